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

public final class Log {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    public interface protocol_log_tran_operateOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * @return The enum numeric value on the wire for logOperate.
         */
        int getLogOperateValue();
        /**
         * @return The logOperate.
         */
        Enums.log_operate_type getLogOperate();

        @Override
        boolean isInitialized();
    }
    /**
     * <pre>
     *子协议 协议日志传输操作
     * </pre>
     */
    public static final class protocol_log_tran_operate extends
            GeneratedMessageLite<
                    protocol_log_tran_operate, protocol_log_tran_operate.Builder> implements
            protocol_log_tran_operateOrBuilder {
        public static final int LOG_OPERATE_FIELD_NUMBER = 1;
        public int logOperate_;
        /**
         * @return The enum numeric value on the wire for logOperate.
         */
        public int getLogOperateValue() {
            return logOperate_;
        }
        /**
         * @return The logOperate, or UNRECOGNIZED for an unknown number.
         */
        public Enums.log_operate_type getLogOperate() {
            Enums.log_operate_type result = Enums.log_operate_type.forNumber(logOperate_);
            return result == null ? Enums.log_operate_type.UNRECOGNIZED : result;
        }
        /**
         * @param value The enum numeric value on the wire for logOperate to set.
         */
        public void setLogOperateValue(int value) {
            logOperate_ = value;
        }
        /**
         * @param value The logOperate to set.
         */
        public void setLogOperate(Enums.log_operate_type value) {
            logOperate_ = value.getNumber();

        }
        public void clearLogOperate() {
            logOperate_ = 0;
        }


        public static protocol_log_tran_operate parseFrom(
                CodedInputStream data)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static protocol_log_tran_operate parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static protocol_log_tran_operate parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * <pre>
         *子协议 协议日志传输操作
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_log_tran_operate, Builder> implements
                protocol_log_tran_operateOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The enum numeric value on the wire for logOperate.
             */
            public int getLogOperateValue() {
                return instance.getLogOperateValue();
            }
            /**
             * @param value The enum numeric value on the wire for logOperate to set.
             * @return This builder for chaining.
             */
            public Builder setLogOperateValue(int value) {
                copyOnWrite();
                instance.setLogOperateValue(value);
                return this;
            }
            /**
             * @return The logOperate.
             */
            public Enums.log_operate_type getLogOperate() {
                return instance.getLogOperate();
            }
            /**
             * @param value The logOperate to set.
             * @return This builder for chaining.
             */
            public Builder setLogOperate(Enums.log_operate_type value) {
                copyOnWrite();
                instance.setLogOperate(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearLogOperate() {
                copyOnWrite();
                instance.clearLogOperate();
                return this;
            }
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_log_tran_operate();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "logOperate_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001"
                                    + "\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_log_tran_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_log_tran_operate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Log.protocol_log_tran_operate>(  DEFAULT_INSTANCE  );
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

        public static final protocol_log_tran_operate DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new protocol_log_tran_operate();
            GeneratedMessageLite.registerDefaultInstance(protocol_log_tran_operate.class, DEFAULT_INSTANCE);
        }

        public static protocol_log_tran_operate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_log_tran_operate> PARSER;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static protocol_log_tran_operate parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_log_tran_operate parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_log_tran_operate parseFrom(
                CodedInputStream data,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_log_tran_operate parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_log_tran_operate parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static protocol_log_tran_operate parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_log_tran_operate parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final Parser<protocol_log_tran_operate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(protocol_log_tran_operate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static protocol_log_tran_operate parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_log_tran_operate parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }
}
