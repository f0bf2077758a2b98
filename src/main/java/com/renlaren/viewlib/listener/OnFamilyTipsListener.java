package com.renlaren.viewlib.listener;

/**
 * Family dialogs: confirm or cancel.
 */
public interface OnFamilyTipsListener {
    void onSure();

    void onCancle();
}
