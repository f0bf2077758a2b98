package agent;

/** Receives the messages the watch sends for the cloud (find-phone, location, geofence). */
public interface UploadCallback {
    void upload(byte[] data);
}
