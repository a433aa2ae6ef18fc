/*
 * Pays an order with WeChat: sends the prepay data as a PayReq through the WeChat SDK. A request
 * the SDK does not send (WeChat missing or refusing) is a failed payment: EventBus code 28.
 */
package com.garderio.beijing.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zds.base.entity.EventCenter;

import org.greenrobot.eventbus.EventBus;

public class WeChatPayService {
    private Activity activity;
    private WXPay wxPay;

    public WeChatPayService(Activity activity, WXPay wxPay) {
        this.activity = activity;
        this.wxPay = wxPay;
    }

    public void pay() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wxPay.getAppId());
        api.registerApp(wxPay.getAppId());
        PayReq req = new PayReq();
        req.appId = wxPay.getAppId();
        req.partnerId = wxPay.getPartnerId();
        req.prepayId = wxPay.getPrepayId();
        req.packageValue = wxPay.getPackageValue();
        req.nonceStr = wxPay.getNonceStr();
        req.timeStamp = wxPay.getTimeStamp();
        req.sign = wxPay.getSign();
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new EventCenter(28));
        }
    }
}
