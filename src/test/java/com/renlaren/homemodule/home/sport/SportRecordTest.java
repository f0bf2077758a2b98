/*
 * Fills the local database with three workouts for one user and opens the history screen at a
 * fixed screen size. It checks the list's item types before and after a sport type is chosen in
 * the title's picker. Item type 1002 is the month header at position 0 and 1003 is a workout row,
 * so each compared list is the header followed by rows. The test also checks that the header sits
 * clear of the toolbar's back arrow.
 */
package com.renlaren.homemodule.home.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.databaselib.impl.SportImpl;
import com.renlaren.databaselib.table.SportData;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.adapter.SportRecordAdapter;
import com.renlaren.homemodule.home.sport.record.SportRecordActivity;
import com.renlaren.viewlib.dialog.OptionCyclicDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import binding.ActivitySportRecordBinding;
import homebean.SportHistoryItem;

/** C6: the workout history draws all types under one month header, then only the type picked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class SportRecordTest {

    @Test
    public void pickingWalksListsOnlyTheWalks() {
        Application app = RuntimeEnvironment.getApplication();
        HomeTests.signIn("walker");
        // Seconds, as the stored timestamps are; save multiplies by 1000 only to build each
        // record's date.
        long now = System.currentTimeMillis() / 1000;
        // Types 4, 2 and 4 give two walks with one other workout between them in time.
        save(now - 300, 4);
        save(now - 200, 2);
        save(now - 100, 4);
        Intent intent = new Intent(app, SportRecordActivity.class).putExtra("user_id", "walker");
        SportRecordActivity activity = Robolectric.buildActivity(SportRecordActivity.class, intent).setup().get();
        HomeTests.idle();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        SportRecordAdapter list = (SportRecordAdapter) rows.getAdapter();
        // Before any filter, the list is one header and three workout rows.
        assertEquals(List.of(1002, 1003, 1003, 1003), types(list));
        // Position 1 has a view holder, so the first workout's row is actually laid out, not just
        // present in the adapter data.
        assertEquals(1003, rows.findViewHolderForAdapterPosition(1).getItemViewType()); // the first workout's row is drawn
        Rect back = new Rect(), month = new Rect(); // the back arrow beside the titled bar, the month header below them
        activity.findViewById(com.renlaren.reslib.R.id.toolbar_back_ev).getGlobalVisibleRect(back);
        rows.findViewHolderForAdapterPosition(0).itemView.getGlobalVisibleRect(month);
        TextView title = ((ActivitySportRecordBinding) activity.getBinding()).titleView;
        // The back arrow must be visible, its rectangle must not overlap the header's, and the
        // title must have text.
        assertTrue(!back.isEmpty() && !Rect.intersects(back, month) && title.length() > 0);

        HomeTests.tap(title); // the screen's title, not a row's
        OptionCyclicDialog dialog = (OptionCyclicDialog) ShadowDialog.getLatestDialog();
        // Option 1 is taken as the walks, type 4, which the checks after the save confirm.
        dialog.setCurrentOption(1);
        dialog.findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();
        // The filter takes effect through the main looper, so the looper is run before the list is
        // read.
        ShadowLooper.idleMainLooper();

        // The header stays, and only the two walks remain as rows.
        assertEquals(List.of(1002, 1003, 1003), types(list));
        for (SportHistoryItem item : list.getData()) assertEquals(4, item.getSportData().getSport_type());
    }

    private static void save(long timestamp, int type) {
        SportData data = new SportData();
        data.setUser_id("walker");
        data.setMac_address("");
        data.setTimestamp(String.valueOf(timestamp));
        // The yyyyMMdd date comes from the same timestamp, turned into milliseconds.
        data.setDate(new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date(timestamp * 1000)));
        data.setSport_type(type);
        data.setTotal_distance(1000);
        data.setTotal_duration(600);
        SportImpl.INSTANCE.saveSportData(data);
    }

    private static List<Integer> types(SportRecordAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (SportHistoryItem item : adapter.getData()) types.add(item.getItemType());
        return types;
    }
}
