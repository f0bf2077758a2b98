/*
 * Keeps a LinearLayout root and four TextViews passed in by the caller, stored unchanged as public
 * final fields; getRoot returns the root.
 */
package app.binding2;

/**
 * View binding of PressureAboutActivity.kt: the root and the views that it looks up.
 */
public final class PressureAboutBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    /**
     * The four TextView fields are declared alphabetically, High, Middle, Normal, Relax, and the
     * constructor takes them in that same order. All share one type, so a misordered call still
     * compiles.
     */
    public final android.widget.TextView tvPressHigh;
    public final android.widget.TextView tvPressMiddle;
    public final android.widget.TextView tvPressNormal;
    public final android.widget.TextView tvPressRelax;

    public PressureAboutBinding(android.widget.LinearLayout rootView, android.widget.TextView tvPressHigh, android.widget.TextView tvPressMiddle, android.widget.TextView tvPressNormal, android.widget.TextView tvPressRelax) {
        this.rootView = rootView;
        this.tvPressHigh = tvPressHigh;
        this.tvPressMiddle = tvPressMiddle;
        this.tvPressNormal = tvPressNormal;
        this.tvPressRelax = tvPressRelax;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
