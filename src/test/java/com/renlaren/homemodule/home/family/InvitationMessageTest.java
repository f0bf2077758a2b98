/*
 * Checks an invitation from sending to acceptance. Another account invites the signed-in one on
 * the server. Opening MyFamilyUserHomeActivity fetches messages into the local store, where the
 * invitation appears as type 1. MessageListActivity shows it as one row, whose allow button opens
 * a confirm dialog. Accepting there must set the local message's status to 1 and leave the
 * inviter, read with its own token, following one account.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlaren.databaselib.impl.MessageImpl;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.activity.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** E12: an invitation, fetched with the family home's messages, is accepted in the message list. */
@RunWith(RobolectricTestRunner.class)
public class InvitationMessageTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void acceptingAnInvitationMakesTheInviterSeeThisAccount() throws Exception {
        // The inviter is created without signing in as it, so its token is passed explicitly to
        // its own calls below.
        JsonObject son = HomeTests.account("son@mail.example");
        String me = HomeTests.signInOnBackend("mum@mail.example").getUserId();
        HomeTests.post(son.get("token").getAsString(), "/api/family/submitInvite",
                "{\"receiverUserId\":\"" + me + "\",\"inviteNickname\":\"Son\",\"receiveNickname\":\"Mum\",\"inviteShareData\":[]}");

        // The activity is set up only so that it fetches the messages; the instance itself is not
        // used.
        Robolectric.buildActivity(MyFamilyUserHomeActivity.class).setup();
        HomeTests.until(() -> !MessageImpl.INSTANCE.getMessageListByType(me, 1).isEmpty());
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        HomeTests.idle();
        assertEquals("Messages", ((TextView) messages.findViewById(R.id.lay_title).findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        HomeTests.until(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.allow_btn).performClick();
        Dialog sure = ShadowDialog.getLatestDialog(); // its question above Accept, on a ground
        View agree = sure.findViewById(com.renlaren.viewlib.R.id.btn_agree);
        assertTrue(HomeTests.above(sure.findViewById(com.renlaren.viewlib.R.id.tv_dialog_content), agree) && ((View) agree.getParent()).getBackground() != null);
        HomeTests.tap(agree);
        // The test waits for status 1 on the local message, which marks it accepted, before asking
        // the server what the inviter follows.
        HomeTests.until(() -> MessageImpl.INSTANCE.getMessageListByType(me, 1).get(0).getStatus() == 1);

        JsonArray followed = HomeTests.post(son.get("token").getAsString(), "/api/family/myFamily", "{}")
                .getAsJsonObject().getAsJsonArray("addAccountList");
        assertEquals(1, followed.size());
    }
}
