package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_test.xml: the root and the views the screen uses.
 */
public final class ActivityTestBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final LottieAnimationView animView;

    public ActivityTestBinding(LinearLayout rootView, LottieAnimationView animView) {
        this.rootView = rootView;
        this.animView = animView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
