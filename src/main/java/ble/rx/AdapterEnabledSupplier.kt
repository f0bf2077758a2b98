package ble.rx

class AdapterEnabledSupplier(
    private val owner: BleTransport
) : kf.q_2<Any> {
    override fun get(): Any {
        // Adapter state is read on each get(), not at construction.
        return if_.o_2.just(owner.isAdapterEnabled())
    }
}
