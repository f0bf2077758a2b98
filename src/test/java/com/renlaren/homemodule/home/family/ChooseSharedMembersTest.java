/*
 * Checks the screen where the signed-in account picks which of its members a follower may see. The
 * test creates a member on the server and mirrors both the account and that member into the local
 * table. It then has a second account follow this one and opens FamilyChooseUserActivity with a
 * ChangeFamilyUserBean that already shares the account itself. After the second row is ticked and
 * saved, the follower's view of this account, read back with the follower's token, must list both
 * ids in order.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.net.bean.ChangeFamilyUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** E11: which of this account's members a follower sees, chosen here and kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSharedMembersTest {

    @Test
    public void aCheckedMemberIsShownToTheFollower() throws Exception {
        String me = HomeTests.signInOnBackend("mother@mail.example").getUserId();
        // The member is created on the server first, so the later save names an id the server
        // knows.
        String leo = HomeTests.post("/api/family/addFamilyUser",
                "{\"nickname\":\"Leo\",\"gender\":1,\"birthday\":\"2015-01-01\",\"height\":120,\"weight\":25000}")
                .getAsJsonObject().get("familyUserId").getAsString();
        // Each row pairs an id with an account type: 0 for the account itself, 1 for the created
        // member. These local rows are written before the activity opens, and the screen is then
        // expected to show exactly two rows.
        for (String[] row : new String[][]{{me, "0"}, {leo, "1"}}) {
            FamilyUser user = new FamilyUser();
            user.setFamilyUserId(row[0]);
            user.setParent_id(me);
            user.setName(row[0].equals(me) ? "Mother" : "Leo");
            user.setAccountType(Integer.parseInt(row[1]));
            FamilyUserImpl.INSTANCE.saveUser(user);
        }
        // After this call the other account follows this one. Its id is what the bean names as the
        // friend whose view is being set.
        JsonObject grandpa = Friends.with("grandpa@mail.example", me);
        ChangeFamilyUserBean shown = new ChangeFamilyUserBean();
        shown.setFriendUserId(grandpa.get("id").getAsString());
        List<String> ids = new ArrayList<>();
        // Only the account itself starts out shared, so the screen opens with that member already
        // chosen.
        ids.add(me);
        shown.setFamilyUserIdList(ids);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChooseUserActivity.class).putExtra("bindUsers", shown);
        FamilyChooseUserActivity activity = Robolectric.buildActivity(FamilyChooseUserActivity.class, intent).setup().get();
        HomeTests.idle();
        RecyclerView rows = activity.findViewById(R.id.recycler_user);
        // The rows arrive asynchronously, so the test polls until both are laid out before
        // clicking.
        HomeTests.until(() -> rows.getChildCount() == 2);
        assertEquals("Choose which of your members they can see.", ((TextView) activity.findViewById(R.id.label_tv)).getText().toString());

        // Row 1 is the created member; clicking it adds that member to the shared set alongside
        // the account.
        rows.getChildAt(1).performClick();
        activity.findViewById(R.id.btn_save).performClick();
        HomeTests.until(activity::isFinishing);

        JsonArray members = HomeTests.post(grandpa.get("token").getAsString(), "/api/family/myFamily", "{}").getAsJsonObject()
                .getAsJsonArray("addAccountList").get(0).getAsJsonObject().getAsJsonArray("shareMemberList");
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) seen.add(members.get(i).getAsJsonObject().get("familyUserId").getAsString());
        // The expected order is the account first, then the member.
        assertEquals(List.of(me, leo), seen);
    }
}
