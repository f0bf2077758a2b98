/*
 * Routes the app's requests to the BLE layer and the workers as dispatched events, and turns the
 * events they report back into calls on the app's delegates. initMgrWithConfig stores the
 * application context, opens the preference store, registers this object for ICWUploadEvent and
 * ICBleUploadEvent, and creates the worker manager. addDevice, removeDevice, scanDevice, stopScan
 * and updateUserInfo each build a publish event and hand it to EventDispatcher.
 * onNotificationCallBack maps each upload to a notifier object posted on EventBus, which then
 * calls delegate, scanDelegate or the add/remove callback. All of this shares the singleton's
 * delegate, scanDelegate and initialized fields.
 */
package cn.galvilio.icdevicemanager;

import app.ble.notify.DeviceManager;
import app.ble.notify.info.BleNotifyData;
import app.ble.notify.info.StateChangedInfo;
import app.common.AppConfig;
import app.core.PreferenceStore;
import app.events.EventDispatcher;
import app.events.SequenceNumber;
import cn.galvilio.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.galvilio.icdevicemanager.manager.worker.ICWorkerManager;
import cn.galvilio.icdevicemanager.model.data.ICBrineFenData;
import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import events.EventBus;
import model.MeasureStepData;
import operation.DeviceOperationRequest;
import request.DeviceCallbackRequest;

import java.util.Map;

/**
 * The scale manager the app talks to: it starts the BLE handler and the worker manager, turns the
 * app's add/remove/scan/user requests into publish events, and hands what the workers report to
 * the delegate on the main thread through the notifiers.
 */
public final class ICDeviceManager implements EventDispatcher.ClassEventListener {
    /**
     * Created lazily by shared(), which is synchronized so that two threads calling it first still
     * get one instance.
     */
    private static ICDeviceManager instance;

    /**
     * Read when each report is turned into a notifier, not when the notifier runs. While it is
     * null, every worker report except add/remove results is dropped.
     */
    public ICDeviceManagerDelegate delegate;
    /**
     * Non-null means a scan is running. scanDevice starts a scan only while this is null, and
     * stopScan clears it.
     */
    public ICScanDeviceDelegate scanDelegate;
    /**
     * Set only after the config check passes, so a call that failed on a null config or context
     * can be retried.
     */
    public boolean initialized;

    public static synchronized ICDeviceManager shared() {
        if (instance == null) instance = new ICDeviceManager();
        return instance;
    }

    /**
     * The init notifiers capture the delegate at the moment initMgrWithConfig runs, so this must
     * be called first for onInitFinish to reach it.
     */
    public void setDelegate(ICDeviceManagerDelegate delegate) {
        this.delegate = delegate;
    }

    public void initMgrWithConfig(ICDeviceManagerConfig config) {
        // A second call after a successful init returns without posting any notifier, so the init
        // result is reported once.
        if (initialized) return;
        if (config == null || config.context == null) {
            EventBus.getInstance().post(new InitFinishFailedNotifier(delegate));
            return;
        }
        initialized = true;
        // The application context is kept rather than the caller's context. The next line opens
        // the store with this stored value, so the two steps must stay in this order.
        AppConfig.getInstance().context = config.context.getApplicationContext();
        PreferenceStore.getInstance().open(AppConfig.getInstance().context);
        EventDispatcher.register(ICWUploadEvent.class, this);
        EventDispatcher.register(ICBleUploadEvent.class, this);
        ICWorkerManager.instance = new ICWorkerManager();
        ICWorkerManager.instance.registerListeners();
        // The returned instance is not kept; the call only obtains the BLE DeviceManager singleton
        // before success is posted.
        DeviceManager.getInstance();
        EventBus.getInstance().post(new InitFinishSucceededNotifier(delegate));
    }

    /**
     * userInfo is not checked, so a null value is dispatched as it is.
     */
    public void updateUserInfo(ICUserInfo userInfo) {
        ICGPublishEvent event = new ICGPublishEvent();
        event.type = ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeUpdateUserInfo;
        event.data = userInfo;
        EventDispatcher.dispatch(event);
    }

    public void addDevice(ICDevice device, ICConstant.ICAddDeviceCallBack callBack) {
        // The callback is checked before the device, so a call with both null reports only the
        // missing-callback error. That notifier gets null because there is no callback to call.
        if (callBack == null) {
            EventBus.getInstance().post(new AddDeviceNullCallbackErrorNotifier(null));
        } else if (device == null) {
            EventBus.getInstance().post(new AddDeviceNullDeviceErrorNotifier(callBack));
        } else if (device.getMacAddr() == null || device.getMacAddr().isEmpty()) {
            EventBus.getInstance().post(new AddDeviceErrorWithDeviceNotifier(callBack, device));
        } else {
            // The single device is wrapped in a request that carries the callback. The result
            // comes back later as a DeviceOperate upload, which notifierFor routes to addCallBack.
            DeviceOperationRequest request = new DeviceOperationRequest();
            request.devices.add(device);
            request.addCallBack = callBack;
            publish(ICWPublishEvent.ICWPublishEventType.ICWPublishEventTypeAddDevices, request);
        }
    }

