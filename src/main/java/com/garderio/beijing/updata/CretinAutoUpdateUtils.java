/*
 * The version check: asks the server for the newest version and, when it is newer than the app's,
 * offers it in a dialog (updating opens its download address; declining a forced update exits,
 * an optional one cancels). Reports whether a newer version exists.
 */
package com.garderio.beijing.updata;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.zds.base.Toast.ToastUtil;
import com.zds.base.upDated.interfaces.ForceExitCallBack;
import com.zds.base.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

public class CretinAutoUpdateUtils {
    /**
     * There is one shared instance, and each getInstance call replaces its context, so check uses
     * the context of the latest caller.
     */
    private static CretinAutoUpdateUtils instance;
    private Context context;
    private AlertDialog dialog;

    public static CretinAutoUpdateUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CretinAutoUpdateUtils();
        }
        instance.context = context;
        return instance;
    }

    public void check(final ForceExitCallBack callBack) {
        // The context is copied into a local, so a destroy that nulls the field does not change
        // the request already sent.
        final Context ctx = context;
        Map<String, Object> params = new HashMap<>();
        params.put("serviceName", AppConfig.CheckUpdata);
        params.put("methodName", "checkVersion");
        // The JSON is built by concatenation, with the version as a bare number; an app version of
        // 11 gives {"versions":11,"platform":1}.
        params.put("requestJson", "{\"versions\":" + SystemUtil.getAppVersionNumber() + ",\"platform\":1}");
        ApiClient.requestNetPost(ctx, AppConfig.mobileServlet, "", params, new ResultListener() {
            @Override
            public void onSuccess(String json, String message) {
                JSONObject version = JSON.parseObject(json);
                // A null body counts as not newer. With a server versionCode of 12 and an app
                // version of 11, newer is true; with 11 and 11 it is false.
                boolean newer = version != null && version.getIntValue("versionCode") > SystemUtil.getAppVersionNumber();
                // The callback hears the result before any dialog opens, and it does so whether or
                // not there is an update; on failure it is never called.
                callBack.isHaveVersion(newer);
                if (newer) {
                    show(ctx, version, callBack);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.toast(errorMsg);
            }
        });
    }

    private void show(Context ctx, JSONObject version, ForceExitCallBack callBack) {
        // The update is forced only when forceUpdate reads as the string "1"; any other value or a
        // missing field makes it optional.
        boolean force = "1".equals(version.getString("forceUpdate"));
        // Closing any earlier dialog first keeps at most one update dialog on screen, and the
        // field always holds the newest.
        dismiss();
        // Because the dialog is not cancelable, back and outside taps do nothing, so it closes
        // only through its two buttons.
        dialog = new AlertDialog.Builder(ctx)
                .setTitle("发现新版本 " + version.getString("versionName"))
                .setMessage(version.getString("updateContent"))
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Opens the download address with ACTION_VIEW, so the system chooses which
                        // app handles it.
                        ctx.startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(version.getString("downloadUrl"))));
                    }
                })
                .setNegativeButton(force ? "退出" : "以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The same force flag picks the negative button's label and whether it
                        // calls exit or cancel.
                        if (force) {
                            callBack.exit();
                        } else {
                            callBack.cancel();
                        }
                    }
                })
                .show();
    }

    private void dismiss() {
        // dismiss is only called on a dialog that is showing, and the field is cleared either way.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public void destroy() {
        dismiss();
        // Dropping the context keeps the shared instance from holding it; the next getInstance
        // sets it again.
        context = null;
    }
}
