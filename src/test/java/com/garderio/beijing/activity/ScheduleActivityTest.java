/*
 * Launches the schedule screen under Robolectric and checks that its toolbar title holds the
 * expected text right after setup, with no login or other shared state prepared first.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.garderio.beijing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    @Test
    public void opensWithItsTitle() {
        ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        assertEquals("近7天日程", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
