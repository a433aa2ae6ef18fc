/*
 * A LinearLayout used for the home screen's card-like shortcuts (the shadow itself is not drawn).
 */
package com.garderio.beijing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShadowLinearLayout extends LinearLayout {
    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
