/*
 * Holds the root of activity_unit and the two ActionViews avTempUnit and avUnit. References are
 * stored unchecked.
 */
package databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * View binding of activity_unit.xml: the root and the views the screen uses.
 */
public final class ActivityUnitBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avTempUnit;
    public final ActionView avUnit;

    /**
     * Both ActionView parameters share a type, so passing them swapped compiles.
     */
    public ActivityUnitBinding(CoordinatorLayout root, ActionView avTempUnit, ActionView avUnit) {
        this.root = root;
        this.avTempUnit = avTempUnit;
        this.avUnit = avUnit;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
