/*
 * Tests that code 21 posted to MainActivity asks before playing off Wi-Fi and then opens
 * LivePlay1Activity for the channel. post sends the code with the channel id and MainActivity as
 * context. started polls for the next started screen, and player reads the player label of the
 * opened room. The test walks one dialog after another: logged out, continue, cancel, then submit
 * with the box checked, and finally a channel that has not begun.
 */
package com.garderio.beijing.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.activity.MainActivity;
import com.garderio.beijing.base.Storage;
import com.zds.base.entity.EventCenter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LivePlay1ActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Posts a MainActivity code (21 watch, 22 replays) for a channel, called from MainActivity itself. */
    static void post(MainActivity main, int code, String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("context", main);
        EventBus.getDefault().post(new EventCenter<>(code, map));
        TestSupport.settle();
    }

    /** The next screen started, waiting for the SDK's login thread. */
    static Intent started(Activity activity) throws InterruptedException {
        // Up to 100 tries 10 ms apart waits about one second; null after that means no screen
        // started, which the logged-out and cancelled cases assert.
        for (int i = 0; i < 100; i++) {
            TestSupport.settle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        return null;
    }

    static String player(Activity activity) {
        return ((TextView) activity.findViewById(R.id.player)).getText().toString();
    }

    /**
     * Each call posts code 21 for ZB1 and returns the latest dialog, which must be showing, so
     * every branch below gets a fresh dialog.
     */
    private Dialog ask() {
        post(main, 21, "ZB1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void code21AsksOffWiFiThenOpensTheRoom() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        Dialog dialog = ask();
        dialog.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // a blank user name stops with loginCheck's toast
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));

        TestSupport.login();
        dialog = ask();
        dialog.findViewById(R.id.tv_continue).performClick();
        assertFalse(dialog.isShowing());
        dialog = ask();
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(started(main));
        // Neither continue nor cancel started a screen, and the Wi-Fi play setting is still true.
        assertTrue(Storage.getWIFIPlay());

        dialog = ask();
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.tv_submit).performClick();
        Intent intent = started(main);
        assertEquals(LivePlay1Activity.class.getName(), intent.getComponent().getClassName());
        // Ticking the checkbox before submit is what turns the stored Wi-Fi setting off.
        assertFalse(Storage.getWIFIPlay());
        assertEquals("直播 R1", player(Robolectric.buildActivity(LivePlay1Activity.class, intent).setup().get()));

        // ZB2 is a channel that has not begun, so code 21 for it ends with a toast.
        post(main, 21, "ZB2");
        assertEquals("直播尚未开始", ShadowToast.getTextOfLatestToast());
    }
}
