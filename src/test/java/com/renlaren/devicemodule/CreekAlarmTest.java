package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import com.example.mylibrary.FakeWatch;
import com.example.proto.Alarm;
import com.renlaren.devicemodule.activity.AlarmActivity;
import com.renlaren.devicemodule.activity.AlarmEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H4: an alarm added on the alarm screens is written to the Creek watch. */
@RunWith(RobolectricTestRunner.class)
public class CreekAlarmTest {

    @Test
    public void addedAlarmIsWrittenToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("getAlarm")) {
                watch.send(call.method, Alarm.protocol_alarm_inquire_reply.newBuilder().build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        AlarmActivity alarms = CreekWatches.open(AlarmActivity.class);
        alarms.findViewById(R.id.btn_add_alarm).performClick();
        AlarmEditActivity edit = CreekWatches.next(AlarmEditActivity.class);
        edit.findViewById(R.id.btn_add_alarm).performClick();
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("setAlarm")));

        Alarm.protocol_alarm_operate sent = Alarm.protocol_alarm_operate.parseFrom((byte[]) watch.call("setAlarm").arguments);
        assertEquals(1, sent.getAlarmItemCount());
    }
}
