package com.renlaren.homemodule.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.baseframe.bean.UserUnitBean;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.impl.ActiveImpl;
import com.renlaren.databaselib.impl.BloodOxyImpl;
import com.renlaren.databaselib.impl.HRVImpl;
import com.renlaren.databaselib.impl.HeartRateImpl;
import com.renlaren.databaselib.impl.PressureImpl;
import com.renlaren.databaselib.impl.SleepImpl;
import com.renlaren.databaselib.impl.SportImpl;
import com.renlaren.databaselib.table.SportData;
import com.renlaren.homemodule.R;
import com.renlaren.net.service.UserInfoService;
import com.renlaren.homemodule.home.activity.ActiveDetailActivity;
import com.renlaren.homemodule.home.activity.ChartDetailActivity;
import com.renlaren.homemodule.home.activity.HomeHealthDataHistoryActivity;
import com.renlaren.homemodule.home.activity.HomeWeightDataHistoryActivity;
import com.renlaren.homemodule.home.adapter.HomeAdapter;
import com.renlaren.homemodule.home.calary.CalaryDetailFragment;
import com.renlaren.homemodule.home.heartrate.HeartrateDetailFragment;
import com.renlaren.homemodule.home.hrvariation.HrVarDetailFragment;
import com.renlaren.homemodule.home.press.PressureDetailFragment;
import com.renlaren.homemodule.home.sport.StartSportActivity;
import com.renlaren.homemodule.home.step.StepAboutActivity;
import com.renlaren.homemodule.home.step.StepDetailFragment;
import com.renlaren.iotlib.utils.DataExchange;
import com.renlaren.trade.activity.ContainerActivity;
import com.renlaren.viewlib.chart.FoldLineChartBar;
import com.renlaren.viewlib.layout.TitleBarView;
import com.renlaren.viewlib.view.ChartDetailStatisticsView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import entity.ActiveData;
import entity.BloodOxyData;
import entity.HeartRateData;
import entity.PressureData;
import entity.SleepData;
import healthdata.HrvData;

