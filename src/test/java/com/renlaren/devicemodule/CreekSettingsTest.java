package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.mylibrary.FakeWatch;
import com.example.proto.Alarm;
import com.example.proto.Call;
import com.example.proto.Card;
import com.example.proto.Contactssos;
import com.example.proto.Enums;
import com.example.proto.Findphone;
import com.example.proto.Focus;
import com.example.proto.HotKey;
import com.example.proto.Menstrual;
import com.example.proto.Message;
import com.example.proto.Monitor;
import com.example.proto.Mtu;
import com.example.proto.Screen;
import com.example.proto.Sport;
import com.example.proto.Weather;
import com.example.proto.Wordtime;
import com.google.protobuf.ByteString;
import android.view.inputmethod.EditorInfo;
import com.renlaren.devicemodule.activity.AlarmActivity;
import com.renlaren.devicemodule.activity.CityActivity;
import com.renlaren.devicemodule.activity.ExerciseActivity;
import com.renlaren.devicemodule.activity.HrZoneActivity;
import com.renlaren.devicemodule.activity.HrZoneKnowActivity;
import com.renlaren.devicemodule.activity.MenstrualCycleActivity;
import com.renlaren.devicemodule.activity.WeatherInfoActivity;
import com.renlaren.viewlib.dialog.OptionDialog;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowDialog;
import com.renlaren.devicemodule.activity.AlarmEditActivity;
import com.renlaren.devicemodule.activity.BtContactActivity;
import com.renlaren.devicemodule.activity.CreekDeviceSetActivity;
import com.renlaren.devicemodule.activity.CreekNotifySettingActivity;
import com.renlaren.devicemodule.activity.CrownActivity;
import com.renlaren.devicemodule.activity.DisplayAlwaysActivity;
import com.renlaren.devicemodule.activity.DisplayBrightActivity;
import com.renlaren.devicemodule.activity.DndSleepActivity;
import com.renlaren.devicemodule.activity.FastCardActivity;
import com.renlaren.devicemodule.activity.HealthDataTestActivity;
import com.renlaren.devicemodule.activity.SearchDeviceActivity;
import com.renlaren.devicemodule.activity.SosContactActivity;
import com.renlaren.devicemodule.activity.WorldCityActivity;
import com.renlaren.devicemodule.activity.WorldTimeActivity;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H1 to H15: each Creek settings screen, opened as the hub opens it, and what reaches the watch. */
@RunWith(RobolectricTestRunner.class)
public class CreekSettingsTest {
    static {
        // Runs once when the class loads, before any test method, so Backend.SERVER is touched
        // before the first screen opens.
        Backend.SERVER.baseUrl();
    }

