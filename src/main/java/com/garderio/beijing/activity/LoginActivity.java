/*
 * Logs in with phone and password. On success the user is stored, HomeFragment hears of it
 * (EventBus code 3) and the screen closes; the server's message is shown otherwise. Links to
 * registration and to the forgotten-password screen.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.entity.UserInfo;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login screen. It validates phone and password, posts them through RegisterActivity.post to
 * loginService, and on success stores the user before notifying listeners.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Kept as fields so login() can read them outside initLogic.
     */
    private EditText etMobile;
    private EditText etPassword;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initLogic() {
        initBar();
        setTitle("登录");
        etMobile = findViewById(R.id.et_mobile);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go(RegisterActivity.class);
            }
        });
        findViewById(R.id.tv_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go(ForgetActivity.class);
            }
        });
    }

    private void login() {
        // Checks run in order: phone, then password. The first empty one stops the login.
        if (StringUtil.isEmpty(etMobile)) {
            toast("请输入手机号");
            return;
        }
        if (StringUtil.isEmpty(etPassword)) {
            toast("请输入密码");
            return;
        }
        // The phone number is trimmed by json. The password is sent untrimmed, so spaces typed in
        // it are kept.
        JSONObject object = RegisterActivity.json("sjhm", etMobile);
        try {
            object.put("mm", etPassword.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RegisterActivity.post(this, AppConfig.loginService, "login", object, new ResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                // The user is stored before event 3 is posted, so anything reacting to that event
                // can already read the new user.
                MyApplication.getInstance().setUserInfo(FastJsonUtil.getObject(json, UserInfo.class));
                EventBus.getDefault().post(new EventCenter<>(3));
                toast("登录成功");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }
}
