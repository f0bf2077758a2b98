package com.renlaren.devicemodule;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.FakeWatch;
import com.renlaren.devicemodule.activity.DeviceBaseActivity;
import app.sdk.SdkManager;
import com.renlaren.baselib.base.utils.PermissionUtils;
import com.renlaren.devicemodule.service.DeviceObserver;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.databaselib.impl.DeviceImpl;
import entity.DeviceInfo;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: a Creek watch that is connected as the current device, and the device screens opened for it. */
final class CreekWatches {
    static final String MAC = "AA:BB:CC:DD:EE:01";
    static final String USER = "watch-owner";

    private CreekWatches() {
    }

    /** A stand-in Creek watch that reports itself connected; every set call succeeds unless answer says otherwise. */
    static FakeWatch connected() {
        Application app = RuntimeEnvironment.getApplication();
        FakeWatch watch = new FakeWatch(app);
        watch.answer = watch::succeed;
        BleDevice device = new BleDevice();
        device.setMac(MAC);
        DeviceObserver.getInstance().device = device;
        SdkManager.getInstance().creekSdk.connect(app, false, device, false, null);
        watch.send("listenDeviceState", "{\"status\":1,\"deviceName\":\"ALW17\"}");
        return watch;
    }

    /** A device bound to userId as binding leaves it in the local database (class 1 is a scale). */
    static void bound(String userId, String mac, String name, String model, int deviceClass, String version) {
        DeviceInfo device = new DeviceInfo();
        device.userId = userId;
        device.macAddress = mac;
        device.name = name;
        device.deviceModel = model;
        device.deviceClass = deviceClass;
        device.deviceVersion = version;
        device.lastTime = String.valueOf(System.currentTimeMillis());
        DeviceImpl.INSTANCE.saveDevice(device);
    }

    /** Bluetooth and location on, and their permissions granted, as adding a device needs. */
    static void phoneReadyToScan() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtils.getBluePermissions().toArray(new String[0]));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle();
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Taps the row at position of a list on screen. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Opens a device screen the way the settings hub does (MAC and user id extras). */
    static <A extends Activity> A open(Class<A> screen) {
        Application app = RuntimeEnvironment.getApplication();
        return open(screen, DeviceBaseActivity.getIntentData(new Intent(app, screen), MAC, USER));
    }

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** A screen that starts others, as the Device tab's activity does. */
    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the screen the last click started. */
    static <A extends Activity> A next(Class<A> screen) {
        return open(screen, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Runs the main looper past the 50 ms after which a screen loads its data. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until done holds (work the presenters hand to a background thread comes back there). */
    interface Condition {
        boolean holds() throws Exception;
    }

    static void await(Condition done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // the main looper's clock moves on too, so delayed posts come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }
}
