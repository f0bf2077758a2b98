/*
 * Frames outgoing BLE messages and sends them from one background looper thread. A payload shorter
 * than mtu - 6 gets a header and a command byte and waits in pendingMsgs, from which
 * MSG_CHECKSENDMSG forwards one frame at a time to MSG_SEND. Longer payloads are cut into numbered
 * frames in splitFrames, which MSG_SENDSPLIT sends back to back. Those frames are also kept in
 * msgFrames by message id, so a resend request can resend the frames its bitmap marks missing.
 * When nothing is missing, the request acknowledges and queues the next page from sendFileData.
 * The public send methods and the handler share the instance lock when touching these lists.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.widget.ByteConversions;
import com.bumptech.glide.manager.TransferUtils;
import app.bluetooth.SdkHelper;
import app.http.StripWidthManager;
import log.Logger;
import app.ble.model.AckMessage;
import app.ble.model.BleDeviceInfo;
import app.callback.InitCallback;
import callback.MsgSender;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * BLE消息管理
 */
public final class BleMsgManager {

    /**
     * Complete, unsplit frames in send order; producers add to it under the instance lock and
     * MSG_CHECKSENDMSG takes from index 0.
     */
    public final ArrayList<byte[]> pendingMsgs = new ArrayList<>();
    /**
     * Split frames waiting for the next MSG_SENDSPLIT; the handler empties it in one step, so
     * frames added meanwhile go out on a later pass.
     */
    public final ArrayList<byte[]> splitFrames = new ArrayList<>();
    /**
     * Page index to that page's frames, built by sendFileData; cleared each time a new split file
     * transfer begins.
     */
    public final HashMap<Integer,ArrayList<byte[]>> pageFrames = new HashMap<>();
    /**
     * Page index to the message id written in every frame header of that page.
     */
    public final HashMap<Integer,Integer> pageMsgIds = new HashMap<>();
    /**
     * Message id to the frames last sent under it, looked up by MSG_RESENDMSG; entries are removed
     * only when the final page of a file needs no resend.
     */
    public final HashMap<Integer,ArrayList<byte[]>> msgFrames = new HashMap<>();
    public InitCallback initCallback;
    public static BleMsgManager instance;
    public SendThread.SendHandler sendHandler;

    /**
     * Starts at -1 so the first MSG_INIT_RETRY tick counts as 0.
     */
    public int initRetryCount = -1;
    /**
     * Page of pageFrames currently in flight; advanced by MSG_RESENDMSG once a page needs no
     * resend.
     */
    public int currentPage = 0;
    public MsgSender sender;

    /**
     * Creates the instance on the first call; the constructor also starts the send thread.
     */
    public static BleMsgManager getInstance() {
        if (instance == null) {
            synchronized (BleMsgManager.class) {
                if (instance == null) {
                    instance = new BleMsgManager();
                }
            }
        }
        return instance;
    }

    private static final int MSG_SEND = 101;
    private static final int MSG_CHECKSENDMSG = 102;
    private static final int MSG_SENDSPLIT = 105;
    private static final int MSG_SENDSPLIT_TIMEOUT = 106;
    /**
     * Public, unlike the other codes, so callers outside this class can start the init retry cycle
     * by posting it to sendHandler.
     */
    public static final int MSG_INIT_RETRY = 107;
    private static final int MSG_RESENDMSG = 108;
    
    /**
     * 启动消息发送线程
     */
    public BleMsgManager() {

        Logger.info("BleMsgManager", "-----BleMsgManager---creat--" + sendThread);
        if (sendThread == null) {
            sendThread = new SendThread();
            sendThread.start();
        }
    }

    public final class SendThread extends Thread {

        @Override
        public void run() {
            // The looper has to be prepared before SendHandler can be bound to this thread.
            Looper.prepare();
            sendHandler = new SendHandler(Looper.myLooper());
            Looper.loop();
        }

