/*
 * Opens the profile of an account this one follows, by the same path a user takes. A followed
 * account is created on the test backend, the member list is loaded and that entry is tapped, and
 * the screen it starts is built from the started intent. One test hands the profile a new remark
 * name through EventBus, saves it and reads it back from the server's family list; the other
 * checks which profile rows show for such an account.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.google.gson.JsonObject;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter.MemberInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import event.NickNameEvent;

/** E9: a followed account, opened from the member list, gets a remark name kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class RemarkNameTest {

    @Test
    public void theRemarkNameIsWhatThisAccountSeesForTheFollowedOne() throws Exception {
        EditFamilyUserActivity edit = openFollowed("child@mail.example", "father@mail.example");

        // The screen takes the remark name from this event rather than from typing, so posting it
        // plays the part of the name dialog's result.
        EventBus.getDefault().post(new NickNameEvent("Papa", true));
        edit.findViewById(com.renlaren.viewlib.R.id.tv_action).performClick();
        // Finishing is taken as the sign that the save has returned; the server is only read after
        // it.
        HomeTests.until(edit::isFinishing);

        // Read as the signed-in account, so addAccountList holds the accounts it follows, with the
        // one just set up first.
        JsonObject followed = HomeTests.post("/api/family/myFamily", "{}").getAsJsonObject()
                .getAsJsonArray("addAccountList").get(0).getAsJsonObject();
        assertEquals("Papa", followed.get("nickname").getAsString());
    }

    /** The followed account's profile shows its account address and none of the rows kept for created members. */
    @Test
    public void theFollowedProfileShowsItsAccountAndNoBodyRows() throws Exception {
        EditFamilyUserActivity edit = openFollowed("son@mail.example", "mother@mail.example");
        TextView account = edit.findViewById(R.id.av_account).findViewById(com.renlaren.viewlib.R.id.tv_tips);
        assertTrue(account.isShown());
        assertEquals("mother@mail.example", account.getText().toString());
        for (int row : new int[]{R.id.av_sex, R.id.av_age, R.id.av_height, R.id.av_weight})
            assertFalse(edit.findViewById(row).isShown());
    }

    /** Opens the profile of the account that this one follows, from the member list. */
    private static EditFamilyUserActivity openFollowed(String me, String followed) throws Exception {
        // Friends.with gets this account's user id so the new account is linked to it; its
        // returned id is compared with the list entry below.
        JsonObject dad = Friends.with(followed, HomeTests.signInOnBackend(me).getUserId());
        MyFamilyMembersActivity members = Robolectric.buildActivity(MyFamilyMembersActivity.class).setup().get();
        HomeTests.idle();
        @SuppressWarnings("unchecked")
        BaseProviderMultiAdapter<MemberInfo> list = (BaseProviderMultiAdapter<MemberInfo>)
                ((RecyclerView) members.findViewById(R.id.recycler_user)).getAdapter();
        // Once loaded, the list holds four entries, and the followed account is the last of them,
        // at index 3.
        HomeTests.until(() -> list.getData().size() == 4);
        assertEquals(dad.get("id").getAsString(), list.getData().get(3).getUserId());
        members.onItemClick(list.getData().get(3));
        // The wait only peeks, so the intent stays queued; getNextStartedActivity below then takes
        // it to build the profile.
        HomeTests.until(() -> shadowOf(members).peekNextStartedActivity() != null);
        EditFamilyUserActivity edit = Robolectric.buildActivity(EditFamilyUserActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        HomeTests.idle();
        return edit;
    }
}
