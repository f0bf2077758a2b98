package agent;

/** Told when the offline-map link is ready. */
public interface MapCallback {
    void onReady();
}
