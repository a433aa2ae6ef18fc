/* A recorded replay of a live room. */
package com.garderio.beijing.entity;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be put into an Intent extra or Bundle as a
 * Serializable; all four fields are Strings, which are serializable themselves, so the whole
 * object goes through.
 */
public class HuifangModel implements Serializable {
    private String id;
    private String liveId;
    private String replayUrl;
    private String startTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }

    /**
     * startTime is kept as plain text with no parsing here.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
