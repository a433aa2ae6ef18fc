/*
 * Opens the service agreement screen and, in one test, checks three things: the toolbar title,
 * that the body text contains the expected word, and that tapping the back row finishes the
 * activity.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garderio.beijing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceAgreementActivityTest {

    @Test
    public void showsTitleAndText() {
        ServiceAgreementActivity activity = Robolectric.buildActivity(ServiceAgreementActivity.class).setup().get();
        assertEquals("服务协议", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_content)).getText().toString().contains("协议"));
        // The back row's listener runs inside performClick, so isFinishing is checked straight
        // after the tap with no looper idling.
        activity.findViewById(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
