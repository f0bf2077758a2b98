/*
 * Stand-in for the app's backend: one request as the client sends it. Bodies come as JSON, as
 * url-encoded form fields or as multipart parts; the "token" header names the account (the
 * "sign" header is accepted as it is).
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Call {
    record Part(String name, String filename, byte[] data) {
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpExchange ex;
    private final byte[] body;
    private final Store store;
    private Map<String, Part> parts;
    /** The answer's msg when an endpoint's client reads its result there (else "success"). */
    String msg;

    Call(HttpExchange ex, byte[] body, Store store) {
        this.ex = ex;
        this.body = body;
        this.store = store;
    }

    String contentType() {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        return type == null ? "" : type.toLowerCase();
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    JsonElement json() throws ApiError {
        if (text().isBlank()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(text());
        } catch (RuntimeException e) {
            throw new ApiError(400, "body is not JSON");
        }
    }

    JsonObject obj() throws ApiError {
        JsonElement json = json();
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** Url-encoded form fields, or the text parts of a multipart body. */
    Map<String, String> form() {
        Map<String, String> fields = new HashMap<>();
        if (contentType().startsWith("multipart/")) {
            parts().values().forEach(p -> {
                if (p.filename() == null) fields.put(p.name(), new String(p.data(), StandardCharsets.UTF_8));
            });
        } else if (contentType().startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text().split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty() || eq < 0) continue;
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    String field(String name) {
        String value = form().get(name);
        return value == null ? "" : value;
    }

    Map<String, Part> parts() {
        if (parts != null) return parts;
        parts = new HashMap<>();
        Matcher boundaryMatch = Pattern.compile("boundary=\"?([^\";]+)").matcher(
                ex.getRequestHeaders().getFirst("Content-Type") == null ? "" : ex.getRequestHeaders().getFirst("Content-Type"));
        if (!boundaryMatch.find()) return parts;
        byte[] delimiter = ("--" + boundaryMatch.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            if (name.find()) {
                // The part's data ends with the CRLF that precedes the next delimiter.
                byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                parts.put(name.group(1), new Part(name.group(1), filename.find() ? filename.group(1) : null, data));
            }
            start = next;
        }
        return parts;
    }

    /** The uploaded file part of this name, or an error when the body carries none. */
    Part file(String name) throws ApiError {
        Part part = parts().get(name);
        if (part == null || part.filename() == null) throw new ApiError(400, "missing file part " + name);
        return part;
    }

    /** The base URL as the client reached this server, for the file URLs it is given. */
    String baseUrl() {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host) + "/";
    }

    String token() {
        String token = ex.getRequestHeaders().getFirst("token");
        return token == null ? "" : token;
    }

    /** The signed-in account: 1007 (token expired) without a known token, 401 if it was deleted. */
    JsonObject user() throws ApiError {
        JsonElement userId = token().isEmpty() ? null : store.map("tokens").get(token());
        if (userId == null) throw new ApiError(1007, "token expired, please log in again");
        JsonObject account = store.map("accounts").getAsJsonObject(userId.getAsString());
        if (account == null) throw new ApiError(401, "account does not exist");
        return account;
    }

    String userId() throws ApiError {
        return Store.str(user(), "id");
    }

    /** The signed-in account's id, or "" when the request carries no valid token. */
    String optionalUserId() {
        try {
            return userId();
        } catch (ApiError e) {
            return "";
        }
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
