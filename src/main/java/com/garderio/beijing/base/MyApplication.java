/*
 * The application: holds the logged-in user (kept on disk through Storage), the organisation the
 * user picked as a filter, and fetches the organisation list for the picker.
 */
package com.garderio.beijing.base;

import android.app.Application;

import com.garderio.beijing.BumenData;
import com.garderio.beijing.entity.JiGouModel;
import com.garderio.beijing.entity.UserInfo;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The single instance is published through a static field set in onCreate, so getInstance returns
 * null until the framework has created and started this object.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private UserInfo userInfo;
    /**
     * Held only in memory: unlike the user it is never written to Storage, so it is null at each
     * process start until setGouModel is called.
     */
    private JiGouModel gouModel;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Storage opens its preferences through Utils.getContext(), so this init runs at start,
        // before any screen reads or writes the user.
        instance = this;
        Utils.init(this);
    }

    /**
     * Loads from Storage only while the field is null; when nothing is saved Storage returns null,
     * so each call goes back to disk until a user is set.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = Storage.getUsersInfo();
        }
        return userInfo;
    }

    public boolean checkUser() {
        return getUserInfo() != null;
    }

    /**
     * Updates memory and disk together, so a later process start sees the same user.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        Storage.saveUsersInfo(userInfo);
    }

    /**
     * After this the next getUserInfo finds nothing in Storage and returns null, so checkUser
     * turns false.
     */
    public void clerUserInfo() {
        userInfo = null;
        Storage.ClearUserInfo();
    }

    /**
     * These getters return an empty string, never null, both when no user is stored and when the
     * field itself is null, so callers can show the result directly.
     */
    public String getUserName() {
        return checkUser() && getUserInfo().getUserName() != null ? getUserInfo().getUserName() : "";
    }

    public String getUserId_2() {
        return checkUser() && getUserInfo().getId() != null ? getUserInfo().getId() : "";
    }

    public String getPhone() {
        return checkUser() && getUserInfo().getSjhm() != null ? getUserInfo().getSjhm() : "";
    }

    public String getBmMc() {
        return checkUser() && getUserInfo().getBmmc() != null ? getUserInfo().getBmmc() : "";
    }

    public JiGouModel getGouModel() {
        return gouModel;
    }

    public void setGouModel(JiGouModel gouModel) {
        this.gouModel = gouModel;
    }

    /**
     * Asks the server for the organisations; the answer reaches the callback on the main thread.
     */
    public void getBumen(BumenData bumenData) {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceName", AppConfig.JgbmService);
        params.put("methodName", "selectJgbmList");
        // requestJson is an empty JSON object, so the call carries no further arguments.
        params.put("requestJson", "{}");
        ApiClient.requestNetPost(this, AppConfig.mobileServlet, "", params, "rows", new ResultListener() {
            @Override
            public void onSuccess(String data, String message) {
                // A null list from the parser is reported through onError with the server's
                // message; an empty list still counts as success and reaches onSuccessData.
                List<JiGouModel> list = FastJsonUtil.getList(data, JiGouModel.class);
                if (list == null) {
                    bumenData.onError(message);
                } else {
                    bumenData.onSuccessData(list);
                }
            }

            @Override
            public void onFailure(String errorString) {
                bumenData.onError(errorString);
            }
        });
    }
}
