package app.device.base;

public class WriteQueue {
}
