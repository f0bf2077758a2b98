/*
 * Checks CreekManager's calls to the watch through FakeWatch: a setting sent as protobuf bytes
 * whose failure answer carries its code, a query whose protobuf reply reaches the success
 * callback, and an event pushed by the watch that reaches the listener.
 */
package com.example.mylibrary;

import static org.junit.Assert.assertEquals;

import com.example.model.EventReportModel;
import com.example.proto.AppList;
import com.example.proto.Contactssos;
import com.example.proto.Enums;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreekChannelTest {
    private final FakeWatch watch = new FakeWatch(RuntimeEnvironment.getApplication());
    /**
     * JUnit makes a new FakeWatch for each test, while CreekManager comes from the companion's
     * shared instance.
     */
    private final CreekManager creek = CreekManager.Companion.getSInstance();

    @Test
    public void settingGoesAsProtobufAndFailureCarriesItsCode() throws InvalidProtocolBufferException {
        // Answers any call with failureArgument and a JSON body naming the called method and code
        // 4, which the failure callback must receive.
        watch.answer = call -> watch.send("failureArgument",
                "{\"key\":\"" + call.method + "\",\"code\":4,\"message\":\"busy\"}");
        Contactssos.protocol_emergency_contacts_operate model = Contactssos.protocol_emergency_contacts_operate.newBuilder()
                .setOperate(Enums.operate_type.SET)
                .addContactsItem(Contactssos.protocol_emergency_contacts_item.newBuilder()
                        .setContactName(ByteString.copyFromUtf8("Ann")).setPhoneNumber(ByteString.copyFromUtf8("555")).build())
                .build();
        // One-element arrays let the lambdas store a result the test reads afterwards, since
        // captured locals must be effectively final.
        int[] code = new int[1];
        creek.setContactsSOS(model, () -> Unit.INSTANCE, (c, message) -> { code[0] = c; return Unit.INSTANCE; });
        // Parses back the bytes sent under setSOSContacts to check that the contact name crossed
        // as UTF-8.
        Contactssos.protocol_emergency_contacts_operate sent = Contactssos.protocol_emergency_contacts_operate
                .parseFrom((byte[]) watch.call("setSOSContacts").arguments);
        assertEquals("Ann", sent.getContactsItemList().get(0).getContactName().toStringUtf8());
        assertEquals(4, code[0]);
    }

    @Test
    public void appListReplyReachesItsCaller() {
        // The reply goes back under the called method's own name, carrying a support show number
        // of 6.
        watch.answer = call -> watch.send(call.method,
                AppList.protocol_app_list_inquire_reply.newBuilder().setSupportShowNum(6).build().toByteArray());
        int[] shown = new int[1];
        creek.getAppList(reply -> { shown[0] = reply.getSupportShowNum(); return Unit.INSTANCE; }, (c, message) -> Unit.INSTANCE);
        assertEquals(6, shown[0]);
    }

    @Test
    public void eventReportReachesItsListener() {
        EventReportModel[] got = new EventReportModel[1];
        creek.eventReportListen(model -> { got[0] = model; return Unit.INSTANCE; });
        // Sent with no call before it; every JSON value is a string, and eventId comes out as "7".
        watch.send("eventReport", "{\"eventId\":\"7\",\"subId\":\"1\",\"time\":\"0\",\"message\":\"m\"}");
        assertEquals("7", got[0].getEventId());
    }
}
