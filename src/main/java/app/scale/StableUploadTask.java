/*
 * Fires five seconds after BroadcastScaleBm15Device.scheduleStableUpload. It clears the device's
 * stableTimer, marks the measurement completed and posts the stabilized snapshot taken when the
 * window opened.
 */
package app.scale;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import app.common.CountdownTimer;

// Timer callback: uploads the stable snapshot and marks the measurement completed
public final class StableUploadTask implements CountdownTimer.TimerCallback {
    public final BroadcastScaleBm15Device owner;
    public final ICWeightData data;

    public StableUploadTask(BroadcastScaleBm15Device owner, ICWeightData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onTimeout() {
        BroadcastScaleBm15Device scale = this.owner;
        CountdownTimer stableTimer = scale.stableTimer;
        if (stableTimer != null) {
            stableTimer.cancel();
            scale.stableTimer = null;
        }
        // completed is set before posting, so settled packets that arrive afterwards make
        // scheduleStableUpload return without opening a new window.
        scale.completed = true;
        scale.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.data);
    }
}
