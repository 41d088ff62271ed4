// A stand-in for the app's backend server, written from the app's callers: HTTP plumbing, auth, paging.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;
import java.util.regex.*;

public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZoneOffset.UTC);

    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    final Store store = new Store();
    final List<Route> routes = new ArrayList<>();
    /** Lifetime of a bearer token; an expired one answers 605 so the app refreshes it. */
    volatile long tokenTtlSeconds = Long.getLong("backend.tokenTtl", 24 * 3600);
    /** Default page size of every list; a request may ask for another with per_page. */
    volatile int perPage = Integer.getInteger("backend.perPage", 15);

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        new Api(this);
    }

    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public Backend tokenTtlSeconds(long seconds) { tokenTtlSeconds = seconds; return this; }

    public Backend perPage(int n) { perPage = n; return this; }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.url());
    }

    // ---- routing ----

    interface Handler { Res handle(Req r); }

    record Route(String method, Pattern path, boolean auth, Handler h) {}

    void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), auth, h));
    }

    private void handle(HttpExchange ex) {
        Res res;
        try {
            Req r = new Req(ex);
            synchronized (store) {
                store.base = r.base;
                res = dispatch(r);
            }
        } catch (ApiError e) {
            res = Res.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, msg("Server Error: " + e));
        }
        try (ex) {
            if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
            res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            boolean empty = res.body.length == 0;
            ex.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
            if (!empty) ex.getResponseBody().write(res.body);
        } catch (IOException ignored) {
        }
    }

    private Res dispatch(Req r) {
        String auth = Optional.ofNullable(r.headers.getFirst("authorization")).orElse("").trim();
        if (auth.regionMatches(true, 0, "Token ", 0, 6)) return refresh(auth.substring(6).trim());
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            r.m = m;
            if (rt.auth) authenticate(r, auth);
            return rt.h.handle(r);
        }
        throw new ApiError(pathKnown ? 405 : 404, msg(pathKnown ? "Method not allowed." : "Not found."));
    }

    private void authenticate(Req r, String auth) {
        if (!auth.regionMatches(true, 0, "Bearer ", 0, 7)) throw new ApiError(401, msg("Unauthenticated."));
        Store.Token t = store.tokens.get(auth.substring(7).trim());
        if (t == null || store.users.get(t.user) == null) throw new ApiError(401, msg("Unauthenticated."));
        if (t.expires.isBefore(Instant.now())) throw new ApiError(605, msg("Token has expired."));
        r.token = t;
        r.user = store.users.get(t.user);
        r.team = store.teams.get(t.team);
    }

    /** The interceptor re-sends the failing call as a POST with "authorization: Token <old token>". */
    private Res refresh(String old) {
        Store.Token t = store.tokens.remove(old);
        if (t == null || store.users.get(t.user) == null) throw new ApiError(607, msg("The refresh token is invalid."));
        return Res.ok(tokenBody(store.users.get(t.user), t.team));
    }

    JsonObject tokenBody(Store.User u, String teamUuid) {
        Store.Token t = new Store.Token(UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""),
                u.uuid, teamUuid, Instant.now().plusSeconds(tokenTtlSeconds));
        store.tokens.put(t.value, t);
        u.currentTeam = teamUuid;
        JsonObject o = new JsonObject();
        o.addProperty("team_uuid", teamUuid);
        o.addProperty("token", t.value);
        o.add("current_user", store.userJoin(u));
        return o;
    }

    // ---- paging ----

    <T> Res page(Req r, List<T> items, Function<T, JsonElement> view) { return page(r, items, view, perPage); }

    <T> Res page(Req r, List<T> items, Function<T, JsonElement> view, int defaultPer) {
        int per = clamp(r.intQ("per_page", defaultPer == Integer.MAX_VALUE ? Math.max(1, items.size()) : defaultPer), 1, 100_000);
        int last = Math.max(1, (items.size() + per - 1) / per);
        int page = clamp(r.intQ("page", 1), 1, Integer.MAX_VALUE);
        int from = (page - 1) * per, to = Math.min(items.size(), from + per);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(view.apply(items.get(i)));
        JsonObject links = new JsonObject();
        links.addProperty("first", pageUrl(r, 1));
        links.addProperty("last", pageUrl(r, last));
        links.addProperty("prev", page > 1 ? pageUrl(r, Math.min(page - 1, last)) : null);
        links.addProperty("next", page < last ? pageUrl(r, page + 1) : null);
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("from", from < to ? from + 1 : null);
        meta.addProperty("last_page", last);
        meta.addProperty("path", r.base + r.path.substring(1));
        meta.addProperty("per_page", per);
        meta.addProperty("to", from < to ? to : null);
        meta.addProperty("total", items.size());
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("links", links);
        o.add("meta", meta);
        return Res.ok(o);
    }

    private static String pageUrl(Req r, int page) {
        StringBuilder sb = new StringBuilder(r.base).append(r.path.substring(1)).append('?');
        if (r.rawQuery != null)
            for (String p : r.rawQuery.split("&"))
                if (!p.isEmpty() && !Req.dec(p.split("=", 2)[0]).equals("page")) sb.append(p).append('&');
        return sb.append("page=").append(page).toString();
    }

    static int clamp(int v, int lo, int hi) { return Math.max(lo, Math.min(hi, v)); }

    // ---- small helpers ----

    static JsonObject msg(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    static String iso(Instant t) { return t == null ? null : ISO.format(t); }

    static Instant now() { return Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS); }

    /** Reads the date forms the app writes: ISO with offset (with or without millis), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd". */
    static Instant parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        if (s.matches(".*T.* \\d\\d(:?\\d\\d)?$")) s = s.substring(0, s.lastIndexOf(' ')) + "+" + s.substring(s.lastIndexOf(' ') + 1);
        try {
            if (s.matches("\\d{4}-\\d\\d-\\d\\d")) return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant();
            if (s.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) return LocalDateTime.parse(s.replace(' ', 'T')).toInstant(ZoneOffset.UTC);
            if (s.matches(".*[Zz+-]\\d\\d\\d\\d$")) s = s.substring(0, s.length() - 2) + ":" + s.substring(s.length() - 2);
            return OffsetDateTime.parse(s).toInstant().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
        } catch (Exception e) {
            throw ApiError.invalid("date", "The date '" + s + "' is not a valid date.");
        }
    }

    static final class Req {
        final String method, path, rawQuery, base;
        final Headers headers;
        final byte[] body;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        Matcher m;
        Store.User user;
        Store.Token token;
        Store.Team team;
        private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath().replaceAll("/+$", "").replaceAll("^$", "/");
            rawQuery = ex.getRequestURI().getRawQuery();
            headers = ex.getRequestHeaders();
            body = ex.getRequestBody().readAllBytes();
            String host = headers.getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            parseForm(rawQuery, query);
        }

        static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null) return;
            for (String p : raw.split("&")) {
                if (p.isEmpty()) continue;
                String[] kv = p.split("=", 2);
                into.computeIfAbsent(dec(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? dec(kv[1]) : "");
            }
        }

        String p(int group) { return Req.dec(m.group(group)); }

        /** A query value, or null when absent or blank (the app sends "" for unset filters). */
        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() || v.get(0).isBlank() ? null : v.get(0).trim();
        }

        int intQ(String k, int def) {
            try { return q(k) == null ? def : Integer.parseInt(q(k)); } catch (NumberFormatException e) { return def; }
        }

        Set<String> include() {
            Set<String> s = new HashSet<>();
            if (q("include") != null) for (String i : q("include").split(",")) if (!i.isBlank()) s.add(i.trim());
            return s;
        }

        Map<String, String> form() {
            Map<String, List<String>> m = new LinkedHashMap<>();
            parseForm(new String(body, StandardCharsets.UTF_8), m);
            Map<String, String> f = new LinkedHashMap<>();
            m.forEach((k, v) -> f.put(k, v.get(0)));
            return f;
        }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (JsonParseException e) {
                    throw new ApiError(400, msg("The body is not valid JSON."));
                }
            }
            return json;
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }

        static Res json(int status, JsonElement e) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Res ok(JsonElement e) { return json(200, e); }

        static Res data(int status, JsonElement e) {
            JsonObject o = new JsonObject();
            o.add("data", e);
            return json(status, o);
        }

        static Res empty() { return new Res(204, null, new byte[0]); }
    }

    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(body.toString(), null, false, false);
            this.status = status;
            this.body = body;
        }

        static ApiError of(int status, String message) { return new ApiError(status, msg(message)); }

        /** 422 in the shape of the app's ErrorBody {message, errors{field:[...]}}. */
        static ApiError invalid(Map<String, String> errors) {
            JsonObject o = msg("The given data was invalid.");
            JsonObject e = new JsonObject();
            errors.forEach((k, v) -> { JsonArray a = new JsonArray(); a.add(v); e.add(k, a); });
            o.add("errors", e);
            return new ApiError(422, o);
        }

        static ApiError invalid(String field, String message) { return invalid(Map.of(field, message)); }
    }

    /** Just enough multipart/form-data parsing for the media upload. */
    static final class Multipart {
        record Part(String filename, String contentType, byte[] bytes) {}

        static Map<String, Part> parse(String contentType, byte[] body) {
            Map<String, Part> parts = new HashMap<>();
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
            String head0 = new String(body, 0, Math.min(body.length, 200), StandardCharsets.ISO_8859_1);
            String boundary = bm.find() ? bm.group(1) : head0.startsWith("--") && head0.contains("\r\n") ? head0.substring(2, head0.indexOf("\r\n")) : null;
            if (boundary == null) return parts;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
                Matcher type = Pattern.compile("(?im)^content-type:\\s*([^\\r\\n;]+)").matcher(head);
                if (name.find()) parts.put(name.group(1), new Part(file.find() ? file.group(1) : null, type.find() ? type.group(1).trim() : null, data));
                pos = next;
            }
            return parts;
        }

        static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
