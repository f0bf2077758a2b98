/*
 * Stores a WeightData that has a MAC address and device JSON but no user id, opens
 * DataClaimActivity, selects all unclaimed rows, and claims them for the single member listed in
 * the dialog. The test then waits until WeightImpl reports nothing unclaimed. The member's newest
 * measurement must carry the weight and a positive fat rate.
 */
package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.databaselib.impl.WeightImpl;
import com.renlaren.databaselib.table.WeightData;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.weight.record.DataClaimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** D7: a measurement nobody claimed is given to a member, with the composition worked out for them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class DataClaimTest {

    @Test
    public void theClaimedMeasurementBelongsToTheChosenMemberWithItsComposition() throws Exception {
        HomeTests.signIn("claimer");
        WeightTests.self("claimer");
        WeightData orphan = new WeightData();
        orphan.setTimestamp("1700000000");
        orphan.setDate("20231114");
        orphan.setWeight("60.5");
        orphan.setMac_address("11:22:33:44:55:88");
        // deviceInfo carries the reading as JSON, with weight, an impedance of 520, the time and a
        // stability flag, next to the plain weight string.
        orphan.setDeviceInfo("{\"weight_kg\":60.5,\"imp\":520,\"time\":1700000000,\"isStabilized\":true}");
        WeightImpl.INSTANCE.saveWeightData(orphan);
        DataClaimActivity activity = Robolectric.buildActivity(DataClaimActivity.class).setup().get();
        HomeTests.idle();
        RecyclerView rows = activity.findViewById(R.id.recycler_user);
        // For this one measurement the adapter is expected to hold three items; the wait counts
        // the adapter's items, not laid-out children.
        HomeTests.until(() -> rows.getAdapter().getItemCount() == 3);

        HomeTests.tap(activity.findViewById(R.id.iv_check_all));
        HomeTests.tap(activity.findViewById(R.id.btn_claim));
        Dialog whose = ShadowDialog.getLatestDialog();
        RecyclerView members = whose.findViewById(R.id.recycler_user);
        // Waiting for one child means the dialog lists exactly one member, the row clicked next.
        HomeTests.until(() -> members.getChildCount() == 1);
        members.getChildAt(0).performClick();
        whose.findViewById(R.id.btn_save).performClick();
        // The claim may finish after the click returns, so the test polls until
        // getUnClaimWeightDatas returns null, meaning nothing is left to claim.
        HomeTests.until(() -> WeightImpl.INSTANCE.getUnClaimWeightDatas() == null);

        assertNull(WeightImpl.INSTANCE.getUnClaimWeightDatas());
        // Reading back under the member's id shows that the row now belongs to claimer.
        List<WeightData> mine = WeightImpl.INSTANCE.getNewestWeightData("claimer", "", 1);
        assertEquals(60.5, Double.parseDouble(mine.get(0).getWeight()), 0.001);
        // A fat rate above zero shows that body composition was worked out during the claim,
        // beyond copying the weight.
        assertTrue(Double.parseDouble(mine.get(0).getFatRate()) > 0);
    }
}
