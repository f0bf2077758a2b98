/*
 * Runs a firmware upgrade over BLE: it loads and checks the upgrade file, connects, and then lets
 * the device's notifications drive the transfer part by part and block by block. Setup is a chain
 * of callbacks, from service discovery through characteristic discovery to enabling notifications,
 * and the first command goes out at the end of it. Each decoded response type picks the next step
 * and updates partIndex, blockIndex and sentBlocks, which feed the next encoded request and the
 * progress percent. Two write queues each keep one packet in flight: commands are written with
 * response and file blocks without, and onWriteComplete advances both queues.
 */
package app.device.ota;

import app.common.CountdownTimer;
import app.common.DataFormatter;
import events.EventBus;
import log.Logger;
import base.BaseUpgradeTask;
import app.device.BaseBleDevice.PendingWrite;
import app.events.EventDispatcher;
import ble.BleCharacteristic;
import math.IntMath;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ValriVelOtaUpgrader extends BaseUpgradeTask {

    /**
     * Map decoded from the upgrade file in onStart; its code entry decides whether the upgrade
     * goes ahead, and its partitions list sets totalBlocks.
     */
    public HashMap<String, Object> fileInfo;
    /**
     * Current part and block positions, passed to the protocol encoder with every part request and
     * block write; moving to a new part resets blockIndex to 0.
     */
    public int partIndex;
    public int blockIndex;
    /**
     * Response type of the previous notification, used when a new response type matches none of
     * the handled values.
     */
    public int lastRespType;
    /**
     * Highest percent already reported, so a progress event is posted only when the whole percent
     * rises.
     */
    public int lastPercent;
    public boolean finished;
    /**
     * Sum of group_count over all partitions; sentBlocks counts blocks handed to sendNextData, and
     * their ratio is the progress.
     */
    public int totalBlocks;
    public int sentBlocks;
    /**
     * Set when the advertised name contains PPlusOTA; it chooses which command opens the exchange
     * once notifications are enabled.
     */
    public boolean isPPlusOta;
    public ICBleProtocol protocol;
    /**
     * One-shot countdown armed on response 132 and cancelled when a block write completes; if it
     * runs out, UpgradeTimeoutListener disconnects.
     */
    public CountdownTimer timer;
    /**
     * Command queue state: cmdWriting is true while a packet is in flight, cmdIndex is the next
     * packet within the head PendingWrite, and the head is removed once all its packets are
     * written.
     */
    public boolean cmdWriting;
    public Integer cmdIndex;
    public ArrayList<PendingWrite> cmdQueue;
    /**
     * Same scheme as the command queue, for file blocks written to the data characteristic.
     */
    public boolean dataWriting;
    public Integer dataIndex;
    public ArrayList<PendingWrite> dataQueue;
    /**
     * Set to true in onStart; while it is set, enqueueCommand only queues the entry when a write
     * is already pending.
     */
    public boolean paused;

    @Override
    public final void stop() {
        // Broadcast devices have no connection, so stopping only marks the task stopped, ends
        // scanning and finishes.
        if (bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            stopScan();
            finish();
        } else {
            // Notifications on the notify characteristic are disabled only while connected; the
            // base stop then runs in either case.
            if (this.connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                String serviceUUID = "5833FF01-9B8B-5191-6142-22A4536EF123";
                String charUUID = "5833FF03-9B8B-5191-6142-22A4536EF123";
                setNotify(serviceUUID, charUUID, false);
            }
            super.stop();
        }
    }

    /**
     * Queues a multi-packet command and, if nothing is in flight and the queue was empty, writes
     * its first packet with response; onWriteComplete then works through the remaining packets and
     * queued commands.
     */
    public final void enqueueCommand(List<byte[]> data) {
        PendingWrite pendingWrite = new PendingWrite();
        Integer index = 0;
        pendingWrite.index = index;
        pendingWrite.packets = data;
        // An empty packet list is logged and dropped, because the queue expects every entry to
        // have a packet 0.
        if (data.size() == 0) {
            Logger.error(device.macAddr, "write data is empty");
        } else {
            // The size is read before the add, so a size of 0 means this command is now the only
            // entry.
            Integer size = this.cmdQueue.size();
            this.cmdQueue.add(pendingWrite);
            if (!this.cmdWriting && size == 0) {
                this.cmdIndex = index;
                List bytes = this.cmdQueue.get(0).packets;
                byte[] oneBytes = (byte[]) bytes.get(this.cmdIndex);
                this.cmdWriting = true;
                String serviceUUID = "5833FF01-9B8B-5191-6142-22A4536EF123";
                String charUUID = "5833FF02-9B8B-5191-6142-22A4536EF123";
                writeData(oneBytes, serviceUUID, charUUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            } else {
                if (!this.paused) {
                    List bytes = this.cmdQueue.get(0).packets;
                    byte[] oneBytes = (byte[]) bytes.get(this.cmdIndex);
                    String serviceUUID = "5833FF01-9B8B-5191-6142-22A4536EF123";
                    String charUUID = "5833FF02-9B8B-5191-6142-22A4536EF123";
                    writeData(oneBytes, serviceUUID, charUUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
                    this.cmdQueue.remove(0);
                }
            }
        }
    }

    /**
     * Posts an upload event of type 5 with the status and a percent. For Upgrading, the percent is
     * sentBlocks*100/totalBlocks truncated, so 3 of 40 blocks gives 7, and nothing is posted
     * unless it exceeds lastPercent; Success always reports 100, and any other status reports 0.
     */
    public final void reportStatus(ICConstant.ICUpgradeStatus status) {
        int percent = 0;
        int progress = 0;
        if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading) {
            double d = (double) sentBlocks / (double) totalBlocks;
            percent = (int) (d * 100);
            if (lastPercent < percent) {
                lastPercent = percent;
                progress = percent;
            } else {
                return;
            }
        } else if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess) {
            progress = 100;
        }
        HashMap<String, Object> infoMap = new HashMap<>();
        infoMap.put("type", 5);
        infoMap.put("status", status);
        infoMap.put("percent", progress);
        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, infoMap);
        // A successful upgrade also publishes a ClearCache event keyed by this task's identifier.
        if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("identifier", identifier());
            ICGPublishEvent event = new ICGPublishEvent();
            ICGPublishEvent.ICGPublishEventType tmp = ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeClearCache;
            event.type = tmp;
            event.data = params;
            EventDispatcher.dispatch(event);
        }
    }

    /**
     * Encodes the current part and block with code 3 and queues the packets for the data
     * characteristic. If the queue was empty and idle, it writes packet 0; if the queue already
     * held entries but no write is pending, it restarts at dataIndex of the head; if a write is
     * pending, onWriteComplete reaches the new entry later.
     */
    public final void sendNextData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filepath", upgradeFilePath);
        params.put("part_index", partIndex);
        params.put("block_index", blockIndex);
        List data = protocol.encodeData(params, 3);
        if (data != null && data.size() > 0) {
            PendingWrite pendingWrite = new PendingWrite();
            Integer zero = 0;
            pendingWrite.index = zero;
            pendingWrite.packets = data;
            if (data.size() == 0) {
                Logger.error(device.macAddr, "write data is empty");
            } else {
                Integer size = this.dataQueue.size();
                this.dataQueue.add(pendingWrite);
                if (!this.dataWriting && size == 0) {
                    this.dataIndex = zero;
                    List bytes = this.dataQueue.get(0).packets;
                    byte[] oneBytes = (byte[]) bytes.get(dataIndex);
                    dataWriting = true;
                    String serviceUUID = "5833FF01-9B8B-5191-6142-22A4536EF123";
                    String charUUID = "5833FF04-9B8B-5191-6142-22A4536EF123";
                    writeData(oneBytes, serviceUUID, charUUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse, 1);
                } else if (!this.dataWriting) {
                    List bytes = this.dataQueue.get(0).packets;
                    byte[] oneBytes = (byte[]) bytes.get(this.dataIndex);
                    this.dataWriting = true;
                    String serviceUUID = "5833FF01-9B8B-5191-6142-22A4536EF123";
                    String charUUID = "5833FF04-9B8B-5191-6142-22A4536EF123";
                    writeData(oneBytes, serviceUUID, charUUID, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse, 1);
                }
            }
        }
    }

    /**
     * Requests the part at partIndex with command code 2; a null or empty encoding sends nothing.
     */
    public final void sendPartRequest() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filepath", upgradeFilePath);
        params.put("part_index", partIndex);
        List data = protocol.encodeData(params, 2);
        if (data != null && data.size() > 0) {
            enqueueCommand(data);
        }
    }

    @Override
    public final void release() {
        CountdownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        super.release();
    }

    @Override
    public final void onStart() {
        // Resets the counters, flags and queues, so a started task begins at part 0 and block 0
        // with empty queues.
        paused = true;
        dataQueue = new ArrayList<>();
        finished = false;
        cmdQueue = new ArrayList<>();
        Integer zero = 0;
        cmdIndex = zero;
        dataIndex = zero;
        dataWriting = false;
        lastRespType = 0;
        cmdWriting = false;
        String pPlusOta = "PPlusOTA";
        isPPlusOta = bleData.name.contains(pPlusOta);
        partIndex = 0;
        blockIndex = 0;
        lastPercent = 0;
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerValriVelOTA);
        totalBlocks = 0;
        sentBlocks = 0;
        HashMap<String, Object> params = new HashMap<>();
        params.put("filepath", upgradeFilePath);
        // The file is read through the decoder with code 1 and a one-byte buffer; the first result
        // map carries a load code and the partition list.
        List data = this.protocol.decodeData(new byte[1], 1, params);
        if (data != null && data.size() > 0) {
            fileInfo = (HashMap) data.get(0);
            Integer code = (Integer) this.fileInfo.get("code");
            String TAG = device.macAddr;
            String msg = "load file: " + code.intValue();
            Logger.debug(TAG, msg);
            // A nonzero load code is reported as FailFileInvalid and the task finishes, both
            // posted through the EventBus rather than run inline.
            if (code != 0) {
                EventBus.getInstance().post(new EventBus.DispatchCallback() {
                    @Override
                    public final void dispatch() {
                        ICConstant.ICUpgradeStatus status = ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid;
                        ValriVelOtaUpgrader.this.reportStatus(status);
                        ValriVelOtaUpgrader.this.finish();
                    }
                });
            } else {
                List partitions = (List) this.fileInfo.get("partitions");
                // totalBlocks is the sum of group_count across partitions, so partitions with 10
                // and 30 groups give 40, the denominator for progress.
                for (Object part : partitions) {
                    Map partMap = (Map) part;
                    Integer group = (Integer) partMap.get("group_count");
                    totalBlocks += group.intValue();
                }
                // Connecting starts the callback chain that ends with onNotifyStateChanged sending
                // the first command.
                connect();
            }
        } else {
            // A null or empty decode result is treated the same as an invalid file.
            String msg = "load file fail, " + upgradeFilePath;
            Logger.debug(device.macAddr, msg);
            EventBus.getInstance().post(new EventBus.DispatchCallback() {
                @Override
                public final void dispatch() {
                    ICConstant.ICUpgradeStatus status = ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid;
                    ValriVelOtaUpgrader.this.reportStatus(status);
                    ValriVelOtaUpgrader.this.finish();
                }
            });
        }
    }

    @Override
    public final void onStop() {
        // The stop hook finishes the task without further cleanup.
        finish();
    }

    @Override
    public final void onConnectStateChanged(final ICConstant.ICDeviceConnectState state, final Exception e) {
        // Once connected, service discovery starts, and onServicesDiscovered continues the setup.
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else if (this.finished) {
            finish();
            ICWUploadEvent.ICWUploadEventType event = ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected;
            postEvent(event, null);
        } else {
            // A drop before finished is set unregisters this task and posts ReConnect, carrying
            // the task itself.
            EventDispatcher.unregister(this);
            ICWUploadEvent.ICWUploadEventType event = ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeReConnect;
            postEvent(event, this);
        }
    }

    @Override
    public final void onCharacteristicsDiscovered(String serviceUUID, ArrayList characteristics, Exception e) {
        // Only the upgrade service is handled; other services are ignored.
        if (serviceUUID.equalsIgnoreCase("5833FF01-9B8B-5191-6142-22A4536EF123")) {
            for (BleCharacteristic ch : (ArrayList<BleCharacteristic>) characteristics) {
                if (ch.uuid.equalsIgnoreCase("5833FF02-9B8B-5191-6142-22A4536EF123")) {
                    Integer property = ch.properties;
                    ICBleUBaseModel.ICBleCharacteristicProperty propertyEnum = ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse;
                    Integer val = propertyEnum.getValue();
                    if ((property & val) == 1) {
                        break;
                    }
                }
            }
            // Enabling notifications on the notify characteristic leads to onNotifyStateChanged,
            // and listeners are told the device is connected.
            String serviceUUID1 = "5833FF01-9B8B-5191-6142-22A4536EF123";
            String charUUID1 = "5833FF03-9B8B-5191-6142-22A4536EF123";
            setNotify(serviceUUID1, charUUID1, true);
            ICWUploadEvent.ICWUploadEventType event = ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected;
            postEvent(event, null);
        }
    }

    @Override
    public final void onServicesDiscovered(Exception e, List services) {
        // Whatever services are reported, characteristic discovery goes straight to the upgrade
        // service.
        String serviceUUID = "5833FF01-9B8B-5191-6142-22A4536EF123";
        discoverCharacteristics(serviceUUID);
    }

    @Override
    public final void onSettingPublish(Integer id, ICSettingPublishEvent.ICSettingPublishCode code, Object data) {
        // Every setting request is answered as not supported.
        ICConstant.ICSettingCallBackCode callbackCode = ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport;
        postSettingResult(id, callbackCode);
    }

    @Override
    public final void onNotifyStateChanged(String serviceUUID, BleCharacteristic characteristic, Exception e) {
        if (serviceUUID.equalsIgnoreCase("5833FF01-9B8B-5191-6142-22A4536EF123")) {
            // Blocks the calling thread for one second before the first command is sent.
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
            // Names without PPlusOTA start with command code 5 and no parameters; PPlusOTA devices
            // start with code 1, which carries the file path.
            if (!this.isPPlusOta) {
                HashMap<String, Object> params = new HashMap<>();
                List data = this.protocol.encodeData(params, 5);
                if (data != null && data.size() > 0) {
                    enqueueCommand(data);
                }
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("filepath", upgradeFilePath);
                List data = this.protocol.encodeData(params, 1);
                if (data != null && data.size() > 0) {
                    enqueueCommand(data);
                }
            }
        }
    }

    @Override
    public final void onUserInfoChanged(ICUserInfo oldInfo, ICUserInfo newInfo) {
    }

    @Override
    public final void onDataReceived(byte[] data, String serviceUUID, BleCharacteristic characteristic, Exception e) {
        if (serviceUUID.equalsIgnoreCase("5833FF01-9B8B-5191-6142-22A4536EF123")) {
            String charUUID = characteristic.uuid;
            Integer tmp = 0;
            // One notification may decode to several response maps, and each is handled in order
            // against the shared state.
            List respList = this.protocol.decodeData(data, tmp);
            String TAG = device.macAddr;
            String msg = "decode data: " + DataFormatter.toText(respList);
            Logger.debug(TAG, msg);
            for (Object respObj : respList) {
                Map resp = (Map) respObj;
                Integer respType = (Integer) resp.get("resp_type");
                int respTypeValue = respType.intValue();
                int lastRespTypeValue = this.lastRespType;
                // lastRespType is overwritten before the checks, so an unknown type becomes the
                // fallback for the next notification: 132 followed by an unknown type repeats the
                // block step, and a second unknown type then disconnects.
                this.lastRespType = respTypeValue;
                // Response 129 restarts the current part from block 0 with a part request.
                if (respTypeValue == 129) {
                    this.blockIndex = 0;
                    sendPartRequest();
                } else if (respTypeValue == 132) {
                    CountdownTimer timer = this.timer;
                    if (timer != null) {
                        timer.cancel();
                        this.timer = null;
                    }
                    Integer timeout = 1000;
                    UpgradeTimeoutListener listener = new UpgradeTimeoutListener(this);
                    this.timer = new CountdownTimer(timeout, listener);
                    this.timer.start();
                    // The block is sent before the counters step, so the encoder sees the index
                    // before the increment; sentBlocks then feeds the progress report.
                    sendNextData();
                    int blockIdx = blockIndex;
                    int newBlockIdx = blockIdx + 1;
                    this.blockIndex = newBlockIdx;
                    int valueCnt = sentBlocks;
                    int newValueCnt = valueCnt + 1;
                    this.sentBlocks = newValueCnt;
                    ICConstant.ICUpgradeStatus status = ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading;
                    reportStatus(status);
                } else if (respTypeValue == 135) {
                    sendNextData();
                    int blockIdx = blockIndex;
                    int newBlockIdx = blockIdx + 1;
                    this.blockIndex = newBlockIdx;
                    int valueCnt = sentBlocks;
                    int newValueCnt = valueCnt + 1;
                    this.sentBlocks = newValueCnt;
                    ICConstant.ICUpgradeStatus status = ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading;
                    reportStatus(status);
                } else if (respTypeValue == 133) {
                    this.blockIndex = 0;
                    int newPartIdx = this.partIndex + 1;
                    this.partIndex = newPartIdx;
                    sendPartRequest();
                } else if (respTypeValue == 131) {
                    this.finished = true;
                    HashMap<String, Object> params = new HashMap<>();
                    List endData = this.protocol.encodeData(params, 6);
                    if (endData != null && endData.size() > 0) {
                        enqueueCommand(endData);
                    }
                    ICConstant.ICUpgradeStatus status = ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess;
                    reportStatus(status);
                // Unrecognized response: continue according to the previous response type
                } else if (lastRespTypeValue == 129) {
                    this.blockIndex = 0;
                    sendPartRequest();
                } else if (lastRespTypeValue == 132) {
                    // Repeating the 132 step here sends a block without arming a new countdown.
                    sendNextData();
                    int blockIdx = blockIndex;
                    int newBlockIdx = blockIdx + 1;
                    this.blockIndex = newBlockIdx;
                    int valueCnt = sentBlocks;
                    int newValueCnt = valueCnt + 1;
                    this.sentBlocks = newValueCnt;
                    ICConstant.ICUpgradeStatus status = ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading;
                    reportStatus(status);
                } else if (lastRespTypeValue == 135) {
                    sendNextData();
                    int blockIdx = blockIndex;
                    int newBlockIdx = blockIdx + 1;
                    this.blockIndex = newBlockIdx;
                    int valueCnt = sentBlocks;
                    int newValueCnt = valueCnt + 1;
                    this.sentBlocks = newValueCnt;
                    ICConstant.ICUpgradeStatus status = ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading;
                    reportStatus(status);
                } else if (lastRespTypeValue == 133) {
                    this.blockIndex = 0;
                    int newPartIdx = this.partIndex + 1;
                    this.partIndex = newPartIdx;
                    sendPartRequest();
                } else if (lastRespTypeValue == 131) {
                    this.finished = true;
                    HashMap<String, Object> params = new HashMap<>();
                    List endData = this.protocol.encodeData(params, 6);
                    if (endData != null && endData.size() > 0) {
                        enqueueCommand(endData);
                    }
                    ICConstant.ICUpgradeStatus status = ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess;
                    reportStatus(status);
                } else {
                    String unknownTag = device.macAddr;
                    String unknownMsg = "unknown resp type, disconnect, retry ota";
                    Logger.debug(unknownTag, unknownMsg);
                    disconnect();
                }
            }
        }
    }

    @Override
    public final void onWriteComplete(String serviceUUID, BleCharacteristic characteristic, Exception e) {
        // Any write error disconnects, whichever characteristic it was on.
        if (e == null) {
            String charUUID = characteristic.uuid;
            // A completed block write cancels the countdown armed by response 132, then advances
            // the data queue.
            if (charUUID.equalsIgnoreCase("5833FF04-9B8B-5191-6142-22A4536EF123")) {
                CountdownTimer timer = this.timer;
                if (timer != null) {
                    timer.cancel();
                    this.timer = null;
                }
                int size = dataQueue.size();
                Integer zero = 0;
                // With nothing queued, the index resets and the channel goes idle.
                if (size == zero) {
                    this.dataIndex = zero;
                    this.dataWriting = false;
                } else {
                    // Moves to the next packet of the head entry; past its end, the head is
                    // dropped and packet 0 of the next entry, if there is one, is written. For
                    // example, a head with 3 packets and dataIndex 2 goes to 3, so the head is
                    // removed and index 0 of the next entry is sent.
                    Integer tmp = this.dataIndex;
                    this.dataIndex = IntMath.add(tmp, 1);
                    this.dataWriting = false;
                    List data = dataQueue.get(0).packets;
                    int moduloResult = this.dataIndex.intValue();
                    int dataSize = data.size();
                    if (moduloResult >= dataSize) {
                        this.dataIndex = zero;
                        dataQueue.remove(0);
                        if (dataQueue.size() != 0) {
                            data = dataQueue.get(0).packets;
                        } else {
                            data = null;
                        }
                    }
                    // When nothing follows, dataWriting stays false, so the next sendNextData
                    // starts the queue itself.
                    if (data != null) {
                        dataWriting = true;
                        byte[] bytes = (byte[]) data.get(dataIndex);
                        String serviceUUID1 = "5833FF01-9B8B-5191-6142-22A4536EF123";
                        String charUUID1 = "5833FF04-9B8B-5191-6142-22A4536EF123";
                        writeData(bytes, serviceUUID1, charUUID1, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse, 5);
                    }
                }
            } else if (this.finished) {
                disconnect();
            } else {
                // Otherwise the command queue advances the same way as the data queue, writing
                // each next packet with response.
                int size = cmdQueue.size();
                Integer zero = 0;
                if (size == zero) {
                    this.cmdIndex = zero;
                    this.cmdWriting = false;
                } else {
                    Integer tmp = this.cmdIndex;
                    this.cmdIndex = IntMath.add(tmp, 1);
                    this.cmdWriting = false;
                    List data = cmdQueue.get(0).packets;
                    int moduloResult = this.cmdIndex.intValue();
                    int dataSize = data.size();
                    if (moduloResult >= dataSize) {
                        this.cmdIndex = zero;
                        cmdQueue.remove(0);
                        if (cmdQueue.size() != 0) {
                            data = cmdQueue.get(0).packets;
                        } else {
                            data = null;
                        }
                    }
                    if (data != null) {
                        cmdWriting = true;
                        byte[] bytes = (byte[]) data.get(cmdIndex);
                        String serviceUUID1 = "5833FF01-9B8B-5191-6142-22A4536EF123";
                        String charUUID1 = "5833FF02-9B8B-5191-6142-22A4536EF123";
                        writeData(bytes, serviceUUID1, charUUID1, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                    }
                }
            }
        } else {
            disconnect();
        }
    }


}
