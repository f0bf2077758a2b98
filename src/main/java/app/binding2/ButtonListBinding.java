/*
 * Groups a CoordinatorLayout root with a Button and a RecyclerView so that callers can reach those
 * views without looking them up. getRoot exposes the coordinator.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final Button button;
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;

    /**
     * The arguments come in the order root, button, list, which is not the order in which the
     * fields are declared.
     */
    public ButtonListBinding(CoordinatorLayout root, Button button, RecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
