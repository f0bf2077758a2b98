package valrivel.session;

import app.common.CountdownTimer;

// Timer callback: no further history record arrived within the wait, so the history upload is
// over and the session stops waiting for one.
public final class HistoryTimeoutCallback implements CountdownTimer.TimerCallback {
    public final ValriVelS2Session owner;

    public HistoryTimeoutCallback(ValriVelS2Session owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeout() {
        owner.historyTimer = null;
        owner.historyPending = false;
    }
}
