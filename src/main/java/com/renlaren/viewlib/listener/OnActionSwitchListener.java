package com.renlaren.viewlib.listener;

/**
 * Switch of an ActionView row: the new state, or a tap on a disabled switch.
 */
public interface OnActionSwitchListener {
    void onSwitch(boolean status);

    void onDisable();
}
