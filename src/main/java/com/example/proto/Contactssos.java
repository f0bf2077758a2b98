package com.example.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Emergency (SOS) contacts of the Creek watch protocol. javalite messages; the field numbers are this
 * app's own, laid out like the frequent contacts of Contacts.
 */
public final class Contactssos {

    public static final class protocol_emergency_contacts_item extends GeneratedMessageLite<protocol_emergency_contacts_item, protocol_emergency_contacts_item.Builder> implements MessageLiteOrBuilder {
        public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
        public static final int CONTACT_NAME_FIELD_NUMBER = 2;
        public static final protocol_emergency_contacts_item DEFAULT_INSTANCE = new protocol_emergency_contacts_item();
        public static volatile Parser<protocol_emergency_contacts_item> PARSER;
        public ByteString phoneNumber_ = ByteString.EMPTY;
        public ByteString contactName_ = ByteString.EMPTY;

        public ByteString getPhoneNumber() {
            return phoneNumber_;
        }

        public void setPhoneNumber(ByteString value) {
            value.getClass();
            phoneNumber_ = value;
        }

        public ByteString getContactName() {
            return contactName_;
        }

        public void setContactName(ByteString value) {
            value.getClass();
            contactName_ = value;
        }

        public static protocol_emergency_contacts_item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_emergency_contacts_item();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n", new Object[]{"phoneNumber_", "contactName_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_emergency_contacts_item> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_emergency_contacts_item.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_emergency_contacts_item.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_emergency_contacts_item, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPhoneNumber(ByteString value) {
                copyOnWrite();
                instance.setPhoneNumber(value);
                return this;
            }

            public Builder setContactName(ByteString value) {
                copyOnWrite();
                instance.setContactName(value);
                return this;
            }
        }
    }

    public static final class protocol_emergency_contacts_operate extends GeneratedMessageLite<protocol_emergency_contacts_operate, protocol_emergency_contacts_operate.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int CONTACTS_ITEM_FIELD_NUMBER = 2;
        public static final protocol_emergency_contacts_operate DEFAULT_INSTANCE = new protocol_emergency_contacts_operate();
        public static volatile Parser<protocol_emergency_contacts_operate> PARSER;
        public int operate_ = 0;
        public Internal.ProtobufList<protocol_emergency_contacts_item> contactsItem_ = emptyProtobufList();

        public int getOperateValue() {
            return operate_;
        }

        public Enums.operate_type getOperate() {
            Enums.operate_type value = Enums.operate_type.forNumber(operate_);
            return value == null ? Enums.operate_type.UNRECOGNIZED : value;
        }

        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }

        public java.util.List<protocol_emergency_contacts_item> getContactsItemList() {
            return contactsItem_;
        }

        public int getContactsItemCount() {
            return contactsItem_.size();
        }

        public void addContactsItem(protocol_emergency_contacts_item value) {
            value.getClass();
            if (!contactsItem_.isModifiable()) {
                contactsItem_ = GeneratedMessageLite.mutableCopy(contactsItem_);
            }
            contactsItem_.add(value);
        }

        public static protocol_emergency_contacts_operate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_emergency_contacts_operate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b", new Object[]{"operate_", "contactsItem_", protocol_emergency_contacts_item.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_emergency_contacts_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_emergency_contacts_operate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_emergency_contacts_operate.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_emergency_contacts_operate, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder addContactsItem(protocol_emergency_contacts_item value) {
                copyOnWrite();
                instance.addContactsItem(value);
                return this;
            }
        }
    }

    public static final class protocol_emergency_contacts_inquire_reply extends GeneratedMessageLite<protocol_emergency_contacts_inquire_reply, protocol_emergency_contacts_inquire_reply.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int EMERGENCY_CONTACTS_SUPPORT_MAX_FIELD_NUMBER = 2;
        public static final int CONTACTS_ITEM_FIELD_NUMBER = 3;
        public static final protocol_emergency_contacts_inquire_reply DEFAULT_INSTANCE = new protocol_emergency_contacts_inquire_reply();
        public static volatile Parser<protocol_emergency_contacts_inquire_reply> PARSER;
        public int operate_ = 0;
        public int emergencyContactsSupportMax_ = 0;
        public Internal.ProtobufList<protocol_emergency_contacts_item> contactsItem_ = emptyProtobufList();

        public int getOperateValue() {
            return operate_;
        }

        public Enums.operate_type getOperate() {
            Enums.operate_type value = Enums.operate_type.forNumber(operate_);
            return value == null ? Enums.operate_type.UNRECOGNIZED : value;
        }

        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }

        public int getEmergencyContactsSupportMax() {
            return emergencyContactsSupportMax_;
        }

        public void setEmergencyContactsSupportMax(int value) {
            emergencyContactsSupportMax_ = value;
        }

        public java.util.List<protocol_emergency_contacts_item> getContactsItemList() {
            return contactsItem_;
        }

        public int getContactsItemCount() {
            return contactsItem_.size();
        }

        public void addContactsItem(protocol_emergency_contacts_item value) {
            value.getClass();
            if (!contactsItem_.isModifiable()) {
                contactsItem_ = GeneratedMessageLite.mutableCopy(contactsItem_);
            }
            contactsItem_.add(value);
        }

        public static protocol_emergency_contacts_inquire_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_emergency_contacts_inquire_reply();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u000b\u0003\u001b", new Object[]{"operate_", "emergencyContactsSupportMax_", "contactsItem_", protocol_emergency_contacts_item.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_emergency_contacts_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_emergency_contacts_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_emergency_contacts_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_emergency_contacts_inquire_reply, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder setEmergencyContactsSupportMax(int value) {
                copyOnWrite();
                instance.setEmergencyContactsSupportMax(value);
                return this;
            }

            public Builder addContactsItem(protocol_emergency_contacts_item value) {
                copyOnWrite();
                instance.addContactsItem(value);
                return this;
            }
        }
    }
}
