package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renlaren.baseframe.callback.OnDownloadCallback;
import com.renlaren.baseframe.service.FamilyHealthDataDownService;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.personalmodule.activity.AreaActivity;
import com.renlaren.personalmodule.activity.LoginActivity;
import com.renlaren.trade.R;
import com.renlaren.trade.activity.ContainerActivity;
import com.renlaren.trade.activity.StartActivity;
import com.renlaren.trade.dialog.UserAgreeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A3, A7, A10 and O5: from the app's start through region and login with an emailed code, the first
 * login completes the profile and opens the main screen, and the family download it starts ends.
 */
@RunWith(RobolectricTestRunner.class)
public class HandOffTest {

    @Test
    public void aFinishedLoginOpensTheMainScreen() {
        boolean[] familyDownloadEnded = {false};
        OnDownloadCallback familyScreen = new OnDownloadCallback() { // as the family screens listen
            public void onFinishDownload(boolean hasFailed) {
                familyDownloadEnded[0] = true;
            }

            public void onFinishDownloadWeight() {
            }
        };
        FamilyHealthDataDownService.INSTANCE.registerCallback(familyScreen);
        StartActivity start = AppRun.launch();
        AppRun.click(AppRun.dialog(UserAgreeDialog.class), R.id.bt_sure);
        AreaActivity area = AppRun.next(AreaActivity.class);
        AppRun.click(area, R.id.btn_next);

        AppRun.signIn(AppRun.next(LoginActivity.class), "lee@mail.example");

        AppRun.next(ContainerActivity.class);
        assertTrue(start.isFinishing());
        assertEquals("lee@mail.example", UserService.getInstance().user.getAccount());
        assertEquals("Kim", UserService.getInstance().user.getName());
        assertFalse(UserService.getInstance().isGuestUser());
        // The new account has created no family member: the family download the login starts ends at once.
        AppRun.waitFor("the family download ended", () -> familyDownloadEnded[0]);
    }
}
