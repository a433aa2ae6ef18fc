/*
 * Robolectric tests of CardActivity: it lists the logged-in user's cards in a two-column grid,
 * picks up rows added on the server when refreshed, opens CardInfoActivity for a tapped card, and
 * sends a logged-out user to login. setUp resets the server data and the EventBus before each
 * test, and ownCard must run before open, since open loads the list at once and settle waits for
 * that load. The static helpers ownCard, open, check and checkCard are package-visible, and
 * checkCard walks the card check dialog through each of its refusals before the accepted card.
 */
package com.garderio.beijing.activity;

import static com.garderio.beijing.activity.CardInfoActivityTest.row;
import static com.garderio.beijing.activity.CardInfoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.UserInfo;
import com.zds.base.entity.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {
    /** Records the EventBus codes posted while it is registered. */
    public static class Codes {
        /**
         * Codes are appended in the order they are posted, one entry per event received.
         */
        public final List<Integer> list = new ArrayList<>();

        Codes() {
            // Registration happens in the constructor, so a test must create Codes before the code
            // it watches and unregister it afterwards, or it keeps receiving.
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onEvent(EventCenter event) {
            list.add(event.getEventCode());
        }
    }

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Gives the seed user the card of KM2 with its two courses. */
    static void ownCard() {
        TestSupport.login();
        // Writes straight into the server's userCards table; the card belongs to yhid U1, which
        // the tests expect to be the seed user that login just logged in.
        BackendServer.table("userCards").add(JSON.parseObject("{\"yhid\":\"U1\",\"kmid\":\"KM2\",\"kh\":\"JX2025009\",\"courseList\":\"K5,K6\"}"));
    }

    static CardActivity open() {
        CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        // Waits until the list request has answered and the main looper is idle, so the assertions
        // see the loaded rows.
        TestSupport.settle();
        return activity;
    }

    /**
     * Fills the card number and password fields, taps tv_yz, then waits for any request it started
     * to answer.
     */
    static void check(Dialog dialog, String kh, String mm) {
        ((EditText) dialog.findViewById(R.id.ed_kh)).setText(kh);
        ((EditText) dialog.findViewById(R.id.ed_mm)).setText(mm);
        dialog.findViewById(R.id.tv_yz).performClick();
        TestSupport.settle();
    }

    /** The card check dialog from its opener: empty fields, a wrong password, the good one; returns the screen it opens. */
    static Intent checkCard(Activity activity, View opener) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each refusal is checked by its toast: an empty card number, then an empty password, then
        // a wrong password, and after all three the dialog is still open.
        check(dialog, "", "888888");
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        check(dialog, "JX2026001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        check(dialog, "JX2026001", "123");
        assertEquals("卡号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Only the right pair closes the dialog and starts CardSelectActivity, which carries the
        // card number and the kmid KM1 that the server holds for that card.
        check(dialog, "JX2026001", "888888");
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("JX2026001", next.getStringExtra("kh"));
        assertEquals("KM1", next.getStringExtra("kmid"));
        return next;
    }

    @Test
    public void listsRefreshesAndOpensCards() {
        ownCard();
        CardActivity activity = open();
        // The grid has two columns, and the first card's progress text comes from the server's
        // data for KM2.
        assertEquals(2, ((GridLayoutManager) activity.mRecycle.getLayoutManager()).getSpanCount());
        assertEquals("已学习63%", text(activity.mRecycle, 0, R.id.tv_jd));

        // After a second card is added on the server, a refresh must leave exactly 2 rows, so a
        // refresh replaces the list rather than adding to it.
        BackendServer.table("userCards").add(JSON.parseObject("{\"yhid\":\"U1\",\"kmid\":\"KM1\",\"courseList\":\"K1\"}"));
        assertTrue(activity.mSmart.autoRefresh());
        TestSupport.settle();
        assertEquals(2, activity.mRecycle.getAdapter().getItemCount());
        // autoRefresh returns true here only if the first refresh has finished and a new one can
        // start.
        assertTrue(activity.mSmart.autoRefresh());
        TestSupport.settle();

        // Row 0 is still the KM2 card, and tapping it passes that card's kmid and an xxkyzzt of Y.
        row(activity.mRecycle, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KM2", next.getStringExtra("kmid"));
        assertEquals("Y", next.getStringExtra("xxkyzzt"));
    }

    @Test
    public void loggedOutUserGoesToLogin() {
        // An empty UserInfo is saved, so no user is logged in when the screen opens.
        Storage.saveUsersInfo(new UserInfo());
        Codes codes = new Codes();
        CardActivity activity = open();
        // Unregistering right after open keeps only the codes posted while the screen started.
        EventBus.getDefault().unregister(codes);
        assertEquals("请登录后操作！", ShadowToast.getTextOfLatestToast());
        // For a logged-out user the screen clears the saved user, posts code 7, starts
        // LoginActivity and finishes itself.
        assertNull(Storage.getUsersInfo());
        assertTrue(codes.list.contains(7));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
