/*
 * Drives the add-member screen from start to save. It signs in on the test backend and opens
 * EditFamilyUserActivity in its not-bound mode. The nickname goes in through an EventBus event and
 * the other fields through their picker dialogs. The result is then read from two places, the
 * local FamilyUser table under the signed-in account and the server's member list, and the two
 * must agree on the new member's id.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import event.NickNameEvent;

/** E6: a member without an account of their own is created on the server and kept here. */
@RunWith(RobolectricTestRunner.class)
public class AddFamilyMemberTest {

    @Test
    public void theNewMemberIsCreatedOnTheServerAndSavedLocally() throws Exception {
        // The user id is kept because local members are looked up by the account that owns them.
        String parent = HomeTests.signInOnBackend("parent@mail.example").getUserId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditFamilyUserActivity.class)
                .putExtra("is_bind", false).putExtra("watch_type", "");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the clicks below.
        EditFamilyUserActivity activity = Robolectric.buildActivity(EditFamilyUserActivity.class, intent).setup().get();
        HomeTests.idle();

        // The nickname is not typed into a view; the screen takes it from this posted
        // NickNameEvent, which is posted only after the screen has been set up.
        EventBus.getDefault().post(new NickNameEvent("Mia", true));
        // Each row opens a picker dialog, and saving the dialog at its default choice fills the
        // row. The age row is set this way too, though it is not checked below.
        for (int row : new int[]{R.id.av_sex, R.id.av_age, R.id.av_height, R.id.av_weight}) {
            activity.findViewById(row).performClick();
            ShadowDialog.getLatestDialog().findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();
        }
        for (int row : new int[]{R.id.av_sex, R.id.av_height, R.id.av_weight}) // the picked gender, height and weight (with its unit) show
            assertTrue(activity.findViewById(row).findViewById(com.renlaren.viewlib.R.id.tv_tips).isShown());
        activity.findViewById(R.id.btn_save).performClick();
        HomeTests.until(activity::isFinishing);

        List<FamilyUser> members = FamilyUserImpl.INSTANCE.getUsersByLoginUserId(parent);
        FamilyUser mia = null;
        // A match on either the nickname or the name field is accepted. If nothing matches, mia
        // stays null and the next line fails with a NullPointerException rather than with an
        // assertion.
        for (FamilyUser member : members) if ("Mia".equals(member.getNickName()) || "Mia".equals(member.getName())) mia = member;
        // Account type 1 marks a member created under the account; the account holder's own record
        // carries 0, as the shared-members test sets it up.
        assertEquals(1, mia.getSex());
        assertEquals(1, mia.getAccountType());
        JsonArray created = HomeTests.post("/api/family/familyUserListByUser", "{}").getAsJsonArray();
        assertEquals(2, created.size()); // the account itself, then its members
        // Index 1 is the new member because the server lists the account itself first.
        assertEquals(mia.getFamilyUserId(), created.get(1).getAsJsonObject().get("familyUserId").getAsString());
        assertEquals("Mia", created.get(1).getAsJsonObject().get("nickname").getAsString());
        assertTrue(activity.isFinishing());
    }
}
