package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import com.example.mylibrary.FakeWatch;
import com.example.proto.HotKey;
import com.renlaren.devicemodule.activity.CrownActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H15: choosing what a long press of the crown does is sent to the Creek watch. */
@RunWith(RobolectricTestRunner.class)
public class CreekCrownTest {

    @Test
    public void longPressForSosIsSentToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        CrownActivity activity = CreekWatches.open(CrownActivity.class);

        activity.findViewById(R.id.layout_sos).performClick();

        HotKey.protocol_button_crown_operate sent =
                HotKey.protocol_button_crown_operate.parseFrom((byte[]) watch.call("setHotKey").arguments);
        assertEquals(1, sent.getLongTypeValue());
    }
}
