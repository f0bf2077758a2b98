package com.renlaren.devicemodule;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.sdk.SdkManager;

import com.pritezo.fitcloud.sdk.FakeWatch;
import com.renlaren.iotlib.sdk.FCFitCloudSdk;
import com.renlaren.devicemodule.activity.DeviceBaseActivity;
import com.renlaren.devicemodule.service.DeviceObserver;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.iotlib.bean.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: a FitCloud watch (model 13F0) connected through the app's FitCloud SDK as the current device. */
final class FcWatches {
    static final String MAC = "C0:11:22:33:44:55";

    private FcWatches() {
    }

    private static FakeWatch last;

    static FakeWatch connected() {
        Application app = RuntimeEnvironment.getApplication();
        FakeWatch watch = new FakeWatch(app, MAC, "FW13F0");
        BleDevice device = new BleDevice();
        device.setMac(MAC);
        device.setName("FW13F0");
        device.setDeviceModel("13F0");
        DeviceObserver.getInstance().device = device;
        UserInfo user = new UserInfo();
        user.setUserId(CreekWatches.USER);
        user.setAge(30);
        user.setHeight(170f);
        user.setWeight(65f);
        SdkManager.getInstance().fitCloudSdk.connect(app, true, device, false, user);
        watch.acceptConnection(5000);
        try {
            watch.await(5000, () -> SdkManager.getInstance().fitCloudSdk.isConnected());
        } catch (AssertionError lost) { // on a loaded machine the bind answer can beat the phone's listener: answer again
            watch.send(FakeWatch.Companion.packet(3, 4, new byte[]{0}));
            watch.await(5000, () -> SdkManager.getInstance().fitCloudSdk.isConnected());
        }
        last = watch;
        return watch;
    }

    /** Closes the last watch's link, as the watch's own tests do after each test, so the next one connects afresh. */
    static void release() {
        if (last != null) {
            last.disconnect();
            ((FCFitCloudSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap().getConnector().close();
            last.await(5000, () -> !SdkManager.getInstance().fitCloudSdk.isConnected());
            last = null;
        }
    }

    /** A settings screen of the watch, opened as the settings hub opens it; the controller pauses it as leaving does. */
    static <A extends Activity> ActivityController<A> open(Class<A> screen) {
        Intent intent = DeviceBaseActivity.getIntentData(new Intent(RuntimeEnvironment.getApplication(), screen), MAC, CreekWatches.USER);
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        CreekWatches.idle();
        return controller;
    }
}
