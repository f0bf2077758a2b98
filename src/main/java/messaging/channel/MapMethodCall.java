/*
 * Runs one operation whose arguments, including its method name under "method", sit in a plain
 * map. Its reply is recorded in a MapResult instead of being sent. After the operation has run,
 * the caller appends either the result envelope or the error envelope to its own list. Legacy
 * calls append nothing, so their reply is only visible through the MapResult fields.
 */
package messaging.channel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Operation whose arguments come from a plain map; replies are kept for the result envelopes.
 */
public final class MapMethodCall extends ReplyHandler {
    public final boolean legacy;
    public final Map<String, Object> arguments;
    public final MapResult result = new MapResult();

    public MapMethodCall(Map<String, Object> arguments, boolean legacy) {
        this.arguments = arguments;
        this.legacy = legacy;
    }

    @Override
    public final <T> T getArgument(String key) {
        // The cast is unchecked, so a missing key returns null and a wrong type fails at the
        // caller's assignment.
        @SuppressWarnings("unchecked")
        T result = (T) arguments.get(key);
        return result;
    }

    @Override
    public final boolean hasTransactionId() {
        return arguments.containsKey("transactionId");
    }

    @Override
    public final ResultSink resultSink() {
        return result;
    }

    /** Adds error envelope if it's not a legacy method call */
    public final void addErrorEnvelope(ArrayList list) {
        if(!legacy) {
            // Shape: {"error": {"code", "message", "data"}}, taken from whatever MapResult holds.
            // If error was never called, all three are null.
            HashMap envelope = new HashMap();
            HashMap error = new HashMap();
            error.put("code", result.errorCode);
            error.put("message", result.errorMessage);
            error.put("data", result.errorDetails);
            envelope.put("error", error);
            list.add(envelope);
        }
    }

    /** Adds result envelope if it's not a legacy method call */
    public final void addResultEnvelope(ArrayList list) {
        if(!legacy) {
            // Shape: {"result": value}. This envelope does not check whether an error was also
            // recorded, so the caller chooses which envelope fits.
            HashMap envelope = new HashMap();
            envelope.put("result", result.value);
            list.add(envelope);
        }
    }

    @Override
    public final String getMethod() {
        // A missing "method" entry gives null, and a non-String value throws ClassCastException.
        return (String) arguments.get("method");
    }

    @Override
    public final boolean isLegacy() {
        return legacy;
    }

    public final class MapResult implements ResultSink {
        /**
         * All four fields stay null until success or error fills them. Nothing stops both from
         * being called.
         */
        public Object value;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        @Override
        public final void success(Serializable result) {
            this.value = result;
        }

        @Override
        public final void error(String errorMessage, HashMap errorDetails) {
            // The code is fixed, matching the code the channel-backed variant sends.
            this.errorCode = "sqlite_error";
            this.errorMessage = errorMessage ;
            this.errorDetails = errorDetails;
        }
    }
}
