/*
 * Holds the root LinearLayout and seven children: a Button, an ImageView, two LinearLayouts, a
 * RecyclerView and two TextViews. All are final and assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_sport_push.xml (SportPushActivity.kt), looked up by its caller.
 */
public final class ActivitySportPushBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button btnSync;
    public final ImageView ivEmpty;
    /**
     * layoutData and layoutError are both LinearLayout. Nothing in this class keeps them apart
     * beyond constructor order.
     */
    public final LinearLayout layoutData;
    public final LinearLayout layoutError;
    public final RecyclerView listSport;
    public final TextView tvRetry;
    public final TextView tvTitle;

    /**
     * The root and the two LinearLayout children share a type, as do the two TextView children.
     * Argument order alone decides which field each view ends up in.
     */
    public ActivitySportPushBinding(LinearLayout root, Button btnSync, ImageView ivEmpty, LinearLayout layoutData, LinearLayout layoutError, RecyclerView listSport, TextView tvRetry, TextView tvTitle) {
        this.root = root;
        this.btnSync = btnSync;
        this.ivEmpty = ivEmpty;
        this.layoutData = layoutData;
        this.layoutError = layoutError;
        this.listSport = listSport;
        this.tvRetry = tvRetry;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
