package com.renlaren.devicemodule;

import static org.junit.Assert.assertTrue;

import com.example.mylibrary.FakeWatch;
import com.example.proto.Focus;
import com.renlaren.devicemodule.activity.DndSleepActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H5: turning on sleep-mode do-not-disturb on its focus screen reaches the Creek watch. */
@RunWith(RobolectricTestRunner.class)
public class CreekSleepFocusTest {

    @Test
    public void sleepFocusSwitchIsSentToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        DndSleepActivity activity = CreekWatches.open(DndSleepActivity.class);

        activity.findViewById(R.id.ac_switch).findViewById(R.id.sw_status).performClick();

        Focus.protocol_focus_mode_operate sent =
                Focus.protocol_focus_mode_operate.parseFrom((byte[]) watch.call("setFocus").arguments);
        assertTrue(sent.getSleepMode().getSwitchFlag());
    }
}