    public void removeDevice(ICDevice device, ICConstant.ICRemoveDeviceCallBack callBack) {
        if (callBack == null) {
            EventBus.getInstance().post(new RemoveDeviceNullCallbackErrorNotifier(null));
        } else if (device == null) {
            EventBus.getInstance().post(new RemoveDeviceNullDeviceErrorNotifier(callBack));
        } else if (device.getMacAddr() == null || device.getMacAddr().isEmpty()) {
            EventBus.getInstance().post(new RemoveDeviceErrorWithDeviceNotifier(callBack, device));
        } else {
            DeviceOperationRequest request = new DeviceOperationRequest();
            request.devices.add(device);
            // Only removeCallBack is set, so notifierFor routes the result to
            // SecondDeviceCallbackNotifier.
            request.removeCallBack = callBack;
            publish(ICWPublishEvent.ICWPublishEventType.ICWPublishEventTypeDeleteDevices, request);
        }
    }

    public void scanDevice(ICScanDeviceDelegate delegate) {
        // A call made while scanning only replaces the delegate and sends no second start.
        // scanDevice(null) while idle still dispatches a start but leaves scanDelegate null, so
        // results are dropped and the next call starts again.
        if (scanDelegate == null) {
            ICBlePublishEvent event = new ICBlePublishEvent();
            event.type = ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStartScan;
            EventDispatcher.dispatch(event);
        }
        scanDelegate = delegate;
    }

    public void stopScan() {
        if (scanDelegate == null) return;
        // Cleared before the stop event is dispatched, so results that arrive meanwhile are
        // dropped in onBleEvent.
        scanDelegate = null;
        ICBlePublishEvent event = new ICBlePublishEvent();
        event.type = ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStopScan;
        EventDispatcher.dispatch(event);
    }

    private void publish(ICWPublishEvent.ICWPublishEventType type, DeviceOperationRequest request) {
        ICWPublishEvent event = new ICWPublishEvent();
        event.type = type;
        event.data = request;
        EventDispatcher.dispatch(event);
    }

    @Override
    public void onNotificationCallBack(SequenceNumber event) {
        // Events are told apart by runtime type, and other types are ignored. A worker report with
        // no matching delegate call gives null, and nothing is posted.
        if (event instanceof ICBleUploadEvent) {
            onBleEvent((ICBleUploadEvent) event);
        } else if (event instanceof ICWUploadEvent) {
            EventBus.DispatchCallback notifier = notifierFor((ICWUploadEvent) event);
            if (notifier != null) EventBus.getInstance().post(notifier);
        }
    }

    private void onBleEvent(ICBleUploadEvent e) {
        if (e.type == ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeStateChanged) {
            final ICConstant.ICBleState state = ((StateChangedInfo) e.model).state;
            // The delegate is copied to a local so the posted lambda calls the delegate that was
            // set when the event arrived.
            final ICDeviceManagerDelegate d = delegate;
            if (d != null) EventBus.getInstance().post(() -> d.onBleState(state));
        } else if (e.type == ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeScanDevice && scanDelegate != null) {
            // Scan results are dropped while no scan is running. Each result's fields are copied
            // into a new ICScanDeviceInfo for the delegate.
            BleNotifyData data = (BleNotifyData) e.model;
            ICScanDeviceInfo info = new ICScanDeviceInfo();
            info.name = data.name;
            info.macAddr = data.macAddr;
            info.rssi = data.rssi;
            info.type = data.deviceType;
            info.communicationType = data.communicationType;
            info.services = data.services;
            // The notifier holds the current scanDelegate, so a result already posted still
            // reaches it even if stopScan runs before it is delivered.
            EventBus.getInstance().post(new ScanResultNotifier(scanDelegate, info));
        }
    }

