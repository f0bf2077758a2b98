package com.renlaren.viewlib.listener;

/**
 * A list row that shows when it is picked up and put down by drag.
 */
public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
