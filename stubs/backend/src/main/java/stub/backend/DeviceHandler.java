/*
 * Stand-in for the app's backend: device bind records (/api/device/bind, getBindHistory, unbind)
 * and the catalogs built from the files in the data directory: the dial market
 * (files/dials/[<deviceModel>/]<category>/<code>.<bin|zip> with an optional <code>.png preview),
 * sport-push files (files/sports/<group>/<value>_<name>.<ext> with an optional image) and user
 * guides (files/guides/<deviceModel>.<ext>). A folder named "<number>_<name>" gets that number
 * as its id or order; otherwise its place in name order does.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

final class DeviceHandler {
    private static final Pattern NUMBERED = Pattern.compile("(\\d+)[_-](.+)");
    private static final Pattern IMAGE = Pattern.compile(".*\\.(png|jpe?g|webp|gif)", Pattern.CASE_INSENSITIVE);

    private final Store store;

    DeviceHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("/api/device/bind", this::bind);
        routes.put("/api/device/getBindHistory", this::bindHistory);
        routes.put("/api/device/unbind", this::unbind);
        routes.put("/api/device/getWatchFaceCategory", c -> categories(c, Store.str(c.obj(), "deviceModel")));
        routes.put("/api/device/getWatchFaceByCategoryId", this::dialsOfCategory);
        routes.put("/api/device/getWatchFaceByCode", this::dialsByCode);
        routes.put("/api/device/installWatchFaceComplete", this::installed);
        routes.put("/api/device/getUserGuide", this::userGuide);
        routes.put("/api/sportTypeConfig/get", this::sportTypes);
        routes.put("/api/sportTypeConfig/getByDeviceModel", this::sportTypes);
    }

    /** JSON array of DeviceInfoBean; one record per device MAC of an account. */
    private Object bind(Call c) throws ApiError {
        String userId = c.userId();
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw new ApiError(400, "expected a JSON array");
        JsonArray devices = store.list("devices");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject device = e.getAsJsonObject().deepCopy();
            String mac = Store.str(device, "mac");
            if (mac.isEmpty()) throw new ApiError(400, "device without mac");
            device.addProperty("_owner", userId);
            if (Store.str(device, "familyUserId").isEmpty()) device.addProperty("familyUserId", userId);
            if (Store.str(device, "bindTime").isEmpty()) device.addProperty("bindTime", String.valueOf(System.currentTimeMillis()));
            Store.removeIf(devices, d -> Store.str(d, "_owner").equals(userId) && Store.str(d, "mac").equalsIgnoreCase(mac));
            devices.add(device);
        }
        store.save("devices");
        return null;
    }

    private Object bindHistory(Call c) throws ApiError {
        String userId = c.userId();
        String member = c.field("familyUserId").isEmpty() ? userId : c.field("familyUserId");
        JsonArray out = new JsonArray();
        Store.filter(store.list("devices"), d -> Store.str(d, "_owner").equals(userId) && Store.str(d, "familyUserId").equals(member))
                .forEach(d -> out.add(Store.pub(d)));
        return out;
    }

    private Object unbind(Call c) throws ApiError {
        String userId = c.userId();
        String mac = c.field("deviceMac");
        if (!Store.removeIf(store.list("devices"), d -> Store.str(d, "_owner").equals(userId) && Store.str(d, "mac").equalsIgnoreCase(mac))) {
            throw new ApiError(404, "device not bound");
        }
        store.save("devices");
        return null;
    }

    /** DialCateDataBean list: each category folder that holds dials. */
    private JsonArray categories(Call c, String deviceModel) {
        Path root = store.files().resolve("dials");
        if (deviceModel.matches("[\\w-]+") && Files.isDirectory(root.resolve(deviceModel))) root = root.resolve(deviceModel);
        JsonArray out = new JsonArray();
        List<Path> folders = children(root, true);
        for (int i = 0; i < folders.size(); i++) {
            String[] idAndName = numbered(folders.get(i), i + 1);
            JsonArray dials = dials(c, folders.get(i));
            if (dials.isEmpty()) continue;
            JsonObject category = new JsonObject();
            category.addProperty("categoryId", Integer.parseInt(idAndName[0]));
            category.addProperty("categoryName", idAndName[1]);
            category.add("watchFaceInfoList", dials);
            out.add(category);
        }
        return out;
    }

    private Object dialsOfCategory(Call c) throws ApiError {
        JsonObject req = c.obj();
        for (JsonElement category : categories(c, Store.str(req, "deviceModel"))) {
            if (Store.str(category.getAsJsonObject(), "categoryId").equals(Store.str(req, "categoryId"))) {
                return category.getAsJsonObject().get("watchFaceInfoList");
            }
        }
        return new JsonArray();
    }

    /** DialItemRequestBean {deviceModel, codeList}: the market's entries for the dials on a watch. */
    private Object dialsByCode(Call c) throws ApiError {
        JsonObject req = c.obj();
        JsonArray codes = req.has("codeList") && req.get("codeList").isJsonArray() ? req.getAsJsonArray("codeList") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement category : categories(c, Store.str(req, "deviceModel"))) {
            for (JsonElement dial : category.getAsJsonObject().getAsJsonArray("watchFaceInfoList")) {
                if (Store.has(codes, Store.str(dial.getAsJsonObject(), "code"))) out.add(dial);
            }
        }
        return out;
    }

    /** DialInstallBean {deviceMac, watchFaceId}: counts the download and keeps the install. */
    private Object installed(Call c) throws ApiError {
        JsonObject req = c.obj();
        for (Map.Entry<String, JsonElement> e : store.map("dials").entrySet()) {
            JsonObject dial = e.getValue().getAsJsonObject();
            if (!Store.str(dial, "id").equals(Store.str(req, "watchFaceId"))) continue;
            dial.addProperty("downloadCount", dial.get("downloadCount").getAsInt() + 1);
            store.save("dials");
            JsonObject install = new JsonObject();
            install.addProperty("userId", c.optionalUserId());
            install.addProperty("deviceMac", Store.str(req, "deviceMac"));
            install.addProperty("code", e.getKey());
            install.addProperty("time", System.currentTimeMillis());
            store.list("dialInstalls").add(install);
            store.save("dialInstalls");
            return null;
        }
        throw new ApiError(404, "no such watch face");
    }

    /** The dials of one category folder as DialItemBean; ids are kept per code in dials.json. */
    private JsonArray dials(Call c, Path folder) {
        Map<String, String[]> byCode = new TreeMap<>();
        for (Path file : children(folder, false)) {
            String name = file.getFileName().toString();
            int dot = name.lastIndexOf('.');
            String[] entry = byCode.computeIfAbsent(dot > 0 ? name.substring(0, dot) : name, k -> new String[2]);
            entry[IMAGE.matcher(name).matches() ? 1 : 0] = store.files().relativize(file).toString().replace('\\', '/');
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String[]> e : byCode.entrySet()) {
            if (e.getValue()[0] == null) continue;
            JsonObject known = store.map("dials").getAsJsonObject(e.getKey());
            if (known == null) {
                known = new JsonObject();
                known.addProperty("id", Long.parseLong(store.nextId()));
                known.addProperty("downloadCount", 0);
                store.map("dials").add(e.getKey(), known);
                store.save("dials");
            }
            JsonObject dial = new JsonObject();
            dial.add("id", known.get("id"));
            dial.addProperty("code", e.getKey());
            dial.addProperty("name", e.getKey().replace('_', ' '));
            dial.addProperty("picUrl", e.getValue()[1] == null ? null : c.baseUrl() + "files/" + e.getValue()[1]);
            dial.addProperty("resourceUrl", c.baseUrl() + "files/" + e.getValue()[0]);
            dial.addProperty("fileSize", size(store.files().resolve(e.getValue()[0])));
            dial.add("labels", new JsonArray());
            dial.add("downloadCount", known.get("downloadCount"));
            out.add(dial);
        }
        return out;
    }

    /** SportPushListBean list; the watch's deviceModel field is not needed to build it. */
    private Object sportTypes(Call c) {
        JsonArray out = new JsonArray();
        List<Path> groups = children(store.files().resolve("sports"), true);
        for (int g = 0; g < groups.size(); g++) {
            String[] group = numbered(groups.get(g), g + 1);
            Map<String, String[]> byValue = new TreeMap<>();
            for (Path file : children(groups.get(g), false)) {
                String name = file.getFileName().toString();
                Matcher m = NUMBERED.matcher(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
                if (!m.matches()) continue;
                String[] entry = byValue.computeIfAbsent(m.group(1) + "_" + m.group(2), k -> new String[2]);
                entry[IMAGE.matcher(name).matches() ? 1 : 0] = c.baseUrl() + "files/" + store.files().relativize(file).toString().replace('\\', '/');
            }
            JsonArray types = new JsonArray();
            for (Map.Entry<String, String[]> e : byValue.entrySet()) {
                if (e.getValue()[0] == null) continue;
                Matcher m = NUMBERED.matcher(e.getKey());
                m.matches();
                JsonObject type = new JsonObject();
                type.addProperty("name", m.group(2).replace('_', ' '));
                type.addProperty("value", Integer.parseInt(m.group(1)));
                type.addProperty("orderNum", types.size() + 1);
                type.addProperty("iconUrl", e.getValue()[1]);
                type.addProperty("fileUrl", e.getValue()[0]);
                types.add(type);
            }
            JsonObject item = new JsonObject();
            item.addProperty("sportGroupName", group[1]);
            item.addProperty("sportGroupOrderNum", Integer.parseInt(group[0]));
            item.add("sportTypeList", types);
            out.add(item);
        }
        return out;
    }

    private Object userGuide(Call c) {
        String model = c.field("deviceModel");
        for (Path file : children(store.files().resolve("guides"), false)) {
            String name = file.getFileName().toString();
            if (!model.isEmpty() && name.startsWith(model + ".")) return c.baseUrl() + "files/guides/" + name;
        }
        return null;
    }

    private static String[] numbered(Path folder, int position) {
        Matcher m = NUMBERED.matcher(folder.getFileName().toString());
        return m.matches() ? new String[]{m.group(1), m.group(2)} : new String[]{String.valueOf(position), folder.getFileName().toString()};
    }

    private static List<Path> children(Path dir, boolean folders) {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> list = Files.list(dir)) {
            return list.filter(p -> folders ? Files.isDirectory(p) : Files.isRegularFile(p)).sorted().toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static long size(Path file) {
        try {
            return Files.size(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
