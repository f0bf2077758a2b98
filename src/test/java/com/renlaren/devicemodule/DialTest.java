package com.renlaren.devicemodule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pritezo.fitcloud.sdk.FakeWatch;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.devicemodule.activity.DialDetailActivity;
import com.renlaren.devicemodule.activity.DialListActivity;
import com.renlaren.devicemodule.activity.DialMarketActivity;
import com.renlaren.devicemodule.service.DeviceObserver;
import com.renlaren.iotlib.bean.BleDevice;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** K1–K3: the dial market's online tab, one category and a dial's install, from the backend stand-in's dial files. */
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

    /** K3: a FitCloud watch's dial from a category is downloaded and sent to the watch by OTA, then kept as its dial. */
    @Test
    public void fitCloudDialIsDownloadedAndInstalled() throws Exception {
        Path animals = Files.createDirectories(Backend.DATA.resolve("files/dials/8_Animals"));
        byte[] dial = new byte[300];
        new Random(3).nextBytes(dial);
        Files.write(animals.resolve("cat_face.bin"), dial);
        Files.write(animals.resolve("cat_face.png"), new byte[]{1});
        String userId = Backend.signIn("dial-install");
        FakeWatch watch = FcWatches.connected();

        DialListActivity.Companion.newInstants(CreekWatches.caller(), "Animals", false, "8", 0, FcWatches.MAC, userId);
        DialListActivity list = CreekWatches.next(DialListActivity.class);
        RecyclerView dials = list.findViewById(R.id.dial_list);
        CreekWatches.await(() -> dials.getAdapter() != null && dials.getAdapter().getItemCount() == 1);
        CreekWatches.tapRow(dials, 0);
        DialDetailActivity detail = CreekWatches.next(DialDetailActivity.class);
        watch.await(5000, () -> !watch.sent(2, 0x52).isEmpty());
        CreekWatches.idle();
        detail.findViewById(R.id.progress_btn).performClick();

        watch.await(20000, () -> watch.getOtaEnded());
        assertArrayEquals(dial, watch.getOtaFile().toByteArray());
        CreekWatches.await(() -> SettingImpl.INSTANCE.getSetting(userId, FcWatches.MAC, "user_dial_data") != null);
        assertTrue(SettingImpl.INSTANCE.getSetting(userId, FcWatches.MAC, "user_dial_data").value.contains("cat face"));
    }

    @After
    public void closeWatch() {
        FcWatches.release();
    }
}