        public final class SendHandler extends Handler {

            public SendHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_SEND:
                        byte[] data = (byte[]) msg.obj;
                        Logger.info("BleMsgManager", "MSG_SEND---" + ByteConversions.bytesToHex(data));
                        // With no sender set the frame is dropped and nothing is forwarded to the
                        // cache.
                        if (sender != null) {
                            sender.toSend(data);
                            CacheManager cacheManager = CacheManager.getInstance();
                            if (cacheManager.cacheHandler != null) {
                                // Every frame actually handed to the sender is also posted to
                                // CacheManager's handler as message 102.
                                Message cacheMsg = new Message();
                                cacheMsg.what = 102;
                                cacheMsg.obj = data;
                                cacheManager.cacheHandler.sendMessage(cacheMsg);
                            }
                        }

                        break;
                    case MSG_CHECKSENDMSG:
                        // Moves one frame from pendingMsgs into a MSG_SEND message under the lock,
                        // then reposts itself while frames remain. Sends therefore interleave with
                        // other messages on this thread instead of draining the list in one pass.
                        synchronized (BleMsgManager.this) {
                            if (pendingMsgs.size() > 0) {
                                Message mg = new Message();
                                mg.what = MSG_SEND;
                                mg.obj = pendingMsgs.get(0);
                                sendHandler.sendMessage(mg);
                                pendingMsgs.remove(0);
                            }
                        }

