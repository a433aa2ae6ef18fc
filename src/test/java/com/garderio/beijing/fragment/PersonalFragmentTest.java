/*
 * Tests PersonalFragment in a bare FragmentActivity before and after login. Logged out, the name
 * field shows the login prompt and opens LoginActivity. After TestSupport.login and a pause and
 * resume, it shows the user's name, and the four entries open their screens in a fixed order. The
 * card entry's intent also builds a CardActivity, to check that rv_jjjy is hidden when the card
 * screen is opened from here.
 */
package com.garderio.beijing.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.activity.CardActivity;
import com.garderio.beijing.activity.LoginActivity;
import com.garderio.beijing.activity.ScheduleActivity;
import com.garderio.beijing.activity.SettingsActivity;
import com.garderio.beijing.activity.WithdrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void userOrLoginAndTheEntries() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersonalFragment()).commitNow();
        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals("登录/注册", name.getText().toString());
        name.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestSupport.login();
        // The name is checked only after a pause and resume, so the fragment is expected to
        // refresh it on resume rather than at the moment of login.
        controller.pause().resume();
        assertEquals("张老师", name.getText().toString());
        name.performClick();
        int[] ids = {R.id.tv_card, R.id.tv_schedule, R.id.tv_withdraw, R.id.tv_settings};
        Class<?>[] screens = {CardActivity.class, ScheduleActivity.class, WithdrawActivity.class, SettingsActivity.class};
        // ids and screens are paired by index, so both arrays must keep the same order and length.
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i == 0) {
                CardActivity card = Robolectric.buildActivity(CardActivity.class, intent).setup().get();
                assertEquals(View.GONE, card.findViewById(R.id.rv_jjjy).getVisibility());
            }
        }
    }
}
