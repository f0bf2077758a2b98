/*
 * Keeps the root, button, text field and error label of the email input screen in final fields,
 * and returns the CoordinatorLayout as the root.
 */
package x3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_email_input.xml: the root and the views the screen uses.
 */
public final class EmailInputBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final Button btnNext;
    public final EditText etValue;
    public final TextView tvEmailError;

    /**
     * Each argument is stored as given; nothing here checks for null.
     */
    public EmailInputBinding(CoordinatorLayout root, Button btnNext, EditText etValue, TextView tvEmailError) {
        this.root = root;
        this.btnNext = btnNext;
        this.etValue = etValue;
        this.tvEmailError = tvEmailError;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
