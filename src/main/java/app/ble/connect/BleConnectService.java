/*
 * Keeps one shared record of the wearable's connection state on top of the FitCloud connector and
 * passes every change to registered ConnectCallback listeners. subscribeConnector wires the
 * connector's state and error streams to ConnectorStateConsumer and ConnectorErrorConsumer, which
 * call the notify methods here. Each notify method updates the connecting flag and currentDevice's
 * connect state, then calls the matching method on every live callback. notifyConnectError also
 * posts message 11 to the handler, and onMessage later decides whether to show a
 * DeviceConnectErrorDialog. The public flags binding, otaInProgress and suppressReconnect are
 * shared with the handler classes of this package, which read them and reset suppressReconnect.
 */
package app.ble.connect;

import android.bluetooth.BluetoothDevice;
import android.os.Message;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baseframe.utils.BleConnectLogger;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.baselib.base.utils.MessageHandler;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.iotlib.bean.DeviceConnectErrorInfo;
import com.renlaren.iotlib.bean.UserInfo;
import com.renlaren.iotlib.callback.ConnectCallback;
import com.renlaren.iotlib.dialog.DeviceConnectErrorDialog;
import com.renlaren.iotlib.sdk.BleSdk;
import com.example.baselibrary.callbacks.HandlerCallback;
import com.pritezo.fitcloud.sdk.v2.FcSDK;

