/*
 * Receives scan events: each found device, a failure, and scan completion.
 */
package com.renlaren.iotlib.callback;

import com.renlaren.iotlib.bean.BleDevice;

public interface ScanCallback {
    void onScanResult(BleDevice device);

    void onScanFail();

    void onScanFinish();
}
