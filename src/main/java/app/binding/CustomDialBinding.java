/*
 * Holds the root ConstraintLayout and seven children, including a DialItemView and a
 * ProgressButtonView. All are final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;
import com.renlaren.viewlib.view.DialItemView;
import com.renlaren.viewlib.view.ProgressButtonView;

/**
 * Views of activity_custom_dial.xml (CustomDialActivity.kt), looked up by its caller.
 */
public final class CustomDialBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LinearLayout bgDial;
    public final DialItemView dialPreview;
    public final RecyclerView fontList;
    public final LinearLayout optionLayout;
    public final ActionView pickPic;
    public final ProgressButtonView progressBtn;
    public final RecyclerView typeList;

    /**
     * fontList and typeList are both RecyclerView, so their order must be kept. The other
     * parameters have distinct types that the compiler checks.
     */
    public CustomDialBinding(ConstraintLayout root, LinearLayout bgDial, DialItemView dialPreview, RecyclerView fontList, LinearLayout optionLayout, ActionView pickPic, ProgressButtonView progressBtn, RecyclerView typeList) {
        this.root = root;
        this.bgDial = bgDial;
        this.dialPreview = dialPreview;
        this.fontList = fontList;
        this.optionLayout = optionLayout;
        this.pickPic = pickPic;
        this.progressBtn = progressBtn;
        this.typeList = typeList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
