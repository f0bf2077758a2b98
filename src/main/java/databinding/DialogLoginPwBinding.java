/*
 * Collects the views of the password login step: an EditText, a PassWordView, a next button, a
 * back image and a TextView, each stored once by the constructor. getRoot returns the LinearLayout
 * root as a View.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.PassWordView;

/**
 * View binding of dialog_login_pw.xml: the root and the views the screen uses.
 */
public final class DialogLoginPwBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button btnNext;
    public final PassWordView etPw;
    public final EditText etValue;
    public final ImageView toolbarBackEv;
    public final TextView tvVerCodeLogin;

    public DialogLoginPwBinding(LinearLayout root, Button btnNext, PassWordView etPw, EditText etValue, ImageView toolbarBackEv, TextView tvVerCodeLogin) {
        this.root = root;
        this.btnNext = btnNext;
        this.etPw = etPw;
        this.etValue = etValue;
        this.toolbarBackEv = toolbarBackEv;
        this.tvVerCodeLogin = tvVerCodeLogin;
    }

    /**
     * Typed as View, so callers needing LinearLayout methods use the root field directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
