/*
 * Offers popupRateApp(Activity), whose empty body makes each call do nothing.
 */
package com.garnolor.holidays.utils;

import android.app.Activity;

public class RateAppUtil {

	 public static void popupRateApp(Activity context) {
	 }
}
