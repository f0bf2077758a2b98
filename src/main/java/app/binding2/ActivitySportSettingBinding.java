/*
 * Pairs a LinearLayout root with one ActionView. The constructor stores both references unchanged,
 * and getRoot hands back the root as a plain View.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.renlaren.viewlib.layout.ActionView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the inflated activity_sport_setting views; getRoot returns the root LinearLayout.
 */
public final class ActivitySportSettingBinding implements ViewBinding {
    public final ActionView actionView;
    public final LinearLayout root;

    public ActivitySportSettingBinding(LinearLayout root, ActionView actionView) {
        this.root = root;
        this.actionView = actionView;
    }

    /**
     * Returns the View type, so callers that need LinearLayout methods read the root field
     * directly instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
