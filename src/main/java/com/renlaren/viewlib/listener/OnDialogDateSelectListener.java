package com.renlaren.viewlib.listener;

import java.util.Date;

/**
 * Date picked in DateDialog.
 */
public interface OnDialogDateSelectListener {
    void onDateSelect(Date date);
}
