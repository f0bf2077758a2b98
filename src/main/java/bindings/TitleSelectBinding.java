/*
 * Holds a two-button title: the LinearLayout root and the title1 and title2 buttons. All three are
 * final fields set by the constructor, and getRoot returns the root without widening its type.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_title_select.xml. */
public final class TitleSelectBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button title1;
    public final Button title2;

    public TitleSelectBinding(LinearLayout root, Button title1, Button title2) {
        this.root = root;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
