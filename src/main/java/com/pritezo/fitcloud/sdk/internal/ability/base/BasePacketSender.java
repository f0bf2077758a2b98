/*
 * Wraps a type byte, a subtype byte and a payload in an FcProtocolPacket and sends it through the
 * connector with ConnectorExtensionsKt.sendIgnoringResult. The returned Completable tells the
 * caller only of completion or error.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base;

import com.pritezo.fitcloud.sdk.internal.ConnectorExtensionsKt;
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl;
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket;

import io.reactivex.rxjava3.core.Completable;

public final class BasePacketSender {

    public static Completable send(byte type, byte subType, byte[] data, FcConnectorImpl connector) {
        return ConnectorExtensionsKt.sendIgnoringResult(connector, new FcProtocolPacket(type, subType, data));
    }
}
