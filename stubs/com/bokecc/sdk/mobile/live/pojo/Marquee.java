/*
 * Stand-in for the live SDK's Marquee (the live service can't be had here): the viewer's marquee
 * settings, passed on to the player screens.
 */
package com.bokecc.sdk.mobile.live.pojo;

import java.io.Serializable;

public class Marquee implements Serializable {
}
