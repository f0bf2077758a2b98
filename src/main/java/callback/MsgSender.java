package callback;

/**
 * The BLE side of the watch's transfer link: writes outgoing frames, and is told where incoming
 * bytes go.
 */
public interface MsgSender {
    void setReceivedCallBack(ReceivedCallback callback);

    void toSend(byte[] data);
}
