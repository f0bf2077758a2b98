package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.FakeWatch;
import com.bingoogolapple.qrcode.zxing.ZXingView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renlaren.devicemodule.activity.ScanDeviceActivity;
import com.renlaren.devicemodule.activity.ScanQrCodeActivity;
import com.renlaren.devicemodule.activity.DeviceListActivity;
import com.renlaren.devicemodule.activity.DeviceSetActivity;
import com.renlaren.devicemodule.activity.CreekDeviceSetActivity;
import com.renlaren.devicemodule.activity.DeviceBaseActivity;
import com.renlaren.devicemodule.activity.WatchTypeActivity;
import com.renlaren.homemodule.home.view.CommRefreshHeader;
import com.renlaren.trade.activity.ContainerActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import com.renlaren.devicemodule.dialog.DeviceBindCodeDialog;
import com.renlaren.devicemodule.dialog.DeviceStatusDialog;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.impl.ActiveImpl;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.databaselib.impl.SleepImpl;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.example.proto.Deviceinfo;
import java.time.Duration;
import java.util.Arrays;

import io.flutter.plugin.common.MethodCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

/** F5 and F6: the scan for a Creek model lists the matching watch nearby, tapping it connects to it, and its bind code binds it. */
@RunWith(RobolectricTestRunner.class)
public class ScanBindTest {
    static {
        Backend.SERVER.baseUrl();
    }

    private FakeWatch watch;

    /** Signs in and opens the scan for a Creek model, with a watch that answers every call (one account for both tests: DeviceObserver keeps the user it loaded first). */
    private ScanDeviceActivity openScan() throws Exception {
        Backend.signIn("scan-bind");
        CreekWatches.phoneReadyToScan();
        Application app = RuntimeEnvironment.getApplication();
        watch = new FakeWatch(app);
        watch.answer = watch::succeed;
        return CreekWatches.open(ScanDeviceActivity.class,
                new Intent(app, ScanDeviceActivity.class).putExtra("watch_type", "watch_al_ultra"));
    }

