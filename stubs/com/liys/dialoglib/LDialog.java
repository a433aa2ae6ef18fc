/*
 * Stand-in for the liys dialoglib LDialog (not served by any registry): a dialog showing a
 * layout, with texts set by view id, a cancel button that closes it and click listeners by id.
 */
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class LDialog extends Dialog {

    public interface DialogOnClickListener {
        void onClick(View v, LDialog dialog);
    }

    public LDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }

    /* The library's default look: no window frame around the layout's own background. */
    public LDialog with() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public LDialog setText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public LDialog setCancelBtn(int viewId) {
        findViewById(viewId).setOnClickListener(v -> dismiss());
        return this;
    }

    public LDialog setOnClickListener(DialogOnClickListener listener, int... viewIds) {
        for (int viewId : viewIds) {
            findViewById(viewId).setOnClickListener(v -> listener.onClick(v, this));
        }
        return this;
    }
}
