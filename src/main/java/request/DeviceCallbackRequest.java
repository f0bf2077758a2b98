package request;

public class DeviceCallbackRequest {
}
