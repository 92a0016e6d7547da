package com.garnolor.holidays.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtil {
	public static boolean isOnline(Context context) {
	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Turns a flat JSON object into URL-encoded key=value pairs joined by "&"; for example
	 * {"a":1,"b":"x y"} gives "a=1&b=x+y", though key order follows the JSON library. Empty or
	 * invalid input gives "".
	 */
	public static String generatePOSTDataFromJSON(String bodyDataJSON){

		if(TextUtils.isEmpty(bodyDataJSON)){
			return "";
		}

		try {
			String requestBodyData = "";

			JSONObject postData = new JSONObject(bodyDataJSON);
			Iterator<?> iterator =   postData.keys();

			while (iterator.hasNext()) {

					String key = (String)iterator.next();

					requestBodyData += URLEncoder.encode(key, "UTF-8");

					requestBodyData +=  "=";

					requestBodyData += URLEncoder.encode(String.valueOf(postData.get(key)), "UTF-8");

					// no & after the last pair
					if (iterator.hasNext()) {
							requestBodyData += "&";
					}
			}
			
			return requestBodyData;
		} catch (JSONException | UnsupportedEncodingException e) {
			
		}
		return "";
	}
	
	
	
}
