/*
 * Typed references to a weight home screen under a root LinearLayout. They cover a title bar, the
 * user avatar inside its RelativeLayout, name, weight with unit, time, tips, a claim tip, a target
 * item and the detail layout.
 */
package app.binding2;

/**
 * View binding of WeightHomeActivity.kt: the root and the views that it looks up.
 */
public final class WeightHomeBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final com.renlaren.viewlib.layout.WeightItemView avWeightTarget;
    public final android.widget.RelativeLayout avatarLayout;
    public final com.renlaren.viewlib.view.CircleImage ivUserAvatar;
    public final android.widget.LinearLayout layoutDetail;
    public final com.renlaren.viewlib.layout.TitleBarView titleLayout;
    public final android.widget.TextView tvClaimTip;
    public final com.renlaren.viewlib.view.WeightNumTextView tvName;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTips;
    public final android.widget.TextView tvWeight;
    public final android.widget.TextView tvWeightUnit;

    /**
     * Takes all twelve views, root first, and stores them unchecked. The caller must keep this
     * order: several parameters share the TextView type, so a swap would still compile.
     */
    public WeightHomeBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.layout.WeightItemView avWeightTarget, android.widget.RelativeLayout avatarLayout, com.renlaren.viewlib.view.CircleImage ivUserAvatar, android.widget.LinearLayout layoutDetail, com.renlaren.viewlib.layout.TitleBarView titleLayout, android.widget.TextView tvClaimTip, com.renlaren.viewlib.view.WeightNumTextView tvName, android.widget.TextView tvTime, android.widget.TextView tvTips, android.widget.TextView tvWeight, android.widget.TextView tvWeightUnit) {
        this.rootView = rootView;
        this.avWeightTarget = avWeightTarget;
        this.avatarLayout = avatarLayout;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutDetail = layoutDetail;
        this.titleLayout = titleLayout;
        this.tvClaimTip = tvClaimTip;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvWeight = tvWeight;
        this.tvWeightUnit = tvWeightUnit;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
