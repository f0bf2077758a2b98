package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks a view up by id among the children of a binding's root, as the bindings' inflate does.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view with this id under root's children, depth first; null if none. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
