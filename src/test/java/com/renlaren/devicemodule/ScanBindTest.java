package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.FakeWatch;
import com.bingoogolapple.qrcode.zxing.ZXingView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renlaren.devicemodule.activity.ScanDeviceActivity;
import com.renlaren.devicemodule.activity.ScanQrCodeActivity;
import java.util.Arrays;

import io.flutter.plugin.common.MethodCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

/** F5 and F6: the scan for a Creek model lists the matching watch nearby, and tapping it connects to it. */
@RunWith(RobolectricTestRunner.class)
public class ScanBindTest {
    static {
        Backend.SERVER.baseUrl();
    }

    private FakeWatch watch;

    /** Signs in as user and opens the scan for a Creek model, with a watch that answers every call. */
    private ScanDeviceActivity openScan(String user) throws Exception {
        Backend.signIn(user);
        CreekWatches.phoneReadyToScan();
        Application app = RuntimeEnvironment.getApplication();
        watch = new FakeWatch(app);
        watch.answer = watch::succeed;
        return CreekWatches.open(ScanDeviceActivity.class,
                new Intent(app, ScanDeviceActivity.class).putExtra("watch_type", "watch_al_ultra"));
    }

    @Test
    public void scannedWatchIsListedAndConnected() throws Exception {
        ScanDeviceActivity scan = openScan("scan-bind");
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("scanBase")));
        MethodCall search = watch.call("scanBase");
        watch.send(search.method, "[{\"device\":{\"id\":\"1\",\"name\":\"ALW9-0001\"},\"rssi\":-50,\"macAddress\":\"AA:BB:CC:DD:EE:05\",\"firmwareId\":1018},"
                + "{\"device\":{\"id\":\"2\",\"name\":\"Other\"},\"rssi\":-60,\"macAddress\":\"CC:DD:EE:FF:00:11\"}]");
        RecyclerView found = scan.findViewById(R.id.device_list);
        CreekWatches.await(() -> found.getAdapter().getItemCount() == 1);

        CreekWatches.tapRow(found, 0);

        assertEquals("AA:BB:CC:DD:EE:05", watch.call("connect").arguments);
        // the connecting dialog offers the connection help
        String help = scan.getString(com.renlaren.reslib.R.string.str_help_device);
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), help).performClick();
        assertEquals(help, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("title"));
    }

    /** F6: the QR code on a watch, seen by the scanner's camera, connects to that watch. */
    @Test
    public void qrCodeOfAWatchConnectsToIt() throws Exception {
        ScanDeviceActivity scan = openScan("scan-qr");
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
