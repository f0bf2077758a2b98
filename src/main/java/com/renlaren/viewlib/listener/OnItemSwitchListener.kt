package com.renlaren.viewlib.listener

/**
 * A switch in a list: onSwitch gets the row position and the new state; onDisable is called when a
 * disabled row is touched.
 */
interface OnItemSwitchListener {
    fun onSwitch(position: Int, isCheck: Boolean)

    fun onDisable()
}
