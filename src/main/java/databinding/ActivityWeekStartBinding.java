/*
 * Pairs the root CoordinatorLayout of activity_week_start with its week-list RecyclerView; the
 * constructor stores both as passed, with no lookup.
 */
package databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_week_start.xml: the root and the views the screen uses.
 */
public final class ActivityWeekStartBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final RecyclerView weekList;

    public ActivityWeekStartBinding(CoordinatorLayout root, RecyclerView weekList) {
        this.root = root;
        this.weekList = weekList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
