/*
 * Opens the region screen for a login, checks the region shown at the start, and filters the
 * region list by typed text. It then picks the first match and follows Next to the login screen,
 * where the chosen region must arrive as a country code.
 */
package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.personalmodule.activity.AreaActivity;
import com.renlaren.personalmodule.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A2: the region list starts at the phone's region; a region found by name is taken to login. */
@RunWith(RobolectricTestRunner.class)
public class AreaTest {

    @Test
    public void aFilteredRegionIsTakenToLogin() {
        // TYPE_LOGIN under AREA_TYPE puts the screen on the login path, so the assertion below
        // expects Next to start LoginActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AreaActivity.class)
                .putExtra(AreaActivity.AREA_TYPE, AreaActivity.TYPE_LOGIN);
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class, intent).setup().get();
        // The starting region follows the phone's region, so this expected name depends on the
        // locale the test runs under.
        assertEquals("United States", ((TextView) area.findViewById(R.id.lang_type)).getText().toString());

        // "germ" is a partial, lower-case name; the clicks below need it to match at least one
        // region, with the wanted region first.
        AppRun.type(area.getWindow().getDecorView(), R.id.et_filter, "germ");
        RecyclerView filtered = area.findViewById(R.id.area_filter_list);
        assertEquals(View.VISIBLE, filtered.getVisibility());
        // Measuring and laying out in a 1000 by 1000 box gives the list its bounds, so rows are
        // bound and position 0 has a view holder instead of null.
        filtered.measure(0, 0);
        filtered.layout(0, 0, 1000, 1000);
        filtered.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.click(area, R.id.btn_next);

        LoginActivity login = AppRun.next(LoginActivity.class);
        // Login gets the region's code, not its name: Germany picked by name arrives as "DE".
        assertEquals("DE", login.getIntent().getStringExtra("countryCode"));
    }
}
