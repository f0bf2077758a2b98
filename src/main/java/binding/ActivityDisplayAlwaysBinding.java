/*
 * Keeps nine final view references for the display screen, all set in one constructor call;
 * getRoot exposes the CoordinatorLayout root as a plain View.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_display_always.xml (DisplayAlwaysActivity.kt), looked up by its caller.
 */
public final class ActivityDisplayAlwaysBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avEndTime;
    public final ActionView avStartTime;
    public final ImageView ivAuto;
    public final ImageView ivDiy;
    public final LinearLayout layoutAuto;
    public final LinearLayout layoutDiy;
    public final LinearLayout layoutTime;
    public final TextView tvTips;

    /**
     * Arguments bind by position; the two ActionViews, the two ImageViews and the three
     * LinearLayouts each share a type, so a swapped pair compiles silently. Nulls are stored as
     * given.
     */
    public ActivityDisplayAlwaysBinding(CoordinatorLayout root, ActionView avEndTime, ActionView avStartTime, ImageView ivAuto, ImageView ivDiy, LinearLayout layoutAuto, LinearLayout layoutDiy, LinearLayout layoutTime, TextView tvTips) {
        this.root = root;
        this.avEndTime = avEndTime;
        this.avStartTime = avStartTime;
        this.ivAuto = ivAuto;
        this.ivDiy = ivDiy;
        this.layoutAuto = layoutAuto;
        this.layoutDiy = layoutDiy;
        this.layoutTime = layoutTime;
        this.tvTips = tvTips;
    }

    @Override
    public View getRoot() {
        // Returns the same object as the root field, typed as View.
        return root;
    }
}
