package com.renlaren.viewlib.listener;

/**
 * Password entered in PassWordView.
 */
public interface OnPasswordInputListener {
    void onPassword(String password);
}
