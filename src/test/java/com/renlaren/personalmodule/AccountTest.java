package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renlaren.baseframe.service.HealthDataDownService;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.baselib.base.utils.PermissionUtils;
import com.renlaren.databaselib.impl.WeightImpl;
import com.renlaren.databaselib.impl.WeightUserImpl;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.adapter.HomeAdapter;
import com.renlaren.net.utils.HeaderAgent;
import com.renlaren.personalmodule.activity.AccountSafeActivity;
import com.renlaren.personalmodule.activity.AreaActivity;
import com.renlaren.personalmodule.activity.EmailCodeActivity;
import com.renlaren.personalmodule.activity.EmailInputActivity;
import com.renlaren.personalmodule.activity.EmailTipsActivity;
import com.renlaren.personalmodule.activity.LoginActivity;
import com.renlaren.personalmodule.activity.PasswordActivity;
import com.renlaren.personalmodule.activity.PersonInfoActivity;
import com.renlaren.personalmodule.activity.SettingActivity;
import com.renlaren.personalmodule.dialog.GoogleFitDialog;
import com.renlaren.personalmodule.dialog.LoginEmailCodeDialog;
import com.renlaren.personalmodule.dialog.LoginEmailDialog;
import com.renlaren.personalmodule.dialog.LoginPwDialog;
import com.renlaren.personalmodule.fragment.MineFragment;
import com.renlaren.trade.activity.ContainerActivity;
import com.renlaren.trade.activity.StartActivity;
import com.renlaren.trade.dialog.UserAgreeDialog;
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog;
import com.renlaren.viewlib.dialog.SimpleTipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;

