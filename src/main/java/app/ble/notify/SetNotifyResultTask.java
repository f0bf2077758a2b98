/*
 * Finishes a set-notify request on the event bus. If the key still has a pending indicate handler,
 * it tears down that handler's thread, forgets the handler, cancels the address's timer and
 * dispatches a SetNotify upload event. On success the event carries the NotifyResult; on failure
 * it carries an error instead. Because of the key check, the task does nothing once the entry has
 * been removed, so a late or repeated dispatch reports nothing.
 */
package app.ble.notify;

import android.os.HandlerThread;

import app.ble.HealthDataHelper;
import app.ble.model.NotifyResult;
import events.EventBus;
import events.EventBus.DispatchCallback;
import log.Logger;
import app.events.EventDispatcher;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

public final class SetNotifyResultTask implements DispatchCallback {
    public final DeviceManager manager;
    public final String key;
    public final String address;
    public final NotifyResult result;
    public final boolean success;
    public final BleTransport callback;

    /**
     * The fifth argument is not stored; success comes from the sixth.
     */
    public SetNotifyResultTask(DeviceManager manager, String key, String address, NotifyResult result, boolean unused, boolean success, BleTransport callback) {
        this.manager = manager;
        this.key = key;
        this.address = address;
        this.result = result;
        this.success = success;
        this.callback = callback;
    }

    @Override
    public final void dispatch() {
        if (manager.indicateHandlers.containsKey(key)) {
            EventBus bus = EventBus.getInstance();
            // The handler thread is looked up by this fixed prefix plus the key.
            String threadName = "ICIndicateMapHandler-" + key;
            // stop and forget the handler thread bound to this key
            synchronized (EventBus.LOCK) {
                HandlerThread thread = bus.handlerThreads.get(threadName);
                if (thread != null) {
                    thread.quitSafely();
                }
                // Both map entries are removed under the lock even when no thread was found.
                bus.handlerThreads.remove(threadName);
                bus.handlers.remove(threadName);
            }
            manager.indicateHandlers.remove(key);
            manager.cancelTimer(address);
            ICBleUploadEvent event;
            // The success path logs and passes the result with no error; the failure path drops
            // the result and builds an error tagged with macAddr.
            if (success) {
                Logger.debug(callback.macAddr, "set notify success");
                event = ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify, address, result, null);
            } else {
                Exception error = HealthDataHelper.createException(callback.macAddr, "set notify error");
                event = ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify, address, null, error);
            }
            EventDispatcher.dispatch(event);
        }
    }
}
