package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.entity.HuifangModel;
import com.zds.base.entity.EventCenter;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuiFangActivityTest {
    private EventCenter event;

    @Subscribe
    public void onEvent(EventCenter eventCenter) {
        event = eventCenter;
    }

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static HuifangModel record(String id, String startTime) {
        HuifangModel model = new HuifangModel();
        model.setId(id);
        model.setLiveId("LIVE_" + id);
        model.setReplayUrl("http://view.csslcloud.net/api/view/callback?roomid=R3&recordid=" + id);
        model.setStartTime(startTime);
        return model;
    }

    @Test
    public void listsTheRecordsAndReplaysATappedOneThroughCode29() {
        ArrayList<HuifangModel> words = new ArrayList<>();
        words.add(record("REC1", "2026-02-15 14:00:00"));
        words.add(record("REC2", "2026-02-16 14:00:00"));
        HuiFangActivity activity = Robolectric.buildActivity(HuiFangActivity.class,
                new Intent().putExtra("words", words).putExtra("id", "ZB3")).setup().get();
        ListView list = activity.findViewById(R.id.lv_list);
        assertEquals(2, list.getCount());
        assertEquals("回放2  2026-02-16 14:00:00", ((TextView) list.getChildAt(1)).getText().toString());

        EventBus.getDefault().register(this);
        list.performItemClick(list.getChildAt(1), 1, 1);
        EventBus.getDefault().unregister(this);
        assertEquals(29, event.getEventCode());
        Map<String, Object> map = (Map<String, Object>) event.getData();
        assertEquals("LIVE_REC2", map.get("liveId"));
        assertEquals("REC2", map.get("recordVideoId"));
        assertEquals("ZB3", map.get("roomid"));
        assertEquals(words.get(1).getReplayUrl(), map.get("replayUrl"));
    }
}
