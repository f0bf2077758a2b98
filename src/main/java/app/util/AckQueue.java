/*
 * Retries acknowledgements for received messages, oldest first, on a background looper thread.
 * Keys in pendingAcks are hex strings that become the ack payload, and ackIds supplies the message
 * id each ack answers. Each MSG_SEND_ACK tick sends an ack for the head key through
 * BleMsgManager.sendAnswer and schedules another tick 200 ms later. After four sends the key is
 * dropped and the next key is started at once. retryCount and waiting are shared between these
 * ticks and are reset when the queue runs empty.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.widget.ByteConversions;
import app.bluetooth.SdkHelper;
import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public final class AckQueue {
    /**
     * Created lazily by getInstance with no locking.
     */
    public static AckQueue instance;
    /**
     * Assigned on AckThread inside run, so it stays null until that thread has prepared its
     * looper.
     */
    public AckThread.AckHandler handler;
    public AckThread thread;

    /**
     * Every key in pendingAcks needs an entry here (its message id); otherwise the unboxing get on
     * the send path throws.
     */
    public final HashMap<String,Integer> ackIds = new HashMap<>();
    /**
     * Index 0 is the key currently being retried; it is removed only once its retries are used up.
     */
    public final ArrayList<String> pendingAcks = new ArrayList<>(); // 保持消息顺序

    private static final int MSG_SEND_ACK = 101;

    public static AckQueue getInstance() {
        if (instance == null) {
            instance = new AckQueue();
        }
        return instance;
    }

    /**
     * Number of acks already sent for the head key; goes back to 0 when that key is dropped or the
     * queue is found empty.
     */
    public int retryCount = 0;
    /**
     * Cleared here whenever a tick finds no keys left.
     */
    public boolean waiting = false;

    public final class AckThread extends Thread {
        @Override
        public void run() {
            // A looper must exist on this thread before a Handler can be bound to it.
            Looper.prepare();
            handler = new AckHandler(Looper.myLooper());
            Looper.loop();
        }

        public final class AckHandler extends Handler {

            public AckHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_SEND_ACK:
                        if (ackIds == null) return;
                        SdkHelper.appendAndLog(new StringBuilder("MSG_SEND_ACK--"), AckQueue.this.retryCount, "AckQueue");
                        // Counts 0 to 3 each send once, so every key is acked four times, 200 ms
                        // apart. On the fifth tick the count is 4 and the key is dropped.
                        if (retryCount < 4) {
                            // 重试次数没用完的时候
                            if (pendingAcks.size() == 0) {
                                retryCount = 0;
                                waiting = false;
                                handler.removeMessages(MSG_SEND_ACK);
                            } else {
                                retryCount++;
                                String ackKey = pendingAcks.get(0);
                                // Unboxing throws if ackIds has no entry for the head key, which
                                // the field note above requires.
                                int msgId = ackIds.get(ackKey);
                                byte[] db = ByteConversions.hexToBytes(ackKey);
                                sendAck(db,msgId);
                                // Re-arms the next retry.
                                handler.sendEmptyMessageDelayed(MSG_SEND_ACK, 200);
                            }
                        } else {
                            // The map entry is removed first, while the head key can still be read
                            // from the list.
                            ackIds.remove(pendingAcks.get(0));
                            pendingAcks.remove(0);
                            // 重试次数用完的时候
                            retryCount = 0;
                            if (pendingAcks.size() > 0) {
                                // The next key starts immediately with no delay, and its count
                                // begins at 0.
                                handler.sendEmptyMessage(MSG_SEND_ACK);
                            } else {
                                waiting = false;
                                handler.removeMessages(MSG_SEND_ACK);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * 发送ACK
     *
     * @param data 需要发送ACK的消息指令
     * @param msgId 消息ID
     */
    private void sendAck(byte[] data,int msgId) {
        // The ack goes out with command 0x00FF. A short payload makes sendAnswer hand it straight
        // to the sender, bypassing the pending queue.
        Logger.info("AckQueue", "sendAck--sendAck--");
        BleMsgManager.getInstance().sendAnswer(0x00FF, msgId, data);
    }
}
