/*
 * Drives a second kitchen-scale protocol over Bluetooth LE on service FFB0, using a handshake
 * before readings are accepted. Setup runs connect, then service discovery, then characteristic
 * discovery of FFB0. It then enables notifications on FFB2 and writes the user info, the current
 * time and UTC offset, as command 208. Until the scale sends package 160 with its device info,
 * every other decoded packet only triggers a resend of the user info. Once 160 arrives it is
 * stored in deviceInfo, acknowledged with command 209 and passed to later decoding. Settings go
 * out as command 210 with a type and a parameter, and weight packets 166 update the shared
 * scaleData, which is cloned and posted only when the reading changed.
 */
package brinefen;


import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocol.ICBleProtocolVer;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData.ICBlePacketStatus;
import cn.galvilio.icdevicemanager.model.data.ICBrineFenData;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBrineFenUnit;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.common.DataFormatter;
import log.Logger;

import app.device.BaseBleDevice;

import ble.BleCharacteristic;

public final class GeneralBrineFen extends BaseBleDevice {
    /**
     * Last reading, created on the first weight packet and reused; each package 166 is compared
     * with it to decide whether to post.
     */
    public ICBrineFenData scaleData;
    /**
     * Created in onStart with the general protocol version, before connect; it encodes every
     * command and takes every incoming notification.
     */
    public ICBleProtocol protocol;
    /**
     * Set to 64 in onStart and sent as device_type in every command.
     */
    public Integer deviceType;
    /**
     * Decoded map of the latest package 160. It is null until one arrives, which holds back
     * handling of every other package, and it must hold a funInfo map with unitType once weight
     * packets come in.
     */
    public Map<String, Object> deviceInfo;

