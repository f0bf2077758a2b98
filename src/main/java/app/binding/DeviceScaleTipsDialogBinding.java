/*
 * Holds the root LinearLayout and five children of a dialog layout, all final and set once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.renlaren.viewlib.view.BarView;

/**
 * Views of dialog_device_scale_tips.xml (DeviceScaleTipsDialog.kt), looked up by its caller.
 */
public final class DeviceScaleTipsDialogBinding implements ViewBinding {

    public final LinearLayout root;
    public final LottieAnimationView animView;
    public final BarView bar;
    public final TextView dialogTitleTv;
    public final Button resultBtn;
    public final TextView tips;

    /**
     * dialogTitleTv and tips are both TextView, so passing them reversed compiles and shows each
     * text in the other's place.
     */
    public DeviceScaleTipsDialogBinding(LinearLayout root, LottieAnimationView animView, BarView bar, TextView dialogTitleTv, Button resultBtn, TextView tips) {
        this.root = root;
        this.animView = animView;
        this.bar = bar;
        this.dialogTitleTv = dialogTitleTv;
        this.resultBtn = resultBtn;
        this.tips = tips;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
