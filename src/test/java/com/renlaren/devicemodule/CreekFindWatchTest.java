package com.renlaren.devicemodule;

import static org.junit.Assert.assertTrue;

import com.example.mylibrary.FakeWatch;
import com.example.proto.Findphone;
import com.renlaren.devicemodule.activity.SearchDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H13: the find-watch button makes the Creek watch ring. */
@RunWith(RobolectricTestRunner.class)
public class CreekFindWatchTest {

    @Test
    public void searchMakesTheWatchRing() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        SearchDeviceActivity activity = CreekWatches.open(SearchDeviceActivity.class);

        activity.findViewById(R.id.btn_start_search).performClick();
        assertTrue(Findphone.protocol_find_phone_watch_operate
                .parseFrom((byte[]) watch.call("setFindPhoneWatch").arguments).getFindWatchFlag());
    }
}
