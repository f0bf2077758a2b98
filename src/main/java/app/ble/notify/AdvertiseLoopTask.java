/*
 * Run on each timer tick, this rotates through the manager's advertisement queue. It keeps
 * broadcasting the head entry until that entry's interval has passed, then drops it. It reads and
 * writes the DeviceManager's shared fields directly: the queue, the advertiser, the timer, the
 * started flag and the current result listener. When the queue is found empty, it cancels the
 * timer and stops any running broadcast, so the loop ends by itself.
 */
package app.ble.notify;

import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.os.ParcelUuid;
import android.util.Log;

import app.common.CountdownTimer.TimerCallback;
import app.common.DataFormatter;

import java.util.Iterator;

public final class AdvertiseLoopTask implements TimerCallback {
    public final DeviceManager manager;

    public AdvertiseLoopTask(DeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onTimeout() {
        DeviceManager dm = manager;
        // With an empty queue, ticking stops and any broadcast still running is stopped.
        if (dm.advertisements.size() == 0) {
            if (dm.advTimer != null) {
                dm.advTimer.cancel();
                dm.advTimer = null;
            }
            if (dm.advertiser != null && dm.started) {
                dm.advertiser.stopAdvertising(dm.advertiseResultListener);
                dm.started = false;
            }
            return;
        }
        if (dm.advertiser == null) {
            // The advertiser is fetched lazily from the adapter on the first tick that finds
            // queued work.
            dm.advertiser = dm.adapter.getBluetoothLeAdvertiser();
        }
        AdvertiseEntry entry = dm.advertisements.get(0);
        // Whole seconds since the epoch; the elapsed check below scales them back to milliseconds.
        // For example, with a start at 100, a current 103 and an interval of 5000, 3000 < 5000
        // keeps the head; at 105, 5000 is not less, so it is dropped.
        int curSec = (int) (System.currentTimeMillis() / 1000L);
        // A zero time means the head has never been started, so it skips the interval check and
        // goes straight to broadcasting.
        if (entry.lastAdvertiseTime > 0) {
            if (((curSec - entry.lastAdvertiseTime) * 1000) < entry.intervalMillis) {
                return;
            }
            // Once the interval has passed, the head leaves the queue and its broadcast is
            // stopped.
            dm.advertisements.remove(0);
            if (dm.started) {
                dm.advertiser.stopAdvertising(dm.advertiseResultListener);
                dm.started = false;
            }
        }
        if (dm.advertisements.size() == 0) {
            if (dm.advTimer != null) {
                dm.advTimer.cancel();
                dm.advTimer = null;
            }
            return;
        }
        // Any running broadcast is stopped before the new start call, using the listener it was
        // started with.
        if (dm.started) {
            dm.advertiser.stopAdvertising(dm.advertiseResultListener);
            dm.started = false;
        }
        AdvertiseSettings.Builder settingsBuilder = new AdvertiseSettings.Builder();
        settingsBuilder.setAdvertiseMode(2);
        settingsBuilder.setConnectable(false);
        settingsBuilder.setTimeout(0);
        settingsBuilder.setTxPowerLevel(3);
        AdvertiseSettings settings = settingsBuilder.build();
        AdvertiseData.Builder dataBuilder = new AdvertiseData.Builder();
        dataBuilder.setIncludeDeviceName(false);
        dataBuilder.setIncludeTxPowerLevel(true);
        Iterator iterator = entry.serviceUuids.iterator();
        while (iterator.hasNext()) {
            dataBuilder.addServiceUuid((ParcelUuid) iterator.next());
        }
        AdvertiseData data = dataBuilder.build();
        // Each start gets a fresh listener, and that same instance is the one later handed to
        // stopAdvertising.
        dm.advertiseResultListener = new AdvertiseResultListener();
        Log.e("Test", "change unit " + DataFormatter.toHex(entry.payload));
        dm.advertiser.startAdvertising(settings, data, dm.advertiseResultListener);
        // The start time is recorded in seconds, so the next tick measures the interval from here.
        entry.lastAdvertiseTime = curSec;
        dm.started = true;
    }
}
