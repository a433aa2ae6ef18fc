/*
 * Stand-in for the live SDK's DWLiveReplay (the live service can't be had here): a replay login
 * checks that the room, user and record are given and answers, on a background thread as the SDK
 * does, with the marquee or the failure.
 */
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

public class DWLiveReplay {
    private static final DWLiveReplay INSTANCE = new DWLiveReplay();
    private DWLiveReplayLoginListener listener;
    private ReplayLoginInfo info;

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    public void setLoginParams(DWLiveReplayLoginListener listener, ReplayLoginInfo info) {
        this.listener = listener;
        this.info = info;
    }

    public void startLogin() {
        final DWLiveReplayLoginListener l = listener;
        final ReplayLoginInfo i = info;
        new Thread(() -> {
            if (blank(i.getRoomId()) || blank(i.getUserId()) || blank(i.getRecordId())) {
                l.onException(new DWLiveException("回放信息不完整，登录失败"));
            } else {
                l.onLogin(new TemplateInfo(), new Marquee());
            }
        }).start();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
