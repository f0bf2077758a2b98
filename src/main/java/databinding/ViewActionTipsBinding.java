/*
 * Holds the views of a tips variant of the action row, each set once by the constructor. It has
 * the same switch, cover, arrow, title, info and tips fields as ViewActionBinding, without its
 * icon, number layout or numeric content views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_action_tips.xml. */
public final class ViewActionTipsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View enableView;
    public final ImageView ivNext;
    public final View swCover;
    public final SwitchCompat swStatus;
    public final TextView tvActionTitle;
    public final TextView tvInfo;
    public final TextView tvTips;

    /**
     * The arguments are positional, three of them TextViews and two plain Views, so their order
     * has to match the fields exactly.
     */
    public ViewActionTipsBinding(ConstraintLayout root, View enableView, ImageView ivNext, View swCover, SwitchCompat swStatus, TextView tvActionTitle, TextView tvInfo, TextView tvTips) {
        this.root = root;
        this.enableView = enableView;
        this.ivNext = ivNext;
        this.swCover = swCover;
        this.swStatus = swStatus;
        this.tvActionTitle = tvActionTitle;
        this.tvInfo = tvInfo;
        this.tvTips = tvTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
