/*
 * Binds the sport heart rate layout. inflate builds the view tree from fragment_sport_hr, looks up
 * the four required child views by id, and wraps them with the root in a new binding. The
 * constructor on its own only stores views that were obtained elsewhere.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlaren.homemodule.R;
import com.renlaren.viewlib.bean.BaseCharBean;
import com.renlaren.viewlib.chart.CubicChartBar;

import androidx.viewbinding.ViewBindings;

public final class FragmentSportHrBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout heartrateLayout;
    public final CubicChartBar<BaseCharBean> hrCubicChartBar;
    public final TextView tvHrZone;
    public final LinearLayout includeHrZone;

    public FragmentSportHrBinding(LinearLayout rootView, LinearLayout heartrateLayout, CubicChartBar<BaseCharBean> hrCubicChartBar, TextView tvHrZone, LinearLayout includeHrZone) {
        this.rootView = rootView;
        this.heartrateLayout = heartrateLayout;
        this.hrCubicChartBar = hrCubicChartBar;
        this.tvHrZone = tvHrZone;
        this.includeHrZone = includeHrZone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public static FragmentSportHrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the call returns the layout's own root rather than
        // the parent. The parent still supplies the layout parameters, and attaching is then done
        // by hand.
        View root = inflater.inflate(R.layout.fragment_sport_hr, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // id is reassigned before each lookup, so the exception names the first id that failed.
        // For example, if tvHrZone is missing, the message reports that id even though two lookups
        // had already succeeded.
        int id = R.id.heartrateLayout;
        LinearLayout heartrateLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (heartrateLayout != null) {
            id = R.id.hrCubicChartBar;
            // Generics are erased, so the cast checks only that the view is a CubicChartBar; the
            // annotation silences that warning.
            CubicChartBar<BaseCharBean> chart = (CubicChartBar<BaseCharBean>) ViewBindings.findChildViewById(root, id);
            if (chart != null) {
                id = R.id.tvHrZone;
                TextView tvHrZone = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvHrZone != null) {
                    id = R.id.includeHrZone;
                    LinearLayout includeHrZone = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (includeHrZone != null) {
                        // The root is cast on the assumption that the layout's top element is a
                        // LinearLayout.
                        return new FragmentSportHrBinding((LinearLayout) root, heartrateLayout, chart, tvHrZone, includeHrZone);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message gives the resource name of the id
        // held at that point.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
