package com.renlaren.personalmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.personalmodule.activity.AreaActivity;
import com.renlaren.trade.R;
import com.renlaren.trade.activity.StartActivity;
import com.renlaren.trade.dialog.UserAgreeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A1: the splash, then the agreement dialog (on a ground, over the splash); agreeing saves the choice and opens the area screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void agreeingSavesTheChoiceAndOpensTheAreaScreen() {
        StartActivity start = AppRun.launch();
        UserAgreeDialog agree = AppRun.dialog(UserAgreeDialog.class);
        assertNotNull(((android.view.View) agree.findViewById(R.id.bt_sure).getParent()).getBackground());

        AppRun.tap(agree.findViewById(R.id.bt_sure));

        AreaActivity area = AppRun.next(AreaActivity.class);
        assertEquals(AreaActivity.TYPE_LOGIN, area.getIntent().getStringExtra(AreaActivity.AREA_TYPE));
        AppRun.waitFor("saved agreement", () -> SettingImpl.INSTANCE.getSetting("", "", "user_agree") != null);
        assertEquals("true", SettingImpl.INSTANCE.getSetting("", "", "user_agree").value);
        assertFalse(start.isFinishing());
    }

    @Test
    public void decliningLeavesTheApp() {
        StartActivity start = AppRun.launch();
        UserAgreeDialog agree = AppRun.dialog(UserAgreeDialog.class);

        AppRun.click(agree, R.id.bt_pass);

        assertTrue(start.isFinishing());
    }
}
