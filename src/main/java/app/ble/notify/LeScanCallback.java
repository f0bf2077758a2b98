/*
 * Receives results from the scanner that DeviceManager starts and forwards each one to the
 * EventBus as a ScanResultTask. Only the device, advertised name, service UUID strings, raw record
 * bytes and RSSI are extracted on the callback thread. Batch results are passed to the base class
 * only, and scan failures are only logged.
 */
package app.ble.notify;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import events.EventBus;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

// Custom scan callback
    public final class LeScanCallback extends ScanCallback {
        public final DeviceManager manager;

        public LeScanCallback(DeviceManager manager) {
            this.manager = manager;
        }

        @Override
        public void onBatchScanResults(final List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(final int errorCode) {
            Logger.info("BleHanlder", "scan device failed " + errorCode);
            super.onScanFailed(errorCode);
        }

        /**
         * Runs on the scanner's callback thread. Only plain values are read here, and the rest is
         * posted to the EventBus as a ScanResultTask.
         */
        @Override
        public void onScanResult(final int callbackType, final ScanResult result) {
            final BluetoothDevice device = result.getDevice();
            final String name = result.getScanRecord().getDeviceName();
            List<ParcelUuid> rawUuids = result.getScanRecord().getServiceUuids();
            // null rather than an empty list when the record lists no service UUIDs, so
            // ScanResultTask sees null in that case.
            ArrayList<String> uuids;
            if (rawUuids != null && rawUuids.size() != 0) {
                uuids = new ArrayList<>();
                for (ParcelUuid uuid : rawUuids) {
                    // ParcelUuid.toString gives the full 128-bit form; for example a 16-bit UUID
                    // 0x180D becomes 0000180d-0000-1000-8000-00805f9b34fb.
                    uuids.add(uuid.toString());
                }
            } else {
                uuids = null;
            }
            final byte[] data = result.getScanRecord().getBytes();
            final Integer rssi = result.getRssi();
            EventBus.getInstance().post(new ScanResultTask(device, manager, rssi, name, uuids, data));
        }
    }
