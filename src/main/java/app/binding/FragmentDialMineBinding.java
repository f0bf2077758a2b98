/*
 * Holds the views of one inflated dial screen as final fields, so callers reach them without
 * looking them up again. The constructor only stores what it is given, and getRoot hands back the
 * outer LinearLayout for the screen to attach.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.DialItemView;

/**
 * Views of fragment_dial_mine.xml (DialMineFragment.kt), looked up by its caller.
 */
public final class FragmentDialMineBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView dialPreviewBor;
    public final RecyclerView dialList;
    public final DialItemView dialPreviewLayout;
    public final ConstraintLayout rlCustomized;
    public final TextView tvDialName;

    /**
     * Each argument is kept exactly as passed. Nothing here inflates or finds views, so every
     * field is only as valid as what the caller supplied.
     */
    public FragmentDialMineBinding(LinearLayout root, ImageView dialPreviewBor, RecyclerView dialList, DialItemView dialPreviewLayout, ConstraintLayout rlCustomized, TextView tvDialName) {
        this.root = root;
        this.dialPreviewBor = dialPreviewBor;
        this.dialList = dialList;
        this.dialPreviewLayout = dialPreviewLayout;
        this.rlCustomized = rlCustomized;
        this.tvDialName = tvDialName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
