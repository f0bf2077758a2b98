package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import com.example.mylibrary.FakeWatch;
import com.example.proto.Enums;
import com.example.proto.Monitor;
import com.renlaren.devicemodule.activity.HealthDataTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H6: turning on automatic heart-rate measurement sets the Creek watch's heart-rate monitor to automatic. */
@RunWith(RobolectricTestRunner.class)
public class CreekHealthMeasureTest {

    @Test
    public void heartRateSwitchSetsAutomaticMeasuring() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("getMonitor")) {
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
        assertEquals(Enums.health_monitor_mode.AUTO, sent.getDefaultMode());
    }
}
