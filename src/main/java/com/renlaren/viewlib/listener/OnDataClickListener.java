package com.renlaren.viewlib.listener;

/**
 * Click on a list entry, with its text.
 */
public interface OnDataClickListener {
    void onData(String data);
}
