/*
 * Exercises the share-data screen in its two modes, chosen by whether a share bean comes in the
 * "bean" extra. With a bean naming a follower and its data kinds, the screen lists the kinds and a
 * tapped row is flipped. The confirm button then sends the whole choice to the server, and the
 * follower's family list is read with its own token to see the change. Without a bean, the screen
 * shows only an acknowledge button that closes it.
 */
package com.renlaren.homemodule.home.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.adapter.FamilyShareDataAdapter;
import com.renlaren.net.bean.FamilyShareDataServerBean;
import com.renlaren.net.bean.UpdateFamilyShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** E10: the data kinds this account shares with a follower are chosen and kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class ShareDataListTest {

    @Test
    public void switchingOnWeightSharesItWithTheFollower() throws Exception {
        String me = HomeTests.signInOnBackend("kid@mail.example").getUserId();
        JsonObject dad = Friends.with("dad@mail.example", me);
        // Starting state: steps already shared and weight not, so a single tap on the weight row
        // should turn it on.
        UpdateFamilyShareData sharing = new UpdateFamilyShareData();
        sharing.setFriendUserId(dad.get("id").getAsString());
        List<FamilyShareDataServerBean> kinds = new ArrayList<>();
        kinds.add(new FamilyShareDataServerBean(FamilyShareDataServerBean.STEP, true));
        kinds.add(new FamilyShareDataServerBean(FamilyShareDataServerBean.WEIGHT, false));
        sharing.setShareData(kinds);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareDataListActivity.class).putExtra("bean", sharing);
        ShareDataListActivity activity = Robolectric.buildActivity(ShareDataListActivity.class, intent).setup().get();
        HomeTests.idle();
        RecyclerView rows = activity.findViewById(R.id.rv_data_type);
        FamilyShareDataAdapter adapter = (FamilyShareDataAdapter) rows.getAdapter();
        HomeTests.until(() -> adapter.getItemCount() > 0);

        // The loop keeps the last row whose card type is 105; the test treats that row as the
        // weight kind.
        int weightRow = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getCardType() == 105) weightRow = i;
        }
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the row
        // is scrolled into view and layout is run before the click.
        rows.scrollToPosition(weightRow);
        HomeTests.idle();
        // With a bean, the acknowledge button stays hidden; the second test covers the opposite
        // case.
        assertFalse(activity.findViewById(R.id.btn_know).isShown());
        rows.findViewHolderForAdapterPosition(weightRow).itemView.performClick();
        // Confirm sends the choice, and the wait below for the screen to finish comes before the
        // server is read.
        activity.findViewById(R.id.btn_sure).performClick();
        HomeTests.until(activity::isFinishing);

        // Read with the follower's token: from its side, this account is the entry in
        // addAccountList, carrying the kinds it shares.
        JsonArray followers = HomeTests.post(dad.get("token").getAsString(), "/api/family/myFamily", "{}")
                .getAsJsonObject().getAsJsonArray("addAccountList");
        JsonArray shared = followers.get(0).getAsJsonObject().getAsJsonArray("shareData");
        boolean weight = false;
        for (int i = 0; i < shared.size(); i++) {
            JsonObject kind = shared.get(i).getAsJsonObject();
            // Each kind is matched by its server name; if no kind is named "weight", weight stays
            // false and the assert fails.
            if (kind.get("name").getAsString().equals("weight")) weight = kind.get("isShow").getAsBoolean();
        }
        assertEquals(true, weight);
    }

    /** E5: once an invitation is sent, the screen's Got it button closes it. */
    @Test
    public void sentInvitationIsAcknowledged() throws Exception {
        HomeTests.signInOnBackend("kid@mail.example");
        // With no extras at all, the screen opens in its after-invitation mode.
        ShareDataListActivity activity = Robolectric.buildActivity(ShareDataListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareDataListActivity.class)).setup().get();
        HomeTests.idle();
        Button know = activity.findViewById(R.id.btn_know);
        assertTrue(know.isShown());
        assertEquals(activity.getString(R.string.str_know), know.getText().toString());
        know.performClick();
        // Checked right after the click with no idling, so the button has to finish the activity
        // synchronously.
        assertTrue(activity.isFinishing());
    }
}
