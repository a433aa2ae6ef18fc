/*
 * A tappable span of text in the app's link colour, without underline; the caller says what a
 * tap does.
 */
package com.garderio.beijing.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.core.content.ContextCompat;

import com.garderio.beijing.R;

public abstract class MyClickText extends ClickableSpan {
    private final Context context;

    public MyClickText(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        ds.setUnderlineText(false);
    }
}
