package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renlaren.devicemodule.activity.DialListActivity;
import com.renlaren.devicemodule.activity.DialMarketActivity;
import com.renlaren.devicemodule.service.DeviceObserver;
import com.renlaren.iotlib.bean.BleDevice;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** K1 and K2: the dial market's online tab and one category, from the backend stand-in's dial files. */
@RunWith(RobolectricTestRunner.class)
public class DialTest {
    static {
        Backend.SERVER.baseUrl();
    }

    /** K1: the dial market's online tab shows the server's dial categories for the watch's model. */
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

    /** K2: one category of the dial market lists the server's dials of that category. */
    @Test
    public void categoryShowsItsDials() throws Exception {
        Path sport = Files.createDirectories(Backend.DATA.resolve("files/dials/7_Sport"));
        Files.write(sport.resolve("run_fast.bin"), new byte[]{1, 2, 3});
        Files.write(sport.resolve("big_digits.bin"), new byte[]{4, 5, 6});
        String userId = Backend.signIn("dial-list");
        BleDevice watch = new BleDevice();
        watch.setMac(CreekWatches.MAC);
        watch.setDeviceModel("ALW17");
        DeviceObserver.getInstance().device = watch;

        Application app = RuntimeEnvironment.getApplication();
        DialListActivity.Companion.newInstants(CreekWatches.caller(), "Sport", true, "7", 0, CreekWatches.MAC, userId);
        DialListActivity list = CreekWatches.open(DialListActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView dials = list.findViewById(R.id.dial_list);
        CreekWatches.await(() -> dials.getAdapter() != null && dials.getAdapter().getItemCount() == 2);

        Views.withText(list.getWindow().getDecorView(), "run fast");
        assertEquals(2, dials.getAdapter().getItemCount());
    }
}
