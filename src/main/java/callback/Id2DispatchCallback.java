package callback;

/** A listener of the device cloud link. */
public interface Id2DispatchCallback {
}
