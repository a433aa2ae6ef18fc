/*
 * Stand-in server (for the platform's server and the live vendor's record API, which can't be
 * had): a JDK HttpServer on a free port of this machine, reached through the JVM proxy setting.
 * It routes by path: the mobile servlet (serviceName + methodName → the service classes), the
 * upload servlet, the record API, images and uploaded files. Data come from seed.json.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class BackendServer {
    static final String HOST = "http://203.0.113.10:5500";
    private static final Map<String, Call.Handler> handlers = new HashMap<>();
    private static final Map<String, String> sessions = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static HttpServer server;
    private static JSONObject db;
    private static int serial;

    static {
        AccountServices.register(handlers);
        HomeServices.register(handlers);
        CourseServices.register(handlers);
        CardServices.register(handlers);
        LiveServices.register(handlers);
        TaskServices.register(handlers);
        QuestionnaireServices.register(handlers);
        PayServices.register(handlers);
        ForumServices.register(handlers);
    }

    /** Starts the server once per JVM and points the JVM's http proxy at it. */
    public static synchronized void start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", BackendServer::serve);
            server.start();
            reset();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    /** Reloads the seed; drops sessions, codes and uploads. */
    public static synchronized void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            db = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        codes.clear();
        uploads.clear();
        serial = 0;
    }

    /** A seed table, live: writes show in later replies. */
    public static synchronized JSONArray table(String name) {
        return db.getJSONArray(name);
    }

    /** The last code sent to the phone (also printed). */
    public static synchronized String code(String phone) {
        return codes.get(phone);
    }

    static String newCode(String phone) {
        String code = String.format("%06d", new Random().nextInt(1000000));
        codes.put(phone, code);
        System.out.println("stand-in server: code for " + phone + " is " + code);
        return code;
    }

    static boolean takeCode(String phone, String code) {
        boolean ok = !code.isEmpty() && code.equals(codes.get(phone));
        if (ok) {
            codes.remove(phone);
        }
        return ok;
    }

    static String newId(String prefix) {
        return prefix + (++serial);
    }

    static String newSession(String userId) {
        String token = newId("T") + "-" + Long.toHexString(new Random().nextLong());
        sessions.put(token, userId);
        return token;
    }

    static void endSessions(String userId, String token) {
        sessions.values().removeIf(id -> id.equals(userId));
        sessions.remove(token);
    }

    static JSONObject userOf(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : Call.find("users", "id", id);
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        synchronized (BackendServer.class) {
            if (path.equals("/bjld/servlet/mobileServlet") || path.equals("/bjld/servlet/fileUploadServlet")) {
                Map<String, String> fields = new HashMap<>();
                Map<String, byte[]> files = new LinkedHashMap<>();
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("multipart/")) {
                    multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), fields, files);
                } else {
                    form(new String(body, StandardCharsets.UTF_8), fields);
                }
                out = call(fields, ex.getRequestHeaders().getFirst("token"), files).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api/v2/record/info")) {
                out = LiveServices.recordInfo(ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/img/") || uploads.containsKey(path)) {
                type = "image/png";
                out = uploads.containsKey(path) ? uploads.get(path) : BackendServer.class.getResourceAsStream("/backend/placeholder.png").readAllBytes();
            } else {
                status = 404;
                out = "Not Found".getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String call(Map<String, String> fields, String token, Map<String, byte[]> files) {
        String key = fields.get("serviceName") + "." + fields.get("methodName");
        Call.Handler handler = handlers.get(key);
        if (handler == null) {
            return Call.reply("0", "未知的服务：" + key, "0", "", "{}");
        }
        return handler.handle(new Call(fields.get("requestJson"), token, files));
    }

    /** Keeps an uploaded file and answers the address where it is now served. */
    static String saveUpload(String name, byte[] data) {
        String path = "/upload/" + newId("F") + "_" + name.replaceAll("[^A-Za-z0-9._-]", "");
        uploads.put(path, data);
        return HOST + path;
    }

    private static void form(String text, Map<String, String> fields) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = between(head, "name=\"");
            String file = between(head, "filename=\"");
            if (file != null) {
                files.put(file, content);
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String start) {
        int from = text.indexOf(start);
        return from < 0 ? null : text.substring(from + start.length(), text.indexOf('"', from + start.length()));
    }
}
