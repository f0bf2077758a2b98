package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.renlaren.devicemodule.activity.DeviceListActivity;
import com.renlaren.devicemodule.activity.WatchTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F3 and F4: adding a device goes from the device type to the model, and from the model to the scan for it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTypeTest {

    @Test
    public void watchTypeLeadsThroughItsModelsToTheScan() {
        CreekWatches.phoneReadyToScan();
        DeviceListActivity types = CreekWatches.open(DeviceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class));
        CreekWatches.tapRow(types.findViewById(R.id.device_type_list), 0);
        WatchTypeActivity models = CreekWatches.next(WatchTypeActivity.class);
        assertEquals("device_type_watch", models.getIntent().getStringExtra("device_type"));

        CreekWatches.tapRow(models.findViewById(R.id.watch_type_list), 0);

        Intent scan = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.renlaren.devicemodule.activity.ScanDeviceActivity", scan.getComponent().getClassName());
        assertEquals("watch_al_mini", scan.getStringExtra("watch_type"));
    }
}
