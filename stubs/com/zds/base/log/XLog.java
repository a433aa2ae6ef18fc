/*
 * Stand-in for the zds base library's XLog (not served by any registry): debug logging.
 */
package com.zds.base.log;

import android.util.Log;

public class XLog {
    private static final String TAG = "XLog";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }
}
