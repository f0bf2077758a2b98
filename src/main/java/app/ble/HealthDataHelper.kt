/*
 * Static helpers, callable from Java through @JvmStatic, that each wrap one small step: reading
 * the current time as a number through a supplied formatter, storing a callback under a built key
 * and returning the plugin's failure map, encoding a map into byte frames, joining strings,
 * passing a short to a callback as unsigned, and logging before handing back an exception. The
 * helpers share no state and each works only on its arguments.
 */
package app.ble

import cn.galvilio.icbleprotocol.ICBleProtocol
import com.example.mylibrary.CreekPlugin
import log.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

class HealthDataHelper {

    companion object {

        @JvmStatic
        fun parseCurrentTime(sdf: SimpleDateFormat, fmt: String): Long {
            // toLong throws NumberFormatException unless the formatter's pattern yields only
            // digits; "yyyyMMdd" gives an eight-digit number.
            return sdf.format(Calendar.getInstance().time).toLong()
        }

        @JvmStatic
        fun registerFailure(
            s1: String,
            num: Int,
            instanceDic: MutableMap<String, Function0<Any?>>,
            function: Function0<Any?>,
            instance: CreekPlugin.Companion
        ): Map<*, *>? {
            // Key is s1 followed by num, so "cb" and 3 give "cb3"; any callback already stored
            // under that key is replaced.
            instanceDic["$s1$num"] = function
            return instance.sInstance.failureArgumentDic
        }

        @JvmStatic
        fun encodeIterator(num: Int, header: ICBleProtocol, instanceDic: HashMap<String, Any>): Iterator<ByteArray> {
            return header.encodeData(instanceDic, num).iterator()
        }

        @JvmStatic
        fun concat3(s1: String, s2: String, s3: String): String {
            return "$s1$s2$s3"
        }

        @JvmStatic
        fun invokeWithUShort(
            s: ShortArray,
            index: Int,
            iResult: Function1<UShort, Any?>,
        ): Any? {
            // asUShortArray reinterprets the bits, so -1 is passed as 65535; an index outside the
            // array throws.
            return iResult(s.asUShortArray()[index])
        }

        @JvmStatic
        fun createException(
            s1: String,
            fmt: String,
            vararg arguments: Any?,
        ): Exception {
            Logger.error(s1, fmt, *arguments)
            // The returned exception carries no message, as the text only goes to the log.
            return Exception()
        }
    }
}
