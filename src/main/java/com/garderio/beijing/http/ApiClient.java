/*
 * Sends the app's calls to its server with OkHttp. The mobile servlet takes the form fields
 * serviceName, methodName and requestJson and replies with a ServerData; the call succeeds when
 * both its return code and its business code are "1". The listener hears on the main thread:
 * onSuccess with the reply's data (or the part of it under the given key) and the message, or
 * onFailure with the server's message, then onFinsh. The logged-in user's token goes with every
 * call.
 */
package com.garderio.beijing.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.entity.UserInfo;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.log.XLog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {
    private static final String SUCCESS = "1";
    private static final String NO_NETWORK = "网络连接失败，请稍后重试";
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void requestNetPost(Context context, String url, Map<String, ?> params, ResultListener listener) {
        requestNetPost(context, url, "", params, "", listener);
    }

    public static void requestNetPost(Context context, String url, String tag, Map<String, ?> params, ResultListener listener) {
        requestNetPost(context, url, tag, params, "", listener);
    }

    /**
     * key: the part of the reply's data the listener gets; "" or null for the whole data.
     */
    public static void requestNetPost(Context context, String url, String tag, Map<String, ?> params, String key, ResultListener listener) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(request(url, tag).post(body.build()).build(), key, listener);
    }

    public static void requestNetPost1(Context context, String url, String tag, Map<String, ?> params, String key, ResultListener listener) {
        requestNetPost(context, url, tag, params, key, listener);
    }

    /**
     * A multipart post of the form fields and the files (each as a part named "file").
     */
    public static void requestNetPostFile(Context context, String url, String tag, Map<String, ?> params, List<File> files, ResultListener listener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        for (File file : files) {
            body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        send(request(url, tag).post(body.build()).build(), "", listener);
    }

    /**
     * A GET of the url as given (its query already in it); the listener gets the reply's text
     * unread, for services that do not answer in the ServerData form.
     */
    public static void requestNetGetNoFormat(Context context, String url, String tag, Map<String, ?> params, ResultListener listener) {
        client.newCall(request(url, tag).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, false, null, NO_NETWORK);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                deliver(listener, response.isSuccessful(), text, response.isSuccessful() ? "" : response.message());
            }
        });
    }

    private static Request.Builder request(String url, String tag) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        UserInfo user = MyApplication.getInstance().getUserInfo();
        if (user != null && user.getToken() != null) {
            builder.header("token", user.getToken());
        }
        return builder;
    }

    private static void send(Request request, String key, ResultListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, false, null, NO_NETWORK);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                ServerData data = response.isSuccessful() ? FastJsonUtil.getObject(text, ServerData.class) : null;
                if (data == null) {
                    XLog.e("ApiClient " + request.url() + " " + response.code());
                    deliver(listener, false, null, NO_NETWORK);
                } else if (!SUCCESS.equals(data.getRtnCode())) {
                    deliver(listener, false, null, data.getRtnMsg());
                } else if (!SUCCESS.equals(data.getBizCode())) {
                    deliver(listener, false, null, data.getBizMsg());
                } else {
                    String json = key == null || key.isEmpty() ? data.getJson() : FastJsonUtil.getString(data.getJson(), key);
                    deliver(listener, true, json, data.getBizMsg());
                }
            }
        });
    }

    private static void deliver(ResultListener listener, boolean success, String data, String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onSuccess(data, message);
                } else {
                    listener.onFailure(message);
                }
                listener.onFinsh();
            }
        });
    }
}
