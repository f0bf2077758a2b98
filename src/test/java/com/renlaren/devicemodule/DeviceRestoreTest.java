package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.trade.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import entity.DeviceInfo;

/** F2: the bind records kept on the server come back to the phone when the Device tab opens. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRestoreTest {
    static {
        Backend.SERVER.baseUrl();
    }

    @Test
    public void serverBindRecordsAreRestoredLocally() throws Exception {
        String userId = Backend.signIn("device-restore");
        Backend.call("api/device/bind",
                "[{\"mac\":\"AA:BB:CC:DD:EE:03\",\"model\":\"ALW17\",\"bluetoothName\":\"ALW17\",\"type\":1}]");

        Robolectric.buildActivity(ContainerActivity.class).setup();
        CreekWatches.await(() -> DeviceImpl.INSTANCE.getDeviceByMac(userId, "AA:BB:CC:DD:EE:03") != null);

        DeviceInfo restored = DeviceImpl.INSTANCE.getDeviceByMac(userId, "AA:BB:CC:DD:EE:03");
        assertEquals("ALW17", restored.name);
        assertEquals("ALW17", restored.deviceModel);
    }
}
