/*
 * Lets the user pick one of three payment rows for an order and starts a WeChat payment for it.
 * The order id comes from the launching Intent's "orderId" extra. initLogic wires the row clicks
 * and the pay button, then asks the server (checkOutTradNo) for the order's total, which is kept
 * in totalAmount and shown. Tapping the pay button with payType 1 requests prepay data and hands
 * the parsed WXPay to WeChatPayService; any other type only shows a toast. The payment outcome
 * arrives later as an EventCenter event, which opens PayStateActivity with the result and the
 * amount.
 */
package com.garderio.beijing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.garderio.beijing.wxapi.WXPay;
import com.garderio.beijing.wxapi.WeChatPayService;
import com.zds.base.Toast.ToastUtil;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付、阿里支付
 **/
public class WxAliPayActivity extends BaseActivity {
    @BindView(R.id.ll1)
    LinearLayout mLl1;
    @BindView(R.id.ll2)
    LinearLayout mLl2;
    @BindView(R.id.ll3)
    LinearLayout mLl3;
    @BindView(R.id.iv_xz1)
    ImageView mIvXz1;
    @BindView(R.id.iv_xz2)
    ImageView mIvXz2;
    @BindView(R.id.iv_xz3)
    ImageView mIvXz3;
    @BindView(R.id.tv_click)
    TextView tv_click;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.bar)
    View mBar;
    /**
     * Filled in by initPrice and 0.0 until that reply arrives; its string form, e.g. "12.5", is
     * both the total_fee sent for prepay and the "price" extra passed to PayStateActivity.
     */
    double totalAmount;
    /**
     * Rows and check icons are kept in matching order, so index i in mList pairs with index i in
     * mImglist.
     */
    List<LinearLayout> mList = new ArrayList<>();
    List<ImageView> mImglist = new ArrayList<>();
    /**
     * Set to the tapped row's index plus one; only the value 1 leads to a payment request.
     */
    int payType = 1;//1  微信  2.支付宝
    String orderId = "";//订单号

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wx_ali_pay);
    }

    @Override
    protected void initLogic() {
        setTitle("选择支付方式");
        mList.clear();
        mList.add(mLl1);
        mList.add(mLl2);
        mList.add(mLl3);
        mImglist.add(mIvXz1);
        mImglist.add(mIvXz2);
        mImglist.add(mIvXz3);
        //3个支付方法
        for (int i = 0; i < mList.size(); i++) {
            // Each listener captures its own index. Tapping the third row (i = 2) sets payType to
            // 3 and marks mIvXz3 as selected.
            final int finalI = i;
            mList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every icon is reset to unselected before one is marked, so exactly one row
                    // shows as selected.
                    for (int j = 0; j < mImglist.size(); j++) {
                        mImglist.get(j).setImageResource(R.mipmap.weixuanzhonga);
                    }
                    payType = finalI + 1;  //暂时支付只有 1 微信、2.支付宝、3.银联
                    mImglist.get(finalI).setImageResource(R.mipmap.xuanzhonga);
                }
            });
        }
        initClick();
        //价格
        initPrice();
    }

    //获取价格
    private void initPrice() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("serviceName", "pay.service.paylog.payLogService");
        paramMap.put("methodName", "checkOutTradNo");
        JSONObject jsonInt = new JSONObject();
        try {
            jsonInt.put("out_trade_no", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paramMap.put("requestJson", jsonInt);
        // A failed price request closes the screen, because nothing can be paid without a total.
        ApiClient.requestNetPost(WxAliPayActivity.this, AppConfig.mobileServlet, "", paramMap, "orderMap", new ResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // getDouble throws when totalAmount is missing or not numeric; the exception
                    // is only logged, so totalAmount and the price text keep their previous
                    // values.
                    totalAmount = jsonObject.getDouble("totalAmount");
                    tv_price.setText(totalAmount+"");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
                finish();
            }
        });
    }


    /**
     * 微信支付
     */
    public void toWeChatPay(String money) {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("serviceName", "pay.service.wxpay.wxPayService");
        paramMap.put("methodName", "requestPrePay");
        JSONObject jsonInt = new JSONObject();
        try {
            jsonInt.put("out_trade_no", orderId);
            // total_fee is the decimal text of totalAmount, not an integer amount.
            jsonInt.put("total_fee", money);
            jsonInt.put("trade_type", "APP");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paramMap.put("requestJson", jsonInt);
        ApiClient.requestNetPost(WxAliPayActivity.this, AppConfig.mobileServlet, "", paramMap, "orderMap", new ResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                // The whole prepay reply body is parsed as a WXPay in payWX.
                payWX(result);
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * 用预支付结果调起微信支付
     *
     * @param result 预支付接口返回的数据
     */
    private void payWX(String result) {
        WXPay wxPay = FastJsonUtil.getObject(result, WXPay.class);
        // A null result from parsing means the reply could not be turned into a WXPay, so only a
        // failure toast is shown.
        if (wxPay != null) {
            WeChatPayService weChatPayService = new WeChatPayService(WxAliPayActivity.this, wxPay);
            weChatPayService.pay();
        } else {
            ToastUtil.toast("支付失败");
        }
    }

    private void initClick() {
        tv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payType == 1) {
                    toWeChatPay(totalAmount + "");
                } else {
                    toast("敬请期待!");
                }
            }
        });
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {
        //接收事件通知
        if (eventCenter.getEventCode() == 0) {//支付成功
            // On success this screen closes before the result screen opens, so going back skips
            // it. On the failure branch it stays open underneath, and the user returns here to
            // retry.
            finish();
            startActivity(new Intent(WxAliPayActivity.this, PayStateActivity.class).putExtra("type", "1").putExtra("price", totalAmount + ""));
        } else if (eventCenter.getEventCode() == 28) {//支付失败
            startActivity(new Intent(WxAliPayActivity.this, PayStateActivity.class).putExtra("type", "2").putExtra("price", totalAmount + ""));
        }
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        orderId = extras.getString("orderId");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the window, so it must run after the layout has been set.
        ButterKnife.bind(this);
    }
}
