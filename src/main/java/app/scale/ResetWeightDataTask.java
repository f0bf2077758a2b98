/*
 * Fires when a MeasureSession's reset countdown ends. It clears the session's resetTimer, zeroes
 * every weight unit in the session's reading, marks it not stabilized and posts a copy as a
 * weight-measurement step.
 */
package app.scale;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import app.common.CountdownTimer;

// Timer callback: clears the displayed weight and reports an empty, unstabilized reading
public final class ResetWeightDataTask implements CountdownTimer.TimerCallback {
    public final MeasureSession owner;

    public ResetWeightDataTask(MeasureSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeout() {
        MeasureSession session = this.owner;
        CountdownTimer resetTimer = session.resetTimer;
        if (resetTimer != null) {
            resetTimer.cancel();
            session.resetTimer = null;
        }
        // The session's own reading is changed in place, so it stays zeroed after the post. Fields
        // other than weight, time and isStabilized keep their values, and weightData must be
        // non-null when the timer fires.
        ICWeightData weightData = session.weightData;
        weightData.weight_g = 0;
        weightData.weight_kg = 0.0;
        weightData.weight_lb = 0.0;
        weightData.weight_st = 0;
        weightData.weight_st_lb = 0.0;
        weightData.time = System.currentTimeMillis() / 1000L;
        ICWeightData current = session.weightData;
        current.isStabilized = false;
        // A clone is posted so that later edits to the session's reading are made on a different
        // object.
        session.postMeasureData(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, current.clone());
    }
}
