package app.callback;

public interface MqttListener {
}
