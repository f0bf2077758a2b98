package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.FakeWatch;
import com.renlaren.devicemodule.activity.ScanDeviceActivity;

import io.flutter.plugin.common.MethodCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F5: the scan for a Creek model lists the matching watch nearby, and tapping it connects to it. */
@RunWith(RobolectricTestRunner.class)
public class ScanBindTest {
    static {
        Backend.SERVER.baseUrl();
    }

    @Test
    public void scannedWatchIsListedAndConnected() throws Exception {
        Backend.signIn("scan-bind");
        CreekWatches.phoneReadyToScan();
        Application app = RuntimeEnvironment.getApplication();
        FakeWatch watch = new FakeWatch(app);
        watch.answer = watch::succeed;

        ScanDeviceActivity scan = CreekWatches.open(ScanDeviceActivity.class,
                new Intent(app, ScanDeviceActivity.class).putExtra("watch_type", "watch_al_ultra"));
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("scanBase")));
        MethodCall search = watch.call("scanBase");
        watch.send(search.method, "[{\"device\":{\"id\":\"1\",\"name\":\"ALW9-0001\"},\"rssi\":-50,\"macAddress\":\"AA:BB:CC:DD:EE:05\",\"firmwareId\":1018},"
                + "{\"device\":{\"id\":\"2\",\"name\":\"Other\"},\"rssi\":-60,\"macAddress\":\"CC:DD:EE:FF:00:11\"}]");
        RecyclerView found = scan.findViewById(R.id.device_list);
        CreekWatches.await(() -> found.getAdapter().getItemCount() == 1);

        CreekWatches.tapRow(found, 0);

        assertEquals("AA:BB:CC:DD:EE:05", watch.call("connect").arguments);
    }
}
