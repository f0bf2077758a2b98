package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import com.pritezo.fitcloud.sdk.FakeWatch;
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket;
import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.trade.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import c3.FamilyTargetEvent;
import entity.SettingRecord;

/** F10: a family member's new goals reach the watch bound for them (exercise goal: command 2, key 0x66). */
@RunWith(RobolectricTestRunner.class)
public class FcGoalsTest {
    static {
        Backend.SERVER.baseUrl();
    }

    @Test
    public void membersGoalsArePushedToTheirWatch() throws Exception {
        Backend.signIn("goals");
        FakeWatch watch = FcWatches.connected();
        CreekWatches.bound("member-1", FcWatches.MAC, "FW13F0", "13F0", 0, null);
        String goals = "{\"stepTarget\":12000,\"calTarget\":300,\"distanceTarget\":6.0}";
        SettingImpl.INSTANCE.saveSetting(new SettingRecord("", "member-1", "user_target", goals));
        Robolectric.buildActivity(ContainerActivity.class).setup();
        CreekWatches.idle();

        EventBusUtils.INSTANCE.postEvent(new FamilyTargetEvent("member-1", goals, "user_target", true));

        CreekWatches.await(() -> !watch.sent(2, 0x06).isEmpty());
        FcProtocolPacket sent = watch.sent(2, 0x06).get(0);
        byte[] data = sent.getKeyData();
        assertEquals(12000, ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF));
    }
}
