/*
 * Holds the views of one sport detail item, set once by the constructor and never changed. An
 * adapter or screen can then fill the icon, the two descriptions, the unit and the two numeric
 * values without further lookups.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.NumTextView;

/** View binding of layout/view_sport_detail_item.xml. */
public final class SportDetailItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivIcon;
    public final LinearLayout layoutItem;
    public final TextView tvDes;
    public final TextView tvDes2;
    public final TextView tvUnit;
    public final NumTextView tvValue;
    public final NumTextView tvValue2;

    /**
     * The arguments are positional, and several share a type (three TextViews, two NumTextViews),
     * so the call order must match the fields.
     */
    public SportDetailItemBinding(LinearLayout root, ImageView ivIcon, LinearLayout layoutItem, TextView tvDes, TextView tvDes2, TextView tvUnit, NumTextView tvValue, NumTextView tvValue2) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.layoutItem = layoutItem;
        this.tvDes = tvDes;
        this.tvDes2 = tvDes2;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
        this.tvValue2 = tvValue2;
    }

    /**
     * Returns the LinearLayout type itself rather than View, so callers get layout methods without
     * a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
