package app.ble.model;

/** One message of the watch's transfer link: head, body and the CRC it came with. */
public class BleEvent {
    public PacketHeader header;
    public BlePacket packet;
    public byte[] checksum;

    public PacketHeader getHeader() { return header; }
    public void setHeader(PacketHeader header) { this.header = header; }
    public BlePacket getPacket() { return packet; }
    public void setPacket(BlePacket packet) { this.packet = packet; }
    public void setChecksum(byte[] checksum) { this.checksum = checksum; }
}
