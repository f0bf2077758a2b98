package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.net.utils.HeaderAgent;
import com.renlaren.personalmodule.fragment.MineFragment;
import com.renlaren.trade.activity.ContainerActivity;
import com.renlaren.trade.activity.StartActivity;
import com.renlaren.trade.dialog.AppUpdateDialog;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen: A11 the profile is refreshed from the server, A17 an expired token leads back to the start, A12 a newer app version is offered, M1 the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void theProfileIsRefreshedFromTheServerAtStart() {
        AppRun.signIn("ray@mail.example");
        UserService.getInstance().user.setName("stale");

        Robolectric.buildActivity(ContainerActivity.class).setup();

        AppRun.waitFor("profile refreshed", () -> "Kim".equals(UserService.getInstance().user.getName()));
    }

    @Test
    public void anExpiredTokenLogsOutAndLeadsBackToTheStart() {
        AppRun.signIn("eve@mail.example");
        HeaderAgent.Companion.getInstance().setUserToken("expired");

        Robolectric.buildActivity(ContainerActivity.class).setup();

        AppRun.waitFor("logged out", () -> UserService.getInstance().user == null);
        AppRun.next(StartActivity.class);
    }

    @Test
    public void aNewerVersionIsOfferedAndCanBeIgnored() throws Exception {
        Files.writeString(AppRun.DATA.resolve("app-version.json"), "{\"versionCode\":\"99\",\"versionName\":\"9.9\","
                + "\"updateDescription\":\"Faster sync\",\"appStoreUrl\":\"https://store.example/app\"}");
        AppRun.signIn("una@mail.example");

        Robolectric.buildActivity(ContainerActivity.class).setup();
        AppUpdateDialog update = AppRun.dialog(AppUpdateDialog.class);
        assertEquals("Faster sync", ((TextView) update.findViewById(com.renlaren.trade.R.id.info)).getText().toString());
        AppRun.click(update, com.renlaren.trade.R.id.bt_pass);

        String userId = UserService.getInstance().user.getUserId();
        AppRun.waitFor("version ignored", () -> SettingImpl.INSTANCE.getSetting(userId, "", "ignore_app_version") != null);
        assertEquals("99", SettingImpl.INSTANCE.getSetting(userId, "", "ignore_app_version").value);
    }

    @Test
    public void theMineTabShowsTheProfile() {
        AppRun.signIn("ida@mail.example");

        ContainerActivity main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        TextView name = mine.getView().findViewById(R.id.tv_nick_name);
        AppRun.waitFor("nickname shown", () -> "Kim".equals(name.getText().toString()));
    }
}
