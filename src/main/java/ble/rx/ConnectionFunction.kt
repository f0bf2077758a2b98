package ble.rx

import com.pritezo.wearkit.base.internal.RxBleConnector
import ma.o0_2

class ConnectionFunction<T, R>(
    private val owner: RxBleConnector<T>
) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Looks up the main service on the connection passed in.
        val connection = t as o0_2
        return connection.a(owner.mainServiceUuid)
    }
}
