/*
 * Timer callback bound to a ScaleBleDevice. When its countdown ends it clears the owner's timer,
 * sets uploaded, posts the reading it was given as upload data, and resets the owner's centerData
 * to a fresh object.
 */
package app.scale;

import app.common.CountdownTimer;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

public final class StabilizeCallback implements CountdownTimer.TimerCallback {
    public final ScaleBleDevice owner;
    public final ICWeightData weightData;

    public StabilizeCallback(ScaleBleDevice o, ICWeightData w) { owner = o; weightData = w; }

    @Override
    public final void onTimeout() {
        if (owner.timer != null) { owner.timer.cancel(); owner.timer = null; }
        owner.uploaded = true;
        owner.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData);
        owner.centerData = new ICWeightCenterData();
    }
}
