/*
 * Carries a LinearLayout root and twenty child views of a family user screen. Callers locate every
 * view and pass them by position to the constructor, which assigns each to the same-named public
 * final field. No lookup or null check happens here, and getRoot returns the root typed as
 * LinearLayout.
 */
package app.binding2;

/**
 * View binding of EditFamilyUserActivity.kt: the root and the views that it looks up.
 */
public final class FamilyUserInfoBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    /**
     * The seven ActionView fields are grouped together and listed alphabetically, matching the
     * constructor's first seven parameters after the root.
     */
    public final com.renlaren.viewlib.layout.ActionView avAccount;
    public final com.renlaren.viewlib.layout.ActionView avAge;
    public final com.renlaren.viewlib.layout.ActionView avDataShare;
    public final com.renlaren.viewlib.layout.ActionView avHeight;
    public final com.renlaren.viewlib.layout.ActionView avSex;
    public final com.renlaren.viewlib.layout.ActionView avTarget;
    public final com.renlaren.viewlib.layout.ActionView avWeight;
    public final android.widget.TextView btnDel;
    public final android.widget.TextView btnSave;
    public final android.widget.LinearLayout infoLayout;
    /**
     * ivAvatar is a CircleImage while ivAvatarAction is a plain ImageView, so the two avatar
     * fields are not interchangeable.
     */
    public final com.renlaren.viewlib.view.CircleImage ivAvatar;
    public final android.widget.ImageView ivAvatarAction;
    public final android.widget.RelativeLayout linkMemberLayout;
    public final android.widget.RelativeLayout linkMemberToMeLayout;
    /**
     * Only the RecyclerView reference is kept; setting its adapter and layout manager is up to the
     * owner, and a RecyclerView shows nothing until both are set.
     */
    public final androidx.recyclerview.widget.RecyclerView rvLinkMembersTome;
    public final android.widget.RelativeLayout sportModeLayout;
    public final com.renlaren.viewlib.layout.TitleBarView titleLayout;
    public final android.widget.TextView tvLinkMembers;
    public final android.widget.TextView tvNickName;
    public final android.widget.TextView tvWeightType;

    /**
     * Takes twenty-one arguments by position, many of them of the same type. The compiler cannot
     * catch two ActionView, TextView or RelativeLayout arguments passed in swapped order, so
     * callers must follow the field order exactly.
     */
    public FamilyUserInfoBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.layout.ActionView avAccount, com.renlaren.viewlib.layout.ActionView avAge, com.renlaren.viewlib.layout.ActionView avDataShare, com.renlaren.viewlib.layout.ActionView avHeight, com.renlaren.viewlib.layout.ActionView avSex, com.renlaren.viewlib.layout.ActionView avTarget, com.renlaren.viewlib.layout.ActionView avWeight, android.widget.TextView btnDel, android.widget.TextView btnSave, android.widget.LinearLayout infoLayout, com.renlaren.viewlib.view.CircleImage ivAvatar, android.widget.ImageView ivAvatarAction, android.widget.RelativeLayout linkMemberLayout, android.widget.RelativeLayout linkMemberToMeLayout, androidx.recyclerview.widget.RecyclerView rvLinkMembersTome, android.widget.RelativeLayout sportModeLayout, com.renlaren.viewlib.layout.TitleBarView titleLayout, android.widget.TextView tvLinkMembers, android.widget.TextView tvNickName, android.widget.TextView tvWeightType) {
        this.rootView = rootView;
        this.avAccount = avAccount;
        this.avAge = avAge;
        this.avDataShare = avDataShare;
        this.avHeight = avHeight;
        this.avSex = avSex;
        this.avTarget = avTarget;
        this.avWeight = avWeight;
        this.btnDel = btnDel;
        this.btnSave = btnSave;
        this.infoLayout = infoLayout;
        this.ivAvatar = ivAvatar;
        this.ivAvatarAction = ivAvatarAction;
        this.linkMemberLayout = linkMemberLayout;
        this.linkMemberToMeLayout = linkMemberToMeLayout;
        this.rvLinkMembersTome = rvLinkMembersTome;
        this.sportModeLayout = sportModeLayout;
        this.titleLayout = titleLayout;
        this.tvLinkMembers = tvLinkMembers;
        this.tvNickName = tvNickName;
        this.tvWeightType = tvWeightType;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
