package app.ble

import cn.galvilio.icbleprotocol.ICBleProtocol
import log.Logger
import java.util.HashMap

/**
 * Two small helpers of the scale stack: the packets of an encoded command, and an error logged
 * with its text (the returned Exception carries no message).
 */
class HealthDataHelper {

    companion object {

        @JvmStatic
        fun encodeIterator(num: Int, header: ICBleProtocol, instanceDic: HashMap<String, Any>): Iterator<ByteArray> {
            return header.encodeData(instanceDic, num).iterator()
        }

        @JvmStatic
        fun createException(
            s1: String,
            fmt: String,
            vararg arguments: Any?,
        ): Exception {
            // The text goes only to the log; the returned Exception has no message.
            Logger.error(s1, fmt, *arguments)
            return Exception()
        }
    }
}
