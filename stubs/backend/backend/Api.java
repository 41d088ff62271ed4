// A stand-in for the app's backend server, written from the app's callers: one handler per endpoint of ImperiumApi.kt.
package backend;

import static backend.Backend.*;
import static backend.Store.obj;

import backend.Store.*;
import com.google.gson.*;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Api {
    static final Set<String> QUESTION_TYPES = Set.of("checkbox", "radio", "rating", "text", "integer", "float_", "datetime", "range");
    static final Set<String> CONTACT_TYPES = Set.of("text", "phone", "address", "email", "name", "position", "url");
    static final Set<String> ROLES = Set.of("admin_member", "team_member");
    static final Set<String> EXPORT_TYPES = Set.of("places", "collected_statistic", "grouped_collected_statistic");

    final Backend b;
    final Store s;
    final Stats stats;

    Api(Backend b) {
        this.b = b;
        s = b.store;
        stats = new Stats(s);
        b.route("POST", "/api/register", false, this::register);
        b.route("POST", "/api/login", false, this::login);
        b.route("GET", "/media/{uuid}", false, this::mediaFile);
        b.route("GET", "/exports/{uuid}/{name}", false, this::exportFile);
        b.route("POST", "/api/change-team", true, this::changeTeam);
        b.route("PUT", "/api/fcm", true, r -> { r.user.fcm = need(str(r.json(), "fcm"), "fcm"); return Res.empty(); });
        b.route("GET", "/api/users/{uuid}", true, this::user);
        b.route("POST", "/api/teams", true, r -> Res.data(201, s.teamJoin(newTeam(r.user, need(str(r.json(), "title"), "title")), Set.of("users", "user", "userCount"))));
        b.route("GET", "/api/teams", true, r -> b.page(r, s.teams.values().stream().filter(t -> t.members.containsKey(r.user.uuid)).toList(), t -> s.teamJoin(t, r.include())));
        b.route("GET", "/api/teams/{uuid}", true, r -> Res.data(200, s.teamJoin(memberTeam(r, r.p(1)), r.include())));
        b.route("POST", "/api/invites", true, this::invite);
        b.route("GET", "/api/invites", true, r -> b.page(r, sorted(r, s.invites.values().stream().filter(i -> i.team.equals(r.team.uuid)).toList(), "-created_at",
                Map.of("created_at", i -> i.created)), i -> s.inviteJoin(i, r.include())));
        b.route("POST", "/api/places", true, r -> Res.data(201, s.placeJson(placeFrom(r, r.json()).commit(), r.user)));
        b.route("POST", "/api/with-relations/places", true, this::placeWithRelations);
        b.route("GET", "/api/places", true, this::places);
        b.route("GET", "/api/places/{uuid}", true, r -> Res.data(200, s.placeJoin(place(r, r.p(1)), r.include(), r.user)));
        b.route("GET", "/api/labels", true, r -> b.page(r, s.labels.values().stream().filter(l -> l.team.equals(r.team.uuid))
                .sorted(Comparator.comparing((Label l) -> l.title.toLowerCase(Locale.ROOT))).toList(), s::labelJoin, Integer.MAX_VALUE));
        b.route("POST", "/api/labels", true, r -> Res.data(201, s.labelJoin(label(r, r.json(), true))));
        b.route("PUT", "/api/places/{uuid}/labels", true, this::syncLabels);
        b.route("POST", "/api/places/{uuid}/medias", true, this::uploadMedia);
        b.route("POST", "/api/visits", true, r -> Res.data(201, s.visitJson(visitFrom(r, r.json(), null).commit())));
        b.route("GET", "/api/visits", true, r -> b.page(r, visits(r), v -> s.visitJoin(v, r.include(), r.user)));
        b.route("GET", "/api/visits/grouped", true, this::visitsGrouped);
        b.route("POST", "/api/last-locations", true, this::lastLocation);
        b.route("POST", "/api/waypoints", true, this::waypoints);
        b.route("POST", "/api/surveys", true, this::createSurvey);
        b.route("GET", "/api/surveys", true, r -> b.page(r, sorted(r, s.surveys.values().stream().filter(x -> x.team.equals(r.team.uuid)).toList(), "-created_at",
                Map.of("created_at", x -> x.created)), x -> s.surveyJoin(x, r.include())));
        b.route("GET", "/api/surveys/{uuid}", true, r -> Res.data(200, s.surveyJoin(survey(r, r.p(1), null), r.include())));
        b.route("POST", "/api/questions", true, r -> Res.data(201, s.questionJoin(questionFrom(r, r.json()).commit(), Set.of()).get("question")));
        b.route("POST", "/api/with-relations/questions", true, this::questionWithRelations);
        b.route("POST", "/api/available-answers", true, r -> Res.data(201, s.optionJoin(optionFrom(r, r.json(), "", null).commit()).get("available_answer")));
        b.route("POST", "/api/answers", true, this::createAnswers);
        b.route("GET", "/api/answers", true, r -> b.page(r, answers(r), a -> s.answerJoin(a, r.include(), r.user)));
        b.route("GET", "/api/collected-statistics", true, this::statistics);
        b.route("GET", "/api/grouped/collected-statistics", true, this::groupedStatistics);
        b.route("POST", "/api/trackings", true, this::calculateTracking);
        b.route("GET", "/api/trackings", true, this::trackings);
        b.route("POST", "/api/exports", true, this::createExport);
        b.route("GET", "/api/exports", true, this::exports);
    }

    // ---- input helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() || e.getAsString().isBlank() ? null : e.getAsString().trim();
    }

    static String str(JsonObject o, String k, String def) { return Optional.ofNullable(str(o, k)).orElse(def); }

    static Double num(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            try { if (e != null && e.isJsonPrimitive()) return e.getAsDouble(); } catch (NumberFormatException ignored) { }
        }
        return null;
    }

    static int integer(JsonObject o, String k) { Double d = num(o, k); return d == null ? 0 : d.intValue(); }

    static JsonObject objAt(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null; }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    /** The app sends Location3's {latitude,longitude}; {lat,lng}, {lat,lon} and GeoJSON coordinates [lng,lat] are accepted too. */
    static double[] location(JsonObject o, String field) {
        JsonObject l = objAt(o, "location");
        Double lat = num(l, "lat", "latitude"), lng = num(l, "lng", "longitude", "lon");
        JsonElement c = l == null ? null : l.get("coordinates");
        if ((lat == null || lng == null) && c != null && c.isJsonArray() && c.getAsJsonArray().size() >= 2) {
            lng = c.getAsJsonArray().get(0).getAsDouble();
            lat = c.getAsJsonArray().get(1).getAsDouble();
        }
        if (lat != null && lng != null && Math.abs(lat) <= 90 && Math.abs(lng) <= 180) return new double[]{lat, lng};
        throw ApiError.invalid(field, "The " + field + " must be an object with lat and lng.");
    }

    static Instant date(JsonObject o, String k) { return date(o, k, now()); }

    static Instant date(JsonObject o, String k, Instant def) { return Optional.ofNullable(parseDate(str(o, k))).orElse(def); }

    static String newUuid(JsonObject o, Map<String, ?> table, String field) {
        String id = str(o, "uuid");
        if (id != null && table.containsKey(id)) throw ApiError.invalid(field, "The " + field + " has already been taken.");
        return id != null ? id : UUID.randomUUID().toString();
    }

    static String need(String v, String field) {
        if (v == null || v.isBlank()) throw ApiError.invalid(field, "The " + field.replace('_', ' ') + " field is required.");
        return v;
    }

    static ApiError bad(String field) { return ApiError.invalid(field, "The selected " + field.replace('_', ' ') + " is invalid."); }

    static boolean validEmail(String e) { return e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    static String hash(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Built and validated but not stored yet, so a request with relations stores all or nothing. */
    interface Pending<T> { T commit(); }

    // ---- query helpers ----

    /** sort=a,-b as the app sends it; unknown keys answer 422; null keys sort last either way. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> List<T> sorted(Req r, List<T> items, String def, Map<String, Function<T, Comparable>> keys) {
        List<T> l = new ArrayList<>(items);
        List<String> parts = Arrays.asList((r.q("sort") == null ? def : r.q("sort")).split(","));
        if (parts.get(0).trim().startsWith("-")) Collections.reverse(l); // ties: newest first
        Collections.reverse(parts);
        for (String p : parts) {
            boolean desc = p.trim().startsWith("-");
            Function<T, Comparable> key = keys.get(p.trim().substring(desc ? 1 : 0));
            if (key == null) throw ApiError.invalid("sort", "The sort '" + p.trim() + "' is not allowed.");
            l.sort((x, y) -> {
                Comparable a = key.apply(x), c = key.apply(y);
                return a == null || c == null ? (a == null ? 1 : 0) - (c == null ? 1 : 0) : desc ? c.compareTo(a) : a.compareTo(c);
            });
        }
        return l;
    }

    /** filter[period][from|to], inclusive bounds, and filter[period][field] checked against the allowed fields. */
    static Instant[] period(Req r, String def, String... fields) {
        String f = r.q("filter[period][field]") == null ? def : r.q("filter[period][field]");
        if (!Arrays.asList(fields).contains(f)) throw ApiError.invalid("filter.period.field", "The period field '" + f + "' is not allowed.");
        return new Instant[]{parseDate(r.q("filter[period][from]")), parseDate(r.q("filter[period][to]"))};
    }

    static boolean inPeriod(Instant t, Instant[] p) { return p[0] == null && p[1] == null || Stats.in(t, p[0], p[1]); }

    static Set<String> csv(String v) {
        return v == null ? Set.of() : Arrays.stream(v.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toSet());
    }

    static boolean contains(String hay, String needle) {
        return needle == null || hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    Team memberTeam(Req r, String teamUuid) {
        if (teamUuid == null) return r.team;
        Team t = s.teams.get(teamUuid);
        if (t == null) throw ApiError.of(404, "Team not found.");
        if (!t.members.containsKey(r.user.uuid)) throw ApiError.of(403, "You are not a member of this team.");
        return t;
    }

    boolean canSee(Req r, String teamUuid) { return s.teams.containsKey(teamUuid) && s.teams.get(teamUuid).members.containsKey(r.user.uuid); }

    Place place(Req r, String uuid) {
        Place p = s.places.get(uuid == null ? "" : uuid);
        if (p == null || !canSee(r, p.team)) throw ApiError.of(404, "Place not found.");
        return p;
    }

    /** field null: the uuid came in the path (404 when unknown); otherwise it came in the body (422). */
    Survey survey(Req r, String uuid, String field) {
        Survey x = s.surveys.get(uuid == null ? "" : uuid);
        if (x != null && canSee(r, x.team)) return x;
        throw field == null ? ApiError.of(404, "Survey not found.") : bad(field);
    }

    Question question(Req r, String uuid, String field) {
        Question q = s.questions.get(need(uuid, field));
        if (q == null || !canSee(r, s.surveys.get(q.survey).team)) throw bad(field);
        return q;
    }

    // ---- auth, users, teams, invites ----

    Res register(Req r) {
        Map<String, String> f = r.form(), err = new LinkedHashMap<>();
        String name = f.getOrDefault("name", "").trim(), email = f.getOrDefault("email", "").trim(), password = f.getOrDefault("password", "");
        if (name.isEmpty()) err.put("name", "The name field is required.");
        if (email.isEmpty()) err.put("email", "The email field is required.");
        else if (!validEmail(email)) err.put("email", "The email must be a valid email address.");
        else if (s.userByEmail(email) != null) err.put("email", "The email has already been taken.");
        if (password.isEmpty()) err.put("password", "The password field is required.");
        else if (!password.equals(f.get("password_confirmation"))) err.put("password", "The password confirmation does not match.");
        if (!err.isEmpty()) throw ApiError.invalid(err);
        User u = new User();
        u.uuid = UUID.randomUUID().toString();
        u.name = name;
        u.email = email;
        u.passHash = hash(password);
        u.created = u.updated = now();
        s.users.put(u.uuid, u);
        Team own = newTeam(u, name + "'s team");
        for (Invite i : s.invites.values())
            if (i.email.equalsIgnoreCase(email)) {
                s.teams.get(i.team).members.putIfAbsent(u.uuid, i.role);
                i.invited = u.uuid;
                i.updated = now();
            }
        return Res.ok(b.tokenBody(u, own.uuid));
    }

    Team newTeam(User owner, String title) {
        Team t = new Team();
        t.uuid = UUID.randomUUID().toString();
        t.title = title;
        t.owner = owner.uuid;
        t.created = t.updated = now();
        t.members.put(owner.uuid, "owner");
        s.teams.put(t.uuid, t);
        return t;
    }

    /** The token goes to the team the user last worked in, else to their first team. */
    Res login(Req r) {
        Map<String, String> f = r.form();
        String email = need(f.getOrDefault("email", "").trim(), "email"), password = need(f.get("password"), "password");
        User u = s.userByEmail(email);
        if (u == null || !u.passHash.equals(hash(password))) throw ApiError.of(422, "These credentials do not match our records.");
        String team = u.currentTeam != null && s.teams.get(u.currentTeam).members.containsKey(u.uuid) ? u.currentTeam
                : s.teams.values().stream().filter(t -> t.members.containsKey(u.uuid)).map(t -> t.uuid).findFirst().orElseGet(() -> newTeam(u, u.name + "'s team").uuid);
        return Res.ok(b.tokenBody(u, team));
    }

    /** Also moves the presented token to the new team: the app keeps its old token after this call. */
    Res changeTeam(Req r) {
        Team t = memberTeam(r, need(r.form().get("team_uuid"), "team_uuid"));
        s.tokens.put(r.token.value, new Token(r.token.value, r.user.uuid, t.uuid, r.token.expires));
        return Res.ok(b.tokenBody(r.user, t.uuid));
    }

    Res user(Req r) {
        User u = s.users.get(r.p(1));
        if (u == null || !(u == r.user || s.sharesTeam(u, r.user))) throw ApiError.of(404, "User not found.");
        return Res.data(200, s.userJoin(u));
    }

    /** Inviting a registered email adds that user to the inviter's current team at once; others join when they register. */
    Res invite(Req r) {
        String email = need(str(r.json(), "email"), "email"), role = str(r.json(), "role", "team_member");
        if (!validEmail(email)) throw ApiError.invalid("email", "The email must be a valid email address.");
        if (!ROLES.contains(role)) throw bad("role");
        User target = s.userByEmail(email);
        if (target != null && r.team.members.containsKey(target.uuid)) throw ApiError.invalid("email", "The user is already a member of this team.");
        Invite i = s.invites.values().stream().filter(x -> x.email.equalsIgnoreCase(email) && x.team.equals(r.team.uuid)).findFirst().orElseGet(() -> {
            Invite n = new Invite();
            n.uuid = UUID.randomUUID().toString();
            n.email = email;
            n.team = r.team.uuid;
            n.created = now();
            s.invites.put(n.uuid, n);
            return n;
        });
        i.user = r.user.uuid;
        i.role = role;
        i.lastInvited = i.updated = now();
        if (target != null) {
            r.team.members.put(target.uuid, role);
            i.invited = target.uuid;
        }
        return Res.data(201, s.inviteJoin(i, Set.of("user", "invited", "team")));
    }

    // ---- places, labels, media ----

    Pending<Place> placeFrom(Req r, JsonObject o) {
        Place p = new Place();
        p.uuid = newUuid(o, s.places, "uuid");
        p.title = need(str(o, "title"), "title");
        p.description = str(o, "description", "");
        p.address = str(o, "address", "");
        double[] l = location(o, "location");
        p.lat = l[0];
        p.lng = l[1];
        p.radius = integer(o, "radius");
        p.created = date(o, "created_at");
        p.updated = date(o, "updated_at", p.created);
        p.user = r.user.uuid;
        p.team = r.team.uuid;
        return () -> { s.places.put(p.uuid, p); return p; };
    }

    /** Labels come from POST api/labels (the app's LabelCreation shape) or from titles in a place created with relations. */
    Label label(Req r, JsonObject o, boolean strict) {
        String title = need(str(o, "title"), "title");
        for (Label l : s.labels.values())
            if (l.team.equals(r.team.uuid) && l.title.equalsIgnoreCase(title)) {
                if (strict) throw ApiError.invalid("title", "The title has already been taken.");
                return l;
            }
        Label l = new Label();
        l.uuid = newUuid(o, s.labels, "uuid");
        l.title = title;
        l.color = str(o, "color", String.format("#%06x", title.toLowerCase(Locale.ROOT).hashCode() & 0xFFFFFF));
        l.user = r.user.uuid;
        l.team = r.team.uuid;
        l.created = date(o, "created_at");
        l.updated = date(o, "updated_at", l.created);
        s.labels.put(l.uuid, l);
        return l;
    }

    Label teamLabel(Req r, JsonObject o) {
        Label l = s.labels.get(str(o, "uuid", ""));
        return l != null && l.team.equals(r.team.uuid) ? l : null;
    }

    /** Body {place, contacts[], visits[]} as the app sends it, plus an optional labels[] of titles or LabelCreation objects. */
    Res placeWithRelations(Req r) {
        JsonObject o = r.json(), po = objAt(o, "place");
        Pending<Place> place = placeFrom(r, Optional.ofNullable(po).orElseThrow(() -> ApiError.invalid("place", "The place field is required.")));
        List<Contact> cs = new ArrayList<>();
        for (JsonObject co : list(o, "contacts")) {
            String f = "contacts." + cs.size();
            Contact c = new Contact();
            c.uuid = newUuid(co, s.contacts, f + ".uuid");
            c.title = str(co, "title", "");
            c.description = str(co, "description", "");
            c.type = need(str(co, "type"), f + ".type");
            if (!CONTACT_TYPES.contains(c.type)) throw bad(f + ".type");
            c.shared = Set.of("true", "1").contains(str(co, "is_shared", "false"));
            c.user = r.user.uuid;
            c.created = date(co, "created_at");
            c.updated = date(co, "updated_at", c.created);
            cs.add(c);
        }
        List<JsonObject> labels = new ArrayList<>(), visits = list(o, "visits");
        if (o.has("labels") && o.get("labels").isJsonArray())
            for (JsonElement e : o.getAsJsonArray("labels")) {
                JsonObject lo = e.isJsonObject() ? e.getAsJsonObject() : obj("title", e.isJsonPrimitive() ? e.getAsString() : null);
                if (teamLabel(r, lo) == null) need(str(lo, "title"), "labels." + labels.size() + ".title");
                labels.add(lo);
            }
        for (int i = 0; i < visits.size(); i++) visitFrom(r, visits.get(i), "visits." + i);
        Place p = place.commit();
        cs.forEach(c -> { c.place = p.uuid; s.contacts.put(c.uuid, c); });
        visits.forEach(v -> visitFrom(r, v, p).commit());
        labels.forEach(lo -> p.labels.add(Optional.ofNullable(teamLabel(r, lo)).orElseGet(() -> label(r, lo, false)).uuid));
        return Res.data(201, s.placeJoin(p, Set.of("user", "labels", "contacts", "media", "visits"), r.user));
    }

    Instant lastVisitAt(Place p) { Visit v = s.lastVisit(p); return v == null ? null : v.created; }

    Res places(Req r) {
        String title = r.q("filter[title]"), user = r.q("filter[user_uuid]"), field = Optional.ofNullable(r.q("filter[period][field]")).orElse("created_at");
        Set<String> labels = csv(r.q("filter[labels.uuid]"));
        Instant[] per = period(r, "created_at", "created_at", "updated_at", "visit_created_at");
        String between = r.q("filter[where_has_visits_created_at_between]");
        String[] ft = (between == null ? "," : between + " ").split(",", 2);
        Instant vFrom = parseDate(ft[0]), vTo = ft.length > 1 ? parseDate(ft[1]) : null;
        List<Place> l = s.places.values().stream().filter(p -> p.team.equals(r.team.uuid) && contains(p.title, title)
                && (user == null || user.equals(p.user)) && (labels.isEmpty() || p.labels.stream().anyMatch(labels::contains))
                && inPeriod(field.equals("created_at") ? p.created : field.equals("updated_at") ? p.updated : lastVisitAt(p), per)
                && (between == null || s.visits.values().stream().anyMatch(v -> v.place.equals(p.uuid) && Stats.in(v.created, vFrom, vTo))))
                .sorted(Comparator.comparing((Place p) -> p.created).reversed()).toList();
        l = sorted(r, l, "-created_at", Map.of("created_at", p -> p.created,
                "updated_at", p -> p.updated, "title", p -> p.title, "visit_created_at", this::lastVisitAt, "distance", p -> s.distance(p, r.user)));
        return b.page(r, l, p -> s.placeJoin(p, r.include(), r.user));
    }

    Res syncLabels(Req r) {
        Place p = place(r, r.p(1));
        JsonObject o = r.json();
        if (!o.has("labels") || !o.get("labels").isJsonArray()) throw ApiError.invalid("labels", "The labels field must be an array.");
        List<String> want = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("labels")) {
            Label l = s.labels.get(e.isJsonPrimitive() ? e.getAsString() : "");
            if (l == null || !l.team.equals(p.team)) throw bad("labels." + want.size());
            if (!want.contains(l.uuid)) want.add(l.uuid);
        }
        JsonArray attached = new JsonArray(), detached = new JsonArray();
        want.stream().filter(id -> !p.labels.contains(id)).forEach(attached::add);
        p.labels.stream().filter(id -> !want.contains(id)).forEach(detached::add);
        p.labels.clear();
        p.labels.addAll(want);
        if (attached.size() + detached.size() > 0) p.updated = now();
        return Res.data(200, obj("attached", attached, "detached", detached, "updated", new JsonArray()));
    }

    Res uploadMedia(Req r) {
        Place p = place(r, r.p(1));
        Multipart.Part part = Multipart.parse(r.headers.getFirst("Content-Type"), r.body).get("media");
        if (part == null || part.bytes().length == 0) throw ApiError.invalid("media", "The media field is required.");
        Media m = new Media();
        m.uuid = UUID.randomUUID().toString();
        m.place = p.uuid;
        m.user = r.user.uuid;
        m.fileName = part.filename() == null ? m.uuid : part.filename();
        m.name = m.fileName.replaceAll("\\.[^.]*$", "");
        String type = part.contentType() == null ? "" : part.contentType();
        m.mime = !type.isEmpty() && !type.startsWith("multipart/") && !type.equals("application/octet-stream") ? type
                : Optional.ofNullable(URLConnection.guessContentTypeFromName(m.fileName)).orElse("application/octet-stream");
        m.bytes = part.bytes();
        m.created = now();
        s.media.put(m.uuid, m);
        return Res.data(201, s.mediaJson(m));
    }

    Res mediaFile(Req r) {
        Media m = s.media.get(r.p(1));
        if (m == null) throw ApiError.of(404, "Not found.");
        return new Res(200, m.mime, m.bytes);
    }

    // ---- visits and locations ----

    /** `into` is the new place for visits sent with it, or a field prefix when only validating those. */
    Pending<Visit> visitFrom(Req r, JsonObject o, Object into) {
        String f = into instanceof String prefix ? prefix + "." : "";
        Visit v = new Visit();
        v.uuid = newUuid(o, s.visits, f + "uuid");
        if (into == null) {
            Place p = s.places.get(need(str(o, "place_uuid"), "place_uuid"));
            if (p == null || !canSee(r, p.team)) throw bad("place_uuid");
            v.place = p.uuid;
        } else if (into instanceof Place p) v.place = p.uuid;
        double[] l = location(o, f + "location");
        v.lat = l[0];
        v.lng = l[1];
        v.user = r.user.uuid;
        v.created = date(o, "created_at");
        return () -> { s.visits.put(v.uuid, v); return v; };
    }

    List<Visit> visits(Req r) {
        Team t = memberTeam(r, r.q("filter[place.team_uuid]"));
        String place = r.q("filter[place_uuid]"), title = r.q("filter[place.title]");
        Set<String> users = csv(r.q("filter[user_uuid]"));
        Instant[] per = period(r, "created_at", "created_at");
        List<Visit> l = s.visits.values().stream().filter(v -> {
            Place p = s.places.get(v.place);
            return p.team.equals(t.uuid) && (place == null || place.equals(p.uuid)) && contains(p.title, title)
                    && (users.isEmpty() || users.contains(v.user)) && inPeriod(v.created, per);
        }).toList();
        return sorted(r, l, "-created_at", Map.of("created_at", v -> v.created));
    }

    /** Keys are UTC days "yyyy-MM-dd" (parseDateTime reads them as midnight UTC), newest first; only days with visits appear. */
    Res visitsGrouped(Req r) {
        JsonObject o = new JsonObject();
        for (Visit v : visits(r).stream().sorted(Comparator.comparing((Visit v) -> v.created).reversed()).toList()) {
            String day = Stats.day(v.created).toString();
            if (!o.has(day)) o.add(day, new JsonArray());
            o.getAsJsonArray(day).add(s.visitJoin(v, r.include(), r.user));
        }
        return Res.data(200, o);
    }

    Res lastLocation(Req r) {
        JsonObject o = r.json();
        Loc l = new Loc();
        l.lat = Optional.ofNullable(num(o, "latitude")).filter(x -> Math.abs(x) <= 90).orElseThrow(() -> bad("latitude"));
        l.lng = Optional.ofNullable(num(o, "longitude")).filter(x -> Math.abs(x) <= 180).orElseThrow(() -> bad("longitude"));
        l.speed = Optional.ofNullable(num(o, "speed")).orElse(0.0);
        l.label = str(o, "label");
        l.team = r.team.uuid;
        l.at = now();
        r.user.last = l;
        return Res.ok(obj("updated", true));
    }

    // ---- waypoints and trackings ----

    /** Stores the points (exact repeats are dropped) and recomputes the sender's tracking for every day they touch. */
    Res waypoints(Req r) {
        String userId = r.headers.getFirst("user-id"), teamId = r.headers.getFirst("team-id");
        if (userId != null && !userId.isBlank() && !userId.equals(r.user.uuid)) throw ApiError.of(403, "The user-id header does not match the token.");
        Team t = memberTeam(r, teamId == null || teamId.isBlank() ? null : teamId);
        List<Waypoint> add = new ArrayList<>();
        for (JsonObject o : list(r.json(), "loc")) {
            Waypoint w = new Waypoint();
            w.lat = Optional.ofNullable(num(o, "lat")).orElseThrow(() -> bad("loc." + add.size() + ".lat"));
            w.lng = Optional.ofNullable(num(o, "lon", "lng")).orElseThrow(() -> bad("loc." + add.size() + ".lon"));
            w.speed = Optional.ofNullable(num(o, "s")).orElse(0.0);
            w.label = str(o, "l", "");
            w.at = date(o, "c");
            w.user = r.user.uuid;
            w.team = t.uuid;
            add.add(w);
        }
        Set<LocalDate> days = new TreeSet<>();
        for (Waypoint w : add)
            if (s.waypoints.stream().noneMatch(x -> x.user.equals(w.user) && x.at.equals(w.at) && x.lat == w.lat && x.lng == w.lng)) {
                s.waypoints.add(w);
                days.add(Stats.day(w.at));
            }
        days.forEach(d -> stats.compute(r.user.uuid, t.uuid, d));
        return Res.data(201, obj("received", add.size()));
    }

    Res calculateTracking(Req r) {
        Instant date = parseDate(need(r.q("date"), "date"));
        String user = Optional.ofNullable(r.q("user_uuid")).orElse(r.user.uuid);
        if (!r.team.members.containsKey(user)) throw bad("user_uuid");
        return Res.data(201, stats.compute(user, r.team.uuid, Stats.day(date)).json);
    }

    Res trackings(Req r) {
        Instant tdate = parseDate(r.q("filter[tdate]"));
        Set<String> users = csv(r.q("filter[user_uuid]"));
        Instant[] per = period(r, "tdate", "tdate", "created_at");
        List<Tracking> l = s.trackings.values().stream().filter(t -> r.team.members.containsKey(t.user)
                && (tdate == null || t.day.equals(Stats.day(tdate))) && (users.isEmpty() || users.contains(t.user))
                && Stats.overlaps(t.day, per[0], per[1])).toList();
        return b.page(r, sorted(r, l, "-tdate", Map.of("tdate", t -> t.day)), t -> s.trackingJoin(t, r.include()));
    }

    // ---- surveys, questions, answers ----

    Res createSurvey(Req r) {
        JsonObject o = r.json();
        Survey x = new Survey();
        x.uuid = newUuid(o, s.surveys, "uuid");
        x.title = need(str(o, "title"), "title");
        x.description = str(o, "description", "");
        x.user = r.user.uuid;
        x.team = r.team.uuid;
        x.created = date(o, "created_at");
        x.updated = date(o, "updated_at", x.created);
        s.surveys.put(x.uuid, x);
        return Res.data(201, s.surveyJoin(x, Set.of()).get("survey"));
    }

    Pending<Question> questionFrom(Req r, JsonObject o) {
        Question q = new Question();
        q.uuid = newUuid(o, s.questions, "uuid");
        q.title = need(str(o, "title"), "title");
        q.type = need(str(o, "type"), "type");
        if (!QUESTION_TYPES.contains(q.type)) throw bad("type");
        q.survey = survey(r, need(str(o, "survey_uuid"), "survey_uuid"), "survey_uuid").uuid;
        q.position = integer(o, "position");
        q.user = r.user.uuid;
        q.created = date(o, "created_at");
        q.updated = date(o, "updated_at", q.created);
        return () -> { s.questions.put(q.uuid, q); return q; };
    }

    /** `question` is set for options sent together with a new question; then `f` prefixes their error fields. */
    Pending<Option> optionFrom(Req r, JsonObject o, String f, String question) {
        Option a = new Option();
        a.uuid = newUuid(o, s.options, f + "uuid");
        a.title = str(o, "title", "");
        a.data = o.has("data") && o.get("data").isJsonPrimitive() ? o.get("data").getAsString() : null;
        a.position = integer(o, "position");
        a.question = question != null ? question : question(r, str(o, "question_uuid"), "question_uuid").uuid;
        a.user = r.user.uuid;
        a.created = date(o, "created_at");
        a.updated = date(o, "updated_at", a.created);
        return () -> { s.options.put(a.uuid, a); return a; };
    }

    Res questionWithRelations(Req r) {
        JsonObject qo = Optional.ofNullable(objAt(r.json(), "question")).orElseThrow(() -> ApiError.invalid("question", "The question field is required."));
        Pending<Question> q = questionFrom(r, qo);
        List<JsonObject> ao = list(r.json(), "available_answers");
        for (int i = 0; i < ao.size(); i++) optionFrom(r, ao.get(i), "available_answers." + i + ".", "?");
        Question question = q.commit();
        for (int i = 0; i < ao.size(); i++) optionFrom(r, ao.get(i), "available_answers." + i + ".", question.uuid).commit();
        return Res.data(201, s.questionJoin(question, Set.of("availableAnswers")));
    }

    Res createAnswers(Req r) {
        List<JsonObject> in = list(r.json(), "answers");
        if (in.isEmpty()) throw ApiError.invalid("answers", "The answers field is required.");
        Map<String, Answer> out = new LinkedHashMap<>();
        for (JsonObject o : in) {
            String f = "answers." + out.size() + ".";
            Answer a = new Answer();
            a.uuid = newUuid(o, s.answers, f + "uuid");
            if (out.containsKey(a.uuid)) throw ApiError.invalid(f + "uuid", "The uuid is repeated.");
            a.question = question(r, str(o, "question_uuid"), f + "question_uuid").uuid;
            Place p = s.places.get(need(str(o, "place_uuid"), f + "place_uuid"));
            if (p == null || !canSee(r, p.team)) throw bad(f + "place_uuid");
            a.place = p.uuid;
            a.option = str(o, "available_answer_uuid");
            if (a.option != null && (!s.options.containsKey(a.option) || !s.options.get(a.option).question.equals(a.question))) throw bad(f + "available_answer_uuid");
            JsonElement val = o.get("value");
            a.value = need(val != null && val.isJsonPrimitive() ? val.getAsString() : a.option != null ? s.options.get(a.option).title : null, f + "value");
            a.user = r.user.uuid;
            a.created = date(o, "created_at");
            a.updated = date(o, "updated_at", a.created);
            out.put(a.uuid, a);
        }
        s.answers.putAll(out);
        return Res.data(201, Store.arr(out.values(), a -> s.answerJoin(a, Set.of(), r.user).get("answer")));
    }

    /** Answers on the team's places; filter[answer.value] is a substring match, user and period filters serve the statistics links. */
    List<Answer> answers(Req r) {
        String value = r.q("filter[answer.value]");
        Set<String> users = csv(r.q("filter[user_uuid]"));
        Instant[] per = period(r, "created_at", "created_at");
        List<Answer> l = s.answers.values().stream().filter(a -> s.places.get(a.place).team.equals(r.team.uuid) && contains(a.value, value)
                && (users.isEmpty() || users.contains(a.user)) && inPeriod(a.created, per)).toList();
        return sorted(r, l, "-created_at", Map.of("created_at", a -> a.created));
    }

    // ---- statistics ----

    JsonObject statJoin(String key, JsonObject stat, Stats.Row x, Set<String> inc) {
        JsonObject o = obj(key, stat);
        if (inc.contains("user")) o.add("user", s.userJoin(x.user));
        if (inc.contains("team")) o.add("team", obj("team", s.teamJson(x.team)));
        return o;
    }

    Res statistics(Req r) {
        Set<String> users = new HashSet<>(csv(r.q("filter[collected_statistics.user_uuid]")));
        users.addAll(csv(r.q("filter[user_uuid]")));
        Instant[] per = period(r, "sdate", "sdate", "created_at");
        List<Stats.Row> rows = sorted(r, stats.daily(r.team, users, per[0], per[1]), "-sdate", Map.of("sdate", x -> x.day, "created_at", x -> x.day));
        return b.page(r, rows, x -> statJoin("collected_statistic", stats.daily(x), x, r.include()));
    }

    /** One row per member over the period; a missing start means the day of the team's earliest data, a missing end means now. */
    Res groupedStatistics(Req r) {
        Set<String> users = new HashSet<>(csv(r.q("filter[user_uuids]")));
        users.addAll(csv(r.q("filter[user_uuid]")));
        Instant[] per = period(r, "created_at", "created_at", "sdate");
        Instant from = per[0] == null ? stats.firstDay(r.team) : per[0], to = per[1] == null ? now() : per[1];
        List<Stats.Row> rows = stats.users(r.team, users).stream().map(u -> stats.collect(r.team, u, from, to)).toList();
        rows = sorted(r, rows, "-sdate", Map.of("sdate", x -> x.from, "name", x -> x.user.name));
        return b.page(r, rows, x -> statJoin("grouped_collected_statistic", stats.grouped(x), x, r.include()));
    }

    // ---- exports ----

    /** The file is built at once from the data of that type and period, so status is "completed" right away. */
    Res createExport(Req r) {
        Map<String, String> f = r.form();
        Export e = new Export();
        e.type = need(f.get("export_type"), "export_type");
        if (!EXPORT_TYPES.contains(e.type)) throw bad("export_type");
        e.from = parseDate(f.get("created_at_from"));
        e.to = parseDate(f.get("created_at_to"));
        if (e.from != null && e.to != null && e.from.isAfter(e.to)) throw ApiError.invalid("created_at_to", "The created at to must be a date after created at from.");
        if (e.type.equals("grouped_collected_statistic")) {
            if (e.from == null) e.from = stats.firstDay(r.team);
            if (e.to == null) e.to = now();
        }
        e.uuid = UUID.randomUUID().toString();
        e.user = r.user.uuid;
        e.team = r.team.uuid;
        e.status = "completed";
        e.created = now();
        e.fileName = e.type + "_" + (e.from == null ? "start" : Stats.day(e.from)) + "_" + Stats.day(e.to == null ? e.created : e.to) + ".csv";
        e.file = stats.csv(e.type, r.team, e.from, e.to);
        s.exports.put(e.uuid, e);
        return Res.data(201, s.exportJson(e));
    }

    Res exports(Req r) {
        Team t = memberTeam(r, r.q("filter[team_uuid]"));
        Set<String> users = csv(r.q("filter[user_uuid]"));
        Instant[] per = period(r, "created_at", "created_at", "updated_at");
        List<Export> l = s.exports.values().stream().filter(e -> e.team.equals(t.uuid) && (users.isEmpty() || users.contains(e.user)) && inPeriod(e.created, per)).toList();
        return b.page(r, sorted(r, l, "-created_at", Map.of("created_at", e -> e.created)), e -> s.exportJoin(e, r.include()));
    }

    Res exportFile(Req r) {
        Export e = s.exports.get(r.p(1));
        if (e == null) throw ApiError.of(404, "Not found.");
        Res res = new Res(200, "text/csv; charset=utf-8", e.file);
        res.headers.put("Content-Disposition", "attachment; filename=\"" + e.fileName + "\"");
        return res;
    }
}
