/*
 * Tests the member list, and what the app's container does with members after sign-in. The first
 * test creates a member on the server, opens MyFamilyMembersActivity and checks the adapter's
 * rows: a header and the account, then a header and the created member. It also checks that the
 * member is stored locally. The other two tests start ContainerActivity, whose Home tab acts on
 * members at start. With a fresh account it must leave one member on the server, and with old
 * WeightUser rows under the account it must start UserMigrateActivity.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.databaselib.impl.WeightUserImpl;
import com.renlaren.databaselib.table.WeightUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter;
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter.MemberInfo;
import com.renlaren.trade.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/** E3: the member list: the account itself, then the members it created, from the server; B14: what the Home tab does with them. */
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
        // Four rows are awaited: two section headers, each followed by one member.
        HomeTests.until(() -> list.getData().size() == 4);

        List<String> rows = new ArrayList<>();
        // Each row is reduced to its type and id. Header rows carry an empty id, so they come out
        // as the type and a bare colon.
        for (MemberInfo row : list.getData()) rows.add(row.getType() + ":" + row.getUserId());
        assertEquals(List.of(MyFamilyMembersPresenter.getTYPE_CATEGORY() + ":", MyFamilyMembersPresenter.getTYPE_MEMBER() + ":" + userId,
                MyFamilyMembersPresenter.getTYPE_CATEGORY() + ":", MyFamilyMembersPresenter.getTYPE_MEMBER() + ":" + leo), rows);
        // Index 3 is the created member, coming after the second header.
        assertEquals("Leo", list.getData().get(3).getNickName());
        assertNotNull(FamilyUserImpl.INSTANCE.getUser(leo));
    }

    /** B14: on a first sign-in the Home tab leaves the account's own member on the server once. */
    @Test
    public void theHomeTabKeepsTheAccountsOwnMemberOnce() throws Exception {
        String userId = HomeTests.signInOnBackend("newcomer@mail.example").getUserId();

        ActivityController<ContainerActivity> app = Robolectric.buildActivity(ContainerActivity.class).setup();
        // The local record of the account's own member marks that the Home tab's start-up work has
        // run. settle then lets the remaining work finish before the server's list is counted.
        HomeTests.until(() -> FamilyUserImpl.INSTANCE.getUser(userId) != null);
        HomeTests.settle();

        // Exactly one entry is expected: the account's own member, with no second copy.
        assertEquals(1, HomeTests.post("/api/family/familyUserListByUser", "{}").getAsJsonArray().size());
        app.destroy(); // the Home tab stops taking the app's events, as when the app closes
    }

    /** B14: old weight users, and no member made but the account's own, are offered the move into family members. */
    @Test
    public void oldWeightUsersAreOfferedTheMoveIntoFamilyMembers() throws Exception {
        String userId = HomeTests.signInOnBackend("mover@mail.example").getUserId();
        // Two old weight users are saved under this account, each using its name as its user id;
        // they are what the migration offer is expected to follow from.
        for (String name : new String[]{"Halvard", "Sunniva"}) {
            WeightUser old = new WeightUser();
            old.setUser_id(name);
            old.setParent_id(userId);
            old.setName(name);
            WeightUserImpl.INSTANCE.saveUser(old);
        }

        ActivityController<ContainerActivity> app = Robolectric.buildActivity(ContainerActivity.class).setup();
        // Started intents are drained from the application's shadow, not the container's, so a
        // start from any component counts.
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        List<String> started = new ArrayList<>();
        HomeTests.until(() -> {
            // Each poll drains every intent started since the last one and keeps its class name,
            // so an earlier start is not lost while waiting.
            for (Intent next; (next = shadow.getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
            return started.contains(UserMigrateActivity.class.getName());
        });

        // The message lists every class started, for display when the check fails.
        assertTrue(started.toString(), started.contains(UserMigrateActivity.class.getName()));
        app.destroy();
    }
}
