/*
 * Stores the drink reminder screen's four ActionView rows and two plain View separators as public
 * final fields. The constructor takes them as they are and does no lookup and no null check;
 * getRoot returns the CoordinatorLayout root.
 */
package app.binding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_drink_remind.xml (DrinkRemindActivity.kt), looked up by its caller.
 */
public final class DrinkRemindBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avEndTime;
    public final ActionView avInt;
    public final ActionView avStartTime;
    public final ActionView drinkStatus;
    public final View line1;
    public final View line2;

    /**
     * The four ActionView parameters run avEndTime, avInt, avStartTime, drinkStatus, so a caller
     * must match this order exactly; the compiler cannot catch a swap between them.
     */
    public DrinkRemindBinding(CoordinatorLayout root, ActionView avEndTime, ActionView avInt, ActionView avStartTime, ActionView drinkStatus, View line1, View line2) {
        this.root = root;
        this.avEndTime = avEndTime;
        this.avInt = avInt;
        this.avStartTime = avStartTime;
        this.drinkStatus = drinkStatus;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
