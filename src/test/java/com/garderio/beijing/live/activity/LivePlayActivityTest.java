/*
 * Robolectric tests that host the two teacher live-list fragments in a bare FragmentActivity, tap
 * their rows and check what follows. A tap can show a dialog, launch a LivePlayActivity whose
 * player text is compared, or post an EventCenter on the default EventBus. The launch checks go
 * through the started and player helpers that LivePlay1ActivityTest shares. Each test gets a
 * freshly reset and logged-in TestSupport and a new host activity.
 */
package com.garderio.beijing.live.activity;

import static com.garderio.beijing.live.activity.LivePlay1ActivityTest.player;
import static com.garderio.beijing.live.activity.LivePlay1ActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.fragment.live.teacherglive.TeachergAllFragment;
import com.garderio.beijing.fragment.live.teacherglive.TeachergGuanzhuFragment;
import com.zds.base.entity.EventCenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LivePlayActivityTest {
    /**
     * The host for the fragment under test. It is rebuilt in each setUp, so fragments added by an
     * earlier test are gone.
     */
    private FragmentActivity activity;
    /**
     * The last EventCenter that EventBus delivered to onEvent. It stays null until this test
     * object is registered.
     */
    private EventCenter event;

    /**
     * EventBus calls this only after register(this). Each delivery overwrites the previous one, so
     * the asserts see the latest event posted.
     */
    @Subscribe
    public void onEvent(EventCenter eventCenter) {
        event = eventCenter;
    }

    @Before
    public void setUp() {
        // TestSupport is reset and logged in before the host is built, so the fragments added
        // later start from that state.
        TestSupport.reset();
        TestSupport.login();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * commitNow attaches the fragment synchronously, so its views exist before the settle.
     * findViewById then gives null if the list id is not in the fragment's layout.
     */
    private RecyclerView show(Fragment fragment, int list) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestSupport.settle();
        return activity.findViewById(list);
    }

    private void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.settle();
    }

    /**
     * Fails unless the Intent taken from the host targets LivePlayActivity. It then builds that
     * activity from the same Intent and returns its player text.
     */
    private String watched() throws InterruptedException {
        Intent intent = started(activity);
        assertEquals(LivePlayActivity.class.getName(), intent.getComponent().getClassName());
        return player(Robolectric.buildActivity(LivePlayActivity.class, intent).setup().get());
    }

    @Test
    public void theLivesListAsksOffWiFiThenWatches() throws InterruptedException {
        RecyclerView list = show(new TeachergAllFragment(), R.id.zhobo_list_recycle);
        tap(list, 0);
        // After tv_continue, started gives null, so that button leaves no activity launched. A
        // second tap on the same row shows the dialog again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        assertNull(started(activity));
        tap(list, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertEquals("直播 ZB1", watched());
    }

    @Test
    public void theFollowedListWatchesALiveAndPostsCode22ForAnEndedOne() throws InterruptedException {
        // The follow row is added before the fragment loads. Row 2 then leads to live ZB1, and row
        // 0 leads to ZB3.
        BackendServer.table("follows").add(new JSONObject(Map.of("yhid", "U1", "zbid", "ZB1")));
        RecyclerView list = show(new TeachergGuanzhuFragment(), R.id.teach_guanzhu_recycle);
        tap(list, 2);
        assertEquals("直播 ZB1", watched());

        // Registering only now means event can only hold what the row-0 tap posts, not anything
        // from watching ZB1.
        EventBus.getDefault().register(this);
        tap(list, 0);
        assertEquals(22, event.getEventCode());
        // The event's data is a Map that carries the live id and the host activity under
        // "context".
        assertEquals("ZB3", ((Map<?, ?>) event.getData()).get("id"));
        assertEquals(activity, ((Map<?, ?>) event.getData()).get("context"));
    }
}
