/*
 * Inflates the area layout without a parent and looks up nine required views in order, starting
 * with the back button from the reslib resources. The first view that is not found stops the
 * lookups, and its id's resource name is used in the thrown exception. When all are found, they
 * are handed with the root to the constructor. The root must be a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.personalmodule.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_area.xml: the root and the views the screen uses.
 */
public final class ActivityAreaBinding implements ViewBinding {

    /**
     * The inflated layout view itself, returned by getRoot.
     */
    public final LinearLayout root;
    /**
     * Its id comes from the reslib R, while every other view here uses the module's own R.
     */
    public final ImageView toolbarBackEv;
    public final EditText etFilter;
    public final LinearLayout localArea;
    public final TextView langType;
    public final ImageView ivCheck;
    /**
     * Both this list and areaFilterList are required, so the layout must contain two RecyclerViews
     * with these ids.
     */
    public final RecyclerView areaList;
    public final RecyclerView areaFilterList;
    public final LinearLayout nextLayout;
    public final Button btnNext;

    public ActivityAreaBinding(LinearLayout root, ImageView toolbarBackEv, EditText etFilter, LinearLayout localArea, TextView langType, ImageView ivCheck, RecyclerView areaList, RecyclerView areaFilterList, LinearLayout nextLayout, Button btnNext) {
        this.root = root;
        this.toolbarBackEv = toolbarBackEv;
        this.etFilter = etFilter;
        this.localArea = localArea;
        this.langType = langType;
        this.ivCheck = ivCheck;
        this.areaList = areaList;
        this.areaFilterList = areaFilterList;
        this.nextLayout = nextLayout;
        this.btnNext = btnNext;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityAreaBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller places the root.
        View view = inflater.inflate(R.layout.activity_area, null, false);
        // Holds the id being checked, so the exception after the block names the missing view.
        int id;
        // A break out of this block skips the return and reaches the throw below it.
        missingId: {
            id = com.renlaren.reslib.R.id.toolbar_back_ev;
            ImageView toolbarBackEv = (ImageView) ViewBindings.findChildViewById(view, id);
            if (toolbarBackEv == null) {
                break missingId;
            }
            id = R.id.et_filter;
            EditText etFilter = (EditText) ViewBindings.findChildViewById(view, id);
            if (etFilter == null) {
                break missingId;
            }
            id = R.id.local_area;
            LinearLayout localArea = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (localArea == null) {
                break missingId;
            }
            id = R.id.lang_type;
            TextView langType = (TextView) ViewBindings.findChildViewById(view, id);
            if (langType == null) {
                break missingId;
            }
            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivCheck == null) {
                break missingId;
            }
            id = R.id.area_list;
            RecyclerView areaList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (areaList == null) {
                break missingId;
            }
            id = R.id.area_filter_list;
            RecyclerView areaFilterList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (areaFilterList == null) {
                break missingId;
            }
            id = R.id.next_layout;
            LinearLayout nextLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (nextLayout == null) {
                break missingId;
            }
            id = R.id.btn_next;
            Button btnNext = (Button) ViewBindings.findChildViewById(view, id);
            if (btnNext == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new ActivityAreaBinding((LinearLayout) view, toolbarBackEv, etFilter, localArea, langType, ivCheck, areaList, areaFilterList, nextLayout, btnNext);
        }
        // Only reached through a break, with id still holding the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
