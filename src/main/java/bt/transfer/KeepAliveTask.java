/*
 * Runnable that, only when BleMsgReceiver reports it is not running, sends the fixed hex payload
 * F10000 as file data of type 79.
 */
package bt.transfer;

import app.util.BleMsgManager;
import app.util.BleMsgReceiver;

import androidx.appcompat.widget.ByteConversions;

public final class KeepAliveTask implements Runnable {
    @Override
    public final void run() {
        if (!BleMsgReceiver.getInstance().running) {
            BleMsgManager.getInstance().sendFileData(79, ByteConversions.hexToBytes("F10000"));
        }
    }
}
