/*
 * Stand-in server (for the platform's server, which can't be had): study cards — checking a card,
 * choosing its courses by its rules, the user's cards, a card's detail and a card course's chapters.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class CardServices {
    static void register(Map<String, Call.Handler> m) {
        m.put("mgr.service.jxjy.JxjyXxjd.checkCardInfo", Call.login(CardServices::checkCardInfo));
        m.put("mgr.service.jxjy.JxjyXxjd.userKmList", Call.login(c -> Call.rows(Call.where("userCards", c.mine())
                .stream().filter(uc -> c.eq("ptdm").test(subject(uc))).map(uc -> {
                    JSONObject row = Call.pick(subject(uc), "kmid", "kmmc", "kmtp");
                    row.put("xxjd", progress(courses(uc)));
                    return row;
                }).collect(Collectors.toList()))));
        m.put("mgr.service.jxjy.JxjyXxjd.saveUserCourse", Call.login(CardServices::saveUserCourse));
        m.put("mgr.service.jxjy.JxjyXxjd.getKmInfo", Call.login(CardServices::getKmInfo));
        m.put("mgr.service.jxjy.JxjyXxjd.getKcZjList", Call.login(c -> {
            if (Call.where("userCards", c.mine()).stream().noneMatch(uc -> courseIds(uc).contains(c.str("kcid")))) {
                return Call.fail("您未选择该课程");
            }
            return Call.rows(Call.where("cardChapters", c.eq("kcid")));
        }));
    }

    static JSONObject subject(JSONObject card) {
        return Call.find("subjects", "kmid", card.getString("kmid"));
    }

    static List<String> courseIds(JSONObject userCard) {
        return Arrays.asList(userCard.getString("courseList").split(","));
    }

    static List<JSONObject> courses(JSONObject userCard) {
        return subject(userCard).getJSONArray("kcList").toJavaList(JSONObject.class).stream()
                .filter(kc -> courseIds(userCard).contains(kc.getString("id"))).collect(Collectors.toList());
    }

    /** The mean progress (0 to 1) of courses, each the mean of its chapters ("03": done). */
    static String progress(List<JSONObject> courses) {
        double sum = 0;
        for (JSONObject kc : courses) {
            List<JSONObject> chapters = Call.where("cardChapters", ch -> kc.getString("id").equals(ch.getString("kcid")));
            sum += chapters.stream().mapToDouble(ch -> "03".equals(ch.getString("xxzt")) ? 1 : ch.getDoubleValue("xxjd")).average().orElse(0);
        }
        return new java.math.BigDecimal(courses.isEmpty() ? 0 : sum / courses.size()).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static String checkCardInfo(Call c) {
        JSONObject card = Call.find("cards", "kh", c.str("kh"));
        if (card == null || !card.getString("mm").equals(c.str("mm"))) {
            return Call.fail("卡号或密码错误");
        }
        if (card.containsKey("yhid")) {
            return Call.fail(c.userId().equals(card.getString("yhid")) ? "该学习卡已选课" : "该学习卡已被使用");
        }
        return Call.rows(Call.pick(subject(card), "kmid", "kmmc", "kmtp", "bqList", "gzList", "kcList"));
    }

    static String saveUserCourse(Call c) {
        JSONObject card = Call.find("cards", "kh", c.str("kh"));
        if (card == null || !card.getString("kmid").equals(c.str("kmid")) || card.containsKey("yhid")) {
            return Call.fail("学习卡无效或已被使用");
        }
        JSONObject chosen = new JSONObject();
        chosen.put("yhid", c.userId());
        chosen.put("kmid", c.str("kmid"));
        chosen.put("kh", c.str("kh"));
        chosen.put("courseList", c.str("courseList"));
        List<JSONObject> courses = courses(chosen);
        if (courses.size() != courseIds(chosen).size()) {
            return Call.fail("课程不存在");
        }
        for (JSONObject gz : subject(card).getJSONArray("gzList").toJavaList(JSONObject.class)) {
            List<JSONObject> inTag = courses.stream().filter(kc -> gz.getString("bqlb").equals(kc.getString("kcbqmc"))).collect(Collectors.toList());
            if (sum(inTag, "kcxs").compareTo(gz.getBigDecimal("wcxs")) < 0 || sum(inTag, "kcxf").compareTo(gz.getBigDecimal("wcxf")) < 0) {
                return Call.fail("您选择的课时不满足选课规则,请重新选择");
            }
        }
        card.put("yhid", c.userId());
        BackendServer.table("userCards").add(chosen);
        return Call.ok("{}", "选课成功");
    }

    /** Exact decimal sum, so that the server agrees with the app's rounded figures. */
    static BigDecimal sum(List<JSONObject> courses, String key) {
        return courses.stream().map(kc -> kc.getBigDecimal(key)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static String getKmInfo(Call c) {
        JSONObject userCard = Call.where("userCards", c.mine().and(c.eq("kmid"))).stream().findFirst().orElse(null);
        if (userCard == null) {
            return Call.fail("未找到该学习卡");
        }
        List<JSONObject> courses = courses(userCard);
        JSONObject data = Call.pick(subject(userCard), "kmid", "kmmc", "kmtp", "kmjs", "zsxm", "zstp");
        data.put("xxjd", progress(courses));
        data.put("kcList", courses.stream().map(kc -> {
            JSONObject row = Call.pick(kc, "id", "kcmc");
            row.put("kcdlmc", kc.getString("kcbqmc"));
            row.put("xxsj", kc.getString("kcxs") + "学时");
            row.put("xxjd", progress(List.of(kc)));
            return row;
        }).collect(Collectors.toList()));
        return Call.ok(data);
    }
}
