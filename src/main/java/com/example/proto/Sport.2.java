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

public final class Sport {
  /**
   * Protobuf type {@code protocol_exercise_intelligent_recognition_inquire_reply}
   */
  public  static final class protocol_exercise_intelligent_recognition_inquire_reply extends
      GeneratedMessageLite<
          protocol_exercise_intelligent_recognition_inquire_reply, protocol_exercise_intelligent_recognition_inquire_reply.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol_exercise_intelligent_recognition_inquire_reply)
      protocol_exercise_intelligent_recognition_inquire_replyOrBuilder {
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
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
     * @return The operate.
     */
    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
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
      operate_ = value.getNumber();
    }
    /**
     * <code>.operate_type operate = 1;</code>
     */
    public void clearOperate() {
      operate_ = 0;
    }

    public static final int WALK_TYPE_SWITCH_FIELD_NUMBER = 2;
    public boolean walkTypeSwitch_;
    /**
     * <pre>
     *徒步
     * </pre>
     *
     * <code>bool walk_type_switch = 2;</code>
     * @return The walkTypeSwitch.
     */
    @Override
    public boolean getWalkTypeSwitch() {
      return walkTypeSwitch_;
    }
    /**
     * <pre>
     *徒步
     * </pre>
     *
     * <code>bool walk_type_switch = 2;</code>
     * @param value The walkTypeSwitch to set.
     */
    public void setWalkTypeSwitch(boolean value) {

      walkTypeSwitch_ = value;
    }
    /**
     * <pre>
     *徒步
     * </pre>
     *
     * <code>bool walk_type_switch = 2;</code>
     */
    public void clearWalkTypeSwitch() {

      walkTypeSwitch_ = false;
    }

    public static final int RUN_TYPE_SWITCH_FIELD_NUMBER = 3;
    public boolean runTypeSwitch_;
    /**
     * <pre>
     *跑步
     * </pre>
     *
     * <code>bool run_type_switch = 3;</code>
     * @return The runTypeSwitch.
     */
    @Override
    public boolean getRunTypeSwitch() {
      return runTypeSwitch_;
    }
    /**
     * <pre>
     *跑步
     * </pre>
     *
     * <code>bool run_type_switch = 3;</code>
     * @param value The runTypeSwitch to set.
     */
    public void setRunTypeSwitch(boolean value) {

      runTypeSwitch_ = value;
    }
    /**
     * <pre>
     *跑步
     * </pre>
     *
     * <code>bool run_type_switch = 3;</code>
     */
    public void clearRunTypeSwitch() {

      runTypeSwitch_ = false;
    }

    public static final int BICYCLE_TYPE_SWITCH_FIELD_NUMBER = 4;
    public boolean bicycleTypeSwitch_;
    /**
     * <pre>
     *自行车
     * </pre>
     *
     * <code>bool bicycle_type_switch = 4;</code>
     * @return The bicycleTypeSwitch.
     */
    @Override
    public boolean getBicycleTypeSwitch() {
      return bicycleTypeSwitch_;
    }
    /**
     * <pre>
     *自行车
     * </pre>
     *
     * <code>bool bicycle_type_switch = 4;</code>
     * @param value The bicycleTypeSwitch to set.
     */
    public void setBicycleTypeSwitch(boolean value) {

      bicycleTypeSwitch_ = value;
    }
    /**
     * <pre>
     *自行车
     * </pre>
     *
     * <code>bool bicycle_type_switch = 4;</code>
     */
    public void clearBicycleTypeSwitch() {

      bicycleTypeSwitch_ = false;
    }

    public static final int ROWING_TYPE_SWITCH_FIELD_NUMBER = 5;
    public boolean rowingTypeSwitch_;
    /**
     * <pre>
     *划船
     * </pre>
     *
     * <code>bool rowing_type_switch = 5;</code>
     * @return The rowingTypeSwitch.
     */
    @Override
    public boolean getRowingTypeSwitch() {
      return rowingTypeSwitch_;
    }
    /**
     * <pre>
     *划船
     * </pre>
     *
     * <code>bool rowing_type_switch = 5;</code>
     * @param value The rowingTypeSwitch to set.
     */
    public void setRowingTypeSwitch(boolean value) {

      rowingTypeSwitch_ = value;
    }
    /**
     * <pre>
     *划船
     * </pre>
     *
     * <code>bool rowing_type_switch = 5;</code>
     */
    public void clearRowingTypeSwitch() {

      rowingTypeSwitch_ = false;
    }

    public static final int SWIM_TYPE_SWITCH_FIELD_NUMBER = 6;
    public boolean swimTypeSwitch_;
    /**
     * <pre>
     *游泳
     * </pre>
     *
     * <code>bool swim_type_switch = 6;</code>
     * @return The swimTypeSwitch.
     */
    @Override
    public boolean getSwimTypeSwitch() {
      return swimTypeSwitch_;
    }
    /**
     * <pre>
     *游泳
     * </pre>
     *
     * <code>bool swim_type_switch = 6;</code>
     * @param value The swimTypeSwitch to set.
     */
    public void setSwimTypeSwitch(boolean value) {

      swimTypeSwitch_ = value;
    }
    /**
     * <pre>
     *游泳
     * </pre>
     *
     * <code>bool swim_type_switch = 6;</code>
     */
    public void clearSwimTypeSwitch() {

      swimTypeSwitch_ = false;
    }

    public static final int SPORT_AUTO_PAUSE_SWITCH_FIELD_NUMBER = 7;
    public boolean sportAutoPauseSwitch_;
    /**
     * <pre>
     *自动暂停
     * </pre>
     *
     * <code>bool sport_auto_pause_switch = 7;</code>
     * @return The sportAutoPauseSwitch.
     */
    @Override
    public boolean getSportAutoPauseSwitch() {
      return sportAutoPauseSwitch_;
    }
    /**
     * <pre>
     *自动暂停
     * </pre>
     *
     * <code>bool sport_auto_pause_switch = 7;</code>
     * @param value The sportAutoPauseSwitch to set.
     */
    public void setSportAutoPauseSwitch(boolean value) {

      sportAutoPauseSwitch_ = value;
    }
    /**
     * <pre>
     *自动暂停
     * </pre>
     *
     * <code>bool sport_auto_pause_switch = 7;</code>
     */
    public void clearSportAutoPauseSwitch() {

      sportAutoPauseSwitch_ = false;
    }

    public static final int SPORT_AUTO_END_SWITCH_FIELD_NUMBER = 8;
    public boolean sportAutoEndSwitch_;
    /**
     * <pre>
     *自动结束
     * </pre>
     *
     * <code>bool sport_auto_end_switch = 8;</code>
     * @return The sportAutoEndSwitch.
     */
    @Override
    public boolean getSportAutoEndSwitch() {
      return sportAutoEndSwitch_;
    }
    /**
     * <pre>
     *自动结束
     * </pre>
     *
     * <code>bool sport_auto_end_switch = 8;</code>
     * @param value The sportAutoEndSwitch to set.
     */
    public void setSportAutoEndSwitch(boolean value) {

      sportAutoEndSwitch_ = value;
    }
    /**
     * <pre>
     *自动结束
     * </pre>
     *
     * <code>bool sport_auto_end_switch = 8;</code>
     */
    public void clearSportAutoEndSwitch() {

      sportAutoEndSwitch_ = false;
    }

    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply parseFrom(java.io.InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_exercise_intelligent_recognition_inquire_reply parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_exercise_intelligent_recognition_inquire_reply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_exercise_intelligent_recognition_inquire_reply}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply, Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_exercise_intelligent_recognition_inquire_reply)
        com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_replyOrBuilder {
      // Construct using com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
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
       * @param value The operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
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
         * @param value The enum numeric value on the wire for operate to set.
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
       * <pre>
       *徒步
       * </pre>
       *
       * <code>bool walk_type_switch = 2;</code>
       * @return The walkTypeSwitch.
       */
      @Override
      public boolean getWalkTypeSwitch() {
        return instance.getWalkTypeSwitch();
      }
      /**
       * <pre>
       *徒步
       * </pre>
       *
       * <code>bool walk_type_switch = 2;</code>
       * @param value The walkTypeSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setWalkTypeSwitch(boolean value) {
        copyOnWrite();
        instance.setWalkTypeSwitch(value);
        return this;
      }
      /**
       * <pre>
       *徒步
       * </pre>
       *
       * <code>bool walk_type_switch = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearWalkTypeSwitch() {
        copyOnWrite();
        instance.clearWalkTypeSwitch();
        return this;
      }

      /**
       * <pre>
       *跑步
       * </pre>
       *
       * <code>bool run_type_switch = 3;</code>
       * @return The runTypeSwitch.
       */
      @Override
      public boolean getRunTypeSwitch() {
        return instance.getRunTypeSwitch();
      }
      /**
       * <pre>
       *跑步
       * </pre>
       *
       * <code>bool run_type_switch = 3;</code>
       * @param value The runTypeSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setRunTypeSwitch(boolean value) {
        copyOnWrite();
        instance.setRunTypeSwitch(value);
        return this;
      }
      /**
       * <pre>
       *跑步
       * </pre>
       *
       * <code>bool run_type_switch = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearRunTypeSwitch() {
        copyOnWrite();
        instance.clearRunTypeSwitch();
        return this;
      }

      /**
       * <pre>
       *自行车
       * </pre>
       *
       * <code>bool bicycle_type_switch = 4;</code>
       * @return The bicycleTypeSwitch.
       */
      @Override
      public boolean getBicycleTypeSwitch() {
        return instance.getBicycleTypeSwitch();
      }
      /**
       * <pre>
       *自行车
       * </pre>
       *
       * <code>bool bicycle_type_switch = 4;</code>
       * @param value The bicycleTypeSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setBicycleTypeSwitch(boolean value) {
        copyOnWrite();
        instance.setBicycleTypeSwitch(value);
        return this;
      }
      /**
       * <pre>
       *自行车
       * </pre>
       *
       * <code>bool bicycle_type_switch = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearBicycleTypeSwitch() {
        copyOnWrite();
        instance.clearBicycleTypeSwitch();
        return this;
      }

      /**
       * <pre>
       *划船
       * </pre>
       *
       * <code>bool rowing_type_switch = 5;</code>
       * @return The rowingTypeSwitch.
       */
      @Override
      public boolean getRowingTypeSwitch() {
        return instance.getRowingTypeSwitch();
      }
      /**
       * <pre>
       *划船
       * </pre>
       *
       * <code>bool rowing_type_switch = 5;</code>
       * @param value The rowingTypeSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setRowingTypeSwitch(boolean value) {
        copyOnWrite();
        instance.setRowingTypeSwitch(value);
        return this;
      }
      /**
       * <pre>
       *划船
       * </pre>
       *
       * <code>bool rowing_type_switch = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearRowingTypeSwitch() {
        copyOnWrite();
        instance.clearRowingTypeSwitch();
        return this;
      }

      /**
       * <pre>
       *游泳
       * </pre>
       *
       * <code>bool swim_type_switch = 6;</code>
       * @return The swimTypeSwitch.
       */
      @Override
      public boolean getSwimTypeSwitch() {
        return instance.getSwimTypeSwitch();
      }
      /**
       * <pre>
       *游泳
       * </pre>
       *
       * <code>bool swim_type_switch = 6;</code>
       * @param value The swimTypeSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setSwimTypeSwitch(boolean value) {
        copyOnWrite();
        instance.setSwimTypeSwitch(value);
        return this;
      }
      /**
       * <pre>
       *游泳
       * </pre>
       *
       * <code>bool swim_type_switch = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSwimTypeSwitch() {
        copyOnWrite();
        instance.clearSwimTypeSwitch();
        return this;
      }

      /**
       * <pre>
       *自动暂停
       * </pre>
       *
       * <code>bool sport_auto_pause_switch = 7;</code>
       * @return The sportAutoPauseSwitch.
       */
      @Override
      public boolean getSportAutoPauseSwitch() {
        return instance.getSportAutoPauseSwitch();
      }
      /**
       * <pre>
       *自动暂停
       * </pre>
       *
       * <code>bool sport_auto_pause_switch = 7;</code>
       * @param value The sportAutoPauseSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setSportAutoPauseSwitch(boolean value) {
        copyOnWrite();
        instance.setSportAutoPauseSwitch(value);
        return this;
      }
      /**
       * <pre>
       *自动暂停
       * </pre>
       *
       * <code>bool sport_auto_pause_switch = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearSportAutoPauseSwitch() {
        copyOnWrite();
        instance.clearSportAutoPauseSwitch();
        return this;
      }

      /**
       * <pre>
       *自动结束
       * </pre>
       *
       * <code>bool sport_auto_end_switch = 8;</code>
       * @return The sportAutoEndSwitch.
       */
      @Override
      public boolean getSportAutoEndSwitch() {
        return instance.getSportAutoEndSwitch();
      }
      /**
       * <pre>
       *自动结束
       * </pre>
       *
       * <code>bool sport_auto_end_switch = 8;</code>
       * @param value The sportAutoEndSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setSportAutoEndSwitch(boolean value) {
        copyOnWrite();
        instance.setSportAutoEndSwitch(value);
        return this;
      }
      /**
       * <pre>
       *自动结束
       * </pre>
       *
       * <code>bool sport_auto_end_switch = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearSportAutoEndSwitch() {
        copyOnWrite();
        instance.clearSportAutoEndSwitch();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_exercise_intelligent_recognition_inquire_reply)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply();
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
                "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\u0007\u0003\u0007"
                + "\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply>(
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

    // @@protoc_insertion_point(class_scope:protocol_exercise_intelligent_recognition_inquire_reply)
    public static final com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_exercise_intelligent_recognition_inquire_reply defaultInstance = new protocol_exercise_intelligent_recognition_inquire_reply();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_exercise_intelligent_recognition_inquire_reply.class, defaultInstance);
    }

    public static com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply> PARSER;

    public static Parser<com.example.proto.Sport.protocol_exercise_intelligent_recognition_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_exercise_intelligent_recognition_inquire_replyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_exercise_intelligent_recognition_inquire_reply)
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <code>.operate_type operate = 1;</code>
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * <pre>
     *徒步
     * </pre>
     *
     * <code>bool walk_type_switch = 2;</code>
     * @return The walkTypeSwitch.
     */
    boolean getWalkTypeSwitch();

    /**
     * <pre>
     *跑步
     * </pre>
     *
     * <code>bool run_type_switch = 3;</code>
     * @return The runTypeSwitch.
     */
    boolean getRunTypeSwitch();

    /**
     * <pre>
     *自行车
     * </pre>
     *
     * <code>bool bicycle_type_switch = 4;</code>
     * @return The bicycleTypeSwitch.
     */
    boolean getBicycleTypeSwitch();

    /**
     * <pre>
     *划船
     * </pre>
     *
     * <code>bool rowing_type_switch = 5;</code>
     * @return The rowingTypeSwitch.
     */
    boolean getRowingTypeSwitch();

    /**
     * <pre>
     *游泳
     * </pre>
     *
     * <code>bool swim_type_switch = 6;</code>
     * @return The swimTypeSwitch.
     */
    boolean getSwimTypeSwitch();

    /**
     * <pre>
     *自动暂停
     * </pre>
     *
     * <code>bool sport_auto_pause_switch = 7;</code>
     * @return The sportAutoPauseSwitch.
     */
    boolean getSportAutoPauseSwitch();

    /**
     * <pre>
     *自动结束
     * </pre>
     *
     * <code>bool sport_auto_end_switch = 8;</code>
     * @return The sportAutoEndSwitch.
     */
    boolean getSportAutoEndSwitch();

  }
}
