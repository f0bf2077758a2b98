package com.renlaren.viewlib.listener;

/**
 * Click on one of a view's items, by index.
 */
public interface OnViewItemClickListener {
    void onViewItemClick(int index);
}
