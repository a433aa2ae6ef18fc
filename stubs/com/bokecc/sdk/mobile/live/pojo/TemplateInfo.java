/*
 * Stand-in for the live SDK's TemplateInfo (the live service can't be had here).
 */
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
}
