package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import com.example.mylibrary.FakeWatch;
import com.example.proto.Enums;
import com.example.proto.Screen;
import com.renlaren.devicemodule.activity.DisplayAlwaysActivity;
import com.renlaren.devicemodule.activity.DisplayBrightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H12: the always-on display chosen on its own screen reaches the Creek watch in its screen config. */
@RunWith(RobolectricTestRunner.class)
public class CreekDisplayTest {

    @Test
    public void timedAlwaysOnDisplayIsSentWithTheWatchsScreenConfig() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("getScreen")) {
                watch.send(call.method, Screen.protocol_screen_brightness_inquire_reply.newBuilder()
                        .setLevel(3).build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        DisplayBrightActivity bright = CreekWatches.open(DisplayBrightActivity.class);
        bright.findViewById(R.id.av_display_always).performClick();
        DisplayAlwaysActivity alwaysOn = CreekWatches.next(DisplayAlwaysActivity.class);
        alwaysOn.findViewById(R.id.layout_diy).performClick();
        CreekWatches.idle();

        Screen.protocol_screen_brightness_operate sent =
                Screen.protocol_screen_brightness_operate.parseFrom((byte[]) watch.call("setScreen").arguments);
        assertEquals(3, sent.getLevel());
        assertEquals(Enums.aod_mode.TIMER_MDOE, sent.getAodTimeSetting().getMode());
        // the watch gave no window, so the screen's 08:00 to 22:00 is sent
        assertEquals(8, sent.getAodTimeSetting().getStartHour());
        assertEquals(22, sent.getAodTimeSetting().getEndHour());
    }
}
