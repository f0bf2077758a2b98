/*
 * Holds the visitor login confirmation: an allow button, a back image, and a check image with its
 * ConstraintLayout area, all passed to the constructor and kept final. getRoot returns the
 * LinearLayout root as a View.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_visitor_login.xml: the root and the views the screen uses.
 */
public final class DialogVisitorLoginBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button btnAllow;
    public final ImageView ivCheck;
    public final ConstraintLayout layoutCheck;
    public final ImageView toolbarBackEv;

    public DialogVisitorLoginBinding(LinearLayout root, Button btnAllow, ImageView ivCheck, ConstraintLayout layoutCheck, ImageView toolbarBackEv) {
        this.root = root;
        this.btnAllow = btnAllow;
        this.ivCheck = ivCheck;
        this.layoutCheck = layoutCheck;
        this.toolbarBackEv = toolbarBackEv;
    }

    /**
     * Returns View; read root for LinearLayout-specific calls.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
