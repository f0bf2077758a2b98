/*
 * Passes each selected date on to the WheelDateSelectView it was built with, through its
 * setSelectedDate method.
 */
package com.renlaren.viewlib.layout;

import java.util.Date;

public final class WheelDateSelectListener {
    public final WheelDateSelectView wheelView;

    public WheelDateSelectListener(WheelDateSelectView wheelDateSelectView) {
        wheelView = wheelDateSelectView;
    }

    public final void onDateSelected(Date date) {
        wheelView.setSelectedDate(date);
    }
}
