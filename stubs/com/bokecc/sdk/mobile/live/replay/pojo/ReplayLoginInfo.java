/*
 * Stand-in for the live SDK's ReplayLoginInfo (the live service can't be had here): what a replay
 * login sends.
 */
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayLoginInfo {
    private String roomId;
    private String userId;
    private String liveId;
    private String recordId;
    private String viewerName;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }
}
