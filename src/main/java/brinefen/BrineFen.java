/*
 * Drives one kitchen-scale model over Bluetooth LE on service FFB0: it connects, sends unit, tare,
 * power-off, weight and nutrition commands, and turns notified packets into weight events. Control
 * runs from onStart through connect, onConnectStateChanged, discoverServices, onServicesDiscovered
 * and discoverCharacteristics to onCharacteristicsDiscovered, which sends the stored unit, enables
 * notifications on FFB2 and posts Connected. Every command is a map carrying deviceType, encoded
 * by the shared protocol object under a command number and written to FFB1 without response.
 * onDataReceived hands incoming bytes to the same protocol object. For complete weight packets it
 * updates the shared scaleData and posts a clone only when the reading changed.
 */
package brinefen;


import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocol.ICBleProtocolVer;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData.ICBlePacketStatus;
import cn.galvilio.icdevicemanager.model.data.ICBrineFenData;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBrineFenNutritionFactType;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBrineFenUnit;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.DataFormatter;
import log.Logger;

import app.device.BaseBleDevice;

import ble.BleCharacteristic;

public final class BrineFen extends BaseBleDevice {
    /**
     * Last reading, created on the first weight packet and reused afterwards; each new weight
     * packet is compared with it to decide whether anything is posted.
     */
    public ICBrineFenData scaleData;
    /**
     * Created in onStart; it encodes every outgoing command and takes every incoming notification
     * through addData, so it must exist before connect triggers any callback.
     */
    public ICBleProtocol protocol;
    /**
     * Set to 4 in onStart and put under "device_type" in every command map.
     */
    public Integer deviceType;

