/*
 * Holds the root and seven child views of the activity_baby_test layout. inflate builds the view
 * tree, looks up each required child by id and passes them to the constructor, so a caller gets
 * either a binding with every field set or an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.devicemodule.R;
import androidx.viewbinding.ViewBindings;

/**
 * Views of activity_baby_test.xml.
 */
public final class ActivityBabyTestBinding implements ViewBinding {

    /**
     * The inflated layout itself, returned by getRoot; the other fields are views found beneath
     * it.
     */
    public final LinearLayout root;
    public final ImageView ivBabyTestStep;
    public final ImageView ivDeviceHelp;
    public final TextView tvBabyTestStep;
    public final TextView tvBabyTips1;
    public final TextView tvBabyTips2;
    public final TextView tvWeight;
    public final TextView tvWeightUnit;

    /**
     * Stores the references as given without checking them, so only instances built by inflate are
     * known to hold non-null views.
     */
    public ActivityBabyTestBinding(LinearLayout root, ImageView ivBabyTestStep, ImageView ivDeviceHelp, TextView tvBabyTestStep, TextView tvBabyTips1, TextView tvBabyTips2, TextView tvWeight, TextView tvWeightUnit) {
        this.root = root;
        this.ivBabyTestStep = ivBabyTestStep;
        this.ivDeviceHelp = ivDeviceHelp;
        this.tvBabyTestStep = tvBabyTestStep;
        this.tvBabyTips1 = tvBabyTips1;
        this.tvBabyTips2 = tvBabyTips2;
        this.tvWeight = tvWeight;
        this.tvWeightUnit = tvWeightUnit;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityBabyTestBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached, and the caller
        // must attach getRoot, for example with setContentView.
        View view = inflater.inflate(R.layout.activity_baby_test, null, false);
        // Position i here must match views[i] in the constructor call below; for example, index 5
        // is tv_weight and becomes tvWeight.
        int[] ids = {R.id.iv_baby_test_step, R.id.iv_device_help, R.id.tv_baby_test_step, R.id.tv_baby_tips1, R.id.tv_baby_tips2, R.id.tv_weight, R.id.tv_weight_unit};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Ends at the first id not found and names it by its resource name, so later ids
                // are never searched.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The casts run only after all seven lookups succeed. A view of another type under one of
        // these ids, or a root that is not a LinearLayout, fails here with ClassCastException.
        return new ActivityBabyTestBinding((LinearLayout) view, (ImageView) views[0], (ImageView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6]);
    }
}
