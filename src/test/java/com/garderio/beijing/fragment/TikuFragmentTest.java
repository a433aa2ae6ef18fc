/*
 * Checks that the four TikuFragment entries each start a screen whose url extra is the matching
 * AppConfig test page. ids and urls are paired by index, so the arrays must keep the same length
 * and order, and each click's intent is read before the next click.
 */
package com.garderio.beijing.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.garderio.beijing.R;
import com.garderio.beijing.http.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TikuFragmentTest {

    @Test
    public void entriesOpenTheFourTestPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TikuFragment()).commitNow();
        int[] ids = {R.id.tv_library, R.id.tv_special, R.id.tv_real, R.id.tv_simulation};
        String[] urls = {AppConfig.library_test, AppConfig.special_test, AppConfig.real_test, AppConfig.simulation_test};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(urls[i], shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        }
    }
}
