/*
 * Runs one Bluetooth scale session from connection setup to finished measurements. A connected
 * scale first has its standard Device Information service read, if it has one; then notifications
 * on FFB2 are enabled and the user list and settings are written to FFB1. A scale that only
 * advertises is scanned instead. Incoming bytes from either path are buffered by ICBleProtocol and
 * decoded, and handlePacket routes each decoded map by package type through weight, balance,
 * impedance and heart-rate steps. Measurement state lives in shared fields that the packet
 * handlers, a timeout callback and disconnect handling all reset. Outgoing messages are either
 * written straight to FFB1 or passed through a queue that sends one chunk per write completion.
 */
package app.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import ble.BleCharacteristic;
import app.ble.notify.info.BleNotifyData;
import com.example.mylibrary.ImpedanceCalculator;
import app.device.BaseBleDevice;
import model.MeasureStepData;
import math.IntMath;
import app.common.BodyMetrics;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * At most one measurement is in progress at a time. weightData is its live record, and every path
 * that ends a measurement posts MeasureOver and sets weightData back to null, so the next
 * real-time weight packet starts a new record.
 */
public final class WeightScaleDevice extends BaseBleDevice {
    /**
     * Copied from the supportHr flag of every real-time weight packet. After an impedance result
     * it decides between starting heart rate (HrStart) and ending the measurement (MeasureOver).
     */
    public boolean supportHr;
    /**
     * Refreshed only when a stable weight is handled. When true, balance packets (0xD0) are
     * awaited before AdcStart, and the timeout callback skips its AdcResult step.
     */
    public boolean supportPh;

    /**
     * True while a write-with-response chunk is outstanding. queueWrite only starts sending when
     * this is false and the queue was empty; onWriteComplete clears it and sets it again for each
     * chunk it sends.
     */
    public boolean writing;
    /**
     * True between HrStart and the heart-rate result. A disconnect in that window finishes the
     * measurement with hr 0.
     */
    public boolean hrMeasuring;
    /**
     * Set by the first stable weight packet and cleared by an unstable one (state 0) or by a
     * disconnect. While it is true, any further stable weight packet ends packet handling with no
     * effect on the measurement.
     */
    public boolean weightMeasuring;
    /**
     * Set once MeasureOver has been posted for the current measurement, so heart-rate packets
     * arriving afterwards are ignored.
     */
    public boolean measureFinished;

    /**
     * Live measurement record. The real-time weight handler creates it on demand, later steps fill
     * it in, and it is null between measurements.
     */
    public ICWeightData weightData;
    /**
     * The same object as weightData at the moment the weight stabilized, not a clone. Balance
     * packets need it to split the weight into left and right; an unstable weight or the timeout
     * clears it.
     */
    public ICWeightData pendingWeightData;
    public ICDeviceInfo deviceInfo;
    /**
     * Fallback timer started when the weight stabilizes on body-composition scales. It is
     * cancelled and set to null by balance, impedance and heart-rate packets, by an unstable
     * weight, and by release and disconnect.
     */
    public CountdownTimer timeoutTask;
    /**
     * Stateful codec. addData accumulates incoming bytes and reports a packet status, decodeData
     * turns packet bytes into maps, and encodeData turns payload maps into write chunks. A new
     * instance is created in onStart.
     */
    public ICBleProtocol protocol;
    /**
     * Counts failed characteristic discoveries; the second failure disconnects. Only onStart
     * resets it.
     */
    public int errorCount;
    /**
     * UUIDs of the Device Information characteristics, read one at a time. uuidIndex is the
     * position of the next one to read, so it equals the list size once every read has been
     * issued.
     */
    public ArrayList<String> uuidList;
    /**
     * Balance record of the current measurement. 0xD0 packets update it only while it exists, and
     * it is dropped once a stabilized balance has been reported.
     */
    public ICWeightCenterData centerData;
    public int uuidIndex;

    /**
     * True only when the advertised name equals the literal checked in onStart. Combined with
     * algorithm type 35, it switches the body-fat type to 23.
     */
    public boolean isWellueDevice;
    /**
     * Starts true from the field initializer and is cleared once the Device Information service is
     * found or its discovery fails. Device info is posted after setup only when it is false.
     * onStart does not reset it.
     */
    public boolean deviceInfoNotSupported = true;
    /**
     * First-in, first-out list of whole messages for write-with-response mode. The head entry is
     * the message being sent, and writeIndex is the chunk within it.
     */
    public ArrayList<PendingWrite> writeQueue;
    public Integer writeIndex;
    /**
     * Set after the initial user list and settings have been sent. Setting requests before that
     * are answered with Failed.
     */
    public boolean ready;
    /**
     * Set to true in onStart and turned false only when FFB1 reports writes without response.
     * Every send path uses it to choose between the write queue and direct writes.
     */
    public boolean writeWithResponse;

    @Override
    public final void stop() {
        // Broadcast devices return before super.stop, so no connection setup runs
        // for them.
        if (this.bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            this.stopScan();
            this.cleanUp();
            return;
        }
        // Notifications are switched off only while the link is still connected; in any other
        // state the base stop runs directly.
        if (this.connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.setNotify("0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB2-0000-1000-8000-00805F9B34FB", false);
        }
        super.stop();
    }

