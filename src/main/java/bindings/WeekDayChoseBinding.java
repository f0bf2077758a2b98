/*
 * Holds one weekday item: the LinearLayout root and its tvWeekEn and tvWeekNum texts.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_week_day_chose.xml. */
public final class WeekDayChoseBinding implements ViewBinding {
    public final LinearLayout root;
    /** The item row itself, the root. */
    public final LinearLayout llItem;
    public final TextView tvWeekEn;
    public final TextView tvWeekNum;

    /**
     * Takes three views rather than four; because llItem is set from root, a change made through
     * either field shows on the same view.
     */
    public WeekDayChoseBinding(LinearLayout root, TextView tvWeekEn, TextView tvWeekNum) {
        this.root = root;
        this.llItem = root;
        this.tvWeekEn = tvWeekEn;
        this.tvWeekNum = tvWeekNum;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
