/*
 * Reassembles messages that arrive split into numbered frames (seq 0 to total) and acknowledges
 * which frames arrived. DispatchThread runs a looper that owns both handlers, so frames are
 * handled one at a time on that thread. PackageHandler files each frame under its message id and
 * marks its seq in a flag array. Once total + 1 distinct frames are held, it sorts them, joins
 * their data into the first frame's packet and posts that to distributeHandler. sendAck packs the
 * flags into a hex string and queues it on AckQueue, and AckHandler resends it. Start
 * DispatchThread before posting, because packageHandler and ackHandler stay null until run()
 * creates them.
 */
package app.util;

import app.bluetooth.SdkHelper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.widget.ByteConversions;

import app.http.StripWidthManager;
import app.ble.model.BleEvent;
import app.ble.model.BlePacket;
import app.ble.model.PacketHeader;
import log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public final class MsgPackageManager {
    public static MsgPackageManager instance;
    /** The frames received so far of each split message, by message id. */
    public final HashMap<Integer, ArrayList<BleEvent>> pendingPackages = new HashMap<>();
    /** Per split message: "1" for each frame index received, as the ACK bitmap. */
    public final HashMap<Integer, String[]> receivedPackages = new HashMap<>();
    /**
     * Frames still missing per message id: starts at total + 1 and drops by one for each new
     * in-range seq.
     */
    public final HashMap<Integer, Integer> remainingById = new HashMap<>();
    public DispatchThread dispatchThread;
    /** Takes the received frames of split messages (what 1001). */
    public DispatchThread.PackageHandler packageHandler;
    /**
     * Runs the timed ACK resends (what 1002); created by DispatchThread.run on the same looper as
     * packageHandler.
     */
    public DispatchThread.AckHandler ackHandler;
    /** Where whole messages go: the receiver's distribute handler. */
    public Handler distributeHandler;
    /**
     * Set after a cmd 66 file message completes short of the file size. The next frame for a
     * stored id of that type then rebuilds its flag array.
     */
    public boolean awaitingAck = false;
    /**
     * Counts ACKs sent by AckHandler; resends stop once it reaches 4.
     */
    public int ackCount = 0;

    /**
     * Lazily creates the single shared manager on first call.
     */
    public static MsgPackageManager getInstance() {
        if (instance == null) {
            instance = new MsgPackageManager();
        }
        return instance;
    }

    /**
     * Seqs run from 0 to total, so a message has total + 1 frames. For total = 9: tol = 10,
     * remainder 2, flagCount = 8 - 2 + 10 = 16. All flags start at "0", and this replaces any
     * earlier array and count for the id.
     */
    public static void initAckFlags(MsgPackageManager manager, int msgId, int total) {
        int tol = total + 1;

        // round the flag count up to a whole number of bytes
        int remainder = tol % 8;
        int flagCount;
        if (remainder != 0) {
            flagCount = 8 - remainder + tol;
        } else {
            flagCount = tol;
        }

        String[] newArray = new String[flagCount];
        for (int i = 0; i < flagCount; ++i) {
            newArray[i] = "0";
        }

        Logger.info("MsgPackageManage", "新建ackflag--" + flagCount);
        manager.receivedPackages.put(msgId, newArray);
        manager.remainingById.put(msgId, tol);
    }

    /**
     * Builds the ACK string: cmdType as one hex byte, then "0000", then one hex byte per group of
     * eight flags. For cmdType 66 this starts "420000". The string is added to AckQueue's pending
     * list and mapped back to msgId.
     */
    public static void sendAck(MsgPackageManager manager, int cmdType, String[] ackFlags, int msgId) {
        int flagCount = ackFlags.length;

        Logger.info("MsgPackageManage", "sendAck--sendAck--" + cmdType + "-ackFlag-" + flagCount + "--id--" + msgId);

        StringBuffer ackFlagString = new StringBuffer("");

        ackFlagString.append(ByteConversions.bytesToHex(ByteConversions.intToBytesBigEndian(cmdType, 1)));
        ackFlagString.append("0000");

        StringBuffer flagSb = new StringBuffer("");
        // A byte is emitted only at k = 7, 15, …, so trailing flags past the last multiple of
        // eight are dropped. Arrays from initAckFlags are always whole bytes.
        for (int k = 0; k < flagCount; ++k) {
            flagSb.append(ackFlags[k]);
            if (k != 0 && (k + 1) % 8 == 0) {
                // Reversing the group puts flag index 7 first and index 0 last in the bit string
                // passed to bitsToByte.
                flagSb.reverse();
                Logger.info("MsgPackageManage", "distributeBleData--，进行ackFlag赋值--" + flagSb.toString());
                byte flagByte = ByteConversions.bitsToByte(flagSb.toString());
                // %02x on a byte prints its unsigned value, so a negative byte still gives exactly
                // two hex digits.
                String s = String.format("%02x", flagByte).toUpperCase();
                ackFlagString.append(s);
                flagSb.delete(0, flagSb.length());
            }
        }
        if (AckQueue.instance == null)
            AckQueue.instance = new AckQueue();

        AckQueue ackQueue = AckQueue.instance;
        String ack = ackFlagString.toString();
        ackQueue.ackIds.put(ack, msgId);
        ackQueue.pendingAcks.add(ack);
        Logger.info("AckQueue", "addAck--" + ackQueue.waiting);
        // Only kicks AckQueue's handler (what 101) when it is not already waiting. Otherwise the
        // ACK just waits in pendingAcks.
        if (!ackQueue.waiting) {
            ackQueue.retryCount = 0;
            ackQueue.waiting = true;
            ackQueue.handler.sendEmptyMessage(101);
        }
    }

    public final class DispatchThread extends Thread {
        public DispatchThread(){
            super("MsgPackageLooperThread");
        }

        @Override
        public final void run(){

            android.os.Looper.prepare();

            MsgPackageManager packageManage = MsgPackageManager.this;

            // Both handlers are bound to this thread's looper. Messages to either run in order on
            // this one thread.
            packageManage.ackHandler = new AckHandler(android.os.Looper.myLooper());
            packageManage.packageHandler = new PackageHandler(android.os.Looper.myLooper());
            android.os.Looper.loop();
        }

        /**
         * Data message Handler
         */
        public final class PackageHandler extends Handler {

            public PackageHandler(Looper looper) {
                super(looper);
            }

            /**
             * Only what 1001 is handled. The message obj is expected to be a BleEvent whose header
             * carries msgId, seq and total.
             */
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                BleEvent bleEvent = null;
                BlePacket blePacket = null;
                PacketHeader packetHeader = null;
                try {
                    bleEvent = (BleEvent) msg.obj;
                } catch (Exception ignored) {
                }

                if (bleEvent != null) {
                    try {
                        blePacket = bleEvent.packet;
                    } catch (Exception ignored) {
                    }

                    try {
                        packetHeader = bleEvent.header;
                    } catch (Exception ignored) {
                    }
                }

                if (1001 == msg.what) {
                    MsgPackageManager packageManager = MsgPackageManager.this;

                    Log.d("MsgPackageManage", "distributeBleData--需要组包");
                    ArrayList<BleEvent> dataArrayList;

                    PacketHeader header1 = bleEvent.header;

                    // A new frame cancels any pending timed ACK resend.
                    packageManager.ackHandler.removeMessages(1002);
                    int ackSent = 0;
                    if (packageManager.pendingPackages.containsKey(header1.msgId)) {
                        dataArrayList = packageManager.pendingPackages.get(header1.msgId);
                        // The message type is taken from the first frame stored for the id, not
                        // from the new frame.
                        int cmdType = dataArrayList.get(0).packet.cmdType;
                        if (packageManager.awaitingAck && cmdType == 66) {
                            packageManager.awaitingAck = false;
                            // The flags are rebuilt from the new header's total. Seqs of frames
                            // already held are re-marked, so they count as duplicates.
                            initAckFlags(packageManager, header1.msgId, header1.total);
                            String[] resetFlags = packageManager.receivedPackages.get(header1.msgId);
                            for (BleEvent received : dataArrayList) {
                                if (received.header.seq >= 0 && received.header.seq < resetFlags.length) {
                                    resetFlags[received.header.seq] = "1";
                                }
                            }
                        }
                        String[] ackFlags = packageManager.receivedPackages.get(header1.msgId);
                        boolean duplicate = false;

                        // Seqs outside the flag array are dropped before anything changes. A seq
                        // past total but inside the padding, e.g. 12 with total 9 and 16 flags,
                        // passes this check.
                        if (header1.seq < 0 || header1.seq >= ackFlags.length) {
                            Logger.info("MsgPackageManage", "数据 seq大于tol --拒绝处理--" + ByteConversions.bytesToHex(blePacket.data));
                            return;
                        } else {

                            // A repeated seq is marked again, but it neither lowers the remaining
                            // count nor adds a second copy to the list.
                            duplicate = "1".equals(ackFlags[header1.seq]);
                            ackFlags[header1.seq] = "1";
                            if (!duplicate) {
                                packageManager.remainingById.put(header1.msgId, packageManager.remainingById.get(header1.msgId) - 1);
                            }
                        }

                        // Only seqs up to total are stored. The padded seq 12 from the example is
                        // marked but never added.
                        if (header1.total >= header1.seq) {
                            Log.d("MsgPackageManage", "distributeBleData--处理 分包数据");
                            // The frame with seq == total triggers an ACK even if earlier frames
                            // are still missing. The flags then show the gaps to the sender.
                            if (header1.seq == header1.total) {
                                Logger.info("MsgPackageManage", "distributeBleData--组包完成，进行消息处理 并进行ack回复");
                                sendAck(packageManager, cmdType, ackFlags, header1.msgId);
                                ackSent = 1;
                            }

                            if (!duplicate) {
                                dataArrayList.add(bleEvent);
                            }
                            packageManager.pendingPackages.put(header1.msgId, dataArrayList);
                            // The list holds only distinct seqs, so total + 1 entries means every
                            // frame 0..total is present. ackSent prevents a second ACK when the
                            // last-index frame also completed the set.
                            if (dataArrayList.size() == header1.total + 1) {
                                if (ackSent == 0) {
                                    sendAck(packageManager, cmdType, ackFlags, header1.msgId);
                                }

                                // Frames can arrive out of order, so they are sorted by seq before
                                // their data is joined.
                                Collections.sort(dataArrayList, new SeqComparator());
                                Log.d("MsgPackageManage", "组包数据收取完成--dataArrayList--" + dataArrayList.size());
                                BleEvent firstEvent = dataArrayList.get(0);
                                BlePacket packet = firstEvent.packet;
                                byte[] data = packet.data;

                                for (int j = 1; j < dataArrayList.size(); ++j) {
                                    data = ByteConversions.concat(data, dataArrayList.get(j).packet.data);
                                }

                                SdkHelper.appendAndLog(new StringBuilder("组包完成--"), data.length, "MsgPackageManage");
                                // The joined data replaces the first frame's packet data, and that
                                // frame stands for the whole message.
                                packet.data = data;
                                firstEvent.packet = packet;
                                if (packet.cmdType == 66) {
                                    // Without file info the list stays pending and nothing is
                                    // dispatched.
                                    if (FileTransferManager.getInstance().fileInfo == null) {
                                        return;
                                    }

                                    SdkHelper.appendAndLog(new StringBuilder("--文件-- 组包--已接收--").append(packet.data.length).append("--总长度--"),
                                            FileTransferManager.getInstance().fileInfo.size, "MsgPackageManage");
                                    if (packet.data.length < FileTransferManager.getInstance().fileInfo.size) {
                                        Log.d("MsgPackageManage", "还未接收完成--发送已接收数据");
                                        // The reply is one byte 3 followed by the received length
                                        // as 4 little-endian bytes. The frames stay stored under
                                        // the id, and the next batch continues through
                                        // awaitingAck.
                                        byte[] receivedInfo = ByteConversions.concat(ByteConversions.intToBytesBigEndian(3, 1), ByteConversions.intToBytesLittleEndian(packet.data.length, 4));
                                        BleMsgManager.getInstance().sendAnswer(66, header1.msgId, receivedInfo);
                                        packageManager.awaitingAck = true;
                                        return;
                                    }
                                }

                                if (packet.cmdType == 127) {
                                    StripWidthManager.getInstance();
                                }

                                Message message = new Message();
                                // The receiver gets the command type as what and the rebuilt event
                                // as obj.
                                message.what = firstEvent.packet.cmdType;
                                message.obj = firstEvent;
                                packageManager.distributeHandler.sendMessage(message);
                                // Only the frame list is removed. The next frame with this id goes
                                // through the first-frame branch, which rebuilds the flags with
                                // initAckFlags.
                                packageManager.pendingPackages.remove(firstEvent.header.msgId);
                            }
                        } else {
                            Logger.info("MsgPackageManage", "distributeBleData--msgId相同，但是cmdType不同--不做处理");
                        }
                    } else {
                        Logger.info("MsgPackageManage", "distributeBleData--第一次收到该msgId的分包");
                        ArrayList<BleEvent> frames = new ArrayList<>();
                        frames.add(bleEvent);
                        packageManager.pendingPackages.put(header1.msgId, frames);

                        initAckFlags(packageManager, header1.msgId, header1.total);
                        String[] firstFlags = packageManager.receivedPackages.get(header1.msgId);
                        if (header1.seq >= 0 && header1.seq < firstFlags.length) {
                            firstFlags[header1.seq] = "1";
                        }
                        // For cmd 127 sub 1, the time since the previous such first frame is
                        // stored under the previous frame index. lastFrame of -1 means there is no
                        // previous frame, so only the time is recorded.
                        if (blePacket.cmdType == 127 && blePacket.subCmd == 1) {
                            StripWidthManager stripManager = StripWidthManager.getInstance();
                            long currentTimeMillis = System.currentTimeMillis();
                            if (stripManager.lastFrame != -1) {
                                long interval = currentTimeMillis - stripManager.lastFrameTime;
                                stripManager.eventTimes.put(String.valueOf(stripManager.lastFrame), interval);
                            }
                            stripManager.lastFrameTime = currentTimeMillis;
                            stripManager.lastFrame++;
                        }
                    }
                }

            }

            /**
             * Orders events by ascending header seq.
             */
            public final class SeqComparator implements Comparator {

                @Override
                public final int compare(Object o1, Object o2) {
                    return ((BleEvent) o1).header.seq - ((BleEvent) o2).header.seq;
                }
            }
        }

        /**
         * Ack Message Handler
         */
        public final class AckHandler extends Handler {

            public AckHandler(Looper looper) {
                super(looper);
            }

            /**
             * Each 1002 message carries the flags in obj, cmdType in arg1 and msgId in arg2. It
             * sends one ACK and reposts itself 10 ms later while ackCount < 4. From ackCount 0
             * that gives four sends, unless a new frame cancels the resend.
             */
            @Override
            public final void handleMessage(Message msg){
                super.handleMessage(msg);
                if(msg.what == 1002){
                    MsgPackageManager manager = MsgPackageManager.this;
                    Logger.info("MsgPackageManage", "接收完成，发送ack");
                    manager.ackCount = manager.ackCount + 1;
                    String[] ackFlags = (String[]) msg.obj;
                    int cmdType = msg.arg1;
                    int msgId = msg.arg2;
                    SdkHelper.appendAndLog(new StringBuilder("handle--ack--"), manager.ackCount, "MsgPackageManage");
                    sendAck(manager, cmdType, ackFlags, msgId);
                    if(manager.ackCount < 4){
                        Message retryMessage = new Message();
                        retryMessage.what = 1002;
                        retryMessage.obj = ackFlags;
                        retryMessage.arg1 = cmdType;
                        retryMessage.arg2 = msgId;
                        manager.ackHandler.sendMessageDelayed(retryMessage, 10L);
                    }
                }
            }
        }
    }
}