    /**
     * Appends one encoded message to writeQueue. In write-with-response mode it starts sending at
     * once when nothing is in flight, and the remaining chunks go out one per onWriteComplete. An
     * empty chunk list is logged and dropped before the queue is touched.
     */
    public final void queueWrite(List<byte[]> chunks) {
        PendingWrite write = new PendingWrite();
        Integer startIndex = 0;
        write.index = startIndex;
        write.packets = chunks;
        if (chunks.size() == 0) {
            Logger.error(this.device.macAddr, "write data is empty");
            return;
        }
        // The size is read before adding, so only a message that arrives at an empty queue starts
        // sending; otherwise the chain running in onWriteComplete reaches it later.
        Integer originalQueueSize = this.writeQueue.size();
        this.writeQueue.add(write);
        if (this.writeWithResponse && !this.writing && originalQueueSize == 0) {
            this.writeIndex = startIndex;
            List pendingChunks = this.writeQueue.get(0).packets;
            this.writing = true;
            this.writeData(((byte[]) pendingChunks.get(this.writeIndex)), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        } else if (!this.writeWithResponse) {
            // In write-without-response mode this writes the first chunk of the head entry
            // directly. sendSettings, sendUserList and onSettingPublish do not call queueWrite in
            // that mode.
            this.writeData(this.writeQueue.get(0).packets.get(0), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    /**
     * Example: flags 9 gives 41 (0x29) on a connected link and 169 (0xA9) otherwise.
     */
    public final int getDeviceFlags() {
        // Every communication type other than Connect, broadcast included, takes the 0xA0 branch.
        // The result is sent as device_type in every encoded payload.
        BleNotifyData data = this.bleData;
        return data.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect ? data.deviceFlag | 0x20 : data.deviceFlag | 0xa0;
    }

    /**
     * Handles one packet status from the protocol buffer. Only Perfect packets are decoded; each
     * decoded map is then routed by package_type. A return inside the loop abandons the remaining
     * maps of the same packet and skips the decode-failure log, whereas continue moves on to the
     * next map.
     */
    public final void handlePacket(ICBleProtocolPacketData packet, String characteristicUuid) {
        ICBleProtocolPacketData.ICBlePacketStatus status = packet.status;
        if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger.error(this.device.getMacAddr(), "packet data error");
            return;
        }
        if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            // One packet can decode into several maps. An empty list means nothing was decoded,
            // and that case is logged after the loop.
            List<Map<String, Object>> parsedPackets = this.protocol.decodeData(packet.data, 0);
            for (Map<String, Object> parsedPacket : parsedPackets) {
                Integer cmd = (Integer) parsedPacket.get("package_type");
                // The whole decoded list is logged on each iteration, not only the current map.
                Logger.debug(this.device.getMacAddr(), "decode data:%s", DataFormatter.toText(parsedPackets));
                // real-time weight
                if (cmd == 0xD5) {
                    // state 0 is handled as a weight that is still changing. Any other state is
                    // handled as a stable reading that moves the measurement to its next step.
                    Integer state = (Integer) parsedPacket.get("state");
                    Integer electrode = (Integer) parsedPacket.get("dianji");
                    ((Integer) parsedPacket.get("supportZx")).intValue();
                    Integer phSupport = (Integer) parsedPacket.get("supportPh");
                    Integer hrSupport = (Integer) parsedPacket.get("supportHr");
                    Integer unit = (Integer) parsedPacket.get("unit");
                    Integer precisionLb = (Integer) parsedPacket.get("precision_lb");
                    Integer precisionKg = (Integer) parsedPacket.get("precision_kg");
                    double weightStLb = (Double) parsedPacket.get("weight_st_lb");
                    Integer weightStLbInt = (Integer) parsedPacket.get("weight_st");
                    double weightLb = (Double) parsedPacket.get("weight_lb");
                    Integer weightG = (Integer) parsedPacket.get("weight_g");
                    double weightKg = (Double) parsedPacket.get("weight_kg");
                    Integer kgDivision = (Integer) parsedPacket.get("kg_scale_division");
                    Integer lbDivision = (Integer) parsedPacket.get("lb_scale_division");
                    ((Integer) parsedPacket.get("has_temperature")).intValue();
                    // supportHr is refreshed from every weight packet, stable or not; supportPh is
                    // refreshed only on the stable path below.
                    this.supportHr = hrSupport == 1;
                    this.hrMeasuring = false;
                    if (state == 0) {
                        // An unstable reading while a measurement is still running closes that
                        // measurement. The old record is marked stabilized, its BMI is computed
                        // from weight_kg and the user's height, and MeasureOver is posted before
                        // weightData is cleared.
                        if (this.weightMeasuring) {
                            if (this.timeoutTask != null) {
                                this.timeoutTask.cancel();
                                this.timeoutTask = null;
                            }
                            if (this.weightData != null) {
                                this.weightData.isStabilized = true;
                                int height = this.userInfo.height;
                                this.weightData.bmi = BodyMetrics.calcBmi((float) this.weightData.weight_kg, height);
                                this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.weightData.clone());
                                this.weightData = null;
                            }
                        }
                        // All per-measurement state is reset, so the next stable packet is treated
                        // as the start of a new measurement.
                        this.measureFinished = false;
                        this.weightMeasuring = false;
                        this.centerData = null;
                        this.pendingWeightData = null;
                        boolean shouldNotify = false;
                        if (this.weightData == null) {
                            this.weightData = new ICWeightData();
                            this.weightData.bfa_type = this.userInfo.bfaType;
                        }
                        // A unit reported by the scale that differs from userInfo is copied into
                        // it and announced as an upload event with type 1. The stable path below
                        // does the same.
                        ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                        if (weightUnit != this.userInfo.weightUnit) {
                            this.userInfo.weightUnit = weightUnit;
                            shouldNotify = true;
                        }
                        if (shouldNotify) {
                            HashMap<String, Object> unitPayload = new HashMap<String, Object>();
                            unitPayload.put("unit", unit);
                            unitPayload.put("type", 1);
                            this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, unitPayload);
                        }
                        // Only a change of more than 0.0001 kg fills the fields and posts
                        // WeightData, so repeated identical readings are not posted again.
                        // Example: 62.35 followed by 62.35005 differs by 0.00005 and is ignored,
                        // while 62.36 differs by 0.01 and is posted.
                        boolean changed = Math.abs(weightKg - this.weightData.weight_kg) > 1.0E-4f;
                        this.weightData.isSupportHR = hrSupport == 1;
                        if (changed) {
                            this.weightData.kg_scale_division = kgDivision;
                            this.weightData.lb_scale_division = lbDivision;
                            this.weightData.electrode = electrode == 1 ? 8 : 4;
                            this.weightData.precision_kg = precisionKg;
                            this.weightData.precision_st_lb = precisionLb;
                            this.weightData.precision_lb = precisionLb;
                            this.weightData.weight_g = weightG;
                            this.weightData.weight_kg = weightKg;
                            this.weightData.weight_lb = weightLb;
                            this.weightData.weight_st = weightStLbInt;
                            this.weightData.weight_st_lb = weightStLb;
                            this.weightData.time = System.currentTimeMillis() / 1000L;
                            this.weightData.isStabilized = false;
                            this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, this.weightData.clone());
                        }
                        continue;
                    }
                    // This is the stable path. The unit is synced first, so a unit change is
                    // announced even when the packet is then ignored because a measurement is
                    // already running.
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    if (weightUnit != this.userInfo.weightUnit) {
                        this.userInfo.weightUnit = weightUnit;
                        HashMap<String, Object> unitPayload = new HashMap<String, Object>();
                        unitPayload.put("unit", unit);
                        unitPayload.put("type", 1);
                        this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, unitPayload);
                    }
                    // A second stable packet during one measurement returns from handlePacket
                    // entirely, so later maps in the same packet are not processed.
                    if (this.weightMeasuring) {
                        return;
                    }
                    if (this.weightData == null) {
                        this.weightData = new ICWeightData();
                        this.weightData.bfa_type = this.userInfo.bfaType;
                    }
                    // Because of the return above, weightMeasuring is false here and shouldNotify
                    // starts true, so every first stable packet copies its fields below.
                    boolean shouldNotify = !this.weightMeasuring;
                    this.weightMeasuring = true;
                    if (Math.abs(weightKg - this.weightData.weight_kg) > 1.0E-4f) {
                        shouldNotify = true;
                    }
                    this.weightData.isSupportHR = hrSupport == 1;
                    this.supportPh = phSupport == 1;
                    if (!shouldNotify) continue;
                    this.weightData.kg_scale_division = kgDivision;
                    this.weightData.lb_scale_division = lbDivision;
                    this.weightData.electrode = electrode == 1 ? 8 : 4;
                    this.weightData.precision_kg = precisionKg;
                    this.weightData.precision_st_lb = precisionLb;
                    this.weightData.precision_lb = precisionLb;
                    this.weightData.weight_g = weightG;
                    this.weightData.weight_kg = weightKg;
                    this.weightData.weight_lb = weightLb;
                    this.weightData.weight_st = weightStLbInt;
                    this.weightData.weight_st_lb = weightStLb;
                    this.weightData.time = System.currentTimeMillis() / 1000L;
                    // A plain weight scale has no further steps. The stable weight is final, so
                    // MeasureOver is posted at once and measureFinished makes later heart-rate
                    // packets be ignored.
                    if (this.bleData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeWeightScale) {
                        this.weightData.isStabilized = true;
                        int height = this.userInfo.height;
                        this.weightData.bmi = BodyMetrics.calcBmi((float) this.weightData.weight_kg, height);
                        this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.weightData.clone());
                        this.centerData = new ICWeightCenterData();
                        this.measureFinished = true;
                        this.weightData = null;
                        continue;
                    }
                    // A stabilized copy with BMI is prepared now, so the timeout can still finish
                    // the measurement if no balance, impedance or heart-rate packet arrives.
                    // temperature is forced to 0.
                    ICWeightData pendingWeight = this.weightData.clone();
                    pendingWeight.isStabilized = true;
                    pendingWeight.time = System.currentTimeMillis() / 1000L;
                    pendingWeight.temperature = 0.0;
                    int height = this.userInfo.height;
                    pendingWeight.bmi = BodyMetrics.calcBmi((float) this.weightData.weight_kg, height);
                    // finish with the stable weight if no further packet arrives in time
                    this.timeoutTask = new CountdownTimer(5000, new CountdownTimer.TimerCallback() {

                        // Runs when the timer expires without having been cancelled. It clears all
                        // measurement state and reports the pre-built copy: AdcResult first, only
                        // when the scale lacks balance support, then MeasureOver.
                        @Override
                        public void onTimeout() {
                            // The timer cancels itself and clears timeoutTask, so later packet
                            // handlers find nothing to cancel.
                            CountdownTimer timer = WeightScaleDevice.this.timeoutTask;
                            if (timer != null) {
                                timer.cancel();
                                WeightScaleDevice.this.timeoutTask = null;
                            }
                            WeightScaleDevice.this.measureFinished = true;
                            WeightScaleDevice.this.pendingWeightData = null;
                            WeightScaleDevice.this.centerData = null;
                            WeightScaleDevice.this.weightData = null;
                            if (!WeightScaleDevice.this.supportPh) {
                                WeightScaleDevice.this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepAdcResult, pendingWeight);
                            }
                            WeightScaleDevice.this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, pendingWeight);
                        }
                    });
                    this.timeoutTask.start();
                    // The live weight is posted first. pendingWeightData then keeps a reference to
                    // the same weightData object for the balance and impedance steps.
                    this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, this.weightData.clone());
                    this.pendingWeightData = this.weightData;
                    // With balance support the next input is 0xD0 packets, and AdcStart is posted
                    // once a balance reading stabilizes. Without balance support, AdcStart is
                    // posted right away.
                    if (this.supportPh) {
                        this.centerData = new ICWeightCenterData();
                        continue;
                    }
                    this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, this.pendingWeightData.clone());
                    continue;
                }
                // left/right balance
                if (cmd == 0xD0) {
                    // Any balance packet cancels the timeout, even one dropped further down, so
                    // from here the measurement ends only through later packets or a disconnect.
                    if (this.timeoutTask != null) {
                        this.timeoutTask.cancel();
                        this.timeoutTask = null;
                    }
                    // Balance data needs a stable weight to split. Without pendingWeightData,
                    // handling stops for the whole packet.
                    if (this.pendingWeightData == null) {
                        return;
                    }
                    Integer state = (Integer) parsedPacket.get("state");
                    double weightKgL = (Double) parsedPacket.get("weight_kg_l");
                    Integer weightGL = (Integer) parsedPacket.get("weight_g_l");
                    double weightPercentL = (Double) parsedPacket.get("weight_percent_l");
                    double pendingKg = this.pendingWeightData.weight_kg;
                    // The right side is the total minus the left, in grams here and in kg and lb
                    // below. Example: a total of 70000 g with 32500 g on the left gives 37500 g on
                    // the right.
                    Integer weightGR = this.pendingWeightData.weight_g - weightGL;
                    double roundedKgL = DataFormatter.kgToLb(weightKgL, 2);
                    double weightLb = this.pendingWeightData.weight_lb;
                    Integer precision = (Integer) parsedPacket.get("precision");
                    float percentL = (float) weightPercentL;
                    // When the scale reports a left share under 0.1 but more than 10 g on the
                    // left, the share is recomputed from grams. Example: 32500 of 70000 g gives
                    // 0.4642857 × 10000 = 4642.857, then / 100 = 46.42857 on the left and 53.57143
                    // on the right.
                    if (percentL < 0.1 && weightGL > 10) {
                        percentL = (float) (((double) ((float) (weightGL / (this.pendingWeightData.weight_g * 1.0) * 10000.0)) / 100.0));
                    }
                    float percentR = 100.0f - percentL;
                    Integer kgDivision = (Integer) parsedPacket.get("kg_scale_division");
                    Integer lbDivision = (Integer) parsedPacket.get("lb_scale_division");
                    boolean stabilized = state == 1;
                    // centerData exists only when balance data is expected: it is set on
                    // stabilization when supportPh is true, or for plain weight scales. Otherwise
                    // this map is skipped.
                    if (this.centerData == null) continue;
                    if (this.pendingWeightData == null) continue;
                    // An unstable reading whose left weight moved less than 0.001 kg since the
                    // last update is dropped, which ends handling of the packet. A stable reading
                    // always passes.
                    if (!stabilized && Math.abs(weightKgL - this.centerData.left_weight_kg) < 0.001) {
                        return;
                    }
                    ICWeightCenterData centerData = this.centerData;
                    double weightKgR = this.pendingWeightData.weight_kg - weightKgL;
                    centerData.left_weight_g = weightGL;
                    centerData.right_weight_g = weightGR;
                    centerData.kg_scale_division = kgDivision;
                    centerData.lb_scale_division = lbDivision;
                    centerData.isStabilized = state == 1;
                    centerData.time = System.currentTimeMillis() / 1000L;
                    centerData.leftPercent = percentL;
                    centerData.rightPercent = percentR;
                    centerData.left_weight_kg = weightKgL;
                    centerData.right_weight_kg = weightKgR;
                    // Left lb is converted from kg at the packet's precision, and right lb is the
                    // total lb minus left lb, so the two sides always add up to the stored total.
                    weightLb = DataFormatter.kgToLb(weightKgL, precision);
                    double weightLbR = this.pendingWeightData.weight_lb - weightLb;
                    // Stones are the truncated lb value divided by 14, and st_lb keeps the
                    // remainder with its fraction. Example: 150.6 lb gives (int) 150.6 = 150, then
                    // 150 / 14 = 10 st, and 150.6 − 140 = 10.6 lb.
                    Integer stR = (int) weightLbR / 14;
                    Integer stL = (int) weightLb / 14;
                    centerData.left_weight_lb = weightLb;
                    centerData.right_weight_lb = weightLbR;
                    centerData.left_weight_st = stL;
                    centerData.right_weight_st = stR;
                    centerData.left_weight_st_lb = weightLb - (double) (stL * 14);
                    centerData.right_weight_st_lb = weightLbR - (double) (stR * 14);
                    centerData.precision_kg = precision;
                    centerData.precision_lb = precision;
                    centerData.precision_st_lb = precision;
                    this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepMeasureCenterData, this.centerData.clone());
                    // Only a stabilized balance ends the balance phase. centerData is dropped, so
                    // later 0xD0 maps are skipped, and AdcStart is posted for the impedance step.
                    if (!this.centerData.isStabilized) continue;
                    this.centerData = null;
                    this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, this.weightData.clone());
                    continue;
                }
                // impedance
                if (cmd == 0xD6) {
                    // Impedance also cancels the timeout. From here the measurement ends through
                    // MeasureOver below or through the heart-rate step.
                    if (this.timeoutTask != null) {
                        this.timeoutTask.cancel();
                        this.timeoutTask = null;
                    }
                    // An impedance packet with no record, or with a record already marked
                    // stabilized, stops the whole packet. This ignores a repeated impedance packet
                    // after the result has been posted while heart rate is still pending.
                    if (this.weightData == null || this.weightData.isStabilized) {
                        return;
                    }
                    List<Double> impendences = (List<Double>) parsedPacket.get("adcs");
                    ((Integer) parsedPacket.get("device_type")).intValue();
                    // A non-zero alg_type from the scale overrides the user's configured body-fat
                    // type for this record.
                    Integer algType = (Integer) parsedPacket.get("alg_type");
                    ICConstant.ICBFAType bfaType = this.userInfo.bfaType;
                    if (algType != 0) {
                        bfaType = ICConstant.ICBFAType.valueOf(algType);
                    }
                    if (this.weightData == null) continue;
                    // Impedance values are assigned by count. Five values are rotated so that the
                    // last becomes imp and the first four become imp2 to imp5, with no conversion
                    // and no rebuilt list. Counts 1 to 4 are assigned in order. Any other count
                    // leaves the imp fields unchanged and still goes on to the body-fat step.
                    if (impendences.size() == 5) {
                        this.weightData.imp = (Double) impendences.get(4);
                        this.weightData.imp2 = (Double) impendences.get(0);
                        this.weightData.imp3 = (Double) impendences.get(1);
                        this.weightData.imp4 = (Double) impendences.get(2);
                        this.weightData.imp5 = (Double) impendences.get(3);
                    } else if (impendences.size() == 4) {
                        this.weightData.imp = (Double) impendences.get(0);
                        this.weightData.imp2 = (Double) impendences.get(1);
                        this.weightData.imp3 = (Double) impendences.get(2);
                        this.weightData.imp4 = (Double) impendences.get(3);
                        // impendences first holds the raw list, which is replaced below by a list
                        // of the converted values.
                        this.weightData.impendences = impendences;
                        // Readings at or above 1500 are passed to ImpedanceCalculator.calcImpedance with 1000
                        // subtracted, so 1650 is passed as 650. Readings below 1500 are kept as
                        // received.
                        if (this.weightData.imp >= 1500.0) {
                            this.weightData.imp = ImpedanceCalculator.calcImpedance(this.weightData.weight_kg, 10.0, -0.4, this.weightData.imp - 1000.0, 0.6, 10.0);
                        }
                        if (this.weightData.imp2 >= 1500.0) {
                            this.weightData.imp2 = ImpedanceCalculator.calcImpedance(this.weightData.weight_kg, 10.0, -0.4, this.weightData.imp2 - 1000.0, 0.6, 10.0);
                        }
                        if (this.weightData.imp3 >= 1500.0) {
                            this.weightData.imp3 = ImpedanceCalculator.calcImpedance(this.weightData.weight_kg, 10.0, -0.4, this.weightData.imp3 - 1000.0, 0.6, 10.0);
                        }
                        if (this.weightData.imp4 >= 1500.0) {
                            this.weightData.imp4 = ImpedanceCalculator.calcImpedance(this.weightData.weight_kg, 10.0, -0.4, this.weightData.imp4 - 1000.0, 0.6, 10.0);
                        }
                        // The rebuilt list holds the values after conversion, in imp, imp2, imp3,
                        // imp4 order.
                        ArrayList<Double> impArr = new ArrayList<Double>();
                        impArr.add(this.weightData.imp);
                        impArr.add(this.weightData.imp2);
                        impArr.add(this.weightData.imp3);
                        impArr.add(this.weightData.imp4);
                        this.weightData.impendences = impArr;
                    } else if (impendences.size() == 3) {
                        this.weightData.imp = (Double) impendences.get(0);
                        this.weightData.imp2 = (Double) impendences.get(1);
                        this.weightData.imp3 = (Double) impendences.get(2);
                        this.weightData.impendences = impendences;
                        if (this.weightData.imp >= 1500.0) {
                            this.weightData.imp = ImpedanceCalculator.calcImpedance(this.weightData.weight_kg, 10.0, -0.4, this.weightData.imp - 1000.0, 0.6, 10.0);
                        }
                        if (this.weightData.imp2 >= 1500.0) {
                            this.weightData.imp2 = ImpedanceCalculator.calcImpedance(this.weightData.weight_kg, 10.0, -0.4, this.weightData.imp2 - 1000.0, 0.6, 10.0);
                        }
                        if (this.weightData.imp3 >= 1500.0) {
                            this.weightData.imp3 = ImpedanceCalculator.calcImpedance(this.weightData.weight_kg, 10.0, -0.4, this.weightData.imp3 - 1000.0, 0.6, 10.0);
                        }
                        ArrayList<Double> impArr = new ArrayList<Double>();
                        impArr.add(this.weightData.imp);
                        impArr.add(this.weightData.imp2);
                        impArr.add(this.weightData.imp3);
                        this.weightData.impendences = impArr;
                    } else if (impendences.size() == 2) {
                        this.weightData.imp = (Double) impendences.get(0);
                        this.weightData.imp2 = (Double) impendences.get(1);
                        this.weightData.impendences = impendences;
                        if (this.weightData.imp >= 1500.0) {
                            this.weightData.imp = ImpedanceCalculator.calcImpedance(this.weightData.weight_kg, 10.0, -0.4, this.weightData.imp - 1000.0, 0.6, 10.0);
                        }
                        if (this.weightData.imp2 >= 1500.0) {
                            this.weightData.imp2 = ImpedanceCalculator.calcImpedance(this.weightData.weight_kg, 10.0, -0.4, this.weightData.imp2 - 1000.0, 0.6, 10.0);
                        }
                        ArrayList<Double> impArr = new ArrayList<Double>();
                        impArr.add(this.weightData.imp);
                        impArr.add(this.weightData.imp2);
                        this.weightData.impendences = impArr;
                    } else if (impendences.size() == 1) {
                        this.weightData.imp = (Double) impendences.get(0);
                        if (this.weightData.imp >= 1500.0) {
                            this.weightData.imp = ImpedanceCalculator.calcImpedance(this.weightData.weight_kg, 10.0, -0.4, this.weightData.imp - 1000.0, 0.6, 10.0);
                            // Only in the single-value case, and only when that value needed
                            // conversion, does the isWellueDevice rule switch algorithm type 35 to
                            // body-fat type 23. The history branch applies this rule whatever the
                            // impedance.
                            if (this.isWellueDevice && algType == 35) {
                                bfaType = ICConstant.ICBFAType.valueOf(23);
                            }
                        }
                        ArrayList<Double> impArr = new ArrayList<Double>();
                        impArr.add(this.weightData.imp);
                        this.weightData.impendences = impArr;
                    }
                    // The record is finalized before calcBodyFat runs, so the calculation sees the
                    // final bfa_type, impedances and weight.
                    this.weightData.isStabilized = true;
                    this.weightData.temperature = 0.0;
                    this.weightData.time = System.currentTimeMillis() / 1000L;
                    this.weightData.data_calc_type = 0;
                    this.weightData.bfa_type = bfaType;
                    BodyMetrics.calcBodyFat(this.weightData, this.userInfo);
                    this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepAdcResult, this.weightData.clone());
                    // With heart-rate support the record stays in weightData, now stabilized, and
                    // waits for a 0xD7 result. Without it, the measurement ends here.
                    if (this.supportHr) {
                        this.hrMeasuring = true;
                        this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepHrStart, this.weightData.clone());
                    } else {
                        this.measureFinished = true;
                        this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.weightData.clone());
                        this.weightData = null;
                    }
                    continue;
                }
                // heart rate
                if (cmd == 0xD7) {
                    // Heart-rate packets cancel the timeout. They are ignored once the measurement
                    // has ended or when there is no record.
                    if (this.timeoutTask != null) {
                        this.timeoutTask.cancel();
                        this.timeoutTask = null;
                    }
                    if (this.measureFinished) return;
                    if (this.weightData == null) return;
                    Integer dataType = (Integer) parsedPacket.get("data_type");
                    // data_type 0 carries the final heart rate and closes the measurement.
                    // data_type 1 carries a state, which is forwarded as an upload event with type
                    // 10. Other data types are skipped.
                    if (dataType == 0) {
                        this.measureFinished = true;
                        Integer hr = (Integer) parsedPacket.get("hr");
                        this.hrMeasuring = false;
                        this.weightData.hr = hr;
                        this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepHrResult, this.weightData.clone());
                        this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.weightData.clone());
                        this.weightData = null;
                        continue;
                    }
                    if (dataType != 1) continue;
                    Integer dataState = (Integer) parsedPacket.get("state");
                    HashMap<String, Object> statePayload = new HashMap<String, Object>();
                    statePayload.put("state", dataState);
                    statePayload.put("type", 10);
                    this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, statePayload);
                    continue;
                }
                // stored history record
                if (cmd == 0xD8) {
                    // A stored record is rebuilt without touching the live measurement fields. A
                    // new ICWeightHistoryData is filled from the nested weight and coord maps and
                    // posted as a single upload event, not through notifyMeasure.
                    Map oldData = (Map) parsedPacket.get("weight");
                    Map oldCenterData = (Map) parsedPacket.get("coord");
                    List impendences = (List) parsedPacket.get("adcs");
                    Integer hr = (Integer) parsedPacket.get("hr");
                    Integer time = (Integer) parsedPacket.get("time");
                    ((Integer) parsedPacket.get("uint")).intValue();
                    Integer algType = (Integer) parsedPacket.get("alg_type");
                    ((Integer) parsedPacket.get("device_type")).intValue();
                    ICWeightHistoryData weightData = new ICWeightHistoryData();
                    weightData.bfa_type = this.userInfo.bfaType;
                    Integer electrode = (Integer) oldData.get("dianji");
                    ((Integer) oldData.get("supportZx")).intValue();
                    Integer phSupport = (Integer) oldData.get("supportPh");
                    ((Integer) oldData.get("supportHr")).intValue();
                    Integer precisionLb = (Integer) oldData.get("precision_lb");
                    Integer precisionKg = (Integer) oldData.get("precision_kg");
                    double weightStLb = (Double) oldData.get("weight_st_lb");
                    Integer weightStLbInt = (Integer) oldData.get("weight_st");
                    double weightLb = (Double) oldData.get("weight_lb");
                    Integer weightG = (Integer) oldData.get("weight_g");
                    double weightKg = (Double) oldData.get("weight_kg");
                    Integer kgDivision = (Integer) oldData.get("kg_scale_division");
                    Integer lbDivision = (Integer) oldData.get("lb_scale_division");
                    ((Integer) oldData.get("has_temperature")).intValue();
                    weightData.kg_scale_division = kgDivision;
                    weightData.lb_scale_division = lbDivision;
                    weightData.electrode = electrode == 1 ? 8 : 4;
                    weightData.precision_kg = precisionKg;
                    weightData.precision_st_lb = precisionLb;
                    weightData.precision_lb = precisionLb;
                    weightData.weight_g = weightG;
                    weightData.weight_kg = weightKg;
                    weightData.weight_lb = weightLb;
                    weightData.weight_st = weightStLbInt;
                    weightData.weight_st_lb = weightStLb;
                    weightData.time = time;
                    // The body-fat type is the user's setting, overridden by a non-zero alg_type,
                    // then by 23 when isWellueDevice holds and the type is 35.
                    ICConstant.ICBFAType bfaType = this.userInfo.bfaType;
                    if (algType != 0) {
                        bfaType = ICConstant.ICBFAType.valueOf(algType);
                    }
                    if (this.isWellueDevice && algType == 35) {
                        bfaType = ICConstant.ICBFAType.valueOf(23);
                    }
                    // Impedance values are assigned and converted by the same count rules as in
                    // the live 0xD6 branch.
                    if (impendences.size() == 5) {
                        weightData.imp = (Double) impendences.get(4);
                        weightData.imp2 = (Double) impendences.get(0);
                        weightData.imp3 = (Double) impendences.get(1);
                        weightData.imp4 = (Double) impendences.get(2);
                        weightData.imp5 = (Double) impendences.get(3);
                    } else if (impendences.size() == 4) {
                        weightData.imp = (Double) impendences.get(0);
                        weightData.imp2 = (Double) impendences.get(1);
                        weightData.imp3 = (Double) impendences.get(2);
                        weightData.imp4 = (Double) impendences.get(3);
                        weightData.impendences = impendences;
                        if (weightData.imp >= 1500.0) {
                            weightData.imp = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10.0, -0.4, weightData.imp - 1000.0, 0.6, 10.0);
                        }
                        if (weightData.imp2 >= 1500.0) {
                            weightData.imp2 = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10.0, -0.4, weightData.imp2 - 1000.0, 0.6, 10.0);
                        }
                        if (weightData.imp3 >= 1500.0) {
                            weightData.imp3 = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10.0, -0.4, weightData.imp3 - 1000.0, 0.6, 10.0);
                        }
                        if (weightData.imp4 >= 1500.0) {
                            weightData.imp4 = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10.0, -0.4, weightData.imp4 - 1000.0, 0.6, 10.0);
                        }
                        ArrayList<Double> impArr = new ArrayList<Double>();
                        impArr.add(weightData.imp);
                        impArr.add(weightData.imp2);
                        impArr.add(weightData.imp3);
                        impArr.add(weightData.imp4);
                        weightData.impendences = impArr;
                    } else if (impendences.size() == 3) {
                        weightData.imp = (Double) impendences.get(0);
                        weightData.imp2 = (Double) impendences.get(1);
                        weightData.imp3 = (Double) impendences.get(2);
                        weightData.impendences = impendences;
                        if (weightData.imp >= 1500.0) {
                            weightData.imp = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10.0, -0.4, weightData.imp - 1000.0, 0.6, 10.0);
                        }
                        if (weightData.imp2 >= 1500.0) {
                            weightData.imp2 = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10.0, -0.4, weightData.imp2 - 1000.0, 0.6, 10.0);
                        }
                        if (weightData.imp3 >= 1500.0) {
                            weightData.imp3 = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10.0, -0.4, weightData.imp3 - 1000.0, 0.6, 10.0);
                        }
                        ArrayList<Double> impArr = new ArrayList<Double>();
                        impArr.add(weightData.imp);
                        impArr.add(weightData.imp2);
                        impArr.add(weightData.imp3);
                        weightData.impendences = impArr;
                    } else if (impendences.size() == 2) {
                        weightData.imp = (Double) impendences.get(0);
                        weightData.imp2 = (Double) impendences.get(1);
                        weightData.impendences = impendences;
                        if (weightData.imp >= 1500.0) {
                            weightData.imp = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10.0, -0.4, weightData.imp - 1000.0, 0.6, 10.0);
                        }
                        if (weightData.imp2 >= 1500.0) {
                            weightData.imp2 = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10.0, -0.4, weightData.imp2 - 1000.0, 0.6, 10.0);
                        }
                        ArrayList<Double> impArr = new ArrayList<Double>();
                        impArr.add(weightData.imp);
                        impArr.add(weightData.imp2);
                        weightData.impendences = impArr;
                    } else if (impendences.size() == 1) {
                        weightData.imp = (Double) impendences.get(0);
                        if (weightData.imp >= 1500.0) {
                            // Unlike the other counts, the single-value case truncates to int
                            // before subtracting 1000. Example: 1650.7 becomes 1650, and 650 is
                            // passed to calcImpedance.
                            weightData.imp = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10.0, -0.4, (int) weightData.imp - 1000, 0.6, 10.0);
                        }
                        ArrayList<Double> impArr = new ArrayList<Double>();
                        impArr.add(weightData.imp);
                        weightData.impendences = impArr;
                    }
                    weightData.hr = hr;
                    // Balance is rebuilt only when the stored weight says the scale supports it;
                    // the coord map must then be present.
                    if (phSupport == 1) {
                        weightData.centerData = new ICWeightCenterData();
                        double weightKgL = (Double) oldCenterData.get("weight_kg_l");
                        Integer weightGL = (Integer) oldCenterData.get("weight_g_l");
                        // weightG and weightLb are reused for the right side, as the total minus
                        // the left. Left lb here always uses precision 2, whatever precision the
                        // coord map gives.
                        weightG = weightData.weight_g - weightGL;
                        double weightLb2 = DataFormatter.kgToLb(weightKgL, 2);
                        weightLb = weightData.weight_lb - weightLb2;
                        Integer stL = (int) weightLb2 / 14;
                        Integer stR = (int) weightLb / 14;
                        double weightStLbL = weightLb2 - (double) (stL * 14);
                        double weightStLbR = weightLb - (double) (stR * 14);
                        Integer precision2 = (Integer) oldCenterData.get("precision");
                        // The left share is always recomputed from grams here, without the live
                        // branch's check on the reported share. Example: 31000 of 62000 g gives
                        // 50.0 left and 50.0 right.
                        float percentL = (float) ((float) (weightGL / (weightData.weight_g * 1.0) * 10000.0) / 100.0);
                        float percentR = 100.0f - percentL;
                        kgDivision = (Integer) oldCenterData.get("kg_scale_division");
                        lbDivision = (Integer) oldCenterData.get("lb_scale_division");
                        double weightKgR = weightData.weight_kg - weightKgL;
                        ICWeightCenterData centerData = weightData.centerData;
                        centerData.left_weight_g = weightGL;
                        centerData.right_weight_g = weightG;
                        centerData.kg_scale_division = kgDivision;
                        centerData.lb_scale_division = lbDivision;
                        centerData.isStabilized = true;
                        centerData.time = time;
                        centerData.leftPercent = percentL;
                        centerData.rightPercent = percentR;
                        centerData.left_weight_kg = weightKgL;
                        centerData.right_weight_kg = weightKgR;
                        centerData.left_weight_lb = weightLb2;
                        centerData.right_weight_lb = weightLb;
                        centerData.left_weight_st = stL;
                        centerData.right_weight_st = stR;
                        centerData.left_weight_st_lb = weightStLbL;
                        centerData.right_weight_st_lb = weightStLbR;
                        centerData.precision_kg = precision2;
                        centerData.precision_lb = precision2;
                        centerData.precision_st_lb = precision2;
                    }
                    // No body-fat calculation runs for stored records; only the calculation type
                    // and the resolved bfa_type are set before posting.
                    weightData.data_calc_type = 0;
                    weightData.bfa_type = bfaType;
                    this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData);
                    continue;
                }
                // session id reported by the scale
                if (cmd != 0xDD) continue;
                // Any package_type other than those handled above reaches the continue and is
                // skipped. For 0xDD, the sid string is wrapped under the data and type keys and
                // posted.
                String sid = (String) parsedPacket.get("sid");
                HashMap<String, Object> outerPayload = new HashMap<String, Object>();
                outerPayload.put("data", sid);
                outerPayload.put("type", 1048576);
                this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, outerPayload);
            }
            // Reached only when no branch returned early. An empty decode result is logged
            // together with the raw packet bytes in hex.
            if (parsedPackets.size() != 0) return;
            Logger.error(this.device.getMacAddr(), "decode failed:%s", DataFormatter.toHex(packet.data));
            return;
        }
        // Of the remaining statuses, only VerifyError is logged; Imperfect and any other status
        // return without logging.
        if (status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
            return;
        }
        if (status != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) return;
        Logger.error(this.device.getMacAddr(), "verify data error");
    }

    /**
     * Each measurement step is posted as one UploadDataEx event that wraps the step and its
     * payload. Most callers pass clone() results rather than the live records; the timeout
     * callback passes its pre-built copy directly.
     */
    public final void notifyMeasure(ICConstant.ICMeasureStep step, Object data) {
        MeasureStepData event = new MeasureStepData();
        event.step = step;
        event.data = data;
        this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDataEx, event);
    }

    /**
     * Encodes the current user's profile, the clock, the UTC offset and the enabled features into
     * one settings message for FFB1. The package type is 3 for device flags 9 and 10, and 1
     * otherwise.
     */
    public final void sendSettings() {
        int time = (int)(System.currentTimeMillis() / 1000L);
        // getOffset includes any daylight saving now in effect. Example: UTC+8 gives 28800000 ms,
        // sent as 28800 s.
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        int timezoneOffset = offset / 1000;
        HashMap<String, Object> settingsPayload = new HashMap<String, Object>();
        settingsPayload.put("device_type", this.getDeviceFlags());
        settingsPayload.put("time", time);
        settingsPayload.put("utc_offset", timezoneOffset);
        settingsPayload.put("unit", this.userInfo.weightUnit.getValue());
        settingsPayload.put("user_index", 1);
        settingsPayload.put("height", this.userInfo.height);
        settingsPayload.put("weight", this.userInfo.weight);
        settingsPayload.put("target_weight", this.userInfo.targetWeight);
        settingsPayload.put("weight_type", this.userInfo.weightDirection);
        // sex is sent as 1 when its enum ordinal is 1 and as 2 for any other value, whereas
        // sendUserList sends the raw ordinal.
        settingsPayload.put("sex", this.userInfo.sex.ordinal() == 1 ? 1 : 2);
        settingsPayload.put("age", this.userInfo.age);
        settingsPayload.put("fun_open_imp", this.userInfo.enableMeasureImpendence ? 1 : 0);
        settingsPayload.put("fun_open_banlance", this.userInfo.enableMeasureBalance ? 1 : 0);
        settingsPayload.put("fun_open_hr", this.userInfo.enableMeasureHr ? 1 : 0);
        settingsPayload.put("fun_open_gravity", this.userInfo.enableMeasureGravity ? 1 : 0);
        int deviceFlags = this.bleData.deviceFlag;
        int packageType;
        if (deviceFlags != 9 && deviceFlags != 10) {
            packageType = 1;
        } else {
            packageType = 3;
        }
        // A null or empty encoding sends nothing and gives the caller no signal.
        List infoData = this.protocol.encodeData(settingsPayload, packageType);
        if (infoData == null) return;
        if (infoData.size() <= 0) return;
        // In with-response mode every chunk is queued; in without-response mode only the first
        // chunk of the encoded message is written.
        if (this.writeWithResponse) {
            this.queueWrite(infoData);
            return;
        }
        byte[] bytes = (byte[])infoData.get(0);
        this.writeData(bytes, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }

    /**
     * Encodes every entry of userInfoList into one user-list message. The package type is 4 for
     * device flags 9 and 10, and 2 otherwise. An empty user list still passes an empty users array
     * to encodeData.
     */
    public final void sendUserList() {
        List<ICUserInfo> users = this.userInfoList;
        ArrayList<HashMap> userPayloads = new ArrayList<HashMap>();
        for (ICUserInfo user : users) {
            HashMap<String, Object> u = new HashMap<String, Object>();
            u.put("user_index", user.userIndex);
            u.put("height", user.height);
            u.put("weight", user.weight);
            u.put("sex", user.sex.ordinal());
            u.put("age", user.age);
            u.put("target_weight", user.targetWeight);
            u.put("weight_type", user.weightDirection);
            userPayloads.add(u);
        }
        HashMap<String, Object> usersData = new HashMap<String, Object>();
        usersData.put("device_type", this.getDeviceFlags());
        usersData.put("users", userPayloads);
        int deviceFlags = this.bleData.deviceFlag;
        int packageType;
        if (deviceFlags != 9 && deviceFlags != 10) {
            packageType = 2;
        } else {
            packageType = 4;
        }
        List<byte[]> packets = this.protocol.encodeData(usersData, packageType);
        if (packets == null) return;
        if (packets.size() <= 0) return;
        if (this.writeWithResponse) {
            this.queueWrite(packets);
            return;
        }
        // In without-response mode each chunk is written back to back, without waiting for
        // completions.
        for (byte[] bytes : packets) {
            this.writeData(bytes, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    @Override
    public final void release() {
        // Any pending measurement timeout is cancelled and dropped before the base class release
        // runs, as disconnect handling also does.
        if (this.timeoutTask != null) {
            this.timeoutTask.cancel();
            this.timeoutTask = null;
        }
        super.release();
    }

    /**
     * Resets all per-session state before any BLE activity. A broadcast scale has no connection,
     * so Connected is posted at once and data arrives only through scanning. Any other scale calls
     * connect(), which continues in onConnectStateChanged.
     */
    @Override
    public final void onStart() {
        this.ready = false;
        this.errorCount = 0;
        this.uuidList = new ArrayList();
        // The advertised name must match exactly, including case; a null name gives false.
        this.isWellueDevice = "Wellue pro".equals(this.bleData.name);
        this.uuidIndex = 0;
        this.deviceInfo = new ICDeviceInfo();
        this.deviceInfo.mac = this.device.macAddr;
        this.weightMeasuring = false;
        this.measureFinished = false;
        this.supportPh = false;
        this.supportHr = false;
        // Writes start in queued with-response mode until FFB0 discovery shows that FFB1 accepts
        // writes without response.
        this.writeWithResponse = true;
        this.hrMeasuring = false;
        this.writing = false;
        this.writeQueue = new ArrayList();
        this.writeIndex = 0;
        // A new protocol instance is created on each start, so no decoder state carries over from
        // an earlier session.
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScaleNew2);
        if (this.bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            this.startScan();
            return;
        }
        this.connect();
    }

    @Override
    public final void onStop() {
        this.cleanUp();
    }

    /**
     * A connected state starts service discovery. Every other state tears down the measurement and
     * posts a disconnect event.
     */
    @Override
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception error) {
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.discoverServices();
            return;
        }
        if (this.timeoutTask != null) {
            this.timeoutTask.cancel();
            this.timeoutTask = null;
        }
        this.weightMeasuring = false;
        // A heart-rate phase cut off by the link closes the measurement with hr 0, posting
        // HrResult and then MeasureOver. Earlier phases, such as waiting for balance or impedance,
        // are dropped without a MeasureOver.
        if (this.hrMeasuring && !this.measureFinished) {
            this.measureFinished = true;
            this.weightData.hr = 0;
            this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepHrResult, this.weightData.clone());
            this.notifyMeasure(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.weightData.clone());
            this.weightData = null;
        }
        this.cleanUp();
        this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
    }

    /**
     * Handles discovery results for two services in turn. The Device Information service (0x180A)
     * has its characteristics read one at a time. For FFB0, the write property of FFB1 is checked
     * before notifications on FFB2 are enabled.
     */
    @Override
    public final void onCharacteristicsDiscovered(String serviceUuid, ArrayList characteristics, Exception error) {
        // After an error, discovery is retried once for the same service. The second error in the
        // session disconnects, since errorCount is reset only in onStart.
        if (error != null) {
            ++this.errorCount;
            if (this.errorCount >= 2) {
                this.disconnect();
            } else {
                // A failed Device Information discovery also clears deviceInfoNotSupported before
                // the retry.
                if (serviceUuid.equals("0000180a-0000-1000-8000-00805f9b34fb".toLowerCase())) {
                    this.deviceInfoNotSupported = false;
                }
                this.discoverCharacteristics(serviceUuid);
            }
            return;
        }
        if (serviceUuid.equalsIgnoreCase("0000180a-0000-1000-8000-00805f9b34fb")) {
            Iterator iterator = characteristics.iterator();
            while (iterator.hasNext()) {
                BleCharacteristic bleCharacteristic = (BleCharacteristic) iterator.next();
                this.uuidList.add(bleCharacteristic.uuid);
            }
            // Reads the first characteristic and moves uuidIndex to 1. Each read result in
            // onDataReceived then issues the next read until all have been read.
            this.readCharacteristic("0000180a-0000-1000-8000-00805f9b34fb", this.uuidList.get(this.uuidIndex));
            ++this.uuidIndex;
            return;
        }
        if (serviceUuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            Iterator iterator = characteristics.iterator();
            while (iterator.hasNext()) {
                BleCharacteristic bleCharacteristic = (BleCharacteristic) iterator.next();
                // The loop stops at FFB1 only when its properties masked with the
                // write-without-response value give exactly 1; writes then switch to direct mode.
                // Any other characteristic or mask result keeps the default with-response mode.
                if (!bleCharacteristic.uuid.equalsIgnoreCase("0000FFB1-0000-1000-8000-00805F9B34FB") || (ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue() & bleCharacteristic.properties.intValue()) != 1) continue;
                this.writeWithResponse = false;
                break;
            }
            // Notification setup finishes in onNotifyStateChanged, which sends the initial
            // messages.
            this.setNotify("0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB2-0000-1000-8000-00805F9B34FB", true);
        }
    }

    /**
     * Picks the first service to explore: the Device Information service when it is listed, so its
     * values are read before FFB0, and otherwise FFB0 directly. A discovery error or a null list
     * disconnects.
     */
    @Override
    public final void onServicesDiscovered(Exception error, List services) {
        if (error != null || services == null) {
            this.disconnect();
            return;
        }
        // services is searched for the lowercase UUID string. A match also clears
        // deviceInfoNotSupported, so the device info is posted once setup finishes.
        if (services.contains("0000180a-0000-1000-8000-00805f9b34fb") || services.contains("0000180a-0000-1000-8000-00805f9b34fb".toLowerCase())) {
            this.deviceInfoNotSupported = false;
            this.discoverCharacteristics("0000180a-0000-1000-8000-00805f9b34fb");
            return;
        }
        this.discoverCharacteristics("0000FFB0-0000-1000-8000-00805F9B34FB");
    }

    /**
     * Broadcast path: advertisement payloads go through the same protocol buffer and packet
     * handler as notifications. For connected scales this overload ignores all data.
     */
    @Override
    public final void onDataReceived(BleNotifyData notifyData) {
        byte[] data = notifyData.data;
        if (data == null) return;
        if (this.bleData.communicationType != ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) return;
        ICBleProtocolPacketData packet = this.protocol.addData(data);
        this.handlePacket(packet, "A");
    }

    /**
     * Applies a setting request from the app. Requests are refused for broadcast scales and fail
     * until the initial sync has set ready. Success here means the message was written or queued,
     * not that the scale acknowledged it.
     */
    @Override
    public final void onSettingPublish(Integer requestId, ICSettingPublishEvent.ICSettingPublishCode code, Object data) {
        BleNotifyData notifyData = this.bleData;
        if (notifyData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return;
        }
        if (!this.ready) {
            this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }
        // A unit change is stored in userInfo and sent to the scale inside the full settings
        // message.
        if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            ICConstant.ICWeightUnit unit = (ICConstant.ICWeightUnit) data;
            this.userInfo.weightUnit = unit;
            this.sendSettings();
            this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            return;
        }
        if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleConfigWifi) {
            // Wi-Fi, server and extra-parameter requests are accepted only when the device flag is
            // exactly 10.
            if (this.bleData.deviceFlag != 10) {
                this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                return;
            }
            HashMap dictData = (HashMap)data;
            String ssid = dictData.get("ssid").toString();
            String password = dictData.get("password").toString();
            HashMap<String, Object> wfPayload = new HashMap<String, Object>();
            wfPayload.put("device_type", this.getDeviceFlags());
            wfPayload.put("ssid", ssid);
            wfPayload.put("password", password);
            // Package type 219 is used for the ssid and password payload, 220 for the server URL
            // and 221 for the extra parameter. A null or empty encoding is still reported as
            // Success.
            List infoData = this.protocol.encodeData(wfPayload, 219);
            if (infoData == null) {
                this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                return;
            }
            if (infoData.size() <= 0) {
                this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                return;
            }
            // In with-response mode all chunks are queued; otherwise every chunk is written
            // directly, back to back.
            if (this.writeWithResponse) {
                this.queueWrite(infoData);
                this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                return;
            }
            Iterator iterator = infoData.iterator();
            while (iterator.hasNext()) {
                byte[] bytes = (byte[]) iterator.next();
                this.writeData(bytes, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            }
            this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            return;
        }
        if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleServerUrl) {
            if (this.bleData.deviceFlag != 10) {
                this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                return;
            }
            HashMap dictData = (HashMap)data;
            String url = dictData.get("server").toString();
            HashMap<String, Object> urlPayload = new HashMap<String, Object>();
            urlPayload.put("device_type", this.getDeviceFlags());
            urlPayload.put("url", url);
            List infoData = this.protocol.encodeData(urlPayload, 220);
            if (infoData == null) {
                this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                return;
            }
            if (infoData.size() <= 0) {
                this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                return;
            }
            if (this.writeWithResponse) {
                this.queueWrite(infoData);
                this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                return;
            }
            Iterator iterator = infoData.iterator();
            while (iterator.hasNext()) {
                byte[] bytes = (byte[]) iterator.next();
                this.writeData(bytes, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            }
            this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            return;
        }
        if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleOtherParam) {
            if (this.bleData.deviceFlag != 10) {
                this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                return;
            }
            HashMap dictData = (HashMap)data;
            Integer type = (Integer)dictData.get("type");
            Integer subType = (Integer)dictData.get("subType");
            // Only type 0 is handled: subType becomes the payload type and param is sent under the
            // sid key. Other types report FunctionIsNotSupport.
            if (type == 0) {
                String param = (String)dictData.get("param");
                HashMap<String, Object> envPayload = new HashMap<String, Object>();
                envPayload.put("device_type", this.getDeviceFlags());
                envPayload.put("type", subType);
                envPayload.put("sid", param);
                List infoData = this.protocol.encodeData(envPayload, 221);
                if (infoData == null) {
                    this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                    return;
                }
                if (infoData.size() <= 0) {
                    this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                    return;
                }
                if (this.writeWithResponse) {
                    this.queueWrite(infoData);
                    this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                    return;
                }
                Iterator iterator = infoData.iterator();
                while (iterator.hasNext()) {
                    byte[] bytes = (byte[]) iterator.next();
                    this.writeData(bytes, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
                }
                this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                return;
            }
            this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            return;
        }
        // Any other setting code is unsupported for this scale.
        this.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }

    /**
     * Last step of connection setup. After an error the link is dropped. Otherwise the user list
     * and settings are sent, ready is set so setting requests are accepted, and Connected is
     * posted, followed by the device info when the Device Information service was read.
     */
    @Override
    public final void onNotifyStateChanged(String serviceUuid, BleCharacteristic characteristic, Exception error) {
        if (this.stopped) return;
        if (error != null) {
            this.disconnect();
            return;
        }
        // user list and settings are sent twice, with short pauses between writes
        try {
            // Each sleep blocks the calling thread for 50 ms, 200 ms over the whole sequence, and
            // an interrupt is only printed before the sequence continues. In with-response mode
            // the four messages are queued and go out one chunk per write completion.
            Thread.sleep(50L);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        this.sendUserList();
        try {
            Thread.sleep(50L);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        this.sendSettings();
        try {
            Thread.sleep(50L);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        this.sendUserList();
        try {
            Thread.sleep(50L);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        this.sendSettings();
        // ready becomes true only after the whole sync, and it gates every request handled by
        // onSettingPublish.
        this.ready = true;
        this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        // deviceInfo is complete at this point: when the Device Information service exists, FFB0
        // discovery, and so this callback, starts only after every read of that service has
        // returned.
        if (this.deviceInfoNotSupported) return;
        this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo, this.deviceInfo.clone());
    }

    /**
     * Any profile change resends the full settings message, with no ready check, unlike
     * onSettingPublish.
     */
    @Override
    public final void onUserInfoChanged(ICUserInfo oldInfo, ICUserInfo newInfo) {
        this.sendSettings();
    }

    /**
     * The whole user list is resent, not only the changed entry.
     */
    @Override
    public final void onUserListChanged() {
        this.sendUserList();
    }

    /**
     * Handles read and notification results. Device Information reads fill deviceInfo and chain to
     * the next read, FFB0 data goes to the protocol decoder, and results for other services are
     * ignored.
     */
    @Override
    public final void onDataReceived(byte[] data, String serviceUuid, BleCharacteristic characteristic, Exception error) {
        if (serviceUuid.equalsIgnoreCase("0000180a-0000-1000-8000-00805f9b34fb")) {
            // The System ID characteristic (2A23) is not decoded; the MAC address of the connected
            // device is stored instead.
            if (characteristic.uuid.equalsIgnoreCase("00002a23-0000-1000-8000-00805f9b34fb")) {
                this.deviceInfo.mac = this.device.macAddr;
            } else if (characteristic.uuid.equalsIgnoreCase("00002a24-0000-1000-8000-00805f9b34fb")) {
                // An empty value, or one starting with a zero byte, is stored as an empty string.
                // Otherwise the bytes are decoded with the platform default charset and a label
                // text is removed if present. The same pattern repeats for serial number (2A25, no
                // label removed), firmware (2A26), software (2A28), hardware (2A27) and
                // manufacturer (2A29).
                if (data != null && data.length != 0) {
                    byte firstByte = data[0];
                    if (firstByte != 0) {
                        this.deviceInfo.model = new String(data);
                        ICDeviceInfo replace = this.deviceInfo;
                        if (replace.model != null) {
                            replace.model = replace.model.replace("Model Number", "");
                        }
                    } else {
                        this.deviceInfo.model = "";
                    }
                } else {
                    this.deviceInfo.model = "";
                }
            } else if (characteristic.uuid.equalsIgnoreCase("00002a25-0000-1000-8000-00805f9b34fb")) {
                if (data != null && data.length != 0) {
                    byte firstByte = data[0];
                    if (firstByte != 0) {
                        this.deviceInfo.sn = new String(data);
                    } else {
                        this.deviceInfo.sn = "";
                    }
                } else {
                    this.deviceInfo.sn = "";
                }
            } else if (characteristic.uuid.equalsIgnoreCase("00002a26-0000-1000-8000-00805f9b34fb")) {
                if (data != null && data.length != 0) {
                    byte firstByte = data[0];
                    if (firstByte != 0) {
                        this.deviceInfo.firmwareVer = new String(data);
                        ICDeviceInfo replace = this.deviceInfo;
                        if (replace.firmwareVer != null) {
                            replace.firmwareVer = replace.firmwareVer.replace("Serial Number", "");
                        }
                    } else {
                        this.deviceInfo.firmwareVer = "";
                    }
                } else {
                    this.deviceInfo.firmwareVer = "";
                }
            } else if (characteristic.uuid.equalsIgnoreCase("00002a28-0000-1000-8000-00805f9b34fb")) {
                if (data != null && data.length != 0) {
                    byte firstByte = data[0];
                    if (firstByte != 0) {
                        this.deviceInfo.softwareVer = new String(data);
                        ICDeviceInfo replace = this.deviceInfo;
                        if (replace.softwareVer != null) {
                            replace.softwareVer = replace.softwareVer.replace("Software Revision", "");
                        }
                    } else {
                        this.deviceInfo.softwareVer = "";
                    }
                } else {
                    this.deviceInfo.softwareVer = "";
                }
            } else if (characteristic.uuid.equalsIgnoreCase("00002a27-0000-1000-8000-00805f9b34fb")) {
                if (data != null && data.length != 0) {
                    byte firstByte = data[0];
                    if (firstByte != 0) {
                        this.deviceInfo.hardwareVer = new String(data);
                        ICDeviceInfo replace = this.deviceInfo;
                        if (replace.hardwareVer != null) {
                            replace.hardwareVer = replace.hardwareVer.replace("Hardware Revision", "");
                        }
                    } else {
                        this.deviceInfo.hardwareVer = "";
                    }
                } else {
                    this.deviceInfo.hardwareVer = "";
                }
            } else if (characteristic.uuid.equalsIgnoreCase("00002a29-0000-1000-8000-00805f9b34fb")) {
                if (data != null && data.length != 0) {
                    byte firstByte = data[0];
                    if (firstByte != 0) {
                        this.deviceInfo.manufactureName = new String(data);
                        ICDeviceInfo replace = this.deviceInfo;
                        if (replace.manufactureName != null) {
                            replace.manufactureName = replace.manufactureName.replace("Manufacturer Name", "");
                        }
                    } else {
                        this.deviceInfo.manufactureName = "";
                    }
                } else {
                    this.deviceInfo.manufactureName = "";
                }
            }
            // uuidIndex already points past the characteristic just read. Example with three
            // characteristics: discovery reads index 0 and sets 1, and the next two results read
            // indexes 1 and 2. The third result sees 3 == size and moves on to FFB0 discovery.
            if (this.uuidIndex == this.uuidList.size()) {
                this.discoverCharacteristics("0000FFB0-0000-1000-8000-00805F9B34FB");
                return;
            }
            this.readCharacteristic("0000180a-0000-1000-8000-00805f9b34fb", this.uuidList.get(this.uuidIndex));
            ++this.uuidIndex;
            return;
        }
        // The bytes are appended to the protocol buffer, and the packet status that comes back
        // decides what handlePacket does.
        if (!serviceUuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) return;
        ICBleProtocolPacketData packet = this.protocol.addData(data);
        this.handlePacket(packet, characteristic.uuid);
    }

    /**
     * Advances the with-response write chain. Each completion moves to the next chunk of the head
     * message; once that message runs out it is removed, and the next queued message starts at
     * chunk 0. Example: a three-chunk head sends chunk 0 from queueWrite, chunks 1 and 2 from the
     * next two completions, and the third completion removes it.
     */
    @Override
    public final void onWriteComplete(String serviceUuid, BleCharacteristic characteristic, Exception error) {
        // With an empty queue, a completion only resets the chunk index and the writing flag.
        if (this.writeQueue.size() == 0) {
            this.writeIndex = 0;
            this.writing = false;
        } else {
            this.writeIndex = IntMath.add(this.writeIndex, 1);
            this.writing = false;
            List pendingChunks = this.writeQueue.get(0).packets;
            if (this.writeIndex >= pendingChunks.size()) {
                this.writeIndex = 0;
                this.writeQueue.remove(0);
                pendingChunks = this.writeQueue.size() != 0 ? this.writeQueue.get(0).packets : null;
            }
            // pendingChunks is null only when the queue has run empty. writing then stays false,
            // so the next queueWrite starts a new chain.
            if (pendingChunks != null) {
                this.writing = true;
                this.writeData((byte[]) pendingChunks.get(this.writeIndex), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
        }
    }
}
