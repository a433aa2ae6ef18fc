/*
 * One test walks through registration. It opens the agreement page, toggles the password
 * visibility, requests a code, and is refused until the agreement box is checked. Then it
 * registers, logs in with the new account and expects exactly one users row with the new id.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.base.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void registersWithCodeAndAgreementThenLogsIn() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.findViewById(R.id.tv_to_xy).performClick();
        assertEquals(ServiceAgreementActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Each click of the eye icon toggles the field between shown and hidden text.
        activity.ivCheckPassword.performClick();
        assertTrue(activity.etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        activity.ivCheckPassword.performClick();
        assertTrue(activity.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);

        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13700000007");
        activity.findViewById(R.id.tv_get_code).performClick();
        TestSupport.settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_account)).setText(BackendServer.code("13700000007"));
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc123");
        activity.findViewById(R.id.tv_sure).performClick();
        // This refusal is asserted before any settle, because the agreement box is still
        // unchecked.
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.iv_check_xy)).setChecked(true);
        activity.findViewById(R.id.tv_sure).performClick();
        TestSupport.settle();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        LoginActivityTest.login("13700000007", "abc123");
        assertEquals("13700000007", MyApplication.getInstance().getPhone());
        String id = MyApplication.getInstance().getUserInfo().getId();
        // The new id must occur exactly once in the users table.
        assertEquals(1, BackendServer.table("users").stream().filter(u -> id.equals(((JSONObject) u).getString("id"))).count());
    }
}
