package com.renlaren.devicemodule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.media.RemoteControlClient;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.device.adapter.AlarmAdapter;
import c3.FamilyTargetEvent;
import com.pritezo.fitcloud.sdk.FakeWatch;
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket;
import com.pritezo.fitcloud.sdk.v2.model.settings.FcRepeatFlag;
import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.baselib.base.utils.PermissionUtils;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.devicemodule.activity.AlarmActivity;
import com.renlaren.devicemodule.activity.AlarmEditActivity;
import com.renlaren.devicemodule.activity.ContactActivity;
import com.renlaren.devicemodule.activity.DeviceSetActivity;
import com.renlaren.devicemodule.activity.DrinkRemindActivity;
import com.renlaren.devicemodule.activity.HrMonitorActivity;
import com.renlaren.devicemodule.activity.InCallActivity;
import com.renlaren.devicemodule.activity.MenstrualCycleActivity;
import com.renlaren.devicemodule.activity.MonitorActivity;
import com.renlaren.devicemodule.activity.NotifySettingActivity;
import com.renlaren.devicemodule.activity.CreekNotifySettingActivity;
import com.renlaren.devicemodule.service.NotificationService;
import com.renlaren.devicemodule.activity.RaiseRemindActivity;
import com.renlaren.devicemodule.activity.SedentaryRemindActivity;
import com.renlaren.devicemodule.activity.SportPushActivity;
import com.renlaren.devicemodule.activity.TakePhotoActivity;
import com.renlaren.devicemodule.activity.WearDetectionActivity;
import com.renlaren.devicemodule.bean.AlarmBean;
import com.renlaren.iotlib.utils.MusicControl;
import com.renlaren.trade.activity.ContainerActivity;
import com.renlaren.viewlib.listener.OnItemSwitchListener;
import entity.SettingRecord;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** G1-G20 and F10: a connected FitCloud watch's settings screens, opened as the hub opens them, and what reaches the watch. */
@RunWith(RobolectricTestRunner.class)
public class FcSettingsTest {
    static {
        Backend.SERVER.baseUrl();
    }

    @After
    public void closeTheLink() {
        FcWatches.release();
    }

