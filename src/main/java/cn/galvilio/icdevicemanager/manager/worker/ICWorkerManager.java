/*
 * Keeps a list of device flows, which are queued normal or OTA jobs, and a list of BLE workers,
 * and drives both from events delivered through EventDispatcher. Add and delete requests arrive as
 * ICWPublishEvent, create or drop flows and call processFlows. Only while BLE is powered on,
 * processFlows picks one idle flow per device and publishes a search for normal flows or a scan
 * for OTA flows. Search and scan results arrive as ICBleUploadEvent; they pick a worker or
 * upgrader class from device type, model, sub type or OTA mode, create it by reflection and add it
 * to workers. Workers report back with ICWUploadEvent, after which the flow is freed or dropped,
 * the worker removed and processFlows run again. registerListeners creates the lists and map that
 * the other methods iterate, so it has to run first.
 */
package cn.galvilio.icdevicemanager.manager.worker;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.device.BaseBleDevice;
import base.BaseUpgradeTask;
import base.DeviceTimeoutTask;
import app.ble.notify.info.BleNotifyData;
import app.ble.notify.info.StateChangedInfo;
import app.ble.notify.payload.SearchPayload;
import app.ble.notify.payload.ScanPayload;
import request.DeviceCallbackRequest;
import devicesettings.DeviceSettingResult;
import app.events.EventDispatcher;
import app.events.SequenceNumber;
import device.heartrate.HeartRateDevice;
import valrivel.session.ValriVelS2Session;
import valrivel.ValriVelSessionDefault;
import valrivel.ValriVelSessionType6;
import valrivel.ValriVelSessionTypeMinus1;
import valrivel.ValriVelSessionTypeMinus2;
import valrivel.ValriVelSessionTypeMinus3;
import brinefen.GeneralBrineFen;
import brinefen.BrineFen;
import operation.DeviceOperationRequest;
import app.device.ota.ValriVelOtaUpgrader;
import app.device.ota.StotaUpgradeTask;
import app.device.ota.WeightScaleOtaUpgrader;
import app.ruler.RulerDeviceHandler;
import ruler.RulerDeviceType1;
import ruler.RulerDeviceType2;
import app.scale.BalanceScaleHandler;
import app.scale.BfaScaleDevice;
import app.scale.BodyFatScaleHandler;
import app.scale.BroadcastScaleBm15Device;
import app.scale.MeasureSession;
import app.scale.ScaleBleDevice;
import app.scale.WeightGeneralScaleDevice;
import app.scale.ScaleDataHandler;
import app.scale.ScaleDevice;
import app.scale.ScaleDevice2;
import app.scale.WeightScaleDevice;
import app.scale.WeightScaleDevice2;
import app.common.AppConfig;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import log.Logger;

/**
 * Coordinates device flows, which are requested jobs of type normal or OTA for one device, and the
 * workers created for them. It reacts to BLE, worker, global and setting events. Flows are only
 * started while BLE is powered on. deinit unregisters the listeners and clears the static instance.
 */
public final class ICWorkerManager {
    /**
     * Set to null by deinit.
     */
    public static ICWorkerManager instance;
    public static final Integer DEFAULT_VALUE = 1;
    /**
     * Last BLE state taken from a state-changed event; processFlows and both discovery handlers
     * act only when it is ICBleStatePoweredOn.
     */
    public ICConstant.ICBleState bleState;
    /**
     * Fallback user for a new normal worker when userInfoByMac has no entry for its device, and
     * the user handed to every OTA upgrader; replaced on each update-user-info event.
     */
    public ICUserInfo userInfo;
    /**
     * Handed as the same reference to every worker created afterwards; replaced as a whole by the
     * update-user-info-list event.
     */
    public List<ICUserInfo> userInfoList;
    /**
     * Per-device users keyed by the macAddr string carried in set-user-info setting events; read
     * with the flow device's macAddr when a normal worker is created, so both must use the same
     * text form.
     */
    public HashMap<String, ICUserInfo> userInfoByMac;
    /**
     * Queued jobs; the add handlers check findFlow first, so a device gets at most one flow per
     * type, but it can hold a normal and an OTA flow at once.
     */
    public ArrayList<DeviceFlow> deviceFlows;
    /**
     * Live workers and upgraders, added by the discovery handlers and taken out by removeWorker
     * after a worker-over or reconnect report.
     */
    public ArrayList<BaseBleDevice> workers;
    /**
     * Filled by register so deinit can unregister exactly these handlers.
     */
    public final ArrayList<EventDispatcher.ClassEventListener> registeredListeners = new ArrayList<>();

    /**
     * Compares two MAC addresses; also accepts the byte-reversed form and
     * addresses whose last byte differs by one.
     */
    public static boolean macMatches(String mac1, String mac2) {
        // Colons are stripped so "AA:BB:CC:DD:EE:FF" and "AABBCCDDEEFF" compare alike; anything
        // under 12 characters after stripping is rejected.
        String clean1 = mac1.replace(":", "");
        String clean2 = mac2.replace(":", "");
        if (clean1 == null || clean2 == null || clean1.length() < 12 || clean2.length() < 12) {
            return false;
        }
        // Plain case-insensitive match of the whole stripped strings, e.g. "aa:bb:cc:dd:ee:ff"
        // against "AABBCCDDEEFF" returns here.
        if (clean1.toLowerCase().equalsIgnoreCase(clean2)) {
            return true;
        }
        // Reversed match: byte i of the first must equal byte 5 - i of the second, e.g.
        // 112233445566 matches 665544332211. Only the first 12 hex digits are parsed; a non-hex
        // pair throws NumberFormatException.
        boolean reversed = true;
        for (int i = 0; i < 6; i++) {
            int a = Integer.parseInt(clean1.substring(i * 2, (i * 2) + 2), 16);
            int b = Integer.parseInt(clean2.substring((5 - i) * 2, ((5 - i) * 2) + 2), 16);
            if (a != b) {
                reversed = false;
            }
        }
        if (reversed) {
            return true;
        }
        // Same byte order, first five bytes equal and the last byte differing by exactly one, e.g.
        // ...44:55:FE matches ...44:55:FF and ...44:55:FD. There is no wrap-around, so 00 and FF
        // do not match, and an equal last byte fails this test.
        boolean oneLess = true;
        for (int i = 0; i < 6; i++) {
            int start = i * 2;
            int end = start + 2;
            int a = Integer.parseInt(clean1.substring(start, end), 16);
            int b = Integer.parseInt(clean2.substring(start, end), 16);
            if (i == 5) {
                if (oneLess && a - 1 != b && a + 1 != b) {
                    oneLess = false;
                }
            } else if (a != b) {
                oneLess = false;
            }
        }
        if (oneLess) {
            return true;
        }
        // Reversed order combined with the off-by-one rule: byte 5 of the first against byte 0 of
        // the second may differ by one, while the other four reversed pairs must be equal.
        boolean oneLessReversed = true;
        for (int i = 0; i < 6; i++) {
            int a = Integer.parseInt(clean1.substring(i * 2, (i * 2) + 2), 16);
            int b = Integer.parseInt(clean2.substring((5 - i) * 2, ((5 - i) * 2) + 2), 16);
            if (i == 5) {
                if (oneLessReversed && a - 1 != b && a + 1 != b) {
                    oneLessReversed = false;
                }
            } else if (a != b) {
                oneLessReversed = false;
            }
        }
        return oneLessReversed;
    }

