/*
 * Opens the athlete-mode screen with "isSportMan" false, clicks its switch and presses back, then
 * checks through the activity's shadow that the screen is finishing and returns RESULT_OK with
 * "isSportMan" now true.
 */
package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.weight.user.SportmanModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D10: athlete mode is switched on and handed back to the profile that opened it. */
@RunWith(RobolectricTestRunner.class)
public class SportmanModeTest {

    @Test
    public void switchingOnReturnsAthleteMode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportmanModeActivity.class)
                .putExtra("isSportMan", false);
        SportmanModeActivity activity = Robolectric.buildActivity(SportmanModeActivity.class, intent).setup().get();
        HomeTests.idle();

        // The click goes to the sw_status view found inside the sw_mode row, not to the row.
        activity.findViewById(R.id.sw_mode).findViewById(com.renlaren.viewlib.R.id.sw_status).performClick();
        // Back is the step that sets the result, so the three asserts below read it from the
        // shadow only after this call.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isSportMan", false));
    }
}
