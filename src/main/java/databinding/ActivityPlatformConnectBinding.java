/*
 * Holds the root of activity_platform_connect with a toolbar, a status LinearLayout and three
 * TextViews. Nothing is inflated or looked up here, so each field is whatever the caller passed.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_platform_connect.xml: the root and the views the screen uses.
 */
public final class ActivityPlatformConnectBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final LinearLayout layoutStatus;
    public final Toolbar toolbar;
    public final TextView tvBtnPlatform;
    public final TextView tvPlatformTips;
    public final TextView tvPlatformType;

    /**
     * tvBtnPlatform, tvPlatformTips and tvPlatformType are three consecutive TextView parameters,
     * so the compiler does not check their order.
     */
    public ActivityPlatformConnectBinding(CoordinatorLayout root, LinearLayout layoutStatus, Toolbar toolbar, TextView tvBtnPlatform, TextView tvPlatformTips, TextView tvPlatformType) {
        this.root = root;
        this.layoutStatus = layoutStatus;
        this.toolbar = toolbar;
        this.tvBtnPlatform = tvBtnPlatform;
        this.tvPlatformTips = tvPlatformTips;
        this.tvPlatformType = tvPlatformType;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
