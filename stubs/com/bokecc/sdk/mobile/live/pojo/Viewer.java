/*
 * Stand-in for the live SDK's Viewer (the live service can't be had here): the logged-in viewer.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {
    private final Marquee marquee;

    public Viewer(Marquee marquee) {
        this.marquee = marquee;
    }

    public Marquee getMarquee() {
        return marquee;
    }
}
