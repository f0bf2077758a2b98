/*
 * Shows a list of alarms in a RecyclerView, one row per AlarmBean, with its time, its repeat days,
 * an on/off switch and a cover view. Each bind puts a new AlarmSwitchListener on the row's switch,
 * holding the row position. That listener passes toggles to the adapter's switchListener field,
 * and taps on the cover go to the same listener's onDisable. coverVisible is read only while a row
 * is bound, so a change shows only on rows bound after it.
 */
package app.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.baseframe.utils.DateUtils;
import com.renlaren.baselib.base.utils.StringFormatUtils;
import com.renlaren.devicemodule.R;
import com.renlaren.devicemodule.bean.AlarmBean;
import com.renlaren.viewlib.listener.OnItemSwitchListener;

import holder.ContactSlideViewHolder;

import java.util.ArrayList;

public final class AlarmAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final ArrayList<AlarmBean> alarms;
    /**
     * Read in each bind to show or hide the cover on that row. Assigning it does nothing else, so
     * rows already on screen keep their old cover until they are bound again.
     */
    public boolean coverVisible;
    /**
     * Receives both the switch toggles and the cover taps; while it is null, both are dropped.
     * AlarmSwitchListener reads it through the adapter at toggle time, so replacing it also
     * affects rows that are already bound.
     */
    public OnItemSwitchListener switchListener;

    public AlarmAdapter(Context context, ArrayList<AlarmBean> alarms) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.alarms = alarms;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return alarms != null ? alarms.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a ContactSlideViewHolder for every
        // row.
        ContactSlideViewHolder contactSlideViewHolder = (ContactSlideViewHolder) holder;
        AlarmBean alarmBean = alarms.get(position);
        // The time text is built from the bean's hour and minute with the context, and the repeat
        // line from its repeat array.
        contactSlideViewHolder.setText(R.id.alarm_time, DateUtils.INSTANCE.getCurrentTimeFormat(context,alarmBean.getHour(),alarmBean.getMin()));
        int[] repeats = alarmBean.getRepeat();
        contactSlideViewHolder.setText(R.id.repeat_model,StringFormatUtils.INSTANCE.getWeekArray(context,repeats));

        SwitchCompat switchButton = (SwitchCompat) contactSlideViewHolder.getView(R.id.sw_alarm);
        switchButton.setOnCheckedChangeListener(null);
        // The old row's listener is cleared above and the new one attached only after this call,
        // so restoring the saved state is not reported.
        switchButton.setChecked(alarmBean.isOpen());
        contactSlideViewHolder.setVisible(R.id.cover, coverVisible);
        // Tapping the cover of a disabled row tells the switch listener, when one is set.
        contactSlideViewHolder.getView(R.id.cover).setOnClickListener(v -> {
            if (switchListener != null) {
                switchListener.onDisable();
            }
        });
        //listening onchange
        switchButton.setOnCheckedChangeListener(new AlarmSwitchListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = inflater.inflate(R.layout.item_alarm, parent, false);
        return new ContactSlideViewHolder(v);
    }

    public void setOnActionSwitchListener(OnItemSwitchListener switchListener) {
        this.switchListener = switchListener;
    }
}
