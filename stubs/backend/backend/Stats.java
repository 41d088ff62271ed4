// A stand-in for the app's backend server, written from the app's callers: trackings, statistics and export files computed from the store.
package backend;

import static backend.Store.obj;

import com.google.gson.*;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Stats {
    /** A pause longer than this, or a change of waypoint label, starts a new tracking segment. */
    static final long SEGMENT_GAP_SECONDS = 15 * 60;
    final Store s;

    Stats(Store s) { this.s = s; }

    static LocalDate day(Instant t) { return LocalDate.ofInstant(t, ZoneOffset.UTC); }

    static Instant start(LocalDate d) { return d.atStartOfDay(ZoneOffset.UTC).toInstant(); }

    static Instant end(LocalDate d) { return start(d.plusDays(1)).minusSeconds(1); }

    static boolean in(Instant t, Instant from, Instant to) {
        return t != null && (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }

    static boolean overlaps(LocalDate d, Instant from, Instant to) {
        return (from == null || !end(d).isBefore(from)) && (to == null || !start(d).isAfter(to));
    }

    static double round(double v, int digits) { double f = Math.pow(10, digits); return Math.round(v * f) / f; }

    // ---- trackings: one per user and UTC day, segments of consecutive waypoints ----

    Store.Tracking compute(String user, String team, LocalDate day) {
        List<Store.Waypoint> pts = s.waypoints.stream().filter(w -> w.user.equals(user) && day(w.at).equals(day))
                .sorted(Comparator.comparing(w -> w.at)).collect(Collectors.toList());
        List<List<Store.Waypoint>> segs = new ArrayList<>();
        for (Store.Waypoint w : pts) {
            List<Store.Waypoint> cur = segs.isEmpty() ? null : segs.get(segs.size() - 1);
            Store.Waypoint prev = cur == null ? null : cur.get(cur.size() - 1);
            if (prev == null || !Objects.equals(prev.label, w.label) || Duration.between(prev.at, w.at).getSeconds() > SEGMENT_GAP_SECONDS)
                segs.add(cur = new ArrayList<>());
            cur.add(w);
        }
        JsonArray infos = new JsonArray();
        double km = 0;
        long secs = 0;
        for (List<Store.Waypoint> seg : segs) {
            double d = 0;
            JsonArray points = new JsonArray();
            for (int i = 0; i < seg.size(); i++) {
                if (i > 0) d += Store.haversine(seg.get(i - 1).lat, seg.get(i - 1).lng, seg.get(i).lat, seg.get(i).lng) / 1000;
                points.add(obj("lat", seg.get(i).lat, "lng", seg.get(i).lng));
            }
            long t = Duration.between(seg.get(0).at, seg.get(seg.size() - 1).at).getSeconds();
            double speed = t > 0 ? d / t * 3600 : seg.stream().mapToDouble(w -> w.speed * 3.6).average().orElse(0);
            infos.add(obj("label", seg.get(0).label, "start_at", seg.get(0).at, "end_at", seg.get(seg.size() - 1).at,
                    "distance", round(d, 3), "avg_speed", round(speed, 2), "time_spent", t, "tracking", points));
            km += d;
            secs += t;
        }
        String key = user + "|" + day;
        Store.Tracking tr = s.trackings.computeIfAbsent(key, k -> new Store.Tracking());
        if (tr.uuid == null) tr.uuid = UUID.randomUUID().toString();
        tr.user = user;
        tr.team = team;
        tr.day = day;
        tr.computed = Backend.now();
        tr.json = obj("uuid", tr.uuid, "team_uuid", team, "user_uuid", user, "tdate", start(day),
                "avg_speed", round(secs > 0 ? km / secs * 3600 : 0, 2), "distance", round(km, 3), "time_spent", secs,
                "start_at", pts.isEmpty() ? null : pts.get(0).at, "end_at", pts.isEmpty() ? null : pts.get(pts.size() - 1).at,
                "truncated_at", null, "tracking", infos, "created_at", tr.computed, "updated_at", tr.computed);
        return tr;
    }

    // ---- collected statistics ----

    static final class Row {
        Store.User user;
        Store.Team team;
        LocalDate day;
        Instant from, to, startAt, endAt;
        int places, visits, answers, media, timeSpent;
        double distance, placeDistance;

        void touch(Instant t) {
            if (startAt == null || t.isBefore(startAt)) startAt = t;
            if (endAt == null || t.isAfter(endAt)) endAt = t;
        }
    }

    /** Something a user did in a team: created a place, visited one, answered or uploaded media on one. */
    record Event(String kind, String user, Instant at, double lat, double lng) {}

    List<Event> events(Store.Team t) {
        List<Event> e = new ArrayList<>();
        Predicate<String> inTeam = place -> s.places.containsKey(place) && s.places.get(place).team.equals(t.uuid);
        s.places.values().stream().filter(p -> inTeam.test(p.uuid)).forEach(p -> e.add(new Event("place", p.user, p.created, p.lat, p.lng)));
        s.visits.values().stream().filter(v -> inTeam.test(v.place)).forEach(v -> e.add(new Event("visit", v.user, v.created, v.lat, v.lng)));
        s.answers.values().stream().filter(a -> inTeam.test(a.place)).forEach(a -> e.add(new Event("answer", a.user, a.created, 0, 0)));
        s.media.values().stream().filter(m -> inTeam.test(m.place)).forEach(m -> e.add(new Event("media", m.user, m.created, 0, 0)));
        e.sort(Comparator.comparing(Event::at));
        return e;
    }

    /** Trackings with at least one point. */
    List<Store.Tracking> tracked(Store.User u) {
        return s.trackings.values().stream().filter(tr -> tr.user.equals(u.uuid) && !tr.json.get("start_at").isJsonNull()).toList();
    }

    /** One user's activity in a team over [from, to]; a tracking counts when its day overlaps that span. */
    Row collect(Store.Team t, Store.User u, Instant from, Instant to, List<Event> events) {
        Row r = new Row();
        r.user = u; r.team = t; r.from = from; r.to = to;
        Event prevVisit = null;
        for (Event e : events) {
            if (!e.user.equals(u.uuid) || !in(e.at, from, to)) continue;
            r.touch(e.at);
            switch (e.kind) {
                case "place" -> r.places++;
                case "answer" -> r.answers++;
                case "media" -> r.media++;
                default -> {
                    r.visits++;
                    if (prevVisit != null) r.placeDistance += Store.haversine(prevVisit.lat, prevVisit.lng, e.lat, e.lng) / 1000;
                    prevVisit = e;
                }
            }
        }
        for (Store.Tracking tr : tracked(u))
            if (overlaps(tr.day, from, to)) {
                r.distance += tr.json.get("distance").getAsDouble();
                r.timeSpent += tr.json.get("time_spent").getAsInt();
                r.touch(Backend.parseDate(tr.json.get("start_at").getAsString()));
                r.touch(Backend.parseDate(tr.json.get("end_at").getAsString()));
            }
        return r;
    }

    Row collect(Store.Team t, Store.User u, Instant from, Instant to) { return collect(t, u, from, to, events(t)); }

    List<Store.User> users(Store.Team t, Set<String> only) {
        return s.members(t).stream().filter(u -> only.isEmpty() || only.contains(u.uuid)).toList();
    }

    /** One row per user and UTC day with any activity in the team, newest day first. */
    List<Row> daily(Store.Team t, Set<String> only, Instant from, Instant to) {
        List<Event> events = events(t);
        List<Row> rows = new ArrayList<>();
        for (Store.User u : users(t, only)) {
            TreeSet<LocalDate> days = new TreeSet<>();
            events.stream().filter(e -> e.user.equals(u.uuid)).forEach(e -> days.add(day(e.at)));
            tracked(u).forEach(tr -> days.add(tr.day));
            for (LocalDate d : days)
                if (overlaps(d, from, to)) {
                    Row r = collect(t, u, start(d), end(d), events);
                    r.day = d;
                    rows.add(r);
                }
        }
        rows.sort(Comparator.comparing((Row r) -> r.day).reversed());
        return rows;
    }

    /** Start of the UTC day of the team's earliest activity or tracking, or of its creation if that is earlier. */
    Instant firstDay(Store.Team t) {
        Instant first = t.created;
        for (Event e : events(t)) if (e.at.isBefore(first)) first = e.at;
        for (Store.User u : s.members(t)) for (Store.Tracking tr : tracked(u)) if (start(tr.day).isBefore(first)) first = start(tr.day);
        return start(day(first));
    }

    static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    /** Absolute links to exactly the places, visits, answers and trackings the row counts. */
    JsonObject links(Row r) {
        String who = "filter%5Buser_uuid%5D=" + enc(r.user.uuid);
        String when = "&filter%5Bperiod%5D%5Bfrom%5D=" + enc(Backend.iso(r.from)) + "&filter%5Bperiod%5D%5Bto%5D=" + enc(Backend.iso(r.to));
        String created = "&filter%5Bperiod%5D%5Bfield%5D=created_at" + when;
        return obj("places", s.base + "api/places?" + who + created + "&sort=-created_at&include=user%2Clabels",
                "visits", s.base + "api/visits?filter%5Bplace.team_uuid%5D=" + enc(r.team.uuid) + "&" + who + created + "&sort=-created_at&include=place%2Cuser",
                "answers", s.base + "api/answers?" + who + created + "&sort=-created_at&include=user%2Cquestion%2Cquestion.survey%2CavailableAnswer",
                "trackings", s.base + "api/trackings?" + who + "&filter%5Bperiod%5D%5Bfield%5D=tdate" + when + "&sort=-tdate&include=user");
    }

    JsonObject daily(Row r) {
        return obj("uuid", UUID.nameUUIDFromBytes((r.team.uuid + "|" + r.user.uuid + "|" + r.day).getBytes(StandardCharsets.UTF_8)).toString(),
                "user_uuid", r.user.uuid, "team_uuid", r.team.uuid, "sdate", start(r.day),
                "place_created", r.places, "place_visited", r.visits, "answers_created", r.answers, "media_created", r.media,
                "collected_data", new JsonArray(), "avg_speed", avgSpeed(r), "distance", round(r.distance, 3), "time_spent", r.timeSpent,
                "start_at", r.startAt, "end_at", r.endAt, "place_distance", round(r.placeDistance, 3), "links", links(r));
    }

    JsonObject grouped(Row r) {
        return obj("uuid", UUID.nameUUIDFromBytes((r.team.uuid + "|" + r.user.uuid + "|" + r.from + "|" + r.to).getBytes(StandardCharsets.UTF_8)).toString(),
                "user_uuid", r.user.uuid, "team_uuid", r.team.uuid, "period", obj("from", r.from, "to", r.to),
                "place_created", r.places, "place_visited", r.visits, "answers_created", r.answers, "media_created", r.media,
                "avg_speed", avgSpeed(r), "distance", round(r.distance, 3), "time_spent", r.timeSpent,
                "start_at", r.startAt, "end_at", r.endAt, "place_distance", round(r.placeDistance, 3), "links", links(r));
    }

    static double avgSpeed(Row r) { return r.timeSpent > 0 ? round(r.distance / r.timeSpent * 3600, 2) : 0; }

    // ---- export files ----

    static String csvCell(JsonElement e) {
        String v = e == null || e.isJsonNull() ? "" : e.getAsString();
        return v.matches("(?s).*[,\"\\n\\r].*") ? "\"" + v.replace("\"", "\"\"") + "\"" : v;
    }

    /** CSV of the given rows; nested objects become "a.b" columns, arrays and links are left out. */
    static byte[] csv(List<JsonObject> rows) {
        List<Map<String, JsonElement>> flat = new ArrayList<>();
        Set<String> cols = new LinkedHashSet<>();
        for (JsonObject row : rows) {
            Map<String, JsonElement> m = new LinkedHashMap<>();
            flatten("", row, m);
            cols.addAll(m.keySet());
            flat.add(m);
        }
        StringBuilder sb = new StringBuilder(String.join(",", cols)).append("\r\n");
        for (Map<String, JsonElement> m : flat) sb.append(cols.stream().map(c -> csvCell(m.get(c))).collect(Collectors.joining(","))).append("\r\n");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    static void flatten(String prefix, JsonObject o, Map<String, JsonElement> into) {
        o.entrySet().forEach(e -> {
            if (e.getValue().isJsonObject() && !e.getKey().equals("links")) flatten(prefix + e.getKey() + ".", e.getValue().getAsJsonObject(), into);
            else if (!e.getValue().isJsonArray() && !e.getValue().isJsonObject()) into.put(prefix + e.getKey(), e.getValue());
        });
    }

    /** places: the team's places created in the period; collected_statistic: daily rows; grouped: one row per member. */
    byte[] csv(String type, Store.Team t, Instant from, Instant to) {
        List<JsonObject> rows = switch (type) {
            case "places" -> s.places.values().stream().filter(p -> p.team.equals(t.uuid) && in(p.created, from, to)).map(p -> {
                JsonObject o = s.placeJson(p, null);
                o.addProperty("user_name", s.users.get(p.user).name);
                o.addProperty("labels", p.labels.stream().map(s.labels::get).map(l -> l.title).collect(Collectors.joining("; ")));
                return o;
            }).toList();
            case "collected_statistic" -> daily(t, Set.of(), from, to).stream().map(r -> withName(daily(r), r)).toList();
            default -> users(t, Set.of()).stream().map(u -> collect(t, u, from, to)).map(r -> withName(grouped(r), r)).toList();
        };
        return csv(rows);
    }

    static JsonObject withName(JsonObject o, Row r) {
        o.addProperty("user_name", r.user.name);
        return o;
    }
}
