package app.ble.connect;

import kotlin.jvm.functions.Function0;

/**
 * Scan completion callback; tells the manager the scan has finished.
 */
public final class StopScanAction implements Function0 {
    public final FileTransferManager scanner;

    public StopScanAction(FileTransferManager scanner) {
        this.scanner = scanner;
    }

    @Override
    public final Object invoke() {
        scanner.onScanFinished();
        return null;
    }
}
