package msg

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.util.BleMsgManager
import java.util.Timer
import java.util.TimerTask

/**
 * Keeps the AliAgent link to the watch alive: a timer ([timer], [timerTask]) asks the heartbeat
 * thread every [interval] ms to send one heartbeat (command [CMD_HEART], no body), at most
 * [beatLimit] times per session; [beatCount] and [failCount] count what was sent and what could not
 * be sent.
 */
class HeartbeatManager {
    companion object {
        const val MSG_HEARTBEAT = 102
        const val CMD_HEART = 254

        @Volatile
        private var instance: HeartbeatManager? = null

        @JvmStatic
        fun getInstance(): HeartbeatManager {
            return instance ?: synchronized(HeartbeatManager::class.java) {
                instance ?: HeartbeatManager().also { instance = it }
            }
        }
    }

    @JvmField
    var interval: Long = 30_000L

    @JvmField
    var beatCount = 0

    @JvmField
    var beatLimit = 20

    @JvmField
    var failCount = 0

    @JvmField
    var handler: Handler? = null

    @JvmField
    var thread: HeartbeatThread? = null

    @JvmField
    var timer: Timer? = null

    @JvmField
    var timerTask: TimerTask? = null

    /** Sends the heartbeats; its [handler] takes [MSG_HEARTBEAT]. */
    inner class HeartbeatThread : Thread("HeartbeatThread") {
        override fun run() {
            Looper.prepare()
            handler = object : Handler(Looper.myLooper()!!) {
                override fun handleMessage(msg: Message) {
                    if (msg.what == MSG_HEARTBEAT) beat()
                }
            }
            Looper.loop()
        }
    }

    private fun beat() {
        if (beatCount >= beatLimit) return
        beatCount++
        val manager = BleMsgManager.getInstance()
        if (manager.btReady) {
            manager.sendRequest(CMD_HEART, ByteArray(0))
        } else {
            failCount++
        }
    }
}
