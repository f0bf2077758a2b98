package com.renlaren.viewlib.listener;

/**
 * Switch of a list item: item position and new state, or a tap on a disabled switch.
 */
public interface OnItemSwitchListener {
    void onSwitch(int position, boolean status);

    void onDisable();
}
