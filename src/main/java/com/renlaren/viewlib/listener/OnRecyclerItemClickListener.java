package com.renlaren.viewlib.listener;

/**
 * Click on a list item, with the item's data.
 */
public interface OnRecyclerItemClickListener<T> {
    void onItemClick(T item);
}
