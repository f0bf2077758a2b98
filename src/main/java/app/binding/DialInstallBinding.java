/*
 * Wraps dialog_dial_install_tips.xml and builds itself through inflate. It inflates the layout,
 * then finds the four required children by ID, throwing on the first missing one. Finally it casts
 * them into the constructor, and getRoot returns the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.devicemodule.R;
import com.renlaren.viewlib.view.BarView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of dialog_dial_install_tips.xml.
 */
public final class DialInstallBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button btnDel;
    public final RecyclerView dialList;
    public final BarView dialogBar;
    public final TextView tvLimitTips;

    public DialInstallBinding(LinearLayout root, Button btnDel, RecyclerView dialList, BarView dialogBar, TextView tvLimitTips) {
        this.root = root;
        this.btnDel = btnDel;
        this.dialList = dialList;
        this.dialogBar = dialogBar;
        this.tvLimitTips = tvLimitTips;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The root is inflated without a parent, so its XML layout params are not applied until the
     * dialog attaches it.
     */
    public static DialInstallBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_dial_install_tips, null, false);
        // Index order here must match the casts below. btn_del is index 0 and becomes btnDel, and
        // tv_limit_tips is index 3 and becomes tvLimitTips.
        int[] ids = {R.id.btn_del, R.id.dial_list, R.id.dialog_bar, R.id.tv_limit_tips};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Reports the resource name of the absent ID. No binding is returned if any of the
                // four views is missing.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // Casting the inflated root to LinearLayout requires the layout's top element to be a
        // LinearLayout. Otherwise a ClassCastException is thrown here.
        return new DialInstallBinding((LinearLayout) view, (Button) views[0], (RecyclerView) views[1], (BarView) views[2], (TextView) views[3]);
    }
}
