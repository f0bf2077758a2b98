/*
 * Keeps the week view's root and seven DateView fields, v1 through v7, set once by the
 * constructor.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.DateView;

/** View binding of layout/view_week.xml. */
public final class HomeWeekBinding implements ViewBinding {
    public final LinearLayout root;
    public final DateView v1;
    public final DateView v2;
    public final DateView v3;
    public final DateView v4;
    public final DateView v5;
    public final DateView v6;
    public final DateView v7;

    /**
     * All seven DateViews share one type, so they bind strictly by position: the first DateView
     * argument becomes v1 and the seventh becomes v7.
     */
    public HomeWeekBinding(LinearLayout root, DateView v1, DateView v2, DateView v3, DateView v4, DateView v5, DateView v6, DateView v7) {
        this.root = root;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
