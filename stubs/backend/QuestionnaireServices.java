/*
 * Stand-in server (for the platform's server, which can't be had): questionnaires — a
 * questionnaire with its questions, one answer at a time on an answer sheet, and submitting the
 * sheet.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class QuestionnaireServices {
    static void register(Map<String, Call.Handler> m) {
        m.put("mgr.service.questionnaire.WjxxService.getHdxxById", QuestionnaireServices::getHdxxById);
        m.put("mgr.service.questionnaire.WjxxService.tjst", Call.login(QuestionnaireServices::tjst));
        m.put("mgr.service.questionnaire.WjxxService.tjwj", Call.login(QuestionnaireServices::tjwj));
    }

    static List<JSONObject> questions(JSONObject wj) {
        return wj.getJSONArray("stList").toJavaList(JSONObject.class);
    }

    static String getHdxxById(Call c) {
        JSONObject wj = Call.find("questionnaires", "id", c.str("id"));
        if (wj == null) {
            return Call.fail("问卷不存在");
        }
        JSONObject copy = JSON.parseObject(wj.toJSONString());
        for (JSONObject st : questions(copy)) {
            for (JSONObject mx : st.getJSONArray("mxList").toJavaList(JSONObject.class)) {
                mx.put("tx", st.getString("tx"));
            }
        }
        return Call.ok(Call.pick(copy, "wjmc", "wjsm", "stList"));
    }

    static String tjst(Call c) {
        JSONObject wj = Call.find("questionnaires", "id", c.str("wjid"));
        JSONObject st = wj == null ? null : questions(wj).stream().filter(q -> q.getString("id").equals(c.str("stid"))).findFirst().orElse(null);
        if (st == null) {
            return Call.fail("试题不存在");
        }
        List<String> options = st.getJSONArray("mxList").toJavaList(JSONObject.class).stream().map(mx -> mx.getString("xx")).collect(Collectors.toList());
        if (options.size() > 0 && !c.str("yhda").isEmpty() && !options.containsAll(List.of(c.str("yhda").split(",")))) {
            return Call.fail("选项不存在");
        }
        JSONObject sheet = Call.find("sheets", "glid", c.str("glid"));
        if (sheet == null) {
            sheet = new JSONObject();
            sheet.put("glid", BackendServer.newId("GL"));
            sheet.put("wjid", c.str("wjid"));
            sheet.put("yhid", c.userId());
            sheet.put("answers", new JSONObject());
            BackendServer.table("sheets").add(sheet);
        } else if (!c.userId().equals(sheet.getString("yhid")) || !c.str("wjid").equals(sheet.getString("wjid"))) {
            return Call.fail("答卷不存在");
        } else if ("1".equals(sheet.getString("tjzt"))) {
            return Call.fail("问卷已提交");
        }
        sheet.getJSONObject("answers").put(c.str("stid"), Call.pick(c.req, "yhda", "ms"));
        return Call.ok(Call.pick(sheet, "glid"));
    }

    static String tjwj(Call c) {
        JSONObject sheet = Call.find("sheets", "glid", c.str("glid"));
        if (sheet == null || !c.userId().equals(sheet.getString("yhid"))) {
            return Call.fail("请先作答");
        }
        if ("1".equals(sheet.getString("tjzt"))) {
            return Call.fail("请勿重复提交");
        }
        List<JSONObject> questions = questions(Call.find("questionnaires", "id", sheet.getString("wjid")));
        for (int i = 0; i < questions.size(); i++) {
            if ("1".equals(questions.get(i).getString("sfbd")) && !sheet.getJSONObject("answers").containsKey(questions.get(i).getString("id"))) {
                return Call.fail("第" + (i + 1) + "题未填写，请填写！");
            }
        }
        sheet.put("tjzt", "1");
        return Call.ok("{}", "提交成功");
    }
}
