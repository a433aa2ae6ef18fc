/*
 * Changes the logged-in user's phone: the new number and the code sent to it; the server's
 * updated user is stored.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reuses the forgotten-password layout with the password field hidden. et_account holds the code,
 * et_mobile the new number, and the server's reply replaces the stored user.
 */
public class ChangePhoneActivity extends BaseActivity {

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget);
    }

    @Override
    protected void initLogic() {
        initBar();
        setTitle("更换手机号");
        findViewById(R.id.et_password).setVisibility(View.GONE);
        EditText etMobile = findViewById(R.id.et_mobile);
        // et_account serves as the code field here, as it does in ForgetActivity and
        // RegisterActivity.
        EditText etCode = findViewById(R.id.et_account);
        etMobile.setHint("请输入新手机号");
        findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code goes to whatever number is typed at that moment, that is, the new
                // number. sendYzm itself refuses an empty field.
                RegisterActivity.sendYzm(ChangePhoneActivity.this, etMobile);
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: phone, then code. Only the first missing value is reported,
                // and nothing is sent.
                if (StringUtil.isEmpty(etMobile)) {
                    toast("请输入手机号");
                    return;
                }
                if (StringUtil.isEmpty(etCode)) {
                    toast("请输入验证码");
                    return;
                }
                // Both the number (through json) and the code are trimmed before they are sent.
                JSONObject object = RegisterActivity.json("sjhm", etMobile);
                try {
                    object.put("yzm", etCode.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RegisterActivity.post(ChangePhoneActivity.this, AppConfig.userInfoService, "updateSjhm", object, new ResultListener() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // The reply is parsed as a UserInfo and replaces the stored user, so the
                        // rest of the app sees the new number.
                        MyApplication.getInstance().setUserInfo(FastJsonUtil.getObject(json, UserInfo.class));
                        toast("手机号更换成功");
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }
                });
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
