/*
 * Sends the success and error replies declared by DeviceSettingBase to the ResultSink each
 * subclass returns, so a subclass only chooses where its replies land.
 */
package messaging.channel;

import app.device.base.DeviceSettingBase;

import java.io.Serializable;
import java.util.HashMap;

public abstract class ReplyHandler extends DeviceSettingBase {
    @Override
    public final void success(Serializable value) {
        resultSink().success(value);
    }

    @Override
    public final void error(String errorMessage, HashMap errorDetails) {
        resultSink().error(errorMessage, errorDetails);
    }

    public abstract ResultSink resultSink();
}
