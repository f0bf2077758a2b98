/*
 * Drives a scale that reports on two characteristics: FFF1 of service FFF0 carries live readings,
 * and the other notifying characteristic carries final readings with impedance. Setup is chained:
 * services discovered, then FFF0 characteristics and FFF1 notify, then onNotifyStateChanged asks
 * for service 181B, whose 2A9C notify is enabled before Connected is posted. Each packet with
 * header 0x0603 is decoded into kg, lb, stones and grams. Live packets post unstable readings when
 * the weight changes, and the other characteristic posts one stabilized reading with body metrics.
 * Unit changes from user info or settings go to FFF2 as a two-byte command.
 */
package app.scale;

import ble.BleCharacteristic;
import app.common.BodyMetrics;
import log.Logger;
import app.device.BaseBleDevice;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.List;

public final class ScaleDevice2 extends BaseBleDevice {

    /**
     * Current reading. FFF1 packets update it while it is unstable, and once a stabilized reading
     * is posted the next FFF1 packet starts a new one.
     */
    public ICWeightData weightData;
    public ArrayList<PendingWrite> writeQueue;
    public Integer writeIndex;

    public final void sendWeightUnit(ICConstant.ICWeightUnit unit) {
        Logger.info(device.getMacAddr(), "update weight unit:%s", unit);
        // Unit values 2 and 3 are swapped before sending; every other value goes out unchanged.
        int v = unit.getValue();
        if (unit.getValue() == 2) v = 3;
        else if (unit.getValue() == 3) v = 2;
        // Two-byte command, 0x01 followed by the unit code, written without response to FFF2.
        ICStreamBuffer w = ICStreamBuffer.allocate(8);
        w.writeByte((byte) 0x01); w.writeByte((byte) v);
        writeData(w.toByteArray(), "0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF2-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }

    @Override public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStart() {
        // State is set before connect so the connection callbacks find it.
        writeQueue = new ArrayList<>();
        writeIndex = 0;
        connect();
    }

    @Override public final void onStop() {
        cleanUp();
    }

    @Override
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception error) {
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            // Any state other than connected cleans up and posts Disconnected.
            cleanUp();
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public final void onCharacteristicsDiscovered(String svc, ArrayList chars, Exception error) {
        // Setup runs in two steps: FFF0 first, then 181B once FFF0's notify change arrives. Any
        // other service disconnects.
        if (svc.equalsIgnoreCase("0000FFF0-0000-1000-8000-00805F9B34FB")) {
            for (BleCharacteristic c : (ArrayList<BleCharacteristic>) chars) {
                if (c.uuid.equalsIgnoreCase("0000FFF2-0000-1000-8000-00805F9B34FB")) {
                    // properties are read but not used
                    c.properties.intValue();
                    ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWrite.getValue();
                }
            }
            // Enabling FFF1 leads to onNotifyStateChanged, which asks for 181B's characteristics.
            setNotify("0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF1-0000-1000-8000-00805F9B34FB", true);
        } else if (svc.equalsIgnoreCase("0000181B-0000-1000-8000-00805F9B34FB")) {
            setNotify("0000181B-0000-1000-8000-00805F9B34FB", "00002A9C-0000-1000-8000-00805F9B34FB", true);
            // Connected is posted only after the second notification is requested.
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        } else {
            disconnect();
        }
    }

    @Override
    public final void onServicesDiscovered(Exception error, List errors) {
        // Errors are ignored; setup always begins with FFF0.
        discoverCharacteristics("0000FFF0-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public final void onNotifyStateChanged(String svc, BleCharacteristic chr, Exception error) {
        if (svc.equalsIgnoreCase("0000FFF0-0000-1000-8000-00805F9B34FB")) {
            // Only notify changes on FFF0 move setup on; the later change for 181B is ignored.
            discoverCharacteristics("0000181B-0000-1000-8000-00805F9B34FB");
        }
    }

    @Override
    public final void onUserInfoChanged(ICUserInfo newInfo, ICUserInfo oldInfo) {
        ICConstant.ICWeightUnit newUnit = newInfo.weightUnit;
        ICConstant.ICWeightUnit oldUnit = oldInfo.weightUnit;
        // A unit command is sent only when the unit actually changes.
        if (oldUnit != newUnit) sendWeightUnit(newUnit);
    }

    @Override
    public final void onDataReceived(byte[] value, String svc, BleCharacteristic chr, Exception error) {
        // Packets are not filtered by service; the characteristic uuid decides between live and
        // final handling below.
        String uuid = chr.uuid;
        ICStreamBuffer r = ICStreamBuffer.wrap(value);
        r.bigEndian = true;
        // The header is read big-endian, so bytes 06 03 match 0x0603. The rest of the packet is
        // little-endian.
        int header = r.readUnsignedShort();
        if (header != 0x0603) return;
        r.bigEndian = false;
        // After the header come 7 skipped bytes, impedance in tenths, weight in tenths, 2 skipped
        // bytes and a flags byte; a raw impedance of 5123 gives 512.3.
        r.skip(7);
        double imp = r.readUnsignedShort() / 10.0;
        int rawWeightG = r.readUnsignedShort();
        double weight_kg = rawWeightG / 10.0;
        r.skip(2);
        // Bits 3-4 of the flags byte give the unit, so 0x08 yields 1 and 0x00 yields 0.
        int unitBits = (r.readUnsignedByte() & 0x18) >> 3;
        // Unit codes other than 0 and 1 leave stones, grams, lb and st-lb at 0, with weight_kg
        // left as raw/10.
        int st = 0;
        int weightG = 0;
        double weight_lb = 0.0;
        double weight_st_lb = 0.0;
        // kg: raw 655 is 65.5 kg, pounds truncated to one decimal give 144.4 lb, that is 10 st and
        // about 4.4 lb, and grams are raw times 100, 65500.
        if (unitBits == 0) {
            weight_lb = (int)(2.2046226 * weight_kg * 10.0) / 10.0;
            st = (int)(weight_lb / 14.0);
            weight_st_lb = weight_lb - st * 14;
            weightG = rawWeightG * 100;
        } else if (unitBits == 1) {
            // the raw value is in lb here
            double kg = (int)(0.4535924 * weight_kg * 10.0) / 10.0;
            // Raw 1444 is 144.4 lb. Kg truncated to one decimal is 65.4 and grams 65400, with
            // stones taken from the pound value.
            st = (int)(weight_kg / 14.0);
            weight_st_lb = weight_kg - st * 14;
            weightG = (int)(kg * 1000.0);
            weight_lb = weight_kg;
            weight_kg = kg;
        }
        if (uuid.equalsIgnoreCase("0000FFF1-0000-1000-8000-00805F9B34FB")) {
            // A stabilized reading ends that measurement; the next live packet starts a fresh
            // object with bfa_type from userInfo.
            if (weightData != null && weightData.isStabilized) {
                weightData = null;
            }
            if (weightData == null) {
                weightData = new ICWeightData();
                weightData.bfa_type = userInfo.bfaType;
            }
            // Only changes above 0.0001 kg are posted, so repeated identical live readings post
            // once.
            boolean changed = Math.abs(weight_kg - weightData.weight_kg) > 0.0001;
            weightData.isSupportHR = false;
            if (changed) {
                weightData.kg_scale_division = 1;
                weightData.lb_scale_division = 1;
                weightData.electrode = 4;
                weightData.precision_kg = 1;
                weightData.precision_st_lb = 1;
                weightData.precision_lb = 1;
                weightData.weight_g = weightG;
                weightData.weight_kg = weight_kg;
                weightData.weight_lb = weight_lb;
                weightData.weight_st = st;
                weightData.weight_st_lb = weight_st_lb;
                // Time comes from the phone clock in seconds, not from the packet.
                weightData.time = System.currentTimeMillis() / 1000L;
                weightData.isStabilized = false;
                // The shared weightData itself is posted, not a copy.
                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData);
            }
        } else {
            // Any other characteristic gives the final reading. It is handled only while no
            // reading exists or the current one is not yet stabilized, so later packets are
            // ignored until a live packet starts a new measurement.
            if (weightData == null || !weightData.isStabilized) {
                if (weightData == null) {
                    weightData = new ICWeightData();
                    weightData.bfa_type = userInfo.bfaType;
                }
                weightData.isStabilized = true;
                weightData.isSupportHR = false;
                // Impedance is set only on this path, then used with userInfo by calcBodyFat.
                weightData.imp = imp;
                weightData.kg_scale_division = 1;
                weightData.lb_scale_division = 1;
                weightData.electrode = 4;
                weightData.precision_kg = 1;
                weightData.precision_st_lb = 1;
                weightData.precision_lb = 1;
                weightData.weight_g = weightG;
                weightData.weight_kg = weight_kg;
                weightData.weight_lb = weight_lb;
                weightData.weight_st = st;
                weightData.weight_st_lb = weight_st_lb;
                weightData.time = System.currentTimeMillis() / 1000L;
                ICUserInfo info = userInfo;
                BodyMetrics.calcBodyFat(weightData, info);
                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData);
            }
        }
    }

    @Override
    public final void onWriteComplete(String svc, BleCharacteristic chr, Exception error) {
        // Sends the next packet of the head entry; once past the last packet, writeIndex goes back
        // to 0 and nothing more is written.
        if (writeQueue.size() == 0) {
            writeIndex = 0;
            return;
        }
        Integer idx = writeIndex + 1;
        writeIndex = idx;
        List<byte[]> queue = writeQueue.get(0).packets;
        if (idx >= queue.size()) {
            writeIndex = 0;
            queue = null;
        }
        if (queue != null) {
            writeData(queue.get(writeIndex), "0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF2-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    @Override
    public final void onSettingPublish(Integer callbackId, ICSettingPublishEvent.ICSettingPublishCode code, Object data) {
        // Only SetScaleUnit is supported: userInfo is updated, the command sent and success
        // reported at once. Every other code gets FunctionIsNotSupport.
        if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            ICConstant.ICWeightUnit unit = (ICConstant.ICWeightUnit) data;
            userInfo.weightUnit = unit;
            sendWeightUnit(unit);
            postSettingResult(callbackId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else {
            postSettingResult(callbackId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }
}
