/*
 * Fires when a BfaScaleDevice countdown ends. It cancels and clears the owner's stableTimer, sets
 * the owner's stabilizing flag and posts the reading captured when the task was built, so later
 * edits to the owner's reading are not posted.
 */
package app.scale;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import app.common.CountdownTimer;

// Timer callback: uploads the final data and marks the measurement completed
public final class CenterFinishTask implements CountdownTimer.TimerCallback {
    public final BfaScaleDevice owner;
    public final ICWeightData data;

    public CenterFinishTask(BfaScaleDevice owner, ICWeightData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onTimeout() {
        BfaScaleDevice scale = this.owner;
        CountdownTimer uploadTimer = scale.stableTimer;
        if (uploadTimer != null) {
            uploadTimer.cancel();
            scale.stableTimer = null;
        }
        // The flag is set before posting, so any code reacting to the event already sees it set.
        scale.stabilizing = true;
        scale.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.data);
    }
}
