/*
 * Covers editing a created member reached from the member list. The @Before step signs in, creates
 * a member on the server and reaches its edit screen the way a user would, through open. open
 * starts MyFamilyMembersActivity, waits for the member's row, clicks it and builds the activity
 * that click started. Each test then acts on that screen and checks the server's list through
 * member() and, where it applies, the local FamilyUser table.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter.MemberInfo;
import com.renlaren.viewlib.dialog.OptionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** E7 and E8: a created member, opened from the member list, is edited or deleted on the server. */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberEditTest {
    /**
     * The server id of the member created before each test; member() looks this id up.
     */
    private String leo;
    private EditFamilyUserActivity edit;

    @Before
    public void openLeoFromTheMemberList() throws Exception {
        HomeTests.signInOnBackend("editor@mail.example");
        leo = HomeTests.post("/api/family/addFamilyUser",
                "{\"nickname\":\"Leo\",\"gender\":1,\"birthday\":\"2015-01-01\",\"height\":120,\"weight\":25000}")
                .getAsJsonObject().get("familyUserId").getAsString();
        edit = open(leo);
    }

    @Test
    public void aNewWeightIsSavedOnTheServer() throws Exception {
        edit.findViewById(R.id.av_weight).performClick();
        OptionDialog weights = (OptionDialog) ShadowDialog.getLatestDialog();
        // Picking 40 and 5 gives 10 + 40 = 50 and .5, so 50.5 kg locally. The server keeps the
        // same weight times 1000, hence the 50500 checked below.
        weights.setCurrentOption(40, 5); // 10 kg + 40, .5
        weights.findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();
        // The save here is the bar's action text, not a button in the form.
        edit.findViewById(com.renlaren.viewlib.R.id.tv_action).performClick();
        HomeTests.until(edit::isFinishing);

        assertEquals(50500, member().get("weight").getAsLong());
        assertEquals(50.5, FamilyUserImpl.INSTANCE.getUser(leo).getWeight(), 0.001);
    }

    @Test
    public void deletingRemovesTheMemberOnTheServerAndHere() throws Exception {
        edit.findViewById(R.id.btn_del).performClick();
        // The delete is confirmed in a dialog before the screen finishes.
        ShadowDialog.getLatestDialog().findViewById(com.renlaren.viewlib.R.id.btn_set).performClick();
        HomeTests.until(edit::isFinishing);

        // member() returns null once the server list no longer holds the id, and the local getUser
        // must return null as well.
        assertNull(member());
        assertNull(FamilyUserImpl.INSTANCE.getUser(leo));
    }

    /** A member stored with no sex (neither male nor female) opens for editing, with no sex shown. */
    @Test
    public void aMemberStoredWithoutASexOpensWithNoSexShown() throws Exception {
        // Gender 0 is stored as no sex, unlike the 1 used for the other member.
        String mia = HomeTests.post("/api/family/addFamilyUser",
                "{\"nickname\":\"Mia\",\"gender\":0,\"birthday\":\"2016-01-01\",\"height\":110,\"weight\":20000}")
                .getAsJsonObject().get("familyUserId").getAsString();
        EditFamilyUserActivity edit = open(mia);

        // An empty tips text shows the screen chose no sex rather than falling back to one.
        assertEquals("", ((TextView) edit.findViewById(R.id.av_sex).findViewById(com.renlaren.viewlib.R.id.tv_tips)).getText().toString());
        HomeTests.post("/api/family/deleteFamilyUser", "[\"" + leo + "\",\"" + mia + "\"]"); // the next test adds Leo again
    }

    /** The member list, once it holds this member, opens the member's edit screen from its row. */
    private static EditFamilyUserActivity open(String member) throws Exception {
        MyFamilyMembersActivity members = Robolectric.buildActivity(MyFamilyMembersActivity.class).setup().get();
        HomeTests.idle();
        @SuppressWarnings("unchecked")
        BaseProviderMultiAdapter<MemberInfo> list = (BaseProviderMultiAdapter<MemberInfo>)
                ((RecyclerView) members.findViewById(R.id.recycler_user)).getAdapter();
        // The list loads from the server asynchronously, so the test waits until a row carries
        // this id.
        HomeTests.until(() -> list.getData().stream().anyMatch(m -> member.equals(m.getUserId())));
        // Calls the activity's own click handler with the row's data instead of tapping a view.
        members.onItemClick(list.getData().stream().filter(m -> member.equals(m.getUserId())).findFirst().get());
        HomeTests.until(() -> shadowOf(members).peekNextStartedActivity() != null);
        // Robolectric records the started intent without launching it, so the edit screen is built
        // from that intent, extras and all.
        EditFamilyUserActivity edit = Robolectric.buildActivity(EditFamilyUserActivity.class, shadowOf(members).getNextStartedActivity()).setup().get();
        HomeTests.idle();
        return edit;
    }

    /**
     * Scans the server's member list for leo's id and returns that entry, or null when it is
     * absent.
     */
    private JsonObject member() throws Exception {
        JsonArray created = HomeTests.post("/api/family/familyUserListByUser", "{}").getAsJsonArray();
        for (int i = 0; i < created.size(); i++) {
            if (leo.equals(created.get(i).getAsJsonObject().get("familyUserId").getAsString())) return created.get(i).getAsJsonObject();
        }
        return null;
    }
}
