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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A6: using the app as a guest; A9: the guest then signs in to a real account. */
@RunWith(RobolectricTestRunner.class)
public class GuestTest {

    private static LoginActivity login(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_type", type).putExtra("countryCode", "US");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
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
        AppRun.type(info.getWindow().getDecorView(), R.id.et_nick_name, "Guest");
        AppRun.click(info, R.id.btn_next);
        AppRun.waitFor("guest started", login::isFinishing);
        assertTrue(UserService.getInstance().isGuestUser());
        assertEquals("Guest", UserService.getInstance().user.getName());

        AppRun.signIn(login(LoginActivity.LOGIN_TYPE_VISITOR), "joe@mail.example");

        assertFalse(UserService.getInstance().isGuestUser());
        assertEquals("joe@mail.example", UserService.getInstance().user.getAccount());
    }
}
