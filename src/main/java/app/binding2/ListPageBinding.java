/*
 * Holds the views of a list page under a LinearLayout root: two buttons, header and body layouts,
 * two plain divider views, an empty-state icon, a ConstraintLayout panel, a RecyclerView and a
 * title text. Each view is a public final field, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListPageBinding implements ViewBinding {
    public final LinearLayout bodyLayout;
    public final Button firstButton;
    public final LinearLayout headerLayout;
    public final ImageView emptyIcon;
    public final View dividerBottom;
    public final View dividerTop;
    public final ConstraintLayout panelLayout;
    public final LinearLayout root;
    public final Button secondButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The eleven arguments follow the order root, first and second button, header, body, top and
     * bottom divider, icon, panel, list, title, which differs from the field declarations. Views
     * of the same type (the two buttons, two dividers, or two layouts) can be swapped at a call
     * site without a compile error.
     */
    public ListPageBinding(LinearLayout root, Button firstButton, Button secondButton, LinearLayout headerLayout, LinearLayout bodyLayout, View dividerTop, View dividerBottom, ImageView emptyIcon, ConstraintLayout panelLayout, RecyclerView recyclerView, TextView titleText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.emptyIcon = emptyIcon;
        this.panelLayout = panelLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
