package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.base.MyApplication;
import com.zds.base.entity.EventCenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /* Records the EventBus codes posted while registered. */
    public static class Events {
        public final List<Integer> codes = new ArrayList<>();

        public Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(EventCenter event) {
            codes.add(event.getEventCode());
        }
    }

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /* Logs in on a fresh LoginActivity; returns it after the server answered. */
    static Activity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_sure).performClick();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void refusesEmptyShowsServerMessageAndLogsIn() {
        Activity empty = login("", "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login(TestSupport.PHONE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        Activity wrong = login(TestSupport.PHONE, "000000");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(MyApplication.getInstance().getUserInfo());

        Events events = new Events();
        Activity activity = login(TestSupport.PHONE, TestSupport.PASSWORD);
        assertEquals("U1", MyApplication.getInstance().getUserInfo().getId());
        assertTrue(events.codes.contains(3));
        assertTrue(activity.isFinishing());
        assertTrue(!empty.isFinishing() && !wrong.isFinishing());
    }
}
