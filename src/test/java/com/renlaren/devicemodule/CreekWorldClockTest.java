package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.FakeWatch;
import com.example.proto.Wordtime;
import com.renlaren.devicemodule.activity.WorldCityActivity;
import com.renlaren.devicemodule.activity.WorldTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H11: a city found on the world-clock search is added to the Creek watch's world clock. */
@RunWith(RobolectricTestRunner.class)
public class CreekWorldClockTest {

    @Test
    public void chosenCityIsSentWithItsOffset() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        WorldTimeActivity clocks = CreekWatches.open(WorldTimeActivity.class);
        clocks.findViewById(R.id.btn_add_city).performClick();
        WorldCityActivity search = CreekWatches.next(WorldCityActivity.class);

        ((EditText) search.findViewById(R.id.et_filter)).setText("Tokyo");
        RecyclerView found = search.findViewById(R.id.city_list);
        CreekWatches.await(() -> found.getAdapter().getItemCount() == 1);
        found.measure(0, 0);
        found.layout(0, 0, 1080, 1920);
        found.getChildAt(0).performClick();
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("setWorldTime")));

        Wordtime.protocol_world_time_operate sent =
                Wordtime.protocol_world_time_operate.parseFrom((byte[]) watch.call("setWorldTime").arguments);
        assertEquals("Tokyo", sent.getWorldTimeItem(0).getCityName().toStringUtf8());
        assertEquals(540, sent.getWorldTimeItem(0).getOffestMin());
    }
}
