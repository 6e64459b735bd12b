package com.lordario.bhagwatgita.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the language chosen in the language dialog: 0 English, 1 Hindi, 2 English, 3 Marathi,
 * 4 Gujarati.
 */
public class BGUtil {
    static final String PREFERENCES = "bhagwatgita";
    static final String SELECT_LANGUAGE = "select_language";
    static final String SYSTEM_LANGUAGE = "system_language";

    public SharedPreferences preferences;

    public BGUtil(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The saved choice; until one is saved, the system language saved at start decides.
     */
    public int getSelectLanguage() {
        if (preferences.contains(SELECT_LANGUAGE)) {
            return preferences.getInt(SELECT_LANGUAGE, 0);
        }
        switch (preferences.getString(SYSTEM_LANGUAGE, "")) {
            case "hi":
                return 1;
            case "mr":
                return 3;
            case "gu":
                return 4;
            default:
                return 0;
        }
    }
}
