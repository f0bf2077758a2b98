package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionTipsView;

/**
 * Views of activity_crown.xml (CrownActivity.kt), looked up by its caller.
 */
public final class CrownBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionTipsView avPauseSwitch;
    public final ImageView ivCheckExcer;
    public final ImageView ivCheckNoNeed;
    public final ImageView ivCheckSos;
    public final LinearLayout layoutExcer;
    public final LinearLayout layoutNoNeed;
    public final LinearLayout layoutSos;

    public CrownBinding(CoordinatorLayout root, ActionTipsView avPauseSwitch, ImageView ivCheckExcer, ImageView ivCheckNoNeed, ImageView ivCheckSos, LinearLayout layoutExcer, LinearLayout layoutNoNeed, LinearLayout layoutSos) {
        this.root = root;
        this.avPauseSwitch = avPauseSwitch;
        this.ivCheckExcer = ivCheckExcer;
        this.ivCheckNoNeed = ivCheckNoNeed;
        this.ivCheckSos = ivCheckSos;
        this.layoutExcer = layoutExcer;
        this.layoutNoNeed = layoutNoNeed;
        this.layoutSos = layoutSos;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
