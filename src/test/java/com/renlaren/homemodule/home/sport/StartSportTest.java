/*
 * Robolectric tests of StartSportActivity for sport type 2, run with ShadowLocationServices. The
 * first test draws the screen with GPS off, checks the vertical order of title, sport name, target
 * and Go, taps Go to get the GPS dialog, and cancels it; it then turns GPS on and expects Go to
 * start SportRunReadyActivity with the sport type. The other two tests share
 * goBackFromTheSettingsPage, which leaves a permission request pending, and differ only in how
 * that request is answered.
 */
package com.renlaren.homemodule.home.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** C1: pick a sport on the Home card, check GPS, then go. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationServices.class)
public class StartSportTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void goStartsTheCountdownOfThePickedSportOnlyOnceGpsIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS starts off, so the first tap on Go must stop at the dialog instead of starting a
        // run.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Sport type 2 goes in the SPORT_TYPE extra and is expected back unchanged as the
        // sport_type extra of the next screen.
        Intent start = new Intent(app, StartSportActivity.class).putExtra(StartSportActivity.SPORT_TYPE, 2);
        StartSportActivity activity = Robolectric.buildActivity(StartSportActivity.class, start).setup().get();
        HomeTests.idle();
        View screen = activity.getWindow().getDecorView(); // the screen draws, its GPS view with its text
        // The bitmap has the size of the decor view, so the whole window is drawn, and each view
        // runs its draw code at the size the qualifiers give.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        // The title must equal the name SportTypeManager gives sport 2, so the extra is what picks
        // the title.
        assertEquals(SportTypeManager.Companion.getInstance().getSportName(2),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View name = activity.findViewById(R.id.tv_sport_name), target = activity.findViewById(R.id.tv_sport_target),
                go = activity.findViewById(R.id.tv_go); // title, sport, target and Go one below the other
        // Each top is compared with the bottom of the view above it, so overlapping views fail; Go
        // must also be shown and carry text.
        assertTrue(name.getTop() >= activity.findViewById(R.id.titleLayout).getBottom() && target.getTop() >= name.getBottom()
                && go.getTop() >= target.getBottom() && go.isShown() && ((TextView) go).length() > 0);

        HomeTests.tap(go);
        // While GPS is off the tap starts no activity; the dialog is its only result.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog gpsOff = ShadowDialog.getLatestDialog(); // its message above Cancel and Go to settings, each with its word
        // Both buttons are checked the same way: placed below the message, with non-empty text.
        for (int id : new int[]{com.renlaren.viewlib.R.id.btn_cancel, com.renlaren.viewlib.R.id.btn_set}) {
            TextView button = gpsOff.findViewById(id);
            assertTrue(HomeTests.above(gpsOff.findViewById(com.renlaren.viewlib.R.id.tv_dialog_content), button) && button.length() > 0);
        }
        HomeTests.tap(gpsOff.findViewById(com.renlaren.viewlib.R.id.btn_cancel));
        // Cancel dismisses the dialog and leaves the screen open.
        assertTrue(!gpsOff.isShowing());

        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With the provider now on, the same Go click passes the GPS check and starts the next
        // screen.
        activity.findViewById(R.id.tv_go).performClick();
        Intent ready = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportRunReadyActivity.class.getName(), ready.getComponent().getClassName());
        // -1 is the value returned when the extra is missing, so this check cannot pass without
        // it.
        assertEquals(2, ready.getIntExtra("sport_type", -1));
    }

    /** C5: the permission that Go asks for (after the settings page) is the one the run's location updates need. */
    @Test
    public void allowingWhatGoAsksLetsTheRunReadItsLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // The helper returns with a permission request pending on the screen, and the request is
        // answered below.
        ActivityController<StartSportActivity> screen = goBackFromTheSettingsPage();

        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        // Every requested permission is granted in the shadow application before the result
        // arrives, so permission checks made inside the activity see them as held.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] allowed = new int[asked.requestedPermissions.length];
        Arrays.fill(allowed, PackageManager.PERMISSION_GRANTED);
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, allowed);
        ShadowLooper.idleMainLooper();

        // The presenter's check being true shows the request covered it, and the run screen is
        // then started.
        assertTrue(new StartSportPresenter(screen.get()).isOpenLocationPermission());
        assertEquals(SportRunReadyActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** C5: a location request that the system cancels (empty answer) grants nothing, so Go starts no run. */
    @Test
    public void aCancelledLocationRequestStartsNoRun() {
        ActivityController<StartSportActivity> screen = goBackFromTheSettingsPage();

        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        // Only the request code is reused; the empty arrays give the activity an answer that holds
        // no permission at all.
        screen.get().onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        ShadowLooper.idleMainLooper();

        // the last screen started is still the system's request: no SportRunReadyActivity after it
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen.get()).getNextStartedActivity().getAction());
    }

    /** With GPS on, touches Go, then Go to settings, and comes back: the run screen then asks for location. */
    private static ActivityController<StartSportActivity> goBackFromTheSettingsPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Only GPS is enabled; location permissions are left ungranted, so the screen still has to
        // ask for them.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<StartSportActivity> screen = Robolectric.buildActivity(StartSportActivity.class,
                new Intent(app, StartSportActivity.class).putExtra(StartSportActivity.SPORT_TYPE, 2)).setup();
        HomeTests.idle();
        HomeTests.tap(screen.get().findViewById(R.id.tv_go));
        HomeTests.tap(ShadowDialog.getLatestDialog().findViewById(com.renlaren.viewlib.R.id.btn_set));
        // This is the order of lifecycle calls Android makes when an activity comes back into
        // view, so work tied to onRestart or onResume runs.
        screen.pause().stop().restart().start().resume(); // back from the settings page
        // Idling lets work posted during the resume run before the caller reads the request.
        ShadowLooper.idleMainLooper();
        return screen;
    }
}
