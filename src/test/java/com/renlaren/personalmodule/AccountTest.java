package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlaren.baseframe.service.UserService;
import com.renlaren.net.utils.HeaderAgent;
import com.renlaren.personalmodule.activity.AccountSafeActivity;
import com.renlaren.personalmodule.activity.EmailCodeActivity;
import com.renlaren.personalmodule.activity.EmailInputActivity;
import com.renlaren.personalmodule.activity.EmailTipsActivity;
import com.renlaren.personalmodule.activity.LoginActivity;
import com.renlaren.personalmodule.activity.PasswordActivity;
import com.renlaren.personalmodule.activity.SettingActivity;
import com.renlaren.personalmodule.dialog.GoogleFitDialog;
import com.renlaren.personalmodule.dialog.LoginEmailDialog;
import com.renlaren.personalmodule.dialog.LoginPwDialog;
import com.renlaren.trade.activity.ContainerActivity;
import com.renlaren.trade.activity.StartActivity;
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The account jobs: a password created with an emailed code after a first login signs in and shows as set (A16, A4), log out (A13), delete the account (A14), change the email (A15), an expired token logs out each time (A17). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Types the code the backend mailed to email after the one it mailed before. */
    private static void enterNewCode(Activity screen, String email, String before) {
        AppRun.waitFor("a new code", () -> AppRun.lastMailCode(email) != null
                && !AppRun.lastMailCode(email).equals(before));
        AppRun.type(screen.getWindow().getDecorView(), R.id.et_code, AppRun.lastMailCode(email));
        AppRun.click(screen, R.id.btn_next);
    }

    /** Types into a PassWordView, whose field is its inflated child's et_pw (the view may be et_pw too). */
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

    @Test
    public void theEmailAndPasswordSignIn() {
        AppRun.signIn("sam@mail.example");
        createPassword("sam@mail.example", "abc12345");
        AccountSafeActivity safe = open(AccountSafeActivity.class);
        TextView pwRow = safe.findViewById(R.id.av_create_pw).findViewById(R.id.tv_action_title);
        AppRun.waitFor("the password row offers a change", () -> safe.getString(com.renlaren.reslib.R.string.str_update_pw).contentEquals(pwRow.getText()));
        UserService.getInstance().logout();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_type", LoginActivity.LOGIN_TYPE_USER).putExtra("countryCode", "US");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppRun.click(login, R.id.layout_email);
        AppRun.click(AppRun.dialog(LoginEmailDialog.class), R.id.tv_login_pw);
        LoginPwDialog pw = AppRun.dialog(LoginPwDialog.class);
        AppRun.type(pw.getWindow().getDecorView(), R.id.et_value, "sam@mail.example");
        typePassword(pw.findViewById(R.id.et_pw), "abc12345");
        AppRun.click(pw, R.id.btn_next);
        AppRun.click(AppRun.dialog(GoogleFitDialog.class), R.id.tv_pass);

        AppRun.waitFor("signed in", login::isFinishing);
        assertEquals("sam@mail.example", UserService.getInstance().user.getAccount());
    }

    @Test
    public void loggingOutLeadsBackToTheStart() {
        AppRun.signIn("max@mail.example");

        AppRun.click(open(SettingActivity.class), R.id.btn_logout);
        AppRun.click(AppRun.dialog(SimpleBottomTipsDialog.class), R.id.allow_btn);

        AppRun.waitFor("logged out", () -> UserService.getInstance().user == null);
        AppRun.next(StartActivity.class);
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
