/*
 * Tests for the course selection screen check the hours and credits the user picks against the
 * card's rules. One test opens the screen from the card list and submits a valid choice. The other
 * builds screens from inline JSON rules to probe sums that land exactly on a limit or just below
 * it. tap clicks rows in mBottomRecycle and settles after each click, so the running totals are
 * current before the next click.
 */
package com.garderio.beijing.activity;

import static com.garderio.beijing.activity.CardInfoActivityTest.row;
import static com.garderio.beijing.activity.CardInfoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.entity.YzModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CardSelectActivityTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Rows are clicked in the order given, so tap(activity, 1, 2) clicks row 1 first and then row
     * 2; tapping a selected row again deselects it.
     */
    static void tap(CardSelectActivity activity, int... positions) {
        for (int position : positions) {
            row(activity.mBottomRecycle, position).performClick();
            TestSupport.settle();
        }
    }

    @Test
    public void choosesCoursesByTheRules() {
        TestSupport.login();
        CardActivity cards = CardActivityTest.open();
        CardSelectActivity activity = Robolectric.buildActivity(CardSelectActivity.class, CardActivityTest.checkCard(cards, cards.rv_jjjy)).setup().get();
        assertEquals("2026年继续教育", activity.tvName.getText().toString());
        assertEquals("需选4学时 2学分", text(activity.mTopRecycle, 0, R.id.tv_ks));
        assertEquals("已选0学时 0学分", text(activity.mSelectRecycle, 0, R.id.tv_ks));

        tap(activity, 0);
        assertEquals("已选2学时 1学分", text(activity.mSelectRecycle, 0, R.id.tv_ks));
        assertEquals("已选", text(activity.mBottomRecycle, 0, R.id.tv_select));
        tap(activity, 1, 2);
        // A second tap on row 1 removes it again, so only rows 0 and 2 stay selected.
        tap(activity, 1);
        assertEquals("未选", text(activity.mBottomRecycle, 1, R.id.tv_select));
        // With rows 0 and 2 the rules are not met, so submit shows the rule toast and does not
        // finish the screen.
        activity.tv_submit.performClick();
        assertEquals("您选择的课时不满足选课规则,请重新选择", ShadowToast.getTextOfLatestToast());

        // Adding rows 1 and 3 brings the second summary row to 1.5 hours and 0.8 credits, enough
        // to pass.
        tap(activity, 1, 3);
        assertEquals("已选1.5学时 0.8学分", text(activity.mSelectRecycle, 1, R.id.tv_ks));
        // The event collector is created before submit so that code 17 is caught; it is
        // unregistered after settling so later posts do not reach it.
        CardActivityTest.Codes codes = new CardActivityTest.Codes();
        activity.tv_submit.performClick();
        TestSupport.settle();
        EventBus.getDefault().unregister(codes);
        assertTrue(activity.isFinishing());
        assertTrue(codes.list.contains(17));
        // The chosen course ids are saved comma-joined on the second userCards row.
        assertEquals("K1,K2,K3,K4", BackendServer.table("userCards").getJSONObject(1).getString("courseList"));
        // autoRefresh returning true means a refresh started; once settled, the card list holds a
        // single item.
        assertTrue(cards.mSmart.autoRefresh());
        TestSupport.settle();
        assertEquals(1, cards.mRecycle.getAdapter().getItemCount());
    }

    /** A screen over one card whose rules and courses are given as JSON. */
    static CardSelectActivity select(String gzList, String kcList) {
        // The model has an empty bqList and carries only the rules and courses under test, and it
        // goes to the screen as the "data" extra.
        YzModel model = JSON.parseObject("{\"kmid\":\"KM9\",\"kmmc\":\"卡\",\"bqList\":[],\"gzList\":" + gzList + ",\"kcList\":" + kcList + "}", YzModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardSelectActivity.class).putExtra("data", model);
        return Robolectric.buildActivity(CardSelectActivity.class, intent).setup().get();
    }

    @Test
    public void ruleSumsAtTheirBoundaries() {
        // Both courses carry tag A: 0.5 hours and 0.7 credits, and 0.5 hours and 0.1 credits, so
        // together they give 1 hour and 0.8 credits.
        String courses = "[{\"id\":\"1\",\"kcbqmc\":\"A\",\"kcxs\":\"0.5\",\"kcxf\":\"0.7\"},{\"id\":\"2\",\"kcbqmc\":\"A\",\"kcxs\":\"0.5\",\"kcxf\":\"0.1\"}]";
        // The rule asks for exactly 1 hour and 0.8 credits. One course gives only 0.5 hours and
        // fails, both courses match the limits exactly and pass, so equality counts as met.
        CardSelectActivity exact = select("[{\"bqlb\":\"A\",\"wcxs\":\"1\",\"wcxf\":\"0.8\"}]", courses);
        assertFalse(exact.isTijiao());
        tap(exact, 0);
        assertFalse(exact.isTijiao());
        tap(exact, 1);
        assertEquals("已选1学时 0.8学分", text(exact.mSelectRecycle, 0, R.id.tv_ks));
        assertTrue(exact.isTijiao());
        tap(exact, 0);
        assertFalse(exact.isTijiao());

        // Requiring 0.81 credits against the 0.8 selected must fail.
        CardSelectActivity creditsShort = select("[{\"bqlb\":\"A\",\"wcxs\":\"1\",\"wcxf\":\"0.81\"}]", courses);
        tap(creditsShort, 0, 1);
        assertFalse(creditsShort.isTijiao());

        // Two 0.5-hour rules on the same tag are not both met by one 0.5-hour course; both courses
        // are needed.
        CardSelectActivity twoRulesOneTag = select("[{\"bqlb\":\"A\",\"wcxs\":\"0.5\",\"wcxf\":\"0\"},{\"bqlb\":\"A\",\"wcxs\":\"0.5\",\"wcxf\":\"0\"}]", courses);
        tap(twoRulesOneTag, 0);
        assertFalse(twoRulesOneTag.isTijiao());
        tap(twoRulesOneTag, 1);
        assertTrue(twoRulesOneTag.isTijiao());

        // no rules: nothing picked still goes to the server
        CardSelectActivity noRules = select("[]", courses);
        noRules.tv_submit.performClick();
        TestSupport.settle();
        // This test never logs in, so the toast expected here is the login prompt.
        assertEquals("请登录后操作！", ShadowToast.getTextOfLatestToast());
    }
}
