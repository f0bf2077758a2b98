/*
 * Drives a body-composition scale over BLE, either by listening to broadcasts or by connecting and
 * setting up notifications on service FFB0. Once connected, it writes the user's weight unit and
 * the current time to the scale, then feeds every incoming chunk through one ICBleProtocol
 * instance. handlePacket decodes complete packets into maps and, by package type, builds live
 * weight, left/right center, temperature, impedance and history records, posting each as an upload
 * event. The fields weightData, pendingWeight, centerData, measuring and uploaded carry one
 * measurement across packets: a zero-state weight packet restarts it, and a non-zero one starts a
 * five-second countdown. An impedance packet or the first center packet posts the stabilized
 * result and sets uploaded, so no second final record follows. Units flow both ways: units
 * reported by the scale update userInfo and are posted, and unit settings from the app are written
 * to the scale.
 */
package app.scale;

import app.ble.HealthDataHelper;
import app.common.BodyMetrics;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import log.Logger;
import app.device.BaseBleDevice;
import ble.BleCharacteristic;
import app.ble.notify.info.BleNotifyData;
import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import com.example.mylibrary.ImpedanceCalculator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Lifecycle, connection, discovery and data callbacks are invoked by BaseBleDevice, and all BLE
 * actions and event posting go through the inherited helpers.
 */
public final class ScaleBleDevice extends BaseBleDevice {
    @Override
    public final void stop() {
        // Broadcast scales are never connected, so stopping only marks the device stopped, stops
        // scanning and ends the work instead of running the base stop.
        if (bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            stopped = true;
            stopScan();
            finish();
        } else {
            super.stop();
        }
    }

    /**
     * Countdown started by finalizeWeight, or null when none is pending. cancelTimer, release and
     * a disconnect cancel and clear it, so a new measurement starts with no countdown pending.
     */
    public CountdownTimer timer;
    /**
     * Created in onStart. It reassembles notification chunks through addData and decodes or
     * encodes payloads, so it must exist before any data arrives or any write is made.
     */
    public ICBleProtocol protocol;
    /**
     * Measurement being assembled from weight packets. It is set to null after each final upload
     * and recreated by the next weight packet that needs it.
     */
    public ICWeightData weightData;
    /**
     * Same object as weightData at the moment a non-zero-state weight packet fills it. It keeps
     * that reference after weightData is cleared, so center packets can still split its total kg
     * and lb. Zero-state weight packets reset it to null.
     */
    public ICWeightData pendingWeight;
    /**
     * Live center record. It is created only after a final upload (finalizeCenter or the impedance
     * path), filled by center packets, and cleared by a stable center packet, so center data is
     * posted only in that window.
     */
    public ICWeightCenterData centerData;
    /**
     * Set only at the end of characteristic setup. onSettingPublish rejects every setting while it
     * is false.
     */
    public boolean connected;
    /**
     * Set by the first non-zero-state weight packet, after which later ones go straight to
     * finalizeWeight. Zero-state packets and disconnects clear it.
     */
    public boolean measuring;
    /**
     * Last value from a temperature packet, reset to 0 in onStart. It is stamped onto the
     * snapshots built by finalizeWeight, finalizeCenter and the impedance path.
     */
    public double temperature;
    /**
     * Set once a final record is posted. While it is true, finalizeWeight, finalizeCenter and
     * temperature packets do nothing, until a zero-state weight packet resets it.
     */
    public boolean uploaded;

