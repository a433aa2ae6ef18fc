/*
 * Stand-in for the zds base library's SystemUtil (not served by any registry): the app's version
 * name and number from its package info.
 */
package com.zds.base.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class SystemUtil {
    public static String getAppVersionName() {
        PackageInfo info = info();
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionNumber() {
        PackageInfo info = info();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo info() {
        try {
            return Utils.getContext().getPackageManager().getPackageInfo(Utils.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
