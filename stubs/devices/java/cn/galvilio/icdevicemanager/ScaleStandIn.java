package cn.galvilio.icdevicemanager;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for a body scale (the device is not rebuilt): it plays the scale at the lowest layer
 * the app calls, Android's Bluetooth (Robolectric's shadows). It advertises the identity the
 * test gives it, accepts the GATT connection, offers its services, and notifies the frames the
 * test hands it. It has no logic of its own.
 */
public final class ScaleStandIn {
    public static final String FFF0 = "0000FFF0-0000-1000-8000-00805F9B34FB";
    public static final String FFF1 = "0000FFF1-0000-1000-8000-00805F9B34FB";
    public static final String FFF2 = "0000FFF2-0000-1000-8000-00805F9B34FB";

    public final String mac;
    public final BluetoothAdapter adapter;
    public final BluetoothDevice device;
    private final byte[] identity;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * identity: device type, communication type, sub type, model (the family's advertisement
     * fields, see app.ble.notify.ItemClickListener).
     */
    public ScaleStandIn(String mac, int deviceType, int communicationType, int subType, int model) {
        this.mac = mac;
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(mac);
        identity = new byte[]{(byte) deviceType, (byte) communicationType, (byte) subType, (byte) model, 0, 0};
        service = new BluetoothGattService(UUID.fromString(FFF0), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifyCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(FFF1),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        service.addCharacteristic(notifyCharacteristic);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(FFF2),
                BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
    }

    /** Sends one advertisement (with the broadcast payload, if any) to every running scan. */
    public void advertise(byte[] payload) {
        byte[] manufacturer = new byte[2 + identity.length + payload.length];
        manufacturer[0] = 0x49;
        manufacturer[1] = 0x43;
        System.arraycopy(identity, 0, manufacturer, 2, identity.length);
        System.arraycopy(payload, 0, manufacturer, 2 + identity.length, payload.length);
        byte[] record = new byte[3 + 2 + manufacturer.length];
        record[0] = 2;
        record[1] = 1;
        record[2] = 6;
        record[3] = (byte) (manufacturer.length + 1);
        record[4] = (byte) 0xFF;
        System.arraycopy(manufacturer, 0, record, 5, manufacturer.length);
        ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, record));
        ScanResult result = new ScanResult(device, scanRecord, -50, 0L);
        for (ScanCallback callback : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        settle();
    }

    /** Accepts the connection the app opened, offering the scale's services. */
    public void acceptConnection() {
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        for (int i = 0; i < 20 && gatts.isEmpty(); i++) {
            sleep();
            gatts = shadowOf(device).getBluetoothGatts();
        }
        shadowOf(gatts.get(gatts.size() - 1)).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        settle();
    }

    /** Notifies one frame on FFF1, as the scale does for each reading. */
    public void notifyFrame(byte[] frame) {
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(shadowOf(device).getBluetoothGatts().size() - 1);
        notifyCharacteristic.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notifyCharacteristic);
        settle();
    }

    /** Lets the app's main-thread and background work run. */
    public static void settle() {
        for (int i = 0; i < 5; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(60);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
