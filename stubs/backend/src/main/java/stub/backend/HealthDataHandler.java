/*
 * Stand-in for the app's backend: health-data cloud sync (/api/daily*, /api/sportData/*,
 * /api/weightData/*). Uploads are kept per subject (familyUserId, or the uploading account when it
 * is empty) and replace the earlier record of the same device and day (sport: same start time,
 * weight: same timestamp); downloads return a subject's records within a day range.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

final class HealthDataHandler {
    /** Path prefix of each data kind, and the collection it is kept in. */
    private static final String[][] KINDS = {
            {"/api/dailyActivityData/", "health-activity"}, {"/api/dailyPressure/", "health-pressure"},
            {"/api/dailySleep/", "health-sleep"}, {"/api/dailyHeartRate/", "health-heartRate"},
            {"/api/dailyBloodOxygen/", "health-bloodOxygen"}, {"/api/dailyHrv/", "health-hrv"},
            {"/api/sportData/", "health-sport"}, {"/api/weightData/", "health-weight"}};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneId.systemDefault());

    private final Store store;

    HealthDataHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        for (String[] kind : KINDS) {
            routes.put(kind[0] + "get", c -> get(c, kind[1]));
            routes.put(kind[0] + "upload", c -> upload(c, kind[1]));
        }
        routes.put("/api/weightData/delete", this::deleteWeight);
    }

    /** Weight uploads answer with the server id of each record, in upload order. */
    private Object upload(Call c, String kind) throws ApiError {
        String userId = c.userId();
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw new ApiError(400, "expected a JSON array");
        JsonArray records = store.list(kind);
        JsonArray ids = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            String member = Store.str(record, "familyUserId");
            String subject = member.isEmpty() || member.equals("0") ? userId : member;
            record.addProperty("_uploader", userId);
            record.addProperty("_subject", subject);
            String key = key(kind, record);
            JsonObject old = Store.find(records, r -> key(kind, r).equals(key));
            if (kind.equals("health-weight")) {
                record.addProperty("id", old == null ? store.nextId() : Store.str(old, "id"));
                ids.add(Store.str(record, "id"));
            }
            if (old != null) records.remove(old);
            records.add(record);
        }
        store.save(kind);
        return kind.equals("health-weight") ? ids : null;
    }

    private static String key(String kind, JsonObject r) {
        String when = switch (kind) {
            case "health-sport" -> Store.str(r, "startTimestamp");
            case "health-weight" -> Store.str(r, "timestamp");
            default -> day(r);
        };
        return Store.str(r, "_subject") + "|" + Store.str(r, "deviceMac") + "|" + when;
    }

    /**
     * RangeBean {startDay, endDay, familyUserId}. Without familyUserId the account's own records are
     * returned (for weight: every record the account uploaded, each carrying its weight user's id).
     */
    private Object get(Call c, String kind) throws ApiError {
        String userId = c.userId();
        JsonObject range = c.obj();
        String familyUserId = Store.str(range, "familyUserId");
        if (!familyUserId.isEmpty() && !canSee(store, userId, familyUserId)) throw new ApiError(403, "no access to this member's data");
        String start = bound(range.get("startDay"), "00000000");
        String end = bound(range.get("endDay"), "99999999");
        List<JsonObject> found = Store.filter(store.list(kind), r -> {
            boolean mine = familyUserId.isEmpty() && kind.equals("health-weight")
                    ? Store.str(r, "_uploader").equals(userId)
                    : Store.str(r, "_subject").equals(familyUserId.isEmpty() ? userId : familyUserId);
            String day = day(r);
            return mine && day.compareTo(start) >= 0 && day.compareTo(end) <= 0;
        });
        JsonArray out = new JsonArray();
        found.forEach(r -> out.add(Store.pub(r)));
        return out;
    }

    private Object deleteWeight(Call c) throws ApiError {
        String userId = c.userId();
        String id = c.field("id");
        if (!Store.removeIf(store.list("health-weight"), r -> Store.str(r, "id").equals(id) && Store.str(r, "_uploader").equals(userId))) {
            throw new ApiError(404, "no such weight record");
        }
        store.save("health-weight");
        return null;
    }

    /** yyyyMMdd of a record: its date ("yyyy-MM-dd" or "yyyyMMdd"), else its timestamp. */
    private static String day(JsonObject r) {
        String date = Store.str(r, "date").replace("-", "");
        if (!date.isEmpty()) return date;
        return bound(r.get("timestamp"), "");
    }

    /**
     * A range end as yyyyMMdd. The client sends yyyyMMdd as text or number, and also an epoch time
     * in ms (the saved download time) or 0 for "from the start".
     */
    private static String bound(JsonElement value, String open) {
        String text = value == null || value.isJsonNull() ? "" : value.getAsString().replace("-", "");
        if (!text.matches("\\d+") || Long.parseLong(text) == 0) return open;
        if (text.length() <= 8) return text;
        long time = Long.parseLong(text);
        return DAY.format(Instant.ofEpochMilli(text.length() >= 13 ? time : time * 1000));
    }

    /** The account itself, its created family members and weight users, or what a friend shares with it. */
    static boolean canSee(Store store, String userId, String subject) {
        return subject.equals(userId)
                || FamilyHandler.created(store, userId, subject) != null
                || WeightMemberHandler.owns(store, userId, subject)
                || Store.find(store.list("friends"), f -> Store.str(f, "friendId").equals(userId)
                && (Store.str(f, "_owner").equals(subject) || Store.has(f.getAsJsonArray("memberIds"), subject))) != null;
    }

    static Object deleteAll(Store store, String userId) {
        for (String[] kind : KINDS) {
            if (Store.removeIf(store.list(kind[1]), r -> Store.str(r, "_uploader").equals(userId))) store.save(kind[1]);
        }
        return null;
    }

    static void deleteSubject(Store store, String subject) {
        for (String[] kind : KINDS) {
            if (Store.removeIf(store.list(kind[1]), r -> Store.str(r, "_subject").equals(subject))) store.save(kind[1]);
        }
    }

    /** Hands a subject's records to another one (weight users moved into the family). */
    static void moveSubject(Store store, String from, String to) {
        for (String[] kind : KINDS) {
            List<JsonObject> moved = Store.filter(store.list(kind[1]), r -> Store.str(r, "_subject").equals(from));
            for (JsonObject r : moved) {
                r.addProperty("_subject", to);
                r.addProperty("familyUserId", to);
            }
            if (!moved.isEmpty()) store.save(kind[1]);
        }
    }
}
