/*
 * Gathers the family user home screen's views into public final fields: a Button, a
 * RelativeLayout, a LinearLayout, an ImageView, a TabLayout, a TextView, a NoScrollViewPager, and
 * topLayout, which is itself a FamilyTopLayoutBinding rather than a View. The constructor only
 * assigns, and getRoot returns rootView typed as LinearLayout.
 */
package app.binding2;

/**
 * View binding of MyFamilyUserHomeActivity.kt: the root and the views that it looks up.
 */
public final class ActivityFamilyUserHomeBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.Button btnAdd;
    public final android.widget.RelativeLayout emptyLayout;
    public final android.widget.ImageView ivFamily;
    public final android.widget.LinearLayout layoutError;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * A nested binding, so the views in that part are reached through topLayout's own fields; it
     * is built wherever this binding is built and passed in ready-made.
     */
    public final app.binding2.FamilyTopLayoutBinding topLayout;
    public final android.widget.TextView tvContent;
    public final com.renlaren.viewlib.view.NoScrollViewPager viewPager;

    public ActivityFamilyUserHomeBinding(android.widget.LinearLayout rootView, android.widget.Button btnAdd, android.widget.RelativeLayout emptyLayout, android.widget.ImageView ivFamily, android.widget.LinearLayout layoutError, com.google.android.material.tabs.TabLayout tabLayout, app.binding2.FamilyTopLayoutBinding topLayout, android.widget.TextView tvContent, com.renlaren.viewlib.view.NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.emptyLayout = emptyLayout;
        this.ivFamily = ivFamily;
        this.layoutError = layoutError;
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
        this.tvContent = tvContent;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, which Java allows as a
     * covariant override, so callers need no cast.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
