package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.galvilio.icdevicemanager.ScaleStandIn;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.devicemodule.activity.ScaleDeviceSetActivity;
import com.renlaren.devicemodule.activity.ScanScaleDeviceActivity;
import com.renlaren.devicemodule.service.ScaleDeviceObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** F7: a scale found by the scale scan is connected and kept as the user's device, under the name it advertises. */
@RunWith(RobolectricTestRunner.class)
public class ScaleScanTest {
    static {
        Backend.SERVER.baseUrl();
    }

    private static final String MAC = "AA:BB:CC:DD:EE:07";

    @Test
    public void foundScaleIsAddedToTheUsersDevices() throws Exception {
        String userId = Backend.signIn("scale-scan");
        CreekWatches.phoneReadyToScan();
        ScaleStandIn scale = new ScaleStandIn(MAC, ICConstant.ICDeviceType.ICDeviceTypeFatScale.ordinal(),
                ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect.ordinal(), 3, 0);
        app.events.EventDispatcher.listeners.clear(); // the scale SDK as a fresh process starts it, Bluetooth on
        app.ble.notify.DeviceManager.instance = null;
        cn.galvilio.icdevicemanager.manager.worker.ICWorkerManager.instance = null;
        cn.galvilio.icdevicemanager.ICDeviceManager.shared().initialized = false;
        cn.galvilio.icdevicemanager.ICDeviceManager.shared().scanDelegate = null;
        ScaleDeviceObserver.getInstance().init(); // as the Device tab does on resume
        scale.comeInRange();
        ScanScaleDeviceActivity scan = CreekWatches.open(ScanScaleDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanScaleDeviceActivity.class));
        RecyclerView found = scan.findViewById(R.id.device_list);
        // the scan's texts under the list and the animation are on screen
        View result = scan.findViewById(R.id.tv_scan_result);
        int[] at = new int[2];
        result.getLocationInWindow(at);
        assertTrue(at[1] + result.getHeight() <= scan.getWindow().getDecorView().getHeight());
        CreekWatches.await(() -> found.getAdapter().getItemCount() == 1);

        CreekWatches.tapRow(found, 0);
        CreekWatches.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.result_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.result_btn).performClick();

        assertEquals(1, DeviceImpl.INSTANCE.getDeviceByMac(userId, MAC).deviceClass);
        // I1: its settings, opened as its card opens them, show the name it advertises
        ScaleDeviceSetActivity.Companion.newInstance(CreekWatches.caller(), MAC, DeviceImpl.INSTANCE.getDeviceByMac(userId, MAC).name, userId);
        Activity settings = CreekWatches.next(ScaleDeviceSetActivity.class);
        CreekWatches.await(() -> Views.shows(settings.getWindow().getDecorView(), scale.name));
    }
}
