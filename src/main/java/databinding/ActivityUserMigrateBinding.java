/*
 * Holds a LinearLayout root with cancel and next buttons and a RecyclerView of users. The class
 * stores references only.
 */
package databinding;

/**
 * View binding of UserMigrateActivity.kt: the root and the views that it looks up.
 */
public final class ActivityUserMigrateBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnNext;
    public final androidx.recyclerview.widget.RecyclerView recyclerUser;

    public ActivityUserMigrateBinding(android.widget.LinearLayout rootView, android.widget.Button btnCancel, android.widget.Button btnNext, androidx.recyclerview.widget.RecyclerView recyclerUser) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.recyclerUser = recyclerUser;
    }

    /**
     * Narrows the return type from View to LinearLayout, so callers can use layout methods on
     * getRoot without a cast.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
