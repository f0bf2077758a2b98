/*
 * Runs a Bluetooth LE file exchange with a watch as a state machine kept in shared mutable fields.
 * For outbound files, sendFileToDevice asks for a transfer and receiveData reacts to each watch
 * command: device info, config reply, activation check, block confirmation, rewind and end. A
 * private looper thread cuts each block of the file into MTU-sized frames, paces them out and
 * resends frames the watch reports lost. A CRC16 over the file prefix up to the end of each block
 * is computed on a side thread into fileCrc and checked against the watch's confirmation before
 * the next block starts. For inbound files, the watch can announce a file and stream its bytes,
 * which are saved under deviceDir; finishFile resets every transfer field back to idle.
 */
package app.util;

import app.bluetooth.SdkHelper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.ByteConversions;
import bt.transfer.AliBtManager;
import callback.MsgSender;
import listener.SendProgressListener;
import com.bumptech.glide.manager.TransferUtils;
import log.Logger;
import app.ble.model.AckMessage;
import app.ble.model.BleDeviceInfo;
import app.ble.model.BleEvent;
import app.ble.model.BlePacket;
import app.ble.model.PacketHeader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class FileTransferManager {
    /**
     * Folder where files sent by the watch (command 2) are saved; built once, at class load, from
     * the SDK directory path.
     */
    public static final String deviceDir = AliBtManager.getInstance().getSdkDirPath() + "alibtsdk/device";
    /**
     * Single shared instance; all transfer state lives in its fields, so only one transfer can be
     * in progress at a time.
     */
    public static FileTransferManager instance;
    /**
     * Frames waiting for message 103 to write them out. They come from a page, from a resend or
     * from sendFileNoSplit, and are cleared after every send pass and by finishFile.
     */
    public final ArrayList<byte[]> pendingFrames = new ArrayList<>();
    /**
     * Frames of the current block, keyed by page index. sendFileData only ever stores key 0, so
     * once continueSendFile moves pageIndex to 1 the lookup misses and message 104 builds the next
     * block.
     */
    public final HashMap<Integer, ArrayList<byte[]>> pageFrames = new HashMap<>();
    /**
     * Message ids whose block the watch has confirmed with command 3; message 109 ignores loss
     * reports carrying these ids.
     */
    public final HashMap<Integer, Integer> receivedPages = new HashMap<>();
    /**
     * Target watch of the outbound file: its maxBlockSize caps the block size, and its freeSpace
     * is checked before the config is sent.
     */
    public BleDeviceInfo device;

    /**
     * Outbound, filled from the local file when the device-info reply arrives; inbound, replaced
     * by the watch's announcement (command 0); set to null by command 4.
     */
    public FileInfo fileInfo;

    /**
     * CRC16 of the content from byte 0 to the end of the block last queued, written by a
     * background thread. Command 3 waits until it is non-null, compares it with the watch's value,
     * then sets it back to null.
     */
    public byte[] fileCrc;
    /**
     * Local file path, optionally followed by "&&&" and the name or path to use on the watch.
     */
    public String filePath;
    /** Told the transfer's progress in percent (-1 and negative codes on failure). */
    public SendProgressListener listener;

    /**
     * Null until MessageLooperThread.run has prepared its looper; every method that posts messages
     * relies on that thread having started first.
     */
    public MessageLooperThread.LooperHandler handler;
    public MessageLooperThread looperThread;

    /**
     * Writes one raw frame to the link; when it is null, message 103 still paces and clears the
     * queue but sends nothing.
     */
    public MsgSender packetSender;

    // 状态标志
    // transferState: 0 空闲, 1 已发送传输请求, 2 已发送文件配置, 3 已激活传输, 4 发送数据, 5 重发数据, 6 已发送结束
    public int transferState = 0;
    /**
     * Set while a send pass of message 103 is pending or running; continueSendFile waits on it,
     * and messages 104 and 109 back off while it is true.
     */
    public boolean fileTransferring = false;
    /**
     * Page of the current block being sent; continueSendFile increments it after the watch
     * confirms the block.
     */
    public int pageIndex = 0;
    /**
     * Link MTU in bytes: each paged frame carries mtu - 8 data bytes, and a block shorter than mtu
     * goes out as one unsplit frame.
     */
    public int mtu = 0;
    /**
     * Target gap between consecutive frames of a send pass, in milliseconds.
     */
    public int sleepIntervalMs = 4;
    /**
     * Offset in the file content where the next block starts; updated from the watch's reported
     * received length on resume and on confirmation.
     */
    public int sentOffset = 0;
    /**
     * Message id on the frames of the current block; command 3 records it as confirmed, and
     * message 109 compares report ids against it.
     */
    public int messageId = 0;

    /**
     * A file on the transfer link: what is sent to the watch (size, type, name, content and its
     * hash), or what the watch announces it sends (size, extension, hash, name).
     */
    public static final class FileInfo {
        public int size;
        /**
         * One-byte kind code derived from the extension when sending: 16 for JPG/PNG, 0 for MP3, 1
         * for MP4/WAV, 32 for TXT, 255 otherwise.
         */
        public byte type;
        public String name;
        public String extension;
        /**
         * When sending, the MD5 hex of content; when receiving, the hex of the two CRC bytes the
         * watch announced.
         */
        public String hash;
        public byte[] content;

        @Override
        public String toString() {
            return "FileInfo{size=" + size + ", type=" + type + ", name=" + name + ", extension=" + extension
                    + ", hash=" + hash + "}";
        }
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static FileTransferManager getInstance() {
        if (instance == null) {
            instance = new FileTransferManager();
        }
        return instance;
    }

    /**
     * Advances to the next block after the watch confirms one: it cancels the 108 timeout, waits
     * in 100 ms steps until no send pass is running, reports progress, moves pageIndex past the
     * finished page and posts 104. Being synchronized, concurrent confirmations advance pageIndex
     * one at a time.
     */
    public final synchronized void continueSendFile(int receiverLen) {
        Logger.info("FileManage", "continueSendFile----" + transferState + "--fileTransfering--" + fileTransferring);
        handler.removeMessages(108);

        while (fileTransferring) {
            try {
                Thread.sleep(100);
                Logger.info("FileManage", "有数据正在发送--等待--");
            } catch (InterruptedException e) {
                Logger.info("FileManage", "InterruptedException----" + e.getMessage());
            }
        }

        if (listener != null) {
            // Percent of the file the watch holds, truncated: 3333 of 10000 bytes gives 33.33 and
            // reports 33; 5000 of 20000 reports 25.
            int progress = (int) (((float) receiverLen / (float) fileInfo.size) * 100);
            listener.onProgress(progress);
        }
        // Page 0 is the only key ever stored, so the new index misses in pageFrames and message
        // 104 moves on to the next block or ends the file.
        pageIndex++;
        handler.removeMessages(104);
        handler.sendEmptyMessage(104);
    }

    /**
     * Passes a loss report to the looper thread as message 109 (message id in arg1, ack in obj),
     * so the resend runs in turn with frame sending instead of on the caller's thread.
     */
    public final void resendFile(int msgId, AckMessage msg) {
        Logger.info("FileManage", "resendFile----" + transferState + "fileTransfering---" + fileTransferring);
        Message message = new Message();
        message.obj = msg;
        message.arg1 = msgId;
        message.what = 109;
        handler.sendMessage(message);
    }

    /**
     * Owns the Looper on which frame sending, pacing, resends and timeouts run, so these steps
     * execute strictly one message at a time.
     */
    public final class MessageLooperThread extends Thread {
        @Override
        public final void run() {
            // Looper.prepare must come before the handler is built, because the handler binds to
            // this thread's looper; Looper.loop then blocks for the life of the thread.
            Looper.prepare();//创建消息队列
            LooperHandler looperHandler = new LooperHandler(this, Looper.myLooper());
            // Publishing the handler here is what lets the outer methods post messages at all.
            handler = looperHandler;
            Looper.loop();//开启循环
        }

        /**
         * Handles the transfer messages: 104 picks the next page or block, 103 writes queued
         * frames, 108 times the transfer out, and 109 resends lost frames.
         */
        public final class LooperHandler extends Handler {
            private final MessageLooperThread looperThread;

            public LooperHandler(MessageLooperThread messageLooperThread, Looper looper) {
                super(looper);
                this.looperThread = messageLooperThread;
            }

            @Override
            public final void handleMessage(Message message) {
                super.handleMessage(message);
                int msgWhat = message.what;
                switch (msgWhat) {
                    case 104:
                        //BLE数据分包发送
                        SdkHelper.appendAndLog(new StringBuilder("MSG_SEND_FILEMAPMSG---").append(pageFrames.size())
                                .append("---file_send_page---"), pageIndex, "FileManage");
                        // No frames for pageIndex means the current block was confirmed or no
                        // block has been built yet.
                        if (!pageFrames.containsKey(pageIndex)) {
                            //该页数据发送完成
                            if (fileTransferring) {
                                // A pass is still writing; continueSendFile posts 104 again once
                                // it is done.
                                return;
                            }
                            //准备进入下一块数据发送
                            SdkHelper.appendAndLog(new StringBuilder("准备进入下一块数据发送---"), sentOffset, "FileManage");
                            // Bytes remain after sentOffset, so the next block is built; otherwise
                            // the whole file is out and the end request is sent.
                            if (fileInfo.content.length > sentOffset) {
                                pageIndex = 0;
                                pageFrames.clear();
                                byte[] content = fileInfo.content;
                                Log.d("FileManage", "sendFileData----content--" + content.length);
                                // Block size is min((getMtu - 3) * 88, device limit) - 2. With
                                // getMtu 185 and a 4096-byte limit this is min(16016, 4096) - 2 =
                                // 4094; the last block is cut to the bytes that remain.
                                int blockSize = Math.min((BleMsgManager.getInstance().getMtu() - 3) * 88,
                                        device.maxBlockSize) - 2;
                                byte[] blockData = new byte[blockSize];
                                int offset = sentOffset;
                                if (blockSize + offset > content.length) {
                                    blockData = new byte[content.length - offset];
                                }
                                // A block that fits in one frame skips paging: it is prefixed with
                                // byte 2 and sent through sendFileNoSplit, while a side thread
                                // computes the CRC up to its end for the watch's confirmation.
                                if (mtu > blockData.length) {
                                    Logger.info("FileManage", "sendFileData----不需要分包发送");
                                    System.arraycopy(content, sentOffset, blockData, 0, blockData.length);
                                    sendFileNoSplit(ByteConversions.concat(new byte[]{2}, ByteConversions.concat(new byte[]{}, blockData)));
                                    int endOffset = sentOffset + blockData.length;
                                    new Thread(new BlockCrcRunnable(this, endOffset)).start();
                                    return;
                                }
                                // sendFileData builds this block into page 0; posting 104 again
                                // then finds that page and queues its frames.
                                sendFileData();
                                handler.removeMessages(104);
                                handler.sendEmptyMessage(104);
                            } else {
                                //发送文件完成
                                sendFileOver(0);
                            }
                        } else {
                            // The page exists: its frames move to the send queue, and message 103
                            // starts a pass.
                            ArrayList<byte[]> receiverFrames = pageFrames.get(pageIndex);
                            pendingFrames.addAll(receiverFrames);
                            // An empty frame list sends nothing and leaves fileTransferring
                            // unchanged.
                            if (pendingFrames.size() <= 0) {
                                return;
                            }
                            fileTransferring = true;
                            handler.removeMessages(103);
                            handler.sendEmptyMessage(103);
                        }
                        break;
                    case 103:
                        Logger.info("FileManage", "MSG_CHECK_SENDFILEMSG---" + pendingFrames.size());
                        handler.removeMessages(108);
                        // With nothing queued, the pass only re-arms the timeout and clears the
                        // flag.
                        if (pendingFrames.size() > 0) {
                            fileTransferring = true;
                            long sleep_time = sleepIntervalMs;
                            long currTime = 0L;
                            int i = -1;
                            while (i < pendingFrames.size() - 1) {
                                i++;
                                if (packetSender != null) {
                                    if (i == pendingFrames.size() - 1) {
                                        Logger.info("FileManage", "MSG_CHECK_SENDFILEMSG---1---last");
                                    }
                                    packetSender.toSend(pendingFrames.get(i));
                                    if (i == pendingFrames.size() - 1) {
                                        Logger.info("FileManage", "MSG_CHECK_SENDFILEMSG---2---last");
                                    }
                                }

                                // Pacing: currTime is the scheduled time of the next frame and
                                // moves on by sleepIntervalMs per frame, so each wait is the time
                                // left until it, never negative. With 4 ms: the first frame at
                                // t=1000 sleeps 4 and schedules 1004; a frame at 1005 is late,
                                // sleeps 0 and schedules 1008; a frame at 1006 sleeps 2.
                                long nowTime = System.currentTimeMillis();
                                if (currTime == 0L) {
                                    currTime = nowTime + sleep_time;
                                    nowTime = sleep_time;
                                } else if ((nowTime = currTime - nowTime) < 0L) {
                                    nowTime = 0L;
                                    currTime += sleep_time;
                                } else {
                                    currTime += sleep_time;
                                }

                                try {
                                    Logger.info("FileManage", "sleep_time---" + nowTime);
                                    Thread.sleep(nowTime);
                                } catch (InterruptedException e) {
                                    // An interrupt while pacing is rethrown unchecked and ends
                                    // this pass at that point.
                                    throw new RuntimeException(e);
                                }
                            }
                            Logger.info("FileManage", "MSG_CHECK_SENDFILEMSG---over---" + (i + 1));

                        }

                        // Every pass, even an empty one, arms an 8 s timeout; continueSendFile or
                        // a loss report cancels it, otherwise 108 ends the transfer with -2.
                        handler.sendEmptyMessageDelayed(108, 8000L);

                        pendingFrames.clear();
                        fileTransferring = false;
                        break;
                    case 108:
                        Logger.info("FileManage", "---MSG_CHECK_FILE_TIMEOUT fileFinish---");
                        // Goes through the shared instance; the listener receives -2 unless the
                        // state was already 0 or 6.
                        FileTransferManager.getInstance().finishFile(-2);
                        break;
                    case 109:
                        handler.removeMessages(108);

                        // Resends only during the data phase and only when no pass is running; a
                        // report that arrives during a pass is dropped.
                        if (transferState != 4 || fileTransferring) {
                            return;
                        }
                        int msgId = message.arg1;
                        // A report for a block the watch already confirmed with command 3 needs no
                        // action.
                        if (receivedPages.containsKey(msgId)) {
                            return;
                        }

                        transferState = 5;
                        AckMessage msg = (AckMessage) message.obj;
                        // Each ack string covers one group of eight frames of the current page,
                        // one character per frame, where '0' means lost, so frame index = group *
                        // 8 + position. For ["11111111", "10111111"] only frame 9 is resent. A
                        // character that is not a digit makes Integer.parseInt throw.
                        ArrayList<String> flag = msg.acks;
                        ArrayList<byte[]> resendData = new ArrayList<>();

                        ArrayList<byte[]> allData = pageFrames.get(pageIndex);
                        for (int i = 0; i < flag.size(); i++) {
                            String flagStr = flag.get(i);
                            Logger.info("FileManage", "resendFile---flagStr---" + flagStr + "" + i);
                            char[] data = flagStr.toCharArray();
                            for (int j = 0; j < data.length; j++) {
                                char d = data[j];
                                int isSuccess = Integer.parseInt("" + d);
                                //0才处于丢包状态
                                if (isSuccess == 0) {
                                    int index = i * 8 + j;
                                    if (allData != null && index < allData.size()) {
                                        resendData.add(allData.get(index));
                                    }
                                }
                            }
                        }

                        // Nothing to resend: the report is answered with command 255 instead.
                        if (resendData.size() <= 0) {
                            SdkHelper.appendAndLog(new StringBuilder("resendFile---无需重发---msgId--").append(msgId)
                                    .append("--nowid--"), messageId, "FileManage");
                            // The reply is the one-byte page number followed by two bytes read
                            // from the 16 bits "11" + msg.bitmap: the first 8 bits become byte 1
                            // and the next 8 become byte 0.
                            StringBuffer indexStr = new StringBuffer("11");
                            indexStr.append(msg.bitmap);
                            byte[] bitManp = new byte[2];
                            bitManp[1] = ByteConversions.bitsToByte(indexStr.substring(0, 8));
                            bitManp[0] = ByteConversions.bitsToByte(indexStr.substring(8, 16));

                            byte[] byteAs = ByteConversions.intToBytesLittleEndian(msg.page, 1);
                            byte[] msgByte = ByteConversions.concat(byteAs, bitManp);

                            BleMsgManager.getInstance().sendAnswer(255, msgId, msgByte);
                            transferState = 4;
                            // Only a report for the current block drops its page and arms the 3 s
                            // message 110, which command 3 cancels; the 108 timeout is re-armed at
                            // 10 s either way.
                            if (msgId == messageId) {
                                pageFrames.remove(pageIndex);
                                handler.removeMessages(110);
                                handler.sendEmptyMessageDelayed(110, 3000L);
                            }
                            handler.removeMessages(108);
                            handler.sendEmptyMessageDelayed(108, 10000L);

                            return;
                        }

                        Logger.info("FileManage", "resendFile---size---" + resendData.size());
                        // Marking the link busy before posting 103 keeps message 104 and further
                        // reports away until the resend pass ends.
                        fileTransferring = true;
                        // 重置状态
                        transferState = 4;
                        pendingFrames.addAll(resendData);
                        handler.removeMessages(103);
                        handler.sendEmptyMessage(103);

                        break;
                }
            }

            /**
             * Computes the CRC16 of content[0, endOffset) on its own thread and stores it in
             * fileCrc, where the command 3 branch waits for it.
             */
            private final class BlockCrcRunnable implements Runnable {

                private final LooperHandler handler;
                private final int endOffset;

                public BlockCrcRunnable(LooperHandler handler, int endOffset) {
                    this.handler = handler;
                    this.endOffset = endOffset;
                }

                @Override
                public void run() {
                    byte[] data = new byte[endOffset];
                    System.arraycopy(fileInfo.content, 0, data, 0, endOffset);
                    fileCrc = TransferUtils.crc16(data);
                    Logger.info("FileManage", fileCrc + "");
                }

            }
        }
    }

    //递归删除文件夹
    public static void deleteDirectory(File directory) {
        // Deletes children depth first so each directory is empty before its own delete; a failed
        // delete is logged rather than thrown, and the walk goes on.
        for (File file : directory.listFiles()) {
            if (file.isDirectory()) {
                deleteDirectory(file);
            } else {
                boolean deleted = file.delete();
                if (!deleted) {
                    Logger.info("FileManage", "无法删除文件 " + file.getAbsolutePath());
                }
            }
        }
        boolean deleted = directory.delete();
        if (!deleted) {
            Logger.info("FileManage", "无法删除目录 " + directory.getAbsolutePath());
        }
    }

    //获取文件夹尺寸
    public static long getDirectorySize(File dir) {
        // Sums file lengths under dir, recursing into subdirectories; a null, missing or
        // unlistable entry adds 0.
        long size = 0;
        if (dir != null && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    size += getDirectorySize(file);
                }
            }
        } else if (dir != null && dir.isFile()) {
            size += dir.length();
        }
        return size;
    }

    //处理设备的文件命令
    public final void receiveData(BleDeviceInfo dev, BleEvent event) {
        // Dispatches one watch command by cmdType; every branch reads its fields from byte 1 of
        // pkt.data onward.
        BlePacket pkt = event.packet;
        int pCmd = pkt.cmdType;
        PacketHeader pHead = event.header;
        Logger.info("FileManage", "receiver--data--CMD_FILE--" + ByteConversions.bytesToHex(ByteConversions.intToBytesBigEndian(pCmd, 1)));
        // Only the device-info branch sets this, from the request path; in every other branch it
        // stays empty.
        String fileName = "";
        // Device info: free space in bytes 1-4 and, when the payload is longer than 8 bytes, the
        // max block size in bytes 5-8, both little-endian. The outbound transfer continues only if
        // a request is pending (state 1).
        if (pCmd == 241) {
            BleDeviceInfo bleDeviceInfo = dev;
            Logger.info("FileManage", "bleDeviceInfo--" + bleDeviceInfo);
            if (bleDeviceInfo == null) {
                return;
            }
            //设备返回设备信息
            Logger.info("FileManage", "");
            byte[] gateCategories = new byte[4];
            System.arraycopy(pkt.data, 1, gateCategories, 0, 4);
            int total = ByteConversions.littleEndianToInt(gateCategories);
            dev.freeSpace = total;
            if (pkt.data.length > 8) {
                System.arraycopy(pkt.data, 5, gateCategories, 0, 4);
                int maxBlockSize = ByteConversions.littleEndianToInt(gateCategories);
                dev.maxBlockSize = maxBlockSize;
            }
            Logger.info("FileManage", "" + dev.freeSpace);
            Logger.info("FileManage", "" + dev.maxBlockSize);

            SdkHelper.appendAndLog(new StringBuilder("sendFileToDevice--fileTransmissionState--"), transferState,
                    "FileManage");
            if (transferState == 1) {

                FileInfo bleFileInfo = null;
                String fileTuple = filePath;

                try {
                    // Part 0 is the local file; a second part, present only when the split yields
                    // exactly two, overrides the name sent to the watch.
                    String[] pathArray = fileTuple.split("&&&");
                    if (pathArray.length == 2) {
                        fileName = pathArray[1];
                    }
                    File fileDir = new File(pathArray[0]);
                    // 获取文件大小
                    int fileSize = (int) fileDir.length();
                    String filePath = fileDir.getName();
                    bleFileInfo = new FileInfo();
                    bleFileInfo.size = fileSize;

                    String fileExtension = TransferUtils.fileExtension(fileDir);
                    Logger.info("BleDataTool", "fileTypeMap---" + fileExtension);
                    int type;
                    switch (fileExtension.toUpperCase()) {
                        case "JPG":
                        case "PNG":
                            type = 16;
                            break;
                        case "MP3":
                            type = 0;
                            break;
                        case "MP4":
                        case "WAV":
                            type = 1;
                            break;
                        case "TXT":
                            type = 32;
                            break;
                        default:
                            type = 255;
                            break;
                    }
                    //1字节
                    bleFileInfo.type = ByteConversions.intToBytesBigEndian(type, 1)[0];
                    // Without an override, known types send the name up to its first dot
                    // ("a.b.png" sends "a"), and unknown types send the full name.
                    if (TextUtils.isEmpty(fileName)) {
                        if (type == 255) {
                            bleFileInfo.name = filePath;
                        } else {
                            bleFileInfo.name = filePath.split("\\.")[0];
                        }
                    } else {
                        bleFileInfo.name = fileName;
                    }

                    //读需要发送的文件内容
                    byte[] content = new byte[fileSize];
                    FileInputStream inputStream = new FileInputStream(fileDir);
                    inputStream.read(content);
                    inputStream.close();
                    bleFileInfo.content = content;

                    //HASH值
                    String hash = TransferUtils.md5Hex(content);
                    bleFileInfo.hash = hash;
                } catch (FileNotFoundException e) {
                    Logger.error("BleDataTool", "FileNotFoundException---" + e.getMessage());
                    e.printStackTrace();
                    bleFileInfo = null;
                } catch (IOException e) {
                    Logger.error("BleDataTool", "IOException---" + e.getMessage());
                    e.printStackTrace();
                    bleFileInfo = null;
                }

                // A read failure leaves fileInfo null and stops here, still in state 1.
                fileInfo = bleFileInfo;
                if (fileInfo == null) {
                    Logger.error("FileManage", "FileInfo is null");
                    return;
                } else {
                    transferState = 2;
                    device = bleDeviceInfo;

                    // A file larger than mtu has its first block paged into pageFrames now, before
                    // activation, and that starts its CRC thread.
                    if (mtu < fileInfo.size) {
                        sendFileData();
                    }

                    StringBuffer configData = new StringBuffer();
                    configData.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(0, 1)));
                    Logger.info("FileManage", "bleFileInfo--" + fileInfo.toString());
                    FileInfo fInfo = fileInfo;
                    // Not enough room on the watch: state is forced to 4 so that sendFileOver will
                    // send the end request, and the listener gets -1.
                    if (fInfo == null || device.freeSpace <= fInfo.size) {
                        Logger.error("FileManage", "sendFileConfigData--analysisFile Error--设备空间不足--");
                        transferState = 4;
                        sendFileOver(0);

                        if (listener != null) {
                            listener.onProgress(-1);
                        }
                    } else {
                        Logger.info("BleDataTool", "sendBleData--getFileConfig-" + fInfo.name);
                        StringBuffer config = new StringBuffer();

                        // After the leading "00", the payload carries "00", the size as 4
                        // little-endian bytes, the MD5 hex and then the name bytes, or a single
                        // 0xFF byte when the name is empty; all of it is sent as request 66.
                        config.append("00");
                        byte[] fileLen = ByteConversions.intToBytesLittleEndian(fInfo.size, 4);
                        byte[] nameData = !TextUtils.isEmpty(fInfo.name) ? fInfo.name.getBytes() : ByteConversions.intToBytesBigEndian(255, 1);

                        config.append(ByteConversions.bytesToHex(fileLen));
                        config.append(fInfo.hash);
                        config.append(String.format("", fInfo.type).toUpperCase());
                        config.append(ByteConversions.bytesToHex(nameData));

                        configData.append(config.toString());

                        String sendData = configData.toString();
                        BleMsgManager.getInstance().sendRequest(66, ByteConversions.hexToBytes(sendData));
                    }
                }
            }
        } else if (pCmd == 0) {
            // Watch announces a file: type in byte 1 (0 no extension, 1 WAV, 16 JPG, 32 TXT, any
            // other leaves it null), size in bytes 2-5 little-endian, two CRC bytes at 6-7 kept as
            // hex, and a UTF-8 name from byte 8 to the end. This replaces fileInfo, and the answer
            // echoes the size.
            byte[] payload = pkt.data;
            FileInfo fileInfo = new FileInfo();
            int type = payload[1] & 0xff;
            String suffix = null;
            switch (type) {
                case 0:
                    suffix = "";
                    break;
                case 1:
                    suffix = ".WAV";
                    break;
                case 16:
                    suffix = ".JPG";
                    break;
                case 32:
                    suffix = ".TXT";
                    break;
            }
            fileInfo.extension = suffix;

            byte[] fileSize = new byte[4];
            System.arraycopy(payload, 2, fileSize, 0, fileSize.length);
            fileInfo.size = ByteConversions.littleEndianToInt(fileSize);

            byte[] fileCrc = new byte[2];
            System.arraycopy(payload, 6, fileCrc, 0, fileCrc.length);
            fileInfo.hash = ByteConversions.bytesToHex(fileCrc);

            byte[] nameBytes = new byte[(payload.length - 8)];
            System.arraycopy(payload, 8, nameBytes, 0, nameBytes.length);
            fileInfo.name = ByteConversions.bytesToUtf8(nameBytes);

            this.fileInfo = fileInfo;
            Logger.info("FileManage", fileInfo + "");

            StringBuffer configContentStr = new StringBuffer("");
            configContentStr.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(this.fileInfo.size, 4)));
            BleMsgManager.getInstance().sendAnswer(66, pHead.msgId, ByteConversions.hexToBytes(configContentStr.toString()));
        } else if (pCmd == 1) {
            // Config reply: if status byte 1 is 0, bytes 2-5 give how much the watch already
            // holds. The transfer resumes there only when bytes 6-9 equal our size and the CRC in
            // bytes 10-11 matches the CRC16 of our first receiverLen bytes; otherwise it restarts
            // at 0. For example, 8192 of a 20000-byte file with a matching CRC gives sentOffset
            // 8192.
            byte[] receiverBytes = pkt.data;
            if (receiverBytes[1] == 0) {
                byte[] receiverLenByte = new byte[4];
                System.arraycopy(receiverBytes, 2, receiverLenByte, 0, receiverLenByte.length);

                int receiverLen = ByteConversions.littleEndianToInt(receiverLenByte);
                if (receiverLen > 0) {
                    byte[] maxFileByte = new byte[4];
                    System.arraycopy(receiverBytes, 6, maxFileByte, 0, maxFileByte.length);
                    int maxFileSize = ByteConversions.littleEndianToInt(maxFileByte);
                    Logger.info("FileManage", "" + maxFileSize);

                    if (maxFileSize == fileInfo.size) {
                        //验证正确
                        byte[] receiverCrc = new byte[2];
                        System.arraycopy(receiverBytes, 10, receiverCrc, 0, receiverCrc.length);

                        byte[] builr = new byte[receiverLen];
                        System.arraycopy(fileInfo.content, 0, builr, 0, builr.length);
                        byte[] sendCrc = TransferUtils.crc16(builr);

                        String receiveCrcError = ByteConversions.bytesToHex(receiverCrc);
                        String sendCrcError = ByteConversions.bytesToHex(sendCrc);
                        Logger.error("FileManage", receiveCrcError + "/" + sendCrcError);

                        if (receiveCrcError.equals(sendCrcError)) {
                            sentOffset = receiverLen;
                        } else {
                            sentOffset = 0;
                        }
                    } else {
                        //不正确
                        sentOffset = 0;
                    }

                } else {
                    //就没有发送过数据,进入初始化状态
                    sentOffset = 0;
                }

                SdkHelper.appendAndLog(new StringBuilder("doActivateDataTransfer----"), transferState, "FileManage");

                // Only a transfer waiting on its config reply is activated: state 3, then request
                // 66 with bytes F2 00.
                if (transferState == 2) {
                    transferState = 3;
                    StringBuffer activeData = new StringBuffer();
                    activeData.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(242, 1)));
                    activeData.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(0, 1)));
                    BleMsgManager.getInstance().sendRequest(66, ByteConversions.hexToBytes(activeData.toString()));
                }

                SdkHelper.appendAndLog(new StringBuilder(""), sentOffset, "FileManage");

            } else {
                Logger.info("FileManage", "" + String.format("", receiverBytes[1]).toUpperCase());
            }

        } else if (pCmd == 242) {//检查文件校验码
            // Command 242 is answered with an empty payload.
            Logger.info("FileManage", "");
            BleMsgManager.getInstance().sendAnswer(66, pHead.msgId, ByteConversions.hexToBytes(""));
        } else if (pCmd == 243) {//检查文件校验码结果
            // Check result: 0, in state 3 and with a known device, starts the data phase (state
            // 4).
            int checkResult = pkt.data[1] & 0xFF;
            Logger.info("FileManage", "" + checkResult);
            if (checkResult == 0) {
                SdkHelper.appendAndLog(new StringBuilder("sendFileData----"), transferState, "FileManage");
                if (transferState == 3) {
                    BleDeviceInfo bleDevice = device;

                    if (bleDevice != null) {
                        //准备进入映射发送阶段
                        transferState = 4;

                        // appBlock and blockSize are only logged here; the block size used for
                        // sending comes from sendFileData and message 104.
                        int realMtu = mtu - 3 - 5;
                        int appBlock = realMtu * 256 - 3;
                        //设备最大内存
                        int blockSize = Math.min(appBlock, bleDevice.maxBlockSize);

                        Logger.info("FileManage", new StringBuilder("sendFileData--appBlock--").append(appBlock).append("--DeviceMemory--").append(device.maxBlockSize).toString());
                        SdkHelper.appendAndLog(new StringBuilder("sendFileData--blockSize--").append(blockSize)
                                .append("--FileSize--"), fileInfo.size, "FileManage");

                        // A file shorter than mtu goes out as one frame prefixed with byte 2, and
                        // its CRC, over the whole content, is computed here on this thread; larger
                        // files start paging through 104.
                        if (mtu > fileInfo.size) {
                            Logger.info("FileManage", "sendFileData----不需要分包发送");
                            //全部数据少于mtu,拼接包索引后直接发送
                            sendFileNoSplit(ByteConversions.concat(new byte[]{2}, ByteConversions.concat(new byte[]{}, fileInfo.content)));
                            fileCrc = TransferUtils.crc16(fileInfo.content);
                        } else {
                            handler.removeMessages(104);
                            handler.sendEmptyMessage(104);
                        }

                    }
                }
            }
        } else if (pCmd == 3) {//文件数据映射
            // Block confirmation: cancels 110, reads the received length from bytes 1-4, and
            // records the current messageId as confirmed.
            handler.removeMessages(110);
            byte[] receiverLenByte = new byte[4];
            System.arraycopy(pkt.data, 1, receiverLenByte, 0, receiverLenByte.length);

            //计算已经发出数据字节
            int receiverLen = ByteConversions.littleEndianToInt(receiverLenByte);
            Logger.info("FileManage", "receiver--data--已接收数据⻓度--" + receiverLen);
            //msgId
            receivedPages.put(messageId, 1);

            byte[] payload = pkt.data;
            // A payload too short to hold a CRC counts as confirmation at the current sentOffset.
            if (payload.length < 7) {
                continueSendFile(sentOffset);
                Logger.info("FileManage", "Datas().length<7--");
                return;
            }

            //接收的校验码
            byte[] receiverCrc = new byte[2];
            System.arraycopy(payload, 5, receiverCrc, 0, receiverCrc.length);
            String receiveCrcError = ByteConversions.bytesToHex(receiverCrc);

            // Blocks the calling thread in 100 ms steps until the side thread has stored the CRC
            // for the block just sent.
            while (fileCrc == null) {//等待fileCrc数据生成
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Logger.info("FileManage", e.getMessage());
                }
                Logger.info("FileManage", "wait sendCrc");
            }

            String sendCrcError = ByteConversions.bytesToHex(fileCrc);
            Logger.error("FileManage", receiveCrcError + "/" + sendCrcError);

            // A matching CRC moves on to the next block; a mismatch asks the watch to rewind one
            // block. fileCrc is then cleared, so the next confirmation waits for its own block's
            // CRC.
            if (receiveCrcError.equals(sendCrcError)) {
                sentOffset = receiverLen;
                continueSendFile(receiverLen);
            } else {
                sendFileFrom(receiverLen);
            }

            this.fileCrc = null;
        } else if (pCmd == 2) {//文件传输完成
            Logger.error("FileManage", "receiver--data--文件传输已完成--");
            // Inbound file data from byte 1 onward is written to deviceDir/name + extension; with
            // no extension the empty fileName is appended, so only the name is used.
            byte[] payload = pkt.data;
            int dataSize = payload.length - 1;
            byte[] out = new byte[dataSize];
            System.arraycopy(payload, 1, out, 0, dataSize);
            FileInfo fileInfo = this.fileInfo;
            if (fileInfo != null) {
                //保存设备传过来的文件
                String ext = fileInfo.extension;
                if (TextUtils.isEmpty(ext)) {
                    ext = fileName;
                }
                String filePath = this.fileInfo.name + ext;
                // Names containing '/' or '\', and the names "." and "..", are not saved.
                if (!isPlainFileName(filePath)) {
                    Logger.info("BleDataTool", "saveFile fail--invalid file name--" + filePath);
                    return;
                }
                String savedFilePath = deviceDir + "/" + filePath;
                File parentFile = new File(deviceDir);
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                try {
                    FileOutputStream fos = new FileOutputStream(savedFilePath);
                    fos.write(out, 0, dataSize);
                    Logger.info("BleDataTool", "saveFile success--" + savedFilePath);
                } catch (FileNotFoundException e) {
                    Logger.info("BleDataTool", "saveFile fail--" + e.getMessage());
                    // Write failures are rethrown unchecked.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    Logger.info("BleDataTool", "saveFile fail--" + e.getMessage());
                    throw new RuntimeException(e);
                }
            }
        } else if (pCmd == 4) {//文件结束应答
            // End answer: finishFile reports 100 unless the state is already 0 or 6, the reply is
            // 0500, and the file record is dropped.
            finishFile(100);
            Logger.error("FileManage", "--结束文件传输----");
            BleMsgManager.getInstance().sendAnswer(66, pHead.msgId, ByteConversions.hexToBytes("0500"));
            this.fileInfo = null;
        } else if (pCmd == 5) {//退出文件服务
            // Leaving the file service: reset, answer, and restart BleMsgManager's queued messages
            // by posting its 102 when any are waiting.
            finishFile(100);
            Logger.error("FileManage", "文件传输已完成--恢复加密模式--");

            BleMsgManager.getInstance().sendAnswer(66, pHead.msgId, ByteConversions.hexToBytes(""));

            //继续发送排队的消息
            BleMsgManager msgManager = BleMsgManager.getInstance();
            Logger.info("BleMsgManager", "continueSendMsg----");
            if (msgManager.pendingMsgs.size() > 0) {
                msgManager.sendHandler.removeMessages(102);
                msgManager.sendHandler.sendEmptyMessage(102);
            }

            if (listener != null) {
                // Reported here directly, because finishFile skips the listener when the state was
                // 0 or 6.
                listener.onProgress(100);
            }
        } else if (pCmd == 7) {
            //接收到map映射,索引位置,继续发送当前位置的文件的发送位置
            byte[] buff = pkt.data;
            // Reply to a resume or rewind: status in byte 1, offset in bytes 2-5; status 0
            // continues from that offset, any other status rewinds again from it.
            int result = buff[1] & 0xFF;//顺利对接
            byte[] receiverLenByte = new byte[4];
            System.arraycopy(buff, 2, receiverLenByte, 0, receiverLenByte.length);
            int receiverLen = ByteConversions.littleEndianToInt(receiverLenByte);
            if (result == 0) {
                sentOffset = receiverLen;
                continueSendFile(receiverLen);
            } else {
                sendFileFrom(receiverLen);
            }
        } else if (pCmd == 9) {
            // Reads an offset from bytes 1-4 and CRC bytes 5-6, then computes CRC16 over that many
            // bytes of the content.
            byte[] fileLenByte = new byte[4];
            System.arraycopy(pkt.data, 1, fileLenByte, 0, fileLenByte.length);
            //计算已经发出数据字节
            int fileLen = ByteConversions.littleEndianToInt(fileLenByte);

            Logger.info("FileManage", "receiver--data--已接收数据⻓度--" + fileLen);

            //计算已经发出数据校验码
            byte[] receiverCrc = new byte[2];
            System.arraycopy(pkt.data, 5, receiverCrc, 0, receiverCrc.length);
            byte[] sentData = new byte[fileLen];
            System.arraycopy(fileInfo.content, 0, sentData, 0, sentData.length);
            TransferUtils.crc16(sentData);
        }
    }

    /**
     * True only for names with no '/' or '\' that are not "." or "..", so the saved file stays
     * directly inside deviceDir.
     */
    private static boolean isPlainFileName(String name) {
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && !".".equals(name) && !"..".equals(name);
    }

    /**
     * Starts an outbound transfer only from idle (state 0); while another is running, calls return
     * without notice. It reports 0, moves to state 1 and sends request 66 starting with byte F0.
     */
    public final void sendFileToDevice(String filePath) {
        SdkHelper.appendAndLog(new StringBuilder("sendFileToDevice--fileTransmissionState--"), transferState,
                "FileManage");
        if (transferState != 0) {
            return;
        }

        this.filePath = filePath;

        if (listener != null) {
            listener.onProgress(0);
        }

        transferState = 1;
        StringBuffer sendData = new StringBuffer();
        sendData.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(240, 1)));

        String pa = "00";
        // With a watch path after "&&&", the request carries "02" and then the bytes of "/" plus
        // that path's directory part: "x.png&&&music/a.png" sends F0 02 and then "/music". A watch
        // path without '/' sends "02" then "00", and no "&&&" sends just "00".
        if (filePath.contains("&&&")) {
            sendData.append("02");
            String sP = "/";
            String[] ssP = filePath.split("&&&");
            String realPath = ssP[1];
            int index = realPath.lastIndexOf(sP);
            if (index >= 0) {
                realPath = realPath.substring(0, index);
                realPath = sP + realPath;
                Logger.info("FileManage", "sendP---" + realPath);
                pa = ByteConversions.bytesToHex(realPath.getBytes());
            }
        }

        sendData.append(pa);
        BleMsgManager.getInstance().sendRequest(66, ByteConversions.hexToBytes(sendData.toString()));
    }

    /**
     * Queues one unsplit frame, only in state 4: it takes the next id from BleMsgManager's shared
     * counter, builds an unpaged header, byte 66 and the payload, then posts 103.
     */
    public final void sendFileNoSplit(byte[] bytes) {
        Logger.info("FileManage", "sendFileNoSplit--无需分包--");
        if (transferState != 4) {
            return;
        }
        BleMsgManager msgManager = BleMsgManager.getInstance();
        // The shared counter wraps to 0 after 65535.
        if (++msgManager.msgIdCounter > 65535) {
            msgManager.msgIdCounter = 0;
        }

        StringBuffer sendFileStr = TransferUtils.frameHeadHex(msgManager.msgIdCounter, false);
        sendFileStr.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(66, 1)));
        sendFileStr.append(ByteConversions.bytesToHex(bytes));

        Logger.info("FileManage", "sendFileNoSplit--无需分包--send--" + sendFileStr.toString());

        pendingFrames.add(ByteConversions.hexToBytes(sendFileStr.toString()));
        handler.removeMessages(103);
        handler.sendEmptyMessage(103);
    }

    /**
     * Resets to idle. The listener gets transferProgress only if a transfer was active and the end
     * request had not been sent (state neither 0 nor 6). Messages 104 and 103 are cancelled but
     * 108 and 110 are not, and fileInfo and fileCrc are kept.
     */
    public final void finishFile(int transferProgress) {
        SdkHelper.appendAndLog(new StringBuilder("---fileFinish----"), transferState, "FileManage");
        if (transferState != 6 && transferState != 0) {
            //如果文件传输已经停止就不会通知
            if (listener != null) {
                listener.onProgress(transferProgress);
            }
        }

        if (handler != null) {
            handler.removeMessages(104);
            handler.removeMessages(103);
        }

        transferState = 0;
        fileTransferring = false;
        pageIndex = 0;
        sentOffset = 0;

        pendingFrames.clear();
        pageFrames.clear();
        receivedPages.clear();
    }

    public final boolean isSending() {
        SdkHelper.appendAndLog(new StringBuilder("mFileTransmissionState="), transferState, "FileManage");
        // True only during the data phase (4) or a resend (5).
        return transferState == 4 || transferState == 5;
    }

    /**
     * Builds the block starting at sentOffset as page 0, using the same size rule as message 104,
     * and starts its CRC thread. It splits the block into frames of mtu - 8 bytes, each prefixed
     * with a paged header for a fresh messageId, the last frame index and its own index, one byte
     * each. A 1000-byte block with mtu 185 gives 177-byte frames: 5 full frames and a sixth of 115
     * bytes, with last index 5.
     */
    public final void sendFileData() {
        if (fileInfo != null && fileInfo.content != null) {
            byte[] content = fileInfo.content;
            Log.d("FileManage", "sendFileData----content--" + content.length);
            int blockSize = Math.min((BleMsgManager.getInstance().getMtu() - 3) * 88,
                    device.maxBlockSize) - 2;
            byte[] mapData = new byte[blockSize];
            int offset = sentOffset;
            if (blockSize + offset > content.length) {
                mapData = new byte[content.length - offset];
            }
            final int endOffset = mapData.length + offset;
            System.arraycopy(content, offset, mapData, 0, mapData.length);

            // Same job as BlockCrcRunnable: the CRC16 of content[0, endOffset) goes into fileCrc
            // for the command 3 check.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    byte[] data = new byte[endOffset];
                    System.arraycopy(fileInfo.content, 0, data, 0, endOffset);
                    fileCrc = TransferUtils.crc16(data);
                    Logger.info("FileManage", fileCrc + "");
                }
            }).start();

            byte[] allAllData = ByteConversions.concat(new byte[]{}, mapData);
            SdkHelper.appendAndLog(new StringBuilder("sendFileData---").append(allAllData.length)
                    .append("--receiverLen--"), sentOffset, "FileManage");

            //超过单次最大能发送数据进行切割
            int realMtu = mtu - 3 - 5;
            ArrayList<byte[]> datas = new ArrayList<>();

            int index = allAllData.length / realMtu;
            if (allAllData.length % realMtu != 0) {
                index++;
            }
            Log.d("FileManage", "--frameTotal--" + index);

            //分包头
            BleMsgManager msgManager = BleMsgManager.getInstance();
            if (++msgManager.msgIdCounter > 65535) {
                msgManager.msgIdCounter = 0;
            }
            // The new id stamps every frame of this block; command 3 and message 109 both refer to
            // it.
            messageId = msgManager.msgIdCounter;

            StringBuffer pageStr = TransferUtils.frameHeadHex(messageId, true);

            int subStart = 0;
            for (int i = 0; i < index; i++) {
                //最后一包索引
                byte[] totalIndex = ByteConversions.intToBytesBigEndian(index - 1, 1);
                //当前页内包索引
                byte[] frameIndex = ByteConversions.intToBytesBigEndian(i, 1);

                byte[] headByte = ByteConversions.hexToBytes(pageStr.toString());
                byte[] headLast = ByteConversions.concat(headByte, totalIndex);
                byte[] head = ByteConversions.concat(headLast, frameIndex);

                int dataBytes = realMtu;
                if (allAllData.length % realMtu != 0 && i == index - 1) {//最后一包
                    dataBytes = allAllData.length % realMtu;
                    Log.d("FileManage", new StringBuilder("dataBytes--").append(dataBytes).append("--pageAll.length % (mtu)==")
                            .append(allAllData.length % realMtu).toString());
                }
                //截取每包的数据
                byte[] frameData = new byte[dataBytes];
                System.arraycopy(allAllData, subStart, frameData, 0, frameData.length);
                subStart += frameData.length;

                //数据放入列表
                byte[] data = ByteConversions.concat(head, frameData);
                datas.add(data);
            }

            // Overwrites any earlier page 0, the only key ever written.
            pageFrames.put(0, datas);
            Log.d("FileManage", "end--frame-bytes--");
        } else {
            Logger.info("FileManage", "mBleFileInfo is null");
        }
    }

    /**
     * Ends outbound sending: cancels 108, acts only in state 4, then moves to state 6 and sends
     * request 66 with bytes 4 and the progress. State 6 makes later finishFile calls skip the
     * listener.
     */
    public final void sendFileOver(int progress) {
        handler.removeMessages(108);
        SdkHelper.appendAndLog(new StringBuilder("sendFileOver----"), transferState, "FileManage");
        if (transferState != 4) {
            return;
        }
        transferState = 6;
        StringBuffer sendData = new StringBuffer();

        sendData.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(4, 1)));

        sendData.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(progress, 1)));
        BleMsgManager.getInstance().sendRequest(66, ByteConversions.hexToBytes(sendData.toString()));
    }

    /**
     * Asks the watch to resume one block before receiverLen. The block is min((getMtu - 3) * 88,
     * device limit), the offset is receiverLen - (block - 2), floored at 0, and the request sends
     * byte 6, the offset as 4 little-endian bytes and the CRC16 of the content up to it. With a
     * 4096 block and receiverLen 8188 the offset is 4094; sentOffset itself is not changed here.
     */
    public final void sendFileFrom(int receiverLen) {
        int mtuMagin = BleMsgManager.getInstance().getMtu() - 3;
        int deviceMaxBlockSize = device.maxBlockSize;
        int blockSize = mtuMagin * 88;
        blockSize = Math.min(blockSize, deviceMaxBlockSize);
        receiverLen = receiverLen - (blockSize - 2);
        if (receiverLen < 0) {
            receiverLen = 0;
        }
        byte[] out = new byte[receiverLen];
        System.arraycopy(fileInfo.content, 0, out, 0, receiverLen);
        byte[] crc = TransferUtils.crc16(out);
        StringBuffer configData = new StringBuffer();

        configData.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(6, 1)));

        configData.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(receiverLen, 4)));

        configData.append(ByteConversions.bytesToHex(crc));

        BleMsgManager.getInstance().sendRequest(66, ByteConversions.hexToBytes(configData.toString()));
    }
}
