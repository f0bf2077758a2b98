/*
 * Holds the views of one over-data block: a ConstraintLayout root, an icon, a title, a
 * CirCleProgressView, a time tip text, two NumTextView values and two unit texts. The constructor
 * stores all nine views exactly as given, and the fields never change afterwards.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.CirCleProgressView;
import com.renlaren.viewlib.view.NumTextView;

/** View binding of layout/view_over_data.xml. */
public final class OverDataBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NumTextView odData1;
    public final NumTextView odData2;
    public final ImageView odIcon;
    public final CirCleProgressView odProgress;
    public final TextView odTimeTips;
    public final TextView odTitle;
    public final TextView odUnit1;
    public final TextView odUnit2;

    public OverDataBinding(ConstraintLayout root, NumTextView odData1, NumTextView odData2, ImageView odIcon, CirCleProgressView odProgress, TextView odTimeTips, TextView odTitle, TextView odUnit1, TextView odUnit2) {
        this.root = root;
        this.odData1 = odData1;
        this.odData2 = odData2;
        this.odIcon = odIcon;
        this.odProgress = odProgress;
        this.odTimeTips = odTimeTips;
        this.odTitle = odTitle;
        this.odUnit1 = odUnit1;
        this.odUnit2 = odUnit2;
    }

    /**
     * getRoot keeps the ConstraintLayout type, so a caller can use the root as a ConstraintLayout
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
