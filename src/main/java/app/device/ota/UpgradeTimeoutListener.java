/*
 * Timer callback that, when an upgrade's countdown runs out, clears the upgrader's timer and
 * disconnects it.
 */
package app.device.ota;

import app.common.CountdownTimer;

public final class UpgradeTimeoutListener implements CountdownTimer.TimerCallback {
    public final ValriVelOtaUpgrader upgrader;

    public UpgradeTimeoutListener(ValriVelOtaUpgrader upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public final void onTimeout() {
        // Clearing the field stops later code from cancelling this expired timer again.
        CountdownTimer timer = this.upgrader.timer;
        if (timer != null) {
            timer.cancel();
            this.upgrader.timer = null;
        }
        this.upgrader.disconnect();
    }
}
