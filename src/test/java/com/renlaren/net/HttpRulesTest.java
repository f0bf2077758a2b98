/*
 * Exercises the HTTP layer with real requests to a BackendServer, started once for the class on a
 * free port. Its base URL is published through the anyloop.api.url system property before any test
 * runs. Run subscribes an HttpObserver to a request while also acting as its
 * HttpResponseInterceptor, and logs every callback as a string, so tests compare the exact
 * sequence. signIn chains the verify-code and email-login calls and puts the token into the
 * HeaderAgent singleton; @After clears it and resets the platform so headers do not carry over
 * between tests. The last test sends raw OkHttp posts through a service's client to read the
 * headers its interceptors added.
 */
package com.renlaren.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import app.net.RetrofitServiceProvider;

import com.renlaren.baselib.base.utils.ApiExpandKt;
import com.renlaren.net.api.UserApi;
import com.renlaren.net.base.HttpModel;
import com.renlaren.net.bean.LoginUserInfoBean;
import com.renlaren.net.interceptor.HttpResponseInterceptor;
import com.renlaren.net.service.UniversalService;
import com.renlaren.net.service.UserInfoService;
import com.renlaren.net.utils.HeaderAgent;
import com.renlaren.net.utils.HttpObserver;

import io.reactivex.rxjava3.core.Observable;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

