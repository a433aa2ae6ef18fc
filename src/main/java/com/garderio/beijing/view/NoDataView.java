/*
 * The "nothing here" placeholder that the lists show instead of an empty list.
 */
package com.garderio.beijing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class NoDataView extends TextView {

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("暂无数据");
    }
}
