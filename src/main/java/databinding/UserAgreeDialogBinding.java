/*
 * Holds the views of the user agreement dialog in final fields, set once by the constructor.
 * Dialog code can then wire the two buttons, the close area and the agreement text directly.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of user_agree_dialog.xml: the root and the views the screen uses.
 */
public final class UserAgreeDialogBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button btSure;
    public final LinearLayout llClose;
    public final Button btPass;
    public final TextView tvAgreement;

    public UserAgreeDialogBinding(LinearLayout root, Button btSure, LinearLayout llClose, Button btPass, TextView tvAgreement) {
        this.root = root;
        this.btSure = btSure;
        this.llClose = llClose;
        this.btPass = btPass;
        this.tvAgreement = tvAgreement;
    }

    /**
     * Declared to return View, so code that needs the LinearLayout type uses the root field
     * instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
