/*
 * Drives a device through the standard Heart Rate service 0x180D and its measurement
 * characteristic 0x2A37. On start it connects, then on each success discovers services, then that
 * service's characteristics, then enables notification. The first successful notify change sets
 * notifyEnabled and posts Connected. An error at any step disconnects, and any non-connected state
 * cleans up and posts DisConnected. Each notification on the service is posted as an upload event
 * carrying the unsigned heart-rate byte; setting requests are not supported.
 */
package device.heartrate;

import app.util.StringHelper;

import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.device.BaseBleDevice;

import ble.BleCharacteristic;

public final class HeartRateDevice extends BaseBleDevice {
    /**
     * Cleared on each start and set on the first successful notify enable, so Connected posts once
     * per start; it also selects the setting reply.
     */
    public boolean notifyEnabled;

    @Override // device.BaseBleDevice
    public final void stop() {
        // Broadcast devices have no GATT link: they are marked stopped, scanning stops and state
        // is cleaned up.
        if (bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            stopped = true;
            stopScan();
            cleanUp();
        } else {
            if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                setNotify("0000180D-0000-1000-8000-00805F9B34FB", "00002A37-0000-1000-8000-00805F9B34FB", false);
            }
            // Waits 150 ms before super.stop(), also when no notify-disable was written.
            try {
                Thread.sleep(150L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            super.stop();
        }
    }

    @Override // device.BaseBleDevice
    public final void release() {
        super.release();
    }

    @Override // device.BaseBleDevice
    public final void onStart() {
        notifyEnabled = false;
        new ArrayList<>();
        connect();
    }

    @Override // device.BaseBleDevice
    public final void onStop() {
        cleanUp();
    }

    @Override // device.BaseBleDevice
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception error) {
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
            return;
        }
        // Any state other than Connected, connecting states included, cleans up and posts
        // DisConnected.
        cleanUp();
        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
    }

    @Override // device.BaseBleDevice
    public final void onCharacteristicsDiscovered(String serviceUUIDString, ArrayList characteristicUUIDStringArray, Exception error) {
        if (error != null) {
            disconnect();
        } else {
            setNotify("0000180D-0000-1000-8000-00805F9B34FB", "00002A37-0000-1000-8000-00805F9B34FB", true);
        }
    }

    @Override // device.BaseBleDevice
    public final void onServicesDiscovered(Exception error, List list) {
        if (error != null || list == null) {
            disconnect();
        } else {
            discoverCharacteristics("0000180D-0000-1000-8000-00805F9B34FB");
        }
    }

    @Override // device.BaseBleDevice
    public final void onSettingPublish(Integer cmdID, ICSettingPublishEvent.ICSettingPublishCode code, Object msgContent) {
        // Before notify is enabled the reply is Failed; afterwards it is FunctionIsNotSupport,
        // since this device takes no settings.
        if (!notifyEnabled) {
            postSettingResult(cmdID, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
        } else {
            postSettingResult(cmdID, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    @Override // device.BaseBleDevice
    public final void onNotifyStateChanged(String serviceUUIDString, BleCharacteristic characteristicUUIDString, Exception error) {
        if (error != null) {
            disconnect();
        } else if (!notifyEnabled) {
            notifyEnabled = true;
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    @Override // device.BaseBleDevice
    public final void onDataReceived(byte[] data, String serviceUUIDString, BleCharacteristic characteristicUUIDString, Exception error) {
        byte b;
        int value;
        // Data from any other service is ignored.
        if (serviceUUIDString.equalsIgnoreCase("0000180D-0000-1000-8000-00805F9B34FB")) {
            String characteristicUuid = characteristicUUIDString.uuid;
            // Byte 0 is the flags byte, so byte 1 is read as an 8-bit value; a single byte is
            // taken as the value itself and empty data gives 0. Example: {0x00, 0xB4} gives b =
            // -76, so value = 256 - 76 = 180.
            if (data.length == 1) {
                b = data[0];
            } else if (data.length >= 2) {
                b = data[1];
            } else {
                b = 0;
            }
            if (b >= 0) {
                value = b;
            } else {
                value = 256 + b;
            }
            HashMap<String, Object> uploadData = new HashMap<>();
            uploadData.put("hr", value);
            uploadData.put("type", 6157);
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, uploadData);
        }
    }

    @Override // device.BaseBleDevice
    public final void onWriteComplete(String serviceUUIDString, BleCharacteristic characteristicUUIDString, Exception error) {
    }
}