/**
 * The rules every request rests on, on real requests to the backend stand-in: how HttpObserver
 * routes the envelope's code and network failures, and the headers and signature HeaderInterceptor
 * puts on a request.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {
    private static final BackendServer SERVER;

    static {
        try {
            // Port 0 lets the system choose a free port, and the server gets a fresh temporary
            // directory.
            SERVER = BackendServer.start(0, Files.createTempDirectory("backend"));
            System.setProperty("anyloop.api.url", SERVER.baseUrl());
        } catch (Exception e) {
            // Any start failure makes the class fail to initialize, so no test runs without a
            // server.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** What HttpObserver told the caller and the interceptor, in order. */
    private static final class Run implements HttpResponseInterceptor {
        /**
         * Callback names in the order they fired, which the tests compare whole.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Returned through isVisitor, isLogin and isVerify; the tests show these flags decide
         * where an error code is routed.
         */
        boolean visitor, login, verify;
        /**
         * volatile because the callbacks that set it may run on another thread while send polls.
         */
        volatile boolean done;
        /**
         * Milliseconds send waits before giving up; a run that reaches no ending callback always
         * waits all of it.
         */
        long patience = 15000;
        Object result;

        <T> Run send(Observable<T> request) {
            // The Run is passed as the interceptor, so interceptor callbacks and observer
            // callbacks land in the same event list.
            request.subscribe(new HttpObserver<T>(RuntimeEnvironment.getApplication(), this, false) {
                @Override
                public void onSuccess(T t) {
                    result = t;
                    events.add("success " + ((HttpModel<?>) t).getCode());
                    done = true;
                }

                @Override
                public void onServeError(int errorCode, Throwable error) {
                    events.add("serveError " + errorCode + " " + error.getMessage());
                    done = true;
                }

                @Override
                public void onError(Throwable e) {
                    // The parent's handling must run; the network test shows it is what produces
                    // the networkError and serveError 99999 events.
                    super.onError(e);
                    done = true;
                }
            });
            // Polls by idling the main looper in 50 ms slices; a timeout is not reported here, it
            // only shows up as wrong events.
            long end = System.currentTimeMillis() + patience;
            while (!done && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            // Callbacks that come from the interceptor alone end the request too.
            ShadowLooper.idleMainLooper();
            return this;
        }

        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void networkError() { events.add("networkError"); }
        @Override public void networkConnectError() { events.add("networkConnectError"); }
        /**
         * These interceptor callbacks set done themselves because no observer callback follows
         * them.
         */
        @Override public void onTokenOverdue() { events.add("tokenOverdue"); done = true; }
        @Override public void onAccountNotExit() { events.add("accountNotExit"); done = true; }
        @Override public boolean isVerify() { return verify; }
        @Override public boolean isLogin() { return login; }
        @Override public void setShowLoading(boolean isShowLoading) { }
        @Override public void onShowError(int code) { }
        @Override public boolean isVisitor() { return visitor; }
        @Override public boolean isToLogin() { return false; }
    }

    private static Run run(boolean visitor, boolean login, Observable<?> request) {
        Run run = new Run();
        run.visitor = visitor;
        run.login = login;
        return run.send(request);
    }

    /** Signs a new account in with a mailed code, as the login screen does; returns its token. */
    private static String signIn(String email) {
        run(false, true, UniversalService.INSTANCE.sendVerifyCode(email, "login"));
        // The login uses whatever code the server last mailed, so the test never needs to know it.
        Run login = run(false, true, UserInfoService.INSTANCE.loginWithEmail("US", email, SERVER.lastMailCode(email)));
        @SuppressWarnings("unchecked")
        String token = ((HttpModel<LoginUserInfoBean>) login.result).getResults().getToken();
        HeaderAgent.Companion.getInstance().setUserToken(token);
        return token;
    }

    @After
    public void signOut() {
        // Token cleared and platform set back to 0, so the next test starts with no token and not
        // as a guest.
        HeaderAgent.Companion.getInstance().setUserToken(null);
        HeaderAgent.Companion.getInstance().setPlatform(0);
    }

    @Test
    public void envelopeCodesGoToSuccessTokenOverdueAccountGoneOrServerError() {
        signIn("rules@mail.example");
        // With the fresh token the call succeeds with code 200.
        assertEquals(List.of("success 200"), run(false, false, UserInfoService.INSTANCE.getUserInfo()).events);

        // An unknown token: the backend answers 1007; a visitor only gets it as a server error,
        // and a login or verification call takes whatever code comes.
        HeaderAgent.Companion.getInstance().setUserToken("no-such-token");
        // Neither visitor nor login: code 1007 reaches only onTokenOverdue.
        assertEquals(List.of("tokenOverdue"), run(false, false, UserInfoService.INSTANCE.getUserInfo()).events);
        assertEquals(List.of("serveError 1007 token expired, please log in again"),
                run(true, false, UserInfoService.INSTANCE.getUserInfo()).events);
        assertEquals(List.of("success 1007"), run(false, true, UserInfoService.INSTANCE.getUserInfo()).events);
        Run verify = new Run();
        verify.verify = true;
        assertEquals(List.of("success 1007"), verify.send(UserInfoService.INSTANCE.getUserInfo()).events);

        // A deleted account: 401.
        signIn("gone@mail.example");
        // Deleting the account leaves the token in place, so the next calls get 401.
        run(false, false, UserInfoService.INSTANCE.unregister());
        assertEquals(List.of("accountNotExit"), run(false, false, UserInfoService.INSTANCE.getUserInfo()).events);
        assertEquals(List.of("serveError 401 account does not exist"),
                run(true, false, UserInfoService.INSTANCE.getUserInfo()).events);

        // Any other code is a server error carrying the backend's message.
        assertEquals(List.of("serveError 1002 account does not exist"),
                run(false, false, UserInfoService.INSTANCE.loginWithPw("nobody@mail.example", "secret1")).events);
    }

    /**
     * Static so the anonymous provider's serverUrl can read it.
     */
    private static int deadPort;

    @Test
    public void networkFailuresAndGuestBlockedCallsReachTheCallerAsTheyShould() throws Exception {
        // The port is bound and released at once, so nothing listens on it and the connection is
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        RetrofitServiceProvider<UserApi> unreachable = new RetrofitServiceProvider<UserApi>() {
            @Override
            public UserApi createRetrofitService() {
                return getNormalRetrofit().create(UserApi.class);
            }

            @Override
            public String serverUrl() {
                return "http://127.0.0.1:" + deadPort + "/";
            }
        };
        // The interceptor reports networkError first, then the observer reports serveError with
        // code 99999.
        List<String> events = run(false, false, ApiExpandKt.singlePreThread(unreachable.retrofitService.getUserInfo(""))).events;
        assertEquals(2, events.size());
        assertEquals("networkError", events.get(0));
        assertTrue(events.get(1), events.get(1).startsWith("serveError 99999 "));

        // A guest's user calls are answered 10086 on the phone and reach no callback at all.
        HeaderAgent.Companion.getInstance().setPlatform(2);
        // No callback fires, so this run ends only when the full default patience of 15 seconds
        // runs out.
        assertEquals(List.of(), run(true, false, UserInfoService.INSTANCE.getUserInfo()).events);
        HeaderAgent.Companion.getInstance().setPlatform(0);

        // Without a connection the request is dropped; only a signed-in user is told.
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (boolean visitor : new boolean[]{false, true}) {
            Run offline = new Run();
            offline.visitor = visitor;
            // Shortened because the visitor case gets no callback and would otherwise wait 15
            // seconds.
            offline.patience = 3000;
            assertEquals(visitor ? List.of() : List.of("networkConnectError"),
                    offline.send(UserInfoService.INSTANCE.getUserInfo()).events);
        }
    }

    private static String md5Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // & 0xFF turns negative bytes into 0 to 255, and %02x pads to two lowercase digits,
            // matching the sign header.
            hex.append(String.format(Locale.ROOT, "%02x", b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Filled by post, since the body must be read before the response is closed.
     */
    private static String body;

    private static Response post(String path) throws Exception {
        // The service's own client, so its interceptors add the headers being checked.
        OkHttpClient client = UserInfoService.INSTANCE.getHttpClient();
        Request request = new Request.Builder().url(SERVER.baseUrl() + path)
                .post(new FormBody.Builder().add("tt", "").build()).build();
        try (Response response = client.newCall(request).execute()) {
            body = response.body().string();
            // The response is closed on return; its request and code stay readable, but the body
            // is only available through the field above.
            return response;
        }
    }

    @Test
    public void requestsCarryTokenLanguageAndASignatureOfBodyAndTimestamp() throws Exception {
        Locale before = Locale.getDefault();
        try {
            // Germany's locale must appear in the language header as de-DE.
            Locale.setDefault(Locale.GERMANY);
            String token = signIn("signed@mail.example");
            Response user = post("api/user/getUserInfo");
            Request sent = user.request();
            assertTrue(body, body.contains("\"code\":200"));
            assertEquals(token, sent.header("token"));
            assertEquals("de-DE", sent.header("language"));
            String timestamp = sent.header("timestamp");
            // The timestamp is in milliseconds and must be within a minute of now.
            assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(timestamp)) < 60000);
            // sign is the lowercase MD5 hex of the agent's digest, followed by the form body and
            // the timestamp.
            assertEquals(md5Hex(HeaderAgent.Companion.getInstance().getDigest() + "tt=" + timestamp), sent.header("sign"));

            // Weather queries ask for English whatever the phone's language.
            assertEquals("en-US", post("api/weather/query").request().header("language"));

            // A guest's health data never leaves the phone, not even with headers; login still does.
            HeaderAgent.Companion.getInstance().setPlatform(2);
            Response daily = post("api/daily/getDailyData");
            // The client answers 10086 itself; the missing sign header shows the header
            // interceptor never ran for this call.
            assertEquals(10086, daily.code());
            assertNull(daily.request().header("sign"));
            // Login is still sent for a guest and reaches the server.
            assertEquals(200, post("api/user/loginByPassword").code());
        } finally {
            // Restored so the German locale does not leak into later tests.
            Locale.setDefault(before);
        }
    }
}
