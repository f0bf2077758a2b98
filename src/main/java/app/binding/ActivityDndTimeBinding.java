/*
 * Holds the root CoordinatorLayout and three ActionView fields, all final and set once in the
 * constructor. getRoot returns the root, which is what the host attaches to the window.
 */
package app.binding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_dnd_time.xml (DndTimeActivity.kt), looked up by its caller.
 */
public final class ActivityDndTimeBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView acSwitch;
    public final ActionView avEndTime;
    public final ActionView avStartTime;

    /**
     * All three views share the ActionView type, so swapping the start and end time arguments
     * still compiles and binds the wrong view.
     */
    public ActivityDndTimeBinding(CoordinatorLayout root, ActionView acSwitch, ActionView avEndTime, ActionView avStartTime) {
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
