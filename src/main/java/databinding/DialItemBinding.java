/*
 * Holds a ConstraintLayout root with two image children, a rounded-rectangle background and a
 * plain ImageView, all set once in the constructor. getRoot returns the root typed as
 * ConstraintLayout, so no cast is needed.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.RoundRectImageView;

/** View binding of layout/view_dial_item.xml. */
public final class DialItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RoundRectImageView ivDialBg;
    public final ImageView ivDialDate;

    public DialItemBinding(ConstraintLayout root, RoundRectImageView ivDialBg, ImageView ivDialDate) {
        this.root = root;
        this.ivDialBg = ivDialBg;
        this.ivDialDate = ivDialDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
