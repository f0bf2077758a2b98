/*
 * Adapts a Flutter MethodCall to the ReplyHandler operation contract. The method name and
 * arguments are read straight from the call. Replies pass through ReplyHandler's success and error
 * into the ChannelResult built in the constructor, which forwards them to the channel's Result.
 * Every error reaches Dart with the fixed code "sqlite_error".
 */
package messaging.channel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Operation backed by a channel method call, replying through the channel result.
 */
public final class JsonMethodCall extends ReplyHandler {
    public final MethodCall methodCall;
    public final ChannelResult resultSink;

    public JsonMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        this.methodCall = methodCall;
        this.resultSink = new ChannelResult(result);
    }

    @Override
    public final <T> T getArgument(String key) {
        // T is whatever the caller assigns to, so a wrong type fails as a ClassCastException at
        // the caller's assignment, not here.
        return methodCall.argument(key);
    }

    @Override
    public final String getMethod() {
        return methodCall.method;
    }

    @Override
    public final boolean hasTransactionId() {
        // Null arguments mean no transaction id. Map and JSONObject arguments are checked for the
        // key "transactionId". Any other argument type throws ClassCastException instead of
        // returning false.
        Object args = methodCall.arguments;
        if (args == null) {
            return false;
        } else if (args instanceof Map) {
            return ((Map<?, ?>) args).containsKey("transactionId");
        } else if (args instanceof JSONObject) {
            return ((JSONObject) args).has("transactionId");
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public final ResultSink resultSink() {
        return resultSink;
    }

    public final class ChannelResult implements ResultSink {
        public final MethodChannel.Result delegate;

        public ChannelResult(MethodChannel.Result delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void success(Serializable result) {
            delegate.success(result);
        }

        @Override
        public final void error(String errorMessage, HashMap errorDetails) {
            // The caller's message and details are passed on unchanged under the fixed error code.
            delegate.error("sqlite_error", errorMessage, errorDetails);
        }
    }
}
