/*
 * Keeps the heart rate detail fragment's root, bottom layout, no-data text and chart as final
 * fields set once by the constructor.
 */
package binding;

/**
 * View binding of HeartrateDetailFragment.kt: the root and the views that it looks up.
 */
public final class FragmentHrDetailLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout layBottom;
    public final android.widget.TextView tvNoData;
    public final com.renlaren.viewlib.chart.CustomStyleChartBar heartrateChart;

    /**
     * rootView and layBottom are both LinearLayouts, so swapping the first two arguments compiles
     * silently; getRoot returns whichever object came first.
     */
    public FragmentHrDetailLayoutBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout layBottom, android.widget.TextView tvNoData, com.renlaren.viewlib.chart.CustomStyleChartBar heartrateChart) {
        this.rootView = rootView;
        this.layBottom = layBottom;
        this.tvNoData = tvNoData;
        this.heartrateChart = heartrateChart;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
