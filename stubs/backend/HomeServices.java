/*
 * Stand-in server (for the platform's server, which can't be had): the home screen's lists —
 * activities, news, slides, shortcut groups and topics — and photo uploads.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class HomeServices {
    static void register(Map<String, Call.Handler> m) {
        m.put("mgr.service.activity.HdxxService.selectAllHdxx", c -> {
            List<JSONObject> rows = Call.where("activities", c.eq("hdfl").and(c.eq("sffb")).and(c.eq("hdlb")).and(c.org()));
            if ("1".equals(c.str("sortType"))) {
                rows.sort(Comparator.comparing((JSONObject row) -> row.getString("hdkssj")).reversed());
            }
            return c.page(rows);
        });
        m.put("mgr.service.activity.HdxxService.savePhoto", c -> {
            if (c.files == null || c.files.isEmpty()) {
                return Call.fail("请选择图片");
            }
            List<String> addresses = new ArrayList<>();
            c.files.forEach((name, data) -> addresses.add(BackendServer.saveUpload(name, data)));
            return Call.ok(String.join(",", addresses), "上传成功");
        });
        m.put("mgr.service.management.NewsService.selectAllNewsByPage", c -> {
            List<JSONObject> rows = Call.where("news", c.org());
            rows.sort(Comparator.comparing((JSONObject row) -> row.getString("lrsj")).reversed());
            return c.page(rows);
        });
        m.put("mgr.service.management.SlideShowService.selectSlideShow", c -> c.page(Call.where("slides", c.eq("type"))));
        m.put("mgr.service.special.Sykj.selectsykjList", c -> Call.rows(Call.where("shortcuts", row -> true)));
        m.put("mgr.service.special.Syzt.selectSyztList", c -> c.page(Call.where("specials", c.org())));
    }
}
