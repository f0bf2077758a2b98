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

public final class Findphone {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class protocol_find_phone_watch_operate extends GeneratedMessageLite<protocol_find_phone_watch_operate, protocol_find_phone_watch_operate.Builder>
            implements protocol_find_phone_watch_operateOrBuilder {
        public static final int FIND_WATCH_FLAG_FIELD_NUMBER = 3;
        public static final int FIND_WATCH_SWITCH_FIELD_NUMBER = 2;
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final protocol_find_phone_watch_operate DEFAULT_INSTANCE = new protocol_find_phone_watch_operate();
        public static volatile Parser<protocol_find_phone_watch_operate> PARSER;
        public boolean findWatchFlag_;
        public boolean findWatchSwitch_;
        public int operate_;

        public static protocol_find_phone_watch_operate parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_find_phone_watch_operate parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_find_phone_watch_operate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static protocol_find_phone_watch_operate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<protocol_find_phone_watch_operate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void clearOperate() {
            this.operate_ = 0;
        }

        public void setOperate(Enums.operate_type value) {
            this.operate_ = value.getNumber();
        }

        public void setOperateValue(int value) {
            this.operate_ = value;
        }

        @Override
        public int getOperateValue() {
            return this.operate_;
        }

        @Override
        public Enums.operate_type getOperate() {
            Enums.operate_type forNumber = Enums.operate_type.forNumber(this.operate_);
            return forNumber == null ? Enums.operate_type.UNRECOGNIZED : forNumber;
        }

        public void clearFindWatchSwitch() {
            this.findWatchSwitch_ = false;
        }

        public void setFindWatchSwitch(boolean value) {
            this.findWatchSwitch_ = value;
        }

        @Override
        public boolean getFindWatchSwitch() {
            return this.findWatchSwitch_;
        }

        public void clearFindWatchFlag() {
            this.findWatchFlag_ = false;
        }

        public void setFindWatchFlag(boolean value) {
            this.findWatchFlag_ = value;
        }

        @Override
        public boolean getFindWatchFlag() {
            return this.findWatchFlag_;
        }

        public static protocol_find_phone_watch_operate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_find_phone_watch_operate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static protocol_find_phone_watch_operate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_find_phone_watch_operate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_find_phone_watch_operate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_find_phone_watch_operate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_find_phone_watch_operate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_find_phone_watch_operate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_find_phone_watch_operate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(protocol_find_phone_watch_operate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_find_phone_watch_operate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0007\u0003\u0007", new Object[]{"operate_", "findWatchSwitch_", "findWatchFlag_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_find_phone_watch_operate> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (protocol_find_phone_watch_operate.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_find_phone_watch_operate.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_find_phone_watch_operate, Builder>
                implements protocol_find_phone_watch_operateOrBuilder {

            public Builder() {
                super(protocol_find_phone_watch_operate.DEFAULT_INSTANCE);
            }

            public Builder clearOperate() {
                copyOnWrite();
                this.instance.clearOperate();
                return this;
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                this.instance.setOperate(value);
                return this;
            }

            public Builder setOperateValue(int value) {
                copyOnWrite();
                this.instance.setOperateValue(value);
                return this;
            }

            @Override
            public int getOperateValue() {
                return this.instance.getOperateValue();
            }

            @Override
            public Enums.operate_type getOperate() {
                return this.instance.getOperate();
            }

            public Builder clearFindWatchSwitch() {
                copyOnWrite();
                this.instance.clearFindWatchSwitch();
                return this;
            }

            public Builder setFindWatchSwitch(boolean value) {
                copyOnWrite();
                this.instance.setFindWatchSwitch(value);
                return this;
            }

            @Override
            public boolean getFindWatchSwitch() {
                return this.instance.getFindWatchSwitch();
            }

            public Builder clearFindWatchFlag() {
                copyOnWrite();
                this.instance.clearFindWatchFlag();
                return this;
            }

            public Builder setFindWatchFlag(boolean value) {
                copyOnWrite();
                this.instance.setFindWatchFlag(value);
                return this;
            }

            @Override
            public boolean getFindWatchFlag() {
                return this.instance.getFindWatchFlag();
            }
        }
    }

    public static final class protocol_find_phone_watch_inquire_reply extends GeneratedMessageLite<protocol_find_phone_watch_inquire_reply, protocol_find_phone_watch_inquire_reply.Builder>
            implements protocol_find_phone_watch_inquire_replyOrBuilder {
        public static final int FIND_WATCH_SUPPORT_FIELD_NUMBER = 4;
        public static final int FIND_WATCH_SWITCH_FIELD_NUMBER = 3;
        public static final int FUNC_TABLE_FIELD_NUMBER = 2;
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final protocol_find_phone_watch_inquire_reply DEFAULT_INSTANCE = new protocol_find_phone_watch_inquire_reply();
        public static volatile Parser<protocol_find_phone_watch_inquire_reply> PARSER;
        public boolean findWatchSupport_;
        public boolean findWatchSwitch_;
        public int funcTable_;
        public int operate_;

        public static protocol_find_phone_watch_inquire_reply parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_find_phone_watch_inquire_reply parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_find_phone_watch_inquire_reply parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static protocol_find_phone_watch_inquire_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<protocol_find_phone_watch_inquire_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void clearOperate() {
            this.operate_ = 0;
        }

        public void setOperate(Enums.operate_type value) {
            this.operate_ = value.getNumber();
        }

        public void setOperateValue(int value) {
            this.operate_ = value;
        }

        @Override
        public int getOperateValue() {
            return this.operate_;
        }

        @Override
        public Enums.operate_type getOperate() {
            Enums.operate_type forNumber = Enums.operate_type.forNumber(this.operate_);
            return forNumber == null ? Enums.operate_type.UNRECOGNIZED : forNumber;
        }

        public void clearFuncTable() {
            this.funcTable_ = 0;
        }

        public void setFuncTable(int value) {
            this.funcTable_ = value;
        }

        @Override
        public int getFuncTable() {
            return this.funcTable_;
        }

        public void clearFindWatchSwitch() {
            this.findWatchSwitch_ = false;
        }

        public void setFindWatchSwitch(boolean value) {
            this.findWatchSwitch_ = value;
        }

        @Override
        public boolean getFindWatchSwitch() {
            return this.findWatchSwitch_;
        }

        public void clearFindWatchSupport() {
            this.findWatchSupport_ = false;
        }

        public void setFindWatchSupport(boolean value) {
            this.findWatchSupport_ = value;
        }

        @Override
        public boolean getFindWatchSupport() {
            return this.findWatchSupport_;
        }

        public static protocol_find_phone_watch_inquire_reply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_find_phone_watch_inquire_reply parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static protocol_find_phone_watch_inquire_reply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_find_phone_watch_inquire_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_find_phone_watch_inquire_reply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_find_phone_watch_inquire_reply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_find_phone_watch_inquire_reply parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_find_phone_watch_inquire_reply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_find_phone_watch_inquire_reply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(protocol_find_phone_watch_inquire_reply prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_find_phone_watch_inquire_reply();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u0007\u0004\u0007", new Object[]{"operate_", "funcTable_", "findWatchSwitch_", "findWatchSupport_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_find_phone_watch_inquire_reply> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (protocol_find_phone_watch_inquire_reply.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_find_phone_watch_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_find_phone_watch_inquire_reply, Builder>
                implements protocol_find_phone_watch_inquire_replyOrBuilder {

            public Builder() {
                super(protocol_find_phone_watch_inquire_reply.DEFAULT_INSTANCE);
            }

            public Builder clearOperate() {
                copyOnWrite();
                this.instance.clearOperate();
                return this;
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                this.instance.setOperate(value);
                return this;
            }

            public Builder setOperateValue(int value) {
                copyOnWrite();
                this.instance.setOperateValue(value);
                return this;
            }

            @Override
            public int getOperateValue() {
                return this.instance.getOperateValue();
            }

            @Override
            public Enums.operate_type getOperate() {
                return this.instance.getOperate();
            }

            public Builder clearFuncTable() {
                copyOnWrite();
                this.instance.clearFuncTable();
                return this;
            }

            public Builder setFuncTable(int value) {
                copyOnWrite();
                this.instance.setFuncTable(value);
                return this;
            }

            @Override
            public int getFuncTable() {
                return this.instance.getFuncTable();
            }

            public Builder clearFindWatchSwitch() {
                copyOnWrite();
                this.instance.clearFindWatchSwitch();
                return this;
            }

            public Builder setFindWatchSwitch(boolean value) {
                copyOnWrite();
                this.instance.setFindWatchSwitch(value);
                return this;
            }

            @Override
            public boolean getFindWatchSwitch() {
                return this.instance.getFindWatchSwitch();
            }

            public Builder clearFindWatchSupport() {
                copyOnWrite();
                this.instance.clearFindWatchSupport();
                return this;
            }

            public Builder setFindWatchSupport(boolean value) {
                copyOnWrite();
                this.instance.setFindWatchSupport(value);
                return this;
            }

            @Override
            public boolean getFindWatchSupport() {
                return this.instance.getFindWatchSupport();
            }
        }
    }

    public interface protocol_find_phone_watch_inquire_replyOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getFindWatchSupport();

        boolean getFindWatchSwitch();

        int getFuncTable();

        Enums.operate_type getOperate();

        int getOperateValue();

        @Override
        boolean isInitialized();
    }

    public interface protocol_find_phone_watch_operateOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getFindWatchFlag();

        boolean getFindWatchSwitch();

        Enums.operate_type getOperate();

        int getOperateValue();

        @Override
        boolean isInitialized();
    }
}
