package cn.galvilio.icbleprotocol;

/**
 * What ICBleProtocol.addData made of the bytes so far: a whole frame (Perfect, data holds it), a
 * frame still missing bytes (Imperfect), bytes that are no frame (Error), or a frame whose
 * checksum is wrong (VerifyError).
 */
public class ICBleProtocolPacketData {
    public ICBlePacketStatus status = ICBlePacketStatus.ICBlePacketStatusImperfect;
    public byte[] data;
    public int length;

    public enum ICBlePacketStatus {
        ICBlePacketStatusPerfect,
        ICBlePacketStatusImperfect,
        ICBlePacketStatusError,
        ICBlePacketStatusVerifyError
    }
}
