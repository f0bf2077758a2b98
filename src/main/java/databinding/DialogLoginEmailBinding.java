/*
 * Holds the email step of login: an EditText for input, a next button, a back image, an error
 * TextView and a second TextView, all passed in already found and kept as final fields. getRoot
 * returns the LinearLayout root, widened to View, for display.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_login_email.xml: the root and the views the screen uses.
 */
public final class DialogLoginEmailBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button btnNext;
    public final EditText etValue;
    public final ImageView toolbarBackEv;
    public final TextView tvEmailError;
    public final TextView tvLoginPw;

    public DialogLoginEmailBinding(LinearLayout root, Button btnNext, EditText etValue, ImageView toolbarBackEv, TextView tvEmailError, TextView tvLoginPw) {
        this.root = root;
        this.btnNext = btnNext;
        this.etValue = etValue;
        this.toolbarBackEv = toolbarBackEv;
        this.tvEmailError = tvEmailError;
        this.tvLoginPw = tvLoginPw;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
