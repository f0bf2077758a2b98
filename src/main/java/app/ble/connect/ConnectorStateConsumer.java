/*
 * Reacts to each ConnectorState that the FitCloud connector emits after
 * BleConnectService.subscribeConnector. Outside binding and with a signed-in user, it first checks
 * whether a newly connected device is stored as unbound, and if so asks the service to disconnect
 * it. It then maps the state onto the service. DISCONNECTED becomes notifyDisconnected unless
 * suppressReconnect is set. CONNECTED resets failCount and calls notifyConnected. PRE_CONNECTED
 * sets connect state 6 and calls onConnectTimeout on every live callback. Any other state becomes
 * notifyConnecting.
 */
package app.ble.connect;

import android.bluetooth.BluetoothDevice;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.iotlib.callback.ConnectCallback;
import com.renlaren.iotlib.sdk.BleSdk;
import com.pritezo.fitcloud.sdk.v2.FcSDK;
import com.pritezo.wearkit.base.connector.ConnectorState;

import app.sdk.SdkManager;
import entity.DeviceInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ConnectorStateConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final BleConnectService service;

    public ConnectorStateConsumer(BleConnectService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object value) {
        ConnectorState state = (ConnectorState) value;
        final BleConnectService svc = service;
        if (!svc.binding && svc.userInfo != null) {
            FcSDK fcSDK = (FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap();
            BluetoothDevice device = fcSDK.getConnector().getDevice();
            if (device != null && device.getAddress() != null && state == ConnectorState.CONNECTED) {
                // The lookup is keyed by user id and the connector's device MAC; when no stored
                // record exists, nothing is dropped.
                DeviceInfo info = DeviceImpl.INSTANCE.getDeviceByMac(
                        svc.userInfo.getUserId(), device.getAddress());
                if (info != null) {
                    Object[] args = new Object[]{"BleConnectService", "本地当前状态：" + info.isUnbind};
                    LogUtils.log(LogUtils.level, args);
                    // A device stored as unbound (isUnbind 1) is dropped again: disconnect only
                    // acts when the MAC equals currentDevice's; otherwise it reports error 1006.
                    if (info.isUnbind == 1) {
                        // The state mapping below still runs for this same CONNECTED event, so
                        // notifyConnected is called even while the device is being dropped.
                        BleDevice d = new BleDevice();
                        d.setMac(device.getAddress());
                        svc.disconnect(d);
                    }
                }
            }
        }

        Object[] logArgs = new Object[]{"BleConnectService", "连接状态：" + state + " 连接状态获取："
                + SdkManager.getInstance().fitCloudSdk.isConnected()
                + " fail ："
                + ((FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap()).getConnector().getDisconnectedReason()};
        LogUtils.log(LogUtils.level, logArgs);

        if (state == ConnectorState.DISCONNECTED) {
            if (!svc.suppressReconnect) {
                svc.notifyDisconnected();
            } else {
                // Because this swallowed disconnect clears the flag, the next DISCONNECTED
                // notifies as usual.
                svc.suppressReconnect = false;
            }
        } else if (state == ConnectorState.CONNECTED) {
            svc.failCount = 0;
            svc.notifyConnected();
        } else if (state == ConnectorState.PRE_CONNECTED) {
            // Sets connecting directly instead of through notifyConnecting, so callbacks get
            // onConnectTimeout rather than onConnecting.
            svc.connecting = true;
            BleDevice d = svc.currentDevice;
            if (d != null) {
                d.setConnectState(6);
            }
            List<WeakReference<ConnectCallback>> cbs = svc.callbacks;
            if (cbs != null && !cbs.isEmpty()) {
                for (WeakReference<ConnectCallback> ref : cbs) {
                    ConnectCallback cb = ref.get();
                    if (cb != null) {
                        cb.onConnectTimeout();
                    }
                }
            }
        } else {
            svc.notifyConnecting();
        }
    }
}
