/*
 * Handles view clicks for the dial delete, heart-rate style and weather refresh actions, and a
 * StyledPlayerControlView branch. The remaining default branch opens a material SearchView.
 * Opening copies the attached SearchBar's menu and text into the search toolbar and field, or,
 * when no SearchBar is attached, posts a plain open. Both paths hide the root view and post the
 * next step.
 */
package com.renlaren.devicemodule.activity;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.w1_2;
import androidx.appcompat.widget.x1_2;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int selector;
    public final KeyEvent.Callback target;

    public SearchViewClickListener(KeyEvent.Callback callback, int i) {
        this.selector = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        KeyEvent.Callback callback = this.target;
        // Selectors 0 to 2 go to CreekDialActivity, HrZoneActivity and WeatherInfoActivity in
        // turn. Any value above 3 opens the SearchView.
        switch (i) {
            case 0:
                CreekDialActivity.onDeleteClick((CreekDialActivity) callback, view);
                return;
            case 1:
                HrZoneActivity.onHrStyleClick((HrZoneActivity) callback, view);
                return;
            case 2:
                WeatherInfoActivity.refreshWeather((WeatherInfoActivity) callback, view);
                return;
            case 3:
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) callback;
                int i2 = StyledPlayerControlView.E0;
                styledPlayerControlView.getClass();
                return;
            default:
                final SearchView searchView = (SearchView) callback;
                SearchView.TransitionState transitionState = searchView.z_3;
                SearchView.TransitionState transitionState2 = SearchView.TransitionState.SHOWN;
                // A view that is already SHOWN, or still SHOWING, is left alone, so repeated taps
                // do not restart the open.
                if (transitionState.equals(transitionState2) || searchView.z_3.equals(SearchView.TransitionState.SHOWING)) {
                    return;
                }
                com.google.android.material.search.p_2 searchViewHelper = searchView.p;
                SearchBar searchBar = searchViewHelper.m;
                final View view2 = searchViewHelper.c;
                final SearchView searchView2 = searchViewHelper.a;
                if (searchBar != null) {
                    if (searchView2.c()) {
                        searchView2.d();
                    }
                    // The state becomes SHOWING before any posted work runs. The check above
                    // relies on this to ignore further taps during the open.
                    searchView2.setTransitionState(SearchView.TransitionState.SHOWING);
                    final Toolbar toolbar = searchViewHelper.g;
                    // The old menu is cleared first, so inflating the bar's menu does not add its
                    // items a second time on a later open.
                    Menu menu = toolbar.getMenu();
                    if (menu != null) {
                        menu.clear();
                    }
                    // The toolbar is hidden when the bar has no menu resource, marked by -1, or
                    // when v is false. Otherwise the bar's menu is inflated into the toolbar.
                    if (searchViewHelper.m.getMenuResId() == -1 || !searchView2.v) {
                        toolbar.setVisibility(8);
                    } else {
                        toolbar.k(searchViewHelper.m.getMenuResId());
                        ViewGroup findActionMenuView = com.google.android.material.internal.v_2.a(toolbar);
                        if (findActionMenuView != null) {
                            // Each action item is made neither clickable nor focusable, so the
                            // copied menu shows but does not respond to touch or keyboard focus.
                            for (int i3 = 0; i3 < findActionMenuView.getChildCount(); i3++) {
                                View childAt = findActionMenuView.getChildAt(i3);
                                childAt.setClickable(false);
                                childAt.setFocusable(false);
                                childAt.setFocusableInTouchMode(false);
                            }
                        }
                        toolbar.setVisibility(0);
                    }
                    // The bar's text is copied into the field with the cursor at its end; for
                    // example, text "wifi" puts the selection at 4.
                    CharSequence text = searchViewHelper.m.getText();
                    final EditText editText = searchViewHelper.i;
                    editText.setText(text);
                    editText.setSelection(editText.getText().length());
                    // The root view is set INVISIBLE (4), not GONE (8). It therefore keeps its
                    // place in layout while the posted runnable waits for the next message loop
                    // turn.
                    view2.setVisibility(4);
                    view2.post(new androidx.lifecycle.b_2(searchViewHelper, 3));
                } else {
                    if (searchView2.c()) {
                        searchView2.postDelayed(new w1_2(searchView2, 2), 150L);
                    }
                    view2.setVisibility(4);
                    view2.post(new x1_2(searchViewHelper, 1));
                }
                // Both paths end by marking the search view as modal for accessibility.
                searchView.setModalForAccessibility(true);
                return;
        }
    }
}
