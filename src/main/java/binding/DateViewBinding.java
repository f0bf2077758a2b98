/*
 * Holds the root LinearLayout and three child views of the date view as final fields, set once by
 * the constructor and read directly by callers.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_date.xml. */
public final class DateViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final View viewCircle;
    public final ImageView viewImg;
    public final TextView weekDate;

    public DateViewBinding(LinearLayout root, View viewCircle, ImageView viewImg, TextView weekDate) {
        this.root = root;
        this.viewCircle = viewCircle;
        this.viewImg = viewImg;
        this.weekDate = weekDate;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout root with its own type, so no cast is needed.
        return root;
    }
}
