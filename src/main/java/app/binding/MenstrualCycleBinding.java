/*
 * Keeps the root layout, four ActionView rows and a LinearLayout as final fields. getRoot returns
 * the root for the activity to show, and nothing else here reads or changes the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_menstrual_cycle.xml (MenstrualCycleActivity.kt), looked up by its caller.
 */
public final class MenstrualCycleBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avLastPeriod;
    public final ActionView avMenstrualLen;
    public final ActionView avPeriodLen;
    public final ActionView avSwitch;
    public final LinearLayout layoutAction;

    /**
     * Four parameters in a row are ActionView, so their order must match the caller's. A swap
     * still compiles and binds the wrong row.
     */
    public MenstrualCycleBinding(CoordinatorLayout root, ActionView avLastPeriod, ActionView avMenstrualLen, ActionView avPeriodLen, ActionView avSwitch, LinearLayout layoutAction) {
        this.root = root;
        this.avLastPeriod = avLastPeriod;
        this.avMenstrualLen = avMenstrualLen;
        this.avPeriodLen = avPeriodLen;
        this.avSwitch = avSwitch;
        this.layoutAction = layoutAction;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
