package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;

/** In-memory state: the seed catalogue plus users, tokens, likes, ratings, OTPs. Renders the app's JSON shapes. */
final class Store {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Release dates go out in UTC with a trailing Z, the form the player screen parses. */
    static final DateTimeFormatter UTC_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    static final String IMG = "http://127.0.0.1/img/", VIDEO = "http://127.0.0.1/video/";
    /** Where image URLs point: the server sets its own address here once it listens (ApiServer serves them). */
    String img = IMG;

    /** One account and everything it did. Field names double as seed.json keys for "users". */
    static final class User {
        String id, code, email, username, firstName, lastName, phone, role, goal, theme = "1", yearOfBirth;
        String subscription, expires, channeltalk, fcmToken;
        boolean subscriptionActive, canceled;
        List<String> positions = new ArrayList<>(), interests = new ArrayList<>();
        LinkedHashSet<String> likedContents = new LinkedHashSet<>(), likedCourses = new LinkedHashSet<>();
        Set<String> clipLikes = new HashSet<>(), clipDislikes = new HashSet<>(), readNotices = new HashSet<>();
        Map<String, Double> ratings = new HashMap<>();
        LinkedHashMap<String, Integer> watched = new LinkedHashMap<>(); // content code -> seconds, most recent last
        Map<String, String> identifiers = new HashMap<>();
        List<JsonObject> pendingPurchases = new ArrayList<>();
        int paywallShows;
    }

    static final class Otp { String code; int attempts; }

    final JsonObject seed;
    final LocalDateTime epoch = LocalDate.now().atTime(9, 0);
    final Map<String, JsonObject> contents = new LinkedHashMap<>(), courses = new LinkedHashMap<>(),
            instructors = new LinkedHashMap<>(), clips = new LinkedHashMap<>(), notices = new LinkedHashMap<>(),
            subscriptions = new LinkedHashMap<>(), plans = new LinkedHashMap<>(), promotions = new LinkedHashMap<>(),
            recommendations = new LinkedHashMap<>(), hiddenTags = new LinkedHashMap<>(), roles = new LinkedHashMap<>(),
            goals = new LinkedHashMap<>(), themes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> tags = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Integer> searchCounts = new HashMap<>();
    final List<JsonObject> billingLogs = new ArrayList<>();
    int nextUserId = 2001;

