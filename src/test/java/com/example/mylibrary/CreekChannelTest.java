package com.example.mylibrary;

import static org.junit.Assert.assertEquals;

import com.example.proto.Alarm;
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
    private final CreekManager creek = CreekManager.Companion.getSInstance();

    @Test
    public void inquiryReplyIsParsedAndHandedToItsCaller() {
        watch.answer = call -> watch.send(call.method, Alarm.protocol_alarm_inquire_reply.newBuilder()
                .setAlarmSupportMax(5)
                .addAlarmItem(Alarm.protocol_set_alarm_item.newBuilder().setAlarmId(3).setHour(7).build())
                .build().toByteArray());
        Alarm.protocol_alarm_inquire_reply[] got = new Alarm.protocol_alarm_inquire_reply[1];
        creek.getAlarm(reply -> { got[0] = reply; return Unit.INSTANCE; }, (code, message) -> Unit.INSTANCE);
        assertEquals(5, got[0].getAlarmSupportMax());
        assertEquals(7, got[0].getAlarmItemList().get(0).getHour());
    }

    @Test
    public void settingGoesAsProtobufAndFailureCarriesItsCode() throws InvalidProtocolBufferException {
        watch.answer = call -> watch.send("failureArgument",
                "{\"key\":\"" + call.method + "\",\"code\":4,\"message\":\"busy\"}");
        Contactssos.protocol_emergency_contacts_operate model = Contactssos.protocol_emergency_contacts_operate.newBuilder()
                .setOperate(Enums.operate_type.SET)
                .addContactsItem(Contactssos.protocol_emergency_contacts_item.newBuilder()
                        .setContactName(ByteString.copyFromUtf8("Ann")).setPhoneNumber(ByteString.copyFromUtf8("555")).build())
                .build();
        int[] code = new int[1];
        creek.setContactsSOS(model, () -> Unit.INSTANCE, (c, message) -> { code[0] = c; return Unit.INSTANCE; });
        Contactssos.protocol_emergency_contacts_operate sent = Contactssos.protocol_emergency_contacts_operate
                .parseFrom((byte[]) watch.call("setSOSContacts").arguments);
        assertEquals("Ann", sent.getContactsItemList().get(0).getContactName().toStringUtf8());
        assertEquals(4, code[0]);
    }
}
