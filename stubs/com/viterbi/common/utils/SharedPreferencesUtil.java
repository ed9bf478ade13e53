package com.viterbi.common.utils;

import android.content.Context;

/**
 * Stand-in for the maker's base library (not served): keeps whether the user agreed to the privacy
 * terms.
 */
public class SharedPreferencesUtil {
    private static final String FILE = "vtb_common";
    private static final String KEY_PRIVACY = "argee_privacy";

    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agreed) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_PRIVACY, agreed).apply();
    }
}
