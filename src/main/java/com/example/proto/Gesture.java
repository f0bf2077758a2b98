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

// 手势
public final class Gesture {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    // 手势操作
    public interface protocol_gesture_operateOrBuilder extends MessageLiteOrBuilder {
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        int getOperateValue();
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        Enums.operate_type getOperate();

        /**
         * <code>bool switch_flag = 2;</code>
         */
        boolean getSwitchFlag();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf type {@code protocol_gesture_operate}
     */
    public  static final class protocol_gesture_operate extends
            GeneratedMessageLite<
                    protocol_gesture_operate, protocol_gesture_operate.Builder> implements
            protocol_gesture_operateOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public int operate_;
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        public int getOperateValue() {
            return operate_;
        }
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        public Enums.operate_type getOperate() {
            Enums.operate_type result = Enums.operate_type.forNumber(operate_);
            return result == null ? Enums.operate_type.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        public void setOperateValue(int value) {
            operate_ = value;
        }
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        public void clearOperate() {
            operate_ = 0;
        }

        public static final int SWITCH_FLAG_FIELD_NUMBER = 2;
        public boolean switchFlag_;
        /**
         * <code>bool switch_flag = 2;</code>
         */
        public boolean getSwitchFlag() {
            return switchFlag_;
        }
        /**
         * <code>bool switch_flag = 2;</code>
         */
        public void setSwitchFlag(boolean value) {

            switchFlag_ = value;
        }
        /**
         * <code>bool switch_flag = 2;</code>
         */
        public void clearSwitchFlag() {

            switchFlag_ = false;
        }

        public static protocol_gesture_operate parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static protocol_gesture_operate parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_gesture_operate parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static protocol_gesture_operate parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_gesture_operate parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static protocol_gesture_operate parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_gesture_operate parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static protocol_gesture_operate parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_gesture_operate parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_gesture_operate parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_gesture_operate parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static protocol_gesture_operate parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(protocol_gesture_operate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code protocol_gesture_operate}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_gesture_operate, Builder> implements
                protocol_gesture_operateOrBuilder {
            // Construct using com.example.proto.Gesture.protocol_gesture_operate.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 操作 Enums.operate_type
             * </pre>
             *
             * <code>Enums.operate_type operate = 1;</code>
             */
            public int getOperateValue() {
                return instance.getOperateValue();
            }
            /**
             * <pre>
             * 操作 Enums.operate_type
             * </pre>
             *
             * <code>Enums.operate_type operate = 1;</code>
             */
            public Builder setOperateValue(int value) {
                copyOnWrite();
                instance.setOperateValue(value);
                return this;
            }
            /**
             * <pre>
             * 操作 Enums.operate_type
             * </pre>
             *
             * <code>Enums.operate_type operate = 1;</code>
             */
            public Enums.operate_type getOperate() {
                return instance.getOperate();
            }
            /**
             * <pre>
             * 操作 Enums.operate_type
             * </pre>
             *
             * <code>Enums.operate_type operate = 1;</code>
             */
            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }
            /**
             * <pre>
             * 操作 Enums.operate_type
             * </pre>
             *
             * <code>Enums.operate_type operate = 1;</code>
             */
            public Builder clearOperate() {
                copyOnWrite();
                instance.clearOperate();
                return this;
            }

            /**
             * <code>bool switch_flag = 2;</code>
             */
            public boolean getSwitchFlag() {
                return instance.getSwitchFlag();
            }
            /**
             * <code>bool switch_flag = 2;</code>
             */
            public Builder setSwitchFlag(boolean value) {
                copyOnWrite();
                instance.setSwitchFlag(value);
                return this;
            }
            /**
             * <code>bool switch_flag = 2;</code>
             */
            public Builder clearSwitchFlag() {
                copyOnWrite();
                instance.clearSwitchFlag();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_gesture_operate();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "switchFlag_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f" +
                                    "\u0002\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_gesture_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_gesture_operate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<
                                                protocol_gesture_operate>(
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


        public static final protocol_gesture_operate DEFAULT_INSTANCE = new protocol_gesture_operate();
        static {
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_gesture_operate.class, DEFAULT_INSTANCE);
        }

        public static protocol_gesture_operate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_gesture_operate> PARSER;

        public static Parser<protocol_gesture_operate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    // 手势查询回复
    public interface protocol_gesture_inquire_replyOrBuilder extends MessageLiteOrBuilder {
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        int getOperateValue();
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        Enums.operate_type getOperate();

        /**
         * <code>bool switch_flag = 2;</code>
         */
        boolean getSwitchFlag();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public  static final class protocol_gesture_inquire_reply extends
            GeneratedMessageLite<
                    protocol_gesture_inquire_reply, protocol_gesture_inquire_reply.Builder> implements
            protocol_gesture_inquire_replyOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public int operate_;
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        public int getOperateValue() {
            return operate_;
        }
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        public Enums.operate_type getOperate() {
            Enums.operate_type result = Enums.operate_type.forNumber(operate_);
            return result == null ? Enums.operate_type.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        public void setOperateValue(int value) {
            operate_ = value;
        }
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }
        /**
         * <pre>
         * 操作 Enums.operate_type
         * </pre>
         *
         * <code>Enums.operate_type operate = 1;</code>
         */
        public void clearOperate() {
            operate_ = 0;
        }

        public static final int SWITCH_FLAG_FIELD_NUMBER = 2;
        public boolean switchFlag_;
        /**
         * <code>bool switch_flag = 2;</code>
         */
        public boolean getSwitchFlag() {
            return switchFlag_;
        }
        /**
         * <code>bool switch_flag = 2;</code>
         */
        public void setSwitchFlag(boolean value) {

            switchFlag_ = value;
        }
        /**
         * <code>bool switch_flag = 2;</code>
         */
        public void clearSwitchFlag() {

            switchFlag_ = false;
        }

        public static protocol_gesture_inquire_reply parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static protocol_gesture_inquire_reply parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_gesture_inquire_reply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static protocol_gesture_inquire_reply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_gesture_inquire_reply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static protocol_gesture_inquire_reply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_gesture_inquire_reply parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static protocol_gesture_inquire_reply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_gesture_inquire_reply parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_gesture_inquire_reply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_gesture_inquire_reply parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static protocol_gesture_inquire_reply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(protocol_gesture_inquire_reply prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code protocol_gesture_inquire_reply}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_gesture_inquire_reply, Builder> implements
                protocol_gesture_inquire_replyOrBuilder {
            // Construct using com.example.proto.Gesture.protocol_gesture_inquire_reply.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 操作 Enums.operate_type
             * </pre>
             *
             * <code>Enums.operate_type operate = 1;</code>
             */
            public int getOperateValue() {
                return instance.getOperateValue();
            }
            /**
             * <pre>
             * 操作 Enums.operate_type
             * </pre>
             *
             * <code>Enums.operate_type operate = 1;</code>
             */
            public Builder setOperateValue(int value) {
                copyOnWrite();
                instance.setOperateValue(value);
                return this;
            }
            /**
             * <pre>
             * 操作 Enums.operate_type
             * </pre>
             *
             * <code>Enums.operate_type operate = 1;</code>
             */
            public Enums.operate_type getOperate() {
                return instance.getOperate();
            }
            /**
             * <pre>
             * 操作 Enums.operate_type
             * </pre>
             *
             * <code>Enums.operate_type operate = 1;</code>
             */
            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }
            /**
             * <pre>
             * 操作 Enums.operate_type
             * </pre>
             *
             * <code>Enums.operate_type operate = 1;</code>
             */
            public Builder clearOperate() {
                copyOnWrite();
                instance.clearOperate();
                return this;
            }

            /**
             * <code>bool switch_flag = 2;</code>
             */
            public boolean getSwitchFlag() {
                return instance.getSwitchFlag();
            }
            /**
             * <code>bool switch_flag = 2;</code>
             */
            public Builder setSwitchFlag(boolean value) {
                copyOnWrite();
                instance.setSwitchFlag(value);
                return this;
            }
            /**
             * <code>bool switch_flag = 2;</code>
             */
            public Builder clearSwitchFlag() {
                copyOnWrite();
                instance.clearSwitchFlag();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_gesture_inquire_reply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "switchFlag_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f" +
                                    "\u0002\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_gesture_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_gesture_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<
                                                protocol_gesture_inquire_reply>(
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


        public static final protocol_gesture_inquire_reply DEFAULT_INSTANCE = new protocol_gesture_inquire_reply();
        static {
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_gesture_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static protocol_gesture_inquire_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_gesture_inquire_reply> PARSER;

        public static Parser<protocol_gesture_inquire_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
