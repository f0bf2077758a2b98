package com.renlaren.homemodule.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.databaselib.impl.ActiveImpl;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.activity.ActiveDetailActivity;
import com.renlaren.homemodule.home.adapter.HomeAdapter;
import com.renlaren.trade.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import entity.ActiveData;

/** B1 and B9: the Home tab shows the day's activity card from the database, and the card opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Test
    public void theHomeTabShowsTodaysStepsAndTheActivityCardOpensThatDay() throws Exception {
        String userId = HomeTests.signInOnBackend("dashboard@mail.example").getUserId();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        ActiveData day = new ActiveData();
        day.userId = userId;
        day.macAddress = "";
        day.date = today;
        day.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        day.items = "[]";
        day.totalSteps = 8000;
        ActiveImpl.INSTANCE.saveStepData(day);

        ActivityController<ContainerActivity> app = Robolectric.buildActivity(ContainerActivity.class).setup();
        ContainerActivity activity = app.get();
        RecyclerView cards = activity.findViewById(R.id.card_list);
        HomeAdapter adapter = (HomeAdapter) cards.getAdapter();
        HomeTests.until(() -> position(adapter) >= 0);
        int at = position(adapter);
        cards.scrollToPosition(at);
        HomeTests.until(() -> steps(cards, at) != null && "8000".equals(steps(cards, at).getText().toString()));
        assertEquals("8000", String.valueOf(steps(cards, at).getText()));

        View card = cards.findViewHolderForAdapterPosition(at).itemView;
        card.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(today, detail.getStringExtra(ActiveDetailActivity.DATE));
        app.destroy(); // the Home tab stops taking the app's events, as when the app closes
    }

    /** Where the activity card (type 110) is in the list, or -1. */
    private static int position(HomeAdapter adapter) {
        for (int i = 0; i < adapter.getData().size(); i++) if (adapter.getData().get(i).itemType == 110) return i;
        return -1;
    }

    private static TextView steps(RecyclerView cards, int at) {
        RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(at);
        return holder == null ? null : holder.itemView.findViewById(R.id.tv_step);
    }
}
