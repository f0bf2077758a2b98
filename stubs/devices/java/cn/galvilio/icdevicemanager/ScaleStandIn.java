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
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for a body scale (the device is not rebuilt): it plays the scale at the lowest layer
 * the app calls, Android's Bluetooth (Robolectric's shadows). It advertises its name and the
 * identity it is given, accepts the GATT connection, offers its services, and notifies the frames
 * it is handed. It has no logic of its own. {@link #comeInRange} puts it in range of the phone's
 * scans and connections.
 */
public final class ScaleStandIn {
    public static final String FFF0 = "0000FFF0-0000-1000-8000-00805F9B34FB";
    public static final String FFF1 = "0000FFF1-0000-1000-8000-00805F9B34FB";
    public static final String FFF2 = "0000FFF2-0000-1000-8000-00805F9B34FB";

    public final String mac;
    public final BluetoothAdapter adapter;
    public final BluetoothDevice device;
    /** The name it advertises (the model is read from it: a 3 in it makes an ALS3). */
    public String name = "ALS3";
    private final byte[] identity;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * identity: device type, communication type, sub type, model (the family's advertisement
     * fields, see app.ble.notify.ScanResultTask).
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
        deliver(scanResult(payload));
        settle();
    }

    private void deliver(ScanResult result) {
        for (ScanCallback callback : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    private ScanResult scanResult(byte[] payload) {
        byte[] manufacturer = new byte[2 + identity.length + payload.length];
        manufacturer[0] = 0x49;
        manufacturer[1] = 0x43;
        System.arraycopy(identity, 0, manufacturer, 2, identity.length);
        System.arraycopy(payload, 0, manufacturer, 2 + identity.length, payload.length);
        byte[] nameBytes = name.getBytes();
        byte[] record = new byte[3 + 2 + manufacturer.length + 2 + nameBytes.length];
        record[0] = 2;
        record[1] = 1;
        record[2] = 6;
        record[3] = (byte) (manufacturer.length + 1);
        record[4] = (byte) 0xFF;
        System.arraycopy(manufacturer, 0, record, 5, manufacturer.length);
        record[5 + manufacturer.length] = (byte) (nameBytes.length + 1);
        record[6 + manufacturer.length] = 9;
        System.arraycopy(nameBytes, 0, record, 7 + manufacturer.length, nameBytes.length);
        ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, record));
        return new ScanResult(device, scanRecord, -50, 0L);
    }

    /**
     * Puts the scale in range for the rest of the run: it advertises every half second on the main
     * looper, and takes every connection the phone opens.
     */
    public void comeInRange() {
        Handler main = new Handler(Looper.getMainLooper());
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(service);
            main.post(() -> shadowOf(gatt).getGattCallback()
                    .onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
        });
        ScanResult result = scanResult(new byte[0]);
        main.post(new Runnable() {
            @Override
            public void run() {
                deliver(result);
                main.postDelayed(this, 500);
            }
        });
    }

    /** Someone steps on the scale: a stable body-fat reading of weight (in 0.01 kg) with impedance 520, now. */
    public void weigh(int weight) {
        int now = (int) (System.currentTimeMillis() / 1000);
        notifyFrame(new byte[]{(byte) 0xDB, 0x0C, 1, (byte) weight, (byte) (weight >> 8), (byte) 520, (byte) (520 >> 8),
                (byte) now, (byte) (now >> 8), (byte) (now >> 16), (byte) (now >> 24), 2});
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
