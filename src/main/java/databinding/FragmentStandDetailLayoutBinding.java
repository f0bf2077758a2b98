/*
 * Holds a stand time detail view set: a bar chart, a no-data TextView and a bottom LinearLayout
 * under a LinearLayout root, set only by the constructor. getRoot returns that root.
 */
package databinding;

/**
 * View binding of StandTimeDetailFragment.kt: the root and the views that it looks up.
 */
public final class FragmentStandDetailLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout layBottom;
    public final com.renlaren.viewlib.chart.BarChartBar lineChart;
    public final android.widget.TextView tvNoData;

    /**
     * Unlike the distance binding, this one keeps no second field aliasing the root.
     */
    public FragmentStandDetailLayoutBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout layBottom, com.renlaren.viewlib.chart.BarChartBar lineChart, android.widget.TextView tvNoData) {
        this.rootView = rootView;
        this.layBottom = layBottom;
        this.lineChart = lineChart;
        this.tvNoData = tvNoData;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
