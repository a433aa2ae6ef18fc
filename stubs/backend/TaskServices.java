/*
 * Stand-in server (for the platform's server, which can't be had): the user's study tasks, the
 * coming days' schedule and the learning space's activities, courses and lives.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class TaskServices {
    static void register(Map<String, Call.Handler> m) {
        m.put("mgr.service.rw.TaskService.getUserRwList", Call.login(c -> c.page(Call.where("tasks", c.mine().and(c.eq("rwwczt"))))));
        m.put("mgr.service.rw.TaskService.getXxkjJqrc", Call.login(c -> Call.rows(Call.where("schedule", c.mine()
                .and(row -> row.getIntValue("day") >= 0 && row.getIntValue("day") <= 7)).stream()
                .sorted(Comparator.comparing((JSONObject row) -> row.getIntValue("day"))).map(row -> {
                    JSONObject entry = Call.pick(row, "flDm", "mc");
                    String date = LocalDate.now().plusDays(row.getIntValue("day")).toString();
                    entry.put("kssj", date + " " + row.getString("kssj"));
                    entry.put("jssj", date + " " + row.getString("jssj"));
                    return entry;
                }).collect(Collectors.toList()))));
        m.put("mgr.service.rw.TaskService.getXxkjList", Call.login(c -> {
            JSONObject data = new JSONObject(true);
            for (String lx : new String[]{"hd", "kc", "zb"}) {
                List<JSONObject> rows = Call.where("space", c.mine().and(row -> lx.equals(row.getString("lx"))));
                data.put(lx + "List", c.slice(rows).stream()
                        .map(row -> Call.pick(row, "spid", "spmc", "zyzt", "wjzt")).collect(Collectors.toList()));
            }
            return Call.ok(data);
        }));
    }
}
