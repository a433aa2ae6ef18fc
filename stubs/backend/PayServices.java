/*
 * Stand-in server (for the platform's payment service, which can't be had): an order's amount and
 * a WeChat prepay. Orders stay unpaid: nothing here marks one paid.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

class PayServices {
    static void register(Map<String, Call.Handler> m) {
        m.put("pay.service.paylog.payLogService.checkOutTradNo", Call.login(c -> {
            JSONObject order = order(c);
            return order == null ? Call.fail("订单不存在") : "1".equals(order.getString("zt")) ? Call.fail("订单已支付")
                    : Call.ok(map(Call.pick(order, "out_trade_no", "totalAmount")));
        }));
        m.put("pay.service.wxpay.wxPayService.requestPrePay", Call.login(c -> {
            JSONObject order = order(c);
            if (order == null || "1".equals(order.getString("zt"))) {
                return Call.fail("订单不存在或已支付");
            }
            if (!"APP".equals(c.str("trade_type")) || Math.abs(order.getDoubleValue("totalAmount") - Double.parseDouble("0" + c.str("total_fee"))) > 0.001) {
                return Call.fail("支付金额有误");
            }
            // Made here: fixed app and partner ids, a local prepay id, and as sign the MD5 of this
            // JSON with no key, where WeChat Pay signs sorted fields with the merchant key.
            JSONObject req = new JSONObject(true);
            req.put("appId", "wx0000000000000000");
            req.put("partnerId", "1900000109");
            req.put("prepayId", BackendServer.newId("wx_prepay_"));
            req.put("packageValue", "Sign=WXPay");
            req.put("nonceStr", Long.toHexString(System.nanoTime()));
            req.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.put("sign", LiveServices.md5(req.toJSONString()));
            return Call.ok(map(req));
        }));
    }

    static JSONObject order(Call c) {
        JSONObject order = Call.find("orders", "out_trade_no", c.str("out_trade_no"));
        return order != null && c.userId().equals(order.getString("yhid")) ? order : null;
    }

    static JSONObject map(JSONObject orderMap) {
        JSONObject data = new JSONObject();
        data.put("orderMap", orderMap);
        return data;
    }
}
