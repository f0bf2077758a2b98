/*
 * Runs one scale session. Every received byte chunk goes into a single protocol decoder, and the
 * complete packets it returns go through handle. For connected models, each GATT callback starts
 * the next step: connect, then discover services, then discover characteristics, then set notify.
 * Any error along that chain disconnects. The decoder, the reused weightData object and the held
 * impedance carry over from packet to packet. Each weight packet restarts a 3 s timer that passes
 * the session to ResetWeightDataTask.
 */
package app.scale;

import app.ble.notify.info.BleNotifyData;
import app.common.BodyMetrics;
import app.common.CountdownTimer;
import app.device.BaseBleDevice;
import ble.BleCharacteristic;
import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import model.MeasureStepData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Scale models 3 to 6: weight in steps. Live weights (package 0xCA/0xAA) are reported as
 * MeasureWeightData steps; the stable weight (0xCE/0xAE) ends the measurement, with body
 * composition when an impedance (0xCB/0xAB, state 1) came with it. The shown weight goes back to
 * zero when the scale is quiet for 3 s. Connect models talk on FFB0/FFB2, broadcast models in
 * their advertisement.
 */
public final class MeasureSession extends BaseBleDevice {
    /**
     * Incoming service uuids are compared to this case-insensitively, so the casing of the
     * platform's uuid string does not matter.
     */
    public static final String SERVICE = "0000FFB0-0000-1000-8000-00805F9B34FB";

    /**
     * Shared by both onDataReceived overloads, so chunks from one session accumulate in the same
     * decoder.
     */
    public ICBleProtocol protocol;
    /**
     * Overwritten by every weight packet, which is why each post sends a clone rather than this
     * object.
     */
    public ICWeightData weightData;
    public CountdownTimer resetTimer;
    /**
     * Holds the last state-1 adc until the next stable weight uses it and resets it to 0.
     */
    public double impedance;

    @Override
    public void onStart() {
        // A fresh decoder and weight object on each start keep state from an earlier run out of
        // this one.
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScale);
        weightData = new ICWeightData();
        // Broadcast models have no link to set up, so connected is reported at once and data
        // arrives through the advertisement overload of onDataReceived.
        if (bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
            startScan();
        } else {
            connect();
        }
    }

    @Override
    public void onStop() {
        if (bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) stopScan();
    }

    @Override
    public void release() {
        // Cancelling before release stops ResetWeightDataTask from firing on a released device.
        if (resetTimer != null) {
            resetTimer.cancel();
            resetTimer = null;
        }
        super.release();
    }

    @Override
    public void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception error) {
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            // Connected is not posted here; it waits until notifications are on in
            // onNotifyStateChanged.
            discoverServices();
        } else {
            // Clean-up runs before the event, so listeners hear of the disconnect after session
            // state is cleared.
            cleanUp();
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public void onServicesDiscovered(Exception error, List services) {
        if (error != null) disconnect();
        else discoverCharacteristics(SERVICE);
    }

    @Override
    public void onCharacteristicsDiscovered(String serviceUuid, ArrayList characteristics, Exception error) {
        // Only the FFB0 service moves the chain on, by enabling notify on FFB2; any other service
        // is ignored.
        if (SERVICE.equalsIgnoreCase(serviceUuid)) setNotify(SERVICE, "0000FFB2-0000-1000-8000-00805F9B34FB", true);
    }

    @Override
    public void onNotifyStateChanged(String serviceUuid, BleCharacteristic characteristic, Exception error) {
        // A failure to enable notify drops the link, because no data could arrive without it.
        if (error != null) disconnect();
        else postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
    }

    @Override
    public void onDataReceived(byte[] data, String serviceUuid, BleCharacteristic characteristic, Exception error) {
        // Chunks from other services are ignored.
        if (data != null && SERVICE.equalsIgnoreCase(serviceUuid)) handle(protocol.addData(data));
    }

    @Override
    public void onDataReceived(BleNotifyData notifyData) {
        // Empty advertisement payloads are skipped before they reach the decoder.
        if (notifyData.data != null && notifyData.data.length > 0) handle(protocol.addData(notifyData.data));
    }

    public void postMeasureData(ICConstant.ICMeasureStep step, ICWeightData data) {
        MeasureStepData stepData = new MeasureStepData();
        stepData.step = step;
        stepData.data = data;
        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDataEx, stepData);
    }

    private void handle(ICBleProtocolPacketData packet) {
        if (packet.status != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) return;
        // One packet can decode to several items, handled in order. An impedance item placed
        // before a stable weight in the same packet is therefore used by that weight.
        for (Map<String, Object> item : protocol.decodeData(packet.data, 0)) {
            int type = (Integer) item.get("package_type");
            if (type == 0xCB || type == 0xAB) {
                Map<String, Object> result = (Map<String, Object>) item.get("data");
                // Other states leave the held impedance unchanged.
                if (result != null && Integer.valueOf(1).equals(result.get("state"))) impedance = (Double) result.get("adc");
            } else if (type == 0xCA || type == 0xAA || type == 0xCE || type == 0xAE) {
                // Example: 0xCA posts a MeasureWeightData step with isStabilized false. 0xCE posts
                // MeasureOver carrying imp, bfa type and the body-fat pass.
                boolean stable = type == 0xCE || type == 0xAE;
                setWeight(item);
                weightData.isStabilized = stable;
                if (stable) {
                    // This is 0 when no state-1 impedance came since the previous stable weight.
                    weightData.imp = impedance;
                    weightData.bfa_type = userInfo.bfaType;
                    // Runs on weightData before the clone, so anything it writes there is in the
                    // posted copy.
                    BodyMetrics.calcBodyFat(weightData, userInfo);
                    postMeasureData(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, weightData.clone());
                    impedance = 0;
                } else {
                    postMeasureData(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, weightData.clone());
                }
                // Impedance packets do not restart the countdown; only weight packets do.
                armReset();
            }
        }
    }

    /**
     * Expects every key to be present with the boxed type its cast names. The lb and st-lb
     * precisions copy the kg precision.
     */
    private void setWeight(Map<String, Object> item) {
        weightData.weight_g = (Integer) item.get("weight_g");
        weightData.weight_kg = (Double) item.get("weight_kg");
        weightData.weight_lb = (Double) item.get("weight_lb");
        weightData.weight_st = (Integer) item.get("weight_st");
        weightData.weight_st_lb = (Double) item.get("weight_st_lb");
        weightData.precision_kg = (Integer) item.get("precision");
        weightData.precision_lb = weightData.precision_kg;
        weightData.precision_st_lb = weightData.precision_kg;
        weightData.kg_scale_division = (Integer) item.get("kg_scale_division");
        weightData.lb_scale_division = (Integer) item.get("lb_scale_division");
        weightData.time = System.currentTimeMillis() / 1000L;
    }

    private void armReset() {
        // Cancelling the old timer first leaves at most one countdown pending.
        if (resetTimer != null) resetTimer.cancel();
        resetTimer = new CountdownTimer(3000, new ResetWeightDataTask(this));
        resetTimer.start();
    }
}
