/*
 * Binds the bloodoxy detail layout: a bottom LinearLayout, a no-data TextView and a chart view
 * under a LinearLayout root. Both inflate methods inflate the layout without attaching it and pass
 * the result to bind, which looks up each child by id and builds the binding or throws. bind can
 * also be used on a view inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout fragment_bloodoxy_detail_layout.
 */
public final class FragmentBloodoxyDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout layBottom;
    public final android.widget.TextView tvNoData;
    public final com.renlaren.viewlib.chart.CustomStyleChartBar bloodoxyChart;

    public FragmentBloodoxyDetailBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout layBottom, android.widget.TextView tvNoData, com.renlaren.viewlib.chart.CustomStyleChartBar bloodoxyChart) {
        this.rootView = rootView;
        this.layBottom = layBottom;
        this.tvNoData = tvNoData;
        this.bloodoxyChart = bloodoxyChart;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBloodoxyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's layout parameters shape the
        // root, while attaching is left to the next step.
        View root = inflater.inflate(com.renlaren.homemodule.R.layout.fragment_bloodoxy_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same as the other inflate but with no parent, so the root is not attached and gets no parent
     * layout parameters.
     */
    public static FragmentBloodoxyDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.renlaren.homemodule.R.layout.fragment_bloodoxy_detail_layout, null, false));
    }

    public static FragmentBloodoxyDetailBinding bind(View root) {
        int id = 0;
        // Each lookup stores its id before searching, so after any break id names the missing
        // view; checks run in field order and stop at the first gap.
        missing:
        {
            id = com.renlaren.homemodule.R.id.lay_bottom;
            android.widget.LinearLayout layBottom = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (layBottom == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tvNoData;
            android.widget.TextView tvNoData = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvNoData == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.bloodoxy_chart;
            com.renlaren.viewlib.chart.CustomStyleChartBar bloodoxyChart = (com.renlaren.viewlib.chart.CustomStyleChartBar) ViewBindings.findChildViewById(root, id);
            if (bloodoxyChart == null) {
                break missing;
            }
            // root is cast to LinearLayout, so bind expects a view whose root is a LinearLayout.
            return new FragmentBloodoxyDetailBinding((android.widget.LinearLayout) root, layBottom, tvNoData, bloodoxyChart);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
