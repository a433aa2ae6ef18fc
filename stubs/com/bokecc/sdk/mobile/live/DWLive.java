/*
 * Stand-in for the live SDK's DWLive (the live service can't be had here): a live login checks
 * that the room and user are given and answers, on a background thread as the SDK does, with the
 * viewer (and its marquee) or the failure.
 */
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

public class DWLive {
    private static final DWLive INSTANCE = new DWLive();
    private DWLiveLoginListener listener;
    private LoginInfo info;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo info) {
        this.listener = listener;
        this.info = info;
    }

    public void startLogin() {
        final DWLiveLoginListener l = listener;
        final LoginInfo i = info;
        new Thread(() -> {
            if (blank(i.getRoomId()) || blank(i.getUserId())) {
                l.onException(new DWLiveException("直播间信息不完整，登录失败"));
            } else {
                l.onLogin(new TemplateInfo(), new Viewer(new Marquee()), new RoomInfo(), new PublishInfo());
            }
        }).start();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
