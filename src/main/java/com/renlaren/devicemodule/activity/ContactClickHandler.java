/*
 * Forwards a click to one of six handlers picked by action code. Codes 0 to 4 go to contact, dial,
 * user-migration and email-code handlers. Any other code goes to TitleView, which is why the
 * target is a plain Object rather than an activity.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.devicemodule.fragment.DialOnlineFragment;
import com.renlaren.homemodule.home.family.UserMigrateActivity;
import com.renlaren.personalmodule.activity.EmailTipsActivity;
import com.renlaren.viewlib.layout.TitleView;

public final class ContactClickHandler implements View.OnClickListener {
    public final int action;
    /**
     * May be an activity, a fragment or a view, depending on the action code. A mismatch fails at
     * the cast in onClick.
     */
    public final Object target;

    public ContactClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                BtContactActivity.onPermissionTipsClick((BtContactActivity) target, view);
                return;
            case 1:
                SosContactActivity.onContactClick((SosContactActivity) target, view);
                return;
            case 2:
                DialOnlineFragment.onSquarePhotoDialClick((DialOnlineFragment) target, view);
                return;
            case 3:
                UserMigrateActivity.migrateWeightUserClick((UserMigrateActivity) target, view);
                return;
            case 4:
                EmailTipsActivity.onSendCodeClick((EmailTipsActivity) target, view);
                return;
            // Every code outside 0 to 4 ends here and casts the target to TitleView.
            default:
                TitleView.handleViewClick((TitleView) target, view);
                return;
        }
    }
}