    /**
     * Only packets with ICBlePacketStatusPerfect are decoded; error and verify-error statuses are
     * only logged. One packet may decode into several maps, handled in order. A bare return inside
     * the loop abandons the remaining maps, while continue skips just one.
     */
    public final void handlePacket(ICBleProtocolPacketData packet, String channel) {
        if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger.error(device.getMacAddr(), "packet data error");
        } else if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            // Each field is cast to an exact boxed type, so a map missing a key throws on
            // unboxing, and a value of another type throws ClassCastException.
            List<Map<String, Object>> packets = protocol.decodeData(packet.data, 0);
            for (Map<String, Object> item : packets) {
                int pkgType = (int) item.get("package_type");
                Logger.debug(device.getMacAddr(), "decode data:%s", DataFormatter.toText(packets));
                // Weight packets. The state value picks the zero path, which restarts the
                // measurement, or the non-zero path, which schedules the final weight.
                if (pkgType == 165 || pkgType == 173) {
                    // 体重数据
                    int state = (int) item.get("state");
                    int electrode = (int) item.get("dianji");
                    int supportZx = (int) item.get("supportZx");
                    int supportPh = (int) item.get("supportPh");
                    int supportHr = (int) item.get("supportHr");
                    int unit = (int) item.get("unit");
                    int precisionLb = (int) item.get("precision_lb");
                    int precisionKg = (int) item.get("precision_kg");
                    double weightStLb = (double) item.get("weight_st_lb");
                    int weightSt = (int) item.get("weight_st");
                    double weightLb = (double) item.get("weight_lb");
                    int weightG = (int) item.get("weight_g");
                    double weightKg = (double) item.get("weight_kg");
                    int kgDivision = (int) item.get("kg_scale_division");
                    int lbDivision = (int) item.get("lb_scale_division");
                    int hasTemperature = (int) item.get("has_temperature");
                    // Zero state: if a measurement was running, its countdown is dropped and the
                    // current record is posted at once as stabilized. All per-measurement state is
                    // then reset so the next measurement starts fresh.
                    if (state == 0x00) {
                        if (measuring) {
                            cancelTimer();
                            if (weightData != null) {
                                weightData.isStabilized = true;
                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                                weightData = null;
                            }
                        }
                        uploaded = false;
                        measuring = false;
                        centerData = null;
                        pendingWeight = null;
                        // weightData is null after an upload or after the branch above, so a new
                        // record starts with the user's bfaType. Impedance packets may override
                        // that type later.
                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = userInfo.bfaType;
                        }
                        // The scale's unit wins. userInfo is updated before posting, so the event
                        // carrying unit and type 1 is posted once per change, not once per packet.
                        // The same block repeats for every packet type here that reads a unit.
                        ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                        if (weightUnit != userInfo.weightUnit) {
                            userInfo.weightUnit = weightUnit;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("unit", unit);
                            map.put("type", 1);
                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
                        }
                        boolean needUpdate = false;
                        // Only a change above 0.0001 kg refreshes and posts the record, so
                        // repeated readings of the stored weight send nothing. For example, 62.35
                        // followed by 62.35 posts nothing new, while 62.40 posts again.
                        if (Math.abs(weightKg - weightData.weight_kg) > 0.0001f) {
                            needUpdate = true;
                        }
                        // Refreshed on every weight packet, even when the weight is unchanged and
                        // nothing is posted.
                        weightData.isSupportHR = supportHr == 1;
                        if (needUpdate) {
                            weightData.kg_scale_division = kgDivision;
                            weightData.lb_scale_division = lbDivision;
                            // A dianji value of 1 maps to electrode 8 and anything else to 4;
                            // history records use the same mapping.
                            weightData.electrode = electrode == 1 ? 8 : 4;
                            weightData.precision_kg = precisionKg;
                            // The lb precision is also used for the stone-pound precision.
                            weightData.precision_st_lb = weightData.precision_lb = precisionLb;
                            weightData.weight_g = weightG;
                            weightData.weight_kg = weightKg;
                            weightData.weight_lb = weightLb;
                            weightData.weight_st = weightSt;
                            weightData.weight_st_lb = weightStLb;
                            // Seconds since the epoch, not milliseconds.
                            weightData.time = System.currentTimeMillis() / 1000L;
                            weightData.isStabilized = false;

                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                        }
                    } else {
                        // Non-zero state: the unit is handled before the measuring check, so a
                        // unit change is posted even when this packet only re-finalizes.
                        ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                        if (weightUnit != userInfo.weightUnit) {
                            userInfo.weightUnit = weightUnit;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("unit", unit);
                            map.put("type", 1);
                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
                        }
                        // A further non-zero-state packet during a measurement only calls
                        // finalizeWeight. That replaces the countdown with a fresh five-second one
                        // built from the current record, unless a final upload already happened.
                        if (measuring) {
                            finalizeWeight();
                            return;
                        }
                        if (weightData == null) {
                            weightData = new ICWeightData();
                            weightData.bfa_type = userInfo.bfaType;
                        }
                        boolean needUpdate = false;
                        // Reaching here means measuring was false, so needUpdate is true. The
                        // first such packet therefore always fills the record, sets pendingWeight
                        // and starts the countdown.
                        if (!measuring) {
                            needUpdate = true;
                        }
                        measuring = true;
                        if (Math.abs(weightKg - weightData.weight_kg) > 0.0001f) {
                            needUpdate = true;
                        }
                        weightData.isSupportHR = supportHr == 1;
                        if (needUpdate) {
                            weightData.kg_scale_division = kgDivision;
                            weightData.lb_scale_division = lbDivision;
                            weightData.electrode = electrode == 1 ? 8 : 4;
                            weightData.precision_kg = precisionKg;
                            weightData.precision_st_lb = weightData.precision_lb = precisionLb;
                            weightData.weight_g = weightG;
                            weightData.weight_kg = weightKg;
                            weightData.weight_lb = weightLb;
                            weightData.weight_st = weightSt;
                            weightData.weight_st_lb = weightStLb;
                            // pendingWeight aliases weightData rather than holding a copy. Center
                            // packets read its weight_kg and weight_lb as the totals to split.
                            pendingWeight = weightData;
                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());

                            // Starts the countdown. A center or impedance packet arriving before
                            // it ends posts the final record itself and cancels the countdown.
                            finalizeWeight();
                        }
                    }
                } else if (pkgType == 160 || pkgType == 192) {
                    // 重心数据(未稳定)
                    double weightKgLeft = (double) item.get("weight_kg_l");
                    // Left and right fields read from the packet are parsed here, but only the
                    // left side, the percents, grams and divisions feed the record; the right side
                    // is derived below.
                    double weightLbLeft = (double) item.get("weight_lb_l");
                    int weightStLeft = (int) item.get("weight_st_l");
                    double weightStLbLeft = (double) item.get("weight_st_lb_l");

                    double weightKgRight = (double) item.get("weight_kg_r");
                    double weightLbRight = (double) item.get("weight_lb_r");
                    int weightStRight = (int) item.get("weight_st_r");
                    double weightStLbRight = (double) item.get("weight_st_lb_r");
                    int precision = (int) item.get("precision");
                    double percentL = (double) item.get("weight_percent_l");
                    double percentR = (double) item.get("weight_percent_r");
                    int weightGLeft = (int) item.get("weight_g_l");
                    int weightGRight = (int) item.get("weight_g_r");
                    int divisionKgLeft = (int) item.get("kg_scale_division");
                    int divisionLbLeft = (int) item.get("lb_scale_division");
                    // The first center packet after a weight was taken ends the measurement.
                    // finalizeCenter posts the stabilized weight and creates centerData, so this
                    // same packet is then written into it below.
                    if (pendingWeight != null && !uploaded) {
                        if (measuring) {
                            finalizeCenter();
                        }
                    }

                    if (centerData != null && pendingWeight != null) {
                        // Unstable center packets whose left kg is within 0.001 of the last posted
                        // value are skipped; continue moves on to the next decoded map.
                        if (Math.abs(weightKgLeft - centerData.left_weight_kg) < 0.001) continue;
                        // The right side is the stored total minus the left reading, not the
                        // scale's right value. For example, a total of 70.00 kg with 33.20 kg on
                        // the left gives 36.80 kg.
                        double rightKg = pendingWeight.weight_kg - weightKgLeft;

                        centerData.left_weight_g = weightGLeft;
                        centerData.right_weight_g = weightGRight;
                        centerData.kg_scale_division = divisionKgLeft;
                        centerData.lb_scale_division = divisionLbLeft;

                        centerData.isStabilized = false;
                        centerData.time = System.currentTimeMillis() / 1000L;
                        centerData.leftPercent = percentL;
                        centerData.rightPercent = percentR;
                        centerData.left_weight_kg = weightKgLeft;
                        centerData.right_weight_kg = rightKg;

                        // Left lb is recomputed from left kg at the packet's precision, and right
                        // lb is the stored total lb minus it. This keeps both sides summing to the
                        // total in lb as well as kg.
                        weightLbLeft = DataFormatter.kgToLb(weightKgLeft, precision);
                        double lbRight = pendingWeight.weight_lb - weightLbLeft;

                        // Each side's lb is split into whole stones plus remaining lb for the st
                        // and st_lb fields.
                        ArrayList rightList = splitStones(lbRight);
                        int stonesRight = (int) rightList.get(0);
                        double lbRestRight = (double) rightList.get(1);
                        ArrayList leftList = splitStones(weightLbLeft);
                        int stonesLeft = (int) leftList.get(0);
                        double lbRestLeft = (double) leftList.get(1);

                        centerData.left_weight_lb = weightLbLeft;
                        centerData.right_weight_lb = lbRight;
                        centerData.left_weight_st = stonesLeft;
                        centerData.right_weight_st = stonesRight;
                        centerData.left_weight_st_lb = lbRestLeft;
                        centerData.right_weight_st_lb = lbRestRight;
                        centerData.precision_kg = precision;
                        centerData.precision_lb = precision;
                        centerData.precision_st_lb = precision;
                        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, centerData.clone());
                    }
                } else if (pkgType == 164 || pkgType == 196) {
                    // 重心数据(稳定)
                    double weightKgLeft = (double) item.get("weight_kg_l");
                    double weightLbLeft = (double) item.get("weight_lb_l");
                    int weightStLeft = (int) item.get("weight_st_l");
                    double weightStLbLeft = (double) item.get("weight_st_lb_l");

                    double weightKgRight = (double) item.get("weight_kg_r");
                    double weightLbRight = (double) item.get("weight_lb_r");
                    int weightStRight = (int) item.get("weight_st_r");
                    double weightStLbRight = (double) item.get("weight_st_lb_r");
                    int precision = (int) item.get("precision");
                    double percentL = (double) item.get("weight_percent_l");
                    double percentR = (double) item.get("weight_percent_r");
                    int weightGLeft = (int) item.get("weight_g_l");
                    int weightGRight = (int) item.get("weight_g_r");
                    int divisionKgLeft = (int) item.get("kg_scale_division");
                    int divisionLbLeft = (int) item.get("lb_scale_division");
                    if (pendingWeight != null && !uploaded) {
                        if (measuring) {
                            finalizeCenter();
                        }
                    }

                    // Stable center packets skip the duplicate check and post with isStabilized
                    // true. Otherwise the right side is derived exactly as in the unstable branch.
                    if (centerData != null && pendingWeight != null) {
                        double rightKg = pendingWeight.weight_kg - weightKgLeft;

                        centerData.left_weight_g = weightGLeft;
                        centerData.right_weight_g = weightGRight;
                        centerData.kg_scale_division = divisionKgLeft;
                        centerData.lb_scale_division = divisionLbLeft;

                        centerData.isStabilized = true;
                        centerData.time = System.currentTimeMillis() / 1000L;
                        centerData.leftPercent = percentL;
                        centerData.rightPercent = percentR;
                        centerData.left_weight_kg = weightKgLeft;
                        centerData.right_weight_kg = rightKg;

                        weightLbLeft = DataFormatter.kgToLb(weightKgLeft, precision);
                        double lbRight = pendingWeight.weight_lb - weightLbLeft;

                        ArrayList rightList = splitStones(lbRight);
                        int stonesRight = (int) rightList.get(0);
                        double lbRestRight = (double) rightList.get(1);
                        ArrayList leftList = splitStones(weightLbLeft);
                        int stonesLeft = (int) leftList.get(0);
                        double lbRestLeft = (double) leftList.get(1);

                        centerData.left_weight_lb = weightLbLeft;
                        centerData.right_weight_lb = lbRight;
                        centerData.left_weight_st = stonesLeft;
                        centerData.right_weight_st = stonesRight;
                        centerData.left_weight_st_lb = lbRestLeft;
                        centerData.right_weight_st_lb = lbRestRight;

                        centerData.precision_kg = precision;
                        centerData.precision_lb = precision;
                        centerData.precision_st_lb = precision;

                        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, centerData.clone());

                        // Clearing centerData stops further center posts until another final
                        // upload creates a new record.
                        centerData = null;
                    }
                } else if (pkgType == 169) {
                    // 温度
                    if (uploaded) return;
                    double temperature = (double) item.get("temperature");
                    int unit = (int) item.get("unit");
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    if (weightUnit != userInfo.weightUnit) {
                        userInfo.weightUnit = weightUnit;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("unit", unit);
                        map.put("type", 1);
                        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
                    }
                    // Kept on the device so snapshots taken later by finalizeWeight,
                    // finalizeCenter or the impedance path can be stamped with it.
                    this.temperature = temperature;
                    if (weightData != null) {
                        weightData.temperature = temperature;
                    }
                } else if (pkgType == 166) {
                    // 阻抗
                    double adc1 = (double) item.get("adc1");
                    int unit = (int) item.get("unit");
                    int bfaTypeRaw = (int) item.get("bfaType");
                    ICConstant.ICBFAType bfaType = userInfo.bfaType;
                    // A raw bfaType of 0 leaves the user's configured type in place.
                    if (bfaTypeRaw != 0) {
                        bfaType = ICConstant.ICBFAType.valueOf(bfaTypeRaw);
                    }
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    if (weightUnit != userInfo.weightUnit) {
                        userInfo.weightUnit = weightUnit;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("unit", unit);
                        map.put("type", 1);
                        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
                    }
                    // Without a current record the impedance is dropped, for example after a
                    // center packet has already finalized the measurement.
                    if (weightData != null) {
                        double imp = adc1;
                        // Readings of 1500 or more are converted by ImpedanceCalculator using the
                        // current weight and adc1 minus 1000; smaller readings are used unchanged.
                        // For example, 480 stays 480, while 2100 is converted with 1100.
                        if (adc1 >= 1500) {
                            imp = ImpedanceCalculator.calcImpedance(weightData.weight_kg, 10, -0.4, adc1 - 1000, 0.6, 10);
                        }
                        userInfo.sex.ordinal();
                        Integer height = userInfo.height;
                        double weight = weightData.weight_kg;
                        // The impedance packet completes the measurement. The record is stamped
                        // with temperature, time, impedance and bfa type, and
                        // BodyMetrics.calcBodyFat computes body fat into it before it is posted.
                        weightData.isStabilized = true;
                        weightData.temperature = this.temperature;
                        weightData.time = System.currentTimeMillis() / 1000L;
                        weightData.imp = imp;
                        weightData.bfa_type = bfaType;
                        BodyMetrics.calcBodyFat(weightData, userInfo);
                        // Both branches cancel the countdown, mark uploaded, post the record,
                        // clear weightData and open a new centerData. Later center packets are
                        // then split against pendingWeight.
                        if (adc1 > 0) {
                            cancelTimer();
                            uploaded = true;

                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());

                            weightData = null;

                            centerData = new ICWeightCenterData();
                        } else {
                            cancelTimer();
                            uploaded = true;

                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());

                            uploaded = true;
                            weightData = null;

                            centerData = new ICWeightCenterData();
                        }
                    }
                } else if (pkgType == 168) {
                    // 历史数据
                    int precisionLb = (int) item.get("precision_lb");
                    int precisionKg = (int) item.get("precision_kg");
                    double weightStLb = (double) item.get("weight_st_lb");
                    int weightSt = (int) item.get("weight_st");
                    double weightLb = (double) item.get("weight_lb");
                    int weightG = (int) item.get("weight_g");
                    double weightKg = (double) item.get("weight_kg");
                    int kgDivision = (int) item.get("kg_scale_division");
                    int lbDivision = (int) item.get("lb_scale_division");
                    int time = (int) item.get("time");
                    int hr = (int) item.get("hr");
                    double imp = (double) item.get("adc");
                    int electrode = (int) item.get("dianji");
                    int unit = (int) item.get("unit");
                    int bfaTypeRaw = (int) item.get("bfaType");
                    ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unit);
                    if (weightUnit != userInfo.weightUnit) {
                        userInfo.weightUnit = weightUnit;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("unit", unit);
                        map.put("type", 1);
                        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
                    }
                    // History records come straight from the packet. The timestamp is the scale's
                    // own time field, not the current clock.
                    ICWeightHistoryData historyData = new ICWeightHistoryData();
                    historyData.weight_g = weightG;
                    historyData.weight_kg = weightKg;
                    historyData.weight_lb = weightLb;
                    historyData.weight_st = weightSt;
                    historyData.weight_st_lb = weightStLb;
                    historyData.hr = hr;
                    historyData.time = time;
                    historyData.imp = imp;
                    // Uses the same 1500 threshold and conversion as live impedance packets, but
                    // with the history record's own kg.
                    if (imp >= 1500) {
                        historyData.imp = ImpedanceCalculator.calcImpedance(weightKg, 10, -0.4, imp - 1000, 0.6, 10);
                    }
                    historyData.precision_kg = precisionKg;
                    historyData.precision_st_lb = historyData.precision_lb = precisionLb;
                    historyData.kg_scale_division = kgDivision;
                    historyData.lb_scale_division = lbDivision;
                    historyData.electrode = 4;
                    if (electrode == 1) {
                        historyData.electrode = 8;
                    }
                    ICConstant.ICBFAType bfaType = userInfo.bfaType;
                    if (bfaTypeRaw != 0) {
                        bfaType = ICConstant.ICBFAType.valueOf(bfaTypeRaw);
                    }
                    historyData.bfa_type = bfaType;
                    // An optional nested center map is copied field by field into a stabilized
                    // center record. Unlike live center packets, both sides come from the packet
                    // instead of being derived from a total.
                    if (item.containsKey("center")) {
                        HashMap<String, Object> centerItem = (HashMap<String, Object>) item.get("center");
                        double weightKgLeft = (double) centerItem.get("weight_kg_l");
                        double weightLbLeft = (double) centerItem.get("weight_lb_l");
                        int weightStLeft = (int) centerItem.get("weight_st_l");
                        double weightStLbLeft = (double) centerItem.get("weight_st_lb_l");

                        double weightKgRight = (double) centerItem.get("weight_kg_r");
                        double weightLbRight = (double) centerItem.get("weight_lb_r");
                        int weightStRight = (int) centerItem.get("weight_st_r");
                        double weightStLbRight = (double) centerItem.get("weight_st_lb_r");
                        int precision = (int) centerItem.get("precision");
                        double percentL = (double) centerItem.get("weight_percent_l");
                        double percentR = (double) centerItem.get("weight_percent_r");
                        int weightGLeft = (int) centerItem.get("weight_g_l");
                        int weightGRight = (int) centerItem.get("weight_g_r");
                        int divisionKgLeft = (int) centerItem.get("kg_scale_division");
                        int divisionLbLeft = (int) centerItem.get("lb_scale_division");
                        ICWeightCenterData centerData = new ICWeightCenterData();
                        centerData.precision_lb = precision;
                        centerData.precision_kg = precision;
                        centerData.kg_scale_division = divisionKgLeft;
                        centerData.lb_scale_division = divisionLbLeft;
                        centerData.left_weight_g = weightGLeft;
                        centerData.right_weight_g = weightGRight;
                        centerData.leftPercent = percentL;
                        centerData.rightPercent = percentR;
                        centerData.left_weight_kg = weightKgLeft;
                        centerData.left_weight_lb = weightLbLeft;
                        centerData.left_weight_st = weightStLeft;
                        centerData.left_weight_st_lb = weightStLbLeft;
                        centerData.right_weight_kg = weightKgRight;
                        centerData.right_weight_lb = weightLbRight;
                        centerData.right_weight_st = weightStRight;
                        centerData.right_weight_st_lb = weightStLbRight;
                        centerData.isStabilized = true;
                        historyData.centerData = centerData;
                    }
                    // Posted without touching weightData, measuring or uploaded, so history can
                    // arrive in the middle of a live measurement.
                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, historyData);
                }
            }
            // An empty decode result is logged with the raw packet bytes in hex.
            if (packets.size() == 0) {
                Logger.error(device.getMacAddr(), "decode failed:%s", DataFormatter.toHex(packet.data));
            }
        } else if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger.error(device.getMacAddr(), "verify data error");
        }
    }

    /**
     * Posts the final weight when the center phase begins. It needs a non-null weightData to
     * clone, and cancels the pending countdown first. The posted clone is stamped with
     * temperature, BMI from the current kg and userInfo height, and the time. It then sets
     * uploaded so no second final record follows, opens a fresh centerData for center packets to
     * fill, and clears weightData.
     */
    public final void finalizeCenter() {
        if (uploaded) return;
        cancelTimer();
        ICWeightData weightData = this.weightData.clone();
        weightData.isStabilized = true;
        weightData.temperature = this.temperature;
        weightData.bmi = BodyMetrics.calcBmi((float) this.weightData.weight_kg, userInfo.height);
        weightData.time = System.currentTimeMillis() / 1000L;
        uploaded = true;
        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData);
        centerData = new ICWeightCenterData();
        this.weightData = null;
    }

    /**
     * Builds a stabilized snapshot with temperature, BMI and time now, but hands it to a
     * StabilizeCallback run by a 5000 countdown instead of posting it. Any earlier countdown is
     * cancelled, so repeated calls restart the wait with the newest snapshot. It does nothing once
     * uploaded, and needs weightData to be non-null.
     */
    public final void finalizeWeight() {
        if (uploaded) return;
        cancelTimer();
        ICWeightData weightData = this.weightData.clone();
        weightData.isStabilized = true;
        weightData.temperature = this.temperature;
        weightData.bmi = BodyMetrics.calcBmi((float) this.weightData.weight_kg, userInfo.height);
        weightData.time = System.currentTimeMillis() / 1000L;
        // 5秒后上报稳定体重
        timer = new CountdownTimer(5000, new StabilizeCallback(this, weightData));
        timer.start();
    }

    /**
     * Idempotent: a null timer is left alone, and the field is cleared so later calls do nothing.
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Splits pounds into whole stones of 14 lb plus the remainder, returned as an Integer then a
     * Double in a raw list that callers cast back. For example, 30.5 lb gives 2 and 2.5. The int
     * cast truncates toward zero, so -3.0 lb gives 0 and -3.0.
     */
    public final ArrayList splitStones(double totalLb) {
        int stones = (int) (totalLb / 14);
        double pounds = totalLb - stones * 14;
        ArrayList list = new ArrayList();
        list.add(stones);
        list.add(pounds);
        return list;
    }

    /**
     * Encodes a map with device_type 32 and the unit's value through
     * HealthDataHelper.encodeIterator with 4. Each resulting chunk is written in order, with
     * response, to FFB1 on service FFB0.
     */
    public final void sendWeightUnit(ICConstant.ICWeightUnit weightUnit) {
        // 获取mac地址
        String mac = device.getMacAddr();
        // 获取数据map
        Logger.debug(mac, "update weight unit:%s", weightUnit);
        HashMap<String, Object> map = new HashMap<>();
        map.put("device_type", 32);
        // 单位
        map.put("unit", weightUnit.getValue());
        Iterator<byte[]> iter = HealthDataHelper.encodeIterator(4, protocol, map);
        while (iter.hasNext()) {
            this.writeData(iter.next(), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    /**
     * Cancels any pending countdown before the base release runs.
     */
    @Override
    public final void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.release();
    }

    /**
     * Resets the per-session flags and builds a fresh protocol before any data can arrive.
     * Broadcast scales report connected at once and start scanning; others start a connection that
     * continues in onConnectStateChanged.
     */
    @Override
    public final void onStart() {
        connected = false;
        measuring = false;
        uploaded = false;
        temperature = 0;

        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScaleNew);

        if (bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            startScan();
        }
        else {
            connect();
        }
    }

    /**
     * Pausing ends the device's work through finish.
     */
    @Override
    public final void onPause() {
        finish();
    }

    /**
     * A connect leads on to service discovery. Any other state cancels the countdown, clears
     * measuring, finishes and posts a disconnect event.
     */
    @Override
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception e) {
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        }
        else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            measuring = false;
            finish();
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    /**
     * Only service FFB0 is set up. Notifications on FFB2 are enabled, then after a 100 ms pause
     * the user's unit and the current time are written to FFB1. Only after that is connected set
     * and the connected event posted.
     */
    @Override
    public final void onCharacteristicsDiscovered(String uuid, ArrayList array, Exception exception) {
        if (uuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            setNotify("0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB2-0000-1000-8000-00805F9B34FB", true);
            try {
                // If the pause is interrupted, the stack trace is printed and setup continues.
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            sendWeightUnit(userInfo.weightUnit);

            // 获取mac地址
            String mac = device.getMacAddr();
            // 获取数据map
            Logger.debug(mac, "update time");
            HashMap<String, Object> map = new HashMap<>();
            map.put("device_type", 32);
            // The time is sent as whole seconds since the epoch in an int, and only the first
            // encoded chunk is written.
            map.put("time", (int) (System.currentTimeMillis() / 1000));
            byte[] data = (byte[]) (protocol.encodeData(map, 6).get(0));
            this.writeData(data, "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);

            connected = true;
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    /**
     * Whatever services were found, characteristics are requested for FFB0, and the result arrives
     * in onCharacteristicsDiscovered.
     */
    @Override
    public final void onServicesDiscovered(Exception exception, List array) {
        this.discoverCharacteristics("0000FFB0-0000-1000-8000-00805F9B34FB");
    }

    /**
     * Notification path: null data is ignored. Otherwise the chunk goes through protocol.addData,
     * and the resulting packet is handled with the fixed channel "A".
     */
    @Override
    public final void onDataReceived(BleNotifyData notifyData) {
        byte[] bytes = notifyData.data;
        if (bytes != null) {
            ICBleProtocolPacketData packet = this.protocol.addData(bytes);
            String connectUUID = "A";
            handlePacket(packet, connectUUID);
        }
    }

    /**
     * Settings fail until characteristic setup has finished, and only the scale-unit setting is
     * supported. userInfo is updated before the write, so a later packet reporting the same unit
     * posts no change event.
     */
    @Override
    public final void onSettingPublish(Integer callBackId, ICSettingPublishEvent.ICSettingPublishCode code, Object data) {
        if (!connected) {
            postSettingResult(callBackId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }

        if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            ICConstant.ICWeightUnit weightUnit = (ICConstant.ICWeightUnit) data;
            userInfo.weightUnit = weightUnit;
            sendWeightUnit(weightUnit);
            postSettingResult(callBackId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        }
        else {
            postSettingResult(callBackId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    /**
     * When the user's unit differs between the two infos, a unit write is sent using oldUserInfo's
     * unit.
     */
    @Override
    public final void onUserInfoChanged(ICUserInfo oldUserInfo, ICUserInfo currUserInfo) {
        if (oldUserInfo.weightUnit != currUserInfo.weightUnit) {
            sendWeightUnit(oldUserInfo.weightUnit);
        }
    }

    /**
     * Data from service FFB0 goes through the same protocol.addData and handlePacket path, with
     * the characteristic's uuid passed as the channel. Data for any other uuid is dropped.
     */
    @Override
    public final void onDataReceived(byte[] data, String uuid, BleCharacteristic characteristic, Exception e) {
        if (uuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            ICBleProtocolPacketData packet = protocol.addData(data);
            handlePacket(packet, characteristic.uuid);
        }
    }
}