/** B1 and B7 to B11: the Home tab's cards from the database, and the screens its cards open. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    private static final String TODAY = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    private static final long NOW = System.currentTimeMillis() / 1000;

    private ActivityController<ContainerActivity> app;
    private RecyclerView cards;
    private HomeAdapter adapter;

    /** B1 and B9. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theHomeTabShowsTodaysStepsAndTheActivityCardOpensThatDay() throws Exception {
        steps(HomeTests.signInOnBackend("dashboard@mail.example").getUserId());

        int at = open(110);
        HomeTests.until(() -> steps(at) != null && "8000".equals(steps(at).getText().toString()));
        assertEquals("8000", String.valueOf(steps(at).getText()));

        Intent detail = click(at);
        assertEquals(ActiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(TODAY, detail.getStringExtra(ActiveDetailActivity.DATE));
        app.destroy(); // the Home tab stops taking the app's events, as when the app closes
        // the day's page: the title bar, then the date, then the rings, one below the other
        ActiveDetailActivity day = Robolectric.buildActivity(ActiveDetailActivity.class, detail).setup().get();
        HomeTests.idle();
        View title = day.findViewById(R.id.title), date = day.findViewById(R.id.tv_date);
        View rings = ((ViewGroup) day.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.iv_activity);
        assertTrue(HomeTests.above(title, date) && HomeTests.above(date, rings) && rings.getHeight() > 0);
        String today = ((TextView) date).getText().toString();
        HomeTests.tap(day.findViewById(R.id.iv_reduce_date)); // the arrow before the date turns to the day before
        HomeTests.settle();
        assertNotEquals(today, ((TextView) date).getText().toString());
    }

    /** The notice on top of Home (here: permissions are off) is closed by a touch on its cross. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theHomeNoticeClosesByItsCross() throws Exception {
        HomeTests.signInOnBackend("notice@mail.example");
        int at = open(1);
        ViewGroup tips = cards.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tipLayout);
        HomeTests.until(() -> tips.getChildCount() > 0);
        HomeTests.tap(tips.getChildAt(0).findViewById(R.id.iv_close));
        assertEquals(0, tips.getChildCount());
    }

    /** B1: steps, a run and a night last week give the step, sport and sleep trend cards, each under its title, at the end of the list. */
    @Test
    public void withLastWeeksTrendsTheDashboardScrollsToItsEndAndTheRunShowsInMilesAndKcal() throws Exception {
        String userId = HomeTests.signInOnBackend("trends@mail.example").getUserId();
        HomeTests.post("/api/user/updateUserInfo", "{\"heightUnit\":1}"); // the account is on miles
        UserUnitBean unit = UserService.getInstance().getUnitBean();
        unit.setUnitType(1); // as sign-in stores the account's unit
        UserService.getInstance().saveUnit(unit);
        steps(userId); // today's 8000 steps are this week's, not the trend's
        long lastWeek = NOW - 7 * 86400L;
        String lastWeekDay = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(lastWeek * 1000));
        ActiveData past = new ActiveData();
        past.userId = userId;
        past.macAddress = "";
        past.date = lastWeekDay;
        past.timestamp = String.valueOf(lastWeek);
        past.items = "[]";
        past.totalSteps = 6000;
        ActiveImpl.INSTANCE.saveStepData(past);
        SportData run = new SportData();
        run.setUser_id(userId);
        run.setMac_address("");
        run.setTimestamp(String.valueOf(lastWeek - 3600));
        run.setDate(lastWeekDay);
        run.setSport_type(2);
        run.setTotal_distance(3210);
        run.setTotal_duration(1200);
        run.setTotal_calories(201000);
        SportImpl.INSTANCE.saveSportData(run);
        SleepData night = new SleepData();
        night.user_id = userId;
        night.mac_address = "";
        night.timestamp = String.valueOf(lastWeek - 7200);
        night.date = lastWeekDay;
        night.start_time = String.valueOf(lastWeek - 36000);
        night.end_time = String.valueOf(lastWeek - 9000);
        night.total_duration = 27000;
        SleepImpl.INSTANCE.saveSleepDayData(night);

        open(13);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            cards.scrollToPosition(i);
            HomeTests.idle();
        }
        assertEquals(13, adapter.getData().get(adapter.getItemCount() - 1).itemType);
        assertEquals(adapter.getItemCount() - 1, cards.getChildAdapterPosition(cards.getChildAt(cards.getChildCount() - 1)));
        View sleep = cards.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView;
        TextView score = sleep.findViewById(R.id.tv_data);
        assertNotEquals("--", score.getText().toString()); // the week's average sleep score
        View monday = sleep.findViewById(com.renlaren.viewlib.R.id.v_1);
        View sunday = sleep.findViewById(com.renlaren.viewlib.R.id.v_7); // the week's days side by side
        assertEquals(monday.getTop(), sunday.getTop());
        assertTrue(sunday.getLeft() > monday.getLeft() && sunday.getHeight() > 0);
        View circle = monday.findViewById(com.renlaren.viewlib.R.id.view_circle);
        TextView day = monday.findViewById(com.renlaren.viewlib.R.id.week_date); // each day's circle above its day number
        assertTrue(circle.getWidth() > 0 && circle.getWidth() < monday.getWidth() && day.isShown() && day.getHeight() > 0 && day.length() > 0);
        int[] titles = {com.renlaren.reslib.R.string.str_step, com.renlaren.reslib.R.string.str_sport, com.renlaren.reslib.R.string.str_sleep};
        for (int i = 2; i >= 0; i--) { // each card says which it is
            cards.scrollToPosition(adapter.getItemCount() - 3 + i);
            HomeTests.idle();
            ViewGroup card = (ViewGroup) cards.findViewHolderForAdapterPosition(adapter.getItemCount() - 3 + i).itemView;
            assertEquals(app.get().getString(titles[i]), ((TextView) card.getChildAt(0)).getText().toString());
        }
        TextView average = cards.findViewHolderForAdapterPosition(adapter.getItemCount() - 3).itemView.findViewById(R.id.tv_data);
        assertEquals("6000", average.getText().toString()); // last week's daily steps

        int at = open(8);
        HomeTests.until(() -> sportRow(at) != null);
        assertEquals("1.99" + app.get().getString(com.renlaren.reslib.R.string.str_mile_unit),
                ((TextView) sportRow(at).findViewById(R.id.tv_dis)).getText().toString());
        assertEquals("201" + app.get().getString(com.renlaren.reslib.R.string.str_cal_unit),
                ((TextView) sportRow(at).findViewById(R.id.tv_cal)).getText().toString());
        app.destroy();
    }

    /** The sport card's Run, touched, opens the run's start. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void runOnTheSportCardOpensTheStartOfARun() throws Exception {
        HomeTests.signInOnBackend("sports@mail.example");
        int at = open(7);
        HomeTests.tap(cards.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_run));
        Intent start = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(StartSportActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(2, start.getIntExtra(StartSportActivity.SPORT_TYPE, 0));
        app.destroy();
    }

    /** B7: the blood oxygen and stress cards of four days keep their values when scrolled into view and back; today's step card, whose day has no hourly counts, then shows no value or chart of theirs. */
    @Test
    public void moreHealthDataListsTheDaysCardsUnderTheirDateTitle() throws Exception {
        String userId = HomeTests.signInOnBackend("history@mail.example").getUserId();
        steps(userId);

        Intent more = click(open(6));
        for (int day = 0; day < 4; day++) oxygenAndStress(userId, NOW - day * 86400L);
        HomeHealthDataHistoryActivity history = Robolectric.buildActivity(HomeHealthDataHistoryActivity.class, more).setup().get();
        app.destroy();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        HomeTests.until(() -> list.findViewHolderForAdapterPosition(1) != null);

        assertEquals(1000, list.findViewHolderForAdapterPosition(0).getItemViewType());
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(1);
        assertEquals(1001, card.getItemViewType());
        assertEquals(history.getString(com.renlaren.reslib.R.string.str_step),
                ((TextView) card.itemView.findViewById(R.id.tv_title)).getText().toString());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            HomeTests.idle();
        }
        HomeTests.until(() -> valuesMissing(list, history) == 0);
        assertEquals(0, valuesMissing(list, history));
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            HomeTests.idle();
        }
        HomeTests.until(() -> valuesMissing(list, history) == 0);
        assertEquals(0, valuesMissing(list, history));
        View steps = list.findViewHolderForAdapterPosition(1).itemView; // its row showed another card before
        assertEquals("", ((TextView) steps.findViewById(R.id.tv_hour)).getText().toString());
        assertEquals(0, ((ViewGroup) steps.findViewById(R.id.lay_chart)).getChildCount());
    }

    /** The blood oxygen (96) and stress (40) cards on show that don't show their value. */
    private static int valuesMissing(RecyclerView list, HomeHealthDataHistoryActivity history) {
        int missing = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            String title = String.valueOf(((TextView) card.findViewById(R.id.tv_title)).getText());
            TextView value = card.findViewById(R.id.tv_hour);
            String shown = value == null || !value.isShown() ? "" : value.getText().toString();
            if (title.equals(history.getString(com.renlaren.reslib.R.string.str_bo)) && !shown.equals("96")
                    || title.equals(history.getString(com.renlaren.reslib.R.string.str_press)) && !shown.equals("40")) missing++;
        }
        return missing;
    }

    /** A day's blood oxygen (96 %) and stress (40). */
    private static void oxygenAndStress(String userId, long timestamp) {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(timestamp * 1000));
        BloodOxyData oxygen = new BloodOxyData();
        oxygen.userId = userId;
        oxygen.macAddress = "";
        oxygen.date = date;
        oxygen.timestamp = String.valueOf(timestamp);
        oxygen.items = "[]";
        oxygen.avgBo = 96;
        BloodOxyImpl.INSTANCE.saveBloodOxyDayData(oxygen);
        PressureData stress = new PressureData();
        stress.userId = userId;
        stress.macAddress = "";
        stress.date = date;
        stress.timestamp = String.valueOf(timestamp);
        stress.items = "[]";
        stress.avgPressure = 40;
        PressureImpl.INSTANCE.savePressureDayData(stress);
    }

    /** A day whose stress record holds no readings, as stored above, opens its stress chart with the day's figures. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aStressDayWithoutReadingsShowsItsFigures() throws Exception {
        String userId = HomeTests.signInOnBackend("stress@mail.example").getUserId();
        oxygenAndStress(userId, NOW);
        ChartDetailActivity chart = Robolectric.buildActivity(ChartDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChartDetailActivity.class)
                .putExtra(ChartDetailActivity.PAGE_TYPE, 104).putExtra(ChartDetailActivity.DATE, TODAY).putExtra(ChartDetailActivity.USER_ID, userId)).setup().get();
        HomeTests.until(() -> figures(chart, PressureDetailFragment.class).startsWith("Latest / 0"));
        assertEquals("Latest / 0, Highest / 0, Lowest / 0, Average / 0, ", figures(chart, PressureDetailFragment.class));
    }

    /** A FitCloud night to 8:30 and a nap from 9:00 on the dot: the sleep counts both, 7:30 and 0:40. */
    @Test
    public void aNapFromNineOClockCountsWithTheNight() {
        long at = nineToday();
        SleepData night = fitCloudNight(at - 28800, at + 2400, 29400,
                "[{\"duration\":27000,\"endTime\":" + (at - 1800) + ",\"sleep_state\":0,\"startTime\":" + (at - 28800) + "},"
                + "{\"duration\":2400,\"endTime\":" + (at + 2400) + ",\"sleep_state\":1,\"startTime\":" + at + "}]");
        assertEquals(29400, DataExchange.INSTANCE.exchangeSleepData(night).getAllSleepTime());
    }

    /** A FitCloud night to 7:00 with an hour of REM between deep and light sleep: its REM total is that hour. */
    @Test
    public void aFitCloudNightCountsItsRemSleep() {
        long at = nineToday();
        SleepData night = fitCloudNight(at - 28800, at - 7200, 21600,
                "[{\"duration\":10800,\"endTime\":" + (at - 18000) + ",\"sleep_state\":0,\"startTime\":" + (at - 28800) + "},"
                + "{\"duration\":3600,\"endTime\":" + (at - 14400) + ",\"sleep_state\":3,\"startTime\":" + (at - 18000) + "},"
                + "{\"duration\":7200,\"endTime\":" + (at - 7200) + ",\"sleep_state\":1,\"startTime\":" + (at - 14400) + "}]");
        assertEquals(3600, DataExchange.INSTANCE.exchangeSleepData(night).getTotal_rem_time());
    }

    /** Nine o'clock this morning, in seconds. */
    private static long nineToday() {
        Calendar nine = Calendar.getInstance();
        nine.set(Calendar.HOUR_OF_DAY, 9);
        nine.set(Calendar.MINUTE, 0);
        nine.set(Calendar.SECOND, 0);
        return nine.getTimeInMillis() / 1000;
    }

    /** A FitCloud watch's night (model 9801) from start to end, in seconds, with these items. */
    private static SleepData fitCloudNight(long start, long end, int totalDuration, String items) {
        SleepData night = new SleepData();
        night.device_model = "9801";
        night.start_time = String.valueOf(start);
        night.end_time = String.valueOf(end);
        night.total_duration = totalDuration;
        night.data_items = items;
        return night;
    }

    /** B8: the weight history of an account with no weight records shows a picture above No data. */
    @Test
    public void theMoreWeightDataCardBesideTheWeightCardOpensTheWeightHistory() throws Exception {
        HomeTests.signInOnBackend("scale@mail.example");

        int at = open(109);
        assertEquals(105, adapter.getData().get(at - 1).itemType);
        Intent more = click(at);
        assertEquals(HomeWeightDataHistoryActivity.class.getName(), more.getComponent().getClassName());
        app.destroy();

        HomeWeightDataHistoryActivity history = Robolectric.buildActivity(HomeWeightDataHistoryActivity.class, more).setup().get();
        View empty = history.findViewById(R.id.layout_empty); // no records: a picture and No data
        HomeTests.until(empty::isShown);
        ImageView picture = history.findViewById(R.id.iv_empty);
        assertTrue(picture.isShown() && picture.getDrawable() != null && picture.getHeight() > 0);
        ArrayList<View> word = new ArrayList<>();
        empty.findViewsWithText(word, history.getString(com.renlaren.reslib.R.string.str_data_none), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(word.size() == 1 && HomeTests.above(picture, word.get(0)));
    }

    /** B10: the calorie page shows its chart. */
    @Test
    public void theCaloriesRowOfTheDayCardOpensTheDaysCalorieChart() throws Exception {
        steps(HomeTests.signInOnBackend("calories@mail.example").getUserId());

        ChartDetailActivity chart = chart(3, com.renlaren.reslib.R.string.str_cal);
        HomeTests.until(() -> page(chart, CalaryDetailFragment.class) != null && page(chart, CalaryDetailFragment.class).getView() != null);
        View shown = page(chart, CalaryDetailFragment.class).getView();

        assertTrue(shown.isShown());
        assertNotNull(shown.findViewById(R.id.line_chart));
    }

    /** B11: the step chart's Week tab, touched, shows the week; its About link, scrolled to and touched, the explanation with its title and text. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theStepChartTurnsToTheWeekByItsTabAndItsAboutLinkExplainsSteps() throws Exception {
        steps(HomeTests.signInOnBackend("about@mail.example").getUserId());
        ChartDetailActivity chart = chart(3, com.renlaren.reslib.R.string.str_step);
        HomeTests.tap(chart.findViewById(R.id.tv_week));
        HomeTests.until(() -> about(page(chart, StepDetailFragment.class)) != null);
        assertTrue(((TextView) chart.findViewById(R.id.tv_date)).getText().toString().contains("-")); // a week's first and last day

        View link = about(page(chart, StepDetailFragment.class));
        link.requestRectangleOnScreen(new android.graphics.Rect(0, 0, link.getWidth(), link.getHeight()), true);
        HomeTests.tap(link);
        Intent next = shadowOf(chart).getNextStartedActivity();
        StepAboutActivity about = Robolectric.buildActivity(StepAboutActivity.class, next).setup().get();

        assertEquals(about.getString(com.renlaren.reslib.R.string.chart_step_bottom_about),
                ((TitleBarView) about.findViewById(R.id.title)).titleView.getText().toString());
        assertEquals(about.getString(com.renlaren.reslib.R.string.chart_step_about_content),
                ((TextView) about.findViewById(R.id.tv_content)).getText().toString());
    }

    /** Under the step and heart-rate charts each figure reads its label, then its value with its unit; the step Day tab shows no week figures, and the goal ring shows on Day only. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theFiguresUnderTheStepAndHeartRateChartsReadLabelThenValueWithUnit() throws Exception {
        String userId = HomeTests.signInOnBackend("figures@mail.example").getUserId();
        steps(userId);
        HeartRateData pulse = new HeartRateData();
        pulse.user_id = userId;
        pulse.mac_address = "";
        pulse.date = TODAY;
        pulse.timestamp = String.valueOf(NOW);
        pulse.items = "[{\"timestamp\":\"" + NOW + "\",\"value\":141}]";
        pulse.max_hr = pulse.min_hr = pulse.last_hr = 141;
        HeartRateImpl.INSTANCE.saveHeartRate(pulse);

        ChartDetailActivity steps = chart(3, com.renlaren.reslib.R.string.str_step);
        HomeTests.until(() -> figures(steps, StepDetailFragment.class).startsWith("Steps today / 8000"));
        assertEquals("Steps today / 8000 steps, ring, Goal completion / 100 %, ", figures(steps, StepDetailFragment.class));
        HomeTests.tap(steps.findViewById(R.id.tv_week));
        HomeTests.until(() -> figures(steps, StepDetailFragment.class).startsWith("Total steps / 8000"));
        assertEquals("Total steps / 8000 steps, Goal days / 1, Highest / 8000 steps, Average / 8000 steps, ", figures(steps, StepDetailFragment.class));

        ChartDetailActivity pulses = chart(4, com.renlaren.reslib.R.string.str_hr); // the row after steps and calories
        HomeTests.tap(pulses.findViewById(R.id.tv_week));
        HomeTests.until(() -> figures(pulses, HeartrateDetailFragment.class).startsWith("Highest / 141"));
        String shown = figures(pulses, HeartrateDetailFragment.class);
        assertTrue(shown, shown.startsWith("Highest / 141 bpm, Lowest / 141 bpm, Average / 141 bpm, ") && shown.matches("([^,/]+ / \\S+ bpm, )+"));
    }

    /** The chart page's figures on show, each as "label / value unit, " where the label stands above its value and the unit beside it. */
    private static String figures(ChartDetailActivity chart, Class<? extends Fragment> type) {
        Fragment shown = page(chart, type);
        return shown == null || shown.getView() == null ? "" : figures(shown.getView().findViewById(R.id.lay_bottom));
    }

    private static String figures(View view) {
        if (!view.isShown()) return "";
        if (view instanceof ChartDetailStatisticsView) {
            return figure(view.findViewById(com.renlaren.viewlib.R.id.tv_des), view.findViewById(com.renlaren.viewlib.R.id.tv_value), view.findViewById(com.renlaren.viewlib.R.id.tv_unit));
        }
        if (view.getId() == R.id.statisicsStepComplation) { // the goal figure, under its ring where the ring shows
            return (view.findViewById(R.id.circle_progress).isShown() ? "ring, " : "")
                    + figure(view.findViewById(R.id.tv_step_des), view.findViewById(R.id.tv_step_rate_value), view.findViewById(R.id.tv_step_unit));
        }
        String all = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all += figures(((ViewGroup) view).getChildAt(i));
        return all;
    }

    /** "label / value unit, ", with the label only where it stands above its value and the unit only where it shows beside it. */
    private static String figure(TextView label, TextView value, TextView unit) {
        boolean beside = unit.isShown() && unit.length() > 0 && unit.getLeft() >= value.getRight();
        return (HomeTests.above(label, value) ? label.getText() : "") + " / " + value.getText() + (beside ? " " + unit.getText() : "") + ", ";
    }

    /** The activity detail's calendar (its date, tapped) shows the days; a day, touched, is taken and closes it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aDayIsPickedInTheActivityCalendarByTouch() throws Exception {
        HomeTests.signInOnBackend("calendar@mail.example");
        ActiveDetailActivity detail = Robolectric.buildActivity(ActiveDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra(ActiveDetailActivity.DATE, TODAY)).setup().get();
        HomeTests.idle();
        detail.findViewById(R.id.tv_date).performClick();
        HomeTests.settle();
        DialogFragment calendar = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("CalendarDialog");
        assertNotNull(calendar.requireView().getBackground()); // on a ground of its own
        ViewGroup week = calendar.requireView().findViewById(R.id.lay_week); // each day's name fits on one line
        for (int i = 0; i < week.getChildCount(); i++) assertEquals(1, ((TextView) week.getChildAt(i)).getLineCount());
        HomeTests.tap(day(calendar.requireView()));
        assertTrue(!calendar.isAdded());
    }

    /** Two HRV days of one month, the second with only 0 readings: the year chart's point for the month is the first day's average. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aHrvDayOfOnlyZeroReadingsLeavesItsMonthsAverageInTheYearChart() throws Exception {
        String userId = HomeTests.signInOnBackend("hrvyear@mail.example").getUserId();
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1; // last year: both days lie in the past
        hrv(userId, year, 1, 40, 60);
        hrv(userId, year, 2, 0);
        ChartDetailActivity chart = Robolectric.buildActivity(ChartDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChartDetailActivity.class)
                .putExtra(ChartDetailActivity.PAGE_TYPE, 111).putExtra(ChartDetailActivity.DATE, year + "0302").putExtra(ChartDetailActivity.USER_ID, userId)).setup().get();
        HomeTests.idle();
        HomeTests.tap(chart.findViewById(R.id.tv_year));
        HomeTests.until(() -> yearPoints(chart) == 1);
        assertEquals(1, yearPoints(chart)); // March
        HrVarDetailFragment page = page(chart, HrVarDetailFragment.class);
        assertEquals(50f, ((FoldLineChartBar<?>) page.requireView().findViewById(R.id.line_chart)).getList().get(0).getY(), 0f);
    }

    /** The points of the HRV year chart on show while they are March's alone, else -1. */
    private static int yearPoints(ChartDetailActivity chart) {
        HrVarDetailFragment page = page(chart, HrVarDetailFragment.class);
        if (page == null || page.getView() == null || page.getPresenter().getMDateType() != 4) return -1;
        java.util.List<?> points = ((FoldLineChartBar<?>) page.requireView().findViewById(R.id.line_chart)).getList();
        return points.size() == 1 && ((com.renlaren.viewlib.bean.BaseCharBean) points.get(0)).getX() == 3f ? 1 : -1;
    }

    /** A day's HRV record (March, this day of it) holding these readings, taken at noon. */
    private static void hrv(String userId, int year, int day, int... readings) {
        Calendar noon = Calendar.getInstance();
        noon.clear();
        noon.set(year, Calendar.MARCH, day, 12, 0);
        HrvData data = new HrvData();
        data.userId = userId;
        data.macAddress = "";
        data.date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(noon.getTime());
        data.timestamp = String.valueOf(noon.getTimeInMillis() / 1000);
        StringBuilder items = new StringBuilder();
        for (int reading : readings) items.append(items.length() == 0 ? "[" : ",").append("{\"timestamp\":\"").append(data.timestamp).append("\",\"value\":").append(reading).append('}');
        data.items = items.append(']').toString();
        data.maxHrv = 60;
        data.minHrv = 0;
        HRVImpl.INSTANCE.saveHrvData(data);
    }

    /** The first day cell labelled 1 that takes a touch. */
    private static View day(View view) {
        if (view.getId() == R.id.lay_out && view.hasOnClickListeners() && "1".contentEquals(((TextView) view.findViewById(R.id.tv_content)).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = day(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Today's activity: 8000 steps. */
    private static void steps(String userId) {
        ActiveData day = new ActiveData();
        day.userId = userId;
        day.macAddress = "";
        day.date = TODAY;
        day.timestamp = String.valueOf(NOW);
        day.items = "[]";
        day.totalSteps = 8000;
        day.totalCalories = 320000;
        ActiveImpl.INSTANCE.saveStepData(day);
    }

    /** Home's call for its account's details is answered within its test: answered in the next one, it would sign this account in again there. */
    @After
    public void answered() throws InterruptedException {
        HomeTests.until(() -> UserInfoService.INSTANCE.getHttpClient() == null || UserInfoService.INSTANCE.getHttpClient().dispatcher().runningCallsCount() == 0);
        HomeTests.settle();
    }

    /** Starts the app's main screen (once) and waits for the card of this type; its position. */
    private int open(int type) throws InterruptedException {
        if (app == null) {
            app = Robolectric.buildActivity(ContainerActivity.class).setup();
            cards = app.get().findViewById(R.id.card_list);
            adapter = (HomeAdapter) cards.getAdapter();
        }
        HomeTests.until(() -> position(type) >= 0);
        int at = position(type);
        assertTrue("no card " + type, at >= 0);
        // scrolled to again until shown: cards above it grow as their rows arrive and push it out
        HomeTests.until(() -> {
            cards.scrollToPosition(at);
            return cards.findViewHolderForAdapterPosition(at) != null;
        });
        return at;
    }

    /** Taps the card at this position; the screen it starts. */
    private Intent click(int at) {
        cards.findViewHolderForAdapterPosition(at).itemView.performClick();
        return shadowOf(app.get()).getNextStartedActivity();
    }

    /** Taps the row titled so on the card of this type (3: the day card) and opens the chart it starts; the app's next open starts it again. */
    private ChartDetailActivity chart(int type, int title) throws InterruptedException {
        open(type);
        String name = app.get().getString(title);
        HomeTests.until(() -> row(type, name) != null);
        row(type, name).performClick();
        Intent next = shadowOf(app.get()).getNextStartedActivity();
        app.destroy();
        app = null;
        ChartDetailActivity chart = Robolectric.buildActivity(ChartDetailActivity.class, next).setup().get();
        HomeTests.idle();
        return chart;
    }

    /** The row titled so of the card of this type, or null; the card is found each time, as cards above it still arrive. */
    private View row(int type, String title) {
        int at = position(type);
        RecyclerView.ViewHolder card = at < 0 ? null : cards.findViewHolderForAdapterPosition(at);
        View main = card == null ? null : card.itemView.findViewById(R.id.mainLayout);
        if (!(main instanceof ViewGroup)) { // pushed out, or another card still stands there
            if (at >= 0) cards.scrollToPosition(at);
            return null;
        }
        ViewGroup rows = (ViewGroup) main;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }

    /** The chart's page on show, if it is of this type. */
    private static <T extends Fragment> T page(ChartDetailActivity chart, Class<T> type) {
        for (Fragment fragment : chart.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && chart.isShow(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** The "about steps" link of the bottom panel that the step chart shows. */
    private static View about(StepDetailFragment page) {
        View shown = page == null ? null : page.getView();
        return shown == null ? null : shown.findViewById(R.id.lay_bottom).findViewById(R.id.tv_step_about);
    }

    private int position(int type) {
        for (int i = 0; i < adapter.getData().size(); i++) if (adapter.getData().get(i).itemType == type) return i;
        return -1;
    }

    private TextView steps(int at) {
        RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(at);
        return holder == null ? null : holder.itemView.findViewById(R.id.tv_step);
    }

    /** The first sport record row of the card at this position, or null. */
    private View sportRow(int at) {
        RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(at);
        ViewGroup rows = holder == null ? null : holder.itemView.findViewById(R.id.sportRecordLayout);
        return rows == null || rows.getChildCount() == 0 ? null : rows.getChildAt(0);
    }
}
