/*
 * Holds a smaller tips dialog: a title, one tip TextView, allow and pass buttons and an action
 * LinearLayout, stored by the constructor in fixed order. Unlike the bottom variant it has no bar
 * layout or spacer. getRoot returns the LinearLayout root without widening it to View.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/dialog_simple_tips.xml. */
public final class DialogSimpleTipsBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout actionLayout;
    public final Button allowBtn;
    public final TextView dialogTitleTv;
    public final Button passBtn;
    public final TextView tips1Tv;

    public DialogSimpleTipsBinding(LinearLayout root, LinearLayout actionLayout, Button allowBtn, TextView dialogTitleTv, Button passBtn, TextView tips1Tv) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.allowBtn = allowBtn;
        this.dialogTitleTv = dialogTitleTv;
        this.passBtn = passBtn;
        this.tips1Tv = tips1Tv;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
