package databinding;

/**
 * View binding of StepDetailFragment.kt: the root and the views that it looks up (lay_bottom as
 * bottomContainer, line_chart as chartBar, tvNoData).
 */
public final class FragmentStepDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout bottomContainer;
    public final com.renlaren.viewlib.chart.BarChartBar<com.renlaren.viewlib.bean.BarChartPoint> chartBar;
    public final android.widget.TextView tvNoData;

    public FragmentStepDetailBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout bottomContainer, com.renlaren.viewlib.chart.BarChartBar<com.renlaren.viewlib.bean.BarChartPoint> chartBar, android.widget.TextView tvNoData) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.chartBar = chartBar;
        this.tvNoData = tvNoData;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
