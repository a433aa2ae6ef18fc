/*
 * Lists a live's records (the extra "words", of the channel in "id"); a tapped record is replayed
 * by MainActivity through EventBus code 29.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.entity.HuifangModel;
import com.zds.base.entity.EventCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HuiFangActivity extends BaseActivity {
    /**
     * Records cast from the serializable "words" extra. initLogic reads its size directly, so the
     * extra must be present.
     */
    private List<HuifangModel> mList;
    /**
     * Channel id from the "id" extra. It is forwarded as "roomid" in every replay event.
     */
    private String id;

    @Override
    protected void getBundleExtras(Bundle extras) {
        mList = (List<HuifangModel>) extras.getSerializable("words");
        id = extras.getString("id");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hui_fang);
    }

    @Override
    protected void initLogic() {
        setTitle("回放列表");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Labels count from 1 and keep list order. For example, the first record shows as "回放1
            // " followed by its start time, so a row position is also the mList index.
            names.add("回放" + (i + 1) + "  " + mList.get(i).getStartTime());
        }
        ListView listView = findViewById(R.id.lv_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                HuifangModel model = mList.get(position);
                // These four keys are what the receiver of code 29 reads to start the replay.
                HashMap<String, Object> map = new HashMap<>();
                map.put("liveId", model.getLiveId());
                map.put("recordVideoId", model.getId());
                map.put("roomid", id);
                map.put("replayUrl", model.getReplayUrl());
                // The event is posted and this screen stays open.
                EventBus.getDefault().post(new EventCenter<>(29, map));
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }
}
