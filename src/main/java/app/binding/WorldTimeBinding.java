/*
 * Holds the world time screen's add button, the layoutEmpty ConstraintLayout, the city list and a
 * count TextView, plus the CoordinatorLayout root given back by getRoot. The constructor stores
 * what it receives and checks nothing.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.devicemodule.view.DeleteRecyclerView;

/**
 * Views of activity_world_time.xml (WorldTimeActivity.kt), looked up by its caller.
 */
public final class WorldTimeBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final Button btnAddCity;
    public final ConstraintLayout layoutEmpty;
    /**
     * Typed as the module's DeleteRecyclerView rather than a plain RecyclerView, so callers get
     * that type without a cast.
     */
    public final DeleteRecyclerView listCity;
    public final TextView tvSupportCityCount;

    /**
     * Every parameter has its own class, so the compiler rejects any reordering.
     */
    public WorldTimeBinding(CoordinatorLayout root, Button btnAddCity, ConstraintLayout layoutEmpty, DeleteRecyclerView listCity, TextView tvSupportCityCount) {
        this.root = root;
        this.btnAddCity = btnAddCity;
        this.layoutEmpty = layoutEmpty;
        this.listCity = listCity;
        this.tvSupportCityCount = tvSupportCityCount;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
