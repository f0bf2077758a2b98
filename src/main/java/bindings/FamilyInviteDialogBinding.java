/*
 * Holds the views of the family invite dialog as typed fields: the root row, the avatar group with
 * its round image, the title, content, tip and name texts, and the agree and cancel buttons. The
 * constructor only stores the views it is given and nothing here finds or inflates them, so the
 * caller must pass them in parameter order.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.CircleImage;

/** View binding of layout/dialog_family_invite.xml. */
public final class FamilyInviteDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final RelativeLayout avatarLayout;
    public final Button btnAgree;
    public final Button btnCancel;
    public final TextView dialogTitleTv;
    public final CircleImage ivAvatar;
    public final TextView tvDialogContent;
    public final TextView tvInviteTip;
    public final TextView tvName;

    public FamilyInviteDialogBinding(LinearLayout root, RelativeLayout avatarLayout, Button btnAgree, Button btnCancel, TextView dialogTitleTv, CircleImage ivAvatar, TextView tvDialogContent, TextView tvInviteTip, TextView tvName) {
        this.root = root;
        this.avatarLayout = avatarLayout;
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.dialogTitleTv = dialogTitleTv;
        this.ivAvatar = ivAvatar;
        this.tvDialogContent = tvDialogContent;
        this.tvInviteTip = tvInviteTip;
        this.tvName = tvName;
    }

    /**
     * getRoot narrows the ViewBinding return type to LinearLayout, so callers get the root row
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
