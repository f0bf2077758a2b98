package app.ble.connect;

import ble.ScanCallbackHolder;
import kotlin.jvm.functions.Function0;

/**
 * Scan completion callback; tells the manager the scan has finished.
 */
public final class StopScanAction implements Function0 {
    public final ScanCallbackHolder scanner;

    public StopScanAction(ScanCallbackHolder scanner) {
        this.scanner = scanner;
    }

    @Override
    public final Object invoke() {
        scanner.onScanFinished();
        return null;
    }
}
