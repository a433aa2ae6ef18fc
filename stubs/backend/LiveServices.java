/*
 * Stand-in server (for the platform's server and the live vendor's record API, which can't be
 * had): live channels, followed channels, a channel's room, whether a live may be played, and the
 * signed record query of a room.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class LiveServices {
    static final String USER_ID = "YOUR_CC_USER_ID";
    static final String API_KEY = "YOUR_CC_API_KEY";

    static void register(Map<String, Call.Handler> m) {
        m.put("mgr.service.live.BjLiveService.getJqLiveList", c -> {
            List<JSONObject> rows = Call.where("channels", c.org());
            rows.sort(Comparator.comparing((JSONObject row) -> row.getString("hdkssj")).reversed());
            return c.page(list(rows));
        });
        m.put("mgr.service.live.BjLiveService.getChannelList", c -> c.page(list(Call.where("channels", c.eq("sjly")))));
        m.put("mgr.service.live.BjLiveService.getGzLiveList", Call.login(c -> Call.rows(list(Call.where("follows", c.mine())
                .stream().map(gz -> Call.find("channels", "id", gz.getString("zbid"))).collect(Collectors.toList())))));
        m.put("mgr.service.live.BjLiveService.getRoomidByChannelId", c -> {
            JSONObject channel = Call.find("channels", "id", c.str("id"));
            return channel == null ? Call.fail("直播间不存在") : Call.ok(Call.pick(channel, "roomid"));
        });
        m.put("mgr.service.live.BjLiveService.checkJgzbbf", LiveServices::checkJgzbbf);
    }

    static List<JSONObject> list(List<JSONObject> channels) {
        return channels.stream().map(ch -> Call.pick(ch, "id", "zbmc", "fmt", "hdkssj", "zbjzt")).collect(Collectors.toList());
    }

    static String checkJgzbbf(Call c) {
        JSONObject channel = Call.find("channels", "id", c.str("zbid"));
        if (channel == null) {
            return Call.fail("直播不存在");
        }
        if (!"2".equals(channel.getString("zbjzt"))) {
            return Call.fail("0".equals(channel.getString("zbjzt")) ? "直播尚未开始" : "直播已结束");
        }
        if ("1".equals(channel.getString("jgzb"))) {
            if (c.user() == null) {
                return Call.fail(Call.LOGIN);
            }
            if (!channel.getString("bmid").equals(c.user().getString("bmid"))) {
                return Call.fail("您所在的机构无权观看该直播");
            }
        }
        return Call.ok("{}", "可以观看");
    }

    /** The record API: query "=roomid=..&time=..&userid=..&hash=.." signed with API_KEY. */
    static String recordInfo(String rawQuery) {
        String query = rawQuery == null ? "" : rawQuery.replaceFirst("^=", "");
        int at = query.indexOf("&hash=");
        JSONObject reply = new JSONObject(true);
        Map<String, String> params = new HashMap<>();
        for (String pair : (at < 0 ? "" : query.substring(0, at)).split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        long time = params.containsKey("time") && params.get("time").matches("\\d+") ? Long.parseLong(params.get("time")) : 0;
        if (at < 0 || !query.substring(at + 6).equals(md5(query.substring(0, at) + "&salt=" + API_KEY))) {
            reply.put("result", "FAIL");
            reply.put("reason", "签名错误");
        } else if (Math.abs(System.currentTimeMillis() / 1000 - time) > 300) {
            reply.put("result", "FAIL");
            reply.put("reason", "请求已过期");
        } else if (!USER_ID.equals(params.get("userid")) || Call.find("channels", "roomid", params.get("roomid")) == null) {
            reply.put("result", "FAIL");
            reply.put("reason", "直播间不存在");
        } else {
            reply.put("result", "OK");
            reply.put("records", Call.where("records", row -> row.getString("roomid").equals(params.get("roomid"))).stream()
                    .map(row -> Call.pick(row, "id", "liveId", "replayUrl", "startTime")).collect(Collectors.toList()));
        }
        return reply.toJSONString();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
