/*
 * Inflates the device settings layout and binds its RecyclerView, Toolbar and CoordinatorLayout
 * root; inflate checks three children in a fixed order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.devicemodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceSetBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Toolbar comes first in the parameter list although root is declared first, so callers must
     * follow this order, not the field order.
     */
    public DeviceSetBinding(
            Toolbar toolbar,
            CoordinatorLayout root,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    // Inflates the device settings layout; every required child view must be present.
    public static DeviceSetBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_device_set, null, false);
        // id always holds the ID of the last lookup, so when one fails the exception below names
        // that view; for example, a missing toolbar leaves id at R.id.toolbar.
        int id = R.id.device_fun_list;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recycler != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = com.renlaren.reslib.R.id.toolbar_back_ev;
                // This view is checked for presence but not kept in the binding.
                ImageView toolbar_back_ev = (ImageView) ViewBindings.findChildViewById(view, id);
                if (toolbar_back_ev != null) {
                    // The cast throws ClassCastException if the inflated root is not a
                    // CoordinatorLayout.
                    return new DeviceSetBinding(toolbar, (CoordinatorLayout) view, recycler);
                }
            }
        }
        String idStr = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idStr));
    }
}
