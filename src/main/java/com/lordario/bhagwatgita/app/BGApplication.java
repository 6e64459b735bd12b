/*
 * Passes the base context through LocalUtil before the application keeps it, and calls LocalUtil
 * again after every configuration change and once in onCreate.
 */
package com.lordario.bhagwatgita.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.lordario.bhagwatgita.util.LocalUtil;

public class BGApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        // Runs on the unmodified base context, before setLocal's result becomes the application's
        // context.
        LocalUtil.saveSystemCurrentLanguage(base);
        super.attachBaseContext(LocalUtil.setLocal(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocalUtil.onConfigurationChanged(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocalUtil.setApplicationLanguage(this);
    }
}
