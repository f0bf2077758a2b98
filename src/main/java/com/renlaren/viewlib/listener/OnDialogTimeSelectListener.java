package com.renlaren.viewlib.listener;

/**
 * Time picked in TimeDialog: am/pm wheel (-1 in 24-hour mode), hour and minute.
 */
public interface OnDialogTimeSelectListener {
    void onTimeSelect(int timeFont, int timeHour, int timeMin);
}
