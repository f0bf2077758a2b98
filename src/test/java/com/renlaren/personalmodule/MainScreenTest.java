/*
 * Checks the main screen after a real sign-in against the loopback backend: each test signs a
 * fresh account in through AppRun, changes stored settings, the backend's published files or the
 * device table, builds ContainerActivity and waits on the main looper for what the server's
 * answers change. The data folder is shared by every test in the JVM, so a version file written
 * here stays in place for any test that runs later.
 */
package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.devicemodule.activity.DeviceSetActivity;
import com.renlaren.personalmodule.activity.SettingActivity;
import com.renlaren.personalmodule.fragment.MineFragment;
import com.renlaren.trade.activity.ContainerActivity;
import com.renlaren.trade.dialog.AppUpdateDialog;

import java.nio.file.Files;

import entity.DeviceInfo;
import entity.SettingRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen: A11 the profile is refreshed from the server, A12 a newer app version is offered (and one newer than an ignored one), M1 the tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void theProfileIsRefreshedFromTheServerAtStart() {
        AppRun.signIn("ray@mail.example");
        // A local name that differs from the server's, so the wait below passes only once the
        // container's refresh has brought back "Kim", the nickname signIn filled in.
        UserService.getInstance().user.setName("stale");

        Robolectric.buildActivity(ContainerActivity.class).setup();

        AppRun.waitFor("profile refreshed", () -> "Kim".equals(UserService.getInstance().user.getName()));
    }

    @Test
    public void aNewerVersionIsOfferedAndCanBeIgnored() throws Exception {
        // Written before the sign-in and the container, so the first version check that container
        // makes already sees versionCode 99.
        Files.writeString(AppRun.DATA.resolve("app-version.json"), "{\"versionCode\":\"99\",\"versionName\":\"9.9\","
                + "\"updateDescription\":\"Faster sync\",\"appStoreUrl\":\"https://store.example/app\"}");
        AppRun.signIn("una@mail.example");

        Robolectric.buildActivity(ContainerActivity.class).setup();
        AppUpdateDialog update = AppRun.dialog(AppUpdateDialog.class);
        assertEquals("Faster sync", ((TextView) update.findViewById(com.renlaren.trade.R.id.info)).getText().toString());
        assertNotNull(((View) update.findViewById(com.renlaren.trade.R.id.info).getParent()).getBackground()); // on a ground, over the main screen
        // Tapped through the window root as a finger would, not with performClick; bt_pass is the
        // button that ignores this version.
        AppRun.tap(update.findViewById(com.renlaren.trade.R.id.bt_pass));

        String userId = UserService.getInstance().user.getUserId();
        // The ignore is saved after the tap's work is run, so the test waits for the record before
        // reading its value.
        AppRun.waitFor("version ignored", () -> SettingImpl.INSTANCE.getSetting(userId, "", "ignore_app_version") != null);
        assertEquals("99", SettingImpl.INSTANCE.getSetting(userId, "", "ignore_app_version").value);

        // A newer version than the ignored one is offered once the 48 hours have passed.
        Files.writeString(AppRun.DATA.resolve("app-version.json"), "{\"versionCode\":\"100\",\"versionName\":\"10.0\","
                + "\"updateDescription\":\"Even faster sync\",\"appStoreUrl\":\"https://store.example/app\"}");
        // This record is left by the first container's check; if it were missing, checked would be
        // null and the test would fail here.
        SettingRecord checked = SettingImpl.INSTANCE.getSetting(userId, "", "app_version_time");
        // Puts the last check 50 hours back (50 × 3,600,000 ms = 180,000,000 ms), past the 48-hour
        // gap, so the next container checks again.
        checked.value = String.valueOf(System.currentTimeMillis() - 50 * 3600_000L);
        SettingImpl.INSTANCE.saveSetting(checked);
        // A second container repeats the check, now against versionCode 100, which is newer than
        // the ignored 99.
        Robolectric.buildActivity(ContainerActivity.class).setup();
        AppUpdateDialog newer = AppRun.dialog(AppUpdateDialog.class);
        assertEquals("Even faster sync", ((TextView) newer.findViewById(com.renlaren.trade.R.id.info)).getText().toString());
    }

    /** M1 and F1 by touch on a phone: the tabs switch the page and show which is current; the watch card's more button opens its settings, Mine's icon opens Settings. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theTabsAndTheirShortcutsWorkByTouch() {
        AppRun.signIn("ida@mail.example");
        // Saved for the signed-in user before the container is built, so the device tab has a
        // watch card to show.
        DeviceInfo watch = new DeviceInfo();
        watch.userId = UserService.getInstance().user.getUserId();
        watch.macAddress = "C0:11:22:33:44:66";
        watch.name = "FW13F0";
        watch.deviceModel = "13F0";
        watch.lastTime = String.valueOf(System.currentTimeMillis());
        DeviceImpl.INSTANCE.saveDevice(watch);

        ContainerActivity main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        ViewPager pages = main.findViewById(com.renlaren.trade.R.id.view_pager);
        AppRun.tap(main.findViewById(R.id.tab_device));
        // Pages are counted from zero: the device tab shows page 1 and, below, the mine tab page
        // 2.
        assertEquals(1, pages.getCurrentItem());
        assertTrue(main.findViewById(R.id.tab_device).findViewById(R.id.tv_tab).isSelected());
        RecyclerView devices = main.findViewById(com.renlaren.trade.R.id.device_list);
        // The card appears only once the list's data has loaded, so the test waits for a child
        // before tapping into it.
        AppRun.waitFor("watch card", () -> devices.getChildCount() > 0);
        AppRun.tap(devices.getChildAt(0).findViewById(com.renlaren.trade.R.id.more_fun));
        // next fails unless the started intent names DeviceSetActivity; the container itself is
        // kept, so its tabs can still be tapped.
        AppRun.next(DeviceSetActivity.class);

        AppRun.tap(main.findViewById(R.id.tab_mine));
        assertEquals(2, pages.getCurrentItem());
        assertFalse(main.findViewById(R.id.tab_device).findViewById(R.id.tv_tab).isSelected());
        MineFragment mine = null;
        // The fragment is found by scanning the manager's list, keeping the last MineFragment; if
        // none matched, mine would stay null and the lookup below would fail.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        TextView name = mine.getView().findViewById(R.id.tv_nick_name);
        AppRun.waitFor("nickname shown", () -> "Kim".equals(name.getText().toString()));
        AppRun.tap(mine.getView().findViewById(R.id.iv_setting));
        AppRun.next(SettingActivity.class);
    }
}
