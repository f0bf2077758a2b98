package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.baseframe.service.UserService;
import com.renlaren.personalmodule.activity.NickNameActivity;
import com.renlaren.personalmodule.activity.PersonInfoActivity;
import com.renlaren.personalmodule.activity.SettingActivity;
import com.renlaren.personalmodule.activity.TargetActivity;
import com.renlaren.personalmodule.activity.UnitActivity;
import com.renlaren.personalmodule.activity.WeekStartActivity;
import com.renlaren.viewlib.dialog.ListDialog;
import com.renlaren.viewlib.dialog.OptionDialog;
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Personal settings: M2 nickname, M3 goals, M4 units, M5 week start, M13 clear cache, M14 contact us. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static <A extends Activity> ActivityController<A> open(Class<A> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup();
    }

    @Test
    public void aNewNicknameIsSaved() {
        AppRun.signIn("nia@mail.example");
        PersonInfoActivity info = open(PersonInfoActivity.class).get();
        TextView shown = info.findViewById(R.id.tv_nick_name);
        AppRun.waitFor("profile shown", () -> "Kim".contentEquals(shown.getText()));
        AppRun.click(info, R.id.tv_nick_name);

        NickNameActivity nick = AppRun.next(NickNameActivity.class);
        AppRun.type(nick.getWindow().getDecorView(), R.id.et_value, "Robin");
        AppRun.click(nick, R.id.tv_action);
        AppRun.click(info, R.id.tv_save);

        AppRun.waitFor("nickname saved", () -> "Robin".equals(UserService.getInstance().user.getName()));
    }

    @Test
    public void aStepGoalIsSavedWhenTheScreenCloses() {
        AppRun.signIn("gil@mail.example");
        ActivityController<TargetActivity> target = open(TargetActivity.class);
        SeekBar steps = target.get().findViewById(R.id.step_seekbar);
        AppRun.waitFor("goals shown", () -> steps.getProgress() != 0);

        steps.setProgress(9);
        target.get().finish();

        AppRun.waitFor("goal saved", () -> UserService.getInstance().getTargetBean().getStepTarget() == 10000);
    }

    @Test
    public void imperialUnitsAreSaved() {
        AppRun.signIn("uma@mail.example");
        UnitActivity units = open(UnitActivity.class).get();

        AppRun.click(units, R.id.av_unit);
        OptionDialog option = AppRun.dialog(OptionDialog.class);
        assertEquals(null, option.findViewById(R.id.outmost_container).getBackground()); // the wheel on the dialog's white, no grey block
        option.setCurrentSelect(1);
        AppRun.click(option, R.id.btn_save);
        units.finish();

        AppRun.waitFor("units saved", () -> !UserService.getInstance().isMetricUnit());
    }

    @Test
    public void theWeekStartsOnTheChosenDay() {
        AppRun.signIn("wes@mail.example");
        WeekStartActivity week = open(WeekStartActivity.class).get();
        RecyclerView list = week.findViewById(R.id.week_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        week.finish();

        AppRun.waitFor("week start saved", () -> UserService.getInstance().weekStart == 1);
    }

    @Test
    public void theCacheIsCleared() throws Exception {
        AppRun.signIn("cal@mail.example");
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity settings = open(SettingActivity.class).get();

        AppRun.click(settings, R.id.av_clear);
        AppRun.click(AppRun.dialog(SimpleBottomTipsDialog.class), R.id.allow_btn);

        assertTrue(!cached.exists());
    }

    @Test
    public void aContactAddressIsCopied() {
        AppRun.signIn("cat@mail.example");
        SettingActivity settings = open(SettingActivity.class).get();

        AppRun.click(settings, R.id.av_contact_us);
        ListDialog contact = AppRun.dialog(ListDialog.class);
        assertEquals("Email", ((TextView) contact.findViewById(R.id.av_email).findViewById(R.id.tv_action_title)).getText().toString());
        AppRun.click(contact, R.id.av_email);

        Context app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@help.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
