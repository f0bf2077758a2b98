/*
 * Holds the NestedScrollView at the root of the overview layout and returns it as the root any
 * ViewBinding caller asks for.
 */
package v3;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_overview.xml.
 */
public final class OverViewBinding implements ViewBinding {

    public final NestedScrollView root;

    public OverViewBinding(NestedScrollView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