                        Logger.info("BleMsgManager", "MSG_CHECKSENDMSG---" + pendingMsgs.size());
                        if (pendingMsgs.size() > 0) {
                            // Removing before posting keeps at most one check message queued.
                            sendHandler.removeMessages(MSG_CHECKSENDMSG);
                            sendHandler.sendEmptyMessage(MSG_CHECKSENDMSG);
                        } else {
                            sendHandler.removeMessages(MSG_CHECKSENDMSG);
                        }
                        break;
                    case MSG_SENDSPLIT:
                        // Each pass re-arms a 5 s timeout; when it fires, the timeout case only
                        // logs.
                        sendHandler.removeMessages(MSG_SENDSPLIT_TIMEOUT);
                        sendHandler.sendEmptyMessageDelayed(MSG_SENDSPLIT_TIMEOUT, 5 * 1000);
                        Logger.info("BleMsgManager", "msgInterval---" + msgInterval + "--size--" + splitFrames.size());
                        if (splitFrames.size() > 0) {
                            ArrayList<byte[]> frames;
                            synchronized (BleMsgManager.this) {
                                // Copying and clearing under the lock lets sendRequest, sendAnswer
                                // and MSG_RESENDMSG keep adding frames while this loop sends
                                // outside the lock.
                                frames = new ArrayList<>(splitFrames);
                                splitFrames.clear();
                            }
                            int index = -1;
                            // Runs index from 0 to frames.size() - 1.
                            while (index < frames.size() - 1) {
                                index++;
                                if (sender != null) {
                                    sender.toSend(frames.get(index));
                                    CacheManager cacheManager = CacheManager.getInstance();
                                    byte[] frame = frames.get(index);
                                    if (cacheManager.cacheHandler != null) {
                                        Message cacheMsg = new Message();
                                        cacheMsg.what = 102;
                                        cacheMsg.obj = frame;
                                        cacheManager.cacheHandler.sendMessage(cacheMsg);
                                    }
                                }
                                if (index < frames.size()) {
                                    try {
                                        // Blocks this thread msgInterval ms after each frame, so
                                        // 40 frames at the default 6 ms hold the handler for at
                                        // least 240 ms.
                                        Thread.sleep(msgInterval);
                                    } catch (InterruptedException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                            // Clearing the flag lets MSG_RESENDMSG be processed again.
                            splitSending = false;
                            Logger.info("BleMsgManager", "msgSendSize---" + (index + 1));
                        }
                        break;
                    case MSG_SENDSPLIT_TIMEOUT:
                        Logger.info("BleMsgManager", "MSG_SENDSPLIT_TIMEOUT");
                        break;
                    case MSG_INIT_RETRY:
                        initRetryCount++;
                        // Sends the 0x004F request, which passes the btReady gate, at 1 s
                        // intervals. The tick that raises the count to 10 reports failure instead
                        // of sending.
                        if (initRetryCount < 10) {
                            sendRequest(0x004F, ByteConversions.hexToBytes("0000"));
                            sendHandler.removeMessages(MSG_INIT_RETRY);
                            sendHandler.sendEmptyMessageDelayed(MSG_INIT_RETRY, 1000);
                        } else {
                            if (initCallback != null) {
                                initCallback.onFail();
                            }
                            Logger.info("BleMsgManager", "---init fail---");
                            sendHandler.removeMessages(MSG_INIT_RETRY);
                            // Reset to -1 so a later retry cycle also sends ten times before
                            // failing.
                            initRetryCount = -1;
                        }
                        break;
                    case MSG_RESENDMSG: {
                        // While a split batch is queued or sending, a resend request is dropped,
                        // not deferred.
                        if (splitSending) return;
                        int msgId = msg.arg1;
                        AckMessage ackMessage = (AckMessage) msg.obj;
                        ArrayList<String> bitmaps = ackMessage.acks;
                        if (!msgFrames.containsKey(msgId)) {
                            Logger.info("BleMsgManager", "resendMsg----没有找到该msgId的数据记录-" + msgId);
                            return;
                        }
                        ArrayList<byte[]> resendMsgList = new ArrayList<>();
                        ArrayList<byte[]> msgList = msgFrames.get(msgId);
                        Logger.info("BleMsgManager", "resendMsg---resendMsgList---");
                        // 位图中为0的位对应需要重发的帧
                        for (int k = 0; k < bitmaps.size(); k++) {
                            char[] chars = bitmaps.get(k).toCharArray();
                            for (int j = 0; j < chars.length; j++) {
                                if (Integer.parseInt("" + chars[j]) == 0) {
                                    int index = k * 8 + j;
                                    if (msgList == null || index >= msgList.size()) {
                                        continue;
                                    }
                                    Log.d("BleMsgManager", "resendMsg---index---" + index);
                                    resendMsgList.add(msgList.get(index));
                                }
                            }
                        }
                        Log.d("BleMsgManager", "resendMsg---resendMsgList---" + msgList.size());
                        if (resendMsgList.size() > 0) {
                            splitSending = true;
                            synchronized (BleMsgManager.this) {
                                splitFrames.addAll(resendMsgList);
                            }
                            sendHandler.removeMessages(MSG_SENDSPLIT);
                        } else {

                            SdkHelper.appendAndLog(new StringBuilder("resendMsg---无需重发--"), currentPage, "BleMsgManager");
                            // Nothing is missing: the page is acknowledged, and then either the
                            // transfer ends or the next page is started.
                            sendAckrsp(ackMessage, msgId);
                            try {
                                Thread.sleep(3);
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                            currentPage++;
                            // No further page: the stored frames for this id are discarded and
                            // nothing more is posted.
                            if (!pageFrames.containsKey(currentPage)) {
                                StripWidthManager.getInstance().reset();
                                msgFrames.remove(msgId);
                                break;
                            } else {
                                Log.d("BleMsgManager", "resendMsg---无需重发--111");
                                synchronized (BleMsgManager.this) {
                                    splitFrames.addAll(pageFrames.get(currentPage));
                                }
                                // The next page's frames are recorded under that page's own id, so
                                // a later resend request for it can find them.
                                msgFrames.put(pageMsgIds.get(currentPage), pageFrames.get(currentPage));
                                if (splitFrames.size() == 0) break;
                                // While FileTransferManager reports sending, the frames stay in splitFrames
                                // and no MSG_SENDSPLIT is posted.
                                if (FileTransferManager.getInstance().isSending()) return;
                                splitSending = true;
                                sendHandler.removeMessages(MSG_SENDSPLIT);
                            }
                        }
                        sendHandler.sendEmptyMessage(MSG_SENDSPLIT);
                        break;
                    }
                }
            }

            private void sendAckrsp(AckMessage ackMessage, int msgId) {
                Logger.info("BleMsgManager", "sendAckrsp--");
                // Builds a 16-character bit string, "11" followed by resultStr, so resultStr needs
                // at least 14 characters or substring throws. Characters 0–7 fill bRsp[1] and
                // characters 8–15 fill bRsp[0].
                StringBuffer msg = new StringBuffer("11");
                msg.append(ackMessage.resultStr);
                byte[] bRsp = new byte[2];
                bRsp[1] = ByteConversions.bitsToByte(msg.substring(0, 8));
                bRsp[0] = ByteConversions.bitsToByte(msg.substring(8, 16));
                byte[] result = ByteConversions.intToBytesLittleEndian(ackMessage.command, 1);
                // The payload is one command byte followed by the two result bytes. 255 is 0x00FF,
                // so when the payload is short sendAnswer sends it directly rather than queueing
                // it.
                sendAnswer(255, msgId, ByteConversions.concat(result, bRsp));
            }
        }
    }

