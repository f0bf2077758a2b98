/*
 * Keeps the dialog's root, two buttons and bar layout as final fields set by the constructor.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/dialog_choose_user_for_device.xml. */
public final class ChooseUserForDeviceDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnFamily;
    public final Button btnSelf;
    public final LinearLayout dialogBar;

    /**
     * btnFamily comes before btnSelf; both are Buttons, so swapping them compiles and leaves each
     * field holding the other button.
     */
    public ChooseUserForDeviceDialogBinding(LinearLayout root, Button btnFamily, Button btnSelf, LinearLayout dialogBar) {
        this.root = root;
        this.btnFamily = btnFamily;
        this.btnSelf = btnSelf;
        this.dialogBar = dialogBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
