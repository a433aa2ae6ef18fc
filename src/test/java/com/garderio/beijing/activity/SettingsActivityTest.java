/*
 * Drives the settings screen under Robolectric. It checks the login redirect, which binding rows
 * show, the version and cache readouts, the Wi-Fi play switch and cache clearing. It also covers
 * logout and account deletion through a confirm dialog, unbinding, the version check and the
 * screens the rows open. Each test starts from TestSupport.reset, and most log in before open
 * builds the activity, because with no user the screen finishes and starts login. assertStarted
 * reads the next started intent, and confirm taps through the latest dialog and settles, so the
 * assertions that follow see the confirmation's outcome.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Builds a new activity through the full setup lifecycle on each call, so changes made to the
     * user beforehand are in place when the screen is created.
     */
    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the oldest pending started intent, so successive calls check
     * launches in the order they happened; if nothing was started, this fails with a
     * NullPointerException rather than an assertion message.
     */
    private static void assertStarted(Activity activity, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /* Confirms the dialog_confirm1 that the view's tap opens; returns that dialog's title. */
    private static String confirm(View view) {
        view.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String title = ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestSupport.settle();
        return title;
    }

    @Test
    public void opensLoginWithoutUserElseShowsBoundRowsVersionAndCache() {
        SettingsActivity settings = open();
        // After reset there is no user, so opening settings finishes at once and starts login.
        assertTrue(settings.isFinishing());
        assertStarted(settings, LoginActivity.class);

        UserInfo user = TestSupport.login();
        // Setting WXZT to N before storing the user hides rlWxbd while rlQqbd stays visible.
        user.setWXZT("N");
        MyApplication.getInstance().setUserInfo(user);
        settings = open();
        assertEquals(View.VISIBLE, settings.rlQqbd.getVisibility());
        assertEquals(View.GONE, settings.rlWxbd.getVisibility());
        assertEquals("1.0", settings.tv_banben.getText().toString());
        // With nothing written under the files directory, the cache readout shows zero formatted
        // with two decimals and a KB suffix.
        assertEquals("0.00KB", settings.tv_huancun.getText().toString());
    }

    @Test
    public void wifiSwitchFlipsImageAndFlag() {
        TestSupport.login();
        SettingsActivity settings = open();
        // getCreatedFromResId tells which mipmap the switch image came from; the switch starts on,
        // and each tap flips both the image and the stored WIFIPlay flag.
        assertEquals(R.mipmap.kai, shadowOf(settings.iv_kg.getDrawable()).getCreatedFromResId());
        settings.iv_kg.performClick();
        assertEquals(R.mipmap.guan, shadowOf(settings.iv_kg.getDrawable()).getCreatedFromResId());
        assertFalse(Storage.getWIFIPlay());
        settings.iv_kg.performClick();
        assertEquals(R.mipmap.kai, shadowOf(settings.iv_kg.getDrawable()).getCreatedFromResId());
        assertTrue(Storage.getWIFIPlay());
    }

    @Test
    public void clearsCacheOnceThenSaysNothingToClear() throws IOException {
        TestSupport.login();
        // A 2048-byte file in the files directory's img folder gives 2048 / 1024 = 2.00KB, which
        // is why it is written before the screen opens and reads the size.
        File file = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "img"), "a.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        SettingsActivity settings = open();
        assertEquals("2.00KB", settings.tv_huancun.getText().toString());
        settings.rlQlhc.performClick();
        assertFalse(file.exists());
        assertEquals("0.00KB", settings.tv_huancun.getText().toString());
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        // A second tap with the size already zero gives a different toast instead of clearing
        // again.
        settings.rlQlhc.performClick();
        assertEquals("已达到最佳状态，无需清理！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAndDeletionAskThenClearTheUser() {
        TestSupport.login();
        // Resetting the backend after login makes the first confirmed logout fail: the screen
        // toasts, keeps the user and stays open.
        BackendServer.reset();
        SettingsActivity settings = open();
        confirm(settings.tvLogout);
        assertEquals("请登录后操作！", ShadowToast.getTextOfLatestToast());
        assertNotNull(MyApplication.getInstance().getUserInfo());
        assertFalse(settings.isFinishing());

        TestSupport.login();
        // The LoginActivityTest Events collector is created before the second logout, and code 7
        // is expected among its codes once that logout succeeds.
        LoginActivityTest.Events events = new LoginActivityTest.Events();
        settings = open();
        confirm(settings.tvLogout);
        assertNull(MyApplication.getInstance().getUserInfo());
        assertTrue(settings.isFinishing() && events.codes.contains(7));
        assertStarted(settings, LoginActivity.class);

        TestSupport.login();
        settings = open();
        // Account deletion goes through the same confirm dialog, whose title is checked;
        // afterwards the old phone and password no longer log in.
        assertEquals("账号注销", confirm(settings.rl_zhzx));
        assertNull(MyApplication.getInstance().getUserInfo());
        assertStarted(settings, LoginActivity.class);
        LoginActivityTest.login(TestSupport.PHONE, TestSupport.PASSWORD);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unbindingHidesTheRowAndSavesTheUser() {
        TestSupport.login();
        SettingsActivity settings = open();
        // Each bound row unbinds on its own tap; after settling, the row hides and the stored
        // user's status for that binding becomes N.
        settings.rlQqbd.performClick();
        TestSupport.settle();
        assertEquals(View.GONE, settings.rlQqbd.getVisibility());
        assertEquals("N", Storage.getUsersInfo().getQQZT());
        settings.rlWxbd.performClick();
        TestSupport.settle();
        assertEquals(View.GONE, settings.rlWxbd.getVisibility());
        assertEquals("N", Storage.getUsersInfo().getWXZT());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksVersionAndOpensPasswordAndPhoneScreens() {
        TestSupport.login();
        SettingsActivity settings = open();
        settings.rlJcgx.performClick();
        TestSupport.settle();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        settings.rlXgmm.performClick();
        // The change-password row opens ForgetActivity with tag 1; the intent is read here before
        // later assertStarted calls remove further intents.
        Intent password = shadowOf(settings).getNextStartedActivity();
        assertEquals(ForgetActivity.class.getName(), password.getComponent().getClassName());
        assertEquals("1", password.getStringExtra("tag"));
        settings.rlGhsjh.performClick();
        assertStarted(settings, ChangePhoneActivity.class);
        // After clerUserInfo the change-phone row starts login instead, so that row checks for a
        // user at tap time.
        MyApplication.getInstance().clerUserInfo();
        settings.rlGhsjh.performClick();
        assertStarted(settings, LoginActivity.class);
    }
}
