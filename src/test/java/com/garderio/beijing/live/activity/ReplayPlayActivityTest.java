/*
 * Robolectric tests that drive replay flows from a MainActivity. They post EventCenter code 22,
 * through the shared post helper, or code 29, with a field map, on EventBus. Each test then
 * follows the started Intent into ReplayPlayActivity or HuiFangActivity. The player text is
 * checked, and in one case the room id stored in the DWLiveReplay singleton is read by reflection.
 */
package com.garderio.beijing.live.activity;

import static com.garderio.beijing.live.activity.LivePlay1ActivityTest.player;
import static com.garderio.beijing.live.activity.LivePlay1ActivityTest.post;
import static com.garderio.beijing.live.activity.LivePlay1ActivityTest.started;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.activity.HuiFangActivity;
import com.garderio.beijing.activity.MainActivity;
import com.zds.base.entity.EventCenter;

import java.lang.reflect.Field;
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
public class ReplayPlayActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settle after setup runs before any event is posted.
        TestSupport.settle();
    }

    /**
     * Fails unless the started Intent targets ReplayPlayActivity. It then returns the built
     * activity's player text, for example "回放 R4 REC3".
     */
    private String replay() throws InterruptedException {
        Intent intent = started(main);
        assertEquals(ReplayPlayActivity.class.getName(), intent.getComponent().getClassName());
        return player(Robolectric.buildActivity(ReplayPlayActivity.class, intent).setup().get());
    }

    /** The room of the last replay login. */
    private static String loginRoom() throws ReflectiveOperationException {
        // The private field "info" is read by reflection. A rename gives NoSuchFieldException, and
        // a null value makes getRoomId throw.
        Field info = DWLiveReplay.class.getDeclaredField("info");
        info.setAccessible(true);
        return ((ReplayLoginInfo) info.get(DWLiveReplay.getInstance())).getRoomId();
    }

    @Test
    public void code22ReplaysTheOnlyRecordOrAPickedOne() throws Exception {
        // For ZB1 a dialog comes first. Ticking its checkbox and submitting ends in the toast that
        // the live has no replay data, not in a launch.
        post(main, 22, "ZB1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        assertEquals("当前直播没有回放数据!", ShadowToast.getTextOfLatestToast());

        // ZB4 opens the player directly, with room R4 and record REC3, and the replay login used
        // room R4.
        post(main, 22, "ZB4");
        assertEquals("回放 R4 REC3", replay());
        assertEquals("R4", loginRoom());

        // ZB3 opens HuiFangActivity instead. Its list holds two records, and picking the one at
        // position 1 replays R3 with REC2.
        post(main, 22, "ZB3");
        Intent intent = started(main);
        assertEquals(HuiFangActivity.class.getName(), intent.getComponent().getClassName());
        ListView list = Robolectric.buildActivity(HuiFangActivity.class, intent).setup().get().findViewById(R.id.lv_list);
        assertEquals(2, list.getCount());
        assertEquals("回放2  2026-02-16 14:00:00", ((TextView) list.getChildAt(1)).getText().toString());
        // The arguments are the row view, its position and its item id, here 1 and 1.
        list.performItemClick(list.getChildAt(1), 1, 1);
        TestSupport.settle();
        assertEquals("回放 R3 REC2", replay());
    }

    @Test
    public void code29ReplaysAKnownRecord() throws InterruptedException {
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", "LIVE31");
        map.put("recordVideoId", "REC1");
        map.put("roomid", "ZB3");
        // R3 appears only in replayUrl's query. The expected "回放 R3 REC1" therefore shows room R3,
        // not the ZB3 given as roomid.
        map.put("replayUrl", "http://view.csslcloud.net/api/view/callback?roomid=R3&recordid=REC1");
        EventBus.getDefault().post(new EventCenter<>(29, map));
        // The settle lets the posted event be handled before replay reads the started Intent.
        TestSupport.settle();
        assertEquals("回放 R3 REC1", replay());
    }
}
