/*
 * Holds a tips dialog inside a ScrollView root: a title, two tip texts, an image, allow and pass
 * buttons, a close image and three plain Views. The constructor stores the root and ten children
 * as given, and getRoot returns the ScrollView so callers can scroll it directly.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/dialog_tips.xml. */
public final class DialogTipsBinding implements ViewBinding {
    public final ScrollView root;
    public final Button allowBtn;
    public final ImageView closeIv;
    public final TextView dialogTitleTv;
    public final View padding;
    public final Button passBtn;
    public final View space1;
    public final View space2;
    public final TextView tips1Tv;
    public final TextView tips2Tv;
    public final ImageView tipsImgIv;

    /**
     * Two ImageViews, two Buttons and three Views sit among the parameters, so swapping same-typed
     * arguments compiles without error; keep the order matching the fields.
     */
    public DialogTipsBinding(ScrollView root, Button allowBtn, ImageView closeIv, TextView dialogTitleTv, View padding, Button passBtn, View space1, View space2, TextView tips1Tv, TextView tips2Tv, ImageView tipsImgIv) {
        this.root = root;
        this.allowBtn = allowBtn;
        this.closeIv = closeIv;
        this.dialogTitleTv = dialogTitleTv;
        this.padding = padding;
        this.passBtn = passBtn;
        this.space1 = space1;
        this.space2 = space2;
        this.tips1Tv = tips1Tv;
        this.tips2Tv = tips2Tv;
        this.tipsImgIv = tipsImgIv;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
