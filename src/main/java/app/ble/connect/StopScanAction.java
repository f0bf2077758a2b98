/*
 * Completion action for a scan that tells the holder the scan finished and returns Unit; it is the
 * same call ScanErrorHandler makes on failure.
 */
package app.ble.connect;

import ble.ScanCallbackHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopScanAction implements Function0<Unit> {
    public final ScanCallbackHolder scanner;

    public StopScanAction(ScanCallbackHolder scanner) {
        this.scanner = scanner;
    }

    @Override
    public final Unit invoke() {
        scanner.onScanFinished();
        return Unit.INSTANCE;
    }
}
