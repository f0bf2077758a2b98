/*
 * Holds the root CoordinatorLayout of activity_setting with eight ActionView rows and a logout
 * button. The class only stores what its constructor receives and returns the root from getRoot.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * View binding of activity_setting.xml: the root and the views the screen uses.
 */
public final class ActivitySettingBinding implements ViewBinding {

    /**
     * Named rootView here rather than root, and it is what getRoot returns.
     */
    public final CoordinatorLayout rootView;
    public final ActionView avAccountSafe;
    public final ActionView avArea;
    public final ActionView avClear;
    public final ActionView avContactUs;
    public final ActionView avHealth;
    public final ActionView avPersonInfo;
    public final ActionView avUnit;
    public final ActionView avWeekStart;
    public final Button btnLogout;

    /**
     * The eight ActionView arguments share one type, so the compiler cannot catch a swap. They
     * follow alphabetical field order, from avAccountSafe to avWeekStart, then btnLogout.
     */
    public ActivitySettingBinding(CoordinatorLayout rootView, ActionView avAccountSafe, ActionView avArea, ActionView avClear, ActionView avContactUs, ActionView avHealth, ActionView avPersonInfo, ActionView avUnit, ActionView avWeekStart, Button btnLogout) {
        this.rootView = rootView;
        this.avAccountSafe = avAccountSafe;
        this.avArea = avArea;
        this.avClear = avClear;
        this.avContactUs = avContactUs;
        this.avHealth = avHealth;
        this.avPersonInfo = avPersonInfo;
        this.avUnit = avUnit;
        this.avWeekStart = avWeekStart;
        this.btnLogout = btnLogout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
