// Stand-in of the Flutter engine's BinaryMessenger (io.flutter is not served): one side of a channel
// wire. DartExecutor holds both sides; a run or a test plays the Dart one.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Sends the message to the handler the other side registered under channel; none: replies null. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Receives the messages the other side sends under channel; null removes the handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    default TaskQueue makeBackgroundTaskQueue() {
        return new TaskQueue() {};
    }

    interface TaskQueue {}

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
