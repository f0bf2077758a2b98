/*
 * Stand-in for the app's backend: weather (/api/weather/*). The server has no weather service of
 * its own; it answers from the cities in <dataDir>/weather.json that a run or test provides:
 * {"cities": [{"name", "lat", "lon", "temp", "tempMax", "tempMin", "pressure", "icon", "windScale",
 * "hourly": [{"temp", "icon"}], "daily": [{"iconDay", "iconNight", "tempMax", "tempMin"}],
 * "sunWeather": [...], "moonWeather": [...]}]}. A position is answered by its nearest city.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class WeatherHandler {
    private final Store store;

    WeatherHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        // WeatherDataBean {latitude, longitude} -> WeatherDataInfoBean (the city's current values)
        routes.put("/api/weather/get", c -> {
            JsonObject city = nearest(c.obj());
            if (city == null) return null;
            JsonObject now = new JsonObject();
            for (String key : new String[]{"name", "temp", "tempMax", "tempMin", "pressure", "icon", "windScale"}) now.add(key, city.get(key));
            return now;
        });
        // SearchCityBean {latitude, longitude} -> WeatherCityInfoBean {name, lat, lon}
        routes.put("/api/weather/queryLocationInfo", c -> {
            JsonObject city = nearest(c.obj());
            return city == null ? null : place(city);
        });
        // SearchCityBean {cityName} -> the cities whose name contains it
        routes.put("/api/weather/queryCityLocationInfo", c -> {
            String name = Store.str(c.obj(), "cityName").trim().toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonElement city : cities()) {
                if (!name.isEmpty() && Store.str(city.getAsJsonObject(), "name").toLowerCase().contains(name)) out.add(place(city.getAsJsonObject()));
            }
            return out;
        });
        routes.put("/api/weather/query", this::query);
    }

    /** JSON array of WeatherCitiesInfoBean -> one WeatherCityDailyBean per city that has weather. */
    private Object query(Call c) throws ApiError {
        JsonElement body = c.json();
        JsonArray out = new JsonArray();
        if (!body.isJsonArray()) return out;
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject wanted = e.getAsJsonObject();
            JsonObject city = nearest(wanted);
            if (city == null) continue;
            JsonObject weather = city.deepCopy();
            if (!Store.str(wanted, "name").isEmpty()) weather.addProperty("name", Store.str(wanted, "name"));
            weather.addProperty("isLocation", Boolean.parseBoolean(Store.str(wanted, wanted.has("isLocation") ? "isLocation" : "location")));
            out.add(weather);
        }
        return out;
    }

    private JsonArray cities() {
        JsonElement file = store.readFile("weather.json");
        return file != null && file.isJsonObject() && file.getAsJsonObject().has("cities")
                ? file.getAsJsonObject().getAsJsonArray("cities") : new JsonArray();
    }

    /** The city closest to {latitude, longitude} (or {lat, lon}), or null without cities. */
    private JsonObject nearest(JsonObject position) throws ApiError {
        double lat, lon;
        try {
            lat = Double.parseDouble(Store.str(position, position.has("latitude") ? "latitude" : "lat"));
            lon = Double.parseDouble(Store.str(position, position.has("longitude") ? "longitude" : "lon"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "missing latitude or longitude");
        }
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : cities()) {
            JsonObject city = e.getAsJsonObject();
            double d = distance(lat, lon, Double.parseDouble(Store.str(city, "lat")), Double.parseDouble(Store.str(city, "lon")));
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        return best;
    }

    private static JsonObject place(JsonObject city) {
        JsonObject out = new JsonObject();
        out.addProperty("name", Store.str(city, "name"));
        out.addProperty("lat", Store.str(city, "lat"));
        out.addProperty("lon", Store.str(city, "lon"));
        return out;
    }

    /** Great-circle distance in km. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
