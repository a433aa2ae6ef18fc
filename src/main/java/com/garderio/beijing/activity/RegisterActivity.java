/*
 * Registers a user: phone, the code sent to it, a password (the eye shows or hides it) and the
 * ticked agreement (tv_to_xy opens it). Also sends the codes for the password and phone screens.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.zds.base.entity.EventCenter;
import com.zds.base.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration screen. Its static helpers are shared with ForgetActivity, ChangePhoneActivity and
 * LoginActivity: json builds the request body, post wraps it in the service envelope, and sendYzm
 * and send use both.
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.bar)
    View bar;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rel_con)
    RelativeLayout relCon;
    @BindView(R.id.iv_t)
    ImageView ivT;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_p)
    ImageView ivP;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.iv_s)
    ImageView ivS;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_check_password)
    ImageView ivCheckPassword;
    @BindView(R.id.iv_check_xy)
    CheckBox ivCheckXy;
    @BindView(R.id.tv_to_xy)
    TextView tvToXy;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initLogic() {
        initBar();
        setTitle("注册");
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendYzm(RegisterActivity.this, etMobile);
            }
        });
        ivCheckPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the eye's selected state. When selected, the password shows as plain
                // text; otherwise it is masked.
                ivCheckPassword.setSelected(!ivCheckPassword.isSelected());
                etPassword.setTransformationMethod(ivCheckPassword.isSelected()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });
        tvToXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go(ServiceAgreementActivity.class);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: phone, code, password, agreement ticked. Only the first
                // failing one is reported.
                if (StringUtil.isEmpty(etMobile)) {
                    toast("请输入手机号");
                } else if (StringUtil.isEmpty(etAccount)) {
                    toast("请输入验证码");
                } else if (StringUtil.isEmpty(etPassword)) {
                    toast("请输入密码");
                } else if (!ivCheckXy.isChecked()) {
                    toast("请阅读并同意服务协议");
                } else {
                    // send posts to userInfoService's register method and closes this screen on
                    // success.
                    send(RegisterActivity.this, "register", etMobile, etAccount, etPassword, "注册成功");
                }
            }
        });
    }

    /**
     * Asks yzmService to send a code to the phone in etMobile.
     */
    static void sendYzm(BaseActivity activity, EditText etMobile) {
        // Only emptiness is checked. An empty field toasts and sends no request.
        if (StringUtil.isEmpty(etMobile)) {
            activity.toast("请输入手机号");
            return;
        }
        // The body holds only the trimmed number under "sjhm".
        post(activity, AppConfig.yzmService, "sendYzm", json("sjhm", etMobile), new ResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                activity.toast("验证码已发送");
            }

            @Override
            public void onFailure(String msg) {
                activity.toast(msg);
            }
        });
    }

    /**
     * Sends phone, code and (when given) password to userInfoService's method; on success toasts
     * done and closes the screen, otherwise shows the server's message.
     */
    static void send(BaseActivity activity, String method, EditText etMobile, EditText etCode, EditText etPassword, String done) {
        // The body is sjhm and yzm (both trimmed) and mm (untrimmed). The method name picks the
        // operation, such as "register" or "updatePassword".
        JSONObject object = json("sjhm", etMobile);
        try {
            object.put("yzm", etCode.getText().toString().trim());
            object.put("mm", etPassword.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(activity, AppConfig.userInfoService, method, object, new ResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                activity.toast(done);
                // Closes the calling screen, such as RegisterActivity or ForgetActivity, not this
                // class by type.
                activity.finish();
            }

            @Override
            public void onFailure(String msg) {
                activity.toast(msg);
            }
        });
    }

    /**
     * Returns a one-key object holding the field's trimmed text. For example, " abc " becomes
     * "abc". Callers then add further keys to it.
     */
    static JSONObject json(String key, EditText editText) {
        JSONObject object = new JSONObject();
        try {
            object.put(key, editText.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Wraps a body in the envelope used by every request here: serviceName and methodName pick the
     * operation, and requestJson carries the JSONObject. All requests go to
     * AppConfig.mobileServlet.
     */
    static void post(BaseActivity activity, String service, String method, JSONObject object, ResultListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceName", service);
        params.put("methodName", method);
        params.put("requestJson", object);
        // An empty result key is passed here, where the list screens pass "rows".
        ApiClient.requestNetPost(activity, AppConfig.mobileServlet, "", params, "", listener);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }
}