    /**
     * G1, G11, G14, G16: the FitCloud settings hub shows the watch's details, guides to the phone's
     * Bluetooth settings for calls, its weather switch writes the watch's function config (command 2,
     * key 0x18), and its find-watch row (its tip under its title) makes the watch ring (command 2, key 59).
     */
    @Test
    public void hubShowsTheWatchsDetails() throws Exception {
        CreekWatches.bound(CreekWatches.USER, FcWatches.MAC, "FW13F0", "13F0", 0, "1.2.3");
        FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        CreekWatches.await(() -> Views.shows(hub.getWindow().getDecorView(), FcWatches.MAC));
        Views.withText(hub.getWindow().getDecorView(), "1.2.3");
        // a row's value stands right of its title, not over it
        int[] title = new int[2];
        int[] value = new int[2];
        View titleView = Views.withText(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_mac_addrees));
        titleView.getLocationInWindow(title);
        Views.withText(hub.getWindow().getDecorView(), FcWatches.MAC).getLocationInWindow(value);
        assertTrue(value[0] >= title[0] + titleView.getWidth());
        // the find-watch row's tip stands under its title
        View find = Views.withText(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_find_watch));
        find.getLocationInWindow(title);
        Views.withText(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_find_watch_tips)).getLocationInWindow(value);
        assertTrue(value[1] >= title[1] + find.getHeight());
    }

    /** The hub's Alarms row shows the kept alarm's own time, also once the alarm has gone off today. */
    @Test
    public void hubShowsTheAlarmsTime() throws Exception {
        CreekWatches.bound(CreekWatches.USER, FcWatches.MAC, "FW13F0", "13F0", 0, null);
        SettingImpl.INSTANCE.saveSetting(new SettingRecord(FcWatches.MAC, CreekWatches.USER, "setting_alarm",
                "[{\"id\":0,\"isOpen\":true,\"repeat\":[0,0,0,0,0,0,0],\"hour\":0,\"min\":0}]"));
        FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        String time = com.renlaren.baseframe.utils.DateUtils.INSTANCE.getCurrentTimeFormat(hub, 0, 0);
        CreekWatches.await(() -> Views.shows(hub.getWindow().getDecorView(), time));
        // the row titles (plain rows and rows with a tip) keep off the screen's left edge
        for (int title : new int[]{com.renlaren.reslib.R.string.str_device_name, com.renlaren.reslib.R.string.str_find_watch}) {
            int[] at = new int[2];
            Views.withText(hub.getWindow().getDecorView(), hub.getString(title)).getLocationOnScreen(at);
            assertTrue(at[0] > 0);
        }
    }

    @Test
    public void weatherSwitchReachesTheWatch() throws Exception {
        FakeWatch watch = FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        Views.switchOfRow(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_weather)).performClick();

        CreekWatches.await(() -> !watch.sent(2, 0x18).isEmpty());
    }

    @Test
    public void bluetoothCallsGuideOpensTheBluetoothSettings() throws Exception {
        // the signed-in user's bound watch is a model that takes calls (432C), so the hub keeps the row
        CreekWatches.bound(Backend.signIn("ble-calls"), FcWatches.MAC, "FW13F0", "432C", 0, null);
        FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        Views.tapRow(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_ble_voice));
        ShadowDialog.getLatestDialog().findViewById(R.id.allow_btn).performClick();

        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void findWatchRingsTheWatch() throws Exception {
        FakeWatch watch = FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        Views.tapRow(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_find_watch));

        CreekWatches.await(() -> !watch.sent(2, 59).isEmpty());
        assertEquals(1, watch.sent(2, 59).size());
    }

    private static void switchAndLeave(Class<? extends Activity> screen, int switchRow, int key) throws Exception {
        FakeWatch watch = FcWatches.connected();
        ActivityController<? extends Activity> controller = openLoaded(screen);

        controller.get().findViewById(switchRow).findViewById(R.id.sw_status).performClick();
        controller.pause();

        CreekWatches.await(() -> !watch.sent(2, key).isEmpty());
    }

    /** Opens a FitCloud settings screen and gives the watch's answers to its first requests half a second to land. */
    private static <A extends Activity> ActivityController<A> openLoaded(Class<A> screen) throws Exception {
        ActivityController<A> controller = FcWatches.open(screen);
        long loaded = System.currentTimeMillis() + 500;
        CreekWatches.await(() -> System.currentTimeMillis() > loaded);
        return controller;
    }

    /** Gives the app the phone's notification access, which the notification screens need to show their switches. */
    private static android.app.Application grantNotificationAccess() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new android.content.ComponentName(app, NotificationService.class).flattenToString());
        return app;
    }

    /**
     * G2, G3, G5, G7, G8, G9, G13, G15: each FitCloud settings screen with a switch writes its config
     * to the watch when it is left after its switch was turned (config writes are command 2 with the
     * config's key).
     */
    @Test
    public void appNotifications() throws Exception {
        switchAndLeave(NotifySettingActivity.class, R.id.sw_wechat, 0x12);
    }

    /** G2, H2: with notifications on (and the phone's notification access), both notification screens link their help page. */
    @Test
    public void notificationScreensLinkTheirHelp() throws Exception {
        android.app.Application app = grantNotificationAccess();
        String help = app.getString(com.renlaren.reslib.R.string.str_notifition_tips);
        for (String mac : new String[]{FcWatches.MAC, CreekWatches.MAC}) {
            SettingImpl.INSTANCE.saveSetting(new SettingRecord(mac, CreekWatches.USER, "setting_notification", "true"));
        }
        Activity fc = FcWatches.open(NotifySettingActivity.class).get();
        Activity creek = CreekWatches.open(CreekNotifySettingActivity.class);
        for (Activity screen : new Activity[]{fc, creek}) {
            CreekWatches.await(() -> Views.shows(screen.getWindow().getDecorView(), help));
            Views.withText(screen.getWindow().getDecorView(), help).performClick();
            assertEquals(help, shadowOf(app).getNextStartedActivity().getStringExtra("title"));
        }
    }

    /** G2: the master switch comes first, and the apps' switches show under it once it is turned on. */
    @Test
    public void notificationsMasterShowsTheAppsSwitches() throws Exception {
        grantNotificationAccess();
        SettingImpl.INSTANCE.saveSetting(new SettingRecord(FcWatches.MAC, CreekWatches.USER, "setting_notification", "false"));
        FcWatches.connected();
        Activity screen = openLoaded(NotifySettingActivity.class).get();
        View master = screen.findViewById(R.id.sw_notify), email = screen.findViewById(R.id.sw_email);
        assertTrue(!email.isShown());

        Views.tap(master.findViewById(R.id.sw_status));

        assertTrue(com.renlaren.homemodule.home.HomeTests.above(master, email));
    }

    @Test
    public void incomingCallReminder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_CONTACTS);
        switchAndLeave(InCallActivity.class, R.id.sw_phone, 0x12);
    }

    @Test
    public void womensHealth() throws Exception {
        CreekWatches.bound(CreekWatches.USER, FcWatches.MAC, "FW13F0", "13F0", 0, null);
        switchAndLeave(MenstrualCycleActivity.class, R.id.av_switch, 0x57);
    }

    @Test
    public void healthMonitoring() throws Exception {
        switchAndLeave(MonitorActivity.class, R.id.monitor_switch, 0x22);
    }

    @Test
    public void sedentaryReminder() throws Exception {
        switchAndLeave(SedentaryRemindActivity.class, R.id.av_sed, 0x25);
    }

    @Test
    public void drinkReminder() throws Exception {
        switchAndLeave(DrinkRemindActivity.class, R.id.drink_status, 0x28);
    }

    @Test
    public void strengthenedMonitoring() throws Exception {
        switchAndLeave(WearDetectionActivity.class, R.id.ware_status, 0x18);
    }

    @Test
    public void raiseToWake() throws Exception {
        switchAndLeave(RaiseRemindActivity.class, R.id.raise_status, 0x2B);
    }

    /** G4: an alarm added on the alarm screens is written to the FitCloud watch (settings command 2, key 2) with the days picked. */
    @Test
    public void addedAlarmIsWrittenToTheWatch() throws Exception {
        FakeWatch watch = FcWatches.connected();
        AlarmActivity alarms = FcWatches.open(AlarmActivity.class).get();
        Views.withText(alarms.getWindow().getDecorView(), alarms.getString(com.renlaren.reslib.R.string.str_add_alarm)).performClick();
        AlarmEditActivity edit = CreekWatches.next(AlarmEditActivity.class);
        for (int day : new int[]{R.id.week_day_2, R.id.week_day_4, R.id.week_day_6}) Views.tap(edit.findViewById(day)); // Mon, Wed, Fri
        edit.findViewById(R.id.btn_add_alarm).performClick();

        CreekWatches.await(() -> !watch.sent(2, 2).isEmpty());
        assertEquals(FcRepeatFlag.MON | FcRepeatFlag.WED | FcRepeatFlag.FRI, watch.sent(2, 2).get(0).getKeyData()[6]);
    }

    /** G4: an alarm row the list reuses for an alarm switched the other way reports no switch for the alarm it showed. */
    @Test
    public void reusedAlarmRowSwitchesNoAlarm() {
        AlarmBean on = new AlarmBean();
        on.setOpen(true);
        AlarmAdapter adapter = new AlarmAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(on, new AlarmBean())));
        List<Integer> switched = new ArrayList<>();
        adapter.setOnActionSwitchListener(new OnItemSwitchListener() {
            @Override
            public void onSwitch(int position, boolean status) {
                switched.add(position);
            }

            @Override
            public void onDisable() {
            }
        });
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertTrue(switched.isEmpty());
    }

    /** F10: a family member's new goals reach the watch bound for them (exercise goal: command 2, key 0x66). */
    @Test
    public void membersGoalsArePushedToTheirWatch() throws Exception {
        Backend.signIn("goals");
        FakeWatch watch = FcWatches.connected();
        CreekWatches.bound("member-1", FcWatches.MAC, "FW13F0", "13F0", 0, null);
        String goals = "{\"stepTarget\":12000,\"calTarget\":300,\"distanceTarget\":6.0}";
        SettingImpl.INSTANCE.saveSetting(new SettingRecord("", "member-1", "user_target", goals));
        ActivityController<ContainerActivity> main = Robolectric.buildActivity(ContainerActivity.class).setup();
        CreekWatches.idle();

        EventBusUtils.INSTANCE.postEvent(new FamilyTargetEvent("member-1", goals, "user_target", true));

        CreekWatches.await(() -> !watch.sent(2, 0x06).isEmpty());
        FcProtocolPacket sent = watch.sent(2, 0x06).get(0);
        byte[] data = sent.getKeyData();
        assertEquals(12000, ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF));
        main.pause().stop().destroy();
    }

    /** G19: a factory reset confirmed in its dialog reaches the watch. */
    @Test
    public void factoryResetReachesTheWatch() throws Exception {
        FakeWatch watch = FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        Views.withText(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_device_recover)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.allow_btn).performClick();

        CreekWatches.await(() -> !watch.sent(2, 0x40).isEmpty());
    }

    /** G20: unbinding a connected watch unbinds it on the watch and on the server. */
    @Test
    public void unbindReachesTheWatchAndTheServer() throws Exception {
        Backend.signIn("fc-unbind");
        Backend.call("api/device/bind", "[{\"mac\":\"" + FcWatches.MAC + "\",\"model\":\"13F0\",\"bluetoothName\":\"FW13F0\",\"type\":1}]");
        CreekWatches.bound(CreekWatches.USER, FcWatches.MAC, "FW13F0", "13F0", 0, null);
        FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        Views.withText(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_device_unbind)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.allow_btn).performClick();

        CreekWatches.await(() -> DeviceImpl.INSTANCE.getDeviceByMac(CreekWatches.USER, FcWatches.MAC).isUnbind == 1
                && Backend.call("api/device/getBindHistory", "{}").getAsJsonArray("results").isEmpty());
    }

    /** G6: a heart-rate alarm picked on its screen is written to the watch when the screen is left (command 2, key 0x46). */
    @Test
    public void heartRateAlarmReachesTheWatch() throws Exception {
        CreekWatches.bound(CreekWatches.USER, FcWatches.MAC, "FW13F0", "13F0", 0, null);
        FakeWatch watch = FcWatches.connected();
        FcWatches.open(DeviceSetActivity.class);
        ActivityController<HrMonitorActivity> controller = FcWatches.open(HrMonitorActivity.class);
        HrMonitorActivity screen = controller.get();
        CreekWatches.await(() -> Views.shows(screen.getWindow().getDecorView(), screen.getString(com.renlaren.reslib.R.string.str_no_warn)));
        assertTrue(screen.findViewById(R.id.toolbar).getBottom() <= screen.findViewById(R.id.atv_dy).getTop());

        screen.findViewById(R.id.atv_static).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        controller.pause();

        CreekWatches.await(() -> !watch.sent(2, 0x46).isEmpty());
    }

    /**
     * G10: the sport-push screen lists the server's sports the watch takes (2,0x80) besides the one its
     * push place holds (2,0x82); a chosen sport is downloaded and sent to the watch by OTA, then kept as the held one.
     */
    @Test
    public void chosenSportIsPushedToTheWatch() throws Exception {
        byte[] sport = new byte[300];
        new Random(10).nextBytes(sport);
        Files.write(Files.createDirectories(Backend.DATA.resolve("files/sports/1_Run")).resolve("5_Trail_run.bin"), sport);
        FakeWatch watch = FcWatches.connected();
        byte[] place = {0x31, 1, 0, 0, 7, 0, 0, 0, 0, 0, 0, 0, 0}; // bin flag 0x31, holds sport 7
        watch.setAnswer(p -> p.getCmdId() != 2 ? watch.defaultAnswer(p)
                : p.getKeyId() == (byte) 0x80 ? Collections.singletonList(FakeWatch.Companion.packet(2, 0x81, new byte[]{5, 7}))
                : p.getKeyId() == (byte) 0x82 ? Collections.singletonList(FakeWatch.Companion.packet(2, 0x83, place)) : watch.defaultAnswer(p));
        SportPushActivity screen = FcWatches.open(SportPushActivity.class).get();
        RecyclerView sports = screen.findViewById(R.id.list_sport);
        CreekWatches.await(() -> sports.getAdapter().getItemCount() == 1);

        CreekWatches.tapRow(sports, 0);
        screen.findViewById(R.id.btn_sync).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renlaren.viewlib.R.id.allow_btn).performClick();

        watch.await(20000, () -> watch.getOtaEnded());
        assertArrayEquals(sport, watch.getOtaFile().toByteArray());
        CreekWatches.await(() -> !screen.findViewById(R.id.btn_sync).isEnabled()); // sport 5 is now the held one
    }

    /** G12: the watch's frequent contacts show on their screen and saving writes them back (read 2,0x55; write 2,0x2C). */
    @Test
    public void contactsAreReadAndSavedBack() throws Exception {
        CreekWatches.bound(CreekWatches.USER, FcWatches.MAC, "FW13F0", "13F0", 0, null);
        FakeWatch watch = FcWatches.connected();
        byte[] held = {1, 0, 4, 'A', 'n', 'n', 'a', 3, '1', '2', '3'};
        watch.setAnswer(p -> p.getCmdId() == 2 && p.getKeyId() == 0x55
                ? Collections.singletonList(FakeWatch.Companion.packet(2, 0x56, held)) : watch.defaultAnswer(p));
        ContactActivity screen = FcWatches.open(ContactActivity.class).get();
        CreekWatches.await(() -> Views.shows(screen.getWindow().getDecorView(), "Anna"));

        screen.findViewById(R.id.tv_save).performClick();

        CreekWatches.await(() -> !watch.sent(2, 0x2C).isEmpty());
        String written = new String(watch.sent(2, 0x2C).get(0).getKeyData(), StandardCharsets.UTF_8);
        assertTrue(written, written.endsWith("\u0004Anna\u0003123"));
    }

    /** G17: the wearing hand picked on the hub is written to the watch's function config (command 2, key 0x18). */
    @Test
    public void wearingHandReachesTheWatch() throws Exception {
        CreekWatches.bound(CreekWatches.USER, FcWatches.MAC, "FW13F0", "13F0", 0, null);
        FakeWatch watch = FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();
        CreekWatches.await(() -> Views.shows(hub.getWindow().getDecorView(), FcWatches.MAC));

        Views.tapRow(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_wear_type));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();

        CreekWatches.await(() -> !watch.sent(2, 0x18).isEmpty());
    }

    /** G18: the remote camera, opened from the hub, puts the watch into camera mode (command 7, key 2, 0 = open). */
    @Test
    public void remoteCameraOpensTheWatchsShutter() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getPhotoPermission().toArray(new String[0]));
        FakeWatch watch = FcWatches.connected();
        DeviceSetActivity hub = FcWatches.open(DeviceSetActivity.class).get();

        Views.tapRow(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_raise_take_photo));
        CreekWatches.next(TakePhotoActivity.class);

        CreekWatches.await(() -> !watch.sent(7, 2).isEmpty());
        assertEquals(0, watch.sent(7, 2).get(0).getKeyData()[0]);
    }

    /** Music paused on the phone reaches the watch as paused (command 2, key 0x93, state 2), not as playing. */
    @Test
    public void pausedMusicReachesTheWatch() throws Exception {
        FakeWatch watch = FcWatches.connected();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        MusicControl.getInstance().playState = MusicControl.STATE_PLAY;

        service.onClientPlaybackStateUpdate(RemoteControlClient.PLAYSTATE_PAUSED, 0, 0, 1f);

        CreekWatches.await(() -> !watch.sent(2, 0x93).isEmpty());
        assertEquals(2, watch.sent(2, 0x93).get(0).getKeyData()[0]);
    }
}
