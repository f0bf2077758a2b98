/*
 * Shows device functions as a list that mixes group rows and button rows, each drawn by its own
 * item provider. The bean's type picks the provider. One click listener is handed to both
 * providers when the adapter is built, and getItemTypeId maps a function id back to its group and
 * inner position.
 */
package com.renlaren.devicemodule.adapter

import app.device.adapter.DeviceFunButtonProvider
import app.device.adapter.DeviceFunGroupProvider
import com.renlaren.devicemodule.bean.BaseDeviceFunBean
import com.renlaren.devicemodule.listener.OnItemActionClickListener
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * The input list is copied, so later changes to the caller's list do not reach the adapter.
 */
class DeviceFunAdapter(data: List<BaseDeviceFunBean>, onItemActionClickListener: OnItemActionClickListener) : BaseProviderMultiAdapter<BaseDeviceFunBean>(data.toMutableList()) {
    /**
     * Both providers get the same listener before they are registered, so clicks from either kind
     * of row go to one handler.
     */
    init {
        val funGroupProvider = DeviceFunGroupProvider()
        funGroupProvider.setOnItemActionClickListener(onItemActionClickListener)
        addItemProvider(funGroupProvider)

        val funButtonProvider = DeviceFunButtonProvider()
        funButtonProvider.setOnItemActionClickListener(onItemActionClickListener)
        addItemProvider(funButtonProvider)
    }

    /**
     * The type value returned here decides which registered provider binds the row at this
     * position.
     */
    override fun getItemType(list: List<BaseDeviceFunBean>, position: Int): Int {
        return list[position].type
    }

    // Returns [group index, item index within the group] for the given id; -1 where not found.
    fun getItemTypeId(id: Int): IntArray {
        var position = -1
        var innerPosition = -1
        // Groups are scanned in order, and a group's own id is checked before its items, so the
        // first match wins. For example, a match on the third item of group 1 gives [1, 2], and a
        // match on group 1 itself gives [1, -1].
        data.forEachIndexed { index, deviceFunBean ->
            if (deviceFunBean.id == id) {
                position = index
                return intArrayOf(position, innerPosition)
            }
            // A group with null items is skipped after its own id check.
            deviceFunBean.items?.forEachIndexed { innerIndex, funItemBean ->
                if (funItemBean.id == id) {
                    position = index
                    innerPosition = innerIndex
                    return intArrayOf(position, innerPosition)
                }
            }
        }
        // If nothing matches, both values stay -1, giving [-1, -1].
        return intArrayOf(position, innerPosition)
    }

}
