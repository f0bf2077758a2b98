package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
        String me = HomeTests.signInOnBackend("child@mail.example").getUserId();
        JsonObject dad = Friends.with("father@mail.example", me);
        MyFamilyMembersActivity members = Robolectric.buildActivity(MyFamilyMembersActivity.class).setup().get();
        HomeTests.idle();
        @SuppressWarnings("unchecked")
        BaseProviderMultiAdapter<MemberInfo> list = (BaseProviderMultiAdapter<MemberInfo>)
                ((RecyclerView) members.findViewById(R.id.recycler_user)).getAdapter();
        HomeTests.until(() -> list.getData().size() == 4);
        assertEquals(dad.get("id").getAsString(), list.getData().get(3).getUserId());
        members.onItemClick(list.getData().get(3));
        HomeTests.until(() -> shadowOf(members).peekNextStartedActivity() != null);
        EditFamilyUserActivity edit = Robolectric.buildActivity(EditFamilyUserActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        HomeTests.idle();

        EventBus.getDefault().post(new NickNameEvent("Papa", true));
        edit.findViewById(com.renlaren.viewlib.R.id.tv_action).performClick();
        HomeTests.until(edit::isFinishing);

        JsonObject followed = HomeTests.post("/api/family/myFamily", "{}").getAsJsonObject()
                .getAsJsonArray("addAccountList").get(0).getAsJsonObject();
        assertEquals("Papa", followed.get("nickname").getAsString());
    }
}
