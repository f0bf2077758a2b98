/*
 * Drives a body-composition scale over service 6E400001 with notifications on 6E400003 and writes
 * on 6E400002. Once notifications are confirmed, it marks itself ready, pauses, sends a hand-built
 * user-info frame and posts Connected. Outgoing groups are queued and written one packet at a
 * time, and each group leaves the queue when its last write completes. An incoming chunk starting
 * with 0x02 'H' opens a frame whose length comes from its header. Later chunks are appended until
 * that length is reached. The frame is then parsed into a comma-separated string and posted, and a
 * 2000 countdown starts whose TimeoutCallback disconnects the device.
 */
package app.scale;

import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import app.common.CountdownTimer;
import log.Logger;
import app.device.BaseBleDevice;
import ble.BleCharacteristic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BodyFatScaleHandler extends BaseBleDevice {
    /**
     * Write groups waiting to go out; the head group is removed as soon as the write of its last
     * packet completes.
     */
    public ArrayList<PendingWrite> pendingPackets;
    public Integer packetIndex;
    public boolean writing;
    /**
     * Set once notifications on 6E400003 are confirmed; before that, sendPackets writes without
     * response and does not start the queued flow.
     */
    public boolean ready;

    /**
     * Restarted after every complete frame; when it fires, the device is disconnected.
     */
    public CountdownTimer timer;

    /**
     * State for one incoming frame: totalLength is the byte count taken from the header, 0 when no
     * frame is open, and receivedLength counts the bytes copied so far.
     */
    public byte[] receiveBuffer;
    public int totalLength;
    public int receivedLength;

    @Override
    public final void onStart() {
        // Queue and frame state are reset before connect() so the first callbacks start clean.
        ready = false;
        writing = false;
        pendingPackets = new ArrayList<>();
        packetIndex = 0;

        receiveBuffer = new byte[280];
        totalLength = 0;
        receivedLength = 0;

        connect();
    }

    @Override
    public final void onPause() {
        cleanUp();
    }

    @Override
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception e) {
        // Any state other than connected releases resources and reports the disconnect; the
        // connect error is not checked.
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
        } else {
            cleanUp();
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override
    public final void onCharacteristicsDiscovered(String serverId, ArrayList characteristicList, Exception error) {
        // Notifications are enabled whatever service id is reported.
        setNotify("6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400003-B5A3-F393-E0A9-E50E24DCCA9E", true);
    }

    @Override
    public final void onServicesDiscovered(Exception error, List characteristicList) {
        discoverCharacteristics("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    }

    @Override
    public final void onNotifyStateChanged(String s, BleCharacteristic bleCharacteristic, Exception e) {
        // Only confirmation for 6E400003 on 6E400001 starts the session.
        if (s.equalsIgnoreCase("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")
                && bleCharacteristic.uuid.equalsIgnoreCase("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")) {
            ready = true;
            {
                try {
                    // Blocks the callback thread for 160 ms before the first write; an interrupt
                    // is only printed and the user info is still sent.
                    Thread.sleep(200 - 40);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            sendUserInfo();
            // Connected is posted right after the user info is queued, without waiting for any
            // reply.
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    @Override
    public final void onUserInfoChanged(ICUserInfo oldUserInfo, ICUserInfo newUserInfo) {
        sendUserInfo();
    }

    /**
     * Builds one 12-byte frame: a 0x02 'H' header, fixed bytes, sex (1 for male, else 0), age,
     * height times 10 in two big-endian bytes, a checksum and a trailing 3. Only the low 16 bits
     * of height times 10 are sent; height 170 gives 1700, sent as 0x06 0xA4.
     */
    public final void sendUserInfo() {
        int height = userInfo.height * 10;
        byte[] packet = new byte[12];
        packet[0] = 0x02;
        packet[1] = 'H';
        packet[2] = 0x10;
        packet[3] = 10;
        packet[4] = 'H';
        packet[5] = 'C';
        packet[6] = (byte) (userInfo.sex == ICConstant.ICSexType.ICSexTypeMale ? 1 : 0);
        packet[7] = userInfo.age.byteValue();
        packet[8] = (byte) ((height & 0xFF00) >> 8);
        packet[9] = (byte) (height & 0xff);
        packet[10] = 0x00;
        packet[11] = 3;
        // checksum over bytes 1..9, reduced to 6 bits and offset by 10
        for (int index = 1; index < 10; index++) {
            packet[10] += packet[index];
        }
        // The byte sum wraps modulo 256. For a male aged 30 and 170 tall,
        // 72+16+10+72+67+1+30+6+164 wraps to 182. 182 & 0x3f is 54, and adding 10 gives 64, so the
        // result always lies between 10 and 73.
        packet[10] = (byte) ((packet[10] & 0x3f) + 10);
        ArrayList<byte[]> packetList = new ArrayList<>();
        packetList.add(packet);
        sendPackets(packetList);
    }

    /**
     * Queues a group and, when ready and idle with an empty queue, writes its first packet with
     * response; later packets follow from onWriteComplete. An empty group is logged and dropped.
     */
    private void sendPackets(List<byte[]> packets) {
        PendingWrite pendingWrite = new PendingWrite();
        pendingWrite.requestId = 0;
        pendingWrite.packets = packets;
        if (pendingWrite.packets.size() == 0) {
            Logger.error(device.macAddr, "write data is empty");
            return;
        }
        Integer size = pendingPackets.size();
        pendingPackets.add(pendingWrite);

        if (ready && !writing && size == 0) {
            packetIndex = 0;
            List<byte[]> value = pendingPackets.get(0).packets;

            writing = true;
            writeData(value.get(packetIndex), "6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        } else if (!ready) {
            List<byte[]> pds = pendingPackets.get(0).packets;

            writeData(pds.get(0), "6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
        }
    }

    @Override
    public final void onDataReceived(byte[] value, String serverId, BleCharacteristic characteristic, Exception error) {
        String cid = characteristic.uuid;

        // A chunk of at least 4 bytes starting with 0x02 'H' opens a new frame and discards any
        // partial one.
        if (value.length >= 4 && value[0] == 0x02 && value[1] == 'H') {
            // total length is split over two 6-bit fields, each offset by 10
            totalLength = ((value[2] - 10) & 0x3f) + (((value[3] - 10) & 0x3f) << 6) + 4;
            receiveBuffer = new byte[248];
            receivedLength = 0;
            // A first chunk that would not fit the buffer closes the frame at once.
            if (value.length > receiveBuffer.length) {
                totalLength = 0;
                Logger.error(device.macAddr, "packet length error");
                return;
            }
            System.arraycopy(value, 0, receiveBuffer, 0, value.length);
            receivedLength += value.length;
            Logger.debug(BodyFatScaleHandler.class.getSimpleName(), "readlen=" + receivedLength + ", all_len=" + totalLength);
        } else if (totalLength > 100) {
            // Overflowing the buffer drops the whole frame.
            if (receivedLength + value.length > receiveBuffer.length) {
                totalLength = 0;
                receivedLength = 0;
                Logger.error(device.macAddr, "packet length error");
                return;
            }
            System.arraycopy(value, 0, receiveBuffer, receivedLength, value.length);
            receivedLength += value.length;
            Logger.debug(BodyFatScaleHandler.class.getSimpleName(), "readlen=" + receivedLength + ", all_len=" + totalLength);

            if (receivedLength >= totalLength) {
                //处理数据
                ICStreamBuffer buffer = ICStreamBuffer.wrap(receiveBuffer);
                buffer.bigEndian = true;

                // Parsing reads a fixed 98 bytes, all big-endian: 6 skipped, four 16-bit values,
                // two single bytes and then 41 16-bit values.
                buffer.skip(6);
                // The first factor is cut to a whole number; the others keep one decimal place.
                int sportFactor = (int) (buffer.readUnsignedShort() / 10.0);
                double metabolicFactor = buffer.readUnsignedShort() / 10.0;
                double skeletalMuscleFactor = buffer.readUnsignedShort() / 10.0;
                double protienFactor = buffer.readUnsignedShort() / 10.0;
                // Two unsigned bytes combine as first * 10 + second, so 3 and 5 give 35.
                double time = buffer.readUnsignedByte() * 10 + buffer.readUnsignedByte();
                StringBuffer ss = new StringBuffer();

                ss.append(sportFactor + ",");
                ss.append(metabolicFactor + ",");
                // The sex ordinal and age come from local userInfo, not from the frame.
                ss.append(userInfo.sex.ordinal() + ",");
                ss.append(userInfo.age + ",");

                ss.append(skeletalMuscleFactor + ",");
                ss.append(protienFactor + ",");
                ss.append(time + ",");

                List<Double> dataList = new ArrayList<>();
                // Each value is scaled by its index: 16 to 20 divide by 1000, 3 by 100 and all
                // others by 10. A raw 1234 becomes 1.234, 12.34 or 123.4.
                for (int index = 0; index < 41; index++) {
                    int v = buffer.readUnsignedShort();
                    double data;
                    if (index == 16 || index == 17 || index == 18 || index == 19 || index == 20) {
                        data = v / 1000.0;
                    } else if (index == 3) {
                        data = v / 100.0;
                    } else {
                        data = v / 10.0;
                    }

                    dataList.add(data);
                }

                // Only indices 31 to 40 go into the upload string; the other parsed values are not
                // sent.
                double a1 = dataList.get(31);
                double a2 = dataList.get(32);
                double a3 = dataList.get(33);
                double a4 = dataList.get(34);
                double a5 = dataList.get(35);
                double i1 = dataList.get(36);
                double i2 = dataList.get(37);
                double i3 = dataList.get(38);
                double i4 = dataList.get(39);
                double i5 = dataList.get(40);

                ss.append(a1 + ",");
                ss.append(a2 + ",");
                ss.append(a3 + ",");
                ss.append(a4 + ",");
                ss.append(a5 + ",");
                ss.append(i1 + ",");
                ss.append(i2 + ",");
                ss.append(i3 + ",");
                ss.append(i4 + ",");
                ss.append(i5 + ",");
                Logger.debug(BodyFatScaleHandler.class.getSimpleName(), "upload data: " + ss.toString());
                HashMap<String, Object> map = new HashMap<>();
                map.put("data", ss.toString());
                // The map carries the string, with a comma after every field, and the type 1024 *
                // 1024, which is 1048576.
                map.put("type", 1024 * 1024);
                // Frame state is reset before posting so the next header starts a new frame.
                totalLength = 0;
                receivedLength = 0;
                receiveBuffer = new byte[248];
                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, map);
                // Any running countdown is cancelled first so only one timeout is pending; each
                // new frame pushes the disconnect back.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                timer = new CountdownTimer(2000, new TimeoutCallback(this));
                timer.start();
            }
        }

    }

    @Override
    public final void onWriteComplete(String uuid, BleCharacteristic characteristic, Exception error) {
        // Moves the queue on after each write; write errors are not checked. With groups A and B
        // of one packet each, A's write completes and the index becomes 1, past A's end. A is
        // removed and B's packet 0 is written.
        if (pendingPackets.size() == 0) {
            packetIndex = 0;
            writing = false;
            return;
        }
        packetIndex = Integer.valueOf(packetIndex + 1);
        writing = false;
        PendingWrite nextData = pendingPackets.get(0);
        List<byte[]> value = nextData.packets;
        if (packetIndex >= value.size()) {
            packetIndex = 0;
            pendingPackets.remove(0);
            if (pendingPackets.size() != 0) {
                nextData = pendingPackets.get(0);
                value = nextData.packets;
            } else {
                value = null;
            }
        }

        if (value != null) {

            writing = true;
            writeData(value.get(packetIndex), "6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);

        }
    }

    @Override
    public final void release() {
        // The countdown is cancelled before the base release so its callback cannot disconnect a
        // released device.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.release();
    }
}
