/*
 * Holds the notification settings screen's views as public final fields: four LinearLayout groups,
 * eighteen ActionView rows and two TextViews, plus the CoordinatorLayout root for getRoot. The
 * constructor only assigns its twenty-five arguments and does no lookup or null check, so a caller
 * that builds it must have found every view in the inflated layout first.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * Views of activity_notify_setting.xml (NotifySettingActivity.kt), looked up by its caller.
 */
public final class NotifySettingBinding implements ViewBinding {

    public final CoordinatorLayout root;
    /**
     * appLayout and appLayout1 to appLayout3 are separate fields, and nothing here ties any
     * ActionView row to one of them.
     */
    public final LinearLayout appLayout;
    public final LinearLayout appLayout1;
    public final LinearLayout appLayout2;
    public final LinearLayout appLayout3;
    /**
     * The eighteen ActionView fields are declared in alphabetical order by name, and the
     * constructor takes them in that same order.
     */
    public final ActionView swEmail;
    public final ActionView swFb;
    public final ActionView swFbMsg;
    public final ActionView swInstagram;
    public final ActionView swKao;
    public final ActionView swLine;
    public final ActionView swLink;
    public final ActionView swMsg;
    public final ActionView swNotify;
    public final ActionView swOther;
    public final ActionView swQq;
    public final ActionView swSkype;
    public final ActionView swSnapchat;
    public final ActionView swTelegram;
    public final ActionView swTwitter;
    public final ActionView swViber;
    public final ActionView swWechat;
    public final ActionView swWhatsapp;
    public final TextView tvNotificationOpen;
    public final TextView tvNotificationTips;

    /**
     * With eighteen ActionView parameters in a row, shifting one argument moves every later row
     * into the wrong field with no compile error; for instance, a swFbMsg view passed in the
     * swEmail slot is stored as swEmail.
     */
    public NotifySettingBinding(CoordinatorLayout root, LinearLayout appLayout, LinearLayout appLayout1, LinearLayout appLayout2, LinearLayout appLayout3, ActionView swEmail, ActionView swFb, ActionView swFbMsg, ActionView swInstagram, ActionView swKao, ActionView swLine, ActionView swLink, ActionView swMsg, ActionView swNotify, ActionView swOther, ActionView swQq, ActionView swSkype, ActionView swSnapchat, ActionView swTelegram, ActionView swTwitter, ActionView swViber, ActionView swWechat, ActionView swWhatsapp, TextView tvNotificationOpen, TextView tvNotificationTips) {
        this.root = root;
        this.appLayout = appLayout;
        this.appLayout1 = appLayout1;
        this.appLayout2 = appLayout2;
        this.appLayout3 = appLayout3;
        this.swEmail = swEmail;
        this.swFb = swFb;
        this.swFbMsg = swFbMsg;
        this.swInstagram = swInstagram;
        this.swKao = swKao;
        this.swLine = swLine;
        this.swLink = swLink;
        this.swMsg = swMsg;
        this.swNotify = swNotify;
        this.swOther = swOther;
        this.swQq = swQq;
        this.swSkype = swSkype;
        this.swSnapchat = swSnapchat;
        this.swTelegram = swTelegram;
        this.swTwitter = swTwitter;
        this.swViber = swViber;
        this.swWechat = swWechat;
        this.swWhatsapp = swWhatsapp;
        this.tvNotificationOpen = tvNotificationOpen;
        this.tvNotificationTips = tvNotificationTips;
    }

    /**
     * Returns the stored CoordinatorLayout through the View type that ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
