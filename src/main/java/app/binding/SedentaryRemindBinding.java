/*
 * Keeps the sedentary reminder screen's views: three ActionView fields, the plain Views
 * coverStart, line1 and line2, a ConstraintLayout, a SwitchCompat, and the CoordinatorLayout root
 * that getRoot returns. The constructor assigns them as given, with no lookup or null check.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_sedentary_remind.xml (SedentaryRemindActivity.kt), looked up by its caller.
 */
public final class SedentaryRemindBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avEndTime;
    public final ActionView cover;
    public final ActionView avStartTime;
    public final View coverStart;
    public final ConstraintLayout dndLayout;
    public final SwitchCompat dndStatus;
    public final View line1;
    public final View line2;

    /**
     * Parameters follow field order. avEndTime, cover and avStartTime are all ActionView, so
     * position alone separates them, and the same holds for coverStart, line1 and line2 as View.
     */
    public SedentaryRemindBinding(CoordinatorLayout root, ActionView avEndTime, ActionView cover, ActionView avStartTime, View coverStart, ConstraintLayout dndLayout, SwitchCompat dndStatus, View line1, View line2) {
        this.root = root;
        this.avEndTime = avEndTime;
        this.cover = cover;
        this.avStartTime = avStartTime;
        this.coverStart = coverStart;
        this.dndLayout = dndLayout;
        this.dndStatus = dndStatus;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
