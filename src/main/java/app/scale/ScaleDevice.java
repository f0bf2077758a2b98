/*
 * Runs one Bluetooth body-scale session. onStart builds a scale protocol decoder and starts
 * scanning, and onDataReceived passes an 8-byte slice of each notification to the decoder and
 * handles each decoded record by its package_type. Weight records update a shared ICWeightData in
 * currentData and post clones of it. Impedance and body-metric records (203/171) finalize that
 * record, set finished and open an ICWeightCenterData for left/right foot records. A 206/174
 * record closes any open measurement and clears the flags for the next one, while
 * scheduleStableUpload re-arms a countdown with a stabilized snapshot each time the weight
 * changes.
 */
package app.scale;

import app.ble.notify.info.BleNotifyData;
import app.device.BaseBleDevice;
import app.common.BodyMetrics;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import log.Logger;
import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All session state is kept in the public instance fields below, and every branch of
 * onDataReceived reads and rewrites them, so the meaning of a record depends on the records that
 * came before it.
 */
public final class ScaleDevice extends BaseBleDevice {

    /**
     * Created in onStart; onDataReceived uses it without a null check, so data must not arrive
     * before onStart has run.
     */
    public ICBleProtocol protocol;
    /**
     * Set once a measurement's final result has been posted. While true, 169 records end the call,
     * 203/171 records are skipped, and scheduleStableUpload and finishUpload do nothing; only a
     * 206/174 record clears it.
     */
    public  boolean finished;

    /**
     * Set to true by onStart and by a 0x10 record. While true, a state-1 impedance record
     * completes the measurement with body fat, and the 0xfe and 0xfb branches are skipped.
     */
    public boolean awaitingImpedance;
    /**
     * Set by the first 202/170 record of a measurement and cleared by 206/174; it decides whether
     * a weight record counts as the first upload and whether 206/174 must close an open
     * measurement.
     */
    public boolean measuring;

    /**
     * Last temperature reported by 169, 202 or 206 records; it is copied into each stabilized or
     * final snapshot.
     */
    public double temperature;

    /**
     * Pending countdown from scheduleStableUpload; null when none is armed, and every path that
     * posts a final result cancels it first.
     */
    public CountdownTimer stabilizeTimer;
    /**
     * Non-null only between the posting of a final weight result and the posting of a stabilized
     * foot record (164/196), so foot records outside that window are ignored.
     */
    public ICWeightCenterData centerData;
    /**
     * Record being built for the current measurement; set to null after each final post, and
     * recreated lazily by the next weight record.
     */
    public ICWeightData currentData;
    /**
     * Holds the same object as currentData after a 202/170 upload, not a copy. It survives when
     * currentData is set to null, so foot records can still subtract from the final total weight.
     */
    public ICWeightData lastStableData;

