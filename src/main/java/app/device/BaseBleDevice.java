/*
 * Drives one device as a worker. init starts the work, and by default onStart only asks for a
 * connection. Every request goes out as an ICBlePublishEvent tagged with identifier(). Answers
 * come back through onNotificationCallBack, which matches connection events against that same key
 * and hands them to the overridable hooks. Setting and global events update the user info and the
 * user list, and a user set for this device alone wins over the app-wide one. The work ends
 * through finish or cleanUp: each posts one ICWUploadEvent (worker over or reconnect) and then
 * calls release, and the released flag turns any later event or ending call into a no-op.
 */
package app.device;

import app.ble.notify.info.BleNotifyData;
import app.ble.notify.info.CharacteristicResult;
import app.ble.notify.info.ConnectChangedInfo;
import app.ble.notify.info.ReadDataInfo;
import app.ble.notify.info.ServicesInfo;
import app.ble.notify.info.StateChangedInfo;
import app.ble.notify.info.WriteResult;
import app.ble.model.NotifyResult;
import app.ble.notify.payload.CharacteristicPayload;
import app.ble.notify.payload.NotifyPayload;
import app.ble.notify.payload.PublishModel;
import app.ble.notify.payload.ScanPayload;
import app.common.CountdownTimer;
import app.events.EventDispatcher;
import app.events.SequenceNumber;
import ble.BleCharacteristic;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import devicesettings.DeviceSettingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A worker: drives one device for ICWorkerManager. It asks the BLE handler (DeviceManager) for
 * connections, discovery, notifications, reads and writes through ICBlePublishEvents, hands the
 * answers to the device driver's hooks, and reports what the device measured to the manager as
 * ICWUploadEvents.
 */
public abstract class BaseBleDevice implements EventDispatcher.ClassEventListener {
    public BaseBleDevice self;
    public boolean enabled;
    public String name;
    public ICDevice device;
    public ICUserInfo userInfo;
    public BleNotifyData bleData;
    public List<ICUserInfo> userInfoList;
    /**
     * 1 once a setting event has set a user for this device; while it is 0, app-wide user updates
     * replace userInfo. Nothing in this class sets it back to 0.
     */
    public int userInfoFound;
    public boolean started;
    /**
     * Set by stop and cleared by init. When the link is lost, cleanUp reads it to choose between
     * finishing the worker and asking for a reconnect.
     */
    public boolean stopped;
    /**
     * Set once by release and never cleared in this class. After that, onNotificationCallBack,
     * finish and cleanUp all return at once.
     */
    public boolean released;
    /**
     * Connect timeout. It is cancelled and dropped when a connected state arrives or on release.
     */
    public CountdownTimer timer;
    /**
     * The last connection state reported for this worker's key. stop reads it to choose between a
     * disconnect request and finishing at once.
     */
    public ICConstant.ICDeviceConnectState connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;

    /** One queued write: its packets go out one per write response, from index on. */
    public static class PendingWrite {
        public List<byte[]> packets = new ArrayList<>();
        /**
         * Position of the next packet to send. Packets before it have already gone out.
         */
        public int index;
        public Integer requestId;
        public String characteristicUuid;
        public int retryCount;
    }

    /** The BLE handler's key for this device. */
    public String identifier() {
        // Takes the handler's identifier from the advertisement data when there is one, otherwise
        // the device MAC. Requests are tagged with this value and onBleEvent drops connection
        // events whose key differs, so both directions must agree on it.
        return bleData != null && bleData.identifier != null ? bleData.identifier : device.getMacAddr();
    }

    // ---- lifecycle ----

    /** Starts the work; the manager calls it once the worker's fields are set. */
    public void init() {
        started = true;
        // Cleared so that a restarted worker treats a later lost link as a reason to reconnect,
        // not as the end.
        stopped = false;
        onStart();
    }

