package com.renlaren.homemodule.home;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.table.User;
import com.renlaren.net.utils.HeaderAgent;

import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import appcontext.AppContextHolder;
import stub.backend.BackendServer;

/** What the homemodule tests share: a signed-in user, and waiting for the app's background tasks. */
public final class HomeTests {
    private HomeTests() {
    }

    /** Signs a local user in, as login does once the server has answered (60 kg, 170 cm, born 1990). */
    public static User signIn(String userId) {
        User user = new User(userId, userId + "@mail.example", "Tester", "", 1, "631152000000",
                170, 60, 0, String.valueOf(System.currentTimeMillis()), "", false);
        UserService.getInstance().login(user);
        return user;
    }

    /** A finger down at the centre of view, through its window as the system sends it, held for ms, then up (a 0-px view takes no touch). */
    public static void touch(View view, long ms) {
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("nothing to touch: " + view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + ms, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static BackendServer backend;

    /** The backend stand-in on loopback (one per test run), which the app reaches through anyloop.api.url. */
    public static synchronized BackendServer backend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0, Files.createTempDirectory("backend"));
            System.setProperty("anyloop.api.url", backend.baseUrl());
        }
        return backend;
    }

    /** Signs an account in on the backend only (created on first use), as its other phone would: its id and token. */
    public static JsonObject account(String email) throws Exception {
        return post("", "/api/user/loginByThirdToken", "{\"token\":\"" + email + "\"}").getAsJsonObject();
    }

    /** Signs an account in on the backend (created on first use) and in the app; returns the user. */
    public static User signInOnBackend(String email) throws Exception {
        JsonObject info = account(email);
        String token = info.get("token").getAsString();
        HeaderAgent.Companion.getInstance().setUserToken(token);
        AppContextHolder.getInstance().token = token;
        User user = signIn(info.get("id").getAsString());
        user.setAccount(email);
        return user;
    }

    /** A call to the backend with the signed-in account's token, as its other devices make it; returns the envelope's results. */
    public static JsonElement post(String path, String json) throws Exception {
        return post(AppContextHolder.getInstance().token, path, json);
    }

    /** The same call made with another account's token. */
    public static JsonElement post(String token, String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend().baseUrl() + path.replaceFirst("^/", "")).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        http.setRequestProperty("token", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().get("results");
    }

    /** Runs the main looper until the condition holds (background tasks hand their results to it); at most 15 s, for a busy machine. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * Lets the answers to the calls that earlier tests' screens left in flight land (about 1 s), so they
     * don't replace the rows a test stores (a family-user reload deletes all members first).
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Runs what the main looper has due within 100 ms, such as a screen's initData, which BaseActivity posts 50 ms after onCreate. */
    public static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** A finger down and up at the view's centre, once the window is laid out as shown. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        touch(view, 0);
    }

    /** Whether upper shows (has a height) and ends above where lower begins, in their window as laid out. */
    public static boolean above(View upper, View lower) {
        ShadowLooper.idleMainLooper();
        int[] u = new int[2], l = new int[2];
        upper.getLocationInWindow(u);
        lower.getLocationInWindow(l);
        return upper.getHeight() > 0 && u[1] + upper.getHeight() <= l[1];
    }
}
