package com.renlaren.homemodule.home.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.sport.ready.SportRunReadyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** C1: pick a sport on the Home card, check GPS, then go. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationServices.class)
public class StartSportTest {

    @Test
    public void goStartsTheCountdownOfThePickedSportOnlyOnceGpsIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent start = new Intent(app, StartSportActivity.class).putExtra(StartSportActivity.SPORT_TYPE, 2);
        StartSportActivity activity = Robolectric.buildActivity(StartSportActivity.class, start).setup().get();
        HomeTests.idle();
        View screen = activity.getWindow().getDecorView(); // the screen draws, its GPS view with its text
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(SportTypeManager.Companion.getInstance().getSportName(2),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.tv_go).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.findViewById(R.id.tv_go).performClick();
        Intent ready = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportRunReadyActivity.class.getName(), ready.getComponent().getClassName());
        assertEquals(2, ready.getIntExtra("sport_type", -1));
    }
}
