package messaging.channel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import te.h_2;
import te.j_2;

/**
 * Operation backed by a channel method call, replying through the channel result.
 */
public final class JsonMethodCall extends ReplyHandler {
    public final h_2 methodCall;
    public final ChannelResult resultSink;

    public JsonMethodCall(h_2 methodCall, j_2.d_2 result) {
        this.methodCall = methodCall;
        this.resultSink = new ChannelResult(result);
    }

    @Override
    public final <T> T getArgument(String key) {
        return methodCall.a(key);
    }

    @Override
    public final String getMethod() {
        return methodCall.a;
    }

    @Override
    public final boolean hasTransactionId() {
        Object args = methodCall.b;
        // Only null, Map or JSONObject arguments are accepted; anything else throws
        // ClassCastException.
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
        public final j_2.d_2 delegate;

        public ChannelResult(j_2.d_2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void success(Serializable result) {
            delegate.b(result);
        }

        @Override
        public final void error(String errorMessage, HashMap errorDetails) {
            // Uses the same fixed "sqlite_error" code as MapResult.
            delegate.a("sqlite_error", errorMessage, errorDetails);
        }
    }
}
