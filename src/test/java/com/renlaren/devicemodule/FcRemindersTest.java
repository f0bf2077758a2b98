package com.renlaren.devicemodule;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.pritezo.fitcloud.sdk.FakeWatch;
import com.renlaren.devicemodule.activity.DrinkRemindActivity;
import com.renlaren.devicemodule.activity.InCallActivity;
import com.renlaren.devicemodule.activity.MenstrualCycleActivity;
import com.renlaren.devicemodule.activity.MonitorActivity;
import com.renlaren.devicemodule.activity.NotifySettingActivity;
import com.renlaren.devicemodule.activity.RaiseRemindActivity;
import com.renlaren.devicemodule.activity.SedentaryRemindActivity;
import com.renlaren.devicemodule.activity.WearDetectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * G2, G3, G5, G7, G8, G9, G13, G15: each FitCloud settings screen with a switch writes its config to the watch when it is left
 * after its switch was turned (config writes are command 2 with the config's key).
 */
@RunWith(RobolectricTestRunner.class)
public class FcRemindersTest {

    private static void switchAndLeave(Class<? extends Activity> screen, int switchRow, int key) throws Exception {
        FakeWatch watch = FcWatches.connected();
        ActivityController<? extends Activity> controller = FcWatches.open(screen);
        long loaded = System.currentTimeMillis() + 500;
        CreekWatches.await(() -> System.currentTimeMillis() > loaded);

        controller.get().findViewById(switchRow).findViewById(R.id.sw_status).performClick();
        controller.pause();

        CreekWatches.await(() -> !watch.sent(2, key).isEmpty());
    }

    @Test
    public void appNotifications() throws Exception {
        switchAndLeave(NotifySettingActivity.class, R.id.sw_wechat, 0x12);
    }

    @Test
    public void incomingCallReminder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_CONTACTS);
        switchAndLeave(InCallActivity.class, R.id.sw_phone, 0x12);
    }

    @Test
    public void womensHealth() throws Exception {
        CreekWatches.bound(CreekWatches.USER, FcWatches.MAC, "FW13F0", "13F0", 0, null);
        switchAndLeave(MenstrualCycleActivity.class, R.id.av_switch, 0x57);
    }

    @Test
    public void healthMonitoring() throws Exception {
        switchAndLeave(MonitorActivity.class, R.id.monitor_switch, 0x22);
    }

    @Test
    public void sedentaryReminder() throws Exception {
        switchAndLeave(SedentaryRemindActivity.class, R.id.av_sed, 0x25);
    }

    @Test
    public void drinkReminder() throws Exception {
        switchAndLeave(DrinkRemindActivity.class, R.id.drink_status, 0x28);
    }

    @Test
    public void strengthenedMonitoring() throws Exception {
        switchAndLeave(WearDetectionActivity.class, R.id.ware_status, 0x18);
    }

    @Test
    public void raiseToWake() throws Exception {
        switchAndLeave(RaiseRemindActivity.class, R.id.raise_status, 0x2B);
    }
}
