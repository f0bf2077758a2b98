/*
 * Receives an operation's reply: either a success value, or an error message with details.
 */
package messaging.channel;

import java.io.Serializable;
import java.util.HashMap;

public interface ResultSink {
    void success(Serializable result);

    void error(String errorMessage, HashMap errorDetails);
}
