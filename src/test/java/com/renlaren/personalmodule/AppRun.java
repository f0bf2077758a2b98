package com.renlaren.personalmodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.renlaren.baseframe.service.HealthDataDownService;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.personalmodule.activity.LoginActivity;
import com.renlaren.personalmodule.dialog.GoogleFitDialog;
import com.renlaren.personalmodule.dialog.LoginEmailCodeDialog;
import com.renlaren.personalmodule.dialog.LoginEmailDialog;
import com.renlaren.personalmodule.dialog.UserInfoDialog;
import com.renlaren.trade.activity.StartActivity;

import entity.SettingRecord;
import stub.backend.BackendServer;

/**
 * Runs the personal screens as the app joins them: the backend stand-in on loopback (one per
 * JVM, shared by every sandbox, since the app's Retrofit clients keep the first base URL),
 * activities started the way the app starts them, and waits for the answers that come back on
 * the main thread.
 */
final class AppRun {
    /** The backend's data folder: a test puts what the server publishes there (app version, feedback types). */
    static final Path DATA;

    static {
        try {
            String url = System.getProperty("anyloop.api.url");
            if (url == null) {
                url = BackendServer.start(0, Files.createTempDirectory("backend")).baseUrl();
                System.setProperty("anyloop.api.url", url);
            }
            DATA = dataOf(url);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The data folder of the backend at url: its log starts by naming the two (the newest, as ports come again). */
    private static Path dataOf(String url) throws IOException {
        Path found = null;
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(Paths.get(System.getProperty("java.io.tmpdir")), "backend*")) {
            for (Path dir : dirs) {
                Path log = dir.resolve("backend.log");
                if (!Files.isRegularFile(log)) continue;
                try (BufferedReader in = Files.newBufferedReader(log)) {
                    String first = in.readLine();
                    if (first != null && first.contains("listening on " + url + " data ") && (found == null
                            || Files.getLastModifiedTime(log).compareTo(Files.getLastModifiedTime(found.resolve("backend.log"))) > 0)) {
                        found = dir;
                    }
                }
            }
        }
        if (found == null) throw new IOException("no backend log for " + url);
        return found;
    }

    /** The last verification code the backend mailed to email (from its log), or null. */
    static String lastMailCode(String email) {
        String code = null;
        try {
            for (String line : Files.readAllLines(DATA.resolve("backend.log"))) {
                if (line.contains(" MAIL to=" + email + " ")) code = line.substring(line.indexOf("code=") + 5).trim();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return code;
    }

    private AppRun() {
    }

    /**
     * Launches the app's start screen as on a first start: no user and no agreement yet (the
     * app's database objects outlive a test). Robolectric never tells the views that the window is
     * shown, so the splash animation is told here, as the phone would.
     */
    static StartActivity launch() {
        UserService.getInstance().logout();
        SettingRecord agreed = SettingImpl.INSTANCE.getSetting("", "", "user_agree");
        if (agreed != null) {
            agreed.value = "false";
            SettingImpl.INSTANCE.saveSetting(agreed);
        }
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(com.renlaren.trade.R.id.lottie_view).onVisibilityAggregated(true);
        return start;
    }

    /**
     * The app's sync services are objects that outlive a test, and a run a test left behind stays
     * marked as going on: stop(...) ends that mark, as a restart of the app would.
     */
    static boolean running(Class<?> service, String flag) {
        return (Boolean) flag(service, flag, null);
    }

    static void stop(Class<?> service, String flag) {
        flag(service, flag, false);
    }

    private static Object flag(Class<?> service, String name, Boolean value) {
        try {
            java.lang.reflect.Field field = service.getDeclaredField(name);
            field.setAccessible(true);
            if (value != null) field.setBoolean(null, value);
            return field.getBoolean(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The time the account's health data was last downloaded, or null. */
    static String downloadTime(String userId) {
        SettingRecord time = SettingImpl.INSTANCE.getSetting(userId, "", "user_down_time");
        return time == null ? null : time.value;
    }

    /**
     * Waits for the health download a login started to end: the account's download time is stored
     * anew (the download is marked running only once a worker has computed its days).
     */
    static void downloaded(String userId, String before) {
        waitFor("health data downloaded", () -> !running(HealthDataDownService.class, "isDownloading")
                && downloadTime(userId) != null && !downloadTime(userId).equals(before));
    }

    /** Runs the main looper until done holds; network and database answers arrive meanwhile. */
    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the app starts next (waiting for it), created and resumed as the system would. */
    static <A extends Activity> A next(Class<A> type) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        waitFor(type.getSimpleName() + " started", () -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for a dialog of this type to be shown (loading dialogs may come and go meanwhile) and returns it. */
    static <D extends Dialog> D dialog(Class<D> type) {
        Dialog[] found = new Dialog[1];
        waitFor(type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) found[0] = d;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger down and up at the centre of view, through its window's root as the phone delivers it. */
    static void tap(View view) {
        com.renlaren.homemodule.home.HomeTests.tap(view);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Signs in on the login screen with an emailed code (a new account on the backend) and fills
     * in the profile the app asks for after a first login; returns once the screen has finished.
     */
    static LoginActivity signIn(String email) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_type", LoginActivity.LOGIN_TYPE_USER).putExtra("countryCode", "US");
        return signIn(Robolectric.buildActivity(LoginActivity.class, intent).setup().get(), email);
    }

    static LoginActivity signIn(LoginActivity login, String email) {
        return signIn(login, email, fit -> click(fit, R.id.tv_pass));
    }

    /** As signIn, with atFitOffer answering the Google Fit offer that follows the login. */
    static LoginActivity signIn(LoginActivity login, String email, java.util.function.Consumer<GoogleFitDialog> atFitOffer) {
        stop(HealthDataDownService.class, "isDownloading");
        click(login, R.id.layout_email);
        LoginEmailDialog emailDialog = dialog(LoginEmailDialog.class);
        type(emailDialog.getWindow().getDecorView(), R.id.et_value, email);
        click(emailDialog, R.id.btn_next);
        LoginEmailCodeDialog codeDialog = dialog(LoginEmailCodeDialog.class);
        type(codeDialog.getWindow().getDecorView(), R.id.et_verify_code, lastMailCode(email));
        click(codeDialog, R.id.btn_next);
        atFitOffer.accept(dialog(GoogleFitDialog.class));
        UserInfoDialog info = dialog(UserInfoDialog.class);
        click(info, R.id.iv_male);
        type(info.getWindow().getDecorView(), R.id.et_nick_name, "Kim");
        click(info, R.id.btn_next);
        waitFor("login finished", login::isFinishing);
        downloaded(UserService.getInstance().user.getUserId(), null);
        return login;
    }
}
