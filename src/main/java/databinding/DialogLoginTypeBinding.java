/*
 * Holds the login choice views: two LinearLayouts named for email and Google login and a TextView
 * for the visitor option, beside the LinearLayout root. Fields are set only in the constructor,
 * and getRoot returns that root as a View.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_login_type.xml: the root and the views the screen uses.
 */
public final class DialogLoginTypeBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout layoutEmail;
    public final LinearLayout layoutGoogleLogin;
    public final TextView tvVisitorLogin;

    public DialogLoginTypeBinding(LinearLayout root, LinearLayout layoutEmail, LinearLayout layoutGoogleLogin, TextView tvVisitorLogin) {
        this.root = root;
        this.layoutEmail = layoutEmail;
        this.layoutGoogleLogin = layoutGoogleLogin;
        this.tvVisitorLogin = tvVisitorLogin;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
