/*
 * Shows a payment's result: the extra "type" ("1" paid, "2" failed) and the amount in "price".
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.zds.base.entity.EventCenter;

/**
 * Result screen. It only displays the two extras and sends no requests.
 */
public class PayStateActivity extends BaseActivity {
    private String type;
    private String price;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to "". Any value other than "1", including a missing extra, shows "支付失败".
        type = extras.getString("type", "");
        // Shown exactly as passed, after "￥". A missing extra shows only the symbol.
        price = extras.getString("price", "");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_state);
    }

    @Override
    protected void initLogic() {
        setTitle("支付结果");
        ((TextView) findViewById(R.id.tv_state)).setText(type.equals("1") ? "支付成功" : "支付失败");
        ((TextView) findViewById(R.id.tv_price)).setText("支付金额：￥" + price);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }
}
