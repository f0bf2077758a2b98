/*
 * Holds the views of a week-select layout: a root row, four line containers for day, week, month
 * and year, and a text view in each. The constructor only stores what it is given, and getRoot
 * hands back the root for ViewBinding callers.
 */
package com.renlaren.viewlib.layout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_week_select.xml. */
public final class WeekSelectBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout dayLine;
    public final LinearLayout monthLine;
    public final TextView tvDay;
    public final TextView tvMonth;
    public final TextView tvWeek;
    public final TextView tvYear;
    public final LinearLayout weekLine;
    public final LinearLayout yearLine;

    /**
     * Arguments are stored positionally; the four LinearLayout and four TextView parameters are
     * not grouped by unit, so swapping two of the same type still compiles.
     */
    public WeekSelectBinding(LinearLayout root, LinearLayout dayLine, LinearLayout monthLine, TextView tvDay, TextView tvMonth, TextView tvWeek, TextView tvYear, LinearLayout weekLine, LinearLayout yearLine) {
        this.root = root;
        this.dayLine = dayLine;
        this.monthLine = monthLine;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
        this.tvYear = tvYear;
        this.weekLine = weekLine;
        this.yearLine = yearLine;
    }

    /**
     * Narrows ViewBinding's return type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
