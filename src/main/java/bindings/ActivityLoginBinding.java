/*
 * Keeps the login screen's root, two LinearLayouts, title bar and text view as final fields set
 * once by the constructor.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.TitleBarView;

/**
 * View binding of activity_login.xml: the root and the views the screen uses.
 */
public final class ActivityLoginBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout layoutEmail;
    public final LinearLayout layoutGoogleLogin;
    public final TitleBarView titleView;
    public final TextView tvVisitorLogin;

    /**
     * root, layoutEmail and layoutGoogleLogin are all LinearLayouts bound by position; a swap
     * compiles silently and getRoot would then return the wrong view.
     */
    public ActivityLoginBinding(LinearLayout root, LinearLayout layoutEmail, LinearLayout layoutGoogleLogin, TitleBarView titleView, TextView tvVisitorLogin) {
        this.root = root;
        this.layoutEmail = layoutEmail;
        this.layoutGoogleLogin = layoutGoogleLogin;
        this.titleView = titleView;
        this.tvVisitorLogin = tvVisitorLogin;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
