package com.renlaren.devicemodule;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.table.User;
import com.renlaren.net.utils.HeaderAgent;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stub.backend.BackendServer;

/**
 * Test helper: the backend stand-in on loopback (the app's API url points at it before the app
 * starts), and an account signed in on it that the app holds as LoginPresenter leaves it.
 */
final class Backend {
    static final BackendServer SERVER;
    /** The stand-in's data directory: files/ under it is served at /files/ (dials, sport-push files). */
    static final Path DATA;

    static {
        try {
            DATA = Files.createTempDirectory("backend");
            SERVER = BackendServer.start(0, DATA);
            System.setProperty("anyloop.api.url", SERVER.baseUrl());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static String token;

    private Backend() {
    }

    /** Signs in (a third-party login named who) and logs the app in as that user; returns the user id. */
    static String signIn(String who) throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("token", who);
        login.addProperty("loginType", "1");
        JsonObject results = call("api/user/loginByThirdToken", login.toString()).getAsJsonObject("results");
        token = results.get("token").getAsString();
        Thread.sleep(1000); // requests of a screen left open by an earlier test answer (and save their user) first
        CreekWatches.idle();
        if (UserService.getInstance().user != null) {
            UserService.getInstance().logout(); // one account at a time, as the app switches accounts
        }
        User user = new User();
        user.setUserId(results.get("id").getAsString());
        user.setBirthday("946684800000");
        UserService.getInstance().login(user);
        UserService.getInstance().saveToken(token);
        HeaderAgent.Companion.getInstance().setUserToken(token);
        return user.getUserId();
    }

    /** A request as the signed-in account makes it: JSON body, the envelope back. */
    static JsonObject call(String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(SERVER.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
