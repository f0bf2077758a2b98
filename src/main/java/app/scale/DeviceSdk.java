package app.scale;

public class DeviceSdk {
}
