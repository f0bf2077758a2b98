/*
 * Drives a body-fat scale over BLE service FFF0. After connecting it discovers services and
 * characteristics, enables notifications on FFF1, then queues user-info and time-sync frames for
 * FFF2. Outgoing frames carry a trailing XOR byte from buildFrame and pass through pendingWrites
 * one at a time: enqueueWrite starts the first write and onWriteComplete sends each next one.
 * Incoming frames that begin with 0xDB are split by a type byte into live weight, history and
 * state packets, and each is posted as an upload event. Live readings share weightData,
 * stabilizing and stableTimer across packets, so repeated readings are posted once; a state-1
 * reading arms a timer that a later state-2 or unstable packet cancels.
 */
package app.scale;

import ble.BleCharacteristic;
import app.common.BodyMetrics;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import log.Logger;
import app.device.BaseBleDevice;
import app.util.StringHelper;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import com.example.mylibrary.ImpedanceCalculator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// WLA-03 BFA scale (0xDB frame protocol)
public final class BfaScaleDevice extends BaseBleDevice {

    /**
     * Last live reading; each new packet's weight is compared with it to decide whether to post.
     * Unstable packets replace it with a new object.
     */
    public ICWeightData weightData;
    /**
     * Set after a state-2 reading is posted. Cleared when the weight moves more than 0.05 kg or an
     * unstable packet brings a new weight; while it stays set, state-1 packets post nothing.
     */
    public boolean stabilizing;
    /**
     * Armed by state-1 readings with a copy marked stabilized; cancelled by state-2 and unstable
     * packets and on disconnect.
     */
    public CountdownTimer stableTimer; // nullable
    /**
     * Write queue whose head entry is the one being sent. It is created in onStart, so writes must
     * not be queued before onStart runs.
     */
    public ArrayList<PendingWrite> pendingWrites;
    /**
     * Index of the packet being sent within the head entry's packets.
     */
    public Integer writeIndex;
    /**
     * True while a write is awaiting onWriteComplete; while it is set, enqueueWrite only appends.
     */
    public boolean writing;

    // appends an XOR checksum of the payload
    public static byte[] buildFrame(byte[] payload) {
        // XORs every payload byte, then copies the payload and appends the result. For payload 01
        // 02 03 the checksum is 1^2^3 = 0, giving 01 02 03 00.
        ICStreamBuffer r = ICStreamBuffer.wrap(payload);
        r.bigEndian = false;
        int crc = 0;
        for (int i = 0; i < payload.length; i++) crc ^= r.readUnsignedByte();
        ICStreamBuffer w = ICStreamBuffer.allocate(32);
        r.bigEndian = false;
        w.writeBytes(payload);
        w.writeByte((byte) crc);
        return w.toByteArray();
    }

    @Override
    public final void stop() {
        // Turns off notifications on FFF1 before the base class stops the device.
        setNotify("0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF1-0000-1000-8000-00805F9B34FB", false);
        super.stop();
    }

