/*
 * Drives the add-member-by-account screen through its whole flow against the test backend, then
 * checks the result from the invited account's side. The invited account is created first and this
 * one signed in. The screen searches, then confirms, and it refuses with a toast until both
 * nicknames are filled; only after that does it send. The invited account's message list is then
 * polled with that account's own token until one waiting message arrives, and that message's type,
 * status and nickname are checked.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** E5: an account found by its user name gets an invitation to share data, once both names are given. */
@RunWith(RobolectricTestRunner.class)
public class InviteAccountTest {

    @Test
    public void theFoundAccountReceivesTheInvitationWithBothNames() throws Exception {
        JsonObject grandma = HomeTests.account("grandma@mail.example");
        HomeTests.signInOnBackend("me@mail.example");
        // setup() runs the activity through create, start and resume, so its views exist before
        // any text is typed.
        AddMemberForAccountActivity activity = Robolectric.buildActivity(AddMemberForAccountActivity.class).setup().get();
        HomeTests.idle();

        ((EditText) activity.findViewById(R.id.et_value)).setText("grandma@mail.example");
        // The first tap looks the address up; the found account's address then appears in
        // tv_email, which the next wait polls for.
        activity.findViewById(R.id.btn_next).performClick();
        HomeTests.until(() -> ((TextView) activity.findViewById(R.id.tv_email)).getText().length() > 0);
        // Once the account is found, the button already offers to confirm, not to search again.
        assertEquals(activity.getString(com.renlaren.reslib.R.string.str_sure),
                ((TextView) activity.findViewById(R.id.btn_next)).getText().toString());
        // With neither nickname typed, this tap only raises the first toast; the same button is
        // tapped again after each field is filled.
        activity.findViewById(R.id.btn_next).performClick();
        toast("Enter a nickname for this member.");
        ((EditText) activity.findViewById(R.id.et_value_receive)).setText("Grandma");
        activity.findViewById(R.id.btn_next).performClick();
        toast("Enter the nickname this member will see for you.");
        ((EditText) activity.findViewById(R.id.et_value_invite)).setText("Me");
        activity.findViewById(R.id.btn_next).performClick();

        // The invitation lands in the invited account's inbox, so that account's token, not the
        // signed-in one, reads the list.
        String token = grandma.get("token").getAsString();
        HomeTests.until(() -> {
            try {
                // Any failed or oddly shaped reply counts as not there yet, so the wait retries
                // instead of ending the test with an exception.
                return HomeTests.post(token, "/api/family/getMsgList", "{}").getAsJsonObject().get("waitCount").getAsInt() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        JsonArray inbox = HomeTests.post(token, "/api/family/getMsgList", "{}").getAsJsonObject().getAsJsonArray("msgList");
        JsonObject invitation = inbox.get(0).getAsJsonObject();
        assertEquals(1, invitation.get("msgType").getAsInt());
        assertEquals(0, invitation.get("status").getAsInt());
        // The nickname carries the name typed into et_value_invite, the one the member will see
        // for this account, not "Grandma".
        assertEquals("Me", invitation.get("nickname").getAsString());
    }

    /** Waits for the message the screen shows for a name left out. */
    private static void toast(String text) throws InterruptedException {
        // ShadowToast keeps the latest toast's text; the assert repeats the check so a wrong text
        // fails with both strings shown.
        HomeTests.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
