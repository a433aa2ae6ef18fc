/*
 * Stand-in for the zds base library's Utils (not served by any registry): keeps the
 * application's context for code that has none at hand.
 */
package com.zds.base.util;

import android.app.Application;
import android.content.Context;

public class Utils {
    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
