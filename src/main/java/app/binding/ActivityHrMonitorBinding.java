/*
 * Keeps a CoordinatorLayout root and two ActionTipsView children, left and right, as final
 * references set by the constructor; getRoot exposes only the root.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renlaren.viewlib.layout.ActionTipsView;

import androidx.viewbinding.ViewBinding;

public final class ActivityHrMonitorBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionTipsView leftTips;
    public final ActionTipsView rightTips;

    public ActivityHrMonitorBinding(
            CoordinatorLayout root,
            ActionTipsView leftTips,
            ActionTipsView rightTips
    ) {
        this.root = root;
        this.leftTips = leftTips;
        this.rightTips = rightTips;
    }

    /**
     * Returns the same instance held in root, widened to View, so the field and this method reach
     * one object.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
