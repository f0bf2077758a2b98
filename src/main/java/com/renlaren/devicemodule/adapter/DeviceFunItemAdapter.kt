/*
 * Renders DeviceFunItemBean rows through a function provider and a tips provider, chosen per row
 * by itemType. The click listener is set afterwards through setOnItemActionClickListener.
 */
package com.renlaren.devicemodule.adapter

import app.device.adapter.DeviceFunProvider
import app.device.adapter.DeviceTipsProvider
import com.renlaren.devicemodule.bean.DeviceFunItemBean
import com.renlaren.devicemodule.listener.OnItemActionClickListener
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class DeviceFunItemAdapter(data: MutableList<DeviceFunItemBean>) : BaseProviderMultiAdapter<DeviceFunItemBean>(data) {

    /**
     * The providers are kept as fields so a listener can be attached to them after construction.
     */
    private val deviceFunAction = DeviceFunProvider()
    private val deviceFunTipsAction = DeviceTipsProvider()

    init {
        addItemProvider(deviceFunAction)
        addItemProvider(deviceFunTipsAction)
    }

    override fun getItemType(data: List<DeviceFunItemBean>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * Until this is called, neither provider has a listener; it sets the same one on both.
     */
    fun setOnItemActionClickListener(onItemActionClickListener: OnItemActionClickListener) {
        deviceFunAction.setOnItemActionClickListener(onItemActionClickListener)
        deviceFunTipsAction.setOnItemActionClickListener(onItemActionClickListener)
    }
}
