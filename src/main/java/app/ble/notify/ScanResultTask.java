package app.ble.notify;

import android.bluetooth.BluetoothDevice;

import app.ble.notify.info.BleNotifyData;
import app.common.DataFormatter;
import app.events.EventDispatcher;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import events.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Handles one scan result on the EventBus: reads what the advertisement says about the device,
 * caches it in DeviceManager.devices, reports it as a scan result and answers a pending search
 * for its MAC.
 *
 * The scale family identifies itself in its manufacturer-specific data (AD type 0xFF): company id
 * 0x4349 ("IC"), then device type (ICDeviceType ordinal), communication type (ordinal), sub type
 * (signed byte), model, protocol version and device flag; a broadcast device puts its measurement
 * in the bytes after those.
 */
public final class ScanResultTask implements EventBus.DispatchCallback {
    public static final int COMPANY_ID = 0x4349;

    public final BluetoothDevice device;
    public final DeviceManager manager;
    public final Integer rssi;
    public final String name;
    public final ArrayList<String> uuids;
    public final byte[] scanRecord;

    public ScanResultTask(BluetoothDevice device, DeviceManager manager, Integer rssi, String name,
                          ArrayList<String> uuids, byte[] scanRecord) {
        this.device = device;
        this.manager = manager;
        this.rssi = rssi;
        this.name = name;
        this.uuids = uuids;
        this.scanRecord = scanRecord;
    }

    /** The manufacturer-specific data of the family, company id included, or null. */
    public static byte[] manufacturerData(byte[] record) {
        int i = 0;
        while (record != null && i + 1 < record.length) {
            int len = record[i] & 0xFF;
            if (len == 0 || i + 1 + len > record.length) break;
            int type = record[i + 1] & 0xFF;
            if (type == 0xFF && len >= 3) {
                int company = (record[i + 2] & 0xFF) | ((record[i + 3] & 0xFF) << 8);
                if (company == COMPANY_ID) return Arrays.copyOfRange(record, i + 2, i + 1 + len);
            }
            i += len + 1;
        }
        return null;
    }

    @Override
    public void dispatch() {
        byte[] data = manufacturerData(scanRecord);
        if (data == null || data.length < 8) return;
        String mac = device.getAddress();
        BleTransport transport = manager.findDeviceByAddress(mac);
        if (transport == null) {
            transport = new BleTransport();
            transport.identifier = mac;
            transport.macAddr = mac;
            manager.devices.put(transport.identifier, transport);
        }
        transport.device = device;
        transport.name = name != null ? name : "";
        transport.services = uuids != null ? uuids : new ArrayList<String>();
        ICConstant.ICDeviceType[] types = ICConstant.ICDeviceType.values();
        ICConstant.ICDeviceCommunicationType[] comms = ICConstant.ICDeviceCommunicationType.values();
        transport.deviceType = types[Math.min(data[2] & 0xFF, types.length - 1)];
        transport.communicationType = comms[Math.min(data[3] & 0xFF, comms.length - 1)];
        transport.subType = data[4];
        transport.model = data[5] & 0xFF;
        transport.protocolVersion = data[6] & 0xFF;
        transport.deviceFlag = data[7] & 0xFF;
        manager.saveCache();

        BleNotifyData notifyData = new BleNotifyData();
        notifyData.identifier = transport.identifier;
        notifyData.name = transport.name;
        notifyData.macAddr = mac;
        notifyData.rssi = rssi;
        notifyData.services = transport.services;
        notifyData.deviceType = transport.deviceType;
        notifyData.communicationType = transport.communicationType;
        notifyData.subType = transport.subType;
        notifyData.deviceSubType = transport.deviceSubType;
        notifyData.model = transport.model;
        notifyData.protocolVersion = transport.protocolVersion;
        notifyData.deviceFlag = transport.deviceFlag;
        notifyData.data = Arrays.copyOfRange(data, 8, data.length);

        EventDispatcher.dispatch(ICBleUploadEvent.create(
                ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeScanDevice, transport.identifier, notifyData, null));

        // A pending search for this MAC is answered once; its scan reference is released.
        Iterator<String> it = manager.pendingSearches.iterator();
        while (it.hasNext()) {
            if (DataFormatter.macEquals(it.next(), mac)) {
                it.remove();
                manager.stopScan(new ArrayList<String>());
                EventDispatcher.dispatch(ICBleUploadEvent.create(
                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeSearch, transport.identifier, notifyData, null));
                break;
            }
        }
    }
}
