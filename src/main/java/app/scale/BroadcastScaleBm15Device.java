/*
 * Turns notifications from a broadcast scale into weight and body-composition upload events.
 * onStart resets the flags, creates a BM15 protocol decoder and starts scanning. Each notification
 * then goes through onDataReceived, which assembles packets and branches on the decoded state:
 * state 0 posts live weights, state 1 posts the first settled weight and starts a five-second
 * StableUploadTask timer, and state 2 posts a body-fat result when impedance is positive or
 * otherwise acts like a first settled reading. weightData, awaitingConfirm, completed and
 * stableTimer are shared with StableUploadTask, which sets completed when its timer fires.
 */
package app.scale;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import app.common.BodyMetrics;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import log.Logger;
import app.device.BaseBleDevice;
import app.ble.notify.info.BleNotifyData;

import java.util.List;
import java.util.Map;

/**
 * BM15 broadcast scale device.
 * Reports live weight, uploads a stable reading after a 5-second window,
 * and computes body composition once an impedance value arrives.
 */
public final class BroadcastScaleBm15Device extends BaseBleDevice {
    /**
     * Set once a stable or body-composition reading has been posted. While true,
     * scheduleStableUpload returns at once, and only a state 0 packet clears it to begin a new
     * measurement.
     */
    public boolean completed;
    /**
     * The pending five-second stable upload. There is at most one, because scheduleStableUpload
     * cancels any previous timer before creating a new one.
     */
    public CountdownTimer stableTimer;
    /**
     * Packet assembler and decoder created in onStart; onDataReceived dereferences it on every
     * notification, so onStart must run first.
     */
    public ICBleProtocol protocol;
    /**
     * Reading for the current measurement, created on the first weight packet and set back to null
     * after a body-composition result is posted; events receive clone() results rather than this
     * object.
     */
    public ICWeightData weightData;
    /**
     * Last temp value from any complete packet, widened from Integer; it is copied into readings
     * when they are marked stable.
     */
    public double temperature;
    /**
     * True once a settled weight has been posted and the stable window opened; a later state 0
     * packet uses it to decide whether the pending reading must first be posted as stable.
     */
    public boolean awaitingConfirm;