    //app回复
    public final void sendReply(Integer type) {
        // Acknowledges a received package by its number, as command 209 with status fixed at 1,
        // written with response.
        Logger.debug(device.getMacAddr(), "set app reply=%d, status=%d", type, 1);
        HashMap<String, Object> map = new HashMap<>();
        map.put("device_type", deviceType);
        map.put("type", type);
        map.put("status", 1);
        List<byte[]> lists = protocol.encodeData(map, 209);
        writeData(lists.get(0), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
    }

    //设置设置
    public final void sendSetting(int param, Integer type) {
        // Sends one setting as command 210. type picks the setting (0 tare, 1 power off, 2 unit, 3
        // weight, 255 factory, as onSettingPublish uses them) and param is its value, 0 where none
        // applies.
        Logger.debug(device.getMacAddr(), "set setting=%d, param=%d", type, param);
        HashMap<String, Object> map = new HashMap<>();
        map.put("device_type", deviceType);
        map.put("type", type);
        map.put("param", param);
        List<byte[]> lists = protocol.encodeData(map, 210);
        writeData(lists.get(0), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
    }

    //设置用户信息
    public final void sendUserInfo() {
        Logger.debug(device.getMacAddr(), "set user info");
        // Seconds since the epoch, narrowed to int for the encoder.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        // getOffset includes any daylight saving now in effect, so the offset is the zone's current
        // offset in seconds. For example, UTC+8 gives 28800 and UTC-5 gives -18000.
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        HashMap<String, Object> map = new HashMap<>();
        map.put("device_type", deviceType);
        map.put("time", timestamp);
        map.put("utc_offset", offset);
        // Command 208; its answer is handled as package 161 with cmd 208.
        List<byte[]> lists = protocol.encodeData(map, 208);
        writeData(lists.get(0), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
    }

    @Override
    public final void release() {
        super.release();
    }

    @Override
    public final void onStart() {
        // deviceType and protocol must be set before connect, since the callbacks it starts encode
        // and decode with them.
        deviceType = 64;
        protocol = ICBleProtocol.create(ICBleProtocolVer.ICBleProtocolVerBrineFenGeneral);
        connect();
    }

    @Override
    public final void onStop() {
        cleanUp();
    }

    @Override
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception error) {
        if (state == ICDeviceConnectState.ICDeviceConnectStateConnected) {
            // Connecting only starts service discovery; Connected is posted later, from the FFB0
            // characteristics callback.
            discoverServices();
        }
        else {
            // Any state other than Connected cleans up and posts DisConnected.
            cleanUp();
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public final void onCharacteristicsDiscovered(String uuid, ArrayList characteristics, Exception error) {
        if (uuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            // Notifications are enabled before the user info is written, so the scale's answers on
            // FFB2 can be received.
            setNotify("0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB2-0000-1000-8000-00805F9B34FB", true);
            sendUserInfo();

            // Connected is posted as soon as the write is issued, before any device info has been
            // received.
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    @Override
    public final void onServicesDiscovered(Exception error, List characteristics) {
        // Characteristics of FFB0 are requested whatever the discovery result.
        discoverCharacteristics("0000FFB0-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public final void onSettingPublish(Integer settingId, ICSettingPublishEvent.ICSettingPublishCode code, Object settingData) {
        // Only unhandled codes post a result, this FunctionIsNotSupport default; the handled
        // branches write a setting and post nothing from here.
        ICConstant.ICSettingCallBackCode result = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport;

        if (code == ICSettingPublishCode.ICSettingPublishCodeSetBrineFenUnit) {
            // settingData must be an ICBrineFenUnit for the unit code and an Integer for the
            // weight code. Any other type throws ClassCastException.
            ICBrineFenUnit _settingData = ((ICBrineFenUnit) settingData);
            sendSetting(_settingData.getValue(), 2);
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetBrineFenTareWeight) {
            // Tare and power off carry no parameter, so 0 is sent.
            sendSetting(0, 0);
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetBrineFenPowerOff) {
            sendSetting(0, 1);
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetBrineFenWeight) {
            // The weight becomes the parameter of setting type 3.
            sendSetting(((Integer) settingData).intValue(), 3);
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetBrineFenFactory) {
            // Factory reset is setting type 255 with no parameter.
            sendSetting(0, 255);
        } else {
            postSettingResult(settingId, result);
        }
    }

    @Override
    public final void onDataReceived(byte[] data, String uuid_notify, BleCharacteristic characteristic, Exception error) {
        if (uuid_notify.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {

            // The packet status picks the branch: Error and VerifyError are logged, Imperfect is
            // ignored, and only Perfect is decoded.
            ICBleProtocolPacketData data_packet = protocol.addData(data);
            ICBleProtocolPacketData.ICBlePacketStatus status = data_packet.status;
            String uuid = characteristic.uuid;
            if (status == ICBlePacketStatus.ICBlePacketStatusError) {
                //数据段错误
                Logger.error(device.getMacAddr(), "packet data error");
            } else if (status == ICBlePacketStatus.ICBlePacketStatusPerfect) {
                //数据完整
                List<Map<String, Object>> maps = this.protocol.decodeData(data_packet.data, 0, this.deviceInfo);
                if (maps.size() > 0) {
                    Map<String, Object> map = maps.get(0);
                    int packageType = (int) map.get("package_type");
                    Logger.debug(device.getMacAddr(), "decode data:%s", DataFormatter.toText(maps));
                    // Package 160 is stored and acknowledged before the null check below, so that
                    // packet both unlocks later handling and does not trigger a user-info resend.
                    if (packageType == 160) {
                        //设置信息
                        deviceInfo = map;
                        sendReply(160);
                    }
                    // While deviceInfo is null, any other decoded packet rewrites the user info
                    // and is otherwise ignored, so packages 161, 166 and 168 are handled only
                    // after the handshake.
                    if (this.deviceInfo == null) {
                        sendUserInfo();
                    } else if (packageType == 161) {
                        //命令回复包
                        Integer state = (Integer) map.get("state");
                        Integer cmd = (Integer) map.get("cmd");
                        // cmd is matched against the command numbers written by sendUserInfo (208)
                        // and sendSetting (210); comparing with an int literal unboxes it, so a
                        // missing cmd throws NullPointerException.
                        if (cmd == 208) {
                            //用户信息回复
                            if (state == 0) {

                            }
                        } else if (cmd == 210) {
                            //设置回复
                            if (state == 0) {

                            }
                        }
                    } else if (packageType == 166) {
                        //数据阶段
                        int weight_mg = (int) map.get("weight_mg");
                        // Every field is read through an unboxing cast, so a missing key throws
                        // NullPointerException before anything is stored.
                        double weight_g = (double) map.get("weight_g");
                        double weight_ml = (double) map.get("weight_ml");
                        double weight_oz = (double) map.get("weight_oz");
                        int weight_lb = (int) map.get("weight_lboz_lb");
                        double weight_lb_oz = (double) map.get("weight_lboz_oz");
                        double weight_ml_milk = (double) map.get("weight_ml_milk");
                        double weight_fl_oz = (double) map.get("weight_floz_us");
                        double weight_fl_uk_oz = (double) map.get("weight_floz_uk");
                        double weight_fl_milk_oz = (double) map.get("weight_floz_milk_us");
                        double weight_fl_milk_uk_oz = (double) map.get("weight_floz_milk_uk");
                        int precision_g = (int) map.get("precision_g");
                        int precision_ml = (int) map.get("precision_ml");
                        int precision_lb_oz = (int) map.get("precision_lboz");
                        int precision_oz = (int) map.get("precision_oz");
                        int precision_ml_milk = (int) map.get("precision_ml_milk");
                        int precision_fl_oz = (int) map.get("precision_floz_us");
                        int precision_fl_oz_uk = (int) map.get("precision_floz_uk");
                        int precision_fl_oz_milk = (int) map.get("precision_floz_milk_us");
                        int precision_fl_oz_milk_uk = (int) map.get("precision_floz_milk_uk");
                        int unit = (int) map.get("unit");
                        int stable = (int) map.get("state");
                        int lower = (int) map.get("flag");
                        int tare_status = (int) map.get("isTare");
                        // The unit value is read before the setting is updated below, and takes the
                        // scale's reported unit when they differ.
                        int unit_value = userInfo.kitchenUnit.getValue();
                        // When the scale reports a different unit, the app's setting follows the
                        // scale and the new unit value is posted as a bare Integer. For example,
                        // with the setting at value 0 and a packet unit of 3, kitchenUnit becomes
                        // value(3), unit_value becomes 3, and 3 is posted before the reading
                        // itself.
                        if (unit != unit_value) {
                            ICBrineFenUnit icBrineFenUnit = ICBrineFenUnit.value(unit);
                            userInfo.kitchenUnit = icBrineFenUnit;
                            unit_value = unit;
                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, unit);
                        }
                        // A zero reading is never taken as stable: stable 1 with weight_mg 0
                        // becomes 0, so the reading is stored and compared as unstable.
                        if (weight_mg == 0 && stable == 1) {
                            stable = 0;
                        }
                        if (scaleData == null) {
                            scaleData = new ICBrineFenData();
                        }
                        boolean isStable = stable == 1;
                        // A change worth posting is one where the stable flag differs from the
                        // last reading, the milligram value moved by at least 1, or the stored
                        // unit differs from the setting, which has just followed the scale if the
                        // unit changed.
                        boolean isZero = this.scaleData.isStabilized() != isStable;
                        if (Math.abs(weight_mg - this.scaleData.value_mg) >= 1) {
                            isZero = true;
                        }
                        if (this.scaleData.getUnit() != userInfo.kitchenUnit) {
                            isZero = true;
                        }
                        // funInfo comes from the stored package 160 map; its unitType is unboxed
                        // into an int, so it must be present.
                        HashMap<String, Integer> funInfo = (HashMap<String, Integer>) deviceInfo.get("funInfo");
                        int _unitType = funInfo.get("unitType");
                        scaleData.isStabilized = isStable;
                        scaleData.unit = ICBrineFenUnit.value(unit_value);
                        scaleData.unitType = _unitType;
                        scaleData.isTare = tare_status == 1;
                        scaleData.isNegative = (lower == 1);
                        scaleData.value_mg = weight_mg;
                            // precision defaults to the lb:oz precision and is replaced by the one
                            // matching unit_value for values 0 to 7. Value 4 gets 0, and values
                            // outside 0 to 7 keep the lb:oz default; for example, unit_value 1
                            // takes precision_ml.
                            scaleData.precision = precision_lb_oz;
                            scaleData.precision_g = precision_g;
                            scaleData.precision_ml = precision_ml;
                            scaleData.precision_lboz = precision_lb_oz;
                            scaleData.precision_oz = precision_oz;
                            scaleData.precision_ml_milk = precision_ml_milk;
                            scaleData.precision_floz_us = precision_fl_oz;
                            scaleData.precision_floz_uk = precision_fl_oz_uk;
                            scaleData.precision_floz_milk_us = precision_fl_oz_milk;
                            scaleData.precision_floz_milk_uk = precision_fl_oz_milk_uk;
                            switch (unit_value) {
                                case 0: //g
                                {
                                    scaleData.precision = precision_g;
                                }
                                break;
                                case 1:
                                    scaleData.precision = precision_ml;
                                    break;
                                case 2:
                                    scaleData.precision = precision_lb_oz;
                                    break;
                                case 3:
                                    scaleData.precision = precision_oz;
                                    break;
                                case 4:
                                    scaleData.precision = 0;
                                    break;
                                case 5:
                                    scaleData.precision = precision_ml_milk;
                                    break;
                                case 6:
                                    scaleData.precision = precision_fl_oz;
                                    break;
                                case 7:
                                    scaleData.precision = precision_fl_oz_milk_uk;
                                    break;
                            }

                        scaleData.value_g = weight_g;
                        scaleData.value_oz = weight_oz;
                        scaleData.value_lb = weight_lb;
                        scaleData.value_lb_oz = weight_lb_oz;
                        scaleData.value_ml = weight_ml;
                        scaleData.value_ml_milk = weight_ml_milk;
                        scaleData.value_fl_oz = weight_fl_oz;
                        scaleData.value_fl_oz_uk = weight_fl_uk_oz;
                        scaleData.value_fl_oz_milk = weight_fl_milk_oz;
                        scaleData.value_fl_oz_milk_uk = weight_fl_milk_uk_oz;
                        // The timestamp is in whole seconds since the epoch.
                        scaleData.time = System.currentTimeMillis() / 1000;

                        if (isZero) {
                            // A clone is posted because scaleData itself is overwritten in place
                            // by the next package 166.
                            ICBrineFenData data_temp = scaleData.clone();
                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data_temp);
                        }
                    } else if (packageType == 168) {
                        // Package 168 is only acknowledged; none of its content is used.
                        sendReply(168);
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
