package com.example.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Update {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class protocol_notice_update_operate extends GeneratedMessageLite<protocol_notice_update_operate, protocol_notice_update_operate.Builder> implements protocol_notice_update_operateOrBuilder {
        public static final int EVENT_ID_FIELD_NUMBER = 1;
        public int eventId_;
        public static final int EVENT_KEY_FIELD_NUMBER = 2;
        public int eventKey_;
        public static final int EVENT_VALUE_FIELD_NUMBER = 3;
        public int eventValue_;
        public static final protocol_notice_update_operate DEFAULT_INSTANCE = new protocol_notice_update_operate();
        public static volatile Parser<protocol_notice_update_operate> PARSER;

        public static protocol_notice_update_operate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(protocol_notice_update_operate prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static protocol_notice_update_operate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_notice_update_operate parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static protocol_notice_update_operate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_notice_update_operate parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static protocol_notice_update_operate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_notice_update_operate parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static protocol_notice_update_operate parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_notice_update_operate parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static protocol_notice_update_operate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_notice_update_operate parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static protocol_notice_update_operate parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_notice_update_operate parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static Parser<protocol_notice_update_operate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getEventIdValue() {
            return this.eventId_;
        }

        @Override
        public Enums.event_id getEventId() {
            Enums.event_id result = Enums.event_id.forNumber(this.eventId_);
            return result == null ? Enums.event_id.UNRECOGNIZED : result;
        }

        public void setEventIdValue(int value) {
            this.eventId_ = value;
        }

        public void setEventId(Enums.event_id value) {
            this.eventId_ = value.getNumber();
        }

        public void clearEventId() {
            this.eventId_ = 0;
        }

        @Override
        public int getEventKey() {
            return this.eventKey_;
        }

        public void setEventKey(int value) {
            this.eventKey_ = value;
        }

        public void clearEventKey() {
            this.eventKey_ = 0;
        }

        @Override
        public int getEventValue() {
            return this.eventValue_;
        }

        public void setEventValue(int value) {
            this.eventValue_ = value;
        }

        public void clearEventValue() {
            this.eventValue_ = 0;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_notice_update_operate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field layout descriptor read by the lite runtime
                    Object[] objects = new Object[]{"eventId_", "eventKey_", "eventValue_"};
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily create the shared parser with double-checked locking
                    Parser<protocol_notice_update_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized(protocol_notice_update_operate.class) {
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
            GeneratedMessageLite.registerDefaultInstance(protocol_notice_update_operate.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_notice_update_operate, Builder> implements protocol_notice_update_operateOrBuilder {
            public Builder() {
                super(protocol_notice_update_operate.DEFAULT_INSTANCE);
            }

            @Override
            public int getEventIdValue() {
                return this.instance.getEventIdValue();
            }

            public Builder setEventIdValue(int value) {
                this.copyOnWrite();
                this.instance.setEventIdValue(value);
                return this;
            }

            @Override
            public Enums.event_id getEventId() {
                return this.instance.getEventId();
            }

            public Builder setEventId(Enums.event_id value) {
                this.copyOnWrite();
                this.instance.setEventId(value);
                return this;
            }

            public Builder clearEventId() {
                this.copyOnWrite();
                this.instance.clearEventId();
                return this;
            }

            @Override
            public int getEventKey() {
                return this.instance.getEventKey();
            }

            public Builder setEventKey(int value) {
                this.copyOnWrite();
                this.instance.setEventKey(value);
                return this;
            }

            public Builder clearEventKey() {
                this.copyOnWrite();
                this.instance.clearEventKey();
                return this;
            }

            @Override
            public int getEventValue() {
                return this.instance.getEventValue();
            }

            public Builder setEventValue(int value) {
                this.copyOnWrite();
                this.instance.setEventValue(value);
                return this;
            }

            public Builder clearEventValue() {
                this.copyOnWrite();
                this.instance.clearEventValue();
                return this;
            }
        }
    }

    public interface protocol_notice_update_operateOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getEventIdValue();

        Enums.event_id getEventId();

        int getEventKey();

        int getEventValue();

        @Override
        boolean isInitialized();
    }
}
