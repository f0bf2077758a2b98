package com.renlaren.viewlib.listener;

/**
 * Option picked in OptionDialog / OptionCyclicDialog: one wheel, or two wheels.
 */
public interface OnDialogOptionListener {
    default void onOption(int option1) {
    }

    default void onOption(int option1, int option2) {
    }
}
