package base;

public class BaseBleDevice {
}
