/*
 * Stand-in for the app's back ends, which can't be had here: a small HTTP server on this machine
 * (the JDK's com.sun.net.httpserver) that keeps its state in memory and computes every answer from
 * what the app sent before. The app reaches it through the pickroll.server.url setting
 * (di/RemoteDatasourceModule.kt), which keeps each call's path, so one server answers the paths of
 * every base URL. Reference data that no screen can create comes from data.json beside this file.
 *
 * Start it in-process with new PickRollServer(0).start() (a free port; url() tells which), or as a
 * process with: java -cp <classes>:<gson.jar> server.PickRollServer [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class PickRollServer {

    /** What a route does with a call; it runs with the state locked. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean authenticated;
        final Handler handler;

        Route(String method, String pattern, boolean authenticated, Handler handler) {
            this.method = method;
            this.pattern = segments(pattern);
            this.authenticated = authenticated;
            this.handler = handler;
        }
    }

    static final Gson GSON = new Gson();

    final State state;
    private final HttpServer http;
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();

    public PickRollServer(int port) throws IOException {
        state = new State(loadData());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(threads);
        // Uploaded files, else the images beside the data file (the ads' banners).
        open("GET", "/files/{name}", call -> Reply.file(state.files.containsKey(call.param("name"))
                ? state.files.get(call.param("name")) : resource(call.param("name"))));
        AccountRoutes.register(this);
        PlaceRoutes.register(this);
        EventRoutes.register(this);
        PremiumRoutes.register(this);
        Fip3x3Routes.register(this);
        PairingRoutes.register(this);
    }

    public PickRollServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        threads.shutdownNow();
    }

    /** The server's address, for the pickroll.server.url setting. */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    /** A route whose caller must send a valid token in x-access-token. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    /** A route that anyone may call. */
    void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            reply = Reply.of(500, obj("success", false, "status", 500, "message", String.valueOf(e)));
        }
        byte[] body = reply.bytes != null ? reply.bytes
                : reply.body == null ? new byte[0] : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.bytes != null ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String[] path = segments(exchange.getRequestURI().getRawPath());
        Route found = null;
        Map<String, String> params = new LinkedHashMap<>();
        for (Route route : routes) {
            params.clear();
            if (route.method.equals(exchange.getRequestMethod()) && matches(route.pattern, path, params)) {
                found = route;
                break;
            }
        }
        if (found == null) {
            return Reply.of(404, obj("success", false, "status", 404, "message", "no such endpoint"));
        }
        Call call = new Call(exchange, params, readAll(exchange.getRequestBody()));
        synchronized (state) {
            if (found.authenticated) {
                call.user = state.userOf(exchange.getRequestHeaders().getFirst("x-access-token"));
                if (call.user == null) {
                    // The main API's answer to a missing, forged or expired token; the app's
                    // ResponseAuthInterceptor turns it into UnauthorizedException.
                    return Reply.ok(obj("success", false, "status", 401, "tokenExpired", true, "message", "token expired"));
                }
            }
            return found.handler.handle(call);
        }
    }

    private static boolean matches(String[] pattern, String[] path, Map<String, String> params) {
        if (pattern.length != path.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), decode(path[i]));
            } else if (!pattern[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    private static String[] segments(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toByteArray();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = PickRollServer.class.getResourceAsStream(name)) {
            return in == null ? null : readAll(in);
        }
    }

    private static JsonObject loadData() throws IOException {
        try (InputStream in = PickRollServer.class.getResourceAsStream("data.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A JSON object from key, value pairs; values go through Gson. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return json;
    }

    /** Distance in kilometres between two points (haversine). */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The time in the form the app's dates take, yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. */
    static String iso(long millis) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(millis));
    }

    /** A member as text; "" when the document or the member is missing, null or not a plain value. */
    static String str(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    /** A member as a number; 0 when the document or the member is missing or not a number. */
    static double num(JsonObject json, String key) {
        try {
            return str(json, key).isEmpty() ? 0 : json.get(key).getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A user's name and surname; "" for a missing user. */
    static String fullName(JsonObject user) {
        return (str(user, "name") + " " + str(user, "surname")).trim();
    }

    /** Whether an array of ids holds this one. */
    static boolean contains(JsonArray ids, String id) {
        for (JsonElement each : ids) if (each.isJsonPrimitive() && each.getAsString().equals(id)) return true;
        return false;
    }

    /** An HTTP code and a JSON body (none when null), or a file's bytes. */
    static final class Reply {
        final int code;
        final JsonElement body;
        final byte[] bytes;

        private Reply(int code, JsonElement body, byte[] bytes) {
            this.code = code;
            this.body = body;
            this.bytes = bytes;
        }

        static Reply file(byte[] bytes) {
            return bytes == null ? of(404, null) : new Reply(200, null, bytes);
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body, null);
        }

        static Reply of(int code, JsonElement body) {
            return new Reply(code, body, null);
        }
    }

    /** One request: the path's parameters, the query, the body and, on a route with a token, its user. */
    static final class Call {
        final HttpExchange exchange;
        final Map<String, String> params;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        JsonObject user;

        Call(HttpExchange exchange, Map<String, String> params, byte[] body) {
            this.exchange = exchange;
            this.params = new LinkedHashMap<>(params);
            this.body = body;
            parsePairs(exchange.getRequestURI().getRawQuery(), query);
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        double queryDouble(String name) {
            return Double.parseDouble(query.get(name));
        }

        /** A query number, or the fallback when it is missing or not a number. */
        double queryDouble(String name, double fallback) {
            try {
                return queryDouble(name);
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The caller's user id. */
        String userId() {
            return user.get("_id").getAsString();
        }

        /** The absolute URL of this server that serves a kept file. */
        String fileUrl(String name) {
            return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + name;
        }

        /** The body as a JSON object; an empty body is an empty object. */
        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8);
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        /** The fields of a form-urlencoded body. */
        Map<String, String> form() {
            Map<String, String> fields = new LinkedHashMap<>();
            parsePairs(new String(body, StandardCharsets.UTF_8), fields);
            return fields;
        }

        /** The parts of a multipart body, by name; none for another body. */
        Map<String, Part> parts() {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, Part> parts = new LinkedHashMap<>();
            if (type == null || !type.startsWith("multipart/")) return parts;
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = chunk.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = chunk.substring(0, headerEnd);
                String content = chunk.substring(headerEnd + 4, Math.max(headerEnd + 4, chunk.length() - 2));
                String name = headerValue(headers, "name");
                if (name != null) {
                    parts.put(name, new Part(headerValue(headers, "filename"), content.getBytes(StandardCharsets.ISO_8859_1)));
                }
            }
            return parts;
        }

        private static String headerValue(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static void parsePairs(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) into.put(decode(pair), "");
                else into.putIfAbsent(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    /** One part of a multipart body: its file name (null for a plain field) and its bytes. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /**
     * The server's state: documents by id in the shapes the app reads, the data file, and the
     * tokens, JWTs signed with a key made for this run whose payload carries _id (and
     * premium_user_id once the user has one).
     */
    static final class State {
        final JsonObject data;
        final Map<String, JsonObject> users = new LinkedHashMap<>();
        final Map<String, String> passwords = new LinkedHashMap<>();
        final Map<String, JsonObject> structures = new LinkedHashMap<>();
        final Map<String, JsonObject> events = new LinkedHashMap<>();
        final Map<String, JsonObject> checkins = new LinkedHashMap<>();
        final Map<String, JsonObject> notifications = new LinkedHashMap<>();
        /** Uploaded files by the path of the URL that serves them. */
        final Map<String, byte[]> files = new LinkedHashMap<>();
        /** Premium ranked matches by their number (PremiumRoutes). */
        final Map<String, JsonObject> matches = new LinkedHashMap<>();
        /** 3x3 players by the pick-and-roll user id they are paired with (PairingRoutes). */
        final Map<String, JsonObject> players = new LinkedHashMap<>();
        /** 3x3 teams by their number (Fip3x3Routes). */
        final Map<String, JsonObject> teams = new LinkedHashMap<>();
        /** The problems the users reported, oldest first (AccountRoutes). */
        final List<JsonObject> problemReports = new ArrayList<>();
        private final byte[] key = new byte[32];
        private long ids;
        private int numbers = 1000;

        State(JsonObject data) {
            this.data = data;
            new SecureRandom().nextBytes(key);
        }

        /** A new 24-digit hex id, like the ones the app gets from the real server. */
        String newId() {
            return String.format("%024x", ++ids);
        }

        /** A new number from 1001 on, for the premium and 3x3 ids (integers; the data file's stay below). */
        int newNumber() {
            return ++numbers;
        }

        /** Keeps an uploaded file under a new name, which fileUrl turns into its URL. */
        String keepFile(Part part) {
            String name = newId() + ".jpg";
            files.put(name, part.bytes);
            return name;
        }

        /**
         * Counts an action toward one of the user's medals in gamificationGoals: an Int counter
         * goes up by one, a Boolean one turns true.
         */
        void award(String userId, String counter) {
            JsonObject goals = users.get(userId).getAsJsonObject("gamificationGoals");
            JsonElement value = goals.get(counter);
            if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) goals.addProperty(counter, true);
            else goals.addProperty(counter, value == null ? 1 : value.getAsInt() + 1);
        }

        /**
         * Keeps a notification for a user: its type ("checkin" for a come-join alert at the
         * structure ref, "vote" for a vote from the user ref, "rate" for the back office's request
         * to rate the user ref, "event" for the event ref), who made it and its text. EventRoutes
         * shows them in the app's shape.
         */
        void notify(String toUserId, String type, String fromUserId, String ref, String text) {
            String id = newId();
            notifications.put(id, obj("_id", id, "to", toUserId, "type", type, "from", fromUserId, "ref", ref,
                    "text", text, "date", iso(System.currentTimeMillis())));
        }

        String token(JsonObject user) {
            JsonObject payload = obj("_id", user.get("_id").getAsString(), "iat", System.currentTimeMillis() / 1000);
            if (user.has("premium_user_id")) payload.add("premium_user_id", user.get("premium_user_id"));
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
            return unsigned + "." + b64.encodeToString(sign(unsigned));
        }

        /** The live user a token names, or null when it is missing, forged or the user is deleted. */
        JsonObject userOf(String token) {
            JsonObject user = signedUser(token);
            return user == null || user.has("deleted") ? null : user;
        }

        /** The user a token names, deleted or not, or null when it is missing or forged. */
        JsonObject signedUser(String token) {
            if (token == null) return null;
            String[] parts = token.split("\\.");
            if (parts.length != 3) return null;
            byte[] signature = Base64.getUrlEncoder().withoutPadding().encodeToString(sign(parts[0] + "." + parts[1])).getBytes(StandardCharsets.UTF_8);
            if (!java.security.MessageDigest.isEqual(signature, parts[2].getBytes(StandardCharsets.UTF_8))) return null;
            return users.get(payload(token).get("_id").getAsString());
        }

        /** The claims of a token whose signature signedUser has checked. */
        static JsonObject payload(String token) {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        }

        private byte[] sign(String text) {
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key, "HmacSHA256"));
                return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        PickRollServer server = new PickRollServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("PickRoll stand-in server at " + server.url());
    }
}
