/*
 * Binds the email verification code screen: a tips text, a code EditText, a resend text and a next
 * button under a CoordinatorLayout root. inflate inflates the layout, looks up each required child
 * by id, and either builds the binding from them or throws naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.personalmodule.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_email_code.xml: the root and the views the screen uses.
 */
public final class EmailCodeBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final TextView tvEmailTips;
    public final EditText etCode;
    public final TextView tvVerCodeResend;
    public final Button btnNext;

    public EmailCodeBinding(CoordinatorLayout root, TextView tvEmailTips, EditText etCode, TextView tvVerCodeResend, Button btnNext) {
        this.root = root;
        this.tvEmailTips = tvEmailTips;
        this.etCode = etCode;
        this.tvVerCodeResend = tvVerCodeResend;
        this.btnNext = btnNext;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and no attachment, so no parent layout parameters apply and the
     * caller must place the root itself.
     */
    public static EmailCodeBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_email_code, null, false);
        int id;
        // Each failed lookup breaks out of this block to the single throw below. id is set before
        // every search, so the message names the first view that was not found.
        missingId: {
            id = R.id.tv_email_tips;
            TextView tvEmailTips = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvEmailTips == null) {
                break missingId;
            }
            id = R.id.et_code;
            EditText etCode = (EditText) ViewBindings.findChildViewById(view, id);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.tv_ver_code_resend;
            TextView tvVerCodeResend = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvVerCodeResend == null) {
                break missingId;
            }
            id = R.id.btn_next;
            Button btnNext = (Button) ViewBindings.findChildViewById(view, id);
            if (btnNext == null) {
                break missingId;
            }
            // The toolbar and back image must exist for inflate to succeed, but neither is passed
            // to the constructor or kept in a field.
            id = R.id.toolbar;
            Toolbar view4 = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (view4 == null) {
                break missingId;
            }
            id = com.renlaren.reslib.R.id.toolbar_back_ev;
            ImageView view5 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (view5 == null) {
                break missingId;
            }
            return new EmailCodeBinding((CoordinatorLayout) view, tvEmailTips, etCode, tvVerCodeResend, btnNext);
        }
        // Reached only through a break; getResourceName turns the failing numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
