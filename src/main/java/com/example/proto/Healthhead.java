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

public final class Healthhead {

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class protocol_health_sync_head extends GeneratedMessageLite<protocol_health_sync_head, protocol_health_sync_head.Builder> implements protocol_health_sync_headOrBuilder {
        public static final int DATA_OFFSET_FIELD_NUMBER = 3;
        public static final protocol_health_sync_head DEFAULT_INSTANCE = new protocol_health_sync_head();
        public static volatile Parser<protocol_health_sync_head> PARSER = null;
        public static final int SYNC_OPERATE_FIELD_NUMBER = 1;
        public static final int SYNC_TYPE_FIELD_NUMBER = 2;
        public int dataOffset_;
        public int syncOperate_;
        public int syncType_;

        @Override
        public int getSyncTypeValue() {
            return this.syncType_;
        }

        public void setSyncTypeValue(int value) {
            this.syncType_ = value;
        }

        @Override
        public Enums.sync_type getSyncType() {
            Enums.sync_type result = Enums.sync_type.forNumber(this.syncType_);
            return result == null ? Enums.sync_type.UNRECOGNIZED : result;
        }

        public void setSyncType(Enums.sync_type value) {
            this.syncType_ = value.getNumber();
        }

        public void clearSyncType() {
            this.syncType_ = 0;
        }

        @Override
        public int getSyncOperateValue() {
            return this.syncOperate_;
        }

        public void setSyncOperateValue(int value) {
            this.syncOperate_ = value;
        }

        @Override
        public Enums.sync_operate getSyncOperate() {
            Enums.sync_operate result = Enums.sync_operate.forNumber(this.syncOperate_);
            return result == null ? Enums.sync_operate.UNRECOGNIZED : result;
        }

        public void setSyncOperate(Enums.sync_operate value) {
            this.syncOperate_ = value.getNumber();
        }

        public void clearSyncOperate() {
            this.syncOperate_ = 0;
        }

        @Override
        public int getDataOffset() {
            return this.dataOffset_;
        }

        public void setDataOffset(int value) {
            this.dataOffset_ = value;
        }

        public void clearDataOffset() {
            this.dataOffset_ = 0;
        }

        public static protocol_health_sync_head parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_health_sync_head parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_health_sync_head parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_health_sync_head parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_health_sync_head parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_health_sync_head parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_health_sync_head parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_health_sync_head parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_health_sync_head parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_health_sync_head parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_health_sync_head parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_health_sync_head parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(protocol_health_sync_head prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_health_sync_head, Builder> implements protocol_health_sync_headOrBuilder {

            public Builder() {
                super(protocol_health_sync_head.DEFAULT_INSTANCE);
            }

            @Override
            public int getSyncTypeValue() {
                return this.instance.getSyncTypeValue();
            }

            public Builder setSyncTypeValue(int value) {
                copyOnWrite();
                this.instance.setSyncTypeValue(value);
                return this;
            }

            @Override
            public Enums.sync_type getSyncType() {
                return this.instance.getSyncType();
            }

            public Builder setSyncType(Enums.sync_type value) {
                copyOnWrite();
                this.instance.setSyncType(value);
                return this;
            }

            public Builder clearSyncType() {
                copyOnWrite();
                this.instance.clearSyncType();
                return this;
            }

            @Override
            public int getSyncOperateValue() {
                return this.instance.getSyncOperateValue();
            }

            public Builder setSyncOperateValue(int value) {
                copyOnWrite();
                this.instance.setSyncOperateValue(value);
                return this;
            }

            @Override
            public Enums.sync_operate getSyncOperate() {
                return this.instance.getSyncOperate();
            }

            public Builder setSyncOperate(Enums.sync_operate value) {
                copyOnWrite();
                this.instance.setSyncOperate(value);
                return this;
            }

            public Builder clearSyncOperate() {
                copyOnWrite();
                this.instance.clearSyncOperate();
                return this;
            }

            @Override
            public int getDataOffset() {
                return this.instance.getDataOffset();
            }

            public Builder setDataOffset(int value) {
                copyOnWrite();
                this.instance.setDataOffset(value);
                return this;
            }

            public Builder clearDataOffset() {
                copyOnWrite();
                this.instance.clearDataOffset();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_health_sync_head();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"syncOperate_", "syncType_", "dataOffset_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_health_sync_head> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_health_sync_head.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            GeneratedMessageLite.registerDefaultInstance(protocol_health_sync_head.class, DEFAULT_INSTANCE);
        }

        public static protocol_health_sync_head getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<protocol_health_sync_head> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface protocol_health_sync_headOrBuilder extends MessageLiteOrBuilder {
        int getDataOffset();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        Enums.sync_operate getSyncOperate();

        int getSyncOperateValue();

        Enums.sync_type getSyncType();

        int getSyncTypeValue();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class protocol_health_sync_head_reply extends GeneratedMessageLite<protocol_health_sync_head_reply, protocol_health_sync_head_reply.Builder> implements protocol_health_sync_head_replyOrBuilder {
        public static final int DATA_OFFSETR_FIELD_NUMBER = 3;
        public static final int DATA_SIZE_FIELD_NUMBER = 4;
        public static final protocol_health_sync_head_reply DEFAULT_INSTANCE = new protocol_health_sync_head_reply();
        public static final int HAVE_NEXT_DATA_FIELD_NUMBER = 5;
        public static volatile Parser<protocol_health_sync_head_reply> PARSER = null;
        public static final int SYNC_OPERATE_FIELD_NUMBER = 1;
        public static final int SYNC_TYPE_FIELD_NUMBER = 2;
        public int dataOffsetr_;
        public int dataSize_;
        public boolean haveNextData_;
        public int syncOperate_;
        public int syncType_;

        @Override
        public int getSyncTypeValue() {
            return this.syncType_;
        }

        public void setSyncTypeValue(int value) {
            this.syncType_ = value;
        }

        @Override
        public Enums.sync_type getSyncType() {
            Enums.sync_type result = Enums.sync_type.forNumber(this.syncType_);
            return result == null ? Enums.sync_type.UNRECOGNIZED : result;
        }

        public void setSyncType(Enums.sync_type value) {
            this.syncType_ = value.getNumber();
        }

        public void clearSyncType() {
            this.syncType_ = 0;
        }

        @Override
        public int getSyncOperateValue() {
            return this.syncOperate_;
        }

        public void setSyncOperateValue(int value) {
            this.syncOperate_ = value;
        }

        @Override
        public Enums.sync_operate getSyncOperate() {
            Enums.sync_operate result = Enums.sync_operate.forNumber(this.syncOperate_);
            return result == null ? Enums.sync_operate.UNRECOGNIZED : result;
        }

        public void setSyncOperate(Enums.sync_operate value) {
            this.syncOperate_ = value.getNumber();
        }

        public void clearSyncOperate() {
            this.syncOperate_ = 0;
        }

        @Override
        public int getDataOffsetr() {
            return this.dataOffsetr_;
        }

        public void setDataOffsetr(int value) {
            this.dataOffsetr_ = value;
        }

        public void clearDataOffsetr() {
            this.dataOffsetr_ = 0;
        }

        @Override
        public int getDataSize() {
            return this.dataSize_;
        }

        public void setDataSize(int value) {
            this.dataSize_ = value;
        }

        public void clearDataSize() {
            this.dataSize_ = 0;
        }

        @Override
        public boolean getHaveNextData() {
            return this.haveNextData_;
        }

        public void setHaveNextData(boolean value) {
            this.haveNextData_ = value;
        }

        public void clearHaveNextData() {
            this.haveNextData_ = false;
        }

        public static protocol_health_sync_head_reply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_health_sync_head_reply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_health_sync_head_reply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_health_sync_head_reply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_health_sync_head_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_health_sync_head_reply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_health_sync_head_reply parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_health_sync_head_reply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_health_sync_head_reply parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_health_sync_head_reply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_health_sync_head_reply parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_health_sync_head_reply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(protocol_health_sync_head_reply prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_health_sync_head_reply, Builder> implements protocol_health_sync_head_replyOrBuilder {

            public Builder() {
                super(protocol_health_sync_head_reply.DEFAULT_INSTANCE);
            }

            @Override
            public int getSyncTypeValue() {
                return this.instance.getSyncTypeValue();
            }

            public Builder setSyncTypeValue(int value) {
                copyOnWrite();
                this.instance.setSyncTypeValue(value);
                return this;
            }

            @Override
            public Enums.sync_type getSyncType() {
                return this.instance.getSyncType();
            }

            public Builder setSyncType(Enums.sync_type value) {
                copyOnWrite();
                this.instance.setSyncType(value);
                return this;
            }

            public Builder clearSyncType() {
                copyOnWrite();
                this.instance.clearSyncType();
                return this;
            }

            @Override
            public int getSyncOperateValue() {
                return this.instance.getSyncOperateValue();
            }

            public Builder setSyncOperateValue(int value) {
                copyOnWrite();
                this.instance.setSyncOperateValue(value);
                return this;
            }

            @Override
            public Enums.sync_operate getSyncOperate() {
                return this.instance.getSyncOperate();
            }

            public Builder setSyncOperate(Enums.sync_operate value) {
                copyOnWrite();
                this.instance.setSyncOperate(value);
                return this;
            }

            public Builder clearSyncOperate() {
                copyOnWrite();
                this.instance.clearSyncOperate();
                return this;
            }

            @Override
            public int getDataOffsetr() {
                return this.instance.getDataOffsetr();
            }

            public Builder setDataOffsetr(int value) {
                copyOnWrite();
                this.instance.setDataOffsetr(value);
                return this;
            }

            public Builder clearDataOffsetr() {
                copyOnWrite();
                this.instance.clearDataOffsetr();
                return this;
            }

            @Override
            public int getDataSize() {
                return this.instance.getDataSize();
            }

            public Builder setDataSize(int value) {
                copyOnWrite();
                this.instance.setDataSize(value);
                return this;
            }

            public Builder clearDataSize() {
                copyOnWrite();
                this.instance.clearDataSize();
                return this;
            }

            @Override
            public boolean getHaveNextData() {
                return this.instance.getHaveNextData();
            }

            public Builder setHaveNextData(boolean value) {
                copyOnWrite();
                this.instance.setHaveNextData(value);
                return this;
            }

            public Builder clearHaveNextData() {
                copyOnWrite();
                this.instance.clearHaveNextData();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_health_sync_head_reply();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"syncOperate_", "syncType_", "dataOffsetr_", "dataSize_", "haveNextData_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u000b\u0004\u000b\u0005\u0007", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_health_sync_head_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_health_sync_head_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            GeneratedMessageLite.registerDefaultInstance(protocol_health_sync_head_reply.class, DEFAULT_INSTANCE);
        }

        public static protocol_health_sync_head_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<protocol_health_sync_head_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface protocol_health_sync_head_replyOrBuilder extends MessageLiteOrBuilder {
        int getDataOffsetr();

        int getDataSize();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        boolean getHaveNextData();

        Enums.sync_operate getSyncOperate();

        int getSyncOperateValue();

        Enums.sync_type getSyncType();

        int getSyncTypeValue();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
