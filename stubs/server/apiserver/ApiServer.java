// Stand-in for the app's API server (ws.media-portal.example): every endpoint the app calls, over Store, plus the files its data points at.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Serves the app's API from one local HTTP server on 127.0.0.1. Paths under /files/ get generated
 * content: a 64×64 PNG filled with a color from the name's hash, or else random bytes seeded by
 * that hash. Paths under /api/ are routed case-insensitively by api over the shared Store, with
 * callers known by their Authorization-Token header or deviceGUID. A route that gives a value
 * answers HTTP 200 with a myData string holding JSON of value (itself JSON text), msg and
 * exception. A Fail supplies its own msg and exception, and other runtime errors get a generic
 * one. A null result, as for an unknown route, answers 404.
 */
public class ApiServer {
    static final String NOT_FOUND = "Object reference not set to an instance of an object.";
    private final HttpServer http;
    private final String base;
    private final Store store;
    private final Gson gson = new Gson();
    private final Random random = new SecureRandom();

    static class Fail extends RuntimeException {
        final String exception;
        Fail(String exception, String msg) { super(msg); this.exception = exception; }
    }

    private ApiServer(HttpServer http) {
        this.http = http;
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        store = Store.load(base);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            s.http.createContext("/", s::handle);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return base + "/api/"; }

