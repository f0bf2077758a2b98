/*
 * Holds a bottom tips dialog: a title, two tip TextViews, allow and pass buttons, an action
 * LinearLayout, a bar layout and a plain spacer View. The constructor stores each reference, and
 * getRoot returns the LinearLayout root without widening it.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/dialog_simple_bottom_tips.xml. */
public final class DialogSimpleBottomTipsBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout actionLayout;
    public final Button allowBtn;
    public final LinearLayout dialogBar;
    public final TextView dialogTitleTv;
    /**
     * padding is kept as a plain View, so only View methods are reachable through it without a
     * cast.
     */
    public final View padding;
    public final Button passBtn;
    public final TextView tips1Tv;
    public final TextView tvTipsSec;

    public DialogSimpleBottomTipsBinding(LinearLayout root, LinearLayout actionLayout, Button allowBtn, LinearLayout dialogBar, TextView dialogTitleTv, View padding, Button passBtn, TextView tips1Tv, TextView tvTipsSec) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.allowBtn = allowBtn;
        this.dialogBar = dialogBar;
        this.dialogTitleTv = dialogTitleTv;
        this.padding = padding;
        this.passBtn = passBtn;
        this.tips1Tv = tips1Tv;
        this.tvTipsSec = tvTipsSec;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