    /**
     * At 498, payloads under 492 bytes go unsplit, and split frames carry up to 490 bytes each.
     */
    public int mtu = 498;
    /**
     * Incremented before each use, so the first id is 1; after 0xFFFF it wraps to 0.
     */
    public int msgIdCounter = 0;
    /**
     * Delay in ms after each frame in a MSG_SENDSPLIT pass.
     */
    public int msgInterval = 6;

    public SendThread sendThread;

    /**
     * While false, every send method silently drops everything except command 0x004F.
     */
    public boolean btReady = false;

    /**
     * Sends a new request under a fresh message id, either as one queued frame or as split frames
     * that are also kept in msgFrames for resend.
     */
    public synchronized void sendRequest(int cmdType, byte[] msg) {
        Logger.info("BleMsgManager", "sendRequestMsgNoEncryption--btInitState--" + btReady);
        if (cmdType != 0x004F && !btReady) {
            return;
        }

        msgIdCounter++;
        if (msgIdCounter > 0xFFFF) {
            msgIdCounter = 0;
        }
        SdkHelper.appendAndLog(new StringBuilder("sendRequestMsgNoEncryption--cmdType-222--").append(ByteConversions.bytesToHex(ByteConversions.intToBytesBigEndian(cmdType, 1))).append("--msg--"), msg.length, "BleMsgManager");
        // Unsplit frame layout: header from frameHeadHex(id, false), one command byte, then the
        // payload.
        if (msg.length < mtu - 6) {
            byte[] db = ByteConversions.hexToBytes(TransferUtils.frameHeadHex(msgIdCounter, false).toString());
            byte[] bdb = ByteConversions.concat(db,ByteConversions.intToBytesLittleEndian(cmdType, 1));
            byte[] resend = ByteConversions.concat(bdb, msg);
            Logger.info("BleMsgManager", "sendRequestMsgNoEncryption--无需分包--send--" + (resend.length > 100 ? resend.length : ByteConversions.bytesToHex(resend)));
            pendingMsgs.add(resend);
            Logger.info("BleMsgManager", "msgList---" + pendingMsgs.size() + "--mFileTransmissionState--" + FileTransferManager.getInstance().isSending());
            if (pendingMsgs.size() != 0) {
                sendHandler.removeMessages(MSG_CHECKSENDMSG);
                sendHandler.sendEmptyMessage(MSG_CHECKSENDMSG);
            }
            // 读取第二个字节，未使用
            if (cmdType == 0x007F && msg[0] == 0x00) {
                byte check = msg[1];
            }
        } else {
            // 计算应该分包的数量
            SdkHelper.appendAndLog(new StringBuilder("--split send--"), msg.length, "BleMsgManager");
            // Each frame holds maxSize = mtu - 8 payload bytes, and the first holds one less to
            // make room for the command byte. For example, a 1000-byte message at mtu 498 gives
            // groupMsg = 511, so groupPage = 1 + 1 + 1 for the 21-byte remainder. That makes 3
            // frames of 489, 490 and 21 bytes.
            int maxSize = mtu - 3 - 5;
            int remainMTU = maxSize - 1;
            int frameAll = msg.length;
            int groupMsg = frameAll - remainMTU;
            int groupPage = groupMsg / maxSize + 1;
            int leftMsg = groupMsg % maxSize;
            if (leftMsg != 0) {
                groupPage = groupPage + 1;
            }
            Logger.info("BleMsgManager", "frameTotal---" + groupPage);

            byte[] db = ByteConversions.hexToBytes(TransferUtils.frameHeadHex(msgIdCounter, true).toString());
            ArrayList<byte[]> msgSplitList = new ArrayList<>();

            // 开始组装发送分包消息
            for (int frameIndex = 0, msgIndex = 0; frameIndex < groupPage; frameIndex++) {
                // After the split header come the last frame's index and this frame's index, each
                // written with width 1.
                byte[] bpage = ByteConversions.intToBytesBigEndian(groupPage - 1, 1);
                byte[] boffset = ByteConversions.intToBytesBigEndian(frameIndex, 1);
                byte[] bdb = ByteConversions.concat(db, bpage);
                byte[] result_bytes = ByteConversions.concat(bdb, boffset);
                byte[] temp = new byte[maxSize];
                if (frameIndex == 0) {
                    temp = new byte[remainMTU];
                    byte[] bcommand = ByteConversions.intToBytesBigEndian(cmdType, 1);
                    result_bytes = ByteConversions.concat(result_bytes, bcommand);
                }
                // 组装最后一帧分包分的数据
                if (leftMsg != 0 && frameIndex == groupPage - 1) {
                    temp = new byte[leftMsg];
                }
                System.arraycopy(msg, msgIndex, temp, 0, temp.length);
                msgIndex += temp.length;

                byte[] bm = ByteConversions.concat(result_bytes, temp);
                Logger.info("BleMsgManager", "splitMsgData----len-" + bm.length);
                msgSplitList.add(bm);
                // The same frame is kept for resend and queued for sending. The method's lock is
                // the monitor the handler uses for splitFrames.
                splitFrames.add(bm);
            }

            msgFrames.put(msgIdCounter,msgSplitList);
            Logger.info("BleMsgManager", "msgSplitList---" + splitFrames.size() + "--mFileTransmissionState--" + FileTransferManager.getInstance().isSending());
            if (splitFrames.size() == 0) return;
            // While FileTransferManager reports sending, the frames wait in splitFrames and no
            // MSG_SENDSPLIT is posted.
            if (FileTransferManager.getInstance().isSending()) return;
            splitSending = true;
            sendHandler.removeMessages(MSG_SENDSPLIT);
            sendHandler.sendEmptyMessage(MSG_SENDSPLIT);
        }
    }

