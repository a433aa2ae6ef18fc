/*
 * Sends requests through ApiClient.requestNetPost to the test backend and checks what its
 * ResultListener receives. call builds the serviceName, methodName and requestJson parameters,
 * runs TestSupport.settle, and returns data and message; data stays null on failure. With key rows
 * only the rows array comes back, while the other calls get the whole data object with its total.
 */
package com.garderio.beijing.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.garderio.beijing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** [data, message] of a call through ApiClient; data null on failure. */
    private String[] call(String service, String method, String json, String key) {
        // The listener writes into an array because an anonymous class cannot assign a local;
        // values are read after settle, so a reply arriving later would leave both slots null.
        String[] out = new String[2];
        Map<String, Object> params = new HashMap<>();
        params.put("serviceName", service);
        params.put("methodName", method);
        params.put("requestJson", json);
        ApiClient.requestNetPost(RuntimeEnvironment.getApplication(), AppConfig.mobileServlet, "", params, key, new ResultListener() {
            @Override
            public void onSuccess(String data, String message) {
                out[0] = data;
                out[1] = message;
            }

            @Override
            public void onFailure(String message) {
                out[1] = message;
            }
        });
        TestSupport.settle();
        return out;
    }

    @Test
    public void repliesGiveTheWholeDataThePartOfAKeyOrTheMessage() {
        String news = "{\"pageNumber\":1,\"pageSize\":2}";
        // With pageSize 2 the whole data carries total 5, while the rows part holds only the 2
        // items of this page.
        assertEquals(5, JSON.parseObject(call(AppConfig.NewsService, "selectAllNewsByPage", news, "")[0]).getIntValue("total"));
        assertEquals(2, JSON.parseArray(call(AppConfig.NewsService, "selectAllNewsByPage", news, "rows")[0]).size());
        String[] failed = call(AppConfig.loginService, "login", "{\"sjhm\":\"13800000000\",\"mm\":\"000000\"}", "");
        assertNull(failed[0]);
        assertEquals("手机号或密码错误", failed[1]);
    }

    @Test
    public void anUnreachableServerGivesTheNetworkMessage() {
        String[][] reply = new String[1][];
        // The reply is taken out through a one-slot array because the lambda cannot assign a local
        // variable.
        TestSupport.offline(() -> reply[0] = call(AppConfig.NewsService, "selectAllNewsByPage", "{}", "rows"));
        assertEquals("网络连接失败，请稍后重试", reply[0][1]);
    }
}
