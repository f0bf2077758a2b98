/*
 * Central BLE controller: a singleton that takes publish events, drives the Android scanner and
 * GATT clients, and reports outcomes back through EventDispatcher as ICBleUploadEvent objects.
 * Known devices live in the devices map keyed by identifier and are persisted to SharedPreferences
 * as JSON. Lookups by identifier or MAC refresh each entry's BluetoothDevice from the adapter.
 * Asynchronous requests start a 7 s CountdownTimer keyed by identifier, which the GATT task
 * classes cancel when the matching callback arrives. Scanning is reference-counted so nested
 * starts and stops balance, and a 3 s interval timer toggles the scan on and off.
 */
package app.ble.notify;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelUuid;

import app.ble.HealthDataHelper;
import ble.BleCharacteristic;
import app.ble.notify.info.BleNotifyData;
import app.ble.notify.info.CharacteristicResult;
import app.ble.model.NotifyResult;
import app.ble.notify.info.ReadDataInfo;
import app.ble.notify.info.StateChangedInfo;
import app.ble.notify.info.ConnectChangedInfo;
import app.ble.notify.info.WriteResult;
import app.ble.notify.payload.CharacteristicPayload;
import app.ble.notify.payload.NotifyPayload;
import app.ble.notify.payload.PublishModel;
import app.ble.notify.payload.ScanPayload;
import app.ble.notify.payload.SearchPayload;
import app.common.AppConfig;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import events.EventBus;
import app.core.IndicateRunnable;
import log.Logger;
import app.core.PreferenceStore;
import app.events.EventDispatcher;
import app.events.SequenceNumber;
import math.IntMath;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icdevicemanager.manager.ble.BluetoothStateBroadcastReceiver;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Registered in init as the listener for both ICBlePublishEvent and ICGPublishEvent, so every BLE
 * request and cache command enters through onNotificationCallBack.
 */
public final class DeviceManager implements EventDispatcher.ClassEventListener {
    /**
     * Monitor object for getInstance; creation and init happen while holding it.
     */
    public static final Integer SINGLETON_LOCK = 1;
    /**
     * Values of scanMode. Each 3 s interval tick that passes its time check flips between them,
     * calling startScan(null) on the switch to active and stopScan(null) on the switch to passive.
     */
    public static final Integer SCAN_MODE_ACTIVE = 1;
    public static final Integer SCAN_MODE_PASSIVE = 0;
    /**
     * Lifetime of every timer started through startTimer: the connect, service discovery,
     * characteristic discovery, set-notify and disconnect timeouts, and the connect retry delay,
     * all expire after 7000 ms.
     */
    public static final Integer CALLBACK_TIMEOUT_MS = 7000;
    public static DeviceManager instance = null;

    /**
     * Known devices keyed by identifier. init loads them from the preference cache, clearCache and
     * ConnectionStateTask remove entries, and findDevice and findDeviceByAddress only ever return
     * members of this map.
     */
    public HashMap<String, BleTransport> devices;
    /**
     * Written as ICBLE_VER by saveCache. init loads the ICBLE list only when the stored version
     * equals this value, so changing it makes every existing cache ignored until the next save
     * overwrites it.
     */
    public final Integer CACHE_VERSION = 16;
    public final Integer DEFAULT_FLAG = 3;
    /**
     * Set in init only when a BluetoothManager exists. CharacteristicChangedTask and
     * GattCallback.onConnectionStateChange return early while it is null, and the device lookups
     * resolve MACs through it.
     */
    public BluetoothAdapter adapter;
    public BluetoothLeScanner scanner;

    /**
     * Only PoweredOn lets onNotificationCallBack act on ICBlePublishEvent requests; init sets it
     * from the adapter state at start-up.
     */
    public ICConstant.ICBleState state; // 当前蓝牙状态
    /**
     * When set, startScan stops the running platform scan before starting a new one; stopScan
     * clears it once the last reference is released.
     */
    public boolean scanning;     // 蓝牙是否已经在扫描
    /**
     * Clamped at zero in both directions: startScan resets a negative value before counting, and
     * stopScan with no references only stops the interval timer.
     */
    public Integer scanRefCount; // 开启 n 次扫描，就需要另外关闭 n 次扫描
    /**
     * Number of outstanding unfiltered scan requests. While it is above zero the merged UUID list
     * is not used and the scan runs without filters, whatever filtered requests are also active.
     */
    public Integer filterRefCount;
    /**
     * Formatted MACs that a Search request is waiting on. A second Search for a MAC already listed
     * is rejected, and StopSearch removes it and releases the unfiltered scan reference the search
     * took.
     */
    public ArrayList<String> pendingSearches;
    /**
     * One list of service UUID strings per filtered startScan call. startScan merges all lists
     * into the scan filter, and stopScan removes the first list holding the same UUIDs in any
     * order and case.
     */
    public ArrayList<List<String>> uuidFilters;

    /**
     * Created by initScanner and passed to every scanner start and stop call; the platform scanner
     * matches a stop to its start by this callback object.
     */
    public LeScanCallback scanCallback;
    /**
     * Created by initScanner and handed to connectGatt, so every client opened by connect reports
     * through it.
     */
    public GattCallback gattCallback;
    public BluetoothLeAdvertiser advertiser;

    public boolean started;
    /**
     * PostAdv clears this list before adding, so after a new payload it holds a single entry.
     */
    public ArrayList<AdvertiseEntry> advertisements;
    /**
     * Created on the first new PostAdv payload with 50 ms and never recreated while it is
     * non-null.
     */
    public CountdownTimer advTimer;
    public AdvertiseResultListener advertiseResultListener;

    public ICBleProtocol protocol;

    /**
     * WaitLocks keyed by the address from gatt.getDevice().getAddress(), one per device with a
     * pending descriptor write. ConnectionStateTask, Disconnect and a repeated SetNotify finish
     * and remove them; GattCallback.onDescriptorWrite only finishes them.
     */
    public HashMap<String, WaitLock> indicateHandlers;
    /**
     * Identifiers that connect was called for. clearCache(null) keeps these devices, and
     * ConnectionStateTask removes an entry on a successful disconnect; the stored value is always
     * 1.
     */
    public HashMap<String, Integer> connectingStates;
    /**
     * Registered in init for BluetoothAdapter.ACTION_STATE_CHANGED broadcasts.
     */
    public BluetoothStateBroadcastReceiver stateReceiver;

    /**
     * clearCache with an identifier writes 0 here for that device's MAC.
     */
    public HashMap<String, Integer> cacheStates;

    /**
     * Starts passive, so the first interval tick that passes the 3000 ms check switches to active
     * and calls startScan(null).
     */
    public int scanMode = SCAN_MODE_PASSIVE;
    /**
     * Wall-clock milliseconds of the last scan start or full stop; an interval tick within 3000 ms
     * of it toggles nothing.
     */
    public long lastScanTime = 0;
    /**
     * At most one interval timer exists, because startScanInterval cancels the previous one before
     * creating another.
     */
    public CountdownTimer scanIntervalTimer;

    /**
     * One pending CountdownTimer per key, which is always a device identifier. startTimer on a key
     * that already has a timer cancels the old one first, so each device has a single outstanding
     * timeout.
     */
    public HashMap<String, CountdownTimer> timers;

    /**
     * Built directly rather than through ICBleUploadEvent.create, so only the type and model are
     * set; listeners receive the new adapter state and nothing else.
     */
    public static void postStateChanged(ICConstant.ICBleState newState) {
        StateChangedInfo stateChangedInfo = new StateChangedInfo();
        stateChangedInfo.state = newState;
        ICBleUploadEvent stateChangedEvent = new ICBleUploadEvent();
        stateChangedEvent.type = ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeStateChanged;
        stateChangedEvent.model = stateChangedInfo;
        EventDispatcher.dispatch(stateChangedEvent);
    }

    /**
     * Lazily creates the singleton and runs init inside the lock, so a second caller waits until
     * event registration, adapter setup and cache loading have finished.
     */
    public static DeviceManager getInstance() {
        synchronized (SINGLETON_LOCK) {
            if (instance == null) {
                instance = new DeviceManager();
                instance.init();
            }
        }
        return instance;
    }

