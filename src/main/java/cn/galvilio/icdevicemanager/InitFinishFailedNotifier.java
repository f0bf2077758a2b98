/*
 * Tells the stored delegate on dispatch that initialization finished without success, by passing
 * false.
 */
package cn.galvilio.icdevicemanager;

import events.EventBus;

public final class InitFinishFailedNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;

    public InitFinishFailedNotifier(ICDeviceManagerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch() {
        // A null delegate throws NullPointerException here.
        this.delegate.onInitFinish(false);
    }
}
