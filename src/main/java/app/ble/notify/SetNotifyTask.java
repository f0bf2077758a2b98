/*
 * Runs on an event-bus worker. It describes the characteristic whose notification state is being
 * set, waits on the shared WaitLock until another thread marks it finished, then hands the result
 * to a SetNotifyResultTask posted to the bus. The lock's monitor and finished flag are the only
 * coordination with that other thread. So that thread has to set finished and notify while holding
 * the monitor, or this worker stays blocked.
 */
package app.ble.notify;

import android.bluetooth.BluetoothGattCharacteristic;

import ble.BleCharacteristic;
import app.ble.model.NotifyResult;
import events.EventBus;
import events.EventBus.DispatchCallback;

/**
 * Builds the set-notify result, then blocks this worker until another thread finishes the lock,
 * then posts a SetNotifyResultTask.
 */
public final class SetNotifyTask implements DispatchCallback {
    public final DeviceManager manager;
    public final String key;
    public final BluetoothGattCharacteristic characteristic;
    public final String uuid;
    public final boolean enable;
    public final WaitLock lock;
    public final String address;
    public final String handlerKey;
    public final boolean notifyEnabled;
    public final BleTransport callback;

    public SetNotifyTask(DeviceManager manager, String key, BluetoothGattCharacteristic characteristic, String uuid, boolean enable, WaitLock lock, String address, String handlerKey, boolean notifyEnabled, BleTransport callback) {
        this.manager = manager;
        this.key = key;
        this.characteristic = characteristic;
        this.uuid = uuid;
        this.enable = enable;
        this.lock = lock;
        this.address = address;
        this.handlerKey = handlerKey;
        this.notifyEnabled = notifyEnabled;
        this.callback = callback;
    }

    @Override
    public final void dispatch() {
        NotifyResult result = new NotifyResult();
        BleCharacteristic model = new BleCharacteristic();
        result.characteristic = model;
        model.uuid = key;
        // The raw Android property bits are converted by the manager's helper into the model's
        // form.
        model.properties = DeviceManager.convertProperties(characteristic.getProperties());
        result.serviceUuid = uuid;
        // block until the lock is finished, which may already have happened
        synchronized (lock.monitor) {
            try {
                // Looping on the flag rather than waiting once also covers spurious wake-ups.
                while (!lock.finished) {
                    lock.monitor.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // SetNotifyResultTask ignores its fifth argument, so notifyEnabled, not enable, decides
        // success.
        EventBus.getInstance().post(new SetNotifyResultTask(manager, address, handlerKey, result, enable, notifyEnabled, callback));
    }
}
