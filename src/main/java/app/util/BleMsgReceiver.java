/*
 * Decodes raw BLE frames from a device and routes each command to the component that acts on it. A
 * ReceiveThread runs its own Looper. On it, ReceiveHandler splits raw byte arrays into header,
 * msgId, command and payload, and records them in msgQueue. It then passes single frames to
 * DistributeHandler and split frames to MsgPackageManager for reassembly. DistributeHandler
 * switches on the command to drive file transfer, HTTP forwarding, map handling, the strip
 * bandwidth test, KeyManager key derivation, AckQueue bookkeeping and the connection handshake.
 * The handshake and applyDeviceConfig write MTU, cache size and send interval into the
 * BleMsgManager, FileTransferManager and CacheManager singletons.
 */
package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import androidx.appcompat.widget.ByteConversions;
import app.ble.model.AckMessage;
import app.ble.model.BleDeviceInfo;
import app.ble.model.BleEvent;
import app.ble.model.BlePacket;
import app.ble.model.PacketHeader;
import app.callback.InitCallback;
import agent.UploadCallback;
import app.callback.MqttListener;
import app.h5.H5CurrentData;
import app.http.HttpRequestBean;
import app.http.HttpRequestHandler;
import app.http.StripSendTask;
import app.http.StripWidthManager;
import log.Logger;
import app.map.MapManager;
import bt.transfer.AliBtManager;
import com.bumptech.glide.manager.TransferUtils;

/**
 * Its public fields act as connection state shared by the two handlers below, applyDeviceConfig
 * and outside callers. Both handlers run on the ReceiveThread's Looper, so each sees the other's
 * writes in message order.
 */
public final class BleMsgReceiver {

    // 命令类型
    private static final int CMD_ATTRIBUTE_CONFIG = 64;
    private static final int CMD_FGS_FND_GTD = 65;
    private static final int CMD_FILE = 66;
    private static final int CMD_HTTP = 67;
    private static final int CMD_SOCKET = 68;
    private static final int CMD_PHYSICAL_MODEL = 69;
    private static final int CMD_LOCATION_DATA = 70;
    private static final int CMD_APP_INTERACTING = 79;
    /**
     * Request and reply codes come in adjacent pairs, e.g. 80 and 81. The temporary-key case
     * replies with 0x51, which is 81, the value of CMD_ACK_TEMPORARY_KEY.
     */
    private static final int CMD_REQ_TEMPORARY_KEY = 80;
    private static final int CMD_ACK_TEMPORARY_KEY = 81;
    private static final int CMD_REQ_TRIPLET_INFO = 82;
    private static final int CMD_ACK_TRIPLET_INFO = 83;
    private static final int CMD_SURE_TRIPLET_INFO = 84;
    private static final int CMD_REQ_DEVICE_KEY = 85;
    private static final int CMD_ACK_DEVICE_KEY = 86;
    private static final int CMD_BIND_STATE = 87;
    private static final int CMD_REQ_SESSION_KEY = 88;
    private static final int CMD_ACK_SESSION_KEY = 89;
    private static final int CMD_CUSTOM_DATA = 127;
    private static final int CMD_ERROR_CODE = 240;
    private static final int CMD_CURRENT_CONTROL = 253;
    private static final int CMD_HEART = 254;
    private static final int CMD_ACK_SPLIT_DATA = 255;

    /**
     * 设备cache
     */
    public int deviceCache = 0;

    /**
     * 接收消息
     */
    public ReceiveThread.ReceiveHandler receiveHandler;

    /**
     * 数据处理
     */
    public ReceiveThread.DistributeHandler distributeHandler;

    /**
     * Starts null and is replaced by each CMD_APP_INTERACTING sub-command 0x00 message of at least
     * 27 bytes. CMD_FILE events hand it to FileTransferManager.receiveData together with the
     * event.
     */
    public BleDeviceInfo deviceInfo;
    /**
     * ReceiveThread is a non-static inner class, so an instance is built from a BleMsgReceiver,
     * e.g. getInstance().new ReceiveThread(). Its handlers write into that receiver's fields.
     */
    public ReceiveThread receiveThread;
    public static BleMsgReceiver instance = null;
    /**
     * Log tag shared by both handlers and by applyDeviceConfig, which reads it through its
     * receiver argument.
     */
    public final String tag = "BtMsgReceiverHandler";
    /**
     * 是否初始化
     */
    public boolean running = false;

    /**
     * Receives each CMD_FGS_FND_GTD payload through publish, after uploadCallback has received it;
     * a null listener is skipped.
     */
    public MqttListener msgListener;

    /** Receives the watch's find-phone / location / geofence messages for the cloud. */
    public UploadCallback uploadCallback;
    /**
     * 当前接收消息数据
     */
    public final HashMap<Integer, BleEvent> msgQueue = new HashMap<>();
    /**
     * 设备code
     */
    public final HashMap<String, String> modelCodes = new HashMap<>();

    public BleMsgReceiver() {
    }

