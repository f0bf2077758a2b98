/*
 * Routes a click to one of three behaviours chosen by the action code fixed at construction.
 * Action 0 hands the click to the health sync screen's static handler, and 1 empties a search
 * view's text and then calls its d(). Any other value switches the masking of an input layout's
 * text field. The target is cast according to the action, so a mismatched pair throws
 * ClassCastException on the first click.
 */
package com.renlaren.personalmodule.activity;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.t_2;

/**
 * Click listener dispatching on {@code action}: health sync click, search text clear,
 * or password visibility toggle.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HealthSyncActivity.onSyncClick((HealthSyncActivity) target, view);
                break;
            case 1:
                SearchView searchView = (SearchView) target;
                searchView.k.setText("");
                searchView.d();
                break;
            default: {
                t_2 inputLayout = (t_2) target;
                TextView editText = inputLayout.f;
                if (editText != null) {
                    // The cursor position is read before the swap so it can be put back
                    // afterwards.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView editText2 = inputLayout.f;
                    // Masked text becomes plain, and anything else, including no transformation at
                    // all, becomes masked.
                    if (editText2 != null && (editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        inputLayout.f.setTransformationMethod(null);
                    } else {
                        inputLayout.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative selection end means there is no cursor, so the restore is
                    // skipped.
                    if (selectionEnd >= 0) {
                        inputLayout.f.setSelection(selectionEnd);
                    }
                    inputLayout.q();
                }
                break;
            }
        }
    }
}
