package app.callback;

/** Told when the foreground-service check fails. */
public interface FgsCallback {
    void onFgsCheckError(String msg, int code);
}