    /**
     * The add result is not called back directly; the callback and its code are packed into a
     * DeviceCallbackRequest and dispatched as a device-operate ICWUploadEvent for another listener
     * to deliver.
     */
    public static void sendAddDeviceResult(ICDevice device, ICConstant.ICAddDeviceCallBack callBack, ICConstant.ICAddDeviceCallBackCode code) {
        DeviceCallbackRequest request = new DeviceCallbackRequest();
        request.addCallBack = callBack;
        request.addCode = code;
        ICWUploadEvent event = new ICWUploadEvent();
        event.type = ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDeviceOperate;
        event.device = device;
        event.data = request;
        EventDispatcher.dispatch(event);
    }

    /**
     * Same as sendAddDeviceResult but fills the remove callback and remove code of the request.
     */
    public static void sendRemoveDeviceResult(ICDevice device, ICConstant.ICRemoveDeviceCallBack callBack, ICConstant.ICRemoveDeviceCallBackCode code) {
        DeviceCallbackRequest request = new DeviceCallbackRequest();
        request.removeCallBack = callBack;
        request.removeCode = code;
        ICWUploadEvent event = new ICWUploadEvent();
        event.type = ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDeviceOperate;
        event.device = device;
        event.data = request;
        EventDispatcher.dispatch(event);
    }

    /**
     * Starts work for queued flows. It is called after every change to flows or workers and when
     * BLE powers on, so it must be cheap to repeat: busy and removing flows are skipped.
     */
    public final void processFlows() {
        // While BLE is not powered on nothing starts; the state-changed handler calls this again
        // on power-on.
        if (this.bleState != ICConstant.ICBleState.ICBleStatePoweredOn) {
            return;
        }
        // Keep one flow per device, preferring the flow type with the higher ordinal.
        ArrayList<DeviceFlow> sortArray = new ArrayList<>();
        // For each flow the scan of sortArray stops at the first kept flow of the same device: an
        // equal or higher ordinal there drops the new flow, a lower one is replaced by it, e.g.
        // Normal then OTA for one device keeps only OTA. With no same-device flow the flow is
        // added. The iterator is abandoned right after remove, so the list change inside the loop
        // is harmless.
        Iterator<DeviceFlow> it = this.deviceFlows.iterator();
        while (it.hasNext()) {
            DeviceFlow flow = it.next();
            boolean needAdd = false;
            Iterator<DeviceFlow> it2 = sortArray.iterator();
            while (true) {
                if (it2.hasNext()) {
                    DeviceFlow sortFlow = it2.next();
                    if (!flow.device.equals(sortFlow.device)) {
                        continue;
                    }
                    if (flow.flowType.ordinal() <= sortFlow.flowType.ordinal()) {
                        break;
                    }
                    sortArray.remove(sortFlow);
                }
                needAdd = true;
                break;
            }
            if (needAdd) {
                sortArray.add(flow);
            }
        }
        // Busy and removing flows are filtered only after deduplication, so a busy OTA flow still
        // holds back the normal flow of the same device until the OTA flow is gone.
        ArrayList<DeviceFlow> needRemoveFlows = new ArrayList<>();
        for (DeviceFlow deviceFlow : sortArray) {
            if (deviceFlow.busy || deviceFlow.removing) {
                needRemoveFlows.add(deviceFlow);
            }
        }
        if (needRemoveFlows.size() > 0) {
            sortArray.removeAll(needRemoveFlows);
        }
        for (DeviceFlow deviceFlow : sortArray) {
            // OTA: a worker found for the device that has not started is initialised and one
            // already started is left alone, without marking the flow busy; with no worker the
            // flow is marked busy and a scan is published.
            if (deviceFlow.flowType == ICDeviceFlowType.ICDeviceFlowTypeOTA) {
                boolean needScan = false;
                BaseBleDevice worker = findWorker(deviceFlow.device, ICDeviceFlowType.ICDeviceFlowTypeOTA);
                if (worker != null) {
                    if (!worker.started) {
                        worker.init();
                    }
                } else {
                    BaseBleDevice worker2 = findWorker(deviceFlow.device, ICDeviceFlowType.ICDeviceFlowTypeOTA);
                    if (worker2 == null) {
                        needScan = true;
                    } else if (!worker2.started) {
                        worker2.init();
                    }
                }
                if (needScan) {
                    deviceFlow.busy = true;
                    // The scan carries an empty filter; the scan-device handler matches results to
                    // OTA flows itself with macMatches.
                    ScanPayload request = new ScanPayload();
                    request.setFilter(new ArrayList<>());
                    ICBlePublishEvent event = new ICBlePublishEvent();
                    event.type = ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStartScan;
                    event.deviceId = null;
                    event.request = request;
                    EventDispatcher.dispatch(event);
                }
            } else if (deviceFlow.flowType == ICDeviceFlowType.ICDeviceFlowTypeNormal) {
                // Normal flows are marked busy at once, so later calls skip them until a
                // worker-over or reconnect report, or a BLE state other than powered on, clears
                // the flag.
                deviceFlow.busy = true;
                // Both branches publish the same search by MAC; firstSearch only records that the
                // first search has gone out.
                if (deviceFlow.firstSearch) {
                    deviceFlow.firstSearch = false;
                    ICDevice device = deviceFlow.device;
                    SearchPayload request = new SearchPayload();
                    request.macAddr = device.getMacAddr();
                    ICBlePublishEvent event = new ICBlePublishEvent();
                    event.type = ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeSearch;
                    event.deviceId = null;
                    event.request = request;
                    EventDispatcher.dispatch(event);
                } else {
                    ICDevice device = deviceFlow.device;
                    SearchPayload request = new SearchPayload();
                    request.macAddr = device.getMacAddr();
                    ICBlePublishEvent event = new ICBlePublishEvent();
                    event.type = ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeSearch;
                    event.deviceId = null;
                    event.request = request;
                    EventDispatcher.dispatch(event);
                }
            }
        }
    }

