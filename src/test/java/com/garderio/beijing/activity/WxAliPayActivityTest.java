/*
 * Covers the payment screen for an order id. It shows the order total and closes on an unknown
 * order, and a tapped payment row is the only one marked. Paying with row three only toasts, while
 * paying with the row selected on open starts PayStateActivity with type 2 and leaves the pay
 * screen open. An EventCenter with code 0, posted later, finishes the pay screen and starts the
 * result with type 1. Every test resets and logs in first, and result checks that each started
 * intent carries the 99.5 price.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.zds.base.entity.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WxAliPayActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.login();
    }

    private WxAliPayActivity open(String orderId) {
        // Settled so the screen's loading has completed before the caller checks the price or
        // whether it is finishing.
        WxAliPayActivity activity = Robolectric.buildActivity(WxAliPayActivity.class, new Intent().putExtra("orderId", orderId)).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Opens the result screen the pay screen started, checking its extras. */
    private static PayStateActivity result(Activity pay, String type) {
        // In these tests type 2 leads to the failed state text and type 1 to the success text.
        Intent intent = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayStateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals("99.5", intent.getStringExtra("price"));
        return Robolectric.buildActivity(PayStateActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheOrdersTotalAndClosesForAnUnknownOrder() {
        WxAliPayActivity activity = open("ORDER001");
        assertEquals("99.5", text(activity, R.id.tv_price));
        assertFalse(activity.isFinishing());

        WxAliPayActivity unknown = open("ORDER999");
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void aChosenRowIsMarkedAloneAndOnlyWeChatPays() {
        WxAliPayActivity activity = open("ORDER001");
        // Choosing row three marks only iv_xz3; the other two icons show unselected.
        activity.findViewById(R.id.ll3).performClick();
        assertEquals(R.mipmap.weixuanzhonga, icon(activity, R.id.iv_xz1));
        assertEquals(R.mipmap.weixuanzhonga, icon(activity, R.id.iv_xz2));
        assertEquals(R.mipmap.xuanzhonga, icon(activity, R.id.iv_xz3));
        // Paying with row three only toasts and starts nothing.
        activity.findViewById(R.id.tv_click).performClick();
        assertEquals("敬请期待!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // Choosing row one moves the mark back, so only one row is selected at a time.
        activity.findViewById(R.id.ll1).performClick();
        assertEquals(R.mipmap.xuanzhonga, icon(activity, R.id.iv_xz1));
        assertEquals(R.mipmap.weixuanzhonga, icon(activity, R.id.iv_xz3));
    }

    @Test
    public void unpaidShowsTheFailureAboveThePayScreenAndPaidClosesIt() {
        WxAliPayActivity activity = open("ORDER001");
        activity.findViewById(R.id.tv_click).performClick();
        TestSupport.settle();
        // the server's prepay went to WeChatPayService, whose request WeChat (absent) did not take
        PayStateActivity failed = result(activity, "2");
        assertEquals("支付失败", text(failed, R.id.tv_state));
        assertEquals("支付金额：￥99.5", text(failed, R.id.tv_price));
        // After the failure the pay screen is still open beneath the result.
        assertFalse(activity.isFinishing());

        // Code 0 on the default EventBus reaches the open pay screen, which finishes and starts
        // the success result; both are checked right after the post with no settle.
        EventBus.getDefault().post(new EventCenter(0));
        assertTrue(activity.isFinishing());
        assertEquals("支付成功", text(result(activity, "1"), R.id.tv_state));
    }
}
