/*
 * Holds the health sync screen's views: the coordinator root, two ActionView rows and the sync
 * button. The constructor stores each argument as given, so its four parameters must come in field
 * order.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * View binding of activity_health_sync.xml: the root and the views the screen uses.
 */
public final class HealthSyncBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avSync;
    public final ActionView avSyncTips;
    public final Button btnSync;

    public HealthSyncBinding(CoordinatorLayout root, ActionView avSync, ActionView avSyncTips, Button btnSync) {
        this.root = root;
        this.avSync = avSync;
        this.avSyncTips = avSyncTips;
        this.btnSync = btnSync;
    }

    /**
     * getRoot hands back the root widened to View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
