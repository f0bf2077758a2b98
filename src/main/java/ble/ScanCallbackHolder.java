package ble;

import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.scan.ScanSettings;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.iotlib.callback.ScanCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The one device scan the app runs: what it looks for (name prefixes), the running scan, and the
 * callbacks that hear of each device found.
 */
public final class ScanCallbackHolder {
    private static ScanCallbackHolder instance;

    /** Name prefixes of the devices wanted; empty takes any named device. */
    public List<String> scanRulers = new ArrayList<>();
    public RxBleClient rxBleClient;
    public ScanSettings scanSettings;
    public Disposable scanDisposable;
    private final List<ScanCallback> callbacks = new CopyOnWriteArrayList<>();

    public static synchronized ScanCallbackHolder getInstance() {
        if (instance == null) {
            instance = new ScanCallbackHolder();
        }
        return instance;
    }

    public void registerScanCallback(ScanCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unRegisterScanCallback(ScanCallback callback) {
        callbacks.remove(callback);
    }

    /** Whether a device of this name is one the scan looks for. */
    public boolean isTargetDevice(String mac, String name) {
        if (mac == null || name == null || name.isEmpty()) {
            return false;
        }
        List<String> rulers = scanRulers;
        if (rulers == null || rulers.isEmpty()) {
            return true;
        }
        for (String ruler : rulers) {
            if (ruler != null && name.startsWith(ruler)) {
                return true;
            }
        }
        return false;
    }

    public void onDeviceIgnored() {
    }

    public void onDeviceFound(BleDevice device) {
        for (ScanCallback callback : callbacks) {
            callback.onScanResult(device);
        }
    }

    public void onScanFinished() {
        for (ScanCallback callback : callbacks) {
            callback.onScanFinish();
        }
    }

    public void onNoPermission() {
        for (ScanCallback callback : callbacks) {
            callback.onScanFail();
        }
    }
}
