package databinding;

/**
 * View binding of CalaryDetailFragment.kt (fragment_calary_detail_layout): the root and the views
 * that it looks up. The fragment passes lay_bottom, line_chart and tvNoData; lay_chart, which it
 * also reads, is looked up here.
 */
public final class CalaryDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout layBottom;
    public final android.widget.RelativeLayout layChart;
    public final com.renlaren.viewlib.chart.BarChartBar lineChart;
    public final android.widget.TextView tvNoData;

    public CalaryDetailBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout layBottom, com.renlaren.viewlib.chart.BarChartBar lineChart, android.widget.TextView tvNoData) {
        this.rootView = rootView;
        this.layBottom = layBottom;
        this.layChart = (android.widget.RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.renlaren.homemodule.R.id.lay_chart);
        this.lineChart = lineChart;
        this.tvNoData = tvNoData;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
