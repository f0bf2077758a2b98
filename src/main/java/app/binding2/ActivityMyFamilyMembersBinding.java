/*
 * Inflates the family members layout and binds a TextView, a LinearLayout and a RecyclerView under
 * a LinearLayout root. inflate only builds the view tree and passes it to bind. bind finds each
 * child by id in a fixed order and either constructs the binding or throws, naming the first id it
 * could not find. bind also accepts a view inflated elsewhere, as long as its root is a
 * LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout activity_my_family_members.
 */
public final class ActivityMyFamilyMembersBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView btnAdd;
    public final android.widget.LinearLayout layoutError;
    public final androidx.recyclerview.widget.RecyclerView recyclerUser;

    public ActivityMyFamilyMembersBinding(android.widget.LinearLayout rootView, android.widget.TextView btnAdd, android.widget.LinearLayout layoutError, androidx.recyclerview.widget.RecyclerView recyclerUser) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.layoutError = layoutError;
        this.recyclerUser = recyclerUser;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMyFamilyMembersBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root comes back unattached and the caller places it.
        return bind(inflater.inflate(com.renlaren.homemodule.R.layout.activity_my_family_members, null, false));
    }

    public static ActivityMyFamilyMembersBinding bind(View root) {
        // Holds the id of the lookup in progress so that, after a break, the error can name it;
        // the starting 0 is always overwritten before any break can happen.
        int id = 0;
        // The labelled block acts as a chain of early exits: any missing view breaks out to the
        // throw below, and only the path where all three views are found reaches the return.
        missing:
        {
            id = com.renlaren.homemodule.R.id.btn_add;
            // The cast runs before the null check. Casting null succeeds, so an absent view yields
            // null here, while a present view of another class throws ClassCastException instead.
            android.widget.TextView btnAdd = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (btnAdd == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.layout_error;
            android.widget.LinearLayout layoutError = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (layoutError == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.recycler_user;
            androidx.recyclerview.widget.RecyclerView recyclerUser = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerUser == null) {
                break missing;
            }
            // root must itself be a LinearLayout; any other root class throws ClassCastException
            // at this cast even when all three children were found.
            return new ActivityMyFamilyMembersBinding((android.widget.LinearLayout) root, btnAdd, layoutError, recyclerUser);
        }
        // Example: if btn_add is found but layout_error is absent, id is left as layout_error, so
        // the message names that resource and recycler_user is never looked up.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
