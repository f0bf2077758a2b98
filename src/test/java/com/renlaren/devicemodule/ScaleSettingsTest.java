/*
 * Robolectric tests for a bound scale's settings screen. open() signs in, binds the scale through
 * "api/device/bind", records it locally with version "1.05", and starts ScaleDeviceSetActivity for
 * that MAC. Each test then acts on the screen and waits for the result in the local tables or on
 * the server. userId is set by open() or by the test itself, and the later await lambdas read it.
 */
package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.devicemodule.activity.ScaleDeviceSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** I1 to I3: a bound scale's settings (details, zero mode, unbind) from its Device-tab card. */
@RunWith(RobolectricTestRunner.class)
public class ScaleSettingsTest {
    static {
        Backend.SERVER.baseUrl();
    }

    private static final String MAC = "AA:BB:CC:DD:EE:08";
    private String userId;

    private ScaleDeviceSetActivity open() throws Exception {
        userId = Backend.signIn("scale-settings");
        // The server-side bind is what the unbind test later expects to be gone from the bind
        // history.
        Backend.call("api/device/bind", "[{\"mac\":\"" + MAC + "\",\"model\":\"ALS3\",\"bluetoothName\":\"ALS3\",\"type\":2}]");
        CreekWatches.bound(userId, MAC, "ALS3", "ALS3", 1, "1.05");
        ScaleDeviceSetActivity.Companion.newInstance(CreekWatches.caller(), MAC, "ALS3", userId);
        return CreekWatches.next(ScaleDeviceSetActivity.class);
    }

    @Test
    public void scaleDetailsAreShown() throws Exception {
        Activity settings = open();
        CreekWatches.await(() -> Views.shows(settings.getWindow().getDecorView(), MAC));
        // withText throws an AssertionError when nothing shows the text, so this line asserts that
        // the firmware version is on screen.
        Views.withText(settings.getWindow().getDecorView(), "1.05");
    }

    @Test
    public void zeroModeIsKeptForTheScale() throws Exception {
        Activity settings = open();
        // switchOfRow climbs from the row's title to the nearest ancestor holding sw_status, so
        // the click reaches that row's own switch.
        Views.switchOfRow(settings.getWindow().getDecorView(),
                settings.getString(com.renlaren.reslib.R.string.str_zero_model)).performClick();
        // The setting may be stored after the click returns, so the test waits for the record
        // before checking that it holds the string "true".
        CreekWatches.await(() -> SettingImpl.INSTANCE.getSetting(userId, MAC, "setting_scale_zero_model") != null);
        assertEquals("true", SettingImpl.INSTANCE.getSetting(userId, MAC, "setting_scale_zero_model").value);
    }

    /** I2: a scale opened under a name with a 3 but kept without one has no zero mode, so its row goes. */
    @Test
    public void zeroModeRowGoesForAScaleWithoutIt() throws Exception {
        userId = Backend.signIn("scale-settings");
        CreekWatches.bound(userId, MAC, "ALS", "ALS", 1, "1.05");
        ScaleDeviceSetActivity.Companion.newInstance(CreekWatches.caller(), MAC, "ALS3", userId);
        Activity settings = CreekWatches.next(ScaleDeviceSetActivity.class);
        View root = settings.getWindow().getDecorView();
        String zero = settings.getString(com.renlaren.reslib.R.string.str_zero_model);

        // Both conditions must hold at once, so a screen that has not loaded yet (no MAC shown)
        // cannot pass only because the zero-mode row is missing.
        CreekWatches.await(() -> Views.shows(root, MAC) && !Views.shows(root, zero));
    }

    @Test
    public void unbindRemovesTheScaleHereAndOnTheServer() throws Exception {
        Activity settings = open();
        Views.withText(settings.getWindow().getDecorView(), settings.getString(com.renlaren.reslib.R.string.str_device_unbind)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.allow_btn).performClick();

        // The local record stays but is marked with isUnbind == 1, while the server's bind history
        // must be empty.
        CreekWatches.await(() -> DeviceImpl.INSTANCE.getDeviceByMac(userId, MAC).isUnbind == 1
                && Backend.call("api/device/getBindHistory", "{}").getAsJsonArray("results").isEmpty());
    }
}
