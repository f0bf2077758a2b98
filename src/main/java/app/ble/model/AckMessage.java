package app.ble.model;

public class AckMessage {
}
