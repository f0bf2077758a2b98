/*
 * Binds the elevation screen's root LinearLayout to its chart, two text views and a nested tip
 * binding. The tip's views are reached through tipLayout rather than being held here directly.
 */
package layoutbinding;

/**
 * View binding of ElevationFragment.kt: the root and the views that it looks up.
 */
public final class FragmentSportElevationBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final com.renlaren.viewlib.chart.CubicChartBar<com.renlaren.viewlib.bean.BaseCharBean> chart;
    /**
     * A nested binding, not a view. Its own getRoot gives the tip's FrameLayout, and its fields
     * give the texts inside it.
     */
    public final layoutbinding.ElevationTipLayoutBinding tipLayout;
    public final android.widget.TextView tvDataEmpty;
    public final android.widget.TextView tvZone;

    public FragmentSportElevationBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.chart.CubicChartBar<com.renlaren.viewlib.bean.BaseCharBean> chart, layoutbinding.ElevationTipLayoutBinding tipLayout, android.widget.TextView tvDataEmpty, android.widget.TextView tvZone) {
        this.rootView = rootView;
        this.chart = chart;
        this.tipLayout = tipLayout;
        this.tvDataEmpty = tvDataEmpty;
        this.tvZone = tvZone;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
