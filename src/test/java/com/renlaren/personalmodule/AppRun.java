package com.renlaren.personalmodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.renlaren.personalmodule.activity.LoginActivity;
import com.renlaren.personalmodule.dialog.GoogleFitDialog;
import com.renlaren.personalmodule.dialog.LoginEmailCodeDialog;
import com.renlaren.personalmodule.dialog.LoginEmailDialog;
import com.renlaren.personalmodule.dialog.UserInfoDialog;

import stub.backend.BackendServer;

/**
 * Runs the personal screens as the app joins them: the backend stand-in on loopback (one per
 * run, since the app's Retrofit clients keep the first base URL), activities started the way the
 * app starts them, and waits for the answers that come back on the main thread.
 */
final class AppRun {
    static final BackendServer BACKEND;
    /** The backend's data folder: a test puts what the server publishes there (app version, feedback types). */
    static final Path DATA;

    static {
        try {
            DATA = Files.createTempDirectory("backend");
            BACKEND = BackendServer.start(0, DATA);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("anyloop.api.url", BACKEND.baseUrl());
    }

    private AppRun() {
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

    /** The activity the app started last, created and resumed as the system would. */
    static <A extends Activity> A next(Class<A> type) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for a dialog of this type to be shown and returns it. */
    static <D extends Dialog> D dialog(Class<D> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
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
        click(login, R.id.layout_email);
        LoginEmailDialog emailDialog = dialog(LoginEmailDialog.class);
        type(emailDialog.getWindow().getDecorView(), R.id.et_value, email);
        click(emailDialog, R.id.btn_next);
        LoginEmailCodeDialog codeDialog = dialog(LoginEmailCodeDialog.class);
        type(codeDialog.getWindow().getDecorView(), R.id.et_verify_code, BACKEND.lastMailCode(email));
        click(codeDialog, R.id.btn_next);
        atFitOffer.accept(dialog(GoogleFitDialog.class));
        UserInfoDialog info = dialog(UserInfoDialog.class);
        click(info, R.id.iv_male);
        type(info.getWindow().getDecorView(), R.id.et_nick_name, "Kim");
        click(info, R.id.btn_next);
        waitFor("login finished", login::isFinishing);
        return login;
    }
}
