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

/**
 * Connection status and MTU protocol messages, as nested static classes.
 */
public final class Mtu {

    public interface protocol_connect_status_operateOrBuilder extends
            // @@protoc_insertion_point(interface_extends:protocol_connect_status_operate)
            MessageLiteOrBuilder {

        /**
         * <code>.operate_type operate = 1;</code>
         * @return The operate.
         */
        Enums.operate_type getOperate();
        /**
         * <code>.operate_type operate = 1;</code>
         * @return The enum numeric value on the wire for operate.
         */
        int getOperateValue();

        /**
         * <code>bool reconnect_operate = 2;</code>
         * @return The reconnectOperate.
         */
        boolean getReconnectOperate();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code protocol_connect_status_operate}
     */
    public static final class protocol_connect_status_operate extends
            GeneratedMessageLite<
                    protocol_connect_status_operate,
                    protocol_connect_status_operate.Builder> implements
            // @@protoc_insertion_point(message_implements:protocol_connect_status_operate)
            protocol_connect_status_operateOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public int operate_;
        /**
         * <code>.operate_type operate = 1;</code>
         * @return The operate.
         */
        @Override
        public Enums.operate_type getOperate() {
            Enums.operate_type result = Enums.operate_type.forNumber(operate_);
            return result == null ? Enums.operate_type.UNRECOGNIZED : result;
        }
        /**
         * <code>.operate_type operate = 1;</code>
         * @return The enum numeric value on the wire for operate.
         */
        @Override
        public int getOperateValue() {
            return operate_;
        }
        /**
         * <code>.operate_type operate = 1;</code>
         * @param value The enum numeric value on the wire for operate to set.
         */
        public void setOperateValue(int value) {
            operate_ = value;
        }
        /**
         * <code>.operate_type operate = 1;</code>
         * @param value The operate to set.
         */
        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();;
        }
        /**
         * <code>.operate_type operate = 1;</code>
         */
        public void clearOperate() {
            operate_ = 0;
        }

        public static final int RECONNECT_OPERATE_FIELD_NUMBER = 2;
        public boolean reconnectOperate_;
        /**
         * <code>bool reconnect_operate = 2;</code>
         * @return The reconnectOperate.
         */
        @Override
        public boolean getReconnectOperate() {
            return reconnectOperate_;
        }
        /**
         * <code>bool reconnect_operate = 2;</code>
         * @param value The reconnectOperate to set.
         */
        public void setReconnectOperate(boolean value) {

            reconnectOperate_ = value;
        }
        /**
         * <code>bool reconnect_operate = 2;</code>
         */
        public void clearReconnectOperate() {

            reconnectOperate_ = false;
        }

        public static protocol_connect_status_operate parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_connect_status_operate parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_connect_status_operate parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_connect_status_operate parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_connect_status_operate parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_connect_status_operate parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_connect_status_operate parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_connect_status_operate parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_connect_status_operate parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_connect_status_operate parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_connect_status_operate parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_connect_status_operate parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_connect_status_operate();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "reconnectOperate_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_connect_status_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_connect_status_operate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<protocol_connect_status_operate>(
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


        // @@protoc_insertion_point(class_scope:protocol_connect_status_operate)
        public static final protocol_connect_status_operate DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new protocol_connect_status_operate();
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_connect_status_operate.class, DEFAULT_INSTANCE);
        }

        public static protocol_connect_status_operate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_connect_status_operate> PARSER;

        public static Parser<protocol_connect_status_operate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(protocol_connect_status_operate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_connect_status_operate, Builder> implements
                // @@protoc_insertion_point(builder_implements:protocol_connect_status_operate)
                protocol_connect_status_operateOrBuilder {
            // Construct using protocol_connect_status_operate.newBuilder()
            public Builder() {
                super(protocol_connect_status_operate.DEFAULT_INSTANCE);
            }

            /**
             * <code>.operate_type operate = 1;</code>
             * @return The operate.
             */
            @Override
            public Enums.operate_type getOperate() {
                return instance.getOperate();
            }
            /**
             * <code>.operate_type operate = 1;</code>
             * @return The enum numeric value on the wire for operate.
             */
            @Override
            public int getOperateValue() {
                return instance.getOperateValue();
            }
            /**
             * <code>.operate_type operate = 1;</code>
             * @param value The enum numeric value on the wire for operate to set.
             * @return This builder for chaining.
             */
            public Builder setOperateValue(int value) {
                copyOnWrite();
                instance.setOperateValue(value);
                return this;
            }
            /**
             * <code>.operate_type operate = 1;</code>
             * @param value The operate to set.
             * @return This builder for chaining.
             */
            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }
            /**
             * <code>.operate_type operate = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearOperate() {
                copyOnWrite();
                instance.clearOperate();
                return this;
            }

            /**
             * <code>bool reconnect_operate = 2;</code>
             * @return The reconnectOperate.
             */
            @Override
            public boolean getReconnectOperate() {
                return instance.getReconnectOperate();
            }
            /**
             * <code>bool reconnect_operate = 2;</code>
             * @param value The reconnectOperate to set.
             * @return This builder for chaining.
             */
            public Builder setReconnectOperate(boolean value) {
                copyOnWrite();
                instance.setReconnectOperate(value);
                return this;
            }
            /**
             * <code>bool reconnect_operate = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearReconnectOperate() {
                copyOnWrite();
                instance.clearReconnectOperate();
                return this;
            }
            // @@protoc_insertion_point(builder_scope:protocol_connect_status_operate)
        }

    }
    public interface protocol_connect_status_inquire_replyOrBuilder extends
            // @@protoc_insertion_point(interface_extends:protocol_connect_status_inquire_reply)
            MessageLiteOrBuilder {

        /**
         * <code>.operate_type operate = 1;</code>
         * @return The operate.
         */
        Enums.operate_type getOperate();
        /**
         * <code>.operate_type operate = 1;</code>
         * @return The enum numeric value on the wire for operate.
         */
        int getOperateValue();

        /**
         * <code>int32 get_tran_mtu_size = 2;</code>
         * @return The getTranMtuSize.
         */
        int getGetTranMtuSize();

        /**
         * <code>bool ble_pairing_status = 3;</code>
         * @return The blePairingStatus.
         */
        boolean getBlePairingStatus();

        /**
         * <code>bool bt_pairing_status = 4;</code>
         * @return The btPairingStatus.
         */
        boolean getBtPairingStatus();

        /**
         * <code>bool bt_connect_status = 5;</code>
         * @return The btConnectStatus.
         */
        boolean getBtConnectStatus();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code protocol_connect_status_inquire_reply}
     */
    public static final class protocol_connect_status_inquire_reply extends
            GeneratedMessageLite<
                    protocol_connect_status_inquire_reply,
                    protocol_connect_status_inquire_reply.Builder> implements
            // @@protoc_insertion_point(message_implements:protocol_connect_status_inquire_reply)
            protocol_connect_status_inquire_replyOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public int operate_;
        /**
         * <code>.operate_type operate = 1;</code>
         * @return The operate.
         */
        @Override
        public Enums.operate_type getOperate() {
            Enums.operate_type result = Enums.operate_type.forNumber(operate_);
            return result == null ? Enums.operate_type.UNRECOGNIZED : result;
        }
        /**
         * <code>.operate_type operate = 1;</code>
         * @return The enum numeric value on the wire for operate.
         */
        @Override
        public int getOperateValue() {
            return operate_;
        }
        /**
         * <code>.operate_type operate = 1;</code>
         * @param value The enum numeric value on the wire for operate to set.
         */
        public void setOperateValue(int value) {
            operate_ = value;
        }
        /**
         * <code>.operate_type operate = 1;</code>
         * @param value The operate to set.
         */
        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();;
        }
        /**
         * <code>.operate_type operate = 1;</code>
         */
        public void clearOperate() {
            operate_ = 0;
        }

        public static final int GET_TRAN_MTU_SIZE_FIELD_NUMBER = 2;
        public int getTranMtuSize_;
        /**
         * <code>int32 get_tran_mtu_size = 2;</code>
         * @return The getTranMtuSize.
         */
        @Override
        public int getGetTranMtuSize() {
            return getTranMtuSize_;
        }
        /**
         * <code>int32 get_tran_mtu_size = 2;</code>
         * @param value The getTranMtuSize to set.
         */
        public void setGetTranMtuSize(int value) {

            getTranMtuSize_ = value;
        }
        /**
         * <code>int32 get_tran_mtu_size = 2;</code>
         */
        public void clearGetTranMtuSize() {

            getTranMtuSize_ = 0;
        }

        public static final int BLE_PAIRING_STATUS_FIELD_NUMBER = 3;
        public boolean blePairingStatus_;
        /**
         * <code>bool ble_pairing_status = 3;</code>
         * @return The blePairingStatus.
         */
        @Override
        public boolean getBlePairingStatus() {
            return blePairingStatus_;
        }
        /**
         * <code>bool ble_pairing_status = 3;</code>
         * @param value The blePairingStatus to set.
         */
        public void setBlePairingStatus(boolean value) {

            blePairingStatus_ = value;
        }
        /**
         * <code>bool ble_pairing_status = 3;</code>
         */
        public void clearBlePairingStatus() {

            blePairingStatus_ = false;
        }

        public static final int BT_PAIRING_STATUS_FIELD_NUMBER = 4;
        public boolean btPairingStatus_;
        /**
         * <code>bool bt_pairing_status = 4;</code>
         * @return The btPairingStatus.
         */
        @Override
        public boolean getBtPairingStatus() {
            return btPairingStatus_;
        }
        /**
         * <code>bool bt_pairing_status = 4;</code>
         * @param value The btPairingStatus to set.
         */
        public void setBtPairingStatus(boolean value) {

            btPairingStatus_ = value;
        }
        /**
         * <code>bool bt_pairing_status = 4;</code>
         */
        public void clearBtPairingStatus() {

            btPairingStatus_ = false;
        }

        public static final int BT_CONNECT_STATUS_FIELD_NUMBER = 5;
        public boolean btConnectStatus_;
        /**
         * <code>bool bt_connect_status = 5;</code>
         * @return The btConnectStatus.
         */
        @Override
        public boolean getBtConnectStatus() {
            return btConnectStatus_;
        }
        /**
         * <code>bool bt_connect_status = 5;</code>
         * @param value The btConnectStatus to set.
         */
        public void setBtConnectStatus(boolean value) {

            btConnectStatus_ = value;
        }
        /**
         * <code>bool bt_connect_status = 5;</code>
         */
        public void clearBtConnectStatus() {

            btConnectStatus_ = false;
        }

        public static protocol_connect_status_inquire_reply parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_connect_status_inquire_reply parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_connect_status_inquire_reply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_connect_status_inquire_reply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_connect_status_inquire_reply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_connect_status_inquire_reply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_connect_status_inquire_reply parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_connect_status_inquire_reply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_connect_status_inquire_reply parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_connect_status_inquire_reply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_connect_status_inquire_reply parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_connect_status_inquire_reply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_connect_status_inquire_reply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "getTranMtuSize_",
                            "blePairingStatus_",
                            "btPairingStatus_",
                            "btConnectStatus_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000" +
                                    "\u0001\f\u0002\u000b\u0003\u0007\u0004\u0007\u0005\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_connect_status_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_connect_status_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<protocol_connect_status_inquire_reply>(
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


        // @@protoc_insertion_point(class_scope:protocol_connect_status_inquire_reply)
        public static final protocol_connect_status_inquire_reply DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new protocol_connect_status_inquire_reply();
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_connect_status_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static protocol_connect_status_inquire_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_connect_status_inquire_reply> PARSER;

        public static Parser<protocol_connect_status_inquire_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(protocol_connect_status_inquire_reply prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_connect_status_inquire_reply, Builder> implements
                // @@protoc_insertion_point(builder_implements:protocol_connect_status_inquire_reply)
                protocol_connect_status_inquire_replyOrBuilder {
            // Construct using protocol_connect_status_inquire_reply.newBuilder()
            public Builder() {
                super(protocol_connect_status_inquire_reply.DEFAULT_INSTANCE);
            }

            /**
             * <code>.operate_type operate = 1;</code>
             * @return The operate.
             */
            @Override
            public Enums.operate_type getOperate() {
                return instance.getOperate();
            }
            /**
             * <code>.operate_type operate = 1;</code>
             * @return The enum numeric value on the wire for operate.
             */
            @Override
            public int getOperateValue() {
                return instance.getOperateValue();
            }
            /**
             * <code>.operate_type operate = 1;</code>
             * @param value The enum numeric value on the wire for operate to set.
             * @return This builder for chaining.
             */
            public Builder setOperateValue(int value) {
                copyOnWrite();
                instance.setOperateValue(value);
                return this;
            }
            /**
             * <code>.operate_type operate = 1;</code>
             * @param value The operate to set.
             * @return This builder for chaining.
             */
            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }
            /**
             * <code>.operate_type operate = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearOperate() {
                copyOnWrite();
                instance.clearOperate();
                return this;
            }

            /**
             * <code>int32 get_tran_mtu_size = 2;</code>
             * @return The getTranMtuSize.
             */
            @Override
            public int getGetTranMtuSize() {
                return instance.getGetTranMtuSize();
            }
            /**
             * <code>int32 get_tran_mtu_size = 2;</code>
             * @param value The getTranMtuSize to set.
             * @return This builder for chaining.
             */
            public Builder setGetTranMtuSize(int value) {
                copyOnWrite();
                instance.setGetTranMtuSize(value);
                return this;
            }
            /**
             * <code>int32 get_tran_mtu_size = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearGetTranMtuSize() {
                copyOnWrite();
                instance.clearGetTranMtuSize();
                return this;
            }

            /**
             * <code>bool ble_pairing_status = 3;</code>
             * @return The blePairingStatus.
             */
            @Override
            public boolean getBlePairingStatus() {
                return instance.getBlePairingStatus();
            }
            /**
             * <code>bool ble_pairing_status = 3;</code>
             * @param value The blePairingStatus to set.
             * @return This builder for chaining.
             */
            public Builder setBlePairingStatus(boolean value) {
                copyOnWrite();
                instance.setBlePairingStatus(value);
                return this;
            }
            /**
             * <code>bool ble_pairing_status = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearBlePairingStatus() {
                copyOnWrite();
                instance.clearBlePairingStatus();
                return this;
            }

            /**
             * <code>bool bt_pairing_status = 4;</code>
             * @return The btPairingStatus.
             */
            @Override
            public boolean getBtPairingStatus() {
                return instance.getBtPairingStatus();
            }
            /**
             * <code>bool bt_pairing_status = 4;</code>
             * @param value The btPairingStatus to set.
             * @return This builder for chaining.
             */
            public Builder setBtPairingStatus(boolean value) {
                copyOnWrite();
                instance.setBtPairingStatus(value);
                return this;
            }
            /**
             * <code>bool bt_pairing_status = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearBtPairingStatus() {
                copyOnWrite();
                instance.clearBtPairingStatus();
                return this;
            }

            /**
             * <code>bool bt_connect_status = 5;</code>
             * @return The btConnectStatus.
             */
            @Override
            public boolean getBtConnectStatus() {
                return instance.getBtConnectStatus();
            }
            /**
             * <code>bool bt_connect_status = 5;</code>
             * @param value The btConnectStatus to set.
             * @return This builder for chaining.
             */
            public Builder setBtConnectStatus(boolean value) {
                copyOnWrite();
                instance.setBtConnectStatus(value);
                return this;
            }
            /**
             * <code>bool bt_connect_status = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearBtConnectStatus() {
                copyOnWrite();
                instance.clearBtConnectStatus();
                return this;
            }
            // @@protoc_insertion_point(builder_scope:protocol_connect_status_inquire_reply)
        }

    }


    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
