/*
 * Typed references to a sport control view's root RelativeLayout and its six child views: start,
 * pause and end buttons, two lock controls and a map icon.
 */
package app.binding2;

/**
 * View binding of SportControlView.kt: the root and the views that it looks up.
 */
public final class SportActionBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.RelativeLayout rootView;
    public final com.renlaren.viewlib.view.SportEndView ibEnd;
    public final android.widget.ImageButton ibPause;
    public final android.widget.ImageButton ibStart;
    public final android.widget.ImageButton ivLockOff;
    public final com.renlaren.viewlib.view.SportEndView ivLockOn;
    public final android.widget.ImageView ivSportMap;

    /**
     * Stores the views as passed, with no lookups or null checks. This class has no inflate or
     * bind, so the caller finds the views and passes them in.
     */
    public SportActionBinding(android.widget.RelativeLayout rootView, com.renlaren.viewlib.view.SportEndView ibEnd, android.widget.ImageButton ibPause, android.widget.ImageButton ibStart, android.widget.ImageButton ivLockOff, com.renlaren.viewlib.view.SportEndView ivLockOn, android.widget.ImageView ivSportMap) {
        this.rootView = rootView;
        this.ibEnd = ibEnd;
        this.ibPause = ibPause;
        this.ibStart = ibStart;
        this.ivLockOff = ivLockOff;
        this.ivLockOn = ivLockOn;
        this.ivSportMap = ivSportMap;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }
}
