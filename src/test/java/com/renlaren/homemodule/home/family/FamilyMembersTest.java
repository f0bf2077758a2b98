package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter;
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter.MemberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** E3: the member list: the account itself, then the members it created, from the server. */
@RunWith(RobolectricTestRunner.class)
public class FamilyMembersTest {

    @Test
    public void theServersMembersAreListedUnderTheirSectionAndStoredLocally() throws Exception {
        String userId = HomeTests.signInOnBackend("lister@mail.example").getUserId();
        String leo = HomeTests.post("/api/family/addFamilyUser",
                "{\"nickname\":\"Leo\",\"gender\":1,\"birthday\":\"2015-01-01\",\"height\":120,\"weight\":25000}")
                .getAsJsonObject().get("familyUserId").getAsString();

        MyFamilyMembersActivity activity = Robolectric.buildActivity(MyFamilyMembersActivity.class).setup().get();
        HomeTests.idle();
        @SuppressWarnings("unchecked")
        BaseProviderMultiAdapter<MemberInfo> list = (BaseProviderMultiAdapter<MemberInfo>)
                ((RecyclerView) activity.findViewById(R.id.recycler_user)).getAdapter();
        HomeTests.until(() -> list.getData().size() == 4);

        List<String> rows = new ArrayList<>();
        for (MemberInfo row : list.getData()) rows.add(row.getType() + ":" + row.getUserId());
        assertEquals(List.of(MyFamilyMembersPresenter.getTYPE_CATEGORY() + ":", MyFamilyMembersPresenter.getTYPE_MEMBER() + ":" + userId,
                MyFamilyMembersPresenter.getTYPE_CATEGORY() + ":", MyFamilyMembersPresenter.getTYPE_MEMBER() + ":" + leo), rows);
        assertEquals("Leo", list.getData().get(3).getNickName());
        assertNotNull(FamilyUserImpl.INSTANCE.getUser(leo));
    }
}
