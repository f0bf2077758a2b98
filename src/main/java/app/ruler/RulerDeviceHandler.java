/*
 * Drives a BLE tape measure: onStart builds the ruler protocol codec and connects, and the
 * connect, services and characteristics callbacks chain into enabling notifications on FEB2 and
 * writing the unit and body-part settings to FEB1. Incoming notifications are fed to the protocol,
 * and complete type-7 packets update one shared ICRulerData whose centimetre, inch and feet values
 * are recomputed each time. An upload event is posted only when stability, distance or body part
 * changes. Settings requests and user-info changes reuse the same encode-and-write helpers, which
 * need protocol to exist, so onStart must run first.
 */
package app.ruler;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.DataFormatter;
import log.Logger;
import app.device.BaseBleDevice;
import ble.BleCharacteristic;

/**
 * 卷尺处理类
 */
public final class RulerDeviceHandler extends BaseBleDevice {
    /**
     * Created in onStart; setWeightUnit, setBodyPartsType and onDataReceived all dereference it,
     * so calling them before onStart fails on a null field.
     */
    public ICBleProtocol protocol;
    /**
     * Last reading, created lazily on the first type-7 packet and kept across packets so each new
     * reading can be compared with the previous one; onStart does not reset it.
     */
    public ICRulerData rulerData;