    public Store store() { return store; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            file(ex, path.substring(7));
            return;
        }
        JsonObject env = new JsonObject();
        try {
            Object value = path.toLowerCase().startsWith("/api/") ? api(path.substring(5).toLowerCase(), ex) : null;
            if (value == null) {
                send(ex, 404, "text/plain", "not found".getBytes());
                return;
            }
            env.addProperty("value", gson.toJson(value));
            env.addProperty("msg", "");
            env.addProperty("exception", "null");
        } catch (Fail f) {
            env.addProperty("value", "null");
            env.addProperty("msg", f.getMessage());
            env.addProperty("exception", f.exception);
        } catch (RuntimeException e) {
            System.err.println("apiserver " + path + ": " + e);
            env.addProperty("value", "null");
            env.addProperty("msg", "خطا در پردازش درخواست");
            env.addProperty("exception", e instanceof NumberFormatException ? "Input string was not in a correct format." : "AppError");
        }
        JsonObject body = new JsonObject();
        body.addProperty("myData", gson.toJson(env));
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Object api(String route, HttpExchange ex) throws IOException {
        JsonObject q = request(ex);
        Store.User u = store.user(ex.getRequestHeaders().getFirst("Authorization-Token"), str(q, "deviceGUID"));
        String who = u != null ? u.msisdn : str(q, "deviceGUID");
        switch (route) {
            case "authenticatedhome/checkforupdateandriod":
                return store.update;
            case "authenticatedhome/registersubscriber": {
                String guid = UUID.randomUUID().toString();
                store.devices.put(guid, q);
                return map("deviceGUID", guid);
            }
            case "managegcm/register":
                return map("IsSuccess", store.devices.containsKey(str(q, "deviceGUID")));
            case "authenticatedhome/sendregisterverifycodeotp":
                return sendCode(str(q, "Msisdn"));
            case "authenticatedhome/checkverifycodeandregisterotp":
                return verify(store.user(str(q, "Msisdn")), str(q, "verifyCode"), str(q, "deviceGUID"));
            case "authenticatedhome/newfirstpage": {
                JsonObject v = store.home.deepCopy();
                JsonArray views = new JsonArray();
                for (Store.Section s : store.sections)
                    views.add(gson.toJsonTree(section(s.title, s.items.stream().map(store::item).collect(Collectors.toList()))));
                v.add("views", views);
                v.add("galleries", new JsonArray());
                return v;
            }
            case "authenticatedservice/getallservicebycategorytypeid":
                return map("Services", services(s -> s.category.equals(str(q, "CategoryType"))));
            case "authenticatedhome/searchservice": {
                List<Object> found = services(s -> matches(q, s.name, s.description));
                return map("Services", found, "count", found.size());
            }
            case "authenticatedhome/searchvideoandroid":
                return map("Videos", store.items.stream().filter(i -> matches(q, i.name, i.description)).map(this::summary).collect(Collectors.toList()));
            case "authenticatedservice/getservicecontentpage": {
                Store.Service s = store.service(str(q, "serviceId"));
                Store.Item main = s == null ? store.item(str(q, "serviceId"))
                        : store.items.stream().filter(i -> i.service.equals(s.id)).findFirst().orElse(null);
                return bundle(need(main), who);
            }
            case "content/getcontentinoneservicepage":
                return bundle(need(store.item(str(q, "videoId"))), who);
            case "authenticatedhome/bookmarkvideoandroid": {
                Store.Item it = need(store.item(str(q, "videoId")));
                List<String> b = store.bookmarks.computeIfAbsent(who, k -> new ArrayList<>());
                b.remove(it.id);
                if (q.has("bookmark") && q.get("bookmark").getAsBoolean()) b.add(0, it.id);
                return map("Result", "ok");
            }
            case "authenticatedhome/getbookmarksofauserandroid":
                return map("Videos", store.bookmarks.getOrDefault(who, List.of()).stream().map(store::item).map(this::summary).collect(Collectors.toList()));
            case "authenticatedvideo/setrateandroid": {
                Store.Item it = need(store.item(str(q, "videoId")));
                float r = q.get("rate").getAsFloat();
                if (r < 0 || r > 5) return map("Result", -1);
                store.rates.computeIfAbsent(it.id, k -> new LinkedHashMap<>()).put(who, r);
                return map("Result", store.rate(it.id));
            }
            case "authenticatedservice/setservicecommentandroid": {
                Store.Service s = store.service(str(q, "serviceId"));
                String text = str(q, "comment").trim();
                if (s == null || text.isEmpty()) return map("Result", false);
                String name = u == null ? "کاربر مهمان" : u.name != null ? u.name
                        : u.msisdn.substring(0, 4) + "***" + u.msisdn.substring(u.msisdn.length() - 4);
                store.comments.add(new Store.Comment(s.id, name, text));
                return map("Result", true);
            }
            case "managegcm/getusergcmmessages":
            case "managegcm/delivery":
                return map("GcmMessages", store.messages.stream().filter(m -> m.user == null || m.user.equals(who))
                        .map(m -> map("title", m.title, "body", m.body, "url", m.url, "imageUrl", m.imageUrl, "type", m.type)).collect(Collectors.toList()));
            case "authenticatedhome/getcreditrequest":
                store.credits.add(who);
                return map("Result", store.creditText);
            case "authenticatedhome/insertsuggestion":
                if (str(q, "name").trim().isEmpty() || str(q, "recommend").trim().isEmpty()) return map("Result", 0);
                store.suggestions.add(q);
                return map("Result", 1);
            default:
                return null;
        }
    }

    private Object sendCode(String msisdn) {
        if (!msisdn.matches("09\\d{9}")) return map("Status", 0);
        Store.User u = store.user(msisdn);
        if (u == null) {
            u = new Store.User();
            u.msisdn = msisdn;
            store.users.add(u);
        }
        u.code = String.format("%04d", random.nextInt(10000));
        String line = "SMS to " + msisdn + ": code " + u.code;
        System.out.println(line);
        store.sms.add(line);
        return map("Status", u.name == null && u.token == null ? 2 : 3);
    }

    private Object verify(Store.User u, String code, String deviceGUID) {
        if (u == null || u.code == null || !u.code.equals(code)) return map("Status", 4);
        int status = u.name == null && u.token == null ? 2 : 3;
        u.code = null;
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.tokenType = "bearer";
        u.deviceGUID = deviceGUID;
        return map("Status", status, "UserInfo", map("Msisdn", u.msisdn, "Token", map("access_token", u.token, "token_type", u.tokenType)));
    }

