/*
 * Wraps the wheel layout, whose root is a single FrameLayout, and can inflate that layout itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.R;

/** View binding of layout/wheel_layout.xml. */
public final class WheelLayoutBinding implements ViewBinding {
    public final FrameLayout root;

    public WheelLayoutBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * container. The cast throws if the layout's root is not a FrameLayout.
     */
    public static WheelLayoutBinding inflate(LayoutInflater inflater) {
        return new WheelLayoutBinding((FrameLayout) inflater.inflate(R.layout.wheel_layout, null, false));
    }
}
