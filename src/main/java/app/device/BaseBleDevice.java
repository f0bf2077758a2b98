package app.device;

public class BaseBleDevice {
}
