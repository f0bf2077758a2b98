/*
 * Keeps the start sport screen's root, GPSView, two images and four text views as final fields,
 * set once by the constructor; getRoot returns the RelativeLayout root typed as such.
 */
package bindings;

/**
 * View binding of StartSportActivity.kt: the root and the views that it looks up.
 */
public final class ActivityStartSportBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.RelativeLayout rootView;
    public final com.renlaren.viewlib.chart.GPSView gpsSportView;
    public final android.widget.ImageView ivSetting;
    public final android.widget.ImageView ivSport;
    public final android.widget.TextView tvGo;
    public final android.widget.TextView tvSportName;
    public final android.widget.TextView tvSportTarget;
    public final android.widget.TextView tvTitle;

    /**
     * ivSetting and ivSport share ImageView, and tvGo, tvSportName, tvSportTarget and tvTitle
     * share TextView; both groups bind strictly by position.
     */
    public ActivityStartSportBinding(android.widget.RelativeLayout rootView, com.renlaren.viewlib.chart.GPSView gpsSportView, android.widget.ImageView ivSetting, android.widget.ImageView ivSport, android.widget.TextView tvGo, android.widget.TextView tvSportName, android.widget.TextView tvSportTarget, android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.gpsSportView = gpsSportView;
        this.ivSetting = ivSetting;
        this.ivSport = ivSport;
        this.tvGo = tvGo;
        this.tvSportName = tvSportName;
        this.tvSportTarget = tvSportTarget;
        this.tvTitle = tvTitle;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        // No cast is needed to use RelativeLayout methods.
        return rootView;
    }
}
