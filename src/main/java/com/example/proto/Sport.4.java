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

public final class Sport {

    public interface protocol_exercise_sporting_param_sort_inquire_replyOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getOperateValue();

        Enums.operate_type getOperate();

        int getSportTypeValue();

        Enums.sport_type getSportType();

        int getItemsLen();

        ByteString getItems();

        @Override
        boolean isInitialized();
    }

    public static final class protocol_exercise_sporting_param_sort_inquire_reply extends
            GeneratedMessageLite<
                    protocol_exercise_sporting_param_sort_inquire_reply, protocol_exercise_sporting_param_sort_inquire_reply.Builder> implements
            protocol_exercise_sporting_param_sort_inquire_replyOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public int operate_;
        public int getOperateValue() {
            return operate_;
        }
        public Enums.operate_type getOperate() {
            Enums.operate_type result = Enums.operate_type.forNumber(operate_);
            return result == null ? Enums.operate_type.UNRECOGNIZED : result;
        }
        public void setOperateValue(int value) {
            operate_ = value;
        }
        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }
        public void clearOperate() {
            operate_ = 0;
        }

        public static final int SPORT_TYPE_FIELD_NUMBER = 2;
        public int sportType_;
        public int getSportTypeValue() {
            return sportType_;
        }
        public Enums.sport_type getSportType() {
            Enums.sport_type result = Enums.sport_type.forNumber(sportType_);
            return result == null ? Enums.sport_type.UNRECOGNIZED : result;
        }
        public void setSportTypeValue(int value) {
            sportType_ = value;
        }
        public void setSportType(Enums.sport_type value) {
            sportType_ = value.getNumber();
        }
        public void clearSportType() {
            sportType_ = 0;
        }

        public static final int ITEMS_LEN_FIELD_NUMBER = 3;
        public int itemsLen_;
        public int getItemsLen() {
            return itemsLen_;
        }
        public void setItemsLen(int value) {

            itemsLen_ = value;
        }
        public void clearItemsLen() {
            itemsLen_ = 0;
        }

        public static final int ITEMS_FIELD_NUMBER = 4;
        public ByteString items_ = ByteString.EMPTY;
        public ByteString getItems() {
            return items_;
        }
        public void setItems(ByteString value) {
            //noinspection ConstantConditions
            value.getClass();

            items_ = value;
        }
        public void clearItems() {
            items_ = getDefaultInstance().getItems();
        }

        public static protocol_exercise_sporting_param_sort_inquire_reply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_exercise_sporting_param_sort_inquire_reply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_sporting_param_sort_inquire_reply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_sporting_param_sort_inquire_reply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_sporting_param_sort_inquire_reply parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sporting_param_sort_inquire_reply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_sporting_param_sort_inquire_reply parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sporting_param_sort_inquire_reply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_sporting_param_sort_inquire_reply parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sporting_param_sort_inquire_reply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_exercise_sporting_param_sort_inquire_reply parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_exercise_sporting_param_sort_inquire_reply parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(protocol_exercise_sporting_param_sort_inquire_reply prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_exercise_sporting_param_sort_inquire_reply, Builder> implements
                protocol_exercise_sporting_param_sort_inquire_replyOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getOperateValue() {
                return instance.getOperateValue();
            }
            public Builder setOperateValue(int value) {
                copyOnWrite();
                instance.setOperateValue(value);
                return this;
            }
            @Override
            public Enums.operate_type getOperate() {
                return instance.getOperate();
            }
            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }
            public Builder clearOperate() {
                copyOnWrite();
                instance.clearOperate();
                return this;
            }

            @Override
            public int getSportTypeValue() {
                return instance.getSportTypeValue();
            }
            public Builder setSportTypeValue(int value) {
                copyOnWrite();
                instance.setSportTypeValue(value);
                return this;
            }
            @Override
            public Enums.sport_type getSportType() {
                return instance.getSportType();
            }
            public Builder setSportType(Enums.sport_type value) {
                copyOnWrite();
                instance.setSportType(value);
                return this;
            }
            public Builder clearSportType() {
                copyOnWrite();
                instance.clearSportType();
                return this;
            }

            @Override
            public int getItemsLen() {
                return instance.getItemsLen();
            }
            public Builder setItemsLen(int value) {
                copyOnWrite();
                instance.setItemsLen(value);
                return this;
            }
            public Builder clearItemsLen() {
                copyOnWrite();
                instance.clearItemsLen();
                return this;
            }

            @Override
            public ByteString getItems() {
                return instance.getItems();
            }
            public Builder setItems(ByteString value) {
                copyOnWrite();
                instance.setItems(value);
                return this;
            }
            public Builder clearItems() {
                copyOnWrite();
                instance.clearItems();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_exercise_sporting_param_sort_inquire_reply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "sportType_",
                            "itemsLen_",
                            "items_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f" +
                                    "\u0003\u000b\u0004\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_exercise_sporting_param_sort_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_exercise_sporting_param_sort_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<protocol_exercise_sporting_param_sort_inquire_reply>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final protocol_exercise_sporting_param_sort_inquire_reply DEFAULT_INSTANCE;
        static {
            protocol_exercise_sporting_param_sort_inquire_reply defaultInstance = new protocol_exercise_sporting_param_sort_inquire_reply();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_exercise_sporting_param_sort_inquire_reply.class, defaultInstance);
        }

        public static protocol_exercise_sporting_param_sort_inquire_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_exercise_sporting_param_sort_inquire_reply> PARSER;

        public static Parser<protocol_exercise_sporting_param_sort_inquire_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface protocol_exercise_sporting_param_sortOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getOperateValue();

        Enums.operate_type getOperate();

        int getSportType();

        int getItemsLen();

        ByteString getItems();

        @Override
        boolean isInitialized();
    }
    public static final class protocol_exercise_sporting_param_sort extends
            GeneratedMessageLite<
                    protocol_exercise_sporting_param_sort, protocol_exercise_sporting_param_sort.Builder> implements
            protocol_exercise_sporting_param_sortOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public int operate_;
        public int getOperateValue() {
            return operate_;
        }
        public Enums.operate_type getOperate() {
            Enums.operate_type result = Enums.operate_type.forNumber(operate_);
            return result == null ? Enums.operate_type.UNRECOGNIZED : result;
        }
        public void setOperateValue(int value) {
            operate_ = value;
        }
        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }
        public void clearOperate() {
            operate_ = 0;
        }

        public static final int SPORT_TYPE_FIELD_NUMBER = 2;
        public int sportType_;
        public int getSportType() {
            return sportType_;
        }
        public void setSportType(int value) {

            sportType_ = value;
        }
        public void clearSportType() {
            sportType_ = 0;
        }

        public static final int ITEMS_LEN_FIELD_NUMBER = 3;
        public int itemsLen_;
        public int getItemsLen() {
            return itemsLen_;
        }
        public void setItemsLen(int value) {

            itemsLen_ = value;
        }
        public void clearItemsLen() {
            itemsLen_ = 0;
        }

        public static final int ITEMS_FIELD_NUMBER = 4;
        public ByteString items_ = ByteString.EMPTY;
        public ByteString getItems() {
            return items_;
        }
        public void setItems(ByteString value) {
            //noinspection ConstantConditions
            value.getClass();

            items_ = value;
        }
        public void clearItems() {
            items_ = getDefaultInstance().getItems();
        }

        public static protocol_exercise_sporting_param_sort parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_exercise_sporting_param_sort parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_sporting_param_sort parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_sporting_param_sort parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_sporting_param_sort parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sporting_param_sort parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_sporting_param_sort parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sporting_param_sort parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_sporting_param_sort parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sporting_param_sort parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_exercise_sporting_param_sort parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_exercise_sporting_param_sort parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(protocol_exercise_sporting_param_sort prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_exercise_sporting_param_sort, Builder> implements
                protocol_exercise_sporting_param_sortOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getOperateValue() {
                return instance.getOperateValue();
            }
            public Builder setOperateValue(int value) {
                copyOnWrite();
                instance.setOperateValue(value);
                return this;
            }
            @Override
            public Enums.operate_type getOperate() {
                return instance.getOperate();
            }
            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }
            public Builder clearOperate() {
                copyOnWrite();
                instance.clearOperate();
                return this;
            }

            @Override
            public int getSportType() {
                return instance.getSportType();
            }
            public Builder setSportType(int value) {
                copyOnWrite();
                instance.setSportType(value);
                return this;
            }
            public Builder clearSportType() {
                copyOnWrite();
                instance.clearSportType();
                return this;
            }

            @Override
            public int getItemsLen() {
                return instance.getItemsLen();
            }
            public Builder setItemsLen(int value) {
                copyOnWrite();
                instance.setItemsLen(value);
                return this;
            }
            public Builder clearItemsLen() {
                copyOnWrite();
                instance.clearItemsLen();
                return this;
            }

            @Override
            public ByteString getItems() {
                return instance.getItems();
            }
            public Builder setItems(ByteString value) {
                copyOnWrite();
                instance.setItems(value);
                return this;
            }
            public Builder clearItems() {
                copyOnWrite();
                instance.clearItems();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_exercise_sporting_param_sort();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "sportType_",
                            "itemsLen_",
                            "items_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u000b" +
                                    "\u0003\u000b\u0004\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_exercise_sporting_param_sort> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_exercise_sporting_param_sort.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<protocol_exercise_sporting_param_sort>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final protocol_exercise_sporting_param_sort DEFAULT_INSTANCE;
        static {
            protocol_exercise_sporting_param_sort defaultInstance = new protocol_exercise_sporting_param_sort();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_exercise_sporting_param_sort.class, defaultInstance);
        }

        public static protocol_exercise_sporting_param_sort getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_exercise_sporting_param_sort> PARSER;

        public static Parser<protocol_exercise_sporting_param_sort> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
