// Stand-in of Flutter's StandardMethodCodec (io.flutter is not served): a method call is the list
// [method, arguments]; a reply is [true, result] or [false, code, message, details]; no reply (null)
// means not implemented.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(StandardMessageCodec.INSTANCE);

    private final StandardMessageCodec messageCodec;

    public StandardMethodCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        return messageCodec.encodeMessage(Arrays.asList(methodCall.method, methodCall.arguments));
    }

    public MethodCall decodeMethodCall(ByteBuffer methodCall) {
        List<?> call = (List<?>) messageCodec.decodeMessage(methodCall);
        return new MethodCall((String) call.get(0), call.get(1));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return messageCodec.encodeMessage(Arrays.asList(true, result));
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return messageCodec.encodeMessage(Arrays.asList(false, errorCode, errorMessage, errorDetails));
    }

    /** Hands the reply to callback: success, error, or notImplemented for no reply. */
    public void decodeEnvelope(ByteBuffer envelope, MethodChannel.Result callback) {
        if (envelope == null) {
            callback.notImplemented();
            return;
        }
        List<?> reply = (List<?>) messageCodec.decodeMessage(envelope);
        if (Boolean.TRUE.equals(reply.get(0))) {
            callback.success(reply.get(1));
        } else {
            callback.error((String) reply.get(1), (String) reply.get(2), reply.get(3));
        }
    }
}