/** The account jobs: a password created with an emailed code after a first login signs in and shows as set (A16, A4), log out (A13) and sign in again, delete the account (A14), change the email (A15), an expired token logs out each time (A17), the profile photo (M2). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The main screen's Mine tab, tapped as a user does. */
    private static MineFragment mine(ContainerActivity main) {
        AppRun.click(main, R.id.tab_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no Mine tab");
    }

    /** The screen of this type the app starts next: a new account's main screen offers its own weight user no move into family members (B14). */
    private static <A extends Activity> ActivityController<A> startedNext(Class<A> type) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        AppRun.waitFor(type.getSimpleName(), () -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Types the code the backend mailed to email after the one it mailed before. */
    private static void enterNewCode(Activity screen, String email, String before) {
        AppRun.waitFor("a new code", () -> AppRun.lastMailCode(email) != null
                && !AppRun.lastMailCode(email).equals(before));
        AppRun.type(screen.getWindow().getDecorView(), R.id.et_code, AppRun.lastMailCode(email));
        AppRun.click(screen, R.id.btn_next);
    }

    /** Types into a PassWordView, whose field is its inflated child's et_pw. */
    private static void typePassword(View passWordView, String password) {
        AppRun.type(((ViewGroup) passWordView).getChildAt(0), R.id.et_pw, password);
    }

    /** A16 through Account security: a code mailed to the account, then the new password twice. */
    private static void createPassword(String email, String password) {
        String before = AppRun.lastMailCode(email);
        AppRun.click(open(AccountSafeActivity.class), R.id.av_create_pw);
        enterNewCode(AppRun.next(EmailCodeActivity.class), email, before);
        PasswordActivity screen = AppRun.next(PasswordActivity.class);
        typePassword(screen.findViewById(R.id.pv_new_pw), password);
        typePassword(screen.findViewById(R.id.pv_new_pw_again), password);
        AppRun.click(screen, R.id.btn_commit);
        AppRun.waitFor("password set", screen::isFinishing);
    }

    /** The field of a screen whose hint is hint. */
    private static TextView withHint(View view, String hint) {
        if (view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint())) && view.getWidth() > 0) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** A first login's profile becomes the account's weight user, and its first weight is that user's. */
    @Test
    public void theFirstWeightIsKeptUnderTheNewWeightUser() {
        AppRun.signIn("wyn@mail.example");
        String userId = UserService.getInstance().user.getUserId();
        AppRun.waitFor("weight user", () -> !WeightUserImpl.INSTANCE.getWeightUsersByLoginUserId(userId).isEmpty());
        String memberId = WeightUserImpl.INSTANCE.getWeightUsersByLoginUserId(userId).get(0).getUser_id();

        AppRun.waitFor("first weight", () -> WeightImpl.INSTANCE.getNewestWeightData(memberId, null, 1) != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theEmailAndPasswordSignIn() {
        AppRun.signIn("sam@mail.example");
        createPassword("sam@mail.example", "abc12345");
        AccountSafeActivity safe = open(AccountSafeActivity.class);
        TextView pwRow = safe.findViewById(R.id.av_create_pw).findViewById(R.id.tv_action_title);
        AppRun.waitFor("the password row offers a change", () -> safe.getString(com.renlaren.reslib.R.string.str_update_pw).contentEquals(pwRow.getText()));
        String userId = UserService.getInstance().user.getUserId();
        String downloaded = AppRun.downloadTime(userId);

        // A16 changed by touch: each field is told apart by its hint, and its eye shows what was typed
        AppRun.tap(safe.findViewById(R.id.av_create_pw));
        PasswordActivity change = AppRun.next(PasswordActivity.class);
        TextView old = withHint(change.getWindow().getDecorView(), "Current password");
        TextView repeat = withHint(change.getWindow().getDecorView(), "Repeat new password");
        old.setText("abc12345");
        withHint(change.getWindow().getDecorView(), "New password").setText("xyz98765");
        repeat.setText("xyz98765");
        AppRun.tap(((View) repeat.getParent()).findViewById(R.id.iv_pw_see));
        assertFalse(repeat.getTransformationMethod() instanceof PasswordTransformationMethod);
        AppRun.tap(change.findViewById(R.id.btn_commit));
        AppRun.waitFor("signed out", () -> UserService.getInstance().user == null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_type", LoginActivity.LOGIN_TYPE_USER).putExtra("countryCode", "US");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppRun.click(login, R.id.layout_email);
        AppRun.click(AppRun.dialog(LoginEmailDialog.class), R.id.tv_login_pw);
        LoginPwDialog pw = AppRun.dialog(LoginPwDialog.class);
        AppRun.type(pw.getWindow().getDecorView(), R.id.et_value, "sam@mail.example");
        withHint(pw.getWindow().getDecorView(), "Password").setText("xyz98765");
        AppRun.click(pw, R.id.btn_next);
        AppRun.click(AppRun.dialog(GoogleFitDialog.class), R.id.tv_pass);

        AppRun.waitFor("signed in", login::isFinishing);
        assertEquals("sam@mail.example", UserService.getInstance().user.getAccount());
        AppRun.downloaded(userId, downloaded); // the download this login started ends in this test
    }

    /** A wrong code at login is told above the dialog's buttons, each with its word; OK, touched, closes it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aWrongLoginCodeIsToldAboveWordedButtons() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_type", LoginActivity.LOGIN_TYPE_USER).putExtra("countryCode", "US");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppRun.click(login, R.id.layout_email);
        LoginEmailDialog email = AppRun.dialog(LoginEmailDialog.class);
        AppRun.type(email.getWindow().getDecorView(), R.id.et_value, "ida@mail.example");
        AppRun.click(email, R.id.btn_next);
        LoginEmailCodeDialog code = AppRun.dialog(LoginEmailCodeDialog.class);
        AppRun.type(code.getWindow().getDecorView(), R.id.et_verify_code, "0000".equals(AppRun.lastMailCode("ida@mail.example")) ? "1111" : "0000");
        AppRun.click(code, R.id.btn_next);

        SimpleTipsDialog tips = AppRun.dialog(SimpleTipsDialog.class);
        for (int id : new int[]{R.id.allow_btn, R.id.pass_btn}) {
            TextView button = tips.findViewById(id);
            assertTrue(HomeTests.above(tips.findViewById(R.id.tips1_tv), button) && button.length() > 0);
        }
        HomeTests.tap(tips.findViewById(R.id.allow_btn));
        assertTrue(!tips.isShowing());
    }

    /** A13: Cancel, touched, keeps the account; OK signs out. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void loggingOutLeadsBackToTheStart() {
        AppRun.signIn("max@mail.example");

        SettingActivity settings = open(SettingActivity.class);
        AppRun.click(settings, R.id.btn_logout);
        SimpleBottomTipsDialog sure = AppRun.dialog(SimpleBottomTipsDialog.class);
        assertTrue(HomeTests.above(sure.findViewById(R.id.tips1_tv), sure.findViewById(R.id.pass_btn)));
        HomeTests.tap(sure.findViewById(R.id.pass_btn));
        assertTrue(!sure.isShowing() && UserService.getInstance().user != null);
        AppRun.click(settings, R.id.btn_logout);
        HomeTests.tap(sure.findViewById(R.id.allow_btn));

        AppRun.waitFor("logged out", () -> UserService.getInstance().user == null);
        AppRun.next(StartActivity.class);
    }

    /** A13 while a hand sync's health download is still running: the download ends without a crash. */
    @Test
    public void loggingOutWhileHealthDataDownloadsLetsTheDownloadEnd() {
        AppRun.signIn("ody@mail.example");
        HealthDataDownService.INSTANCE.startDownload(true);
        AppRun.waitFor("the download started", () -> AppRun.running(HealthDataDownService.class, "isDownloading"));

        UserService.getInstance().logout();

        AppRun.waitFor("the download ended", () -> !AppRun.running(HealthDataDownService.class, "isDownloading"));
    }

    /**
     * A13 from Mine › settings, then a new account signs in from the start it leads to: the start
     * clears the task with the old main screen, and the new one sets its Home tab up in full.
     */
    @Test
    public void afterALogoutFromTheMainScreenTheNextSignInOpensItAgain() {
        AppRun.signIn("ned@mail.example");
        ActivityController<ContainerActivity> main = Robolectric.buildActivity(ContainerActivity.class).setup();
        mine(main.get()).requireView().findViewById(R.id.iv_setting).performClick();
        AppRun.click(AppRun.next(SettingActivity.class), R.id.btn_logout);
        AppRun.click(AppRun.dialog(SimpleBottomTipsDialog.class), R.id.allow_btn);
        StartActivity start = startedNext(StartActivity.class).get();
        main.pause().stop().destroy(); // the start clears the task
        LottieAnimationView splash = start.findViewById(R.id.lottie_view);
        AppRun.waitFor("the splash", () -> splash.getComposition() != null);
        splash.onVisibilityAggregated(true); // shown, as AppRun.launch tells it

        AppRun.click(AppRun.dialog(UserAgreeDialog.class), R.id.bt_sure); // the first sign-in skipped the start
        AppRun.click(startedNext(AreaActivity.class).get(), R.id.btn_next);
        AppRun.signIn(startedNext(LoginActivity.class).get(), "nia@mail.example");
        ActivityController<ContainerActivity> again = startedNext(ContainerActivity.class);
        HomeAdapter cards = (HomeAdapter) ((RecyclerView) again.get().findViewById(R.id.card_list)).getAdapter();
        AppRun.waitFor("the Home tab set up to its trend cards", () -> cards.getData().stream().anyMatch(card -> card.itemType == 97));
        assertTrue(start.isFinishing());
        again.pause().stop().destroy();
    }

    /** M2: a photo picked for the profile (Mine › the avatar) is uploaded, and the profile keeps the URL the server serves it at. */
    @Test
    public void aPhotoPickedForTheProfileIsUploadedAndItsServedUrlKept() throws Exception {
        AppRun.signIn("pia@mail.example");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getFilePermission().toArray(new String[0]));
        ActivityController<ContainerActivity> main = Robolectric.buildActivity(ContainerActivity.class).setup();
        mine(main.get()).requireView().findViewById(R.id.iv_avatar).performClick();
        PersonInfoActivity profile = startedNext(PersonInfoActivity.class).get();

        AppRun.click(profile, R.id.iv_avatar);
        File picture = new File(profile.getFilesDir(), "pia.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult pick;
        do pick = shadowOf(profile).getNextStartedActivityForResult(); // past the moves the main screen offers
        while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction()));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        String served = System.getProperty("anyloop.api.url") + "files/avatars/";
        AppRun.waitFor("the served URL kept", () -> String.valueOf(UserService.getInstance().user.getAvatar()).startsWith(served));
        main.pause().stop().destroy();
    }

    /** A17: the main screen's first request with an expired token logs out, each time. */
    @Test
    public void anExpiredTokenLogsOutAndLeadsBackToTheStartEachTime() {
        for (String email : new String[]{"eve@mail.example", "eva@mail.example"}) {
            AppRun.signIn(email);
            HeaderAgent.Companion.getInstance().setUserToken("expired");

            ActivityController<ContainerActivity> main = Robolectric.buildActivity(ContainerActivity.class).setup();

            AppRun.waitFor("logged out", () -> UserService.getInstance().user == null);
            AppRun.next(StartActivity.class);
            main.pause().stop().destroy(); // the start clears the task
        }
    }

    @Test
    public void deletingTheAccountLeadsBackToTheStart() {
        AppRun.signIn("ann@mail.example");

        AppRun.click(open(AccountSafeActivity.class), R.id.av_cancel_account);
        AppRun.click(AppRun.dialog(SimpleBottomTipsDialog.class), R.id.pass_btn);

        AppRun.waitFor("account deleted", () -> UserService.getInstance().user == null);
        AppRun.next(StartActivity.class);
    }

    @Test
    public void theEmailIsChangedWithCodesToTheOldAndTheNewAddress() {
        AppRun.signIn("old@mail.example");
        String before = AppRun.lastMailCode("old@mail.example");

        AppRun.click(open(AccountSafeActivity.class), R.id.av_change_email);
        AppRun.click(AppRun.next(EmailTipsActivity.class), R.id.btn_change);
        enterNewCode(AppRun.next(EmailCodeActivity.class), "old@mail.example", before);
        EmailInputActivity input = AppRun.next(EmailInputActivity.class);
        AppRun.type(input.getWindow().getDecorView(), R.id.et_value, "new@mail.example");
        AppRun.click(input, R.id.btn_next);
        enterNewCode(AppRun.next(EmailCodeActivity.class), "new@mail.example", null);

        AppRun.waitFor("email changed", () -> UserService.getInstance().user == null);
        AppRun.next(StartActivity.class);
    }
}
