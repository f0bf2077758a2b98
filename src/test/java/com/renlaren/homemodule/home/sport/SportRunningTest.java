package com.renlaren.homemodule.home.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.baseframe.utils.MapHelper;
import com.renlaren.databaselib.bean.SportGpsDataItem;
import com.renlaren.databaselib.impl.SportImpl;
import com.renlaren.databaselib.table.SportData;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.adapter.HomeAdapter;
import com.renlaren.homemodule.home.map.LocationService;
import com.renlaren.homemodule.home.sport.detail.SportDetailActivity;
import com.renlaren.homemodule.home.sport.run.SportRunningActivity;
import com.renlaren.trade.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * C5: a run recorded from the phone's location fixes (fed to the platform location service that
 * the fused-location stand-in reads): distance and calories as the run manager computes them,
 * with a pause whose fixes don't count, and End, held after Pause, that saves the run and opens its detail;
 * Home's sport card then lists it, and a walk after the detail was left too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = ShadowLocationServices.class)
public class SportRunningTest {
    private static final double STEP = 0.00009; // about 10 m of latitude

    private LocationManager gps;
    private SportGpsDataItem last;
    private double expected;

    @Test
    public void aRunSavesTheDistanceOfItsFixesAndTheCaloriesOfThatDistance() throws Exception {
        signInWithGpsOn("runner");
        ContainerActivity home = Robolectric.buildActivity(ContainerActivity.class).setup().get(); // Home, under the run
        SportRunningActivity activity = start(2);
        View screen = activity.getWindow().getDecorView(); // the screen draws, its GPS view with its text
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.layOne).getGlobalVisibleRect(new Rect())); // the running numbers show in the sheet

        for (int n = 0; n < 15; n++) fix(52.52 + n * STEP, 13.405, true);
        HomeTests.tap(activity.findViewById(R.id.ib_pause));
        fix(52.53, 13.405, false);
        Thread.sleep(600);
        HomeTests.tap(activity.findViewById(R.id.ib_start));
        last = null;
        for (int n = 0; n < 15; n++) fix(52.53 + n * STEP, 13.405, true);
        Thread.sleep(600);
        end(activity);

        SportData run = SportImpl.INSTANCE.getNewestSportData("runner", "");
        long distance = (long) expected;
        assertTrue(distance > 250);
        assertEquals(distance, run.getTotal_distance());
        assertEquals((long) (60.0 * (distance / 1000.0f) * 1.036) * 1000, run.getTotal_calories());
        assertEquals(2, run.getSport_type());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        RecyclerView cards = home.findViewById(R.id.card_list); // back on Home, its sport card lists the run
        int at = 0;
        while (((HomeAdapter) cards.getAdapter()).getData().get(at).itemType != 8) at++;
        cards.scrollToPosition(at);
        HomeTests.idle();
        int card = at;
        HomeTests.until(() -> rows(cards, card) == 1);
        assertEquals(1, rows(cards, card));
        ViewGroup rows = cards.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.sportRecordLayout);
        assertEquals(SportTypeManager.Companion.getInstance().getSportName(2),
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // the run's detail, whose map never loads here, is left; a walk after it is listed too
        ActivityController<SportDetailActivity> shown = Robolectric.buildActivity(SportDetailActivity.class, detail).setup();
        HomeTests.until(() -> shown.get().findViewById(R.id.mapLayout).isShown()); // the route arrived
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the map's draw, 1 s after, waits for it to load
        shown.pause().stop().destroy();
        SportRunningActivity walk = start(4);
        last = null;
        for (int n = 0; n < 25; n++) fix(52.54 + n * STEP, 13.405, true); // a walk is kept from 200 m
        end(walk);
        HomeTests.until(() -> rows(cards, card) == 2);
        assertEquals(2, rows(cards, card));
    }

    /** Fixes that pause for a few seconds mid-run: the gap itself isn't counted, but the run's distance goes on from the fix after it. */
    @Test
    public void aRunGoesOnCountingAfterAGapInItsFixes() throws Exception {
        signInWithGpsOn("gapRunner");
        SportRunningActivity activity = start(2);

        for (int n = 0; n < 10; n++) fix(52.52 + n * STEP, 13.405, true);
        double resumed = 52.52 + 13 * STEP; // the fixes paused: this one lies about 40 m on
        fix(resumed, 13.405, false);
        last = new SportGpsDataItem();
        last.latitude = (float) resumed;
        last.longitude = 13.405f;
        for (int n = 1; n <= 20; n++) fix(resumed + n * STEP, 13.405, true);
        end(activity);

        SportData run = SportImpl.INSTANCE.getNewestSportData("gapRunner", "");
        assertTrue(expected > 250);
        assertEquals((long) expected, run.getTotal_distance());
    }

    /** Location allowed and GPS on, with a fresh location service, for this account. */
    private void signInWithGpsOn(String account) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationService.instance = null;
        HomeTests.signIn(account);
    }

    private static SportRunningActivity start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportRunningActivity.class).putExtra("sport_type", type);
        SportRunningActivity activity = Robolectric.buildActivity(SportRunningActivity.class, intent).setup().get();
        HomeTests.idle();
        return activity;
    }

    /** Pause, then End held: after Pause, End shows an image to hold. */
    private static void end(SportRunningActivity activity) {
        HomeTests.tap(activity.findViewById(R.id.ib_pause));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ImageView end = activity.findViewById(R.id.ib_end);
        assertTrue(end.isShown() && end.getDrawable() != null);
        HomeTests.touch(end, 1700);
    }

    /** The rows of the sport card at this position, -1 while it is not laid out. */
    private static int rows(RecyclerView cards, int at) {
        cards.scrollToPosition(at);
        RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(at);
        return holder == null ? -1 : ((ViewGroup) holder.itemView.findViewById(R.id.sportRecordLayout)).getChildCount();
    }

    private void fix(double latitude, double longitude, boolean counted) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(location);
        ShadowLooper.idleMainLooper();
        if (!counted) return;
        SportGpsDataItem item = new SportGpsDataItem();
        item.latitude = (float) latitude;
        item.longitude = (float) longitude;
        if (last != null) expected += MapHelper.INSTANCE.getDistance(last, item);
        last = item;
    }
}
