/*
 * Keeps a LinearLayout root, a bottom container, a line chart and a no-data text view, all handed
 * in by the caller, and exposes the root through getRoot.
 */
package app.binding2;

/**
 * View binding of HrVarDetailFragment.kt: the root and the views that it looks up.
 */
public final class HrVarDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    /**
     * Not a separate view: the constructor assigns it the same object as rootView, so both fields
     * always refer to the root.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout layBottom;
    public final com.renlaren.viewlib.chart.FoldLineChartBar lineChart;
    public final android.widget.TextView tvNoData;

    /**
     * Takes four arguments although five fields exist, because rootLayout is filled from rootView
     * rather than passed in.
     */
    public HrVarDetailBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout layBottom, com.renlaren.viewlib.chart.FoldLineChartBar lineChart, android.widget.TextView tvNoData) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.layBottom = layBottom;
        this.lineChart = lineChart;
        this.tvNoData = tvNoData;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
