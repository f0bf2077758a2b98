/*
 * Holds the root and views of activity_pw: a toolbar, three PassWordView fields and a commit
 * button. References are stored as given, without lookup or null checks.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.PassWordView;

/**
 * View binding of activity_pw.xml: the root and the views the screen uses.
 */
public final class ActivityPasswordBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final Button btnCommit;
    public final PassWordView pvNewPw;
    public final PassWordView pvNewPwAgain;
    public final PassWordView pvOldPw;
    public final Toolbar toolbar;

    /**
     * The three PassWordView parameters share a type and come in the order new, new again, old, so
     * swapping two of them compiles unnoticed.
     */
    public ActivityPasswordBinding(CoordinatorLayout root, Button btnCommit, PassWordView pvNewPw, PassWordView pvNewPwAgain, PassWordView pvOldPw, Toolbar toolbar) {
        this.root = root;
        this.btnCommit = btnCommit;
        this.pvNewPw = pvNewPw;
        this.pvNewPwAgain = pvNewPwAgain;
        this.pvOldPw = pvOldPw;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
