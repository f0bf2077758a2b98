/*
 * Two Robolectric tests of the list in WeightRecordActivity. The first signs in on the test
 * backend and uploads one weighing to get its server id. It stores that weighing locally with the
 * id, next to a later weighing that was never uploaded. It then reaches the records through the
 * dashboard's More menu and deletes the uploaded row, checking that the row is gone from the list,
 * from the local store and from the server. The second opens the records directly for a guest's
 * member whose weighings run later than the guest's own, and expects all of them to be listed.
 */
package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.databaselib.impl.WeightImpl;
import com.renlaren.databaselib.table.WeightData;
import com.renlaren.databaselib.table.WeightUser;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.adapter.WeightRecordAdapter;
import com.renlaren.homemodule.home.weight.record.WeightRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bean.DataClaimItem;

/** D6: the weight records of a user, reached from the weight page's menu, and deleting an uploaded one on the server and here. */
@RunWith(RobolectricTestRunner.class)
public class WeightRecordTest {

    @Test
    public void deletingAnUploadedRecordRemovesItOnTheServerAndFromTheList() throws Exception {
        String userId = HomeTests.signInOnBackend("records@mail.example").getUserId();
        WeightTests.self(userId);
        // The upload answer is a JSON array, and its first element is taken as the server id of
        // the single weighing sent.
        String serverId = HomeTests.post("/api/weightData/upload",
                "[{\"timestamp\":\"1700000000\",\"weight\":70.5}]").getAsJsonArray().get(0).getAsString();
        WeightData uploaded = WeightTests.measurement(userId, 1700000000L, "70.5");
        // The local copy takes the server id and is saved again, so the list can hold one uploaded
        // row and one that was never uploaded.
        uploaded.setServer_id(serverId);
        WeightImpl.INSTANCE.saveWeightData(uploaded);
        WeightTests.measurement(userId, 1700003600L, "70.1");

        // The dashboard opens at the later weighing's time, 1700003600. Its menu then starts the
        // records screen, whose intent is built into the activity under test.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WeightHomeActivity.class)
                .putExtra(WeightHomeActivity.TIME, "1700003600").putExtra(WeightHomeActivity.IS_FAMILY_ACCOUNT, false);
        WeightHomeActivity home = Robolectric.buildActivity(WeightHomeActivity.class, page).setup().get();
        HomeTests.idle();
        home.findViewById(com.renlaren.viewlib.R.id.tv_action).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_record).performClick();
        Intent records = shadowOf(home).getNextStartedActivity();
        WeightRecordActivity activity = Robolectric.buildActivity(WeightRecordActivity.class, records).setup().get();
        HomeTests.idle();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        WeightRecordAdapter list = (WeightRecordAdapter) rows.getAdapter();
        // The list loads after setup, so the test waits for three child views. Rows are then
        // matched to adapter items through getChildAdapterPosition. The uploaded row is the one
        // whose weight data carries serverId, and items without weight data are skipped.
        HomeTests.until(() -> rows.getChildCount() == 3);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            DataClaimItem item = list.getData().get(rows.getChildAdapterPosition(rows.getChildAt(i)));
            if (item.getWeightData() != null && serverId.equals(item.getWeightData().getServer_id())) row = rows.getChildAt(i);
        }

        // The delete view is clicked directly, without a swipe, and the row is null if no item
        // matched serverId.
        row.findViewById(R.id.ivSlideDelete).performClick();
        // Deletion finishes asynchronously, so the test waits for the data to drop from three
        // items to two.
        HomeTests.until(() -> list.getData().size() == 2);

        assertEquals(2, list.getData().size());
        // The lookup by the deleted weighing's timestamp must find nothing locally. The server
        // query over days 0 to 99991231 must return an empty array.
        assertNull(WeightImpl.INSTANCE.getWeightDailyDataByTimestamp(userId, "1700000000", ""));
        assertEquals(0, HomeTests.post("/api/weightData/get", "{\"startDay\":0,\"endDay\":99991231}")
                .getAsJsonArray().size());
    }

    /** A guest's member weighed after the guest's own last weighing: the records show all of the member's weighings. */
    @Test
    public void aGuestsMemberWeighedLaterThanTheGuestSeesAllTheirRecords() throws Exception {
        // The guest's own weight user V1001049 has one weighing at 1700000000. The member V1001050
        // has one at the same time and a later one at 1705000000.
        HomeTests.signIn("V1001048");
        WeightTests.weightUser("V1001049", "V1001048", "Tester");
        WeightTests.measurement("V1001049", 1700000000L, "70.5");
        WeightUser kid = WeightTests.weightUser("V1001050", "V1001048", "Kid");
        WeightTests.measurement("V1001050", 1700000000L, "30.5");
        WeightTests.measurement("V1001050", 1705000000L, "31.0");

        // The member's WeightUser is passed as the "bean" extra, so the screen opens without going
        // through the dashboard.
        Intent records = new Intent(RuntimeEnvironment.getApplication(), WeightRecordActivity.class).putExtra("bean", kid);
        WeightRecordActivity activity = Robolectric.buildActivity(WeightRecordActivity.class, records).setup().get();
        WeightRecordAdapter list = (WeightRecordAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        // Items arrive after setup, so the test waits for four before the assert repeats the
        // count.
        HomeTests.until(() -> list.getData().size() == 4);

        assertEquals(4, list.getData().size()); // a date row and a record for each weighing
    }
}
