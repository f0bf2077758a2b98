/*
 * Holds the root CoordinatorLayout, a RecyclerView, a LinearLayout and a Toolbar, all final and
 * set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_dial_list.xml (DialListActivity.kt), looked up by its caller.
 */
public final class DialListBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final RecyclerView dialList;
    public final LinearLayout layoutEmpty;
    public final Toolbar toolbar;

    /**
     * Every parameter has its own type, so a misordered call is rejected at compile time.
     */
    public DialListBinding(CoordinatorLayout root, RecyclerView dialList, LinearLayout layoutEmpty, Toolbar toolbar) {
        this.root = root;
        this.dialList = dialList;
        this.layoutEmpty = layoutEmpty;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
