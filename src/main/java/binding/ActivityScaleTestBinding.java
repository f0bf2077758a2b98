/*
 * Bundles the scale test screen's root, animation, two layouts and two text views into final
 * fields; the constructor is the only place they are set.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_scale_test.xml (ScaleTestActivity.kt), looked up by its caller.
 */
public final class ActivityScaleTestBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final LottieAnimationView animView;
    public final LinearLayout layoutTestTips;
    public final LinearLayout layoutTesting;
    public final TextView tvWeight;
    public final TextView tvWeightUnit;

    /**
     * Fills fields by position; layoutTestTips and layoutTesting, and tvWeight and tvWeightUnit,
     * share types, so an argument swap is not caught by the compiler.
     */
    public ActivityScaleTestBinding(CoordinatorLayout root, LottieAnimationView animView, LinearLayout layoutTestTips, LinearLayout layoutTesting, TextView tvWeight, TextView tvWeightUnit) {
        this.root = root;
        this.animView = animView;
        this.layoutTestTips = layoutTestTips;
        this.layoutTesting = layoutTesting;
        this.tvWeight = tvWeight;
        this.tvWeightUnit = tvWeightUnit;
    }

    @Override
    public View getRoot() {
        // View-typed; use root for the CoordinatorLayout.
        return root;
    }
}
