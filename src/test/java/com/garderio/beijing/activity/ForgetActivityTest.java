/*
 * Tests for changing the password from settings and for changing the phone number. Each test
 * submits through submitWithCode, which requests a code, reads it back from BackendServer.code for
 * the phone shown, fills it in and submits. Each test then clears the user and logs in again with
 * the new credential, expecting user U1.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.base.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        // Each test starts logged in, because both screens act on the current user.
        TestSupport.login();
    }

    /* Gets a code for the phone in et_mobile, fills it in and submits. */
    static void submitWithCode(BaseActivity activity) {
        activity.findViewById(R.id.tv_get_code).performClick();
        // Settling after the request lets the backend issue a code for that phone before it is
        // read.
        TestSupport.settle();
        String phone = ((EditText) activity.findViewById(R.id.et_mobile)).getText().toString();
        ((EditText) activity.findViewById(R.id.et_account)).setText(BackendServer.code(phone));
        activity.findViewById(R.id.tv_sure).performClick();
        TestSupport.settle();
        // A successful submit finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changesPasswordFromSettings() {
        // Tag "1" opens the screen in change-password mode, with that title and the logged-in
        // phone filled in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetActivity.class).putExtra("tag", "1");
        ForgetActivity activity = Robolectric.buildActivity(ForgetActivity.class, intent).setup().get();
        assertEquals("修改密码", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(TestSupport.PHONE, ((EditText) activity.findViewById(R.id.et_mobile)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_password)).setText("newpass1");
        submitWithCode(activity);

        // Clearing the stored user lets the login helper start logged out, so a successful login
        // proves the new password was saved.
        MyApplication.getInstance().clerUserInfo();
        LoginActivityTest.login(TestSupport.PHONE, "newpass1");
        assertEquals("U1", MyApplication.getInstance().getUserId_2());
    }

    @Test
    public void changesPhone() {
        ChangePhoneActivity activity = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13600000006");
        submitWithCode(activity);
        // The app's stored phone is updated as soon as the change succeeds.
        assertEquals("13600000006", MyApplication.getInstance().getPhone());

        MyApplication.getInstance().clerUserInfo();
        LoginActivityTest.login("13600000006", TestSupport.PASSWORD);
        assertEquals("U1", MyApplication.getInstance().getUserId_2());
    }
}
