package app.ble.connect;

/**
 * A scan error ends the scan the same way normal completion does; the throwable is not examined.
 */
public final class ScanErrorHandler implements kf.g_2 {
    public final FileTransferManager scanner;

    public ScanErrorHandler(FileTransferManager scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        scanner.onScanFinished();
    }
}