    Store() {
        InputStream in = Store.class.getResourceAsStream("/apiserver/seed.json");
        if (in == null) throw new IllegalStateException("classpath resource apiserver/seed.json not found");
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        index("contents", "code", contents); index("courses", "code", courses); index("instructors", "code", instructors);
        index("clips", "code", clips); index("notices", "id", notices); index("subscriptions", "id", subscriptions);
        index("plans", "code", plans); index("recommendations", "id", recommendations); index("hidden_tags", "id", hiddenTags);
        index("roles", "id", roles); index("goals", "id", goals); index("themes", "id", themes);
        for (JsonElement e : seed.getAsJsonArray("promotions"))
            promotions.put(e.getAsJsonObject().get("code").getAsString().toUpperCase(Locale.ROOT), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("tags")) tags.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (String k : seed.getAsJsonArray("search_keywords").asList().stream().map(JsonElement::getAsString).toList())
            searchCounts.put(k, 1);
        Gson gson = new Gson();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            if (u.subscriptionActive && u.expires == null) u.expires = DATE.format(epoch.plusDays(30));
            users.put(u.code, u);
        }
    }

    private void index(String key, String idField, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.put(e.getAsJsonObject().get(idField).getAsString(), e.getAsJsonObject());
    }

    // ---- users and tokens -------------------------------------------------------------------------

    User userByEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    User createUser(String email) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.code = "u-" + u.id;
        u.email = email;
        String local = email.substring(0, email.indexOf('@')).split("[._+-]")[0];
        u.firstName = local.isEmpty() ? "New" : Character.toUpperCase(local.charAt(0)) + local.substring(1);
        u.lastName = "";
        users.put(u.code, u);
        return u;
    }

    String[] issueTokens(User u) {
        String access = "acc-" + UUID.randomUUID(), refresh = "ref-" + UUID.randomUUID();
        accessTokens.put(access, u.code);
        refreshTokens.put(refresh, u.code);
        return new String[] {access, refresh};
    }

    User userForToken(String token) {
        String code = token == null ? null : accessTokens.get(token);
        return code == null ? null : users.get(code);
    }

    boolean entitled(User u, JsonObject content) {
        return content.get("free").getAsBoolean() || (u != null && hasValidSubscription(u));
    }

    boolean hasValidSubscription(User u) {
        return u.subscriptionActive && u.expires != null && LocalDateTime.parse(u.expires, DATE).isAfter(LocalDateTime.now());
    }

    // ---- small JSON helpers -----------------------------------------------------------------------

    /** Builds an object from key/value pairs; null values are left out, lists become arrays. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(json(x))); return a; }
        return new Gson().toJsonTree(v);
    }

    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static List<String> strings(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonArray(k).asList().stream().map(JsonElement::getAsString).toList() : List.of();
    }

    static List<Integer> ints(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonArray(k).asList().stream().map(JsonElement::getAsInt).toList() : List.of();
    }

    String releaseDate(JsonObject o) {
        return UTC_DATE.format(epoch.plusDays(o.get("release_days").getAsInt()).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC));
    }
    boolean upcoming(JsonObject o) { return o.get("release_days").getAsInt() > 0; }

    // ---- renderers (shapes of com.meltatix.model.*) -----------------------------------------------

    JsonObject tag(int id) {
        JsonObject t = tags.get(id);
        return obj("id", id, "name", str(t, "name"), "order", new ArrayList<>(tags.keySet()).indexOf(id));
    }

    JsonArray tagList(List<Integer> ids) { return (JsonArray) json(ids.stream().filter(tags::containsKey).map(this::tag).toList()); }

    JsonObject instructor(String code) {
        JsonObject i = instructors.get(code);
        return obj("id", str(i, "id"), "code", code, "status", "active", "profile_image_url", img + code + ".jpg",
                "major_career", str(i, "major_career"), "name", str(i, "name"), "bio", str(i, "bio"), "tags", tagList(ints(i, "tag_ids")));
    }

    long likes(String code) { return users.values().stream().filter(u -> u.likedContents.contains(code)).count(); }
    long watchers(String code) { return users.values().stream().filter(u -> u.watched.containsKey(code)).count(); }

    double[] rating(JsonObject c) { // {count, average}, seed base plus stored user ratings
        JsonArray r = c.getAsJsonArray("rating");
        double n = r.get(0).getAsDouble(), sum = n * r.get(1).getAsDouble();
        for (User u : users.values()) { Double v = u.ratings.get(str(c, "code")); if (v != null) { n++; sum += v; } }
        return new double[] {n, n == 0 ? 0 : sum / n};
    }

    JsonArray badges(JsonObject c, User u) {
        List<JsonObject> b = new ArrayList<>();
        if (c.get("free").getAsBoolean()) b.add(obj("id", 1, "text", "Free", "text_color", "#FFFFFF", "background_color", "#43A047"));
        else if (!entitled(u, c)) b.add(obj("id", -1, "text", "Preview", "text_color", "#FFFFFF", "background_color", "#757575"));
        if (upcoming(c)) b.add(obj("id", 2, "text", "Coming soon", "text_color", "#000000", "background_color", "#FFC107"));
        return (JsonArray) json(b);
    }

    JsonObject content(String code, User u) {
        JsonObject c = contents.get(code);
        double[] r = rating(c);
        String overall = String.format(Locale.ROOT, "%.1f", r[1]);
        return obj("id", str(c, "id"), "code", code, "type", str(c, "type"), "title", str(c, "title"),
                "thumbnail_url", img + code + ".jpg", "description", str(c, "description"),
                "category", obj("id", "1", "name", "Lesson"), "badges", badges(c, u), "tags", tagList(ints(c, "tag_ids")),
                "duration", c.get("duration").getAsDouble(), "instructor", instructor(str(c, "instructor")),
                "is_provided_for_free", c.get("free").getAsBoolean(),
                "total_likes", String.valueOf(c.get("likes").getAsLong() + likes(code)), "total_dislikes", "0",
                "total_comments", "0", "total_shares", "0",
                "total_views", String.valueOf(c.get("views").getAsLong() + watchers(code)), "total_watches", String.valueOf(watchers(code)),
                "rating_count", String.valueOf((long) r[0]), "overall_rating", overall, "overall", overall);
    }

    JsonObject asset(String code, double duration) {
        return obj("stream", obj("source_url", VIDEO + code + "/master.m3u8", "duration", duration));
    }

    JsonObject contentDetail(String code, User u) {
        JsonObject c = content(code, u), s = contents.get(code);
        for (String k : List.of("category", "type", "is_provided_for_free", "total_likes", "total_dislikes", "total_comments", "total_shares")) c.remove(k);
        c.add("asset", asset(code, s.get("duration").getAsDouble()));
        c.addProperty("status", upcoming(s) ? "draft" : "released");
        c.add("user_action", obj("liked", u != null && u.likedContents.contains(code), "rated", u != null && u.ratings.containsKey(code)));
        return c;
    }

    JsonObject module(JsonObject course, JsonObject m, User u) {
        return obj("code", str(m, "code"), "course_code", str(course, "code"), "shorten_title", str(m, "shorten_title"),
                "title", str(m, "title"), "contents", strings(m, "contents").stream().map(c -> content(c, u)).toList());
    }

    List<String> courseContents(JsonObject course) {
        List<String> all = new ArrayList<>();
        for (JsonElement m : course.getAsJsonArray("modules")) all.addAll(strings(m.getAsJsonObject(), "contents"));
        return all;
    }

    JsonObject course(String code, User u, boolean withModules) {
        JsonObject c = courses.get(code);
        List<String> cs = courseContents(c);
        double total = cs.stream().mapToDouble(x -> contents.get(x).get("duration").getAsDouble()).sum();
        double avg = cs.stream().mapToDouble(x -> rating(contents.get(x))[1]).filter(x -> x > 0).average().orElse(0);
        long participants = users.values().stream().filter(x -> cs.stream().anyMatch(x.watched::containsKey)).count();
        List<JsonObject> badges = new ArrayList<>();
        if (cs.stream().anyMatch(x -> contents.get(x).get("free").getAsBoolean()))
            badges.add(obj("id", 1, "text", "Free lessons", "text_color", "#FFFFFF", "background_color", "#43A047"));
        return obj("id", str(c, "id"), "code", code, "title", str(c, "title"), "description", str(c, "description"),
                "thumbnail_url", img + code + ".jpg", "instructors", strings(c, "instructors").stream().map(this::instructor).toList(),
                "badges", badges, "categories", List.of(c.get("category")), "tags", tagList(ints(c, "tag_ids")),
                "overall", String.format(Locale.ROOT, "%.1f", avg), "total_contents", cs.size(), "total_durations", total,
                "training_period", str(c, "training_period"), "participated_in", participants, "call_to_action", c.get("call_to_action"),
                "modules", withModules ? c.getAsJsonArray("modules").asList().stream().map(m -> module(c, m.getAsJsonObject(), u)).toList() : null,
                "user_action", obj("liked", u != null && u.likedCourses.contains(code)));
    }

    JsonObject clip(String code, User u) {
        JsonObject k = clips.get(code);
        long likes = k.get("likes").getAsLong() + users.values().stream().filter(x -> x.clipLikes.contains(code)).count();
        long dislikes = users.values().stream().filter(x -> x.clipDislikes.contains(code)).count();
        String uid = u == null ? null : u.id;
        return obj("code", code, "id", str(k, "id"), "title", str(k, "title"), "category", obj("id", "2", "name", "Clip"),
                "description", str(k, "description"), "instructor", instructor(str(k, "instructor")), "asset", asset(code, 30.0),
                "user_actions", obj(
                        "like", obj("type", "like", "user_id", uid, "content_code", code, "value", u != null && u.clipLikes.contains(code), "total", likes),
                        "dislike", obj("type", "dislike", "user_id", uid, "content_code", code, "value", u != null && u.clipDislikes.contains(code), "total", dislikes),
                        "share", obj("type", "share", "user_id", uid, "content_code", code, "value", false, "total", 0)),
                "original_content_code", str(k, "original"));
    }

    /** The seed's jumbotron, its features' images pointed at this server's image address. */
    JsonObject jumbotron() {
        JsonObject j = seed.getAsJsonObject("jumbotron").deepCopy();
        for (JsonElement f : j.getAsJsonArray("features")) {
            String url = str(f.getAsJsonObject(), "image_url");
            if (url != null && url.startsWith(IMG)) f.getAsJsonObject().addProperty("image_url", img + url.substring(IMG.length()));
        }
        return j;
    }

    JsonObject notice(String id, User u) {
        JsonObject n = notices.get(id);
        return obj("id", id, "thumbnail_url", img + id + ".jpg", "title", str(n, "title"), "description", str(n, "description"),
                "url", str(n, "url"), "release_date", releaseDate(n), "is_read", u != null && u.readNotices.contains(id));
    }

    JsonObject plan(String subscriptionId, User u) {
        JsonObject p = plans.get(str(subscriptions.get(subscriptionId), "plan")).deepCopy();
        boolean mine = u != null && subscriptionId.equals(u.subscription);
        if (mine) {
            p.addProperty("expiry_date", u.expires);
            p.addProperty("is_expired", !hasValidSubscription(u));
            p.addProperty("status", u.canceled ? 2 : 1);
        }
        return p;
    }

    JsonObject subscription(String id, User u) {
        JsonObject s = subscriptions.get(id).deepCopy();
        s.remove("hidden");
        s.add("plan", plan(id, u));
        boolean mine = u != null && id.equals(u.subscription);
        s.add("extras", obj("isExpired", mine ? !hasValidSubscription(u) : null, "expiresDate", mine ? u.expires : null));
        return s;
    }

    JsonObject membership(User u) {
        if (u.subscription == null) return null;
        return obj("plan", plan(u.subscription, u), "is_expired", !hasValidSubscription(u), "link", "http://127.0.0.1/account/membership");
    }

    JsonObject role(String id) { return id == null ? null : roles.get(id); }

    List<JsonObject> tagsOfKind(String kind) {
        return tags.values().stream().filter(t -> kind.equals(str(t, "kind"))).toList();
    }

    JsonObject position(String id) { JsonObject t = tags.get(Integer.valueOf(id)); return obj("id", id, "name", str(t, "name")); }
    JsonObject interest(String id) { JsonObject t = tags.get(Integer.valueOf(id)); return obj("id", id, "text", str(t, "name")); }
    List<JsonObject> allPositions() { return tagsOfKind("position").stream().map(t -> position(str(t, "id"))).toList(); }
    List<JsonObject> allInterests() { return tagsOfKind("interest").stream().map(t -> interest(str(t, "id"))).toList(); }

    JsonObject profile(User u) {
        return obj("id", u.id, "user_code", u.code, "role", role(u.role), "username", u.username,
                "positions", u.positions.stream().map(this::position).toList(), "interests", u.interests.stream().map(this::interest).toList(),
                "year_of_birth", u.yearOfBirth, "timezone", "UTC", "goal", u.goal == null ? null : goals.get(u.goal),
                "theme", themes.get(u.theme), "phone_number", u.phone,
                "extras", obj("positions", allPositions(), "interests", allInterests(), "roles", roles.values(),
                        "goals", goals.values(), "themes", themes.values()));
    }

    JsonObject userExtras(User u) {
        List<String> posNames = u.positions.stream().map(p -> str(tags.get(Integer.valueOf(p)), "name")).toList();
        return obj("role", u.role == null ? null : str(roles.get(u.role), "text"), "goal", u.goal == null ? null : str(goals.get(u.goal), "text"),
                "interests", u.interests.stream().map(i -> str(tags.get(Integer.valueOf(i)), "name")).toList(),
                "position", posNames, "positions", posNames, "number_of_interests", u.interests.size(), "year_of_birth", u.yearOfBirth,
                "subscription_plan_type", u.subscription == null ? "none" : str(subscriptions.get(u.subscription), "base_plan_id"),
                "subscription_user_type", hasValidSubscription(u) ? (u.canceled ? "canceled" : "subscriber")
                        : !u.pendingPurchases.isEmpty() ? "pending" : u.subscription != null ? "expired" : "free");
    }

    JsonObject user(User u) {
        return obj("id", u.id, "code", u.code, "username", u.username, "email", u.email, "phone_number", u.phone,
                "user_role", role(u.role), "first_name", u.firstName, "last_name", u.lastName, "auth_provider", "google-oauth2",
                "profile", profile(u), "membership", membership(u), "has_valid_subscription", hasValidSubscription(u),
                "theme", themes.get(u.theme), "profile_image_url", img + "users/" + u.code + ".jpg", "channeltalk_username", u.channeltalk,
                "user_positions", new Gson().toJson(u.positions), "user_interests", new Gson().toJson(u.interests),
                "user_invitation_keys", List.of(obj("intent", "invite", "key", "inv-" + u.code)),
                "variants", seed.get("default_variants"), "extras", userExtras(u));
    }
}
