/*
 * Exercises ICBleProtocol's frame codec on frames built by a local helper: reassembling a frame
 * split over two chunks, the checksum and malformed-input statuses, decoding weight, result and
 * balance packages into maps of named values, and encoding a command map into framed packets that
 * a second decoder accepts.
 */
package cn.galvilio.icbleprotocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The devices' packet codec. */
public class ICBleProtocolTest {
    /**
     * Builds 0xAC, type, payload length, the payload and a checksum byte; e.g. frame(4, 0, 0, 0,
     * 32, 0, 0, 0, 1) is 12 bytes long.
     */
    private static byte[] frame(int type, int... payload) {
        byte[] f = new byte[payload.length + 4];
        f[0] = (byte) 0xAC;
        f[1] = (byte) type;
        f[2] = (byte) payload.length;
        int sum = type + payload.length;
        for (int i = 0; i < payload.length; i++) {
            f[3 + i] = (byte) payload[i];
            sum += payload[i];
        }
        // Only the low 8 bits of type plus length plus payload survive the cast; for the example
        // above that is 4 + 8 + 33 = 45.
        f[f.length - 1] = (byte) sum;
        return f;
    }

    @Test
    public void framesAreCollectedAcrossNotificationsAndChecked() {
        ICBleProtocol protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScale);
        // The first 5 bytes hold only the header and two payload bytes, so the decoder reports
        // Imperfect; the rest completes it, and the packet's data is the whole frame.
        byte[] f = frame(0xCE, 0, 0x41, 0x01, 0x11, 0x70, 0x00, 0xFA);
        assertEquals(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect,
                protocol.addData(java.util.Arrays.copyOf(f, 5)).status);
        ICBleProtocolPacketData packet = protocol.addData(java.util.Arrays.copyOfRange(f, 5, f.length));
        assertEquals(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect, packet.status);
        assertArrayEquals(f, packet.data);

        // A checksum one too high gives VerifyError; the two-byte chunk {1, 2} gives Error.
        f[f.length - 1]++;
        assertEquals(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError, protocol.addData(f).status);
        assertEquals(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError, protocol.addData(new byte[]{1, 2}).status);
    }

    @Test
    public void weightPackageGivesEveryUnitAndTheTemperature() {
        ICBleProtocol protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScale);
        // unit 0; flags: 1 decimal, temperature follows; 70400 g; 25.0 degrees
        Map<String, Object> m = protocol.decodeData(frame(0xCE, 0, 0x41, 0x01, 0x13, 0x00, 0x00, 0xFA), 0).get(0);
        assertEquals(0xCE, m.get("package_type"));
        assertEquals(70400, m.get("weight_g"));
        // 70.4 kg is 155.2 lb to one decimal, which splits into 11 stone of 14 lb (154 lb) and 1.2
        // lb left over.
        assertEquals(70.4, (Double) m.get("weight_kg"), 1e-9);
        assertEquals(155.2, (Double) m.get("weight_lb"), 1e-9);
        assertEquals(11, m.get("weight_st"));
        assertEquals(1.2, (Double) m.get("weight_st_lb"), 1e-9);
        assertEquals(1, m.get("precision"));
        assertEquals(1, m.get("has_temperature"));
        assertEquals(25.0, (Double) m.get("temperature"), 1e-9);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void resultPackageKeepsTheWeightItem() {
        ICBleProtocol protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScale);
        // type 0xFE, item 0 (weight), state 1, 70.4
        Map<String, Object> result = (Map<String, Object>) protocol.decodeData(frame(0xCB, 0x00, 0xFE, 0, 1, 0x02, 0xC0), 0).get(0).get("data");
        // The data entry is itself a map; item 0 is read back under the name weight.
        assertEquals(70.4, (Double) result.get("weight"), 1e-9);
    }

    @Test
    public void balancePackageSplitsTheWeight() {
        ICBleProtocol protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScaleNew);
        Map<String, Object> m = protocol.decodeData(frame(0xC4, 0x02, 0x00, 0x75, 0x30, 0x02, 0x00, 0x9C, 0x40), 0).get(0);
        // Percentages are each side's share of their sum: 30 / 70 = 42.86 gives 42.9 and 40 / 70 =
        // 57.14 gives 57.1.
        assertEquals(30.0, (Double) m.get("weight_kg_l"), 1e-9);
        assertEquals(40.0, (Double) m.get("weight_kg_r"), 1e-9);
        assertEquals(42.9, (Double) m.get("weight_percent_l"), 1e-9);
        assertEquals(57.1, (Double) m.get("weight_percent_r"), 1e-9);
    }

    @Test
    public void commandsAreFramedAndSplitInto20BytePackets() {
        ICBleProtocol protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScale);
        Map<String, Object> command = new HashMap<>();
        command.put("unit", 1);
        command.put("device_type", 32);
        // The second argument becomes the frame type, as the expected frame(4, ...) shows.
        List<byte[]> packets = protocol.encodeData(command, 4);
        assertEquals(1, packets.size());
        // keys in order: device_type then unit, each as 4 bytes
        assertArrayEquals(frame(4, 0, 0, 0, 32, 0, 0, 0, 1), packets.get(0));

        // A long name makes the command too big for one packet, so three pieces are expected.
        command.put("name", "a long user name that needs a second packet");
        assertEquals(3, protocol.encodeData(command, 4).size());
        // A fresh decoder fed the pieces in order must end on Perfect, so the pieces rejoin into
        // one valid frame; only the status after the last piece is checked.
        ICBleProtocol reader = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScale);
        ICBleProtocolPacketData packet = null;
        for (byte[] p : protocol.encodeData(command, 4)) packet = reader.addData(p);
        assertEquals(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect, packet.status);
    }
}
