package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.FakeWatch;
import com.example.proto.Contactssos;
import com.google.protobuf.ByteString;
import com.renlaren.devicemodule.activity.SosContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H14: the SOS contacts screen lists what the Creek watch holds and sends the list back when one is removed. */
@RunWith(RobolectricTestRunner.class)
public class CreekSosContactTest {
    @Test
    public void removingAContactSendsTheRestToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("getSOSContacts")) {
                watch.send(call.method, Contactssos.protocol_emergency_contacts_inquire_reply.newBuilder()
                        .setEmergencyContactsSupportMax(2)
                        .addContactsItem(contact("Ann", "5550001"))
                        .addContactsItem(contact("Bob", "5550002"))
                        .build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        SosContactActivity activity = CreekWatches.open(SosContactActivity.class);
        RecyclerView list = activity.findViewById(R.id.contact_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(R.id.tv_contact_name)).getText().toString());

        list.getChildAt(0).performClick();
        CreekWatches.idle();

        Contactssos.protocol_emergency_contacts_operate sent =
                Contactssos.protocol_emergency_contacts_operate.parseFrom((byte[]) watch.call("setSOSContacts").arguments);
        assertEquals(1, sent.getContactsItemCount());
        assertEquals("5550002", sent.getContactsItemList().get(0).getPhoneNumber().toStringUtf8());
    }

    private static Contactssos.protocol_emergency_contacts_item contact(String name, String number) {
        return Contactssos.protocol_emergency_contacts_item.newBuilder()
                .setContactName(ByteString.copyFromUtf8(name))
                .setPhoneNumber(ByteString.copyFromUtf8(number)).build();
    }
}
