/*
 * Stand-in for the live SDK's player (the live service can't be had here): a view that names what
 * it plays (a live room, a room's record, a course video) instead of showing the stream.
 */
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DWPlayerView extends TextView {
    public DWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playLive(String roomId) {
        setText("直播 " + roomId);
    }

    public void playReplay(String roomId, String recordId) {
        setText("回放 " + roomId + " " + recordId);
    }

    public void playVideo(String videoId) {
        setText("视频 " + videoId);
    }
}
