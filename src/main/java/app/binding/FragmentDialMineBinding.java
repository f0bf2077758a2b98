package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.DialItemView;

/**
 * Views of fragment_dial_mine.xml (DialMineFragment.kt), looked up by its caller.
 */
public final class FragmentDialMineBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView dialBor;
    public final RecyclerView dialListView;
    public final DialItemView dialPreview;
    public final ConstraintLayout dialPreviewLayout;
    public final TextView tvDialName;

    public FragmentDialMineBinding(LinearLayout root, ImageView dialBor, RecyclerView dialListView, DialItemView dialPreview, ConstraintLayout dialPreviewLayout, TextView tvDialName) {
        this.root = root;
        this.dialBor = dialBor;
        this.dialListView = dialListView;
        this.dialPreview = dialPreview;
        this.dialPreviewLayout = dialPreviewLayout;
        this.tvDialName = tvDialName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
