/* Test helper: the stand-in server, the seed user logged in, and running the main looper until the app's calls are done. */
package com.garderio.beijing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.entity.UserInfo;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ServerData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TestSupport {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    /** Fresh seed data, and a fresh bus: screens of earlier tests are never destroyed and would stay subscribed. */
    public static void reset() {
        BackendServer.start();
        BackendServer.reset();
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static UserInfo login() {
        FormBody body = new FormBody.Builder().add("serviceName", AppConfig.loginService).add("methodName", "login")
                .add("requestJson", "{\"sjhm\":\"" + PHONE + "\",\"mm\":\"" + PASSWORD + "\"}").build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(AppConfig.mobileServlet).post(body).build()).execute()) {
            UserInfo user = JSON.parseObject(JSON.parseObject(response.body().string(), ServerData.class).getJson(), UserInfo.class);
            MyApplication.getInstance().setUserInfo(user);
            return user;
        } catch (Exception e) {
            throw new IllegalStateException("login failed", e);
        }
    }

    public static void settle() {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Dispatcher dispatcher = client().dispatcher();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app's calls did not settle");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the step with the server unreachable, as when the network is down, and waits for its calls. */
    public static void offline(Runnable step) {
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        client().connectionPool().evictAll();
        try {
            step.run();
            settle();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    /** Runs the step while the server holds back its replies, then lets them arrive. */
    public static void replyAfter(Runnable step) {
        synchronized (BackendServer.class) {
            step.run();
        }
        settle();
    }

    /** A load-more that fails, then one that goes through. */
    public static void loadMoreAfterAFailure(SmartRefreshLayout smart) {
        offline(smart::autoLoadmore);
        smart.autoLoadmore();
        settle();
    }

    /** Adds n copies of a table's first row, each with its own id, so that its list runs past a page. */
    public static void more(String table, int n) {
        JSONArray rows = BackendServer.table(table);
        for (int i = 0; i < n; i++) {
            JSONObject copy = (JSONObject) rows.getJSONObject(0).clone();
            copy.put("id", copy.getString("id") + "-" + i);
            rows.add(copy);
        }
    }

    private static OkHttpClient client() {
        try {
            Field field = ApiClient.class.getDeclaredField("client");
            field.setAccessible(true);
            return (OkHttpClient) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
