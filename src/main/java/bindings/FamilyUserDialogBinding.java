/*
 * Wraps the family user dialog's root LinearLayout, the only view this binding holds; getRoot
 * returns that same row with its exact type.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/dialog_family_user.xml. */
public final class FamilyUserDialogBinding implements ViewBinding {
    public final LinearLayout root;

    public FamilyUserDialogBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
