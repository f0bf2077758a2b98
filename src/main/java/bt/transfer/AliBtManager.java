/*
 * Lazily created singleton that holds the Android context and connects an external message sender
 * to the BLE message and file-transfer singletons. setBtMsgCallback registers this object as the
 * sender's receive callback. It starts the send thread and looper thread if they do not exist yet,
 * and hands the sender and current MTU to the transfer singleton. Bytes arriving through
 * onReceiveData are posted as message 101 to BleMsgReceiver's handler. The context field must be
 * set before getBtManager or getDataRoot can give useful results.
 */
package bt.transfer;

import app.map.MapManager;
import app.util.BleMsgManager;
import app.util.BleMsgReceiver;
import app.util.FileTransferManager;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.ByteConversions;

import java.io.File;

import log.Logger;

import mqtt.MqttManager;

import callback.MsgSender;
import listener.SendProgressListener;

public final class AliBtManager implements callback.ReceivedCallback {
    public static AliBtManager instance;
    public Context context;
    public boolean inited;
    public MqttManager manager;
    public agent.UploadCallback uploadCallback;
    public String sdkDir;
    public MsgSender msgCallback;
    public final String tag = "AliAgentSdk";

    public AliBtManager() {
        this.inited = false;
    }

    /**
     * Creates the shared instance on first call; the second null check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static AliBtManager getInstance() {
        if (instance == null) {
            synchronized (AliBtManager.class) {
                if (instance == null) {
                    instance = new AliBtManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the MqttManager with whatever context is set at the first call; a later change to
     * context does not reach the cached manager.
     */
    public final MqttManager getBtManager() {
        if (this.manager == null) {
            this.manager = new MqttManager(this.context);
        }
        return this.manager;
    }

    /**
     * Gives an empty string when no context is set; otherwise prefers the app-specific external
     * files directory when storage reports "mounted" and that directory is non-null, else the
     * internal files directory.
     */
    public final String getDataRoot() {
        Context context = this.context;
        if (context == null) {
            return "";
        }
        if (Environment.getExternalStorageState().equals("mounted")) {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                return externalFilesDir.getAbsolutePath();
            }
        }
        return this.context.getFilesDir().getAbsolutePath();
    }

    public final String getSdkDirPath() {
        // The result is cached once non-empty; if context was null at that moment the cached value
        // is just "/alibtsdk/", and it stays that way.
        if (TextUtils.isEmpty(this.sdkDir)) {
            this.sdkDir = getDataRoot() + "/alibtsdk/";
        }
        return this.sdkDir;
    }

    @Override
    public final void onReceiveData(byte[] data) {
        BleMsgReceiver receiver = BleMsgReceiver.getInstance();
        // Holds the receiver's monitor while checking and using receiveHandler; a null handler
        // only logs and drops the data.
        synchronized (receiver) {
            if (receiver.receiveHandler == null) {
                Logger.info(receiver.tag, "mDataHandler is null");
            } else {
                // Payloads over 100 bytes log only their length, shorter ones log as hex.
                Logger.info(receiver.tag, "onReceiverData--" + (data.length > 100 ? data.length : ByteConversions.bytesToHex(data)));
                // What 101 tags the message as received data for the receiver's handler; the array
                // itself is passed as obj.
                Message message = new Message();
                message.what = 101;
                message.obj = data;
                receiver.receiveHandler.sendMessage(message);
            }
        }
    }

    public void setBtMsgCallback(MsgSender msgSender) {
        this.msgCallback = msgSender;
        // Passing null only clears msgCallback; the sender set earlier stays in BleMsgManager and
        // FileTransferManager.
        if (msgSender != null) {
            msgSender.setReceivedCallBack(this);
            BleMsgManager msgManager = BleMsgManager.getInstance();
            Logger.info("BleMsgManager", "-----BleMsgManager---init--" + msgManager.sendThread);
            // Each thread is started only when absent, so repeated calls reuse running threads and
            // just swap the sender.
            if (msgManager.sendThread == null) {
                BleMsgManager.SendThread sendThread = msgManager.new SendThread();
                msgManager.sendThread = sendThread;
                sendThread.start();
            }
            msgManager.sender = msgSender;
            FileTransferManager transferManager = FileTransferManager.getInstance();
            transferManager.packetSender = msgSender;
            // The MTU is copied at this moment, so FileTransferManager keeps this value until a sender is
            // set again.
            transferManager.mtu = BleMsgManager.getInstance().getMtu();
            if (transferManager.looperThread == null) {
                FileTransferManager.MessageLooperThread loopThread = transferManager.new MessageLooperThread();
                transferManager.looperThread = loopThread;
                loopThread.start();
            }
        }
    }

    public void setBtSendFileProgressListener(SendProgressListener progressListener) {
        FileTransferManager.getInstance().listener = progressListener;
    }

    public void setMapCallback(agent.MapCallback mapCallback) {
        MapManager instance = MapManager.getInstance();
        instance.getClass();
        // The callback is told it is ready at once, with nothing awaited first.
        if (mapCallback != null) {
            mapCallback.onReady();
        }
    }
}
