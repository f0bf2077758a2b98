/*
 * Bundles a LinearLayout root and fourteen views of a sport detail panel, and is itself held as a
 * field by ActivitySportRunningBinding. The constructor stores each argument in the same-named
 * public final field without checks, and getRoot returns the LinearLayout root.
 */
package app.binding2;

/**
 * View binding of SportRunningActivity.kt: the root and the views that it looks up.
 */
public final class IncludeSportDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final com.renlaren.viewlib.view.CirclePercentView circleProgress;
    public final android.widget.ImageView ivSport;
    /**
     * layContentCollapsed, layContentOne and layContentTwo are three distinct LinearLayout fields;
     * nothing here links them or tracks which one is visible.
     */
    public final android.widget.LinearLayout layContentCollapsed;
    public final android.widget.LinearLayout layContentOne;
    public final android.widget.LinearLayout layContentTwo;
    /**
     * Five SportDetailItemView fields share one type and are passed one after another to the
     * constructor, so a swapped argument still compiles. Keep each call in the order layDistance2,
     * layDuration2, layOne, layThree, layTwo.
     */
    public final com.renlaren.viewlib.view.SportDetailItemView layDistance2;
    public final com.renlaren.viewlib.view.SportDetailItemView layDuration2;
    public final com.renlaren.viewlib.view.SportDetailItemView layOne;
    public final com.renlaren.viewlib.view.SportDetailItemView layThree;
    public final com.renlaren.viewlib.view.SportDetailItemView layTwo;
    public final android.widget.RelativeLayout noTargetLayout;
    /**
     * The only field whose type comes from the home module's own sport package rather than the
     * shared view library.
     */
    public final com.renlaren.homemodule.home.sport.run.SportControlView sportControlView;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvTarget;

    /**
     * Fifteen positional arguments, root first, stored without any null check, so a null view only
     * fails later when a caller uses that field.
     */
    public IncludeSportDetailBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.view.CirclePercentView circleProgress, android.widget.ImageView ivSport, android.widget.LinearLayout layContentCollapsed, android.widget.LinearLayout layContentOne, android.widget.LinearLayout layContentTwo, com.renlaren.viewlib.view.SportDetailItemView layDistance2, com.renlaren.viewlib.view.SportDetailItemView layDuration2, com.renlaren.viewlib.view.SportDetailItemView layOne, com.renlaren.viewlib.view.SportDetailItemView layThree, com.renlaren.viewlib.view.SportDetailItemView layTwo, android.widget.RelativeLayout noTargetLayout, com.renlaren.homemodule.home.sport.run.SportControlView sportControlView, android.widget.TextView tvNumber, android.widget.TextView tvTarget) {
        this.rootView = rootView;
        this.circleProgress = circleProgress;
        this.ivSport = ivSport;
        this.layContentCollapsed = layContentCollapsed;
        this.layContentOne = layContentOne;
        this.layContentTwo = layContentTwo;
        this.layDistance2 = layDistance2;
        this.layDuration2 = layDuration2;
        this.layOne = layOne;
        this.layThree = layThree;
        this.layTwo = layTwo;
        this.noTargetLayout = noTargetLayout;
        this.sportControlView = sportControlView;
        this.tvNumber = tvNumber;
        this.tvTarget = tvTarget;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
