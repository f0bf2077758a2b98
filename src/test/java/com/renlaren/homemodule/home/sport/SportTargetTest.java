/*
 * Robolectric tests for SportTargetActivity: each enables the GPS provider, builds the activity,
 * opens a target picker dialog, presses its save button, and reads the stored target back through
 * a new StartSportPresenter. Two tests first store a target with savaSportTarget from one activity
 * and then open a second, so the picker must start from the stored value. The last test withholds
 * location permission and answers the resulting request by hand. Each test expects saving to
 * finish the activity.
 */
package com.renlaren.homemodule.home.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.renlaren.baseframe.bean.SportSetting;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** C2: set a sport target; the choice is kept and the start screen goes on with it. */
@RunWith(RobolectricTestRunner.class)
public class SportTargetTest {

    @Test
    public void aCalorieTargetReplacesTheDefaultTimeTargetAndReturnsToTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        // All three location permissions are granted up front so that saving is not held up by a
        // permission request, as it is in the last test, which skips this step.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // The GPS provider is switched on in the shadow LocationManager before the activity is
        // built, so the screen sees it on from the start.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SportTargetActivity activity = Robolectric.buildActivity(SportTargetActivity.class).setup().get();
        HomeTests.idle();

        activity.findViewById(R.id.av_cal).performClick();
        // The calorie row opens a dialog, which getLatestDialog picks up; saving without touching
        // the picker keeps its initial choice.
        Dialog calories = ShadowDialog.getLatestDialog();
        calories.findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();

        SportSetting target = new StartSportPresenter(activity).getSportTarget();
        assertTrue(target.isSportTarget());
        // Saving the picker's default stores 200 kcal and zeroes time and distance, so only one
        // kind of target is kept at a time.
        assertEquals(200, target.getCalorie());
        assertEquals(0, target.getTime());
        assertEquals(0, target.getDistance());
        // The activity finishes with RESULT_OK, which the screen that started it for a result can
        // read.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** A saved 300 kcal target is the one the calorie picker offers, so saving it again keeps 300. */
    @Test
    public void aSavedCalorieTargetIsKeptWhenSavedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SportTargetActivity first = Robolectric.buildActivity(SportTargetActivity.class).setup().get();
        SportSetting saved = new SportSetting();
        saved.setCalorie(300);
        // A 300 kcal target is stored through the presenter of a first activity; its other fields
        // keep the defaults of a new SportSetting.
        new StartSportPresenter(first).savaSportTarget(saved);
        // The activity under test is built after the save, so its picker can offer 300 only if it
        // reads the stored target.
        SportTargetActivity activity = Robolectric.buildActivity(SportTargetActivity.class).setup().get();
        HomeTests.idle();

        activity.findViewById(R.id.av_cal).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();

        // Had the picker fallen back to its default, this would read 200, as in the first test.
        assertEquals(300, new StartSportPresenter(activity).getSportTarget().getCalorie());
    }

    /** A saved 3.5 km target is the one the distance picker offers, so saving it again keeps 3500 m. */
    @Test
    public void aSavedDistanceTargetKeepsItsTenthsWhenSavedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SportTargetActivity first = Robolectric.buildActivity(SportTargetActivity.class).setup().get();
        SportSetting saved = new SportSetting();
        // Distance is stored in metres: 3500 is the 3.5 km the picker should offer, tenth
        // included.
        saved.setDistance(3500);
        new StartSportPresenter(first).savaSportTarget(saved);
        SportTargetActivity activity = Robolectric.buildActivity(SportTargetActivity.class).setup().get();
        HomeTests.idle();

        activity.findViewById(R.id.av_dis).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();

        // Had the tenth been lost, 3 km would be saved as 3000 and fail this check.
        assertEquals(3500, new StartSportPresenter(activity).getSportTarget().getDistance());
    }

    /** C2: without location permission, saving a target asks the background location that the start check needs too. */
    @Test
    public void savingATargetAsksTheLocationThatTheStartCheckNeeds() {
        // No permissions are granted here, so saving the target leads to a permission request
        // instead of finishing at once.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SportTargetActivity activity = Robolectric.buildActivity(SportTargetActivity.class).setup().get();
        HomeTests.idle();
        activity.findViewById(R.id.av_cal).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renlaren.viewlib.R.id.btn_save).performClick();
        // Idling the main looper runs posted work, so the request is recorded before it is read.
        ShadowLooper.idleMainLooper();

        // The request actually made is read back rather than assumed, and each permission in it is
        // granted both in the shadow application and in the answer passed to
        // onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // allowed gets one PERMISSION_GRANTED entry per requested permission, matching a full
        // grant.
        int[] allowed = new int[asked.requestedPermissions.length];
        Arrays.fill(allowed, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, allowed);
        ShadowLooper.idleMainLooper();

        // isOpenLocationPermission being true afterwards shows the request covered what the start
        // check looks for; the activity then finishes.
        assertTrue(new StartSportPresenter(activity).isOpenLocationPermission());
        assertTrue(activity.isFinishing());
    }
}
