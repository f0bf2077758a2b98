package valrivel.session;

public interface HistoryTimeoutCallback {
}
