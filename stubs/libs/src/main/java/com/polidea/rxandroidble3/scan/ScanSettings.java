// Stand-in for RxAndroidBle 3 (not served by any registry): how RxBleClient.scanBleDevices scans.
package com.polidea.rxandroidble3.scan;

/**
 * Keeps a scan mode, a callback type and the location-services check, set through Builder and read
 * back unchanged by the getters; unlike RxAndroidBle's class, it has no report delay, match mode
 * or number of matches.
 */
public final class ScanSettings {

    public static final int SCAN_MODE_LOW_POWER = android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_POWER;
    public static final int SCAN_MODE_LOW_LATENCY = android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY;
    /** Every advertisement of every device is reported. */
    public static final int CALLBACK_TYPE_ALL_MATCHES = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES;
    /** Each device is reported once per scan. */
    public static final int CALLBACK_TYPE_FIRST_MATCH = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_FIRST_MATCH;

    private final int scanMode;
    private final int callbackType;
    private final boolean shouldCheckLocationServicesState;

    private ScanSettings(int scanMode, int callbackType, boolean shouldCheckLocationServicesState) {
        this.scanMode = scanMode;
        this.callbackType = callbackType;
        this.shouldCheckLocationServicesState = shouldCheckLocationServicesState;
    }

    public int getScanMode() {
        return scanMode;
    }

    public int getCallbackType() {
        return callbackType;
    }

    public boolean shouldCheckLocationServicesState() {
        return shouldCheckLocationServicesState;
    }

    public static final class Builder {
        private int scanMode = SCAN_MODE_LOW_POWER;
        private int callbackType = CALLBACK_TYPE_ALL_MATCHES;
        private boolean shouldCheckLocationServicesState = true;

        public Builder setScanMode(int scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setCallbackType(int callbackType) {
            this.callbackType = callbackType;
            return this;
        }

        /** Whether a scan on API 23 to 30 fails at once while location services are off. */
        public Builder setShouldCheckLocationServicesState(boolean shouldCheckLocationServicesState) {
            this.shouldCheckLocationServicesState = shouldCheckLocationServicesState;
            return this;
        }

        public ScanSettings build() {
            return new ScanSettings(scanMode, callbackType, shouldCheckLocationServicesState);
        }
    }
}
