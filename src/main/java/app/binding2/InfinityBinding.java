/*
 * Wraps a LinearLayout root together with an InfinityView and a second LinearLayout used for
 * content. getRoot returns the outer layout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.renlaren.viewlib.view.InfinityView;

import androidx.viewbinding.ViewBinding;

public final class InfinityBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final InfinityView infinityView;
    public final LinearLayout root;

    /**
     * The root comes first, then the InfinityView, then the content layout.
     */
    public InfinityBinding(LinearLayout root, InfinityView infinityView, LinearLayout contentLayout) {
        this.root = root;
        this.infinityView = infinityView;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
