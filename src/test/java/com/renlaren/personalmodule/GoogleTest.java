/*
 * Drives Google sign-in and Google Fit connection through the login and platform-connect screens.
 * Each screen the app starts for a result is answered here through Robolectric's activity shadows.
 * Each upload test seeds two days of local records, connects Fit from the Mine tab, waits for the
 * upload, forces a second sync, and then reads Fit's history back to check that each record
 * appears once. Tests share UserService and the sync singletons, so every test starts with a
 * sign-out and ends by waiting out the download a sign-in started.
 */
package com.renlaren.personalmodule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.fitness.data.HealthFields;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.renlaren.baseframe.service.HealthDataDownService;
import com.renlaren.baseframe.service.SyncDataWrapper;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.baseframe.utils.DateUtils;
import com.renlaren.baseframe.utils.ReadGoogleDataUtils;
import com.renlaren.baseframe.utils.SyncHealthDataUtils;
import com.renlaren.databaselib.impl.BloodOxyImpl;
import com.renlaren.databaselib.impl.HeartRateImpl;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.impl.SleepImpl;
import com.renlaren.databaselib.impl.SportImpl;
import com.renlaren.databaselib.table.SportData;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.personalmodule.activity.LoginActivity;
import com.renlaren.personalmodule.activity.PlatformConnectActivity;
import com.renlaren.personalmodule.dialog.GoogleFitDialog;
import com.renlaren.personalmodule.dialog.UserInfoDialog;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import entity.BloodOxyData;
import entity.HeartRateData;
import entity.SettingRecord;
import entity.SleepData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * A5 Google sign-in, A8 and M8 Google Fit (after the app's own ACTIVITY_RECOGNITION request, O6).
 * Google's side is played here: Play services count as present, the sign-in screen answers with
 * an account whose ID token names the user, and the Fit permission screen grants what the app
 * asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleTest.PlayServicesPresent.class, instrumentedPackages = "com.google.android.gms.common.GoogleApiAvailability")
public class GoogleTest {

    /** Google Play services as a phone that has them reports them. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        /**
         * Both overloads return SUCCESS, so whichever one the app calls, the availability check
         * never stops the Google paths.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** O6: the app's own request for ACTIVITY_RECOGNITION comes first, and the user allows it. */
    private static void allowActivityRecognition(Activity activity) {
        // The last requested permission is asserted to be exactly ACTIVITY_RECOGNITION and nothing
        // else, so this helper fails if the app asked the Fit screen first or bundled other
        // permissions.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, asked.requestedPermissions);
        // Granting on the application shadow makes later permission checks report granted, which
        // agrees with the result delivered on the next line.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // No permission dialog appears under Robolectric, so the result is delivered by hand, with
        // the request code echoed back to the activity's own handler.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Idling the main looper runs what the grant posted, such as the Fit screen started for
        // result, before the caller looks for it.
        ShadowLooper.idleMainLooper();
    }

    /** The login screen is reached with no one signed in (whose Fit state it would read). */
    @Before
    public void signedOut() {
        UserService.getInstance().logout();
    }

    /** A sign-in's download ends while its test runs, whose main looper takes the download's answers. */
    @After
    public void downloaded() {
        // The condition reads HealthDataDownService's isDownloading flag through AppRun.running
        // and is met once that flag is down.
        AppRun.waitFor("the sign-in's download", () -> !AppRun.running(HealthDataDownService.class, "isDownloading"));
    }

