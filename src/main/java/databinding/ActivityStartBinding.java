/*
 * Inflates activity_start and binds its FrameLayout root to a single LottieAnimationView. inflate
 * returns a binding only if lottie_view exists beneath the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.renlaren.trade.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_start.xml: the root and the views the screen uses.
 */
public final class ActivityStartBinding implements ViewBinding {

    public final FrameLayout root;
    public final LottieAnimationView lottieView;

    public ActivityStartBinding(FrameLayout root, LottieAnimationView lottieView) {
        this.root = root;
        this.lottieView = lottieView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_start, null, false);
        // id keeps the id of the lookup in progress, so the throw after the block can name it.
        int id;
        // A null lookup breaks out to the throw; only the return leaves normally. The root cast
        // fails with ClassCastException if the layout's top element is not a FrameLayout.
        missingId: {
            id = R.id.lottie_view;
            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieView == null) {
                break missingId;
            }
            return new ActivityStartBinding((FrameLayout) view, lottieView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
