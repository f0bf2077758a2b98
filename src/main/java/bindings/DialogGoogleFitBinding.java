/*
 * Keeps the dialog's root, one inner layout and three text views as final fields set by the
 * constructor.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_google_fit.xml: the root and the views the screen uses.
 */
public final class DialogGoogleFitBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout layoutGoogleFit;
    public final TextView tvBtnPlatform;
    public final TextView tvPass;
    public final TextView tvPlatformTips;

    /**
     * tvBtnPlatform, tvPass and tvPlatformTips are all TextViews bound by position; root and
     * layoutGoogleFit are both LinearLayouts, so their order is not checked either.
     */
    public DialogGoogleFitBinding(LinearLayout root, LinearLayout layoutGoogleFit, TextView tvBtnPlatform, TextView tvPass, TextView tvPlatformTips) {
        this.root = root;
        this.layoutGoogleFit = layoutGoogleFit;
        this.tvBtnPlatform = tvBtnPlatform;
        this.tvPass = tvPass;
        this.tvPlatformTips = tvPlatformTips;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
