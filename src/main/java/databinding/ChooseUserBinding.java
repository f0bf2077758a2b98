/*
 * Bundles the root LinearLayout with a button, a text view and a RecyclerView as final fields, set
 * only through the constructor. getRoot returns that same root, typed as LinearLayout, as the view
 * the ViewBinding contract exposes for display.
 */
package databinding;

/**
 * View binding of FamilyChooseUserActivity.kt: the root and the views that it looks up.
 */
public final class ChooseUserBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.Button button;
    public final android.widget.TextView textView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ChooseUserBinding(android.widget.LinearLayout rootView, android.widget.Button button, android.widget.TextView textView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