    /**
     * Resets the per-session flags so a restarted device does not carry completed or
     * awaitingConfirm over from an earlier run; weightData and stableTimer are not touched here.
     */
    @Override
    public final void onStart() {
        this.completed = false;
        this.awaitingConfirm = false;
        this.temperature = 0.0d;
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBroadcastScaleBM15);
        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        startScan();
    }

    @Override
    public final void onPause() {
        // Unlike onStop, this neither sets stopped nor calls stopScan before finishing.
        finish();
    }

    @Override
    public final void onStop() {
        this.stopped = true;
        stopScan();
        finish();
    }

    /**
     * Schedule a 5-second timer to upload the current weight as stable data.
     * When it fires, the snapshot (isStabilized=true) is uploaded and the measurement is marked completed.
     */
    public final void scheduleStableUpload() {
        // Once a measurement is completed, further settled packets cannot reopen the window; only
        // a state 0 packet clears completed.
        if (this.completed) {
            return;
        }
        // Each call restarts the five-second window, so repeated settled packets keep pushing the
        // upload back until they stop arriving.
        if (this.stableTimer != null) {
            this.stableTimer.cancel();
            this.stableTimer = null;
        }
        // The snapshot is taken now, so the upload carries the weight current when the window
        // opened, not when it fires; weightData must be non-null on every call that gets past the
        // completed check.
        ICWeightData stableSnapshot = this.weightData.clone();
        stableSnapshot.isStabilized = true;
        stableSnapshot.temperature = this.temperature;
        stableSnapshot.bmi = BodyMetrics.calcBmi((float) this.weightData.weight_kg, this.userInfo.height);
        // Time is stored in whole seconds since the epoch, as in every other reading this class
        // posts.
        stableSnapshot.time = System.currentTimeMillis() / 1000;
        // After 5000 ms StableUploadTask clears stableTimer, sets completed and posts this
        // snapshot.
        this.stableTimer = new CountdownTimer(5000, new StableUploadTask(this, stableSnapshot));
        this.stableTimer.start();
    }

    @Override
    public final void release() {
        // Cancelling before super.release keeps a pending stable upload from posting after the
        // device is released.
        if (this.stableTimer != null) {
            this.stableTimer.cancel();
            this.stableTimer = null;
        }
        super.release();
    }

    // -- Protocol packet processing --

    @Override
    public final void onDataReceived(BleNotifyData bleNotifyData) {
        byte[] data = bleNotifyData.data;
        if (data != null) {
            // addData accumulates fragments, and the returned status tells whether a whole packet
            // is ready, still incomplete, or failed.
            ICBleProtocolPacketData packet = this.protocol.addData(data);
            if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
                Logger.error(this.device.getMacAddr(), "packet data error");
            } else if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
                // Only the first decoded map is used. Every value below is cast and unboxed
                // directly, so each key must be present with that type.
                List<Map<String, Object>> decodeData = this.protocol.decodeData(packet.data, 0);
                if (decodeData.size() > 0) {
                    Map map = decodeData.get(0);
                    Integer packageType = (Integer) map.get("package_type");
                    Logger.debug(this.device.getMacAddr(), "decode data:%s", DataFormatter.toText(decodeData));
                    Integer state = (Integer) map.get("state");
                    double weightKg = ((Double) map.get("weight_kg")).doubleValue();
                    double weightLb = ((Double) map.get("weight_lb")).doubleValue();
                    Integer weightSt = (Integer) map.get("weight_st");
                    double weightStLb = ((Double) map.get("weight_st_lb")).doubleValue();
                    // Temperature is updated from every complete packet, even one whose state none
                    // of the branches below handles.
                    this.temperature = ((Integer) map.get("temp")).intValue();
                    double adc = ((Double) map.get("adc")).doubleValue();
                    Integer precision = (Integer) map.get("precision");
                    Integer weightG = (Integer) map.get("weight_g");
                    Integer kgScaleDivision = (Integer) map.get("kg_scale_division");
                    Integer lbScaleDivision = (Integer) map.get("lb_scale_division");
                    // Only package_type 1 is acted on. For states 0, 1 and 2 see the branch
                    // comments; any other combination only updates the temperature.
                    if (packageType.intValue() == 1 && state.intValue() == 0) {
                        // Weight changing: finish any pending measurement and report the live weight
                        if (this.awaitingConfirm) {
                            if (this.stableTimer != null) {
                                this.stableTimer.cancel();
                                this.stableTimer = null;
                            }
                            if (!this.completed) {
                                this.weightData.isStabilized = true;
                                this.weightData.temperature = this.temperature;
                                this.weightData.time = System.currentTimeMillis() / 1000;
                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                            }
                        }
                        // Both flags are cleared so the next settled packet opens a fresh stable
                        // window.
                        this.completed = false;
                        this.awaitingConfirm = false;
                        if (this.weightData == null) {
                            this.weightData = new ICWeightData();
                            this.weightData.bfa_type = this.userInfo.bfaType;
                        }
                        // The threshold is the float 0.0001 widened to double, about 0.1 g. For
                        // example, 70.00 kg followed by 70.05 kg posts, while a repeated 70.00 kg
                        // does not.
                        if (Math.abs(weightKg - this.weightData.weight_kg) > 9.999999747378752e-05) {
                            this.weightData.lb_scale_division = lbScaleDivision;
                            this.weightData.kg_scale_division = kgScaleDivision;
                            this.weightData.weight_g = weightG;
                            this.weightData.weight_kg = weightKg;
                            this.weightData.weight_lb = weightLb;
                            this.weightData.precision_kg = precision;
                            this.weightData.precision_lb = precision;
                            this.weightData.precision_st_lb = precision;
                            this.weightData.weight_kg = weightKg;
                            this.weightData.weight_lb = weightLb;
                            this.weightData.weight_st = weightSt;
                            this.weightData.weight_st_lb = weightStLb;
                            this.weightData.temperature = this.temperature;
                            this.weightData.time = System.currentTimeMillis() / 1000;
                            // Live readings are always posted as not stabilized.
                            this.weightData.isStabilized = false;
                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                        }
                    } else if (packageType.intValue() == 1 && state.intValue() == 1) {
                        // Stabilization phase - wait 5 seconds for stable window
                        if (this.awaitingConfirm) {
                            // A repeated settled packet only restarts the window. weightData is
                            // not updated from it, so the snapshot keeps the first settled weight.
                            scheduleStableUpload();
                        } else {
                            if (this.weightData == null) {
                                this.weightData = new ICWeightData();
                                this.weightData.bfa_type = this.userInfo.bfaType;
                            }
                            // firstStable is always true on this path, so the first stable packet posts and
                            // opens the window even if the weight matches the last changing
                            // reading.
                            boolean firstStable = !this.awaitingConfirm;
                            this.awaitingConfirm = true;
                            if (Math.abs(weightKg - this.weightData.weight_kg) > 9.999999747378752e-05 || firstStable) {
                                this.weightData.kg_scale_division = kgScaleDivision;
                                this.weightData.lb_scale_division = lbScaleDivision;
                                this.weightData.weight_g = weightG;
                                this.weightData.weight_kg = weightKg;
                                this.weightData.weight_lb = weightLb;
                                this.weightData.precision_kg = precision;
                                this.weightData.precision_lb = precision;
                                this.weightData.precision_st_lb = precision;
                                this.weightData.weight_st = weightSt;
                                this.weightData.weight_st_lb = weightStLb;
                                // Unlike the state 0 branch, temperature and time are not
                                // refreshed before this post; the stable snapshot sets its own
                                // values.
                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                                scheduleStableUpload();
                            }
                        }
                    } else if (packageType.intValue() == 1 && state.intValue() == 2) {
                        // BIA measurement result
                        if (adc > 0.0d) {
                            // Impedance that arrives before any weight is only logged and then
                            // dropped.
                            if (this.weightData != null) {
                                if (this.stableTimer != null) {
                                    this.stableTimer.cancel();
                                    this.stableTimer = null;
                                }
                                int ordinal = this.userInfo.sex.ordinal();
                                Integer height = this.userInfo.height;
                                double d = this.weightData.weight_kg;
                                this.weightData.isStabilized = true;
                                this.weightData.temperature = this.temperature;
                                this.weightData.time = System.currentTimeMillis() / 1000;
                                // completed is set so that a following settled packet cannot
                                // schedule another upload for this measurement.
                                this.completed = true;
                                this.weightData.imp = adc;

                                // calcBodyFat fills the reading from its weight, the impedance
                                // just stored and the user's profile before the copy is posted.
                                BodyMetrics.calcBodyFat(this.weightData, this.userInfo);

                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                                // Clearing weightData makes the next weight packet start a new
                                // record.
                                this.weightData = null;
                            } else {
                                Logger.debug(this.device.getMacAddr(), "imp...");
                            }
                        } else if (!this.awaitingConfirm) {
                            // No impedance yet: report the weight and schedule the stable upload
                            if (this.weightData == null) {
                                this.weightData = new ICWeightData();
                                this.weightData.bfa_type = this.userInfo.bfaType;
                            }
                            // With awaitingConfirm set, further state 2 packets without impedance
                            // are ignored until a state 0 packet clears it.
                            this.awaitingConfirm = true;
                            this.weightData.kg_scale_division = kgScaleDivision;
                            this.weightData.lb_scale_division = lbScaleDivision;
                            this.weightData.weight_g = weightG;
                            this.weightData.weight_kg = weightKg;
                            this.weightData.weight_lb = weightLb;
                            this.weightData.precision_kg = precision;
                            this.weightData.precision_lb = precision;
                            this.weightData.precision_st_lb = precision;
                            this.weightData.weight_st = weightSt;
                            this.weightData.weight_st_lb = weightStLb;
                            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.weightData.clone());
                            scheduleStableUpload();
                        }
                    }
                } else {
                    // Logs the raw packet in hex when decoding yields no map at all.
                    Logger.error(this.device.getMacAddr(), "decode failed:%s", DataFormatter.toHex(packet.data));
                }
            } else if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
                // The packet is still incomplete, so nothing happens until more fragments arrive.
                return;
            } else {
                // Only verification errors are logged; any other status is ignored without a
                // message.
                if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
                    Logger.error(this.device.getMacAddr(), "verify data error");
                }
            }
        }
    }
}
