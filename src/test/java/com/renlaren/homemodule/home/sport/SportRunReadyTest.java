/*
 * Drives the ready screen's countdown on Robolectric's main looper, advancing the clock in set
 * steps. The first test sees no run screen after 2 s, then the run screen, with the sport type
 * passed on, after 3.5 s. The second test taps Start at 2.5 s and lets the countdown's end pass,
 * then checks that exactly one start was recorded.
 */
package com.renlaren.homemodule.home.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.sport.ready.SportRunReadyActivity;
import com.renlaren.homemodule.home.sport.run.SportRunningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** C4: the three-second countdown before the run starts. */
@RunWith(RobolectricTestRunner.class)
public class SportRunReadyTest {

    @Test
    public void theRunScreenOpensWhenTheCountdownEnds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportRunReadyActivity.class)
                .putExtra("sport_type", 4);
        SportRunReadyActivity activity = Robolectric.buildActivity(SportRunReadyActivity.class, intent).setup().get();
        HomeTests.idle();

        // At 2 s the three-second countdown has not ended, so nothing has been started yet.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 1.5 s more brings the clock to 3.5 s, past the end of the countdown.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent run = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportRunningActivity.class.getName(), run.getComponent().getClassName());
        // The sport type given to the ready screen is passed on; -1 would mean it was missing.
        assertEquals(4, run.getIntExtra("sport_type", -1));
    }

    /** Start, touched just before the countdown ends, opens the run screen once. */
    @Test
    public void startTouchedBeforeTheCountdownEndsOpensOneRunScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportRunReadyActivity.class)
                .putExtra("sport_type", 4);
        SportRunReadyActivity activity = Robolectric.buildActivity(SportRunReadyActivity.class, intent).setup().get();
        HomeTests.idle();
        // At 2.5 s, half a second before the countdown would start the run on its own.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);

        activity.findViewById(R.id.tv_start).performClick();
        // 1000 ms more carries the clock past the 3 s mark, so a countdown still running would
        // start a second screen here.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        assertEquals(SportRunningActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second started intent would be returned here; null means the tap and the countdown
        // together started only one run screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
