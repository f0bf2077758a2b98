/*
 * Drives a scale through the ICBleProtocol packet protocol. After connecting, it discovers the
 * FFB0 service, enables notifications on FFB2, and queues user info, a device-type-plus-time group
 * and the weight unit for writing to FFB1. Outgoing groups wait in pendingPackets and go out one
 * write at a time. A group leaves the queue only when the scale returns a 0xcc acknowledgement,
 * which lets the next group start. Incoming notifications are assembled and decoded by protocol,
 * then split by package_type into live weight updates, a stabilized reading or coordinate events,
 * each posted as an upload event.
 */
package app.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import app.common.DataFormatter;
import log.Logger;
import app.device.BaseBleDevice;
import ble.BleCharacteristic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BalanceScaleHandler extends BaseBleDevice {
    /**
     * Reading built up from incoming packets; it is created lazily, posted as clones, and set to
     * null after a stabilized reading so the next packet starts a new object.
     */
    public ICWeightData weightData;

    public ICBleProtocol protocol;
    /**
     * Queue of write groups; the head group stays here after its last packet is written and is
     * removed only when a 0xcc acknowledgement arrives.
     */
    public ArrayList<PendingWrite> pendingPackets;
    /**
     * Index of the next packet to write within the head group; an acknowledgement sets it to -1 so
     * the increment in sendNextPacket lands on 0.
     */
    public Integer packetIndex;
    /**
     * True while a write with response is outstanding; sendPackets starts writing only when this
     * is false and the queue was empty.
     */
    public boolean sending;
    /**
     * Lets the Connected event fire at most once per start, on the first successful type 3
     * acknowledgement.
     */
    public boolean connectedNotified;
    public double temperature;
    /**
     * Set by a 202/0xaa stabilized packet and cleared by 206/0xae packets or a disconnect; while
     * set, further stabilized packets are ignored and 0xc1 coordinate packets are accepted.
     */
    public boolean measuring;

    @Override
    public final void onStart() {
        Logger.info(BalanceScaleHandler.class.getName(), "scanInfo: " + bleData.name);
        // State is reset before connect() so callbacks for this session see an empty queue and
        // fresh flags.
        sending = false;
        temperature = 0;
        pendingPackets = new ArrayList<>();
        packetIndex = 0;
        connectedNotified = false;
        measuring = false;

        // A new protocol instance is created on each start; addData on it reports Imperfect until
        // a whole packet has arrived.
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBalanceScale);
        connect();
    }

    @Override
    public final void onPause() {
        cleanUp();
    }

    /**
     * Maps the device kind and link type to the device_type value sent in every outgoing map.
     * Connect-mode links give 2, or 3 for the temperature variant. Other links give 0, or 1 for
     * the temperature variant, and unlisted kinds give 0. For example, a temperature scale on a
     * connect link yields 3.
     */
    public final Integer getDeviceType() {
        switch (bleData.deviceType) {
            case ICDeviceTypeFatScale:
                return bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect ? 2 : 0;
            case ICDeviceTypeFatScaleWithTemperature:
                return bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect ? 3 : 1;
            case ICDeviceTypeBalance:
                return bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect ? 2 : 0;
            default:
                return 0;
        }
    }

    @Override
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState icDeviceConnectState, Exception e) {
        // A connection reported together with an error is dropped at once instead of starting
        // service discovery.
        if (e != null && icDeviceConnectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            disconnect();
            return;
        }
        if (icDeviceConnectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            // Any state other than connected clears measuring so the next session accepts a new
            // stabilized reading, then releases resources and reports the disconnect.
            measuring = false;
            cleanUp();
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public final void onCharacteristicsDiscovered(String serverId, ArrayList characteristicList, Exception error) {
        // Only the FFB0 service is handled here; other service ids are ignored.
        if (serverId.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            setNotify("0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB2-0000-1000-8000-00805F9B34FB", true);

            // Three groups are queued in this order, each waiting for the previous one's
            // acknowledgement: user info, then device type with the current time as whole seconds
            // since the epoch cast to int, then the unit from userInfo.
            sendUserInfo();
            HashMap<String, Object> map = new HashMap<>();
            map.put("device_type", getDeviceType());
            map.put("time", (int) (System.currentTimeMillis() / 1000));
            sendPackets(protocol.encodeData(map, 3));
            setWeightUnit(userInfo.weightUnit);
        }
    }

    @Override
    public final void onServicesDiscovered(Exception error, List characteristicList) {
        // Always asks for the FFB0 characteristics, whatever services were found.
        discoverCharacteristics("0000FFB0-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public final void onSettingPublish(Integer setId, ICSettingPublishEvent.ICSettingPublishCode code, Object value) {
        // Only the scale unit setting is handled, by queuing the new unit; every other code is
        // answered with FunctionIsNotSupport straight away.
        if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            setWeightUnit((ICConstant.ICWeightUnit) value);
        } else {
            postSettingResult(setId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    /**
     * Queues a type 4 group carrying the device type and the unit's numeric value; it goes out
     * only after any earlier groups are acknowledged.
     */
    public final void setWeightUnit(ICConstant.ICWeightUnit icWeightUnit) {
        Logger.debug(device.getMacAddr(), "update weight unit:%s", icWeightUnit);
        HashMap<String, Object> map = new HashMap<>();

        map.put("device_type", getDeviceType());
        map.put("unit", icWeightUnit.getValue());

        sendPackets(protocol.encodeData(map, 4));
    }

    @Override
    public final void onUserInfoChanged(ICUserInfo oldUserInfo, ICUserInfo newUserInfo) {

        // Any change resends the whole current user info as a new queued group.
        sendUserInfo();
    }

    /**
     * Builds a type 2 group from the current userInfo: sex as its enum ordinal, plus age, height
     * and user index, tagged with device_type.
     */
    public final void sendUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("device_type", getDeviceType());
        map.put("sex", userInfo.sex.ordinal());
        map.put("age", userInfo.age);
        map.put("height", userInfo.height);
        map.put("user_index", userInfo.userIndex);
        sendPackets(protocol.encodeData(map, 2));
    }

    @Override
    public final void onDataReceived(byte[] value, String uuid, BleCharacteristic characteristic, Exception error) {
        // The uuid argument is compared with the FFB0 service id; data reported under any other id
        // is ignored.
        if (uuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            // addData merges this chunk with earlier ones; only a Perfect status carries a whole
            // packet to decode.
            ICBleProtocolPacketData data = protocol.addData(value);
            String name = characteristic.uuid;

            if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
                Logger.error(device.getMacAddr(), "packet data error");
            } else if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
                // Only the first decoded map is used, and its package_type selects the branch
                // below.
                List<Map<String, Object>> list = protocol.decodeData(data.data, 0);
                if (list.size() > 0) {
                    Map<String, Object> result = list.get(0);
                    Integer packageType = (Integer) result.get("package_type");
                    Logger.verbose(device.getMacAddr(), "decode data:%s", DataFormatter.toText(list));
                    // 206 and 0xae are live, unstabilized weights; receiving one ends the
                    // measuring phase so that a later stabilized packet is accepted again.
                    if (packageType.intValue() == 206 || packageType.intValue() == 0xae) {
                        measuring = false;
                        // The reading object is created on first use with the user's bfa type.
                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = userInfo.bfaType;
                        }
                        // A missing weight_kg, weight_lb, weight_st_lb or weight_g key makes the
                        // unboxing on these lines throw a NullPointerException.
                        double weight_kg = (Double) result.get("weight_kg");
                        double weight_lb = (Double) result.get("weight_lb");
                        Integer weight_st = (Integer) result.get("weight_st");
                        double weight_st_lb = (Double) result.get("weight_st_lb");
                        Integer precision = (Integer) result.get("precision");
                        Integer hasTemperature = (Integer) result.get("has_temperature");
                        int weight_g = (Integer) result.get("weight_g");
                        Integer kg_scale_division = (Integer) result.get("kg_scale_division");
                        Integer lb_scale_division = (Integer) result.get("lb_scale_division");
                        boolean shouldUpload = false;
                        // For 206, an upload is due when the weight moved by more than 0.0001 kg,
                        // or when the packet has a temperature that moved by more than 0.001. For
                        // example, stored 60.00 and new 60.05 differ by 0.05, so it uploads. A new
                        // temperature is stored even if the weight is unchanged.
                        if (packageType.intValue() == 206) {
                            if (Math.abs(weight_kg - weightData.weight_kg) > 0.0001f) {
                                shouldUpload = true;
                            }
                            if (hasTemperature.intValue() == 1) {
                                double t = (Double) result.get("temperature");
                                if (Math.abs(t - weightData.temperature) > 0.001f) {
                                    shouldUpload = true;
                                    temperature = t;
                                    weightData.temperature = t;
                                }
                            }
                        } else {
                            // 0xae gets no temperature check, so only a weight change triggers an
                            // upload.
                            shouldUpload = Math.abs(weight_kg - weightData.weight_kg) > 0.0001f;
                        }

                        if (shouldUpload) {
                            // All weight fields are refreshed together and the reading is marked
                            // unstabilized; a clone is posted rather than the live object.
                            weightData.weight_g = weight_g;
                            weightData.kg_scale_division = kg_scale_division;
                            weightData.lb_scale_division = lb_scale_division;
                            weightData.weight_kg = weight_kg;
                            weightData.weight_lb = weight_lb;
                            weightData.precision_kg = precision;
                            weightData.precision_st_lb = precision;
                            weightData.precision_lb = precision;
                            weightData.weight_kg = weight_kg;
                            weightData.weight_lb = weight_lb;
                            weightData.weight_st = weight_st;
                            weightData.weight_st_lb = weight_st_lb;
                            weightData.time = System.currentTimeMillis() / 1000;
                            weightData.isStabilized = false;
                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                        }
                    } else if (packageType.intValue() == 0xcc) {
                        Integer type = (Integer) result.get("type");
                        Integer state = (Integer) result.get("state");
                        Logger.info(WeightScaleDevice2.class.getName(), "type : " + type + "\t" + state);
                        if (pendingPackets.size() > 0) {
                            PendingWrite pendingWrite = pendingPackets.get(0);
                            // Types 2, 3 and 4 are the type numbers this class passes to
                            // encodeData; for them a state of 0 reports Failed and any other state
                            // reports Success.
                            if (type == 2 || type == 3 || type == 4) {
                                ICConstant.ICSettingCallBackCode code = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
                                if (state == 0) {
                                    code = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed;
                                }
                                // The first successful type 3 acknowledgement posts Connected,
                                // once per start.
                                if (type == 3 && !connectedNotified && code == ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess) {
                                    connectedNotified = true;
                                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
                                }

                                // requestId is always 0 for groups built by sendPackets.
                                postSettingResult(pendingWrite.requestId, code);
                            }

                            // Every acknowledgement, whatever its type, pops the head group; -1
                            // here plus the increment in sendNextPacket starts the next group at
                            // packet 0.
                            packetIndex = -1;
                            pendingPackets.remove(0);
                            sendNextPacket();
                        }
                    } else if (packageType.intValue() == 0xa9) {
                        // 0xa9 always refreshes the temperature, both in this field and in
                        // weightData, but uploads only when the weight moved by more than 0.0001
                        // kg.
                        temperature = (Double) result.get("temperature");
                        double weight_kg = (Double) result.get("weight_kg");
                        double weight_lb = (Double) result.get("weight_lb");
                        Integer weight_st = (Integer) result.get("weight_st");
                        double weight_st_lb = (Double) result.get("weight_st_lb");
                        int weight_g = (Integer) result.get("weight_g");
                        Integer kg_scale_division = (Integer) result.get("kg_scale_division");
                        Integer lb_scale_division = (Integer) result.get("lb_scale_division");
                        Integer precision = (Integer) result.get("precision");

                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = userInfo.bfaType;
                        }
                        weightData.temperature = temperature;

                        if (Math.abs(weight_kg - weightData.weight_kg) > 0.0001f) {
                            weightData.weight_g = weight_g;
                            weightData.kg_scale_division = kg_scale_division;
                            weightData.lb_scale_division = lb_scale_division;

                            weightData.precision_kg = precision;
                            weightData.precision_st_lb = precision;
                            weightData.precision_lb = precision;
                            weightData.weight_kg = weight_kg;
                            weightData.weight_lb = weight_lb;
                            weightData.weight_st = weight_st;
                            weightData.weight_st_lb = weight_st_lb;
                            weightData.isStabilized = false;
                            weightData.time = System.currentTimeMillis() / 1000;

                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                        }
                    } else if (packageType.intValue() == 202 || packageType.intValue() == 0xaa) {
                        // Only the first stabilized packet after a live packet or a new session is
                        // taken, because measuring stays true until a 206/0xae packet or a
                        // disconnect.
                        if (!this.measuring) {
                            if (weightData == null) {
                                weightData = new ICWeightData();
                                weightData.bfa_type = userInfo.bfaType;
                            }
                            measuring = true;
                            double weight_kg = (Double) result.get("weight_kg");
                            double weight_lb = (Double) result.get("weight_lb");
                            Integer weight_st = (Integer) result.get("weight_st");
                            double weight_st_lb = (Double) result.get("weight_st_lb");
                            int weight_g = (Integer) result.get("weight_g");
                            Integer kg_scale_division = (Integer) result.get("kg_scale_division");
                            Integer lb_scale_division = (Integer) result.get("lb_scale_division");
                            Integer precision = (Integer) result.get("precision");
                            Integer hasTemperature = (Integer) result.get("has_temperature");
                            // The packet's temperature is stored only when it differs by more than
                            // 0.001 from the reading's; otherwise the last known value is kept.
                            if (hasTemperature == 1) {
                                double t = (Double) result.get("temperature");
                                if (Math.abs(t - weightData.temperature) > 0.001f) {
                                    temperature = t;
                                    weightData.temperature = t;
                                }
                            }
                            weightData.weight_g = weight_g;
                            weightData.kg_scale_division = kg_scale_division;
                            weightData.lb_scale_division = lb_scale_division;
                            weightData.weight_kg = weight_kg;
                            weightData.weight_lb = weight_lb;

                            weightData.precision_kg = precision;
                            weightData.precision_st_lb = precision;
                            weightData.precision_lb = precision;

                            weightData.weight_kg = weight_kg;
                            weightData.weight_lb = weight_lb;
                            weightData.weight_st = weight_st;
                            weightData.weight_st_lb = weight_st_lb;

                            // temperature holds the last value from any packet that carried one,
                            // so the stabilized reading has it even when this packet does not.
                            weightData.temperature = temperature;
                            weightData.isStabilized = true;
                            weightData.time = System.currentTimeMillis() / 1000;
                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                            // After posting, the reading is discarded so the next packet builds a
                            // new object with the current bfa type.
                            weightData = null;
                        }
                    } else if (packageType.intValue() == 0xc1 && measuring) {
                        Integer x = (Integer) result.get("x");
                        Integer y = (Integer) result.get("y");
                        ICCoordData icCoordData = new ICCoordData();
                        icCoordData.setTime(System.currentTimeMillis() / 1000);
                        icCoordData.setX(x);
                        icCoordData.setY(y);
                        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, icCoordData);

                    }

                } else {
                    // A complete packet that decodes to nothing is logged as hex and dropped.
                    Logger.error(device.getMacAddr(), "decode failed:%s", DataFormatter.toHex(data.data));
                }
            } else if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
                // incomplete packet, wait for the remaining bytes
            } else if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
                Logger.error(device.getMacAddr(), "verify data error");
            }
        }
    }

    @Override
    public final void onWriteComplete(String uuid, BleCharacteristic characteristic, Exception error) {
        // Each finished write moves the queue on; the error argument is not checked.
        sendNextPacket();
    }

    /**
     * Moves to the next packet of the head group. With a two-packet group, packet 0 completes and
     * the index becomes 1, so packet 1 is written. When that completes the index becomes 2, past
     * the end, so it resets to 0 and nothing is written. The group then waits for its 0xcc
     * acknowledgement.
     */
    public final void sendNextPacket() {
        // Empty queue: return to idle so the next sendPackets call writes immediately.
        if (pendingPackets.size() == 0) {
            packetIndex = 0;
            sending = false;
            return;
        }
        packetIndex = Integer.valueOf(packetIndex + 1);
        // sending is set again only if a packet is actually written, so it is false while a group
        // waits for acknowledgement; new groups still wait because the queue is not empty.
        sending = false;
        PendingWrite nextData = pendingPackets.get(0);
        List<byte[]> value = nextData.packets;
        // the current group is fully written; it is removed once the scale acknowledges it
        if (packetIndex >= value.size()) {
            packetIndex = 0;
            value = null;
        }

        if (value != null) {

            sending = true;

            writeData(value.get(packetIndex), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);

        }
    }

    /**
     * Queues a group and drops empty ones. Writing starts only if the queue was empty and nothing
     * is in flight; otherwise the group waits for earlier groups to be acknowledged.
     */
    public final void sendPackets(List<byte[]> packets) {
        PendingWrite pendingWrite = new PendingWrite();
        pendingWrite.requestId = 0;
        pendingWrite.packets = packets;
        if (pendingWrite.packets.size() == 0) {
            return;
        }
        // The size is taken before adding, so it shows whether this group became the head.
        Integer size = pendingPackets.size();
        pendingPackets.add(pendingWrite);

        if (!sending && size == 0) {
            packetIndex = 0;
            List<byte[]> value = pendingPackets.get(0).packets;

            sending = true;
            writeData(value.get(packetIndex), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    @Override
    public final void release() {
        super.release();
    }
}
