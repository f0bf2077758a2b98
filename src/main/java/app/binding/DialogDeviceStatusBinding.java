/*
 * Holds the fifteen views of the device status dialog as public final fields, so code can reach
 * them directly instead of looking them up again. The constructor only stores what it is given and
 * checks nothing, so the caller must pass views already found in the inflated layout, and a null
 * argument stays null in its field. getRoot hands the outer LinearLayout to the ViewBinding
 * interface.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.renlaren.viewlib.view.BarView;

/**
 * Views of dialog_device_status.xml (DeviceStatusDialog.kt), looked up by its caller.
 */
public final class DialogDeviceStatusBinding implements ViewBinding {

    /**
     * Kept as LinearLayout even though getRoot widens it to View, so code reading this field
     * directly needs no cast.
     */
    public final LinearLayout root;
    public final LottieAnimationView animView;
    public final BarView bar;
    public final TextView dialogTitleTv;
    public final LinearLayout layoutAction;
    public final LinearLayout layoutConnectFail;
    public final Button resultBtn;
    public final TextView tips1Tv;
    public final TextView tipsFailContent3;
    public final ImageView tipsImg1;
    public final ImageView tipsImg2;
    public final ImageView tipsImgIv;
    public final TextView tvCancel;
    public final TextView tvCancelBind;
    public final TextView tvHelp;

    /**
     * Arguments must follow field order. Three ImageViews (tipsImg1, tipsImg2, tipsImgIv) and
     * three TextViews (tvCancel, tvCancelBind, tvHelp) sit next to each other, so swapping two of
     * them compiles silently and stores the wrong view in a field.
     */
    public DialogDeviceStatusBinding(LinearLayout root, LottieAnimationView animView, BarView bar, TextView dialogTitleTv, LinearLayout layoutAction, LinearLayout layoutConnectFail, Button resultBtn, TextView tips1Tv, TextView tipsFailContent3, ImageView tipsImg1, ImageView tipsImg2, ImageView tipsImgIv, TextView tvCancel, TextView tvCancelBind, TextView tvHelp) {
        this.root = root;
        this.animView = animView;
        this.bar = bar;
        this.dialogTitleTv = dialogTitleTv;
        this.layoutAction = layoutAction;
        this.layoutConnectFail = layoutConnectFail;
        this.resultBtn = resultBtn;
        this.tips1Tv = tips1Tv;
        this.tipsFailContent3 = tipsFailContent3;
        this.tipsImg1 = tipsImg1;
        this.tipsImg2 = tipsImg2;
        this.tipsImgIv = tipsImgIv;
        this.tvCancel = tvCancel;
        this.tvCancelBind = tvCancelBind;
        this.tvHelp = tvHelp;
    }

    /**
     * Part of the ViewBinding contract; it returns the stored root and does no lookup.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
