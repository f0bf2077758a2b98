package valrivel.session;

import ble.BleCharacteristic;
import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICSkipInterruptData;
import cn.galvilio.icdevicemanager.model.data.ICSkipSoundSettingData;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICSkipParam;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import app.device.BaseBleDevice;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ValriVelS2Session extends BaseBleDevice {
    public ICDeviceInfo deviceInfo;
    public ICBleProtocol protocol;

    public CountdownTimer pollTimer;
    public boolean ready;
    /**
     * When set, the next finished session is posted as history data rather than live data.
     */
    public boolean historyPending;
    public ICSkipData currentSkipData;
    public ArrayList interruptDataList;
    public int maxJump;
    public int lastSkipCount;
    public long lastCountTime;
    public CountdownTimer historyTimer;
    public int historyUploadCount;
    /**
     * This holds a mode set from the app and is consumed by the next session to start.
     */
    public ICSkipParam skipParam;
    public CountdownTimer modeTimer;
    /**
     * This holds a mode chosen on the device, applied when the device reports status 1.
     */
    public ICSkipParam pendingSkipParam;
    /**
     * The head entry is the write in progress, and writing is true while one of its frames awaits
     * completion.
     */
    public ArrayList<PendingWrite> writeQueue;
    public boolean writing;
    /**
     * This is the index of the frame within the head entry that is sent or being sent.
     */
    public Integer writeIndex;
    /**
     * -1 means no battery reading has been posted yet.
     */
    public int lastBattery;

    /**
     * The head of writeQueue is always the entry being sent, and writeIndex is its current frame.
     * Sending starts here only when idle and the queue was empty; otherwise onWriteComplete sends
     * the frames in order.
     */
    public final void enqueueWrite(PendingWrite pendingWrite) {
        String macAddr;
        // Empty entries are rejected so that frames.get(writeIndex) is always valid for the head.
        if (pendingWrite.packets.size() == 0) {
            macAddr = this.device.macAddr;
            Logger.error(macAddr, "write data is empty");
            return;
        }
        int prevSize = this.writeQueue.size();
        this.writeQueue.add(pendingWrite);
        if (!this.writing && prevSize == 0) {
            this.writeIndex = 0;
            PendingWrite currentWrite = (PendingWrite)this.writeQueue.get(0);
            List frames = currentWrite.packets;
            this.writing = true;
            // A null characteristicUuid means the default write characteristic FFF2.
            // sendDataWithCharacteristic sets FFF3 instead.
            boolean hasChar = currentWrite.characteristicUuid != null;
            if (hasChar) {
                byte[] frameData = (byte[]) frames.get(this.writeIndex);
                this.writeData(frameData, "0000FFF0-0000-1000-8000-00805F9B34FB", currentWrite.characteristicUuid, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            } else {
                byte[] frameData = (byte[]) frames.get(this.writeIndex);
                this.writeData(frameData, "0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF2-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            }
        }
    }

    @Override
    public final void onStart() {
        this.lastCountTime = 0L;
        this.lastSkipCount = 0;
        this.maxJump = 0;
        this.historyPending = false;
        this.ready = false;
        this.deviceInfo = new ICDeviceInfo();
        this.writing = false;
        this.writeQueue = new ArrayList();
        this.writeIndex = 0;
        this.lastBattery = -1;
        // The timer interval is 10000 ms.
        Integer pollIntervalMs = Integer.valueOf(10000);
        CountdownTimer.TimerCallback pollCallback = new CountdownTimer.TimerCallback() {
            @Override
            public final void onTimeout() {
                // Nothing is sent before the device info exchange finishes. After that, each
                // firing sends finish only when there is no session or the current one is
                // finished, never while a session is active.
                if (!ValriVelS2Session.this.ready)
                    return;
                if (ValriVelS2Session.this.currentSkipData == null) {
                    ValriVelS2Session.this.sendSkipFinish();
                    return;
                }
                ICSkipData skipData = ValriVelS2Session.this.currentSkipData;
                if (!skipData.isStabilized)
                    return;
                ValriVelS2Session.this.sendSkipFinish();
            }
        };
        this.pollTimer = new CountdownTimer(pollIntervalMs, pollCallback);
        this.pollTimer.start();
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerValriVelS2);
        this.connect();
    }

    @Override
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception exception) {
        // An error on a connect is treated as a failed connection. Any other state counts as a
        // disconnect.
        if (exception != null && state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            disconnect();
            return;
        }
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            // Timers are cancelled before the reset so none of their callbacks runs against a
            // reset session.
            CountdownTimer countdownTimer = this.pollTimer;
            if (countdownTimer != null) {
                countdownTimer.cancel();
                this.pollTimer = null;
            }
            countdownTimer = this.historyTimer;
            if (countdownTimer != null) {
                countdownTimer.cancel();
                this.historyTimer = null;
            }
            countdownTimer = this.modeTimer;
            if (countdownTimer != null) {
                countdownTimer.cancel();
                this.modeTimer = null;
            }
            this.cleanUp();
            ICWUploadEvent.ICWUploadEventType type =
                    ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected;
            postEvent(type, null);
        }
    }

    @Override
    public final void onCharacteristicsDiscovered(String serviceUuid, ArrayList characteristics, Exception exception) {
        String svcUuid;
        if (exception != null) {
            disconnect();
            return;
        }
        svcUuid = "0000FFF0-0000-1000-8000-00805F9B34FB";
        // Notifies are enabled only for the FFF0 service, and FFF1 comes first.
        if (serviceUuid.equalsIgnoreCase(svcUuid)) {
            for (Object characteristic : characteristics) {
                BleCharacteristic bleCharacteristic = (BleCharacteristic) characteristic;
                if (bleCharacteristic.uuid.equalsIgnoreCase("0000FFF2-0000-1000-8000-00805F9B34FB") &&
                        (bleCharacteristic.properties.intValue() & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue()) == 1) {
                    break;
                }
            }
            boolean enable = true;
            this.setNotify(svcUuid, "0000FFF1-0000-1000-8000-00805F9B34FB", enable);
        }
    }

    @Override
    public final void onServicesDiscovered(Exception exception, List characteristics) {
        String svcUuid;
        // A null characteristic list is treated as a failure even without an exception.
        if (exception == null && characteristics != null) {
            svcUuid = "0000FFF0-0000-1000-8000-00805F9B34FB";
            this.discoverCharacteristics(svcUuid);
        } else {
            disconnect();
        }
    }

    @Override
    public final void onNotifyStateChanged(String serviceUuid, BleCharacteristic characteristic, Exception exception) {
        String svcUuid;
        HashMap cmd;
        List packets;
        if (exception != null) {
            disconnect();
            return;
        }
        // The notify on FFF1 enables FFF3 in turn. The time sync (type 1) and the type 4 request
        // therefore go out only after the second notify is on.
        svcUuid = characteristic.uuid;
        String s1 = "0000FFF1-0000-1000-8000-00805F9B34FB";
        boolean enable = true;
        if (svcUuid.equalsIgnoreCase(s1)) {
            this.setNotify("0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF3-0000-1000-8000-00805F9B34FB", enable);
        } else {
            long now = DataFormatter.now();
            cmd = new HashMap();
            cmd.put("time", Long.valueOf(now));
            packets = this.protocol.encodeData(cmd, 1);
            if (packets != null && packets.size() > 0) {
                this.sendData(packets);
            }
            cmd = new HashMap();
            packets = this.protocol.encodeData(cmd, 4);
            if (packets != null && packets.size() > 0) {
                this.sendData(packets);
            }
        }
    }

    @Override
    public final void onWriteComplete(String serviceUuid, BleCharacteristic characteristic, Exception exception) {
        int queueSize = this.writeQueue.size();
        Integer zero = 0;
        // A completion with nothing queued just returns the queue to idle.
        if (queueSize == 0) {
            this.writeIndex = zero;
            this.writing = false;
        } else {
            // Each acknowledged write advances one frame of the head entry. The head is removed
            // only after its last frame, so with entries of 3 and 1 frames, the third completion
            // moves on to the second entry's frame 0.
            this.writeIndex = this.writeIndex + 1;
            this.writing = false;
            PendingWrite next = this.writeQueue.get(0);
            List frames = next.packets;
            if (this.writeIndex.intValue() >= frames.size()) {
                this.writeIndex = zero;
                this.writeQueue.remove(0);
                if (this.writeQueue.size() != 0) {
                    next = this.writeQueue.get(0);
                    frames = next.packets;
                } else {
                    frames = null;
                }
            }

            if (frames != null) {
                this.writing = true;
                if (next.characteristicUuid != null) {
                    byte[] frame = (byte[]) frames.get(this.writeIndex);
                    this.writeData(frame, "0000FFF0-0000-1000-8000-00805F9B34FB", next.characteristicUuid, ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                } else {
                    byte[] frame = (byte[]) frames.get(this.writeIndex.intValue());
                    this.writeData(frame, "0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF2-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
                }
            }
        }
    }

    public final void sendData(List<byte[]> frames) {
        BaseBleDevice.PendingWrite pw = new BaseBleDevice.PendingWrite();
        pw.retryCount = Integer.valueOf(0);
        pw.packets = frames;
        PendingWrite pending = pw;
        this.enqueueWrite(pending);
    }

    public final void sendDataWithCharacteristic(List frames) {
        PendingWrite pw = new PendingWrite();
        pw.retryCount = Integer.valueOf(0);
        pw.packets = frames;
        pw.characteristicUuid = "0000FFF3-0000-1000-8000-00805F9B34FB";
        PendingWrite pending = pw;

        this.enqueueWrite(pending);
    }

    /**
     * Callers set exactly one of time or count, and the other is 0. The interval setting is
     * sub-command 10.
     */
    public final void sendInterruptSkipSetting(int time, int count, int restTime, int group) {
        HashMap<String, Object> settingMap = new HashMap<String, Object>();
        settingMap.put("time", time);
        settingMap.put("count", count);
        settingMap.put("rest_time", restTime);
        settingMap.put("group", group);
        this.sendCommand(settingMap, 10);
    }

    /**
     * Freedom maps to 1, timing to 2 and count to 3. Any other mode, including the interval modes,
     * also sends 1, which is why interval modes use sendInterruptSkipSetting instead.
     */
    public final void sendSkipModeSetting(ICConstant.ICSkipMode mode, int param) {
        ICConstant.ICSkipMode freedomMode = ICConstant.ICSkipMode.ICSkipModeFreedom;
        int subCmd = 1;
        if (mode != freedomMode) {
            if (mode == ICConstant.ICSkipMode.ICSkipModeTiming) {
                subCmd = 2;
            } else if (mode == ICConstant.ICSkipMode.ICSkipModeCount) {
                subCmd = 3;
            }
        }
        HashMap<String, Object> cmd = new HashMap<String, Object>();
        cmd.put("param", param);
        this.sendCommand(cmd, subCmd);
    }

    public final void sendSkipFinish() {
        HashMap cmd = new HashMap();
        // Finish restarts the count of history records received.
        historyUploadCount = 0;
        sendCommand(cmd, 7);
    }

    public final void sendSkipStop() {
        HashMap cmd = new HashMap();
        sendCommand(cmd, 6);
    }

    @Override
    public final void onUserInfoChanged(ICUserInfo oldProfile, ICUserInfo newProfile) {
        // Changes are ignored until ready. The info exchange sends the profile once it completes.
        if (!this.ready) {
            return;
        }
        this.sendUserInfo();
    }

    public final void sendUserInfo() {
        HashMap<String, Object> userMap = new HashMap<String, Object>();
        userMap.put("weight", this.userInfo.weight);
        userMap.put("height", this.userInfo.height);
        userMap.put("sex", this.userInfo.sex.ordinal());
        List encoded = this.protocol.encodeData(userMap, 65289);
        if (encoded != null && encoded.size() > 0) {
            this.sendDataWithCharacteristic(encoded);
        }
    }

    /**
     * sub_command is put first and then cmd is merged in, so a "sub_command" key in cmd would
     * replace it. Every command is encoded as type 3, and an empty encoding sends nothing.
     */
    public final void sendCommand(HashMap cmd, int subCommand) {
        HashMap<String, Object> commandMap = new HashMap<String, Object>();
        commandMap.put("sub_command", subCommand);
        commandMap.putAll(cmd);
        List frames = this.protocol.encodeData(commandMap, 3);
        if (frames == null || frames.size() <= 0) {
            return;
        }
        List finalFrames = frames;
        this.sendData(finalFrames);
    }

    @Override
    public final void onSettingPublish(Integer requestId, ICSettingPublishEvent.ICSettingPublishCode code, Object payload) {
        // Every setting fails until the device info exchange has set ready.
        if (!this.ready) {
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }
        // The profile is stored before the broadcast check, so it is kept even when the request is
        // answered as not supported.
        if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetUserInfo) {
            this.userInfoFound = 1;
            ICUserInfo userInfo = (ICUserInfo) payload;
            this.userInfo = userInfo.clone();
        }
        BaseBleDevice device = this;
        // Broadcast devices answer every setting as not supported, including the user info just
        // stored.
        if (device.bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            device.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipMode) {
            @SuppressWarnings("unchecked")
            Map<String, Object> modePayload = (Map<String, Object>) payload;
            int skipMode = ((Integer) modePayload.get("type")).intValue();

            // Clearing these restarts rest detection for the new mode.
            this.lastCountTime = 0L;
            this.lastSkipCount = 0;

            if (this.modeTimer != null) {
                this.modeTimer.cancel();
                this.modeTimer = null;
            }

            Integer timeoutMs = 1000;

            // historyPending stays set for only 1000 ms after a mode setting. A finished record
            // must arrive within that window to be posted as history data.
            CountdownTimer.TimerCallback callback = new CountdownTimer.TimerCallback() {
                @Override
                public final void onTimeout() {
                    if (ValriVelS2Session.this.historyPending) {
                        ValriVelS2Session.this.historyPending = false;
                    }
                    CountdownTimer timer = ValriVelS2Session.this.modeTimer;
                    if (timer != null) {
                        timer.cancel();
                        ValriVelS2Session.this.modeTimer = null;
                    }
                }
            };

            this.modeTimer = new CountdownTimer(timeoutMs, callback);
            this.modeTimer.start();
            // Type 0 carries mode and setting directly. Any other type carries a full ICSkipParam
            // under "ext".
            if (skipMode == 0) {
                ICConstant.ICSkipMode mode = (ICConstant.ICSkipMode) modePayload.get("mode");
                int modeValue = ((Integer) modePayload.get("setting")).intValue();
                this.historyPending = true;
                ICSkipParam newParam = new ICSkipParam();
                this.skipParam = newParam;
                this.skipParam.mode = mode;
                this.skipParam.param = modeValue;
                this.interruptDataList = new ArrayList();
                this.sendSkipModeSetting(mode, modeValue);
            } else {
                ICSkipParam config = (ICSkipParam) modePayload.get("ext");
                // A missing "ext" fails the request. The timer is cancelled first so it cannot
                // fire for a setting that was never sent.
                if (config == null) {
                    if (this.modeTimer != null) {
                        CountdownTimer timer = this.modeTimer;
                        timer.cancel();
                        this.modeTimer = null;
                    }
                    postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                    return;
                }
                this.skipParam = config;
                this.historyPending = true;
                // Interval modes send either time or count, with the other as 0. Unlisted modes
                // send nothing but are still reported as successful.
                switch (config.mode) {
                    case ICSkipModeInterruptCount:
                        this.sendInterruptSkipSetting(0, config.param, config.rest_time, config.group);
                        break;
                    case ICSkipModeInterruptTime:
                        this.sendInterruptSkipSetting(config.param, 0, config.rest_time, config.group);
                        break;
                    case ICSkipModeCount:
                    case ICSkipModeTiming:
                    case ICSkipModeFreedom:
                        this.sendSkipModeSetting(config.mode, config.param);
                        break;
                    default:
                        break;
                }
            }
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipStop) {
            // Stop is queued before finish, so the device receives them in that order.
            sendSkipStop();
            sendSkipFinish();
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipPause) {
            HashMap<String, Object> args = new HashMap<String, Object>();
            // Pause is sub-command 4 and resume is sub-command 5. The status 2 and status 1
            // messages from the device send the same commands.
            sendCommand(args, 4);
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipResume) {
            HashMap<String, Object> args = new HashMap<String, Object>();
            sendCommand(args, 5);
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetMaxHR) {
            @SuppressWarnings("unchecked")
            Map<String, Object> payloadMap = (Map<String, Object>) payload;
            int hrValue = ((Integer) payloadMap.get("hr")).intValue();
            HashMap<String, Object> dataMap = new HashMap<String, Object>();
            dataMap.put("hr", hrValue);
            // Max heart rate goes out on FFF3, while the heart rate setting below goes out on the
            // default FFF2.
            List encoded = this.protocol.encodeData(dataMap, 517);
            if (encoded != null && encoded.size() > 0) {
                this.sendDataWithCharacteristic(encoded);
            }
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetHR) {
            @SuppressWarnings("unchecked")
            Map<String, Object> payloadMap = (Map<String, Object>) payload;
            int hrValue = ((Integer) payloadMap.get("hr")).intValue();
            HashMap<String, Object> dataMap = new HashMap<String, Object>();
            dataMap.put("hr", hrValue);
            List encoded = this.protocol.encodeData(dataMap, 5);
            if (encoded != null && encoded.size() > 0) {
                this.sendData(encoded);
            }
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetBPM) {
            @SuppressWarnings("unchecked")
            Map<String, Object> payloadMap = (Map<String, Object>) payload;
            int bpm = ((Integer) payloadMap.get("bpm")).intValue();
            int bpmType = ((Integer) payloadMap.get("bpm_type")).intValue();
            HashMap<String, Object> bpmMap = new HashMap<String, Object>();
            bpmMap.put("bpm_type", bpmType);
            bpmMap.put("bpm", bpm);
            List encoded = this.protocol.encodeData(bpmMap, 516);
            if (encoded != null && encoded.size() > 0) {
                this.sendDataWithCharacteristic(encoded);
            }
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetVolume) {
            @SuppressWarnings("unchecked")
            Map<String, Object> payloadMap = (Map<String, Object>) payload;
            int volumeValue = ((Integer) payloadMap.get("volume")).intValue();
            HashMap<String, Object> dataMap = new HashMap<String, Object>();
            // The payload key "volume" is sent under the protocol key "vol".
            dataMap.put("vol", volumeValue);
            List encoded = this.protocol.encodeData(dataMap, 65281);
            if (encoded != null && encoded.size() > 0) {
                this.sendDataWithCharacteristic(encoded);
            }
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipPlayFreq) {
            @SuppressWarnings("unchecked")
            Map<String, Object> payloadMap = (Map<String, Object>) payload;
            int freqValue = ((Integer) payloadMap.get("freq")).intValue();
            HashMap<String, Object> dataMap = new HashMap<String, Object>();
            dataMap.put("freq", freqValue);
            List encoded = this.protocol.encodeData(dataMap, 65288);
            if (encoded != null && encoded.size() > 0) {
                this.sendDataWithCharacteristic(encoded);
            }
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipSoundSetting) {
            ICSkipSoundSettingData soundSetting = (ICSkipSoundSettingData) payload;
            HashMap<String, Object> dataMap = new HashMap<String, Object>();
            dataMap.put("on", !soundSetting.soundOn ? 1 : 0);
            dataMap.put("assistant_on", soundSetting.assistantOn ? 1 : 0);
            dataMap.put("bpm_on", soundSetting.bpmOn ? 1 : 0);
            dataMap.put("vibration_on", soundSetting.vibrationOn ? 1 : 0);
            dataMap.put("hr_monitor_on", soundSetting.hrMonitorOn ? 1 : 0);
            List encoded = this.protocol.encodeData(dataMap, 257);
            if (encoded != null && encoded.size() > 0) {
                this.sendDataWithCharacteristic(encoded);
            }
            postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else {
            device.postSettingResult(requestId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    @Override
    public final void release() {
        // Timers are cancelled before the base release so that none fires afterwards.
        CountdownTimer pollTimer = this.pollTimer;
        if(pollTimer != null) {
            pollTimer.cancel();
            this.pollTimer = null;
        }

        pollTimer = this.historyTimer;
        if(pollTimer != null) {
            pollTimer.cancel();
            this.historyTimer = null;
        }

        pollTimer = this.modeTimer;
        if(pollTimer != null) {
            pollTimer.cancel();
            this.modeTimer = null;
        }

        super.release();
    }


    @Override
    public final void onDataReceived(byte[] data, String serviceUuid, BleCharacteristic characteristic, Exception exception) {
        List<Map<String, Object>> packets;
        ICBleProtocolPacketData packet;
        ICBleProtocolPacketData.ICBlePacketStatus packetStatus;
        if(serviceUuid.equalsIgnoreCase("0000FFF0-0000-1000-8000-00805F9B34FB")) {
            // FFF1 carries framed protocol packets, which addData collects.
            if(characteristic.uuid.equalsIgnoreCase("0000FFF1-0000-1000-8000-00805F9B34FB")) {

                packet = this.protocol.addData(data);
                packetStatus = packet.status;
                if (packetStatus == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
                    Logger.error(this.device.getMacAddr(), "packet data error");
                } else if (packetStatus == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
                    packets = this.protocol.decodeData(packet.data, Integer.valueOf(0));
                    for (Map<String, Object> packetData : packets) {
                        Logger.debug(this.device.getMacAddr(), "decode data:%s", DataFormatter.toText(packets));
                        int cmd = ((Integer)packetData.get("cmd")).intValue();
                        if (cmd == 2) {
                            int batteryLevel = ((Integer)packetData.get("battery")).intValue();
                            // lastBattery starts at -1, so the first reading is always posted.
                            // After that, only changes are posted.
                            if (this.lastBattery != batteryLevel) {
                                this.lastBattery = batteryLevel;
                                HashMap<String, Object> batteryData = new HashMap<String, Object>();
                                batteryData.put("battery", batteryLevel);
                                batteryData.put("type", 4);
                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, batteryData);
                            }
                        }
                        else if (cmd == 4) {
                            int status = ((Integer)packetData.get("status")).intValue();
                            int time = ((Integer)packetData.get("time")).intValue();
                            int count = ((Integer)packetData.get("skip_count")).intValue();
                            int freq = ((Integer)packetData.get("avg_freq")).intValue();
                            int freqCount = ((Integer)packetData.get("freq_count")).intValue();
                            int mostJump = ((Integer)packetData.get("most_jump")).intValue();
                            int calorie = ((Integer)packetData.get("calorie")).intValue();
                            int haveExt = ((Integer)packetData.get("have_ext")).intValue();
                            ICSkipData currentSkipData = this.currentSkipData;
                            int timeDiff;
                            // A finished session repeated within two seconds is the same record
                            if (currentSkipData != null && currentSkipData.isStabilized && (timeDiff = time - currentSkipData.elapsed_time) <= 2 && timeDiff >= 0) {
                                Logger.error(this.device.macAddr, "filter same skip data");
                            } else {
                                // A finished record outside the repeat window is dropped here, so
                                // the packet starts a fresh session below.
                                if (currentSkipData != null && currentSkipData.isStabilized) {
                                    this.currentSkipData = null;
                                    this.interruptDataList = new ArrayList();
                                }

                                // A new session consumes skipParam once and clears it, so later
                                // sessions do not inherit it.
                                if (this.currentSkipData == null) {
                                    this.lastCountTime = 0L;
                                    this.lastSkipCount = 0;
                                    this.currentSkipData = new ICSkipData();
                                    this.currentSkipData.time = (int) DataFormatter.now();
                                    this.maxJump = 0;
                                    this.interruptDataList = new ArrayList();
                                    ICSkipParam param = this.skipParam;
                                    if (param != null) {
                                        currentSkipData = this.currentSkipData;
                                        currentSkipData.mode = param.mode;
                                        currentSkipData.setting = param.param;
                                        currentSkipData.setting_group = param.group;
                                        currentSkipData.setting_rest_time = param.rest_time;
                                        this.skipParam = null;
                                    }
                                }

                                // maxJump keeps the highest most_jump seen in this session. It is
                                // reset only when the session finishes.
                                if (mostJump > this.maxJump) {
                                    this.maxJump = mostJump;
                                }

                                currentSkipData = this.currentSkipData;
                                // A time of 0 appears only on a session created by the status 1
                                // handler. The start is then worked back from the device's elapsed
                                // time: now 1000100 and time 100 give a start of 1000000.
                                if (currentSkipData.time == 0) {
                                    currentSkipData.time = (int) (DataFormatter.now() - time);
                                }

                                // Status 0 finishes the session, 1 means jumping, and 2 means
                                // rest. Rest leaves isStabilized as it was, and any other value
                                // leaves the status unchanged.
                                if (status == 0) {
                                    currentSkipData = this.currentSkipData;
                                    currentSkipData.status = ICConstant.ICSkipStatus.ICSkipStatusJumpOver;
                                    currentSkipData.isStabilized = true;
                                }
                                else if (status == 1) {
                                    currentSkipData = this.currentSkipData;
                                    currentSkipData.status = ICConstant.ICSkipStatus.ICSkipStatusJumping;
                                    currentSkipData.isStabilized = false;
                                }
                                else if (status == 2) {
                                    this.currentSkipData.status = ICConstant.ICSkipStatus.ICSkipStatusRest;
                                }

                                this.currentSkipData.cur_speed = freq;
                                if (haveExt == 1) {
                                    int curFreq = ((Integer)packetData.get("cur_freq")).intValue();
                                    int extMode = ((Integer)packetData.get("mode")).intValue();
                                    // Only modes 4 and 5 carry interval fields. Other ext modes
                                    // use only cur_freq, which is read but not stored.
                                    if (extMode == 4 || extMode == 5) {
                                        if (extMode == 4) {
                                            this.currentSkipData.mode = ICConstant.ICSkipMode.ICSkipModeInterruptTime;
                                        }
                                        else if (extMode == 5) {
                                            this.currentSkipData.mode = ICConstant.ICSkipMode.ICSkipModeInterruptCount;
                                        }

                                        int intervalIndex = ((Integer)packetData.get("interval_index")).intValue();
                                        int intervalTime = ((Integer)packetData.get("interval_time")).intValue();
                                        if (this.interruptDataList == null) {
                                            this.interruptDataList = new ArrayList();
                                        }
                                        Iterator intervalIterator = this.interruptDataList.iterator();

                                        ICSkipInterruptData interrupt;
                                        // This finds the interval with the packet's index, or gets
                                        // null when none matches, so each index appears at most
                                        // once in the list.
                                        do {
                                            if (!intervalIterator.hasNext()) {
                                                interrupt = null;
                                                break;
                                            }

                                            interrupt = (ICSkipInterruptData) intervalIterator.next();
                                        } while(interrupt.index != intervalIndex);

                                        if (interrupt == null) {
                                            interrupt = new ICSkipInterruptData();
                                            this.interruptDataList.add(interrupt);
                                        }

                                        interrupt.index = intervalIndex;
                                        currentSkipData = this.currentSkipData;
                                        ICConstant.ICSkipStatus skipStatus = currentSkipData.status;
                                        // A rest packet updates only rest_time. A jumping packet
                                        // updates the jump fields, so the two never overwrite each
                                        // other.
                                        if (skipStatus == ICConstant.ICSkipStatus.ICSkipStatusRest) {
                                            interrupt.rest_time = intervalTime;
                                        }
                                        else if (skipStatus == ICConstant.ICSkipStatus.ICSkipStatusJumping) {
                                            interrupt.time = intervalTime;
                                            interrupt.skip_count = count;
                                            interrupt.calories_burned = calorie;
                                            interrupt.avg_freq = curFreq;
                                            interrupt.freq_count = freqCount;
                                        }

                                        currentSkipData.interrupts = this.interruptDataList;
                                    }
                                }

                                // skip_count still holds the previous packet's count here, because
                                // it is overwritten only at the end of this block.
                                currentSkipData = this.currentSkipData;
                                totals: {
                                    // Finished interval sessions take their totals from the intervals
                                    if (currentSkipData.isStabilized) {
                                        ICConstant.ICSkipMode intervalMode = currentSkipData.mode;
                                        if (intervalMode == ICConstant.ICSkipMode.ICSkipModeInterruptCount || intervalMode == ICConstant.ICSkipMode.ICSkipModeInterruptTime) {
                                            int totalTime = 0;
                                            int totalCount = 0;
                                            int totalFreqCount = 0;
                                            int totalCalories = 0;
                                            // Interval totals include rest. Intervals of (time 30,
                                            // rest 10) and (time 30, rest 0) give an actual_time
                                            // of 70.
                                            for (ICSkipInterruptData item : (ArrayList<ICSkipInterruptData>) this.interruptDataList) {
                                                int itemTime = item.time;
                                                totalTime += item.rest_time + itemTime;
                                                totalCount += item.skip_count;
                                                totalCalories = (int) (totalCalories + item.calories_burned);
                                                totalFreqCount += item.freq_count;
                                            }

                                            ICSkipData totalData = this.currentSkipData;
                                            totalData.actual_time = totalTime;
                                            totalData.skip_count = totalCount;
                                            totalData.freq_count = totalFreqCount;
                                            totalData.calories_burned = totalCalories;
                                            break totals;
                                        }
                                    }

                                    ICConstant.ICSkipMode skipMode = currentSkipData.mode;
                                    if (skipMode == ICConstant.ICSkipMode.ICSkipModeCount || skipMode == ICConstant.ICSkipMode.ICSkipModeTiming) {
                                        // An unchanged count for over a second is shown as a rest
                                        this.lastSkipCount = currentSkipData.skip_count;
                                        long timeMillis = System.currentTimeMillis();
                                        int previousCount = this.lastSkipCount;
                                        // A lastCountTime of 0 means no stretch of unchanged count
                                        // is being timed yet. The first repeat starts the clock,
                                        // and a repeat more than 1000 ms later turns the status
                                        // into rest.
                                        if (previousCount == count && this.lastCountTime == 0L) {
                                            this.lastCountTime = timeMillis;
                                        } else if (previousCount == count) {
                                            if (timeMillis - this.lastCountTime > 1000L) {
                                                ICSkipData restData = this.currentSkipData;
                                                restData.status = ICConstant.ICSkipStatus.ICSkipStatusRest;
                                                restData.cur_speed = 0;
                                            }
                                        } else {
                                            // Any change in count stops the rest timing.
                                            this.lastCountTime = 0L;
                                        }
                                    }

                                    // Unfinished sessions and non-interval modes take their totals
                                    // directly from the packet.
                                    ICSkipData totalData = this.currentSkipData;
                                    totalData.actual_time = time;
                                    totalData.skip_count = count;
                                    totalData.freq_count = freqCount;
                                    totalData.calories_burned = calorie;
                                }

                                ICSkipData resultData = this.currentSkipData;
                                if (resultData.status == ICConstant.ICSkipStatus.ICSkipStatusRest) {
                                    resultData.cur_speed = 0;
                                }

                                resultData.elapsed_time = time;
                                resultData.most_jump = this.maxJump;
                                resultData.avg_freq = freq;
                                long elapsed = time;
                                double caloriesBurned = resultData.calories_burned;
                                // Calories per elapsed unit are scaled by 3600: 50 calories over
                                // 600 give 300.0. It is 0 when elapsed is below 1 or calories are
                                // not positive, which also avoids a division by zero.
                                resultData.fat_burn_efficiency = elapsed >= 1L && !(caloriesBurned <= 0.0D)
                                        ? DataFormatter.round(caloriesBurned / elapsed * 3600.0D) : 0.0D;
                                ICSkipData uploadData = this.currentSkipData;
                                ICConstant.ICSkipStatus jumpOver = ICConstant.ICSkipStatus.ICSkipStatusJumpOver;
                                // A finished session is posted as history only while
                                // historyPending is set, and the flag is cleared so only one post
                                // uses it. Clones are posted so later changes to currentSkipData
                                // do not alter what was sent.
                                if (uploadData.status == jumpOver && this.historyPending) {
                                    this.historyPending = false;
                                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, uploadData.clone());
                                } else {
                                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, uploadData.clone());
                                }

                                // A mode set while this session ran is taken up now, so the next
                                // session starts with its parameters.
                                if (this.currentSkipData.status == jumpOver) {
                                    this.maxJump = 0;
                                    if (this.skipParam != null) {
                                        this.interruptDataList = new ArrayList();
                                        this.currentSkipData = new ICSkipData();
                                        this.currentSkipData.time = (int) DataFormatter.now();
                                        ICSkipData nextData = this.currentSkipData;
                                        ICSkipParam param = this.skipParam;
                                        nextData.mode = param.mode;
                                        nextData.setting = param.param;
                                        nextData.setting_group = param.group;
                                        nextData.setting_rest_time = param.rest_time;
                                        this.skipParam = null;
                                    }
                                }
                            }
                        } else if (cmd == 5) {
                            // A history record is a finished session stored on the device. It is
                            // built complete and stabilized, with elapsed and actual time both
                            // taken from skip_time.
                            int history_count = ((Integer)packetData.get("historyCount")).intValue();
                            int time = ((Integer)packetData.get("time")).intValue();
                            int count = ((Integer)packetData.get("skip_count")).intValue();
                            int skipTime = ((Integer)packetData.get("skip_time")).intValue();
                            int freqCount = ((Integer)packetData.get("freq_count")).intValue();
                            int mostJump = ((Integer)packetData.get("most_jump")).intValue();
                            double calorie = ((Integer)packetData.get("calorie")).intValue();
                            int isExt = ((Integer)packetData.get("have_ext")).intValue();
                            ICSkipData skipData = new ICSkipData();
                            if (isExt == 1) {
                                int index = ((Integer)packetData.get("mode")).intValue();
                                // In history ext data, "avg_freq" is stored as avg_freq and
                                // "max_jump" as fastest_freq.
                                int restTime = ((Integer)packetData.get("avg_freq")).intValue();
                                int count2 = ((Integer)packetData.get("max_jump")).intValue();
                                List intervals = (List) packetData.get("interval_skip");
                                if (index == 4) {
                                    skipData.mode = ICConstant.ICSkipMode.ICSkipModeInterruptTime;
                                }
                                else if (index == 5) {
                                    skipData.mode = ICConstant.ICSkipMode.ICSkipModeInterruptCount;
                                }

                                ArrayList<ICSkipInterruptData> newIntervals = new ArrayList<ICSkipInterruptData>();
                                Iterator<Map<String, Integer>> intervalIterator = intervals.iterator();
                                while (true) {
                                    if (!intervalIterator.hasNext()) {
                                        skipData.interrupts = newIntervals;
                                        skipData.avg_freq = restTime;
                                        skipData.fastest_freq = count2;
                                        break;
                                    }

                                    Map<String, Integer> item = intervalIterator.next();
                                    int idx = item.get("index").intValue();
                                    int restTime2 = item.get("rest_time").intValue();
                                    int calorie2 = item.get("count").intValue();
                                    int timeDuration = item.get("time").intValue();
                                    int calorieBurned = item.get("calorie").intValue();
                                    int avgFreq2 = item.get("avg_freq").intValue();
                                    int freqCount2 = item.get("freq_count").intValue();
                                    ICSkipInterruptData interrupt2 = new ICSkipInterruptData();
                                    interrupt2.index = idx;
                                    interrupt2.rest_time = restTime2;
                                    interrupt2.skip_count = calorie2;
                                    interrupt2.calories_burned = calorieBurned;
                                    interrupt2.avg_freq = avgFreq2;
                                    interrupt2.time = timeDuration;
                                    interrupt2.freq_count = freqCount2;
                                    newIntervals.add(interrupt2);
                                }
                            }

                            ICSkipData skipData4 = skipData;
                            skipData.status = ICConstant.ICSkipStatus.ICSkipStatusJumpOver;
                            skipData4.time = time;
                            skipData4.isStabilized = true;
                            skipData4.most_jump = mostJump;
                            skipData4.elapsed_time = skipTime;
                            skipData4.actual_time = skipTime;
                            skipData4.skip_count = count;
                            skipData4.freq_count = freqCount;
                            skipData4.calories_burned = calorie;
                            long elap = skipTime;
                            double fatBurnEff = 0.0D;
                            if (elap < 1L || calorie <= 0.0D) {
                                fatBurnEff = 0.0D;
                            } else {
                                fatBurnEff = DataFormatter.round(calorie / elap * 3600.0D);
                            }

                            skipData4.fat_burn_efficiency = fatBurnEff;
                            // Records with a skip_count of 0 are not posted, but they still
                            // restart the history timer and are counted.
                            if (count == 0) {
                                Logger.error(this.device.macAddr, "filter skip_count = 0");
                            } else {
                                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, skipData4);
                            }

                            // Each record restarts a 1000 ms timer, so the timer fires only after
                            // 1000 ms without a new record.
                            CountdownTimer timer = this.historyTimer;
                            if (timer != null) {
                                timer.cancel();
                                this.historyTimer = null;
                            }

                            ++this.historyUploadCount;
                            Integer timeoutMs = 1000;
                            HistoryTimeoutCallback historyCallback = new HistoryTimeoutCallback(this);
                            this.historyTimer = new CountdownTimer(timeoutMs, historyCallback);
                            this.historyTimer.start();
                        } else if (cmd >= 6 && cmd <= 10) {
                            switch (cmd) {
                                case 6: {
                                    String manufacturerName = (String) packetData.get("manufacturer_name");
                                    this.deviceInfo.manufactureName = manufacturerName;
                                    break;
                                }
                                case 7: {
                                    String model = (String) packetData.get("model");
                                    this.deviceInfo.model = model;
                                    break;
                                }
                                case 8: {
                                    String sn = (String) packetData.get("sn");
                                    this.deviceInfo.sn = sn;
                                    break;
                                }
                                case 9: {
                                    String softwareVer = (String) packetData.get("software_ver");
                                    this.deviceInfo.firmwareVer = softwareVer;
                                    break;
                                }
                                // Hardware version is the last info field, so it marks the session
                                // ready. It then posts the connection and device info, sends a
                                // type 2 request and the user profile, and finally sends finish.
                                case 10: {
                                    String hardwareVer = (String) packetData.get("hardware_ver");
                                    ICDeviceInfo deviceInfo = this.deviceInfo;
                                    deviceInfo.hardwareVer = hardwareVer;
                                    deviceInfo.mac = this.device.macAddr;
                                    this.ready = true;
                                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
                                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo,
                                            this.deviceInfo.clone());
                                    HashMap<String, Object> requestMap = new HashMap<String, Object>();
                                    List encoded = this.protocol.encodeData(requestMap, 2);
                                    if (encoded != null && encoded.size() > 0) {
                                        this.sendData(encoded);
                                    }
                                    this.sendUserInfo();
                                    this.sendSkipFinish();
                                    break;
                                }
                                default:
                                    break;
                            }
                        } else if (cmd == 11) {
                            // Status 1 resumes a current session. It also starts a session from a
                            // mode chosen on the device, with time 0 so the first realtime packet
                            // can work out the start.
                            int state = ((Integer)packetData.get("status")).intValue();
                            if (state == 1) {
                                if (this.currentSkipData != null) {
                                    this.sendCommand(new HashMap(), 5);
                                }

                                if (this.pendingSkipParam != null) {
                                    this.lastCountTime = 0L;
                                    this.lastSkipCount = 0;
                                    this.interruptDataList = new ArrayList();
                                    ICSkipData newData = new ICSkipData();
                                    this.currentSkipData = newData;
                                    newData.time = 0;
                                    ICSkipParam param = this.pendingSkipParam;
                                    ICConstant.ICSkipMode mode = newData.mode = param.mode;
                                    newData.setting = param.param;
                                    newData.setting_group = param.group;
                                    newData.setting_rest_time = param.rest_time;
                                    // The device-side mode is echoed back as a setting so the
                                    // device runs with it. pendingSkipParam is cleared so this
                                    // happens only once.
                                    switch (mode) {
                                        case ICSkipModeCount:
                                        case ICSkipModeTiming:
                                        case ICSkipModeFreedom: {
                                            ICSkipParam pending = this.pendingSkipParam;
                                            this.sendSkipModeSetting(pending.mode, pending.param);
                                            break;
                                        }
                                        case ICSkipModeInterruptTime: {
                                            ICSkipParam pending = this.pendingSkipParam;
                                            this.sendInterruptSkipSetting(pending.param, 0, pending.rest_time, pending.group);
                                            break;
                                        }
                                        case ICSkipModeInterruptCount: {
                                            ICSkipParam pending = this.pendingSkipParam;
                                            this.sendInterruptSkipSetting(0, pending.param, pending.rest_time, pending.group);
                                            break;
                                        }
                                        default:
                                            break;
                                    }

                                    this.pendingSkipParam = null;
                                }
                            } else if (state == 2) {
                                // Status 2 pauses and posts the session as rest with zero speed.
                                this.sendCommand(new HashMap(), 4);
                                ICSkipData pausedData = this.currentSkipData;
                                if (pausedData != null) {
                                    pausedData.cur_speed = 0;
                                    pausedData.status = ICConstant.ICSkipStatus.ICSkipStatusRest;
                                    this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, pausedData.clone());
                                }
                            } else if (state == 3) {
                                // Status 3 stops the device. An unfinished session with a non-zero
                                // count is then closed here just as a finished realtime packet
                                // would close it.
                                this.sendSkipStop();
                                ICSkipData stoppedData = this.currentSkipData;
                                // A session that is already finished or has no jumps is left
                                // untouched.
                                if (stoppedData != null && !stoppedData.isStabilized && stoppedData.skip_count != 0) {
                                    this.lastCountTime = 0L;
                                    this.lastSkipCount = 0;
                                    stoppedData.isStabilized = true;
                                    ICConstant.ICSkipMode mode = stoppedData.mode;
                                    if (mode == ICConstant.ICSkipMode.ICSkipModeInterruptCount
                                            || mode == ICConstant.ICSkipMode.ICSkipModeInterruptTime) {
                                        int totalTime = 0;
                                        int totalCount = 0;
                                        int totalFreqCount = 0;
                                        int totalCalories = 0;
                                        for (ICSkipInterruptData item : (ArrayList<ICSkipInterruptData>) this.interruptDataList) {
                                            int itemTime = item.time;
                                            totalTime += item.rest_time + itemTime;
                                            totalCount += item.skip_count;
                                            totalCalories = (int) (totalCalories + item.calories_burned);
                                            totalFreqCount += item.freq_count;
                                        }
                                        ICSkipData totalData = this.currentSkipData;
                                        totalData.actual_time = totalTime;
                                        totalData.skip_count = totalCount;
                                        totalData.freq_count = totalFreqCount;
                                        totalData.calories_burned = totalCalories;
                                    }

                                    ICSkipData finishedData = this.currentSkipData;
                                    finishedData.status = ICConstant.ICSkipStatus.ICSkipStatusJumpOver;
                                    finishedData.most_jump = this.maxJump;
                                    // The rule matches the realtime path: history only while
                                    // historyPending is set.
                                    if (this.historyPending) {
                                        this.historyPending = false;
                                        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData,
                                                finishedData.clone());
                                    } else {
                                        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, finishedData.clone());
                                    }

                                    this.maxJump = 0;
                                    // As in the realtime path, a mode set during the session seeds
                                    // the next one.
                                    if (this.skipParam != null) {
                                        this.lastCountTime = 0L;
                                        this.lastSkipCount = 0;
                                        this.interruptDataList = new ArrayList();
                                        this.currentSkipData = new ICSkipData();
                                        this.currentSkipData.time = (int) DataFormatter.now();
                                        ICSkipData nextData = this.currentSkipData;
                                        ICSkipParam param = this.skipParam;
                                        nextData.mode = param.mode;
                                        nextData.setting = param.param;
                                        nextData.setting_group = param.group;
                                        nextData.setting_rest_time = param.rest_time;
                                        this.skipParam = null;
                                    }
                                }
                            }
                        }
                    }
                    if(packets.size() == 0) {
                        Logger.error(this.device.getMacAddr(), "decode failed:%s", DataFormatter.toHex(packet.data));
                    }
                } else if (packetStatus != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect
                        && packetStatus == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
                    Logger.error(this.device.getMacAddr(), "verify data error");
                }
            } else {
                // Skip mode chosen on the device itself
                ICStreamBuffer buffer = ICStreamBuffer.wrap(data);
                // The fields are little-endian. After two bytes, a 3 marks a mode message, and a
                // mode type of 0 is ignored.
                buffer.bigEndian = false;
                buffer.skip(2);
                if(buffer.readUnsignedByte() == 3) {
                    int skipModeType = buffer.readUnsignedByte();
                    if(skipModeType == 0) {
                        return;
                    }

                    buffer.skip(2);
                    // The mode stays freedom unless the type is 2, 3 or 5.
                    this.pendingSkipParam = new ICSkipParam();
                    this.pendingSkipParam.mode = ICConstant.ICSkipMode.ICSkipModeFreedom;
                    if (skipModeType == 2) {
                        int param = buffer.readUnsignedShort();
                        this.pendingSkipParam.mode = ICConstant.ICSkipMode.ICSkipModeTiming;
                        this.pendingSkipParam.param = param;
                    } else if (skipModeType == 3) {
                        int param = buffer.readUnsignedShort();
                        this.pendingSkipParam.mode = ICConstant.ICSkipMode.ICSkipModeCount;
                        this.pendingSkipParam.param = param;
                    } else if (skipModeType == 5) {
                        int time = buffer.readUnsignedShort();
                        int count = buffer.readUnsignedShort();
                        int interruptRestTime = buffer.readUnsignedShort();
                        int group = buffer.readUnsignedByte();
                        // For type 5, a non-zero time selects timed intervals over counted ones.
                        // If both are 0 the mode stays freedom, but rest time and group are still
                        // stored.
                        if(time != 0) {
                            this.pendingSkipParam.mode = ICConstant.ICSkipMode.ICSkipModeInterruptTime;
                            this.pendingSkipParam.param = time;
                        }
                        else if(count != 0) {
                            this.pendingSkipParam.mode = ICConstant.ICSkipMode.ICSkipModeInterruptCount;
                            this.pendingSkipParam.param = count;
                        }

                        this.pendingSkipParam.rest_time = interruptRestTime;
                        this.pendingSkipParam.group = group;
                    }
                }
            }
        }
    }

    @Override
    public final void stop() {
        // Broadcast devices only listen to advertising and never touch notifies.
        if(this.bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            this.stopScan();
            this.cleanUp();
        } else {
            // Both notifies are turned off first, with 100 ms between them, and the caller's
            // thread is blocked for these sleeps.
            if (this.connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                this.setNotify("0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF1-0000-1000-8000-00805F9B34FB", false);

                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                this.setNotify("0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF3-0000-1000-8000-00805F9B34FB", false);
            }

            // This 150 ms pause runs before super.stop() whether or not the device was connected.
            try {
                Thread.sleep(150L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            super.stop();
        }
    }

    @Override
    public final void onStop() {
        // The same cleanup runs as on disconnect, but without posting a disconnect event.
        CountdownTimer timer = this.pollTimer;
        if (timer != null) {
            timer.cancel();
            this.pollTimer = null;
        }

        timer = this.historyTimer;
        if (timer != null) {
            timer.cancel();
            this.historyTimer = null;
        }

        timer = this.modeTimer;
        if (timer != null) {
            timer.cancel();
            this.modeTimer = null;
        }

        this.cleanUp();
    }
}
