package app.callback;

/** Told whether the device link finished its start-up. */
public interface InitCallback {
    void onSuccess();

    void onFail();
}
