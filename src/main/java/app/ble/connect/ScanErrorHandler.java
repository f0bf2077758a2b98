/*
 * Error consumer for a scan stream that ends the scan on the holder; the throwable is neither
 * logged nor passed on.
 */
package app.ble.connect;

import ble.ScanCallbackHolder;
public final class ScanErrorHandler implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public final ScanCallbackHolder scanner;

    public ScanErrorHandler(ScanCallbackHolder scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void accept(Throwable throwable) {
        scanner.onScanFinished();
    }
}
