package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import com.example.mylibrary.FakeWatch;
import com.example.proto.Enums;
import com.example.proto.Message;
import com.renlaren.devicemodule.activity.CreekNotifySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H2: turning one app's notifications on sends the watch the new per-app switches. */
@RunWith(RobolectricTestRunner.class)
public class CreekNotifySettingTest {

    @Test
    public void weChatSwitchReachesTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        CreekNotifySettingActivity screen = CreekWatches.open(CreekNotifySettingActivity.class);
        long loaded = System.currentTimeMillis() + 1000;
        CreekWatches.await(() -> System.currentTimeMillis() > loaded);

        screen.findViewById(R.id.sw_wechat).findViewById(R.id.sw_status).performClick();
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("setMessageOnOff")));

        Message.protocol_message_notify_switch sent =
                Message.protocol_message_notify_switch.parseFrom((byte[]) watch.call("setMessageOnOff").arguments);
        int weChat = sent.getItemsList().stream().filter(i -> i.getRemindType() == 13)
                .findFirst().orElseThrow(AssertionError::new).getNotifyFlag();
        assertEquals(Enums.notify_type.ALLOW.getNumber(), weChat);
    }
}
