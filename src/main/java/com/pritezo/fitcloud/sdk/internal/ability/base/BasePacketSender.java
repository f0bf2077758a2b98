package com.pritezo.fitcloud.sdk.internal.ability.base;

import com.pritezo.fitcloud.sdk.internal.ConnectorExtensionsKt;
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl;
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket;

import if_.a_2;

public final class BasePacketSender {

    public static a_2 send(byte type, byte subType, byte[] data, FcConnectorImpl connector) {
        return ConnectorExtensionsKt.sendIgnoringResult(connector, new FcProtocolPacket(type, subType, data));
    }
}
