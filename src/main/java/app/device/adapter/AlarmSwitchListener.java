/*
 * Passes one alarm row's switch changes to the adapter's switchListener as the bound position plus
 * the new checked state. The listener is looked up on every change, so a later
 * setOnActionSwitchListener call takes effect; with none set, the change is dropped.
 */
package app.device.adapter;

import android.widget.CompoundButton;

public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int position;
    public final AlarmAdapter adapter;

    public AlarmSwitchListener(AlarmAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (adapter.switchListener != null) {
            adapter.switchListener.onSwitch(position,isChecked);
        }

    }
}
