/*
 * Holds the root ConstraintLayout and eight children: a DialItemView, a ProgressButtonView, a
 * TitleBarView, a RecyclerView and three TextView among them. All are final and set once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.TitleBarView;
import com.renlaren.viewlib.view.DialItemView;
import com.renlaren.viewlib.view.ProgressButtonView;

/**
 * Views of activity_dial_detail.xml (DialDetailActivity.kt), looked up by its caller.
 */
public final class DialDetailBinding implements ViewBinding {

    /**
     * Named rootView here while the other bindings use root. Callers reaching the field directly
     * must use this name, or call getRoot instead.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout bgDial;
    public final DialItemView dialPreview;
    public final RecyclerView labelList;
    public final ProgressButtonView progressBtn;
    public final TitleBarView title;
    public final TextView tvDialName;
    public final TextView tvDialSize;
    public final TextView tvDownCount;

    /**
     * The three TextView parameters come last and share one type. Any permutation of name, size
     * and count compiles, so the declared order must be followed.
     */
    public DialDetailBinding(ConstraintLayout rootView, LinearLayout bgDial, DialItemView dialPreview, RecyclerView labelList, ProgressButtonView progressBtn, TitleBarView title, TextView tvDialName, TextView tvDialSize, TextView tvDownCount) {
        this.rootView = rootView;
        this.bgDial = bgDial;
        this.dialPreview = dialPreview;
        this.labelList = labelList;
        this.progressBtn = progressBtn;
        this.title = title;
        this.tvDialName = tvDialName;
        this.tvDialSize = tvDialSize;
        this.tvDownCount = tvDownCount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
