/*
 * Stand-in for the zds base library's Preference (not served by any registry): boolean
 * preferences of the app.
 */
package com.zds.base.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    public static boolean getBoolPreferences(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void saveBoolPreferences(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
