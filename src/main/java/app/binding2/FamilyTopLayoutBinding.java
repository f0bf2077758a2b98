/*
 * Holds a LinearLayout root together with a nested LinearLayout, a RecyclerView and an ImageView.
 * All are passed in already found and stored as public final fields; getRoot returns the root
 * field typed as LinearLayout.
 */
package app.binding2;

/**
 * View binding of MyFamilyUserHomeActivity.kt: the root and the views that it looks up.
 */
public final class FamilyTopLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout hasDataLayout;
    public final androidx.recyclerview.widget.RecyclerView rvFamilyUser;
    /**
     * Named with a tv prefix but typed ImageView, so image APIs apply and TextView methods do not.
     */
    public final android.widget.ImageView tvAction;

    public FamilyTopLayoutBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout hasDataLayout, androidx.recyclerview.widget.RecyclerView rvFamilyUser, android.widget.ImageView tvAction) {
        this.rootView = rootView;
        this.hasDataLayout = hasDataLayout;
        this.rvFamilyUser = rvFamilyUser;
        this.tvAction = tvAction;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
