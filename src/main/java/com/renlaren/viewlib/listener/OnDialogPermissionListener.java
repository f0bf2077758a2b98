package com.renlaren.viewlib.listener;

/**
 * Permission dialogs: cancel, or go to the settings.
 */
public interface OnDialogPermissionListener {
    void onCancel();

    void onSet();
}
