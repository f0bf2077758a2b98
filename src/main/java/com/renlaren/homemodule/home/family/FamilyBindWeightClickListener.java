/*
 * Click listener that sends code 0 to the add-user handler of the bind-device family screen and
 * every other code to the weight popup's option handler, passing the view through.
 */
package com.renlaren.homemodule.home.family;

import android.view.View;

import com.renlaren.homemodule.home.weight.WeightPopupWindow;

/** Forwards a click to one of several handlers, selected by {@code code}. */
public final class FamilyBindWeightClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;

    /**
     * Target must be the class its code's branch expects, or onClick throws ClassCastException.
     */
    public FamilyBindWeightClickListener(Object target, int code) {
        this.code = code;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int code = this.code;
        Object target = this.target;
        switch (code) {
            case 0:
                MyFamilyUserForBindDeviceActivity.onAddUserClick((MyFamilyUserForBindDeviceActivity) target, view);
                return;
            default:
                WeightPopupWindow.onOptionClick((WeightPopupWindow) target, view);
                return;
        }
    }
}