    /**
     * Removes every flow: normal devices through removeDevices with a logging callback, OTA
     * devices through removeOtaDevices. The flow list is then cleared without waiting for workers
     * started by those calls to report back, and the listeners of registerListeners are
     * unregistered.
     */
    public final void deinit() {
        Logger.debug("ICWorkerManager", "deinit!");
        ArrayList<ICDevice> normalDevices = new ArrayList<>();
        ArrayList<ICDevice> otaDevices = new ArrayList<>();
        // Flows are split by type so each goes to its own removal path; flows of type Unknown are
        // only cleared with the list.
        Iterator<DeviceFlow> it = this.deviceFlows.iterator();
        while (it.hasNext()) {
            DeviceFlow flow = it.next();
            if (flow.flowType == ICDeviceFlowType.ICDeviceFlowTypeNormal) {
                normalDevices.add(flow.device);
            } else if (flow.flowType == ICDeviceFlowType.ICDeviceFlowTypeOTA) {
                otaDevices.add(flow.device);
            }
        }
        if (normalDevices.size() > 0) {
            // LogRemoveCallBack gives the removal results a receiver that only writes them to the
            // log.
            removeDevices(normalDevices, new LogRemoveCallBack());
        }
        if (otaDevices.size() > 0) {
            removeOtaDevices(otaDevices);
        }
        this.deviceFlows.clear();
        // Only handlers added through register are removed; the registrations each worker makes
        // for itself in the search handler are not touched here.
        for (EventDispatcher.ClassEventListener listener : this.registeredListeners) {
            EventDispatcher.unregister(listener);
        }
        this.registeredListeners.clear();
        instance = null;
    }

    /**
     * Returns the device object held by the first flow of the given type whose MAC matches, or
     * null. OTA lookups use macMatches, which also accepts reversed and last-byte-off-by-one
     * addresses; other types use DataFormatter.macEquals.
     */
    public final ICDevice findDeviceByMac(String mac, ICDeviceFlowType type) {
        Iterator<DeviceFlow> it = this.deviceFlows.iterator();
        while (it.hasNext()) {
            DeviceFlow flow = it.next();
            if (type == ICDeviceFlowType.ICDeviceFlowTypeOTA) {
                if (macMatches(mac, flow.device.getMacAddr()) && type == flow.flowType) {
                    return flow.device;
                }
            } else if (DataFormatter.macEquals(mac, flow.device.getMacAddr()) && type == flow.flowType) {
                return flow.device;
            }
        }
        return null;
    }

    /**
     * Returns the first flow whose device equals the given one by ICDevice.equals and whose type
     * is exactly the given type, or null.
     */
    public final DeviceFlow findFlow(ICDevice device, ICDeviceFlowType type) {
        Iterator<DeviceFlow> it = this.deviceFlows.iterator();
        while (it.hasNext()) {
            DeviceFlow flow = it.next();
            if (flow.device.equals(device) && type == flow.flowType) {
                return flow;
            }
        }
        return null;
    }

    /**
     * Returns null unless a flow of the given type exists for the device. After that the worker
     * list is searched by MAC alone, so the worker's kind is not checked and the type matters only
     * through the flow lookup.
     */
    public final BaseBleDevice findWorker(ICDevice device, ICDeviceFlowType type) {
        DeviceFlow flow = findFlow(device, type);
        if (flow == null) {
            return null;
        }
        Iterator<BaseBleDevice> it = this.workers.iterator();
        while (it.hasNext()) {
            BaseBleDevice worker = it.next();
            if (DataFormatter.macEquals(worker.device.getMacAddr(), device.getMacAddr())) {
                return worker;
            }
        }
        return null;
    }

