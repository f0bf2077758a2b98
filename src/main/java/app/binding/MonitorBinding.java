/*
 * Inflates the monitor screen layout and binds six child views and its CoordinatorLayout root into
 * public final fields. inflate looks up the ids one by one in array order and throws on the first
 * absent one, so a binding it returns has every field non-null. The constructor alone gives no
 * such guarantee.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.devicemodule.R;
import com.renlaren.viewlib.layout.ActionView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of activity_monitor.xml.
 */
public final class MonitorBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avEndTime;
    public final ActionView avStartTime;
    public final LinearLayout hrLayout;
    public final View line1;
    public final View line2;
    public final ActionView monitorSwitch;

    public MonitorBinding(CoordinatorLayout root, ActionView avEndTime, ActionView avStartTime, LinearLayout hrLayout, View line1, View line2, ActionView monitorSwitch) {
        this.root = root;
        this.avEndTime = avEndTime;
        this.avStartTime = avStartTime;
        this.hrLayout = hrLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.monitorSwitch = monitorSwitch;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MonitorBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not resolved against a
        // container, and the caller places the returned view itself.
        View view = inflater.inflate(R.layout.activity_monitor, null, false);
        // views[i] follows this order. line1 and line2 are cast to plain View, so those casts
        // cannot fail; only the ActionView and LinearLayout slots can throw ClassCastException.
        int[] ids = {R.id.av_end_time, R.id.av_start_time, R.id.hr_layout, R.id.line1, R.id.line2, R.id.monitor_switch};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Throws on the first null. For example, with av_end_time present and av_start_time
            // absent, i is 1 and the message names av_start_time's resource.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new MonitorBinding((CoordinatorLayout) view, (ActionView) views[0], (ActionView) views[1], (LinearLayout) views[2], (View) views[3], (View) views[4], (ActionView) views[5]);
    }
}
