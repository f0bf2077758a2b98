/*
 * Holds the root CoordinatorLayout and the call screen's views, among them a SwitchCompat, an
 * ActionView and a ConstraintLayout. References are stored as passed, with no inflation or lookup
 * here.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_in_call.xml (InCallActivity), looked up by its caller.
 */
public final class ActivityInCallBinding implements ViewBinding {

    /**
     * cover and line are typed as plain View, so callers reach only View methods unless they cast.
     */
    public final View cover;
    public final View line;
    public final SwitchCompat swContact;
    public final ConstraintLayout contactLayout;
    public final CoordinatorLayout root;
    public final ActionView swPhone;

    public ActivityInCallBinding(View cover, View line, SwitchCompat swContact, ConstraintLayout contactLayout, CoordinatorLayout root, ActionView swPhone) {
        this.cover = cover;
        this.line = line;
        this.swContact = swContact;
        this.contactLayout = contactLayout;
        this.root = root;
        this.swPhone = swPhone;
    }

    /**
     * Returns root, which is the fifth constructor argument, not the first.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
