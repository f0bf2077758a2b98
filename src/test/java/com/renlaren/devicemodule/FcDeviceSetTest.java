package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.pritezo.fitcloud.sdk.FakeWatch;
import com.renlaren.devicemodule.activity.DeviceSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * G1, G11, G14, G16: the FitCloud settings hub shows the watch's details, guides to the phone's Bluetooth
 * settings for calls, its weather switch writes the
 * watch's function config (command 2, key 0x18), and its find-watch row makes the watch ring (command 2, key 59).
 */
@RunWith(RobolectricTestRunner.class)
public class FcDeviceSetTest {

    @Test
    public void hubShowsTheWatchsDetails() throws Exception {
        CreekWatches.bound(CreekWatches.USER, FcWatches.MAC, "FW13F0", "13F0", 0, "1.2.3");
        FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        CreekWatches.await(() -> Views.shows(hub.getWindow().getDecorView(), FcWatches.MAC));
        Views.withText(hub.getWindow().getDecorView(), "1.2.3");
    }

    @Test
    public void weatherSwitchReachesTheWatch() throws Exception {
        FakeWatch watch = FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        Views.switchOfRow(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_weather)).performClick();

        CreekWatches.await(() -> !watch.sent(2, 0x18).isEmpty());
    }

    @Test
    public void bluetoothCallsGuideOpensTheBluetoothSettings() throws Exception {
        FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        Views.tapRow(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_ble_voice));
        ShadowDialog.getLatestDialog().findViewById(R.id.allow_btn).performClick();

        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void findWatchRingsTheWatch() throws Exception {
        FakeWatch watch = FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        Views.tapRow(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_find_watch));

        CreekWatches.await(() -> !watch.sent(2, 59).isEmpty());
        assertEquals(1, watch.sent(2, 59).size());
    }
}
