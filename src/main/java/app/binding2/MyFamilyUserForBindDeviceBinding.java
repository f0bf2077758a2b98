/*
 * Collects a LinearLayout root and eight child views into one object whose constructor only stores
 * them: two buttons, a user RecyclerView, a title bar, a second title text view and three
 * LinearLayout containers.
 */
package app.binding2;

/**
 * View binding of MyFamilyUserForBindDeviceActivity.kt: the root and the views that it looks up.
 */
public final class MyFamilyUserForBindDeviceBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout addLayout;
    public final android.widget.Button btnAdd;
    public final android.widget.Button btnNext;
    /**
     * layoutEmpty and contentLayout are independent fields; the binding does not switch between
     * them, so the owner decides which one is visible.
     */
    public final android.widget.LinearLayout layoutEmpty;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerUser;
    public final com.renlaren.viewlib.layout.TitleBarView titleLayout;
    public final android.widget.TextView tvTitle2;

    /**
     * btnAdd and btnNext are adjacent Button parameters, so the compiler accepts them in swapped
     * order; pass them in field order.
     */
    public MyFamilyUserForBindDeviceBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout addLayout, android.widget.Button btnAdd, android.widget.Button btnNext, android.widget.LinearLayout layoutEmpty, android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView recyclerUser, com.renlaren.viewlib.layout.TitleBarView titleLayout, android.widget.TextView tvTitle2) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.btnAdd = btnAdd;
        this.btnNext = btnNext;
        this.layoutEmpty = layoutEmpty;
        this.contentLayout = contentLayout;
        this.recyclerUser = recyclerUser;
        this.titleLayout = titleLayout;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
