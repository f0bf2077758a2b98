/*
 * Stores one running record, with a two-point route and three heart-rate samples, in the local
 * database and opens it in two detail screens. The first test opens the older detail screen with
 * the record's timestamp, type and user in the intent. It checks the heart-rate range text, the
 * map, and the average card among the summary cards. The second test goes through the helper that
 * picks a detail screen for a device name and checks that the new screen's elevation chart
 * appears.
 */
package com.renlaren.homemodule.home.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlaren.databaselib.impl.SportImpl;
import com.renlaren.databaselib.table.SportData;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.helper.HomeHelperKt;
import com.renlaren.homemodule.home.sport.detail.SportDetailActivity;
import com.renlaren.homemodule.home.sport.newdetail.SportDetailItemBean;
import com.renlaren.homemodule.home.sport.newdetail.SportNewDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** C7: the detail of a phone-recorded run: cards, route map and the heart-rate tab. */
@RunWith(RobolectricTestRunner.class)
public class SportDetailTest {

    @Test
    public void theHeartRateTabShowsTheRangeAndFillsTheAverageCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storeRun("detail");

        // These extras match the stored record's timestamp, sport type and user id, which the
        // screen uses to find the record.
        Intent intent = new Intent(app, SportDetailActivity.class).putExtra("sport_timestamp", "1700000000")
                .putExtra("sport_type", 2).putExtra("user_id", "detail");
        SportDetailActivity activity = Robolectric.buildActivity(SportDetailActivity.class, intent).setup().get();
        HomeTests.idle();
        // The range text is filled only after the record loads, so the test waits for it to become
        // non-empty.
        HomeTests.until(() -> ((TextView) activity.findViewById(R.id.tvHrZone)).getText().length() > 0);
        TextView range = activity.findViewById(R.id.tvHrZone);

        // The lowest and highest of the stored samples, 100 and 150, are joined by a dash and
        // followed by the unit string.
        assertEquals("100-150" + activity.getString(com.renlaren.reslib.R.string.str_hr_unit), range.getText().toString());
        // The stored record is marked as GPS and carries a route, and the map layout shows for it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mapLayout).getVisibility());
        HomeTests.idle();
        assertTrue(activity.findViewById(R.id.recycler_view).getHeight() > 0); // the cards below the ring
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<SportDetailItemBean, ?> cards = (BaseQuickAdapter<SportDetailItemBean, ?>)
                ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        boolean average = false;
        for (SportDetailItemBean card : cards.getData()) {
            // Cards are told apart by their description resource; the average card's title holds
            // the computed value.
            if (card.getDes() == com.renlaren.reslib.R.string.str_avg_hr) {
                // The average of 100, 140 and 150, each with an equal 60 s duration, is 390 / 3 =
                // 130.
                assertEquals("130", card.getTitle());
                average = true;
            }
        }
        assertTrue(average);
    }

    /** C7: a run from a watch other than FitCloud opens the new detail, whose elevation chart loads. */
    @Test
    public void aWatchsRunOpensTheNewDetailWithItsElevation() throws Exception {
        storeRun("detail");
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain activity acts as the caller; the helper starts the detail screen from it, and
        // that started intent is built into the activity below.
        HomeHelperKt.jumpSportDetail(records, "1700000000", 2, "ALW9");
        SportNewDetailActivity activity = Robolectric.buildActivity(SportNewDetailActivity.class,
                Shadows.shadowOf(records).getNextStartedActivity()).setup().get();
        HomeTests.until(() -> activity.findViewById(R.id.elevationCubicChartBar) != null);

        assertTrue(activity.findViewById(R.id.elevationCubicChartBar) != null);
    }

    /** A signed-in user's stored run with its route and heart rates. */
    private static void storeRun(String user) {
        // The record is saved under the signed-in user, which both detail screens read back.
        HomeTests.signIn(user);
        SportData run = new SportData();
        run.setUser_id(user);
        run.setMac_address("");
        run.setTimestamp("1700000000");
        run.setDate("20231114");
        run.setSport_type(2);
        run.setTotal_distance(3000);
        run.setTotal_duration(1200);
        run.setIs_gps(true);
        run.setGps_items("[{\"index\":1700000000,\"latitude\":52.52,\"longitude\":13.405},"
                + "{\"index\":1700000060,\"latitude\":52.53,\"longitude\":13.405}]");
        // Three samples of one minute each; the first test derives the 100-150 range and the
        // average of 130 from them.
        run.setData_items("[{\"hr\":100,\"duration\":60},{\"hr\":140,\"duration\":60},{\"hr\":150,\"duration\":60}]");
        SportImpl.INSTANCE.saveSportData(run);
    }
}
