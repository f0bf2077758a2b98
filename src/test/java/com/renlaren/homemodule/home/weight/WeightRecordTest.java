package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.databaselib.impl.WeightImpl;
import com.renlaren.databaselib.table.WeightData;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.adapter.WeightRecordAdapter;
import com.renlaren.homemodule.home.helper.HomeHelperKt;
import com.renlaren.homemodule.home.weight.record.WeightRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bean.DataClaimItem;

/** D6: the weight records of a user, and deleting an uploaded one on the server and here. */
@RunWith(RobolectricTestRunner.class)
public class WeightRecordTest {

    @Test
    public void deletingAnUploadedRecordRemovesItOnTheServerAndFromTheList() throws Exception {
        String userId = HomeTests.signInOnBackend("records@mail.example").getUserId();
        String serverId = HomeTests.post("/api/weightData/upload",
                "[{\"timestamp\":\"1700000000\",\"weight\":70.5}]").getAsJsonArray().get(0).getAsString();
        WeightData uploaded = WeightTests.measurement(userId, 1700000000L, "70.5");
        uploaded.setServer_id(serverId);
        WeightImpl.INSTANCE.saveWeightData(uploaded);
        WeightTests.measurement(userId, 1700003600L, "70.1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeightRecordActivity.class)
                .putExtra("bean", HomeHelperKt.loginUserToWeightUser());
        WeightRecordActivity activity = Robolectric.buildActivity(WeightRecordActivity.class, intent).setup().get();
        HomeTests.idle();
        WeightRecordAdapter list = (WeightRecordAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        HomeTests.until(() -> list.getData().size() == 3);
        DataClaimItem record = null;
        for (DataClaimItem item : list.getData()) {
            if (serverId.equals(item.getWeightData().getServer_id())) record = item;
        }

        activity.onDelete(record);
        HomeTests.until(() -> list.getData().size() == 2);

        assertEquals(2, list.getData().size());
        assertNull(WeightImpl.INSTANCE.getWeightDailyDataByTimestamp(userId, "1700000000", ""));
        assertEquals(0, HomeTests.post("/api/weightData/get", "{\"startDay\":0,\"endDay\":99991231}")
                .getAsJsonArray().size());
    }
}