    /**
     * Answers the oldest unanswered start-for-result with RESULT_OK and an empty intent. Calls
     * must therefore follow the order in which the app starts its screens.
     */
    private static void grant(Activity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void aGoogleAccountSignsIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_type", LoginActivity.LOGIN_TYPE_USER).putExtra("countryCode", "US");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        // Touching the Google button starts the sign-in screen for result, and the next
        // started-for-result entry is that request.
        AppRun.click(login, R.id.layout_google_login);
        ShadowActivity shadow = Shadows.shadowOf(login);
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        // The claims are encoded as a JWT middle segment is: URL-safe Base64 with no padding and
        // no line breaks. They carry the same email and sub as the account JSON below.
        String claims = Base64.encodeToString("{\"email\":\"gus@mail.example\",\"sub\":\"g-1\"}"
                .getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // The ID token is three dot-separated parts with the claims in the middle, and the
        // account's id fields equal the token's sub, g-1.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-1\",\"tokenId\":\"e30." + claims
                + ".sig\",\"email\":\"gus@mail.example\",\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"g-1\","
                + "\"grantedScopes\":[]}");
        // The built account goes back in the result intent under googleSignInAccount, with
        // RESULT_OK.
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        // tv_pass skips the Fit offer, so this test goes straight to the profile, where choosing a
        // gender is enough for btn_next to finish the login.
        AppRun.click(AppRun.dialog(GoogleFitDialog.class), R.id.tv_pass);
        UserInfoDialog info = AppRun.dialog(UserInfoDialog.class);
        AppRun.click(info, R.id.iv_female);
        AppRun.click(info, R.id.btn_next);
        AppRun.waitFor("signed in", login::isFinishing);
        // The stored account is the email from the account JSON, not the g-1 identifier.
        assertEquals("gus@mail.example", UserService.getInstance().user.getAccount());
    }

    /** Connect to Google Fit, touched in the offer, connects the new user. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void fitIsOfferedAtAFirstLoginAndKeptForTheNewUser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_type", LoginActivity.LOGIN_TYPE_USER).putExtra("countryCode", "US");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        // In the offer, the Fit option is tapped, the ACTIVITY_RECOGNITION request is answered,
        // then the Fit screen, in the order the app starts them, and the option is tapped once
        // more after the grant.
        AppRun.signIn(login, "fitz@mail.example", fit -> {
            HomeTests.tap(fit.findViewById(R.id.layout_google_fit));
            allowActivityRecognition(login);
            grant(login);
            HomeTests.tap(fit.findViewById(R.id.layout_google_fit));
        });
        AppRun.waitFor("Fit connected for the new user", () -> SyncDataWrapper.INSTANCE.isGoogleFitConnect(login));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void fitIsConnectedFromTheMineTab() {
        PlatformConnectActivity connect = fitTouchedInTheMineTab("fia@mail.example");
        // ACTIVITY_RECOGNITION is answered before the Fit screen because allowActivityRecognition
        // asserts that request is the last one made.
        allowActivityRecognition(connect);
        grant(connect);

        AppRun.waitFor("Fit connected", () -> SyncDataWrapper.INSTANCE.isGoogleFitConnect(connect));
    }

    /** A new account, whose Google account was signed in three days ago, touches Google Fit in the mine tab. */
    private static PlatformConnectActivity fitTouchedGoogledDaysAgo(String email) {
        AppRun.stop(SyncHealthDataUtils.class, "isGoogleSyncing");
        PlatformConnectActivity connect = fitTouchedInTheMineTab(email);
        // 3 * 86400000 ms is three days, so the stored value is now minus three days, in
        // milliseconds, as a decimal string; it is saved after the Mine-tab tap.
        SettingImpl.INSTANCE.saveSetting(new SettingRecord("", "", "login_googlefit_time",
                String.valueOf(System.currentTimeMillis() - 3 * 86400000L)));
        return connect;
    }

