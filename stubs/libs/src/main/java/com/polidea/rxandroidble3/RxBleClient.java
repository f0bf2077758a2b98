// Stand-in for RxAndroidBle 3 (not served by any registry): the entry point, written over Android's
// BluetoothManager, BluetoothAdapter and BluetoothLeScanner. Under Robolectric the scan results come
// from ShadowBluetoothLeScanner.
package com.polidea.rxandroidble3;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Process;

import com.polidea.rxandroidble3.exceptions.BleScanException;
import com.polidea.rxandroidble3.scan.ScanRecord;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxBleClient {

    /** Android ignores an app's sixth scan start within 30 seconds. */
    private static final int SCAN_STARTS_PER_WINDOW = 5;
    private static final long SCAN_WINDOW_MS = 30_000L;

    private final Context context;
    private final Map<String, RxBleDevice> devices = new HashMap<>();
    /** Scan starts of the last 30 seconds; the app keeps one client. */
    private final ArrayDeque<Long> scanStarts = new ArrayDeque<>();

    private RxBleClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RxBleClient create(Context context) {
        return new RxBleClient(context);
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * One RxBleDevice per MAC address, so every caller sees the same connection state. An invalid
     * address throws IllegalArgumentException.
     */
    public synchronized RxBleDevice getBleDevice(String macAddress) {
        RxBleDevice device = devices.get(macAddress);
        if (device == null) {
            BluetoothAdapter adapter = adapter();
            if (adapter == null) {
                throw new IllegalStateException("Bluetooth is not available");
            }
            device = new RxBleDevice(context, adapter.getRemoteDevice(macAddress));
            devices.put(macAddress, device);
        }
        return device;
    }

    /** Whether the permission this API level needs for scan results is granted. */
    public boolean isScanRuntimePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return granted(Manifest.permission.BLUETOOTH_SCAN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return granted(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return true;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Scans until disposed. Fails at once with a BleScanException when Bluetooth is missing or off,
     * the permission is missing, location services are off where API 23 to 30 need them, or the
     * platform's scan start limit was reached.
     */
    public Observable<ScanResult> scanBleDevices(ScanSettings settings) {
        return Observable.create(emitter -> {
            BluetoothAdapter adapter = adapter();
            if (adapter == null) {
                throw new BleScanException(BleScanException.BLUETOOTH_NOT_AVAILABLE);
            }
            if (!adapter.isEnabled()) {
                throw new BleScanException(BleScanException.BLUETOOTH_DISABLED);
            }
            if (!isScanRuntimePermissionGranted()) {
                throw new BleScanException(BleScanException.LOCATION_PERMISSION_MISSING);
            }
            if (settings.shouldCheckLocationServicesState() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !isLocationEnabled()) {
                throw new BleScanException(BleScanException.LOCATION_SERVICES_DISABLED);
            }
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner == null) {
                throw new BleScanException(BleScanException.BLUETOOTH_CANNOT_START);
            }
            recordScanStart();
            ScanCallback callback = new ResultCallback(emitter, settings.getCallbackType() == ScanSettings.CALLBACK_TYPE_FIRST_MATCH);
            android.bluetooth.le.ScanSettings nativeSettings = new android.bluetooth.le.ScanSettings.Builder()
                    .setScanMode(settings.getScanMode())
                    .build();
            emitter.setCancellable(() -> {
                if (adapter.isEnabled()) {
                    scanner.stopScan(callback);
                }
            });
            scanner.startScan(null, nativeSettings, callback);
        });
    }

    private boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Counts a scan start, or fails with the time the platform would allow the next one. */
    private void recordScanStart() {
        long now = System.currentTimeMillis();
        synchronized (scanStarts) {
            while (!scanStarts.isEmpty() && scanStarts.peekFirst() <= now - SCAN_WINDOW_MS) {
                scanStarts.pollFirst();
            }
            if (scanStarts.size() >= SCAN_STARTS_PER_WINDOW) {
                throw new BleScanException(BleScanException.UNDOCUMENTED_SCAN_THROTTLE,
                        new Date(scanStarts.peekFirst() + SCAN_WINDOW_MS));
            }
            scanStarts.addLast(now);
        }
    }

    /**
     * Hands the platform's results on. The first-match callback type is applied here, as the
     * platform supports it only with hardware filters.
     */
    private final class ResultCallback extends ScanCallback {
        private final ObservableEmitter<ScanResult> emitter;
        private final Set<String> seen;

        ResultCallback(ObservableEmitter<ScanResult> emitter, boolean firstMatchOnly) {
            this.emitter = emitter;
            this.seen = firstMatchOnly ? new HashSet<>() : null;
        }

        @Override
        public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
            String address = result.getDevice().getAddress();
            synchronized (this) {
                if (seen != null && !seen.add(address)) {
                    return;
                }
            }
            emitter.onNext(new ScanResult(getBleDevice(address), result.getRssi(), new ScanRecord(result.getScanRecord())));
        }

        @Override
        public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
            for (android.bluetooth.le.ScanResult result : results) {
                onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Android 13 and later report the scan start limit themselves.
            emitter.tryOnError(errorCode == SCAN_FAILED_SCANNING_TOO_FREQUENTLY
                    ? new BleScanException(BleScanException.UNDOCUMENTED_SCAN_THROTTLE, new Date(System.currentTimeMillis() + SCAN_WINDOW_MS))
                    : new BleScanException(BleScanException.BLUETOOTH_CANNOT_START));
        }
    }
}
