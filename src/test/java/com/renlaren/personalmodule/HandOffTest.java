package com.renlaren.personalmodule;

import static org.junit.Assert.assertTrue;

import com.renlaren.personalmodule.activity.AreaActivity;
import com.renlaren.personalmodule.activity.LoginActivity;
import com.renlaren.trade.R;
import com.renlaren.trade.activity.ContainerActivity;
import com.renlaren.trade.activity.StartActivity;
import com.renlaren.trade.dialog.UserAgreeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A10: from the app's start through region and login, a finished login opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HandOffTest {

    @Test
    public void aFinishedLoginOpensTheMainScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppRun.click(AppRun.dialog(UserAgreeDialog.class), R.id.bt_sure);
        AreaActivity area = AppRun.next(AreaActivity.class);
        AppRun.click(area, R.id.btn_next);

        AppRun.signIn(AppRun.next(LoginActivity.class), "lee@mail.example");

        AppRun.next(ContainerActivity.class);
        assertTrue(start.isFinishing());
    }
}
