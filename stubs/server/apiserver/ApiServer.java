package apiserver;

import static apiserver.Store.obj;
import static apiserver.Store.str;

import apiserver.Store.User;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.*;
import java.util.function.Function;

/**
 * Stand-in for the app's API server (routes of com.meltatix.network.OFNApi). Every answer is
 * {"data": ...}; every failure is a 4xx with {"error":{"code":status,"message":"..."}}. The image URLs
 * the answers name point at this server's /img/, which answers each with a plain placeholder image.
 */
public final class ApiServer {
    /** Thrown by handlers; becomes the error envelope. */
    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    interface Handler { JsonElement handle(Req r); }

    record Route(String method, String[] parts, Handler handler) {}

    /** One request: path parameters, query, body, and the caller resolved from the bearer token. */
    final class Req {
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>(), query = new HashMap<>();
        final String body;
        final User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) query.putAll(parseForm(raw));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            user = auth != null && auth.startsWith("Bearer ") ? store.userForToken(auth.substring(7).trim()) : null;
        }

        /** The signed-in user, or 401. */
        User auth() {
            if (user != null) return user;
            String h = ex.getRequestHeaders().getFirst("Authorization");
            throw new ApiError(401, h == null ? "Authentication credentials were not provided." : "Invalid or unknown access token.");
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        String q(String k) { return query.get(k); }

        int intQ(String k, int def) {
            String v = query.get(k);
            if (v == null || v.isBlank()) return def;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw bad(k + " must be a number"); }
        }

        JsonObject json() {
            if (body.isBlank()) throw bad("A JSON request body is required.");
            try {
                JsonElement e = JsonParser.parseString(body);
                if (!e.isJsonObject()) throw bad("The request body must be a JSON object.");
                return e.getAsJsonObject();
            } catch (RuntimeException e) {
                if (e instanceof ApiError a) throw a;
                throw bad("Malformed JSON body.");
            }
        }

        String required(JsonObject b, String k) {
            String v = b.has(k) && b.get(k).isJsonPrimitive() ? b.get(k).getAsString().trim() : null;
            if (v == null || v.isEmpty()) throw bad(k + " is required.");
            return v;
        }
    }

    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean available = true;
    private int quoteIndex;

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        http.createContext("/img/", this::image);
        store.img = baseUrl() + "img/";
        registerRoutes();
    }

    public void start() { http.start(); }
    public void stop() { http.stop(0); }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    /** false makes the version check answer available=false (the app then shows its update dialog). */
    public void setAvailable(boolean available) { this.available = available; }
    /** The OTP code waiting for this phone number, or null. */
    public String pendingOtp(String phone) {
        synchronized (store) { Store.Otp o = store.otps.get(normalizePhone(phone)); return o == null ? null : o.code; }
    }
    /** The device token the account of this e-mail registered (users/me/devices), or null. */
    public String deviceToken(String email) {
        synchronized (store) { User u = store.userByEmail(email); return u == null ? null : u.fcmToken; }
    }

    public static void main(String[] args) throws Exception {
        ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.start();
        System.out.println("ApiServer listening on " + s.baseUrl());
    }

    static ApiError bad(String m) { return new ApiError(400, m); }
    static ApiError notFound(String what, String id) { return new ApiError(404, what + " not found: " + id); }

    // ---- HTTP plumbing ----------------------------------------------------------------------------

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        String out, who = "";
        try {
            Req r = new Req(ex);
            synchronized (store) {
                if (r.user != null) who = " [" + r.user.code + "]";
                out = GSON.toJson(obj("data", route(r)));
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(obj("error", obj("code", e.status, "message", e.getMessage())));
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(obj("error", obj("code", 500, "message", "Internal error: " + e)));
            e.printStackTrace();
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status + who);
    }

    /** Any image the answers name: a small plain placeholder (one solid grey PNG, 16:9). */
    private void image(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("GET")) {
            ex.sendResponseHeaders(405, -1);
            ex.close();
            return;
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x9E9E9E));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) { png.writeTo(os); }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> 200 (image)");
    }

    private JsonElement route(Req r) {
        String path = r.ex.getRequestURI().getRawPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String[] segs = path.split("/", -1);
        boolean pathMatched = false;
        for (Route rt : routes) {
            if (rt.parts.length != segs.length) continue;
            Map<String, String> p = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String seg = URLDecoder.decode(segs[i].replace("+", "%2B"), StandardCharsets.UTF_8);
                if (rt.parts[i].startsWith("{")) p.put(rt.parts[i].substring(1, rt.parts[i].length() - 1), seg);
                else ok = rt.parts[i].equals(seg);
            }
            if (!ok) continue;
            pathMatched = true;
            if (!rt.method.equals(r.ex.getRequestMethod())) continue;
            r.params.putAll(p);
            return rt.handler.handle(r);
        }
        throw pathMatched ? new ApiError(405, "Method not allowed: " + r.ex.getRequestMethod() + " " + path)
                : new ApiError(404, "No such route: " + path);
    }

    private void get(String path, Handler h) { routes.add(new Route("GET", path.split("/", -1), h)); }
    private void post(String path, Handler h) { routes.add(new Route("POST", path.split("/", -1), h)); }
    private void delete(String path, Handler h) { routes.add(new Route("DELETE", path.split("/", -1), h)); }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** {has_next, result} for one page; page counts from 1, size from size/limit. */
    static <T> JsonObject page(Req r, List<T> items, int defSize, Function<T, JsonElement> render) {
        int page = r.intQ("page", 1), size = r.intQ("size", r.intQ("limit", defSize));
        if (page < 1 || size < 1 || size > 100) throw bad("page must be >= 1 and size between 1 and 100.");
        int from = (int) Math.min((long) (page - 1) * size, items.size()), to = Math.min(from + size, items.size());
        return obj("has_next", to < items.size(), "result", items.subList(from, to).stream().map(render).toList());
    }

    // ---- lookups ----------------------------------------------------------------------------------

    private JsonObject content(String code) { JsonObject c = store.contents.get(code); if (c == null) throw notFound("Content", code); return c; }
    private JsonObject course(String code) { JsonObject c = store.courses.get(code); if (c == null) throw notFound("Course", code); return c; }
    private JsonObject clip(String code) { JsonObject c = store.clips.get(code); if (c == null) throw notFound("Clip", code); return c; }
    private JsonObject instructor(String code) { JsonObject c = store.instructors.get(code); if (c == null) throw notFound("Instructor", code); return c; }
    private JsonObject notice(String id) { JsonObject n = store.notices.get(id); if (n == null) throw notFound("Notice", id); return n; }

    private List<String> contentsWhere(java.util.function.Predicate<JsonObject> p) {
        return store.contents.values().stream().filter(p).map(c -> str(c, "code")).toList();
    }

    private JsonObject likeAction(String type, boolean value, String code, User u, boolean changed) {
        return obj("user_action", obj("type", type, "value", value, "content_code", code, "user_code", u.code, "result", changed));
    }

    private JsonObject userData(User u) { return obj("user", store.user(u), "extras", store.userExtras(u)); }

    static String normalizePhone(String p) { return p == null ? null : p.replaceAll("[\\s()-]", ""); }

    /** Ids from a list of strings, numbers or {id:...} objects (the app sends all three forms). */
    private List<String> tagIds(JsonElement e, String field) {
        if (e == null || !e.isJsonArray()) throw bad(field + " must be a list.");
        List<String> ids = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) {
            String id = x.isJsonObject() ? str(x.getAsJsonObject(), "id") : x.isJsonPrimitive() ? x.getAsString() : null;
            try { if (id != null && store.tags.containsKey(Integer.parseInt(id.trim()))) { ids.add(id.trim()); continue; } }
            catch (NumberFormatException ignored) { }
            throw bad(field + " contains an unknown id: " + x);
        }
        return ids;
    }

    private String year(String dob) {
        if (dob == null || !dob.matches("\\d{4}(-\\d{2}-\\d{2})?")) throw bad("date_of_birth must be a year (yyyy) or yyyy-MM-dd.");
        int y = Integer.parseInt(dob.substring(0, 4));
        if (y < 1900 || y > LocalDateTime.now().getYear()) throw bad("date_of_birth is out of range.");
        return dob.substring(0, 4);
    }

    private String username(String name) {
        if (!name.matches("[A-Za-z0-9_.]{2,30}")) throw bad("username must be 2-30 letters, digits, '_' or '.'.");
        return name;
    }

    /** Applies the profile fields present in b (onboarding and profile edit share this). */
    private void applyProfile(User u, JsonObject b, boolean all) {
        List<String> fields = List.of("username", "user_role", "user_goal", "user_positions", "date_of_birth", "user_interests");
        if (all) { List<String> missing = fields.stream().filter(f -> !b.has(f) || b.get(f).isJsonNull()).toList();
            if (!missing.isEmpty()) throw bad("Missing fields: " + String.join(", ", missing)); }
        if (fields.stream().noneMatch(b::has)) throw bad("No profile fields given.");
        String role = b.has("user_role") ? b.get("user_role").getAsString() : null, goal = b.has("user_goal") ? b.get("user_goal").getAsString() : null;
        if (role != null && !store.roles.containsKey(role)) throw bad("Unknown user_role: " + role);
        if (goal != null && !store.goals.containsKey(goal)) throw bad("Unknown user_goal: " + goal);
        List<String> pos = b.has("user_positions") ? tagIds(b.get("user_positions"), "user_positions") : null;
        List<String> ints = b.has("user_interests") ? tagIds(b.get("user_interests"), "user_interests") : null;
        String yob = b.has("date_of_birth") ? year(b.get("date_of_birth").getAsString()) : null;
        String name = b.has("username") ? username(b.get("username").getAsString().trim()) : null;
        if (name != null) checkNameFree(u, name);
        if (role != null) u.role = role;
        if (goal != null) u.goal = goal;
        if (pos != null) u.positions = pos;
        if (ints != null) u.interests = ints;
        if (yob != null) u.yearOfBirth = yob;
        if (name != null) u.username = name;
    }

    private void checkNameFree(User u, String name) {
        if (store.users.values().stream().anyMatch(o -> o != u && name.equalsIgnoreCase(o.username)))
            throw new ApiError(409, "The username '" + name + "' is already taken.");
    }

    /** Finds a value of one of the keys anywhere in e, also inside JSON-in-string (Play's originalJson). */
    private static String findKey(JsonElement e, Set<String> keys) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (!s.startsWith("{")) return null;
            try { return findKey(JsonParser.parseString(s), keys); } catch (RuntimeException x) { return null; }
        }
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) { String v = findKey(x, keys); if (v != null) return v; } return null; }
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            if (keys.contains(en.getKey())) {
                if (v.isJsonArray() && !v.getAsJsonArray().isEmpty()) v = v.getAsJsonArray().get(0);
                if (v.isJsonPrimitive()) return v.getAsString();
            }
            String inner = findKey(v, keys);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The subscription for a store product / base plan / offer identifier, or null. */
    private String subscriptionFor(String productId, String basePlan, String identifier) {
        if (productId == null) return null;
        String pid = productId.replace("com.meltatix", "").replaceAll("^\\.", "");
        String hit = null;
        for (JsonObject s : store.subscriptions.values()) {
            if (!pid.equals(str(s, "product_id"))) continue;
            if (identifier != null && s.getAsJsonArray("offers").asList().stream().anyMatch(o -> identifier.equals(str(o.getAsJsonObject(), "identifier"))))
                return str(s, "id");
            if (hit == null && (basePlan == null || basePlan.equals(str(s, "base_plan_id"))) && !s.has("hidden")) hit = str(s, "id");
        }
        return hit;
    }

    private void activate(User u, String subId) {
        String period = str(store.subscriptions.get(subId), "period");
        LocalDateTime now = LocalDateTime.now();
        u.subscription = subId;
        u.subscriptionActive = true;
        u.canceled = false;
        u.pendingPurchases.clear();
        u.expires = Store.DATE.format("P1Y".equals(period) ? now.plusYears(1) : now.plusMonths(1));
    }

    private JsonObject subscriptionAnswer(User u, String title, String message) {
        return obj("title", title, "message", message, "membership", store.membership(u), "has_valid_subscription", store.hasValidSubscription(u));
    }

    /** Play purchase list (updateSubscription / restore): the first purchase naming a known product wins. */
    private JsonObject applyPurchases(User u, JsonElement purchases, boolean restore) {
        String pid = findKey(purchases, Set.of("productId", "product_id", "products", "productIds", "skus"));
        String basePlan = findKey(purchases, Set.of("base_plan_id", "basePlanId"));
        String sub = subscriptionFor(pid, basePlan, findKey(purchases, Set.of("identifier")));
        if (sub != null && basePlan == null && u.subscription != null // Play's Purchase names no base plan: keep the user's own plan
                && str(store.subscriptions.get(u.subscription), "product_id").equals(str(store.subscriptions.get(sub), "product_id"))) sub = u.subscription;
        if (sub != null) {
            if (!sub.equals(u.subscription) || !store.hasValidSubscription(u)) activate(u, sub); // a known, still valid purchase keeps its expiry
            return subscriptionAnswer(u, "Membership active", "Your membership runs until " + u.expires + ".");
        }
        if (restore) return subscriptionAnswer(u, "Nothing to restore", "No purchase of a known product was found.");
        u.subscriptionActive = false;
        return subscriptionAnswer(u, "No active purchase", "The store reports no active membership.");
    }

    private int versionCompare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private String emailFor(String token) {
        String prefix = "stub-google-token:";
        if (token.startsWith(prefix)) {
            String email = token.substring(prefix.length()).trim().toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+")) throw bad("The stub token does not carry a valid email.");
            return email;
        }
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
            return "google-" + HexFormat.of().formatHex(h, 0, 5) + "@example.test";
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private User watch(Req r, String pathCode, String valueKey) {
        User u = r.auth();
        JsonObject b = r.json();
        String code = pathCode == null || pathCode.isBlank() || pathCode.startsWith("{") ? r.required(b, "content_code") : pathCode;
        content(code);
        JsonElement v = b.has(valueKey) ? b.get(valueKey) : b.get("value");
        int secs = 0;
        if (v != null && v.isJsonPrimitive()) {
            try { secs = (int) Double.parseDouble(v.getAsString()); } catch (NumberFormatException e) { throw bad(valueKey + " must be a number of seconds."); }
        }
        if ("complete".equalsIgnoreCase(str(b, "state")) || "ended".equalsIgnoreCase(str(b, "state"))) secs = 0;
        u.watched.remove(code);
        u.watched.put(code, Math.max(0, secs));
        return u;
    }

    // ---- routes (OFNApi order) --------------------------------------------------------------------

    private void registerRoutes() {
        post("/api/v1/auth/sign-in", r -> {
            JsonObject b = r.json();
            String token = str(b, "token"), idToken = str(b, "id_token");
            if (token == null || token.isBlank()) token = idToken;
            if (token == null || token.isBlank()) throw bad("token is required.");
            String grant = str(b, "grant_type");
            if (grant != null && !grant.equals("convert_token")) throw bad("Unsupported grant_type: " + grant);
            String email = emailFor(idToken != null && idToken.startsWith("stub-google-token:") ? idToken : token.trim());
            User u = store.userByEmail(email);
            boolean created = u == null;
            if (created) u = store.createUser(email);
            String[] t = store.issueTokens(u);
            String backend = str(b, "backend");
            return obj("backend", backend == null ? "google-oauth2" : backend, "scope", "read write", "leadoff", created,
                    "access_token", t[0], "refresh_token", t[1], "expires_in", 315360000, "token_type", "Bearer", "user_id", u.code);
        });
        post("/api/v1/auth/login", r -> userData(r.auth()));
        post("/api/v1/users/me/devices", r -> {
            User u = r.auth();
            String token = parseForm(r.body).get("fcm_token");
            if (token == null || token.isBlank()) throw bad("fcm_token is required.");
            u.fcmToken = token;
            return obj("fcm_token", token, "device_uuid", r.header("OFN-DEVICE-UUID"));
        });
        get("/api/v1/users/me", r -> userData(r.auth()));
        post("/api/v1/users/me", r -> {
            User u = r.auth();
            if (!"onboarding".equals(r.q("when"))) throw bad("Only when=onboarding is supported here.");
            applyProfile(u, r.json(), false);
            return userData(u);
        });
        get("/api/v1.3/home", r -> {
            User u = r.user;
            List<JsonObject> ctas = store.seed.getAsJsonArray("call_to_actions").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(c -> !"profile".equals(str(c, "property")) || u == null || u.positions.isEmpty()).toList();
            List<JsonObject> recs = store.recommendations.values().stream().map(x -> obj("id", str(x, "id"), "title", str(x, "title"),
                    "status", "published", "contents", Store.strings(x, "contents").stream().map(c -> store.content(c, u)).toList())).toList();
            List<JsonObject> hidden = store.hiddenTags.values().stream().map(h -> obj("id", str(h, "id"), "title", str(h, "title"),
                    "status", "published", "tags", store.tagList(Store.ints(h, "tag_ids")))).toList();
            List<JsonObject> upcoming = store.contents.values().stream().filter(store::upcoming)
                    .sorted(Comparator.comparingInt(c -> c.get("release_days").getAsInt())).map(c -> store.content(str(c, "code"), u)).toList();
            List<JsonObject> groups = new ArrayList<>();
            for (String kind : List.of("course", "training")) groups.add(obj("id", kind, "title", kind.equals("course") ? "Courses" : "Training plans",
                    "status", "published", "courses", store.courses.values().stream().filter(c -> kind.equals(str(c, "kind")))
                            .map(c -> store.course(str(c, "code"), u, false)).toList()));
            return obj("jumbotron", store.jumbotron(), "call_to_actions", obj("has_next", false, "result", ctas),
                    "recommendations", obj("has_next", false, "result", recs), "hidden_tags", obj("has_next", false, "result", hidden),
                    "instructors", obj("has_next", false, "result", store.instructors.keySet().stream().map(store::instructor).toList()),
                    "upcomings", obj("has_next", false, "result", upcoming), "courses", obj("has_next", false, "result", groups));
        });
        get("/api/v1/courses", r -> {
            List<String> trainings = store.courses.values().stream().filter(c -> "training".equals(str(c, "kind"))).map(c -> str(c, "code")).toList();
            List<String> courses = store.courses.values().stream().filter(c -> "course".equals(str(c, "kind"))).map(c -> str(c, "code")).toList();
            boolean first = r.intQ("page", 1) == 1;
            return obj("trainings", obj("has_next", false, "result", (first ? trainings : List.<String>of()).stream().map(c -> store.course(c, r.user, false)).toList()),
                    "courses", page(r, courses, 10, c -> store.course(c, r.user, false)));
        });
        get("/api/v1/courses/{course}", r -> obj("course", store.course(str(course(r.params.get("course")), "code"), r.user, true)));
        get("/api/v1/users/me/watched", r -> {
            List<String> w = new ArrayList<>(r.auth().watched.keySet());
            Collections.reverse(w);
            return obj("contents", page(r, w, 10, c -> store.content(c, r.user)));
        });
        get("/api/v1/users/me/liked", r -> {
            List<String> l = new ArrayList<>(r.auth().likedContents);
            Collections.reverse(l);
            return obj("contents", page(r, l, 10, c -> store.content(c, r.user)));
        });
        get("/api/v1/courses/{course}/modules/{module}/contents", r -> {
            JsonObject c = course(r.params.get("course"));
            JsonObject m = c.getAsJsonArray("modules").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(x -> str(x, "code").equals(r.params.get("module"))).findFirst().orElseThrow(() -> notFound("Module", r.params.get("module")));
            return obj("contents", page(r, Store.strings(m, "contents"), 10, x -> store.content(x, r.user)));
        });
        post("/api/v1/courses/{course}/like", r -> { User u = r.auth(); String c = str(course(r.params.get("course")), "code");
            return likeAction("like", true, c, u, u.likedCourses.add(c)); });
        delete("/api/v1/courses/{course}/like", r -> { User u = r.auth(); String c = str(course(r.params.get("course")), "code");
            return likeAction("like", false, c, u, u.likedCourses.remove(c)); });
        post("/api/v1/contents/{code}/like", r -> { User u = r.auth(); String c = str(content(r.params.get("code")), "code");
            boolean changed = u.likedContents.add(c);
            return likeAction("like", true, c, u, changed); });
        post("/api/v1/contents/{code}/rate", r -> {
            User u = r.auth();
            JsonObject c = content(r.params.get("code"));
            JsonObject b = r.json();
            double rating;
            try { rating = b.get("rating").getAsDouble(); } catch (RuntimeException e) { throw bad("rating is required and must be a number."); }
            if (rating < 0.5 || rating > 5) throw bad("rating must be between 0.5 and 5.");
            u.ratings.put(str(c, "code"), rating);
            return obj("userAction", obj("type", "rate", "value", true, "content_code", str(c, "code"), "user_code", u.code, "result", Math.round(store.rating(c)[1] * 100) / 100.0));
        });
        delete("/api/v1/contents/{code}/like", r -> { User u = r.auth(); String c = str(content(r.params.get("code")), "code");
            return likeAction("like", false, c, u, u.likedContents.remove(c)); });
        get("/api/v1/recommendations/{id}", r -> {
            JsonObject rec = store.recommendations.get(r.params.get("id"));
            if (rec == null) throw notFound("Recommendation", r.params.get("id"));
            JsonObject p = page(r, Store.strings(rec, "contents"), 10, c -> store.content(c, r.user));
            return obj("recommendation", obj("id", str(rec, "id"), "title", str(rec, "title"), "status", "published", "contents", p.get("result")));
        });
        get("/api/v1/personalization", r -> {
            User u = r.user;
            List<String> mine = u == null ? List.of() : u.positions, myInts = u == null ? List.of() : u.interests;
            Comparator<JsonObject> selectedFirst = Comparator.comparing(t -> !(mine.contains(str(t, "id")) || myInts.contains(str(t, "id"))));
            List<JsonObject> pos = new ArrayList<>(store.tagsOfKind("position")), ints = new ArrayList<>(store.tagsOfKind("interest"));
            pos.sort(selectedFirst); ints.sort(selectedFirst);
            JsonObject out = obj("positions", pos.stream().map(t -> obj("id", str(t, "id"), "name", str(t, "name"), "order", pos.indexOf(t))).toList(),
                    "interests", ints.stream().map(t -> obj("id", str(t, "id"), "text", str(t, "name"), "order", ints.indexOf(t))).toList());
            String basedOn = r.q("based_on"), ids = r.q("ids");
            if (basedOn == null && ids == null && r.q("page") == null) return out;
            if (basedOn != null && !basedOn.equals("positions") && !basedOn.equals("interests")) throw bad("based_on must be positions or interests.");
            Set<Integer> wanted = new HashSet<>();
            if (ids != null) for (String s : ids.replace("[", "").replace("]", "").split(",")) {
                if (s.isBlank()) continue;
                try { wanted.add(Integer.parseInt(s.trim())); } catch (NumberFormatException e) { throw bad("ids must be numbers: " + ids); }
            }
            if (wanted.isEmpty() && basedOn != null) (basedOn.equals("positions") ? mine : myInts).forEach(s -> wanted.add(Integer.valueOf(s)));
            List<JsonObject> hits = store.contents.values().stream()
                    .filter(c -> wanted.isEmpty() || Store.ints(c, "tag_ids").stream().anyMatch(wanted::contains))
                    .sorted(Comparator.comparingLong((JsonObject c) -> -Store.ints(c, "tag_ids").stream().filter(wanted::contains).count())
                            .thenComparingLong(c -> -(c.get("likes").getAsLong() + store.likes(str(c, "code"))))).toList();
            out.add("contents", page(r, hits, 10, c -> store.content(str(c, "code"), u)));
            return out;
        });
        get("/api/v1/search/feeds", r -> {
            List<String> top = store.searchCounts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()
                    .thenComparing(Map.Entry.comparingByKey())).limit(5).map(Map.Entry::getKey).toList();
            List<JsonObject> feeds = new ArrayList<>();
            feeds.add(obj("id", "popular", "title", "Popular searches", "item_type", "search_keyword",
                    "items", top.stream().map(k -> obj("id", "kw-" + k.replace(' ', '-'), "text", k)).toList()));
            for (JsonObject h : store.hiddenTags.values())
                feeds.add(obj("id", str(h, "id"), "title", str(h, "title"), "item_type", "hidden_tag", "items", store.tagList(Store.ints(h, "tag_ids"))));
            return obj("feeds", feeds);
        });
        get("/api/v1/search", r -> {
            String query = r.q("query");
            if (query == null) throw bad("query is required.");
            String filter = Optional.ofNullable(r.q("filter")).orElse("all").toLowerCase(Locale.ROOT);
            boolean courses = filter.matches("all|courses?"), contents = filter.matches("all|contents?|clips?|videos?");
            if (!courses && !contents) throw bad("filter must be all, courses or contents.");
            String q = query.trim().toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && r.intQ("page", 1) == 1) store.searchCounts.merge(q, 1, Integer::sum);
            List<JsonObject> hits = new ArrayList<>();
            Function<String, Boolean> matches = text -> Arrays.stream(q.split("\\s+")).allMatch(text.toLowerCase(Locale.ROOT)::contains);
            if (courses) for (JsonObject c : store.courses.values()) {
                String text = str(c, "title") + " " + str(c, "description") + " " + Store.ints(c, "tag_ids").stream().map(t -> str(store.tags.get(t), "name")).toList();
                if (matches.apply(text)) hits.add(obj("object", "course", "course", c));
            }
            if (contents) for (JsonObject c : store.contents.values()) {
                String text = str(c, "title") + " " + str(c, "description") + " " + str(store.instructors.get(str(c, "instructor")), "name") + " "
                        + Store.ints(c, "tag_ids").stream().map(t -> str(store.tags.get(t), "name")).toList();
                if (matches.apply(text)) hits.add(obj("object", "content", "content", c));
            }
            return obj("search_results", page(r, hits, 10, h -> {
                boolean isCourse = str(h, "object").equals("course");
                String code = str(isCourse ? h.getAsJsonObject("course") : h.getAsJsonObject("content"), "code");
                boolean free = isCourse ? store.courseContents(store.courses.get(code)).stream().allMatch(x -> store.contents.get(x).get("free").getAsBoolean())
                        : store.contents.get(code).get("free").getAsBoolean();
                return obj("object", str(h, "object"), "is_provided_for_free", free,
                        str(h, "object"), isCourse ? store.course(code, r.user, false) : store.content(code, r.user));
            }));
        });
        get("/api/v1/notices", r -> {
            List<String> ids = store.notices.values().stream().filter(n -> !store.upcoming(n))
                    .sorted(Comparator.comparingInt(n -> -n.get("release_days").getAsInt())).map(n -> str(n, "id")).toList();
            return obj("notices", page(r, ids, 10, id -> store.notice(id, r.user)));
        });
        get("/api/v1/notices/{id}", r -> obj("notice", store.notice(str(notice(r.params.get("id")), "id"), r.user)));
        post("/api/v1/notices/{id}/read", r -> { User u = r.auth(); String id = str(notice(r.params.get("id")), "id");
            u.readNotices.add(id); return obj("notice", store.notice(id, u)); });
        get("/api/v1/tags/{id}", r -> {
            int id;
            try { id = Integer.parseInt(r.params.get("id")); } catch (NumberFormatException e) { throw bad("tag id must be a number."); }
            if (!store.tags.containsKey(id)) throw notFound("Tag", String.valueOf(id));
            return obj("contents", page(r, contentsWhere(c -> Store.ints(c, "tag_ids").contains(id)), 10, c -> store.content(c, r.user)));
        });
        get("/api/v1.2/contents/{code}", r -> {
            String code = str(content(r.params.get("code")), "code"), cc = r.q("course"), mc = r.q("module");
            if (cc == null && mc != null) throw bad("module needs course.");
            if (cc == null) return obj("content", store.contentDetail(code, r.user));
            JsonObject c = course(cc);
            if (!store.courseContents(c).contains(code)) throw bad("Content " + code + " is not part of course " + cc + ".");
            JsonObject m = null;
            if (mc != null) m = c.getAsJsonArray("modules").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(x -> str(x, "code").equals(mc)).findFirst().orElseThrow(() -> notFound("Module", mc));
            return obj("content", store.contentDetail(code, r.user), "course", store.course(cc, r.user, true),
                    "module", m == null ? null : store.module(c, m, r.user));
        });
        get("/api/v1.1/watch/{code}", r -> {
            JsonObject c = content(r.params.get("code"));
            String code = str(c, "code");
            User u = r.user;
            Integer start = u == null ? null : u.watched.get(code);
            if (u != null && !store.upcoming(c)) { u.watched.remove(code); u.watched.put(code, start == null ? 0 : start); }
            JsonObject item = obj("asset", store.asset(code, c.get("duration").getAsDouble()), "title", str(c, "title"),
                    "instructor", store.instructor(str(c, "instructor")), "playable", store.entitled(u, c) && !store.upcoming(c),
                    "start_seconds", start == null ? 0 : start, "release_date", store.releaseDate(c), "is_upcoming", store.upcoming(c),
                    "thumbnail_url", store.img + code + ".jpg", "is_rated", u != null && u.ratings.containsKey(code), "content_id", str(c, "id"),
                    "device_id", r.header("OFN-DEVICE-UUID"), "viewing_activity_url", baseUrl() + "api/v1/watch/" + code + "/stats",
                    "viewing_activity_time_interval", 10);
            return obj("player_item", item, "extras", obj("preview_seconds", store.entitled(u, c) ? "0" : "30", "content_code", code));
        });
        get("/api/v1/shorts", r -> {
            int seed = r.q("seed") == null ? 1 + new Random().nextInt(99999) : r.intQ("seed", 1);
            List<String> codes = new ArrayList<>(store.clips.keySet());
            Collections.shuffle(codes, new Random(seed));
            String beginning = r.q("beginning");
            if (beginning != null && !beginning.isBlank()) { clip(beginning); codes.remove(beginning); codes.add(0, beginning); }
            return obj("seed", seed, "clips", page(r, codes, 5, c -> store.clip(c, r.user)));
        });
        get("/api/v1.2/contents/{code}/similars", r -> {
            JsonObject me = content(r.params.get("code"));
            List<Integer> mine = Store.ints(me, "tag_ids");
            ToLongFn score = c -> Store.ints(c, "tag_ids").stream().filter(mine::contains).count() * 2
                    + (str(c, "instructor").equals(str(me, "instructor")) ? 1 : 0);
            List<String> sim = store.contents.values().stream().filter(c -> c != me && score.of(c) > 0)
                    .sorted(Comparator.comparingLong(c -> -score.of(c))).map(c -> str(c, "code")).toList();
            return page(r, sim, 10, c -> store.content(c, r.user));
        });
        post("/api/v1/watch/{code}/stats", r -> {
            User u = watch(r, r.params.get("code"), "value");
            String code = u.watched.keySet().stream().reduce((a, b) -> b).orElseThrow();
            return obj("content_code", code, "position", u.watched.get(code));
        });
        post("/api/v1/watch/{code}/playback-time", r -> {
            User u = watch(r, r.params.get("code"), "playback_time");
            String code = u.watched.keySet().stream().reduce((a, b) -> b).orElseThrow();
            return obj("content_code", code, "position", u.watched.get(code));
        });
        get("/api/v1.3/subscriptions", r -> obj("subscriptions", store.subscriptions.values().stream().filter(s -> !s.has("hidden"))
                .map(s -> store.subscription(str(s, "id"), r.user)).toList()));
        post("/api/v1.1/googleplay/subscriptions/me/show", r -> { User u = r.auth(); r.json();
            return obj("shows", ++u.paywallShows); });
        post("/api/v1.1/googleplay/subscriptions/me/logs", r -> {
            User u = r.auth();
            JsonObject b = r.json();
            if (!"logs#v1".equals(str(b, "kind"))) throw bad("kind must be logs#v1.");
            b.addProperty("user_code", u.code);
            store.billingLogs.add(b);
            return obj("logged", store.billingLogs.size());
        });
        post("/api/v1.1/googleplay/subscriptions/me/purchased", r -> {
            User u = r.auth();
            JsonObject b = r.json();
            JsonObject item = b.has("purchase_item") && b.get("purchase_item").isJsonObject() ? b.getAsJsonObject("purchase_item") : new JsonObject();
            String pid = str(item, "product_id");
            if (pid == null && b.has("products") && b.get("products").isJsonArray() && !b.getAsJsonArray("products").isEmpty())
                pid = b.getAsJsonArray("products").get(0).getAsString();
            if (pid == null) throw bad("purchase_item.product_id or products is required.");
            String sub = subscriptionFor(pid, str(item, "base_plan_id"), str(item, "identifier"));
            if (sub == null) throw notFound("Product", pid);
            int state = b.has("purchase_state") ? b.get("purchase_state").getAsInt() : 1;
            if (state == 2) {
                u.pendingPurchases.add(b);
                return subscriptionAnswer(u, "Payment pending", "Your membership starts once the payment clears.");
            }
            if (state != 1) throw bad("purchase_state must be 1 (purchased) or 2 (pending).");
            activate(u, sub);
            return subscriptionAnswer(u, "Welcome aboard", "Your membership runs until " + u.expires + ".");
        });
        post("/api/v1/auth/phone/otp/generate", r -> {
            String phone = normalizePhone(r.required(r.json(), "phone_number"));
            if (!phone.matches("\\+?\\d{7,15}")) throw bad("Invalid phone number: " + phone);
            Store.Otp o = new Store.Otp();
            o.code = String.format("%06d", new Random().nextInt(1_000_000));
            store.otps.put(phone, o);
            r.ex.getResponseHeaders().set("X-Stub-Otp", o.code);
            System.out.println("OTP for " + phone + ": " + o.code);
            return obj("verification", obj("status", "pending", "to", phone, "valid", false, "submit", "false"));
        });
        post("/api/v1/auth/phone/otp/verify", r -> {
            JsonObject b = r.json();
            String phone = normalizePhone(r.required(b, "phone_number")), code = r.required(b, "verification_code");
            Store.Otp o = store.otps.get(phone);
            if (o == null) throw new ApiError(404, "No pending verification for " + phone + ".");
            if (!o.code.equals(code)) {
                boolean gone = ++o.attempts >= 5;
                if (gone) store.otps.remove(phone);
                return obj("verification", obj("status", gone ? "canceled" : "pending", "to", phone, "valid", false, "submit", "true"));
            }
            store.otps.remove(phone);
            if (r.user != null) r.user.phone = phone;
            return obj("verification", obj("status", "approved", "to", phone, "valid", true, "submit", "true"));
        });
        get("/api/v1.1/promotions/verify", r -> {
            String code = r.q("code");
            if (code == null || code.isBlank()) throw bad("code is required.");
            JsonObject p = store.promotions.get(code.trim().toUpperCase(Locale.ROOT));
            if (p == null) throw notFound("Promotion code", code);
            if (p.has("expired") && p.get("expired").getAsBoolean()) throw new ApiError(410, "The promotion code " + code + " has expired.");
            return obj("promotion", obj("id", str(p, "id"), "code", str(p, "code"),
                    "subscription", store.subscription(str(p, "subscription"), r.user), "skip", p.get("skip").getAsBoolean()));
        });
        post("/api/v1.1/googleplay/subscriptions/me/purchases", r -> {
            JsonObject b = r.json();
            if (!b.has("purchase_list") || !b.get("purchase_list").isJsonArray()) throw bad("purchase_list is required.");
            return applyPurchases(r.auth(), b.get("purchase_list"), false);
        });
        post("/api/v1.1/googleplay/subscriptions/me/restore", r -> applyPurchases(r.auth(), r.json(), true));
        get("/api/v1.1/googleplay/subscriptions/me/refresh", r -> {
            User u = r.auth();
            boolean ok = store.hasValidSubscription(u);
            return obj("title", ok ? "Membership active" : "No active membership",
                    "message", ok ? (u.canceled ? "Canceled; access ends " : "Renews on ") + u.expires : "Choose a plan to unlock every lesson.");
        });
        post("/api/v1.1/googleplay/subscriptions/me/canceled", r -> {
            User u = r.auth();
            r.json();
            if (u.subscription == null || !store.hasValidSubscription(u)) throw bad("There is no active membership to cancel.");
            u.canceled = true;
            return obj("canceled", true, "expires", u.expires);
        });
        post("/api/v1.1/googleplay/subscriptions/me/pending", r -> { User u = r.auth(); u.pendingPurchases.add(r.json());
            return obj("pending", u.pendingPurchases.size()); });
        get("/api/v1.1/versions/{version}/available", r -> {
            String v = r.params.get("version");
            if (!v.matches("\\d+(\\.\\d+)*")) throw bad("Malformed version: " + v);
            JsonArray quotes = store.seed.getAsJsonArray("quotes");
            JsonObject q = quotes.get(quoteIndex++ % quotes.size()).getAsJsonObject();
            boolean ok = available && versionCompare(v, str(store.seed, "min_version")) >= 0;
            return obj("available", ok, "quote", q, "is_authenticated", r.user != null);
        });
        post("/api/v1/users/me/profile", r -> {
            User u = r.auth();
            JsonObject b = r.json();
            if (b.keySet().equals(Set.of("username"))) { String n = username(r.required(b, "username")); checkNameFree(u, n); u.username = n; }
            else applyProfile(u, b, true);
            return obj("user", store.user(u));
        });
        post("/api/v1.1/appsflyer/identifiers", r -> identifiers(r, "OFN-APPSFLYER-ID", "OFN-APPSFLYER-ATTRIBUTION-ID"));
        post("/api/v1.1/mixpanel/identifiers", r -> identifiers(r, "OFN-MIXPANEL-DISTINCT-ID", "OFN-MIXPANEL-ANONYMOUS-ID"));
        post("/api/v1.1/channeltalk/identifiers", r -> { User u = r.auth(); u.channeltalk = r.required(r.json(), "channeltalk_user_id");
            return obj("channeltalk_user_id", u.channeltalk); });
        get("/api/v1/onboarding/interests", r -> obj("interests", obj("result", store.allInterests())));
        post("/api/shorts/{code}/like", r -> shortAction(r, "like", true));
        delete("/api/shorts/{code}/like", r -> shortAction(r, "like", false));
        post("/api/shorts/{code}/dislike", r -> shortAction(r, "dislike", true));
        delete("/api/shorts/{code}/dislike", r -> shortAction(r, "dislike", false));
        get("/api/v1.1/contents", r -> {
            String f = r.q("filter");
            if (f == null || f.isBlank()) throw bad("filter is required (new, upcoming or new;upcoming).");
            Set<String> parts = new HashSet<>(Arrays.asList(f.toLowerCase(Locale.ROOT).split(";")));
            if (!Set.of("new", "upcoming").containsAll(parts)) throw bad("Unknown filter: " + f);
            List<String> hits = store.contents.values().stream().filter(c -> {
                        int d = c.get("release_days").getAsInt();
                        return (parts.contains("new") && d <= 0 && d >= -30) || (parts.contains("upcoming") && d > 0);
                    }).sorted(Comparator.comparingInt(c -> -c.get("release_days").getAsInt())).map(c -> str(c, "code")).toList();
            return obj("contents", page(r, hits, 10, c -> store.content(c, r.user)));
        });
        get("/api/v1.1/instructors/{code}/contents", r -> {
            String code = str(instructor(r.params.get("code")), "code");
            return page(r, contentsWhere(c -> code.equals(str(c, "instructor"))), 10, c -> store.content(c, r.user));
        });
        get("/api/v1.1/instructors/{code}/courses", r -> {
            String code = str(instructor(r.params.get("code")), "code");
            List<String> cs = store.courses.values().stream().filter(c -> Store.strings(c, "instructors").contains(code)).map(c -> str(c, "code")).toList();
            JsonObject p = page(r, cs, 10, c -> store.course(c, r.user, false));
            p.remove("has_next");
            return p;
        });
        get("/api/v1.1/instructors/{code}", r -> obj("instructor", store.instructor(str(instructor(r.params.get("code")), "code"))));
    }

    interface ToLongFn { long of(JsonObject o); }

    private JsonElement identifiers(Req r, String... headers) {
        User u = r.auth();
        JsonObject b = r.body.isBlank() ? new JsonObject() : r.json();
        for (String h : headers) if (r.header(h) != null) u.identifiers.put(h, r.header(h));
        b.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) u.identifiers.put(e.getKey(), e.getValue().getAsString()); });
        return Store.json(u.identifiers);
    }

    private JsonElement shortAction(Req r, String type, boolean on) {
        User u = r.auth();
        String code = str(clip(r.params.get("code")), "code");
        Set<String> set = type.equals("like") ? u.clipLikes : u.clipDislikes, other = type.equals("like") ? u.clipDislikes : u.clipLikes;
        boolean changed = on ? set.add(code) : set.remove(code);
        if (on) other.remove(code);
        return likeAction(type, on, code, u, changed);
    }
}