    //设置kitchenscale单位
    public final void setUnit(final ICConstant.ICBrineFenUnit kitchenUnit) {
        // The unit is stored in userInfo before it is sent, because weight handling compares each
        // reading's unit against this setting and uses it when a packet carries no unit of its
        // own.
        userInfo.kitchenUnit = kitchenUnit;
        Logger.debug(device.getMacAddr(), "update unit=%s", kitchenUnit);
        HashMap<String, Object> map = new HashMap<>();
        map.put("device_type", deviceType);
        map.put("unit", kitchenUnit.getValue());
        // Command number 3 selects the unit command; onSettingPublish uses 2 for tare, 4 for power
        // off, 5 for weight and 1 for nutrition values. Only the first encoded packet is written.
        List<byte[]> lists = protocol.encodeData(map, 3);
        // Commands go to characteristic FFB1 of service FFB0 without response, so no write
        // acknowledgement is awaited; packets from the scale come back on FFB2 once notifications
        // are enabled.
        writeData(lists.get(0), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }

    @Override
    public final void release() {
        super.release();
    }

    @Override
    public final void onStart() {
        // deviceType and protocol are set before connect, since every callback that connect starts
        // and every command uses them.
        deviceType = 4;
        protocol = ICBleProtocol.create(ICBleProtocolVer.ICBleProtocolVerBrineFen);
        connect();
    }

    @Override
    public final void onStop() {
        cleanUp();
    }

    @Override
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception error) {
        if (state == ICDeviceConnectState.ICDeviceConnectStateConnected) {
            // Connecting only starts service discovery; Connected is not posted until the FFB0
            // characteristics have been found.
            discoverServices();
        }
        else {
            // Any state other than Connected is handled as a loss: local state is cleaned up and
            // DisConnected is posted.
            cleanUp();
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public final void onCharacteristicsDiscovered(String uuid, ArrayList characteristics, Exception error) {
        if (uuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            // Setup happens only for service FFB0. The stored unit is pushed to the scale first,
            // then notifications on FFB2 are enabled, then Connected is posted.
            setUnit(userInfo.kitchenUnit);
            setNotify("0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB2-0000-1000-8000-00805F9B34FB", true);

            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    @Override
    public final void onServicesDiscovered(Exception error, List characteristics) {
        // The discovery result is not inspected; characteristics of FFB0 are requested whatever
        // came back.
        discoverCharacteristics("0000FFB0-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public final void onSettingPublish(Integer settingId, ICSettingPublishEvent.ICSettingPublishCode code, Object settingData) {
        // Starts as Failed, so a code that no branch handles is still answered, with Failed; each
        // handled branch sets Success once its write has been issued.
        ICConstant.ICSettingCallBackCode result = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed;

        if (code == ICSettingPublishCode.ICSettingPublishCodeSetBrineFenUnit) {
            // settingData must be an ICBrineFenUnit here; setUnit both stores it and sends it.
            setUnit((ICBrineFenUnit) settingData);
            result = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetBrineFenTareWeight) {
            Logger.debug(device.getMacAddr(), "tare");
            HashMap<String, Object> map = new HashMap<>();
            map.put("device_type", deviceType);
            // Tare carries only device_type and is encoded as command 2.
            List<byte[]> lists = protocol.encodeData(map, 2);
            writeData(lists.get(0), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse );
            result = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetBrineFenPowerOff) {
            Logger.debug(device.getMacAddr(), "power off");
            HashMap<String, Object> map = new HashMap<>();
            map.put("device_type", deviceType);
            // Power off is command 4 and carries no other field.
            List<byte[]> lists = protocol.encodeData(map, 4);
            writeData(lists.get(0), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            result = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetBrineFenWeight) {
            // settingData must be an Integer; it is sent unchanged under "weight" as command 5.
            Logger.debug(device.getMacAddr(), "update weight=%d", (Integer) settingData);
            HashMap<String, Object> map = new HashMap<>();
            map.put("device_type", deviceType);
            map.put("weight", settingData);
            List<byte[]> lists = protocol.encodeData(map, 5);
            writeData(lists.get(0), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            result = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetBrineFenCMD) {
            Map<String, Object> map = (Map<String, Object>) settingData;
            // settingData must be a map with an ICBrineFenNutritionFactType under "type" and
            // an Integer under "value".
            ICBrineFenNutritionFactType fact_type = (ICBrineFenNutritionFactType) map.get("type");
            Integer valueInt = (Integer) map.get("value");
            Logger.debug(device.getMacAddr(), "update command=%s, value=%d", fact_type, valueInt);
            // The command byte is 0xB1 plus the nutrition type's ordinal, except for sugar, which
            // gets 0xE0. For example, ordinal 0 gives 0xB1 and ordinal 3 gives 0xB4; the byte is
            // sent under "type" in command 1.
            Integer command = 0xB1;
            if (fact_type == ICBrineFenNutritionFactType.ICBrineFenNutritionFactTypeSugar) {
                command = 0xE0;
            } else {
                command += fact_type.ordinal();
            }
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("device_type", deviceType);
            param.put("value", valueInt);
            param.put("type", command);
            List<byte[]> lists = protocol.encodeData(param, 1);
            writeData(lists.get(0), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            result = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
        }
        // Runs once per publish, whichever branch ran, so every setting request gets exactly one
        // result.
        postSettingResult(settingId, result);
    }

    @Override
    public final void onDataReceived(byte[] data, String uuid_notify, BleCharacteristic characteristic, Exception error) {
        // Only data tagged with the FFB0 uuid is handled; anything else is dropped without
        // logging.
        if (uuid_notify.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {

            // The packet status picks the branch. Error and VerifyError are logged, Imperfect is
            // ignored, and only Perfect is decoded and can post anything.
            ICBleProtocolPacketData data_packet = protocol.addData(data);
            ICBleProtocolPacketData.ICBlePacketStatus status = data_packet.status;
            String uuid = characteristic.uuid;
            if (status == ICBlePacketStatus.ICBlePacketStatusError) {
                //数据段错误
                Logger.error(device.getMacAddr(), "packet data error");
            } else if (status == ICBlePacketStatus.ICBlePacketStatusPerfect) {
                //数据完整
                List<Map<String, Object>> maps = protocol.decodeData(data_packet.data, 0);
                // An empty decode result is logged with the raw bytes in hex, and nothing is
                // posted.
                if (maps.size() > 0) {
                    Map<String, Object> map = maps.get(0);
                    Integer packageType = (Integer) map.get("package_type");
                    Logger.debug(device.getMacAddr(), "decode data:%s", DataFormatter.toText(maps));
                    // Package 204 answers a setting and carries the unit; 202 carries a stable
                    // weight and 206 an intermediate one.
                    if (packageType.intValue() == 204) {
                        //设置结果回复
                        Integer unit = (Integer) map.get("unit");
                        if (unit != null) {
                            // Unit values above the value of ICBrineFenUnitOz are dropped. The
                            // others are posted as a bare Integer through the same UploadData
                            // event that readings use.
                            if (unit.intValue() <= ICBrineFenUnit.ICBrineFenUnitOz.getValue()) {
                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, unit);
                            }
                        }
                    } else if (packageType.intValue() == 202 || packageType.intValue() == 206) {
                        //重量数据
                        Integer precision = (Integer) map.get("precision");
                        Integer type = (Integer) map.get("type");
                        // These casts unbox, so a weight packet missing any weight key throws
                        // NullPointerException before scaleData is touched.
                        double weight = (Double) map.get("weight");
                        int lb = (Integer) map.get("weight_lb");
                        double lb_oz = (Double) map.get("weight_lb_oz");
                        double ml = (Double) map.get("weight_ml");
                        double fl_oz = (Double) map.get("weight_fl_oz");
                        boolean isZero = false;
                        // The stored setting is the default unit. A packet with type 1 reports its
                        // own unit, which is used for this reading only; userInfo is not changed.
                        Integer unitData = userInfo.kitchenUnit.getValue();
                        if (type.intValue() == 1) {
                            unitData = (Integer) map.get("unit");
                        }
                        // scaleData is created lazily on the first weight packet and then reused,
                        // so each packet is compared against the previous reading.
                        if (scaleData == null) {
                            scaleData = new ICBrineFenData();
                        }
                        if (packageType.intValue() == 202) {
                            //稳定重量
                            isZero = this.scaleData.isStabilized() != true;
                            if (Math.abs(weight - this.scaleData.value_g) > 0.001f) {
                                isZero = true;
                            }
                            if (this.scaleData.getUnit() != userInfo.kitchenUnit) {
                                isZero = true;
                            }
                            scaleData.isStabilized = true;
                            scaleData.unit = ICBrineFenUnit.value(unitData);
                            // unitType is fixed at 2 for this model.
                            scaleData.unitType = 2;
                            scaleData.value_g = weight;
                            scaleData.value_lb = lb;
                            scaleData.value_lb_oz = lb_oz;
                            scaleData.value_ml = ml;
                            scaleData.value_fl_oz = fl_oz;
                            scaleData.precision = precision;
                        } else {
                            //中间重量
                            isZero = this.scaleData.isStabilized() != false;
                            if (Math.abs(weight - this.scaleData.value_g) > 0.001f) {
                                isZero = true;
                            }
                            if (this.scaleData.getUnit() != userInfo.kitchenUnit) {
                                isZero = true;
                            }
                            scaleData.isStabilized = false;
                            scaleData.unit = ICBrineFenUnit.value(unitData);
                            scaleData.unitType = 2;

                            scaleData.value_g = weight;
                            scaleData.value_lb = lb;
                            scaleData.value_lb_oz = lb_oz;
                            scaleData.value_ml = ml;
                            scaleData.value_fl_oz = fl_oz;
                            scaleData.precision = precision;
                        }
                        // The timestamp is in whole seconds since the epoch.
                        scaleData.time = System.currentTimeMillis() / 1000;
                        if (isZero) {
                            // A clone is posted rather than scaleData itself, because the next
                            // packet overwrites scaleData in place.
                            ICBrineFenData data_temp = scaleData.clone();
                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,data_temp);
                        }
                    }
                } else {
                    Logger.error(device.getMacAddr(), "decode failed:%s", DataFormatter.toHex(data_packet.data));
                }
            } else if (status == ICBlePacketStatus.ICBlePacketStatusImperfect) {
                // 不完整
            } else if (status == ICBlePacketStatus.ICBlePacketStatusVerifyError) {
                // 校验错误
                Logger.error(device.getMacAddr(), "verify data error");
            }
        }
    }
}
