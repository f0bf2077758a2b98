package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ble.connect.BleConnectService;
import app.sdk.SdkManager;
import com.example.mylibrary.FakeWatch;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.devicemodule.activity.DeviceSetActivity;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.iotlib.dialog.DeviceConnectErrorDialog;
import com.renlaren.trade.activity.ContainerActivity;
import entity.DeviceInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** F1, F2, F8 and F11: the Device tab of the started app. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {
    static {
        Backend.SERVER.baseUrl();
    }

    private static final String MAC = "AA:BB:CC:DD:EE:06";
    private ActivityController<ContainerActivity> main;

    /** Closes the app's main screen, so what it started stops with it. */
    @After
    public void closeTheApp() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** The card of the watch bound for a freshly signed-in user, as the Device tab shows it. */
    private View card() throws Exception {
        String userId = Backend.signIn("device-tab");
        CreekWatches.bound(userId, MAC, "ALW9-0006", "ALW9", 0, null);
        main = Robolectric.buildActivity(ContainerActivity.class).setup();
        RecyclerView devices = main.get().findViewById(R.id.device_list);
        CreekWatches.await(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() > 0);
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        devices.layout(0, 0, devices.getMeasuredWidth(), devices.getMeasuredHeight());
        return devices.findViewHolderForAdapterPosition(0).itemView;
    }

    /** F1, F8/F9, F11: the Device tab's card for a bound watch: its name and state, reconnect, and the help shortcut. */
    @Test
    public void boundWatchIsListedDisconnected() throws Exception {
        View card = card();
        // under the tab's title bar, which names it
        View title = main.get().findViewById(R.id.title);
        assertEquals("Device", ((TextView) title.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(title.getBottom() <= main.get().findViewById(R.id.bar_status).getTop());
        assertEquals("ALW9-0006", ((TextView) card.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.renlaren.reslib.R.string.str_disconnect),
                ((TextView) card.findViewById(R.id.tv_content_status)).getText().toString());
    }

    @Test
    public void reconnectConnectsToTheWatch() throws Exception {
        CreekWatches.phoneReadyToScan();
        FakeWatch watch = new FakeWatch(RuntimeEnvironment.getApplication());
        watch.answer = watch::succeed;
        card().findViewById(R.id.tv_re_connect).performClick();
        // a Creek watch becomes the active one through the SDK's switch (F9), a first one through connect
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> MAC.equals(c.arguments)
                && (c.method.startsWith("inTransitionDevice") || c.method.startsWith("connect"))));
    }

    /** F8: a link error while the FitCloud service has no current device shows the connection-error help over the open screen. */
    @Test
    public void linkErrorShowsTheConnectionHelp() throws Exception {
        FcWatches.connected();
        try {
            FcWatches.open(DeviceSetActivity.class);
            BleConnectService.getInstance().currentDevice = null;
            BleDevice watch = new BleDevice();
            watch.setMac(FcWatches.MAC);
            SdkManager.getInstance().fitCloudSdk.disConnectDevice(watch); // error 1006: not the current device
            CreekWatches.idle();
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DeviceConnectErrorDialog && d.isShowing()));
        } finally {
            FcWatches.release();
        }
    }

    @Test
    public void helpOpensTheModelsFaq() throws Exception {
        card().findViewById(R.id.ac_help).performClick();
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(help.getExtras()), String.valueOf(help.getExtras()).contains("deviceModel=ALW9"));
    }

    /** F2: the bind records kept on the server come back to the phone when the Device tab opens. */
    @Test
    public void serverBindRecordsAreRestoredLocally() throws Exception {
        String userId = Backend.signIn("device-restore");
        Backend.call("api/device/bind",
                "[{\"mac\":\"AA:BB:CC:DD:EE:03\",\"model\":\"ALW17\",\"bluetoothName\":\"ALW17\",\"type\":1}]");

        main = Robolectric.buildActivity(ContainerActivity.class).setup();
        CreekWatches.await(() -> DeviceImpl.INSTANCE.getDeviceByMac(userId, "AA:BB:CC:DD:EE:03") != null);

        DeviceInfo restored = DeviceImpl.INSTANCE.getDeviceByMac(userId, "AA:BB:CC:DD:EE:03");
        assertEquals("ALW17", restored.name);
        assertEquals("ALW17", restored.deviceModel);
    }
}
