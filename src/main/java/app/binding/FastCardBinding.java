/*
 * Gives typed access to two RecyclerView lists and two TextViews of the fast card screen, plus the
 * CoordinatorLayout root that getRoot returns. The constructor only assigns, so the views must
 * already be found in the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_fast_card.xml (FastCardActivity.kt), looked up by its caller.
 */
public final class FastCardBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final RecyclerView configCardList;
    public final RecyclerView currentCardList;
    public final TextView tvConfigTag;
    public final TextView tvSave;

    /**
     * configCardList and currentCardList share a type, as do tvConfigTag and tvSave, so this
     * parameter order is all that keeps each field on the right view.
     */
    public FastCardBinding(CoordinatorLayout root, RecyclerView configCardList, RecyclerView currentCardList, TextView tvConfigTag, TextView tvSave) {
        this.root = root;
        this.configCardList = configCardList;
        this.currentCardList = currentCardList;
        this.tvConfigTag = tvConfigTag;
        this.tvSave = tvSave;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