    @Test
    public void scannedWatchIsConnectedAndBound() throws Exception {
        ScanDeviceActivity scan = openScan();
        watch.answer = call -> {
            if (call.method.startsWith("getFirmware")) watch.send(call.method, Deviceinfo.protocol_device_info.newBuilder().setDeviceId(1018).setMajorVersion(2)
                    .setSnInfo(Deviceinfo.device_sn_info.newBuilder().setSerialNum(20240611)).build().toByteArray());
            else if (call.method.startsWith("getOTAUpgradeVersion")) watch.send(call.method, 200);
            // the bind's sync reads the SDK's record store, empty here, so the sync ends (one left running refuses a later bind)
            else if (call.method.contains("UploadStatus") || call.method.startsWith("getSleepUploadDays")) watch.send(call.method, "{\"code\":0,\"msg\":\"\",\"data\":[]}");
            else watch.succeed(call);
        };
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("scanBase")));
        MethodCall search = watch.call("scanBase");
        watch.send(search.method, "[{\"device\":{\"id\":\"1\",\"name\":\"ALW9-0001\"},\"rssi\":-50,\"macAddress\":\"AA:BB:CC:DD:EE:05\",\"firmwareId\":1018},"
                + "{\"device\":{\"id\":\"2\",\"name\":\"Other\"},\"rssi\":-60,\"macAddress\":\"CC:DD:EE:FF:00:11\"}]");
        RecyclerView found = scan.findViewById(R.id.device_list);
        CreekWatches.await(() -> found.getAdapter().getItemCount() == 1);
        // while it searches, the Scan again of a finished search stays hidden
        assertFalse(scan.findViewById(R.id.tv_rescan).isShown());

        CreekWatches.tapRow(found, 0);

        assertEquals("AA:BB:CC:DD:EE:05", watch.call("connect").arguments);
        // the connecting dialog offers the connection help
        String help = scan.getString(com.renlaren.reslib.R.string.str_help_device);
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), help).performClick();
        assertEquals(help, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("title"));

        // the watch takes the link, asks for its code and accepts it: the bind is kept on the phone and on the server
        watch.send("connect", true);
        CreekWatches.await(() -> ShadowDialog.getLatestDialog() instanceof DeviceBindCodeDialog);
        View code = ShadowDialog.getLatestDialog().findViewById(R.id.et_verify_code); // on a ground of its own, under its words
        assertNotNull(((View) code.getParent()).getBackground());
        Views.withText(code.getRootView(), scan.getString(com.renlaren.reslib.R.string.str_enter_pair_code_tips));
        ((TextView) code).setText("1234");
        String userId = UserService.getInstance().user.getUserId();
        CreekWatches.await(() -> DeviceImpl.INSTANCE.getDeviceByMac(userId, "AA:BB:CC:DD:EE:05") != null);
        assertEquals("ALW9-0001", DeviceImpl.INSTANCE.getDeviceByMac(userId, "AA:BB:CC:DD:EE:05").name);
        // the watch's firmware is read after the bind; the Device tab uploads the bound devices as the app starts
        CreekWatches.await(() -> DeviceImpl.INSTANCE.getDeviceByMac(userId, "AA:BB:CC:DD:EE:05").deviceVersion != null);
        ActivityController<ContainerActivity> main = Robolectric.buildActivity(ContainerActivity.class).setup();
        CreekWatches.await(() -> Backend.call("api/device/getBindHistory", "{}").toString().contains("AA:BB:CC:DD:EE:05"));
        main.pause().stop().destroy();
        // the watch's hub shows the serial number the watch reported, beside the row's title
        View hub = CreekWatches.open(CreekDeviceSetActivity.class, DeviceBaseActivity.getIntentData(
                new Intent(RuntimeEnvironment.getApplication(), CreekDeviceSetActivity.class), "AA:BB:CC:DD:EE:05", userId)).getWindow().getDecorView();
        CreekWatches.await(() -> Views.shows((View) Views.withText(hub, scan.getString(com.renlaren.reslib.R.string.str_sn_num)).getParent().getParent(), "20240611"));
    }

    /** A search that finds nothing ends on its words and Scan again; a touch on it searches anew and lists the watch now in range. */
    @Test
    public void searchThatFindsNothingOffersScanAgain() throws Exception {
        ScanDeviceActivity scan = openScan();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        View again = Views.withText(scan.getWindow().getDecorView(), scan.getString(com.renlaren.reslib.R.string.str_click_rescan));
        Views.withText(again.getRootView(), scan.getString(com.renlaren.reslib.R.string.str_rescan_device_tips));

        watch.comeInRange("ALW9-0002", "AA:BB:CC:DD:EE:09");
        Views.tap(again);
        RecyclerView found = scan.findViewById(R.id.device_list);
        CreekWatches.await(() -> found.getAdapter().getItemCount() == 1);
    }

    /** A touch on the search 20 s in searches anew, and that search is not ended by the first one's 30 s. */
    @Test
    public void searchRestartedByATouchRunsItsOwnTime() throws Exception {
        ScanDeviceActivity scan = openScan();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Views.tap(scan.findViewById(R.id.scan_layout));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(Views.shows(scan.getWindow().getDecorView(), scan.getString(com.renlaren.reslib.R.string.str_click_rescan)));
    }

    /** F6: the QR code on a watch, seen by the scanner's camera, connects to that watch. */
    @Test
    public void qrCodeOfAWatchConnectsToIt() throws Exception {
        ScanDeviceActivity scan = openScan();
        Application app = RuntimeEnvironment.getApplication();

        scan.findViewById(R.id.scan_qr_code).performClick();
        CreekWatches.idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        while (!ScanQrCodeActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedActivity();
        }
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ScanQrCodeActivity qr = CreekWatches.open(ScanQrCodeActivity.class, started);
        ZXingView scanner = qr.findViewById(R.id.zxingView);
        Camera camera = scanner.getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        scanner.onPreviewFrame(frame("https://example.com/bind?mac=AA:BB:CC:DD:EE:07&device_id=ALW9-0007", size.width, size.height), camera);
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("connect")));

        assertEquals("AA:BB:CC:DD:EE:07", watch.call("connect").arguments);
    }

    /**
     * F5 for a FitCloud model, from the app's main screen: Device tab, Add device, Watch, the model,
     * then the watch in range found by the scan is bound and its card opens its hub; Home's pull-down then syncs it and ends well.
     */
    @Test
    public void fitCloudWatchBoundFromTheDeviceTabSyncsOnHomesRefresh() throws Exception {
        Backend.signIn("fc-bind");
        CreekWatches.phoneReadyToScan();
        com.pritezo.fitcloud.sdk.FakeWatch fc = new com.pritezo.fitcloud.sdk.FakeWatch(RuntimeEnvironment.getApplication(), "C0:11:22:33:44:66", "anyloop watch-4466");
        fc.comeInRange();
        ContainerActivity main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        CreekWatches.idle();
        main.findViewById(R.id.btn_add_device).performClick();
        CreekWatches.tapRow(CreekWatches.next(DeviceListActivity.class).findViewById(R.id.device_type_list), 0);
        WatchTypeActivity models = CreekWatches.next(WatchTypeActivity.class);
        CreekWatches.tapRow(models.findViewById(R.id.watch_type_list), 1);
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), models.getString(com.renlaren.reslib.R.string.str_self_use)).performClick();
        ScanDeviceActivity scan = CreekWatches.next(ScanDeviceActivity.class);
        RecyclerView found = scan.findViewById(R.id.device_list);
        CreekWatches.await(() -> found.getAdapter().getItemCount() == 1);

        CreekWatches.tapRow(found, 0);
        CreekWatches.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.result_btn).isShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.result_btn).performClick();
        String userId = UserService.getInstance().user.getUserId();

        // the watch's card opens its hub, whose rows show the watch's name, firmware and MAC
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        CreekWatches.await(() -> main.findViewById(R.id.more_fun) != null);
        main.findViewById(R.id.more_fun).performClick();
        View rows = CreekWatches.next(DeviceSetActivity.class).findViewById(R.id.device_fun_list);
        for (String value : new String[]{"anyloop watch-4466", DeviceImpl.INSTANCE.getDeviceByMac(userId, fc.getMac()).deviceVersion, fc.getMac()}) {
            CreekWatches.await(() -> Views.shows(rows, value));
        }
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();

        CommRefreshHeader header = main.findViewById(R.id.refreshHeader);
        TextView title = header.findViewById(R.id.srl_classics_title);
        CreekWatches.await(() -> header.finishText.contentEquals(title.getText()) || header.failedText.contentEquals(title.getText()));
        assertEquals(header.finishText, title.getText().toString());

        // a second pull-down keeps yesterday's steps and sleep: the watch handed its records over once
        String yesterday = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(fc.getRecordsDay().getTime());
        int steps = ActiveImpl.INSTANCE.getStepDailyDataByDate(userId, yesterday, fc.getMac()).totalSteps;
        int sleep = SleepImpl.INSTANCE.getDaySleepData(userId, yesterday, fc.getMac()).total_duration;
        int asked = fc.sent(5, 5).size();
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        CreekWatches.await(() -> fc.sent(5, 5).size() > asked && ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).getState() == RefreshState.None);
        assertEquals(steps, ActiveImpl.INSTANCE.getStepDailyDataByDate(userId, yesterday, fc.getMac()).totalSteps);
        assertEquals(sleep, SleepImpl.INSTANCE.getDaySleepData(userId, yesterday, fc.getMac()).total_duration);
    }

    /** A retry after a failed bind that then cannot connect ends on the connect failure and its Retry, not on the endless connecting animation. */
    @Test
    public void retriedBindThatCannotConnectOffersRetry() {
        DeviceStatusDialog dialog = new DeviceStatusDialog(CreekWatches.caller());
        dialog.setBindFail(false);
        dialog.setConnecting();
        dialog.setConnectFail();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.result_btn).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.anim_view).getVisibility());
    }

    /** A camera preview frame (NV21) that shows a QR code holding text. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                frame[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }
}