    /**
     * Resets the flags before creating the decoder and posting Connected, so records that arrive
     * after the scan starts see a clean state.
     */
    @Override public final void onStart() {
        awaitingImpedance = true;
        measuring = false;
        temperature = 0.0;
        new ArrayList<>();
        finished = false;
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScale);
        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        startScan();
    }
    /**
     * Sets the inherited stopped flag before stopping the scan and disconnecting.
     */
    @Override public final void onStop() {
        stopped = true;
        stopScan();
        disconnect();
    }
    /**
     * Only disconnects; scanning, the flags and any armed timer are left as they are.
     */
    @Override public final void onPause() {
        disconnect();
    }
    /**
     * Nothing happens for an Imperfect status, an Error status logs and returns, and a VerifyError
     * status is logged. Only a Perfect packet is decoded into records.
     */
    @Override public final void onDataReceived(BleNotifyData bleNotifyData) {
        byte[] data = bleNotifyData.data;
        if (data == null) return;
        // The payload is the 8 bytes at offsets 12 to 19 of the notification. An array shorter
        // than 20 bytes makes System.arraycopy throw IndexOutOfBoundsException.
        byte[] dataSub = new byte[8];
        System.arraycopy(data,12,dataSub,0,8);
        ICBleProtocolPacketData packetData = protocol.addData(dataSub);
        // An error status returns before any record is touched, so no field changes for a bad
        // packet.
        if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger.error(device.getMacAddr(), "packet data error");
            return;
        }
        if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            List<Map<String, Object>> array = protocol.decodeData(packetData.data, 0);
            // Records are handled in order, and a return inside the loop drops every record that
            // follows it in the same packet.
            for(Map<String, Object> record :array) {
                Integer packageType = (Integer) record.get("package_type");
                    Logger.debug(device.getMacAddr(), "decode data:%s", DataFormatter.toText(array));
                        // A 169 record updates the live weight without setting measuring and
                        // without arming the countdown. Its snapshot is always posted as not
                        // stabilized.
                        if (packageType == 169) {
                            // This return ends the whole call, not only this record.
                            if (finished) return;
                            double packetTemperature = (double) record.get("temperature");
                            double weightKg = (double) record.get("weight_kg");
                            double weightLb = (double) record.get("weight_lb");
                            Integer weightSt = (Integer) record.get("weight_st");
                            double weightStLb = (double) record.get("weight_st_lb");
                            Integer weightG = (Integer) record.get("weight_g");
                            Integer kg_scale_division = (Integer) record.get("kg_scale_division");
                            Integer lb_scale_division = (Integer) record.get("lb_scale_division");
                            Integer precision = (Integer) record.get("precision");

                            temperature = packetTemperature;
                            if (currentData == null) {
                                currentData = new ICWeightData();
                                currentData.bfa_type = userInfo.bfaType;
                            }
                            currentData.temperature = temperature;
                            // The 0.0001f literal is widened to double, so 70.00 to 70.05 kg posts
                            // an update while a change of 0.00005 kg does not.
                            if (Math.abs(weightKg - currentData.weight_kg) > 0.0001f) {
                                currentData.weight_g = weightG;
                                currentData.kg_scale_division = kg_scale_division;
                                currentData.lb_scale_division = lb_scale_division;

                                currentData.precision_kg = precision;
                                currentData.precision_st_lb = precision;
                                currentData.precision_lb = precision;
                                currentData.weight_kg = weightKg;
                                currentData.weight_lb = weightLb;
                                currentData.weight_st = weightSt;
                                currentData.weight_st_lb = weightStLb;
                                currentData.isStabilized = false;
                                currentData.time = System.currentTimeMillis() / 1000;
                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentData.clone());
                            }
                        }else if (packageType == 202 || packageType ==170) {
                            // Once a measurement has finished, further 202/170 records are
                            // skipped; otherwise the weight they carry is applied.
                            if (measuring && finished) {
                                // 测量中
                                scheduleStableUpload();
                                continue;
                            } else {
                                // The record is created lazily with the user's bfa_type, so the
                                // first weight record after a final post starts a fresh
                                // ICWeightData.
                                if (currentData == null) {
                                    currentData = new ICWeightData();
                                    currentData.bfa_type = userInfo.bfaType;
                                }

                                double weightKg = (double) record.get("weight_kg");
                                double weightLb = (double) record.get("weight_lb");
                                Integer weightSt = (Integer) record.get("weight_st");
                                double weightStLb = (double) record.get("weight_st_lb");
                                Integer weightG = (Integer) record.get("weight_g");
                                Integer kgScaleDivision = (Integer) record.get("kg_scale_division");
                                Integer lbScaleDivision = (Integer) record.get("lb_scale_division");
                                Integer precision = (Integer) record.get("precision");
                                Integer hasTemperature = (Integer) record.get("has_temperature");

                                boolean needUpload = false;

                                // measuring is false only for the first weight packet of a
                                // measurement, which is always uploaded, even when the weight equals
                                // the last stored value.
                                if (!measuring) {
                                    // 初始上传
                                    needUpload = true;
                                }
                                measuring = true;

                                // Record 202 can also carry a temperature, and a change of more
                                // than 0.001 in it forces an upload even when the weight is
                                // unchanged. Record 170 compares weight only.
                                if (packageType == 202) {
                                    if (Math.abs(weightKg - currentData.weight_kg) > 0.0001f) {
                                        needUpload = true;
                                    }

                                    // 上报温度
                                    if (hasTemperature == 1) {
                                        double temperature = (double) record.get("temperature");
                                        if (Math.abs(temperature - currentData.temperature) > 0.001f) {
                                            this.temperature = temperature;
                                            currentData.temperature = temperature;
                                            needUpload = true;
                                        }
                                    }

                                } else {
                                    if (Math.abs(weightKg - currentData.weight_kg) > 0.0001f) {
                                        needUpload = true;
                                    }
                                }

                                // The uploaded clone keeps the isStabilized and time values
                                // already on currentData, and the stabilized copy is built
                                // separately by scheduleStableUpload.
                                if (needUpload) {
                                    currentData.weight_g = weightG;
                                    currentData.kg_scale_division = kgScaleDivision;
                                    currentData.lb_scale_division = lbScaleDivision;

                                    currentData.precision_kg = precision;
                                    currentData.precision_st_lb = precision;
                                    currentData.precision_lb = precision;


                                    currentData.weight_kg = weightKg;
                                    currentData.weight_lb = weightLb;
                                    currentData.weight_st = weightSt;
                                    currentData.weight_st_lb = weightStLb;
                                    // Only the reference is stored, so later changes to
                                    // currentData also show through lastStableData until
                                    // currentData is set to null.
                                    lastStableData = currentData;
                                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentData.clone());
                                    // Each upload restarts the countdown with a fresh stabilized
                                    // snapshot, so only the snapshot from the latest weight change
                                    // stays pending.
                                    scheduleStableUpload();
                                }
                            }
                        }else if (packageType ==203 || packageType ==171) {
                            // Once a result has been posted, no later impedance or metric record
                            // of this measurement can change it.
                            if (finished) continue;
                            Integer type1 = (Integer) record.get("type");
                            Map<String, Object> dataMap = (Map<String, Object>) record.get("data");
                            // Record types 0xfd and 0xa001 carry impedance (state 1) or a
                            // no-impedance finish (state 2), and both need a record already in
                            // progress.
                            if (type1 == 0xfd || type1 == 0xa001) {

                                if (currentData != null) {

                                    Integer state = (Integer) dataMap.get("state");
                                    if (state == 1) {

                                        double impedanced;
                                        userInfo.sex.ordinal();
                                        Integer height = userInfo.height;

                                        // The adc value is used as the impedance. While
                                        // awaitingImpedance is true, a positive value completes
                                        // the measurement, and zero or less only logs and waits
                                        // for the next record.
                                        impedanced = (double) dataMap.get("adc");
                                        float weightKg = (float) currentData.weight_kg;
                                        if (awaitingImpedance){
                                            // BMI is stored on currentData even when the impedance
                                            // is not positive, so a later finish carries it.
                                            currentData.bmi = BodyMetrics.calcBmi(weightKg, height);
                                            if (impedanced > 0.0f) {
                                                cancelTimer();
                                                currentData.isStabilized = true;
                                                currentData.temperature = temperature;
                                                currentData.time = System.currentTimeMillis() / 1000;


                                                currentData.imp = impedanced;
                                                // Body fat is computed only after imp has been set
                                                // on the record, because the calculation reads from
                                                // currentData.
                                                BodyMetrics.calcBodyFat(currentData, userInfo);
                                                finished = true;
                                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentData.clone());
                                                // After the final post, currentData becomes null and
                                                // centerData opens, so only foot records can follow.
                                                currentData = null;
                                                centerData = new ICWeightCenterData();
                                            }else {
                                                Logger.debug(device.getMacAddr(), "imp...");
                                            }
                                        }else {
                                            // When impedance is not awaited, the value is stored
                                            // but nothing is posted and finished stays false.
                                            currentData.imp = impedanced;
                                        }


                                    } else if (state == 2 && !finished) {
                                        // With state 2 the measurement finishes without impedance;
                                        // BMI comes from the stored weight and the user's height.
                                        cancelTimer();
                                        Integer height = userInfo.height;
                                        float weightKg = (float) currentData.weight_kg;

                                        currentData.isStabilized = true;
                                        currentData.temperature = temperature;
                                        currentData.time = System.currentTimeMillis() / 1000;
                                        currentData.bmi = BodyMetrics.calcBmi(weightKg, height);
                                        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentData.clone());
                                        finished = true;
                                        currentData = null;
                                        centerData = new ICWeightCenterData();
                                    }
                                }
                            }else if (type1 == 0xfe) {
                                // Only when impedance is not awaited does this branch run. Each
                                // record sets one metric picked by its inner type (1 to 10, and 0
                                // sets none), and state 1 marks the last one.
                                if (awaitingImpedance || currentData == null) continue;
                                Integer type = (Integer) dataMap.get("type");
                                Integer state = (Integer) dataMap.get("state");

                                currentData.isStabilized = true;
                                currentData.temperature = temperature;

                                if (type == 0) {
                                } else if (type == 1) {
                                    currentData.bmi = (Double) dataMap.get("bmi");
                                } else if (type == 2) {
                                    currentData.bodyFatPercent = (Double) dataMap.get("fatRate");
                                } else if (type == 3) {
                                    currentData.subcutaneousFatPercent = (Double) dataMap.get("subcutaneousFat");
                                } else if (type == 4) {
                                    currentData.visceralFat = (int) dataMap.get("visceralFat");
                                } else if (type == 5) {
                                    currentData.musclePercent = (Double) dataMap.get("muscle");
                                } else if (type == 6) {
                                    currentData.bmr = (Integer) dataMap.get("bmr");
                                } else if (type == 7) {
                                    currentData.boneMass = (Double) dataMap.get("boneMass");
                                } else if (type == 8) {
                                    currentData.moisturePercent = (Double) dataMap.get("moisture");
                                } else if (type == 9) {
                                    currentData.physicalAge = (int) dataMap.get("physicalAge");
                                } else if (type == 10) {
                                    currentData.proteinPercent = (Double) dataMap.get("proteinRate");
                                }

                                // The record with state 1 posts everything gathered so far as the
                                // final result, so metrics that arrive later are skipped by the
                                // finished check.
                                if (state == 1) {
                                    if (stabilizeTimer != null) {
                                        stabilizeTimer.cancel();
                                        stabilizeTimer = null;
                                    }
                                    finished = true;
                                    currentData.time = System.currentTimeMillis() / 1000;
                                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentData.clone());
                                    currentData = null;
                                    centerData = new ICWeightCenterData();
                                }
                            }else if (type1 == 0xfb) {
                                // Type 0xfb finishes the measurement with the weight gathered so
                                // far and does not recompute BMI, so the posted BMI is whatever
                                // currentData already holds.
                                if (finished || awaitingImpedance || currentData == null) continue;
                                if (stabilizeTimer != null) {
                                    stabilizeTimer.cancel();
                                    stabilizeTimer = null;
                                }

                                Integer height = userInfo.height;
                                float weightKg = (float) currentData.weight_kg;

                               currentData.isStabilized = true;
                                currentData.temperature = temperature;
                                currentData.time = System.currentTimeMillis() / 1000;

                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentData.clone());
                                finished = true;
                                currentData = null;
                                centerData = new ICWeightCenterData();
                            }
                        }else if (packageType == 206 || packageType == 174) {
                            // A 206/174 record starts a new cycle. An open, unfinished measurement
                            // is first posted as stabilized, and then the record is dropped.
                            if (measuring) {
                                cancelTimer();

                                if (!finished) {
                                    if (currentData != null) {
                                        currentData.isStabilized = true;
                                        currentData.temperature = temperature;
                                        currentData.time = System.currentTimeMillis() / 1000;
                                        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentData.clone());
                                    }
                                }
                                // When measuring was already false, currentData is not cleared, so
                                // an existing record from 169 readings carries over into the new
                                // cycle.
                                currentData = null;
                            }

                            // The flags are reset for every 206/174 record, whether a measurement
                            // was open or not.
                            finished = false;

                            measuring = false;
                            centerData = null;
                            lastStableData = null;

                            if (currentData == null) {
                                currentData = new ICWeightData();
                                currentData.bfa_type = userInfo.bfaType;
                            }

                            double weightKg = (double) record.get("weight_kg");
                            double weightLb = (double) record.get("weight_lb");
                            Integer weightSt = (Integer)record.get("weight_st");
                            double weightStLb = (double) record.get("weight_st_lb");
                            Integer precision = (Integer)record.get("precision");
                            Integer weightG = (Integer) record.get("weight_g");
                            Integer kgScaleDivision = (Integer)record.get("kg_scale_division");
                            Integer lbScaleDivision = (Integer) record.get("lb_scale_division");
                            Integer hasTemperature = (Integer) record.get("has_temperature");
                            boolean needUpload = false;

                            // The upload check is the same as for 202/170, but the posted snapshot
                            // is marked not stabilized and no countdown is armed.
                            if (packageType == 206) {

                                if (Math.abs(weightKg - currentData.weight_kg) > 0.0001f) {
                                    needUpload = true;
                                }
                                // 上报温度
                                if (hasTemperature == 1) {
                                    double temperature = (double) record.get("temperature");

                                    if (Math.abs(temperature - currentData.temperature) > 0.001f) {
                                        this.temperature = temperature;
                                        currentData.temperature = temperature;
                                        needUpload = true;
                                    }
                                }

                            } else {
                                if (Math.abs(weightKg - currentData.weight_kg) > 0.0001f) {
                                    needUpload = true;
                                }
                            }

                            // The time is updated only when something changed, so an identical
                            // 206/174 record leaves the earlier timestamp.
                            if (needUpload) {
                                currentData.weight_g = weightG;
                                currentData.kg_scale_division = kgScaleDivision;
                                currentData.lb_scale_division = lbScaleDivision;

                                currentData.precision_kg = precision;
                                currentData.precision_st_lb = precision;
                                currentData.precision_lb = precision;


                                currentData.weight_kg = weightKg;
                                currentData.weight_lb = weightLb;
                                currentData.weight_st = weightSt;
                                currentData.weight_st_lb = weightStLb;
                                currentData.time = System.currentTimeMillis() / 1000;

                                currentData.isStabilized = false;
                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, currentData.clone());
                            }
                        } else if (packageType == 192 || packageType == 196 || packageType == 160 || packageType == 164) {
                            // 上一个数据没有稳定，如果开始上传双脚数据，直接认为稳定
                            if (lastStableData != null && !finished && measuring) {
                                // The first foot record after a stable weight forces the final
                                // post through finishUpload, which also opens centerData for the
                                // foot data below.
                                finishUpload();
                            }

                            if (centerData != null) {
                                // Without a stored total weight the right foot value cannot be
                                // derived, so the record is skipped.
                                if (lastStableData == null) continue;
                                double weightKgL = (double) record.get("weight_kg_l");
                                double weightLbL = (double) record.get("weight_lb_l");
                                Integer weightStL = (Integer)record.get("weight_st_l");
                                double weightStLbL = (double) record.get("weight_st_lb_l");
                                double weightKgR = (double) record.get("weight_kg_r");
                                double weightLbR = (double)record.get("weight_lb_r");
                                Integer weightStR = (Integer) record.get("weight_st_r");
                                double weightStLbR = (double)record.get("weight_st_lb_r");
                                Integer precision = (Integer)record.get("precision");
                                double weightPercentL = (double) record.get("weight_percent_l");
                                double weightPercentR = (double) record.get("weight_percent_r");
                                Integer weightGL = (Integer) record.get("weight_g_l");
                                Integer weightGR = (Integer) record.get("weight_g_r");
                                Integer kgScaleDivision = (Integer) record.get("kg_scale_division");
                                Integer lbScaleDivision = (Integer)record.get("lb_scale_division");

                                boolean needUpload = false;
                                // Records 160 and 192 post only when the left weight has moved by
                                // at least 0.001 kg. An unchanged 160 ends the whole call, while
                                // an unchanged 192 posts nothing. Records 164 and 196 always post.
                                if (packageType == 160 || packageType == 192) {
                                    if (!(Math.abs(weightKgL - centerData.left_weight_kg) < 0.001)) {
                                        needUpload = true;
                                    } else if (packageType == 160) {
                                        return;
                                    }
                                } else {
                                    needUpload = true;
                                }

                                if (needUpload) {
                                    // The right foot weight is the stored total minus the left
                                    // foot, for example 70.0 kg total with 32.5 kg on the left
                                    // gives 37.5 kg. A left weight above the total makes it
                                    // negative.
                                    double weightKgRight = lastStableData.weight_kg - weightKgL;

                                    // Only records 164 and 196 mark the foot data as stable.
                                    centerData.isStabilized = packageType == 164 || packageType == 196;
                                    centerData.left_weight_g = weightGL;
                                    centerData.right_weight_g = weightGR;
                                    centerData.kg_scale_division = kgScaleDivision;
                                    centerData.lb_scale_division = lbScaleDivision;
                                    centerData.time = System.currentTimeMillis() / 1000;
                                    centerData.leftPercent = weightPercentL;
                                    centerData.rightPercent = weightPercentR;

                                    // 计算 kg
                                    centerData.left_weight_kg = weightKgL;
                                    centerData.right_weight_kg = weightKgRight;

                                    //计算lb
                                    double weightLbL1 = DataFormatter.kgToLb(weightKgL, precision);
                                    // The left pounds come from the left kilograms at the record's
                                    // precision, and the right pounds are the stored total in
                                    // pounds minus that value, so the right side is derived in the
                                    // same way in both units.
                                    double weightLbRight1 = lastStableData.weight_lb - weightLbL1;

                                    // 计算单位st
                                    ArrayList arrStoneRight1 = splitStones(weightLbRight1);
                                    // splitStones returns whole stones at index 0 and leftover
                                    // pounds at index 1; the casts depend on that order.
                                    double weightStLbRight1 = (Double) arrStoneRight1.get(1);
                                    int weightStRight1 = (Integer) arrStoneRight1.get(0);

                                    ArrayList arrStoneLeft1 = splitStones(weightLbL1);
                                    double weightStLbLeft1 = (Double) arrStoneLeft1.get(1);
                                    int weightStLeft1 = (Integer) arrStoneLeft1.get(0);

                                    // 计算单位lb
                                    centerData.left_weight_lb = weightLbL1;
                                    centerData.right_weight_lb = weightLbRight1;
                                    // 计算单位 stone
                                    centerData.left_weight_st = weightStLeft1;
                                    centerData.right_weight_st = weightStRight1;
                                    centerData.left_weight_st_lb = weightStLbLeft1;
                                    centerData.right_weight_st_lb = weightStLbRight1;

                                    centerData.precision_kg = precision;
                                    centerData.precision_lb = precision;
                                    centerData.precision_st_lb = precision;

                                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, centerData.clone());

                                    // After a stable foot record centerData becomes null, so later
                                    // foot records are skipped until the next final weight post
                                    // opens a new one.
                                    if (packageType == 196 || packageType == 164) {
                                        centerData = null;
                                    }
                                }
                            }
                        }else if (packageType == 0x10) {
                            // Impedance is awaited again from the next impedance record onward.
                            awaitingImpedance = true;
                        }
                }
                // An empty decode result is logged with the raw packet in hex; the loop above did
                // nothing for it.
                if (array.size() == 0) {
                    Logger.error(device.getMacAddr(), "decode failed:%s", DataFormatter.toHex(packetData.data));
                }
                } else if (packetData.status != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect)
                    if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError){
                        // Verify errors are only logged, and no state changes.
                        Logger.error(device.getMacAddr(), "verify data error");
                    }

    }
    /**
     * The pending countdown is cancelled before the inherited release runs.
     */
    @Override public final void release() {
        if (stabilizeTimer != null) {
            stabilizeTimer.cancel();
            stabilizeTimer = null;
        }
        super.release();
    }


    /**
     * Requires a non-null currentData, since it is cloned. The stabilized snapshot is built now,
     * so later changes to currentData do not reach it.
     */
    public final void scheduleStableUpload() {
        if (finished) return;
        cancelTimer();
        ICWeightData weightData = currentData.clone();
        weightData.isStabilized = true;
        weightData.temperature = temperature;
        Integer height = userInfo.height;
        float weightKg = (float) currentData.weight_kg;
        weightData.bmi = BodyMetrics.calcBmi(weightKg, height);
        weightData.time = System.currentTimeMillis() / 1000;
        // The countdown length is 5000, in whatever unit CountdownTimer takes, and it is handed
        // the snapshot through a CenterUploadTask.
        Integer longValue = 5000;
        stabilizeTimer = new CountdownTimer(longValue, new CenterUploadTask(this, weightData));
        stabilizeTimer.start();
    }

    /**
     * Builds the same stabilized snapshot as scheduleStableUpload but posts it at once instead of
     * arming the countdown, and it also requires a non-null currentData.
     */
    public final void finishUpload() {
        if (finished) return;
        cancelTimer();
        ICWeightData weightData = currentData.clone();
        weightData.isStabilized = true;
        weightData.temperature = temperature;
        Integer height = userInfo.height;
        float weightKg = (float) currentData.weight_kg;
        weightData.bmi =BodyMetrics.calcBmi(weightKg, height);
        weightData.time = System.currentTimeMillis() / 1000;

        finished = true;
        // weightData is already a clone, so it is posted without cloning again.
        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData);
        // Opening centerData here is what lets the foot records that triggered this call be
        // processed right away.
        centerData = new ICWeightCenterData();
        currentData = null;
    }

    /**
     * Safe to call with no timer armed; it always leaves stabilizeTimer null.
     */
    public final void cancelTimer() {
        if (stabilizeTimer != null) {
            stabilizeTimer.cancel();
            stabilizeTimer = null;
        }
    }

    /**
     * Splits pounds into whole stones and leftover pounds, and returns a two-element list of
     * Integer and Double in that order.
     */
    public final ArrayList splitStones(double pounds) {
        // 1 stone = 14 pounds
        final double LBS_PER_STONE = 14.0;
        // The int cast truncates toward zero. 150.5 lb gives 10 stones because 150.5 / 14 is
        // 10.75, and -3 lb gives 0 stones.
        int stones = (int)(pounds / LBS_PER_STONE);
        // The remainder for 150.5 lb is 150.5 - 140 = 10.5 lb. For a negative input it stays
        // negative, for example -3 lb.
        double remainderPounds = pounds - stones * 14;
        ArrayList<Object> result = new ArrayList<>();
        result.add(Integer.valueOf(stones));
        result.add(Double.valueOf(remainderPounds));
        return result;
    }
}
