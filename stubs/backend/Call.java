/*
 * Stand-in server (for the platform's server, which can't be had): one call to the mobile servlet,
 * its request fields, and the ServerData replies (rtnCode/rtnMsg/bizCode/bizMsg/json) built for it.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Call {
    public static final String LOGIN = "请登录后操作！";

    public interface Handler {
        String handle(Call c);
    }

    final JSONObject req;
    final String token;
    final Map<String, byte[]> files;

    Call(String requestJson, String token, Map<String, byte[]> files) {
        JSONObject parsed = null;
        try {
            parsed = JSON.parseObject(requestJson == null || requestJson.isEmpty() ? "{}" : requestJson);
        } catch (RuntimeException e) {
            parsed = null;
        }
        this.req = parsed == null ? new JSONObject() : parsed;
        this.token = token;
        this.files = files;
    }

    /** A request field as text, "" when absent. */
    public String str(String key) {
        String value = req.getString(key);
        return value == null ? "" : value.trim();
    }

    /** The logged-in user's row, or null without a valid token. */
    public JSONObject user() {
        return BackendServer.userOf(token);
    }

    public String userId() {
        return user().getString("id");
    }

    /** A handler that answers LOGIN when no user is logged in. */
    public static Handler login(Handler h) {
        return c -> c.user() == null ? fail(LOGIN) : h.handle(c);
    }

    public static String ok(Object data) {
        return ok(data, "操作成功");
    }

    public static String ok(Object data, String message) {
        return reply("1", "", "1", message, data instanceof String ? (String) data : JSON.toJSONString(data));
    }

    public static String fail(String message) {
        return reply("1", "", "0", message, "{}");
    }

    static String reply(String rtnCode, String rtnMsg, String bizCode, String bizMsg, String json) {
        JSONObject reply = new JSONObject(true);
        reply.put("rtnCode", rtnCode);
        reply.put("rtnMsg", rtnMsg);
        reply.put("bizCode", bizCode);
        reply.put("bizMsg", bizMsg);
        reply.put("json", json);
        return reply.toJSONString();
    }

    /** {rows, total}: the page of the rows. */
    public String page(List<JSONObject> rows) {
        JSONObject data = new JSONObject(true);
        data.put("rows", slice(rows));
        data.put("total", rows.size());
        return ok(data);
    }

    /** The page pageNumber (1-based) of pageSize rows; all rows without a pageSize. */
    public List<JSONObject> slice(List<JSONObject> rows) {
        int size = num("pageSize", rows.size());
        int from = Math.max(0, (num("pageNumber", 1) - 1) * size);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /** {rows} with all the rows. */
    public static String rows(Object rows) {
        JSONObject data = new JSONObject();
        data.put("rows", rows);
        return ok(data);
    }

    int num(String key, int otherwise) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** True for the logged-in user's rows (yhid). */
    public Predicate<JSONObject> mine() {
        String id = userId();
        return row -> id.equals(row.getString("yhid"));
    }

    /** The rows of a seed table that pass the test. */
    public static List<JSONObject> where(String table, Predicate<JSONObject> test) {
        return BackendServer.table(table).stream().map(o -> (JSONObject) o).filter(test).collect(Collectors.toList());
    }

    /** True when the request leaves the field out or the row holds the value it asks for. */
    public Predicate<JSONObject> eq(String field) {
        return eq(field, field);
    }

    public Predicate<JSONObject> eq(String field, String key) {
        String value = str(key);
        return row -> value.isEmpty() || value.equals(row.getString(field));
    }

    /** The organisation filter (type "2" with a bmid); rows without a bmid belong to all. */
    public Predicate<JSONObject> org() {
        String bmid = "2".equals(str("type")) ? str("bmid") : "";
        return row -> bmid.isEmpty() || !row.containsKey("bmid") || bmid.equals(row.getString("bmid"));
    }

    /** The first row of a table whose field holds the value, or null. */
    public static JSONObject find(String table, String field, String value) {
        return where(table, row -> value != null && value.equals(row.getString(field))).stream().findFirst().orElse(null);
    }

    /** A copy of the row with only the named fields. */
    public static JSONObject pick(JSONObject row, String... fields) {
        JSONObject out = new JSONObject(true);
        for (String field : fields) {
            out.put(field, row.get(field));
        }
        return out;
    }
}
