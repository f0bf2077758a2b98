// Stand-in for Android-PickerView (not served by any registry): told which item a WheelView settled
// on after the user turned it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
