/*
 * Stand-in server (for the platform's server, which can't be had): courses — tag categories and
 * tags, course ads, the course list by tag, hot courses, and a course's chapters.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class CourseServices {
    static void register(Map<String, Call.Handler> m) {
        m.put("mgr.service.jxjy.JtKcTagMaintainService.selectAllJtKcTagLbZdNoPage", c -> Call.rows(Call.where("tagTypes", c.org())));
        m.put("mgr.service.jxjy.JtKcTagMaintainService.selectAllJtKcTagZd", c -> Call.rows(Call.where("tags", c.eq("lbid", "bqlbid"))));
        m.put("mgr.service.jxjy.KcAdvertisementService.selectAllKcAdvert", c -> {
            List<JSONObject> rows = Call.where("ads", c.eq("sfqy"));
            rows.sort(Comparator.comparing((JSONObject row) -> row.getIntValue("px")));
            return c.page(rows);
        });
        m.put("mgr.service.management.CourseMaintenanceService.selectCourInfo", c -> {
            String tag = c.str("bqzdid");
            return c.page(Call.where("courses", c.org().and(row -> tag.isEmpty() || tag.equals(row.getString("bqzdid"))))
                    .stream().map(CourseServices::course).collect(Collectors.toList()));
        });
        m.put("mgr.service.management.ChapterInfoService.selectChapterInfoHot", c -> {
            List<JSONObject> rows = Call.where("courses", row -> true);
            rows.sort(Comparator.comparing((JSONObject row) -> row.getIntValue("rd")).reversed());
            return c.page(rows.stream().map(CourseServices::hot).collect(Collectors.toList()));
        });
        m.put("mgr.service.management.ChapterInfoService.selectChapterList", c -> {
            JSONObject course = Call.find("courses", "id", c.str("courseId"));
            if (course == null) {
                return Call.fail("课程不存在");
            }
            JSONObject data = hot(course);
            data.put("rows", Call.where("chapters", c.eq("courseId")));
            return Call.ok(data);
        });
    }

    static JSONObject course(JSONObject course) {
        JSONObject row = Call.pick(course, "id", "courseName", "coverImg");
        row.put("total", String.valueOf(Call.where("chapters", ch -> course.getString("id").equals(ch.getString("courseId"))).size()));
        return row;
    }

    static JSONObject hot(JSONObject course) {
        JSONObject row = course(course);
        row.put("courseId", row.remove("id"));
        row.put("chapterName", row.remove("courseName"));
        return row;
    }
}
