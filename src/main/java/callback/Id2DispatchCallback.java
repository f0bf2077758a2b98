package callback;

public interface Id2DispatchCallback {
}
