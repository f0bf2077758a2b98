package com.renlaren.devicemodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.renlaren.devicemodule.activity.DialMarketActivity;
import com.renlaren.devicemodule.service.DeviceObserver;
import com.renlaren.iotlib.bean.BleDevice;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** K1: the dial market's online tab shows the server's dial categories for the watch's model. */
@RunWith(RobolectricTestRunner.class)
public class DialMarketTest {
    static {
        Backend.SERVER.baseUrl();
    }

    @Test
    public void onlineTabShowsTheCategories() throws Exception {
        Path outdoor = Files.createDirectories(Backend.DATA.resolve("files/dials/Outdoor"));
        Files.write(outdoor.resolve("trail_map.bin"), new byte[]{1, 2, 3});
        String userId = Backend.signIn("dial-market");
        BleDevice watch = new BleDevice();
        watch.setMac(CreekWatches.MAC);
        watch.setDeviceModel("13F0");
        DeviceObserver.getInstance().device = watch;

        Application app = RuntimeEnvironment.getApplication();
        DialMarketActivity.Companion.newInstance(CreekWatches.caller(), CreekWatches.MAC, userId, false);
        DialMarketActivity market = CreekWatches.open(DialMarketActivity.class, shadowOf(app).getNextStartedActivity());

        CreekWatches.await(() -> Views.shows(market.getWindow().getDecorView(), "Outdoor"));
        Views.withText(market.getWindow().getDecorView(), "trail map");
    }
}
