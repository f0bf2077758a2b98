/*
 * Groups a CoordinatorLayout root with three ActionView children so callers reach them as final
 * fields instead of looking them up by ID; the constructor only stores the references, and getRoot
 * returns the root typed as a plain View.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renlaren.viewlib.layout.ActionView;

import androidx.viewbinding.ViewBinding;

public final class ActionGroupBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView actionFirst;
    public final ActionView actionSecond;
    public final ActionView actionThird;

    public ActionGroupBinding(
            CoordinatorLayout root,
            ActionView actionFirst,
            ActionView actionSecond,
            ActionView actionThird
    ) {
        this.root = root;
        this.actionFirst = actionFirst;
        this.actionSecond = actionSecond;
        this.actionThird = actionThird;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