    /**
     * 第一次为无效数据
     */
    public boolean firstReading;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        // Re-armed on every start, so the first ranging packet of each session gets the
        // zero-shoulder check in onDataReceived.
        firstReading = true;
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerRuler);
        connect();
    }

    @Override
    public void onStop() {
        cleanUp();
    }

    @Override
    public void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception e) {
        // A connected state continues with service discovery; any other state, including a failed
        // connect, tears down and reports a disconnect.
        if (state== ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected){
            discoverServices();
        }else{
            cleanUp();
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected,null);
        }
    }

    @Override
    public void onCharacteristicsDiscovered(String macAddr, ArrayList services, Exception e) {
        // Proceeds only when the reported address string equals the FEB0 UUID, compared
        // case-insensitively. It then subscribes to FEB2, where readings arrive, and announces
        // Connected only after the unit and body-part writes are issued.
        if (macAddr.equalsIgnoreCase("0000FEB0-0000-1000-8000-00805F9B34FB")){
            setNotify("0000FEB0-0000-1000-8000-00805F9B34FB","0000FEB2-0000-1000-8000-00805F9B34FB", true);
            // 设置默认单位
            setWeightUnit(userInfo.rulerUnit);
            // Pushes the configured unit to the device, so the incoming readings match
            // userInfo.rulerUnit.
            setWeightUnit(userInfo.rulerUnit);
            // 设置身体类型为肩宽
            setBodyPartsType(ICConstant.ICRulerBodyPartsType.ICRulerPartsTypeShoulder);
            setBodyPartsType(ICConstant.ICRulerBodyPartsType.ICRulerPartsTypeShoulder);

            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected,null);
        }
    }

    @Override
    public void onServicesDiscovered(Exception e, List errorService) {
        // Ignores the error and errorService arguments and always asks for the FEB0
        // characteristics, which leads on to onCharacteristicsDiscovered.
        discoverCharacteristics("0000FEB0-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public void onSettingPublish(Integer sid, ICSettingPublishEvent.ICSettingPublishCode code, Object data) {
        // The unit is saved to config before it is written, because onDataReceived reads
        // userInfo.rulerUnit to decide how to convert incoming distances.
        if (code== ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetRulerUnit){
            ICConstant.ICRulerUnit unit = (ICConstant.ICRulerUnit) data;
            userInfo.rulerUnit = unit;
            setWeightUnit(unit);
            postSettingResult(sid,ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }else if (code== ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetRulerBodyPartsType){
            ICConstant.ICRulerBodyPartsType type = (ICConstant.ICRulerBodyPartsType) data;
            setBodyPartsType(type);
            postSettingResult(sid,ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }else{
            postSettingResult(sid,ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    @Override
    public void onUserInfoChanged(ICUserInfo preInfo, ICUserInfo nowInfo) {
        if (preInfo.rulerUnit!=nowInfo.rulerUnit){
            setWeightUnit(preInfo.rulerUnit);
        }
    }

    @Override
    public void onDataReceived(byte[] data, String macAddr, BleCharacteristic bleCharacteristic, Exception e) {
        if (macAddr.equalsIgnoreCase("0000FEB0-0000-1000-8000-00805F9B34FB")){
            // Every notification goes through addData; only a Perfect status carries a decodable
            // packet, and an Imperfect status is left without action.
            final ICBleProtocolPacketData packetData = protocol.addData(data);
            String characteristicUuid = bleCharacteristic.uuid;
            boolean needNotify = false;
            if (packetData.status== ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect){
                // Only the first decoded map is used; an empty list is logged as a decode failure,
                // with the raw packet in hex.
                List<Map<String, Object>> array = protocol.decodeData(packetData.data,0);
                if (array.size()>0){
                    Map<String,Object> param = array.get(0);
                    final Integer package_type = (Integer) param.get("package_type");
                    Logger.debug(device.getMacAddr(),"decode data:%s", DataFormatter.toText(array));
                    // Package type 7 carries state, distance and body-part type; other package
                    // types are only logged at debug level above.
                    if (package_type==7){
                        final Integer state = (Integer) param.get("state");
                        double distance = (Double) param.get("distance");
                        final Integer type = (Integer) param.get("type");
                        if (rulerData == null){
                            rulerData = new ICRulerData();
                        }
                        final boolean isStabilized = state == 0x01;
                        // 测距数据
                        if (type!=0){
                            // 如果这次数据是无效数据则返回
                            double distanceIn;
                            // The raw distance is read in the configured unit. In CM mode 100.0 cm
                            // gives 39.37 in; otherwise the value is taken as inches and 10.0 in
                            // gives 25.4 cm. In both branches distance holds centimetres
                            // afterwards.
                            if (userInfo.rulerUnit== ICConstant.ICRulerUnit.ICRulerUnitCM) {
                                // in
                                distanceIn = distance * 0.3937008;
                            } else {
                                distanceIn = distance;
                                distance = distanceIn * 2.54;
                            }
                            // Only the first ranging packet after onStart is checked: if it is
                            // below 0.001 cm and reports the shoulder part, it is dropped before
                            // rulerData is touched. Later zero readings pass through.
                            if (firstReading){
                                firstReading = false;
                                if (distance < 0.001f && type == ICConstant.ICRulerBodyPartsType.ICRulerPartsTypeShoulder.getValue()) {
                                    return;
                                }
                            }
                            // A notification is needed when stability flips, when the centimetre
                            // value moves more than 0.001 from the stored rounded value, or when
                            // the body part is new or different.
                            if (rulerData.isStabilized()!=isStabilized){
                                needNotify = true;
                            }
                            if (Math.abs(distance - rulerData.distance_cm) > 0.001f){
                                needNotify = true;
                            }
                            if (rulerData.getPartsType()==null){
                                rulerData.setPartsType(ICConstant.ICRulerBodyPartsType.valueOf(type));
                                needNotify = true;
                            } else if (rulerData.getPartsType().getValue()!=type){
                                needNotify = true;
                            }
                            rulerData.setStabilized(isStabilized);
                            rulerData.distance_in = DataFormatter.round(distanceIn,1);
                            rulerData.distance_cm = DataFormatter.round(distance,1);
                            // The int cast binds to distance_in before the division, so 39.4 in
                            // gives 39/12 = 3 ft and distance_ft_in = 39.4 - 36 = 3.4.
                            rulerData.distance_ft = (int)rulerData.distance_in/12;
                            rulerData.distance_ft_in = rulerData.distance_in - rulerData.distance_ft*12;
                            // Hundredths of a centimetre, truncated; for example, 100.0 cm becomes
                            // 10000.
                            rulerData.distance = (int)(distance*100);
                            rulerData.unit = userInfo.rulerUnit;
                            rulerData.mode = ICConstant.ICRulerMeasureMode.ICRulerMeasureModeLength;
                            rulerData.precision_in =1;
                            rulerData.precision_cm =1;
                            rulerData.setPartsType(ICConstant.ICRulerBodyPartsType.valueOf(type));
                            // Timestamp in whole seconds.
                            rulerData.setTime(System.currentTimeMillis()/1000);
                            // 是否需要回调数据
                            if (needNotify){
                                // Posts the result of clone() rather than the field itself,
                                // because rulerData keeps being updated by later packets.
                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData,rulerData.clone());
                            }
                        }
                    }
                }else{
                    Logger.error(device.getMacAddr(),"decode failed:%s", DataFormatter.toHex(packetData.data));
                }
            }else if(packetData.status== ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError){
                Logger.error(device.getMacAddr(),"packet data error");
            }else if(packetData.status== ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect){
            }else if(packetData.status== ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError){
                Logger.error(device.getMacAddr(),"verify data error");
            }

        }
    }

    /**
     * 设置重量单位
     *
     * @param unit 重量单位
     */
    public void setWeightUnit(ICConstant.ICRulerUnit unit) {
        // Encodes the unit value as protocol message type 3 and writes only the first encoded
        // packet to FEB1 without response; protocol must already exist.
        Logger.debug(device.getMacAddr(), "update weight unit:%s", unit);
        final HashMap<String, Object> param = new HashMap<>();
        param.put("unit", unit.getValue());
        List array = protocol.encodeData(param, 3);
        writeData((byte[]) array.get(0), "0000FEB0-0000-1000-8000-00805F9B34FB", "0000FEB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }

    /**
     * 设置身体类型
     *
     * @param unit 身体部位类型
     */
    public void setBodyPartsType(ICConstant.ICRulerBodyPartsType unit) {
        // Uses the same write path as setWeightUnit, but encodes message type 2 with the part's
        // value under the key type.
        Logger.debug(device.getMacAddr(), "update body parts type type:%s", unit);
        final HashMap<String, Object> param = new HashMap<>();
        param.put("type", unit.getValue());
        List array = protocol.encodeData(param, 2);
        writeData((byte[]) array.get(0), "0000FEB0-0000-1000-8000-00805F9B34FB", "0000FEB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }

}
