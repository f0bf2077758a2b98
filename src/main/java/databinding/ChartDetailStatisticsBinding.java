/*
 * Holds the views of a chart statistics row as final public fields, so callers reach each child
 * without looking it up again. The constructor only stores what it is given, and getRoot hands
 * back the LinearLayout that contains them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.NumTextView;

/** View binding of layout/view_chart_detail_statisics.xml. */
public final class ChartDetailStatisticsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivIcon;
    public final TextView tvDate;
    public final TextView tvDes;
    public final TextView tvTime;
    public final TextView tvUnit;
    public final TextView tvUnit2;
    public final NumTextView tvValue;
    public final NumTextView tvValue2;

    public ChartDetailStatisticsBinding(LinearLayout root, ImageView ivIcon, TextView tvDate, TextView tvDes, TextView tvTime, TextView tvUnit, TextView tvUnit2, NumTextView tvValue, NumTextView tvValue2) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvDate = tvDate;
        this.tvDes = tvDes;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
        this.tvUnit2 = tvUnit2;
        this.tvValue = tvValue;
        this.tvValue2 = tvValue2;
    }

    /**
     * Returns the LinearLayout type rather than View, so callers can use layout methods on it
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
