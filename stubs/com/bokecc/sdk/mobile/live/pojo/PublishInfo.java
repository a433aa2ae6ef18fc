/*
 * Stand-in for the live SDK's PublishInfo (the live service can't be had here).
 */
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
}
