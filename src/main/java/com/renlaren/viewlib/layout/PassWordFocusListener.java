/*
 * Focus listener that routes by mode. Mode 0 passes the view and focus state to
 * PassWordView.handleFocusChange. Any other mode ignores both, casts target to e_2 and calls its t
 * method with the result of its u method.
 */
package com.renlaren.viewlib.layout;

import android.view.View;

import com.google.android.material.textfield.e_2;

public final class PassWordFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public PassWordFocusListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                PassWordView.handleFocusChange((PassWordView) this.target, view, hasFocus);
                return;
            default:
                e_2 delegate = (e_2) this.target;
                delegate.t(delegate.u());
                return;
        }
    }
}
