package callback;

/** Told how sending a cloud message to the watch ended. */
public interface SendCallback {
    void onSendResult(boolean success);
}
