/*
 * Stand-in for the app's backend: mailed verification codes (/api/mail/*). Instead of sending
 * mail it writes each code to its log (stdout and backend.log), where a run or a test reads it.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

final class MailHandler {
    static final long VALID_MILLIS = 10 * 60 * 1000L;
    static final long RESEND_MILLIS = 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;

    MailHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("/api/mail/sendVerifyCode", this::send);
        routes.put("/api/mail/checkVerifyCode", c -> {
            JsonObject req = c.obj();
            check(store, Store.str(req, "email").trim().toLowerCase(), Store.str(req, "scene"), Store.str(req, "verifyCode"));
            return null;
        });
    }

    /** Scenes: login (any address), createPassword and switchEmail (an account's), bindMail (a free address). */
    private Object send(Call c) throws ApiError {
        JsonObject req = c.obj();
        String email = Store.str(req, "email").trim().toLowerCase();
        String scene = Store.str(req, "scene");
        if (!email.matches("[^@\\s]+@[^@\\s]+")) throw new ApiError(400, "invalid email");
        boolean taken = store.map("accounts").entrySet().stream()
                .anyMatch(e -> Store.str(e.getValue().getAsJsonObject(), "_email").equals(email));
        if (scene.equals("bindMail") && taken) throw new ApiError(1003, "email already used");
        if ((scene.equals("createPassword") || scene.equals("switchEmail")) && !taken) {
            throw new ApiError(1002, "account does not exist");
        }
        JsonObject codes = store.map("mailCodes");
        JsonObject last = codes.getAsJsonObject(email + "|" + scene);
        long now = System.currentTimeMillis();
        if (last != null && now - last.get("sentAt").getAsLong() < RESEND_MILLIS) throw new ApiError(1010, "too frequent");
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        JsonObject entry = new JsonObject();
        entry.addProperty("email", email);
        entry.addProperty("code", code);
        entry.addProperty("sentAt", now);
        codes.add(email + "|" + scene, entry);
        store.save("mailCodes");
        store.log("MAIL to=" + email + " scene=" + scene + " code=" + code);
        return null;
    }

    /** 1005 for a wrong or unknown code, 1001 for an expired one; a good code stays usable until use() spends it. */
    static void check(Store store, String email, String scene, String code) throws ApiError {
        JsonObject entry = store.map("mailCodes").getAsJsonObject(email + "|" + scene);
        if (entry == null || code.isEmpty() || !Store.str(entry, "code").equals(code)) throw new ApiError(1005, "wrong verification code");
        if (entry.has("used") || System.currentTimeMillis() - entry.get("sentAt").getAsLong() > VALID_MILLIS) throw new ApiError(1001, "verification code expired");
    }

    /** Checks the code and spends it, for the request that completes the scene. */
    static void use(Store store, String email, String scene, String code) throws ApiError {
        check(store, email, scene, code);
        store.map("mailCodes").getAsJsonObject(email + "|" + scene).addProperty("used", true);
        store.save("mailCodes");
    }

    static String lastCode(Store store, String email) {
        JsonObject latest = null;
        for (Map.Entry<String, JsonElement> e : store.map("mailCodes").entrySet()) {
            JsonObject entry = e.getValue().getAsJsonObject();
            if (Store.str(entry, "email").equalsIgnoreCase(email.trim())
                    && (latest == null || entry.get("sentAt").getAsLong() > latest.get("sentAt").getAsLong())) latest = entry;
        }
        return latest == null ? null : Store.str(latest, "code");
    }
}
