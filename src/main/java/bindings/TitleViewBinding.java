/*
 * Holds a title view's LinearLayout root, its ivSetting image and its tvTitle text. The fields are
 * final and set once from the constructor; getRoot returns the root as a LinearLayout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_title.xml. */
public final class TitleViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivSetting;
    public final TextView tvTitle;

    public TitleViewBinding(LinearLayout root, ImageView ivSetting, TextView tvTitle) {
        this.root = root;
        this.ivSetting = ivSetting;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
