package com.example.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Crown (hot key) settings of the Creek watch protocol: pause a workout with the crown, and what a
 * long press does. javalite messages; the field numbers are this app's own.
 */
public final class HotKey {

    public static final class protocol_button_crown_operate extends GeneratedMessageLite<protocol_button_crown_operate, protocol_button_crown_operate.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int PAUSE_WORKOUT_FIELD_NUMBER = 2;
        public static final int LONG_TYPE_VALUE_FIELD_NUMBER = 3;
        public static final protocol_button_crown_operate DEFAULT_INSTANCE = new protocol_button_crown_operate();
        public static volatile Parser<protocol_button_crown_operate> PARSER;
        public int operate_ = 0;
        public boolean pauseWorkout_ = false;
        public int longTypeValue_ = 0;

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

        public boolean getPauseWorkout() {
            return pauseWorkout_;
        }

        public void setPauseWorkout(boolean value) {
            pauseWorkout_ = value;
        }

        public int getLongTypeValue() {
            return longTypeValue_;
        }

        public void setLongTypeValue(int value) {
            longTypeValue_ = value;
        }

        public static protocol_button_crown_operate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_button_crown_operate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0007\u0003\u000b", new Object[]{"operate_", "pauseWorkout_", "longTypeValue_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_button_crown_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_button_crown_operate.class) {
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
            GeneratedMessageLite.registerDefaultInstance(protocol_button_crown_operate.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_button_crown_operate, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder setPauseWorkout(boolean value) {
                copyOnWrite();
                instance.setPauseWorkout(value);
                return this;
            }

            public Builder setLongTypeValue(int value) {
                copyOnWrite();
                instance.setLongTypeValue(value);
                return this;
            }
        }
    }

    public static final class protocol_button_crown_inquire_reply extends GeneratedMessageLite<protocol_button_crown_inquire_reply, protocol_button_crown_inquire_reply.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int PAUSE_WORKOUT_FIELD_NUMBER = 2;
        public static final int LONG_TYPE_VALUE_FIELD_NUMBER = 3;
        public static final protocol_button_crown_inquire_reply DEFAULT_INSTANCE = new protocol_button_crown_inquire_reply();
        public static volatile Parser<protocol_button_crown_inquire_reply> PARSER;
        public int operate_ = 0;
        public boolean pauseWorkout_ = false;
        public int longTypeValue_ = 0;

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

        public boolean getPauseWorkout() {
            return pauseWorkout_;
        }

        public void setPauseWorkout(boolean value) {
            pauseWorkout_ = value;
        }

        public int getLongTypeValue() {
            return longTypeValue_;
        }

        public void setLongTypeValue(int value) {
            longTypeValue_ = value;
        }

        public static protocol_button_crown_inquire_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_button_crown_inquire_reply();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0007\u0003\u000b", new Object[]{"operate_", "pauseWorkout_", "longTypeValue_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_button_crown_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_button_crown_inquire_reply.class) {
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
            GeneratedMessageLite.registerDefaultInstance(protocol_button_crown_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_button_crown_inquire_reply, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder setPauseWorkout(boolean value) {
                copyOnWrite();
                instance.setPauseWorkout(value);
                return this;
            }

            public Builder setLongTypeValue(int value) {
                copyOnWrite();
                instance.setLongTypeValue(value);
                return this;
            }
        }
    }
}
