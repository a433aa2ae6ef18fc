/*
 * Stand-in for the zds base library's ToastUtil (not served by any registry): a short toast with
 * the application's context.
 */
package com.zds.base.Toast;

import android.widget.Toast;

import com.zds.base.util.Utils;

public class ToastUtil {
    public static void toast(String message) {
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
