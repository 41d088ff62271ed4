// A stand-in for the app's backend server, written from the app's callers: the in-memory store and its JSON shapes.
package backend;

import static backend.Backend.iso;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import java.util.stream.Collectors;

final class Store {
    static final class User { String uuid, name, email, passHash, avatar, fcm, currentTeam; Instant created, updated; Loc last; }
    static final class Loc { double lat, lng, speed; String label, team; Instant at; }
    static final class Team { String uuid, title, description = "", owner; Instant created, updated; final Map<String, String> members = new LinkedHashMap<>(); }
    static final class Token {
        final String value, user, team;
        final Instant expires;
        Token(String value, String user, String team, Instant expires) { this.value = value; this.user = user; this.team = team; this.expires = expires; }
    }
    static final class Invite { String uuid, email, invited, role, user, team; Instant lastInvited, created, updated; }
    static final class Label { String uuid, title, color, user, team; Instant created, updated; }
    static final class Place { String uuid, title, description, address, user, team; double lat, lng; int radius; Instant created, updated; final Set<String> labels = new LinkedHashSet<>(); }
    static final class Contact { String uuid, title, description, type, user, place; boolean shared; Instant created, updated; }
    static final class Media { String uuid, place, user, name, fileName, mime; byte[] bytes; Instant created; }
    static final class Visit { String uuid, place, user; double lat, lng; Instant created; }
    static final class Survey { String uuid, title, description, user, team; Instant created, updated; }
    static final class Question { String uuid, title, type, survey, user; int position; Instant created, updated; }
    static final class Option { String uuid, title, data, question, user; int position; Instant created, updated; }
    static final class Answer { String uuid, question, option, user, place, value; Instant created, updated; }
    static final class Waypoint { String user, team, label; double lat, lng, speed; Instant at; }
    static final class Tracking { String uuid, user, team; LocalDate day; Instant computed; JsonObject json; }
    static final class Export { String uuid, user, team, type, status, fileName; Instant from, to, created; byte[] file; }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, Invite> invites = new LinkedHashMap<>();
    final Map<String, Label> labels = new LinkedHashMap<>();
    final Map<String, Place> places = new LinkedHashMap<>();
    final Map<String, Contact> contacts = new LinkedHashMap<>();
    final Map<String, Media> media = new LinkedHashMap<>();
    final Map<String, Visit> visits = new LinkedHashMap<>();
    final Map<String, Survey> surveys = new LinkedHashMap<>();
    final Map<String, Question> questions = new LinkedHashMap<>();
    final Map<String, Option> options = new LinkedHashMap<>();
    final Map<String, Answer> answers = new LinkedHashMap<>();
    final List<Waypoint> waypoints = new ArrayList<>();
    final Map<String, Tracking> trackings = new LinkedHashMap<>(); // key user|day
    final Map<String, Export> exports = new LinkedHashMap<>();

    /** Base URL of the current request, so file links point at the host the client used. */
    String base = "";

    User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    List<User> members(Team t) {
        return t.members.keySet().stream().map(users::get).filter(Objects::nonNull).collect(Collectors.toList());
    }

    boolean sharesTeam(User a, User b) {
        return teams.values().stream().anyMatch(t -> t.members.containsKey(a.uuid) && t.members.containsKey(b.uuid));
    }

    Visit lastVisit(Place p) {
        return visits.values().stream().filter(v -> v.place.equals(p.uuid)).max(Comparator.comparing(v -> v.created)).orElse(null);
    }

