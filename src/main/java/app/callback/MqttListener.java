package app.callback;

/** Hands messages the device sent on to the cloud link. */
public interface MqttListener {
    void publish(byte[] data);
}
