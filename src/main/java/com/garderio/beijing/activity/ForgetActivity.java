/*
 * Sets a new password with a code sent to the phone: "忘记密码" from login, "修改密码" (extra tag
 * "1", the user's phone filled in) from settings.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.base.MyApplication;
import com.zds.base.entity.EventCenter;
import com.zds.base.util.StringUtil;

public class ForgetActivity extends BaseActivity {
    /**
     * Set to "1" when opened from settings to change the password. It defaults to "" when the
     * extra is absent, so tag.equals below never runs on a missing extra.
     */
    private String tag;

    @Override
    protected void getBundleExtras(Bundle extras) {
        tag = extras.getString("tag", "");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget);
    }

    @Override
    protected void initLogic() {
        initBar();
        EditText etMobile = findViewById(R.id.et_mobile);
        EditText etCode = findViewById(R.id.et_account);
        EditText etPassword = findViewById(R.id.et_password);
        // With tag "1" the stored user's phone is filled in. It can still be edited before a code
        // is requested.
        if (tag.equals("1")) {
            setTitle("修改密码");
            etMobile.setText(MyApplication.getInstance().getPhone());
        } else {
            setTitle("忘记密码");
        }
        findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is sent to the number currently in the field, whether it was filled in
                // or typed.
                RegisterActivity.sendYzm(ForgetActivity.this, etMobile);
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: phone, code, new password. Only the first missing one is
                // reported.
                if (StringUtil.isEmpty(etMobile)) {
                    toast("请输入手机号");
                } else if (StringUtil.isEmpty(etCode)) {
                    toast("请输入验证码");
                } else if (StringUtil.isEmpty(etPassword)) {
                    toast("请输入新密码");
                } else {
                    // send posts sjhm, yzm and mm to userInfoService's updatePassword. On success
                    // it toasts "密码修改成功" and closes this screen.
                    RegisterActivity.send(ForgetActivity.this, "updatePassword", etMobile, etCode, etPassword, "密码修改成功");
                }
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }
}
