/*
 * Groups the root CoordinatorLayout with three ActionViews for a switch and for start and end
 * times. There is no inflate, so each field is whatever view the caller passes.
 */
package databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_dnd_sleep.xml (DndSleepActivity.kt), looked up by its caller.
 */
public final class ActivityDndSleepBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView acSwitch;
    public final ActionView avEndTime;
    public final ActionView avStartTime;

    /**
     * The three ActionView parameters share one type, so swapped arguments compile and bind the
     * wrong row.
     */
    public ActivityDndSleepBinding(CoordinatorLayout root, ActionView acSwitch, ActionView avEndTime, ActionView avStartTime) {
        this.root = root;
        this.acSwitch = acSwitch;
        this.avEndTime = avEndTime;
        this.avStartTime = avStartTime;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
