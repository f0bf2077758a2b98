package app.resource;

public class BleTransport {
}
