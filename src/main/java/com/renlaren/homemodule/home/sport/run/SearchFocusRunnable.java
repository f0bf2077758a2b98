/*
 * Depending on type, either starts a SportControlView's pause animations or focuses a SearchView's
 * input and raises the keyboard. The stored ViewGroup must match the type, or the cast throws when
 * the job runs.
 */
package com.renlaren.homemodule.home.sport.run;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.h1_2;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.search.SearchView;

import compat.ContextUtils;

public final class SearchFocusRunnable implements Runnable {
    // 0: sport control view action, otherwise: focus the search view input
    public final int type;
    public final ViewGroup viewGroup;

    public SearchFocusRunnable(ViewGroup viewGroup, int type) {
        this.type = type;
        this.viewGroup = viewGroup;
    }

    @Override
    public final void run() {
        int type = this.type;
        ViewGroup viewGroup = this.viewGroup;
        switch (type) {
            case 0:
                SportControlView.runPauseAnimations((SportControlView) viewGroup);
                return;
            default:
                SearchView searchView = (SearchView) viewGroup;
                View view = searchView.k;
                // The accessibility event is sent only if the request actually gained focus.
                if (view.requestFocus()) {
                    view.sendAccessibilityEvent(8);
                }
                // When x is set and h1_2.i yields a controller, that path replaces the
                // InputMethodManager call and returns early. Otherwise, including when the
                // controller is null, the soft input is requested directly.
                if (searchView.x) {
                    p2_2 controller = h1_2.i(view);
                    if (controller != null) {
                        controller.a.d();
                        return;
                    }
                }
                ContextUtils.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
