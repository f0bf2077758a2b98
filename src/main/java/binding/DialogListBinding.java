/*
 * Keeps the list dialog's root, five ActionViews and a bar layout as final fields; getRoot returns
 * the root LinearLayout.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/** View binding of layout/dialog_list.xml. */
public final class DialogListBinding implements ViewBinding {
    public final LinearLayout root;
    public final ActionView avEmail;
    public final ActionView avFacebook;
    public final ActionView avIns;
    public final ActionView avTwitter;
    public final ActionView avYoutube;
    public final LinearLayout dialogBar;

    /**
     * The five ActionViews go by position, in alphabetic order in the parameter list; root and
     * dialogBar are both LinearLayouts, so swapping either pair compiles without error.
     */
    public DialogListBinding(LinearLayout root, ActionView avEmail, ActionView avFacebook, ActionView avIns, ActionView avTwitter, ActionView avYoutube, LinearLayout dialogBar) {
        this.root = root;
        this.avEmail = avEmail;
        this.avFacebook = avFacebook;
        this.avIns = avIns;
        this.avTwitter = avTwitter;
        this.avYoutube = avYoutube;
        this.dialogBar = dialogBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
