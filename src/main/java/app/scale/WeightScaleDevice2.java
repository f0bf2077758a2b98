/*
 * Drives a Bluetooth LE body scale over service FFB0. On connect it enables notifications on FFB2
 * and sends user info, time and unit commands on FFB1, then turns notified packets into weight,
 * body-composition and left/right balance events. Connection callbacks run in a fixed chain:
 * discover services, then characteristics, then notify, then the initial commands. Received bytes
 * pass through onDataReceived, which rejoins split packets, into the protocol decoder and
 * handlePacket. Commands use an acknowledged queue (enqueueWrite, sendNextPacket, 0xcc items) when
 * FFB1 accepts writes; otherwise they are written without response. Measurement progress lives in
 * shared flags, the weightData being built and a stability timer.
 */
package app.scale;

import ble.BleCharacteristic;
import app.common.AppConfig;
import app.common.BodyMetrics;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import log.Logger;
import app.device.BaseBleDevice;
import math.IntMath;
import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData.ICBlePacketStatus;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceCommunicationType;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceType;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICWeightUnit;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse;
import static cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse;
import static cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected;
import static cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected;
import static cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData;

/**
 * Holds the per-connection state that all callbacks below read and update; onStart resets most of
 * it before each connection.
 */
public final class WeightScaleDevice2 extends BaseBleDevice {
    /**
     * Reassembles and decodes incoming scale packets and encodes outgoing commands; onStart
     * creates a new one for every session, so bytes buffered during an earlier session do not
     * carry over.
     */
    public ICBleProtocol protocol;
    /**
     * Reading under construction. Posted events carry clone() results while this object keeps
     * being updated. It is set to null after a final result and rebuilt on demand, with the user's
     * bfaType, by the next weight packet.
     */
    public ICWeightData weightData;
    /**
     * Left/right balance record. It is created when a measurement locks or finishes, and cleared
     * by live-weight packets and by a final 0xc4 item; 0xc0 and 0xc4 items are ignored while it is
     * null.
     */
    public ICWeightCenterData centerData;
    /**
     * Most recent temperature from any packet that carried one; copied into stabilized results,
     * because weightData may have been rebuilt without it.
     */
    public double lastTemperature;
    /**
     * Set in onCharacteristicsDiscovered when FFB1 has the write property. When true, commands go
     * through sendQueue as writes with response; when false, each packet is written directly
     * without response.
     */
    public boolean writeSupported;
    /**
     * True while a queued packet has been written and its completion is pending; enqueueWrite
     * starts a write only when this is false and the queue was empty.
     */
    public boolean writing;
    /**
     * True once a weight is locked (state 2 or 3 of package 7, 0xca/0xaa, or a nonzero 0xad state)
     * until a live-weight packet or a disconnect clears it; while it is set, further lock packets
     * are ignored.
     */
    public boolean measuring;
    /**
     * Starts true in onStart and is cleared by package 0x10. After that, package 1 supplies the
     * scale's own body composition, and state 1 of 0xcb/0xab only stores the impedance instead of
     * finalizing.
     */
    public boolean awaitingImpedance;
    /**
     * Keeps the point-info request to one per connection, even if many type 7 weight packages
     * arrive before the reply.
     */
    public boolean pointInfoSent;
    /**
     * Set when a final result has been posted. Until a live-weight packet resets it, further lock,
     * temperature (0xa9) and 0xcb/0xab impedance packets are ignored.
     */
    public boolean measureDone;
    /**
     * Flips on the first successful type 3 acknowledgement. With write support, the Connected
     * event is posted at that moment instead of in onNotifyStateChanged.
     */
    public boolean unitSet;
    /**
     * Pending acknowledged commands. The head entry is the one being written, packet by packet. An
     * entry leaves the queue when sendNextPacket runs past its last packet, or when an 0xcc
     * acknowledgement arrives.
     */
    public ArrayList<BaseBleDevice.PendingWrite> sendQueue;
    /**
     * Position within the head entry's packets list. handlePacket stores -1 here before calling
     * sendNextPacket, so the step forward there lands on the first packet of the new head.
     */
    public Integer sendIndex;
    /**
     * Non-null while a stabilized result is scheduled. Every path that finalizes or resets a
     * measurement cancels and nulls it, and so does the timer's own callback.
     */
    public CountdownTimer stableTimer;
    /**
     * Weight the current measurement locked on; the balance packages use its kg and lb totals to
     * derive right-side values.
     */
    public ICWeightData lastWeightData;
    /**
     * Last package 5 item. While it is null, type 7 weight packages are skipped, because the raw
     * weight cannot be scaled without its precision fields.
     */
    public Map<String, Object> pointInfo;
    /**
     * Decimal places from package 5: the raw weight's own precision (src) and the display
     * precisions for stone, lb and kg.
     */
    public int pointSrcPrecision, pointStPrecision, pointLbPrecision, pointKgPrecision;
    /**
     * First 20-byte half of a packet flagged as split; it is combined with the next 20-byte value
     * that starts with 1.
     */
    public byte[] lastPacket;