    /**
     * Maps a platform device back to its cache identifier by MAC; a device not in the cache gives
     * null, which the GATT tasks use to drop events for unknown devices.
     */
    public static String identifierOf(DeviceManager manager, BluetoothDevice device) {
        BleTransport dev = manager.findDeviceByAddress(device.getAddress());
        return dev != null ? dev.identifier : null;
    }

    /**
     * The manager argument is not used. The result is UUID.toString's lowercase hyphenated form,
     * and uuid must not be null.
     */
    public static String uuidToString(DeviceManager manager, UUID uuid) {
        return uuid.toString();
    }

    /**
     * Maps Android property bits to the SDK flags: it starts from the UnSupport value and ORs in
     * one flag per capability. NOTIFY and INDICATE both map to the single Notify flag, so the
     * result cannot tell them apart. Example: PROPERTY_READ | PROPERTY_NOTIFY (0x02 | 0x10) gives
     * UnSupport | Read | Notify, with no Write flags.
     */
    public static int convertProperties(int mProperties) {
        int properties = ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyUnSupport.getValue();
        if ((mProperties & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
            properties |= ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyRead.getValue();
        }

        if ((mProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
            properties |= ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWrite.getValue();
        }

        if ((mProperties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
            properties |= ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue();
        }

        if (((mProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) || ((mProperties & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0)) {
            properties |= ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyNotify.getValue();
        }

        return properties;
    }

    /**
     * Starts a CALLBACK_TIMEOUT_MS timer under key after cancelling any timer already stored
     * there. On expiry the wrapper cancels and removes its own map entry and then runs callback; a
     * null callback only clears the entry.
     */
    public void startTimer(String key, final CountdownTimer.TimerCallback callback) {
        Object res = timers.get(key);
        if (res != null) {
            // Cancelling first keeps one live timer per key, so an older timeout cannot fire
            // against a newer request for the same device.
            cancelTimer(key);
        }
        CountdownTimer.TimerCallback timerCallback = new CountdownTimer.TimerCallback() {
            @Override
            public void onTimeout() {
                (timers.get(key)).cancel();
                // The entry is removed before callback runs, so the callback may start a new timer
                // under the same key, as the retry in connect does.
                timers.remove(key);
                if (callback != null) {
                    callback.onTimeout();
                }
            }
        };
        CountdownTimer t = new CountdownTimer(CALLBACK_TIMEOUT_MS, timerCallback);
        timers.put(key, t);
        t.start();

    }

    /**
     * With an identifier, drops that device from devices and connectingStates, writes 0 for its
     * MAC in cacheStates, and rewrites the persisted cache through saveCache. With null, keeps
     * only devices listed in connectingStates in memory and stores an empty JSON array under
     * ICBLE, leaving ICBLE_VER as it was.
     */
    public void clearCache(String identifier) {
        if (identifier != null) {
            // Looked up before removal because the MAC is needed afterwards for cacheStates; an
            // unknown identifier still triggers a save.
            BleTransport device = this.findDevice(identifier);
            this.devices.remove(identifier);
            this.connectingStates.remove(identifier);
            if (device != null) {
                String mac = device.macAddr;
                if (mac != null) {
                    this.cacheStates.put(mac, 0);
                }
            }
            Logger.debug("BleHanlder", "clear cache, " + identifier);
            this.saveCache();
        } else {
            int count = this.devices.size();
            // With nothing cached there is nothing to keep or clear, so the stored list is left
            // untouched as well.
            if (count == 0) {
                return;
            }
            HashMap<String, BleTransport> retained = new HashMap<>();
            // Devices that connect was called for and that have not disconnected survive. Example:
            // with A, B and C cached and only B in connectingStates, devices ends up holding just
            // B.
            Set<String> keys = this.connectingStates.keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String k = iterator.next();
                if (this.devices.containsKey(k)) {
                    retained.put(k, this.devices.get(k));
                }
            }
            Logger.debug("BleHanlder", "already cache count=" + count);
            this.devices.clear();
            this.devices.putAll(retained);
            PreferenceStore preferenceStore = PreferenceStore.getInstance();
            // The empty list serialises to an empty JSON array, so the next init loads no devices
            // even though the retained ones stay in memory.
            ArrayList<Map> emptyList = new ArrayList<>();
            if (preferenceStore.editor != null) {
                JSONArray array = new JSONArray(emptyList);
                preferenceStore.editor.putString("ICBLE", array.toString());
                preferenceStore.editor.commit();
            }

        }
    }

    /**
     * Starts a GATT connection for a cached device, guarded by a 7 s ConnectTimeoutTask. An
     * attempt less than 5 s after the previous one is not sent; a timer calls connect again when
     * it expires. connectGatt runs as an EventBus task and its client replaces deviceInfo.gatt,
     * and the outcome arrives later through GattCallback.onConnectionStateChange.
     */
    public void connect(String identifier) {
        BleTransport devInfo = this.findDevice(identifier);
        if (devInfo != null) {
            Logger.debug( devInfo.macAddr, "start connect...");
            final BleTransport deviceInfo = devInfo;
            // Marked before the attempt so clearCache(null) keeps this device while it connects;
            // ConnectionStateTask removes the mark on a successful disconnect.
            this.connectingStates.put(identifier, 1);
            // Whole seconds since the epoch, the same unit as lastConnectTime. Example: previous
            // attempt at 1000 and now 1003 gives 3 < 5, so this call only schedules a retry; at
            // 1005 or later it connects.
            int nowTs = (int) (System.currentTimeMillis() / 1000);
            int prevTs = deviceInfo.lastConnectTime;
            if (nowTs - prevTs >= 5) {
                ConnectTimeoutTask timeoutTask = new ConnectTimeoutTask(deviceInfo, identifier);
                // 每次连接超时设置 7000ms
                this.startTimer(identifier, timeoutTask);
                final BluetoothDevice device = deviceInfo.device;
                // Recorded before the connect is posted, so a second request within 5 s takes the
                // retry path instead of opening another client.
                deviceInfo.lastConnectTime = nowTs;
                BluetoothGatt oldGatt = deviceInfo.gatt;
                // The previous client is closed before a new one is opened, so each device keeps
                // only the client created below.
                if (oldGatt != null) {
                    oldGatt.close();
                }
                try {
                    Thread.sleep(30);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // connectGatt runs as an EventBus task rather than on the calling thread;
                // autoConnect is false, so the platform makes a direct connection attempt.
                EventBus.getInstance().execute(new EventBus.DispatchCallback() {
                    @Override
                    public void dispatch() {
                        Context context = AppConfig.getInstance().context;
                        BluetoothGatt gatt = device.connectGatt(context, false, gattCallback);
                        deviceInfo.gatt = gatt;
                    }
                });
            } else {
                Logger.debug(deviceInfo.macAddr, "connect speed too fast, wait connect...");
                // The retry timer shares the identifier key with the connect timeout, so a later
                // connect, a state change or any other startTimer for this device cancels it.
                this.startTimer(identifier, new CountdownTimer.TimerCallback() {
                    @Override
                    public void onTimeout() {
                        connect(identifier);
                    }
                });
            }
        } else {
            final String identifier2 = identifier;
            // An identifier missing from the cache is reported at once as a ConnectChanged error
            // with no model.
            Exception err = HealthDataHelper.createException("BleHanlder", "connect %s not found", identifier2);
            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged,
                    identifier,
                    null,
                    err
            );
            EventDispatcher.dispatch(uploadEvent);
        }
    }

    /**
     * Does nothing when no timer is stored under key; otherwise stops it and removes the entry so
     * the next startTimer starts fresh.
     */
    public void cancelTimer(String key) {
        CountdownTimer res = this.timers.get(key);
        if (res != null) {
            res.cancel();
            this.timers.remove(key);
        }
    }

    /**
     * Starts a 7 s ServiceDiscoverTimeoutTask and asks the client to discover services;
     * ServicesDiscoveredTask cancels the timer and reports the service list. A missing device or a
     * missing client is reported as a DiscoverService error.
     */
    public void discoverServices(String identifier) {
        BleTransport deviceInfo = this.findDevice(identifier);
        if (deviceInfo != null) {
            ServiceDiscoverTimeoutTask timeoutTask = new ServiceDiscoverTimeoutTask(deviceInfo, identifier);
            this.startTimer(identifier, timeoutTask);
            if (deviceInfo.gatt == null) {
                Exception err = HealthDataHelper.createException(deviceInfo.macAddr, "gatt is null");
                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService,
                        identifier,
                        null,
                        err
                );
                EventDispatcher.dispatch(uploadEvent);
            } else {
                Logger.debug(deviceInfo.macAddr, "discover services");
                try {
                    Thread.sleep(50);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The result arrives through GattCallback.onServicesDiscovered; when no callback
                // comes, ServiceDiscoverTimeoutTask reports a timeout after 7 s.
                boolean res = deviceInfo.gatt.discoverServices();
            }
        } else {
            Exception err = HealthDataHelper.createException("BleHanlder", "discover services, %s not found", identifier);
            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService,
                    identifier,
                    null,
                    err
            );
            EventDispatcher.dispatch(uploadEvent);
        }
    }

    /**
     * Resolves service and characteristic UUID strings against the connected client's discovered
     * services. Returns null when the device, its client or the service is missing, or when the
     * service has no such characteristic. Services must already have been discovered, or
     * getService finds nothing; a malformed UUID string makes UUID.fromString throw.
     */
    public BluetoothGattCharacteristic findCharacteristic(String identifier, String service, String characteristic) {
        BleTransport deviceInfo = this.findDevice(identifier);
        BluetoothGattService svc;
        if (deviceInfo != null && deviceInfo.gatt != null) {
            svc = deviceInfo.gatt.getService(UUID.fromString(service));
        } else {
            svc = null;
        }
        if (svc == null) {
            return null;
        } else {
            return svc.getCharacteristic(UUID.fromString(characteristic));
        }
    }

    /**
     * Looks up a cached device by identifier and refreshes its BluetoothDevice from the adapter
     * using the formatted MAC, so entries loaded from preferences also get a usable device object.
     * A null or unknown identifier, or a null adapter result, gives null.
     */
    public BleTransport findDevice(String identifier) {
        if (identifier == null) {
            return null;
        }
        BleTransport deviceInfo = this.devices.get(identifier);
        if (deviceInfo != null) {
            String mac = deviceInfo.macAddr;
            BluetoothDevice device = this.adapter.getRemoteDevice(DataFormatter.formatMac(mac));
            if (device != null) {
                deviceInfo.device = device;
                return deviceInfo;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Linear search of devices comparing MACs with DataFormatter.macEquals; the first match wins
     * and its BluetoothDevice is refreshed from the adapter as in findDevice. A null MAC or no
     * match gives null.
     */
    public BleTransport findDeviceByAddress(String mac) {
        if (mac == null) {
            return null;
        }
        Set<String> keys = this.devices.keySet();
        Iterator<String> iterator = keys.iterator();
        BleTransport deviceInfo = null;
        while (iterator.hasNext()) {
            String k = iterator.next();
            BleTransport candidate = this.devices.get(k);
            if (DataFormatter.macEquals(candidate.macAddr, mac)) {
                deviceInfo = candidate;
                break;
            }
        }
        if (deviceInfo == null) {
            return null;
        } else {
            BluetoothDevice device = this.adapter.getRemoteDevice(DataFormatter.formatMac(mac));
            if (device != null) {
                deviceInfo.device = device;
                return deviceInfo;
            } else {
                return null;
            }
        }
    }

    /**
     * Runs once from getInstance. It registers for publish events and Bluetooth on/off broadcasts,
     * creates the collections, then reads the adapter state and posts it. When the stored
     * ICBLE_VER equals CACHE_VERSION, devices are rebuilt from the ICBLE JSON list; otherwise the
     * old cache is ignored until saveCache overwrites it.
     */
    public void init() {
        EventDispatcher.register(ICBlePublishEvent.class, this);
        EventDispatcher.register(ICGPublishEvent.class, this);

        stateReceiver = new BluetoothStateBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        AppConfig.getInstance().context.registerReceiver(stateReceiver, filter);

        cacheStates = new HashMap<>();
        timers = new HashMap<>();
        connectingStates = new HashMap<>();
        indicateHandlers = new HashMap<>();
        this.scanning = false;
        this.scanRefCount = 0;
        this.filterRefCount = 0;
        this.filterRefCount = 0;
        this.pendingSearches = new ArrayList<>();
        this.uuidFilters = new ArrayList<>();
        this.devices = new HashMap<>();
        this.started = false;
        this.advertisements = new ArrayList<>();
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBroadcastScaleBM15);
        BluetoothManager btManager = (BluetoothManager) AppConfig.getInstance().context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothManager bluetoothManager = btManager;
        // No BluetoothManager means no adapter, scanner or callbacks; state becomes Unsupported,
        // so onNotificationCallBack ignores publish requests while it stays that way.
        if (null == bluetoothManager) {
            // ble not support
            Logger.error("BleHanlder", "ble not support");
            this.state = ICConstant.ICBleState.ICBleStateUnsupported;
            postStateChanged(this.state);
        } else {
            this.adapter = bluetoothManager.getAdapter();
            // initScanner reads the scanner from the adapter, so it must run after the adapter is
            // set.
            this.initScanner();
            int state = this.adapter.getState();
            // Every adapter state other than STATE_ON, including turning on and turning off, is
            // reported as PoweredOff.
            this.state = ICConstant.ICBleState.ICBleStatePoweredOff;
            if (BluetoothAdapter.STATE_ON == state) {
                this.state = ICConstant.ICBleState.ICBleStatePoweredOn;
            }
            postStateChanged(this.state);
            Logger.debug("BleHanlder", "BleHandler Init");
            SharedPreferences preferences = PreferenceStore.getInstance().preferences;
            // Missing preferences count as version 0, which never equals CACHE_VERSION (16), so no
            // devices are loaded.
            int cacheVer = preferences != null ? preferences.getInt("ICBLE_VER", 0) : 0;
            if (cacheVer != this.CACHE_VERSION) {
                Logger.debug( "BleHanlder", "refresh ble cache");
            } else {
                SharedPreferences preferences2 = PreferenceStore.getInstance().preferences;
                List cacheData;
                if (preferences2 == null) {
                    cacheData = new ArrayList<>();
                } else {
                    // A missing key yields an empty array, and malformed JSON is logged and
                    // treated as empty.
                    String json = preferences2.getString("ICBLE", "[]");
                    try {
                        cacheData = DataFormatter.toList(new JSONArray(json));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        cacheData = new ArrayList<>();
                    }
                }
                // Each entry must contain every key saveCache writes, with ordinals valid for the
                // current enums; a missing key or out-of-range ordinal throws here and stops
                // loading.
                for (Object res1 : cacheData) {
                    Map res = (Map)res1;
                    int communicationTypeInt = Integer.parseInt(res.get("communicationType").toString());
                    // Enums are stored by ordinal, so reordering ICDeviceCommunicationType or
                    // ICDeviceType misreads cached entries unless CACHE_VERSION is changed too.
                    ICConstant.ICDeviceCommunicationType communicationType = ICConstant.ICDeviceCommunicationType.values()[communicationTypeInt];
                    int deviceTypeInt = Integer.parseInt(res.get("deviceType").toString());
                    BleTransport currentDevice = new BleTransport();
                    currentDevice.name = res.get("name").toString();
                    currentDevice.macAddr = res.get("macAddr").toString();
                    currentDevice.identifier = res.get("identifier").toString();
                    currentDevice.deviceType = ICConstant.ICDeviceType.values()[deviceTypeInt];
                    currentDevice.communicationType = communicationType;
                    currentDevice.services = (List<String>)res.get("services");
                    currentDevice.subType = Integer.parseInt(res.get("subType").toString());
                    currentDevice.deviceSubType = Integer.parseInt(res.get("deviceSubType").toString());
                    currentDevice.deviceFlag = Integer.parseInt(res.get("deviceFlag").toString());
                    // Read from key protocolVer, the name saveCache writes it under.
                    currentDevice.protocolVersion = Integer.parseInt(res.get("protocolVer").toString());
                    this.devices.put(currentDevice.identifier, currentDevice);
                }
            }
        }
    }

    /**
     * Serialises cached devices to a JSON list under ICBLE and then writes ICBLE_VER, committing
     * each separately. Devices missing identifier, name, MAC or services are skipped, as are the
     * Skip-type sub types that ConnectionStateTask drops on disconnect. Enum fields are written as
     * ordinals, which init maps back with values().
     */
    public void saveCache() {
        List<Map> currentDevices = new ArrayList<>();
        Set<String> values = this.devices.keySet();
        Iterator<String> iterator = values.iterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            BleTransport dev = this.devices.get(s);
            // Incomplete entries are left out because init calls toString on the identifier, name
            // and MAC it reads back.
            if (dev.identifier == null || dev.name == null || dev.macAddr == null || dev.services == null) {
                continue;
            }

            if (dev.deviceType == ICConstant.ICDeviceType.ICDeviceTypeSkip) {
                // devices of these sub types are not cached
                if (dev.deviceSubType == 6) {
                    continue;
                }

                if (dev.subType == -268435459 || dev.subType == -268435457 || dev.subType == -1 || dev.subType == -2) {
                    continue;
                }
            }

            Map<String, Object> entry = new HashMap<>();
            entry.put("identifier", dev.identifier);
            entry.put("deviceType", dev.deviceType.ordinal());
            entry.put("name", dev.name);
            entry.put("macAddr", dev.macAddr);
            entry.put("subType", dev.subType);
            entry.put("deviceSubType", dev.deviceSubType);
            entry.put("deviceFlag", dev.deviceFlag);
            entry.put("communicationType", dev.communicationType.ordinal());
            entry.put("services", dev.services);
            entry.put("protocolVer", dev.protocolVersion);
            currentDevices.add(entry);
        }

        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        if (preferenceStore.editor != null) {
            JSONArray array = new JSONArray(currentDevices);
            preferenceStore.editor.putString("ICBLE", array.toString());
            preferenceStore.editor.commit();
        }
        preferenceStore = PreferenceStore.getInstance();
        SharedPreferences.Editor editor = preferenceStore.editor;
        // ICBLE_VER is written on every save, while clearCache(null) writes only the list.
        if (editor != null) {
            editor.putInt("ICBLE_VER", CACHE_VERSION);
            preferenceStore.editor.commit();
        }
    }

    /**
     * Fetches the LE scanner from the adapter and creates new scan and GATT callbacks bound to
     * this manager; adapter must already be set.
     */
    public void initScanner() {
        Logger.debug("BleHanlder", "refresh bluetooth");
        this.scanner = this.adapter.getBluetoothLeScanner();
        this.scanCallback = new LeScanCallback(this);
        this.gattCallback = new GattCallback(this);
    }

    /**
     * Entry point for requests. ICBlePublishEvent types are dispatched by event.type to the scan,
     * search, connect, GATT and advertising handlers, and are dropped without a reply unless the
     * adapter is PoweredOn. ICGPublishEvent handles cache clearing. Most GATT branches report a
     * failure at once with an upload event of the request's type, while a started operation waits
     * for the matching GattCallback task.
     */
    @Override
    public void onNotificationCallBack(SequenceNumber notification) {
        if (notification instanceof ICBlePublishEvent) {
            ICBlePublishEvent event = (ICBlePublishEvent) notification;
            if (this.state != ICConstant.ICBleState.ICBleStatePoweredOn) {
                return;
            }

            // Request payload; each case casts it to the type it expects, so a payload of another
            // type throws ClassCastException.
            PublishModel seq = event.request;
            String identifier = event.deviceId;
            switch (event.type) {
                case ICBlePublishEventTypeStartScan:
                /* 开始扫描 */ {
                        // A null payload starts an unfiltered scan, which is counted in
                        // filterRefCount.
                        ScanPayload payload = (ScanPayload) seq;
                        if (payload == null) {
                            this.startScan(new ArrayList<String>());
                        } else {
                            this.startScan(payload.getServices());
                        }
                        break;
                    }
                case ICBlePublishEventTypeStopScan:
                /* 停止扫描 */ {
                        // A stop must mirror its start: an unfiltered stop releases
                        // filterRefCount, while a filtered one removes the matching UUID list.
                        ScanPayload payload = (ScanPayload) seq;
                        if (payload == null) {
                            this.stopScan(new ArrayList<String>());
                        } else {
                            this.stopScan(payload.getServices());
                        }
                        break;
                    }
                case ICBlePublishEventTypeSearch:
                /* 发起搜索设备 */ {
                        SearchPayload payload = (SearchPayload) seq;
                        // The MAC is normalised with formatMac before it is compared and stored in
                        // pendingSearches; payload must not be null here.
                        String macAddr = DataFormatter.formatMac(payload.macAddr);
                        Logger.debug("BleHanlder", "start search %s", macAddr);

                        boolean res = false;
                        // A MAC already waiting is rejected, so one search never takes two scan
                        // references.
                        Iterator<String> iterator = this.pendingSearches.iterator();
                        while (iterator.hasNext()) {
                            String mac2 = iterator.next();
                            if (DataFormatter.macEquals(macAddr, mac2)) {
                                res = true;
                                break;
                            }
                        }

                        if (res) {
                            Logger.error("BleHanlder", "%s already in cache", macAddr);
                        } else {
                            boolean exists = false;
                            // A cached device answers the search at once from its stored data; a
                            // cached entry with subType 6157 is not treated as found and goes
                            // through a scan instead.
                            BleTransport deviceInfo = this.findDeviceByAddress(macAddr);
                            if (deviceInfo != null) {
                                if (deviceInfo.subType != 6157) {
                                    exists = true;
                                }
                            }

                            if (exists) {
                                Logger.debug("BleHanlder", "already search device:%s", macAddr);
                                BleNotifyData notifyData = new BleNotifyData();
                                notifyData.identifier = deviceInfo.identifier;
                                notifyData.services = deviceInfo.services;
                                notifyData.name = deviceInfo.name;
                                notifyData.macAddr = deviceInfo.macAddr;
                                notifyData.deviceType = deviceInfo.deviceType;
                                notifyData.communicationType = deviceInfo.communicationType;
                                notifyData.status = 0;
                                notifyData.subType = deviceInfo.subType;
                                notifyData.deviceSubType = deviceInfo.deviceSubType;
                                notifyData.deviceFlag = deviceInfo.deviceFlag;
                                notifyData.reserved = null;
                                notifyData.protocolVersion = deviceInfo.protocolVersion;
                                notifyData.extra = deviceInfo.extra;

                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSearch,
                                        deviceInfo.identifier,
                                        notifyData,
                                        null
                                );
                                EventDispatcher.dispatch(uploadEvent);
                            } else {
                                Logger.debug("BleHanlder", "cache no device:%s, start scan", macAddr);
                                // The search takes one unfiltered scan reference; StopSearch for
                                // this MAC removes it from pendingSearches and releases that
                                // reference.
                                this.pendingSearches.add(macAddr);
                                this.startScan(new ArrayList<String>());
                            }
                        }
                        break;
                    }
                case ICBlePublishEventTypeStopSearch:
                /* 停止搜索设备 */ {
                        SearchPayload payload = (SearchPayload) seq;
                        String macAddr = DataFormatter.formatMac(payload.macAddr);
                        Logger.debug("BleHanlder", "stop search %s", macAddr);
                        // The loop breaks right after removing, so the iterator is not advanced
                        // over the changed list, which would throw
                        // ConcurrentModificationException.
                        Iterator<String> iterator = this.pendingSearches.iterator();
                        while (iterator.hasNext()) {
                            String mac2 = iterator.next();
                            if (DataFormatter.macEquals(macAddr, mac2)) {
                                this.pendingSearches.remove(mac2);
                                Logger.debug("BleHanlder", "remove search %s", macAddr);
                                // Only a matched MAC releases a scan reference; stopping an
                                // unknown MAC leaves the scan running.
                                this.stopScan(new ArrayList<String>());
                                break;
                            }
                        }
                        break;
                    }
                case ICBlePublishEventTypeConnect:
                /* 发起连接 */
                    this.connect(identifier);
                    break;
                case ICBlePublishEventTypeDisconnect:
                /* 断开连接 */
                {
                    // Disconnect starts a 7 s DisconnectTimeoutTask, finishes any WaitLock for the
                    // device, then calls gatt.disconnect; the final state normally arrives through
                    // ConnectionStateTask. When the device was not marked Connected, a
                    // Disconnected event is also sent at once without waiting for a callback.
                    BleTransport deviceInfo = this.findDevice(identifier);
                    if (deviceInfo != null) {
                        DisconnectTimeoutTask timeoutTask = new DisconnectTimeoutTask(deviceInfo, identifier);
                        this.startTimer(identifier, timeoutTask);
                        if (deviceInfo.gatt == null) {
                            // With no client there is nothing to disconnect, so the timer just
                            // started is cancelled and an error is sent instead.
                            this.cancelTimer(identifier);
                            Exception err = HealthDataHelper.createException(deviceInfo.macAddr, "gatt is null");
                            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged,
                                    identifier,
                                    null,
                                    err
                            );
                            EventDispatcher.dispatch(uploadEvent);
                        } else {
                            Logger.debug(deviceInfo.macAddr, "disconnect...");
                            BluetoothGatt gatt = deviceInfo.gatt;
                            ICConstant.ICDeviceConnectState lastState = deviceInfo.connectState;
                            try {

                                WaitLock handler;
                                String mac = gatt.getDevice().getAddress();
                                if (this.indicateHandlers.containsKey(mac)) {
                                    handler = this.indicateHandlers.get(mac);
                                    this.indicateHandlers.remove(mac);
                                    handler.finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                Thread.sleep(30);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Only disconnect is called here; ConnectionStateTask closes the
                            // client when the disconnected state arrives.
                            gatt.disconnect();
                            if (lastState != ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                                ConnectChangedInfo info = new ConnectChangedInfo();
                                info.state = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged,
                                        identifier,
                                        info,
                                        null
                                );
                                EventDispatcher.dispatch(uploadEvent);
                            }
                        }
                    } else {
                        Exception err = HealthDataHelper.createException("BleHanlder", " disconnect %s not found", identifier);
                        ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged,
                                identifier,
                                null,
                                err
                        );
                        EventDispatcher.dispatch(uploadEvent);
                    }
                    break;
                }
                case ICBlePublishEventTypeDiscoverService:
                /* 发现服务 */ {
                        ScanPayload payload = (ScanPayload) seq;
                        if (payload == null) {
                            this.discoverServices(identifier);
                        } else {
                            this.discoverServices(identifier);
                        }
                        break;
                    }
                case ICBlePublishEventTypeDiscoverCharacteristic:
                /* 发现特征 */ {
                        String serviceUUID = null;
                        ScanPayload payload = (ScanPayload) seq;
                        // filters maps a service UUID to characteristic UUIDs. The loop takes the
                        // first key with a non-null list as the service, or the last key seen when
                        // every list is null; payload must not be null.
                        Map<String, List<String>> filters = (Map) payload.filters.clone();
                        List<String> uuids = null;
                        Set iterator = filters.keySet();
                        Iterator keyIterator = iterator.iterator();
                        while (true) {
                            if (!keyIterator.hasNext()) {
                                break;
                            }

                            String uuid = (String) keyIterator.next();
                            serviceUUID = uuid;
                            List<String> u = filters.get(uuid);
                            if (u != null) {
                                uuids = u;
                                break;
                            }
                        }
                        BleTransport deviceInfo = this.findDevice(identifier);
                        if (deviceInfo != null) {
                            final CharacteristicResult result = new CharacteristicResult();
                            result.serviceUuid = serviceUUID;
                            // The timer guards the request, but the characteristics are read from
                            // the client right here, so on success it is cancelled before the
                            // event is sent.
                            DiscoverTimeoutTask timeoutTask = new DiscoverTimeoutTask(deviceInfo, identifier, result);
                            this.startTimer(identifier, timeoutTask);
                            try {
                                Thread.sleep(30);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Needs a connected client with discovered services; a missing service
                            // is reported as a DiscoverCharacteristic error whose result has only
                            // serviceUuid set.
                            BluetoothGattService discoverService = deviceInfo.gatt.getService(UUID.fromString(serviceUUID));
                            if (discoverService == null) {
                                Exception err = HealthDataHelper.createException(deviceInfo.macAddr, "gatt is null");
                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverCharacteristic,
                                        identifier,
                                        result,
                                        err
                                );
                                EventDispatcher.dispatch(uploadEvent);
                            } else {
                                Logger.debug(deviceInfo.macAddr, "discover characteristics");
                                // Every characteristic of the service is reported, each with its
                                // UUID string and converted properties.
                                List<BluetoothGattCharacteristic> characteristics = discoverService.getCharacteristics();
                                List<BleCharacteristic> discoverCharacteristics = new ArrayList<>();


                                StringBuffer sb = new StringBuffer();
                                Iterator<BluetoothGattCharacteristic> cs = characteristics.iterator();
                                while (cs.hasNext()) {
                                    BluetoothGattCharacteristic c1 = cs.next();
                                    BleCharacteristic characteristic = new BleCharacteristic();
                                    characteristic.uuid = c1.getUuid().toString();
                                    characteristic.properties = convertProperties(c1.getProperties());
                                    discoverCharacteristics.add(characteristic);
                                    sb.append(characteristic.uuid + ",");
                                }
                                result.characteristics = discoverCharacteristics;
                                Logger.debug(deviceInfo.macAddr, "upload characteristics:%s", sb.toString());
                                this.cancelTimer(identifier);
                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverCharacteristic,
                                        identifier,
                                        result,
                                        null
                                );
                                EventDispatcher.dispatch(uploadEvent);
                            }

                        } else {
                            Exception err = HealthDataHelper.createException("BleHanlder", "discover characteristics, %s not found", identifier);
                            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverCharacteristic,
                                    identifier,
                                    null,
                                    err
                            );
                            EventDispatcher.dispatch(uploadEvent);
                        }
                        break;
                    }
                case ICBlePublishEventTypeReadValue:
                /* 读特征值 */ {
                        CharacteristicPayload payload = (CharacteristicPayload) seq;
                        if (payload == null) {
                            // A missing payload is answered with a plain Exception and no model.
                            Exception err = new Exception();
                            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData,
                                    identifier,
                                    null,
                                    err
                            );
                            EventDispatcher.dispatch(uploadEvent);
                        } else {
                            String serviceUUID = payload.serviceUuid;
                            String characteristicUUID = payload.characteristicUuid;
                            BleTransport deviceInfo = this.findDevice(identifier);
                            if (deviceInfo != null) {
                                Logger.debug(deviceInfo.macAddr, "read value ,service=%s, characteristic=%s", serviceUUID, characteristicUUID);
                                BluetoothGattCharacteristic characteristic = this.findCharacteristic(identifier, serviceUUID, characteristicUUID);
                                if (characteristic != null) {
                                    // Reads are attempted only on characteristics whose properties
                                    // include READ; others get a not-supported error without
                                    // touching the client.
                                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                                        BluetoothGatt gatt = deviceInfo.gatt;
                                        try {
                                            Thread.sleep(30);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        // true only means the read was started: the value arrives
                                        // through GattCallback.onCharacteristicRead and
                                        // CharacteristicReadTask, and no timer is started for
                                        // reads.
                                        boolean res = gatt.readCharacteristic(characteristic);
                                        // false means the platform refused to start the read; the
                                        // error event still names the service and characteristic.
                                        if (res == false) {
                                            Logger.error(deviceInfo.macAddr, "read value error");
                                            String uuid = characteristic.getUuid().toString();

                                            ReadDataInfo readDataInfo = new ReadDataInfo();
                                            BleCharacteristic bleCharacteristic = new BleCharacteristic();
                                            bleCharacteristic.uuid = uuid;
                                            bleCharacteristic.properties = convertProperties(characteristic.getProperties());
                                            readDataInfo.characteristic = bleCharacteristic;
                                            readDataInfo.serviceUuid = serviceUUID;
                                            readDataInfo.data = null;
                                            Exception err = new Exception();
                                            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData,
                                                    identifier,
                                                    readDataInfo,
                                                    err
                                            );
                                            EventDispatcher.dispatch(uploadEvent);
                                        } else {
                                            // 等待结果
                                        }
                                    } else {
                                        Exception err = HealthDataHelper.createException(deviceInfo.macAddr, "read value error, not support read");
                                        ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                                ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData,
                                                identifier,
                                                null,
                                                err
                                        );
                                        EventDispatcher.dispatch(uploadEvent);
                                    }
                                } else {
                                    Exception err = HealthDataHelper.createException(deviceInfo.macAddr, "read value error, not found");
                                    ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                            ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData,
                                            identifier,
                                            null,
                                            err
                                    );
                                    EventDispatcher.dispatch(uploadEvent);
                                }
                            } else {
                                Exception err = HealthDataHelper.createException("BleHanlder", "read value, %s not found", identifier);
                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData,
                                        identifier,
                                        null,
                                        err
                                );
                                EventDispatcher.dispatch(uploadEvent);
                            }
                        }
                        break;
                    }
                case ICBlePublishEventTypeWriteValue:
                /* 写特征值 */ {
                        ICBlePWriteDataModel writeDataModel = (ICBlePWriteDataModel) seq;
                        if (writeDataModel == null) {
                            Exception err = new Exception();
                            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData,
                                    identifier,
                                    null,
                                    err
                            );
                            EventDispatcher.dispatch(uploadEvent);
                        } else {
                            byte[] dedata = writeDataModel.data;
                            // Missing or empty data is rejected before any delay or device lookup.
                            if (dedata == null || dedata.length == 0) {
                                Exception err = new Exception();
                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData,
                                        identifier,
                                        null,
                                        err
                                );
                                EventDispatcher.dispatch(uploadEvent);
                            } else {
                                String serviceUUID = writeDataModel.serviceUuid;
                                String characteristicUUID = writeDataModel.characteristicUuid;
                                int sleepTime = writeDataModel.intervalMs;
                                // Thread.sleep blocks the thread running onNotificationCallBack
                                // for intervalMs, before the device is even looked up.
                                if (sleepTime != 0) { // 要延迟发送的指令
                                    try {
                                        Thread.sleep(sleepTime);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                BleTransport deviceInfo = this.findDevice(identifier);
                                if (deviceInfo != null) {
                                    BluetoothGattCharacteristic characteristic = this.findCharacteristic(identifier, serviceUUID, characteristicUUID);
                                    if (characteristic != null) {
                                        // A write needs WRITE or WRITE_NO_RESPONSE; the
                                        // characteristic's write type is not changed here, so
                                        // whatever type it already holds is used.
                                        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) <= 0 && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) <= 0) {
                                            Exception err = HealthDataHelper.createException(deviceInfo.macAddr, "write value error, not support write");
                                            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData,
                                                    identifier,
                                                    null,
                                                    err
                                            );
                                            EventDispatcher.dispatch(uploadEvent);
                                        } else {
                                            BluetoothGatt gatt = deviceInfo.gatt;
                                            characteristic.setValue(writeDataModel.data);
                                            boolean res = gatt.writeCharacteristic(characteristic);
                                            // A refused write is handed to a WriteDataTask on the
                                            // EventBus with the service and characteristic; an
                                            // accepted one waits for
                                            // GattCallback.onCharacteristicWrite.
                                            if (res == false) {
                                                Logger.error(deviceInfo.macAddr, "write value fail");
                                                WriteResult writeResult = new WriteResult();
                                                BleCharacteristic bleCharacteristic = new BleCharacteristic();
                                                bleCharacteristic.uuid = characteristic.getUuid().toString();
                                                bleCharacteristic.properties = convertProperties(characteristic.getProperties());
                                                writeResult.characteristic = bleCharacteristic;
                                                writeResult.serviceUuid = serviceUUID;
                                                EventBus.getInstance().post(new WriteDataTask(this, gatt, writeResult));
                                            } else {
                                                // 等返回结果
                                            }
                                        }
                                    } else {
                                        Exception err = HealthDataHelper.createException(deviceInfo.macAddr, "write value error, not found");
                                        ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                                ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData,
                                                identifier,
                                                null,
                                                err
                                        );
                                        EventDispatcher.dispatch(uploadEvent);
                                    }
                                } else {
                                    Exception err = HealthDataHelper.createException("BleHanlder", "write value, %s not found", identifier);
                                    ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                            ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData,
                                            identifier,
                                            null,
                                            err
                                    );
                                    EventDispatcher.dispatch(uploadEvent);
                                }
                            }
                        }
                        break;
                    }
                case ICBlePublishEventTypeSetNotify:
                /* 设置特征值通知 */ {
                        NotifyPayload notifyPayload = (NotifyPayload) seq;
                        if (notifyPayload == null) {
                            Exception err = new Exception();
                            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify,
                                    identifier,
                                    null,
                                    err
                            );
                            EventDispatcher.dispatch(uploadEvent);
                        } else {
                            boolean enable = notifyPayload.enable;
                            String serviceUUID = notifyPayload.serviceUuid;
                            String characteristicUUID = notifyPayload.characteristicUuid;
                            BleTransport deviceInfo = this.findDevice(identifier);
                            if (deviceInfo != null) {
                                Logger.debug(deviceInfo.macAddr, "set notify  " + enable + ", characteristic:%s", characteristicUUID);
                                BluetoothGattCharacteristic characteristic = this.findCharacteristic(identifier, serviceUUID, characteristicUUID);
                                if (characteristic != null) {
                                    final NotifyResult notifyResult = new NotifyResult();
                                    BleCharacteristic bleCharacteristic = new BleCharacteristic();
                                    notifyResult.characteristic = bleCharacteristic;
                                    bleCharacteristic.uuid = characteristicUUID;
                                    notifyResult.characteristic.properties = convertProperties(characteristic.getProperties());
                                    notifyResult.serviceUuid = serviceUUID;
                                    // Notify or indicate both qualify; a characteristic with
                                    // neither gets a not-supported error that still carries
                                    // notifyResult.
                                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0 || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                                        final String identifier2 = identifier;
                                        final String characteristicUUID2 = characteristicUUID;
                                        final BleTransport deviceInfo2 = deviceInfo;
                                        SetNotifyTimeoutTask timeoutTask = new SetNotifyTimeoutTask(deviceInfo2, characteristicUUID2, identifier2, notifyResult);
                                        // The timer covers the whole enable sequence; the branch
                                        // with no descriptor write cancels it below, otherwise it
                                        // keeps running while SetNotifyTask waits.
                                        this.startTimer(identifier, timeoutTask);
                                        /* 开启通知 */
                                        BluetoothGatt gatt = deviceInfo.gatt;
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        // setCharacteristicNotification only enables local
                                        // delivery. The peripheral starts sending once its
                                        // descriptor is written, which is why its client
                                        // configuration descriptor is written below.
                                        boolean res = gatt.setCharacteristicNotification(characteristic, enable);
                                        boolean flag = false;
                                        if (res) {
                                            List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                                            if (descriptors != null && descriptors.size() > 0) {
                                                Iterator<BluetoothGattDescriptor> it = descriptors.iterator();
                                                while (it.hasNext()) {
                                                    BluetoothGattDescriptor currentDesc = it.next();
                                                    if (!currentDesc.getUuid().equals(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))) {
                                                        continue;
                                                    }
                                                    byte[] value = null;
                                                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                                        if (enable) {
                                                            value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                                                        } else {
                                                            value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                                                        }
                                                    }
                                                    // Indicate is checked after notify, so it wins when
                                                    // both are set. Example: NOTIFY | INDICATE with
                                                    // enable true writes ENABLE_INDICATION_VALUE.
                                                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                                                        if (enable) {
                                                            value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
                                                        } else {
                                                            value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                                                        }
                                                    }
                                                    currentDesc.setValue(value);
                                                    boolean res22 = gatt.writeDescriptor(currentDesc);
                                                    // flag records that a descriptor write was issued,
                                                    // which decides below whether to wait for
                                                    // GattCallback.onDescriptorWrite.
                                                    flag = true;
                                                }
                                            }
                                        }
                                        // 等待 指令/返回结果
                                        if (flag) {
                                            // A WaitLock per MAC lets
                                            // GattCallback.onDescriptorWrite signal the waiting
                                            // SetNotifyTask; a lock left from an earlier request
                                            // for the same MAC is finished and replaced first.
                                            String mac = gatt.getDevice().getAddress();

                                            final WaitLock handler2 = new WaitLock();
                                            if (this.indicateHandlers.containsKey(mac)) {
                                                WaitLock handler;
                                                Logger.error(deviceInfo.macAddr, "already last indicate key");
                                                handler = this.indicateHandlers.get(mac);
                                                this.indicateHandlers.remove(mac);
                                                if (handler != null) {
                                                    handler.finish();
                                                }

                                            }
                                            this.indicateHandlers.put(mac, handler2);

                                            EventBus dispatcher = EventBus.getInstance();
                                            // A new HandlerThread is created per request, named
                                            // after the MAC and registered in EventBus's handler
                                            // maps while holding EventBus.LOCK.
                                            String thread_name= "ICIndicateMapHandler-" + mac;
                                            Handler handler;
                                            synchronized (EventBus.LOCK) {
                                                HandlerThread thread = new HandlerThread(thread_name);
                                                thread.start();
                                                handler = new Handler(thread.getLooper());
                                                dispatcher.handlerThreads.put(thread_name, thread);
                                                dispatcher.handlers.put(thread_name, handler);
                                            }

                                            // SetNotifyTask gets the WaitLock and the
                                            // setCharacteristicNotification result and runs on
                                            // that thread, so onNotificationCallBack does not
                                            // block on the descriptor write.
                                            handler.post(new IndicateRunnable(new SetNotifyTask(this, characteristicUUID, characteristic,
                                                    serviceUUID, enable, handler2, mac, identifier, res, deviceInfo2)));

                                        } else {
                                            // With no descriptor write there is nothing to wait
                                            // for, so the timer is cancelled and the outcome
                                            // depends only on setCharacteristicNotification.
                                            this.cancelTimer(identifier);
                                            if (res) {
                                                Logger.debug(deviceInfo.macAddr, "set notify success");

                                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify,
                                                        identifier,
                                                        notifyResult,
                                                        null
                                                );
                                                EventDispatcher.dispatch(uploadEvent);
                                            } else {
                                                Exception err = HealthDataHelper.createException(deviceInfo.macAddr, "set notify error");
                                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify,
                                                        identifier,
                                                        null,
                                                        err
                                                );
                                                EventDispatcher.dispatch(uploadEvent);
                                            }
                                        }
                                    } else {
                                        Exception err = HealthDataHelper.createException(deviceInfo.macAddr, "set notify error, not support");
                                        ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                                ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify,
                                                identifier,
                                                notifyResult,
                                                err
                                        );
                                        EventDispatcher.dispatch(uploadEvent);
                                    }
                                } else {
                                    Exception err = HealthDataHelper.createException(deviceInfo.macAddr, "set notify error, not found");
                                    ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                            ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify,
                                            identifier,
                                            null,
                                            err
                                    );
                                    EventDispatcher.dispatch(uploadEvent);
                                }
                            } else {
                                Exception err = HealthDataHelper.createException("BleHanlder", "set notify failed, %s not found", identifier);
                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSetNotify,
                                        identifier,
                                        null,
                                        err
                                );
                                EventDispatcher.dispatch(uploadEvent);
                            }
                        }
                        break;
                    }
                case ICBlePublishEventTypeReadRSSI:
                /* 读信号值 */ {
                        BleTransport deviceInfo = this.findDevice(identifier);
                        if (deviceInfo != null) {
                            Logger.debug(deviceInfo.macAddr, "read rssi");
                            if (deviceInfo.gatt != null) {
                                // The value arrives through GattCallback.onReadRemoteRssi and
                                // RssiReadTask; no timer is started for this request.
                                boolean res = deviceInfo.gatt.readRemoteRssi();
                                // 等待结果
                            } else {
                                Logger.debug(deviceInfo.macAddr, "read rssi error");
                                Exception err = new Exception();
                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadRSSI,
                                        identifier,
                                        null,
                                        err
                                );
                                EventDispatcher.dispatch(uploadEvent);
                            }
                        } else {
                            Exception err = HealthDataHelper.createException("BleHanlder", "read rssi failed, %s not found", identifier);
                            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadRSSI,
                                    identifier,
                                    null,
                                    err
                            );
                            EventDispatcher.dispatch(uploadEvent);
                        }
                        break;
                    }
                case ICBlePublishEventTypeRequestMTU:
                /* 设置最大传输单元 */ {
                        // event.payload must hold an Integer, because a null value throws when unboxed.
                        int mtu = (Integer) event.payload;
                        BleTransport deviceInfo = this.findDevice(identifier);
                        if (deviceInfo != null) {
                            Logger.debug(deviceInfo.macAddr, "request mtu");
                            if (deviceInfo.gatt != null) {
                                // The value finally agreed arrives through MtuChangedTask and may
                                // differ from the requested mtu; no timer is started.
                                boolean res = deviceInfo.gatt.requestMtu(mtu);
                                // 等待结果
                            } else {
                                Logger.debug(deviceInfo.macAddr, "request mtu error");
                                Exception err = new Exception();
                                ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeRequestMTU,
                                        identifier,
                                        null,
                                        err
                                );
                                EventDispatcher.dispatch(uploadEvent);
                            }
                        } else {
                            Exception err = HealthDataHelper.createException("BleHanlder", "request mtu failed, %s not found", identifier);
                            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeRequestMTU,
                                    identifier,
                                    null,
                                    err
                            );
                            EventDispatcher.dispatch(uploadEvent);
                        }
                        break;
                    }
                case ICBlePublishEventTypePostAdv:
                /* 发布广播 */ {
                        // payload must be a byte array; each 2-byte pair becomes one 16-bit
                        // service UUID on the Bluetooth base UUID.
                        byte[] payload = (byte[]) event.payload;
                        boolean res = false;
                        Iterator<AdvertiseEntry> it = this.advertisements.iterator();
                        while (it.hasNext()) {
                            AdvertiseEntry entry = it.next();
                            // A payload byte-equal to one already listed is ignored, so repeating
                            // a PostAdv leaves the current entry as it is.
                            if (payload.length == entry.payload.length) {
                                boolean same = true;
                                for (int i = 0; i < payload.length; i++) {
                                    byte b = payload[i];
                                    byte b2 = entry.payload[i];
                                    if (b != b2) {
                                        same = false;
                                        break;
                                    }
                                }
                                if (same) {
                                    res = true;
                                    break;
                                }
                            }
                        }
                        if (res == false) {
                            AdvertiseEntry entry = new AdvertiseEntry();
                            entry.payload = payload;
                            entry.intervalMillis = 2000;
                            int i = 0;
                            ArrayList<ParcelUuid> serviceUuids = new ArrayList<ParcelUuid>();
                            // Example: bytes 12 34 AB CD give two UUIDs, 0000 + hex of 12 34 and
                            // 0000 + hex of AB CD, each followed by the base UUID suffix; a
                            // trailing odd byte is ignored.
                            while (i != payload.length / 2) {
                                byte[] bytes = new byte[2];
                                bytes[0] = payload[i * 2];
                                bytes[1] = payload[i * 2 + 1];
                                String uuid = DataFormatter.toHex(bytes);
                                ParcelUuid uuuid = ParcelUuid.fromString(String.format("0000%s-0000-1000-8000-00805F9B34FB", uuid));
                                serviceUuids.add(uuuid);
                                i++;
                            }
                            entry.serviceUuids = serviceUuids;
                            this.advertisements.clear();
                            this.advertisements.add(entry);
                            // The loop timer is started only once; later payloads only replace the
                            // entry in advertisements.
                            if (this.advTimer == null) {
                                Integer intervalMillis = 50;
                                AdvertiseLoopTask loopTask = new AdvertiseLoopTask(this);
                                CountdownTimer t = new CountdownTimer(intervalMillis, loopTask);
                                this.advTimer = t;
                                this.advTimer.start();
                            }
                        }
                        break;
                    }
                default:
                    break;
            }
        } else if (notification instanceof ICGPublishEvent) {
            ICGPublishEvent event = (ICGPublishEvent) notification;
            ICGPublishEvent.ICGPublishEventType eventType = event.type;
            if (eventType == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeMemoryWaring) {
            } else if (eventType == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeSDKModeChanged) {
                // A mode change clears the whole cache, keeping only devices listed in
                // connectingStates.
                this.clearCache(null);
            } else if (eventType == ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeClearCache) {
                Object param = event.data;
                String identifier = null;
                if (param != null) {
                    // data must be a HashMap when present; a missing identifier key yields null
                    // and so clears everything.
                    identifier = (String) ((HashMap) param).get("identifier");
                }
                this.clearCache(identifier);
            }
        }

    }

    /**
     * Adds one scan reference and restarts the platform scan. A filtered call appends its UUID
     * list to uuidFilters; a null or empty call raises filterRefCount, and while that is above
     * zero the merged UUIDs are not used. A running scan is stopped first, and lastScanTime and
     * the 3 s interval timer are reset.
     */
    public void startScan(ArrayList<String> filter) {
        if (this.scanRefCount < 0) {
            this.scanRefCount = 0;
        }
        if (this.filterRefCount < 0) {
            this.filterRefCount = 0;
        }
        if (filter != null && filter.size() > 0) {
            this.uuidFilters.add(filter);
        } else {
            this.filterRefCount = IntMath.add(this.filterRefCount, 1);
        }
        UUID[] uuids;
        // Example: uuidFilters [[A,B],[B,C]] with filterRefCount 0 gives the set {A,B,C} and one
        // ScanFilter per UUID; any unfiltered request leaves uuids null.
        if (this.filterRefCount <= 0) {
            HashSet<String> set = new HashSet<>();
            Iterator<List<String>> filterSets = this.uuidFilters.iterator();
            while (filterSets.hasNext()) {
                List<String> ls = filterSets.next();
                set.addAll(ls);
            }
            uuids = new UUID[set.size()];
            Iterator<String> it = set.iterator();
            int index = 0;
            while (it.hasNext()) {
                String uuid = it.next();
                UUID uu = UUID.fromString(uuid);
                if (uu != null) {
                    uuids[index] = uu;
                    index++;
                }
            }
        } else {
            uuids = null;
        }
        // The scan is stopped before restarting because the new filters only take effect on a
        // fresh start with the same callback.
        if (this.scanning) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                this.scanner.stopScan(this.scanCallback);
            } catch (Exception e) {
                Logger.debug( "BleHanlder", "stop scan exception: " + e.getLocalizedMessage());
            }

        }
        this.scanRefCount = IntMath.add(this.scanRefCount, 1);
        this.scanning = true;
        try {
            Thread.sleep(30);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The branch follows this call's own filter: an unfiltered call scans with no filters, and
        // a filtered one uses the merged UUIDs or, when uuids is null, no filters.
        if (filter == null || filter.size() == 0) {
            Logger.debug( "BleHanlder", "start scan1, refCount=%d", this.scanRefCount);
            List<ScanFilter> filters = new ArrayList<>();
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();
            Logger.debug( "BleHanlder", "start scan2, refCount=%d", this.scanRefCount);
            // lastScanTime marks this start, so an interval tick within the next 3000 ms does not
            // toggle.
            this.lastScanTime = System.currentTimeMillis();
            this.startScanInterval();
            // Scanner exceptions are logged and swallowed; scanning and scanRefCount already count
            // this request.
            try {
                this.scanner.startScan(filters, settings, this.scanCallback);
            } catch (Exception e) {
                Logger.debug( "BleHanlder", "start scan exception: " + e.getLocalizedMessage());
            }

        } else {
            List<ScanFilter> filters = new ArrayList<>();
            // uuids is null while an unfiltered scan is requested
            if (uuids != null) {
                for (UUID u: uuids) {
                    ScanFilter f = new ScanFilter.Builder()
                            .setServiceUuid(ParcelUuid.fromString(u.toString()))
                            .build();
                    filters.add(f);
                }
            }

            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();
            Logger.debug( "BleHanlder", "start scan2, refCount=%d", this.scanRefCount);
            this.lastScanTime = System.currentTimeMillis();
            this.startScanInterval();
            try {
                this.scanner.startScan(filters, settings, this.scanCallback);
            } catch (Exception e) {
                Logger.debug( "BleHanlder", "start scan exception: " + e.getLocalizedMessage());
            }

        }
    }

    /**
     * Restarts a 3 s CountdownTimer whose tick re-arms itself and, when at least 3000 ms have
     * passed since lastScanTime, toggles scanMode: passive to active calls startScan(null), active
     * to passive calls stopScan(null). Each toggle start adds an unfiltered reference and each
     * toggle stop releases one. Example: lastScanTime 10000 and a tick at 12000 gives 2000 < 3000,
     * so nothing toggles.
     */
    public void startScanInterval() {
        if (this.scanIntervalTimer != null) {
            this.scanIntervalTimer.cancel();
            this.scanIntervalTimer = null;
        }
        Integer ms = 3000;
        CountdownTimer.TimerCallback callback = new CountdownTimer.TimerCallback() {
            @Override
            public void onTimeout() {
                Logger.debug("BleHanlder","scan interval timeout");
                // Re-armed before the toggle so the cycle continues; startScan re-arms it again,
                // and stopScan ends the cycle when the last reference is released.
                startScanInterval();
                long nowTime = System.currentTimeMillis();
                long lastTime = lastScanTime;
                if (nowTime - lastTime < 3000) {
                    Logger.debug("BleHanlder","last scan interval is too short");
                } else {
                    if (scanMode == SCAN_MODE_PASSIVE) {
                        scanMode = SCAN_MODE_ACTIVE;
                        startScan(null);
                    } else {
                        scanMode = SCAN_MODE_PASSIVE;
                        stopScan(null);
                    }

                }
            }};
        this.scanIntervalTimer = new CountdownTimer(ms, callback);
        this.scanIntervalTimer.start();
        Logger.debug("BleHanlder","start scan interval timer");
    }

    /**
     * Releases one scan reference the way it was taken: a filtered stop removes the first
     * uuidFilters list with the same UUIDs, and an unfiltered stop lowers filterRefCount. When the
     * count reaches zero the interval timer stops, both counts reset and the platform scan stops.
     * With no references left it only stops the interval timer.
     */
    public void stopScan(List<String> filter) {
        if (this.scanRefCount <= 0) {
            Logger.debug( "BleHanlder", "no start scan, so no stop scan");
            this.scanRefCount = 0;
            this.stopScanInterval();
            return;
        }
        if (filter != null && filter.size() != 0) {
            int i = -1;
            int matched = -1;
            Iterator<List<String>> it = uuidFilters.iterator();
            while (it.hasNext()) {
                List<String> ls = it.next();
                i++;
                // Matching is by size, then membership ignoring case, so [A,B] matches [b,a]; a
                // filter with no match still releases a scan reference below.
                if (filter.size() != ls.size()) {
                    continue;
                }
                boolean res = true;
                Iterator<String> it2 = filter.iterator();
                while (it2.hasNext()) {
                    String uuid1 = it2.next();
                    boolean res2 = false;
                    Iterator<String> it3 = ls.iterator();
                    while (it3.hasNext()) {
                        String uuid2 = it3.next();
                        if (uuid1.equalsIgnoreCase(uuid2)) {
                            res2 = true;
                            break;
                        }
                    }
                    if (res2 == false) {
                        res = false;
                        break;
                    }
                }
                if (res) {
                    matched = i;
                    break;
                }
            }
            if (matched >= 0) {
                // matched is an int, so this removes by position, not by value.
                this.uuidFilters.remove(matched);
            }
        } else {
            // May drop below zero here; it is clamped to zero a few lines below.
            this.filterRefCount -= 1;
        }
        this.scanRefCount -= 1;
        Logger.debug( "BleHanlder", "stop scan, ref count = %d", this.scanRefCount);
        if (this.filterRefCount <= 0) {
            this.filterRefCount = 0;
        }
        if (this.scanRefCount <= 0) {
            this.stopScanInterval();
            this.scanRefCount = 0;
            this.filterRefCount = 0;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.lastScanTime = System.currentTimeMillis();
            this.scanner.stopScan(this.scanCallback);
            this.scanning = false;
            Logger.debug( "BleHanlder", "no scan ref count , so stop scan");
        }
    }

    /**
     * Cancels and forgets the interval timer; nothing happens when none is running.
     */
    public void stopScanInterval() {
        if (this.scanIntervalTimer != null) {
            Logger.debug("BleHanlder","stop scan interval timer");
            this.scanIntervalTimer.cancel();
            this.scanIntervalTimer = null;
        }
   }

}
