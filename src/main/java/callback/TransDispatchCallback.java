package callback;

public interface TransDispatchCallback {
}
