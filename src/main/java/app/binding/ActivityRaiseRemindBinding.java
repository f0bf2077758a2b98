/*
 * Holds the root CoordinatorLayout, three ActionView fields and two plain View fields, all final
 * and set once in the constructor. getRoot returns the root for the host to display.
 */
package app.binding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_raise_remind.xml (RaiseRemindActivity.kt), looked up by its caller.
 */
public final class ActivityRaiseRemindBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avEndTime;
    public final ActionView avStartTime;
    public final View line1;
    public final View line2;
    public final ActionView raiseStatus;

    /**
     * Several parameters share a type: three are ActionView and two are plain View. Passing them
     * out of order compiles silently, so the order must match the declaration.
     */
    public ActivityRaiseRemindBinding(CoordinatorLayout root, ActionView avEndTime, ActionView avStartTime, View line1, View line2, ActionView raiseStatus) {
        this.root = root;
        this.avEndTime = avEndTime;
        this.avStartTime = avStartTime;
        this.line1 = line1;
        this.line2 = line2;
        this.raiseStatus = raiseStatus;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
