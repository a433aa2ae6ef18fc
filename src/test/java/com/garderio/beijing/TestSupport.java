/* Test helper: the stand-in server, the seed user logged in, and running the main looper until the app's calls are done. */
package com.garderio.beijing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.entity.UserInfo;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ServerData;

import java.lang.reflect.Field;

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
