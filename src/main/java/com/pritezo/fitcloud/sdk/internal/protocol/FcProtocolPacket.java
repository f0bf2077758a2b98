package com.pritezo.fitcloud.sdk.internal.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * One command of the FitCloud protocol: a command group (cmdId), a key within it (keyId) and the
 * key's data. On the wire it is the payload [cmdId][version 0][keyId][length, 2 bytes BE][keyData];
 * FcConnection frames it.
 */
public final class FcProtocolPacket {
    public static final byte VERSION = 0;
    public static final int PAYLOAD_HEADER_LENGTH = 2;
    public static final int KEY_HEADER_LENGTH = 3;

    private final byte cmdId;
    private final byte keyId;
    private final byte[] keyData;

    public FcProtocolPacket(byte cmdId, byte keyId, byte[] keyData) {
        this.cmdId = cmdId;
        this.keyId = keyId;
        this.keyData = keyData;
    }

    public FcProtocolPacket(byte cmdId, byte keyId) {
        this(cmdId, keyId, null);
    }

    public byte getCmdId() {
        return cmdId;
    }

    public byte getKeyId() {
        return keyId;
    }

    /** The key's data; null when it has none. */
    public byte[] getKeyData() {
        return keyData;
    }

    /** Whether this packet is an answer of the kind expected describes: same command and key. */
    public boolean match(FcProtocolPacket expected) {
        return cmdId == expected.cmdId && keyId == expected.keyId;
    }

    /** The payload: command header and this packet's one key. */
    public byte[] toBytes() {
        byte[] data = keyData == null ? new byte[0] : keyData;
        byte[] bytes = new byte[PAYLOAD_HEADER_LENGTH + KEY_HEADER_LENGTH + data.length];
        bytes[0] = cmdId;
        bytes[1] = VERSION;
        bytes[2] = keyId;
        bytes[3] = (byte) (data.length >> 8);
        bytes[4] = (byte) data.length;
        System.arraycopy(data, 0, bytes, 5, data.length);
        return bytes;
    }

    /** The packets of a payload, one per key; null when the payload is cut short. */
    public static List<FcProtocolPacket> parse(byte[] payload) {
        if (payload.length < PAYLOAD_HEADER_LENGTH + KEY_HEADER_LENGTH) {
            return null;
        }
        byte cmdId = payload[0];
        List<FcProtocolPacket> packets = new ArrayList<>(1);
        int offset = PAYLOAD_HEADER_LENGTH;
        while (offset < payload.length) {
            if (payload.length - offset < KEY_HEADER_LENGTH) {
                return null;
            }
            byte keyId = payload[offset];
            int length = ((payload[offset + 1] & 0xFF) << 8) | (payload[offset + 2] & 0xFF);
            int start = offset + KEY_HEADER_LENGTH;
            if (start + length > payload.length) {
                return null;
            }
            byte[] data = new byte[length];
            System.arraycopy(payload, start, data, 0, length);
            packets.add(new FcProtocolPacket(cmdId, keyId, length == 0 ? null : data));
            offset = start + length;
        }
        return packets;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FcProtocolPacket(cmdId=")
                .append(String.format("0x%02x", cmdId & 0xFF))
                .append(", keyId=").append(String.format("0x%02x", keyId & 0xFF))
                .append(", keyData=");
        if (keyData == null) {
            builder.append("null");
        } else {
            for (byte b : keyData) {
                builder.append(String.format("%02x", b & 0xFF));
            }
        }
        return builder.append(')').toString();
    }
}
