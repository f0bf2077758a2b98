package com.example.mylibrary;

import static org.junit.Assert.assertEquals;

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
