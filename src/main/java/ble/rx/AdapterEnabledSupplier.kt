package ble.rx

class AdapterEnabledSupplier(
    private val owner: BleTransport
) : io.reactivex.rxjava3.functions.Supplier<Any> {
    override fun get(): Any {
        // Adapter state is read on each get(), not at construction.
        return io.reactivex.rxjava3.core.Observable.just(owner.isAdapterEnabled())
    }
}
