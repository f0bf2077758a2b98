/*
 * Opens the sport settings screen, flips its keep-screen-on switch, and checks the choice twice:
 * once through a fresh StartSportPresenter and once through a second SportSettingActivity built
 * afterwards, so the value must be kept outside the first activity.
 */
package com.renlaren.homemodule.home.sport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C3: the keep-screen-on switch of the sport settings is kept with the sport target. */
@RunWith(RobolectricTestRunner.class)
public class SportSettingTest {

    @Test
    public void keepScreenOnIsSavedAndShownAgain() {
        SportSettingActivity activity = Robolectric.buildActivity(SportSettingActivity.class).setup().get();
        HomeTests.idle();
        // A new presenter reads the stored target each time, so this fixes the starting value at
        // false before the click.
        assertFalse(new StartSportPresenter(activity).getSportTarget().isScrrenLight());

        // The switch sits inside the av_screen row, so the lookup goes through that row to the
        // library view's sw_status id.
        SwitchCompat keepOn = activity.findViewById(R.id.av_screen).findViewById(com.renlaren.viewlib.R.id.sw_status);
        keepOn.performClick();

        assertTrue(new StartSportPresenter(activity).getSportTarget().isScrrenLight());
        // A second activity built after the click shows that the switch is set from the stored
        // value, not carried over from the first screen.
        SportSettingActivity again = Robolectric.buildActivity(SportSettingActivity.class).setup().get();
        HomeTests.idle();
        assertTrue(((SwitchCompat) again.findViewById(R.id.av_screen)
                .findViewById(com.renlaren.viewlib.R.id.sw_status)).isChecked());
    }
}
