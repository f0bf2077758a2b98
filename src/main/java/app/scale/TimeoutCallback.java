/*
 * Countdown callback that cancels its handler's timer and disconnects that scale when the
 * countdown runs out.
 */
package app.scale;

import app.common.CountdownTimer;

public final class TimeoutCallback implements CountdownTimer.TimerCallback {
    public final BodyFatScaleHandler ownerHandler;

    public TimeoutCallback(BodyFatScaleHandler handler) {
        this.ownerHandler = handler;
    }

    @Override
    public final void onTimeout() {
        ownerHandler.timer.cancel();
        ownerHandler.disconnect();
    }
}
