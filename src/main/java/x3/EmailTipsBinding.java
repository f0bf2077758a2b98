/*
 * Keeps the root, button, toolbar and address label of the email tips screen in final fields set
 * once, and returns the CoordinatorLayout as the root.
 */
package x3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_email_tips.xml: the root and the views the screen uses.
 */
public final class EmailTipsBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final Button btnChange;
    public final Toolbar toolbar;
    public final TextView tvEmailAddress;

    /**
     * A TextView passed where the Button belongs fails to compile, but a Button fits the TextView
     * slot because Button extends TextView.
     */
    public EmailTipsBinding(CoordinatorLayout root, Button btnChange, Toolbar toolbar, TextView tvEmailAddress) {
        this.root = root;
        this.btnChange = btnChange;
        this.toolbar = toolbar;
        this.tvEmailAddress = tvEmailAddress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
