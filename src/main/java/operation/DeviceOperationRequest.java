package operation;

public class DeviceOperationRequest {
}