    /**
     * 获取BleMsgReceiver单例对象
     * @return BleMsgReceiver单例对象
     */
    public static BleMsgReceiver getInstance() {
        // Creates the instance lazily on the first call. The second null check inside the class
        // lock keeps two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (BleMsgReceiver.class) {
                if (instance == null) {
                    instance = new BleMsgReceiver();
                }
            }
        }
        return instance;
    }

    /**
     * 接收消息
     */
    public final class ReceiveThread extends Thread {

        /**
         * Must be running before frames arrive, because both handlers are created here on this
         * thread's Looper; receiveHandler and distributeHandler stay null until this point.
         * distributeHandler is also stored in MsgPackageManager, replacing any handler set by an
         * earlier ReceiveThread.
         */
        @Override
        public void run() {
            Looper.prepare();
            receiveHandler = new ReceiveHandler();
            distributeHandler = new DistributeHandler();
            MsgPackageManager packageManage = MsgPackageManager.getInstance();
            packageManage.distributeHandler = distributeHandler;
            Logger.info("MsgPackageManage", "mDistributeHandler---" + packageManage.distributeHandler);
            // The dispatch thread is created and started once; a later ReceiveThread reuses the
            // one MsgPackageManager already holds.
            if (packageManage.dispatchThread == null) {
                (packageManage.dispatchThread = packageManage.new DispatchThread()).start();
            }
            // Blocks here, processing queued messages until the Looper quits, so every
            // handleMessage below runs on this single thread.
            Looper.loop();
        }

        /**
         * BleMsgReceiver，接收解析数据
         */
        public final class ReceiveHandler extends Handler {
            /**
             * super(Looper.myLooper()) binds to the constructing thread, so this must be built
             * after Looper.prepare on that thread, as run does.
             */
            public ReceiveHandler() {
                super(Looper.myLooper());
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 101 carries one raw frame as a byte[] in obj. Message 102 is the delayed
                // reply scheduled by DistributeHandler's 0xF0 case for data[1] == 0x02, with the
                // msgId to answer in arg1.
                switch (msg.what) {

                    case 101:
                        byte[] bleData = (byte[]) msg.obj;
                        BleEvent event = parseBleEvent(bleData);
                        // 重复消息不再分发
                        if (event != null) {
                            distributeBleData(event);
                        }
                        break;
                    case 102:
                        int msgId = msg.arg1;
                        // Sends a fixed hex payload as the answer to that msgId. It fires 1200 ms
                        // after a 0xF0 message with data[1] == 0x02, unless a later 0x00 or 0x03
                        // exchange message removes it first.
                        BleMsgManager.getInstance().sendAnswer(CMD_APP_INTERACTING,
                                msgId,
                                ByteConversions.hexToBytes("F10100"));
                        break;
                    default:
                        break;
                }
            }

            /**
             * Returns null when a frame is too short for its layout or matches a repeated entry.
             * Otherwise it builds a BleEvent with header, packet and, when the CRC flag is set,
             * the last two bytes as checksum. Byte 0 holds the flags and bytes 1–2 the
             * little-endian msgId, in both single and split frames. Five bytes is the least any
             * layout accepts.
             */
            private BleEvent parseBleEvent(byte[] bleData) {
                if (bleData == null || bleData.length < 5) {
                    return null;
                }
                BleEvent bleEvent = new BleEvent();
                PacketHeader pHeader = new PacketHeader();
                // In the bit string that byteToBits returns, characters 0–3 become the type,
                // character 6 the CRC flag and character 7 the split flag; characters 4 and 5 are
                // not read.
                String pHeaderBits = ByteConversions.byteToBits(bleData[0]);
                String pHeaderType = pHeaderBits.substring(0, 4);
                pHeader.setType(pHeaderType);
                pHeader.setHasCrc(Integer.parseInt(pHeaderBits.substring(6, 7)));
                pHeader.setSplit(Integer.parseInt(pHeaderBits.substring(7, 8)));
                byte[] idByte = new byte[2];

                System.arraycopy(bleData, 1, idByte, 0, 2);
                pHeader.setMsgId(ByteConversions.littleEndianToInt(idByte));

                BlePacket pBlePacket = new BlePacket();
                if (pHeader.isSplit() == 1) {
                    Logger.info("BleDataTool", "处理分包数据");
                    // Byte 3 is the index of the last frame, byte 4 this frame's index; the first
                    // frame (index 0) carries the command and sub-command.
                    pHeader.setTotal(bleData[3] & 0xff);
                    pHeader.setSeq(bleData[4] & 0xff);
                    // Frames after index 0 leave cmdType unset here. The 7-byte minimum guarantees
                    // bytes 5 and 6 exist before they are read.
                    if (pHeader.getSeq() == 0) {
                        if (bleData.length < 7) {
                            return null;
                        }
                        pBlePacket.setCmdType(bleData[5] & 0xff);
                        pBlePacket.setSubCmd(bleData[6] & 0xff);
                    }
                    byte[] pData;
                    // With a CRC, the payload starts at byte 6 for every frame index and drops the
                    // last two bytes, e.g. a 20-byte frame gives 20 - 6 - 2 = 12 payload bytes.
                    // The 9-byte minimum leaves at least one.
                    if (pHeader.getHasCrc() == 1) {
                        if (bleData.length < 9) {
                            return null;
                        }
                        //删除头部的6个字节，校验码的后面2个字节
                        pData = new byte[bleData.length - 6 - 2];
                        System.arraycopy(bleData, 6, pData, 0, bleData.length - 6 - 2);
                    } else {
                        // Without a CRC, the first frame's payload starts at byte 6, so it begins
                        // with the sub-command byte. For CMD_FILE it starts at byte 7 instead and
                        // needs an 8-byte frame. Later frames have no command bytes, and their
                        // payload starts at byte 5.
                        if (pHeader.getSeq() == 0) {
                            if (pBlePacket.getCmdType() == CMD_FILE) {
                                if (bleData.length < 8) {
                                    return null;
                                }
                                pData = new byte[bleData.length - 7];
                                System.arraycopy(bleData, 7, pData, 0, bleData.length - 7);
                            } else {
                                pData = new byte[bleData.length - 6];
                                System.arraycopy(bleData, 6, pData, 0, bleData.length - 6);
                            }
                        } else {
                            if (bleData.length < 6) {
                                return null;
                            }
                            pData = new byte[bleData.length - 5];
                            System.arraycopy(bleData, 5, pData, 0, bleData.length - 5);
                        }


                    }
                    pBlePacket.setData(pData);
                } else {
                    Logger.info("BleDataTool", "处理不是分包数据");
                    // A single frame has no index bytes: byte 3 is the command and the payload
                    // starts at byte 4. For example, a 10-byte frame with CRC yields bytes 4–7 as
                    // a 4-byte payload, and a 5-byte frame without CRC yields one byte.
                    pBlePacket.setCmdType(bleData[3] & 0xff);
                    byte[] pData;
                    if (pHeader.getHasCrc() == 1) {
                        if (bleData.length < 7) {
                            return null;
                        }
                        //删除头部的4个字节，校验码的后面2个字节
                        pData = new byte[bleData.length - 4 - 2];
                        System.arraycopy(bleData, 4, pData, 0, bleData.length - 4 - 2);
                    } else {
                        pData = new byte[bleData.length - 4];
                        System.arraycopy(bleData, 4, pData, 0, bleData.length - 4);
                    }
                    pBlePacket.setData(pData);
                }

                // Every length check above leaves at least one payload byte, so data[0] exists.
                // The sub-command is taken from it. For split frames after index 0 this sets a
                // sub-command for the first time, and for a first CMD_FILE frame without CRC it
                // replaces byte 6 with byte 7.
                pBlePacket.setSubCmd(pBlePacket.getData()[0] & 0xff);

                if (pHeader.getHasCrc() == 1) {
                    byte[] crcData = new byte[2];
                    System.arraycopy(bleData, bleData.length - 2, crcData, 0, 2);

                    bleEvent.setChecksum(crcData);
                }

                bleEvent.setHeader(pHeader);
                bleEvent.setPacket(pBlePacket);
                //处理重复消息
                //如果已经收到过该消息，并且不是单包
                if (msgQueue.containsKey(bleEvent.getHeader().getMsgId()) && bleEvent.getHeader().isSplit() != 0) {
                    BleEvent oldEvent = msgQueue.get(bleEvent.getHeader().getMsgId());
                    if (bleEvent.getHeader().isSplit() == 1) {
                        Log.i(tag, "分包数据 --处理-");
                        msgQueue.put(bleEvent.getHeader().getMsgId(), bleEvent);
                    } else {
                        String oldHex = ByteConversions.bytesToHex(oldEvent.getPacket().getData());
                        String newHex = ByteConversions.bytesToHex(bleEvent.getPacket().getData());

                        if (oldHex.equals(newHex)) {
                            Log.i(tag, "---收到过该消息---不做处理---");
                            return null;
                        } else {
                            msgQueue.put(bleEvent.getHeader().getMsgId(), bleEvent);
                        }
                    }
                } else {
                    Log.i(tag, "---没有收到过该消息---马上处理---");
                    msgQueue.put(bleEvent.getHeader().getMsgId(), bleEvent);
                }


                return bleEvent;
            }

            /**
             * Single frames go straight to DistributeHandler with the command as message.what;
             * split frames go as message 1001 to MsgPackageManager.packageHandler.
             */
            private void distributeBleData(BleEvent event) {
                int cmd = event.getPacket().getCmdType();
                Logger.info(tag, "distributeBleData--CmdType--"
                        + ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(event.getPacket().getCmdType(), 1)));
                PacketHeader header = event.getHeader();
                // A fresh Message is built for each event because Android does not allow one
                // Message object to be enqueued twice.
                Message message = new Message();
                if (header.isSplit() == 0) {//非分包直接处理
                    message.what = cmd;
                    message.obj = event;
                    distributeHandler.sendMessage(message);
                } else {
                    //处理分包
                    MsgPackageManager packageManage = MsgPackageManager.getInstance();
                    Message packageMessage = new Message();
                    packageMessage.obj = event;
                    packageMessage.what = 1001;
                    packageManage.packageHandler.sendMessage(packageMessage);
                }
            }
        }

        /**
         * BleMsgReceiver，处理接收的不同cmd消息
         */
        public final class DistributeHandler extends Handler {
            public DistributeHandler() {
                super(Looper.myLooper());
            }

            /**
             * message.what is the command number and obj the BleEvent. If obj is not a BleEvent,
             * the exception is swallowed and mBleEvent, mBp and mPh stay null for the switch
             * below.
             */
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                BleEvent mBleEvent = null;
                BlePacket mBp = null;
                PacketHeader mPh = null;
                try {
                    mBleEvent = (BleEvent) msg.obj;
                    mBp = mBleEvent.getPacket();
                    mPh = mBleEvent.getHeader();
                } catch (Exception e) {

                }

                switch (msg.what) {
                    case CMD_CUSTOM_DATA:
                        Logger.info(tag, "receiver--data--CMD_CUSTOM_DATA");
                        byte[] customData = mBp.getData();
                        // In sub-command 0x00, data[1] == 0x05 marks the end of a page and moves
                        // on to the next, while data[1] == 0x06 carries two flag bytes. The length
                        // checks guard the data[1] and data[3] reads.
                        if (mBp.getSubCmd() == 0x00 && customData.length >= 2) {
                            if (customData[1] == 0x05) {
                                StripWidthManager stripManager = StripWidthManager.getInstance();
                                long currentTimeMillis = System.currentTimeMillis();
                                // Stores how long the finished page took under the key 0- plus its
                                // index. For example, currentPage 2, lastTime 1000 and now 1450
                                // store 0-2 = 450 and move on to page 3. When currentPage is -1,
                                // no time is stored, lastTime is set and page 0 comes next.
                                if (stripManager.currentPage != -1) {
                                    long sendTime = currentTimeMillis - stripManager.lastTime;
                                    String sendKey = "0-" + stripManager.currentPage;
                                    stripManager.pageTimes.put(sendKey, sendTime);
                                }
                                stripManager.lastTime = currentTimeMillis;
                                stripManager.currentPage++;
                                Logger.info("StripWidthTestManage", "next---" + stripManager.currentPage);
                                // Only a page present in pageData is sent, through sendFileData
                                // under CMD_CUSTOM_DATA, and a StripSendTask thread is started
                                // alongside it. Once the pages run out, this branch sends nothing.
                                if (stripManager.pageData.containsKey(stripManager.currentPage)) {
                                    Logger.debug("StripWidthTestManage",
                                            "send--page--" + (stripManager.currentPage + 1) + "/" + stripManager.pageData.keySet().size());
                                    BleMsgManager.getInstance().sendFileData(CMD_CUSTOM_DATA, stripManager.pageData.get(stripManager.currentPage));
                                    new Thread(new StripSendTask(stripManager)).start();
                                }
                            } else if (customData[1] == 0x06 && customData.length >= 4) {//带宽测试开始，停止
                                // data[2] and data[3] are separate flags. Both equal to 1 calls
                                // reset(). data[2] alone clears the received CRC and timing
                                // records and sets lastFrame to -1. data[3] alone clears the pages
                                // to send through clearPages().
                                if (customData[2] == 1 && customData[3] == 1) {
                                    StripWidthManager.getInstance().reset();
                                } else {
                                    if (customData[2] == 1) {
                                        StripWidthManager stripManager = StripWidthManager.getInstance();
                                        stripManager.pageNames.clear();
                                        stripManager.eventTimes.clear();
                                        stripManager.lastFrame = -1;
                                    }
                                    if (customData[3] == 1) {
                                        StripWidthManager.getInstance().clearPages();
                                    }
                                }
                            }
                        } else if (mBp.getSubCmd() == 0x01) {//带宽测试
                            // Sub-command 0x01 is one upstream test frame: byte 0 is the
                            // sub-command, bytes 1–2 a CRC value and the rest the payload. For
                            // example, 10 data bytes give a 7-byte payload. Frames under three
                            // bytes are dropped.
                            StripWidthManager stripManager = StripWidthManager.getInstance();
                            int msgId = mPh.getMsgId();
                            byte[] checkData = mBp.getData();
                            if (checkData.length < 3) {
                                break;
                            }
                            Logger.debug("StripWidthTestManage", "--reciverNum--" + (stripManager.lastFrame + 1) + "/0");
                            byte[] payload = new byte[checkData.length - 3];
                            byte[] crcBytes = new byte[2];
                            System.arraycopy(checkData, 1, crcBytes, 0, 2);
                            System.arraycopy(checkData, 3, payload, 0, payload.length);
                            String payloadMd5 = TransferUtils.md5Hex(payload);
                            // The record for this msgId is the CRC in hex, a dash and the MD5 hex
                            // of the payload, so a repeated msgId overwrites its earlier record.
                            stripManager.pageNames.put(msgId, ByteConversions.bytesToHex(crcBytes) + "-" + payloadMd5);
                            // The time elapsed since lastFrameTime is stored under lastFrame as
                            // text; lastFrameTime itself is not updated in this handler.
                            long receiveTime = System.currentTimeMillis() - stripManager.lastFrameTime;
                            stripManager.eventTimes.put(stripManager.lastFrame + "", receiveTime);
                            // When this condition holds, the collected CRC and timing records are
                            // logged together with deviceCache and the current MTU, and then
                            // reset() clears the test state.
                            if (stripManager.lastFrame + 1 >= 0) {
                                Logger.debug("StripWidthTestManage", "------带宽测试上行结束------");
                                Logger.debug("StripWidthTestManage", "带宽测试配置：null");
                                Logger.debug("StripWidthTestManage", "设备缓冲区：" + deviceCache);
                                Logger.debug("StripWidthTestManage", "MTU：" + BleMsgManager.getInstance().getMtu());
                                Logger.debug("StripWidthTestManage", "------上行数据CRC统计------");
                                // The maps are copied into LinkedHashMaps and iterated over key
                                // lists, so logging walks a snapshot rather than the live maps
                                // that reset() is about to clear.
                                LinkedHashMap<Integer, String> crcCopy = new LinkedHashMap<>();
                                crcCopy.putAll(stripManager.pageNames);
                                for (Integer key : new ArrayList<>(crcCopy.keySet())) {
                                    int keyValue = key;
                                    Logger.debug("StripWidthTestManage",
                                            "msgId: " + keyValue + " CRC: " + crcCopy.get(keyValue));
                                }
                                Logger.debug("StripWidthTestManage", "------上行数据时间统计------");
                                LinkedHashMap<String, Long> timeCopy = new LinkedHashMap<>();
                                timeCopy.putAll(stripManager.eventTimes);
                                for (String group : new ArrayList<>(timeCopy.keySet())) {
                                    Logger.debug("StripWidthTestManage",
                                            "第 " + group + " 组数据,接收时间：" + timeCopy.get(group).longValue() + " ms");
                                }
                                Logger.info("StripWidthTestManage", "downing---false");
                                stripManager.reset();
                            }
                        }
                        break;

                    case CMD_ERROR_CODE:
                        Logger.info(tag, "receiver--data--CMD_ERROR_CODE" + "---" + ByteConversions.bytesToHex(mBp.getData()));
                        if (mBp.getData().length < 2) {
                            break;
                        }
                        // data[1] is read unsigned and offset by 1000 before being passed to
                        // finishFile; every error report that gets this far also resets the
                        // bandwidth test.
                        int errorCode = mBp.getData()[1] & 0xFF;
                        int errorPostion = errorCode - 1000;
                        FileTransferManager.getInstance().finishFile(errorPostion);
                        StripWidthManager.getInstance().reset();
                        break;

                    case CMD_FILE:
                        Logger.info(tag, "receiver--data--CMD_FILE");

                        // Each CMD_FILE event goes to FileTransferManager with the current
                        // deviceInfo, which is null if no device-info message has arrived yet.
                        FileTransferManager.getInstance().receiveData(deviceInfo, mBleEvent);
                        break;

                    case CMD_HTTP:
                        Logger.info(tag, "receiver--data--CMD_HTTP");

                        byte[] data = mBp.getData();
                        int id = mBleEvent.getHeader().getMsgId();
                        // The whole payload, sub-command byte included, is parsed into an
                        // HttpRequestBean. The frame's msgId becomes its requestId so the result
                        // can be tied to this message.
                        HttpRequestBean requestBean = TransferUtils.parseHttpRequest(data);
                        requestBean.requestId = id;
                        Logger.debug(tag, "receiver--data--requestBean--" + requestBean.toString());
                        HttpRequestHandler.getInstance().handleRequest(requestBean);
                        break;

                    case CMD_SOCKET:
                        Logger.info(tag, "receiver--data--CMD_SOCKET");
                        break;

                    case CMD_PHYSICAL_MODEL:
                        Logger.info(tag, "receiver--data--CMD_PHYSICAL_MODEL");
                        break;

                    case CMD_LOCATION_DATA:
                        Logger.info(tag, "receiver--data--CMD_LOCATION_DATA" + "--" + ByteConversions.bytesToHex(mBp.getData()));
                        // Sub-command 0x01 with a status byte controls track recording: 0x0A sets
                        // MapManager.tracking, and 0x0B or 0x0C calls stopTrajectory. Any other
                        // status value does nothing.
                        if (mBp.getSubCmd() == 0x01 && mBp.getData().length >= 2) {//开始/停止轨迹
                            int status = mBp.getData()[1] & 0xFF;
                            if (status == 0x0A) {//开始
                                MapManager mapManager = MapManager.getInstance();
                                Logger.debug("MapManage", "startTra");
                                mapManager.tracking = true;
                            } else if (status == 0x0B || status == 0x0C) {//结束
                                MapManager.getInstance().stopTrajectory();
                            }


                        } else if (mBp.getSubCmd() == 0x06) {//地图名称
                            // The map name is every payload byte after the sub-command, decoded as
                            // UTF-8. It becomes MapManager.targetDir before the file path is
                            // checked.
                            byte[] nameBytes = new byte[mBp.getData().length - 1];
                            System.arraycopy(mBp.getData(), 1, nameBytes, 0, nameBytes.length);
                            String mapName = ByteConversions.bytesToUtf8(nameBytes);

                            MapManager.getInstance().targetDir = mapName;
                            // With no local file path, only the H5 page is told, through the
                            // action sendProgress with params -3; nothing goes to the device.
                            if (TextUtils.isEmpty(MapManager.getInstance().filePath)) {//文件路径为空

                                H5CurrentData h5CurrentData = new H5CurrentData();
                                h5CurrentData.channel = "TO H5";
                                h5CurrentData.action = "sendProgress";
                                h5CurrentData.params = "-3";
                                MapManager.getInstance().sendToH5(new Gson().toJson(h5CurrentData));

                            } else {
                                //获取文件hash值
                                String fileHash = MapManager.getInstance().fileSha256;

                                File newFile = new File(MapManager.getInstance().filePath);
                                //构造数据
                                long fileSize = newFile.length();

                                // The reply to the device is the byte 0x09 followed by fileSha256
                                // decoded from hex, so that field must hold hex text of even
                                // length.
                                StringBuffer sb = new StringBuffer();
                                sb.append("09");
                                sb.append(fileHash);

                                BleMsgManager.getInstance().sendFileData(CMD_LOCATION_DATA, ByteConversions.hexToBytes(sb.toString()));

                            }

                        } else if (mBp.getSubCmd() == 0x08 && mBp.getData().length >= 3) {//地图层级
                            byte[] levels = mBp.getData();

                            MapManager mapManager = MapManager.getInstance();
                            H5CurrentData h5CurrentData = new H5CurrentData();
                            h5CurrentData.channel = "TO H5";
                            h5CurrentData.action = "refreshMapLevel";
                            // The two level bytes are read unsigned and joined with &%&, e.g. data
                            // {0x08, 0x03, 0x12} gives 3&%&18.
                            h5CurrentData.params = (levels[1] & 0xff) + "&%&" + (levels[2] & 0xff);
                            mapManager.sendToH5(new Gson().toJson(h5CurrentData));
                        } else if (mBp.getSubCmd() == 0x0C) {
                            byte[] spaceBytes = new byte[mBp.getData().length - 1];
                            System.arraycopy(mBp.getData(), 1, spaceBytes, 0, spaceBytes.length);
                            // Every byte after the sub-command goes through bigEndianToInt to give
                            // the free space passed to sendDeviceStorage.
                            int freeSpace = ByteConversions.bigEndianToInt(spaceBytes);
                            MapManager.getInstance().sendDeviceStorage(freeSpace);
                        } else if (mBp.getSubCmd() == 0x0A) {
                            MapManager.getInstance().startFileUpload();
                        } else if (mBp.getSubCmd() == 0x10 && mBp.getData().length >= 2) {//半径
                            int rds = mBp.getData()[1] & 0xFF;
                            Logger.info(tag, "sendRadius" + "--" + rds);
                            MapManager.getInstance().sendRadius(rds);
                        } else if (mBp.getSubCmd() == 0x0E) {//地图文件列表
                            // mapBytes is sized to the payload after the sub-command. When that is
                            // empty, the page gets refreshMapList with empty params. Otherwise the
                            // bytes are copied in and decoded as UTF-8 to form the list.
                            byte[] mapBytes = new byte[mBp.getData().length - 1];
                            Logger.info(tag, "deviceMapList" + "--" + ByteConversions.bytesToHex(mapBytes));
                            if (mapBytes.length == 0) {
                                MapManager mapManager = MapManager.getInstance();
                                H5CurrentData h5CurrentData = new H5CurrentData();
                                h5CurrentData.channel = "TO H5";
                                h5CurrentData.action = "refreshMapList";
                                h5CurrentData.params = "";
                                mapManager.sendToH5(new Gson().toJson(h5CurrentData));
                            } else {
                                System.arraycopy(mBp.getData(), 1, mapBytes, 0, mapBytes.length);
                                MapManager mapManager = MapManager.getInstance();
                                String mapList = ByteConversions.bytesToUtf8(mapBytes);

                                H5CurrentData h5CurrentData = new H5CurrentData();
                                h5CurrentData.channel = "TO H5";
                                h5CurrentData.action = "refreshMapList";
                                h5CurrentData.params = mapList;
                                mapManager.sendToH5(new Gson().toJson(h5CurrentData));
                            }
                        } else if (mBp.getSubCmd() == 0x12 && mBp.getData().length >= 2) {
                            int status = mBp.getData()[1] & 0xFF;
                            Logger.info(tag, "refreshMapStorageStatus" + "--" + status);
                            MapManager.getInstance().sendStorageStatus(status);
                        }
                        break;

                    case CMD_FGS_FND_GTD:
                        Logger.info(tag, "receiver--data--CMD_FGS_FND_GTD" + "--" + msgListener);
                        // The payload is forwarded unchanged, sub-command byte included, first to
                        // uploadCallback and then to msgListener; either may be null and is then
                        // skipped.
                        if (uploadCallback != null) {
                            uploadCallback.upload(mBp.getData());
                        }
                        if (msgListener != null) {
                            msgListener.publish(mBp.getData());
                        }
                        break;

                    case CMD_ATTRIBUTE_CONFIG:
                        Logger.info("receiver--data--CMD_ATTRIBUTE_CONFIG");
                        break;

                    case CMD_REQ_TEMPORARY_KEY: {
                        Logger.info(tag, "receiver--data--CMD_REQ_TEMPORARY_KEY");
                        // The first 16 payload bytes, starting with the sub-command byte, are the
                        // device's value; shorter payloads are ignored and get no answer.
                        byte[] keyByte = new byte[16];
                        if (mBp.getData().length < keyByte.length) {
                            break;
                        }
                        System.arraycopy(mBp.getData(), 0, keyByte, 0, keyByte.length);
                        // The answer carries localRandom[0] and localRandom[1] joined and decoded
                        // from hex, under the request's msgId. It is sent before tempKey is
                        // derived.
                        StringBuffer sb = new StringBuffer(KeyManager.getInstance().localRandom[0]);
                        sb.append(KeyManager.getInstance().localRandom[1]);
                        int cmd = 0x51;
                        BleMsgManager.getInstance().sendAnswer(cmd
                                , mPh.getMsgId()
                                , ByteConversions.hexToBytes(sb.toString()));
                        // 临时密钥 = SHA-256(设备随机数 + key[0] + app随机数) 的前16字节
                        KeyManager keyManager = KeyManager.getInstance();
                        // The hash input is the 16 device bytes in hex, then localRandom[0], then
                        // KeyManager.key in hex, all joined as hex text and decoded to bytes.
                        StringBuffer keyByteSb = new StringBuffer(ByteConversions.bytesToHex(keyByte));
                        keyByteSb.append(keyManager.localRandom[0]);
                        keyByteSb.append(ByteConversions.bytesToHex(keyManager.key));
                        byte[] keySource = ByteConversions.hexToBytes(keyByteSb.toString());
                        MessageDigest digest;
                        try {
                            digest = MessageDigest.getInstance("SHA-256");
                        } catch (NoSuchAlgorithmException e) {
                            throw new IllegalArgumentException(e);
                        }
                        byte[] hash = digest.digest(keySource);
                        // SHA-256 returns 32 bytes, so the first branch runs and tempKey keeps the
                        // first 16. If SHA-256 is unavailable, the error is rethrown as an
                        // IllegalArgumentException.
                        if (hash.length > 16) {
                            keyManager.tempKey = new byte[16];
                            System.arraycopy(hash, 0, keyManager.tempKey, 0, 16);
                        } else {
                            keyManager.tempKey = hash;
                        }
                        break;
                    }
                    case CMD_ACK_TEMPORARY_KEY:
                        Logger.info(tag, "receiver--data--CMD_ACK_TEMPORARY_KEY");
                        break;
                    case CMD_REQ_TRIPLET_INFO:
                        Logger.info(tag, "receiver--data--CMD_REQ_TRIPLET_INFO");
                        // If the FGS check fails, FgsErrorCallback sends command 0x53 with payload
                        // 0x01 to the device.
                        AliBtManager.getInstance().getBtManager().checkFgsState(new FgsErrorCallback());
                        break;
                    case CMD_ACK_TRIPLET_INFO:
                        Logger.info(tag, "receiver--data--CMD_ACK_TRIPLET_INFO");
                        break;
                    case CMD_SURE_TRIPLET_INFO:
                        Logger.info(tag, "receiver--data--CMD_SURE_TRIPLET_INFO");
                        break;
                    case CMD_REQ_DEVICE_KEY:
                        Logger.info(tag, "receiver--data--CMD_REQ_DEVICE_KEY");
                        break;
                    case CMD_ACK_DEVICE_KEY:
                        Logger.info(tag, "receiver--data--CMD_ACK_DEVICE_KEY");
                        // The whole payload, including its first byte, is stored as deviceKey.
                        // CMD_ACK_SESSION_KEY hashes it later, so this message must arrive first
                        // for the session key to use the device's value.
                        KeyManager.getInstance().deviceKey = mBp.getData();
                        break;
                    case CMD_BIND_STATE:
                        Logger.info(tag, "receiver--data--CMD_BIND_STATE");
                        break;
                    case CMD_REQ_SESSION_KEY:
                        Logger.info(tag, "receiver--data--CMD_REQ_SESSION_KEY");
                        break;
                    case CMD_ACK_SESSION_KEY: {
                        Logger.info(tag, "receiver--data--CMD_ACK_SESSION_KEY");
                        // Needs at least 16 payload bytes and takes the first 16, sub-command byte
                        // included; shorter payloads leave sessionKey unchanged.
                        byte[] sessionKeyByte = new byte[16];
                        if (mBp.getData().length < sessionKeyByte.length) {
                            break;
                        }
                        System.arraycopy(mBp.getData(), 0, sessionKeyByte, 0, sessionKeyByte.length);
                        // 会话密钥 = SHA-256(sessionSeed[0] + 设备随机数 + 设备密钥) 的前16字节
                        KeyManager keyManager = KeyManager.getInstance();
                        // The hash input is remoteRandom[0] as hex text, then the 16 bytes in hex,
                        // then deviceKey in hex. As above, the 32-byte SHA-256 result is cut to
                        // its first 16 bytes.
                        StringBuffer keyByteSb = new StringBuffer(keyManager.remoteRandom[0]);
                        keyByteSb.append(ByteConversions.bytesToHex(sessionKeyByte));
                        keyByteSb.append(ByteConversions.bytesToHex(keyManager.deviceKey));
                        byte[] keySource = ByteConversions.hexToBytes(keyByteSb.toString());
                        MessageDigest digest;
                        try {
                            digest = MessageDigest.getInstance("SHA-256");
                        } catch (NoSuchAlgorithmException e) {
                            throw new IllegalArgumentException(e);
                        }
                        byte[] hash = digest.digest(keySource);
                        if (hash.length > 16) {
                            keyManager.sessionKey = new byte[16];
                            System.arraycopy(hash, 0, keyManager.sessionKey, 0, 16);
                        } else {
                            keyManager.sessionKey = hash;
                        }

                        break;
                    }

                    case CMD_ACK_SPLIT_DATA:
                        // Byte 0 is the acknowledged command type, bytes 1 and 2 combine into the
                        // group and sequence fields, and any further bytes are per-frame bitmaps.
                        // Payloads of fewer than three bytes are ignored.
                        byte[] splitData = mBp.getData();
                        if (splitData.length < 3) {
                            break;
                        }
                        Logger.info(tag, "CMD_ACK_SPLIT_DATA" + "--id--" + mPh.getMsgId() + "---" + ByteConversions.bytesToHex(splitData));
                        AckMessage dataAck = new AckMessage();
                        dataAck.setType(splitData[0] & 0xFF);

                        String ackGroupBits = ByteConversions.byteToBits(splitData[2]);
                        String ackSeqBits = ByteConversions.byteToBits(splitData[1]);

                        // The bits of byte 2 come before those of byte 1. In the joined string,
                        // the first two characters are the group and the rest the sequence, both
                        // kept as bit strings.
                        StringBuffer buffer = new StringBuffer(ackGroupBits);
                        buffer.append(ackSeqBits);


                        String ackGroupByte = buffer.substring(0, 2);
                        String ackSeqByte = buffer.substring(2, buffer.length());

                        Logger.info("BleDataTool", "ackGroupByte--" + ackGroupByte);
                        Logger.info("BleDataTool", "ackSeqByte--" + ackSeqByte);
                        dataAck.setGroup(ackGroupByte);
                        dataAck.setSeq(ackSeqByte);
                        // For any group other than 11, each byte after the first three becomes its
                        // bit string reversed end to end, giving one list entry per byte.
                        if (!ackGroupByte.equals("11")) {
                            byte[] ackGroupData = new byte[splitData.length - 3];
                            System.arraycopy(splitData, 3, ackGroupData, 0, splitData.length - 3);

                            ArrayList<String> acks = new ArrayList<>();
                            for (int i = 0; i < ackGroupData.length; i++) {
                                String hex = ByteConversions.byteToBits(ackGroupData[i]);
                                String resultHex = new StringBuffer(hex).reverse().toString();
                                acks.add(resultHex);
                            }
                            dataAck.setAcks(acks);
                            Logger.info("BleDataTool", "dataAck--" + dataAck.toString());
                        }
                        // Group 11 only confirms the message at the head of AckQueue; an empty
                        // queue ends the handling here.
                        if (dataAck.getGroup().equals("11")) {//response ack消息,如果组号为11,直接删除ack队列里面的消息，不用重发
                            Logger.info(tag, "CMD_ACK_SPLIT_DATA" + "---处理ack回复");
                            AckQueue ackQueue = AckQueue.getInstance();
                            int ackMsgId = mPh.getMsgId();
                            if (ackQueue.pendingAcks.size() == 0) {
                                Logger.info("AckQueue", "ackList size 0");
                                break;
                            }
                            Logger.info("AckQueue", "removeAck--111--" + ackMsgId);
                            String firstAck = ackQueue.pendingAcks.get(0);
                            // Only the head is compared. When its stored id equals this msgId and
                            // the queue is waiting, the pending retry (message 101) is cancelled,
                            // the entry dropped and retryCount reset. Acks for other ids are
                            // ignored.
                            if (ackQueue.ackIds.get(firstAck).intValue() == ackMsgId && ackQueue.waiting) {
                                Logger.info("AckQueue", "removeAck--222--" + ackMsgId);
                                ackQueue.handler.removeMessages(101);
                                ackQueue.pendingAcks.remove(0);
                                ackQueue.ackIds.remove(firstAck);
                                ackQueue.retryCount = 0;
                                // If more messages are waiting, message 101 is posted at once for
                                // the next one; otherwise waiting is cleared and the queue goes
                                // idle.
                                if (ackQueue.pendingAcks.size() > 0) {
                                    ackQueue.handler.sendEmptyMessage(101);
                                } else {
                                    ackQueue.waiting = false;
                                }
                            }
                        } else {
                            if (dataAck.getAcks() != null) {
                                if (dataAck.getAcks().size() > 0) {
                                    // Other groups with a non-empty ack list trigger a resend.
                                    // File transfers go through FileTransferManager.resendFile,
                                    // and every other type goes through BleMsgManager.resendMsg
                                    // with the same list.
                                    if (dataAck.getType() == CMD_FILE) {
                                        FileTransferManager.getInstance().resendFile(mPh.getMsgId(), dataAck);
                                    } else {
                                        Logger.info(tag, "CMD_ACK_SPLIT_DATA" + "---需要处理非文件分包ack");
                                        BleMsgManager.getInstance().resendMsg(mPh.getMsgId(), dataAck, dataAck.getAcks());
                                    }
                                }
                            }
                        }
                        break;


                    case CMD_HEART://心跳消息
                        Logger.info(tag, "receiver--data--CMD_HEART");
                        break;

                    case CMD_APP_INTERACTING:
                        Logger.info(tag, "receiver--data--CMD_APP_INTERACTING--" + "dataLenth" + mBp.getData().length);
                        // The device-info payload needs 27 bytes: the sub-command, a type byte, a
                        // state byte, an 11-byte name at 3, a 6-byte address at 14, a 2-byte MTU
                        // at 20, a 2-byte interval at 22 and a 3-byte id at 24, which ends at 27.
                        if (mBp.getSubCmd() == 0x00 && mBp.getData().length >= 27) {

                            byte[] newBytes = mBp.getData();

                            BleDeviceInfo bleDeviceInfo = new BleDeviceInfo();


                            String deviceTypeBits = ByteConversions.byteToBits(newBytes[1]);
                            StringBuffer deviceTypeStringBF = new StringBuffer(deviceTypeBits);

                            // Characters 4–7 of the type byte's bit string become the model code
                            // and characters 0–3 the vendor code, both kept as bit strings.
                            String typeStandard = deviceTypeStringBF.substring(4, 8);
                            String typeBurn = deviceTypeStringBF.substring(0, 4);

                            bleDeviceInfo.setModelCode(typeStandard);
                            bleDeviceInfo.setVendorCode(typeBurn);


                            String sysStateBits = ByteConversions.byteToBits(newBytes[2]);

                            // 反转后按位提取
                            StringBuffer hexBuffer = new StringBuffer(sysStateBits).reverse();

                            // The state bits are read after the string is reversed: characters 0–1
                            // give the type code, character 2 the encrypted flag, and characters
                            // 4, 5 and 6 the three flags.
                            String sysState = hexBuffer.substring(0, 2);
                            String safe = hexBuffer.substring(2, 3);
                            String currentState = hexBuffer.substring(4, 5);
                            String volumeState = hexBuffer.substring(5, 6);
                            String playState = hexBuffer.substring(6, 7);

                            bleDeviceInfo.setTypeCode(sysState);
                            bleDeviceInfo.setEncrypted(Integer.parseInt(safe) == 1);
                            bleDeviceInfo.setFlagA(Integer.parseInt(currentState));
                            bleDeviceInfo.setFlagB(Integer.parseInt(volumeState));
                            bleDeviceInfo.setFlagC(Integer.parseInt(playState));


                            // The name is the fixed 11 bytes at offsets 3–13 decoded as UTF-8, so
                            // a shorter name keeps whatever padding the device sends.
                            byte[] deviceNameByte = new byte[11];
                            System.arraycopy(newBytes, 3, deviceNameByte, 0, 11);

                            String deviceName = ByteConversions.bytesToUtf8(deviceNameByte);

                            bleDeviceInfo.setDeviceName(deviceName);

                            byte[] macByte = new byte[6];
                            System.arraycopy(newBytes, 14, macByte, 0, macByte.length);
                            String mac = "";
                            for (int i = 0; i < macByte.length; i++) {
                                mac = String.format("%02X:",
                                        macByte[i]);
                            }
                            String result = ByteConversions.bytesToUtf8(macByte);

                            // The address is stored as the hex of the six bytes at offsets 14–19.
                            bleDeviceInfo.setMacAddress(ByteConversions.bytesToHex(macByte));

                            byte[] mtuBytes = new byte[2];
                            System.arraycopy(newBytes, 20, mtuBytes, 0, mtuBytes.length);

                            // MTU and send interval are two bytes each read by littleEndianToInt,
                            // and the device id is three bytes.
                            bleDeviceInfo.setMtu(ByteConversions.littleEndianToInt(mtuBytes));

                            byte[] sendIntervalBytes = new byte[2];
                            System.arraycopy(newBytes, 22, sendIntervalBytes, 0, sendIntervalBytes.length);
                            bleDeviceInfo.setSendInterval(ByteConversions.littleEndianToInt(sendIntervalBytes));

                            byte[] deviceIdBytes = new byte[3];
                            System.arraycopy(newBytes, 24, deviceIdBytes, 0, deviceIdBytes.length);
                            bleDeviceInfo.setDeviceId(ByteConversions.littleEndianToInt(deviceIdBytes));

                            // deviceInfo is replaced as a whole, and it takes a copy of
                            // deviceCache, which applyDeviceConfig sets.
                            deviceInfo = bleDeviceInfo;
                            deviceInfo.setDeviceCache(deviceCache);
                            Logger.info(tag, "bleDeviceInfo---" + deviceInfo.toString());

                            // Here the MTU is only lowered, to a positive device value below the
                            // current one, and capped at 515. packetCount is 3072 divided by the
                            // MTU, e.g. an MTU of 247 gives 12.
                            if (BleMsgManager.getInstance().getMtu() > deviceInfo.getMtu() && deviceInfo.getMtu() > 0) {
                                BleMsgManager msgManager = BleMsgManager.getInstance();
                                int deviceMtu = deviceInfo.getMtu();
                                Logger.info("BleMsgManager", "BleMsgManager setMsgMtu---" + deviceMtu);
                                msgManager.mtu = deviceMtu > 515 ? 515 : deviceMtu;
                                FileTransferManager.getInstance().mtu = msgManager.mtu;
                                CacheManager cacheManager = CacheManager.getInstance();
                                cacheManager.mtu = msgManager.mtu;
                                cacheManager.packetCount = 3072 / cacheManager.mtu;
                            }
                            // Completing device info ends initialisation: initCallback is told,
                            // btReady is set, any queued message 107 is removed and initRetryCount
                            // is set to -1.
                            BleMsgManager initManager = BleMsgManager.getInstance();
                            InitCallback initCallback = initManager.initCallback;
                            if (initCallback != null) {
                                initCallback.onSuccess();
                            }
                            Logger.info("BleMsgManager", "---init success---");
                            initManager.btReady = true;
                            initManager.sendHandler.removeMessages(107);
                            initManager.initRetryCount = -1;
                        } else if (mBp.getSubCmd() == 0x01) {//请求连接LP
                            Logger.info(tag, "receiver--data--请求连接LP");

                            // Runs the same checkFgsState as CMD_REQ_TRIPLET_INFO, but with
                            // NoOpFgsCallback, so a failed check sends nothing back.
                            AliBtManager.getInstance().getBtManager().checkFgsState(new NoOpFgsCallback());

                        } else if (mBp.getSubCmd() == 0x02) {///同步时间
                            Logger.info(tag, "receiver--data--设备同步时间");

                            //发给设备的时间
                            long currentTime = System.currentTimeMillis();

                            // The current time goes through timeToSecondBytes and is sent after
                            // the echoed sub-command byte. It goes out as a new request, not as an
                            // answer to the device's msgId.
                            byte[] currentTimeBytes = ByteConversions.timeToSecondBytes(currentTime);
                            BleMsgManager msgManager = BleMsgManager.getInstance();
                            int subCmd = mBp.getSubCmd();
                            Logger.info("BleMsgManager", "sendRequestMsgNoEncryption--with datatype---cmdType-222--"
                                    + ByteConversions.bytesToHex(ByteConversions.intToBytesBigEndian(CMD_APP_INTERACTING, 1)) + "--msg--8");
                            msgManager.sendRequest(CMD_APP_INTERACTING, ByteConversions.hexToBytes(new StringBuffer()
                                    .append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(subCmd, 1)))
                                    .append(ByteConversions.bytesToHex(currentTimeBytes)).toString()));

                        } else if (mBp.getSubCmd() == 0x10 || mBp.getSubCmd() == 0x11
                                || mBp.getSubCmd() == 0x12 || mBp.getSubCmd() == 0x13) {
                            // Sub-commands 0x10 to 0x13 pass the whole event to
                            // MapManager.handleSyncCommand.
                            MapManager.getInstance().handleSyncCommand(mBleEvent);
                        } else if (mBp.getSubCmd() == 0xF0 && mBp.getData().length >= 15) {//信息交换
                            // The 0xF0 exchange needs 15 bytes, the least that applyDeviceConfig
                            // reads. data[1] selects the 0x00, 0x01, 0x02 or 0x03 handling below,
                            // and any other value does nothing.
                            if (mBp.getData()[1] == 0) {//进入
                                running = true;
                                applyDeviceConfig(BleMsgReceiver.this, mBp.getData());
                                // The answer is the prefix F200, then a value from modelCodes for
                                // this device or a default chosen by whether SDK_INT is at most
                                // 29, then 0100.
                                StringBuffer answer = new StringBuffer("F200");
                                int appAPIVersion = Build.VERSION.SDK_INT;
                                String apiVersionHex = ByteConversions.bytesToHex(ByteConversions.intToBytesBigEndian(appAPIVersion, 2));

                                String info = Build.PRODUCT + "-" + Build.MODEL + "-" + Build.BRAND + "-" + Build.MANUFACTURER;
                                Logger.info(tag, "info---" + info);
                                // modelCodes is keyed by PRODUCT, MODEL, BRAND and MANUFACTURER
                                // joined with dashes, so a matching entry replaces the SDK-based
                                // default.
                                if (modelCodes.containsKey(info)) {
                                    answer.append(modelCodes.get(info));
                                } else {
                                    if (appAPIVersion <= 29) {
                                        answer.append("0000");
                                    } else {
                                        answer.append("0100");
                                    }

                                }
                                answer.append("0100");
                                BleMsgManager.getInstance().sendAnswer(CMD_APP_INTERACTING, mPh.getMsgId(), ByteConversions.hexToBytes(answer.toString()));

                            } else if (mBp.getData()[1] == 0x02 || mBp.getData()[1] == 0x01) {//退出
                                applyDeviceConfig(BleMsgReceiver.this, mBp.getData());
                                // For 0x02 no answer is sent now. Message 102 with this msgId is
                                // posted to receiveHandler for 1200 ms later, and the break skips
                                // the shared tail, so the 102 stays pending.
                                if (mBp.getData()[1] == 0x02) {//初始化失败断开
                                    Message coMsg = new Message();
                                    coMsg.what = 102;
                                    coMsg.arg1 = mPh.getMsgId();
                                    receiveHandler.sendMessageDelayed(coMsg, 1200);
                                    break;
                                }
                                // For 0x01 the same answer as for 0x00 is sent, without setting
                                // running, and the break skips the shared tail.
                                StringBuffer answer = new StringBuffer("F200");

                                String info = Build.PRODUCT + "-" + Build.MODEL + "-" + Build.BRAND + "-" + Build.MANUFACTURER;
                                Logger.info(tag, "222--info---" + info);
                                if (modelCodes.containsKey(info)) {
                                    answer.append(modelCodes.get(info));
                                } else {
                                    if (Build.VERSION.SDK_INT <= 29) {
                                        answer.append("0000");
                                    } else {
                                        answer.append("0100");
                                    }

                                }
                                answer.append("0100");
                                BleMsgManager.getInstance().sendAnswer(CMD_APP_INTERACTING, mPh.getMsgId(), ByteConversions.hexToBytes(answer.toString()));
                                break;

                            } else if (mBp.getData()[1] == 0x03) {//重置
                                applyDeviceConfig(BleMsgReceiver.this, mBp.getData());
                            } else {
                                break;
                            }
                            // Only 0x00 and 0x03 reach this point. A pending message 102 is
                            // cancelled, and message 107 is removed before it is re-posted, so
                            // this path leaves a single 107 queued.
                            receiveHandler.removeMessages(102);
                            BleMsgManager initMsgManager = BleMsgManager.getInstance();
                            initMsgManager.sendHandler.removeMessages(107);
                            initMsgManager.sendHandler.sendEmptyMessage(107);
                        }
                        break;

                    case CMD_CURRENT_CONTROL:
                        Logger.info(tag, "receiver--data--CMD_CURRENT_CONTROL--" + mBp.getSubCmd());
                        break;

                    default:
                        break;
                }
            }

        }

    }

    /**
     * Reads the 0xF0 exchange payload into receiver.deviceCache and into the CacheManager,
     * FileTransferManager and BleMsgManager singletons; payloads under 15 bytes change nothing.
     */
    public static void applyDeviceConfig(BleMsgReceiver receiver, byte[] protocolData) {
        if (protocolData == null || protocolData.length < 15) {
            return;
        }
        // The payload holds the MTU at 2–3, one byte at 4, the send interval at 5, the cache size
        // at 6–9, one byte at 10 and the device cache size at 11–14, the last ending at byte 15.
        // Multi-byte fields go through littleEndianToInt.
        byte[] mtuByte = new byte[2];
        byte[] batchByte = new byte[1];
        byte[] intervalByte = new byte[1];
        byte[] cacheByte = new byte[4];
        byte[] subByte = new byte[1];
        byte[] deviceCacheSize = new byte[4];

        System.arraycopy(protocolData, 2, mtuByte, 0, mtuByte.length);
        System.arraycopy(protocolData, 4, batchByte, 0, batchByte.length);
        System.arraycopy(protocolData, 5, intervalByte, 0, intervalByte.length);
        System.arraycopy(protocolData, 6, cacheByte, 0, cacheByte.length);
        System.arraycopy(protocolData, 10, subByte, 0, subByte.length);
        System.arraycopy(protocolData, 11, deviceCacheSize, 0, deviceCacheSize.length);
        
        int cacheSize = ByteConversions.littleEndianToInt(cacheByte);
        int interval = ByteConversions.littleEndianToInt(intervalByte);
        int mtu = ByteConversions.littleEndianToInt(mtuByte);
        receiver.deviceCache = ByteConversions.littleEndianToInt(deviceCacheSize);
        CacheManager.getInstance().maxBytes = cacheSize;
        // The cache limits derive from the reported size, e.g. 1000 gives maxEntries 700 and
        // cleanThreshold 400, with any fraction dropped by the int cast.
        CacheManager.getInstance().maxEntries = (int) (cacheSize * 0.7);
        CacheManager.getInstance().cleanThreshold = (int) (cacheSize * 0.4);

        // The interval is divided by four using integer division, e.g. 30 gives 7, and the same
        // value goes to all three senders.
        int intervalInt = interval / 4;

        CacheManager.getInstance().sendInterval = intervalInt;
        FileTransferManager.getInstance().sleepIntervalMs = intervalInt;
        BleMsgManager.getInstance().msgInterval = intervalInt;

        StringBuffer sb = new StringBuffer("222--");
        sb.append("mtu=").append(mtu);
        sb.append("--").append("cacheSize=").append(cacheSize);
        sb.append("--").append("interval=").append(interval);
        sb.append("--").append("deviceCache=").append(receiver.deviceCache);
        Logger.info(receiver.tag, sb.toString());

        // A non-positive MTU leaves the MTU settings as they were, while the cache and interval
        // updates above have already taken effect.
        if (mtu <= 0) {
            return;
        }
        BleMsgManager msgManager = BleMsgManager.getInstance();
        Logger.info("BleMsgManager", "BleMsgManager setMsgMtu---" + mtu);
        // Unlike the device-info path, this sets the MTU even when it is larger than the current
        // one, capped at 515; e.g. 515 gives packetCount 3072 / 515 = 5.
        msgManager.mtu = mtu > 515 ? 515 : mtu;
        FileTransferManager.getInstance().mtu = msgManager.mtu;
        CacheManager cacheManager = CacheManager.getInstance();
        cacheManager.mtu = msgManager.mtu;
        cacheManager.packetCount = 3072 / cacheManager.mtu;
    }

}
