/*
 * Stand-in for the app's backend: accounts (/api/user/*). Accounts sign in by email and mailed
 * code, by email and password, or by a third-party token; each sign-in issues a token that the
 * client sends back in the "token" header.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;

final class UserHandler {
    /** Profile fields the client sends and reads as numbers, strings and booleans. */
    static final String[] INT_FIELDS = {"distanceUnit", "gender", "height", "heightUnit", "memberType", "targetCalories",
            "targetDistance", "targetSleepDuration", "targetSportDuration", "targetStandingHours", "targetSteps",
            "targetWeight", "temperatureUnit", "weekStartDay", "weight", "weightUnit"};
    static final String[] STR_FIELDS = {"avatarUrl", "birthday", "countryCode", "description", "nickname"};
    static final String[] BOOL_FIELDS = {"allowUploadHealthData"};

    private final Store store;

    UserHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("/api/user/getUserInfo", c -> userInfo(c.user(), null));
        routes.put("/api/user/loginByEmail", this::loginByEmail);
        routes.put("/api/user/loginByPassword", this::loginByPassword);
        routes.put("/api/user/loginByThirdToken", this::loginByThirdToken);
        routes.put("/api/user/logout", this::logout);
        routes.put("/api/user/unregister", this::unregister);
        routes.put("/api/user/deleteUserHealthData", c -> HealthDataHandler.deleteAll(store, c.userId()));
        routes.put("/api/user/changeEmail", this::changeEmail);
        routes.put("/api/user/updatePassword", this::updatePassword);
        routes.put("/api/user/createPassword", this::createPassword);
        routes.put("/api/user/updateUserInfo", this::updateUserInfo);
        routes.put("/api/user/uploadAvatar", this::uploadAvatar);
    }

    private Object loginByEmail(Call c) throws ApiError {
        JsonObject req = c.obj();
        String email = Store.str(req, "email").trim().toLowerCase();
        MailHandler.use(store, email, "login", Store.str(req, "verifyCode"));
        JsonObject account = byEmail(email);
        if (account == null) account = create(email, Store.str(req, "countryIso"));
        return signIn(account);
    }

    private Object loginByPassword(Call c) throws ApiError {
        JsonObject req = c.obj();
        JsonObject account = byEmail(Store.str(req, "email").trim().toLowerCase());
        if (account == null) throw new ApiError(1002, "account does not exist");
        if (!Store.str(account, "_password").equals(hash(Store.str(req, "password")))) {
            throw new ApiError(1006, "wrong account or password");
        }
        return signIn(account);
    }

    /** The token comes from the sign-in stand-in: a JWT whose payload names sub/email, or a plain id. */
    private Object loginByThirdToken(Call c) throws ApiError {
        JsonObject req = c.obj();
        String token = Store.str(req, "token");
        if (token.isEmpty()) throw new ApiError(400, "missing token");
        String subject = token;
        String email = token.contains("@") ? token.toLowerCase() : "";
        String[] jwt = token.split("\\.");
        if (jwt.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                email = Store.str(claims, "email").toLowerCase();
                subject = claims.has("sub") ? Store.str(claims, "sub") : email;
            } catch (RuntimeException e) {
                throw new ApiError(400, "unreadable token");
            }
        }
        String thirdId = Store.str(req, "loginType") + ":" + subject;
        JsonObject account = null;
        for (Map.Entry<String, JsonElement> e : store.map("accounts").entrySet()) {
            if (Store.str(e.getValue().getAsJsonObject(), "_thirdId").equals(thirdId)) account = e.getValue().getAsJsonObject();
        }
        if (account == null && !email.isEmpty()) account = byEmail(email);
        if (account == null) account = create(email, Store.str(req, "countryIso"));
        account.addProperty("_thirdId", thirdId);
        store.save("accounts");
        return signIn(account);
    }

    private Object logout(Call c) throws ApiError {
        c.user();
        store.map("tokens").entrySet().removeIf(e -> e.getKey().equals(c.token()));
        store.save("tokens");
        return null;
    }

    /** Deletes the account with its members, devices, data and friendships; its tokens then answer 401. */
    private Object unregister(Call c) throws ApiError {
        String userId = c.userId();
        HealthDataHandler.deleteAll(store, userId);
        Store.removeIf(store.list("weightMembers"), m -> Store.str(m, "_owner").equals(userId));
        Store.removeIf(store.list("familyUsers"), m -> Store.str(m, "userId").equals(userId));
        Store.removeIf(store.list("devices"), d -> Store.str(d, "_owner").equals(userId));
        Store.removeIf(store.list("friends"), f -> Store.str(f, "_owner").equals(userId) || Store.str(f, "friendId").equals(userId));
        Store.removeIf(store.list("messages"), m -> Store.str(m, "_to").equals(userId));
        store.map("accounts").remove(userId);
        for (String name : new String[]{"weightMembers", "familyUsers", "devices", "friends", "messages", "accounts"}) store.save(name);
        store.log("account " + userId + " deleted");
        return null;
    }

    private Object changeEmail(Call c) throws ApiError {
        JsonObject account = c.user();
        JsonObject req = c.obj();
        String email = Store.str(req, "email").trim().toLowerCase();
        JsonObject other = byEmail(email);
        if (other != null && other != account) throw new ApiError(1003, "email already used");
        MailHandler.use(store, email, "bindMail", Store.str(req, "verifyCode"));
        account.addProperty("_email", email);
        store.save("accounts");
        return null;
    }

    private Object createPassword(Call c) throws ApiError {
        JsonObject account = c.user();
        JsonObject req = c.obj();
        MailHandler.use(store, Store.str(account, "_email"), "createPassword", Store.str(req, "verifyCode"));
        account.addProperty("_password", hash(Store.str(req, "password")));
        store.save("accounts");
        return null;
    }

    private Object updatePassword(Call c) throws ApiError {
        JsonObject account = c.user();
        JsonObject req = c.obj();
        if (!Store.str(account, "_password").equals(hash(Store.str(req, "oldPassword")))) {
            throw new ApiError(1006, "wrong password");
        }
        account.addProperty("_password", hash(Store.str(req, "newPassword")));
        store.save("accounts");
        return null;
    }

    /** JSON UserInfoNWBean; the form variant (updateUserInfoField) reads its result as a String. */
    private Object updateUserInfo(Call c) throws ApiError {
        JsonObject account = c.user();
        boolean form = c.contentType().startsWith("application/x-www-form-urlencoded");
        JsonObject req = new JsonObject();
        if (form) c.form().forEach(req::addProperty);
        else req = c.obj();
        req.remove("memberType");
        copyProfile(req, account);
        store.save("accounts");
        return form ? null : userInfo(account, null);
    }

    private Object uploadAvatar(Call c) throws ApiError {
        JsonObject account = c.user();
        String url = store.saveFile(c, "avatars", c.file("file"));
        account.addProperty("avatarUrl", url);
        store.save("accounts");
        c.msg = url; // the profile screen reads the URL from msg
        return url;
    }

    private JsonObject byEmail(String email) {
        if (email.isEmpty()) return null;
        for (Map.Entry<String, JsonElement> e : store.map("accounts").entrySet()) {
            if (Store.str(e.getValue().getAsJsonObject(), "_email").equals(email)) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    private JsonObject create(String email, String countryIso) {
        JsonObject account = new JsonObject();
        String id = store.nextId();
        account.addProperty("id", id);
        account.addProperty("_email", email);
        account.addProperty("registerTime", System.currentTimeMillis());
        account.addProperty("countryCode", countryIso);
        store.map("accounts").add(id, account);
        store.save("accounts");
        store.log("account " + id + " created for " + (email.isEmpty() ? "(no email)" : email));
        return account;
    }

    private JsonObject signIn(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.map("tokens").addProperty(token, Store.str(account, "id"));
        store.save("tokens");
        return userInfo(account, token);
    }

    /** The account as LoginUserInfoBean; username is the sign-in email. */
    static JsonObject userInfo(JsonObject account, String token) {
        JsonObject out = new JsonObject();
        copyProfile(account, out);
        out.addProperty("id", Store.str(account, "id"));
        out.addProperty("username", Store.str(account, "_email").isEmpty() ? null : Store.str(account, "_email"));
        out.add("registerTime", account.get("registerTime"));
        out.addProperty("hasPassword", !Store.str(account, "_password").isEmpty());
        if (token != null) out.addProperty("token", token);
        return out;
    }

    /**
     * Copies the profile fields present in from. Numbers are kept whole (the client reads them as
     * Int, and sends some as text or as Float), so "10" and 5.0 both become integers.
     */
    static void copyProfile(JsonObject from, JsonObject to) {
        for (String key : INT_FIELDS) {
            JsonElement v = from.get(key);
            if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) continue;
            try {
                to.addProperty(key, Math.round(Double.parseDouble(v.getAsString())));
            } catch (NumberFormatException ignored) {
                // a value that is no number leaves the stored one as it was
            }
        }
        for (String key : STR_FIELDS) {
            JsonElement v = from.get(key);
            if (v != null && !v.isJsonNull() && v.isJsonPrimitive()) to.addProperty(key, v.getAsString());
        }
        for (String key : BOOL_FIELDS) {
            JsonElement v = from.get(key);
            if (v != null && !v.isJsonNull() && v.isJsonPrimitive()) to.add(key, new JsonPrimitive(Boolean.parseBoolean(v.getAsString())));
        }
    }

    /** Passwords arrive already digested by the client; the server keeps only a hash of that. */
    static String hash(String text) {
        if (text.isEmpty()) return "";
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