    /** Which delegate call a worker's report becomes; null when the delegate has none for it. */
    private EventBus.DispatchCallback notifierFor(ICWUploadEvent e) {
        final ICDeviceManagerDelegate d = delegate;
        final ICDevice device = e.device;
        Object data = e.data;
        // Add/remove results are handled before the null-delegate check because they go to the
        // request's callbacks. When a request has both callbacks, only the add path is taken.
        if (e.type == ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDeviceOperate) {
            DeviceCallbackRequest request = (DeviceCallbackRequest) data;
            if (request.addCallBack != null) return new DeviceCallbackNotifier(request, device);
            if (request.removeCallBack != null) return new SecondDeviceCallbackNotifier(request, device);
            return null;
        }
        if (d == null) return null;
        switch (e.type) {
            case ICWUploadEventTypeConnected:
                return new DeviceConnectedNotifier(d, device);
            case ICWUploadEventTypeDisConnected:
                return new DeviceDisconnectedNotifier(d, device);
            case ICWUploadEventTypeUploadDataEx:
                MeasureStepData step = (MeasureStepData) data;
                return new MeasureStepNotifier(d, device, step.step, step.data);
            case ICWUploadEventTypeUploadHistoryData:
                // The kind of history is chosen by the runtime class of data; any other class is
                // dropped.
                if (data instanceof ICWeightHistoryData) return new WeightHistoryDataNotifier(d, device, (ICWeightHistoryData) data);
                if (data instanceof ICSkipData) return new SkipHistoryDataNotifier(d, device, e);
                if (data instanceof ICRulerData) return new RulerHistoryDataNotifier(d, device, e);
                return null;
            case ICWUploadEventTypeUploadDeviceInfo:
                return new DeviceInfoNotifier(d, device, e);
            case ICWUploadEventTypeUploadRSSI:
                // The value is unboxed into a final local so the lambda captures the number, not
                // the event.
                final int rssi = (Integer) data;
                return () -> d.onReceiveRSSI(device, rssi);
            case ICWUploadEventTypeUploadData:
                return dataNotifier(d, device, e);
            default:
                return null;
        }
    }

    /**
     * The order of the checks decides how ambiguous data is read. A bare Integer at the
     * BrineFenUnit check becomes a kitchen-scale unit via ICBrineFenUnit.value, while an Integer
     * under "unit" in a type-1 map becomes a weight unit via ICWeightUnit.valueOf. For example,
     * data 2 gives value(2), but {type:1, unit:2} gives valueOf(2).
     */
    private EventBus.DispatchCallback dataNotifier(ICDeviceManagerDelegate d, ICDevice device, ICWUploadEvent e) {
        Object data = e.data;
        if (data instanceof ICWeightData) return new WeightDataNotifier(d, device, (ICWeightData) data);
        if (data instanceof ICWeightCenterData) return new WeightCenterDataNotifier(d, device, (ICWeightCenterData) data);
        if (data instanceof ICWeightHistoryData) return new WeightHistoryDataNotifier(d, device, (ICWeightHistoryData) data);
        if (data instanceof ICCoordData) return new CoordDataNotifier(d, device, e);
        if (data instanceof ICRulerData) return new RulerDataNotifier(d, device, e);
        if (data instanceof ICBrineFenData) return new BrineFenDataNotifier(d, device, e);
        if (data instanceof ICSkipData) return new SkipDataNotifier(d, device, e);
        if (data instanceof Integer) return new BrineFenUnitNotifier(d, device, ICConstant.ICBrineFenUnit.value((Integer) data));
        if (data instanceof ICConstant.ICWeightUnit) return new WeightUnitNotifier(d, device, (ICConstant.ICWeightUnit) data);
        if (data instanceof ICConstant.ICRulerUnit) return new RulerUnitNotifier(d, device, (ICConstant.ICRulerUnit) data);
        if (data instanceof ICConstant.ICRulerMeasureMode) return new RulerMeasureModeNotifier(d, device, (ICConstant.ICRulerMeasureMode) data);
        if (data instanceof ICConstant.ICBrineFenUnit) return new BrineFenUnitNotifier(d, device, (ICConstant.ICBrineFenUnit) data);
        if (!(data instanceof Map)) return null;
        Map map = (Map) data;
        // A missing or non-Integer "type" becomes 0, which falls to the default branch.
        int type = map.get("type") instanceof Integer ? (Integer) map.get("type") : 0;
        switch (type) {
            case 1: {
                // A unit the user changed on the device.
                Object unit = map.get("unit");
                if (unit instanceof ICConstant.ICWeightUnit) return new WeightUnitNotifier(d, device, (ICConstant.ICWeightUnit) unit);
                if (unit instanceof ICConstant.ICRulerUnit) return new RulerUnitNotifier(d, device, (ICConstant.ICRulerUnit) unit);
                if (unit instanceof ICConstant.ICBrineFenUnit) return new BrineFenUnitNotifier(d, device, (ICConstant.ICBrineFenUnit) unit);
                if (unit instanceof Integer) return new WeightUnitNotifier(d, device, ICConstant.ICWeightUnit.valueOf((Integer) unit));
                return null;
            }
            case 5:
                // Expects "status" as an ICUpgradeStatus and "percent" as an Integer in the same
                // map.
                return new UpgradePercentNotifier(d, device, (ICConstant.ICUpgradeStatus) map.get("status"), (Integer) map.get("percent"));
            case 11:
                return new BatteryNotifier(d, device, (Integer) map.get("battery"));
            default:
                // Heart rate wins over battery. A map {hr:72, battery:80} with no type gives only
                // heart rate 72. A map with neither becomes debug data carrying the type number
                // and the whole map.
                if (map.get("hr") instanceof Integer) return new HeartRateNotifier(d, device, (Integer) map.get("hr"));
                if (map.get("battery") instanceof Integer) return new BatteryNotifier(d, device, (Integer) map.get("battery"));
                return new DebugDataNotifier(d, device, type, map);
        }
    }
}