    private Object bundle(Store.Item it, String who) {
        Store.Service s = store.service(it.service);
        List<Object> comments = store.comments.stream().filter(c -> c.service.equals(s.id))
                .map(c -> map("name", c.name, "comment", c.comment)).collect(Collectors.toList());
        List<Store.Item> related = store.items.stream().filter(i -> i != it && i.service.equals(s.id)).collect(Collectors.toList());
        if (related.isEmpty())
            related = store.items.stream().filter(i -> i != it && store.service(i.service).type == s.type).collect(Collectors.toList());
        String ext = s.type == 2 ? ".mp3" : ".mp4";
        List<Object> qualities = Stream.of("low", "mid", "high").map(k -> map("videoPath", base + "/files/" + it.id + "_" + k + ext)).collect(Collectors.toList());
        Map<String, Object> video = map("videoID", it.id, "videoName", it.name, "videoThumbpath", it.thumb,
                "videoRate", String.valueOf(store.rate(it.id)), "videoPrice", it.price, "videoDescription", it.description,
                "serviceID", s.id, "service_name", s.name, "isSubscribe", it.subscribe,
                "isBookmark", store.bookmarks.getOrDefault(who, List.of()).contains(it.id), "IsFree", it.free, "isFree", it.duration,
                "qualities", qualities, "views", List.of(section("مطالب مرتبط", related)));
        return map("Service", map("serviceID", s.id, "ServiceCommentUiList", comments), "Video", video);
    }

    private Object section(String title, List<Store.Item> items) {
        return map("title", title, "gallery", List.of(), "videos", items.stream().map(this::summary).collect(Collectors.toList()));
    }

    private Object summary(Store.Item i) {
        Store.Service s = store.service(i.service);
        return map("videoID", i.id, "service_name", s.name, "video_name", i.name, "thumb_path", i.thumb, "ContentType_ID", s.type);
    }

    private List<Object> services(Predicate<Store.Service> p) {
        return store.services.stream().filter(p).map(s -> map("serviceID", s.id, "serviceName", s.name,
                "serviceDescription", s.description, "serviceThumbpath", s.thumb, "ContentType_ID", s.type)).collect(Collectors.toList());
    }

    private static boolean matches(JsonObject q, String... texts) {
        String k = str(q, "KeyWord").trim().toLowerCase();
        for (String t : texts) if (!k.isEmpty() && t.toLowerCase().contains(k)) return true;
        return false;
    }

    private static <T> T need(T found) {
        if (found == null) throw new Fail(NOT_FOUND, "مورد درخواستی پیدا نشد");
        return found;
    }

    private static String str(JsonObject q, String key) {
        return q.has(key) && !q.get(key).isJsonNull() ? q.get(key).getAsString() : "";
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** myData from the query (decoded twice when it is a JSON string, as InsertSuggestion sends it), else the JSON body. */
    private static JsonObject request(HttpExchange ex) throws IOException {
        String data = null, raw = ex.getRequestURI().getRawQuery();
        if (raw != null)
            for (String kv : raw.split("&"))
                if (kv.startsWith("myData=")) data = URLDecoder.decode(kv.substring(7), StandardCharsets.UTF_8);
        if (data == null) data = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement e = data.isBlank() ? new JsonObject() : JsonParser.parseString(data);
        if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        return e.getAsJsonObject();
    }

    private static void file(HttpExchange ex, String name) throws IOException {
        byte[] b;
        String type;
        if (name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics g = img.getGraphics();
            g.setColor(new Color(name.hashCode() & 0xffffff));
            g.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            b = out.toByteArray();
            type = "image/png";
        } else {
            b = new byte[name.endsWith(".apk") ? 48000 : 32000];
            new Random(name.hashCode()).nextBytes(b);
            type = name.endsWith(".apk") ? "application/vnd.android.package-archive" : name.endsWith(".mp3") ? "audio/mpeg" : "video/mp4";
        }
        send(ex, 200, type, b);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
