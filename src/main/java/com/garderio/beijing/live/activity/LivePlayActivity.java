/*
 * Plays a live room: the room given in the extra "id" (after the live login, which also gives the
 * "marquee") in the live SDK's player.
 */
package com.garderio.beijing.live.activity;

import android.os.Bundle;

import com.bokecc.sdk.mobile.live.widget.DWPlayerView;
import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.zds.base.entity.EventCenter;

public class LivePlayActivity extends BaseActivity {
    private String roomId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        roomId = extras.getString("id", "");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_live_play);
    }

    @Override
    protected void initLogic() {
        setTitle("直播");
        ((DWPlayerView) findViewById(R.id.player)).playLive(roomId);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }
}
