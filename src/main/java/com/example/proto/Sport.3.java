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
    public interface protocol_exercise_intelligent_recognitionOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>bool bicycleTypeSwitch = 4;</code>
         */
        boolean getBicycleTypeSwitch();

        /**
         * <code>.Enums.operate_type operate = 1;</code>
         */
        int getOperateValue();

        /**
         * <code>.Enums.operate_type operate = 1;</code>
         */
        Enums.operate_type getOperate();

        /**
         * <code>bool rowingTypeSwitch = 5;</code>
         */
        boolean getRowingTypeSwitch();

        /**
         * <code>bool runTypeSwitch = 3;</code>
         */
        boolean getRunTypeSwitch();

        /**
         * <code>bool sportAutoEndSwitch = 8;</code>
         */
        boolean getSportAutoEndSwitch();

        /**
         * <code>bool sportAutoPauseSwitch = 7;</code>
         */
        boolean getSportAutoPauseSwitch();

        /**
         * <code>bool swimTypeSwitch = 6;</code>
         */
        boolean getSwimTypeSwitch();

        /**
         * <code>bool walkTypeSwitch = 2;</code>
         */
        boolean getWalkTypeSwitch();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf type {@code protocol_exercise_intelligent_recognition}
     */
    public static final class protocol_exercise_intelligent_recognition extends
            com.google.protobuf.GeneratedMessageLite<
                    protocol_exercise_intelligent_recognition, protocol_exercise_intelligent_recognition.Builder> implements
            protocol_exercise_intelligent_recognitionOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public int operate_;
        /**
         * <code>.Enums.operate_type operate = 1;</code>
         */
        @Override
        public int getOperateValue() {
            return operate_;
        }
        /**
         * <code>.Enums.operate_type operate = 1;</code>
         */
        public void setOperateValue(int value) {
            operate_ = value;
        }
        /**
         * <code>.Enums.operate_type operate = 1;</code>
         */
        @Override
        public Enums.operate_type getOperate() {
            Enums.operate_type result = Enums.operate_type.forNumber(operate_);
            return result == null ? Enums.operate_type.UNRECOGNIZED : result;
        }
        /**
         * <code>.Enums.operate_type operate = 1;</code>
         */
        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }
        /**
         * <code>.Enums.operate_type operate = 1;</code>
         */
        public void clearOperate() {
            operate_ = 0;
        }

        public static final int WALK_TYPE_SWITCH_FIELD_NUMBER = 2;
        public boolean walkTypeSwitch_;
        /**
         * <code>bool walkTypeSwitch = 2;</code>
         */
        @Override
        public boolean getWalkTypeSwitch() {
            return walkTypeSwitch_;
        }
        /**
         * <code>bool walkTypeSwitch = 2;</code>
         */
        public void setWalkTypeSwitch(boolean value) {

            walkTypeSwitch_ = value;
        }
        /**
         * <code>bool walkTypeSwitch = 2;</code>
         */
        public void clearWalkTypeSwitch() {

            walkTypeSwitch_ = false;
        }

        public static final int RUN_TYPE_SWITCH_FIELD_NUMBER = 3;
        public boolean runTypeSwitch_;
        /**
         * <code>bool runTypeSwitch = 3;</code>
         */
        @Override
        public boolean getRunTypeSwitch() {
            return runTypeSwitch_;
        }
        /**
         * <code>bool runTypeSwitch = 3;</code>
         */
        public void setRunTypeSwitch(boolean value) {

            runTypeSwitch_ = value;
        }
        /**
         * <code>bool runTypeSwitch = 3;</code>
         */
        public void clearRunTypeSwitch() {

            runTypeSwitch_ = false;
        }

        public static final int BICYCLE_TYPE_SWITCH_FIELD_NUMBER = 4;
        public boolean bicycleTypeSwitch_;
        /**
         * <code>bool bicycleTypeSwitch = 4;</code>
         */
        @Override
        public boolean getBicycleTypeSwitch() {
            return bicycleTypeSwitch_;
        }
        /**
         * <code>bool bicycleTypeSwitch = 4;</code>
         */
        public void setBicycleTypeSwitch(boolean value) {

            bicycleTypeSwitch_ = value;
        }
        /**
         * <code>bool bicycleTypeSwitch = 4;</code>
         */
        public void clearBicycleTypeSwitch() {

            bicycleTypeSwitch_ = false;
        }

        public static final int ROWING_TYPE_SWITCH_FIELD_NUMBER = 5;
        public boolean rowingTypeSwitch_;
        /**
         * <code>bool rowingTypeSwitch = 5;</code>
         */
        @Override
        public boolean getRowingTypeSwitch() {
            return rowingTypeSwitch_;
        }
        /**
         * <code>bool rowingTypeSwitch = 5;</code>
         */
        public void setRowingTypeSwitch(boolean value) {

            rowingTypeSwitch_ = value;
        }
        /**
         * <code>bool rowingTypeSwitch = 5;</code>
         */
        public void clearRowingTypeSwitch() {

            rowingTypeSwitch_ = false;
        }

        public static final int SWIM_TYPE_SWITCH_FIELD_NUMBER = 6;
        public boolean swimTypeSwitch_;
        /**
         * <code>bool swimTypeSwitch = 6;</code>
         */
        @Override
        public boolean getSwimTypeSwitch() {
            return swimTypeSwitch_;
        }
        /**
         * <code>bool swimTypeSwitch = 6;</code>
         */
        public void setSwimTypeSwitch(boolean value) {

            swimTypeSwitch_ = value;
        }
        /**
         * <code>bool swimTypeSwitch = 6;</code>
         */
        public void clearSwimTypeSwitch() {

            swimTypeSwitch_ = false;
        }

        public static final int SPORT_AUTO_PAUSE_SWITCH_FIELD_NUMBER = 7;
        public boolean sportAutoPauseSwitch_;
        /**
         * <code>bool sportAutoPauseSwitch = 7;</code>
         */
        @Override
        public boolean getSportAutoPauseSwitch() {
            return sportAutoPauseSwitch_;
        }
        /**
         * <code>bool sportAutoPauseSwitch = 7;</code>
         */
        public void setSportAutoPauseSwitch(boolean value) {

            sportAutoPauseSwitch_ = value;
        }
        /**
         * <code>bool sportAutoPauseSwitch = 7;</code>
         */
        public void clearSportAutoPauseSwitch() {

            sportAutoPauseSwitch_ = false;
        }

        public static final int SPORT_AUTO_END_SWITCH_FIELD_NUMBER = 8;
        public boolean sportAutoEndSwitch_;
        /**
         * <code>bool sportAutoEndSwitch = 8;</code>
         */
        @Override
        public boolean getSportAutoEndSwitch() {
            return sportAutoEndSwitch_;
        }
        /**
         * <code>bool sportAutoEndSwitch = 8;</code>
         */
        public void setSportAutoEndSwitch(boolean value) {

            sportAutoEndSwitch_ = value;
        }
        /**
         * <code>bool sportAutoEndSwitch = 8;</code>
         */
        public void clearSportAutoEndSwitch() {

            sportAutoEndSwitch_ = false;
        }

        public static protocol_exercise_intelligent_recognition parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_intelligent_recognition parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_intelligent_recognition parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_intelligent_recognition parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_intelligent_recognition parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_intelligent_recognition parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_intelligent_recognition parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_intelligent_recognition parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_intelligent_recognition parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_intelligent_recognition parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_intelligent_recognition parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_intelligent_recognition parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(protocol_exercise_intelligent_recognition prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code protocol_exercise_intelligent_recognition}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_exercise_intelligent_recognition, Builder> implements
                protocol_exercise_intelligent_recognitionOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.Enums.operate_type operate = 1;</code>
             */
            @Override
            public int getOperateValue() {
                return instance.getOperateValue();
            }
            /**
             * <code>.Enums.operate_type operate = 1;</code>
             */
            public Builder setOperateValue(int value) {
                copyOnWrite();
                instance.setOperateValue(value);
                return this;
            }
            /**
             * <code>.Enums.operate_type operate = 1;</code>
             */
            @Override
            public Enums.operate_type getOperate() {
                return instance.getOperate();
            }
            /**
             * <code>.Enums.operate_type operate = 1;</code>
             */
            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }
            /**
             * <code>.Enums.operate_type operate = 1;</code>
             */
            public Builder clearOperate() {
                copyOnWrite();
                instance.clearOperate();
                return this;
            }

            /**
             * <code>bool walkTypeSwitch = 2;</code>
             */
            @Override
            public boolean getWalkTypeSwitch() {
                return instance.getWalkTypeSwitch();
            }
            /**
             * <code>bool walkTypeSwitch = 2;</code>
             */
            public Builder setWalkTypeSwitch(boolean value) {
                copyOnWrite();
                instance.setWalkTypeSwitch(value);
                return this;
            }
            /**
             * <code>bool walkTypeSwitch = 2;</code>
             */
            public Builder clearWalkTypeSwitch() {
                copyOnWrite();
                instance.clearWalkTypeSwitch();
                return this;
            }

            /**
             * <code>bool runTypeSwitch = 3;</code>
             */
            @Override
            public boolean getRunTypeSwitch() {
                return instance.getRunTypeSwitch();
            }
            /**
             * <code>bool runTypeSwitch = 3;</code>
             */
            public Builder setRunTypeSwitch(boolean value) {
                copyOnWrite();
                instance.setRunTypeSwitch(value);
                return this;
            }
            /**
             * <code>bool runTypeSwitch = 3;</code>
             */
            public Builder clearRunTypeSwitch() {
                copyOnWrite();
                instance.clearRunTypeSwitch();
                return this;
            }

            /**
             * <code>bool bicycleTypeSwitch = 4;</code>
             */
            @Override
            public boolean getBicycleTypeSwitch() {
                return instance.getBicycleTypeSwitch();
            }
            /**
             * <code>bool bicycleTypeSwitch = 4;</code>
             */
            public Builder setBicycleTypeSwitch(boolean value) {
                copyOnWrite();
                instance.setBicycleTypeSwitch(value);
                return this;
            }
            /**
             * <code>bool bicycleTypeSwitch = 4;</code>
             */
            public Builder clearBicycleTypeSwitch() {
                copyOnWrite();
                instance.clearBicycleTypeSwitch();
                return this;
            }

            /**
             * <code>bool rowingTypeSwitch = 5;</code>
             */
            @Override
            public boolean getRowingTypeSwitch() {
                return instance.getRowingTypeSwitch();
            }
            /**
             * <code>bool rowingTypeSwitch = 5;</code>
             */
            public Builder setRowingTypeSwitch(boolean value) {
                copyOnWrite();
                instance.setRowingTypeSwitch(value);
                return this;
            }
            /**
             * <code>bool rowingTypeSwitch = 5;</code>
             */
            public Builder clearRowingTypeSwitch() {
                copyOnWrite();
                instance.clearRowingTypeSwitch();
                return this;
            }

            /**
             * <code>bool swimTypeSwitch = 6;</code>
             */
            @Override
            public boolean getSwimTypeSwitch() {
                return instance.getSwimTypeSwitch();
            }
            /**
             * <code>bool swimTypeSwitch = 6;</code>
             */
            public Builder setSwimTypeSwitch(boolean value) {
                copyOnWrite();
                instance.setSwimTypeSwitch(value);
                return this;
            }
            /**
             * <code>bool swimTypeSwitch = 6;</code>
             */
            public Builder clearSwimTypeSwitch() {
                copyOnWrite();
                instance.clearSwimTypeSwitch();
                return this;
            }

            /**
             * <code>bool sportAutoPauseSwitch = 7;</code>
             */
            @Override
            public boolean getSportAutoPauseSwitch() {
                return instance.getSportAutoPauseSwitch();
            }
            /**
             * <code>bool sportAutoPauseSwitch = 7;</code>
             */
            public Builder setSportAutoPauseSwitch(boolean value) {
                copyOnWrite();
                instance.setSportAutoPauseSwitch(value);
                return this;
            }
            /**
             * <code>bool sportAutoPauseSwitch = 7;</code>
             */
            public Builder clearSportAutoPauseSwitch() {
                copyOnWrite();
                instance.clearSportAutoPauseSwitch();
                return this;
            }

            /**
             * <code>bool sportAutoEndSwitch = 8;</code>
             */
            @Override
            public boolean getSportAutoEndSwitch() {
                return instance.getSportAutoEndSwitch();
            }
            /**
             * <code>bool sportAutoEndSwitch = 8;</code>
             */
            public Builder setSportAutoEndSwitch(boolean value) {
                copyOnWrite();
                instance.setSportAutoEndSwitch(value);
                return this;
            }
            /**
             * <code>bool sportAutoEndSwitch = 8;</code>
             */
            public Builder clearSportAutoEndSwitch() {
                copyOnWrite();
                instance.clearSportAutoEndSwitch();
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
                    return new protocol_exercise_intelligent_recognition();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "walkTypeSwitch_",
                            "runTypeSwitch_",
                            "bicycleTypeSwitch_",
                            "rowingTypeSwitch_",
                            "swimTypeSwitch_",
                            "sportAutoPauseSwitch_",
                            "sportAutoEndSwitch_",
                    };
                    String info =
                            "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\u0007\u0003"
                                    + "\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_exercise_intelligent_recognition> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_exercise_intelligent_recognition.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<protocol_exercise_intelligent_recognition>(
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


        public static final protocol_exercise_intelligent_recognition DEFAULT_INSTANCE;
        static {
            protocol_exercise_intelligent_recognition defaultInstance = new protocol_exercise_intelligent_recognition();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_exercise_intelligent_recognition.class, defaultInstance);
        }

        public static protocol_exercise_intelligent_recognition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_exercise_intelligent_recognition> PARSER;

        public static Parser<protocol_exercise_intelligent_recognition> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

}
