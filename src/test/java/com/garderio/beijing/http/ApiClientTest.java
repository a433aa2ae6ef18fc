package com.garderio.beijing.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.entity.CardModel;
import com.garderio.beijing.entity.HuifangModel;
import com.garderio.beijing.entity.HuodongModel;
import com.garderio.beijing.entity.YzModel;
import com.garderio.beijing.util.SignUtils;
import com.zds.base.json.FastJsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** [data, message] of a call through ApiClient; data null on failure. */
    private String[] call(String service, String method, String json, String key) {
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

    private List<String> activityIds(String json) {
        return FastJsonUtil.getList(call(AppConfig.HdxxService, "selectAllHdxx", json, "rows")[0], HuodongModel.class)
                .stream().map(HuodongModel::getId).collect(Collectors.toList());
    }

    @Test
    public void repliesGiveTheWholeDataThePartOfAKeyOrTheMessage() {
        String news = "{\"pageNumber\":1,\"pageSize\":2}";
        assertEquals(5, JSON.parseObject(call(AppConfig.NewsService, "selectAllNewsByPage", news, "")[0]).getIntValue("total"));
        assertEquals(2, JSON.parseArray(call(AppConfig.NewsService, "selectAllNewsByPage", news, "rows")[0]).size());
        String[] failed = call(AppConfig.loginService, "login", "{\"sjhm\":\"13800000000\",\"mm\":\"000000\"}", "");
        assertNull(failed[0]);
        assertEquals("手机号或密码错误", failed[1]);
        assertEquals("未知的服务：" + AppConfig.NewsService + ".nothing", call(AppConfig.NewsService, "nothing", "{}", "")[1]);
    }

    @Test
    public void anUnreachableServerGivesTheNetworkMessage() throws Exception {
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
        try {
            assertEquals("网络连接失败，请稍后重试", call(AppConfig.NewsService, "selectAllNewsByPage", "{}", "rows")[1]);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void listsArePagedToTheirEndAndFiltered() {
        String recent = "{\"pageSize\":\"2\",\"hdfl\":\"0\",\"sffb\":\"1\",\"sortType\":\"1\",\"pageNumber\":";
        assertEquals(List.of("A4", "A3"), activityIds(recent + "\"1\"}"));
        assertEquals(List.of("A5"), activityIds(recent + "\"2\"}"));
        assertEquals(List.of(), activityIds(recent + "\"3\"}"));
        assertEquals(List.of("A1"), activityIds("{\"hdfl\":\"1\",\"sffb\":\"1\",\"type\":\"2\",\"bmid\":\"JG1\"}"));
    }

    @Test
    public void cardsNeedALoginAndAChosenCardShowsInTheUsersCards() {
        assertEquals("请登录后操作！", call(AppConfig.JxjyXxjd, "userKmList", "{\"ptdm\":\"jxjy\"}", "rows")[1]);
        TestSupport.login();
        assertEquals("卡号或密码错误", call(AppConfig.JxjyXxjd, "checkCardInfo", "{\"kh\":\"JX2026001\",\"mm\":\"1\"}", "rows")[1]);
        YzModel card = FastJsonUtil.getObject(call(AppConfig.JxjyXxjd, "checkCardInfo", "{\"kh\":\"JX2026001\",\"mm\":\"888888\"}", "rows")[0], YzModel.class);
        assertEquals(4, card.getKcList().size());
        assertEquals("选课成功", call(AppConfig.JxjyXxjd, "saveUserCourse", "{\"courseList\":\"K1,K2,K3\",\"kmid\":\"KM1\",\"kh\":\"JX2026001\"}", "rows")[1]);
        List<CardModel> cards = FastJsonUtil.getList(call(AppConfig.JxjyXxjd, "userKmList", "{\"ptdm\":\"jxjy\"}", "rows")[0], CardModel.class);
        assertEquals("KM1", cards.get(0).getKmid());
    }

    @Test
    public void theSignedRecordQueryListsTheRoomsReplays() {
        Map<String, String> params = new HashMap<>();
        params.put("roomid", "R3");
        params.put("userid", AppConfig.CCUSERID);
        String query = SignUtils.createHashedQueryString(params, System.currentTimeMillis(), "YOUR_CC_API_KEY");
        assertEquals(2, FastJsonUtil.getList(get(AppConfig.record_info + query), "records", HuifangModel.class).size());
        assertEquals("FAIL", FastJsonUtil.getString(get(AppConfig.record_info + query.replace("R3", "R4")), "result"));
    }

    private String get(String url) {
        String[] out = new String[1];
        ApiClient.requestNetGetNoFormat(RuntimeEnvironment.getApplication(), url, "", new HashMap<>(), new ResultListener() {
            @Override
            public void onSuccess(String data, String message) {
                out[0] = data;
            }

            @Override
            public void onFailure(String message) {
            }
        });
        TestSupport.settle();
        return out[0];
    }
}
