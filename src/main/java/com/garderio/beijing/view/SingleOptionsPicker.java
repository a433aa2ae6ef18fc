/*
 * A single-choice picker: shows the names in a dialog under a title and reports the position the
 * user picks.
 */
package com.garderio.beijing.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

public class SingleOptionsPicker {

    public interface onHomeReduListener {
        void reduClick(int position);
    }

    public static void openHomePptionsPicker(Activity activity, String title, List<String> names, final onHomeReduListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.reduClick(which);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
