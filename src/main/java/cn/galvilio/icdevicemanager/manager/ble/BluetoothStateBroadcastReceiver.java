/*
 * Turns adapter broadcasts into the power state held by DeviceManager. A missing state extra reads
 * as ERROR and so counts as powered off. Only a real change is stored and posted, and power-on
 * rebuilds the scanner when an adapter exists.
 */
package cn.galvilio.icdevicemanager.manager.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ble.notify.DeviceManager;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Follows the adapter: STATE_ON is powered on, every other state powered off, as DeviceManager
 * reads it at start.
 */
public final class BluetoothStateBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) return;
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        ICConstant.ICBleState bleState = state == BluetoothAdapter.STATE_ON
                ? ICConstant.ICBleState.ICBleStatePoweredOn : ICConstant.ICBleState.ICBleStatePoweredOff;
        DeviceManager manager = DeviceManager.getInstance();
        // TURNING_OFF followed by OFF both map to powered off, so the second broadcast stops here.
        if (manager.state == bleState) return;
        manager.state = bleState;
        if (bleState == ICConstant.ICBleState.ICBleStatePoweredOn && manager.adapter != null) {
            manager.initScanner();
        }
        DeviceManager.postStateChanged(bleState);
    }
}
