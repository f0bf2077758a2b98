package client;

public interface DispatchClient {
}
