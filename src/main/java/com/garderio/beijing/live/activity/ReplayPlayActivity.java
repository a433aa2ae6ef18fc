/*
 * Replays a live's record: the room in the extra "roomId" and the record in "recordId" (after the
 * replay login, which also gives the "marquee") in the live SDK's player.
 */
package com.garderio.beijing.live.activity;

import android.os.Bundle;

import com.bokecc.sdk.mobile.live.widget.DWPlayerView;
import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.zds.base.entity.EventCenter;

public class ReplayPlayActivity extends BaseActivity {
    private String roomId;
    private String recordId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        roomId = extras.getString("roomId", "");
        recordId = extras.getString("recordId", "");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_live_play);
    }

    @Override
    protected void initLogic() {
        setTitle("回放");
        ((DWPlayerView) findViewById(R.id.player)).playReplay(roomId, recordId);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }
}
