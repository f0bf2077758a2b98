package retry

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.util.BleMsgManager

/**
 * Requests to the watch that could not go out while the link was busy or down: [add] keeps one and
 * schedules a retry ([MSG_RETRY]) after [RETRY_DELAY_MS]; the retry sends every kept request again
 * once the link is ready.
 */
class RetryQueue {
    class Item(@JvmField val cmdType: Int, @JvmField val data: ByteArray)

    companion object {
        const val MSG_RETRY = 101
        const val RETRY_DELAY_MS = 3000L

        @Volatile
        private var instance: RetryQueue? = null

        @JvmStatic
        fun getInstance(): RetryQueue {
            return instance ?: synchronized(RetryQueue::class.java) {
                instance ?: RetryQueue().also { instance = it }
            }
        }
    }

    @JvmField
    val items: MutableList<Item> = ArrayList()

    @JvmField
    var handler: Handler? = null

    fun add(cmdType: Int, data: ByteArray) {
        synchronized(items) { items.add(Item(cmdType, data)) }
        val h = handler ?: object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_RETRY) retry()
            }
        }.also { handler = it }
        h.removeMessages(MSG_RETRY)
        h.sendEmptyMessageDelayed(MSG_RETRY, RETRY_DELAY_MS)
    }

    private fun retry() {
        val manager = BleMsgManager.getInstance()
        if (!manager.btReady) return
        val pending = synchronized(items) { ArrayList(items).also { items.clear() } }
        pending.forEach { manager.sendRequest(it.cmdType, it.data) }
    }
}
