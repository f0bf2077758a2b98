package com.example.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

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

}
