/*
 * Holds the pace section's outer root, inner paceLayout, pace view and four text views as final
 * fields; SportDetailBinding embeds an instance of it as its own paceLayout field.
 */
package binding;

/**
 * View binding of SportNewDetailActivity.kt: the root and the views that it looks up.
 */
public final class PaceLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout paceLayout;
    public final com.renlaren.viewlib.view.SportKmSpace sportKmPace;
    public final android.widget.TextView tvAvgPace;
    public final android.widget.TextView tvFastPace;
    public final android.widget.TextView tvPaceTip;
    public final android.widget.TextView tvPaceUnit;

    /**
     * rootView and paceLayout are both LinearLayouts passed separately, so the outer root and the
     * inner layout are distinct fields; the four TextViews bind by position.
     */
    public PaceLayoutBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout paceLayout, com.renlaren.viewlib.view.SportKmSpace sportKmPace, android.widget.TextView tvAvgPace, android.widget.TextView tvFastPace, android.widget.TextView tvPaceTip, android.widget.TextView tvPaceUnit) {
        this.rootView = rootView;
        this.paceLayout = paceLayout;
        this.sportKmPace = sportKmPace;
        this.tvAvgPace = tvAvgPace;
        this.tvFastPace = tvFastPace;
        this.tvPaceTip = tvPaceTip;
        this.tvPaceUnit = tvPaceUnit;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
