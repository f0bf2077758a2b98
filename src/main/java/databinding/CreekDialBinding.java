/*
 * Gathers the views of the dial screen into one immutable holder: the ConstraintLayout root, four
 * RecyclerViews named for type, label, color and picture lists, preview images in rounded and
 * circular form, loading and progress widgets, and the text and button views around them. Nothing
 * here inflates or looks up views. The views arrive already found through the constructor, which
 * only assigns fields, and getRoot exposes the root for display.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;
import com.renlaren.viewlib.layout.TitleBarView;
import com.renlaren.viewlib.view.CircleImage;
import com.renlaren.viewlib.view.ProgressButtonView;
import com.renlaren.viewlib.view.RoundRectImageView;

/**
 * Views of activity_creek_dial.xml (CreekDialActivity.kt), looked up by its caller.
 */
public final class CreekDialBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionView avCustomerFun;
    public final LinearLayout bgDial;
    public final RecyclerView colorList;
    public final Button delBtn;
    /**
     * The binding holds both a rounded-rectangle preview and a circular preview; which one is
     * shown is decided by the code that uses them, not here.
     */
    public final RoundRectImageView ivDialPreview;
    public final CircleImage ivDialPreviewCircle;
    public final ImageView ivTipsBg;
    public final RecyclerView labelList;
    public final LinearLayout layoutCurrentOption;
    public final LinearLayout layoutDialDetail;
    public final LinearLayout layoutInit;
    public final Button optionBtn;
    public final LinearLayout optionLayout;
    public final RecyclerView picList;
    /**
     * progressBtn and progressLoading are separate widgets, a progress button view and a plain
     * ProgressBar, and each must be driven on its own.
     */
    public final ProgressButtonView progressBtn;
    public final ProgressBar progressLoading;
    public final TitleBarView title;
    public final TextView tvColor;
    public final TextView tvDialName;
    public final TextView tvDialSize;
    public final TextView tvDownCount;
    public final TextView tvPic;
    public final TextView tvRetry;
    public final TextView tvStyle;
    public final TextView tvTipsLoading;
    public final RecyclerView typeList;

    /**
     * Takes the root and twenty-six child views in a fixed order. Same-typed arguments, such as
     * the four RecyclerViews or the many TextViews, can be swapped without any compile error, so
     * keep the argument order in step with the field list.
     */
    public CreekDialBinding(ConstraintLayout root, ActionView avCustomerFun, LinearLayout bgDial, RecyclerView colorList, Button delBtn, RoundRectImageView ivDialPreview, CircleImage ivDialPreviewCircle, ImageView ivTipsBg, RecyclerView labelList, LinearLayout layoutCurrentOption, LinearLayout layoutDialDetail, LinearLayout layoutInit, Button optionBtn, LinearLayout optionLayout, RecyclerView picList, ProgressButtonView progressBtn, ProgressBar progressLoading, TitleBarView title, TextView tvColor, TextView tvDialName, TextView tvDialSize, TextView tvDownCount, TextView tvPic, TextView tvRetry, TextView tvStyle, TextView tvTipsLoading, RecyclerView typeList) {
        this.root = root;
        this.avCustomerFun = avCustomerFun;
        this.bgDial = bgDial;
        this.colorList = colorList;
        this.delBtn = delBtn;
        this.ivDialPreview = ivDialPreview;
        this.ivDialPreviewCircle = ivDialPreviewCircle;
        this.ivTipsBg = ivTipsBg;
        this.labelList = labelList;
        this.layoutCurrentOption = layoutCurrentOption;
        this.layoutDialDetail = layoutDialDetail;
        this.layoutInit = layoutInit;
        this.optionBtn = optionBtn;
        this.optionLayout = optionLayout;
        this.picList = picList;
        this.progressBtn = progressBtn;
        this.progressLoading = progressLoading;
        this.title = title;
        this.tvColor = tvColor;
        this.tvDialName = tvDialName;
        this.tvDialSize = tvDialSize;
        this.tvDownCount = tvDownCount;
        this.tvPic = tvPic;
        this.tvRetry = tvRetry;
        this.tvStyle = tvStyle;
        this.tvTipsLoading = tvTipsLoading;
        this.typeList = typeList;
    }

    /**
     * Declared to return View, so a caller that needs ConstraintLayout methods reads the root
     * field instead of casting.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
