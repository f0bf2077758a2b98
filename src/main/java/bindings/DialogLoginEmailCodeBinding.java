/*
 * Keeps the email code dialog's root, next button, code input, back image and two text views as
 * final fields, set once by the constructor.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.CodeEditText;

/**
 * View binding of dialog_login_email_code.xml: the root and the views the screen uses.
 */
public final class DialogLoginEmailCodeBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button btnNext;
    public final CodeEditText etVerifyCode;
    public final ImageView toolbarBackEv;
    public final TextView tvEmailTips;
    public final TextView tvVerCodeResend;

    /**
     * Only tvEmailTips and tvVerCodeResend share a type, so they are the one pair whose order the
     * compiler cannot check.
     */
    public DialogLoginEmailCodeBinding(LinearLayout root, Button btnNext, CodeEditText etVerifyCode, ImageView toolbarBackEv, TextView tvEmailTips, TextView tvVerCodeResend) {
        this.root = root;
        this.btnNext = btnNext;
        this.etVerifyCode = etVerifyCode;
        this.toolbarBackEv = toolbarBackEv;
        this.tvEmailTips = tvEmailTips;
        this.tvVerCodeResend = tvVerCodeResend;
    }

    @Override
    public View getRoot() {
        // View-typed; use root for the LinearLayout.
        return root;
    }
}