    /** H7: the women's health rows show the watch's values under their titles, and a new period length is written to the Creek watch with its other values. */
    @Test
    public void periodLengthIsWrittenToTheWatch() throws Exception {
        // Stores a bound-device record for the same user and MAC that CreekWatches.open passes as
        // extras, with device class 0 rather than the scale's class 1 and no version.
        CreekWatches.bound(CreekWatches.USER, CreekWatches.MAC, "ALW17", "ALW17", 0, null);
        FakeWatch watch = CreekWatches.connected();
        // Menstrual get calls receive a reply with cycle length 30, period length 6 and a
        // last-period year, month and day. Set calls go to watch.succeed, so the test can read
        // what was written.
        watch.answer = call -> {
            if (call.method.startsWith("getMenstrual")) {
                watch.send(call.method, Menstrual.protocol_menstruation_inquire_reply.newBuilder()
                        .setMenstrualPeriodSet(Menstrual.protocol_menstrual_period_set.newBuilder()
                                .setCycleLength(30).setPeriodLength(6).setLastYear(2026).setLastMonth(12).setLastDay(1))
                        .build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        // Opened after the answer is installed, so the screen's first getMenstrual call already
        // gets the canned values.
        MenstrualCycleActivity screen = CreekWatches.open(MenstrualCycleActivity.class);
        View root = screen.getWindow().getDecorView();
        // a row holds its title in layout_content, beside its value
        assertTrue(Views.shows((View) Views.withText(root, "Cycle length").getParent().getParent(), "30"));
        assertTrue(Views.shows((View) Views.withText(root, "Period length").getParent().getParent(), "6"));
        // The watch's separate year, month and day are expected to be joined as year/month/day
        // with a two-digit day.
        assertTrue(Views.shows((View) Views.withText(root, "Last period").getParent().getParent(), "2026/12/01"));

        // Tapping the row is expected to open an OptionDialog, which the shadow reports as the
        // latest dialog.
        Views.tapRow(root, "Period length");
        OptionDialog lengths = (OptionDialog) ShadowDialog.getLatestDialog();
        // Option index 4 is expected to be sent as a period length of 7, so the list's first entry
        // stands for 3 if the lengths run one apart.
        lengths.setCurrentSelect(4);
        lengths.findViewById(R.id.btn_save).performClick();
        // Saving may reach the watch only after background work returns to the main looper, so the
        // test waits for the call instead of reading it at once.
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("setMenstrual")));

        Menstrual.protocol_menstruation_operate sent =
                Menstrual.protocol_menstruation_operate.parseFrom((byte[]) watch.call("setMenstrual").arguments);
        assertEquals(7, sent.getPeriodSet().getPeriodLength());
        // The cycle length was not touched, so the watch's 30 must go back unchanged beside the
        // new period length.
        assertEquals(30, sent.getPeriodSet().getCycleLength());
    }

    /** H10: a custom maximum heart rate, and then the age-based one, send the watch the zones of that maximum; "?" explains the zones. */
    @Test
    public void customZonesAreSentToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        ExerciseActivity exercise = CreekWatches.open(ExerciseActivity.class);
        Views.tapRow(exercise.getWindow().getDecorView(), "Heart rate zones");
        HrZoneActivity zones = CreekWatches.next(HrZoneActivity.class);
        TextView top = zones.findViewById(R.id.tv_hr_zone_limit);
        // An empty limit text means the screen has not yet loaded its zones. Waiting here keeps
        // the first pick from racing the initial load.
        CreekWatches.await(() -> top.getText().length() > 0);

        // no birthday is known, so the age is 25 and the maximum 220 - 25 until a custom one is picked
        assertEquals(97, pickZones(watch, zones.findViewById(R.id.av_hr_zone), 0).getZone1());
        // The custom maximum list starts at 80, so option 100 stands for 180 bpm. The zones sent
        // are then 90 for zone 1 and the maximum itself, 180, for zone 6.
        Sport.protocol_exercise_heart_rate_zone custom = pickZones(watch, zones.findViewById(R.id.av_max_hr), 180 - 80);
        assertEquals(90, custom.getZone1());
        assertEquals(180, custom.getZone6());
        // Option 1 on the zone row switches back to the age-based maximum, so zone 6 returns to
        // 195.
        assertEquals(195, pickZones(watch, zones.findViewById(R.id.av_hr_zone), 1).getZone6());

        // The help icon starts HrZoneKnowActivity, which next() opens, and the test looks up its
        // heading there.
        zones.findViewById(R.id.iv_hr_help).performClick();
        Views.withText(CreekWatches.next(HrZoneKnowActivity.class).getWindow().getDecorView(), "About heart rate zones");
    }

    /** Picks option in the dialog that row opens on the heart-rate zone screen; the zones the watch gets next. */
    private static Sport.protocol_exercise_heart_rate_zone pickZones(FakeWatch watch, View row, int option) throws Exception {
        // The count of set calls made so far is taken before the click, so the wait below holds
        // only for a new call and not for one left by an earlier pick.
        long sent = watch.calls.stream().filter(c -> c.method.startsWith("setSportHeartRate")).count();
        row.performClick();
        OptionDialog dialog = (OptionDialog) ShadowDialog.getLatestDialog();
        dialog.setCurrentSelect(option);
        dialog.findViewById(R.id.btn_save).performClick();
        CreekWatches.await(() -> watch.calls.stream().filter(c -> c.method.startsWith("setSportHeartRate")).count() > sent);
        // Parses whatever watch.call returns for setSportHeartRate once the count has grown.
        return Sport.protocol_exercise_heart_rate_zone.parseFrom((byte[]) watch.call("setSportHeartRate").arguments);
    }

