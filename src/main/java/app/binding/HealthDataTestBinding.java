/*
 * Bundles the root layout and three ActionView rows of one screen into final fields. getRoot
 * exposes the root so the screen can set it as its content.
 */
package app.binding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_health_data_test.xml (HealthDataTestActivity.kt), looked up by its caller.
 */
public final class HealthDataTestBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avSwitchBo;
    public final ActionView avSwitchHr;
    public final ActionView avSwitchPress;

    /**
     * The three ActionView parameters share a type, so swapped arguments still compile and bind
     * the wrong rows.
     */
    public HealthDataTestBinding(CoordinatorLayout root, ActionView avSwitchBo, ActionView avSwitchHr, ActionView avSwitchPress) {
        this.root = root;
        this.avSwitchBo = avSwitchBo;
        this.avSwitchHr = avSwitchHr;
        this.avSwitchPress = avSwitchPress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
