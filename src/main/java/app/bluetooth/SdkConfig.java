package app.bluetooth;

public class SdkConfig {
}
