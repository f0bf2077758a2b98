package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import com.example.mylibrary.FakeWatch;
import com.renlaren.devicemodule.activity.CreekDeviceSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H1: the Creek settings hub restarts the connected watch. */
@RunWith(RobolectricTestRunner.class)
public class CreekDeviceSetTest {

    @Test
    public void restartButtonRestartsTheWatch() {
        FakeWatch watch = CreekWatches.connected();
        CreekDeviceSetActivity hub = CreekWatches.open(CreekDeviceSetActivity.class);

        Views.withText(hub.getWindow().getDecorView(), hub.getString(com.renlaren.reslib.R.string.str_restart)).performClick();

        assertEquals(1, watch.call("setSystem").arguments);
    }
}
