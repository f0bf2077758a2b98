/*
 * Wraps only the root CoordinatorLayout of activity_week_report; getRoot returns it, and there are
 * no child fields.
 */
package databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_week_report.xml.
 */
public final class ActivityWeekReportBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public ActivityWeekReportBinding(CoordinatorLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
