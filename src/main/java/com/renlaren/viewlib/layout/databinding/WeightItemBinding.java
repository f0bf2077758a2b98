/*
 * Holds the views of one weight row inside a ConstraintLayout root: an icon, a title, a value in
 * WeightNumTextView with its unit text, a next arrow and an enable view. The constructor only
 * stores the references; nothing is looked up or checked.
 */
package com.renlaren.viewlib.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.view.WeightNumTextView;

/** View binding of layout/view_weight_item.xml. */
public final class WeightItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View enableView;
    public final ImageView ivActionIcon;
    public final ImageView ivNext;
    public final WeightNumTextView tvActionContent;
    public final TextView tvActionContentUnit;
    public final TextView tvActionTitle;

    /**
     * enableView is a plain View, so any view passed in that slot compiles.
     */
    public WeightItemBinding(ConstraintLayout root, View enableView, ImageView ivActionIcon, ImageView ivNext, WeightNumTextView tvActionContent, TextView tvActionContentUnit, TextView tvActionTitle) {
        this.root = root;
        this.enableView = enableView;
        this.ivActionIcon = ivActionIcon;
        this.ivNext = ivNext;
        this.tvActionContent = tvActionContent;
        this.tvActionContentUnit = tvActionContentUnit;
        this.tvActionTitle = tvActionTitle;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