    /** Ends the work on request: drops the connection if there is one, then the worker is over. */
    public void stop() {
        // Set before onStop and the disconnect request. When the disconnect answer reaches
        // cleanUp, it then finishes the worker instead of asking for a reconnect.
        stopped = true;
        onStop();
        // Only a connected link gets a disconnect request, and its answer ends the worker through
        // cleanUp. In any other state the worker finishes directly.
        if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            disconnect();
        } else {
            finish();
        }
    }

    /** The worker is over: the manager drops it (and the flow, when it was being removed). */
    public void finish() {
        // Makes finish idempotent. Without this check, a second call would post WorkerOver again.
        if (released) return;
        // The worker itself is the event data.
        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeWorkerOver, this);
        release();
    }

    /**
     * The link is gone: a stopped worker is over; otherwise the manager searches the device again
     * and starts a fresh worker.
     */
    public void cleanUp() {
        if (released) return;
        // A stop in progress turns the lost link into the normal end of the worker.
        if (stopped) {
            finish();
            return;
        }
        // Posted before release, while the worker still holds its device and data.
        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeReConnect, this);
        release();
    }

    /** Stops listening and cancels the connect timeout. */
    public void release() {
        // Set first, so any event or ending call that arrives afterwards returns at once.
        released = true;
        EventDispatcher.unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Sets up an upgrade worker found by an OTA scan; only upgrade tasks take this role. */
    public void createUpgrader(String name, ICDevice device, BleNotifyData bleData, ICUserInfo userInfo,
                               List<ICUserInfo> userInfoList, HashMap<String, Object> extParams) {
    }

    // ---- hooks for the device drivers ----

    public void onStart() {
        // The default start only requests a connection. Drivers override it to add their own
        // steps.
        connect();
    }

    public void onStop() {
    }

    /** Bluetooth was switched off. */
    public void onPause() {
    }

    public void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception error) {
    }

    public void onServicesDiscovered(Exception error, List services) {
    }

    public void onCharacteristicsDiscovered(String serviceUuid, ArrayList characteristics, Exception error) {
    }

    public void onNotifyStateChanged(String serviceUuid, BleCharacteristic characteristic, Exception error) {
    }

    public void onWriteComplete(String serviceUuid, BleCharacteristic characteristic, Exception error) {
    }

    /** Bytes read from, or notified by, a characteristic. */
    public void onDataReceived(byte[] data, String serviceUuid, BleCharacteristic characteristic, Exception error) {
    }

    /** An advertisement of this device (broadcast devices measure through these). */
    public void onDataReceived(BleNotifyData notifyData) {
    }

    public void onMtuChanged(Integer mtu, Exception error) {
    }

    public void onSettingPublish(Integer requestId, ICSettingPublishEvent.ICSettingPublishCode code, Object data) {
        // The default answer to any setting request is "function not supported", sent back with
        // the request id.
        postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }

    public void onUserInfoChanged(ICUserInfo newInfo, ICUserInfo oldInfo) {
    }

    public void onUserListChanged() {
    }

    // ---- requests to the BLE handler ----

    public void publish(ICBlePublishEvent.ICBlePublishEventType type, PublishModel request, Object payload) {
        ICBlePublishEvent event = new ICBlePublishEvent();
        event.type = type;
        // Every request carries this worker's key so the BLE handler can tell which device is
        // meant.
        event.deviceId = identifier();
        event.request = request;
        event.payload = payload;
        EventDispatcher.dispatch(event);
    }

    public void connect() {
        publish(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeConnect, null, null);
    }

    public void disconnect() {
        publish(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeDisconnect, null, null);
    }

    public void discoverServices() {
        publish(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeDiscoverService, null, null);
    }

    public void discoverCharacteristics(String serviceUuid) {
        ScanPayload payload = new ScanPayload();
        // A null characteristic list for the service asks for all of its characteristics.
        payload.filters.put(serviceUuid, null);
        publish(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeDiscoverCharacteristic, payload, null);
    }

    public void setNotify(String serviceUuid, String characteristicUuid, boolean enable) {
        NotifyPayload payload = new NotifyPayload();
        payload.serviceUuid = serviceUuid;
        payload.characteristicUuid = characteristicUuid;
        payload.enable = enable;
        publish(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeSetNotify, payload, null);
    }

    public void readCharacteristic(String serviceUuid, String characteristicUuid) {
        CharacteristicPayload payload = new CharacteristicPayload();
        payload.serviceUuid = serviceUuid;
        payload.characteristicUuid = characteristicUuid;
        publish(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeReadValue, payload, null);
    }

    public void writeData(byte[] data, String serviceUuid, String characteristicUuid,
                          ICBlePWriteDataModel.ICBlePWriteDataType type) {
        // No delay, so the handler writes at once.
        writeData(data, serviceUuid, characteristicUuid, type, 0);
    }

    /** Writes after delayMs; the BLE handler waits before it writes. */
    public void writeData(byte[] data, String serviceUuid, String characteristicUuid,
                          ICBlePWriteDataModel.ICBlePWriteDataType type, int delayMs) {
        ICBlePWriteDataModel model = new ICBlePWriteDataModel();
        model.serviceUuid = serviceUuid;
        model.characteristicUuid = characteristicUuid;
        model.data = data;
        // The delay travels in intervalMs. The write type travels as the event payload, not inside
        // the model.
        model.intervalMs = delayMs;
        publish(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeWriteValue, model, type);
    }

    public void requestMtu(int mtu) {
        // The MTU travels as the payload, with no request model.
        publish(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeRequestMTU, null, mtu);
    }

    /** Broadcast devices: keep scanning so that every advertisement reaches onDataReceived. */
    public void startScan() {
        publish(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStartScan, null, null);
    }

    public void stopScan() {
        publish(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStopScan, null, null);
    }

    // ---- reports to the manager ----

    public void postEvent(ICWUploadEvent.ICWUploadEventType type, Object data) {
        ICWUploadEvent event = new ICWUploadEvent();
        event.type = type;
        // Reports to the manager are tagged with the ICDevice, not with the BLE key.
        event.device = device;
        event.data = data;
        EventDispatcher.dispatch(event);
    }

    public void postSettingResult(Integer requestId, ICConstant.ICSettingCallBackCode code) {
        DeviceSettingResult result = new DeviceSettingResult();
        result.device = device;
        // The request id goes back in settingValue, so the caller can match the result to its
        // request.
        result.settingValue = requestId;
        result.callbackCode = code;
        EventDispatcher.dispatch(result);
    }

    // ---- events ----

    @Override
    public void onNotificationCallBack(SequenceNumber event) {
        // A released worker ignores every event, including late BLE answers.
        if (released) return;
        if (event instanceof ICBleUploadEvent) {
            onBleEvent((ICBleUploadEvent) event);
        } else if (event instanceof ICSettingPublishEvent) {
            ICSettingPublishEvent e = (ICSettingPublishEvent) event;
            // Setting events for other devices are dropped; the match uses ICDevice.equals.
            if (e.device == null || !device.equals(e.device)) return;
            // Setting a user for this device replaces userInfo and marks it as found. From then
            // on, app-wide user updates are ignored.
            if (e.code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetUserInfo) {
                changeUserInfo((ICUserInfo) e.data);
                userInfoFound = 1;
                return;
            }
            // The event's previousValue is passed on as the request id, which postSettingResult
            // returns in settingValue.
            onSettingPublish(e.previousValue, e.code, e.data);
        } else if (event instanceof ICGPublishEvent) {
            ICGPublishEvent e = (ICGPublishEvent) event;
            if (e.type == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeUpdateUserInfo) {
                // A user set for this device alone outranks the app-wide user.
                if (userInfoFound == 0) changeUserInfo((ICUserInfo) e.data);
            } else if (e.type == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeUpdateUserInfoList) {
                // The list is stored as given, without copying, and then drivers are told.
                userInfoList = (List<ICUserInfo>) e.data;
                onUserListChanged();
            }
        }
    }

    private void changeUserInfo(ICUserInfo info) {
        // A null user is ignored, so userInfo stays as it was and the hook is not called.
        if (info == null) return;
        ICUserInfo old = userInfo;
        userInfo = info.clone();
        onUserInfoChanged(userInfo, old);
    }

    private void onBleEvent(ICBleUploadEvent e) {
        // Adapter state and scan results are not tied to one connection, so they are handled
        // before the key check.
        switch (e.type) {
            case ICBleUploadEventTypeStateChanged:
                // Any state but powered-on counts as a lost link. The state drops to disconnected,
                // drivers hear onPause, and cleanUp then finishes a stopped worker or asks for a
                // reconnect.
                if (((StateChangedInfo) e.model).state != ICConstant.ICBleState.ICBleStatePoweredOn) {
                    connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
                    onPause();
                    cleanUp();
                }
                return;
            case ICBleUploadEventTypeScanDevice:
            case ICBleUploadEventTypeSearch:
                BleNotifyData data = (BleNotifyData) e.model;
                // Advertisements are matched by MAC as whole strings, ignoring case, so other
                // devices' scan results are skipped.
                if (data != null && data.macAddr != null && data.macAddr.equalsIgnoreCase(device.getMacAddr())) {
                    onDataReceived(data);
                }
                return;
            default:
                break;
        }
        // Connection-bound events carry the device key in message. Events without a key, or with
        // another device's key, stop here.
        if (e.message == null || !e.message.equals(identifier())) return;
        switch (e.type) {
            case ICBleUploadEventTypeConnectChanged: {
                ConnectChangedInfo info = (ConnectChangedInfo) e.model;
                // An error or a missing model counts as disconnected, whatever state the model
                // holds. For example, a connected state that comes with an error still leads to
                // cleanUp.
                connectState = info != null && e.error == null ? info.state
                        : ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
                // Reaching connected cancels the connect timeout, and the timer is dropped so this
                // happens only once.
                if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected && timer != null) {
                    timer.cancel();
                    timer = null;
                }
                onConnectStateChanged(connectState, e.error);
                // cleanUp runs after the hook, so drivers see the disconnect before the worker is
                // released.
                if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected) cleanUp();
                break;
            }
            case ICBleUploadEventTypeDiscoverService: {
                ServicesInfo info = (ServicesInfo) e.model;
                onServicesDiscovered(e.error, info != null ? info.uuids : null);
                break;
            }
            case ICBleUploadEventTypeDiscoverCharacteristic: {
                CharacteristicResult result = (CharacteristicResult) e.model;
                // The characteristics are copied into a new list, which is empty when the result
                // or its list is missing, so the hook never gets null.
                ArrayList chars = result != null && result.characteristics != null
                        ? new ArrayList<>(result.characteristics) : new ArrayList<>();
                onCharacteristicsDiscovered(result != null ? result.serviceUuid : null, chars, e.error);
                break;
            }
            case ICBleUploadEventTypeSetNotify: {
                NotifyResult result = (NotifyResult) e.model;
                onNotifyStateChanged(result != null ? result.serviceUuid : null,
                        result != null ? result.characteristic : null, e.error);
                break;
            }
            case ICBleUploadEventTypeReadData: {
                ReadDataInfo info = (ReadDataInfo) e.model;
                // A read without a model is dropped, and the hook is not called even when there is
                // an error.
                if (info != null) onDataReceived(info.data, info.serviceUuid, info.characteristic, e.error);
                break;
            }
            case ICBleUploadEventTypeWriteData: {
                WriteResult result = (WriteResult) e.model;
                onWriteComplete(result != null ? result.serviceUuid : null,
                        result != null ? result.characteristic : null, e.error);
                break;
            }
            case ICBleUploadEventTypeRequestMTU: {
                CharacteristicResult result = (CharacteristicResult) e.model;
                // The new MTU arrives in a CharacteristicResult; the hook gets null when the model
                // is missing.
                onMtuChanged(result != null ? result.mtu : null, e.error);
                break;
            }
            default:
                break;
        }
    }
}
