/*
 * Pairs a CoordinatorLayout root with a left and a right ActionView, each stored once by the
 * constructor and never reassigned.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renlaren.viewlib.layout.ActionView;

import androidx.viewbinding.ViewBinding;

public final class ActionPairBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView actionLeft;
    public final ActionView actionRight;

    public ActionPairBinding(
            CoordinatorLayout root,
            ActionView actionLeft,
            ActionView actionRight
    ) {
        // Arguments are stored as given with no null check, so a null child stays null in its
        // field.
        this.root = root;
        this.actionLeft = actionLeft;
        this.actionRight = actionRight;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
