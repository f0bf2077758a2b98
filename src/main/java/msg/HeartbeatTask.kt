package msg

import java.util.TimerTask

/** One tick of the heartbeat timer: asks the heartbeat thread to send a heartbeat. */
class HeartbeatTask(private val manager: HeartbeatManager) : TimerTask() {
    override fun run() {
        manager.handler?.sendEmptyMessage(HeartbeatManager.MSG_HEARTBEAT)
    }
}