    /**
     * Set when split frames are queued for sending and cleared after MSG_SENDSPLIT has sent them.
     */
    public boolean splitSending = false;

    /**
     * Sends a reply under the caller's msgId rather than a new one. A cmdType of -1 omits the
     * command byte.
     */
    public synchronized void sendAnswer(int cmdType, int msgId, byte[] msg) {
        if (cmdType != 0x004F && !btReady) {
            return;
        }

        SdkHelper.appendAndLog(new StringBuilder("sendAnswerMsgNoEncryption--cmdType-222--").append(ByteConversions.bytesToHex(ByteConversions.intToBytesBigEndian(cmdType, 1))).append("--msg--"), msg.length, "BleMsgManager");
        if (msg.length >= mtu - 6) {
            // 计算应该分包的数量
            int maxSize = mtu - 3;
            int remainMTU = maxSize - 5 - 1;
            int groupMsg = msg.length - remainMTU;
            int groupPage = groupMsg / (maxSize - 5) + 1;
            int leftMsg = groupMsg % (maxSize - 5);
            if (leftMsg != 0) {
                groupPage = groupPage + 1;
            }
            Logger.info("BleMsgManager", "frameTotal---" + groupPage);

            byte[] db = ByteConversions.hexToBytes(TransferUtils.frameHeadHex(msgId, true).toString());
            ArrayList<byte[]> msgSplitList = new ArrayList<>();

            // 开始组装发送分包消息
            for (int frameIndex = 0, msgIndex = 0; frameIndex < groupPage; frameIndex++) {
                byte[] bpage = ByteConversions.intToBytesBigEndian(groupPage - 1, 1);
                byte[] boffset = ByteConversions.intToBytesBigEndian(frameIndex, 1);
                byte[] bdb = ByteConversions.concat(db, bpage);
                byte[] result_bytes = ByteConversions.concat(bdb, boffset);
                byte[] temp = new byte[maxSize - 5];
                // 组装分包第一帧数据
                if (frameIndex == 0) {
                    // The first frame carries 489 payload bytes even when cmdType is -1 and no
                    // command byte is added.
                    temp = new byte[remainMTU];
                    // 组装cmd
                    if (cmdType != -1) {
                        byte[] bcommand = ByteConversions.intToBytesBigEndian(cmdType, 1);
                        result_bytes = ByteConversions.concat(result_bytes, bcommand);
                    }
                }
                // 组装最后一帧分包分的数据
                if (leftMsg != 0 && frameIndex == groupPage - 1) {
                    temp = new byte[leftMsg];
                }
                System.arraycopy(msg, msgIndex, temp, 0, temp.length);
                msgIndex += temp.length;

                byte[] bm = ByteConversions.concat(result_bytes, temp);
                Logger.info("BleMsgManager", "splitMsgData----" + bm.length);
                msgSplitList.add(bm);
                splitFrames.add(bm);
            }
            msgFrames.put(msgId,msgSplitList);
            Logger.info("BleMsgManager", "msgSplitList---" + splitFrames.size() + "--mFileTransmissionState--" + FileTransferManager.getInstance().isSending());
            if (splitFrames.size() == 0) return;
            if (FileTransferManager.getInstance().isSending()) return;
            splitSending = true;

            sendHandler.removeMessages(MSG_SENDSPLIT);
            sendHandler.sendEmptyMessage(MSG_SENDSPLIT);
        } else {
            byte[] db = ByteConversions.hexToBytes(TransferUtils.frameHeadHex(msgId, false).toString());
            // 增加cmd前缀
            if (cmdType != -1) {
                byte[] bcommand = ByteConversions.intToBytesLittleEndian(cmdType, 1);
                db = ByteConversions.concat(db, bcommand);
            }
            byte[] resend = ByteConversions.concat(db, msg);
            // Short acks (0x00FF) go to the sender on the caller's thread. They skip pendingMsgs
            // and the cache forwarding, and are dropped if no sender is set.
            if (cmdType == 0x00FF) {
                Logger.info("BleMsgManager", "ack--send--" + ByteConversions.bytesToHex(resend));
                if (sender != null) sender.toSend(resend);

                return;
            }
            Logger.info("BleMsgManager", "sendAnswerMsgNoEncryption--无需分包--send--" + (resend.length > 100 ? resend.length : ByteConversions.bytesToHex(resend)));
            pendingMsgs.add(resend);
            Logger.info("BleMsgManager", "msgList---" + pendingMsgs.size() + "--mFileTransmissionState--" + FileTransferManager.getInstance().isSending());
            if (pendingMsgs.size() == 0) return;

            sendHandler.removeMessages(MSG_CHECKSENDMSG);
            sendHandler.sendEmptyMessage(MSG_CHECKSENDMSG);
        }
    }