    /**
     * Returns the first worker whose name matches ignoring case. The type does not filter which
     * worker is returned: Normal and OTA behave alike, and ICDeviceFlowTypeUnknown always yields
     * null. The discovery handlers use a non-null result to avoid creating a second worker for an
     * advertised name.
     */
    public final BaseBleDevice findWorkerByName(String name, ICDeviceFlowType type) {
        BaseBleDevice result = null;
        Iterator<BaseBleDevice> it = this.workers.iterator();
        while (true) {
            if (it.hasNext()) {
                BaseBleDevice worker = it.next();
                if (worker.name.equalsIgnoreCase(name)) {
                    if (type == ICDeviceFlowType.ICDeviceFlowTypeOTA || type == ICDeviceFlowType.ICDeviceFlowTypeNormal) {
                        result = worker;
                    }
                    if (result != null) {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        return result;
    }

    /**
     * Creates userInfoByMac, registers handlers for BLE upload, worker upload, worker publish,
     * global and setting events, and then sets the starting bleState, userInfo, workers and
     * deviceFlows that those handlers read.
     */
    public final void registerListeners() {
        this.userInfoByMac = new HashMap<>();
        this.register(ICBleUploadEvent.class, new EventDispatcher.ClassEventListener() {
            @Override
            public void onNotificationCallBack(SequenceNumber notificationObject) {
                ICBleUploadEvent e = (ICBleUploadEvent) notificationObject;
                ICBleUploadEvent.ICBleUploadEventType type = e.type;
                StateChangedInfo data = null;
                BleNotifyData notifyData = null;
                switch (type) {
                    case ICBleUploadEventTypeStateChanged:
                        data = (StateChangedInfo) e.model;
                        // The new state is stored before acting on it, so processFlows sees the
                        // power-on.
                        ICWorkerManager.this.bleState = data.state;
                        if (ICWorkerManager.this.bleState == ICConstant.ICBleState.ICBleStatePoweredOn) {
                            ICWorkerManager.this.processFlows();
                            break;
                        } else {
                            // On any state other than powered on every flow's busy flag is
                            // cleared, so the next power-on restarts searches and scans for all
                            // flows; the worker list is not touched.
                            ArrayList<DeviceFlow> needRemoveFlows = new ArrayList<>();
                            for (DeviceFlow deviceFlow : ICWorkerManager.this.deviceFlows) {
                                if (deviceFlow.flowType == ICDeviceFlowType.ICDeviceFlowTypeNormal) {
                                    deviceFlow.busy = false;
                                }
                                if (deviceFlow.flowType == ICDeviceFlowType.ICDeviceFlowTypeOTA) {
                                    deviceFlow.busy = false;
                                }
                            }
                            if (needRemoveFlows.size() > 0) {
                                ICWorkerManager.this.deviceFlows.remove(needRemoveFlows);
                            }
                            break;
                        }
                    // Search result for normal flows: each flow whose MAC equals the discovered
                    // one gets a worker unless a worker with the advertised name already exists.
                    // The new worker is added to workers, so another flow with the same MAC later
                    // in this loop finds it by name and is skipped.
                    case ICBleUploadEventTypeSearch:
                        notifyData = (BleNotifyData) e.model;
                        for (DeviceFlow flow : ICWorkerManager.this.deviceFlows) {
                            if (DataFormatter.macEquals(flow.device.getMacAddr(), notifyData.macAddr) && ICWorkerManager.this.bleState == ICConstant.ICBleState.ICBleStatePoweredOn && ICWorkerManager.this.findWorkerByName(notifyData.name, ICDeviceFlowType.ICDeviceFlowTypeNormal) == null) {
                                // Pick the worker class for the discovered device.
                                String workerClassName = null;
                                if (notifyData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeHR) {
                                    workerClassName = HeartRateDevice.class.getName();
                                } else if (notifyData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeSkip) {
                                    // For skip devices model 6 takes precedence over sub type;
                                    // each listed sub type value selects its own session class,
                                    // and any other value falls back to ValriVelSessionDefault.
                                    if (notifyData.model == 6) {
                                        workerClassName = ValriVelSessionType6.class.getName();
                                    } else if (notifyData.subType == -1) {
                                        workerClassName = ValriVelSessionTypeMinus1.class.getName();
                                    } else if (notifyData.subType == -2) {
                                        workerClassName = ValriVelSessionTypeMinus2.class.getName();
                                    } else if (notifyData.subType == -268435457) {
                                        workerClassName = ValriVelS2Session.class.getName();
                                    } else if (notifyData.subType == -268435459) {
                                        workerClassName = ValriVelSessionTypeMinus3.class.getName();
                                    } else {
                                        workerClassName = ValriVelSessionDefault.class.getName();
                                    }
                                } else if (notifyData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeWeightScale || notifyData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeFatScale || notifyData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeFatScaleWithTemperature) {
                                    // Scales with a communication type other than broadcast or
                                    // connect get no class and thus no worker. Connected scales
                                    // with a nonzero sub type choose by sub type (6, 3, 4, 100,
                                    // else WeightScaleDevice2); with sub type 0 they choose by
                                    // model, e.g. model 5 gives MeasureSession and model 8
                                    // WeightGeneralScaleDevice. Broadcast scales check models 3 to
                                    // 6 before sub type 1 or 2, and otherwise use
                                    // ScaleDataHandler.
                                    if (notifyData.communicationType != ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
                                        if (notifyData.communicationType != ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
                                            workerClassName = null;
                                        } else if (notifyData.subType != 0) {
                                            if (notifyData.subType == 6) {
                                                workerClassName = ScaleDevice2.class.getName();
                                            } else if (notifyData.subType == 3) {
                                                workerClassName = BfaScaleDevice.class.getName();
                                            } else if (notifyData.subType == 4) {
                                                workerClassName = ScaleBleDevice.class.getName();
                                            } else if (notifyData.subType == 100) {
                                                workerClassName = BodyFatScaleHandler.class.getName();
                                            } else {
                                                workerClassName = WeightScaleDevice2.class.getName();
                                            }
                                        } else if (notifyData.model == 3 || notifyData.model == 4 || notifyData.model == 5 || notifyData.model == 6) {
                                            workerClassName = MeasureSession.class.getName();
                                        } else {
                                            if (notifyData.model == 7 || notifyData.model == 9 || notifyData.model == 10) {
                                                workerClassName = WeightScaleDevice.class.getName();
                                            } else if (notifyData.model == 8 || notifyData.model == 11) {
                                                workerClassName = WeightGeneralScaleDevice.class.getName();
                                            } else {
                                                workerClassName = WeightScaleDevice2.class.getName();
                                            }
                                        }
                                    } else if (notifyData.model == 3 || notifyData.model == 4 || notifyData.model == 5 || notifyData.model == 6) {
                                        workerClassName = MeasureSession.class.getName();
                                    } else if (notifyData.subType == 1) {
                                        workerClassName = BroadcastScaleBm15Device.class.getName();
                                    } else if (notifyData.subType == 2) {
                                        workerClassName = ScaleDevice.class.getName();
                                    } else {
                                        workerClassName = ScaleDataHandler.class.getName();
                                    }
                                } else if (notifyData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeRuler) {
                                    if (notifyData.model == 1) {
                                        workerClassName = RulerDeviceType1.class.getName();
                                    } else if (notifyData.model == 2 || notifyData.model == 3) {
                                        workerClassName = RulerDeviceType2.class.getName();
                                    } else {
                                        workerClassName = RulerDeviceHandler.class.getName();
                                    }
                                } else if (notifyData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeBalance) {
                                    // Broadcasting balances share ScaleDataHandler with broadcast
                                    // scales; connected ones get BalanceScaleHandler.
                                    if (notifyData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
                                        workerClassName = ScaleDataHandler.class.getName();
                                    } else {
                                        workerClassName = BalanceScaleHandler.class.getName();
                                    }
                                } else if (notifyData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeBrineFen) {
                                    if (notifyData.subType == 2) {
                                        workerClassName = GeneralBrineFen.class.getName();
                                    } else {
                                        workerClassName = BrineFen.class.getName();
                                    }
                                }
                                // Device types not listed above leave the class name null, so no
                                // worker is created for them.
                                if (workerClassName != null) {
                                    Class<?> workerClz = null;
                                    try {
                                        // Load failures are printed and not rethrown.
                                        workerClz = Class.forName(workerClassName);
                                    } catch (ClassNotFoundException e1) {
                                        e1.printStackTrace();
                                    }
                                    ICWorkerManager.this.checkFlow(notifyData.macAddr, ICDeviceFlowType.ICDeviceFlowTypeNormal);
                                    // The worker is bound to the ICDevice held by the flow, which
                                    // the add handler built with the caller's macAddr, not to data
                                    // from the advertisement.
                                    ICDevice device = ICWorkerManager.this.findDeviceByMac(notifyData.macAddr, ICDeviceFlowType.ICDeviceFlowTypeNormal);
                                    BaseBleDevice worker = null;
                                    try {
                                        // newInstance needs an accessible no-argument constructor
                                        // on the chosen class; failures are printed and worker
                                        // stays null, which skips the setup below.
                                        BaseBleDevice t = (BaseBleDevice) workerClz.newInstance();
                                        worker = t;
                                    } catch (IllegalAccessException e2) {
                                        e2.printStackTrace();
                                    } catch (InstantiationException e3) {
                                        e3.printStackTrace();
                                    }
                                    // A user stored for this MAC by a set-user-info setting event
                                    // wins; otherwise the manager-wide userInfo is used and
                                    // userInfoFound becomes 0, e.g. a device never given its own
                                    // user gets the global one with flag 0.
                                    ICUserInfo userInfo = ICWorkerManager.this.userInfoByMac.get(device.macAddr);
                                    boolean userFound = userInfo != null;
                                    if (!userFound) {
                                        userInfo = ICWorkerManager.this.userInfo;
                                    }
                                    if (worker != null) {
                                        String name = notifyData.name;
                                        List<ICUserInfo> userInfoList = ICWorkerManager.this.userInfoList;
                                        Logger.debug(device.getMacAddr(), "create %s worker, userInfo:%s", worker.getClass().getSimpleName(), userInfo);
                                        // self points back at the worker; the timeout check below
                                        // reads the advertisement data through it.
                                        worker.self = worker;
                                        worker.enabled = true;
                                        worker.name = name;
                                        worker.device = device;
                                        worker.userInfo = userInfo.clone();
                                        worker.bleData = notifyData;
                                        worker.userInfoList = userInfoList;
                                        worker.userInfoFound = userFound ? 1 : 0;
                                        worker.started = false;
                                        ICConstant.ICBleState state = ICConstant.ICBleState.ICBleStateUnknown;
                                        // The worker subscribes itself to BLE, setting and global
                                        // events, so those reach it directly rather than through
                                        // this manager.
                                        EventDispatcher.register(ICBleUploadEvent.class, worker);
                                        EventDispatcher.register(ICSettingPublishEvent.class, worker);
                                        EventDispatcher.register(ICGPublishEvent.class, worker);
                                        int timeout = AppConfig.getInstance().timeout;
                                        // Connected devices get a timeout timer when one of at least a second is configured.
                                        if (timeout >= 1000 && worker.self.bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
                                            Integer timeoutValue = timeout;
                                            DeviceTimeoutTask timeoutTask = new DeviceTimeoutTask(worker);
                                            (worker.timer = new CountdownTimer(timeoutValue, timeoutTask)).start();
                                        }
                                        // The worker joins workers only after init returns.
                                        worker.init();
                                        ICWorkerManager.this.workers.add(worker);
                                    }
                                }
                            }
                        }
                        break;
                    // Scan result for OTA flows: the first OTA flow whose MAC matches leniently
                    // gets an upgrader and the scan is then stopped; without a match the scan
                    // keeps running. The name check keeps a second upgrader from being created for
                    // a device already being handled.
                    case ICBleUploadEventTypeScanDevice:
                        notifyData = (BleNotifyData) e.model;
                        if (ICWorkerManager.this.bleState == ICConstant.ICBleState.ICBleStatePoweredOn && ICWorkerManager.this.findWorkerByName(notifyData.name, ICDeviceFlowType.ICDeviceFlowTypeOTA) == null) {
                            boolean needStopScan = false;
                            Iterator<DeviceFlow> it = ICWorkerManager.this.deviceFlows.iterator();
                            while (it.hasNext()) {
                                DeviceFlow flow = it.next();
                                ICDevice flowDevice = flow.device;
                                // Non-OTA flows and flows whose MAC does not match even with
                                // macMatches are skipped; the break below limits handling to the
                                // first match.
                                if (flow.flowType != ICDeviceFlowType.ICDeviceFlowTypeOTA || !ICWorkerManager.macMatches(flowDevice.macAddr, notifyData.macAddr)) {
                                    continue;
                                }
                                String otaFilePath = flow.otaFilePath;
                                ICConstant.ICOTAMode mode = flow.otaMode;
                                String upgraderPath = "";
                                // The upgrader class follows the flow's OTA mode. In auto mode
                                // protocol version 2 picks ValriVelOtaUpgrader and anything else
                                // WeightScaleOtaUpgrader, and a path ending in ".zip" then forces
                                // WeightScaleOtaUpgrader, e.g. protocol 2 with "fw.zip" still
                                // gives WeightScaleOtaUpgrader.
                                if (mode == ICConstant.ICOTAMode.ICOTAMode1) {
                                    upgraderPath = ValriVelOtaUpgrader.class.getName();
                                } else if (mode == ICConstant.ICOTAMode.ICOTAMode2) {
                                    upgraderPath = WeightScaleOtaUpgrader.class.getName();
                                } else if (mode == ICConstant.ICOTAMode.ICOTAMode3) {
                                    upgraderPath = StotaUpgradeTask.class.getName();
                                } else if (mode == ICConstant.ICOTAMode.ICOTAModeAuto) {
                                    if (notifyData.protocolVersion == 2) {
                                        upgraderPath = ValriVelOtaUpgrader.class.getName();
                                    } else {
                                        upgraderPath = WeightScaleOtaUpgrader.class.getName();
                                    }
                                    if (otaFilePath.endsWith(".zip")) {
                                        upgraderPath = WeightScaleOtaUpgrader.class.getName();
                                    }
                                }
                                Class<?> workerClz = null;
                                try {
                                    workerClz = Class.forName(upgraderPath);
                                } catch (ClassNotFoundException e4) {
                                    e4.printStackTrace();
                                }
                                ICWorkerManager.this.checkFlow(notifyData.macAddr, ICDeviceFlowType.ICDeviceFlowTypeOTA);
                                ICDevice device = ICWorkerManager.this.findDeviceByMac(notifyData.macAddr, ICDeviceFlowType.ICDeviceFlowTypeOTA);
                                try {
                                    // The file path and mode reach the upgrader through extParams
                                    // under "ota_file_path" and "ota_mode"; createUpgrader
                                    // receives the flow's device and the manager-wide user, never
                                    // a per-MAC one.
                                    HashMap<String, Object> extParams = new HashMap<>();
                                    extParams.put("ota_file_path", otaFilePath);
                                    extParams.put("ota_mode", flow.otaMode);
                                    BaseBleDevice worker = (BaseBleDevice) workerClz.newInstance();
                                    worker.createUpgrader(notifyData.name, device, notifyData, ICWorkerManager.this.userInfo, ICWorkerManager.this.userInfoList, extParams);
                                    ICWorkerManager.this.workers.add(worker);
                                } catch (IllegalAccessException | InstantiationException e5) {
                                    e5.printStackTrace();
                                }
                                needStopScan = true;
                                break;
                            }
                            // Stops the scan once an upgrader exists; the break leaves the switch
                            // case.
                            if (needStopScan) {
                                ScanPayload request = new ScanPayload();
                                request.setFilter(new ArrayList<>());
                                ICBlePublishEvent stopEvent = new ICBlePublishEvent();
                                stopEvent.type = ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStopScan;
                                stopEvent.deviceId = null;
                                stopEvent.request = request;
                                EventDispatcher.dispatch(stopEvent);
                                break;
                            }
                        }
                        break;
                }
            }
        });
        // Handles workers reporting their end or asking to reconnect; both paths remove the worker
        // and rerun processFlows.
        this.register(ICWUploadEvent.class, new EventDispatcher.ClassEventListener() {
            @Override
            public void onNotificationCallBack(SequenceNumber notificationObject) {
                ICWUploadEvent e = (ICWUploadEvent) notificationObject;
                ICDevice device = e.device;
                Object obj = e.data;
                switch (e.type) {
                    // The report's data decides the type: any BaseBleDevice counts as Normal, an
                    // upgrade task as OTA, anything else stays Unknown and removes nothing. An
                    // ended upgrader drops its OTA flow, which lets a normal flow of that device
                    // held back by deduplication run. A removing normal flow is dropped and its
                    // remove callback answered with success; any other normal flow just loses
                    // busy, so processFlows searches for the device again.
                    case ICWUploadEventTypeWorkerOver:
                        ICDeviceFlowType t = ICDeviceFlowType.ICDeviceFlowTypeUnknown;
                        if (obj instanceof BaseBleDevice) {
                            t = ICDeviceFlowType.ICDeviceFlowTypeNormal;
                            DeviceFlow deviceFlow = ICWorkerManager.this.findFlow(device, t);
                            if (obj instanceof BaseUpgradeTask) {
                                t = ICDeviceFlowType.ICDeviceFlowTypeOTA;
                                DeviceFlow otaFlow = ICWorkerManager.this.findFlow(device, t);
                                if (otaFlow != null) {
                                    ICWorkerManager.this.deviceFlows.remove(otaFlow);
                                }
                            } else if (deviceFlow != null && deviceFlow.removing) {
                                DeviceFlow normalFlow = ICWorkerManager.this.findFlow(device, t);
                                if (normalFlow != null) {
                                    ICWorkerManager.this.deviceFlows.remove(normalFlow);
                                }
                                if (deviceFlow.removeCallBack != null) {
                                    ICWorkerManager.sendRemoveDeviceResult(device, deviceFlow.removeCallBack, ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess);
                                    deviceFlow.removeCallBack = null;
                                }
                            } else {
                                DeviceFlow normalFlow2 = ICWorkerManager.this.findFlow(device, t);
                                if (normalFlow2 != null) {
                                    normalFlow2.busy = false;
                                }
                            }
                        }
                        Logger.debug(device.macAddr, "worker over " + t);
                        ICWorkerManager.this.removeWorker(device, t);
                        // Run last so a freed or dropped flow lets the next job for the device
                        // start right away.
                        ICWorkerManager.this.processFlows();
                        break;
                    // Reconnect frees the flow and drops the worker, so processFlows publishes a
                    // fresh search or scan and discovery builds a new worker. The upgrade-task
                    // test comes first, so an object that is both kinds counts as OTA.
                    case ICWUploadEventTypeReConnect:
                        ICDeviceFlowType t3 = ICDeviceFlowType.ICDeviceFlowTypeUnknown;
                        if (obj instanceof BaseUpgradeTask) {
                            t3 = ICDeviceFlowType.ICDeviceFlowTypeOTA;
                        } else if (obj instanceof BaseBleDevice) {
                            t3 = ICDeviceFlowType.ICDeviceFlowTypeNormal;
                        }
                        DeviceFlow deviceFlow2 = ICWorkerManager.this.findFlow(device, t3);
                        if (deviceFlow2 != null) {
                            deviceFlow2.busy = false;
                        }
                        ICWorkerManager.this.removeWorker(device, t3);
                        ICWorkerManager.this.processFlows();
                        break;
                }
            }
        });
        // Handles add and delete requests: add cases queue flows and run processFlows, delete
        // cases hand the list to removeDevices or removeOtaDevices.
        this.register(ICWPublishEvent.class, new EventDispatcher.ClassEventListener() {
            @Override
            public void onNotificationCallBack(SequenceNumber notificationObject) {
                ICWPublishEvent e = (ICWPublishEvent) notificationObject;
                switch (e.type) {
                    case ICWPublishEventTypeAddDevices:
                        DeviceOperationRequest request = (DeviceOperationRequest) e.data;
                        List<ICDevice> deviceList = request.devices;
                        ICConstant.ICAddDeviceCallBack callBack = request.addCallBack;
                        // A null device list is ignored without any callback.
                        if (deviceList == null) {
                            break;
                        } else {
                            for (ICDevice input : deviceList) {
                                // A null entry is answered with FailedAndExist, passing the null
                                // device on with it.
                                if (input == null) {
                                    ICWorkerManager.sendAddDeviceResult(input, callBack, ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndExist);
                                } else {
                                    ICDeviceFlowType t = ICDeviceFlowType.ICDeviceFlowTypeNormal;
                                    DeviceFlow flow = ICWorkerManager.this.findFlow(input, t);
                                    boolean exist = flow != null;
                                    // Success is reported as soon as the flow is queued, before
                                    // the device has been found. The flow keeps a new ICDevice
                                    // carrying only the caller's macAddr, with auto OTA mode and
                                    // an empty path that normal flows never read.
                                    if (!exist) {
                                        ICWorkerManager.sendAddDeviceResult(input, callBack, ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess);
                                        ICConstant.ICOTAMode mode = ICConstant.ICOTAMode.ICOTAModeAuto;
                                        ICDevice device1 = new ICDevice();
                                        device1.macAddr = input.macAddr;
                                        DeviceFlow flow2 = new DeviceFlow();
                                        flow2.flowType = t;
                                        flow2.device = device1;
                                        flow2.otaFilePath = "";
                                        flow2.otaMode = mode;
                                        ICWorkerManager.this.deviceFlows.add(flow2);
                                    } else {
                                        ICWorkerManager.sendAddDeviceResult(input, callBack, ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndExist);
                                    }
                                }
                            }
                            // processFlows runs once after the whole list has been queued.
                            ICWorkerManager.this.processFlows();
                            break;
                        }
                    // OTA adds send no callback. A device that already has an OTA flow keeps it,
                    // and the new path and mode are ignored for it; each new flow copies the
                    // request's path and mode.
                    case ICWPublishEventTypeAddOTADevices:
                        DeviceOperationRequest request2 = (DeviceOperationRequest) e.data;
                        List<ICDevice> deviceList2 = request2.devices;
                        String ota_file_path = request2.otaFilePath;
                        ICConstant.ICOTAMode mode2 = request2.otaMode;
                        if (deviceList2 != null) {
                            for (ICDevice input2 : deviceList2) {
                                if (input2 != null) {
                                    ICDeviceFlowType t2 = ICDeviceFlowType.ICDeviceFlowTypeOTA;
                                    DeviceFlow flow3 = ICWorkerManager.this.findFlow(input2, t2);
                                    boolean exist2 = flow3 != null;
                                    if (!exist2) {
                                        ICDevice device2 = new ICDevice();
                                        device2.macAddr = input2.macAddr;
                                        DeviceFlow flow4 = new DeviceFlow();
                                        flow4.flowType = t2;
                                        flow4.device = device2;
                                        flow4.otaFilePath = ota_file_path;
                                        flow4.otaMode = mode2;
                                        ICWorkerManager.this.deviceFlows.add(flow4);
                                    }
                                }
                            }
                            ICWorkerManager.this.processFlows();
                            break;
                        }
                        break;
                    // removeDevices answers through the request's callback; removeOtaDevices sends
                    // no answer.
                    case ICWPublishEventTypeDeleteDevices:
                        DeviceOperationRequest deleteRequest = (DeviceOperationRequest) e.data;
                        ICWorkerManager.this.removeDevices(deleteRequest.devices, deleteRequest.removeCallBack);
                        break;
                    case ICWPublishEventTypeDeleteOTADevices:
                        DeviceOperationRequest deleteRequest2 = (DeviceOperationRequest) e.data;
                        ICWorkerManager.this.removeOtaDevices(deleteRequest2.devices);
                        break;
                }
            }
        });
        this.register(ICGPublishEvent.class, new EventDispatcher.ClassEventListener() {
            @Override
            public void onNotificationCallBack(SequenceNumber notificationObject) {
                ICGPublishEvent e = (ICGPublishEvent) notificationObject;
                switch (e.type) {
                    case ICGPublishEventTypeUpdateUserInfo:
                        // Stores the result of clone on the event data; only workers created
                        // afterwards receive it.
                        ICWorkerManager.this.userInfo = ((ICUserInfo) e.data).clone();
                        break;
                    case ICGPublishEventTypeUpdateUserInfoList:
                        // Stored as given; workers created afterwards receive this reference.
                        ICWorkerManager.this.userInfoList = (List) e.data;
                        break;
                }
            }
        });
        // A set-user-info code only records the user per MAC for workers created later. For other
        // codes the manager answers only when no normal worker exists, dispatching a
        // DeviceSettingResult with DeviceNotFound and the previous value; when a worker exists the
        // event is left to it, since each worker registers for setting events itself.
        this.register(ICSettingPublishEvent.class, new EventDispatcher.ClassEventListener() {
            @Override
            public void onNotificationCallBack(SequenceNumber notificationObject) {
                ICSettingPublishEvent e = (ICSettingPublishEvent) notificationObject;
                BaseBleDevice worker = ICWorkerManager.this.findWorker(e.device, ICDeviceFlowType.ICDeviceFlowTypeNormal);
                if (e.code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetUserInfo) {
                    ICWorkerManager.this.userInfoByMac.put(e.device.macAddr, (ICUserInfo) e.data);
                    return;
                }
                ICConstant.ICSettingCallBackCode code = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeDeviceNotFound;
                if (worker == null) {
                    DeviceSettingResult result = new DeviceSettingResult();
                    result.settingValue = e.previousValue;
                    result.callbackCode = code;
                    result.device = e.device;
                    EventDispatcher.dispatch(result);
                }
            }
        });
        // Set after the handlers are registered; until then bleState is null, which processFlows
        // also treats as not powered on.
        this.bleState = ICConstant.ICBleState.ICBleStateUnknown;
        this.userInfo = new ICUserInfo();
        this.workers = new ArrayList<>();
        this.deviceFlows = new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Registers a listener that deinit unregisters.
     */
    private void register(Class eventClass, EventDispatcher.ClassEventListener listener) {
        this.registeredListeners.add(listener);
        EventDispatcher.register(eventClass, listener);
    }

    /**
     * For each device: with a running normal worker the flow is marked removing, so processFlows
     * skips it, keeps the callback and stops the worker, and the success answer comes from the
     * worker-over handler. With a flow but no worker the flow is dropped, a stop-search for the
     * MAC is published and success sent at once. With no flow FailedAndNotExist is sent.
     * processFlows runs once after the whole list.
     */
    public final void removeDevices(ArrayList<ICDevice> devices, ICConstant.ICRemoveDeviceCallBack callBack) {
        Iterator<ICDevice> it = devices.iterator();
        while (it.hasNext()) {
            ICDevice msg = it.next();
            BaseBleDevice worker = findWorker(msg, ICDeviceFlowType.ICDeviceFlowTypeNormal);
            DeviceFlow flow = findFlow(msg, ICDeviceFlowType.ICDeviceFlowTypeNormal);
            ICDevice device = null;
            if (flow != null) {
                device = flow.device;
            }
            if (device != null) {
                if (worker != null) {
                    flow.removing = true;
                    flow.removeCallBack = callBack;
                    worker.stop();
                } else {
                    DeviceFlow otaFlow = findFlow(device, ICDeviceFlowType.ICDeviceFlowTypeNormal);
                    if (otaFlow != null) {
                        this.deviceFlows.remove(otaFlow);
                    }
                    // The stop-search carries the same MAC that processFlows searches with for
                    // normal flows.
                    SearchPayload request = new SearchPayload();
                    request.macAddr = msg.getMacAddr();
                    ICBlePublishEvent stopSearchEvent = new ICBlePublishEvent();
                    stopSearchEvent.type = ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStopSearch;
                    stopSearchEvent.deviceId = null;
                    stopSearchEvent.request = request;
                    EventDispatcher.dispatch(stopSearchEvent);
                    sendRemoveDeviceResult(msg, callBack, ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess);
                }
            } else {
                sendRemoveDeviceResult(msg, callBack, ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeFailedAndNotExist);
            }
        }
        processFlows();
    }

    /**
     * Works like removeDevices for OTA flows but sends no answers: a running upgrader is stopped
     * and its flow marked removing, otherwise the flow is dropped and a scan stop published.
     * Devices without an OTA flow are skipped silently.
     */
    public final void removeOtaDevices(ArrayList<ICDevice> devices) {
        Iterator<ICDevice> it = devices.iterator();
        while (it.hasNext()) {
            ICDevice msg = it.next();
            ICDeviceFlowType t = ICDeviceFlowType.ICDeviceFlowTypeOTA;
            BaseBleDevice worker = findWorker(msg, t);
            DeviceFlow flow = findFlow(msg, t);
            ICDevice device = null;
            if (flow != null) {
                device = flow.device;
            }
            if (device != null) {
                if (worker != null) {
                    flow.removing = true;
                    worker.stop();
                } else {
                    DeviceFlow otaFlow = findFlow(device, ICDeviceFlowType.ICDeviceFlowTypeOTA);
                    if (otaFlow != null) {
                        this.deviceFlows.remove(otaFlow);
                    }
                    // OTA flows start scans rather than searches, so the stop is a StopScan with
                    // an empty filter and no device id, not tied to this device.
                    ScanPayload request = new ScanPayload();
                    request.setFilter(new ArrayList<>());
                    ICBlePublishEvent stopSearchEvent = new ICBlePublishEvent();
                    stopSearchEvent.type = ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStopScan;
                    stopSearchEvent.deviceId = null;
                    stopSearchEvent.request = request;
                    EventDispatcher.dispatch(stopSearchEvent);
                }
            }
        }
        processFlows();
    }

    /**
     * Removes at most one worker, the first matching the device's MAC for the type: OTA uses
     * macMatches and accepts only BaseUpgradeTask instances, Normal uses macEquals and accepts any
     * worker, Unknown removes nothing. The worker is only taken out of the list; it is not stopped
     * here.
     */
    public final void removeWorker(ICDevice device, ICDeviceFlowType type) {
        String mac = device.getMacAddr();
        BaseBleDevice result = null;
        Iterator<BaseBleDevice> it = this.workers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BaseBleDevice worker = it.next();
            if (type == ICDeviceFlowType.ICDeviceFlowTypeOTA) {
                if (macMatches(worker.device.getMacAddr(), mac)) {
                    if ((type == ICDeviceFlowType.ICDeviceFlowTypeOTA && (worker instanceof BaseUpgradeTask)) || type == ICDeviceFlowType.ICDeviceFlowTypeNormal) {
                        result = worker;
                    }
                    if (result != null) {
                        break;
                    }
                } else {
                    continue;
                }
            } else if (DataFormatter.macEquals(worker.device.getMacAddr(), mac)) {
                if ((type == ICDeviceFlowType.ICDeviceFlowTypeOTA && (worker instanceof BaseUpgradeTask)) || type == ICDeviceFlowType.ICDeviceFlowTypeNormal) {
                    result = worker;
                }
                if (result != null) {
                    break;
                }
            } else {
                continue;
            }
        }
        if (result != null) {
            this.workers.remove(result);
        }
    }

    public final void checkFlow(String mac, ICDeviceFlowType type) {
        Iterator<DeviceFlow> it = this.deviceFlows.iterator();
        while (it.hasNext()) {
            DeviceFlow flow = it.next();
            if (DataFormatter.macEquals(mac, flow.device.getMacAddr()) && type == flow.flowType) {
                break;
            }
        }
    }

    /**
     * One queued job for one device. busy means a search, scan or worker is under way and
     * processFlows skips the flow; removing means a stop was requested and the flow waits for the
     * worker-over report.
     */
    public final class DeviceFlow {
        public ICDevice device;
        /**
         * Answered by the worker-over handler once the removing flow's worker ends, then cleared.
         */
        public ICConstant.ICRemoveDeviceCallBack removeCallBack;
        /**
         * Read only for OTA flows; normal flows carry an empty path and auto mode.
         */
        public String otaFilePath;
        public ICConstant.ICOTAMode otaMode;
        public boolean busy = false;
        public boolean removing = false;
        public boolean firstSearch = true;
        public ICDeviceFlowType flowType = ICDeviceFlowType.ICDeviceFlowTypeUnknown;
    }

    /**
     * Declaration order matters: processFlows keeps the flow with the higher ordinal per device,
     * so OTA takes precedence over Normal.
     */
    public enum ICDeviceFlowType {
        ICDeviceFlowTypeUnknown,
        ICDeviceFlowTypeNormal,
        ICDeviceFlowTypeOTA
    }
}
