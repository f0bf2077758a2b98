/*
 * Holds the thirteen views of one action row in final fields, each set once by the constructor.
 * The row combines an icon, title, info and tips texts, a numeric content with its unit, a numeric
 * tip, a switch with a covering view, and a next arrow. getRoot hands back the ConstraintLayout
 * around them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.NumSmallTextView;
import com.renlaren.viewlib.view.NumTextView;

/** View binding of layout/view_action.xml. */
public final class ViewActionBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as plain View, as swCover is, so only View methods are reachable through it without a
     * cast.
     */
    public final View enableView;
    public final ImageView ivActionIcon;
    public final ImageView ivNext;
    public final LinearLayout llNum;
    public final View swCover;
    public final SwitchCompat swStatus;
    public final NumTextView tvActionContent;
    public final TextView tvActionContentUnit;
    public final TextView tvActionTitle;
    public final TextView tvInfo;
    public final TextView tvTips;
    public final NumSmallTextView tvTipsNum;

    /**
     * Takes thirteen positional arguments, four of them TextViews and two plain Views, so a
     * reordered call still compiles but binds views to the wrong fields.
     */
    public ViewActionBinding(ConstraintLayout root, View enableView, ImageView ivActionIcon, ImageView ivNext, LinearLayout llNum, View swCover, SwitchCompat swStatus, NumTextView tvActionContent, TextView tvActionContentUnit, TextView tvActionTitle, TextView tvInfo, TextView tvTips, NumSmallTextView tvTipsNum) {
        this.root = root;
        this.enableView = enableView;
        this.ivActionIcon = ivActionIcon;
        this.ivNext = ivNext;
        this.llNum = llNum;
        this.swCover = swCover;
        this.swStatus = swStatus;
        this.tvActionContent = tvActionContent;
        this.tvActionContentUnit = tvActionContentUnit;
        this.tvActionTitle = tvActionTitle;
        this.tvInfo = tvInfo;
        this.tvTips = tvTips;
        this.tvTipsNum = tvTipsNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
