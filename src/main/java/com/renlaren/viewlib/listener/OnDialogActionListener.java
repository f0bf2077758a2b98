package com.renlaren.viewlib.listener;

/**
 * Dialog with an input action and another button.
 */
public interface OnDialogActionListener {
    void onDialogAction(String content);

    void onDialogOther();
}
