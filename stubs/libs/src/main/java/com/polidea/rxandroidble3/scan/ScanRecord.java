// Stand-in for RxAndroidBle 3 (not served by any registry): the advertisement data of a scan result,
// read from the platform's record.
package com.polidea.rxandroidble3.scan;

import android.util.SparseArray;

public final class ScanRecord {

    private final android.bluetooth.le.ScanRecord record;

    public ScanRecord(android.bluetooth.le.ScanRecord record) {
        this.record = record;
    }

    /** Manufacturer data by company id, or null when the advertisement has none. */
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return record == null ? null : record.getManufacturerSpecificData();
    }

    @Override
    public String toString() {
        return String.valueOf(record);
    }
}