    public final void enqueueWrite(byte[] data) {
        // Each call queues a single packet that holds the whole frame.
        ArrayList<byte[]> chunks = new ArrayList<>();
        chunks.add(data);
        PendingWrite pw = new PendingWrite();
        pw.index = 0;
        pw.packets = chunks;
        if (chunks.size() == 0) return;
        // Queue size before adding. When it is nonzero, a write is already under way and
        // onWriteComplete reaches the new entry in turn.
        Integer odd = pendingWrites.size();
        pendingWrites.add(pw);
        // Start sending only when idle and the queue was empty; otherwise the entry just waits.
        if (writing || odd != 0) return;
        writeIndex = 0;
        List<byte[]> q = pendingWrites.get(0).packets;
        writing = true;
        // Written with response on FFF2; onWriteComplete then moves on through the queue.
        writeData(q.get(writeIndex), "0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF2-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
    }

    public final void sendTimeSync() {
        // The frame is 0xBD 0x05 0x01, then the current time as four bytes, then the XOR byte
        // added by buildFrame.
        ICStreamBuffer w = ICStreamBuffer.allocate(32);
        w.bigEndian = false;
        w.writeByte((byte) 0xBD); w.writeByte((byte) 0x05); w.writeByte((byte) 0x01);
        // Seconds since the Unix epoch, truncated to int.
        int time = (int) (System.currentTimeMillis() / 1000L);
        // not enough room for 4 bytes: send as is unless the buffer may grow
        if (w.position.intValue() + 4 >= w.capacity.intValue()) {
            if (!w.growable) {
                enqueueWrite(buildFrame(w.toByteArray()));
                return;
            }
            w.expand(128);
        }
        // little-endian: reverse the byte order before writing
        if (!w.bigEndian) {
            int high = DataFormatter.swapBytes((~0xffff & time) >> 16);
            time = DataFormatter.swapBytes(time & 0xffff) << 16 | high;
        }
        // These four bytes go into data directly, most significant first. After the reversal
        // above, a time of 0x11223344 lands as 44 33 22 11.
        w.data[w.position.intValue()] = (byte) ((~0xffffff & time) >> 24);
        w.data[w.position.intValue() + 1] = (byte) ((0xff0000 & time) >> 16);
        w.data[w.position.intValue() + 2] = (byte) ((0xff00 & time) >> 8);
        w.data[w.position.intValue() + 3] = (byte) (time & 0xff);
        // Writing into data directly bypasses the buffer's write methods, so position and limit
        // are moved on by hand before toByteArray.
        w.position = w.position + 4;
        w.updateLimit();
        enqueueWrite(buildFrame(w.toByteArray()));
    }

    public final void sendUserInfo() {
        // The frame is 0xBD 0x09 0x00, height, age, a sex flag, weight as two bytes and three zero
        // bytes, with the XOR byte appended by buildFrame.
        ICStreamBuffer w = ICStreamBuffer.allocate(32);
        w.bigEndian = false;
        w.writeByte((byte) 0xBD); w.writeByte((byte) 0x09); w.writeByte((byte) 0x00);
        // byteValue keeps the low eight bits, so a height of 180 goes out as 0xB4.
        w.writeByte(userInfo.height.byteValue());
        w.writeByte(userInfo.age.byteValue());
        // 1 for female, 0 for every other sex value.
        w.writeByte((byte)(userInfo.sex == ICConstant.ICSexType.ICSexTypeFemal ? 1 : 0));
        // Weight in hundredths of a kg: 70.5 kg becomes 7050 (0x1B8A). The short cast keeps the
        // low 16 bits, so weights above 655.35 kg wrap.
        w.writeShort((short) (int) (userInfo.weight * 100.0));
        w.writeShort((short) 0);
        w.writeByte((byte) 0);
        enqueueWrite(buildFrame(w.toByteArray()));
    }

    @Override public final void onStart() {
        // The queue and flags are reset before connect, so callbacks from the new connection find
        // them ready.
        pendingWrites = new ArrayList<>();
        writing = false;
        stabilizing = false;
        connect();
    }
    @Override public final void onStop() { cleanUp(); }

    @Override public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception e) {
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            // Connected: go on to service discovery; onServicesDiscovered then asks for FFF0's
            // characteristics.
            discoverServices();
        } else {
            // Any other state ends the session. A pending stability timer is cancelled so it
            // cannot fire afterwards, then state is cleaned up and Disconnected is posted.
            if (stableTimer != null) { stableTimer.cancel(); stableTimer = null; }
            cleanUp();
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
        }
    }

    @Override public final void onCharacteristicsDiscovered(String svc, ArrayList chars, Exception e) {
        // Only service FFF0 is set up; other services are ignored.
        if (svc.equalsIgnoreCase("0000FFF0-0000-1000-8000-00805F9B34FB")) {
            setNotify("0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF1-0000-1000-8000-00805F9B34FB", true);
            try { Thread.sleep(100); } catch (InterruptedException ex) { ex.printStackTrace(); }
            // Each frame is queued twice. The first is written now and the rest follow through
            // onWriteComplete, so Connected is posted while later frames are still waiting.
            sendUserInfo(); sendUserInfo();
            sendTimeSync(); sendTimeSync();
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }
    @Override public final void onServicesDiscovered(Exception e, List errors) {
        // Errors are ignored; discovery always continues with FFF0.
        discoverCharacteristics("0000FFF0-0000-1000-8000-00805F9B34FB");
    }
    @Override public final void onNotifyStateChanged(String svc, BleCharacteristic chr, Exception e) {}

    @Override
    public final void onDataReceived(byte[] value, String svc, BleCharacteristic chr, Exception error) {
        // Only packets from service FFF0 are read.
        if (!svc.equalsIgnoreCase("0000FFF0-0000-1000-8000-00805F9B34FB")) return;
        String uuid = chr.uuid;
        ICStreamBuffer r = ICStreamBuffer.wrap(value);
        r.bigEndian = false;
        // Layout: a 0xDB header, one ignored byte, a type byte, then the type's fields in
        // little-endian order. Any other header drops the packet.
        int header = r.readUnsignedByte();
        if (header != 0xDB) return;
        r.readUnsignedByte();
        int type = r.readUnsignedByte();

        if (type == 0x01) { // Weight packet
            // Weight packet fields are weight in hundredths of a kg, impedance, a 32-bit time and
            // a state byte; a raw weight of 6543 gives 65.43 kg.
            int weight = r.readUnsignedShort();
            int impedance = r.readUnsignedShort();
            int time = r.readInt();
            int state = r.readUnsignedByte();
            float weight_kg = weight / 100.0f;
            Logger.info(device.macAddr, "weight=" + weight + ",adc=" + impedance + ",isStable=" + state);

            if (state == 1) { // measuring
                if (weightData == null) weightData = new ICWeightData();
                // A move of more than 0.05 kg since the last posted reading ends the stabilized
                // phase.
                if (stabilizing && Math.abs(weightData.weight_kg - weight_kg) > 0.05) {
                    stabilizing = false; weightData.isStabilized = false;
                }
                // Nothing is posted while stabilized, or when the weight is within 0.005 kg of the
                // last one and a timer is already armed. Repeated equal readings therefore neither
                // post again nor restart the timer.
                if (!stabilizing && !(Math.abs(weight_kg - weightData.weight_kg) < 0.005 && stableTimer != null)) {
                    weightData.isSupportHR = false;
                    weightData.bfa_type = ICConstant.ICBFAType.ICBFATypeWLA03;
                    weightData.kg_scale_division = 0;
                    weightData.lb_scale_division = 4;
                    weightData.electrode = 4;
                    weightData.precision_kg = 2;
                    weightData.precision_st_lb = 1;
                    weightData.precision_lb = 1;
                    // Hundredths of a kg to grams: 6543 becomes 65430 g.
                    weightData.weight_g = weight * 10;
                    weightData.weight_kg = weight_kg;
                    // Pounds to one decimal, then whole stones and the pound remainder: 154.3 lb
                    // gives 11 st and about 0.3 lb.
                    weightData.weight_lb = DataFormatter.kgToLb(weight_kg, 1);
                    weightData.weight_st = (int)(weightData.weight_lb / 14.0);
                    weightData.weight_st_lb = weightData.weight_lb - weightData.weight_st * 14;
                    weightData.isStabilized = false;
                    weightData.imp = 0;
                    weightData.time = time;
                    // Posts a clone rather than the shared object; a second clone, marked
                    // stabilized, is handed to the timer task below.
                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                    ICWeightData clone = weightData.clone();
                    clone.isStabilized = true;
                    CenterFinishTask task = new CenterFinishTask(this, clone);
                    // Any earlier timer is replaced, so only the latest reading is held by the
                    // 10000 countdown.
                    if (stableTimer != null) { stableTimer.cancel(); stableTimer = null; }
                    stableTimer = new CountdownTimer(10000, task);
                    stableTimer.start();
                }
            } else if (state == 2) { // stabilized with impedance
                if (weightData == null) weightData = new ICWeightData();
                if (stabilizing && Math.abs(weightData.weight_kg - weight_kg) > 0.05) {
                    stabilizing = false; weightData.isStabilized = false;
                }
                // Unlike the check above, this one resets on a move of more than 0.05 kg even when
                // not stabilizing.
                if (Math.abs(weightData.weight_kg - weight_kg) > 0.05) {
                    stabilizing = false; weightData.isStabilized = false;
                }
                // Skips a repeat of an already stabilized reading within 0.005 kg, so each stable
                // weight is posted once.
                if (!stabilizing && !(Math.abs(weight_kg - weightData.weight_kg) < 0.005 && weightData.isStabilized)) {
                    // A stable packet supersedes the timer armed by state-1 readings.
                    if (stableTimer != null) { stableTimer.cancel(); stableTimer = null; }
                    weightData.isSupportHR = false;
                    weightData.bfa_type = ICConstant.ICBFAType.ICBFATypeWLA03;
                    weightData.kg_scale_division = 0;
                    weightData.lb_scale_division = 4;
                    weightData.electrode = 4;
                    weightData.precision_kg = 2;
                    weightData.precision_st_lb = 1;
                    weightData.precision_lb = 1;
                    weightData.weight_g = weight * 10;
                    weightData.weight_kg = weight_kg;
                    weightData.weight_lb = DataFormatter.kgToLb(weight_kg, 1);
                    weightData.weight_st = (int)(weightData.weight_lb / 14.0);
                    weightData.weight_st_lb = weightData.weight_lb - weightData.weight_st * 14;
                    weightData.imp = impedance;
                    weightData.time = time;
                    weightData.isStabilized = true;
                    // From here on, state-1 packets post nothing until the weight moves by more
                    // than 0.05 kg.
                    stabilizing = true;
                    // Body metrics run only with nonzero impedance. Values of 1500 or more are
                    // passed to ImpedanceCalculator.calcImpedance as impedance minus 1000, so 1800 gives 800.
                    if (impedance != 0) {
                        weightData.imp = impedance;
                        if (impedance >= 1500) {
                            double base = weightData.weight_kg;
                            weightData.imp = ImpedanceCalculator.calcImpedance(base, 10.0, -0.4, impedance - 1000, 0.6, 10.0);
                        }
                        weightData.bfa_type = ICConstant.ICBFAType.ICBFATypeWLA03;
                        BodyMetrics.calcBodyFat(weightData, userInfo);
                    }
                    // Posted as a clone with isStabilized true, whether or not body metrics were
                    // computed.
                    postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
                }
            } else { // unstable
                double oldWeight = 0.0;
                // The previous weight is kept only for comparison; the reading itself is replaced
                // by a fresh object every time.
                if (weightData != null) { oldWeight = weightData.weight_kg; weightData = null; }
                weightData = new ICWeightData();
                if (stableTimer != null) { stableTimer.cancel(); stableTimer = null; }
                // If the weight is within 0.005 kg of the previous one, only the weight is stored
                // and nothing is posted, so a run of identical unstable packets posts once. A
                // first packet of 0 kg matches the initial 0.0 and is not posted.
                if (Math.abs(weight_kg - oldWeight) < 0.005) { weightData.weight_kg = weight_kg; return; }
                // A changed weight ends any stabilized phase and is posted as an unstable reading
                // with the raw impedance.
                stabilizing = false;
                weightData.isSupportHR = false;
                weightData.bfa_type = ICConstant.ICBFAType.ICBFATypeWLA03;
                weightData.kg_scale_division = 0;
                weightData.lb_scale_division = 4;
                weightData.electrode = 4;
                weightData.precision_kg = 2;
                weightData.precision_st_lb = 1;
                weightData.precision_lb = 1;
                weightData.weight_g = weight * 10;
                weightData.weight_kg = weight_kg;
                weightData.weight_lb = DataFormatter.kgToLb(weight_kg, 1);
                weightData.weight_st = (int)(weightData.weight_lb / 14.0);
                weightData.weight_st_lb = weightData.weight_lb - weightData.weight_st * 14;
                weightData.weight_kg = weight_kg;
                weightData.imp = impedance;
                weightData.time = time;
                weightData.isStabilized = false;
                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, weightData.clone());
            }
        } else if (type == 0x02) { // History packet
            // Same field layout as the weight packet; the trailing state byte is read and
            // discarded.
            int weight = r.readUnsignedShort();
            int impedance = r.readUnsignedShort();
            int time = r.readInt();
            r.readUnsignedByte();
            ICWeightHistoryData hist = new ICWeightHistoryData();
            hist.bfa_type = ICConstant.ICBFAType.ICBFATypeWLA03;
            hist.kg_scale_division = 0;
            hist.lb_scale_division = 4;
            hist.electrode = 4;
            hist.precision_kg = 2;
            hist.precision_st_lb = 1;
            hist.precision_lb = 1;
            hist.weight_g = weight * 10;
            double weight_kg = weight / 100.0f;
            hist.weight_kg = weight_kg;
            hist.weight_lb = DataFormatter.kgToLb(weight_kg, 1);
            hist.weight_st = (int)(hist.weight_lb / 14.0);
            hist.weight_st_lb = hist.weight_lb - hist.weight_st * 14;
            hist.weight_kg = weight_kg;
            hist.imp = impedance;
            hist.time = time;
            // Uses the same impedance conversion as live readings but does no body-fat
            // calculation, and the record object itself is posted.
            if (impedance >= 1500) {
                double base = hist.weight_kg;
                hist.imp = ImpedanceCalculator.calcImpedance(base, 10.0, -0.4, impedance - 1000, 0.6, 10.0);
            }
            hist.bfa_type = ICConstant.ICBFAType.ICBFATypeWLA03;
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, hist);
        } else if (type == 0x03) { // state packet
            // Code 0x03 maps to state 1 and 0x04 to state 0; any other code posts nothing.
            int code = r.readUnsignedByte();
            int state;
            if (code == 0x03) state = 1;
            else if (code == 0x04) state = 0;
            else return;
            HashMap extra = new HashMap<>();
            StringHelper.putPair(1, extra, "type", state, "state");
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, extra);
        }
    }

    @Override public final void onWriteComplete(String svc, BleCharacteristic chr, Exception e) {
        // No queued entry: reset and go idle.
        if (pendingWrites.size() == 0) { writeIndex = 0; writing = false; return; }
        // Moves to the next packet of the head entry; past its end the entry is dropped and the
        // next entry starts at packet 0. With two one-packet entries A and B, completing A removes
        // it and writes B, and completing B empties the queue and leaves writing false.
        Integer idx = writeIndex + 1;
        writeIndex = idx;
        writing = false;
        List<byte[]> q = pendingWrites.get(0).packets;
        if (idx >= q.size()) {
            writeIndex = 0;
            pendingWrites.remove(0);
            if (pendingWrites.size() != 0) q = pendingWrites.get(0).packets; else q = null;
        }
        if (q != null) {
            writing = true;
            // Each follow-on write waits 100 ms after the previous completion.
            try { Thread.sleep(100); } catch (InterruptedException ex) { ex.printStackTrace(); }
            writeData(q.get(writeIndex), "0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF2-0000-1000-8000-00805F9B34FB", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse);
        }
    }
}
