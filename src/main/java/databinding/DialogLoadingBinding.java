/*
 * Keeps the loading dialog's LinearLayout root and its single TextView. The constructor stores
 * both, and getRoot returns the root as a plain View for the dialog to display.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * LoadingDialog's views (layout dialog_sync).
 */
public final class DialogLoadingBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView loadingTv;

    public DialogLoadingBinding(LinearLayout root, TextView loadingTv) {
        this.root = root;
        this.loadingTv = loadingTv;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
