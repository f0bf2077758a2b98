package com.renlaren.viewlib.listener

/**
 * A switch row: onSwitch gets the new state; onDisable is called when the row is touched while it
 * is disabled.
 */
interface OnActionSwitchListener {
    fun onSwitch(isCheck: Boolean)

    fun onDisable()
}
