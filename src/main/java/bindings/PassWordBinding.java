/*
 * Holds the password view's parts: the root row, the etPw input, the ivPwSee image and a second
 * LinearLayout field, passwordLayout, set separately from root.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_password.xml. */
public final class PassWordBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText etPw;
    public final ImageView ivPwSee;
    public final LinearLayout passwordLayout;

    public PassWordBinding(LinearLayout root, EditText etPw, ImageView ivPwSee, LinearLayout passwordLayout) {
        this.root = root;
        this.etPw = etPw;
        this.ivPwSee = ivPwSee;
        this.passwordLayout = passwordLayout;
    }

    /**
     * Returns the root with its LinearLayout type.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
