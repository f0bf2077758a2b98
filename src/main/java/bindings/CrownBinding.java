/*
 * Keeps the screen's root, a tips view, three ImageViews and three LinearLayouts as final fields,
 * set once by the constructor; getRoot returns the root as a View.
 */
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
    public final ImageView checkLong2sType2;
    public final ImageView checkLong2sType0;
    public final ImageView checkLong2sType1;
    public final LinearLayout layoutExcer;
    public final LinearLayout layoutNoNeed;
    public final LinearLayout layoutSos;

    /**
     * The ImageViews arrive in the order checkLong2sType2, checkLong2sType0, checkLong2sType1, not
     * numeric order; since they share a type, passing them as 0, 1, 2 compiles but misassigns
     * them. The three layouts also bind by position.
     */
    public CrownBinding(CoordinatorLayout root, ActionTipsView avPauseSwitch, ImageView checkLong2sType2, ImageView checkLong2sType0, ImageView checkLong2sType1, LinearLayout layoutExcer, LinearLayout layoutNoNeed, LinearLayout layoutSos) {
        this.root = root;
        this.avPauseSwitch = avPauseSwitch;
        this.checkLong2sType2 = checkLong2sType2;
        this.checkLong2sType0 = checkLong2sType0;
        this.checkLong2sType1 = checkLong2sType1;
        this.layoutExcer = layoutExcer;
        this.layoutNoNeed = layoutNoNeed;
        this.layoutSos = layoutSos;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
