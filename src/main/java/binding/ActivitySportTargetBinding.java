/*
 * Keeps the sport target screen's root and four ActionViews as final fields set by one
 * constructor; getRoot returns the CoordinatorLayout typed as such.
 */
package binding;

/**
 * View binding of SportTargetActivity.kt: the root and the views that it looks up.
 */
public final class ActivitySportTargetBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final com.renlaren.viewlib.layout.ActionView avCal;
    public final com.renlaren.viewlib.layout.ActionView avDis;
    public final com.renlaren.viewlib.layout.ActionView avNo;
    public final com.renlaren.viewlib.layout.ActionView avTime;

    /**
     * The four ActionViews bind by position in the order avCal, avDis, avNo, avTime; passing them
     * in another order compiles but misassigns them.
     */
    public ActivitySportTargetBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, com.renlaren.viewlib.layout.ActionView avCal, com.renlaren.viewlib.layout.ActionView avDis, com.renlaren.viewlib.layout.ActionView avNo, com.renlaren.viewlib.layout.ActionView avTime) {
        this.rootView = rootView;
        this.avCal = avCal;
        this.avDis = avDis;
        this.avNo = avNo;
        this.avTime = avTime;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
