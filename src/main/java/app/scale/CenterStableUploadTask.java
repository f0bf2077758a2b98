/*
 * Fires when a ScaleDataHandler's countdown ends. It cancels and clears the handler's timer, marks
 * the handler finished and posts the reading captured at construction.
 */
package app.scale;

import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import app.common.CountdownTimer;

// Timer callback: uploads the stable data and starts a new center data record
public final class CenterStableUploadTask implements CountdownTimer.TimerCallback {
    public final ScaleDataHandler owner;
    public final ICWeightData data;

    public CenterStableUploadTask(ScaleDataHandler owner, ICWeightData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onTimeout() {
        ScaleDataHandler handler = this.owner;
        CountdownTimer uploadTimer = handler.timer;
        if (uploadTimer != null) {
            uploadTimer.cancel();
            handler.timer = null;
        }
        handler.finished = true;
        handler.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, this.data);
        // The center record is replaced only after the post, so the next measurement starts from
        // an empty ICWeightCenterData instead of adding to the previous one.
        handler.centerData = new ICWeightCenterData();
    }
}
