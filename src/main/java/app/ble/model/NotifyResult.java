package app.ble.model;

public class NotifyResult {
}
