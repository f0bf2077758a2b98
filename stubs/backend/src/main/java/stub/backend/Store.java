/*
 * Stand-in for the app's backend: its storage. Each collection is one JSON file in the data
 * directory, loaded on first use and written back whenever a handler saves it. Keys that start
 * with "_" are the server's own and never leave it (see pub).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    private final Path dir;
    private final Map<String, JsonElement> cache = new HashMap<>();

    Store(Path dir) throws IOException {
        this.dir = dir;
        Files.createDirectories(dir.resolve("files"));
    }

    Path dir() {
        return dir;
    }

    /** The folder served at /files/. */
    Path files() {
        return dir.resolve("files");
    }

    JsonArray list(String name) {
        return load(name, new JsonArray()).getAsJsonArray();
    }

    JsonObject map(String name) {
        return load(name, new JsonObject()).getAsJsonObject();
    }

    /** Reads a JSON file of the data directory that a run or test put there, or null. */
    JsonElement readFile(String fileName) {
        Path file = dir.resolve(fileName);
        if (!Files.isRegularFile(file)) return null;
        try {
            return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonElement load(String name, JsonElement empty) {
        return cache.computeIfAbsent(name, n -> {
            JsonElement stored = readFile(n + ".json");
            return stored == null ? empty : stored;
        });
    }

    void save(String name) {
        try {
            Path tmp = dir.resolve(name + ".json.tmp");
            Files.writeString(tmp, BackendServer.GSON.toJson(cache.get(name)), StandardCharsets.UTF_8);
            Files.move(tmp, dir.resolve(name + ".json"), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A new numeric id, unique across every kind of record (the client parses several as Int). */
    String nextId() {
        JsonObject counters = map("counters");
        long id = counters.has("id") ? counters.get("id").getAsLong() + 1 : 10001;
        counters.addProperty("id", id);
        save("counters");
        return String.valueOf(id);
    }

    void log(String line) {
        BackendServer.log(dir, line);
    }

    /** Stores bytes under files/<folder>/ and returns the URL the client fetches them from. */
    String saveFile(Call call, String folder, Call.Part part) {
        String name = nextId() + "-" + (part.filename() == null ? "file" : part.filename().replaceAll("[^A-Za-z0-9._-]", "_"));
        try {
            Path target = files().resolve(folder);
            Files.createDirectories(target);
            Files.write(target.resolve(name), part.data());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return call.baseUrl() + "files/" + folder + "/" + name;
    }

    static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    static List<JsonObject> filter(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    static boolean removeIf(JsonArray array, Predicate<JsonObject> test) {
        boolean removed = false;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (test.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** A copy without the server's own "_" keys. */
    static JsonObject pub(JsonObject record) {
        JsonObject out = new JsonObject();
        record.entrySet().forEach(e -> {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
        });
        return out;
    }

    /** A string member, or "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Whether the array holds this id, sent as text or as a number. */
    static boolean has(JsonArray array, String id) {
        for (JsonElement e : array) {
            if (e.isJsonPrimitive() && e.getAsString().equals(id)) return true;
        }
        return false;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }
}
