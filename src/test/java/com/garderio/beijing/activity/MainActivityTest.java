/*
 * Tests for the main screen's five tabs: the button clicks, the EventBus codes that switch tabs,
 * back press and the push alias. assertTab checks that only the chosen tab's fragment is visible
 * and only its button is selected. post sends one event and then checks the tab.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.fragment.FindFragment;
import com.garderio.beijing.fragment.HomeFragment;
import com.garderio.beijing.fragment.LiveFragment;
import com.garderio.beijing.fragment.PersonalFragment;
import com.garderio.beijing.fragment.TikuFragment;
import com.zds.base.entity.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * BUTTONS and TABS run in parallel, so button i shows tab i.
     */
    private static final int[] BUTTONS = {R.id.btn_Room, R.id.btn_conversation, R.id.btn_zhibo, R.id.btn_address_list, R.id.btn_setting};
    private static final Class<?>[] TABS = {HomeFragment.class, TikuFragment.class, LiveFragment.class, FindFragment.class, PersonalFragment.class};
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private void assertTab(int index) {
        TestSupport.settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment) {
                // Every BaseFragment other than an instance of TABS[index] must be hidden.
                assertEquals(f.getClass().getSimpleName(), !TABS[index].isInstance(f), f.isHidden());
            }
        }
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(i == index, activity.findViewById(BUTTONS[i]).isSelected());
        }
    }

    private void post(int code, Object data, int tab) {
        EventBus.getDefault().post(new EventCenter<>(code, data));
        assertTab(tab);
    }

    @Test
    public void tabsEventsBackAndPushAlias() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertTab(0);
        // Before login, the first push log ends in '', which shows an empty alias.
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").get(0).msg.endsWith("''"));
        // Buttons are clicked from last to first, so each click moves to a different tab.
        for (int i = BUTTONS.length - 1; i >= 0; i--) {
            activity.findViewById(BUTTONS[i]).performClick();
            assertTab(i);
        }
        // The expected tabs are: code 0 with 3 gives tab 3, code 5 gives tab 1, code 0 with "x"
        // gives tab 0, code 6 with "4" gives tab 4, and code 6 with "x" gives tab 1.
        post(0, 3, 3);
        post(5, null, 1);
        post(0, "x", 0);
        post(6, "4", 4);
        post(6, "x", 1);
        // as the home tab does: switch to the live tab, then pick its lives page
        EventBus.getDefault().post(new EventCenter<>(0, 2));
        post(23, null, 2);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_live)).getCurrentItem());

        // Back press launches the home screen and does not finish the activity.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());

        // After login and resume, the test expects no push log at all.
        ShadowLog.clear();
        TestSupport.login();
        controller.pause().resume();
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").isEmpty());
    }
}
