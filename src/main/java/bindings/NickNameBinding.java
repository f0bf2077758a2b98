/*
 * Holds the nickname screen's views: its LinearLayout root, the etValue input, the title bar and
 * the tvLimit text. Each field is final and set once from the constructor argument of the same
 * name.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.TitleBarView;

/**
 * View binding of activity_nick_name.xml: the root and the views the screen uses.
 */
public final class NickNameBinding implements ViewBinding {

    public final LinearLayout root;
    public final EditText etValue;
    public final TitleBarView titleBar;
    public final TextView tvLimit;

    public NickNameBinding(LinearLayout root, EditText etValue, TitleBarView titleBar, TextView tvLimit) {
        this.root = root;
        this.etValue = etValue;
        this.titleBar = titleBar;
        this.tvLimit = tvLimit;
    }

    /**
     * getRoot returns the root typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
