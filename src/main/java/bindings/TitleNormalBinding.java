/*
 * Holds a title bar's views: the ConstraintLayout root, the ivAction image and the tvTitle text.
 * The constructor stores them unchanged, and getRoot hands back the root with its ConstraintLayout
 * type.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_title_normal.xml. */
public final class TitleNormalBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivAction;
    public final TextView tvTitle;

    public TitleNormalBinding(ConstraintLayout root, ImageView ivAction, TextView tvTitle) {
        this.root = root;
        this.ivAction = ivAction;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
