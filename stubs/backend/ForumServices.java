/*
 * Stand-in server (for the platform's server, which can't be had): the find screen's hot posts and
 * topics, and the user's messages.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ForumServices {
    static void register(Map<String, Call.Handler> m) {
        m.put("mgr.service.forum.TzxxService.selectHotTzxx", c -> {
            List<JSONObject> rows = Call.where("posts", c.eq("bmmc"));
            rows.sort(Comparator.comparing((JSONObject row) -> row.getIntValue("rd")).reversed());
            return c.page(rows);
        });
        m.put("mgr.service.forum.HtService.selectHtList", c -> c.page(Call.where("talks", row -> true)));
        m.put("mgr.service.forum.XxtsService.selectXxtsList", Call.login(c -> c.page(Call.where("messages", c.mine()))));
    }
}
