// Stand-in for com.google.android.gms.common.GooglePlayServicesUtil (Google Play services, not
// served here): the stand-in map needs no services, so they are always available.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {
  private GooglePlayServicesUtil() {
  }

  public static int isGooglePlayServicesAvailable(Context context) {
    return ConnectionResult.SUCCESS;
  }

  public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
    return new AlertDialog.Builder(activity).setMessage("Google Play-Dienste sind nicht verfügbar (" + errorCode + ").").create();
  }
}
