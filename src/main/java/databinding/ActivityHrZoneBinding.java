/*
 * Groups the root with the views of activity_hr_zone: an ActionTipsView, an ActionView, a help
 * icon and five TextViews. The class only stores references and offers no inflate or lookup of its
 * own.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionTipsView;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_hr_zone.xml (HrZoneActivity.kt), looked up by its caller.
 */
public final class ActivityHrZoneBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionTipsView avHrZone;
    public final ActionView avMaxHr;
    public final ImageView ivHrHelp;
    public final TextView tvHrZoneBurn;
    public final TextView tvHrZoneLimit;
    public final TextView tvHrZoneOxy;
    public final TextView tvHrZoneUnoxy;
    public final TextView tvHrZoneWarn;

    /**
     * Arguments are positional and five of them share the TextView type, so a wrong order compiles
     * silently and binds, for example, tvHrZoneOxy to another zone's text. Nothing here is
     * null-checked.
     */
    public ActivityHrZoneBinding(CoordinatorLayout root, ActionTipsView avHrZone, ActionView avMaxHr, ImageView ivHrHelp, TextView tvHrZoneBurn, TextView tvHrZoneLimit, TextView tvHrZoneOxy, TextView tvHrZoneUnoxy, TextView tvHrZoneWarn) {
        this.root = root;
        this.avHrZone = avHrZone;
        this.avMaxHr = avMaxHr;
        this.ivHrHelp = ivHrHelp;
        this.tvHrZoneBurn = tvHrZoneBurn;
        this.tvHrZoneLimit = tvHrZoneLimit;
        this.tvHrZoneOxy = tvHrZoneOxy;
        this.tvHrZoneUnoxy = tvHrZoneUnoxy;
        this.tvHrZoneWarn = tvHrZoneWarn;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
