package connector

import com.pritezo.wearkit.base.mtu2batchSize
import io.reactivex.rxjava3.functions.Function

/**
 * The agreed ATT MTU to the largest write that fits one packet.
 */
object MtuSizeFunction : Function<Int, Int> {
    override fun apply(mtu: Int): Int = mtu.mtu2batchSize()
}
