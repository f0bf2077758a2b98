/*
 * Holds final references to the views of the elevation tip layout. The constructor takes each view
 * ready-made, and getRoot returns the outer FrameLayout. The class itself does no inflation and no
 * lookup.
 */
package layoutbinding;

/**
 * View binding of ElevationFragment.kt: the root and the views that it looks up.
 */
public final class ElevationTipLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.FrameLayout rootView;
    public final android.widget.LinearLayout tipContent;
    public final android.widget.LinearLayout line;
    public final android.view.View lineLeft;
    public final android.view.View lineRight;
    public final android.widget.FrameLayout tipView;
    public final android.widget.TextView tvAvgValue;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvState;

    /**
     * Stores each argument as given, with no null check. A null passed here stays null in a final
     * field for the life of the binding.
     */
    public ElevationTipLayoutBinding(android.widget.FrameLayout rootView, android.widget.LinearLayout tipContent, android.widget.LinearLayout line, android.view.View lineLeft, android.view.View lineRight, android.widget.FrameLayout tipView, android.widget.TextView tvAvgValue, android.widget.TextView tvDate, android.widget.TextView tvState) {
        this.rootView = rootView;
        this.tipContent = tipContent;
        this.line = line;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.tipView = tipView;
        this.tvAvgValue = tvAvgValue;
        this.tvDate = tvDate;
        this.tvState = tvState;
    }

    /**
     * Returns the same FrameLayout that was passed as rootView. This is the view a fragment would
     * hand back as its content.
     */
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
}
