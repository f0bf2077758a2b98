/*
 * Dispatches a click by action code to save, custom-dial, share-save, resend and disabled-click
 * handlers for codes 0 to 4. Any other code treats the target as a Material text-field helper and
 * empties its EditText. Each branch casts the target, so code and target type must match.
 */
package com.renlaren.devicemodule.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.renlaren.devicemodule.fragment.DialOnlineFragment;
import com.renlaren.homemodule.home.family.ShareDataListActivity;
import com.renlaren.personalmodule.activity.EmailCodeActivity;
import com.renlaren.viewlib.layout.ActionView;
import com.google.android.material.textfield.e_2;

public final class EditClearClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public EditClearClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                AlarmEditActivity.onSaveClick((AlarmEditActivity) target, view);
                return;
            case 1:
                DialOnlineFragment.onCustomDialClick((DialOnlineFragment) target, view);
                return;
            case 2:
                ShareDataListActivity.onSaveClick((ShareDataListActivity) target, view);
                return;
            case 3:
                EmailCodeActivity.onResendClick((EmailCodeActivity) target, view);
                return;
            case 4:
                ActionView.onDisableClicked((ActionView) target, view);
                return;
            default:
                // Clear the text field's content
                e_2 delegate = (e_2) target;
                // Taken from the helper at click time, so it reflects whichever EditText is
                // attached at that moment.
                EditText editText = delegate.i;
                // When no EditText is attached the click does nothing, and q is not called either.
                if (editText != null) {
                    Editable text = editText.getText();
                    // Guards against getText() returning null. In that case nothing is cleared,
                    // but q still runs.
                    if (text != null) {
                        text.clear();
                    }
                    // Runs whenever the EditText exists, after the clear attempt.
                    delegate.q();
                    return;
                }
                return;
        }
    }
}
