package payloads;

/** What a worker publish event asks of ICWorkerManager; DeviceOperationRequest extends it. */
public class IdGenerator {
}
