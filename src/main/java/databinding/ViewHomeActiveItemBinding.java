/*
 * Holds the views of one home activity item: a title, a next arrow, an inner content layout and
 * two value-unit pairs (tvValue with tvUnit, tvValue2 with tvUnit2), all set once by the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.NumTextView;

/** View binding of layout/view_home_active_item.xml. */
public final class ViewHomeActiveItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clContent;
    public final ImageView ivNext;
    public final TextView tvTitle;
    public final TextView tvUnit;
    public final TextView tvUnit2;
    public final NumTextView tvValue;
    public final NumTextView tvValue2;

    /**
     * The arguments are positional. The two NumTextViews and the three TextViews can be swapped
     * without a compile error, so keep this order.
     */
    public ViewHomeActiveItemBinding(ConstraintLayout root, ConstraintLayout clContent, ImageView ivNext, TextView tvTitle, TextView tvUnit, TextView tvUnit2, NumTextView tvValue, NumTextView tvValue2) {
        this.root = root;
        this.clContent = clContent;
        this.ivNext = ivNext;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvUnit2 = tvUnit2;
        this.tvValue = tvValue;
        this.tvValue2 = tvValue2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
