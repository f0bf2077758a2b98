/*
 * Holds one family data row: an icon, a title, a time text, two number views each with a unit
 * text, and a divider View, all under a ConstraintLayout root. The constructor stores them, and
 * getRoot returns the root typed as ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.NumSmallTextView;

/** View binding of layout/family_data_home_item.xml. */
public final class FamilyDataHomeItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconIv;
    public final View line;
    public final TextView timeTv;
    public final TextView titleTv;
    public final TextView unit1Tv;
    public final TextView unit2Tv;
    /**
     * value1Tv pairs with unit1Tv and value2Tv with unit2Tv by name only; the binding does not tie
     * them together.
     */
    public final NumSmallTextView value1Tv;
    public final NumSmallTextView value2Tv;

    public FamilyDataHomeItemBinding(ConstraintLayout root, ImageView iconIv, View line, TextView timeTv, TextView titleTv, TextView unit1Tv, TextView unit2Tv, NumSmallTextView value1Tv, NumSmallTextView value2Tv) {
        this.root = root;
        this.iconIv = iconIv;
        this.line = line;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.unit1Tv = unit1Tv;
        this.unit2Tv = unit2Tv;
        this.value1Tv = value1Tv;
        this.value2Tv = value2Tv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
