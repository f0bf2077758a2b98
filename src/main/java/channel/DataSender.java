package channel;

import agent.UploadCallback;
import callback.SendCallback;

/** Carries cloud messages to the watch, and watch messages back to the cloud. */
public interface DataSender {
    void sendData(byte[] data, SendCallback callback);

    void setBtDataUploadCallback(UploadCallback callback);
}
