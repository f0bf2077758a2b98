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

public final class System {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class protocol_system_operate extends GeneratedMessageLite<protocol_system_operate, protocol_system_operate.Builder> implements protocol_system_operateOrBuilder {
        public static final int RESTART_FIELD_NUMBER = 1;
        public boolean restart_;
        public static final int POWER_OFF_FIELD_NUMBER = 2;
        public boolean powerOff_;
        public static final protocol_system_operate DEFAULT_INSTANCE = new protocol_system_operate();
        public static volatile Parser<protocol_system_operate> PARSER;

        public static protocol_system_operate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(protocol_system_operate prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static protocol_system_operate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_system_operate parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static protocol_system_operate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_system_operate parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static protocol_system_operate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_system_operate parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static protocol_system_operate parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_system_operate parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static protocol_system_operate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_system_operate parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static protocol_system_operate parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_system_operate parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static Parser<protocol_system_operate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public boolean getRestart() {
            return this.restart_;
        }

        public void setRestart(boolean value) {
            this.restart_ = value;
        }

        public void clearRestart() {
            this.restart_ = false;
        }

        @Override
        public boolean getPowerOff() {
            return this.powerOff_;
        }

        public void setPowerOff(boolean value) {
            this.powerOff_ = value;
        }

        public void clearPowerOff() {
            this.powerOff_ = false;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_system_operate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field layout descriptor read by the lite runtime
                    Object[] objects = new Object[]{"restart_", "powerOff_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily create the shared parser with double-checked locking
                    Parser<protocol_system_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized(protocol_system_operate.class) {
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
            GeneratedMessageLite.registerDefaultInstance(protocol_system_operate.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_system_operate, Builder> implements protocol_system_operateOrBuilder {
            public Builder() {
                super(protocol_system_operate.DEFAULT_INSTANCE);
            }

            @Override
            public boolean getRestart() {
                return this.instance.getRestart();
            }

            public Builder setRestart(boolean value) {
                this.copyOnWrite();
                this.instance.setRestart(value);
                return this;
            }

            public Builder clearRestart() {
                this.copyOnWrite();
                this.instance.clearRestart();
                return this;
            }

            @Override
            public boolean getPowerOff() {
                return this.instance.getPowerOff();
            }

            public Builder setPowerOff(boolean value) {
                this.copyOnWrite();
                this.instance.setPowerOff(value);
                return this;
            }

            public Builder clearPowerOff() {
                this.copyOnWrite();
                this.instance.clearPowerOff();
                return this;
            }
        }
    }

    public interface protocol_system_operateOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getRestart();

        boolean getPowerOff();

        @Override
        boolean isInitialized();
    }
}
