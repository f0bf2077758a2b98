package com.example.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder for the nested message types of this package. Code refers to the message through
 * this class, as Sport.protocol_exercise_func_support_reply.
 */
public final class Sport {

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
  }

  /**
   * Protobuf type {@code protocol_exercise_heart_rate_zone}
   */
  public  static final class protocol_exercise_heart_rate_zone extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_exercise_heart_rate_zone, protocol_exercise_heart_rate_zone.Builder> implements
      protocol_exercise_heart_rate_zoneOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public int operate_ = 0;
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

        public static final int ZONE1_FIELD_NUMBER = 2;
        public int zone1_ = 0;
        /**
         * <code>uint32 zone1 = 2;</code>
         * @return The zone1.
         */
        @Override
        public int getZone1() {
          return zone1_;
        }
        /**
         * <code>uint32 zone1 = 2;</code>
         * @param value The zone1 to set.
         */
        public void setZone1(int value) {

          zone1_ = value;
        }
        /**
         * <code>uint32 zone1 = 2;</code>
         */
        public void clearZone1() {

          zone1_ = 0;
        }

        public static final int ZONE2_FIELD_NUMBER = 3;
        public int zone2_ = 0;
        /**
         * <code>uint32 zone2 = 3;</code>
         * @return The zone2.
         */
        @Override
        public int getZone2() {
          return zone2_;
        }
        /**
         * <code>uint32 zone2 = 3;</code>
         * @param value The zone2 to set.
         */
        public void setZone2(int value) {

          zone2_ = value;
        }
        /**
         * <code>uint32 zone2 = 3;</code>
         */
        public void clearZone2() {

          zone2_ = 0;
        }

        public static final int ZONE3_FIELD_NUMBER = 4;
        public int zone3_ = 0;
        /**
         * <code>uint32 zone3 = 4;</code>
         * @return The zone3.
         */
        @Override
        public int getZone3() {
          return zone3_;
        }
        /**
         * <code>uint32 zone3 = 4;</code>
         * @param value The zone3 to set.
         */
        public void setZone3(int value) {

          zone3_ = value;
        }
        /**
         * <code>uint32 zone3 = 4;</code>
         */
        public void clearZone3() {

          zone3_ = 0;
        }

        public static final int ZONE4_FIELD_NUMBER = 5;
        public int zone4_ = 0;
        /**
         * <code>uint32 zone4 = 5;</code>
         * @return The zone4.
         */
        @Override
        public int getZone4() {
          return zone4_;
        }
        /**
         * <code>uint32 zone4 = 5;</code>
         * @param value The zone4 to set.
         */
        public void setZone4(int value) {

          zone4_ = value;
        }
        /**
         * <code>uint32 zone4 = 5;</code>
         */
        public void clearZone4() {

          zone4_ = 0;
        }

        public static final int ZONE5_FIELD_NUMBER = 6;
        public int zone5_ = 0;
        /**
         * <code>uint32 zone5 = 6;</code>
         * @return The zone5.
         */
        @Override
        public int getZone5() {
          return zone5_;
        }
        /**
         * <code>uint32 zone5 = 6;</code>
         * @param value The zone5 to set.
         */
        public void setZone5(int value) {

          zone5_ = value;
        }
        /**
         * <code>uint32 zone5 = 6;</code>
         */
        public void clearZone5() {

          zone5_ = 0;
        }

        public static final int ZONE6_FIELD_NUMBER = 7;
        public int zone6_ = 0;
        /**
         * <code>uint32 zone6 = 7;</code>
         * @return The zone6.
         */
        @Override
        public int getZone6() {
          return zone6_;
        }
        /**
         * <code>uint32 zone6 = 7;</code>
         * @param value The zone6 to set.
         */
        public void setZone6(int value) {

          zone6_ = value;
        }
        /**
         * <code>uint32 zone6 = 7;</code>
         */
        public void clearZone6() {

          zone6_ = 0;
        }

    public static protocol_exercise_heart_rate_zone parseFrom(
            ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static protocol_exercise_heart_rate_zone parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_exercise_heart_rate_zone parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static protocol_exercise_heart_rate_zone parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_exercise_heart_rate_zone parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static protocol_exercise_heart_rate_zone parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_exercise_heart_rate_zone parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static protocol_exercise_heart_rate_zone parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_exercise_heart_rate_zone parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static protocol_exercise_heart_rate_zone parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_exercise_heart_rate_zone parseDelimitedFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_exercise_heart_rate_zone parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_exercise_heart_rate_zone prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_exercise_heart_rate_zone}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          protocol_exercise_heart_rate_zone, Builder> implements
        protocol_exercise_heart_rate_zoneOrBuilder {
      // Construct using com.example.proto.Sport.protocol_exercise_heart_rate_zone.newBuilder()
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
       * @return The operate.
       */
      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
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
       * <code>uint32 zone1 = 2;</code>
       * @return The zone1.
       */
      @Override
      public int getZone1() {
        return instance.getZone1();
      }
      /**
       * <code>uint32 zone1 = 2;</code>
       * @param value The zone1 to set.
       * @return This builder for chaining.
       */
      public Builder setZone1(int value) {
        copyOnWrite();
        instance.setZone1(value);
        return this;
      }
      /**
       * <code>uint32 zone1 = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearZone1() {
        copyOnWrite();
        instance.clearZone1();
        return this;
      }

      /**
       * <code>uint32 zone2 = 3;</code>
       * @return The zone2.
       */
      @Override
      public int getZone2() {
        return instance.getZone2();
      }
      /**
       * <code>uint32 zone2 = 3;</code>
       * @param value The zone2 to set.
       * @return This builder for chaining.
       */
      public Builder setZone2(int value) {
        copyOnWrite();
        instance.setZone2(value);
        return this;
      }
      /**
       * <code>uint32 zone2 = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearZone2() {
        copyOnWrite();
        instance.clearZone2();
        return this;
      }

      /**
       * <code>uint32 zone3 = 4;</code>
       * @return The zone3.
       */
      @Override
      public int getZone3() {
        return instance.getZone3();
      }
      /**
       * <code>uint32 zone3 = 4;</code>
       * @param value The zone3 to set.
       * @return This builder for chaining.
       */
      public Builder setZone3(int value) {
        copyOnWrite();
        instance.setZone3(value);
        return this;
      }
      /**
       * <code>uint32 zone3 = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearZone3() {
        copyOnWrite();
        instance.clearZone3();
        return this;
      }

      /**
       * <code>uint32 zone4 = 5;</code>
       * @return The zone4.
       */
      @Override
      public int getZone4() {
        return instance.getZone4();
      }
      /**
       * <code>uint32 zone4 = 5;</code>
       * @param value The zone4 to set.
       * @return This builder for chaining.
       */
      public Builder setZone4(int value) {
        copyOnWrite();
        instance.setZone4(value);
        return this;
      }
      /**
       * <code>uint32 zone4 = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearZone4() {
        copyOnWrite();
        instance.clearZone4();
        return this;
      }

      /**
       * <code>uint32 zone5 = 6;</code>
       * @return The zone5.
       */
      @Override
      public int getZone5() {
        return instance.getZone5();
      }
      /**
       * <code>uint32 zone5 = 6;</code>
       * @param value The zone5 to set.
       * @return This builder for chaining.
       */
      public Builder setZone5(int value) {
        copyOnWrite();
        instance.setZone5(value);
        return this;
      }
      /**
       * <code>uint32 zone5 = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearZone5() {
        copyOnWrite();
        instance.clearZone5();
        return this;
      }

      /**
       * <code>uint32 zone6 = 7;</code>
       * @return The zone6.
       */
      @Override
      public int getZone6() {
        return instance.getZone6();
      }
      /**
       * <code>uint32 zone6 = 7;</code>
       * @param value The zone6 to set.
       * @return This builder for chaining.
       */
      public Builder setZone6(int value) {
        copyOnWrite();
        instance.setZone6(value);
        return this;
      }
      /**
       * <code>uint32 zone6 = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearZone6() {
        copyOnWrite();
        instance.clearZone6();
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_exercise_heart_rate_zone();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in the order the schema info string describes them.
            Object[] objects = new Object[] {
              "operate_",
              "zone1_",
              "zone2_",
              "zone3_",
              "zone4_",
              "zone5_",
              "zone6_",
            };
            String info =
                "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b";
            return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily create the parser, double-checked under the class lock.
          Parser<protocol_exercise_heart_rate_zone> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_exercise_heart_rate_zone.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<protocol_exercise_heart_rate_zone>(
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final protocol_exercise_heart_rate_zone DEFAULT_INSTANCE = new protocol_exercise_heart_rate_zone();
    static {
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_exercise_heart_rate_zone.class, DEFAULT_INSTANCE);
    }

    public static protocol_exercise_heart_rate_zone getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_exercise_heart_rate_zone> PARSER;

    public static Parser<protocol_exercise_heart_rate_zone> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_exercise_heart_rate_zoneOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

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
     * <code>uint32 zone1 = 2;</code>
     * @return The zone1.
     */
    int getZone1();

    /**
     * <code>uint32 zone2 = 3;</code>
     * @return The zone2.
     */
    int getZone2();

    /**
     * <code>uint32 zone3 = 4;</code>
     * @return The zone3.
     */
    int getZone3();

    /**
     * <code>uint32 zone4 = 5;</code>
     * @return The zone4.
     */
    int getZone4();

    /**
     * <code>uint32 zone5 = 6;</code>
     * @return The zone5.
     */
    int getZone5();

    /**
     * <code>uint32 zone6 = 7;</code>
     * @return The zone6.
     */
    int getZone6();

    @Override
    boolean isInitialized();
  }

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

    public interface protocol_exercise_sport_mode_sort_inquire_replyOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * @return The enum numeric value on the wire for operate.
       */
      int getOperateValue();
      /**
       * @return The operate.
       */
      Enums.operate_type getOperate();

      /**
       * <code>uint32 min_show_num = 2;</code>
       * @return The minShowNum.
       */
      int getMinShowNum();

      /**
       * <code>uint32 max_show_num = 3;</code>
       * @return The maxShowNum.
       */
      int getMaxShowNum();

      /**
       * <code>uint32 all_num = 4;</code>
       * @return The allNum.
       */
      int getAllNum();

      /**
       * <code>uint32 items_len = 5;</code>
       * @return The itemsLen.
       */
      int getItemsLen();

      /**
       * @return A list containing the enum numeric values on the wire for sportItems.
       */
      java.util.List<Integer> getSportItemsValueList();
      /**
       * @return The count of sportItems.
       */
      int getSportItemsCount();
      /**
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of sportItems at the given index.
       */
      int getSportItemsValue(int index);
      /**
       * @param index The index of the value to return.
       * @return The sportItems at the given index.
       */
      Enums.sport_type getSportItems(int index);

      /**
       * @return A list containing the sportItems.
       */
      java.util.List<Enums.sport_type> getSportItemsList();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }

    public static final class protocol_exercise_sport_mode_sort_inquire_reply extends
            GeneratedMessageLite<
            protocol_exercise_sport_mode_sort_inquire_reply,
                    protocol_exercise_sport_mode_sort_inquire_reply.Builder> implements
            protocol_exercise_sport_mode_sort_inquire_replyOrBuilder {

        public static final int OPERATE_FIELD_NUMBER = 1;
        public int operate_;
        /**
         * @return The enum numeric value on the wire for operate.
         */
        @Override
        public int getOperateValue() {
            return operate_;
        }
        /**
         * @return The operate.
         */
        @Override
        public Enums.operate_type getOperate() {
            Enums.operate_type result = Enums.operate_type.forNumber(operate_);
            return result == null ? Enums.operate_type.UNRECOGNIZED : result;
        }
        /**
         * @param value The enum numeric value on the wire for operate to set.
         */
        public void setOperateValue(int value) {
            this.operate_ = value;
        }
        /**
         * @param value The operate to set.
         */
        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }
        public void clearOperate() {
            operate_ = 0;
        }

        public static final int MIN_SHOW_NUM_FIELD_NUMBER = 2;
        public int minShowNum_;
        /**
         * <code>uint32 min_show_num = 2;</code>
         * @return The minShowNum.
         */
        @Override
        public int getMinShowNum() {
            return minShowNum_;
        }
        /**
         * <code>uint32 min_show_num = 2;</code>
         * @param value The minShowNum to set.
         */
        public void setMinShowNum(int value) {

            minShowNum_ = value;
        }
        /**
         * <code>uint32 min_show_num = 2;</code>
         */
        public void clearMinShowNum() {

            minShowNum_ = 0;
        }

        public static final int MAX_SHOW_NUM_FIELD_NUMBER = 3;
        public int maxShowNum_;
        /**
         * <code>uint32 max_show_num = 3;</code>
         * @return The maxShowNum.
         */
        @Override
        public int getMaxShowNum() {
            return maxShowNum_;
        }
        /**
         * <code>uint32 max_show_num = 3;</code>
         * @param value The maxShowNum to set.
         */
        public void setMaxShowNum(int value) {

            maxShowNum_ = value;
        }
        /**
         * <code>uint32 max_show_num = 3;</code>
         */
        public void clearMaxShowNum() {

            maxShowNum_ = 0;
        }

        public static final int ALL_NUM_FIELD_NUMBER = 4;
        public int allNum_;
        /**
         * <code>uint32 all_num = 4;</code>
         * @return The allNum.
         */
        @Override
        public int getAllNum() {
            return allNum_;
        }
        /**
         * <code>uint32 all_num = 4;</code>
         * @param value The allNum to set.
         */
        public void setAllNum(int value) {

            allNum_ = value;
        }
        /**
         * <code>uint32 all_num = 4;</code>
         */
        public void clearAllNum() {

            allNum_ = 0;
        }

        public static final int ITEMS_LEN_FIELD_NUMBER = 5;
        public int itemsLen_;
        /**
         * <code>uint32 items_len = 5;</code>
         * @return The itemsLen.
         */
        @Override
        public int getItemsLen() {
            return itemsLen_;
        }
        /**
         * <code>uint32 items_len = 5;</code>
         * @param value The itemsLen to set.
         */
        public void setItemsLen(int value) {

            itemsLen_ = value;
        }
        /**
         * <code>uint32 items_len = 5;</code>
         */
        public void clearItemsLen() {

            itemsLen_ = 0;
        }

        public static final int SPORT_ITEMS_FIELD_NUMBER = 6;
        public Internal.IntList sportItems_ = GeneratedMessageLite.emptyIntList();
        // Memoized byte size of the packed sport items
        public int sportItemsMemoizedSerializedSize;
        public static final Internal.ListAdapter.Converter<
                Integer, Enums.sport_type> sportItems_converter_ =
                new Internal.ListAdapter.Converter<
                        Integer, Enums.sport_type>() {
                    @Override
                    public Enums.sport_type convert(Integer from) {
                        Enums.sport_type result = Enums.sport_type.forNumber(from);
                        return result == null ? Enums.sport_type.UNRECOGNIZED : result;
                    }
                };
        /**
         * @return A list containing the enum numeric values on the wire for sportItems.
         */
        @Override
        public java.util.List<Integer> getSportItemsValueList() {
            return sportItems_;
        }
        /**
         * @return The count of sportItems.
         */
        @Override
        public int getSportItemsCount() {
            return sportItems_.size();
        }
        /**
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of sportItems at the given index.
         */
        @Override
        public int getSportItemsValue(int index) {
            return sportItems_.getInt(index);
        }
        /**
         * @return A list containing the sportItems.
         */
        @Override
        public java.util.List<Enums.sport_type> getSportItemsList() {
            return new Internal.ListAdapter<
                    Integer, Enums.sport_type>(sportItems_, sportItems_converter_);
        }
        /**
         * @param index The index of the value to return.
         * @return The sportItems at the given index.
         */
        @Override
        public Enums.sport_type getSportItems(int index) {
            return sportItems_converter_.convert(sportItems_.getInt(index));
        }
        // Replaces a frozen list with a mutable copy before it is changed.
        public void ensureSportItemsIsMutable() {
            Internal.IntList tmp = sportItems_;
            if (!tmp.isModifiable()) {
                sportItems_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        public void setSportItems(
                int index, Enums.sport_type value) {
            value.getClass();
            ensureSportItemsIsMutable();
            sportItems_.setInt(index, value.getNumber());
        }
        /**
         * @param index The index to set the value at.
         * @param value The enum numeric value on the wire for sportItems to set.
         */
        public void setSportItemsValue(
                int index, int value) {
            ensureSportItemsIsMutable();
            sportItems_.setInt(index, value);
        }
        /**
         * @param value The sportItems to add.
         */
        public void addSportItems(Enums.sport_type value) {
            value.getClass();
            ensureSportItemsIsMutable();
            sportItems_.addInt(value.getNumber());
        }
        /**
         * @param value The enum numeric value on the wire for sportItems to add.
         */
        public void addSportItemsValue(int value) {
            ensureSportItemsIsMutable();
            sportItems_.addInt(value);
        }
        /**
         * @param values The sportItems to add.
         */
        public void addAllSportItems(
                Iterable<? extends Enums.sport_type> values) {
            ensureSportItemsIsMutable();
            for (Enums.sport_type value : values) {
                sportItems_.addInt(value.getNumber());
            }
        }
        /**
         * @param values The enum numeric values on the wire for sportItems to add.
         */
        public void addAllSportItemsValue(
                Iterable<Integer> values) {
            ensureSportItemsIsMutable();
            for (Integer value : values) {
                sportItems_.addInt(value);
            }
        }
        public void clearSportItems() {
            sportItems_ = emptyIntList();
        }

        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(protocol_exercise_sport_mode_sort_inquire_reply prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_exercise_sport_mode_sort_inquire_reply, Builder>
                implements
                protocol_exercise_sport_mode_sort_inquire_replyOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The enum numeric value on the wire for operate.
             */
            @Override
            public int getOperateValue() {
                return instance.getOperateValue();
            }
            /**
             * @param value The enum numeric value on the wire for operate to set.
             * @return This builder for chaining.
             */
            public Builder setOperateValue(int value) {
                copyOnWrite();
                instance.setOperateValue(value);
                return this;
            }
            /**
             * @return The operate.
             */
            @Override
            public Enums.operate_type getOperate() {
                return instance.getOperate();
            }
            /**
             * @param value The operate to set.
             * @return This builder for chaining.
             */
            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearOperate() {
                copyOnWrite();
                instance.clearOperate();
                return this;
            }

            /**
             * <code>uint32 min_show_num = 2;</code>
             * @return The minShowNum.
             */
            @Override
            public int getMinShowNum() {
                return instance.getMinShowNum();
            }
            /**
             * <code>uint32 min_show_num = 2;</code>
             * @param value The minShowNum to set.
             * @return This builder for chaining.
             */
            public Builder setMinShowNum(int value) {
                copyOnWrite();
                instance.setMinShowNum(value);
                return this;
            }
            /**
             * <code>uint32 min_show_num = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearMinShowNum() {
                copyOnWrite();
                instance.clearMinShowNum();
                return this;
            }

            /**
             * <code>uint32 max_show_num = 3;</code>
             * @return The maxShowNum.
             */
            @Override
            public int getMaxShowNum() {
                return instance.getMaxShowNum();
            }
            /**
             * <code>uint32 max_show_num = 3;</code>
             * @param value The maxShowNum to set.
             * @return This builder for chaining.
             */
            public Builder setMaxShowNum(int value) {
                copyOnWrite();
                instance.setMaxShowNum(value);
                return this;
            }
            /**
             * <code>uint32 max_show_num = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearMaxShowNum() {
                copyOnWrite();
                instance.clearMaxShowNum();
                return this;
            }

            /**
             * <code>uint32 all_num = 4;</code>
             * @return The allNum.
             */
            @Override
            public int getAllNum() {
                return instance.getAllNum();
            }
            /**
             * <code>uint32 all_num = 4;</code>
             * @param value The allNum to set.
             * @return This builder for chaining.
             */
            public Builder setAllNum(int value) {
                copyOnWrite();
                instance.setAllNum(value);
                return this;
            }
            /**
             * <code>uint32 all_num = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearAllNum() {
                copyOnWrite();
                instance.clearAllNum();
                return this;
            }

            /**
             * <code>uint32 items_len = 5;</code>
             * @return The itemsLen.
             */
            @Override
            public int getItemsLen() {
                return instance.getItemsLen();
            }
            /**
             * <code>uint32 items_len = 5;</code>
             * @param value The itemsLen to set.
             * @return This builder for chaining.
             */
            public Builder setItemsLen(int value) {
                copyOnWrite();
                instance.setItemsLen(value);
                return this;
            }
            /**
             * <code>uint32 items_len = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearItemsLen() {
                copyOnWrite();
                instance.clearItemsLen();
                return this;
            }

            /**
             * @return A list containing the enum numeric values on the wire for sportItems.
             */
            @Override
            public java.util.List<Integer> getSportItemsValueList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSportItemsValueList());
            }
            /**
             * @return The count of sportItems.
             */
            @Override
            public int getSportItemsCount() {
                return instance.getSportItemsCount();
            }
            /**
             * @param index The index of the value to return.
             * @return The enum numeric value on the wire of sportItems at the given index.
             */
            @Override
            public int getSportItemsValue(int index) {
                return instance.getSportItemsValue(index);
            }
            /**
             * @param index The index to set the value at.
             * @param value The enum numeric value on the wire for sportItems to set.
             * @return This builder for chaining.
             */
            public Builder setSportItemsValue(
                    int index, int value) {
                copyOnWrite();
                instance.setSportItemsValue(index, value);
                return this;
            }
            /**
             * @return A list containing the sportItems.
             */
            @Override
            public java.util.List<Enums.sport_type> getSportItemsList() {
                return ((protocol_exercise_sport_mode_sort_inquire_reply)instance).getSportItemsList();
            }
            /**
             * @param index The index of the value to return.
             * @return The sportItems at the given index.
             */
            @Override
            public Enums.sport_type getSportItems(int index) {
                return instance.getSportItems(index);
            }
            /**
             * @param index The index to set the value at.
             * @param value The sportItems to set.
             * @return This builder for chaining.
             */
            public Builder setSportItems(
                    int index, Enums.sport_type value) {
                copyOnWrite();
                instance.setSportItems(index, value);
                return this;
            }
            /**
             * @param value The sportItems to add.
             * @return This builder for chaining.
             */
            public Builder addSportItems(Enums.sport_type value) {
                copyOnWrite();
                instance.addSportItems(value);
                return this;
            }
            /**
             * @param value The enum numeric value on the wire for sportItems to add.
             * @return This builder for chaining.
             */
            public Builder addSportItemsValue(int value) {
                copyOnWrite();
                instance.addSportItemsValue(value);
                return this;
            }
            /**
             * @param values The sportItems to add.
             * @return This builder for chaining.
             */
            public Builder addAllSportItems(
                    Iterable<? extends Enums.sport_type> values) {
                copyOnWrite();
                ((protocol_exercise_sport_mode_sort_inquire_reply) instance).addAllSportItems(values);
                return this;
            }
            /**
             * @param values The enum numeric values on the wire for sportItems to add.
             * @return This builder for chaining.
             */
            public Builder addAllSportItemsValue(
                    Iterable<Integer> values) {
                copyOnWrite();
                ((protocol_exercise_sport_mode_sort_inquire_reply) instance).addAllSportItemsValue(values);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearSportItems() {
                copyOnWrite();
                instance.clearSportItems();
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
                    return new protocol_exercise_sport_mode_sort_inquire_reply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "minShowNum_",
                            "maxShowNum_",
                            "allNum_",
                            "itemsLen_",
                            "sportItems_",
                    };
                    String info =
                            "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006,";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_exercise_sport_mode_sort_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_exercise_sport_mode_sort_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<protocol_exercise_sport_mode_sort_inquire_reply>(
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


        public static final protocol_exercise_sport_mode_sort_inquire_reply DEFAULT_INSTANCE;
        static {
            protocol_exercise_sport_mode_sort_inquire_reply defaultInstance = new protocol_exercise_sport_mode_sort_inquire_reply();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_exercise_sport_mode_sort_inquire_reply.class, defaultInstance);
        }

        public static protocol_exercise_sport_mode_sort_inquire_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_exercise_sport_mode_sort_inquire_reply> PARSER;

        public static Parser<protocol_exercise_sport_mode_sort_inquire_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lite message made of many boolean flags, one per activity name, plus a single int field read
     * through getFuncTable. New values are set through the nested Builder. Readers that only need
     * the values can take the message or the builder through
     * protocol_exercise_func_support_replyOrBuilder.
     */
    public static final class protocol_exercise_func_support_reply extends GeneratedMessageLite<
            protocol_exercise_func_support_reply, protocol_exercise_func_support_reply.Builder>
            implements protocol_exercise_func_support_replyOrBuilder {
        /**
         * Every boolean field starts false until a parse or a setter changes it. The fields are
         * public, so they can also be assigned without going through the setters, with the same
         * in-place effect.
         */
        public boolean aerobics_; // 健美操
        public boolean alpineSkiing_; // 高山滑雪
        public boolean archery_; // 射箭
        public boolean badminton_; // 羽毛球
        public boolean ballet_; // 芭蕾舞
        public boolean barbell_; // 杠铃
        public boolean baseball_; // 棒球
        public boolean basketball_; // 篮球
        public boolean beachSoccer_; // 沙滩足球
        public boolean beachVolleyball_; // 沙滩排球
        public boolean biathon_; // 两项或三项比赛
        public boolean billiards_; // 台球
        public boolean bmx_; // 小轮车
        public boolean boatRace_; // 划船比赛
        public boolean bobsleighAndTobogganing_; // 雪橇
        public boolean bowling_; // 保龄球
        public boolean boxing_; // 拳击
        public boolean bungeeJumping_; // 弹跳
        public boolean canoeing_; // 皮划艇
        public boolean chinUp_; // 引体向上
        public boolean climbStairs_; // 爬楼梯
        public boolean cooldown_; // 平静
        public boolean cricket_; // 板球
        public boolean crossCountrySkiing_; // 越野滑雪
        public boolean ctraining_;
        public boolean curling_; // 冰壶
        public boolean dance_; // 跳舞
        public boolean darts_; // 掷镖
        public boolean deepSquat_; // 深蹲
        public boolean dodgeball_; // 躲避球
        public boolean dragonBoatRacing_; // 划龙舟
        public boolean dumbbell_; // 哑铃
        public boolean elliptical_; // 椭圆仪
        public boolean fencing_; // 击剑
        public boolean fishing_; // 钓鱼
        public boolean fitness_; // 健身
        public boolean foldboating_; // 折叠船
        public boolean football_; // 足球
        public boolean frisbee_; // 飞盘
        public boolean fstraining_;
        /**
         * The only non-boolean field in the class. It starts at 0 like any Java int field, and a
         * parse that does not carry it leaves it at 0.
         */
        public int funcTable_;
        public boolean golf_; // 高尔夫
        public boolean gymnastics_; // 体操
        public boolean handball_; // 手球
        public boolean highKneeLift_; // 高抬腿
        public boolean hiit_; // 高强度训练
        public boolean hiking_; // 徒步
        public boolean hockey_; // 曲棍球
        public boolean horizontalBar_; // 单杠
        public boolean horsebackRiding_; // 骑马
        public boolean hulaHoop_; // 呼啦圈
        public boolean iceHockey_; // 冰球
        public boolean icycle_; // 自行车
        public boolean irun_; // 跑步机运动
        public boolean iwalk_; // 室内行走
        public boolean jazz_; // 爵士舞
        public boolean jumpingJack_; // 开合跳
        public boolean karate_; // 空手道
        public boolean kickboxing_; // 踢拳
        public boolean kiteFlying_; // 放风筝
        public boolean latin_; // 拉丁舞
        public boolean martialArts_; // 武术
        public boolean motorboat_; // 摩托艇
        public boolean mountainClinbing_; // 登山
        public boolean ocycle_; // 户外骑行
        public boolean orun_; // 户外跑步
        public boolean oswim_; // 户外游泳
        public boolean other_; // 其他
        public boolean owalk_; // 户外行走
        public boolean paddling_; // 划水
        public boolean padel_; // 板式网球
        public boolean parallelBars_; // 双杠
        public boolean parkour_; // 跑酷运动
        public boolean pickleball_; // 匹克球
        public boolean pilates_; // 普拉提
        public boolean plank_; // 平板
        public boolean pswim_; // 泳池游泳
        public boolean pushUp_; // 俯卧撑
        public boolean racing_; // 拉力赛
        public boolean rockClimbing_; // 攀岩
        public boolean rollerSkating_; // 轮滑
        public boolean ropeSkipping_; // 跳绳
        public boolean rower_; // 划船机
        public boolean rugby_; // 橄榄球
        public boolean sailboard_; // 帆板
        public boolean sailboat_; // 帆船
        public boolean sepaktakraw_; // 藤球
        public boolean shooting_; // 射击
        public boolean shuttlecock_; // 毽球
        public boolean sitUp_; // 仰卧起坐
        public boolean skating_; // 滑冰
        public boolean skiing_; // 滑雪
        public boolean sleigh_; // 雪橇
        public boolean slidingPlate_; // 滑板
        public boolean snowboarding_; // 单板滑雪
        public boolean socialDance_; // 社交舞
        public boolean softball_; // 垒球
        public boolean spinning_; // 动感单车
        public boolean squareDance_; // 广场舞
        public boolean squash_; // 壁球
        public boolean streetDance_; // 街舞
        public boolean summitTrainers_;
        public boolean surfing_; // 冲浪
        public boolean tableTennis_; // 乒乓球
        public boolean taekwondo_; // 跆拳道
        public boolean taiChi_; // 太极
        public boolean tennis_; // 网球
        public boolean trailRunning_; // 越野跑
        public boolean treadmill_; // 跑步机
        public boolean tstraining_;
        public boolean volleyball_; // 排球
        public boolean walkingMachine_; // 走路机
        public boolean waterPolo_; // 水球
        public boolean whiteWaterRafting_; // 急流泛舟
        public boolean workout_; // 训练
        public boolean yoga_; // 瑜伽瑜伽
        public boolean zumba_; // Zumba

        public static final int YOGA_FIELD_NUMBER = 13;
        public static final int ZUMBA_FIELD_NUMBER = 16;

        /**
         * Each accessor returns its field directly, with no copy and no computed default. A value
         * read after a setter call therefore reflects that call, and on a freshly built instance
         * every accessor returns false.
         */
        @Override
        public int getFuncTable() {
            return funcTable_;
        }

        @Override
        public boolean getHiking() {
            return hiking_;
        }

        @Override
        public boolean getCricket() {
            return cricket_;
        }

        @Override
        public boolean getFootball() {
            return football_;
        }

        @Override
        public boolean getDance() {
            return dance_;
        }

        @Override
        public boolean getElliptical() {
            return elliptical_;
        }

        @Override
        public boolean getCtraining() {
            return ctraining_;
        }

        @Override
        public boolean getFstraining() {
            return fstraining_;
        }

        @Override
        public boolean getHiit() {
            return hiit_;
        }

        @Override
        public boolean getCooldown() {
            return cooldown_;
        }

        @Override
        public boolean getFitness() {
            return fitness_;
        }

        @Override
        public boolean getAerobics() {
            return aerobics_;
        }

        @Override
        public boolean getChinUp() {
            return chinUp_;
        }

        @Override
        public boolean getDeepSquat() {
            return deepSquat_;
        }

        @Override
        public boolean getHighKneeLift() {
            return highKneeLift_;
        }

        @Override
        public boolean getDumbbell() {
            return dumbbell_;
        }

        @Override
        public boolean getBarbell() {
            return barbell_;
        }

        @Override
        public boolean getBoxing() {
            return boxing_;
        }

        @Override
        public boolean getHorizontalBar() {
            return horizontalBar_;
        }

        @Override
        public boolean getBowling() {
            return bowling_;
        }

        @Override
        public boolean getGolf() {
            return golf_;
        }

        @Override
        public boolean getBasketball() {
            return basketball_;
        }

        @Override
        public boolean getBadminton() {
            return badminton_;
        }

        @Override
        public boolean getHockey() {
            return hockey_;
        }

        @Override
        public boolean getHandball() {
            return handball_;
        }

        @Override
        public boolean getBaseball() {
            return baseball_;
        }

        @Override
        public boolean getClimbStairs() {
            return climbStairs_;
        }

        @Override
        public boolean getBallet() {
            return ballet_;
        }

        @Override
        public boolean getDarts() {
            return darts_;
        }

        @Override
        public boolean getHorsebackRiding() {
            return horsebackRiding_;
        }

        @Override
        public boolean getFrisbee() {
            return frisbee_;
        }

        @Override
        public boolean getHulaHoop() {
            return hulaHoop_;
        }

        @Override
        public boolean getBobsleighAndTobogganing() {
            return bobsleighAndTobogganing_;
        }

        @Override
        public boolean getCurling() {
            return curling_;
        }

        @Override
        public boolean getFoldboating() {
            return foldboating_;
        }

        @Override
        public boolean getCanoeing() {
            return canoeing_;
        }

        @Override
        public boolean getBoatRace() {
            return boatRace_;
        }

        @Override
        public boolean getBungeeJumping() {
            return bungeeJumping_;
        }

        @Override
        public boolean getGymnastics() {
            return gymnastics_;
        }

        @Override
        public boolean getBmx() {
            return bmx_;
        }

        @Override
        public boolean getFencing() {
            return fencing_;
        }

        @Override
        public boolean getBilliards() {
            return billiards_;
        }

        @Override
        public boolean getBeachSoccer() {
            return beachSoccer_;
        }

        @Override
        public boolean getBeachVolleyball() {
            return beachVolleyball_;
        }

        @Override
        public boolean getDodgeball() {
            return dodgeball_;
        }

        @Override
        public boolean getFishing() {
            return fishing_;
        }

        @Override
        public boolean getArchery() {
            return archery_;
        }

        @Override
        public boolean getAlpineSkiing() {
            return alpineSkiing_;
        }

        @Override
        public boolean getCrossCountrySkiing() {
            return crossCountrySkiing_;
        }

        @Override
        public boolean getBiathon() {
            return biathon_;
        }

        @Override
        public boolean getDragonBoatRacing() {
            return dragonBoatRacing_;
        }

        @Override
        public boolean getIceHockey() {
            return iceHockey_;
        }

        @Override
        public boolean getIcycle() {
            return icycle_;
        }

        @Override
        public boolean getIrun() {
            return irun_;
        }

        @Override
        public boolean getIwalk() {
            return iwalk_;
        }

        @Override
        public boolean getJazz() {
            return jazz_;
        }

        @Override
        public boolean getJumpingJack() {
            return jumpingJack_;
        }

        @Override
        public boolean getKarate() {
            return karate_;
        }

        @Override
        public boolean getKickboxing() {
            return kickboxing_;
        }

        @Override
        public boolean getKiteFlying() {
            return kiteFlying_;
        }

        @Override
        public boolean getLatin() {
            return latin_;
        }

        @Override
        public boolean getMartialArts() {
            return martialArts_;
        }

        @Override
        public boolean getMotorboat() {
            return motorboat_;
        }

        @Override
        public boolean getMountainClinbing() {
            return mountainClinbing_;
        }

        @Override
        public boolean getOcycle() {
            return ocycle_;
        }

        @Override
        public boolean getOrun() {
            return orun_;
        }

        @Override
        public boolean getOswim() {
            return oswim_;
        }

        @Override
        public boolean getOther() {
            return other_;
        }

        @Override
        public boolean getOwalk() {
            return owalk_;
        }

        @Override
        public boolean getPaddling() {
            return paddling_;
        }

        @Override
        public boolean getPadel() {
            return padel_;
        }

        @Override
        public boolean getParallelBars() {
            return parallelBars_;
        }

        @Override
        public boolean getParkour() {
            return parkour_;
        }

        @Override
        public boolean getPickleball() {
            return pickleball_;
        }

        @Override
        public boolean getPilates() {
            return pilates_;
        }

        @Override
        public boolean getPlank() {
            return plank_;
        }

        @Override
        public boolean getPswim() {
            return pswim_;
        }

        @Override
        public boolean getPushUp() {
            return pushUp_;
        }

        @Override
        public boolean getRacing() {
            return racing_;
        }

        @Override
        public boolean getRockClimbing() {
            return rockClimbing_;
        }

        @Override
        public boolean getRollerSkating() {
            return rollerSkating_;
        }

        @Override
        public boolean getRopeSkipping() {
            return ropeSkipping_;
        }

        @Override
        public boolean getRower() {
            return rower_;
        }

        @Override
        public boolean getRugby() {
            return rugby_;
        }

        @Override
        public boolean getSailboard() {
            return sailboard_;
        }

        @Override
        public boolean getSailboat() {
            return sailboat_;
        }

        @Override
        public boolean getSepaktakraw() {
            return sepaktakraw_;
        }

        @Override
        public boolean getShooting() {
            return shooting_;
        }

        @Override
        public boolean getShuttlecock() {
            return shuttlecock_;
        }

        @Override
        public boolean getSitUp() {
            return sitUp_;
        }

        @Override
        public boolean getSkating() {
            return skating_;
        }

        @Override
        public boolean getSkiing() {
            return skiing_;
        }

        @Override
        public boolean getSleigh() {
            return sleigh_;
        }

        @Override
        public boolean getSlidingPlate() {
            return slidingPlate_;
        }

        @Override
        public boolean getSnowboarding() {
            return snowboarding_;
        }

        @Override
        public boolean getSocialDance() {
            return socialDance_;
        }

        @Override
        public boolean getSoftball() {
            return softball_;
        }

        @Override
        public boolean getSpinning() {
            return spinning_;
        }

        @Override
        public boolean getSquareDance() {
            return squareDance_;
        }

        @Override
        public boolean getSquash() {
            return squash_;
        }

        @Override
        public boolean getStreetDance() {
            return streetDance_;
        }

        @Override
        public boolean getSummitTrainers() {
            return summitTrainers_;
        }

        @Override
        public boolean getSurfing() {
            return surfing_;
        }

        @Override
        public boolean getTableTennis() {
            return tableTennis_;
        }

        @Override
        public boolean getTaekwondo() {
            return taekwondo_;
        }

        @Override
        public boolean getTaiChi() {
            return taiChi_;
        }

        @Override
        public boolean getTennis() {
            return tennis_;
        }

        @Override
        public boolean getTrailRunning() {
            return trailRunning_;
        }

        @Override
        public boolean getTreadmill() {
            return treadmill_;
        }

        @Override
        public boolean getTstraining() {
            return tstraining_;
        }

        @Override
        public boolean getVolleyball() {
            return volleyball_;
        }

        @Override
        public boolean getWalkingMachine() {
            return walkingMachine_;
        }

        @Override
        public boolean getWaterPolo() {
            return waterPolo_;
        }

        @Override
        public boolean getWhiteWaterRafting() {
            return whiteWaterRafting_;
        }

        @Override
        public boolean getWorkout() {
            return workout_;
        }

        @Override
        public boolean getYoga() {
            return yoga_;
        }

        @Override
        public boolean getZumba() {
            return zumba_;
        }

        /**
         * These setters write straight into this instance. Nothing is copied and no builder is
         * involved, so every reader holding this object sees the new value at once. Passing false
         * is the same as leaving the field at its Java default, so false cannot be told apart from
         * never set.
         */
        public void setAerobics(boolean aerobics_) {
            this.aerobics_ = aerobics_;
        }

        public void setAlpineSkiing(boolean alpineSkiing_) {
            this.alpineSkiing_ = alpineSkiing_;
        }

        public void setArchery(boolean archery_) {
            this.archery_ = archery_;
        }

        public void setBadminton(boolean badminton_) {
            this.badminton_ = badminton_;
        }

        public void setBallet(boolean ballet_) {
            this.ballet_ = ballet_;
        }

        public void setBarbell(boolean barbell_) {
            this.barbell_ = barbell_;
        }

        public void setBaseball(boolean baseball_) {
            this.baseball_ = baseball_;
        }

        public void setBasketball(boolean basketball_) {
            this.basketball_ = basketball_;
        }

        public void setBeachSoccer(boolean beachSoccer_) {
            this.beachSoccer_ = beachSoccer_;
        }

        public void setBeachVolleyball(boolean beachVolleyball_) {
            this.beachVolleyball_ = beachVolleyball_;
        }

        public void setBiathon(boolean biathon_) {
            this.biathon_ = biathon_;
        }

        public void setBilliards(boolean billiards_) {
            this.billiards_ = billiards_;
        }

        public void setBmx(boolean bmx_) {
            this.bmx_ = bmx_;
        }

        public void setBoatRace(boolean boatRace_) {
            this.boatRace_ = boatRace_;
        }

        public void setBobsleighAndTobogganing(boolean bobsleighAndTobogganing_) {
            this.bobsleighAndTobogganing_ = bobsleighAndTobogganing_;
        }

        public void setBowling(boolean bowling_) {
            this.bowling_ = bowling_;
        }

        public void setBoxing(boolean boxing_) {
            this.boxing_ = boxing_;
        }

        public void setBungeeJumping(boolean bungeeJumping_) {
            this.bungeeJumping_ = bungeeJumping_;
        }

        public void setCanoeing(boolean canoeing_) {
            this.canoeing_ = canoeing_;
        }

        public void setChinUp(boolean chinUp_) {
            this.chinUp_ = chinUp_;
        }

        public void setClimbStairs(boolean climbStairs_) {
            this.climbStairs_ = climbStairs_;
        }

        public void setCooldown(boolean cooldown_) {
            this.cooldown_ = cooldown_;
        }

        public void setCricket(boolean cricket_) {
            this.cricket_ = cricket_;
        }

        public void setCrossCountrySkiing(boolean crossCountrySkiing_) {
            this.crossCountrySkiing_ = crossCountrySkiing_;
        }

        public void setCtraining(boolean ctraining_) {
            this.ctraining_ = ctraining_;
        }

        public void setCurling(boolean curling_) {
            this.curling_ = curling_;
        }

        public void setDance(boolean dance_) {
            this.dance_ = dance_;
        }

        public void setDarts(boolean darts_) {
            this.darts_ = darts_;
        }

        public void setDeepSquat(boolean deepSquat_) {
            this.deepSquat_ = deepSquat_;
        }

        public void setDodgeball(boolean dodgeball_) {
            this.dodgeball_ = dodgeball_;
        }

        public void setDragonBoatRacing(boolean dragonBoatRacing_) {
            this.dragonBoatRacing_ = dragonBoatRacing_;
        }

        public void setDumbbell(boolean dumbbell_) {
            this.dumbbell_ = dumbbell_;
        }

        public void setElliptical(boolean elliptical_) {
            this.elliptical_ = elliptical_;
        }

        public void setFencing(boolean fencing_) {
            this.fencing_ = fencing_;
        }

        public void setFishing(boolean fishing_) {
            this.fishing_ = fishing_;
        }

        public void setFitness(boolean fitness_) {
            this.fitness_ = fitness_;
        }

        public void setFoldboating(boolean foldboating_) {
            this.foldboating_ = foldboating_;
        }

        public void setFootball(boolean football_) {
            this.football_ = football_;
        }

        public void setFrisbee(boolean frisbee_) {
            this.frisbee_ = frisbee_;
        }

        public void setFstraining(boolean fstraining_) {
            this.fstraining_ = fstraining_;
        }

        /**
         * Stores any int as given, including 0 and negative values. No range or bit check is made
         * here, so any meaning carried by particular values has to be checked where funcTable_ is
         * read.
         */
        public void setFuncTable(int funcTable_) {
            this.funcTable_ = funcTable_;
        }

        public void setGolf(boolean golf_) {
            this.golf_ = golf_;
        }

        public void setGymnastics(boolean gymnastics_) {
            this.gymnastics_ = gymnastics_;
        }

        public void setHandball(boolean handball_) {
            this.handball_ = handball_;
        }

        public void setHighKneeLift(boolean highKneeLift_) {
            this.highKneeLift_ = highKneeLift_;
        }

        public void setHiit(boolean hiit_) {
            this.hiit_ = hiit_;
        }

        public void setHiking(boolean hiking_) {
            this.hiking_ = hiking_;
        }

        public void setHockey(boolean hockey_) {
            this.hockey_ = hockey_;
        }

        public void setHorizontalBar(boolean horizontalBar_) {
            this.horizontalBar_ = horizontalBar_;
        }

        public void setHorsebackRiding(boolean horsebackRiding_) {
            this.horsebackRiding_ = horsebackRiding_;
        }

        public void setHulaHoop(boolean hulaHoop_) {
            this.hulaHoop_ = hulaHoop_;
        }

        public void setIceHockey(boolean iceHockey_) {
            this.iceHockey_ = iceHockey_;
        }

        public void setIcycle(boolean icycle_) {
            this.icycle_ = icycle_;
        }

        public void setIrun(boolean irun_) {
            this.irun_ = irun_;
        }

        public void setIwalk(boolean iwalk_) {
            this.iwalk_ = iwalk_;
        }

        public void setJazz(boolean jazz_) {
            this.jazz_ = jazz_;
        }

        public void setJumpingJack(boolean jumpingJack_) {
            this.jumpingJack_ = jumpingJack_;
        }

        public void setKarate(boolean karate_) {
            this.karate_ = karate_;
        }

        public void setKickboxing(boolean kickboxing_) {
            this.kickboxing_ = kickboxing_;
        }

        public void setKiteFlying(boolean kiteFlying_) {
            this.kiteFlying_ = kiteFlying_;
        }

        public void setLatin(boolean latin_) {
            this.latin_ = latin_;
        }

        public void setMartialArts(boolean martialArts_) {
            this.martialArts_ = martialArts_;
        }

        public void setMotorboat(boolean motorboat_) {
            this.motorboat_ = motorboat_;
        }

        public void setMountainClinbing(boolean mountainClinbing_) {
            this.mountainClinbing_ = mountainClinbing_;
        }

        public void setOcycle(boolean ocycle_) {
            this.ocycle_ = ocycle_;
        }

        public void setOrun(boolean orun_) {
            this.orun_ = orun_;
        }

        public void setOswim(boolean oswim_) {
            this.oswim_ = oswim_;
        }

        public void setOther(boolean other_) {
            this.other_ = other_;
        }

        public void setOwalk(boolean owalk_) {
            this.owalk_ = owalk_;
        }

        public void setPaddling(boolean paddling_) {
            this.paddling_ = paddling_;
        }

        public void setPadel(boolean padel_) {
            this.padel_ = padel_;
        }

        public void setParallelBars(boolean parallelBars_) {
            this.parallelBars_ = parallelBars_;
        }

        public void setParkour(boolean parkour_) {
            this.parkour_ = parkour_;
        }

        public void setPickleball(boolean pickleball_) {
            this.pickleball_ = pickleball_;
        }

        public void setPilates(boolean pilates_) {
            this.pilates_ = pilates_;
        }

        public void setPlank(boolean plank_) {
            this.plank_ = plank_;
        }

        public void setPswim(boolean pswim_) {
            this.pswim_ = pswim_;
        }

        public void setPushUp(boolean pushUp_) {
            this.pushUp_ = pushUp_;
        }

        public void setRacing(boolean racing_) {
            this.racing_ = racing_;
        }

        public void setRockClimbing(boolean rockClimbing_) {
            this.rockClimbing_ = rockClimbing_;
        }

        public void setRollerSkating(boolean rollerSkating_) {
            this.rollerSkating_ = rollerSkating_;
        }

        public void setRopeSkipping(boolean ropeSkipping_) {
            this.ropeSkipping_ = ropeSkipping_;
        }

        public void setRower(boolean rower_) {
            this.rower_ = rower_;
        }

        public void setRugby(boolean rugby_) {
            this.rugby_ = rugby_;
        }

        public void setSailboard(boolean sailboard_) {
            this.sailboard_ = sailboard_;
        }

        public void setSailboat(boolean sailboat_) {
            this.sailboat_ = sailboat_;
        }

        public void setSepaktakraw(boolean sepaktakraw_) {
            this.sepaktakraw_ = sepaktakraw_;
        }

        public void setShooting(boolean shooting_) {
            this.shooting_ = shooting_;
        }

        public void setShuttlecock(boolean shuttlecock_) {
            this.shuttlecock_ = shuttlecock_;
        }

        public void setSitUp(boolean sitUp_) {
            this.sitUp_ = sitUp_;
        }

        public void setSkating(boolean skating_) {
            this.skating_ = skating_;
        }

        public void setSkiing(boolean skiing_) {
            this.skiing_ = skiing_;
        }

        public void setSleigh(boolean sleigh_) {
            this.sleigh_ = sleigh_;
        }

        public void setSlidingPlate(boolean slidingPlate_) {
            this.slidingPlate_ = slidingPlate_;
        }

        public void setSnowboarding(boolean snowboarding_) {
            this.snowboarding_ = snowboarding_;
        }

        public void setSocialDance(boolean socialDance_) {
            this.socialDance_ = socialDance_;
        }

        public void setSoftball(boolean softball_) {
            this.softball_ = softball_;
        }

        public void setSpinning(boolean spinning_) {
            this.spinning_ = spinning_;
        }

        public void setSquareDance(boolean squareDance_) {
            this.squareDance_ = squareDance_;
        }

        public void setSquash(boolean squash_) {
            this.squash_ = squash_;
        }

        public void setStreetDance(boolean streetDance_) {
            this.streetDance_ = streetDance_;
        }

        public void setSummitTrainers(boolean summitTrainers_) {
            this.summitTrainers_ = summitTrainers_;
        }

        public void setSurfing(boolean surfing_) {
            this.surfing_ = surfing_;
        }

        public void setTableTennis(boolean tableTennis_) {
            this.tableTennis_ = tableTennis_;
        }

        public void setTaekwondo(boolean taekwondo_) {
            this.taekwondo_ = taekwondo_;
        }

        public void setTaiChi(boolean taiChi_) {
            this.taiChi_ = taiChi_;
        }

        public void setTennis(boolean tennis_) {
            this.tennis_ = tennis_;
        }

        public void setTrailRunning(boolean trailRunning_) {
            this.trailRunning_ = trailRunning_;
        }

        public void setTreadmill(boolean treadmill_) {
            this.treadmill_ = treadmill_;
        }

        public void setTstraining(boolean tstraining_) {
            this.tstraining_ = tstraining_;
        }

        public void setVolleyball(boolean volleyball_) {
            this.volleyball_ = volleyball_;
        }

        public void setWalkingMachine(boolean walkingMachine_) {
            this.walkingMachine_ = walkingMachine_;
        }

        public void setWaterPolo(boolean waterPolo_) {
            this.waterPolo_ = waterPolo_;
        }

        public void setWhiteWaterRafting(boolean whiteWaterRafting_) {
            this.whiteWaterRafting_ = whiteWaterRafting_;
        }

        public void setWorkout(boolean workout_) {
            this.workout_ = workout_;
        }

        public void setYoga(boolean yoga_) {
            this.yoga_ = yoga_;
        }

        public void setZumba(boolean zumba_) {
            this.zumba_ = zumba_;
        }

        public void clearAerobics() {
            aerobics_ = false;
        }

        public void clearAlpineSkiing() {
            alpineSkiing_ = false;
        }

        public void clearArchery() {
            archery_ = false;
        }

        public void clearBadminton() {
            badminton_ = false;
        }

        public void clearBallet() {
            ballet_ = false;
        }

        public void clearBarbell() {
            barbell_ = false;
        }

        public void clearBaseball() {
            baseball_ = false;
        }

        public void clearBasketball() {
            basketball_ = false;
        }

        public void clearBeachSoccer() {
            beachSoccer_ = false;
        }

        public void clearBeachVolleyball() {
            beachVolleyball_ = false;
        }

        public void clearBiathon() {
            biathon_ = false;
        }

        public void clearBilliards() {
            billiards_ = false;
        }

        public void clearBmx() {
            bmx_ = false;
        }

        public void clearBoatRace() {
            boatRace_ = false;
        }

        public void clearBobsleighAndTobogganing() {
            bobsleighAndTobogganing_ = false;
        }

        public void clearBowling() {
            bowling_ = false;
        }

        public void clearBoxing() {
            boxing_ = false;
        }

        public void clearBungeeJumping() {
            bungeeJumping_ = false;
        }

        public void clearCanoeing() {
            canoeing_ = false;
        }

        public void clearChinUp() {
            chinUp_ = false;
        }

        public void clearClimbStairs() {
            climbStairs_ = false;
        }

        public void clearCooldown() {
            cooldown_ = false;
        }

        public void clearCricket() {
            cricket_ = false;
        }

        public void clearCrossCountrySkiing() {
            crossCountrySkiing_ = false;
        }

        public void clearCtraining() {
            ctraining_ = false;
        }

        public void clearCurling() {
            curling_ = false;
        }

        public void clearDance() {
            dance_ = false;
        }

        public void clearDarts() {
            darts_ = false;
        }

        public void clearDeepSquat() {
            deepSquat_ = false;
        }

        public void clearDodgeball() {
            dodgeball_ = false;
        }

        public void clearDragonBoatRacing() {
            dragonBoatRacing_ = false;
        }

        public void clearDumbbell() {
            dumbbell_ = false;
        }

        public void clearElliptical() {
            elliptical_ = false;
        }

        public void clearFencing() {
            fencing_ = false;
        }

        public void clearFishing() {
            fishing_ = false;
        }

        public void clearFitness() {
            fitness_ = false;
        }

        public void clearFoldboating() {
            foldboating_ = false;
        }

        public void clearFootball() {
            football_ = false;
        }

        public void clearFrisbee() {
            frisbee_ = false;
        }

        public void clearFstraining() {
            fstraining_ = false;
        }

        public void clearFuncTable() {
            funcTable_ = 0;
        }

        public void clearGolf() {
            golf_ = false;
        }

        public void clearGymnastics() {
            gymnastics_ = false;
        }

        public void clearHandball() {
            handball_ = false;
        }

        public void clearHighKneeLift() {
            highKneeLift_ = false;
        }

        public void clearHiit() {
            hiit_ = false;
        }

        public void clearHiking() {
            hiking_ = false;
        }

        public void clearHockey() {
            hockey_ = false;
        }

        public void clearHorizontalBar() {
            horizontalBar_ = false;
        }

        public void clearHorsebackRiding() {
            horsebackRiding_ = false;
        }

        public void clearHulaHoop() {
            hulaHoop_ = false;
        }

        public void clearIceHockey() {
            iceHockey_ = false;
        }

        public void clearIcycle() {
            icycle_ = false;
        }

        public void clearIrun() {
            irun_ = false;
        }

        public void clearIwalk() {
            iwalk_ = false;
        }

        public void clearJazz() {
            jazz_ = false;
        }

        public void clearJumpingJack() {
            jumpingJack_ = false;
        }

        public void clearKarate() {
            karate_ = false;
        }

        public void clearKickboxing() {
            kickboxing_ = false;
        }

        public void clearKiteFlying() {
            kiteFlying_ = false;
        }

        public void clearLatin() {
            latin_ = false;
        }

        public void clearMartialArts() {
            martialArts_ = false;
        }

        public void clearMotorboat() {
            motorboat_ = false;
        }

        public void clearMountainClinbing() {
            mountainClinbing_ = false;
        }

        public void clearOcycle() {
            ocycle_ = false;
        }

        public void clearOrun() {
            orun_ = false;
        }

        public void clearOswim() {
            oswim_ = false;
        }

        public void clearOther() {
            other_ = false;
        }

        public void clearOwalk() {
            owalk_ = false;
        }

        public void clearPaddling() {
            paddling_ = false;
        }

        public void clearPadel() {
            padel_ = false;
        }

        public void clearParallelBars() {
            parallelBars_ = false;
        }

        public void clearParkour() {
            parkour_ = false;
        }

        public void clearPickleball() {
            pickleball_ = false;
        }

        public void clearPilates() {
            pilates_ = false;
        }

        public void clearPlank() {
            plank_ = false;
        }

        public void clearPswim() {
            pswim_ = false;
        }

        public void clearPushUp() {
            pushUp_ = false;
        }

        public void clearRacing() {
            racing_ = false;
        }

        public void clearRockClimbing() {
            rockClimbing_ = false;
        }

        public void clearRollerSkating() {
            rollerSkating_ = false;
        }

        public void clearRopeSkipping() {
            ropeSkipping_ = false;
        }

        public void clearRower() {
            rower_ = false;
        }

        public void clearRugby() {
            rugby_ = false;
        }

        public void clearSailboard() {
            sailboard_ = false;
        }

        public void clearSailboat() {
            sailboat_ = false;
        }

        public void clearSepaktakraw() {
            sepaktakraw_ = false;
        }

        public void clearShooting() {
            shooting_ = false;
        }

        public void clearShuttlecock() {
            shuttlecock_ = false;
        }

        public void clearSitUp() {
            sitUp_ = false;
        }

        public void clearSkating() {
            skating_ = false;
        }

        public void clearSkiing() {
            skiing_ = false;
        }

        public void clearSleigh() {
            sleigh_ = false;
        }

        public void clearSlidingPlate() {
            slidingPlate_ = false;
        }

        public void clearSnowboarding() {
            snowboarding_ = false;
        }

        public void clearSocialDance() {
            socialDance_ = false;
        }

        public void clearSoftball() {
            softball_ = false;
        }

        public void clearSpinning() {
            spinning_ = false;
        }

        public void clearSquareDance() {
            squareDance_ = false;
        }

        public void clearSquash() {
            squash_ = false;
        }

        public void clearStreetDance() {
            streetDance_ = false;
        }

        public void clearSummitTrainers() {
            summitTrainers_ = false;
        }

        public void clearSurfing() {
            surfing_ = false;
        }

        public void clearTableTennis() {
            tableTennis_ = false;
        }

        public void clearTaekwondo() {
            taekwondo_ = false;
        }

        public void clearTaiChi() {
            taiChi_ = false;
        }

        public void clearTennis() {
            tennis_ = false;
        }

        public void clearTrailRunning() {
            trailRunning_ = false;
        }

        public void clearTreadmill() {
            treadmill_ = false;
        }

        public void clearTstraining() {
            tstraining_ = false;
        }

        public void clearVolleyball() {
            volleyball_ = false;
        }

        public void clearWalkingMachine() {
            walkingMachine_ = false;
        }

        public void clearWaterPolo() {
            waterPolo_ = false;
        }

        public void clearWhiteWaterRafting() {
            whiteWaterRafting_ = false;
        }

        public void clearWorkout() {
            workout_ = false;
        }

        public void clearYoga() {
            yoga_ = false;
        }

        public void clearZumba() {
            zumba_ = false;
        }

        public static protocol_exercise_func_support_reply parseFrom(ByteBuffer buffer)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        /**
         * Parses the buffer's remaining bytes as one message, using the given registry to
         * recognise extensions. Bytes that fail to decode throw InvalidProtocolBufferException
         * rather than producing a message with some fields filled.
         */
        public static protocol_exercise_func_support_reply parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a whole ByteString as one message with no extension registry. An empty ByteString
         * is valid protobuf input and yields a message with every flag false and funcTable_ at 0.
         * Malformed bytes throw InvalidProtocolBufferException and nothing partial is returned.
         */
        public static protocol_exercise_func_support_reply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Parses one complete serialized message from a ByteString. Malformed bytes raise
         * InvalidProtocolBufferException instead of returning a partly filled message. The
         * registry is consulted only to recognise extension fields. Fields the message does not
         * define are kept as unknown fields and are not an error.
         */
        public static protocol_exercise_func_support_reply parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // DEFAULT_INSTANCE only supplies the type and starting values. The parsed result is a
            // separate object, and the default instance is left as it was.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * Reads the whole array as a single message. There is no length prefix, so bytes after the
         * end of one message are read as more fields of that same message. An empty array is valid
         * input and gives a message whose fields all hold their defaults.
         */
        public static protocol_exercise_func_support_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same as the byte array overload above, but extension fields are looked up through the
         * given registry.
         */
        public static protocol_exercise_func_support_reply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        /**
         * Reads the stream until it ends and treats everything read as one message. Several
         * messages written back to back on one stream therefore cannot be separated this way. The
         * stream is not closed here; closing it stays with the caller. Read failures from the
         * stream surface as IOException, which is why this overload declares the wider exception.
         */
        public static protocol_exercise_func_support_reply parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Same as the stream overload above: the stream is read to its end and is not closed, and
         * extension fields are looked up through the given registry.
         */
        public static protocol_exercise_func_support_reply parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static protocol_exercise_func_support_reply parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read from one stream in turn. If the stream is already at its end before the prefix,
         * the protobuf runtime returns null instead of throwing, so callers looping over a stream
         * must check for null. A prefix longer than the bytes left causes an exception instead of
         * a partial message.
         */
        public static protocol_exercise_func_support_reply parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parses from the current position of the caller's CodedInputStream. That stream advances
         * past every byte consumed. Any size or recursion limits already set on it apply to this
         * parse as well.
         */
        public static protocol_exercise_func_support_reply parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        /**
         * Same as the CodedInputStream overload above, with extension fields looked up through the
         * given registry. The caller's stream advances in the same way.
         */
        public static protocol_exercise_func_support_reply parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Returns a builder that already holds a copy of the prototype's field values, built
         * through the shared default instance. Calls on the builder do not write back into the
         * prototype. The cast matches the Builder type this class declares as its second generic
         * argument.
         */
        public static Builder newBuilder(protocol_exercise_func_support_reply prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Holds a mutable copy of the message. Each clear method resets one field and returns this
         * builder so calls can be chained, and each get method reads the builder's current state.
         * Nothing here is synchronized, so one builder should stay on one thread at a time.
         */
        // Getters read from the wrapped message; setters copy it before writing.
        public static final class Builder extends GeneratedMessageLite.Builder<protocol_exercise_func_support_reply, Builder> implements protocol_exercise_func_support_replyOrBuilder {

            /**
             * A new builder starts from DEFAULT_INSTANCE, so every field reports its default value
             * until it is changed.
             */
            public Builder() {
                super(protocol_exercise_func_support_reply.DEFAULT_INSTANCE);
            }

            /**
             * Reads from the builder's current instance, so it reflects any clears made on this
             * builder so far, even before build(). Reading changes nothing, so no copyOnWrite is
             * needed first. The get methods that follow all work the same way.
             */
            @Override
            public boolean getAerobics() {
                return this.instance.getAerobics();
            }

            @Override
            public boolean getAlpineSkiing() {
                return this.instance.getAlpineSkiing();
            }

            @Override
            public boolean getArchery() {
                return this.instance.getArchery();
            }

            @Override
            public boolean getBadminton() {
                return this.instance.getBadminton();
            }

            @Override
            public boolean getBallet() {
                return this.instance.getBallet();
            }

            @Override
            public boolean getBarbell() {
                return this.instance.getBarbell();
            }

            @Override
            public boolean getBaseball() {
                return this.instance.getBaseball();
            }

            @Override
            public boolean getBasketball() {
                return this.instance.getBasketball();
            }

            @Override
            public boolean getBeachSoccer() {
                return this.instance.getBeachSoccer();
            }

            @Override
            public boolean getBeachVolleyball() {
                return this.instance.getBeachVolleyball();
            }

            @Override
            public boolean getBiathon() {
                return this.instance.getBiathon();
            }

            @Override
            public boolean getBilliards() {
                return this.instance.getBilliards();
            }

            @Override
            public boolean getBmx() {
                return this.instance.getBmx();
            }

            @Override
            public boolean getBoatRace() {
                return this.instance.getBoatRace();
            }

            @Override
            public boolean getBobsleighAndTobogganing() {
                return this.instance.getBobsleighAndTobogganing();
            }

            @Override
            public boolean getBowling() {
                return this.instance.getBowling();
            }

            @Override
            public boolean getBoxing() {
                return this.instance.getBoxing();
            }

            @Override
            public boolean getBungeeJumping() {
                return this.instance.getBungeeJumping();
            }

            @Override
            public boolean getCanoeing() {
                return this.instance.getCanoeing();
            }

            @Override
            public boolean getChinUp() {
                return this.instance.getChinUp();
            }

            @Override
            public boolean getClimbStairs() {
                return this.instance.getClimbStairs();
            }

            @Override
            public boolean getCooldown() {
                return this.instance.getCooldown();
            }

            @Override
            public boolean getCricket() {
                return this.instance.getCricket();
            }

            @Override
            public boolean getCrossCountrySkiing() {
                return this.instance.getCrossCountrySkiing();
            }

            @Override
            public boolean getCtraining() {
                return this.instance.getCtraining();
            }

            @Override
            public boolean getCurling() {
                return this.instance.getCurling();
            }

            @Override
            public boolean getDance() {
                return this.instance.getDance();
            }

            @Override
            public boolean getDarts() {
                return this.instance.getDarts();
            }

            @Override
            public boolean getDeepSquat() {
                return this.instance.getDeepSquat();
            }

            @Override
            public boolean getDodgeball() {
                return this.instance.getDodgeball();
            }

            @Override
            public boolean getDragonBoatRacing() {
                return this.instance.getDragonBoatRacing();
            }

            @Override
            public boolean getDumbbell() {
                return this.instance.getDumbbell();
            }

            @Override
            public boolean getElliptical() {
                return this.instance.getElliptical();
            }

            @Override
            public boolean getFencing() {
                return this.instance.getFencing();
            }

            @Override
            public boolean getFishing() {
                return this.instance.getFishing();
            }

            @Override
            public boolean getFitness() {
                return this.instance.getFitness();
            }

            @Override
            public boolean getFoldboating() {
                return this.instance.getFoldboating();
            }

            @Override
            public boolean getFootball() {
                return this.instance.getFootball();
            }

            @Override
            public boolean getFrisbee() {
                return this.instance.getFrisbee();
            }

            @Override
            public boolean getFstraining() {
                return this.instance.getFstraining();
            }

            /**
             * This is the only accessor here that returns an int rather than a boolean. It cannot
             * be handled as one more on/off flag next to the others.
             */
            @Override
            public int getFuncTable() {
                return this.instance.getFuncTable();
            }

            @Override
            public boolean getGolf() {
                return this.instance.getGolf();
            }

            @Override
            public boolean getGymnastics() {
                return this.instance.getGymnastics();
            }

            @Override
            public boolean getHandball() {
                return this.instance.getHandball();
            }

            @Override
            public boolean getHighKneeLift() {
                return this.instance.getHighKneeLift();
            }

            @Override
            public boolean getHiit() {
                return this.instance.getHiit();
            }

            @Override
            public boolean getHiking() {
                return this.instance.getHiking();
            }

            @Override
            public boolean getHockey() {
                return this.instance.getHockey();
            }

            @Override
            public boolean getHorizontalBar() {
                return this.instance.getHorizontalBar();
            }

            @Override
            public boolean getHorsebackRiding() {
                return this.instance.getHorsebackRiding();
            }

            @Override
            public boolean getHulaHoop() {
                return this.instance.getHulaHoop();
            }

            @Override
            public boolean getIceHockey() {
                return this.instance.getIceHockey();
            }

            @Override
            public boolean getIcycle() {
                return this.instance.getIcycle();
            }

            @Override
            public boolean getIrun() {
                return this.instance.getIrun();
            }

            @Override
            public boolean getIwalk() {
                return this.instance.getIwalk();
            }

            @Override
            public boolean getJazz() {
                return this.instance.getJazz();
            }

            @Override
            public boolean getJumpingJack() {
                return this.instance.getJumpingJack();
            }

            @Override
            public boolean getKarate() {
                return this.instance.getKarate();
            }

            @Override
            public boolean getKickboxing() {
                return this.instance.getKickboxing();
            }

            @Override
            public boolean getKiteFlying() {
                return this.instance.getKiteFlying();
            }

            @Override
            public boolean getLatin() {
                return this.instance.getLatin();
            }

            @Override
            public boolean getMartialArts() {
                return this.instance.getMartialArts();
            }

            @Override
            public boolean getMotorboat() {
                return this.instance.getMotorboat();
            }

            @Override
            public boolean getMountainClinbing() {
                return this.instance.getMountainClinbing();
            }

            @Override
            public boolean getOcycle() {
                return this.instance.getOcycle();
            }

            @Override
            public boolean getOrun() {
                return this.instance.getOrun();
            }

            @Override
            public boolean getOswim() {
                return this.instance.getOswim();
            }

            @Override
            public boolean getOther() {
                return this.instance.getOther();
            }

            @Override
            public boolean getOwalk() {
                return this.instance.getOwalk();
            }

            @Override
            public boolean getPaddling() {
                return this.instance.getPaddling();
            }

            @Override
            public boolean getPadel() {
                return this.instance.getPadel();
            }

            @Override
            public boolean getParallelBars() {
                return this.instance.getParallelBars();
            }

            @Override
            public boolean getParkour() {
                return this.instance.getParkour();
            }

            @Override
            public boolean getPickleball() {
                return this.instance.getPickleball();
            }

            @Override
            public boolean getPilates() {
                return this.instance.getPilates();
            }

            @Override
            public boolean getPlank() {
                return this.instance.getPlank();
            }

            @Override
            public boolean getPswim() {
                return this.instance.getPswim();
            }

            /**
             * The getters never call copyOnWrite, since reading leaves instance unchanged. They
             * see every value set so far, including values set after an earlier build(), because
             * that later set moved the builder onto its own copy.
             */
            @Override
            public boolean getPushUp() {
                return instance.getPushUp();
            }

            @Override
            public boolean getRacing() {
                return instance.getRacing();
            }

            @Override
            public boolean getRockClimbing() {
                return instance.getRockClimbing();
            }

            @Override
            public boolean getRollerSkating() {
                return instance.getRollerSkating();
            }

            @Override
            public boolean getRopeSkipping() {
                return instance.getRopeSkipping();
            }

            @Override
            public boolean getRower() {
                return instance.getRower();
            }

            @Override
            public boolean getRugby() {
                return instance.getRugby();
            }

            @Override
            public boolean getSailboard() {
                return instance.getSailboard();
            }

            @Override
            public boolean getSailboat() {
                return instance.getSailboat();
            }

            @Override
            public boolean getSepaktakraw() {
                return instance.getSepaktakraw();
            }

            @Override
            public boolean getShooting() {
                return instance.getShooting();
            }

            @Override
            public boolean getShuttlecock() {
                return instance.getShuttlecock();
            }

            @Override
            public boolean getSitUp() {
                return instance.getSitUp();
            }

            @Override
            public boolean getSkating() {
                return instance.getSkating();
            }

            @Override
            public boolean getSkiing() {
                return instance.getSkiing();
            }

            @Override
            public boolean getSleigh() {
                return instance.getSleigh();
            }

            @Override
            public boolean getSlidingPlate() {
                return instance.getSlidingPlate();
            }

            @Override
            public boolean getSnowboarding() {
                return instance.getSnowboarding();
            }

            @Override
            public boolean getSocialDance() {
                return instance.getSocialDance();
            }

            @Override
            public boolean getSoftball() {
                return instance.getSoftball();
            }

            @Override
            public boolean getSpinning() {
                return instance.getSpinning();
            }

            @Override
            public boolean getSquareDance() {
                return instance.getSquareDance();
            }

            @Override
            public boolean getSquash() {
                return instance.getSquash();
            }

            @Override
            public boolean getStreetDance() {
                return instance.getStreetDance();
            }

            @Override
            public boolean getSummitTrainers() {
                return instance.getSummitTrainers();
            }

            @Override
            public boolean getSurfing() {
                return instance.getSurfing();
            }

            @Override
            public boolean getTableTennis() {
                return instance.getTableTennis();
            }

            @Override
            public boolean getTaekwondo() {
                return instance.getTaekwondo();
            }

            @Override
            public boolean getTaiChi() {
                return instance.getTaiChi();
            }

            @Override
            public boolean getTennis() {
                return instance.getTennis();
            }

            @Override
            public boolean getTrailRunning() {
                return instance.getTrailRunning();
            }

            @Override
            public boolean getTreadmill() {
                return instance.getTreadmill();
            }

            @Override
            public boolean getTstraining() {
                return instance.getTstraining();
            }

            @Override
            public boolean getVolleyball() {
                return instance.getVolleyball();
            }

            @Override
            public boolean getWalkingMachine() {
                return instance.getWalkingMachine();
            }

            @Override
            public boolean getWaterPolo() {
                return instance.getWaterPolo();
            }

            @Override
            public boolean getWhiteWaterRafting() {
                return instance.getWhiteWaterRafting();
            }

            @Override
            public boolean getWorkout() {
                return instance.getWorkout();
            }

            @Override
            public boolean getYoga() {
                return instance.getYoga();
            }

            @Override
            public boolean getZumba() {
                return instance.getZumba();
            }

            /**
             * The setters all follow one pattern. Copy the wrapped message if needed, set one
             * field, and return this builder so calls can chain, as in
             * builder.setAerobics(true).setArchery(false). A new setter that skips copyOnWrite
             * would let later writes leak into messages already handed out.
             */
            public Builder setAerobics(boolean value) {
                // This call must come before the write below. A message already returned by
                // build() can still share this instance with the builder, and writing without the
                // copy would change that built message, which holders expect to stay fixed. Every
                // setter in this builder keeps the same order: copy, then write, then return.
                copyOnWrite();
                instance.setAerobics(value);
                return this;
            }

            public Builder setAlpineSkiing(boolean value) {
                copyOnWrite();
                instance.setAlpineSkiing(value);
                return this;
            }

            public Builder setArchery(boolean value) {
                copyOnWrite();
                instance.setArchery(value);
                return this;
            }

            public Builder setBadminton(boolean value) {
                copyOnWrite();
                instance.setBadminton(value);
                return this;
            }

            public Builder setBallet(boolean value) {
                copyOnWrite();
                instance.setBallet(value);
                return this;
            }

            public Builder setBarbell(boolean value) {
                copyOnWrite();
                instance.setBarbell(value);
                return this;
            }

            public Builder setBaseball(boolean value) {
                copyOnWrite();
                instance.setBaseball(value);
                return this;
            }

            public Builder setBasketball(boolean value) {
                copyOnWrite();
                instance.setBasketball(value);
                return this;
            }

            public Builder setBeachSoccer(boolean value) {
                copyOnWrite();
                instance.setBeachSoccer(value);
                return this;
            }

            public Builder setBeachVolleyball(boolean value) {
                copyOnWrite();
                instance.setBeachVolleyball(value);
                return this;
            }

            public Builder setBiathon(boolean value) {
                copyOnWrite();
                instance.setBiathon(value);
                return this;
            }

            public Builder setBilliards(boolean value) {
                copyOnWrite();
                instance.setBilliards(value);
                return this;
            }

            public Builder setBmx(boolean value) {
                copyOnWrite();
                instance.setBmx(value);
                return this;
            }

            public Builder setBoatRace(boolean value) {
                copyOnWrite();
                instance.setBoatRace(value);
                return this;
            }

            public Builder setBobsleighAndTobogganing(boolean value) {
                copyOnWrite();
                instance.setBobsleighAndTobogganing(value);
                return this;
            }

            public Builder setBowling(boolean value) {
                copyOnWrite();
                instance.setBowling(value);
                return this;
            }

            public Builder setBoxing(boolean value) {
                copyOnWrite();
                instance.setBoxing(value);
                return this;
            }

            public Builder setBungeeJumping(boolean value) {
                copyOnWrite();
                instance.setBungeeJumping(value);
                return this;
            }

            public Builder setCanoeing(boolean value) {
                copyOnWrite();
                instance.setCanoeing(value);
                return this;
            }

            public Builder setChinUp(boolean value) {
                copyOnWrite();
                instance.setChinUp(value);
                return this;
            }

            public Builder setClimbStairs(boolean value) {
                copyOnWrite();
                instance.setClimbStairs(value);
                return this;
            }

            public Builder setCooldown(boolean value) {
                copyOnWrite();
                instance.setCooldown(value);
                return this;
            }

            public Builder setCricket(boolean value) {
                copyOnWrite();
                instance.setCricket(value);
                return this;
            }

            public Builder setCrossCountrySkiing(boolean value) {
                copyOnWrite();
                instance.setCrossCountrySkiing(value);
                return this;
            }

            public Builder setCtraining(boolean value) {
                copyOnWrite();
                instance.setCtraining(value);
                return this;
            }

            public Builder setCurling(boolean value) {
                copyOnWrite();
                instance.setCurling(value);
                return this;
            }

            public Builder setDance(boolean value) {
                copyOnWrite();
                instance.setDance(value);
                return this;
            }

            public Builder setDarts(boolean value) {
                copyOnWrite();
                instance.setDarts(value);
                return this;
            }

            public Builder setDeepSquat(boolean value) {
                copyOnWrite();
                instance.setDeepSquat(value);
                return this;
            }

            public Builder setDodgeball(boolean value) {
                copyOnWrite();
                instance.setDodgeball(value);
                return this;
            }

            public Builder setDragonBoatRacing(boolean value) {
                copyOnWrite();
                instance.setDragonBoatRacing(value);
                return this;
            }

            public Builder setDumbbell(boolean value) {
                copyOnWrite();
                instance.setDumbbell(value);
                return this;
            }

            public Builder setElliptical(boolean value) {
                copyOnWrite();
                instance.setElliptical(value);
                return this;
            }

            public Builder setFencing(boolean value) {
                copyOnWrite();
                instance.setFencing(value);
                return this;
            }

            public Builder setFishing(boolean value) {
                copyOnWrite();
                instance.setFishing(value);
                return this;
            }

            public Builder setFitness(boolean value) {
                copyOnWrite();
                instance.setFitness(value);
                return this;
            }

            public Builder setFoldboating(boolean value) {
                copyOnWrite();
                instance.setFoldboating(value);
                return this;
            }

            public Builder setFootball(boolean value) {
                copyOnWrite();
                instance.setFootball(value);
                return this;
            }

            public Builder setFrisbee(boolean value) {
                copyOnWrite();
                instance.setFrisbee(value);
                return this;
            }

            public Builder setFstraining(boolean value) {
                copyOnWrite();
                instance.setFstraining(value);
                return this;
            }

            /**
             * This is the only setter here taking an int rather than a boolean. The builder passes
             * the value straight through without a range check of its own, so zero and negative
             * values reach instance as given.
             */
            public Builder setFuncTable(int value) {
                copyOnWrite();
                instance.setFuncTable(value);
                return this;
            }

            public Builder setGolf(boolean value) {
                copyOnWrite();
                instance.setGolf(value);
                return this;
            }

            public Builder setGymnastics(boolean value) {
                copyOnWrite();
                instance.setGymnastics(value);
                return this;
            }

            public Builder setHandball(boolean value) {
                copyOnWrite();
                instance.setHandball(value);
                return this;
            }

            public Builder setHighKneeLift(boolean value) {
                copyOnWrite();
                instance.setHighKneeLift(value);
                return this;
            }

            public Builder setHiit(boolean value) {
                copyOnWrite();
                instance.setHiit(value);
                return this;
            }

            public Builder setHiking(boolean value) {
                copyOnWrite();
                instance.setHiking(value);
                return this;
            }

            public Builder setHockey(boolean value) {
                copyOnWrite();
                instance.setHockey(value);
                return this;
            }

            public Builder setHorizontalBar(boolean value) {
                copyOnWrite();
                instance.setHorizontalBar(value);
                return this;
            }

            public Builder setHorsebackRiding(boolean value) {
                copyOnWrite();
                instance.setHorsebackRiding(value);
                return this;
            }

            public Builder setHulaHoop(boolean value) {
                copyOnWrite();
                instance.setHulaHoop(value);
                return this;
            }

            public Builder setIceHockey(boolean value) {
                copyOnWrite();
                instance.setIceHockey(value);
                return this;
            }

            public Builder setIcycle(boolean value) {
                copyOnWrite();
                instance.setIcycle(value);
                return this;
            }

            public Builder setIrun(boolean value) {
                copyOnWrite();
                instance.setIrun(value);
                return this;
            }

            public Builder setIwalk(boolean value) {
                copyOnWrite();
                instance.setIwalk(value);
                return this;
            }

            public Builder setJazz(boolean value) {
                copyOnWrite();
                instance.setJazz(value);
                return this;
            }

            public Builder setJumpingJack(boolean value) {
                copyOnWrite();
                instance.setJumpingJack(value);
                return this;
            }

            public Builder setKarate(boolean value) {
                copyOnWrite();
                instance.setKarate(value);
                return this;
            }

            public Builder setKickboxing(boolean value) {
                copyOnWrite();
                instance.setKickboxing(value);
                return this;
            }

            public Builder setKiteFlying(boolean value) {
                copyOnWrite();
                instance.setKiteFlying(value);
                return this;
            }

            public Builder setLatin(boolean value) {
                copyOnWrite();
                instance.setLatin(value);
                return this;
            }

            public Builder setMartialArts(boolean value) {
                copyOnWrite();
                instance.setMartialArts(value);
                return this;
            }

            public Builder setMotorboat(boolean value) {
                copyOnWrite();
                instance.setMotorboat(value);
                return this;
            }

            public Builder setMountainClinbing(boolean value) {
                copyOnWrite();
                instance.setMountainClinbing(value);
                return this;
            }

            public Builder setOcycle(boolean value) {
                copyOnWrite();
                instance.setOcycle(value);
                return this;
            }

            public Builder setOrun(boolean value) {
                copyOnWrite();
                instance.setOrun(value);
                return this;
            }

            public Builder setOswim(boolean value) {
                copyOnWrite();
                instance.setOswim(value);
                return this;
            }

            public Builder setOther(boolean value) {
                copyOnWrite();
                instance.setOther(value);
                return this;
            }

            public Builder setOwalk(boolean value) {
                copyOnWrite();
                instance.setOwalk(value);
                return this;
            }

            public Builder setPaddling(boolean value) {
                copyOnWrite();
                instance.setPaddling(value);
                return this;
            }

            public Builder setPadel(boolean value) {
                copyOnWrite();
                instance.setPadel(value);
                return this;
            }

            public Builder setParallelBars(boolean value) {
                copyOnWrite();
                instance.setParallelBars(value);
                return this;
            }

            public Builder setParkour(boolean value) {
                copyOnWrite();
                instance.setParkour(value);
                return this;
            }

            public Builder setPickleball(boolean value) {
                copyOnWrite();
                instance.setPickleball(value);
                return this;
            }

            public Builder setPilates(boolean value) {
                copyOnWrite();
                instance.setPilates(value);
                return this;
            }

            public Builder setPlank(boolean value) {
                copyOnWrite();
                instance.setPlank(value);
                return this;
            }

            public Builder setPswim(boolean value) {
                copyOnWrite();
                instance.setPswim(value);
                return this;
            }

            public Builder setPushUp(boolean value) {
                copyOnWrite();
                instance.setPushUp(value);
                return this;
            }

            public Builder setRacing(boolean value) {
                copyOnWrite();
                instance.setRacing(value);
                return this;
            }

            public Builder setRockClimbing(boolean value) {
                copyOnWrite();
                instance.setRockClimbing(value);
                return this;
            }

            public Builder setRollerSkating(boolean value) {
                copyOnWrite();
                instance.setRollerSkating(value);
                return this;
            }

            public Builder setRopeSkipping(boolean value) {
                copyOnWrite();
                instance.setRopeSkipping(value);
                return this;
            }

            public Builder setRower(boolean value) {
                copyOnWrite();
                instance.setRower(value);
                return this;
            }

            public Builder setRugby(boolean value) {
                copyOnWrite();
                instance.setRugby(value);
                return this;
            }

            public Builder setSailboard(boolean value) {
                copyOnWrite();
                instance.setSailboard(value);
                return this;
            }

            public Builder setSailboat(boolean value) {
                copyOnWrite();
                instance.setSailboat(value);
                return this;
            }

            public Builder setSepaktakraw(boolean value) {
                copyOnWrite();
                instance.setSepaktakraw(value);
                return this;
            }

            public Builder setShooting(boolean value) {
                copyOnWrite();
                instance.setShooting(value);
                return this;
            }

            public Builder setShuttlecock(boolean value) {
                copyOnWrite();
                instance.setShuttlecock(value);
                return this;
            }

            public Builder setSitUp(boolean value) {
                copyOnWrite();
                instance.setSitUp(value);
                return this;
            }

            public Builder setSkating(boolean value) {
                copyOnWrite();
                instance.setSkating(value);
                return this;
            }

            public Builder setSkiing(boolean value) {
                copyOnWrite();
                instance.setSkiing(value);
                return this;
            }

            public Builder setSleigh(boolean value) {
                copyOnWrite();
                instance.setSleigh(value);
                return this;
            }

            public Builder setSlidingPlate(boolean value) {
                copyOnWrite();
                instance.setSlidingPlate(value);
                return this;
            }

            public Builder setSnowboarding(boolean value) {
                copyOnWrite();
                instance.setSnowboarding(value);
                return this;
            }

            public Builder setSocialDance(boolean value) {
                copyOnWrite();
                instance.setSocialDance(value);
                return this;
            }

            public Builder setSoftball(boolean value) {
                copyOnWrite();
                instance.setSoftball(value);
                return this;
            }

            public Builder setSpinning(boolean value) {
                copyOnWrite();
                instance.setSpinning(value);
                return this;
            }

            public Builder setSquareDance(boolean value) {
                copyOnWrite();
                instance.setSquareDance(value);
                return this;
            }

            public Builder setSquash(boolean value) {
                copyOnWrite();
                instance.setSquash(value);
                return this;
            }

            public Builder setStreetDance(boolean value) {
                copyOnWrite();
                instance.setStreetDance(value);
                return this;
            }

            public Builder setSummitTrainers(boolean value) {
                copyOnWrite();
                instance.setSummitTrainers(value);
                return this;
            }

            public Builder setSurfing(boolean value) {
                copyOnWrite();
                instance.setSurfing(value);
                return this;
            }

            public Builder setTableTennis(boolean value) {
                copyOnWrite();
                instance.setTableTennis(value);
                return this;
            }

            public Builder setTaekwondo(boolean value) {
                copyOnWrite();
                instance.setTaekwondo(value);
                return this;
            }

            public Builder setTaiChi(boolean value) {
                copyOnWrite();
                instance.setTaiChi(value);
                return this;
            }

            public Builder setTennis(boolean value) {
                copyOnWrite();
                instance.setTennis(value);
                return this;
            }

            public Builder setTrailRunning(boolean value) {
                copyOnWrite();
                instance.setTrailRunning(value);
                return this;
            }

            public Builder setTreadmill(boolean value) {
                copyOnWrite();
                instance.setTreadmill(value);
                return this;
            }

            public Builder setTstraining(boolean value) {
                copyOnWrite();
                instance.setTstraining(value);
                return this;
            }

            public Builder setVolleyball(boolean value) {
                copyOnWrite();
                instance.setVolleyball(value);
                return this;
            }

            public Builder setWalkingMachine(boolean value) {
                copyOnWrite();
                instance.setWalkingMachine(value);
                return this;
            }

            public Builder setWaterPolo(boolean value) {
                copyOnWrite();
                instance.setWaterPolo(value);
                return this;
            }

            public Builder setWhiteWaterRafting(boolean value) {
                copyOnWrite();
                instance.setWhiteWaterRafting(value);
                return this;
            }

            public Builder setWorkout(boolean value) {
                copyOnWrite();
                instance.setWorkout(value);
                return this;
            }

            public Builder setYoga(boolean value) {
                copyOnWrite();
                instance.setYoga(value);
                return this;
            }

            public Builder setZumba(boolean value) {
                copyOnWrite();
                instance.setZumba(value);
                return this;
            }

            /**
             * Resets this field to its default and returns the same builder for chaining. Every
             * clear method after this one follows the same copy, clear, return pattern and differs
             * only in which field it resets.
             */
            public Builder clearAerobics() {
                // copyOnWrite has to run before the instance is touched. After build() has handed
                // out a message, the builder still refers to that same object. Copying first means
                // that clearing a field on the builder never changes a message someone else
                // already holds. Every clear method in this builder keeps that order, and any new
                // method that changes the instance must keep it too.
                copyOnWrite();
                // After copyOnWrite, this.instance is a copy the builder owns alone. That is why
                // clearing a field on it directly here cannot affect any message already built.
                this.instance.clearAerobics();
                return this;
            }

            public Builder clearAlpineSkiing() {
                copyOnWrite();
                this.instance.clearAlpineSkiing();
                return this;
            }

            public Builder clearArchery() {
                copyOnWrite();
                this.instance.clearArchery();
                return this;
            }

            public Builder clearBadminton() {
                copyOnWrite();
                this.instance.clearBadminton();
                return this;
            }

            public Builder clearBallet() {
                copyOnWrite();
                this.instance.clearBallet();
                return this;
            }

            public Builder clearBarbell() {
                copyOnWrite();
                this.instance.clearBarbell();
                return this;
            }

            public Builder clearBaseball() {
                copyOnWrite();
                this.instance.clearBaseball();
                return this;
            }

            public Builder clearBasketball() {
                copyOnWrite();
                this.instance.clearBasketball();
                return this;
            }

            public Builder clearBeachSoccer() {
                copyOnWrite();
                this.instance.clearBeachSoccer();
                return this;
            }

            public Builder clearBeachVolleyball() {
                copyOnWrite();
                this.instance.clearBeachVolleyball();
                return this;
            }

            public Builder clearBiathon() {
                copyOnWrite();
                this.instance.clearBiathon();
                return this;
            }

            public Builder clearBilliards() {
                copyOnWrite();
                this.instance.clearBilliards();
                return this;
            }

            public Builder clearBmx() {
                copyOnWrite();
                this.instance.clearBmx();
                return this;
            }

            public Builder clearBoatRace() {
                copyOnWrite();
                this.instance.clearBoatRace();
                return this;
            }

            public Builder clearBobsleighAndTobogganing() {
                copyOnWrite();
                this.instance.clearBobsleighAndTobogganing();
                return this;
            }

            public Builder clearBowling() {
                copyOnWrite();
                this.instance.clearBowling();
                return this;
            }

            public Builder clearBoxing() {
                copyOnWrite();
                this.instance.clearBoxing();
                return this;
            }

            public Builder clearBungeeJumping() {
                copyOnWrite();
                this.instance.clearBungeeJumping();
                return this;
            }

            public Builder clearCanoeing() {
                copyOnWrite();
                this.instance.clearCanoeing();
                return this;
            }

            public Builder clearChinUp() {
                copyOnWrite();
                this.instance.clearChinUp();
                return this;
            }

            public Builder clearClimbStairs() {
                copyOnWrite();
                this.instance.clearClimbStairs();
                return this;
            }

            public Builder clearCooldown() {
                copyOnWrite();
                this.instance.clearCooldown();
                return this;
            }

            public Builder clearCricket() {
                copyOnWrite();
                this.instance.clearCricket();
                return this;
            }

            public Builder clearCrossCountrySkiing() {
                copyOnWrite();
                this.instance.clearCrossCountrySkiing();
                return this;
            }

            public Builder clearCtraining() {
                copyOnWrite();
                this.instance.clearCtraining();
                return this;
            }

            public Builder clearCurling() {
                copyOnWrite();
                this.instance.clearCurling();
                return this;
            }

            public Builder clearDance() {
                copyOnWrite();
                this.instance.clearDance();
                return this;
            }

            public Builder clearDarts() {
                copyOnWrite();
                this.instance.clearDarts();
                return this;
            }

            public Builder clearDeepSquat() {
                copyOnWrite();
                this.instance.clearDeepSquat();
                return this;
            }

            public Builder clearDodgeball() {
                copyOnWrite();
                this.instance.clearDodgeball();
                return this;
            }

            public Builder clearDragonBoatRacing() {
                copyOnWrite();
                this.instance.clearDragonBoatRacing();
                return this;
            }

            public Builder clearDumbbell() {
                copyOnWrite();
                this.instance.clearDumbbell();
                return this;
            }

            public Builder clearElliptical() {
                copyOnWrite();
                this.instance.clearElliptical();
                return this;
            }

            public Builder clearFencing() {
                copyOnWrite();
                this.instance.clearFencing();
                return this;
            }

            public Builder clearFishing() {
                copyOnWrite();
                this.instance.clearFishing();
                return this;
            }

            public Builder clearFitness() {
                copyOnWrite();
                this.instance.clearFitness();
                return this;
            }

            public Builder clearFoldboating() {
                copyOnWrite();
                this.instance.clearFoldboating();
                return this;
            }

            public Builder clearFootball() {
                copyOnWrite();
                this.instance.clearFootball();
                return this;
            }

            public Builder clearFrisbee() {
                copyOnWrite();
                this.instance.clearFrisbee();
                return this;
            }

            public Builder clearFstraining() {
                copyOnWrite();
                this.instance.clearFstraining();
                return this;
            }

            /**
             * Resets the single int field in this message. Every other clear method in this
             * builder resets a boolean field.
             */
            public Builder clearFuncTable() {
                copyOnWrite();
                this.instance.clearFuncTable();
                return this;
            }

            public Builder clearGolf() {
                copyOnWrite();
                this.instance.clearGolf();
                return this;
            }

            public Builder clearGymnastics() {
                copyOnWrite();
                this.instance.clearGymnastics();
                return this;
            }

            public Builder clearHandball() {
                copyOnWrite();
                this.instance.clearHandball();
                return this;
            }

            public Builder clearHighKneeLift() {
                copyOnWrite();
                this.instance.clearHighKneeLift();
                return this;
            }

            public Builder clearHiit() {
                copyOnWrite();
                this.instance.clearHiit();
                return this;
            }

            public Builder clearHiking() {
                copyOnWrite();
                this.instance.clearHiking();
                return this;
            }

            public Builder clearHockey() {
                copyOnWrite();
                this.instance.clearHockey();
                return this;
            }

            public Builder clearHorizontalBar() {
                copyOnWrite();
                this.instance.clearHorizontalBar();
                return this;
            }

            public Builder clearHorsebackRiding() {
                copyOnWrite();
                this.instance.clearHorsebackRiding();
                return this;
            }

            public Builder clearHulaHoop() {
                copyOnWrite();
                this.instance.clearHulaHoop();
                return this;
            }

            public Builder clearIceHockey() {
                copyOnWrite();
                this.instance.clearIceHockey();
                return this;
            }

            public Builder clearIcycle() {
                copyOnWrite();
                this.instance.clearIcycle();
                return this;
            }

            public Builder clearIrun() {
                copyOnWrite();
                this.instance.clearIrun();
                return this;
            }

            public Builder clearIwalk() {
                copyOnWrite();
                this.instance.clearIwalk();
                return this;
            }

            public Builder clearJazz() {
                copyOnWrite();
                this.instance.clearJazz();
                return this;
            }

            public Builder clearJumpingJack() {
                copyOnWrite();
                this.instance.clearJumpingJack();
                return this;
            }

            public Builder clearKarate() {
                copyOnWrite();
                this.instance.clearKarate();
                return this;
            }

            public Builder clearKickboxing() {
                copyOnWrite();
                this.instance.clearKickboxing();
                return this;
            }

            public Builder clearKiteFlying() {
                copyOnWrite();
                this.instance.clearKiteFlying();
                return this;
            }

            public Builder clearLatin() {
                copyOnWrite();
                this.instance.clearLatin();
                return this;
            }

            public Builder clearMartialArts() {
                copyOnWrite();
                this.instance.clearMartialArts();
                return this;
            }

            public Builder clearMotorboat() {
                copyOnWrite();
                this.instance.clearMotorboat();
                return this;
            }

            public Builder clearMountainClinbing() {
                copyOnWrite();
                this.instance.clearMountainClinbing();
                return this;
            }

            public Builder clearOcycle() {
                copyOnWrite();
                this.instance.clearOcycle();
                return this;
            }

            public Builder clearOrun() {
                copyOnWrite();
                this.instance.clearOrun();
                return this;
            }

            public Builder clearOswim() {
                copyOnWrite();
                this.instance.clearOswim();
                return this;
            }

            public Builder clearOther() {
                copyOnWrite();
                this.instance.clearOther();
                return this;
            }

            public Builder clearOwalk() {
                copyOnWrite();
                this.instance.clearOwalk();
                return this;
            }

            public Builder clearPaddling() {
                copyOnWrite();
                this.instance.clearPaddling();
                return this;
            }

            public Builder clearPadel() {
                copyOnWrite();
                this.instance.clearPadel();
                return this;
            }

            public Builder clearParallelBars() {
                copyOnWrite();
                this.instance.clearParallelBars();
                return this;
            }

            public Builder clearParkour() {
                copyOnWrite();
                this.instance.clearParkour();
                return this;
            }

            public Builder clearPickleball() {
                copyOnWrite();
                this.instance.clearPickleball();
                return this;
            }

            public Builder clearPilates() {
                copyOnWrite();
                this.instance.clearPilates();
                return this;
            }

            public Builder clearPlank() {
                copyOnWrite();
                this.instance.clearPlank();
                return this;
            }

            public Builder clearPswim() {
                copyOnWrite();
                this.instance.clearPswim();
                return this;
            }

            public Builder clearPushUp() {
                copyOnWrite();
                this.instance.clearPushUp();
                return this;
            }

            public Builder clearRacing() {
                copyOnWrite();
                this.instance.clearRacing();
                return this;
            }

            public Builder clearRockClimbing() {
                copyOnWrite();
                this.instance.clearRockClimbing();
                return this;
            }

            public Builder clearRollerSkating() {
                copyOnWrite();
                this.instance.clearRollerSkating();
                return this;
            }

            public Builder clearRopeSkipping() {
                copyOnWrite();
                this.instance.clearRopeSkipping();
                return this;
            }

            public Builder clearRower() {
                copyOnWrite();
                this.instance.clearRower();
                return this;
            }

            public Builder clearRugby() {
                copyOnWrite();
                this.instance.clearRugby();
                return this;
            }

            public Builder clearSailboard() {
                copyOnWrite();
                this.instance.clearSailboard();
                return this;
            }

            public Builder clearSailboat() {
                copyOnWrite();
                this.instance.clearSailboat();
                return this;
            }

            public Builder clearSepaktakraw() {
                copyOnWrite();
                this.instance.clearSepaktakraw();
                return this;
            }

            public Builder clearShooting() {
                copyOnWrite();
                this.instance.clearShooting();
                return this;
            }

            public Builder clearShuttlecock() {
                copyOnWrite();
                this.instance.clearShuttlecock();
                return this;
            }

            public Builder clearSitUp() {
                copyOnWrite();
                this.instance.clearSitUp();
                return this;
            }

            public Builder clearSkating() {
                copyOnWrite();
                this.instance.clearSkating();
                return this;
            }

            public Builder clearSkiing() {
                copyOnWrite();
                this.instance.clearSkiing();
                return this;
            }

            public Builder clearSleigh() {
                copyOnWrite();
                this.instance.clearSleigh();
                return this;
            }

            public Builder clearSlidingPlate() {
                copyOnWrite();
                this.instance.clearSlidingPlate();
                return this;
            }

            public Builder clearSnowboarding() {
                copyOnWrite();
                this.instance.clearSnowboarding();
                return this;
            }

            public Builder clearSocialDance() {
                copyOnWrite();
                this.instance.clearSocialDance();
                return this;
            }

            public Builder clearSoftball() {
                copyOnWrite();
                this.instance.clearSoftball();
                return this;
            }

            public Builder clearSpinning() {
                copyOnWrite();
                this.instance.clearSpinning();
                return this;
            }

            public Builder clearSquareDance() {
                copyOnWrite();
                this.instance.clearSquareDance();
                return this;
            }

            public Builder clearSquash() {
                copyOnWrite();
                this.instance.clearSquash();
                return this;
            }

            public Builder clearStreetDance() {
                copyOnWrite();
                this.instance.clearStreetDance();
                return this;
            }

            public Builder clearSummitTrainers() {
                copyOnWrite();
                this.instance.clearSummitTrainers();
                return this;
            }

            public Builder clearSurfing() {
                copyOnWrite();
                this.instance.clearSurfing();
                return this;
            }

            public Builder clearTableTennis() {
                copyOnWrite();
                this.instance.clearTableTennis();
                return this;
            }

            public Builder clearTaekwondo() {
                copyOnWrite();
                this.instance.clearTaekwondo();
                return this;
            }

            public Builder clearTaiChi() {
                copyOnWrite();
                this.instance.clearTaiChi();
                return this;
            }

            public Builder clearTennis() {
                copyOnWrite();
                this.instance.clearTennis();
                return this;
            }

            public Builder clearTrailRunning() {
                copyOnWrite();
                this.instance.clearTrailRunning();
                return this;
            }

            public Builder clearTreadmill() {
                copyOnWrite();
                this.instance.clearTreadmill();
                return this;
            }

            public Builder clearTstraining() {
                copyOnWrite();
                this.instance.clearTstraining();
                return this;
            }

            public Builder clearVolleyball() {
                copyOnWrite();
                this.instance.clearVolleyball();
                return this;
            }

            public Builder clearWalkingMachine() {
                copyOnWrite();
                this.instance.clearWalkingMachine();
                return this;
            }

            public Builder clearWaterPolo() {
                copyOnWrite();
                this.instance.clearWaterPolo();
                return this;
            }

            public Builder clearWhiteWaterRafting() {
                copyOnWrite();
                this.instance.clearWhiteWaterRafting();
                return this;
            }

            public Builder clearWorkout() {
                copyOnWrite();
                this.instance.clearWorkout();
                return this;
            }

            public Builder clearYoga() {
                copyOnWrite();
                this.instance.clearYoga();
                return this;
            }

            public Builder clearZumba() {
                copyOnWrite();
                this.instance.clearZumba();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_exercise_func_support_reply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "funcTable_",
                            "orun_",
                            "irun_",
                            "owalk_",
                            "iwalk_",
                            "hiking_",
                            "ocycle_",
                            "icycle_",
                            "cricket_",
                            "football_",
                            "pswim_",
                            "oswim_",
                            "yoga_",
                            "pilates_",
                            "dance_",
                            "zumba_",
                            "rower_",
                            "elliptical_",
                            "ctraining_",
                            "tstraining_",
                            "fstraining_",
                            "hiit_",
                            "cooldown_",
                            "workout_",
                            "fitness_",
                            "trailRunning_",
                            "treadmill_",
                            "aerobics_",
                            "sitUp_",
                            "plank_",
                            "jumpingJack_",
                            "chinUp_",
                            "pushUp_",
                            "deepSquat_",
                            "highKneeLift_",
                            "dumbbell_",
                            "barbell_",
                            "boxing_",
                            "kickboxing_",
                            "horizontalBar_",
                            "parallelBars_",
                            "walkingMachine_",
                            "summitTrainers_",
                            "bowling_",
                            "tennis_",
                            "tableTennis_",
                            "golf_",
                            "basketball_",
                            "badminton_",
                            "hockey_",
                            "rugby_",
                            "handball_",
                            "squash_",
                            "baseball_",
                            "softball_",
                            "shuttlecock_",
                            "sepaktakraw_",
                            "streetDance_",
                            "mountainClinbing_",
                            "ropeSkipping_",
                            "climbStairs_",
                            "ballet_",
                            "socialDance_",
                            "darts_",
                            "horsebackRiding_",
                            "rollerSkating_",
                            "taiChi_",
                            "frisbee_",
                            "hulaHoop_",
                            "sleigh_",
                            "skating_",
                            "bobsleighAndTobogganing_",
                            "curling_",
                            "iceHockey_",
                            "surfing_",
                            "sailboat_",
                            "sailboard_",
                            "foldboating_",
                            "canoeing_",
                            "boatRace_",
                            "motorboat_",
                            "waterPolo_",
                            "slidingPlate_",
                            "rockClimbing_",
                            "bungeeJumping_",
                            "parkour_",
                            "other_",
                            "spinning_",
                            "martialArts_",
                            "taekwondo_",
                            "karate_",
                            "gymnastics_",
                            "padel_",
                            "pickleball_",
                            "snowboarding_",
                            "skiing_",
                            "paddling_",
                            "bmx_",
                            "fencing_",
                            "billiards_",
                            "beachSoccer_",
                            "beachVolleyball_",
                            "dodgeball_",
                            "jazz_",
                            "latin_",
                            "squareDance_",
                            "volleyball_",
                            "kiteFlying_",
                            "fishing_",
                            "archery_",
                            "shooting_",
                            "whiteWaterRafting_",
                            "alpineSkiing_",
                            "crossCountrySkiing_",
                            "biathon_",
                            "dragonBoatRacing_",
                            "racing_",
                    };
                    String info = "\u0000u\u0000\u0000\u0001uu\u0000\u0000\u0000\u0001\u000b\u0002\u0007"
                            + "\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007"
                            + "\t\u0007\n\u0007\u000b\u0007\f\u0007\r\u0007\u000e\u0007\u000f"
                            + "\u0007\u0010\u0007\u0011\u0007\u0012\u0007\u0013\u0007\u0014\u0007\u0015"
                            + "\u0007\u0016\u0007\u0017\u0007\u0018\u0007\u0019\u0007\u001a\u0007\u001b"
                            + "\u0007\u001c\u0007\u001d\u0007\u001e\u0007\u001f\u0007 \u0007!\u0007"
                            + "\"\u0007#\u0007$\u0007%\u0007&\u0007'\u0007(\u0007)\u0007*\u0007+\u0007"
                            + ",\u0007-\u0007.\u0007/\u00070\u00071\u00072\u00073\u00074\u00075"
                            + "\u00076\u00077\u00078\u00079\u0007:\u0007;\u0007<\u0007=\u0007>\u0007"
                            + "?\u0007@\u0007A\u0007B\u0007C\u0007D\u0007E\u0007F\u0007G\u0007H\u0007"
                            + "I\u0007J\u0007K\u0007L\u0007M\u0007N\u0007O\u0007P\u0007Q\u0007R\u0007"
                            + "S\u0007T\u0007U\u0007V\u0007W\u0007X\u0007Y\u0007Z\u0007[\u0007\\\u0007"
                            + "]\u0007^\u0007_\u0007`\u0007a\u0007b\u0007c\u0007d\u0007e\u0007f\u0007"
                            + "g\u0007h\u0007i\u0007j\u0007k\u0007l\u0007m\u0007n\u0007o\u0007p\u0007"
                            + "q\u0007r\u0007s\u0007t\u0007u\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_exercise_func_support_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_exercise_func_support_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<protocol_exercise_func_support_reply>(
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

        /**
         * This is the shared prototype of the message. Every builder starts from it, and every
         * parseFrom uses it as the template for its result. It must never be mutated, because a
         * change would leak into all later builders and parses.
         */
        public static final protocol_exercise_func_support_reply DEFAULT_INSTANCE = new protocol_exercise_func_support_reply();

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_exercise_func_support_reply.class, DEFAULT_INSTANCE);
        }

        public static protocol_exercise_func_support_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_exercise_func_support_reply> PARSER;

        public static com.google.protobuf.Parser<protocol_exercise_func_support_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads the flags can
     * accept either one. Any getter declared here has to be implemented by both types, so adding a
     * field means adding it on both sides.
     */
    public interface protocol_exercise_func_support_replyOrBuilder extends MessageLiteOrBuilder {
        /**
         * Each boolean getter returns the field's current value. A field that was never set
         * returns its default rather than throwing, so a false here does not tell an unset flag
         * from one set to false.
         */
        boolean getAerobics();

        boolean getAlpineSkiing();

        boolean getArchery();

        boolean getBadminton();

        boolean getBallet();

        boolean getBarbell();

        boolean getBaseball();

        boolean getBasketball();

        boolean getBeachSoccer();

        boolean getBeachVolleyball();

        boolean getBiathon();

        boolean getBilliards();

        boolean getBmx();

        boolean getBoatRace();

        boolean getBobsleighAndTobogganing();

        boolean getBowling();

        boolean getBoxing();

        boolean getBungeeJumping();

        boolean getCanoeing();

        boolean getChinUp();

        boolean getClimbStairs();

        boolean getCooldown();

        boolean getCricket();

        boolean getCrossCountrySkiing();

        boolean getCtraining();

        boolean getCurling();

        boolean getDance();

        boolean getDarts();

        boolean getDeepSquat();

        /**
         * Returns the default instance for this message type, with every flag and the int field at
         * their defaults. It is declared again here with the MessageLite return type taken from
         * MessageLiteOrBuilder.
         */
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getDodgeball();

        boolean getDragonBoatRacing();

        boolean getDumbbell();

        boolean getElliptical();

        boolean getFencing();

        boolean getFishing();

        boolean getFitness();

        boolean getFoldboating();

        boolean getFootball();

        boolean getFrisbee();

        boolean getFstraining();

        /**
         * This is the one int getter among the boolean ones. Callers reading the flags in bulk
         * must not treat it as another flag.
         */
        int getFuncTable();

        boolean getGolf();

        boolean getGymnastics();

        boolean getHandball();

        boolean getHighKneeLift();

        boolean getHiit();

        boolean getHiking();

        boolean getHockey();

        boolean getHorizontalBar();

        boolean getHorsebackRiding();

        boolean getHulaHoop();

        boolean getIceHockey();

        boolean getIcycle();

        boolean getIrun();

        boolean getIwalk();

        boolean getJazz();

        boolean getJumpingJack();

        boolean getKarate();

        boolean getKickboxing();

        boolean getKiteFlying();

        boolean getLatin();

        boolean getMartialArts();

        boolean getMotorboat();

        boolean getMountainClinbing();

        boolean getOcycle();

        boolean getOrun();

        boolean getOswim();

        boolean getOther();

        boolean getOwalk();

        boolean getPaddling();

        boolean getPadel();

        boolean getParallelBars();

        boolean getParkour();

        boolean getPickleball();

        boolean getPilates();

        boolean getPlank();

        boolean getPswim();

        boolean getPushUp();

        boolean getRacing();

        boolean getRockClimbing();

        boolean getRollerSkating();

        boolean getRopeSkipping();

        boolean getRower();

        boolean getRugby();

        boolean getSailboard();

        boolean getSailboat();

        boolean getSepaktakraw();

        boolean getShooting();

        boolean getShuttlecock();

        boolean getSitUp();

        boolean getSkating();

        boolean getSkiing();

        boolean getSleigh();

        boolean getSlidingPlate();

        boolean getSnowboarding();

        boolean getSocialDance();

        boolean getSoftball();

        boolean getSpinning();

        boolean getSquareDance();

        boolean getSquash();

        boolean getStreetDance();

        boolean getSummitTrainers();

        boolean getSurfing();

        boolean getTableTennis();

        boolean getTaekwondo();

        boolean getTaiChi();

        boolean getTennis();

        boolean getTrailRunning();

        boolean getTreadmill();

        boolean getTstraining();

        boolean getVolleyball();

        boolean getWalkingMachine();

        boolean getWaterPolo();

        boolean getWhiteWaterRafting();

        boolean getWorkout();

        boolean getYoga();

        boolean getZumba();

        /**
         * Reports whether the message meets protobuf's initialization rules. Builder.build()
         * relies on this check before it returns a message.
         */
        @Override
        boolean isInitialized();
    }

    /**
     * Sets the order of the sport modes on the watch (the counterpart of
     * protocol_exercise_sport_mode_sort_inquire_reply); the field numbers are this app's own.
     */
    public static final class protocol_exercise_sport_mode_sort extends GeneratedMessageLite<protocol_exercise_sport_mode_sort, protocol_exercise_sport_mode_sort.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int SPORT_ITEMS_FIELD_NUMBER = 2;
        public static final protocol_exercise_sport_mode_sort DEFAULT_INSTANCE = new protocol_exercise_sport_mode_sort();
        public static volatile Parser<protocol_exercise_sport_mode_sort> PARSER;
        public int operate_ = 0;
        public Internal.IntList sportItems_ = emptyIntList();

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

        public java.util.List<Integer> getSportItemsValueList() {
            return sportItems_;
        }

        public void addSportItemsValue(int value) {
            if (!sportItems_.isModifiable()) {
                sportItems_ = GeneratedMessageLite.mutableCopy(sportItems_);
            }
            sportItems_.addInt(value);
        }

        public static protocol_exercise_sport_mode_sort parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_exercise_sport_mode_sort();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002,", new Object[]{"operate_", "sportItems_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_exercise_sport_mode_sort> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_exercise_sport_mode_sort.class) {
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
            GeneratedMessageLite.registerDefaultInstance(protocol_exercise_sport_mode_sort.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_exercise_sport_mode_sort, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder addSportItemsValue(int value) {
                copyOnWrite();
                instance.addSportItemsValue(value);
                return this;
            }
        }
    }
}
