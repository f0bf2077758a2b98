/*
 * Stand-in for the app's backend: app-level data. App versions come from <dataDir>/app-version.json
 * ({versionCode, versionName, updateDescription, appStoreUrl}, written by whoever publishes one),
 * feedback types from <dataDir>/feedback-types.json (seeded on first start, editable), home-card
 * configuration per account, and feedback with its zipped images and logs kept under
 * <dataDir>/feedback/<id>/.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

final class AppHandler {
    private final Store store;

    AppHandler(Store store) {
        this.store = store;
        if (store.readFile("feedback-types.json") == null) {
            try {
                Files.writeString(store.dir().resolve("feedback-types.json"),
                        "[{\"id\":1,\"name\":\"Device\"},{\"id\":2,\"name\":\"App\"},{\"id\":3,\"name\":\"Suggestion\"},{\"id\":4,\"name\":\"Other\"}]\n",
                        StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("/api/appVersion/getLast", this::lastVersion);
        routes.put("/api/cardConfig/getNew", c -> {
            JsonElement cards = store.map("cardConfig").get(c.userId());
            return cards == null ? new JsonArray() : cards;
        });
        routes.put("/api/cardConfig/setNew", c -> {
            String userId = c.userId();
            JsonElement cards = c.json();
            if (!cards.isJsonArray()) throw new ApiError(400, "expected a JSON array");
            store.map("cardConfig").add(userId, cards);
            store.save("cardConfig");
            return null;
        });
        routes.put("/api/label/getFeedbackTypeList", c -> store.readFile("feedback-types.json"));
        routes.put("/api/feedback/upload", this::feedback);
    }

    /** AppVersionReqBean {os, versionCode}: the published version when it is newer, else null. */
    private Object lastVersion(Call c) throws ApiError {
        JsonElement published = store.readFile("app-version.json");
        if (published == null || !published.isJsonObject()) return null;
        JsonObject version = published.getAsJsonObject();
        long current = c.obj().has("versionCode") ? c.obj().get("versionCode").getAsLong() : 0;
        return Long.parseLong(Store.str(version, "versionCode")) > current ? version : null;
    }

    /** Multipart form fields plus the optional imageFileZip and logFileZip parts. */
    private Object feedback(Call c) throws ApiError {
        if (!c.contentType().startsWith("multipart/")) throw new ApiError(500, "feedback must be multipart");
        Map<String, String> fields = c.form();
        if (fields.getOrDefault("content", "").isBlank()) throw new ApiError(500, "feedback without content");
        String id = store.nextId();
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("userId", c.optionalUserId());
        entry.addProperty("time", System.currentTimeMillis());
        fields.forEach(entry::addProperty);
        Path folder = store.dir().resolve("feedback").resolve(id);
        try {
            Files.createDirectories(folder);
            for (Call.Part part : c.parts().values()) {
                if (part.filename() == null) continue;
                Files.write(folder.resolve(part.name() + ".zip"), part.data());
                entry.addProperty(part.name(), folder.resolve(part.name() + ".zip").toString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        store.list("feedback").add(entry);
        store.save("feedback");
        store.log("feedback " + id + " from " + (entry.get("userId").getAsString().isEmpty() ? "a guest" : entry.get("userId").getAsString()));
        return null;
    }
}
