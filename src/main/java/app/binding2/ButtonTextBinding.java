/*
 * Groups a LinearLayout root with a Button and a TextView for direct access. getRoot returns the
 * linear layout.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    public final Button button;
    public final LinearLayout root;
    public final TextView textView;

    /**
     * The constructor order is root, button, text, and it only stores the references it is given.
     */
    public ButtonTextBinding(LinearLayout root, Button button, TextView textView) {
        this.root = root;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
