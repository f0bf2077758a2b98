/*
 * Tells the stored delegate on dispatch that initialization finished with success, by passing
 * true.
 */
package cn.galvilio.icdevicemanager;

import events.EventBus;

public final class InitFinishSucceededNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;

    public InitFinishSucceededNotifier(ICDeviceManagerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch() {
        // A null delegate skips the report, so no exception is thrown.
        if (this.delegate != null) {
            this.delegate.onInitFinish(true);
        }
    }
}
