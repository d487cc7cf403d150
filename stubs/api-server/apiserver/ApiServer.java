// Stand-in for the app's HTTP API server, used by the tests and the start command.
// Every call is POST <path> with a JSON body; every answer is HTTP 200 with {"code","msg","data"}.
package apiserver;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    /** A failed call: answered as HTTP 200 with this code and msg. */
    @SuppressWarnings("serial")
    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    /** A readable entry (childless top entry or child). */
    record Entry(int contentId, String name, String content, String book) {}

    /** A user; tokens point at the object, so a re-registered phone does not revive old tokens. */
    record User(String phone, String password) {}

    private static final Gson GSON = new Gson();

    public final List<Map<String, Object>> installReports = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject apps;
    private final byte[] png;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> records = new ConcurrentHashMap<>(); // phone|book -> contentId
    private final Map<String, List<Map<String, Object>>> trees = new HashMap<>(); // book -> getChapterTree data
    private final Map<String, List<Entry>> readable = new LinkedHashMap<>(); // book -> entries in reading order
    private final Map<String, Entry> byId = new HashMap<>();

    private ApiServer(int port) throws IOException {
        JsonObject d;
        try (InputStream in = ApiServer.class.getResourceAsStream("api-data.json")) {
            if (in == null) throw new IOException("api-data.json not found");
            d = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        try (InputStream in = ApiServer.class.getResourceAsStream("wx_qr.png")) {
            png = in == null ? new byte[0] : in.readAllBytes();
        }
        apps = d.getAsJsonObject("apps");
        for (JsonElement u : d.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            String p = o.get("phonenumber").getAsString();
            users.put(p, new User(p, o.get("password").getAsString()));
        }
        // Number catalogIds from 101 and contentIds from 1, across both books in file order.
        int cat = 101;
        for (Map.Entry<String, JsonElement> b : d.getAsJsonObject("books").entrySet()) {
            String book = b.getKey();
            List<Map<String, Object>> tree = new ArrayList<>();
            readable.put(book, new ArrayList<>());
            for (JsonElement t : b.getValue().getAsJsonArray()) {
                JsonObject o = t.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>(Map.of("catalogId", cat, "name", o.get("name").getAsString()));
                if (o.has("children")) {
                    List<Map<String, Object>> ch = new ArrayList<>();
                    for (JsonElement c : o.getAsJsonArray("children"))
                        ch.add(Map.of("contentId", add(book, c.getAsJsonObject()).contentId(),
                                "name", c.getAsJsonObject().get("name").getAsString(), "parentId", cat));
                    m.put("children", ch);
                } else m.put("contentId", add(book, o).contentId());
                tree.add(m);
                cat++;
            }
            trees.put(book, tree);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
    }

    /**
     * Adds a readable entry to a book with the next contentId. Its content is its heading line, "\n" and
     * its text, or, where the data gives a "content", that content as it is.
     */
    private Entry add(String book, JsonObject o) {
        String name = o.get("name").getAsString();
        String content = o.has("content") ? o.get("content").getAsString() : name + "\n" + o.get("text").getAsString();
        Entry e = new Entry(byId.size() + 1, name, content, book);
        byId.put(String.valueOf(e.contentId()), e);
        readable.get(book).add(e);
        return e;
    }

    /** Binds 127.0.0.1:port (0 = any free port), loads api-data.json and starts. */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port);
        s.server.start();
        return s;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("static/wx_qr.png")) { send(ex, 200, "image/png", png); return; }
            Map<String, Object> res;
            try {
                String s = new String(body, UTF_8).trim();
                JsonElement el = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
                if (!el.isJsonObject()) throw new Fail("400", "请求格式错误");
                res = dispatch(path, el.getAsJsonObject(), ex);
            } catch (Fail f) {
                res = answer(f.code, f.getMessage(), null);
            } catch (JsonParseException e) {
                res = answer("400", "请求格式错误", null);
            } catch (RuntimeException e) {
                res = answer("500", "服务器错误", null);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(res).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private Map<String, Object> dispatch(String path, JsonObject q, HttpExchange ex) {
        switch (path) {
            case "app/common/getCommonData":
                return ok("成功", Map.of("advertisingSwitch", app(q).get("advertisingSwitch").getAsBoolean()));
            case "app/common/getSysCustomerService": {
                String host = ex.getRequestHeaders().getFirst("Host");
                if (host == null || host.isBlank()) host = "127.0.0.1:" + server.getAddress().getPort();
                return ok("成功", Map.of("wxQr", "http://" + host + "/static/wx_qr.png"));
            }
            case "app/version/getAppUpdateInfo": {
                JsonObject app = app(q);
                return ok("成功", Map.of("appVersionName", app.get("appVersionName").getAsString(),
                        "appDownloadUrl", app.get("appDownloadUrl").getAsString()));
            }
            case "app/install/putApplicationInfo": {
                for (String k : List.of("appCode", "channelAbbreviation", "versionName", "deviceUniqueCode")) req(q, k);
                installReports.add(toMap(q));
                return ok("上报成功", null);
            }
            case "app/feedback/putQuestionInfo": {
                req(q, "appCode");
                req(q, "problemDescription");
                if (!req(q, "contactEmail").contains("@")) throw new Fail("400", "邮箱格式不正确");
                feedback.add(toMap(q));
                return ok("反馈已收到", null);
            }
            case "user/register": {
                String phone = req(q, "phonenumber"), pw = req(q, "password");
                if (users.putIfAbsent(phone, new User(phone, pw)) != null) throw new Fail("400", "该手机号已注册");
                return ok("注册成功", null);
            }
            case "user/login": {
                String phone = str(q, "phonenumber"), pw = str(q, "password");
                User u = phone == null ? null : users.get(phone);
                if (u == null || !u.password().equals(pw)) throw new Fail("400", "手机号或密码错误");
                String token = UUID.randomUUID().toString();
                tokens.put(token, u);
                return ok("登录成功", Map.of("token", token, "phonenumber", phone));
            }
            case "user/loginCheck": {
                User u = login(q, "登录已失效，请重新登录");
                return ok("已登录", Map.of("phonenumber", u.phone()));
            }
            case "user/logout":
                if (tokens.remove(req(q, "app_sso_token")) == null) throw new Fail("401", "登录已失效");
                return ok("已退出登录", null);
            case "user/destroy": {
                User u = login(q, "登录已失效，请重新登录");
                if (!u.phone().equals(str(q, "phonenumber"))) throw new Fail("400", "手机号与当前账户不符");
                users.remove(u.phone(), u);
                records.keySet().removeIf(k -> k.startsWith(u.phone() + "|"));
                return ok("账户已注销", null);
            }
            case "book/getChapterTree": {
                login(q);
                book(q);
                return ok("成功", trees.get(str(q, "bookAbbreviation")));
            }
            case "book/getChapterContent":
                login(q);
                return ok("成功", content(entry(q)));
            case "book/getAdjacentChapterContent": {
                login(q);
                List<Entry> rl = book(q);
                int i = rl.indexOf(entry(q));
                if (i < 0) throw new Fail("404", "章节不在该书中");
                String type = req(q, "adjacentType");
                if (!type.equals("0") && !type.equals("1")) throw new Fail("400", "adjacentType 无效");
                int j = type.equals("1") ? i + 1 : i - 1;
                if (j < 0) throw new Fail("400", "已经是第一章");
                if (j >= rl.size()) throw new Fail("400", "已经是最后一章");
                return ok("成功", content(rl.get(j)));
            }
            case "book/getReadingRecord": {
                User u = login(q);
                book(q);
                Integer id = records.get(u.phone() + "|" + str(q, "bookAbbreviation"));
                if (id == null) throw new Fail("404", "暂无阅读记录");
                Entry e = byId.get(String.valueOf(id));
                return ok("成功", Map.of("contentId", e.contentId(), "catalogName", e.name()));
            }
            case "book/addReadingRecord": {
                User u = login(q);
                Entry e = entry(q);
                if (!book(q).contains(e)) throw new Fail("404", "章节不在该书中");
                records.put(u.phone() + "|" + e.book(), e.contentId());
                return ok("记录成功", null);
            }
            default:
                throw new Fail("404", "接口不存在");
        }
    }

    private static Map<String, Object> answer(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(String msg, Object data) { return answer("200", msg, data); }

    /** A field as a string (numbers without a trailing ".0"), or null when absent/null. */
    private static String str(JsonObject q, String k) {
        JsonElement e = q.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber())
            return new BigDecimal(e.getAsString()).stripTrailingZeros().toPlainString();
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A required, non-blank field. */
    private static String req(JsonObject q, String k) {
        String v = str(q, k);
        if (v == null || v.isBlank()) throw new Fail("400", "缺少参数：" + k);
        return v;
    }

    private static Map<String, Object> toMap(JsonObject q) {
        return GSON.fromJson(q, new TypeToken<Map<String, Object>>() {}.getType());
    }

    private JsonObject app(JsonObject q) {
        JsonElement a = apps.get(req(q, "appCode"));
        if (a == null) throw new Fail("404", "应用不存在");
        return a.getAsJsonObject();
    }

    private User login(JsonObject q) { return login(q, "请先登录"); }

    /** The user of a valid token (token known and its user still registered), else code 401 with msg. */
    private User login(JsonObject q, String msg) {
        String t = str(q, "app_sso_token");
        User u = t == null ? null : tokens.get(t);
        if (u == null || users.get(u.phone()) != u) throw new Fail("401", msg);
        return u;
    }

    /** The readable entries of the requested book, in reading order. */
    private List<Entry> book(JsonObject q) {
        List<Entry> l = readable.get(req(q, "bookAbbreviation"));
        if (l == null) throw new Fail("404", "书籍不存在");
        return l;
    }

    private Entry entry(JsonObject q) {
        Entry e = byId.get(req(q, "contentId"));
        if (e == null) throw new Fail("404", "章节不存在");
        return e;
    }

    private static Map<String, Object> content(Entry e) {
        return Map.of("contentId", e.contentId(), "catalogName", e.name(), "content", e.content());
    }
}