import app.sdk.SdkManager;
import json.JsonUtils;
import entity.DeviceInfo;
import appcontext.AppContextHolder;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public final class BleConnectService implements HandlerCallback {
    public io.reactivex.rxjava3.disposables.Disposable stateSubscription;

    public io.reactivex.rxjava3.disposables.Disposable errorSubscription;
    public boolean connecting;
    public UserInfo userInfo;
    /**
     * Listeners are held weakly, so registering one does not keep it alive. Entries whose referent
     * was collected stay in the list and every notify loop skips them. Listeners must not register
     * or unregister from inside a notification, because changing the LinkedList during iteration
     * makes its iterator throw ConcurrentModificationException.
     */
    public final LinkedList<WeakReference<ConnectCallback>> callbacks = new LinkedList<>();
    /**
     * While true, error notifications post no prompt message, onMessage shows no dialog, and
     * ConnectorStateConsumer skips its unbound-device check.
     */
    public boolean binding;
    public BleDevice currentDevice;
    /**
     * While true, errors leave currentDevice's connect state unchanged and message 11 is dropped
     * before failCount is counted; it is set through setOtaState.
     */
    public boolean otaInProgress;
    public static BleConnectService instance;
    /**
     * Counts the message-11 prompts handled outside OTA, whether or not a dialog appears;
     * ConnectorStateConsumer resets it to 0 on CONNECTED.
     */
    public int failCount;
    public DeviceConnectErrorDialog errorDialog;
    /**
     * Built with this service as its HandlerCallback target; the what-11 messages sent from
     * notifyConnectError are handled in onMessage.
     */
    public final MessageHandler<BleConnectService> handler = new MessageHandler<>(this);
    public boolean retryPending;
    /**
     * One-shot switch: when it is set, the next disconnect event from either SDK path only clears
     * it and does not call notifyDisconnected.
     */
    public boolean suppressReconnect;

    /**
     * Locking on the class object means concurrent first calls create a single instance; only the
     * creation is logged.
     */
    public static BleConnectService getInstance() {
        synchronized (BleConnectService.class) {
            if (instance == null) {
                instance = new BleConnectService();
                Object[] args = new Object[]{"BleConnectService", "==============--------------" + instance.toString()};
                LogUtils.log(LogUtils.level, args);
            }

            return instance;
        }
    }

    /** Whether a connection is being set up. */
    public boolean isConnecting() {
        return connecting;
    }

    /**
     * Drops the link to device: it must be the device in use (else error 1006); the connector is
     * disconnected and closed.
     */
    public final void disconnect(BleDevice device) {
        // A null device and a blank MAC both report error 1001 and never touch the connector.
        if (device == null) {
            notifyConnectError(new DeviceConnectErrorInfo(1001));
        } else if (StringUtils2.isBlank(device.getMac())) {
            notifyConnectError(new DeviceConnectErrorInfo(1001));
        } else {
            // Subscribing first means the connector's DISCONNECTED state and any error from the
            // drop reach the consumers, even if nothing subscribed earlier.
            if (this.stateSubscription == null || this.errorSubscription == null) {
                this.subscribeConnector();
            }

            // There is nothing to drop when the connector is neither connected nor bound or logged
            // in, so this returns without reporting an error.
            if (!SdkManager.getInstance().fitCloudSdk.isConnected() && !((FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap()).getConnector().isBindOrLogin()) {
                return;
            }

            // An existing link may only be reset for the device currently in use.
            if (this.currentDevice != null && device.getMac().equals(this.currentDevice.getMac())) {
                // disconnect runs before close; a throw from either is logged and swallowed, and a
                // throw from disconnect skips close.
                try {
                    ((FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap()).getConnector().disconnect();
                    ((FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap()).getConnector().close();
                } catch (Throwable e) {
                    Object[] args = new Object[]{"BleConnectService", ErrorHelper.describeError(e, new StringBuilder("断开连接异常:"))};
                    LogUtils.log(LogUtils.level, args);
                }
            } else {
                // This branch is also taken when currentDevice is null, so no link can be dropped
                // before a device has been set.
                this.notifyConnectError(new DeviceConnectErrorInfo(1006));
            }

        }
    }

    /**
     * Each call replaces both fields with new subscriptions; errors on the state stream go to
     * BleConnectLogger and errors on the error stream are printed.
     */
    public final void subscribeConnector() {
        this.stateSubscription = ((FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap()).getConnector().observerConnectorState().subscribe(new ConnectorStateConsumer(this), new BleConnectLogger());
        this.errorSubscription = ((FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap()).getConnector().observerConnectorError().subscribe(new ConnectorErrorConsumer(this), Throwable::printStackTrace);
    }


    /**
     * Matches by identity, not equals, and only against live referents, so a null callback never
     * matches and neither does a collected one.
     */
    public final boolean hasCallback(ConnectCallback callback) {
        boolean registered = false;
        if (this.callbacks == null) {
            return false;
        } else if (this.callbacks.isEmpty()) {
            return false;
        } else {
            Iterator iterator = this.callbacks.iterator();

            boolean found;
            while (true) {
                if (iterator.hasNext()) {
                    WeakReference reference = (WeakReference) iterator.next();
                    if (reference.get() == null || reference.get() != callback) {
                        continue;
                    }

                    found = true;
                    break;
                }

                found = false;
                break;
            }

            if (found) {
                registered = true;
            }

            return registered;
        }
    }

    /**
     * The log line adds the connector's current disconnected reason to the JSON of info.
     * connecting is cleared before the state and prompt handling, and during OTA currentDevice
     * keeps its state.
     */
    public final void notifyConnectError(DeviceConnectErrorInfo info) {
        Object[] args = new Object[]{"BleConnectService", "连接错误信息：" + JsonUtils.toJson(info) + " 失败原因：" + ((FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap()).getConnector().getDisconnectedReason()};
        LogUtils.log(LogUtils.level, args);
        this.connecting = false;
        if (this.currentDevice != null && !this.otaInProgress) {
            this.currentDevice.setConnectState(4);
        }

        // Message 11 triggers the connection-error prompt; it is delayed while the start screen is shown.
        if (!this.binding) {
            // The name test is a substring match on the local class name, so any activity whose
            // name contains StartActivity gets the 3.5 s delay.
            if (AppContextHolder.getInstance().currentActivity != null && AppContextHolder.getInstance().currentActivity.getLocalClassName().contains("StartActivity")) {
                this.handler.sendEmptyMessageDelayed(11, 3500L);
            } else {
                this.handler.sendEmptyMessage(11);
            }
        }

        // Callbacks are told of the error even while binding, when no prompt is posted.
        if (this.callbacks == null) {
            return;
        } else if (this.callbacks.isEmpty()) {
            return;
        }
        Iterator iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            WeakReference reference = (WeakReference) iterator.next();
            if (reference.get() != null) {
                ((ConnectCallback) reference.get()).onConnectError(info);
            }
        }
    }

    /**
     * Sets state 1 and clears connecting. Like notifyConnecting (state 3) and notifyDisconnected
     * (state 0), it ignores otaInProgress, which only notifyConnectError consults.
     */
    public final void notifyConnected() {
        this.connecting = false;
        if (this.currentDevice != null) {
            this.currentDevice.setConnectState(1);
        }

        if (this.callbacks == null) {
            return;
        } else if (this.callbacks.isEmpty()) {
            return;
        }
        Iterator iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            WeakReference reference = (WeakReference) iterator.next();
            if (reference.get() != null) {
                ((ConnectCallback) reference.get()).onConnected();
            }
        }
    }

    public final void notifyConnecting() {
        this.connecting = true;
        if (this.currentDevice != null) {
            this.currentDevice.setConnectState(3);
        }

        if (this.callbacks == null) {
            return;
        } else if (this.callbacks.isEmpty()) {
            return;
        }
        Iterator iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            WeakReference reference = (WeakReference) iterator.next();
            if (reference.get() != null) {
                ((ConnectCallback) reference.get()).onConnecting();
            }
        }

    }

    public final void notifyDisconnected() {
        this.connecting = false;
        if (this.currentDevice != null) {
            this.currentDevice.setConnectState(0);
        }

        if (this.callbacks == null) {
            return;
        } else if (this.callbacks.isEmpty()) {
            return;
        }
        Iterator iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            WeakReference reference = (WeakReference) iterator.next();
            if (reference.get() != null) {
                ((ConnectCallback) reference.get()).onDisconnected();
            }
        }
    }

    public final void setOtaState(boolean otaInProgress) {
        this.otaInProgress = otaInProgress;
        Object[] args = new Object[]{"BleConnectService", "设置OTA状态 " + this.otaInProgress + " " + this.toString()};
        LogUtils.log(LogUtils.level, args);
    }

    @Override
    public final void onMessage(Message message) {
        Object[] args = new Object[]{"BleConnectService", "OTA状态：" + this.otaInProgress + " " + this.toString()};
        LogUtils.log(LogUtils.level, args);
        if (message.what == 11) {
            // Because this returns before the counter, prompts that arrive during OTA are not
            // counted in failCount.
            if (this.otaInProgress) {
                return;
            }

            ++this.failCount;
            Object[] args2 = new Object[]{"BleConnectService", "蓝牙连接失败次数：" + this.failCount};
            LogUtils.log(LogUtils.level, args2);
            if (this.otaInProgress) {
                Object[] args3 = new Object[]{"BleConnectService", "OTA中不提示"};
                LogUtils.log(LogUtils.level, args3);
            } else {
                // binding is checked again because it may have changed during the 3.5 s delay used
                // on the start screen.
                if (this.binding) {
                    Object[] args3 = new Object[]{"BleConnectService", "绑定中不提示"};
                    LogUtils.log(LogUtils.level, args3);
                } else {
                    // The name starts as currentDevice's and is replaced by the stored record's
                    // name when the connector's device is found for the signed-in user. That
                    // record is keyed by the connector's address, not currentDevice's MAC, and
                    // also decides whether an unbound device suppresses the prompt.
                    String deviceName = this.currentDevice != null ? this.currentDevice.getName() : null;
                    DeviceInfo model;
                    if (this.userInfo != null) {
                        BluetoothDevice connectedDevice = ((FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap()).getConnector().getDevice();
                        if (connectedDevice != null) {
                            model = DeviceImpl.INSTANCE.getDeviceByMac(this.userInfo.getUserId(), connectedDevice.getAddress());
                            if (model != null && model.isUnbind == 1) {
                                Object[] args3 = new Object[]{"BleConnectService", "设备已解绑不提示"};
                                LogUtils.log(LogUtils.level, args3);
                                return;
                            }

                            if (model != null) {
                                deviceName = model.name;
                            }
                        }
                    }

                    try {
                        // A dialog that is already showing is left alone, so repeated errors do
                        // not stack dialogs; otherwise a new one is built on the current activity.
                        // Any exception while building, naming or showing it is logged and
                        // dropped.
                        if (this.errorDialog == null || !this.errorDialog.isShowing()) {
                            if (AppContextHolder.getInstance().currentActivity != null) {
                                this.errorDialog = new DeviceConnectErrorDialog(AppContextHolder.getInstance().currentActivity);
                            }

                            if (deviceName != null) {
                                this.errorDialog.setCurrentDeviceName(deviceName);
                            }
                            if (AppContextHolder.getInstance().currentActivity != null) {
                                if (!AppContextHolder.getInstance().currentActivity.getLocalClassName().contains("StartActivity")) {
                                    this.errorDialog.show();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        Object[] args3 = new Object[]{"BleConnectService", ErrorHelper.describeError(e, new StringBuilder("ERROR:"))};
                        LogUtils.log(LogUtils.level, args3);
                    }
                }


            }

        }
    }


    /**
     * The same instance is added only once; a null callback is stored as an empty reference, which
     * the notify loops skip.
     */
    public void registerStateCallback(ConnectCallback callback) {
        boolean registered = this.hasCallback(callback);
        if (!registered) {
            if (this.callbacks != null) {
                this.callbacks.add(new WeakReference(callback));
            }

        }
    }

    /**
     * Removes the first live entry that refers to the same object, clearing its reference first;
     * registerStateCallback keeps at most one such entry. Collected entries of other listeners are
     * not pruned here.
     */
    public void unRegisterStateCallback(ConnectCallback callback) {
        if (this.callbacks == null) {
            return;
        }
        if (!this.hasCallback(callback)) {
            return;
        }
        WeakReference match = null;
        if (this.callbacks != null) {
            Iterator iterator = this.callbacks.iterator();
            while (iterator.hasNext()) {
                WeakReference reference = (WeakReference) iterator.next();
                if (reference.get() != null && reference.get() == callback) {
                    match = reference;
                    break;
                }
            }
        }

        if (match == null) {
            return;
        }
        if (match.get() == null) {
            this.callbacks.remove(match);
            return;
        }
        match.clear();
        this.callbacks.remove(match);
    }

    public BleConnectService() {
    }
}
