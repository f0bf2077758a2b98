/*
 * Fires when a ScaleDevice's stabilize countdown ends. It clears stabilizeTimer, marks the device
 * finished and posts the reading fixed at construction.
 */
package app.scale;

import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import app.common.CountdownTimer;

// Timer callback: uploads the stable data and starts a new center data record
public final class CenterUploadTask implements CountdownTimer.TimerCallback {
    public final ScaleDevice owner;
    public final ICWeightData data;

    public CenterUploadTask(ScaleDevice owner, ICWeightData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onTimeout() {
        ScaleDevice scale = this.owner;
        CountdownTimer uploadTimer = scale.stabilizeTimer;
        if (uploadTimer != null) {
            uploadTimer.cancel();
            scale.stabilizeTimer = null;
        }
        scale.finished = true;
        scale.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.data);
        // Replacing centerData after posting gives the following measurement an empty center
        // record; the data already posted is the object held by this task.
        scale.centerData = new ICWeightCenterData();
    }
}
