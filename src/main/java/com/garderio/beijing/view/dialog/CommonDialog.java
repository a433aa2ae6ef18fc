/*
 * The app's dialog: a layout (by id or as a view) shown in a plain dialog window, built with
 * Builder, which also wires click listeners to views of that layout and looks views up.
 */
package com.garderio.beijing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
        // The title bar is dropped in the constructor, because this must be requested before any
        // content is set, and setView sets content later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        /**
         * Every call on one Builder changes the same single dialog.
         */
        private final Context context;
        private final CommonDialog dialog;
        private View view;

        public Builder(Context context) {
            this.context = context;
            this.dialog = new CommonDialog(context);
        }

        public Builder center() {
            dialog.getWindow().setGravity(Gravity.CENTER);
            return this;
        }

        public Builder setView(int layoutId) {
            // Inflating with a null parent drops the root's layout params, and the window size set
            // next takes their place.
            return setView(LayoutInflater.from(context).inflate(layoutId, null));
        }

        public Builder setView(View view) {
            this.view = view;
            dialog.setContentView(view);
            // A transparent window background lets the layout's own background and corners show.
            // The window spans the full width and is as tall as its content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return this;
        }

        /**
         * Lets the dialog fade in and out.
         */
        public Builder loadAniamtion() {
            // Uses the platform's standard dialog animation for showing and hiding.
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            // setView must run first, since view is null until it does; an id that is not in the
            // layout also fails here.
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int viewId) {
            // The cast is unchecked, so a wrong target type fails where the caller uses the
            // result.
            return (T) view.findViewById(viewId);
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public CommonDialog create() {
            // Returns the dialog without showing it; the caller has to show it.
            return dialog;
        }
    }
}