    /**
     * Hands the resend request to the send thread, with domainId as the message id. The frames to
     * resend are chosen from ackMessage.acks, not from retry, which is only logged.
     */
    public void resendMsg(int domainId, AckMessage ackMessage, ArrayList<String> retry) {
        Logger.info("BleMsgManager", "resendMsg----" + retry.toString() + "--isSplitSend--" + splitSending + "--msgId--" + domainId);
        Message msg = new Message();
        msg.obj = ackMessage;
        msg.arg1 = domainId;
        msg.what = MSG_RESENDMSG;
        sendHandler.sendMessage(msg);

    }

    public int getMtu() {
        SdkHelper.appendAndLog(new StringBuilder("BleMsgManager getMsgMtu---"), mtu, "BleMsgManager");
        return mtu;
    }

    /**
     * Like sendRequest for short payloads. Longer payloads are split into pages that are sent one
     * at a time, each under its own message id.
     */
    public synchronized void sendFileData(int cmdType, byte[] msg) {
        if (cmdType != 0x004F && !btReady) {
            return;
        }
        msgIdCounter++;
        if (msgIdCounter > 0xFFFF) {
            msgIdCounter = 0;
        }
        SdkHelper.appendAndLog(new StringBuilder("sendRequestMsgNoEncryption--cmdType-222--").append(ByteConversions.bytesToHex(ByteConversions.intToBytesBigEndian(cmdType, 1))).append("--msg--"), msg.length, "BleMsgManager");
        if (msg.length < mtu - 6) {
            byte[] db = ByteConversions.hexToBytes(TransferUtils.frameHeadHex(msgIdCounter, false).toString());
            byte[] bdb = ByteConversions.concat(db,ByteConversions.intToBytesLittleEndian(cmdType, 1));
            byte[] resend = ByteConversions.concat(bdb, msg);
            Logger.info("BleMsgManager", "sendRequestMsgNoEncryption--无需分包--send--" + (resend.length > 100 ? resend.length : ByteConversions.bytesToHex(resend)));
            pendingMsgs.add(resend);
            Logger.info("BleMsgManager", "msgList---" + pendingMsgs.size() + "--mFileTransmissionState--" + FileTransferManager.getInstance().isSending());
            if (pendingMsgs.size() != 0) {
                sendHandler.removeMessages(MSG_CHECKSENDMSG);
                sendHandler.sendEmptyMessage(MSG_CHECKSENDMSG);
            }
        } else {
            //按照分页之后分片
            pageFrames.clear();
            pageMsgIds.clear();
            currentPage = 0;
            Logger.info("BleMsgManager", "--split send--" + msg.length);
            SdkHelper.appendAndLog(new StringBuilder("sendFileData----需要分包发送--"), msg.length, "BleMsgManager");
            int maxSize = mtu - 8;
            BleDeviceInfo device = BleMsgReceiver.getInstance().deviceInfo;
            // Without the watch's cache size (no start-up message yet) a page is one frame's worth.
            int maxSizePage = device != null && device.maxSize > 0 ? device.maxSize : maxSize;
            // Pages hold maxSizePage bytes, and the last page takes the rest. For example, 10000
            // bytes with maxSize 4096 gives pages of 4096, 4096 and 1808.
            int groupPage = msg.length / maxSizePage;
            if (msg.length % maxSizePage != 0) {
                groupPage = groupPage + 1;
            }
            ArrayList<byte[]> groupList = new ArrayList<>();
            Logger.info("BleMsgManager", "start--frame-bytes--groupPage--" + groupPage + "--maxSize--" + maxSizePage);
            for (int groupIndex = 0; groupIndex < groupPage; groupIndex++) {
                msgIdCounter++;
                if (msgIdCounter > 0xFFFF) {
                    msgIdCounter = 0;
                }
                // All frames of a page share this id, and pageMsgIds records it so the page can be
                // registered in msgFrames when it is sent.
                int msgId = msgIdCounter;
                StringBuffer buffer = TransferUtils.frameHeadHex(msgId, true);
                byte[] temp = new byte[maxSizePage];
                if (msg.length % maxSizePage != 0 && groupIndex == groupPage - 1) {
                    temp = new byte[msg.length - groupIndex * maxSizePage];
                }
                System.arraycopy(msg, groupIndex * maxSizePage, temp, 0, temp.length);
                byte btype = ByteConversions.intToBytesBigEndian(cmdType, 1)[0];
                byte[] bcommand = new byte[]{btype};
                // Each page starts with its own command byte, so a 4096-byte page becomes 4097
                // bytes: 8 frames of 490 and one of 177.
                byte[] groupBtyes = ByteConversions.concat(bcommand, temp);
                Logger.info("BleMsgManager", "fram-bytes-pageall-" + groupBtyes.length);
                ArrayList<byte[]> frameList = new ArrayList<>();
                // Every page rounds frameTotal up, so its remainder goes in a shorter last
                // frame; other frames carry mtu - 8 (490 at the default) bytes.
                int frameTotal = groupBtyes.length / maxSize;
                if (groupBtyes.length % maxSize != 0) {
                    frameTotal = frameTotal + 1;
                }
                Logger.info("BleMsgManager", "fram-key--" + groupIndex + "--frameTotal--" + frameTotal);

                // Read position within the page's bytes, advanced by each frame's length.
                int copyIndex = 0;
                for (int frameIndex = 0; frameIndex < frameTotal; frameIndex++) {
                    byte[] db = ByteConversions.hexToBytes(buffer.toString());
                    // Frame index numbering restarts for every page.
                    byte[] bpage = ByteConversions.intToBytesBigEndian(frameTotal - 1, 1);
                    byte[] boffset = ByteConversions.intToBytesBigEndian(frameIndex, 1);
                    byte[] bdb = ByteConversions.concat(db, bpage);
                    byte[] result_bytes = ByteConversions.concat(bdb, boffset);
                    byte[] frameData = new byte[maxSize];
                    // 组装最后一帧分包分的数据
                    if (groupBtyes.length % maxSize != 0 && frameIndex == frameTotal - 1) {
                        frameData = new byte[groupBtyes.length % maxSize];
                    }

                    System.arraycopy(groupBtyes, copyIndex, frameData, 0, frameData.length);
                    copyIndex += frameData.length;
                    byte[] bm = ByteConversions.concat(result_bytes, frameData);
                    frameList.add(bm);
                }
                pageFrames.put(groupIndex, frameList);
                pageMsgIds.put(groupIndex, msgId);
            }

            // Only page 0 is queued here; later pages are queued from MSG_RESENDMSG as each page
            // is acknowledged with nothing missing.
            sendPageFrames(pageMsgIds.containsKey(currentPage) ? pageMsgIds.get(currentPage) : msgIdCounter);
        }
    }

    /**
     * Queues the frames of currentPage, which must exist in pageFrames, and registers them under
     * msgId for resend. It then posts MSG_SENDSPLIT, unless the file transfer manager reports it
     * is sending, in which case the frames wait in splitFrames.
     */
    public void sendPageFrames(int msgId) {
        splitFrames.addAll(pageFrames.get(currentPage));
        msgFrames.put(msgId, pageFrames.get(currentPage));
        if (splitFrames.size() == 0) return;
        if (FileTransferManager.getInstance().isSending()) return;
        splitSending = true;
        Logger.info("BleMsgManager", "fram-msgSplitList-222-" + splitFrames.size());
        sendHandler.sendEmptyMessage(MSG_SENDSPLIT);
    }
}
