package callback;

public interface LpConnectStateCallback {
}
