/*
 * Inflates the account-safety layout without a parent, then looks up each required view by id, in
 * order. The first id that is not found stops the lookups, and the thrown exception names that
 * id's resource. The toolbar and its back button are looked up only to check that they exist and
 * are not kept. Five child views are stored with the root, which must be a CoordinatorLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.personalmodule.R;
import com.renlaren.viewlib.layout.ActionView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_account_safe.xml: the root and the views the screen uses.
 */
public final class AccountSafeBinding implements ViewBinding {

    /**
     * The inflated layout view itself, returned by getRoot.
     */
    public final CoordinatorLayout root;
    public final ActionView avCancelAccount;
    public final ActionView avChangeEmail;
    public final ActionView avCreatePw;
    public final ImageView ivAvatar;
    public final TextView tvAccount;

    public AccountSafeBinding(CoordinatorLayout root, ActionView avCancelAccount, ActionView avChangeEmail, ActionView avCreatePw, ImageView ivAvatar, TextView tvAccount) {
        this.root = root;
        this.avCancelAccount = avCancelAccount;
        this.avChangeEmail = avChangeEmail;
        this.avCreatePw = avCreatePw;
        this.ivAvatar = ivAvatar;
        this.tvAccount = tvAccount;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AccountSafeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the root, for example
        // as the activity's content view.
        View view = inflater.inflate(R.layout.activity_account_safe, null, false);
        // Holds the id being checked, so that after the labeled block the exception can name the
        // one that was missing.
        int id;
        // A break out of this block skips the return and goes straight to the throw below it.
        missingId: {
            id = R.id.av_cancel_account;
            ActionView avCancelAccount = (ActionView) ViewBindings.findChildViewById(view, id);
            if (avCancelAccount == null) {
                break missingId;
            }
            id = R.id.av_change_email;
            ActionView avChangeEmail = (ActionView) ViewBindings.findChildViewById(view, id);
            if (avChangeEmail == null) {
                break missingId;
            }
            id = R.id.av_create_pw;
            ActionView avCreatePw = (ActionView) ViewBindings.findChildViewById(view, id);
            if (avCreatePw == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_account;
            TextView tvAccount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAccount == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // The toolbar and the back button are required in the layout but are not passed to the
            // constructor; the back button id comes from the reslib R, not the module's own R.
            Toolbar view5 = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (view5 == null) {
                break missingId;
            }
            id = com.renlaren.reslib.R.id.toolbar_back_ev;
            ImageView view6 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (view6 == null) {
                break missingId;
            }
            return new AccountSafeBinding((CoordinatorLayout) view, avCancelAccount, avChangeEmail, avCreatePw, ivAvatar, tvAccount);
        }
        // getResourceName turns the numeric id into its package, type and entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
