package app.scale;

import app.ble.notify.info.BleNotifyData;
import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.data.ICScaleSoundSettingData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICScaleDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import app.common.BodyMetrics;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import log.Logger;
import math.IntMath;
import app.device.BaseBleDevice;
import ble.BleCharacteristic;
import model.MeasureStepData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class WeightGeneralScaleDevice extends BaseBleDevice {
    public ICBleProtocol protocolCodec;
    public ICBleProtocol secondaryCodec;
    public CountdownTimer timeoutTimer;
    public ArrayList<PendingWrite> writeQueue;
    public ArrayList<String> characteristicUuids;
    public int characteristicIndex;
    public boolean useWriteWithResponse;
    public boolean notifyEnabled;
    public int protocolVersion = -1;
    public boolean userInfoPending;
    public boolean deviceInfoPending;
    public boolean writing;
    public Integer writeIndex;
    public int packageIndex;
    public int lastPackageIndex;
    public int lastMeasureState;
    public int lastHistoryTime;
    public ICConstant.ICWeightUnit weightUnit;
    public HashMap<String, Integer> replyCallbacks;
    public ICScaleDeviceInfo deviceInfo;
    public Map decodeContext;
    public boolean wifiSupported;
    public boolean measuring;
    public boolean connectedNotified;
    public boolean ready;
    public ICWeightData currentWeight;

    @Override
    public final void stop() {
        if (this.bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            this.stopped = true;
            this.stopScan();
            this.release();
        } else {
            this.ready = false;
            if (this.connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                this.setNotify("0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB2-0000-1000-8000-00805F9B34FB", false);
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                this.setNotify("0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB3-0000-1000-8000-00805F9B34FB", false);
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            super.stop();
        }
    }

    public final void enqueueWrite(List<byte[]> packets) {
        PendingWrite pendingWrite = new PendingWrite();
        Integer startIndex = pendingWrite.index = 0;
        pendingWrite.packets = packets;
        if (packets.size() == 0) {
            Logger.error(this.device.macAddr, "write data is empty");
        } else {
            Integer queuedCount = this.writeQueue.size();
            this.writeQueue.add(pendingWrite);
            if (this.useWriteWithResponse && !this.writing && queuedCount.intValue() == 0) {
                this.writeIndex = startIndex;
                List<byte[]> firstPackets = this.writeQueue.get(0).packets;
                this.writing = true;
                this.writeData(firstPackets.get(this.writeIndex), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB",
                        ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            } else if (!this.useWriteWithResponse && !this.writing && queuedCount.intValue() == 0) {
                this.writeIndex = startIndex;
                this.writing = true;
                this.writeData(this.writeQueue.get(0).packets.get(0), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB",
                        ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
            }
        }
    }

    @Override
    public final void onDataReceived(byte[] data, String characteristicUuid, BleCharacteristic characteristic, Exception exception) {
        if (exception != null) {
            Logger.debug(this.device.macAddr, "upload data error," + exception.getMessage());
            this.disconnect();
            return;
        }
        if (characteristicUuid.equalsIgnoreCase("0000180A-0000-1000-8000-00805F9B34FB")) {
            if (characteristic.uuid.equalsIgnoreCase("00002A23-0000-1000-8000-00805F9B34FB")) {
                this.deviceInfo.mac = this.device.macAddr;
            } else if (characteristic.uuid.equalsIgnoreCase("00002A24-0000-1000-8000-00805F9B34FB")) {
                this.deviceInfo.model = new String(data);
                ICDeviceInfo info = this.deviceInfo;
                info.model = info.model.replaceAll("\u0000", "");
            } else if (characteristic.uuid.equalsIgnoreCase("00002A25-0000-1000-8000-00805F9B34FB")) {
                if (data != null && data.length != 0) {
                    this.deviceInfo.sn = new String(data);
                    ICDeviceInfo info = this.deviceInfo;
                    info.sn = info.sn.replaceAll("\u0000", "");
                } else {
                    this.deviceInfo.sn = "";
                }
            } else if (characteristic.uuid.equalsIgnoreCase("00002A26-0000-1000-8000-00805F9B34FB")) {
                this.deviceInfo.firmwareVer = new String(data);
                ICDeviceInfo info = this.deviceInfo;
                info.firmwareVer = info.firmwareVer.replaceAll("\u0000", "");
            } else if (characteristic.uuid.equalsIgnoreCase("00002A27-0000-1000-8000-00805F9B34FB")) {
                this.deviceInfo.hardwareVer = new String(data);
                ICDeviceInfo info = this.deviceInfo;
                info.hardwareVer = info.hardwareVer.replaceAll("\u0000", "");
            } else if (characteristic.uuid.equalsIgnoreCase("00002A28-0000-1000-8000-00805F9B34FB")) {
                this.deviceInfo.softwareVer = new String(data);
                ICDeviceInfo info = this.deviceInfo;
                info.softwareVer = info.softwareVer.replaceAll("\u0000", "");
            } else if (characteristic.uuid.equalsIgnoreCase("00002A29-0000-1000-8000-00805F9B34FB")) {
                this.deviceInfo.manufactureName = new String(data);
                ICDeviceInfo info = this.deviceInfo;
                info.manufactureName = info.manufactureName.replaceAll("\u0000", "");
            }

            if (this.characteristicIndex >= this.characteristicUuids.size()) {
                this.discoverCharacteristics("0000FFB0-0000-1000-8000-00805F9B34FB");
            } else {
                this.readCharacteristic("0000180A-0000-1000-8000-00805F9B34FB", this.characteristicUuids.get(this.characteristicIndex));
                ++this.characteristicIndex;
            }
        } else if (characteristicUuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            ICBleProtocolPacketData addDataPkt1 = this.protocolCodec.addData(data);
            ICBleProtocolPacketData addDataPkt2 = null;
            if (characteristic.uuid.equalsIgnoreCase("0000FFB3-0000-1000-8000-00805F9B34FB")) {
                addDataPkt2 = this.secondaryCodec.addData(data);
            }

            if (addDataPkt2 != null && addDataPkt2.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
                this.handlePacket(addDataPkt2, characteristic.uuid);
            } else if (addDataPkt1 != null && addDataPkt1.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
                this.handlePacket(addDataPkt1, characteristic.uuid);
            }
        }
    }

    @Override
    public final void onWriteComplete(String characteristicUuid, BleCharacteristic characteristic, Exception error) {
        if (!this.ready) {
            return;
        }
        if (error != null) {
            this.writeNext(false);
        } else {
            this.writeNext(true);
        }
    }

    public final void writeNext(boolean success) {
        Integer zero = 0;
        if (!success) {
            // Resend the current packet
            this.writing = false;
            this.writeData(this.writeQueue.get(0).packets.get(this.writeIndex), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB",
                    ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
            this.writing = true;
            return;
        }
        if (this.writeQueue.size() == 0) {
            this.writeIndex = zero;
            this.writing = false;
            return;
        }
        this.writeIndex = IntMath.add(this.writeIndex, 1);
        this.writing = false;
        List<byte[]> packets = this.writeQueue.get(0).packets;
        if (this.writeIndex.intValue() >= packets.size()) {
            this.writeIndex = zero;
            this.writeQueue.remove(0);
            if (this.writeQueue.size() != 0) {
                packets = this.writeQueue.get(0).packets;
            } else {
                packets = null;
            }
        }
        if (packets != null) {
            this.writing = true;
            this.writeData(packets.get(this.writeIndex), "0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB1-0000-1000-8000-00805F9B34FB",
                    ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }

    public final void handlePacket(ICBleProtocolPacketData data, String characteristicUuid) {
        if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError) {
            Logger.error(this.device.getMacAddr(), "packet data error");
            return;
        }
        if (data.status != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            if (data.status != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect) {
                if (data.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError) {
                    Logger.error(this.device.getMacAddr(), "verify data error");
                }
                return;
            }
            return;
        }
        if (this.decodeContext == null) {
            this.decodeContext = new HashMap();
        }
        ArrayList list = new ArrayList();
        List decoded = this.protocolCodec.decodeData(data.data, 0, this.decodeContext);
        if (decoded != null && decoded.size() > 0) {
            list.addAll(decoded);
        }

        if (characteristicUuid.equals("0000FFB3-0000-1000-8000-00805F9B34FB")
                && (decoded = this.secondaryCodec.decodeData(data.data, 0, this.decodeContext)) != null
                && decoded.size() > 0) {
            list.clear();
            list.addAll(decoded);
        }

        for (Object item : list) {
            Map packet = (Map) item;
            int packetIndex = ((Integer) packet.get("package_index")).intValue();
            int nUnit = ((Integer) packet.get("unit")).intValue();
            int nCmd = ((Integer) packet.get("cmd")).intValue();

            Logger.debug(this.device.getMacAddr(), "decode data:%s", DataFormatter.toText(list));

            ICConstant.ICWeightUnit decodedUnit = ICConstant.ICWeightUnit.valueOf(nUnit);
            if (decodedUnit != null && decodedUnit != this.weightUnit) {
                this.weightUnit = decodedUnit;
                HashMap unitDataMap = new HashMap();
                unitDataMap.put("unit", nUnit);
                unitDataMap.put("type", 1);
                this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, unitDataMap);
            }

            List list2;
            String key;
            if (nCmd == 160) {
                this.measuring = false;
                int state = ((Integer) packet.get("state")).intValue();
                int packageIdx = ((Integer) packet.get("reply_package_index")).intValue();
                key = "EVE_ID:" + packageIdx;
                if (this.replyCallbacks.containsKey(key)) {
                    int cbId = (Integer) this.replyCallbacks.get(key);
                    if (state == 0) {
                        this.postSettingResult(cbId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                    } else {
                        this.postSettingResult(cbId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
                    }
                }
            } else if (nCmd != 161 && nCmd != 170) {
                if (nCmd == 162) {
                    if (this.decodeContext == null) {
                        this.decodeContext = new HashMap();
                    }
                    this.lastPackageIndex = -1;
                    if (this.measuring) {
                        this.currentWeight = null;
                    }

                    this.measuring = false;
                    int nPrecisionKg = ((Integer) packet.get("precision_kg")).intValue();
                    int nPrecisionLb = ((Integer) packet.get("precision_lb")).intValue();
                    int nWeightG = ((Integer) packet.get("weight_g")).intValue();
                    double weightKg = ((Double) packet.get("weight_kg")).doubleValue();
                    double weightLb = ((Double) packet.get("weight_lb")).doubleValue();
                    double weightStLb = ((Double) packet.get("weight_st_lb")).doubleValue();
                    int nWeightSt = ((Integer) packet.get("weight_st")).intValue();
                    int nMeasureState = ((Integer) packet.get("state")).intValue();
                    int nHr = ((Integer) packet.get("hr")).intValue();

                    final boolean changed;
                    if (this.currentWeight == null) {
                        this.currentWeight = new ICWeightData();
                        if (this.deviceInfo.bfaType == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            this.currentWeight.bfa_type = this.userInfo.bfaType;
                        } else {
                            this.currentWeight.bfa_type = this.deviceInfo.bfaType;
                        }
                    }

                    if (Math.abs(weightKg - this.currentWeight.weight_kg) > (double)1.0E-4F || nMeasureState != this.currentWeight.state) {
                        changed = true;
                    } else {
                        changed = nHr != this.currentWeight.hr;
                    }

                    this.currentWeight.isSupportHR = this.deviceInfo.isSupportHr;
                    this.currentWeight.state = nMeasureState;
                    this.currentWeight.hr = nHr;
                    if (changed) {
                        this.currentWeight.kg_scale_division = this.deviceInfo.kg_scale_division;
                        this.currentWeight.lb_scale_division = this.deviceInfo.lb_scale_division;
                        this.currentWeight.electrode = this.deviceInfo.pole;
                        this.currentWeight.precision_kg = nPrecisionKg;
                        this.currentWeight.precision_st_lb = nPrecisionLb;
                        this.currentWeight.precision_lb = nPrecisionLb;
                        this.currentWeight.weight_g = nWeightG;
                        this.currentWeight.weight_kg = weightKg;
                        this.currentWeight.weight_lb = weightLb;
                        this.currentWeight.weight_st = nWeightSt;
                        this.currentWeight.weight_st_lb = weightStLb;
                        this.currentWeight.time = System.currentTimeMillis() / 1000L;
                        this.currentWeight.isStabilized = false;
                        this.currentWeight.impendenceProperty = this.deviceInfo.impendenceProperty;
                        this.currentWeight.impendenceType = this.deviceInfo.impendenceType;
                        this.currentWeight.state = nMeasureState;
                        if (nMeasureState == 1) {
                            this.uploadMeasureStep(ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData, this.currentWeight.clone());
                        } else {
                            if (this.lastMeasureState == nMeasureState) {
                                return;
                            }

                            this.lastMeasureState = nMeasureState;
                            this.currentWeight.isStabilized = true;
                            if (nMeasureState == 2) {
                                this.uploadMeasureStep(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, this.currentWeight.clone());
                            } else if (nMeasureState == 3) {
                                this.uploadMeasureStep(ICConstant.ICMeasureStep.ICMeasureStepAdcStart, this.currentWeight.clone());
                            } else if (nMeasureState == 4) {
                                this.uploadMeasureStep(ICConstant.ICMeasureStep.ICMeasureStepHrStart, this.currentWeight.clone());
                            }
                        }
                    }
                } else if (nCmd != 163 && nCmd != 167) {
                    if (nCmd != 164 && nCmd != 165) {
                        if (nCmd == 166) {
                            int dataType = ((Integer) packet.get("data_type")).intValue();
                            if (dataType == 1) {
                                int val = ((Integer) packet.get("state")).intValue();
                                HashMap val_hash = new HashMap();
                                val_hash.put("state", val);
                                val_hash.put("type", 10);
                                this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, val_hash);
                            }
                        }
                    } else {
                        if (this.decodeContext == null) {
                            this.decodeContext = new HashMap();
                        }

                        int time = ((Integer) packet.get("time")).intValue();
                        int precKg = ((Integer) packet.get("precision_kg")).intValue();
                        int precLb = ((Integer) packet.get("precision_lb")).intValue();
                        int weight_g = ((Integer) packet.get("weight_g")).intValue();
                        double weight_kg = ((Double) packet.get("weight_kg")).doubleValue();
                        double weight_lb = ((Double) packet.get("weight_lb")).doubleValue();
                        double weight_stlb = ((Double) packet.get("weight_st_lb")).doubleValue();
                        int weight_st = ((Integer) packet.get("weight_st")).intValue();
                        int bfaType = ((Integer) packet.get("bfaType")).intValue();
                        int hr = ((Integer) packet.get("hr")).intValue();
                        list2 = (List) packet.get("imps");
                        int userId = 0;
                        if (nCmd == 165) {
                            userId = ((Integer) packet.get("userId")).intValue();
                        }
                        if (this.lastHistoryTime == time) {
                            this.sendAck(packetIndex);
                            return;
                        }
                        this.lastHistoryTime = time;
                        ICWeightHistoryData historyData = new ICWeightHistoryData();
                        if (bfaType == 0) {
                            if (this.deviceInfo.bfaType == ICConstant.ICBFAType.ICBFATypeUnknown) {
                                historyData.bfa_type = this.userInfo.bfaType;
                            } else {
                                historyData.bfa_type = this.deviceInfo.bfaType;
                            }
                        } else {
                            historyData.bfa_type = ICConstant.ICBFAType.valueOf(bfaType);
                        }

                        historyData.userId = userId;
                        historyData.kg_scale_division = this.deviceInfo.kg_scale_division;
                        historyData.lb_scale_division = this.deviceInfo.lb_scale_division;
                        int electrode = this.deviceInfo.pole;
                        historyData.impendenceProperty = this.deviceInfo.impendenceProperty;
                        historyData.impendenceType = this.deviceInfo.impendenceType;
                        historyData.hr = hr;
                        historyData.precision_kg = precKg;
                        historyData.precision_st_lb = precLb;
                        historyData.precision_lb = precLb;
                        historyData.weight_g = weight_g;
                        historyData.weight_kg = weight_kg;
                        historyData.weight_lb = weight_lb;
                        historyData.weight_st = weight_st;
                        historyData.weight_st_lb = weight_stlb;
                        historyData.time = time;
                        historyData.electrode = electrode;
                        if (list2.size() > 0) {
                            historyData.imp = ((Double) list2.get(0)).doubleValue();
                        }

                        if (list2.size() > 1) {
                            historyData.imp2 = ((Double) list2.get(1)).doubleValue();
                        }

                        if (list2.size() > 2) {
                            historyData.imp3 = ((Double) list2.get(2)).doubleValue();
                        }

                        if (list2.size() > 3) {
                            historyData.imp4 = ((Double) list2.get(3)).doubleValue();
                        }

                        if (list2.size() > 4) {
                            historyData.imp5 = ((Double) list2.get(4)).doubleValue();
                        }

                        historyData.impendences = list2;
                        if (historyData.bfa_type.getValue() == 10) {
                            if (list2.size() == 6) {
                                double imp1 = ((Double) list2.get(0)).doubleValue();
                                double imp2 = ((Double) list2.get(1)).doubleValue();
                                double imp3 = ((Double) list2.get(2)).doubleValue();
                                double imp4 = ((Double) list2.get(3)).doubleValue();
                                double imp5 = ((Double) list2.get(4)).doubleValue();
                                double imp6 = ((Double) list2.get(5)).doubleValue();
                                if (imp1 > 10.0 && imp2 > 10.0 && imp3 > 10.0 && imp4 > 10.0 && imp5 > 10.0 && imp6 > 10.0) {
                                    // Convert the six raw 8-electrode readings into five segment impedances
                                    double segment5 = (imp6 + imp5 - imp4) / 2.0;
                                    historyData.imp = (imp2 + imp3 + imp4 + imp5 - 2.0 * imp1 - 2.0 * imp6) / 4.0;
                                    historyData.imp2 = (imp1 + imp3 - imp5) / 2.0;
                                    historyData.imp3 = (imp1 + imp5 - imp3) / 2.0;
                                    historyData.imp4 = (imp6 + imp4 - imp5) / 2.0;
                                    historyData.imp5 = segment5;
                                    historyData.electrode = 8;
                                    list2 = new ArrayList();
                                    list2.add(historyData.imp);
                                    list2.add(historyData.imp2);
                                    list2.add(historyData.imp3);
                                    list2.add(historyData.imp4);
                                    list2.add(historyData.imp5);
                                } else if (imp6 > 10.0) {
                                    boolean supportChangePole = this.deviceInfo.isSupportChangePole;
                                    if (supportChangePole) {
                                        historyData.imp = imp6;
                                        historyData.electrode = 4;
                                        list2 = new ArrayList();
                                        list2.add(historyData.imp);
                                        list2.add(0.0);
                                        list2.add(0.0);
                                        list2.add(0.0);
                                        list2.add(0.0);
                                    }
                                }
                            }
                        } else if (historyData.bfa_type.getValue() != 17) {
                            if (this.deviceInfo.pole == 8) {
                                if (historyData.bfa_type.getValue() == 8) {
                                    ArrayList reduced = new ArrayList();
                                    double imp1 = ((Double) list2.get(0)).doubleValue();
                                    double imp2 = ((Double) list2.get(1)).doubleValue();
                                    double imp3 = ((Double) list2.get(2)).doubleValue();
                                    double imp4 = ((Double) list2.get(3)).doubleValue();
                                    double imp5 = ((Double) list2.get(4)).doubleValue();
                                    double imp6 = ((Double) list2.get(5)).doubleValue();
                                    if (imp1 > 10.0 && imp2 > 10.0 && imp3 > 10.0 && imp4 > 10.0 && imp5 > 10.0 && imp6 > 10.0) {
                                        historyData.electrode = 8;
                                        historyData.bfa_type = ICConstant.ICBFAType.valueOf(10);
                                    } else if (imp6 > 10.0) {
                                        historyData.imp = imp6;
                                        historyData.electrode = 4;
                                        reduced.add(historyData.imp);
                                    }
                                    list2 = reduced;
                                } else if (list2.size() % 6 == 0) {
                                    ArrayList converted = new ArrayList();

                                    for(int group = 0; group < list2.size() / 6; ++group) {
                                        double imp1 = ((Double) list2.get(group * 6 + 0)).doubleValue();
                                        double imp2 = ((Double) list2.get(group * 6 + 1)).doubleValue();
                                        double imp3 = ((Double) list2.get(group * 6 + 2)).doubleValue();
                                        double imp4 = ((Double) list2.get(group * 6 + 3)).doubleValue();
                                        double imp5 = ((Double) list2.get(group * 6 + 4)).doubleValue();
                                        double imp6 = ((Double) list2.get(group * 6 + 5)).doubleValue();
                                        if (imp1 > 10.0 && imp2 > 10.0 && imp3 > 10.0 && imp4 > 10.0 && imp5 > 10.0 && imp6 > 10.0) {
                                            converted.add((imp2 + imp3 + imp4 + imp5 - 2.0 * imp1 - 2.0 * imp6) / 4.0);
                                            converted.add((imp1 + imp3 - imp5) / 2.0);
                                            converted.add((imp1 + imp5 - imp3) / 2.0);
                                            converted.add((imp6 + imp4 - imp5) / 2.0);
                                            converted.add((imp6 + imp5 - imp4) / 2.0);
                                        } else {
                                            if (this.deviceInfo.isSupportChangePole) {
                                                converted.add(imp6);
                                                converted.add(0.0);
                                                converted.add(0.0);
                                                converted.add(0.0);
                                                converted.add(0.0);
                                                break;
                                            }

                                            converted.add(0.0);
                                            converted.add(0.0);
                                            converted.add(0.0);
                                            converted.add(0.0);
                                            converted.add(0.0);
                                        }
                                    }

                                    historyData.imp = ((Double) converted.get(0)).doubleValue();
                                    historyData.imp2 = ((Double) converted.get(1)).doubleValue();
                                    historyData.imp3 = ((Double) converted.get(2)).doubleValue();
                                    historyData.imp4 = ((Double) converted.get(3)).doubleValue();
                                    historyData.imp5 = ((Double) converted.get(4)).doubleValue();
                                    historyData.impendences = converted;
                                    list2 = converted;
                                }
                            }
                        }

                        historyData.impendences = list2;
                        this.sendAck(packetIndex);
                        this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadHistoryData, historyData.clone());
                    }
                } else {
                    if (this.decodeContext == null) {
                        this.decodeContext = new HashMap();
                    }

                    int precKg = ((Integer) packet.get("precision_kg")).intValue();
                    int precLb = ((Integer) packet.get("precision_lb")).intValue();
                    int bfaType = ((Integer) packet.get("bfaType")).intValue();
                    int weight_g = ((Integer) packet.get("weight_g")).intValue();
                    double weight_kg = ((Double) packet.get("weight_kg")).doubleValue();
                    double weight_lb = ((Double) packet.get("weight_lb")).doubleValue();
                    double weight_stlb = ((Double) packet.get("weight_st_lb")).doubleValue();
                    int weight_st = ((Integer) packet.get("weight_st")).intValue();
                    int hr = ((Integer) packet.get("hr")).intValue();
                    list2 = (List) packet.get("imps");
                    int time = (int) (System.currentTimeMillis() / 1000L);
                    int userId = 0;
                    if (nCmd == 167) {
                        userId = ((Integer) packet.get("userId")).intValue();
                    }

                    if (this.currentWeight == null) {
                        this.currentWeight = new ICWeightData();
                    } else if (this.currentWeight.isStabilized) {
                        if (this.lastPackageIndex == packetIndex) {
                            return;
                        }

                        this.lastPackageIndex = packetIndex;
                    }

                    if (bfaType == 0) {
                        if (this.deviceInfo.bfaType == ICConstant.ICBFAType.ICBFATypeUnknown) {
                            this.currentWeight.bfa_type = this.userInfo.bfaType;
                        } else {
                            this.currentWeight.bfa_type = this.deviceInfo.bfaType;
                        }
                    } else {
                        this.currentWeight.bfa_type = ICConstant.ICBFAType.valueOf(bfaType);
                    }

                    this.currentWeight.userId = userId;
                    this.currentWeight.kg_scale_division = this.deviceInfo.kg_scale_division;
                    this.currentWeight.lb_scale_division = this.deviceInfo.lb_scale_division;
                    this.currentWeight.electrode = this.deviceInfo.pole;
                    this.currentWeight.impendenceProperty = this.deviceInfo.impendenceProperty;
                    this.currentWeight.impendenceType = this.deviceInfo.impendenceType;
                    this.currentWeight.state = 0;
                    this.currentWeight.hr = hr;
                    this.currentWeight.precision_kg = precKg;
                    this.currentWeight.precision_st_lb = precLb;
                    this.currentWeight.precision_lb = precLb;
                    this.currentWeight.weight_g = weight_g;
                    this.currentWeight.weight_kg = weight_kg;
                    this.currentWeight.weight_lb = weight_lb;
                    this.currentWeight.weight_st = weight_st;
                    this.currentWeight.weight_st_lb = weight_stlb;
                    this.currentWeight.isStabilized = true;
                    this.currentWeight.time = time;
                    this.currentWeight.temperature = 0.0;
                    if (list2.size() > 0) {
                        this.currentWeight.imp = ((Double) list2.get(0)).doubleValue();
                    }

                    if (list2.size() > 1) {
                        this.currentWeight.imp2 = ((Double) list2.get(1)).doubleValue();
                    }

                    if (list2.size() > 2) {
                        this.currentWeight.imp3 = ((Double) list2.get(2)).doubleValue();
                    }

                    if (list2.size() > 3) {
                        this.currentWeight.imp4 = ((Double) list2.get(3)).doubleValue();
                    }

                    if (list2.size() > 4) {
                        this.currentWeight.imp5 = ((Double) list2.get(4)).doubleValue();
                    }

                    this.currentWeight.impendences = list2;
                    this.currentWeight.electrode = this.deviceInfo.pole;
                    int measuredHeight = this.userInfo.height;
                    double currentWeightKg = this.currentWeight.weight_kg;
                    if (this.currentWeight.bfa_type.getValue() == 10) {
                        if (list2.size() == 6) {
                            double imp1 = ((Double) list2.get(0)).doubleValue();
                            double imp2 = ((Double) list2.get(1)).doubleValue();
                            double imp3 = ((Double) list2.get(2)).doubleValue();
                            double imp4 = ((Double) list2.get(3)).doubleValue();
                            double imp5 = ((Double) list2.get(4)).doubleValue();
                            double imp6 = ((Double) list2.get(5)).doubleValue();
                            if (imp1 > 10.0 && imp2 > 10.0 && imp3 > 10.0 && imp4 > 10.0 && imp5 > 10.0 && imp6 > 10.0) {
                                // Convert the six raw 8-electrode readings into five segment impedances
                                double segment5 = (imp6 + imp5 - imp4) / 2.0;
                                this.currentWeight.imp = (imp2 + imp3 + imp4 + imp5 - 2.0 * imp1 - 2.0 * imp6) / 4.0;
                                this.currentWeight.imp2 = (imp1 + imp3 - imp5) / 2.0;
                                this.currentWeight.imp3 = (imp1 + imp5 - imp3) / 2.0;
                                this.currentWeight.imp4 = (imp6 + imp4 - imp5) / 2.0;
                                this.currentWeight.imp5 = segment5;
                                this.currentWeight.electrode = 8;
                                list2 = new ArrayList();
                                list2.add(this.currentWeight.imp);
                                list2.add(this.currentWeight.imp2);
                                list2.add(this.currentWeight.imp3);
                                list2.add(this.currentWeight.imp4);
                                list2.add(this.currentWeight.imp5);
                            } else if (imp6 > 10.0) {
                                boolean supportChangePole = this.deviceInfo.isSupportChangePole;
                                if (supportChangePole) {
                                    this.currentWeight.imp = imp6;
                                    this.currentWeight.electrode = 4;
                                    list2 = new ArrayList();
                                    list2.add(imp6);
                                    list2.add(0.0);
                                    list2.add(0.0);
                                    list2.add(0.0);
                                    list2.add(0.0);
                                }
                            }
                        }
                    } else if (this.currentWeight.bfa_type.getValue() != 17) {
                        if (this.deviceInfo.pole == 8) {
                            if (this.currentWeight.bfa_type.getValue() == 8) {
                                ArrayList reduced = new ArrayList();
                                double imp1 = (double)list2.get(0);
                                double imp2 = (double)list2.get(1);
                                double imp3 = (double)list2.get(2);
                                double imp4 = (double)list2.get(3);
                                double imp5 = (double)list2.get(4);
                                double imp6 = (double)list2.get(5);
                                if (imp1 > 10.0 && imp2 > 10.0 && imp3 > 10.0 && imp4 > 10.0 && imp5 > 10.0 && imp6 > 10.0) {
                                    this.currentWeight.electrode = 8;
                                    this.currentWeight.bfa_type = ICConstant.ICBFAType.valueOf(10);
                                } else if (imp6 > 10.0) {
                                    this.currentWeight.imp = imp6;
                                    this.currentWeight.electrode = 4;
                                    reduced.add(this.currentWeight.imp);
                                }
                                list2 = reduced;
                            } else if (list2.size() % 6 == 0) {
                                ArrayList converted = new ArrayList();

                                for(int group = 0; group < list2.size() / 6; ++group) {
                                    double imp1 = (double)list2.get(group * 6 + 0);
                                    double imp2 = (double)list2.get(group * 6 + 1);
                                    double imp3 = (double)list2.get(group * 6 + 2);
                                    double imp4 = (double)list2.get(group * 6 + 3);
                                    double imp5 = (double)list2.get(group * 6 + 4);
                                    double imp6 = (double)list2.get(group * 6 + 5);
                                    if (imp1 > 10.0 && imp2 > 10.0 && imp3 > 10.0 && imp4 > 10.0 && imp5 > 10.0 && imp6 > 10.0) {
                                        converted.add((imp2 + imp3 + imp4 + imp5 - 2.0 * imp1 - 2.0 * imp6) / 4.0);
                                        converted.add((imp1 + imp3 - imp5) / 2.0);
                                        converted.add((imp1 + imp5 - imp3) / 2.0);
                                        converted.add((imp6 + imp4 - imp5) / 2.0);
                                        converted.add((imp6 + imp5 - imp4) / 2.0);
                                    } else {
                                        if (this.deviceInfo.isSupportChangePole) {
                                            converted.add(imp6);
                                            converted.add(0.0);
                                            converted.add(0.0);
                                            converted.add(0.0);
                                            converted.add(0.0);
                                            break;
                                        }

                                        converted.add(0.0);
                                        converted.add(0.0);
                                        converted.add(0.0);
                                        converted.add(0.0);
                                        converted.add(0.0);
                                    }
                                }

                                this.currentWeight.imp = ((Double) converted.get(0)).doubleValue();
                                this.currentWeight.imp2 = ((Double) converted.get(1)).doubleValue();
                                this.currentWeight.imp3 = ((Double) converted.get(2)).doubleValue();
                                this.currentWeight.imp4 = ((Double) converted.get(3)).doubleValue();
                                this.currentWeight.imp5 = ((Double) converted.get(4)).doubleValue();
                                this.currentWeight.impendences = converted;
                                list2 = converted;
                            }
                        }
                    }

                    this.currentWeight.impendences = list2;
                    BodyMetrics.calcBodyFat(this.currentWeight, this.userInfo);
                    this.sendAck(packetIndex);
                    this.uploadMeasureStep(ICConstant.ICMeasureStep.ICMeasureStepMeasureOver, this.currentWeight.clone());
                    this.measuring = true;
                    this.lastMeasureState = 0;
                }
            } else {
                this.measuring = false;
                this.decodeContext = packet;
                if (this.timeoutTimer != null) {
                    this.timeoutTimer.cancel();
                    this.timeoutTimer = null;
                }

                int kgDiv = ((Integer) packet.get("kg_division")).intValue();
                int lbDiv = ((Integer) packet.get("lb_division")).intValue();
                int supportHr = ((Integer) packet.get("supportHr")).intValue();
                int supportGravity = ((Integer) packet.get("supportGravity")).intValue();
                int supportBalance = ((Integer) packet.get("supportBanlance")).intValue();
                int supportOTA = ((Integer) packet.get("supportOTA")).intValue();
                int supportOffline = ((Integer) packet.get("supportOffline")).intValue();
                int bfaCalcType = ((Integer) packet.get("calc_type")).intValue();
                int supportUserInfo = ((Integer) packet.get("supportUserInfo")).intValue();
                int userCountMax = ((Integer) packet.get("userCount_max")).intValue();
                int unitSupportKg = ((Integer) packet.get("unit_support_kg")).intValue();
                int unitSupportLb = ((Integer) packet.get("unit_support_lb")).intValue();
                int unitSupportSt = ((Integer) packet.get("unit_support_st")).intValue();
                int unitSupportJin = ((Integer) packet.get("unit_support_jin")).intValue();
                int pole = ((Integer) packet.get("pole")).intValue();
                int freqCount = ((Integer) packet.get("freq_count")).intValue();
                int funOpenImp = ((Integer) packet.get("fun_open_imp")).intValue();
                int funOpenBalance = ((Integer) packet.get("fun_open_banlance")).intValue();
                int funOpenHr = ((Integer) packet.get("fun_open_hr")).intValue();
                int funOpenGravity = ((Integer) packet.get("fun_open_gravity")).intValue();
                int battery_type = ((Integer) packet.get("batter_type")).intValue();
                int algType = ((Integer) packet.get("alg_type")).intValue();
                int impProperty = ((Integer) packet.get("imp_property")).intValue();
                int impPrecision = ((Integer) packet.get("imp_precision")).intValue();
                int impCount = ((Integer) packet.get("imp_count")).intValue();
                int algType2 = ((Integer) packet.get("alg_type2")).intValue();
                int poleSupport = ((Integer) packet.get("pole_support")).intValue();
                int battery = ((Integer) packet.get("battery")).intValue();
                this.protocolVersion = (int) packet.get("protocol_ver2");
                int wifiState = ((Integer) packet.get("wifi_test_state")).intValue();
                int soundLanguageCode = (int) packet.get("sound_language_code");
                int soundVolume = (int) packet.get("sound_volume");
                int soundBroadcast = (int) packet.get("sound_broadcast_enable");
                int soundEffects = (int) packet.get("sound_effects_enable");
                ArrayList soundLangList = (ArrayList) packet.get("sound_support_sound_language_list");
                ArrayList supportFuns = (ArrayList) packet.get("support_funs");
                this.deviceInfo.kg_scale_division = kgDiv;
                this.deviceInfo.lb_scale_division = lbDiv;
                this.deviceInfo.isSupportHr = supportHr > 0;
                this.deviceInfo.isSupportBalance = supportBalance > 0;
                this.deviceInfo.isSupportGravity = supportGravity > 0;
                this.deviceInfo.isSupportOTA = supportOTA > 0;
                this.deviceInfo.isSupportOffline = supportOffline > 0;
                this.deviceInfo.bfDataCalcType = bfaCalcType;
                this.deviceInfo.isSupportUserInfo = supportUserInfo > 0;
                this.deviceInfo.maxUserCount = userCountMax;
                this.deviceInfo.isSupportUnitKg = unitSupportKg > 0;
                this.deviceInfo.isSupportUnitLb = unitSupportLb > 0;
                this.deviceInfo.isSupportUnitStLb = unitSupportSt > 0;
                this.deviceInfo.isSupportUnitJin = unitSupportJin > 0;
                int real_pole = pole == 1 ? 8 : 4;
                this.deviceInfo.pole = real_pole;
                this.deviceInfo.impendenceType = freqCount;
                this.deviceInfo.impendenceCount = impCount;
                this.deviceInfo.impendencePrecision = impPrecision;
                this.deviceInfo.isSupportChangePole = poleSupport > 0;
                this.deviceInfo.enableMeasureBalance = funOpenBalance > 0;
                this.deviceInfo.enableMeasureImpendence = funOpenImp > 0;
                this.deviceInfo.enableMeasureGravity = funOpenGravity > 0;
                this.deviceInfo.enableMeasureHr = funOpenHr > 0;
                this.deviceInfo.batteryType = battery_type;
                this.deviceInfo.bfaType = algType == 0 ? ICConstant.ICBFAType.ICBFATypeUnknown : ICConstant.ICBFAType.valueOf(algType);
                this.deviceInfo.bfaType2 = algType2 == 0 ? ICConstant.ICBFAType.ICBFATypeUnknown : ICConstant.ICBFAType.valueOf(algType2);
                this.deviceInfo.impendenceProperty = impProperty;
                ICScaleSoundSettingData soundSettings = new ICScaleSoundSettingData();
                soundSettings.soundLanguageCode = soundLanguageCode;
                soundSettings.soundVolume = soundVolume;
                soundSettings.soundBroadcastOn = soundBroadcast == 1;
                soundSettings.soundEffectsOn = soundEffects == 1;
                if (soundLangList == null) {
                    soundSettings.listSoundSupportLanguage = new ArrayList();
                } else {
                    soundSettings.listSoundSupportLanguage = soundLangList;
                }
                this.deviceInfo.icScaleSoundSettingData = soundSettings;
                this.sendAck(packetIndex);

                if (supportFuns != null && supportFuns.contains(ICConstant.ICDeviceFunction.ICDeviceFunctionWiFi.getValue())) {
                    this.wifiSupported = true;
                }

                this.syncUnitAndUsers();
                if (!this.connectedNotified) {
                    this.connectedNotified = true;
                    this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
                }

                if (!this.userInfoPending && this.deviceInfoPending) {
                    this.deviceInfoPending = false;
                    ICScaleDeviceInfo deeplyCopy = this.deviceInfo.clone();
                    this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDeviceInfo, deeplyCopy);
                }

                if (battery_type == 1 || battery_type == 2) {
                    HashMap batteryMap = new HashMap();
                    batteryMap.put("battery", battery);
                    batteryMap.put("type", 11);
                    this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, batteryMap);
                }
            }
        }

        if ((list.size() == 0)) {
            Logger.error(this.device.getMacAddr(), "decode failed:%s", DataFormatter.toHex(data.data));
        }
    }

    public final void uploadMeasureStep(ICConstant.ICMeasureStep step, Object stepData) {
        MeasureStepData measureStepData = new MeasureStepData();
        measureStepData.step = step;
        measureStepData.data = stepData;
        this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadDataEx, measureStepData);
    }

    public final void sendAck(int replyIndex) {
        HashMap<String, Object> ackMap = new HashMap<>();
        ackMap.put("reply_package_index", replyIndex);
        ackMap.put("state", 0);
        ackMap.put("package_index", this.packageIndex);
        ackMap.put("unit", this.userInfo.weightUnit.getValue());
        if (++this.packageIndex > 255) {
            this.packageIndex = 0;
        }
        List buffers = this.protocolCodec.encodeData(ackMap, 176);
        if (buffers != null && buffers.size() > 0) {
            this.enqueueWrite(buffers);
        }
    }

    public final int getDeviceType() {
        BleNotifyData config = this.bleData;
        if (config.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect) {
            return config.deviceFlag | 32;
        }
        return config.deviceFlag | 160;
    }

    public final void sendUserList() {
        List<ICUserInfo> userList = this.userInfoList;
        ArrayList arrayList = new ArrayList();
        Iterator<ICUserInfo> iterator = userList.iterator();
        while (iterator.hasNext()) {
            ICUserInfo userInfo = iterator.next();
            HashMap userMap = new HashMap();
            userMap.put("user_index", userInfo.userIndex);
            userMap.put("userId", userInfo.userId);
            userMap.put("height", userInfo.height);
            userMap.put("weight", userInfo.weight);
            userMap.put("nickname", userInfo.nickName);
            userMap.put("peopleType", userInfo.peopleType.ordinal());
            userMap.put("target_weight", userInfo.targetWeight);
            int sexVal = 0;
            if (userInfo.sex.ordinal() == 1) {
                sexVal = 1;
            }
            userMap.put("sex", sexVal);
            userMap.put("age", userInfo.age);
            int funImp = 0;
            if (userInfo.enableMeasureImpendence) {
                funImp = 1;
            }
            userMap.put("fun_open_imp", funImp);
            int funBal = 0;
            if (userInfo.enableMeasureBalance) {
                funBal = 1;
            }
            userMap.put("fun_open_banlance", funBal);
            int funHr = 0;
            if (userInfo.enableMeasureHr) {
                funHr = 1;
            }
            userMap.put("fun_open_hr", funHr);
            int funGrav = 0;
            if (userInfo.enableMeasureGravity) {
                funGrav = 1;
            }
            userMap.put("fun_open_gravity", funGrav);
            arrayList.add(userMap);
        }
        int deviceType = this.getDeviceType();
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("users", arrayList);
        dataMap.put("protocol_ver", 0);
        dataMap.put("package_index", packageIndex);
        dataMap.put("unit", this.userInfo.weightUnit.getValue());
        ++packageIndex;
        if (packageIndex > 255) {
            packageIndex = 0;
        }
        int cmd = deviceType == 43 ? 180 : 178;
        if (deviceType == 40) {
            int ver = this.protocolVersion;
            if (ver != -1 ? ver == 1 : this.bleData.protocolVersion == 1) {
                cmd = 187;
            }
        }
        List buffers = this.protocolCodec.encodeData(dataMap, cmd);
        if (buffers != null && buffers.size() > 0) {
            this.enqueueWrite(buffers);
        }
    }

    @Override
    public final void onSettingPublish(Integer settingId, ICSettingPublishEvent.ICSettingPublishCode code, Object params) {
        if (!this.ready) {
            this.postSettingResult(settingId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFailed);
            return;
        }
        BleNotifyData config = bleData;
        if (config.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            postSettingResult(settingId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit) {
            ICConstant.ICWeightUnit unit = (ICConstant.ICWeightUnit) params;
            userInfo.weightUnit = unit;
            this.weightUnit = unit;
            int index = this.sendUnitAndLang(unit, this.userInfo.lang);
            this.replyCallbacks.put("EVE_ID:" + index, settingId);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleConfigWifi) {
            if (config.model != 11) {
                postSettingResult(settingId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
                return;
            }
            HashMap paramsMap = (HashMap) params;
            String ssid = paramsMap.get("ssid").toString();
            String pwd = paramsMap.get("password").toString();
            ICConstant.ICConfigWifiMode wifiMode = (ICConstant.ICConfigWifiMode) paramsMap.get("mode");
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("device_type", this.getDeviceType());
            dataMap.put("ssid", ssid);
            dataMap.put("password", pwd);
            dataMap.put("mode", wifiMode.ordinal());
            dataMap.put("package_index", packageIndex);
            dataMap.put("unit", this.userInfo.weightUnit.getValue());
            ++packageIndex;
            if (packageIndex > 255) {
                packageIndex = 0;
            }
            // Without the WiFi function flag only the default mode is sent
            boolean shouldSend;
            int cmd = 181;
            if (wifiSupported) {
                cmd = 185;
                shouldSend = true;
            } else {
                shouldSend = wifiMode == ICConstant.ICConfigWifiMode.ICConfigWifiModeDefault;
            }
            if (shouldSend) {
                List buffers = this.protocolCodec.encodeData(dataMap, cmd);
                if (buffers != null && buffers.size() > 0) {
                    this.enqueueWrite(buffers);
                }
            }
            this.postSettingResult(settingId, shouldSend ? ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess
                    : ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleServerUrl) {
            String urlObj = ((HashMap) params).get("server").toString();
            int devType = this.getDeviceType();
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("device_type", devType);
            dataMap.put("url", urlObj);
            int cmd = 181;
            if (devType == 43) {
                dataMap.put("package_index", packageIndex);
                dataMap.put("unit", this.userInfo.weightUnit.getValue());
                ++packageIndex;
                if (packageIndex > 255) {
                    packageIndex = 0;
                }
                cmd = 183;
            }
            List buffers = this.protocolCodec.encodeData(dataMap, cmd);
            if (buffers != null && buffers.size() > 0) {
                this.enqueueWrite(buffers);
            }
            this.postSettingResult(settingId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleSoundSetting) {
            ICScaleSoundSettingData soundData = (ICScaleSoundSettingData) params;
            HashMap<String, Object> dataMap = new HashMap<>();
            int deviceType = this.getDeviceType();
            dataMap.put("device_type", deviceType);
            dataMap.put("language_code", Integer.valueOf(soundData.soundLanguageCode));
            dataMap.put("volume", Integer.valueOf(soundData.soundVolume));
            dataMap.put("broadcast_enable", soundData.soundBroadcastOn ? 1 : 0);
            dataMap.put("effects_enable", soundData.soundEffectsOn ? 1 : 0);
            dataMap.put("package_index", Integer.valueOf(packageIndex));
            dataMap.put("unit", this.userInfo.weightUnit.getValue());
            ++packageIndex;
            if (packageIndex > 255) {
                packageIndex = 0;
            }
            List buffers = this.protocolCodec.encodeData(dataMap, 183);
            this.enqueueWrite(buffers);
            this.postSettingResult(settingId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else if (code == ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetScaleUIItem) {
            List itemsList = (List) ((HashMap) params).get("items");
            HashMap<String, Object> dataMap = new HashMap<>();
            int deviceType = this.getDeviceType();
            dataMap.put("device_type", deviceType);
            dataMap.put("items", itemsList);
            dataMap.put("package_index", Integer.valueOf(packageIndex));
            dataMap.put("unit", this.userInfo.weightUnit.getValue());
            ++packageIndex;
            if (packageIndex > 255) {
                packageIndex = 0;
            }
            List buffers = this.protocolCodec.encodeData(dataMap, 182);
            if (buffers != null && buffers.size() > 0) {
                this.enqueueWrite(buffers);
            }
            this.postSettingResult(settingId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
        } else {
            postSettingResult(settingId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
        }
    }

    @Override
    public final void onNotifyStateChanged(String characteristicUuid, BleCharacteristic characteristic, Exception error) {
        if (!characteristicUuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) return;
        if (characteristic.uuid.equalsIgnoreCase("0000FFB3-0000-1000-8000-00805F9B34FB")) {
            if (error != null) {
                this.disconnect();
                return;
            }
            // Create timeout timer with 3000ms
            this.timeoutTimer = new CountdownTimer(3000, new CountdownTimer.TimerCallback() {
                @Override
                public final void onTimeout() {
                    CountdownTimer timer = WeightGeneralScaleDevice.this.timeoutTimer;
                    if (timer != null) {
                        timer.cancel();
                        WeightGeneralScaleDevice.this.timeoutTimer = null;
                    }
                    WeightGeneralScaleDevice.this.disconnect();
                }
            });
            this.ready = true;
            this.setNotify("0000FFB0-0000-1000-8000-00805F9B34FB",
                    "0000FFB2-0000-1000-8000-00805F9B34FB", true);
        } else if (characteristic.uuid.equalsIgnoreCase("0000FFB2-0000-1000-8000-00805F9B34FB")) {
            Logger.debug(this.device.macAddr, "notify enabled");
            this.notifyEnabled = true;
            this.syncUnitAndUsers();
        }
    }

    @Override
    public final void onUserInfoChanged(ICUserInfo user, ICUserInfo previousUser) {
        this.weightUnit = user.weightUnit;
        if (!this.ready) return;
        this.sendUnitAndLang(this.weightUnit, user.lang);
    }

    @Override
    public final void onUserListChanged() {
        if (!this.ready) {
            return;
        }
        if (this.deviceInfo.isSupportUserInfo) {
            this.sendUserList();
        }
    }

    @Override
    public final void onCharacteristicsDiscovered(String serviceUuid, ArrayList characteristics, Exception error) {
        if (error != null) {
            this.disconnect();
            return;
        }
        if (serviceUuid.equalsIgnoreCase("0000180A-0000-1000-8000-00805F9B34FB")) {
            for (BleCharacteristic c : (ArrayList<BleCharacteristic>) characteristics) {
                this.characteristicUuids.add(c.uuid);
            }
            this.readCharacteristic("0000180A-0000-1000-8000-00805F9B34FB", this.characteristicUuids.get(this.characteristicIndex));
            ++this.characteristicIndex;
        } else if (serviceUuid.equalsIgnoreCase("0000FFB0-0000-1000-8000-00805F9B34FB")) {
            for (BleCharacteristic c : (ArrayList<BleCharacteristic>) characteristics) {
                if (c.uuid.equalsIgnoreCase("0000FFB1-0000-1000-8000-00805F9B34FB") && (c.properties.intValue()
                        & ICBleUBaseModel.ICBleCharacteristicProperty.ICBleCharacteristicPropertyWriteWithoutResponse.getValue())
                        == 1) {
                    this.useWriteWithResponse = false;
                    break;
                }
            }
            this.setNotify("0000FFB0-0000-1000-8000-00805F9B34FB", "0000FFB3-0000-1000-8000-00805F9B34FB", true);
        }
    }

    @Override
    public final void onServicesDiscovered(Exception error, List services) {
        if (error != null) {
            this.disconnect();
            return;
        }
        if (services.contains("0000180A-0000-1000-8000-00805F9B34FB")
                || services.contains("0000180A-0000-1000-8000-00805F9B34FB".toLowerCase())) {
            this.userInfoPending = false;
            this.discoverCharacteristics("0000180A-0000-1000-8000-00805F9B34FB");
        } else {
            this.discoverCharacteristics("0000FFB0-0000-1000-8000-00805F9B34FB");
        }
    }

    public final void syncUnitAndUsers() {
        if (!this.notifyEnabled) {
            Logger.debug(this.device.macAddr, "wait notify enable");
            return;
        }
        ICUserInfo user = this.userInfo;
        this.sendUnitAndLang(user.weightUnit, user.lang);
        if (this.deviceInfo.isSupportUserInfo) {
            this.sendUserList();
        }
    }

    public final int sendUnitAndLang(ICConstant.ICWeightUnit weightUnit, int lang) {
        int now = (int) (System.currentTimeMillis() / 1000L);
        int utcOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        HashMap<String, Object> dataMap = new HashMap<>();
        int sentIndex = this.packageIndex;
        dataMap.put("package_index", sentIndex);
        dataMap.put("unit", weightUnit.getValue());
        ++this.packageIndex;
        if (this.packageIndex > 255) {
            this.packageIndex = 0;
        }

        ICUserInfo user = this.userInfo;
        dataMap.put("time", now);
        dataMap.put("utc_offset", utcOffset);
        dataMap.put("user_index", user.userIndex);
        dataMap.put("height", user.height);
        dataMap.put("weight", user.weight);
        dataMap.put("sex", user.sex.ordinal() == 1 ? 1 : 0);
        dataMap.put("age", user.age);
        dataMap.put("target_weight", user.targetWeight);
        dataMap.put("userId", user.userId);
        dataMap.put("nickname", user.nickName);
        dataMap.put("peopleType", user.peopleType.ordinal());
        dataMap.put("fun_open_imp", user.enableMeasureImpendence ? 1 : 0);
        dataMap.put("fun_open_banlance", user.enableMeasureBalance ? 1 : 0);
        dataMap.put("fun_open_hr", user.enableMeasureHr ? 1 : 0);
        dataMap.put("fun_open_gravity", user.enableMeasureGravity ? 1 : 0);
        dataMap.put("lang", lang);
        int deviceType = this.getDeviceType();
        int cmd = deviceType == 43 ? 184 : 177;
        if (deviceType == 40) {
            int ver = this.protocolVersion;
            if (ver != -1 ? ver == 1 : this.bleData.protocolVersion == 1) {
                cmd = 186;
            }
        }

        List buffers = this.protocolCodec.encodeData(dataMap, cmd);
        if (buffers != null && buffers.size() > 0) {
            this.enqueueWrite(buffers);
        }

        return sentIndex;
    }

    @Override
    public final void release() {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
        super.release();
    }

    @Override
    public final void onStart() {
        this.wifiSupported = false;
        this.protocolVersion = -1;
        this.notifyEnabled = false;
        this.userInfoPending = true;
        this.lastHistoryTime = -1;
        this.lastPackageIndex = -1;
        this.ready = false;
        this.measuring = false;
        this.connectedNotified = false;
        this.useWriteWithResponse = true;
        this.deviceInfoPending = true;
        this.writing = false;
        this.writeQueue = new ArrayList<>();
        this.writeIndex = 0;
        this.packageIndex = 0;
        this.lastMeasureState = -1;
        this.weightUnit = this.userInfo.weightUnit;
        this.replyCallbacks = new HashMap<>();
        this.characteristicUuids = new ArrayList<>();
        this.characteristicIndex = 0;
        this.deviceInfo = new ICScaleDeviceInfo();
        this.protocolCodec = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerWeightGeneral);
        this.secondaryCodec = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerWeightGeneral);
        this.connect();
    }

    @Override
    public final void onPause() {
        this.release();
    }

    @Override
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception error) {
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            this.discoverServices();
        } else {
            this.measuring = false;
            this.release();
            this.postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }
}
