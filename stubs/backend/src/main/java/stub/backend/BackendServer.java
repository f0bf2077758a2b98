/*
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server that answers
 * the endpoints the app's Retrofit client calls, with the {code, msg, results} envelope, and keeps
 * its data as JSON files in a data directory. Mail it would send (verification codes) is written
 * to its log: stdout and <dataDir>/backend.log.
 *
 * Start it:
 *   mvn -q -f stubs/backend/pom.xml package exec:java -Dexec.args="8080 target/backend-data"
 *   java -cp stubs/backend/target/backend-stub-1.0-SNAPSHOT.jar:<path to gson-2.10.1.jar> \
 *        stub.backend.BackendServer [port] [dataDir]
 * The port and data directory may also come from -Dbackend.port / -Dbackend.dataDir or the
 * environment variables BACKEND_PORT / BACKEND_DATA_DIR (defaults 8080, target/backend-data).
 * It binds 127.0.0.1 only and prints its URL.
 *
 * In a test: BackendServer s = BackendServer.start(0, dir); s.baseUrl(); s.lastMailCode(email);
 * s.stop().
 *
 * Files under <dataDir>/files are served at /files/...: dials (files/dials/<category>/<code>.bin
 * plus an optional <code>.png preview), sport-push files (files/sports/<group>/<value>_<name>.bin),
 * uploaded avatars and anything else a run puts there (firmware, app packages).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: returns the envelope's results or throws ApiError for another code. */
    interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Endpoint> routes = new HashMap<>();

    private BackendServer(int port, Path dataDir) throws IOException {
        store = new Store(dataDir);
        new UserHandler(store).register(routes);
        new MailHandler(store).register(routes);
        new WeightMemberHandler(store).register(routes);
        new FamilyHandler(store).register(routes);
        new HealthDataHandler(store).register(routes);
        new DeviceHandler(store).register(routes);
        new WeatherHandler(store).register(routes);
        new AppHandler(store).register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        BackendServer server = new BackendServer(port, dataDir);
        server.store.log("backend stand-in listening on " + server.baseUrl() + " data " + dataDir.toAbsolutePath());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code mailed to this address, or null if none was sent. */
    public String lastMailCode(String email) {
        synchronized (store) {
            return MailHandler.lastCode(store, email);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(setting(args, 0, "backend.port", "BACKEND_PORT", "8080"));
        Path dir = Paths.get(setting(args, 1, "backend.dataDir", "BACKEND_DATA_DIR", "target/backend-data"));
        BackendServer server = start(port, dir);
        System.out.println(server.baseUrl());
    }

    private static String setting(String[] args, int index, String property, String env, String fallback) {
        if (args.length > index) return args[index];
        String value = System.getProperty(property, System.getenv(env));
        return value == null || value.isEmpty() ? fallback : value;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Endpoint endpoint = routes.get(path);
            JsonObject envelope = new JsonObject();
            int status = 200;
            synchronized (store) {
                if (endpoint == null) {
                    status = 404;
                    envelope.addProperty("code", 404);
                    envelope.addProperty("msg", "no such endpoint");
                } else {
                    Call call = new Call(ex, ex.getRequestBody().readAllBytes(), store);
                    try {
                        Object results = endpoint.handle(call);
                        envelope.addProperty("code", 200);
                        envelope.addProperty("msg", call.msg == null ? "success" : call.msg);
                        envelope.add("results", GSON.toJsonTree(results));
                    } catch (ApiError e) {
                        envelope.addProperty("code", e.code);
                        envelope.addProperty("msg", e.getMessage());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        envelope.addProperty("code", 500);
                        envelope.addProperty("msg", String.valueOf(e));
                    }
                }
                if (!envelope.has("results")) envelope.add("results", null);
                store.log(ex.getRequestMethod() + " " + path + " -> " + envelope.get("code"));
            }
            byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String relative) throws IOException {
        Path root = store.files().toAbsolutePath().normalize();
        Path file = root.resolve(relative).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String type = Files.probeContentType(file);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, Files.size(file));
        try (OutputStream os = ex.getResponseBody()) {
            Files.copy(file, os);
        }
    }

    /** Appends a line to stdout and to the data directory's log file. */
    static void log(Path dataDir, String line) {
        String stamped = LocalDateTime.now() + " " + line;
        System.out.println(stamped);
        try {
            Files.writeString(dataDir.resolve("backend.log"), stamped + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("backend.log: " + e);
        }
    }
}
