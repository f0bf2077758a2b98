package com.renlaren.devicemodule;

import static org.junit.Assert.assertTrue;

import com.example.mylibrary.FakeWatch;
import com.example.proto.Call;
import com.example.proto.Mtu;
import com.renlaren.devicemodule.activity.BtContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H3: Bluetooth calling is switched on on the Creek watch once its audio part is paired. */
@RunWith(RobolectricTestRunner.class)
public class CreekBtCallTest {

    @Test
    public void pairedWatchGetsCallingSwitchedOn() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("bluetoothStatus")) {
                watch.send(call.method, Mtu.protocol_connect_status_inquire_reply.newBuilder()
                        .setBtConnectStatus(true).build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        BtContactActivity calling = CreekWatches.open(BtContactActivity.class);

        calling.findViewById(R.id.ac_switch).findViewById(R.id.sw_cover).performClick();
        CreekWatches.idle();

        assertTrue(Call.protocol_call_switch.parseFrom((byte[]) watch.call("setCall").arguments).getCallSwitch());
    }
}
