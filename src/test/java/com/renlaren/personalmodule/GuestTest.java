/*
 * Drives the guest path of the login screen: the visitor link opens the guest dialog, consent and
 * allow lead to the profile dialog, and finishing the profile starts the app as a guest. A later
 * sign-in through a login screen opened as a visitor must turn the guest into the real account.
 */
package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.renlaren.baseframe.service.UserService;
import com.renlaren.personalmodule.activity.LoginActivity;
import com.renlaren.personalmodule.dialog.UserInfoDialog;
import com.renlaren.personalmodule.dialog.VisitorLoginDialog;
import com.renlaren.viewlib.dialog.DateDialog;
import com.renlaren.viewlib.dialog.OptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A6: using the app as a guest; A9: the guest then signs in to a real account. */
@RunWith(RobolectricTestRunner.class)
public class GuestTest {

    private static LoginActivity login(int type) {
        // Every login screen here is opened for region US; type chooses user or visitor login.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_type", type).putExtra("countryCode", "US");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** The profile asked for can be finished when the gender is chosen last. */
    @Test
    public void theProfileCanBeFinishedWithTheGenderChosenLast() {
        LoginActivity login = login(LoginActivity.LOGIN_TYPE_USER);
        TextView link = login.findViewById(R.id.tv_visitor_login);
        Spanned text = (Spanned) link.getText();
        // The link's action lives in a ClickableSpan, not a click listener, so the first span's
        // onClick is called directly with the link view.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        VisitorLoginDialog guest = AppRun.dialog(VisitorLoginDialog.class);
        // The check row is clicked before btn_allow, as the consent must be ticked before
        // allowing.
        AppRun.click(guest, R.id.layout_check);
        AppRun.click(guest, R.id.btn_allow);
        UserInfoDialog info = AppRun.dialog(UserInfoDialog.class);
        AppRun.click(info, R.id.av_age);
        // Each picker is saved with its starting value, so the gender, set last, is the only
        // choice the profile is left waiting on.
        AppRun.click(AppRun.dialog(DateDialog.class), R.id.btn_save);
        AppRun.click(info, R.id.av_height);
        AppRun.click(AppRun.dialog(OptionDialog.class), R.id.btn_save);
        AppRun.click(info, R.id.av_weight);
        AppRun.click(AppRun.dialog(OptionDialog.class), R.id.btn_save);
        AppRun.click(info, R.id.iv_female);

        assertTrue(info.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void aGuestUsesTheAppThenSignsInToARealAccount() {
        LoginActivity login = login(LoginActivity.LOGIN_TYPE_USER);
        TextView link = login.findViewById(R.id.tv_visitor_login);
        Spanned text = (Spanned) link.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        VisitorLoginDialog guest = AppRun.dialog(VisitorLoginDialog.class);
        AppRun.click(guest, R.id.layout_check);
        AppRun.click(guest, R.id.btn_allow);
        UserInfoDialog info = AppRun.dialog(UserInfoDialog.class);
        AppRun.click(info, R.id.iv_male);
        // Text is typed through the dialog's own decor view, since its views live in the dialog's
        // window, not the activity's.
        AppRun.type(info.getWindow().getDecorView(), R.id.et_nick_name, "Guest");
        AppRun.click(info, R.id.btn_next);
        AppRun.waitFor("guest started", login::isFinishing);
        assertTrue(UserService.getInstance().isGuestUser());
        assertEquals("Guest", UserService.getInstance().user.getName());

        // A fresh login screen opened as LOGIN_TYPE_VISITOR signs the current guest in to a real
        // account.
        AppRun.signIn(login(LoginActivity.LOGIN_TYPE_VISITOR), "joe@mail.example");

        assertFalse(UserService.getInstance().isGuestUser());
        assertEquals("joe@mail.example", UserService.getInstance().user.getAccount());
    }
}
