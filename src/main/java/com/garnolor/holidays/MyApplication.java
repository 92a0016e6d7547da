package com.garnolor.holidays;

import android.app.Application;
import android.text.TextUtils;

import com.garnolor.holidays.services.vacancy.VacancyService;
import com.garnolor.holidays.utils.Environment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: counts the open screens for HRSHActivity, hands on the vacancy service and
 * sets up the image loader.
 */
public class MyApplication extends Application {

    /**
     * System property naming one server (the replacement server's base URL) that replaces the REST,
     * cart, image and static map hosts of Environment; unset, the hosts stay as they are.
     */
    public static final String KEY_SERVER = "holidays.server";

    /**
     * Lives only in memory, so it starts at 0 in every new process.
     */
    private int currentActivityIndex = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        String server = System.getProperty(KEY_SERVER);
        // An unset or empty property leaves every Environment host unchanged.
        if (!TextUtils.isEmpty(server)) {
            Environment environment = Environment.getInstance();
            environment.setRestHostSecure(server);
            environment.setCartHost(server);
            // The image host keeps the trailing slash of "/images/".
            environment.setImageCDN(server + "/images/");
            environment.setStaticMapHost(server);
        }
        // Runs once per process, before any activity is created, so the loader is ready on every
        // screen.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public int getCurrentActivityIndex() {
        return currentActivityIndex;
    }

    public void setCurrentActivityIndex(int currentActivityIndex) {
        this.currentActivityIndex = currentActivityIndex;
    }

    public VacancyService getVacancyService() {
        return VacancyService.getInstance();
    }
}
