package app.device.base;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A database operation received over the plugin channel (sqflite's operation base): the method
 * name, its arguments, and where the outcome goes. Subclasses read arguments from a channel call
 * or from a plain map (batch entries).
 */
public abstract class DeviceSettingBase {

    public abstract String getMethod();

    public abstract <T> T getArgument(String key);

    public abstract boolean hasTransactionId();

    public abstract void success(Serializable value);

    public abstract void error(String errorMessage, HashMap errorDetails);

    /** Legacy batch entries get no result envelopes. */
    public boolean isLegacy() {
        return false;
    }

    /** The "transactionId" argument, null when absent. */
    public Integer getTransactionId() {
        return getArgument("transactionId");
    }

    /** True when the caller asked for no result ("noResult"). */
    public boolean getNoResult() {
        return Boolean.TRUE.equals(getArgument("noResult"));
    }

    /** True when a failing batch entry should not stop the batch ("continueOnError"). */
    public boolean getContinueOnError() {
        return Boolean.TRUE.equals(getArgument("continueOnError"));
    }
}
