package callback;

/** Takes the bytes the watch sends over the AliAgent channel. */
public interface ReceivedCallback {
    void onReceiveData(byte[] data);
}
