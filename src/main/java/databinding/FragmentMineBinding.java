/*
 * Holds the views of the mine fragment: a title, an avatar and nickname, ActionView rows for info,
 * about, help, back running and four targets, Google and weekly report rows, and a family area
 * with a user RecyclerView, a count text and empty and unlogged images. The constructor takes the
 * root and twenty children and only stores them; getRoot returns the root as a View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;
import com.renlaren.viewlib.layout.TitleView;
import com.renlaren.viewlib.view.CircleImage;

/**
 * View binding of fragment_mine.xml: the root and the views the screen uses.
 */
public final class FragmentMineBinding implements ViewBinding {

    /**
     * The root field is named rootLayout here rather than root, so code using this binding reads
     * rootLayout or calls getRoot.
     */
    public final LinearLayout rootLayout;
    public final ActionView acInfo;
    public final ActionView avAbout;
    public final ActionView avBackRunning;
    public final ActionView avCalTarget;
    public final ActionView avDistanceTarget;
    public final ActionView avHelp;
    public final ActionView avStepTarget;
    public final ActionView avWeightTarget;
    public final ImageView familyEmptyIv;
    /**
     * familyLoginLayot, familyEmptyIv and familyUnloginIv are separate views; which of them is
     * visible is left to the fragment code.
     */
    public final LinearLayout familyLoginLayot;
    public final ImageView familyUnloginIv;
    /**
     * ivAvatar is a LinearLayout despite its name; the image itself is ivUserAvatar, a
     * CircleImage.
     */
    public final LinearLayout ivAvatar;
    public final CircleImage ivUserAvatar;
    public final LinearLayout layoutGoogle;
    public final LinearLayout layoutWeekReport;
    public final RecyclerView rvFamilyUser;
    public final LinearLayout targetSetting;
    public final TitleView title;
    public final TextView tvFamilyUserNum;
    public final TextView tvNickName;

    /**
     * Eight ActionViews and several LinearLayouts share types in this parameter list, so mixing up
     * their order still compiles; keep it aligned with the field order.
     */
    public FragmentMineBinding(LinearLayout rootLayout, ActionView acInfo, ActionView avAbout, ActionView avBackRunning, ActionView avCalTarget, ActionView avDistanceTarget, ActionView avHelp, ActionView avStepTarget, ActionView avWeightTarget, ImageView familyEmptyIv, LinearLayout familyLoginLayot, ImageView familyUnloginIv, LinearLayout ivAvatar, CircleImage ivUserAvatar, LinearLayout layoutGoogle, LinearLayout layoutWeekReport, RecyclerView rvFamilyUser, LinearLayout targetSetting, TitleView title, TextView tvFamilyUserNum, TextView tvNickName) {
        this.rootLayout = rootLayout;
        this.acInfo = acInfo;
        this.avAbout = avAbout;
        this.avBackRunning = avBackRunning;
        this.avCalTarget = avCalTarget;
        this.avDistanceTarget = avDistanceTarget;
        this.avHelp = avHelp;
        this.avStepTarget = avStepTarget;
        this.avWeightTarget = avWeightTarget;
        this.familyEmptyIv = familyEmptyIv;
        this.familyLoginLayot = familyLoginLayot;
        this.familyUnloginIv = familyUnloginIv;
        this.ivAvatar = ivAvatar;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutGoogle = layoutGoogle;
        this.layoutWeekReport = layoutWeekReport;
        this.rvFamilyUser = rvFamilyUser;
        this.targetSetting = targetSetting;
        this.title = title;
        this.tvFamilyUserNum = tvFamilyUserNum;
        this.tvNickName = tvNickName;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
