package com.lordario.bhagwatgita.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Saves the chosen language and puts its locale on contexts and the application's resources.
 */
public class LocalUtil {

    public static void saveSelectLanguage(Context context, int language) {
        new BGUtil(context).preferences.edit().putInt(BGUtil.SELECT_LANGUAGE, language).apply();
    }

    /**
     * Reads the given context's own configuration, so it must be the unwrapped base context.
     */
    public static void saveSystemCurrentLanguage(Context context) {
        saveSystemLanguage(context, context.getResources().getConfiguration());
    }

    public static Context setLocal(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getLocale(context));
        return context.createConfigurationContext(configuration);
    }

    public static void setApplicationLanguage(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(getLocale(context));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The application's resources carry the chosen locale, so the new system language is read
     * from the system's resources.
     */
    public static void onConfigurationChanged(Context context) {
        saveSystemLanguage(context, Resources.getSystem().getConfiguration());
        setApplicationLanguage(context);
    }

    private static void saveSystemLanguage(Context context, Configuration configuration) {
        String language = configuration.getLocales().get(0).getLanguage();
        new BGUtil(context).preferences.edit().putString(BGUtil.SYSTEM_LANGUAGE, language).apply();
    }

    private static Locale getLocale(Context context) {
        switch (new BGUtil(context).getSelectLanguage()) {
            case 1:
                return new Locale("hi");
            case 3:
                return new Locale("mr");
            case 4:
                return new Locale("gu");
            default:
                return new Locale("en");
        }
    }
}
