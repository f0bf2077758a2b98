/*
 * Stores the SOS contact views next to the CoordinatorLayout root exactly as the constructor
 * receives them, with no lookup; getRoot passes the root to the ViewBinding interface.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_sos_contact.xml (SosContactActivity): the SOS contacts, how many the watch
 * takes and the add button.
 */
public final class SosContactBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final RecyclerView contactList;
    public final TextView tvSupportSosCount;
    public final Button btnAddContact;

    /**
     * Each parameter has a different class, so a misordered call fails to compile instead of
     * mixing up views.
     */
    public SosContactBinding(CoordinatorLayout root, RecyclerView contactList, TextView tvSupportSosCount, Button btnAddContact) {
        this.root = root;
        this.contactList = contactList;
        this.tvSupportSosCount = tvSupportSosCount;
        this.btnAddContact = btnAddContact;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