    /**
     * Resets the per-connection flags, creates a new protocol decoder and starts connecting.
     * awaitingImpedance starts true, so impedance packets finalize results until the scale
     * announces its own calculation with package 0x10. pointInfo, weightData and centerData are
     * left as they were.
     */
    @Override
    public final void onStart() {
        this.pointInfoSent = false;
        this.measureDone = false;
        this.writeSupported = false;
        this.writing = false;
        this.lastTemperature = 0;
        this.sendQueue = new ArrayList<>();
        this.sendIndex = 0;
        this.unitSet = false;
        this.measuring = false;
        this.awaitingImpedance = true;
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScale);
        // Connect is called last, so every field is set before connection callbacks arrive.
        this.connect();
    }

    @Override
    public final void onStop() {
        this.cleanUp();
    }

    /**
     * Any state other than Connected is handled as a disconnect. The pending stability timer is
     * cancelled so it cannot post a late result, measuring is cleared, the base cleanUp runs and a
     * Disconnected event is posted. measureDone and weightData are kept, and onStart resets
     * measureDone for the next session.
     */
    @Override
    public final void onConnectStateChanged(ICDeviceConnectState connectState, Exception exc) {
        if (connectState == ICDeviceConnectState.ICDeviceConnectStateConnected)
            this.discoverServices();
        else {
            if (this.stableTimer != null) {
                this.stableTimer.cancel();
                this.stableTimer = null;
            }
            measuring = false;
            this.cleanUp();
            this.postEvent(ICWUploadEventTypeDisConnected, null);
        }
    }

    /**
     * Only service FFB0 is accepted; for any other service the connection is dropped. FFB1's
     * property bits decide writeSupported. Notifications are then enabled on FFB2, and their
     * completion leads to onNotifyStateChanged and the initial commands.
     */
    @Override
    public final void onCharacteristicsDiscovered(String uuid, ArrayList chars, Exception exc) {
        if (uuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            for (BleCharacteristic characteristic : (ArrayList<BleCharacteristic>) chars) {
                if (characteristic.uuid.equalsIgnoreCase("0000FFB1-0000-1000-8000-00805F9B34FB")) {
                    // Bitwise test for the Write property flag. A characteristic without it leaves
                    // writeSupported false, and every command then goes out without response.
                    if ((characteristic.properties.intValue()
                            & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWrite.getValue()) > 0)
                        this.writeSupported = true;
                }
            }

            this.setNotify("0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB2-0000-1000-8000-00805F9B34FB", true);
        } else
            this.disconnect();
    }

    /**
     * Requests FFB0's characteristics whatever the discovered list or error holds; the answer
     * arrives in onCharacteristicsDiscovered.
     */
    @Override
    public final void onServicesDiscovered(Exception exc, List list) {
        this.discoverCharacteristics("0000FFB0-0000-1000-8000-00805F9B34FB");
    }

    /**
     * Handles only the scale-unit setting; any other setting is answered at once with
     * FunctionIsNotSupport.
     */
    @Override
    public final void onSettingPublish(Integer num, ICSettingPublishEvent.ICSettingPublishCode publishCode, Object value) {
        if (publishCode == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            ICWeightUnit unit = (ICWeightUnit) value;
            // The unit is stored in userInfo before sending, so later comparisons against incoming
            // 0xad units use the requested value.
            this.userInfo.weightUnit = unit;
            // Queue length taken before sending, so the entry that sendWeightUnit appends can be
            // found at this position. Without write support nothing is queued, and this method
            // posts no result for num.
            int queued = this.sendQueue.size();
            this.sendWeightUnit(unit);
            // With acknowledged writes, the unit command just queued answers this request.
            if (this.sendQueue.size() > queued)
                this.sendQueue.get(queued).index = num;
        } else
            this.postSettingResult(num, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }

    /**
     * Runs after FFB2 notifications are enabled and sends user info, time and unit in that order.
     * With acknowledged writes, the commands queue up and go out one entry at a time, and
     * Connected is posted later by the first successful type 3 acknowledgement in handlePacket.
     */
    @Override
    public final void onNotifyStateChanged(String serviceUuid, BleCharacteristic descriptorModel, Exception error) {
        if (writeSupported) {
            this.sendUserInfo();
            this.sendTimeSync();
            this.sendWeightUnit(this.userInfo.weightUnit);
        } else {
            // Writes without response may get lost, so each command is sent twice
            this.sendUserInfo();
            this.sendUserInfo();
            this.sendTimeSync();
            this.sendTimeSync();
            this.sendWeightUnit(this.userInfo.weightUnit);
            this.sendWeightUnit(this.userInfo.weightUnit);
            // Without write support no acknowledgement will come, so the connection is reported
            // right away.
            this.postEvent(ICWUploadEventTypeConnected, null);
        }
    }

    /**
     * Resends user info on every change, and sends a unit command only when oldInfo and newInfo
     * hold different units.
     */
    @Override
    public final void onUserInfoChanged(ICUserInfo oldInfo, ICUserInfo newInfo) {
        this.sendUserInfo();
        ICWeightUnit unit = oldInfo.weightUnit;
        if (unit != newInfo.weightUnit)
            this.sendWeightUnit(unit);
    }

    /**
     * Handles notifications for service FFB0 only. Most values go straight to the decoder. 20-byte
     * values get extra checks because one logical packet may arrive split over two notifications.
     * The characteristic's uuid, not the service uuid, is passed on to handlePacket.
     */
    @Override
    public final void onDataReceived(byte[] value, String uuid, BleCharacteristic descriptorModel, Exception error) {
        if (uuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            ICBleProtocolPacketData packetData;
            if (value.length == 20) {
                ICStreamBuffer reader = ICStreamBuffer.wrap(value);
                // Header 0xac with 0xff as the third byte marks a first half; the second byte is
                // skipped unread.
                int header = reader.readUnsignedByte();
                if (header == 0xac) {
                    reader.skip(1);
                    if (reader.readUnsignedByte() == 0xff) {
                        // First half of a split packet; kept until the continuation arrives
                        this.lastPacket = value;
                        return;
                    }
                } else if (header == 1 && this.lastPacket != null) {
                    if (this.lastPacket.length > 0) {
                        this.protocol.addData(this.lastPacket);
                        packetData = this.protocol.addData(value);
                        // Cleared so that a later value starting with 1 is not taken as another
                        // continuation.
                        this.lastPacket = null;
                        this.handlePacket(packetData, descriptorModel.uuid);
                        return;
                    }
                }

            }

            // Every other value, including 20-byte values that match neither case, is fed to the
            // decoder on its own.
            packetData = this.protocol.addData(value);
            this.handlePacket(packetData, descriptorModel.uuid);
        }
    }

    /**
     * Each completed write advances the send queue by one packet through sendNextPacket.
     */
    @Override
    public final void onWriteComplete(String uuid, BleCharacteristic characteristic, Exception exc) {
        this.sendNextPacket();
    }

    // Rounds up only when the fractional part exceeds 0.9
    public static double roundWeight(double weight, int precision) {
        // Example: 72.595 at precision 1 scales to 725.95; the 0.95 remainder passes the
        // threshold, giving 72.6, while 72.56 keeps 725 and returns 72.5. Callers pass values
        // already cut to the same precision by toKg, toPounds or stone splitting, so here it
        // mostly lifts products such as 725.9999 that fall just short of a whole number through
        // floating-point error.
        double scaled = weight * Math.pow(10.0, (double) precision);
        double truncated = (double) (int) scaled;
        // The threshold is the float 0.9f widened to double, which is slightly below 0.9.
        if (scaled - truncated > 0.9f)
            truncated += 1;

        // scaled is reused as the divisor that restores the original magnitude.
        scaled = Math.pow(10.0, (double) precision);
        return truncated / scaled;
    }

    /**
     * Appends one command's packets as a single queue entry. Sending starts here only when nothing
     * is in flight and the queue was empty; otherwise sendNextPacket reaches the entry later.
     * Packets go to FFB1 as writes with response, so each completion re-enters through
     * onWriteComplete.
     */
    public final void enqueueWrite(List<byte[]> bytes) {
        BaseBleDevice.PendingWrite model = new BaseBleDevice.PendingWrite();
        // Every queued command carries index 0, which a unit setting replaces with its request
        // number; this is the value handed to postSettingResult when its acknowledgement arrives.
        Integer index = 0;
        model.index = index;
        model.packets = bytes;
        // An empty packet list is logged and dropped before queueing, since there would be no
        // packet at index 0 to write.
        if (bytes.size() == 0) {
            Logger.error(this.device.macAddr, "write data is empty");
            return;
        }

        int count = this.sendQueue.size();
        this.sendQueue.add(model);
        // count was taken before the add, so this test means the new entry is the only one in the
        // queue.
        if (!this.writing && count == 0) {
            this.sendIndex = index;
            List<byte[]> packets = this.sendQueue.get(0).packets;
            this.writing = true;
            byte[] packet = packets.get(this.sendIndex);
            this.writeData(packet, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB",
                    ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    /**
     * Maps device type and communication mode to the code placed in every outgoing command. In
     * connect mode, fat scales and balances give 2, otherwise 0; temperature fat scales give 3 in
     * connect mode, otherwise 1; any other type gives 0. For example, a temperature fat scale in
     * connect mode sends 3.
     */
    public final Integer getDeviceType() {
        ICDeviceType type = this.bleData.deviceType;
        switch (type) {
            case ICDeviceTypeFatScale: {
                return this.bleData.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect ? 2 : 0;
            }
            case ICDeviceTypeFatScaleWithTemperature: {
                return this.bleData.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect ? 3 : 1;
            }
            case ICDeviceTypeBalance: {
                return this.bleData.communicationType == ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect ? 2 : 0;
            }
        }

        return 0;
    }

    /**
     * Requests the precision settings with command type 5; when a package 5 item later arrives,
     * handlePacket stores it in pointInfo and the point precision fields.
     */
    public final void sendPointInfoRequest() {
        Logger.debug(this.device.getMacAddr(), "get point info");
        Map<String, Object> data = new HashMap<>();
        data.put("device_type", this.getDeviceType());
        List<byte[]> bytes = this.protocol.encodeData(data, 5);

        // Mirrors the other send methods: each packet is written directly without response, or all
        // packets are queued as one acknowledged entry.
        if (!this.writeSupported) {
            for (byte[] writeModel : bytes) {
                this.writeData(writeModel, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB",
                        ICBlePWriteDataTypeWriteWithoutResponse);
            }
        } else {
            this.enqueueWrite(bytes);
        }
    }

    /**
     * Acts on the decoder's status. Errors and verify errors are logged, and an imperfect status
     * does nothing. A perfect packet is decoded into items, each with a package_type that picks a
     * branch below. Each branch updates the measurement flags and weightData and may post events.
     * A return inside the loop ends the whole call, so later items of the same packet and the
     * empty-decode log are skipped.
     */
    public final void handlePacket(ICBleProtocolPacketData packetData, String uuid) {
        List<Map<String, Object>> decoded;
        Integer packageType;
        Integer type;
        Integer state;
        ICBlePacketStatus dataStatus = packetData.status;
        if (dataStatus == ICBlePacketStatus.ICBlePacketStatusError) {
            Logger.error(this.device.getMacAddr(), "packet data error");
        } else if (dataStatus == ICBlePacketStatus.ICBlePacketStatusPerfect) {
            decoded = this.protocol.decodeData(packetData.data, 0);
            for (Map<String, Object> item : decoded) {
                packageType = (Integer) item.get("package_type");
                // Logs the whole decoded list once for each item, not only the current item.
                Logger.debug(this.device.getMacAddr(), "decode data:%s", DataFormatter.toText(decoded));
                // 0xcc acknowledges a queued command. It is matched to the queue head, because
                // only the head entry is ever being sent. With an empty queue the item is ignored.
                if (packageType == 0xcc) {
                    type = (Integer) item.get("type");
                    state = (Integer) item.get("state");
                    if (this.sendQueue.size() > 0) {
                        BaseBleDevice.PendingWrite pendingWrite = this.sendQueue.get(0);
                        ICSettingCallBackCode result = ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
                        // Only acknowledgement types 2, 3 and 4 post a setting result: Failed when
                        // state is 0, Success otherwise. Other types only release the queue head.
                        if (type == 2 || type == 3 || type == 4) {
                            if (state == 0) {
                                result = ICSettingCallBackCode.ICSettingCallBackCodeFailed;
                            }

                            if (type == 3) {
                                // The first successful type 3 acknowledgement of a connection sets
                                // unitSet and, with write support, posts the Connected event that
                                // onNotifyStateChanged held back.
                                if (!this.unitSet && result == ICSettingCallBackCode.ICSettingCallBackCodeSuccess) {
                                    this.unitSet = true;
                                    if (this.writeSupported) {
                                        this.postEvent(ICWUploadEventTypeConnected, null);
                                    }
                                }
                            }

                            // pendingWrite.index is 0 unless onSettingPublish replaced it with a
                            // request number.
                            this.postSettingResult(pendingWrite.index, result);
                        }
                        // The acknowledged entry is removed, and -1 plus the step in
                        // sendNextPacket gives index 0 for the new head.
                        this.sendIndex = -1;
                        this.sendQueue.remove(0);
                        this.sendNextPacket();
                        // Returning here skips any remaining items in this packet.
                        return;
                    }
                } else {
                    // Package 5 carries the precisions that toKg, toPounds, weight_g and the
                    // roundWeight calls apply to package 7.
                    if (packageType == 5) {
                        this.pointInfo = item;
                        this.pointSrcPrecision = (Integer) item.get("point_src");
                        this.pointStPrecision = (Integer) item.get("point_st");
                        this.pointLbPrecision = (Integer) item.get("point_lb");
                        this.pointKgPrecision = (Integer) item.get("point_kg");
                        continue;
                    }
                    // Package 7 carries a raw integer weight with a state. State 1 is a live
                    // reading that ends any locked measurement; states 2 and 3 lock the weight and
                    // schedule a stabilized result.
                    if (packageType == 7) {
                        // Without precision info the raw weight cannot be scaled, so the info is
                        // requested once and these items are skipped until it arrives.
                        if (this.pointInfo == null) {
                            if (!this.pointInfoSent) {
                                this.sendPointInfoRequest();
                                this.pointInfoSent = true;
                            }
                            continue;
                        }

                        int state2 = (Integer) item.get("state");
                        int weight = (Integer) item.get("weight");
                        double temp_ = (Double) item.get("temp");
                        int hasTemperature = (Integer) item.get("has_temperature");
                        // A live reading after a lock first flushes the locked weight as
                        // stabilized, unless a final result was already posted, and then drops
                        // that weightData.
                        if (state2 == 1) {
                            if (this.measuring) {
                                if (this.stableTimer != null) {
                                    this.stableTimer.cancel();
                                    this.stableTimer = null;
                                }
                                if (!this.measureDone) {
                                    this.weightData.isStabilized = true;
                                    this.weightData.temperature = this.lastTemperature;
                                    this.weightData.time = System.currentTimeMillis() / 1000;
                                    this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                }

                                this.weightData = null;
                            }

                            // Resetting these lets a new lock be taken and drops the balance
                            // context of the previous measurement.
                            this.measureDone = false;
                            this.measuring = false;
                            this.lastWeightData = null;
                            this.centerData = null;
                            if (this.weightData == null) {
                                this.weightData = new ICWeightData();
                                this.weightData.bfa_type = this.userInfo.bfaType;
                            }

                            // Example with pointSrcPrecision 2 and kg, lb and st precision 1: raw
                            // 7256 gives 72.6 kg from toKg and 159.9 lb from toPounds, and
                            // toStonePounds splits that into 11 st plus about 5.9 lb.
                            double kg = this.toKg(weight);
                            double lb = this.toPounds(weight);
                            ArrayList<Object> stlb = this.toStonePounds(lb);
                            Integer st = (Integer) stlb.get(0);
                            double stlb_ = (Double) stlb.get(1);
                            // An upload happens only when kg moves by more than 0.0001 or the
                            // temperature changes below, so repeated identical readings post
                            // nothing.
                            boolean changed = Math.abs(kg - this.weightData.weight_kg) > 0.0001f;

                            if (hasTemperature == 1 && Math.abs(temp_ - this.weightData.temperature) > 0.001f) {
                                this.lastTemperature = temp_;
                                this.weightData.temperature = temp_;
                                changed = true;
                            }
                            if (changed) {
                                // Rescales the raw value to grams: with pointSrcPrecision 2, raw
                                // 7256 becomes 10^(3-2) * 7256 = 72560.
                                this.weightData.weight_g = (int) (Math.pow(10.0, 3 - this.pointSrcPrecision) * weight);
                                // The kg scale division is 3 when one kg decimal is shown and 0
                                // for any other precision; lb follows the same rule below.
                                if (this.pointKgPrecision == 1)
                                    this.weightData.kg_scale_division = 3;
                                else
                                    this.weightData.kg_scale_division = 0;

                                if (this.pointLbPrecision == 1)
                                    this.weightData.lb_scale_division = 3;
                                else
                                    this.weightData.lb_scale_division = 0;

                                this.weightData.precision_kg = this.pointKgPrecision;
                                this.weightData.precision_st_lb = this.pointStPrecision;
                                this.weightData.precision_lb = this.pointLbPrecision;
                                // roundWeight reapplies the display precision to the converted
                                // values.
                                this.weightData.weight_kg = roundWeight(kg, this.pointKgPrecision);
                                this.weightData.weight_lb = roundWeight(lb, this.pointLbPrecision);
                                this.weightData.weight_st = st;
                                this.weightData.weight_st_lb = roundWeight(stlb_, this.pointStPrecision);
                                this.weightData.time = System.currentTimeMillis() / 1000;
                                this.weightData.isStabilized = false;
                                this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                            }
                        } else if ((state2 == 2 || state2 == 3) && !this.measuring && !this.measureDone) {
                            if (this.weightData == null) {
                                this.weightData = new ICWeightData();
                                this.weightData.bfa_type = this.userInfo.bfaType;
                            }

                            double kg3 = this.toKg(weight);
                            double lb3 = this.toPounds(weight);
                            ArrayList<Object> stlb2 = this.toStonePounds(lb3);
                            double stlb_3 = (Double) stlb2.get(1);
                            Integer st3 = (Integer) stlb2.get(0);
                            // changed starts true because measuring is false on this path, so the
                            // first lock always posts.
                            boolean changed = !this.measuring;

                            this.measuring = true;
                            if (Math.abs(kg3 - this.weightData.weight_kg) > 0.0001f)
                                changed = true;

                            if (hasTemperature == 1 && Math.abs(temp_ - this.weightData.temperature) > 0.001f) {
                                this.lastTemperature = temp_;
                                this.weightData.temperature = temp_;
                                changed = true;
                            }
                            if (!changed) {
                                continue;
                            }

                            this.weightData.weight_g = (int) (Math.pow(10.0, 3 - this.pointSrcPrecision) * weight);
                            if (this.pointKgPrecision == 1)
                                this.weightData.kg_scale_division = 3;
                            else
                                this.weightData.kg_scale_division = 0;

                            if (this.pointLbPrecision == 1)
                                this.weightData.lb_scale_division = 3;
                            else
                                this.weightData.lb_scale_division = 0;

                            this.weightData.precision_kg = this.pointKgPrecision;
                            this.weightData.precision_st_lb = this.pointStPrecision;
                            this.weightData.precision_lb = this.pointLbPrecision;
                            this.weightData.weight_kg = roundWeight(kg3, this.pointKgPrecision);
                            this.weightData.weight_lb = roundWeight(lb3, this.pointLbPrecision);
                            this.weightData.weight_st = st3;
                            this.weightData.weight_st_lb = roundWeight(stlb_3, this.pointStPrecision);
                            // lastWeightData refers to the same object as weightData, so the
                            // balance packages later see the locked totals.
                            this.lastWeightData = this.weightData;
                            // The unstabilized weight is posted at once. stableData, a copy marked
                            // stabilized with BMI from the user's height, waits for the timer.
                            this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                            ICWeightData stableData = this.weightData.clone();
                            stableData.isStabilized = true;
                            stableData.temperature = this.lastTemperature;
                            Integer height = this.userInfo.height;
                            stableData.bmi = BodyMetrics.calcBmi((float) this.weightData.weight_kg, height);
                            // Reports the weight as stable if no further data arrives in time
                            this.stableTimer = new CountdownTimer(5000, () -> {
                                if (this.stableTimer != null) {
                                    this.stableTimer.cancel();
                                    this.stableTimer = null;
                                }
                                // Marking measureDone makes later lock, 0xa9 and 0xcb/0xab packets
                                // ignored, and the new centerData lets 0xc0 and 0xc4 balance items
                                // through.
                                this.measureDone = true;
                                // Time is stamped when the timer fires, not when the lock
                                // happened.
                                stableData.time = System.currentTimeMillis() / 1000;
                                this.postEvent(ICWUploadEventTypeUploadData, stableData);
                                this.centerData = new ICWeightCenterData();
                            });
                            this.stableTimer.start();
                        }
                    } else {
                        // 0xce and 0xae are live readings already converted by the scale, with kg,
                        // lb, st, grams and one precision for all units. Like state 1 of package
                        // 7, they first end any locked measurement.
                        if (packageType == 0xce || packageType == 0xae) {
                            if (this.measuring) {
                                if (this.stableTimer != null) {
                                    this.stableTimer.cancel();
                                    this.stableTimer = null;
                                }

                                // weightData is checked for null here because a finished
                                // measurement may already have cleared it.
                                if (!this.measureDone && this.weightData != null) {
                                    this.weightData.isStabilized = true;
                                    this.weightData.temperature = this.lastTemperature;
                                    this.weightData.time = System.currentTimeMillis() / 1000;
                                    this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                }
                                this.weightData = null;
                            }

                            this.measureDone = false;
                            this.measuring = false;
                            this.centerData = null;
                            this.lastWeightData = null;
                            if (this.weightData == null) {
                                this.weightData = new ICWeightData();
                                this.weightData.bfa_type = this.userInfo.bfaType;
                            }

                            double kg2 = (Double) item.get("weight_kg");
                            double lb2 = (Double) item.get("weight_lb");
                            Integer st2 = (Integer) item.get("weight_st");
                            double stlb_2 = (Double) item.get("weight_st_lb");
                            Integer precision = (Integer) item.get("precision");
                            Integer gram = (Integer) item.get("weight_g");
                            Integer kgScaleDivision = (Integer) item.get("kg_scale_division");
                            Integer lbScaleDivision = (Integer) item.get("lb_scale_division");
                            Integer temp_n = (Integer) item.get("has_temperature");
                            // 206 equals 0xce, the only variant whose temperature is read; for
                            // 0xae, changes are detected on kg alone.
                            if (packageType == 206) {
                                boolean notifyUpload;
                                if (Math.abs(kg2 - this.weightData.weight_kg) > 0.0001f)
                                    notifyUpload = true;
                                else
                                    notifyUpload = false;

                                if (temp_n.intValue() == 1) {
                                    double temperature = (Double) item.get("temperature");
                                    if (Math.abs(temperature - this.weightData.temperature) > 0.001f) {
                                        this.lastTemperature = temperature;
                                        this.weightData.temperature = temperature;
                                        notifyUpload = true;
                                    }
                                }

                                if (notifyUpload) {
                                    this.weightData.weight_g = gram.intValue();
                                    this.weightData.kg_scale_division = kgScaleDivision.intValue();
                                    this.weightData.lb_scale_division = lbScaleDivision.intValue();
                                    // One precision field from the packet is used for kg, st-lb
                                    // and lb alike.
                                    this.weightData.precision_kg = precision.intValue();
                                    this.weightData.precision_st_lb = precision.intValue();
                                    this.weightData.precision_lb = precision.intValue();
                                    this.weightData.weight_kg = kg2;
                                    this.weightData.weight_lb = lb2;
                                    this.weightData.weight_st = st2.intValue();
                                    this.weightData.weight_st_lb = stlb_2;
                                    this.weightData.time = System.currentTimeMillis() / 1000;
                                    this.weightData.isStabilized = false;
                                    this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                }
                            } else if (Math.abs(kg2 - this.weightData.weight_kg) > 0.0001f) {
                                this.weightData.weight_g = gram.intValue();
                                this.weightData.kg_scale_division = kgScaleDivision.intValue();
                                this.weightData.lb_scale_division = lbScaleDivision.intValue();
                                this.weightData.precision_kg = precision.intValue();
                                this.weightData.precision_st_lb = precision.intValue();
                                this.weightData.precision_lb = precision.intValue();
                                this.weightData.weight_kg = kg2;
                                this.weightData.weight_lb = lb2;
                                this.weightData.weight_st = st2.intValue();
                                this.weightData.weight_st_lb = stlb_2;
                                this.weightData.time = System.currentTimeMillis() / 1000;
                                this.weightData.isStabilized = false;
                                this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                            }
                        } else if (packageType == 0xc0) {
                            // 0xc0 is a live left/right balance reading, processed only after a
                            // weight was locked and centerData exists.
                            if (this.centerData != null && this.lastWeightData != null) {
                                double kg_l = (double) item.get("weight_kg_l");
                                double lb_l = (double) item.get("weight_lb_l");
                                int st_l = (Integer) item.get("weight_st_l");
                                double stlb_l = (double) item.get("weight_st_lb_l");
                                double kg_r = (double) item.get("weight_kg_r");
                                double lb_r = (double) item.get("weight_lb_r");
                                int st_r = (Integer) item.get("weight_st_r");
                                double stlb_r = (double) item.get("weight_st_lb_r");
                                int precision2 = (Integer) item.get("precision");
                                double pl = (double) item.get("weight_percent_l");
                                double pr = (double) item.get("weight_percent_r");
                                Integer gram_l = (Integer) item.get("weight_g_l");
                                Integer gram_r = (Integer) item.get("weight_g_r");
                                Integer kgScaleDivision2 = (Integer) item.get("kg_scale_division");
                                Integer lbScaleDivision2 = (Integer) item.get("lb_scale_division");
                                // An update is posted only when left kg has moved by at least
                                // 0.001 from the stored value.
                                boolean notifyUpload2 = !(Math.abs(kg_l - this.centerData.left_weight_kg) < 0.001);

                                if (notifyUpload2) {
                                    // The right side comes from the locked total, not from the
                                    // packet: a total of 70.0 kg with 33.5 kg on the left gives
                                    // 36.5 kg on the right. The decoded right and pound values are
                                    // overwritten below.
                                    kg_r = this.lastWeightData.weight_kg - kg_l;
                                    this.centerData.isStabilized = false;
                                    this.centerData.left_weight_g = gram_l.intValue();
                                    this.centerData.right_weight_g = gram_r.intValue();
                                    this.centerData.kg_scale_division = kgScaleDivision2.intValue();
                                    this.centerData.lb_scale_division = lbScaleDivision2.intValue();
                                    this.centerData.time = System.currentTimeMillis() / 1000;
                                    this.centerData.leftPercent = pl;
                                    this.centerData.rightPercent = pr;
                                    this.centerData.left_weight_kg = kg_l;
                                    this.centerData.right_weight_kg = kg_r;
                                    // Left pounds are recomputed from left kg at the packet
                                    // precision, and right pounds are the total pounds minus that;
                                    // each side is then split into stones and pounds.
                                    lb_l = DataFormatter.kgToLb(kg_l, precision2);
                                    lb_r = this.lastWeightData.weight_lb - lb_l;
                                    ArrayList<Object> stlb3 = this.toStonePounds(lb_r);
                                    stlb_r = (Double) stlb3.get(1);
                                    st_r = (Integer) stlb3.get(0);
                                    ArrayList<Object> stlb4 = this.toStonePounds(lb_l);
                                    stlb_l = (Double) stlb4.get(1);
                                    st_l = (Integer) stlb4.get(0);
                                    this.centerData.left_weight_lb = lb_l;
                                    this.centerData.right_weight_lb = lb_r;
                                    this.centerData.left_weight_st = st_l;
                                    this.centerData.right_weight_st = st_r;
                                    this.centerData.left_weight_st_lb = stlb_l;
                                    this.centerData.right_weight_st_lb = stlb_r;
                                    this.centerData.precision_kg = precision2;
                                    this.centerData.precision_lb = precision2;
                                    this.centerData.precision_st_lb = precision2;
                                    this.postEvent(ICWUploadEventTypeUploadData, this.centerData.clone());
                                }
                            }
                        } else if (packageType == 0xc4) {
                            // 0xc4 is the final balance reading. It uses the same derivation as
                            // 0xc0 but is always posted and marked stabilized. centerData is then
                            // cleared, so later balance items are ignored until another
                            // measurement creates one.
                            if (this.centerData != null && this.lastWeightData != null) {
                                double kg_l2 = (double) item.get("weight_kg_l");
                                double lb_l2 = (double) item.get("weight_lb_l");
                                int st_l2 = (Integer) item.get("weight_st_l");
                                double stlb_l2 = (double) item.get("weight_st_lb_l");
                                double kg_r2 = (double) item.get("weight_kg_r");
                                double lb_r2 = (double) item.get("weight_lb_r");
                                int st_r2 = (Integer) item.get("weight_st_r");
                                double stlb_r2 = (double) item.get("weight_st_lb_r");
                                int precision3 = (Integer) item.get("precision");
                                double pl2 = (double) item.get("weight_percent_l");
                                double pr2 = (double) item.get("weight_percent_r");
                                Integer gram_l4 = (Integer) item.get("weight_g_l");
                                Integer gram_r4 = (Integer) item.get("weight_g_r");
                                Integer kgScaleDivision4 = (Integer) item.get("kg_scale_division");
                                Integer lbScaleDivision4 = (Integer) item.get("lb_scale_division");
                                kg_r2 = this.lastWeightData.weight_kg - kg_l2;
                                this.centerData.isStabilized = true;
                                this.centerData.left_weight_g = gram_l4.intValue();
                                this.centerData.right_weight_g = gram_r4.intValue();
                                this.centerData.kg_scale_division = kgScaleDivision4.intValue();
                                this.centerData.lb_scale_division = lbScaleDivision4.intValue();
                                this.centerData.time = System.currentTimeMillis() / 1000;
                                this.centerData.leftPercent = pl2;
                                this.centerData.rightPercent = pr2;
                                this.centerData.left_weight_kg = kg_l2;
                                this.centerData.right_weight_kg = kg_r2;
                                lb_l2 = DataFormatter.kgToLb(kg_l2, precision3);
                                lb_r2 = this.lastWeightData.weight_lb - lb_l2;
                                ArrayList<Object> stlb5 = this.toStonePounds(lb_r2);
                                stlb_r2 = (Double) stlb5.get(1);
                                st_r2 = (Integer) stlb5.get(0);
                                ArrayList<Object> stlb6 = this.toStonePounds(lb_l2);
                                stlb_l2 = (Double) stlb6.get(1);
                                st_l2 = (Integer) stlb6.get(0);
                                this.centerData.left_weight_lb = lb_l2;
                                this.centerData.right_weight_lb = lb_r2;
                                this.centerData.left_weight_st = st_l2;
                                this.centerData.right_weight_st = st_r2;
                                this.centerData.left_weight_st_lb = stlb_l2;
                                this.centerData.right_weight_st_lb = stlb_r2;
                                this.centerData.precision_kg = precision3;
                                this.centerData.precision_lb = precision3;
                                this.centerData.precision_st_lb = precision3;
                                this.postEvent(ICWUploadEventTypeUploadData, this.centerData.clone());
                                this.centerData = null;
                            }
                        } else if (packageType == 0xad) {
                            // 0xad carries a unit code, a state and converted weights with
                            // separate kg and lb precisions. State 0 is a live reading; any other
                            // state locks the weight.
                            int state3 = (Integer) item.get("state");
                            int unitValue = (Integer) item.get("unit");
                            double kg2 = (double) item.get("weight_kg");
                            double lb2 = (double) item.get("weight_lb");
                            int st4 = (Integer) item.get("weight_st");
                            double stlb_4 = (double) item.get("weight_st_lb");
                            Integer gram4 = (Integer) item.get("weight_g");
                            Integer kgScaleDivision3 = (Integer) item.get("kg_scale_division");
                            Integer lbScaleDivision3 = (Integer) item.get("lb_scale_division");
                            ICWeightUnit unit = ICWeightUnit.valueOf(unitValue);
                            int precision_kg = (Integer) item.get("precision_kg");
                            int precision_lb = (Integer) item.get("precision_lb");
                            if (state3 == 0) {
                                if (this.measuring) {
                                    if (this.stableTimer != null) {
                                        this.stableTimer.cancel();
                                        this.stableTimer = null;
                                    }

                                    if (!this.measureDone) {
                                        this.weightData.isStabilized = true;
                                        this.weightData.temperature = this.lastTemperature;
                                        this.weightData.time = System.currentTimeMillis() / 1000;
                                        this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                    }
                                }

                                this.measureDone = false;
                                this.measuring = false;
                                this.centerData = null;
                                this.lastWeightData = null;
                                if (this.weightData == null) {
                                    this.weightData = new ICWeightData();
                                    this.weightData.bfa_type = this.userInfo.bfaType;
                                }

                                // A unit change is stored in userInfo and announced as a map event
                                // holding the raw unit value and type 1, before any weight is
                                // posted.
                                if (unit != this.userInfo.weightUnit) {
                                    this.userInfo.weightUnit = unit;
                                    HashMap<String, Object> data = new HashMap<>();
                                    data.put("unit", unitValue);
                                    data.put("type", 1);
                                    this.postEvent(ICWUploadEventTypeUploadData, data);
                                }
                                // Grams, scale divisions and precisions are refreshed only
                                // together with a kg change.
                                if (Math.abs(kg2 - this.weightData.weight_kg) > 0.0001f) {
                                    this.weightData.weight_g = gram4.intValue();
                                    this.weightData.kg_scale_division = kgScaleDivision3.intValue();
                                    this.weightData.lb_scale_division = lbScaleDivision3.intValue();
                                    this.weightData.precision_kg = precision_kg;
                                    this.weightData.precision_st_lb = precision_lb;
                                    this.weightData.precision_lb = precision_lb;
                                    this.weightData.weight_kg = kg2;
                                    this.weightData.weight_lb = lb2;
                                    this.weightData.weight_st = st4;
                                    this.weightData.weight_st_lb = stlb_4;
                                    this.weightData.time = System.currentTimeMillis() / 1000;
                                    this.weightData.isStabilized = false;
                                    this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                }
                            } else {
                                if (unit != this.userInfo.weightUnit) {
                                    this.userInfo.weightUnit = unit;
                                    HashMap<String, Object> data = new HashMap<>();
                                    data.put("unit", unitValue);
                                    data.put("type", 1);
                                    this.postEvent(ICWUploadEventTypeUploadData, data);
                                }

                                // A lock arriving while one is active is dropped, along with the
                                // rest of the packet.
                                if (this.measuring)
                                    return;

                                if (this.weightData == null) {
                                    this.weightData = new ICWeightData();
                                    this.weightData.bfa_type = this.userInfo.bfaType;
                                }

                                // centerData is created at lock time on this path, so balance
                                // items are accepted right away rather than after the stability
                                // timer.
                                this.centerData = new ICWeightCenterData();
                                boolean notifyUpload = !this.measuring;

                                this.measuring = true;
                                if (Math.abs(kg2 - this.weightData.weight_kg) > 0.0001f)
                                    notifyUpload = true;

                                if (notifyUpload) {
                                    this.weightData.precision_kg = precision_kg;
                                    this.weightData.precision_st_lb = precision_lb;
                                    this.weightData.precision_lb = precision_lb;
                                    this.weightData.weight_kg = kg2;
                                    this.weightData.weight_lb = lb2;
                                    this.weightData.weight_st = st4;
                                    this.weightData.weight_st_lb = stlb_4;

                                    this.lastWeightData = this.weightData;
                                    // Plain weight scales finish at once: the locked weight is
                                    // posted stabilized, measureDone is set and weightData is
                                    // dropped. Other types post it unstabilized and schedule a
                                    // stabilized copy with BMI.
                                    if (this.bleData.deviceType == ICDeviceType.ICDeviceTypeWeightScale) {
                                        this.weightData.isStabilized = true;
                                        this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                        this.centerData = new ICWeightCenterData();
                                        this.measureDone = true;
                                        this.weightData = null;
                                    } else {
                                        this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                        ICWeightData stableData = this.weightData.clone();
                                        stableData.isStabilized = true;
                                        stableData.temperature = this.lastTemperature;
                                        int height3 = this.userInfo.height;
                                        stableData.bmi = BodyMetrics.calcBmi((float) this.weightData.weight_kg, height3);
                                        // Unlike the other timers, stableData is time-stamped
                                        // here, at lock time.
                                        stableData.time = System.currentTimeMillis() / 1000;
                                        this.stableTimer = new CountdownTimer(5000, () -> {
                                            if (this.stableTimer != null) {
                                                this.stableTimer.cancel();
                                                this.stableTimer = null;
                                            }

                                            this.measureDone = true;
                                            this.postEvent(ICWUploadEventTypeUploadData, stableData);
                                        });
                                        this.stableTimer.start();
                                    }
                                }
                            }
                        } else if (packageType == 0xa9) {
                            // 0xa9 updates the temperature during a measurement and is ignored
                            // after a final result. The temperature is always stored, but an event
                            // is posted only when kg also changed.
                            if (this.measureDone)
                                return;

                            double temperature2 = (double) item.get("temperature");
                            double kg3 = (double) item.get("weight_kg");
                            double lb3 = (double) item.get("weight_lb");
                            Integer st5 = (Integer) item.get("weight_st");
                            double stlb_5 = (double) item.get("weight_st_lb");
                            Integer gram5 = (Integer) item.get("weight_g");
                            Integer kgScaleDivision6 = (Integer) item.get("kg_scale_division");
                            Integer lbScaleDivision6 = (Integer) item.get("lb_scale_division");
                            Integer precision5 = (Integer) item.get("precision");
                            if (this.weightData == null) {
                                this.weightData = new ICWeightData();
                                this.weightData.bfa_type = this.userInfo.bfaType;
                            }
                            ICWeightData current = this.weightData;
                            this.lastTemperature = temperature2;
                            current.temperature = temperature2;
                            if (Math.abs(kg3 - this.weightData.weight_kg) > 0.0001f) {
                                this.weightData.weight_g = gram5.intValue();
                                this.weightData.kg_scale_division = kgScaleDivision6.intValue();
                                this.weightData.lb_scale_division = lbScaleDivision6.intValue();
                                this.weightData.precision_kg = precision5.intValue();
                                this.weightData.precision_st_lb = precision5.intValue();
                                this.weightData.precision_lb = precision5.intValue();
                                this.weightData.weight_kg = kg3;
                                this.weightData.weight_lb = lb3;
                                this.weightData.weight_st = st5.intValue();
                                this.weightData.weight_st_lb = stlb_5;
                                this.weightData.isStabilized = false;
                                this.weightData.time = System.currentTimeMillis() / 1000;
                                this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                            }
                        } else if (packageType == 0xca || packageType == 0xaa) {
                            // 0xca and 0xaa lock converted weights; only the first lock of a
                            // measurement is used.
                            if (this.measureDone || this.measuring)
                                return;

                            if (this.weightData == null) {
                                this.weightData = new ICWeightData();
                                this.weightData.bfa_type = this.userInfo.bfaType;
                            }

                            double kg = (Double) item.get("weight_kg");
                            double lb = (Double) item.get("weight_lb");
                            Integer st = (Integer) item.get("weight_st");
                            double stlb_ = (Double) item.get("weight_st_lb");
                            Integer gram = (Integer) item.get("weight_g");
                            Integer kgScaleDivision = (Integer) item.get("kg_scale_division");
                            Integer lbScaleDivision = (Integer) item.get("lb_scale_division");
                            Integer precision = (Integer) item.get("precision");
                            Integer hasTemperature = (Integer) item.get("has_temperature");
                            // changed starts true because measuring must be false to reach this
                            // line, so a lock always posts.
                            boolean changed = !this.measuring;
                            this.measuring = true;
                            // Only 0xca may carry a temperature; 0xaa is compared on kg alone.
                            if (packageType == 0xca) {
                                if (Math.abs(kg - this.weightData.weight_kg) > 0.0001f)
                                    changed = true;

                                if (hasTemperature.intValue() == 1) {
                                    double temperature = (Double) item.get("temperature");
                                    if (Math.abs(temperature - this.weightData.temperature) > 0.001f) {
                                        this.lastTemperature = temperature;
                                        this.weightData.temperature = temperature;
                                        changed = true;
                                    }
                                }
                            } else if (Math.abs(kg - this.weightData.weight_kg) > 0.0001f) {
                                changed = true;
                            }

                            if (changed) {
                                this.weightData.weight_g = gram.intValue();
                                this.weightData.kg_scale_division = kgScaleDivision.intValue();
                                this.weightData.lb_scale_division = lbScaleDivision.intValue();
                                this.weightData.precision_kg = precision.intValue();
                                this.weightData.precision_st_lb = precision.intValue();
                                this.weightData.precision_lb = precision.intValue();
                                this.weightData.weight_kg = kg;
                                this.weightData.weight_lb = lb;
                                this.weightData.weight_st = st.intValue();
                                this.weightData.weight_st_lb = stlb_;
                                this.lastWeightData = this.weightData;
                                this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                ICWeightData stableData = this.weightData.clone();
                                stableData.isStabilized = true;
                                stableData.temperature = this.lastTemperature;
                                Integer height = this.userInfo.height;
                                stableData.bmi = BodyMetrics.calcBmi((float) this.weightData.weight_kg, height);
                                // Waits longer when the scale computes the body composition itself
                                this.stableTimer = new CountdownTimer(!this.awaitingImpedance ? 8000 : 5000, () -> {
                                    if (this.stableTimer != null) {
                                        this.stableTimer.cancel();
                                        this.stableTimer = null;
                                    }
                                    this.measureDone = true;
                                    stableData.time = System.currentTimeMillis() / 1000;
                                    this.postEvent(ICWUploadEventTypeUploadData, stableData);
                                    this.centerData = new ICWeightCenterData();
                                });
                                this.stableTimer.start();
                            }
                        } else if (packageType == 0xcb || packageType == 0xab) {
                            // 0xcb and 0xab carry impedance data and are ignored once a final
                            // result is posted. Item types 0xfd and 0xa001 hold a data map with a
                            // state, type 0xfe has its own branch, and any other type is ignored.
                            if (!this.measureDone) {
                                Integer type2 = (Integer) item.get("type");
                                Map<String, Object> data2 = (Map) item.get("data");
                                if (type2 != 0xfd && type2 != 0xa001) {
                                    if (type2 == 0xfe) {
                                        // Type 0xfe finalizes only when AppConfig is enabled,
                                        // impedance is still awaited and a weight exists; body fat
                                        // is then computed with the fixed imp value 520.
                                        if ((this.awaitingImpedance || this.weightData == null) && AppConfig.getInstance().enabled
                                                && this.awaitingImpedance && this.weightData != null) {
                                            if (this.stableTimer != null) {
                                                this.stableTimer.cancel();
                                                this.stableTimer = null;
                                            }

                                            this.weightData.isStabilized = true;
                                            this.weightData.temperature = this.lastTemperature;
                                            this.weightData.bfa_type = this.userInfo.bfaType;
                                            this.weightData.time = System.currentTimeMillis() / 1000;
                                            this.weightData.imp = 520;
                                            BodyMetrics.calcBodyFat(this.weightData, this.userInfo);
                                            measureDone = true;
                                            this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                            this.weightData = null;
                                            this.centerData = new ICWeightCenterData();
                                        }
                                    }
                                } else if (this.weightData != null) {
                                    // State 1 delivers an impedance reading in adc; state 2 ends
                                    // the measurement without one.
                                    Integer assessState = (Integer) data2.get("state");
                                    if (assessState == 1) {
                                        double adc = (Double) data2.get("adc");
                                        this.userInfo.sex.ordinal();
                                        Integer height3 = this.userInfo.height;
                                        float weight2 = (float) this.weightData.weight_kg;
                                        // After package 0x10 has cleared awaitingImpedance, the
                                        // reading is only stored here, and package 1 finalizes
                                        // instead.
                                        if (this.awaitingImpedance) {
                                            this.weightData.bmi = BodyMetrics.calcBmi(weight2, height3);
                                            // A non-positive adc is taken as not yet measured: BMI
                                            // is set, the stability timer keeps running, and the
                                            // next item is processed.
                                            if (adc <= 0) {
                                                Logger.debug(this.device.getMacAddr(), "imp...");
                                                continue;
                                            }

                                            if (this.stableTimer != null) {
                                                this.stableTimer.cancel();
                                                this.stableTimer = null;
                                            }

                                            this.weightData.isStabilized = true;
                                            this.weightData.temperature = this.lastTemperature;
                                            this.weightData.time = System.currentTimeMillis() / 1000;
                                            this.weightData.imp = adc;
                                            this.weightData.bfa_type = this.userInfo.bfaType;
                                            // Low impedance values are evaluated with the default formula
                                            if (adc < 300) {
                                                this.weightData.bfa_type = ICConstant.ICBFAType.ICBFATypeWLA03;
                                                BodyMetrics.calcBodyFat(this.weightData, this.userInfo);
                                            } else
                                                BodyMetrics.calcBodyFat(this.weightData, this.userInfo);

                                            // The final result is posted once, weightData is
                                            // cleared so the next reading starts new, and
                                            // centerData opens the balance packages.
                                            measureDone = true;
                                            this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                            this.weightData = null;
                                            this.centerData = new ICWeightCenterData();
                                        } else {
                                            this.weightData.imp = adc;
                                        }
                                    } else if (assessState == 2) {
                                        if (!this.measureDone) {
                                            // Finishing with BMI only cancels any pending
                                            // stabilized post, so the result is not sent twice.
                                            if (this.stableTimer != null) {
                                                this.stableTimer.cancel();
                                                this.stableTimer = null;
                                            }

                                            Integer height = this.userInfo.height;
                                            float weightKg = (float) this.weightData.weight_kg;
                                            this.weightData.isStabilized = true;
                                            this.weightData.temperature = this.lastTemperature;
                                            this.weightData.time = System.currentTimeMillis() / 1000;
                                            this.weightData.bmi = BodyMetrics.calcBmi(weightKg, height);
                                            this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                            this.measureDone = true;
                                            this.weightData = null;
                                            this.centerData = new ICWeightCenterData();
                                        }
                                    }
                                }
                            }
                        } else {
                            // Package 0x10 switches the code to body composition from the scale
                            // via package 1; from then on, 0xca/0xaa locks wait 8000 instead of
                            // 5000 before the stabilized post.
                            if (packageType == 0x10) {
                                this.awaitingImpedance = false;
                            } else if (packageType == 1 && !this.awaitingImpedance && this.weightData != null) {
                                double adc2 = (double) item.get("adc");
                                this.weightData.isStabilized = true;
                                this.weightData.temperature = this.lastTemperature;
                                this.weightData.imp = adc2;
                                this.weightData.bmi = (double) item.get("bmi");
                                this.weightData.bodyFatPercent = (double) item.get("fatRate");
                                this.weightData.subcutaneousFatPercent = (double) item.get("subcutaneousFat");
                                this.weightData.visceralFat = (double) item.get("visceralFat");
                                this.weightData.musclePercent = (double) item.get("muscle");
                                // bmr arrives as a Double and is cut to its whole part.
                                this.weightData.bmr = (int) (double) (Double) item.get("bmr");
                                this.weightData.boneMass = (double) item.get("boneMass");
                                this.weightData.moisturePercent = (double) item.get("moisture");
                                this.weightData.physicalAge = (Integer) item.get("physicalAge");
                                this.weightData.proteinPercent = (double) item.get("proteinRate");
                                if (this.stableTimer != null) {
                                    this.stableTimer.cancel();
                                    this.stableTimer = null;
                                }
                                this.measureDone = true;
                                this.weightData.data_calc_type = 1;
                                // BodyMetrics runs on a copy so the scale's values stay as
                                // received; only smPercent, which is not read from the package, is
                                // taken from the local calculation.
                                ICWeightData computed = this.weightData.clone();
                                BodyMetrics.calcBodyFat(computed, this.userInfo);
                                this.weightData.smPercent = computed.smPercent;
                                this.weightData.time = System.currentTimeMillis() / 1000;
                                this.postEvent(ICWUploadEventTypeUploadData, this.weightData.clone());
                                this.weightData = null;
                                this.centerData = new ICWeightCenterData();
                            }
                        }
                    }
                }
            }

            // An empty decode of a complete packet is logged together with its bytes in hex.
            if (decoded.size() == 0) {
                Logger.error(this.device.getMacAddr(), "decode failed:%s", DataFormatter.toHex(packetData.data));
            }
        } else if (dataStatus != ICBlePacketStatus.ICBlePacketStatusImperfect) {
            if (dataStatus == ICBlePacketStatus.ICBlePacketStatusVerifyError) {
                Logger.error(this.device.getMacAddr(), "verify data error");
            }
        }
    }

    /**
     * Scales the raw integer by pointSrcPrecision, then rounds half up to pointKgPrecision using
     * the first digit after the scaled point. Raw 7256 with src 2 and kg 1 gives 725.6, digit 6,
     * so 726 and 72.6 kg. Raw 7254 gives 725.4, digit 4, so 72.5 kg.
     */
    public final double toKg(Integer weight) {
        double kg = weight.intValue() / Math.pow(10.0, pointSrcPrecision);
        double scaled = kg * Math.pow(10.0, pointKgPrecision);
        int rounded = (int) (scaled % 1 * 10);
        if (rounded < 5)
            rounded = (int) scaled;
        else
            rounded = (int) scaled + 1;

        return rounded / Math.pow(10.0, pointKgPrecision);
    }

    public final double toPounds(Integer weight) {
        // Multiplies by 22046 and divides by 10000 in int arithmetic, which drops the remainder,
        // then divides by 10^pointSrcPrecision. Raw 7256 gives 159965776 / 10000 = 15996, then
        // 159.96. The int product stays in range only for raw values up to 97409.
        double pounds = (weight.intValue() * 22046 / 10000) / Math.pow(10.0, pointSrcPrecision);
        // Truncates, without rounding, to pointLbPrecision: 159.96 at one decimal becomes 1599
        // tenths, which is 159.9 lb.
        int truncated = (int) (pounds * Math.pow(10.0, pointLbPrecision));
        double divisor = Math.pow(10.0, pointLbPrecision);
        return truncated / divisor;
    }

    // Returns [stones, remaining pounds]
    public final ArrayList<Object> toStonePounds(double pounds) {
        // Whole stones come from truncating division by 14: 159.9 lb gives 11 stones and 159.9 -
        // 154 = about 5.9 lb. The list holds an Integer then a Double, and callers cast in that
        // order.
        int value = (int) (pounds / 14);
        ArrayList<Object> list = new ArrayList<Object>();
        list.add(value);
        list.add(pounds - 14 * value);
        return list;
    }

    /**
     * Sends the current epoch time in whole seconds, cast to int, as command type 3.
     */
    public final void sendTimeSync() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("device_type", this.getDeviceType());
        data.put("time", (int) (System.currentTimeMillis() / 1000L));
        List<byte[]> bytes = this.protocol.encodeData(data, 3);
        if (!this.writeSupported) {
            for (byte[] bytes1 : bytes) {
                this.writeData(bytes1, "0000FFB0-0000-1000-8000-00805F9B34FB",
                        "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataTypeWriteWithoutResponse);
            }
        } else
            this.enqueueWrite(bytes);
    }

    /**
     * Encodes the unit's numeric value as command type 4 and either queues it or writes each
     * packet without response; onSettingPublish relies on the queued entry being appended at the
     * end.
     */
    public final void sendWeightUnit(ICWeightUnit unit) {
        Logger.debug(this.device.getMacAddr(), "update weight unit:%s", unit);
        Map<String, Object> data = new HashMap<>();
        data.put("device_type", this.getDeviceType());
        data.put("unit", unit.getValue());
        List<byte[]> d = this.protocol.encodeData(data, 4);
        if (!this.writeSupported) {
            for (byte[] bytes : d) {
                this.writeData(bytes, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB",
                        ICBlePWriteDataTypeWriteWithoutResponse);
            }
        } else
            this.enqueueWrite(d);
    }

    /**
     * Sends sex as the enum's ordinal, plus age, height and user index, as command type 2.
     */
    public final void sendUserInfo() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("device_type", this.getDeviceType());
        data.put("sex", this.userInfo.sex.ordinal());
        data.put("age", this.userInfo.age);
        data.put("height", this.userInfo.height);
        data.put("user_index", this.userInfo.userIndex);
        List<byte[]> bytes = this.protocol.encodeData(data, 2);
        if (!this.writeSupported) {
            for (byte[] bytes2 : bytes) {
                this.writeData(bytes2, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB",
                        ICBlePWriteDataTypeWriteWithoutResponse);
            }
        } else
            this.enqueueWrite(bytes);
    }

    /**
     * Advances the send position after a write completes, or after an acknowledgement has removed
     * the head. It writes the head's next packet, or, when those are used up, drops the head and
     * starts the next entry at packet 0. With an empty queue it only resets the index and clears
     * writing.
     */
    public final void sendNextPacket() {
        int count = this.sendQueue.size();
        Integer zero = 0;
        if (count == 0) {
            this.sendIndex = zero;
            this.writing = false;
            return;
        }
        Integer nextIndex = IntMath.add(this.sendIndex, 1);
        this.sendIndex = nextIndex;
        // writing is cleared first and set again only if another packet is actually written.
        this.writing = false;
        List<byte[]> bytes = this.sendQueue.get(0).packets;
        // Example: a head with 2 packets at index 1 steps to 2, which is past the end, so the
        // entry is removed and the next head starts at 0.
        if (this.sendIndex >= bytes.size()) {
            this.sendIndex = zero;
            this.sendQueue.remove(0);
            if (this.sendQueue.size() != 0)
                bytes = this.sendQueue.get(0).packets;
            else
                bytes = null;
        }

        if (bytes != null) {
            this.writing = true;
            byte[] packet = bytes.get(this.sendIndex);
            this.writeData(packet, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB",
                    ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    /**
     * Cancels the stability timer before the base release, so its callback can no longer post a
     * result for this device.
     */
    @Override
    public final void release() {
        if (this.stableTimer != null) {
            this.stableTimer.cancel();
            this.stableTimer = null;
        }
        super.release();
    }
}
