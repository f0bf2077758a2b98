/*
 * Holds a LinearLayout root with a bottom container, a no-data text view and a bar chart, all
 * supplied by the caller and stored unchanged; getRoot returns the root.
 */
package app.binding2;

/**
 * View binding of PressureDetailFragment.kt: the root and the views that it looks up.
 */
public final class FragmentPressureDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout layBottom;
    /**
     * tvNoData and pressureChart are independent references; the binding keeps no flag about which
     * one is currently shown.
     */
    public final android.widget.TextView tvNoData;
    public final com.renlaren.viewlib.chart.CustomStyleChartBar pressureChart;

    public FragmentPressureDetailBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout layBottom, android.widget.TextView tvNoData, com.renlaren.viewlib.chart.CustomStyleChartBar pressureChart) {
        this.rootView = rootView;
        this.layBottom = layBottom;
        this.tvNoData = tvNoData;
        this.pressureChart = pressureChart;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
