package com.renlaren.viewlib.listener

/**
 * A view holder told when a drag starts on it and when it ends.
 */
interface ItemTouchHelperViewHolder {
    fun onItemSelected()

    fun onItemClear()
}
