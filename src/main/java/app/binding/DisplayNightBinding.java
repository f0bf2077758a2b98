/*
 * Stores the night display screen's three ActionView rows and two plain View separators as given
 * by the constructor, with no lookup or null check; getRoot returns the CoordinatorLayout root.
 */
package app.binding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_display_night.xml (DisplayNightActivity.kt), looked up by its caller.
 */
public final class DisplayNightBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView acSwitch;
    public final ActionView avEndTime;
    public final ActionView avStartTime;
    public final View line1;
    public final View line2;

    /**
     * avEndTime comes before avStartTime here, and both are ActionView, so passing them in
     * start-then-end order would swap them without any compile error.
     */
    public DisplayNightBinding(CoordinatorLayout root, ActionView acSwitch, ActionView avEndTime, ActionView avStartTime, View line1, View line2) {
        this.root = root;
        this.acSwitch = acSwitch;
        this.avEndTime = avEndTime;
        this.avStartTime = avStartTime;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
