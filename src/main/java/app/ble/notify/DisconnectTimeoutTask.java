package app.ble.notify;

public class DisconnectTimeoutTask {
}
