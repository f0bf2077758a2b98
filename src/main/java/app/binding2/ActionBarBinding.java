package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.renlaren.viewlib.layout.ActionView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the inflated action bar views; getRoot returns the root LinearLayout.
 */
public final class ActionBarBinding implements ViewBinding {
    public final ActionView actionView;
    public final LinearLayout root;

    public ActionBarBinding(LinearLayout root, ActionView actionView) {
        this.root = root;
        this.actionView = actionView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
