package databinding;

/**
 * View binding of CalaryDetailFragment.kt: the root and the views that it looks up.
 */
public final class CalaryDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout idLinearLayout;
    public final com.renlaren.viewlib.chart.BarChartBar idCustomChatBar;
    public final android.widget.TextView idTextView;

    public CalaryDetailBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout idLinearLayout, com.renlaren.viewlib.chart.BarChartBar idCustomChatBar, android.widget.TextView idTextView) {
        this.rootView = rootView;
        this.idLinearLayout = idLinearLayout;
        this.idCustomChatBar = idCustomChatBar;
        this.idTextView = idTextView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
