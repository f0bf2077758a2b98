package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.devicemodule.activity.DialListActivity;
import com.renlaren.devicemodule.service.DeviceObserver;
import com.renlaren.iotlib.bean.BleDevice;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** K2: one category of the dial market lists the server's dials of that category. */
@RunWith(RobolectricTestRunner.class)
public class DialListTest {
    static {
        Backend.SERVER.baseUrl();
    }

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