    /**
     * Fit connected from the Mine tab uploads the account's data (first of it, of type first);
     * once that upload is over, a watch sync uploads again. Google's Fit screen keeps the account
     * with the scopes the app asked for, as Play services do, until the test ends.
     */
    private static void uploadTwice(PlatformConnectActivity connect, DataType first) {
        allowActivityRecognition(connect);
        // The account handed over carries every scope implied by the app's own FitnessOptions, as
        // a set.
        zbn.zbc(connect).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.zaa("g-2", null, "fit@mail.example",
                null, null, null, null, 4102444800L, "g-2", new HashSet<>(SyncHealthDataUtils.INSTANCE.getFitnessOptions().getImpliedScopes())));
        try {
            grant(connect);
            // Both parts are needed: points of type first in Fit show that the upload wrote, and
            // the syncing flag being down means startSync below begins a sync of its own rather
            // than meeting one still running.
            AppRun.waitFor("the upload to Fit", () -> !startsInFit(first).isEmpty()
                    && !AppRun.running(SyncHealthDataUtils.class, "isGoogleSyncing"));
            // Syncing the same records again is what the callers' "once" assertions test: a
            // duplicate would show up as a repeated start.
            SyncHealthDataUtils.INSTANCE.startSync();
            AppRun.waitFor("the second upload", () -> !AppRun.running(SyncHealthDataUtils.class, "isGoogleSyncing"));
        } finally {
            // Placed in finally, so it runs even when a grant or a wait throws.
            zbn.zbc(connect).zbd();
        }
    }

    /** The starts, in seconds, of the points of type in Fit, in the order written. */
    private static List<Long> startsInFit(DataType type) {
        Context app = RuntimeEnvironment.getApplication();
        // The range from 0 to Long.MAX_VALUE ms takes in every point, on whatever day it falls.
        DataReadRequest read = new DataReadRequest.Builder().aggregate(new DataSource.Builder().setDataType(type).build())
                .setTimeRange(0, Long.MAX_VALUE, TimeUnit.MILLISECONDS).build();
        List<Long> starts = new ArrayList<>();
        // getResult is called directly on the Task, which throws if the task has not completed, so
        // this relies on the read having finished by the time readData returns.
        for (Bucket bucket : Fitness.getHistoryClient(app, SyncHealthDataUtils.INSTANCE.getGoogleAccount(app)).readData(read).getResult().getBuckets()) {
            for (DataSet set : bucket.getDataSets()) {
                // Starts are taken in seconds, the unit of the records the tests save, so they
                // compare directly with them.
                for (DataPoint point : set.getDataPoints()) starts.add(point.getStartTime(TimeUnit.SECONDS));
            }
        }
        return starts;
    }

    /** One o'clock this morning, in seconds. */
    private static long oneToday() {
        // The calendar starts at now in the default time zone; the leftover milliseconds are
        // dropped by the division by 1000.
        Calendar one = Calendar.getInstance();
        one.set(Calendar.HOUR_OF_DAY, 1);
        one.set(Calendar.MINUTE, 0);
        one.set(Calendar.SECOND, 0);
        return one.getTimeInMillis() / 1000;
    }

    /** M8: two nights' sleep reaches Fit once, each night's stages from that night's own start. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void eachNightsSleepReachesFitOnceFromItsOwnStart() {
        PlatformConnectActivity connect = fitTouchedGoogledDaysAgo("fern@mail.example");
        String userId = UserService.getInstance().user.getUserId();
        // yesterday is exactly 86400 s earlier, which is one o'clock yesterday unless a
        // daylight-saving change lies between.
        long today = oneToday(), yesterday = today - 86400;
        for (long start : new long[]{yesterday, today}) {
            SleepData night = new SleepData();
            night.user_id = userId;
            night.mac_address = "";
            // Each night's date key comes from its own start (seconds times 1000, formatted
            // yyyyMMdd), so the two nights land on two days.
            night.date = DateUtils.INSTANCE.format(start * 1000, "yyyyMMdd");
            night.start_time = String.valueOf(start);
            // Each night ends 5400 s after its start, the 3600 + 1800 of its two stages, and its
            // timestamp is that end.
            night.end_time = night.timestamp = String.valueOf(start + 5400);
            night.total_duration = 5400;
            // Two stages of 3600 s and 1800 s, so each night should give starts at start and start
            // + 3600.
            night.data_items = "[{\"duration\":3600,\"sleep_state\":0},{\"duration\":1800,\"sleep_state\":1}]";
            SleepImpl.INSTANCE.saveSleepDayData(night);
        }
        uploadTwice(connect, DataType.TYPE_SLEEP_SEGMENT);
        // Four starts in this order show that each night's stages begin at that night's own start
        // and that the second upload added none.
        assertEquals(Arrays.asList(yesterday, yesterday + 3600, today, today + 3600), startsInFit(DataType.TYPE_SLEEP_SEGMENT));
    }

    /** M8: the sport sessions of two days reach Fit once each, however often the app uploads. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void sportSessionsReachFitOnce() {
        PlatformConnectActivity connect = fitTouchedGoogledDaysAgo("finn@mail.example");
        String userId = UserService.getInstance().user.getUserId();
        // oneToday() + 28800 s is nine o'clock this morning.
        long today = oneToday() + 28800, yesterday = today - 86400;
        for (long start : new long[]{yesterday, today}) {
            SportData run = new SportData();
            run.setUser_id(userId);
            run.setMac_address("");
            run.setDate(DateUtils.INSTANCE.format(start * 1000, "yyyyMMdd"));
            run.setTimestamp(String.valueOf(start));
            run.setSport_type(2);
            run.setTotal_steps(3000);
            run.setTotal_duration(1200);
            SportImpl.INSTANCE.saveSportData(run);
        }
        uploadTwice(connect, DataType.TYPE_STEP_COUNT_DELTA);
        // One start per session is expected; a session uploaded again would add a third start.
        assertEquals(Arrays.asList(yesterday, today), startsInFit(DataType.TYPE_STEP_COUNT_DELTA));
    }

    /** M8: the heart rate and blood oxygen of two days reach Fit once each, however often the app uploads. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void heartRateAndBloodOxygenReachFitOnce() {
        PlatformConnectActivity connect = fitTouchedGoogledDaysAgo("fay@mail.example");
        String userId = UserService.getInstance().user.getUserId();
        long today = oneToday() + 28800, yesterday = today - 86400;
        for (long at : new long[]{yesterday, today}) {
            String date = DateUtils.INSTANCE.format(at * 1000, "yyyyMMdd");
            // The same items JSON serves both heart rate and oxygen: one reading of 97 at that
            // second.
            String items = "[{\"timestamp\":\"" + at + "\",\"value\":97}]";
            HeartRateData heart = new HeartRateData();
            heart.user_id = userId;
            heart.mac_address = "";
            heart.date = date;
            heart.timestamp = String.valueOf(at);
            heart.items = items;
            HeartRateImpl.INSTANCE.saveHeartRate(heart);
            BloodOxyData oxygen = new BloodOxyData();
            oxygen.userId = userId;
            oxygen.macAddress = "";
            oxygen.date = date;
            oxygen.timestamp = String.valueOf(at);
            oxygen.items = items;
            BloodOxyImpl.INSTANCE.saveBloodOxyDayData(oxygen);
        }
        // The first wait keys on oxygen points, while both types are asserted after the second
        // sync.
        uploadTwice(connect, HealthDataTypes.TYPE_OXYGEN_SATURATION);
        assertEquals(Arrays.asList(yesterday, today), startsInFit(DataType.TYPE_HEART_RATE_BPM));
        assertEquals(Arrays.asList(yesterday, today), startsInFit(HealthDataTypes.TYPE_OXYGEN_SATURATION));
    }

    /** The account's Fit grants let the app read what Fit holds. */
    @Implements(GoogleSignIn.class)
    public static class FitGranted {
        @Implementation
        protected static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
            // Returning true for any account and extension makes every GoogleSignIn.hasPermissions
            // check pass in the test that installs this shadow.
            return true;
        }
    }

    /** email signs in, the user before signed out, and touches Google Fit in the mine tab. */
    private static PlatformConnectActivity fitTouchedInTheMineTab(String email) {
        // Signing out first lets a second call in the same test replace the user signed in before.
        UserService.getInstance().logout();
        AppRun.signIn(email);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformConnectActivity.class);
        PlatformConnectActivity connect = Robolectric.buildActivity(PlatformConnectActivity.class, intent).setup().get();
        // Touching layout_status starts the Fit connection; callers answer the
        // ACTIVITY_RECOGNITION request and then the Fit screen.
        AppRun.tap(connect.findViewById(R.id.layout_status));
        return connect;
    }

    /** Another app on the phone wrote one reading of type into Fit, value over start..end (seconds). */
    private static void fitHolds(Activity activity, DataType type, Field field, int value, long start, long end) {
        // The data source names another app's package, so the points are not the app's own writes.
        DataSource source = new DataSource.Builder().setAppPackageName("com.example.watch").setDataType(type).build();
        DataPoint point = DataPoint.builder(source).setTimeInterval(start, end, TimeUnit.SECONDS).setField(field, value).build();
        // Each reading is inserted as a one-data-set session between start and end, and the
        // insertSession task is not awaited.
        Fitness.getSessionsClient(activity, GoogleSignInAccount.createDefault()).insertSession(new SessionInsertRequest.Builder()
                .setSession(new Session.Builder().setName("watch").setStartTime(start, TimeUnit.SECONDS).setEndTime(end, TimeUnit.SECONDS).build())
                .addDataSet(DataSet.builder(source).add(point).build()).build());
    }

    private static void readFit() {
        ReadGoogleDataUtils.INSTANCE.startDownload();
        AppRun.waitFor("Fit read", () -> !AppRun.running(ReadGoogleDataUtils.class, "isGoogleDownloading"));
    }

    /** What Fit holds of last night is read into the days of the user signed in now, after another user's read. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = FitGranted.class, instrumentedPackages = "com.google.android.gms.auth.api.signin.GoogleSignIn")
    public void fitHistoryIsReadIntoTheDaysOfTheUserSignedIn() {
        PlatformConnectActivity first = fitTouchedInTheMineTab("ida@mail.example");
        allowActivityRecognition(first);
        // The first user connects Fit and reads it, so the second read below must go to whoever is
        // signed in then.
        grant(first);
        readFit();
        PlatformConnectActivity connect = fitTouchedInTheMineTab("ned@mail.example");
        // Only the Fit screen is answered here; ACTIVITY_RECOGNITION was granted to the whole
        // application for the first user.
        grant(connect);
        String userId = UserService.getInstance().user.getUserId();

        Calendar night = Calendar.getInstance();
        night.add(Calendar.DATE, -1);
        night.set(Calendar.HOUR_OF_DAY, 1);
        // Yesterday at one o'clock, with minutes and seconds carried over from now, in seconds.
        long at = night.getTimeInMillis() / 1000;
        // A value of 0 with start equal to end is a single instant; only the reading's presence is
        // asserted.
        fitHolds(connect, DataType.TYPE_HEART_RATE_BPM, Field.FIELD_BPM, 0, at, at);
        fitHolds(connect, HealthDataTypes.TYPE_OXYGEN_SATURATION, HealthFields.FIELD_OXYGEN_SATURATION, 0, at, at);
        // awake, light, deep and REM sleep, by Fit's stage codes, with their lengths
        for (int[] stage : new int[][]{{1, 600}, {4, 3600}, {5, 1800}, {6, 1200}}) {
            fitHolds(connect, DataType.TYPE_SLEEP_SEGMENT, Field.FIELD_SLEEP_SEGMENT_TYPE, stage[0], at, at + stage[1]);
            // at moves to each stage's end, so the stages follow one another with no gaps; after
            // the loop it is 600 + 3600 + 1800 + 1200 = 7200 s past the night's start.
            at += stage[1];
        }
        readFit();

        // The key is the night's own day as yyyyMMdd, the form the test data above also uses.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(night.getTime());
        assertNotNull(HeartRateImpl.INSTANCE.getDayHeartRateByDate(userId, day, ""));
        assertNotNull(BloodOxyImpl.INSTANCE.getBloodOxyDailyDataByDate(userId, day, ""));
        SleepData sleep = SleepImpl.INSTANCE.getDaySleepData(userId, day, "");
        // end_time must equal at after the loop: the end of the last stage.
        assertEquals(String.valueOf(at), sleep.end_time);
        // Each stage's length must come back in awake, light, deep and REM order, and the one REM
        // segment gives a rem_count of 1.
        assertArrayEquals(new int[]{600, 3600, 1800, 1200, 1},
                new int[]{sleep.awake_duration, sleep.light_duration, sleep.deep_duration, sleep.rem_duration, sleep.rem_count});
    }
}
