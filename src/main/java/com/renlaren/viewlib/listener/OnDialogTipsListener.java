package com.renlaren.viewlib.listener;

/**
 * Buttons of the tips dialogs: confirm, skip and close.
 */
public interface OnDialogTipsListener {
    void onSure();

    void onPass();

    void onClose();
}
