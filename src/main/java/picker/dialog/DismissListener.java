package picker.dialog;

import android.content.DialogInterface;

/**
 * Installed on the dialog in dialog mode. Dismissal changes no picker state.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final PickerDialog owner;

    public DismissListener(PickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Nothing to do when the dialog goes away.
    }
}