    /** H8: a city found on the weather city search gets the server's weather, and that reaches the Creek watch. */
    @Test
    public void addedCitysWeatherIsSentToTheWatch() throws Exception {
        // Writes a one-city weather fixture under Backend.DATA before signing in. Its temp of 4
        // and name Oslo are the values checked on the watch below.
        Files.write(Backend.DATA.resolve("weather.json"), ("{\"cities\":[{\"name\":\"Oslo\",\"lat\":\"59.91\",\"lon\":\"10.75\","
                + "\"temp\":\"4\",\"tempMax\":\"7\",\"tempMin\":\"1\",\"pressure\":\"1013\",\"icon\":\"1\"}]}").getBytes(StandardCharsets.UTF_8));
        // Signs in as a separate user, so the weather request is made for an account.
        Backend.signIn("weather-owner");
        FakeWatch watch = CreekWatches.connected();
        WeatherInfoActivity weather = CreekWatches.open(WeatherInfoActivity.class);
        weather.findViewById(R.id.btn_add_city).performClick();
        CityActivity search = CreekWatches.next(CityActivity.class);

        EditText name = search.findViewById(R.id.et_filter);
        name.setText("Oslo");
        // Fires the keyboard's search action, which is what starts the lookup on this screen.
        // Setting the text alone is not relied on here.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.city_list);
        CreekWatches.await(() -> found.getAdapter().getItemCount() == 1);
        // tapRow measures the list 1080 px wide and up to 20000 px tall, so the holder at position
        // 0 exists before it is clicked.
        CreekWatches.tapRow(found, 0);
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("setWeather")));

        Weather.protocol_weather_operate sent =
                Weather.protocol_weather_operate.parseFrom((byte[]) watch.call("setWeather").arguments);
        // City names travel as bytes, so they are read back as UTF-8.
        assertEquals("Oslo", sent.getDetailDataItem(0).getCityName().toStringUtf8());
        assertEquals(4, sent.getDetailDataItem(0).getCurTemp());
    }
    /**
     * H4: two alarms added one after the other on the alarm screens are written to the Creek watch, which keeps what it is sent;
     * the days picked by touch are sent as its repeat days, and each row shows its time off the edge with its switch beside it.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void addedAlarmsAreWrittenToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        // The array holds one reply that the lambda can replace. It starts as an empty inquire
        // reply, so the screen first shows no alarms.
        byte[][] held = {Alarm.protocol_alarm_inquire_reply.newBuilder().build().toByteArray()};
        watch.answer = call -> {
            if (call.method.startsWith("getAlarm")) {
                watch.send(call.method, held[0]);
            } else {
                // Each setAlarm call's items become the next getAlarm reply. The fake thus returns
                // the full list last written, as a watch that keeps what it is sent.
                if (call.method.startsWith("setAlarm")) {
                    try {
                        held[0] = Alarm.protocol_alarm_inquire_reply.newBuilder().addAllAlarmItem(
                                Alarm.protocol_alarm_operate.parseFrom((byte[]) call.arguments).getAlarmItemList()).build().toByteArray();
                    } catch (Exception e) {
                        // A message that fails to parse is rethrown as an AssertionError so the
                        // test fails instead of going on with the old reply.
                        throw new AssertionError(e);
                    }
                }
                watch.succeed(call);
            }
        };
        AlarmActivity alarms = CreekWatches.open(AlarmActivity.class);
        RecyclerView list = alarms.findViewById(R.id.alarm_remind);
        for (int added = 1; added <= 2; added++) {
            alarms.findViewById(R.id.btn_add_alarm).performClick();
            AlarmEditActivity edit = CreekWatches.next(AlarmEditActivity.class);
            // week_day_2 and week_day_4 are the two days picked by touch in each round.
            Views.tap(edit.findViewById(R.id.week_day_2));
            Views.tap(edit.findViewById(R.id.week_day_4));
            edit.findViewById(R.id.btn_add_alarm).performClick();
            // The loop counter is copied into a local so the lambda below can capture it.
            int count = added;
            // Waits until the stored list holds as many alarms as have been added, which proves
            // the second save sent both alarms and not just the new one.
            CreekWatches.await(() -> Alarm.protocol_alarm_inquire_reply.parseFrom(held[0]).getAlarmItemCount() == count);
            CreekWatches.idle(); // the list is laid out again with the watch's answer
        }
        // Two rows show that the list was rebuilt from the watch's stored reply after each save.
        assertEquals(2, list.getAdapter().getItemCount());
        // Monday and Wednesday, in the watch's Monday-first order
        assertEquals(Arrays.asList(true, false, true, false, false, false, false),
                Alarm.protocol_alarm_inquire_reply.parseFrom(held[0]).getAlarmItem(1).getRepeatList());
        View time = list.getChildAt(0).findViewById(R.id.alarm_time);
        int[] at = new int[2];
        int[] switchAt = new int[2];
        time.getLocationOnScreen(at);
        list.getChildAt(0).findViewById(R.id.sw_alarm).getLocationOnScreen(switchAt);
        // The qualifiers fix a 360 dp by 760 dp xhdpi screen. A time left of 0 would mean the time
        // starts flush with the screen edge.
        assertTrue(at[0] > 0);
        // The switch must begin at or past the time's right end and start above the time's bottom,
        // so it sits beside the time and not below it.
        assertTrue(switchAt[0] >= at[0] + time.getWidth() && switchAt[1] < at[1] + time.getHeight());
    }

    /** H4: the alarm edit screen names itself, its snooze row and its save button, under its title. */
    @Test
    public void alarmEditNamesItsRowsAndButtons() throws Exception {
        CreekWatches.bound(CreekWatches.USER, CreekWatches.MAC, "ALW17", "ALW17", 0, null);
        FakeWatch watch = CreekWatches.connected();
        // Every call, set calls included, receives an empty alarm reply, so the list is empty when
        // the add button is pressed.
        watch.answer = call -> watch.send(call.method, Alarm.protocol_alarm_inquire_reply.newBuilder().build().toByteArray());
        CreekWatches.open(AlarmActivity.class).findViewById(R.id.btn_add_alarm).performClick();
        View root = CreekWatches.next(AlarmEditActivity.class).getWindow().getDecorView();

        Views.withText(root, "Snooze");
        int[] title = new int[2];
        int[] save = new int[2];
        Views.withText(root, "Alarm").getLocationInWindow(title);
        Views.withText(root, "Save").getLocationInWindow(save);
        // A smaller y in the window means the title is drawn above the save button.
        assertTrue(title[1] < save[1]);
    }

    /** H3: Bluetooth calling is switched on on the Creek watch once its audio part is paired. */
    @Test
    public void pairedWatchGetsCallingSwitchedOn() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            // The status reply reports the phone's classic Bluetooth link to the watch as
            // connected, the paired-audio case this test covers.
            if (call.method.startsWith("bluetoothStatus")) {
                watch.send(call.method, Mtu.protocol_connect_status_inquire_reply.newBuilder()
                        .setBtConnectStatus(true).build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        BtContactActivity calling = CreekWatches.open(BtContactActivity.class);

        // The click goes to sw_cover inside the switch row, the view this row exposes for touches.
        calling.findViewById(R.id.ac_switch).findViewById(R.id.sw_cover).performClick();
        // Idling lets the status check and the set call that follows it run before the arguments
        // are read.
        CreekWatches.idle();

        assertTrue(Call.protocol_call_switch.parseFrom((byte[]) watch.call("setCall").arguments).getCallSwitch());
    }

    /** H15: choosing what a long press of the crown does is sent to the Creek watch. */
    @Test
    public void longPressForSosIsSentToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        CrownActivity activity = CreekWatches.open(CrownActivity.class);

        activity.findViewById(R.id.layout_sos).performClick();

        HotKey.protocol_button_crown_operate sent =
                HotKey.protocol_button_crown_operate.parseFrom((byte[]) watch.call("setHotKey").arguments);
        // The test expects the SOS choice to be sent as long-press value 1.
        assertEquals(1, sent.getLongTypeValue());
    }

    /** H1: the Creek settings hub restarts the connected watch. */
    @Test
    public void restartButtonRestartsTheWatch() {
        FakeWatch watch = CreekWatches.connected();
        CreekDeviceSetActivity hub = CreekWatches.open(CreekDeviceSetActivity.class);

        // The button is found by its resource string, so the lookup does not depend on the test's
        // locale.
        Views.withText(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_restart)).performClick();

        // assertEquals boxes 1 as an Integer and compares it with equals. The recorded argument
        // must therefore be an Integer 1, not a Long or a byte array.
        assertEquals(1, watch.call("setSystem").arguments);
    }

    /** H1: the hub's goal and sedentary reminder rows show their tip under the title and their switch at the row's end. */
    @Test
    public void reminderRowsShowTheTipUnderTheTitleAndTheSwitchAtTheEnd() {
        CreekWatches.connected();
        CreekDeviceSetActivity hub = CreekWatches.open(CreekDeviceSetActivity.class);
        View root = hub.getWindow().getDecorView();
        // Each pair holds a row's title string id and its tip string id.
        int[][] rows = {{com.renlaren.reslib.R.string.str_target_remind, com.renlaren.reslib.R.string.str_target_remind_tips},
                {com.renlaren.reslib.R.string.str_sedentary_remind, com.renlaren.reslib.R.string.str_sed_remain_tips}};
        for (int[] row : rows) {
            View title = Views.withText(root, hub.getString(row[0]));
            View tip = Views.withText(root, hub.getString(row[1]));
            int[] at = new int[2];
            int[] tipAt = new int[2];
            int[] switchAt = new int[2];
            title.getLocationInWindow(at);
            tip.getLocationInWindow(tipAt);
            Views.switchOfRow(root, hub.getString(row[0])).getLocationInWindow(switchAt);
            // The tip's top must be at or below the title's bottom, so the tip sits under the
            // title.
            assertTrue(tipAt[1] >= at[1] + title.getHeight());
            // The switch must start at or past the tip's right end. With the tip under the title,
            // this puts the switch at the row's end.
            assertTrue(switchAt[0] >= tipAt[0] + tip.getWidth());
        }
    }

    /** H12: the always-on display chosen on its own screen reaches the Creek watch in its screen config; its start time stays shown. */
    @Test
    public void timedAlwaysOnDisplayIsSentWithTheWatchsScreenConfig() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("getScreen")) {
                // The reply carries only a brightness level, with no always-on switch or time
                // window.
                watch.send(call.method, Screen.protocol_screen_brightness_inquire_reply.newBuilder()
                        .setLevel(3).build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        DisplayBrightActivity bright = CreekWatches.open(DisplayBrightActivity.class);
        bright.findViewById(R.id.av_display_always).performClick();
        DisplayAlwaysActivity alwaysOn = CreekWatches.next(DisplayAlwaysActivity.class);
        // layout_diy is the timed choice. Tapping it sends the whole screen config at once.
        alwaysOn.findViewById(R.id.layout_diy).performClick();
        CreekWatches.idle();
        // the chosen hours' start stays in its row, the mode's tip under the choices
        assertTrue(Views.shows(alwaysOn.findViewById(R.id.av_start_time),
                com.renlaren.baseframe.utils.DateUtils.INSTANCE.getCurrentTimeFormat(alwaysOn, 8, 0)));

        Screen.protocol_screen_brightness_operate sent =
                Screen.protocol_screen_brightness_operate.parseFrom((byte[]) watch.call("setScreen").arguments);
        // Level 3 from the watch's reply must be sent back with the new always-on mode.
        assertEquals(3, sent.getLevel());
        assertEquals(Enums.aod_mode.TIMER_MDOE, sent.getAodTimeSetting().getMode());
        // the watch gave no window, so the screen's 08:00 to 22:00 is sent
        assertEquals(8, sent.getAodTimeSetting().getStartHour());
        assertEquals(22, sent.getAodTimeSetting().getEndHour());
    }

    /** H12: a new brightness goes to the Creek watch with its always-on display left on, in its own time window. */
    @Test
    public void brightnessKeepsTheWatchsAlwaysOnDisplay() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("getScreen")) {
                // The reply has always-on enabled in timer mode from 7 to 23. These are the values
                // a brightness change must not reset.
                watch.send(call.method, Screen.protocol_screen_brightness_inquire_reply.newBuilder().setLevel(3).setAodSwitchFlag(true)
                        .setAodTimeSetting(Screen.protocol_screen_aod_time_setting.newBuilder()
                                .setMode(Enums.aod_mode.TIMER_MDOE).setStartHour(7).setEndHour(23)).build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        DisplayBrightActivity bright = CreekWatches.open(DisplayBrightActivity.class);
        SeekBar level = bright.findViewById(R.id.sb_bright);

        level.setProgress(6);
        // setProgress alone does not call onStopTrackingTouch, which is called only when a touch
        // ends. The test calls it through the shadow's listener, as a finished drag would.
        shadowOf(level).getOnSeekBarChangeListener().onStopTrackingTouch(level);

        Screen.protocol_screen_brightness_operate sent =
                Screen.protocol_screen_brightness_operate.parseFrom((byte[]) watch.call("setScreen").arguments);
        assertEquals(6, sent.getLevel());
        assertTrue(sent.getAodSwitchFlag());
        assertEquals(7, sent.getAodTimeSetting().getStartHour());
        // The watch's 7 and 23 stay as sent, not the 8 and 22 the always-on screen falls back to.
        assertEquals(23, sent.getAodTimeSetting().getEndHour());
    }

    /** H9: the shortcut cards the Creek watch shows are listed, and saving sends them back in that order. */
    @Test
    public void shownCardsAreSavedToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("getCard")) {
                // The reply allows 1 to 6 cards and shows one card, of type 5.
                watch.send(call.method, Card.protocol_quick_card_inquire_reply.newBuilder()
                        .setQuickCardSupportMax(6).setQuickCardSupportMin(1)
                        .addCardTypeValue(5).build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        FastCardActivity cards = CreekWatches.open(FastCardActivity.class);
        RecyclerView shown = cards.findViewById(R.id.current_card_list);
        CreekWatches.await(() -> shown.getAdapter().getItemCount() == 1);
        // the card's mark stands left of its name, on the same line
        View card = shown.findViewHolderForAdapterPosition(0).itemView, mark = card.findViewById(R.id.iv_op), name = card.findViewById(R.id.tv_card_name);
        // The mark must end at or before the name's left edge, and their vertical spans must
        // overlap, so both sit on the same line.
        assertTrue(mark.getRight() <= name.getLeft() && mark.getTop() < name.getBottom() && name.getTop() < mark.getBottom());

        Views.tap(cards.findViewById(R.id.tv_save));

        Card.protocol_quick_card_operate sent = Card.protocol_quick_card_operate
                .parseFrom(ByteBuffer.wrap((byte[]) watch.call("setCard").arguments));
        // A save with no changes must send back exactly the one card the watch reported.
        assertEquals(Collections.singletonList(5), sent.getCardTypeValueList());
    }

    /** H13: the find-watch button makes the Creek watch ring; its title bar shows the back arrow. */
    @Test
    public void searchMakesTheWatchRing() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        SearchDeviceActivity activity = CreekWatches.open(SearchDeviceActivity.class);
        // A height above 0 means the back arrow was laid out and is not gone.
        assertTrue(activity.findViewById(com.renlaren.reslib.R.id.toolbar_back_ev).getHeight() > 0);

        activity.findViewById(R.id.btn_start_search).performClick();
        assertTrue(Findphone.protocol_find_phone_watch_operate
                .parseFrom((byte[]) watch.call("setFindPhoneWatch").arguments).getFindWatchFlag());
    }

    /** H6: turning on automatic heart-rate, then SpO2 and stress measurement sets each of the Creek watch's monitors to automatic. */
    @Test
    public void monitorSwitchesSetAutomaticMeasuring() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("getMonitor")) {
                // The reply sets the default mode to manual, so each switch starts off and the
                // click turns it on.
                watch.send(call.method, Monitor.protocol_health_monitor_inquire_reply.newBuilder()
                        .setDefaultMode(Enums.health_monitor_mode.MANUAL).build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        HealthDataTestActivity screen = CreekWatches.open(HealthDataTestActivity.class);

        screen.findViewById(R.id.av_switch_hr).findViewById(R.id.sw_status).performClick();

        Monitor.protocol_health_monitor_operate sent =
                Monitor.protocol_health_monitor_operate.parseFrom((byte[]) watch.call("setMonitor").arguments);
        assertEquals(Enums.health_type.HEART_RATE, sent.getHealthType());
        // The first click must send the heart-rate type in automatic mode.
        assertEquals(Enums.health_monitor_mode.AUTO, sent.getDefaultMode());

        // the watch's answer has no auto-adjust part
        screen.findViewById(R.id.av_switch_bo).findViewById(R.id.sw_status).performClick();
        // Two more clicks follow without a wait. Only the call read afterwards, which must be for
        // stress, is checked.
        screen.findViewById(R.id.av_switch_press).findViewById(R.id.sw_status).performClick();
        sent = Monitor.protocol_health_monitor_operate.parseFrom((byte[]) watch.call("setMonitor").arguments);
        assertEquals(Enums.health_type.STRESS, sent.getHealthType());
        assertEquals(Enums.health_monitor_mode.AUTO, sent.getDefaultMode());
    }

    /** H2: turning one app's notifications on sends the watch the new per-app switches. */
    @Test
    public void weChatSwitchReachesTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        CreekNotifySettingActivity screen = CreekWatches.open(CreekNotifySettingActivity.class);
        // Waits one second of wall-clock time while await keeps running the looper, giving the
        // screen time to load its switches before one is clicked.
        long loaded = System.currentTimeMillis() + 1000;
        CreekWatches.await(() -> System.currentTimeMillis() > loaded);

        screen.findViewById(R.id.sw_wechat).findViewById(R.id.sw_status).performClick();
        // The switch change reaches the watch only after background work, so the test waits for
        // the call to be recorded.
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("setMessageOnOff")));

        Message.protocol_message_notify_switch sent =
                Message.protocol_message_notify_switch.parseFrom((byte[]) watch.call("setMessageOnOff").arguments);
        // Picks the item with remind type 13, which the test reads as the sw_wechat row's app. If
        // that item is missing, orElseThrow fails the test.
        int weChat = sent.getItemsList().stream().filter(i -> i.getRemindType() == 13)
                .findFirst().orElseThrow(AssertionError::new).getNotifyFlag();
        assertEquals(Enums.notify_type.ALLOW.getNumber(), weChat);
    }

    /** H5: turning on sleep-mode do-not-disturb on its focus screen reaches the Creek watch. */
    @Test
    public void sleepFocusSwitchIsSentToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        DndSleepActivity activity = CreekWatches.open(DndSleepActivity.class);

        // The click goes to sw_status inside the row, the view this row uses for touches.
        activity.findViewById(R.id.ac_switch).findViewById(R.id.sw_status).performClick();

        Focus.protocol_focus_mode_operate sent =
                Focus.protocol_focus_mode_operate.parseFrom((byte[]) watch.call("setFocus").arguments);
        assertTrue(sent.getSleepMode().getSwitchFlag());
    }

    /** H14: the SOS contacts screen lists what the Creek watch holds and sends the list back when one is removed. */
    @Test
    public void removingAContactSendsTheRestToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("getSOSContacts")) {
                // The reply allows at most 2 contacts and holds two, Ann first and Bob second.
                watch.send(call.method, Contactssos.protocol_emergency_contacts_inquire_reply.newBuilder()
                        .setEmergencyContactsSupportMax(2)
                        .addContactsItem(contact("Ann", "5550001"))
                        .addContactsItem(contact("Bob", "5550002"))
                        .build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        SosContactActivity activity = CreekWatches.open(SosContactActivity.class);
        RecyclerView list = activity.findViewById(R.id.contact_list);
        // The adapter may not be set until the reply has been handled, so it is checked for null
        // before its count is read.
        CreekWatches.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measure specs of 0 are UNSPECIFIED, and the layout that follows gives the list a 1080 by
        // 1920 frame so its rows exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(R.id.tv_contact_name)).getText().toString());

        // The test expects a click on the first row to remove Ann.
        list.getChildAt(0).performClick();
        CreekWatches.idle();

        Contactssos.protocol_emergency_contacts_operate sent =
                Contactssos.protocol_emergency_contacts_operate.parseFrom((byte[]) watch.call("setSOSContacts").arguments);
        // Only Bob remains, so the list sent back holds one contact with Bob's number.
        assertEquals(1, sent.getContactsItemCount());
        assertEquals("5550002", sent.getContactsItemList().get(0).getPhoneNumber().toStringUtf8());
    }

    /**
     * Builds one contact item with its name and number as UTF-8 bytes, the form the proto's fields
     * hold.
     */
    private static Contactssos.protocol_emergency_contacts_item contact(String name, String number) {
        return Contactssos.protocol_emergency_contacts_item.newBuilder()
                .setContactName(ByteString.copyFromUtf8(name))
                .setPhoneNumber(ByteString.copyFromUtf8(number)).build();
    }

    /** H11: a city found on the world-clock search is added to the Creek watch's world clock. */
    @Test
    public void chosenCityIsSentWithItsOffset() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        WorldTimeActivity clocks = CreekWatches.open(WorldTimeActivity.class);
        clocks.findViewById(R.id.btn_add_city).performClick();
        WorldCityActivity search = CreekWatches.next(WorldCityActivity.class);

        ((EditText) search.findViewById(R.id.et_filter)).setText("Tokyo");
        RecyclerView found = search.findViewById(R.id.city_list);
        CreekWatches.await(() -> found.getAdapter().getItemCount() == 1);
        // Measures and lays out the list so its first row exists as a child before it is clicked.
        found.measure(0, 0);
        found.layout(0, 0, 1080, 1920);
        found.getChildAt(0).performClick();
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("setWorldTime")));

        Wordtime.protocol_world_time_operate sent =
                Wordtime.protocol_world_time_operate.parseFrom((byte[]) watch.call("setWorldTime").arguments);
        assertEquals("Tokyo", sent.getWorldTimeItem(0).getCityName().toStringUtf8());
        // An offset of 540 minutes is 9 hours ahead of UTC, the Tokyo offset the test expects to
        // be sent.
        assertEquals(540, sent.getWorldTimeItem(0).getOffestMin());
    }

    /** H11: a search that matches more than 30 cities lists the first 30. */
    @Test
    public void broadCitySearchListsThirtyCities() throws Exception {
        CreekWatches.connected();
        WorldCityActivity search = CreekWatches.open(WorldCityActivity.class);
        ((EditText) search.findViewById(R.id.et_filter)).setText("a");
        RecyclerView found = search.findViewById(R.id.city_list);
        CreekWatches.await(() -> found.getAdapter().getItemCount() > 0);
        // At least one row must appear before the count is checked, and the count must then be
        // exactly 30, not the full number of matches.
        assertEquals(30, found.getAdapter().getItemCount());
    }
}