    /** The user's last reported location, else the newest waypoint they sent. */
    Loc lastLocation(User u) {
        if (u.last != null) return u.last;
        Waypoint w = waypoints.stream().filter(x -> x.user.equals(u.uuid)).max(Comparator.comparing(x -> x.at)).orElse(null);
        if (w == null) return null;
        Loc l = new Loc();
        l.lat = w.lat; l.lng = w.lng; l.speed = w.speed; l.label = w.label; l.team = w.team; l.at = w.at;
        return l;
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(Math.min(1, a)));
    }

    // ---- JSON views; `inc` is the set of include relations, dotted ones reach into nested joins ----

    static Set<String> sub(Set<String> inc, String prefix) {
        Set<String> s = new HashSet<>();
        for (String i : inc) if (i.startsWith(prefix + ".")) s.add(i.substring(prefix.length() + 1));
        return s;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else if (v instanceof Instant t) o.addProperty(k, iso(t));
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static <T> JsonArray arr(Collection<T> items, java.util.function.Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(f.apply(i)));
        return a;
    }

    JsonObject location2(Loc l) {
        return l == null ? null : obj("latitude", l.lat, "longitude", l.lng, "speed", l.speed, "srid", 4326, "label", l.label,
                "team_uuid", l.team, "updated_at", l.at);
    }

    JsonObject userJson(User u) {
        return obj("uuid", u.uuid, "name", u.name, "email", u.email, "last_location", location2(lastLocation(u)),
                "avatar", u.avatar, "created_at", u.created, "updated_at", u.updated, "deleted_at", null);
    }

    JsonObject userJoin(User u) { return u == null ? null : obj("user", userJson(u)); }

    JsonObject userJoin(String uuid) { return uuid == null ? null : userJoin(users.get(uuid)); }

    JsonObject teamJson(Team t) {
        return obj("uuid", t.uuid, "title", t.title, "description", t.description, "user_uuid", t.owner,
                "created_at", t.created, "updated_at", t.updated, "deleted_at", null);
    }

    JsonObject teamJoin(Team t, Set<String> inc) {
        JsonObject o = obj("team", teamJson(t));
        if (inc.contains("users")) o.add("users", arr(members(t), this::userJoin));
        if (inc.contains("user")) o.add("user", userJoin(t.owner));
        if (inc.contains("userCount")) o.addProperty("user_count", t.members.size());
        return o;
    }

    JsonObject inviteJoin(Invite i, Set<String> inc) {
        JsonObject o = obj("invite", obj("uuid", i.uuid, "email", i.email, "invited_uuid", i.invited, "role", i.role,
                "last_invited_at", i.lastInvited, "user_uuid", i.user, "team_uuid", i.team,
                "created_at", i.created, "updated_at", i.updated, "deleted_at", null));
        if (inc.contains("user") || inc.contains("users")) o.add("user", userJoin(i.user));
        if (inc.contains("invited")) o.add("invited", userJoin(i.invited));
        if (inc.contains("team") && teams.containsKey(i.team)) o.add("team", obj("team", teamJson(teams.get(i.team))));
        return o;
    }

    JsonObject labelJoin(Label l) {
        return obj("label", obj("uuid", l.uuid, "title", l.title, "color", l.color, "user_uuid", l.user, "team_uuid", l.team,
                "created_at", l.created, "updated_at", l.updated, "deleted_at", null));
    }

    /** distance: metres from the viewer's last known location, null when that is unknown. */
    Integer distance(Place p, User viewer) {
        Loc l = viewer == null ? null : lastLocation(viewer);
        return l == null ? null : (int) Math.round(haversine(l.lat, l.lng, p.lat, p.lng));
    }

    JsonObject placeJson(Place p, User viewer) {
        Visit last = lastVisit(p);
        Loc loc = new Loc();
        loc.lat = p.lat; loc.lng = p.lng; loc.team = p.team; loc.at = p.updated;
        return obj("uuid", p.uuid, "title", p.title, "description", p.description, "location", location2(loc),
                "radius", p.radius, "distance", distance(p, viewer), "address", p.address,
                "visits_count", visits.values().stream().filter(v -> v.place.equals(p.uuid)).count(),
                "visit_uuid", last == null ? null : last.uuid, "visit_created_at", last == null ? null : last.created,
                "user_uuid", p.user, "team_uuid", p.team, "created_at", p.created, "updated_at", p.updated, "deleted_at", null);
    }

    JsonObject placeJoin(Place p, Set<String> inc, User viewer) {
        JsonObject o = obj("place", placeJson(p, viewer));
        if (inc.contains("user")) o.add("user", userJoin(p.user));
        if (inc.contains("labels")) o.add("labels", arr(p.labels.stream().map(labels::get).filter(Objects::nonNull).toList(), this::labelJoin));
        if (inc.contains("labelsCount")) o.addProperty("labels_count", p.labels.size());
        if (inc.contains("contacts")) o.add("contacts", arr(contacts.values().stream().filter(c -> c.place.equals(p.uuid)).toList(),
                c -> obj("contact", obj("uuid", c.uuid, "title", c.title, "description", c.description, "is_shared", c.shared,
                        "type", c.type, "user_uuid", c.user, "created_at", c.created, "updated_at", c.updated, "deleted_at", null))));
        if (inc.contains("media")) o.add("media", arr(media.values().stream().filter(m -> m.place.equals(p.uuid)).toList(),
                m -> obj("media", mediaJson(m))));
        if (inc.contains("visits")) o.add("visits", arr(visits.values().stream().filter(v -> v.place.equals(p.uuid))
                .sorted(Comparator.comparing((Visit v) -> v.created).reversed()).toList(), v -> visitJoin(v, sub(inc, "visits"), viewer)));
        if (inc.contains("visitsCount")) o.addProperty("visits_count", visits.values().stream().filter(v -> v.place.equals(p.uuid)).count());
        if (inc.contains("team") && teams.containsKey(p.team)) o.add("team", obj("team", teamJson(teams.get(p.team))));
        return o;
    }

    JsonObject mediaJson(Media m) {
        String url = base + "media/" + m.uuid;
        return obj("uuid", m.uuid, "url", url, "thumb", m.mime != null && m.mime.startsWith("image/") ? url : null,
                "collection_name", "media", "name", m.name, "file_name", m.fileName, "mime_type", m.mime, "size", m.bytes.length,
                "human_readable_size", m.bytes.length < 1024 ? m.bytes.length + " B" : String.format(Locale.ROOT, "%.1f KB", m.bytes.length / 1024.0),
                "place_uuid", m.place, "user_uuid", m.user, "created_at", m.created, "updated_at", m.created);
    }

    JsonObject visitJson(Visit v) {
        Place p = places.get(v.place);
        Loc loc = new Loc();
        loc.lat = v.lat; loc.lng = v.lng; loc.team = p == null ? null : p.team; loc.at = v.created;
        return obj("uuid", v.uuid, "location", location2(loc), "user_uuid", v.user, "place_uuid", v.place,
                "created_at", v.created, "deleted_at", null);
    }

    JsonObject visitJoin(Visit v, Set<String> inc, User viewer) {
        JsonObject o = obj("visit", visitJson(v));
        if (inc.contains("place") && places.containsKey(v.place)) o.add("place", placeJoin(places.get(v.place), sub(inc, "place"), viewer));
        if (inc.contains("user")) o.add("user", userJoin(v.user));
        return o;
    }

    JsonObject surveyJoin(Survey s, Set<String> inc) {
        JsonObject o = obj("survey", obj("uuid", s.uuid, "title", s.title, "description", s.description, "user_uuid", s.user,
                "team_uuid", s.team, "created_at", s.created, "updated_at", s.updated, "deleted_at", null));
        if (inc.contains("questions")) o.add("questions", arr(questions.values().stream().filter(q -> q.survey.equals(s.uuid))
                .sorted(Comparator.comparingInt(q -> q.position)).toList(), q -> questionJoin(q, sub(inc, "questions"))));
        if (inc.contains("questionsCount")) o.addProperty("questions_count", questions.values().stream().filter(q -> q.survey.equals(s.uuid)).count());
        if (inc.contains("user")) o.add("user", userJoin(s.user));
        return o;
    }

    JsonObject questionJoin(Question q, Set<String> inc) {
        JsonObject o = obj("question", obj("uuid", q.uuid, "title", q.title, "position", q.position, "type", q.type, "user_uuid", q.user,
                "survey_uuid", q.survey, "created_at", q.created, "updated_at", q.updated, "deleted_at", null));
        if (inc.contains("availableAnswers")) o.add("available_answers", arr(options.values().stream().filter(a -> a.question.equals(q.uuid))
                .sorted(Comparator.comparingInt(a -> a.position)).toList(), this::optionJoin));
        if (inc.contains("survey") && surveys.containsKey(q.survey)) o.add("survey", surveyJoin(surveys.get(q.survey), Set.of()));
        return o;
    }

    JsonObject optionJoin(Option a) {
        return obj("available_answer", obj("uuid", a.uuid, "title", a.title, "data", a.data, "position", String.valueOf(a.position),
                "user_uuid", a.user, "question_uuid", a.question, "created_at", a.created, "updated_at", a.updated, "deleted_at", null));
    }

    JsonObject answerJoin(Answer a, Set<String> inc, User viewer) {
        JsonObject o = obj("answer", obj("uuid", a.uuid, "question_uuid", a.question, "available_answer_uuid", a.option,
                "user_uuid", a.user, "place_uuid", a.place, "value", a.value, "created_at", a.created, "updated_at", a.updated, "deleted_at", null));
        if (inc.contains("availableAnswer")) o.add("available_answer", a.option == null || !options.containsKey(a.option) ? null : optionJoin(options.get(a.option)));
        if (inc.contains("question") && questions.containsKey(a.question)) {
            o.add("question", questionJoin(questions.get(a.question), sub(inc, "question")));
        }
        if (inc.contains("user")) o.add("user", userJoin(a.user));
        if (inc.contains("place") && places.containsKey(a.place)) o.add("place", placeJoin(places.get(a.place), sub(inc, "place"), viewer));
        return o;
    }

    JsonObject trackingJoin(Tracking t, Set<String> inc) {
        JsonObject o = obj("tracking", t.json);
        if (inc.contains("user")) o.add("user", userJoin(t.user));
        return o;
    }

    JsonObject exportJson(Export e) {
        return obj("uuid", e.uuid, "user_uuid", e.user, "team_uuid", e.team, "status", e.status,
                "file_url", base + "exports/" + e.uuid + "/" + e.fileName, "file_name", e.fileName,
                "payload", obj("export_type", e.type, "created_at_from", e.from, "created_at_to", e.to),
                "export_type", e.type, "created_at", e.created, "updated_at", e.created);
    }

    JsonObject exportJoin(Export e, Set<String> inc) {
        JsonObject o = obj("export", exportJson(e));
        if (inc.contains("user")) o.add("user", userJoin(e.user));
        if (inc.contains("team") && teams.containsKey(e.team)) o.add("team", obj("team", teamJson(teams.get(e.team))));
        return o;
    }
}
