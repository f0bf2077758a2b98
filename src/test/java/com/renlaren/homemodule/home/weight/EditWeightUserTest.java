package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlaren.databaselib.impl.WeightUserImpl;
import com.renlaren.databaselib.table.WeightUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.weight.user.EditUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** D9: a new weight user is created on the server and kept under the id it gives. */
@RunWith(RobolectricTestRunner.class)
public class EditWeightUserTest {

    @Test
    public void aNewWeightUserGetsTheServersId() throws Exception {
        String owner = HomeTests.signInOnBackend("scale@mail.example").getUserId();
        EditUserActivity activity = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        HomeTests.idle();

        ((EditText) activity.findViewById(R.id.et_nick_name)).setText("Ana");
        activity.findViewById(R.id.iv_female).performClick();
        for (int row : new int[]{R.id.av_age, R.id.av_height, R.id.av_weight}) {
            activity.findViewById(row).performClick();
            ShadowDialog.getLatestDialog().findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();
        }
        activity.findViewById(R.id.btn_save).performClick();
        HomeTests.until(activity::isFinishing);

        JsonArray onServer = HomeTests.post("/api/userFamilyMember/list", "{}").getAsJsonArray();
        assertEquals(1, onServer.size());
        JsonObject ana = onServer.get(0).getAsJsonObject();
        List<WeightUser> local = WeightUserImpl.INSTANCE.getWeightUsersByLoginUserId(owner);
        assertEquals(1, local.size());
        assertEquals(ana.get("id").getAsString(), local.get(0).getUser_id());
        assertEquals("Ana", local.get(0).getName());
        assertEquals(2, local.get(0).getSex());
    }
}
