// Stand-in for RxAndroidBle 3 (not served by any registry): a scan could not start or the platform
// stopped it; the reason says why.
package com.polidea.rxandroidble3.exceptions;

import java.util.Date;

public class BleScanException extends BleException {

    /** The platform refused or failed the scan. */
    public static final int BLUETOOTH_CANNOT_START = 0;
    public static final int BLUETOOTH_DISABLED = 1;
    public static final int BLUETOOTH_NOT_AVAILABLE = 2;
    /** The runtime permission scanning needs on this API level is not granted. */
    public static final int LOCATION_PERMISSION_MISSING = 3;
    /** API 23 to 30 return no results while location services are off. */
    public static final int LOCATION_SERVICES_DISABLED = 4;
    /**
     * Android lets an app start at most five scans in 30 seconds and silently ignores further
     * starts; getRetryDateSuggestion() tells when the next start is allowed.
     */
    public static final int UNDOCUMENTED_SCAN_THROTTLE = Integer.MAX_VALUE;

    private final int reason;
    private final Date retryDateSuggestion;

    public BleScanException(int reason) {
        this(reason, null);
    }

    public BleScanException(int reason, Date retryDateSuggestion) {
        super("Scan failed, reason " + reason + (retryDateSuggestion == null ? "" : ", retry after " + retryDateSuggestion));
        this.reason = reason;
        this.retryDateSuggestion = retryDateSuggestion;
    }

    public int getReason() {
        return reason;
    }

    public Date getRetryDateSuggestion() {
        return retryDateSuggestion;
    }
}
