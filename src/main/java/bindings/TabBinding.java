/*
 * Holds one tab's views: a LinearLayout root with its ivTab image and tvTab text, all set once by
 * the constructor; getRoot returns the root typed as LinearLayout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_tab.xml. */
public final class TabBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivTab;
    public final TextView tvTab;

    public TabBinding(LinearLayout root, ImageView ivTab, TextView tvTab) {
        this.root = root;
        this.ivTab = ivTab;
        this.tvTab = tvTab;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
