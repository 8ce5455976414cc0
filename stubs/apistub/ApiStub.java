/*
 * Stand-in for the app's HTTP API server (the Retrofit services in mvp.model.api.service), which can't be had.
 * A small HTTP server on 127.0.0.1 at the port of API_URL in src/main/assets/config.properties (18089 if that file
 * can't be read). Its state lives in memory, seeded from api-data.json next to this file; every answer is computed
 * from the request and that state. It also serves the media files the data names (files/...) and takes the OSS
 * stand-in's uploads (PUT /oss/<bucket>/<key>, served back by GET). SMS codes are printed to its log, as a gateway
 * would deliver them. It never makes anyone VIP: vip/buy only records an unpaid order.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

public final class ApiStub {

    /** Code of the "logged in on another device" answer. */
    public static final int DOWNLINE = 4001;
    private static final int PAGE = 10;

    private static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    /** Endpoints whose whole answer is encrypted with the private key. */
    private static final Set<String> ENCRYPTED = new HashSet<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static int port;
    private static String base;

    // State, rebuilt by reset().
    private static JsonObject db;
    private static final Map<String, Integer> keys = new HashMap<>();      // live userKey -> userId
    private static final Map<Integer, String> keyOf = new HashMap<>();     // userId -> live userKey
    private static final Map<String, Integer> staleKeys = new HashMap<>(); // replaced userKey -> userId
    private static final Map<String, String> smsCodes = new HashMap<>();   // phone -> code
    private static final Map<String, byte[]> ossObjects = new ConcurrentHashMap<>();
    private static final Set<Integer> noPopAds = new HashSet<>();
    private static final List<String> registrationIds = new ArrayList<>();

    private ApiStub() {
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failed call: answered as {"code":code,"msg":msg,"data":data}. */
    static final class ApiError extends Exception {
        final int code;
        final JsonElement data;

        ApiError(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its form fields (or query) and headers. */
    static final class Req {
        final Map<String, String> f;
        final HttpExchange ex;

        Req(Map<String, String> f, HttpExchange ex) {
            this.f = f;
            this.ex = ex;
        }

        String s(String name) {
            String v = f.get(name);
            return v == null ? "" : v;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(s(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user named by the userKey field (or a userKey header); a replaced key answers DOWNLINE. */
        JsonObject user(boolean required) throws ApiError {
            String key = s("userKey");
            if (key.isEmpty()) {
                String h = ex.getRequestHeaders().getFirst("userKey");
                key = h == null ? "" : h;
            }
            Integer id = keys.get(key);
            if (id != null) {
                return userById(id);
            }
            Integer stale = staleKeys.get(key);
            if (stale != null) {
                JsonObject d = new JsonObject();
                d.addProperty("userId", String.valueOf(stale));
                throw new ApiError(DOWNLINE, "账号已在其他设备登录", d);
            }
            if (required) {
                throw new ApiError(4000, "请先登录", null);
            }
            return null;
        }
    }

    // ---------------------------------------------------------------- lifecycle

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            port = readPort();
            base = "http://127.0.0.1:" + port + "/";
            if (db == null) {
                reset();
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", ApiStub::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stub");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            log("listening on " + base);
        } catch (IOException e) {
            server = null;
            throw new IllegalStateException("API stand-in could not start on port " + port, e);
        }
    }

    /** Reseeds the state from the data file and forgets keys, codes, uploads and orders. */
    public static synchronized void reset() {
        db = JsonParser.parseString(new String(resource("api-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        db.add("orders", new JsonArray());
        keys.clear();
        keyOf.clear();
        staleKeys.clear();
        smsCodes.clear();
        ossObjects.clear();
        noPopAds.clear();
        registrationIds.clear();
    }

    public static List<String> log() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private static void log(String line) {
        LOG.add(line);
        System.out.println("[api-stub] " + line);
    }

    private static int readPort() {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream("src/main/assets/config.properties")) {
            p.load(in);
            Matcher m = Pattern.compile(":(\\d+)").matcher(p.getProperty("API_URL", ""));
            if (m.find()) {
                return Integer.parseInt(m.group(1));
            }
        } catch (IOException ignored) {
            // no settings file here: the default port
        }
        return 18089;
    }

    /** A file of the stand-in: from the class path (/apistub/...) or from stubs/apistub/ in the working directory. */
    private static byte[] resource(String name) {
        try {
            InputStream in = ApiStub.class.getResourceAsStream("/apistub/" + name);
            if (in == null) {
                File f = new File("stubs/apistub/" + name);
                if (!f.isFile()) {
                    return null;
                }
                in = new FileInputStream(f);
            }
            try (InputStream i = in) {
                return readAll(i);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- HTTP

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/oss/") && "PUT".equals(method)) {
                ossObjects.put(path, body);
                log("OSS stored " + path + " (" + body.length + " bytes)");
                send(ex, HttpURLConnection.HTTP_OK, "text/plain", new byte[0]);
                return;
            }
            if ("GET".equals(method) && (path.startsWith("/oss/") || path.startsWith("/files/"))) {
                byte[] file = path.startsWith("/oss/") ? ossObjects.get(path) : resource(path.substring(1));
                log("GET " + path + (file == null ? " -> 404" : ""));
                send(ex, file == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, contentType(path), file == null ? new byte[0] : file);
                return;
            }
            String route = path.replaceFirst("^/+", "");
            Handler h = ROUTES.get(route);
            if (h == null) {
                log(method + " " + path + " -> 404");
                send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> fields = form(ex.getRequestURI().getRawQuery());
            fields.putAll(form(new String(body, StandardCharsets.UTF_8)));
            log("POST " + route + " " + fields);
            JsonObject reply;
            synchronized (ApiStub.class) {
                try {
                    reply = ok(h.handle(new Req(fields, ex)));
                } catch (ApiError e) {
                    reply = envelope(e.code, e.getMessage(), e.data);
                }
            }
            if (reply.get("code").getAsInt() != 0) {
                log(route + " -> " + reply.get("code") + " " + reply.get("msg"));
            }
            String json = GSON.toJson(reply);
            if (ENCRYPTED.contains(route)) {
                send(ex, HttpURLConnection.HTTP_OK, "text/plain;charset=UTF-8", encrypt(json).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, HttpURLConnection.HTTP_OK, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            log("error: " + e);
            send(ex, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".mp4") ? "video/mp4" : p.endsWith(".mp3") ? "audio/mpeg"
                : p.endsWith(".zip") ? "application/zip" : p.endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream";
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return m;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return m;
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? null : absolute(data));
        return o;
    }

    private static JsonObject ok(Object data) {
        return envelope(0, "success", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
    }

    /** Turns the data file's relative media paths (files/...) into URLs of this server, in a copy. */
    private static JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), absolute(x.getValue())));
            return o;
        }
        return e;
    }

    /** RSA with the private key, PKCS#1 padding, 117-byte blocks, the cipher text base64 as a whole. */
    private static String encrypt(String text) throws Exception {
        String pem = new String(resource("private-key.pem"), StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----|\\s", "");
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < in.length; off += 117) {
            out.write(cipher.doFinal(in, off, Math.min(117, in.length - off)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---------------------------------------------------------------- state helpers

    private static List<JsonObject> all(String name) {
        List<JsonObject> l = new ArrayList<>();
        db.getAsJsonArray(name).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static JsonObject find(String name, String idField, int id) {
        for (JsonObject o : all(name)) {
            if (o.get(idField).getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject userById(int id) {
        return find("users", "userId", id);
    }

    private static JsonObject userBy(String field, String value) {
        for (JsonObject u : all("users")) {
            if (u.has(field) && !u.get(field).isJsonNull() && u.get(field).getAsString().equals(value)) {
                return u;
            }
        }
        return null;
    }

    private static Set<Integer> ints(JsonObject o, String name) {
        Set<Integer> s = new HashSet<>();
        if (o != null && o.has(name)) {
            o.getAsJsonArray(name).forEach(e -> s.add(e.getAsInt()));
        }
        return s;
    }

    private static void putInts(JsonObject o, String name, Iterable<Integer> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        o.add(name, a);
    }

    /** Every integer written in a text such as ["12","15"] or 12,15. */
    private static List<Integer> idsIn(String text) {
        List<Integer> l = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(text);
        while (m.find()) {
            l.add(Integer.parseInt(m.group()));
        }
        return l;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static int nextId(String name, String idField) {
        int max = 0;
        for (JsonObject o : all(name)) {
            max = Math.max(max, o.get(idField).getAsInt());
        }
        return max + 1;
    }

    /** A template video as the lists carry it: with its author and whether the viewer collected it. */
    private static JsonObject videoView(JsonObject v, JsonObject viewer) {
        JsonObject o = v.deepCopy();
        JsonObject author = userById(v.get("userId").getAsInt());
        o.addProperty("userName", author == null ? "" : author.get("userName").getAsString());
        o.addProperty("userProfile", author == null ? "" : author.get("userProfile").getAsString());
        o.addProperty("collect", ints(viewer, "collects").contains(v.get("tpVideoId").getAsInt()) ? 1 : 0);
        return o;
    }

    /** Videos passing the filter, newest first. */
    private static List<JsonObject> videos(Predicate<JsonObject> filter) {
        return all("videos").stream().filter(filter)
                .sorted(Comparator.comparing((JsonObject v) -> v.get("updateTime").getAsString()).reversed())
                .collect(Collectors.toList());
    }

    private static JsonArray views(List<JsonObject> list, JsonObject viewer) {
        JsonArray a = new JsonArray();
        list.forEach(v -> a.add(videoView(v, viewer)));
        return a;
    }

    /** Newest-first items older than the cursor (all when the cursor is empty), one page. */
    private static <T> List<T> before(List<T> newestFirst, java.util.function.Function<T, String> time, String cursor) {
        return newestFirst.stream().filter(x -> cursor.isEmpty() || time.apply(x).compareTo(cursor) < 0)
                .limit(PAGE).collect(Collectors.toList());
    }

    /** {"total":n,"list":[page]} with 1-based pageNum. */
    private static JsonObject page(JsonArray items, int pageNum, int pageSize) {
        JsonObject o = new JsonObject();
        o.addProperty("total", items.size());
        JsonArray l = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * Math.max(1, pageSize));
        for (int i = from; i < items.size() && i < from + pageSize; i++) {
            l.add(items.get(i));
        }
        o.add("list", l);
        return o;
    }

    private static boolean hasTag(JsonObject v, int tagId) {
        return tagId == 0 || ints(v, "tags").contains(tagId);
    }

    /** The user as user/info2 carries it: under "base" for DetailUserInfo readers, at the top for UserInfo readers. */
    private static JsonObject userData(JsonObject u) {
        JsonObject b = new JsonObject();
        b.addProperty("userKey", keyOf.get(u.get("userId").getAsInt()));
        for (String f : new String[]{"userId", "userName", "userPhone", "userProfile", "vipStatus", "vipDate"}) {
            b.add(f, u.get(f));
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("qqBind", u.has("qqOpenid") ? 1 : 0);
        bind.add("qqName", u.get("qqName"));
        bind.addProperty("wxBind", u.has("wxUnionid") ? 1 : 0);
        bind.add("wxName", u.get("wxName"));
        JsonObject d = b.deepCopy();
        d.add("base", b);
        d.add("bindInfo", bind);
        return d;
    }

    /** Logs the user in: a fresh key replaces the user's previous one, which from now on answers DOWNLINE. */
    private static JsonObject login(JsonObject u, Req r) {
        int id = u.get("userId").getAsInt();
        String old = keyOf.get(id);
        if (old != null) {
            keys.remove(old);
            staleKeys.put(old, id);
        }
        String key = token(16);
        keys.put(key, id);
        keyOf.put(id, key);
        if (!r.s("registrationId").isEmpty()) {
            registrationIds.add(r.s("registrationId"));
        }
        log("user " + id + " logged in (" + r.s("channelName") + ")");
        JsonObject o = new JsonObject();
        o.addProperty("userKey", key);
        return o;
    }

    private static JsonObject newUser(String name, String profile) {
        JsonObject u = new JsonObject();
        int id = nextId("users", "userId");
        u.addProperty("userId", id);
        u.addProperty("userName", name);
        u.addProperty("userPhone", "");
        u.addProperty("userProfile", profile.isEmpty() ? db.get("defaultProfile").getAsString() : profile);
        u.addProperty("vipStatus", 0);
        u.addProperty("vipDate", "");
        u.add("tags", db.get("defaultMyTags").deepCopy());
        u.add("collects", new JsonArray());
        u.add("readMsgs", new JsonArray());
        db.getAsJsonArray("users").add(u);
        return u;
    }

    /** A fresh 4-digit code for the phone, "delivered" through the log. */
    private static boolean sendCode(String phone) throws ApiError {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(1, "手机号格式不正确", null);
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        smsCodes.put(phone, code);
        log("SMS to " + phone + ": " + code);
        return true;
    }

    private static void checkCode(String phone, String code) throws ApiError {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new ApiError(1, "验证码错误", null);
        }
        smsCodes.remove(phone);
    }

    private static JsonObject byType(String name, String field, int type) throws ApiError {
        for (JsonObject o : all(name)) {
            if (o.get(field).getAsInt() == type) {
                return o;
            }
        }
        throw new ApiError(1, "暂无数据", null);
    }

    private static JsonArray tagsOf(Set<Integer> ids) {
        JsonArray a = new JsonArray();
        Map<Integer, JsonObject> byId = new HashMap<>();
        all("tagGroups").forEach(g -> g.getAsJsonArray("tags").forEach(t -> byId.put(t.getAsJsonObject().get("tagId").getAsInt(), t.getAsJsonObject())));
        ids.stream().filter(byId::containsKey).forEach(id -> a.add(byId.get(id)));
        return a;
    }

    // ---------------------------------------------------------------- endpoints

    static {
        // -- login (LoginService)
        ROUTES.put("login/sendCode", r -> sendCode(r.s("phone")));
        ROUTES.put("login/phone", r -> {
            checkCode(r.s("phone"), r.s("code"));
            JsonObject u = userBy("userPhone", r.s("phone"));
            if (u == null) {
                u = newUser("用户" + r.s("phone").substring(7), "");
                u.addProperty("userPhone", r.s("phone"));
            }
            return login(u, r);
        });
        ROUTES.put("login/weixin", r -> {
            JsonObject u = userBy("wxUnionid", r.s("unionid"));
            if (u == null) {
                u = newUser(r.s("name"), r.s("iconurl"));
                u.addProperty("wxUnionid", r.s("unionid"));
                u.addProperty("wxName", r.s("name"));
            }
            return login(u, r);
        });
        ROUTES.put("login/qq", r -> {
            JsonObject u = userBy("qqOpenid", r.s("openid"));
            if (u == null) {
                u = newUser(r.s("name"), r.s("iconurl"));
                u.addProperty("qqOpenid", r.s("openid"));
                u.addProperty("qqName", r.s("name"));
            }
            return login(u, r);
        });
        ROUTES.put("login/jPush", r -> {
            registrationIds.add(r.s("registrationId"));
            return r.s("registrationId");
        });

        // -- user (CommonService, UpdateUserInfoService)
        ROUTES.put("user/info2", r -> userData(r.user(true)));
        ENCRYPTED.add("user/info2");
        ROUTES.put("user/detail", r -> userData(r.user(true)));
        ROUTES.put("user/update", r -> {
            JsonObject u = r.user(true);
            if (!r.s("userName").trim().isEmpty()) {
                u.addProperty("userName", r.s("userName").trim());
            }
            if (!r.s("userProfile").isEmpty()) {
                u.addProperty("userProfile", r.s("userProfile"));
            }
            return userData(u);
        });
        ENCRYPTED.add("user/update");
        ROUTES.put("user/bindPhone", r -> {
            JsonObject u = r.user(true);
            checkCode(r.s("phone"), r.s("code"));
            JsonObject other = userBy("userPhone", r.s("phone"));
            if (other != null && other != u) {
                throw new ApiError(1, "该手机号已绑定其他账号", null);
            }
            u.addProperty("userPhone", r.s("phone"));
            return true;
        });
        ROUTES.put("user/bindPart", r -> {
            JsonObject u = r.user(true);
            String idField = r.i("type", 0) == 2 ? "qqOpenid" : "wxUnionid";
            JsonObject other = userBy(idField, r.s("partId"));
            if (other != null && other != u) {
                throw new ApiError(1, "该账号已绑定其他用户", null);
            }
            u.addProperty(idField, r.s("partId"));
            u.addProperty(r.i("type", 0) == 2 ? "qqName" : "wxName", r.s("name").trim());
            return true;
        });
        ROUTES.put("user/getOssToken", r -> {
            JsonObject u = r.user(true);
            String bucket = db.getAsJsonObject("oss").get("bucketName").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("tempAccessKeyId", "STS." + token(8));
            o.addProperty("tempAccessKeySecret", token(16));
            o.addProperty("securityToken", token(24));
            o.addProperty("endpoint", base + "oss");
            o.addProperty("bucketName", bucket);
            o.addProperty("filePath", "user/" + u.get("userId").getAsInt() + "/");
            o.addProperty("hostname", base + "oss/" + bucket + "/");
            return o;
        });
        ROUTES.put("user/collectList", r -> {
            JsonObject u = r.user(true);
            Set<Integer> c = ints(u, "collects");
            return page(views(videos(v -> c.contains(v.get("tpVideoId").getAsInt())), u), r.i("pageNum", 1), r.i("pageSize", PAGE));
        });
        ROUTES.put("user/publishList", r -> {
            JsonObject u = r.user(true);
            JsonArray a = views(videos(v -> v.get("userId").getAsInt() == u.get("userId").getAsInt()), u);
            a.forEach(v -> v.getAsJsonObject().add("id", v.getAsJsonObject().get("tpVideoId")));
            return page(a, r.i("pageNum", 1), r.i("pageSize", PAGE));
        });
        ROUTES.put("user/msgList", r -> {
            JsonObject u = r.user(true);
            Set<Integer> read = ints(u, "readMsgs");
            JsonArray a = new JsonArray();
            all("messages").stream().sorted(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsString()).reversed()).forEach(m -> {
                JsonObject o = m.deepCopy();
                o.addProperty("msgStatus", read.contains(m.get("id").getAsInt()) ? 1 : 0);
                a.add(o);
            });
            return page(a, r.i("pageNum", 1), r.i("pageSize", PAGE));
        });
        ROUTES.put("user/readOne", r -> {
            JsonObject u = r.user(true);
            if (find("messages", "id", r.i("id", -1)) == null) {
                throw new ApiError(1, "消息不存在", null);
            }
            Set<Integer> read = ints(u, "readMsgs");
            read.add(r.i("id", -1));
            putInts(u, "readMsgs", read);
            return true;
        });

        // -- templates and feeds (HomeService, HomeAETemplateService, MyCollectService)
        ROUTES.put("template/detail", r -> {
            JsonObject t = find("templates", "templateId", r.i("templateId", -1));
            if (t == null) {
                throw new ApiError(1, "模板不存在", null);
            }
            return t;
        });
        ROUTES.put("template/sameList", r -> views(videos(v -> v.get("templateId").getAsInt() == r.i("templateId", -1)), r.user(false)));
        ROUTES.put("index/large", r -> views(videos(v -> v.get("large").getAsBoolean()), r.user(false)));
        ROUTES.put("index/newLarge", r -> views(before(videos(v -> v.get("large").getAsBoolean()), v -> v.get("updateTime").getAsString(), r.s("topTime")), r.user(false)));
        ROUTES.put("index/large2", r -> {
            JsonArray a = new JsonArray();
            views(before(videos(v -> v.get("large").getAsBoolean()), v -> v.get("updateTime").getAsString(), r.s("topTime")), r.user(false)).forEach(v -> {
                JsonObject o = new JsonObject();
                o.addProperty("type", 0);
                o.add("video", v);
                a.add(o);
            });
            return a;
        });
        ROUTES.put("index/newWaterfall", r -> views(before(videos(v -> hasTag(v, r.i("tagId", 0))), v -> v.get("updateTime").getAsString(), r.s("updateTime")), r.user(false)));
        ROUTES.put("index/waterfall2", r -> {
            // template videos of the tag and the waterfall ads, newest first, one page older than the cursor
            List<JsonObject> items = new ArrayList<>();
            JsonObject viewer = r.user(false);
            videos(v -> hasTag(v, r.i("tagId", 0))).forEach(v -> {
                JsonObject o = new JsonObject();
                o.addProperty("type", 0);
                o.add("video", videoView(v, viewer));
                items.add(o);
            });
            all("waterfallAds").stream().filter(a -> hasTag(a, r.i("tagId", 0))).forEach(a -> {
                JsonObject o = new JsonObject();
                o.addProperty("type", 1);
                o.add("adVideo", a);
                items.add(o);
            });
            java.util.function.Function<JsonObject, String> time = o -> (o.has("video") ? o.getAsJsonObject("video") : o.getAsJsonObject("adVideo")).get("updateTime").getAsString();
            items.sort(Comparator.comparing(time).reversed());
            JsonArray a = new JsonArray();
            before(items, time, r.s("updateTime")).forEach(a::add);
            return a;
        });
        ROUTES.put("index/search", r -> {
            String k = r.s("keyword").trim().toLowerCase();
            return page(views(videos(v -> !k.isEmpty() && (v.get("templateName").getAsString().toLowerCase().contains(k)
                    || v.get("content").getAsString().toLowerCase().contains(k))), r.user(false)), r.i("pageNum", 1), r.i("pageSize", PAGE));
        });
        ROUTES.put("index/hotWords", r -> {
            JsonArray a = new JsonArray();
            db.getAsJsonArray("hotWords").forEach(w -> {
                JsonObject o = new JsonObject();
                o.add("hotWord", w);
                a.add(o);
            });
            return a;
        });
        ROUTES.put("template/collect", r -> {
            JsonObject u = r.user(true);
            int id = r.i("tpVideoId", -1);
            if (find("videos", "tpVideoId", id) == null) {
                throw new ApiError(1, "视频不存在", null);
            }
            Set<Integer> c = new java.util.LinkedHashSet<>(ints(u, "collects"));
            if (r.i("status", 0) == 1) {
                c.add(id);
            } else {
                c.remove(id);
            }
            putInts(u, "collects", c);
            return true;
        });
        ROUTES.put("template/unCollects", r -> {
            JsonObject u = r.user(true);
            Set<Integer> c = new java.util.LinkedHashSet<>(ints(u, "collects"));
            c.removeAll(idsIn(r.s("tpVideoIds")));
            putInts(u, "collects", c);
            return true;
        });
        ROUTES.put("template/publish", r -> {
            JsonObject u = r.user(true);
            JsonObject t = find("templates", "templateId", r.i("templateId", -1));
            if (t == null || r.s("videoUrl").isEmpty()) {
                throw new ApiError(1, "发布失败", null);
            }
            JsonObject v = new JsonObject();
            int id = nextId("videos", "tpVideoId");
            v.addProperty("tpVideoId", id);
            v.add("templateId", t.get("templateId"));
            v.addProperty("templateName", r.s("templateName").isEmpty() ? t.get("name").getAsString() : r.s("templateName"));
            v.addProperty("content", "");
            v.addProperty("videoUrl", r.s("videoUrl"));
            v.addProperty("videoAudio", "");
            v.add("videoCover", t.get("cover"));
            v.add("coverWidth", t.get("coverWidth"));
            v.add("coverHeight", t.get("coverHeight"));
            v.add("userId", u.get("userId"));
            v.addProperty("updateTime", now());
            v.add("tags", t.get("tags"));
            v.addProperty("large", false);
            v.addProperty("shareCount", 0);
            db.getAsJsonArray("videos").add(v);
            return String.valueOf(id);
        });
        ROUTES.put("template/delPublish", r -> {
            JsonObject u = r.user(true);
            List<Integer> ids = idsIn(r.s("ids"));
            JsonArray keep = new JsonArray();
            all("videos").stream().filter(v -> !(ids.contains(v.get("tpVideoId").getAsInt())
                    && v.get("userId").getAsInt() == u.get("userId").getAsInt())).forEach(keep::add);
            db.add("videos", keep);
            return true;
        });
        ROUTES.put("statistics/share", r -> {
            JsonObject v = find("videos", "tpVideoId", r.i("tpVideoId", -1));
            if (v == null) {
                throw new ApiError(1, "视频不存在", null);
            }
            v.addProperty("shareCount", v.get("shareCount").getAsInt() + 1);
            return true;
        });

        // -- tags (TagService)
        ROUTES.put("tag/allTags", r -> db.get("tagGroups"));
        ROUTES.put("tag/myTags", r -> {
            JsonObject u = r.user(false);
            return tagsOf(new java.util.LinkedHashSet<>(idsIn((u == null ? db.get("defaultMyTags") : u.get("tags")).toString())));
        });
        ROUTES.put("tag/saveMyTags", r -> {
            JsonObject u = r.user(true);
            java.util.LinkedHashSet<Integer> ids = new java.util.LinkedHashSet<>(idsIn(r.s("tagIds")));
            ids.remove(0); // "精选" is the app's own first tab, not a stored tag
            if (tagsOf(ids).size() != ids.size()) {
                throw new ApiError(1, "标签不存在", null);
            }
            putInts(u, "tags", ids);
            return true;
        });
        ROUTES.put("tag/publicity", r -> views(videos(v -> hasTag(v, r.i("tagId", 0))).stream().limit(PAGE).collect(Collectors.toList()), r.user(false)));
        ROUTES.put("tag/classifyVideos", r -> {
            JsonArray a = new JsonArray();
            JsonObject viewer = r.user(false);
            all("homeRows").forEach(row -> {
                JsonObject o = new JsonObject();
                o.add("type", row.get("type"));
                o.add("cName", row.get("cName"));
                o.add("videos", views(videos(v -> hasTag(v, row.get("tagId").getAsInt())), viewer));
                a.add(o);
            });
            return a;
        });

        // -- banners, ads, tools (SchoolService, ToolService)
        ROUTES.put("banner/list", r -> db.get("banners"));
        ROUTES.put("tool/banners", r -> db.get("toolBanners"));
        ROUTES.put("tool/list", r -> db.get("tools"));
        ROUTES.put("tool/wxKefu", r -> db.get("wxKefu"));
        ROUTES.put("tool/teacherWeixin", r -> db.get("teacherWeixin"));
        ROUTES.put("banner/adList", r -> {
            for (JsonObject ad : all("ads")) {
                if (ad.get("adType").getAsInt() == r.i("pos", -1) && !noPopAds.contains(ad.get("adId").getAsInt())) {
                    return ad;
                }
            }
            throw new ApiError(1, "暂无广告", null);
        });
        ROUTES.put("banner/noMorePop", r -> noPopAds.add(r.i("adId", -1)) || true);
        ROUTES.put("statistics/clickAd", r -> {
            JsonObject o = r.i("type", 0) == 1 ? find("banners", "bannerId", r.i("id", -1)) : find("waterfallAds", "adId", r.i("id", -1));
            if (o == null) {
                throw new ApiError(1, "广告不存在", null);
            }
            o.addProperty("clicks", o.has("clicks") ? o.get("clicks").getAsInt() + 1 : 1);
            return true;
        });

        // -- settings (CommonService)
        ROUTES.put("setting/all", r -> db.get("settings"));
        ROUTES.put("setting/qqkefu", r -> db.get("qqKefu"));
        ROUTES.put("setting/pretend", r -> db.get("pretend"));
        ROUTES.put("setting/hotUpdate", r -> db.get("hotUpdate"));
        ROUTES.put("setting/tabBars", r -> db.get("tabBars"));
        ROUTES.put("setting/share", r -> byType("shares", "type", r.i("type", 1)));
        ROUTES.put("setting/getVersion", r -> {
            JsonObject v = db.getAsJsonObject("version").deepCopy();
            long have;
            try {
                have = Long.parseLong(r.s("versionCode").trim());
            } catch (NumberFormatException e) {
                have = 0;
            }
            v.addProperty("newStatus", Long.parseLong(v.get("versionCode").getAsString()) > have ? 1 : 0);
            return v;
        });

        // -- VIP (MineService)
        ROUTES.put("vip/priceList", r -> db.get("vipPrices"));
        ROUTES.put("vip/price", r -> db.getAsJsonArray("vipPrices").get(0));
        ROUTES.put("vip/buy", r -> {
            JsonObject u = r.user(true);
            JsonObject price = byType("vipPrices", "vipType", r.i("vipType", -1));
            JsonObject order = new JsonObject();
            String orderId = "VIP" + System.currentTimeMillis() + token(2);
            order.addProperty("orderId", orderId);
            order.add("userId", u.get("userId"));
            order.addProperty("payType", r.i("payType", 0));
            order.add("vipType", price.get("vipType"));
            order.add("amount", price.get("vipRealPrice"));
            order.addProperty("status", "unpaid");
            order.addProperty("createTime", now());
            db.getAsJsonArray("orders").add(order);
            log("order " + orderId + " for user " + u.get("userId") + ": " + price.get("vipRealPrice") + " (unpaid)");
            if (r.i("payType", 0) == 2) {
                return "out_trade_no=" + orderId + "&total_amount=" + price.get("vipRealPrice") + "&subject=VIP" + price.get("vipType");
            }
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", orderId);
            wx.addProperty("noncestr", token(8));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", token(16));
            return GSON.toJson(wx);
        });
    }
}
