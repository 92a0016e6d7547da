/*
 * Holds app-wide settings in one lazily created instance reached through getInstance, and builds
 * values derived from them. getWhiteLabelString prefers partnerId over wl, and getUriExtraParams
 * joins that value with the app version, the default locale's language and the app id into a query
 * string. Static helpers format the device name from Build fields and choose a sales channel from
 * the tablet resource flag.
 */
package com.garnolor.holidays.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.garnolor.holidays.R;

import java.util.Locale;

/**
 * Process-wide configuration holder. Values are fixed defaults, and only wl and the REST, cart, image
 * and static map hosts can be changed at runtime.
 */
public class Environment {

    private static String WL_HRSHOLIDAYS = "hrsholidays";
    private static Environment INSTANCE;

    private String restHostSecure = "https://restapi.holidayinsider.com/api/protected";
    private String cartHost = "https://de.holidayinsider.com";
    private String cartHostUnsecure = "http://de.holidayinsider.com";
    private String restVersion = "2.0";
    /**
     * Starts equal to WL_HRSHOLIDAYS, so isHRSHolidays stays true until setWl stores a different
     * value.
     */
    private String wl = WL_HRSHOLIDAYS;
    private String checkoutWL = "hrsholidays";
    private String appVersion = "1.5.5";
    private String appId = "com.garnolor.holidays";
    private String imageCDN= "https://images.hrs-ds.com/shirtsize/";
    private String imageSuffixLarge = "_l.jpg";
    private String imageSuffixSmall = "_g.jpg";
    private String imageSuffixExtraLarge = "_xl.jpg";
    private String staticMapHost = "https://maps.googleapis.com";
    private String googleStaticMapKey = "YOUR_GOOGLE_STATIC_MAP_KEY";

    // overrides wl in getWhiteLabelString when set
    private String partnerId;

    /**
     * Avoids repeating the maker when the model already begins with it; manufacturer "acme" and
     * model "x1" give "Acme X1", while model "acme x1" gives "Acme x1". The prefix test is
     * case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + capitalize(model);
        }
    }


    /**
     * Uppercases only the first character and leaves the rest unchanged; null or empty input
     * yields an empty string.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * The outer null test skips locking once the instance exists, and the inner test inside the
     * lock keeps two threads from both creating one.
     */
    public static Environment getInstance(){
        if(INSTANCE == null)
            synchronized (Environment.class) {
                if(INSTANCE == null)
                    INSTANCE = new Environment();
            }
        return INSTANCE;
    }


    public String getRestVersion() {
        return restVersion;
    }

    public String getWl() {
        return wl;
    }

    public String getCheckoutWL() {
        return checkoutWL;
    }

    public String getHomepageUrl() {
        return homepageUrl;
    }

    private String homepageUrl = "http://holidays.hrs.de";

    /**
     * Case-insensitive match of the current wl against the default; wl must not be null, which
     * setWl allows, or this throws.
     */
    public boolean isHRSHolidays(){
        return wl.equalsIgnoreCase(WL_HRSHOLIDAYS);

    }

    /**
     * partnerId wins when it is non-null and non-empty; otherwise wl is returned, which may be
     * null after setWl(null).
     */
    public String getWhiteLabelString(){
        return !TextUtils.isEmpty(partnerId) ? partnerId : wl;
    }

    public void setWl(String wl) {
        this.wl = wl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCurrentLanguageCode(){
        return Locale.getDefault().getLanguage();
    }

    public String getAppId() {
        return appId;
    }

    public String getImageCDN() {
        return imageCDN;
    }

    public void setImageCDN(String imageCDN) {
        this.imageCDN = imageCDN;
    }

    public String getImageSuffixLarge() {
        return imageSuffixLarge;
    }

    /**
     * Values are joined without URL encoding; with the defaults, no partnerId and a German locale
     * the result is wl=hrsholidays&appVersion=1.5.5&locale=de&appId=com.garnolor.holidays.
     */
    public String getUriExtraParams(){
        return "wl="+getWhiteLabelString()+"&appVersion="+appVersion+"&locale="+getCurrentLanguageCode()+"&appId="+getAppId();
    }

    public String getImageSuffixSmall() {
        return imageSuffixSmall;
    }

    public String getImageSuffixExtraLarge() {
        return imageSuffixExtraLarge;
    }

    public String getCartHost() {
        return cartHost;
    }

    public void setCartHost(String cartHost) {
        this.cartHost = cartHost;
    }

    public String getRestHostSecure() {
        return restHostSecure;
    }

    public void setRestHostSecure(String restHostSecure) {
        this.restHostSecure = restHostSecure;
    }

    public String getStaticMapHost() {
        return staticMapHost;
    }

    public void setStaticMapHost(String staticMapHost) {
        this.staticMapHost = staticMapHost;
    }

    public String getGoogleStaticMapKey() {
        return googleStaticMapKey;
    }


    public static String getSalesChannel(Context context){
        // R.bool.tablet is a resource value, so the channel returned depends on the resource set
        // chosen for the device's configuration.
        boolean tablet = context.getResources().getBoolean(R.bool.tablet);
        if(tablet){
            return "Holiday_Insider_Android_Pad_App";
        }else{
            return "Holiday_Insider_Android_Phone_App";
        }
    }
}
