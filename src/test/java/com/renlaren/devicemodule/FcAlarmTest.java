package com.renlaren.devicemodule;

import com.pritezo.fitcloud.sdk.FakeWatch;
import com.renlaren.devicemodule.activity.AlarmActivity;
import com.renlaren.devicemodule.activity.AlarmEditActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G4: an alarm added on the alarm screens is written to the FitCloud watch (settings command 2, key 2). */
@RunWith(RobolectricTestRunner.class)
public class FcAlarmTest {

    @Test
    public void addedAlarmIsWrittenToTheWatch() throws Exception {
        FakeWatch watch = FcWatches.connected();
        watch.setAnswer(p -> p.getCmdId() == 2 && p.getKeyId() == 3
                ? Collections.singletonList(FakeWatch.Companion.packet(2, 4, new byte[0]))
                : watch.defaultAnswer(p));
        AlarmActivity alarms = FcWatches.open(AlarmActivity.class).get();
        alarms.findViewById(R.id.btn_add_alarm).performClick();
        AlarmEditActivity edit = CreekWatches.next(AlarmEditActivity.class);
        edit.findViewById(R.id.btn_add_alarm).performClick();

        CreekWatches.await(() -> !watch.sent(2, 2).isEmpty());
    }
}
