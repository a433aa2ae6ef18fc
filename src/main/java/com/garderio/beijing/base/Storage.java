/*
 * What the app keeps on the device: the logged-in user and the Wi-Fi play flag; and the one way
 * the app opens a web page.
 */
package com.garderio.beijing.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.garderio.beijing.activity.WebViewActivity;
import com.garderio.beijing.entity.UserInfo;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.Utils;

public class Storage {
    private static final String PREFS = "storage";
    private static final String USER = "user_info";
    private static final String WIFI_PLAY = "wifi_play";

    private static SharedPreferences prefs() {
        return Utils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveUsersInfo(UserInfo userInfo) {
        prefs().edit().putString(USER, JSON.toJSONString(userInfo)).apply();
    }

    public static UserInfo getUsersInfo() {
        String json = prefs().getString(USER, null);
        return json == null ? null : FastJsonUtil.getObject(json, UserInfo.class);
    }

    public static void ClearUserInfo() {
        prefs().edit().remove(USER).apply();
    }

    /**
     * true: ask before playing when the device is not on Wi-Fi (the default).
     */
    public static void saveWIFIPlay(boolean ask) {
        prefs().edit().putBoolean(WIFI_PLAY, ask).apply();
    }

    public static boolean getWIFIPlay() {
        return prefs().getBoolean(WIFI_PLAY, true);
    }

    public static void startWebView(String url, Context context) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
    }
}
