/*
 * Holds the root LinearLayout of app_update_dialog with two buttons, a close area and two
 * TextViews for info and version. References are stored as passed and never looked up here.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of app_update_dialog.xml: the root and the views the screen uses.
 */
public final class AppUpdateDialogBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button btSure;
    public final LinearLayout llClose;
    public final Button btPass;
    public final TextView tvInfo;
    public final TextView tvVersion;

    /**
     * btSure and btPass are both Buttons, and tvInfo and tvVersion are both TextViews, so swapping
     * either pair compiles unnoticed.
     */
    public AppUpdateDialogBinding(LinearLayout root, Button btSure, LinearLayout llClose, Button btPass, TextView tvInfo, TextView tvVersion) {
        this.root = root;
        this.btSure = btSure;
        this.llClose = llClose;
        this.btPass = btPass;
        this.tvInfo = tvInfo;
        this.tvVersion = tvVersion;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
