/*
 * Holds the root LinearLayout and five children of a dialog layout, all final and assigned once in
 * the constructor. getRoot returns the root to the dialog that shows it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_ble_open.xml (BleOpenDialog.kt), looked up by its caller.
 */
public final class BleOpenDialogBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button allowBtn;
    public final ImageView closeIv;
    public final TextView dialogTitleTv;
    public final TextView tips1Tv;
    public final ImageView tipsImgIv;

    /**
     * There are two ImageView and two TextView parameters. Swapping either pair still compiles, so
     * the argument order must follow the declaration.
     */
    public BleOpenDialogBinding(LinearLayout root, Button allowBtn, ImageView closeIv, TextView dialogTitleTv, TextView tips1Tv, ImageView tipsImgIv) {
        this.root = root;
        this.allowBtn = allowBtn;
        this.closeIv = closeIv;
        this.dialogTitleTv = dialogTitleTv;
        this.tips1Tv = tips1Tv;
        this.tipsImgIv = tipsImgIv;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
