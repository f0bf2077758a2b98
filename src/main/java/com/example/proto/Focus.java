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

public final class Focus {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface protocol_focus_mode_inquire_replyOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <code>operate_type operate = 1;</code>
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * <code>uint32 func_table = 2;</code>
     * @return The funcTable.
     */
    int getFuncTable();

    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
     * @return Whether the sleepMode field is set.
     */
    boolean hasSleepMode();
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
     * @return The sleepMode.
     */
    Focus.protocol_focus_sleep_mode getSleepMode();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_focus_mode_inquire_reply}
   */
  public static final class protocol_focus_mode_inquire_reply extends
      GeneratedMessageLite<
          protocol_focus_mode_inquire_reply,
          protocol_focus_mode_inquire_reply.Builder> implements
      protocol_focus_mode_inquire_replyOrBuilder {
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <code>operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <code>operate_type operate = 1;</code>
     * @return The operate.
     */
    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <code>operate_type operate = 1;</code>
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
        operate_ = value;
    }
    /**
     * <code>operate_type operate = 1;</code>
     * @param value The operate to set.
     */
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }
    /**
     * <code>operate_type operate = 1;</code>
     */
    public void clearOperate() {
      operate_ = 0;
    }

    public static final int FUNC_TABLE_FIELD_NUMBER = 2;
    public int funcTable_;
    /**
     * <code>uint32 func_table = 2;</code>
     * @return The funcTable.
     */
    @Override
    public int getFuncTable() {
      return funcTable_;
    }
    /**
     * <code>uint32 func_table = 2;</code>
     * @param value The funcTable to set.
     */
    public void setFuncTable(int value) {

      funcTable_ = value;
    }
    /**
     * <code>uint32 func_table = 2;</code>
     */
    public void clearFuncTable() {

      funcTable_ = 0;
    }

    public static final int SLEEP_MODE_FIELD_NUMBER = 3;
    public Focus.protocol_focus_sleep_mode sleepMode_;
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
     */
    @Override
    public boolean hasSleepMode() {
      return sleepMode_ != null;
    }
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
     * @return The sleepMode.
     */
    @Override
    public Focus.protocol_focus_sleep_mode getSleepMode() {
      return sleepMode_ == null ? Focus.protocol_focus_sleep_mode.getDefaultInstance() : sleepMode_;
    }
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
     * @param value The sleepMode to set.
     */
    public void setSleepMode(Focus.protocol_focus_sleep_mode value) {
      value.getClass();
      sleepMode_ = value;
    }
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
     */
    public void mergeSleepMode(Focus.protocol_focus_sleep_mode value) {
      value.getClass();
      if (sleepMode_ != null &&
          sleepMode_ != Focus.protocol_focus_sleep_mode.getDefaultInstance()) {
        sleepMode_ =
          Focus.protocol_focus_sleep_mode.newBuilder(sleepMode_).mergeFrom(value).buildPartial();
      } else {
        sleepMode_ = value;
      }
    }
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
     */
    public void clearSleepMode() {
      sleepMode_ = null;
    }

    public static Focus.protocol_focus_mode_inquire_reply parseFrom(
        CodedInputStream data)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseFrom(
        CodedInputStream data,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_mode_inquire_reply parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Focus.protocol_focus_mode_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_focus_mode_inquire_reply}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Focus.protocol_focus_mode_inquire_reply, Builder> implements
        Focus.protocol_focus_mode_inquire_replyOrBuilder {
      // Construct using Focus.protocol_focus_mode_inquire_reply.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>operate_type operate = 1;</code>
       * @return The enum numeric value on the wire for operate.
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <code>operate_type operate = 1;</code>
       * @param value The enum numeric value on the wire for operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <code>operate_type operate = 1;</code>
       * @return The operate.
       */
      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <code>operate_type operate = 1;</code>
       * @param value The operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <code>operate_type operate = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <code>uint32 func_table = 2;</code>
       * @return The funcTable.
       */
      @Override
      public int getFuncTable() {
        return instance.getFuncTable();
      }
      /**
       * <code>uint32 func_table = 2;</code>
       * @param value The funcTable to set.
       * @return This builder for chaining.
       */
      public Builder setFuncTable(int value) {
        copyOnWrite();
        instance.setFuncTable(value);
        return this;
      }
      /**
       * <code>uint32 func_table = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFuncTable() {
        copyOnWrite();
        instance.clearFuncTable();
        return this;
      }

      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
       */
      @Override
      public boolean hasSleepMode() {
        return instance.hasSleepMode();
      }
      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
       * @return The sleepMode.
       */
      @Override
      public Focus.protocol_focus_sleep_mode getSleepMode() {
        return instance.getSleepMode();
      }
      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
       * @param value The sleepMode to set.
       * @return This builder for chaining.
       */
      public Builder setSleepMode(Focus.protocol_focus_sleep_mode value) {
        copyOnWrite();
        instance.setSleepMode(value);
        return this;
        }
      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
       */
      public Builder setSleepMode(
          Focus.protocol_focus_sleep_mode.Builder builderForValue) {
        copyOnWrite();
        instance.setSleepMode(builderForValue.build());
        return this;
      }
      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
       */
      public Builder mergeSleepMode(Focus.protocol_focus_sleep_mode value) {
        copyOnWrite();
        instance.mergeSleepMode(value);
        return this;
      }
      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 3;</code>
       */
      public Builder clearSleepMode() {  copyOnWrite();
        instance.clearSleepMode();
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
          return new Focus.protocol_focus_mode_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "funcTable_",
              "sleepMode_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Focus.protocol_focus_mode_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (Focus.protocol_focus_mode_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Focus.protocol_focus_mode_inquire_reply>(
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


    public static final Focus.protocol_focus_mode_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_focus_mode_inquire_reply defaultInstance = new protocol_focus_mode_inquire_reply();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_focus_mode_inquire_reply.class, defaultInstance);
    }

    public static Focus.protocol_focus_mode_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Focus.protocol_focus_mode_inquire_reply> PARSER;

    public static Parser<Focus.protocol_focus_mode_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_focus_mode_operateOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <code>operate_type operate = 1;</code>
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
     * @return Whether the sleepMode field is set.
     */
    boolean hasSleepMode();
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
     * @return The sleepMode.
     */
    Focus.protocol_focus_sleep_mode getSleepMode();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_focus_mode_operate}
   */
  public static final class protocol_focus_mode_operate extends
      GeneratedMessageLite<
          protocol_focus_mode_operate,
          protocol_focus_mode_operate.Builder> implements
      protocol_focus_mode_operateOrBuilder {
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <code>operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <code>operate_type operate = 1;</code>
     * @return The operate.
     */
    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <code>operate_type operate = 1;</code>
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
        operate_ = value;
    }
    /**
     * <code>operate_type operate = 1;</code>
     * @param value The operate to set.
     */
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }
    /**
     * <code>operate_type operate = 1;</code>
     */
    public void clearOperate() {
      operate_ = 0;
    }

    public static final int SLEEP_MODE_FIELD_NUMBER = 2;
    public Focus.protocol_focus_sleep_mode sleepMode_;
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
     */
    @Override
    public boolean hasSleepMode() {
      return sleepMode_ != null;
    }
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
     * @return The sleepMode.
     */
    @Override
    public Focus.protocol_focus_sleep_mode getSleepMode() {
      return sleepMode_ == null ? Focus.protocol_focus_sleep_mode.getDefaultInstance() : sleepMode_;
    }
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
     * @param value The sleepMode to set.
     */
    public void setSleepMode(Focus.protocol_focus_sleep_mode value) {
      value.getClass();
      sleepMode_ = value;
    }
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
     */
    public void mergeSleepMode(Focus.protocol_focus_sleep_mode value) {
      value.getClass();
      if (sleepMode_ != null &&
          sleepMode_ != Focus.protocol_focus_sleep_mode.getDefaultInstance()) {
        sleepMode_ =
          Focus.protocol_focus_sleep_mode.newBuilder(sleepMode_).mergeFrom(value).buildPartial();
      } else {
        sleepMode_ = value;
      }
    }
    /**
     * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
     */
    public void clearSleepMode() {
      sleepMode_ = null;
    }

    public static Focus.protocol_focus_mode_operate parseFrom(
        CodedInputStream data)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_mode_operate parseFrom(
        CodedInputStream data,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Focus.protocol_focus_mode_operate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_mode_operate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Focus.protocol_focus_mode_operate parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Focus.protocol_focus_mode_operate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Focus.protocol_focus_mode_operate parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Focus.protocol_focus_mode_operate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Focus.protocol_focus_mode_operate parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_mode_operate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Focus.protocol_focus_mode_operate parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_mode_operate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Focus.protocol_focus_mode_operate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_focus_mode_operate}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Focus.protocol_focus_mode_operate, Builder> implements
        Focus.protocol_focus_mode_operateOrBuilder {
      // Construct using Focus.protocol_focus_mode_operate.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>operate_type operate = 1;</code>
       * @return The enum numeric value on the wire for operate.
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <code>operate_type operate = 1;</code>
       * @param value The enum numeric value on the wire for operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <code>operate_type operate = 1;</code>
       * @return The operate.
       */
      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <code>operate_type operate = 1;</code>
       * @param value The operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <code>operate_type operate = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
       */
      @Override
      public boolean hasSleepMode() {
        return instance.hasSleepMode();
      }
      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
       * @return The sleepMode.
       */
      @Override
      public Focus.protocol_focus_sleep_mode getSleepMode() {
        return instance.getSleepMode();
      }
      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
       * @param value The sleepMode to set.
       * @return This builder for chaining.
       */
      public Builder setSleepMode(Focus.protocol_focus_sleep_mode value) {
        copyOnWrite();
        instance.setSleepMode(value);
        return this;
        }
      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
       */
      public Builder setSleepMode(
          Focus.protocol_focus_sleep_mode.Builder builderForValue) {
        copyOnWrite();
        instance.setSleepMode(builderForValue.build());
        return this;
      }
      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
       */
      public Builder mergeSleepMode(Focus.protocol_focus_sleep_mode value) {
        copyOnWrite();
        instance.mergeSleepMode(value);
        return this;
      }
      /**
       * <code>protocol_focus_sleep_mode sleep_mode = 2;</code>
       */
      public Builder clearSleepMode() {  copyOnWrite();
        instance.clearSleepMode();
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
          return new Focus.protocol_focus_mode_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "sleepMode_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Focus.protocol_focus_mode_operate> parser = PARSER;
          if (parser == null) {
            synchronized (Focus.protocol_focus_mode_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Focus.protocol_focus_mode_operate>(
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


    public static final Focus.protocol_focus_mode_operate DEFAULT_INSTANCE;
    static {
      protocol_focus_mode_operate defaultInstance = new protocol_focus_mode_operate();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_focus_mode_operate.class, defaultInstance);
    }

    public static Focus.protocol_focus_mode_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Focus.protocol_focus_mode_operate> PARSER;

    public static Parser<Focus.protocol_focus_mode_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_focus_sleep_modeOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>bool switch_flag = 1;</code>
     * @return The switchFlag.
     */
    boolean getSwitchFlag();

    /**
     * <code>uint32 start_hour = 2;</code>
     * @return The startHour.
     */
    int getStartHour();

    /**
     * <code>uint32 start_minute = 3;</code>
     * @return The startMinute.
     */
    int getStartMinute();

    /**
     * <code>uint32 end_hour = 4;</code>
     * @return The endHour.
     */
    int getEndHour();

    /**
     * <code>uint32 end_minute = 5;</code>
     * @return The endMinute.
     */
    int getEndMinute();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_focus_sleep_mode}
   */
  public static final class protocol_focus_sleep_mode extends
      GeneratedMessageLite<
          protocol_focus_sleep_mode,
          protocol_focus_sleep_mode.Builder> implements
      protocol_focus_sleep_modeOrBuilder {
    public static final int SWITCH_FLAG_FIELD_NUMBER = 1;
    public boolean switchFlag_;
    /**
     * <code>bool switch_flag = 1;</code>
     * @return The switchFlag.
     */
    @Override
    public boolean getSwitchFlag() {
      return switchFlag_;
    }
    /**
     * <code>bool switch_flag = 1;</code>
     * @param value The switchFlag to set.
     */
    public void setSwitchFlag(boolean value) {

      switchFlag_ = value;
    }
    /**
     * <code>bool switch_flag = 1;</code>
     */
    public void clearSwitchFlag() {

      switchFlag_ = false;
    }

    public static final int START_HOUR_FIELD_NUMBER = 2;
    public int startHour_;
    /**
     * <code>uint32 start_hour = 2;</code>
     * @return The startHour.
     */
    @Override
    public int getStartHour() {
      return startHour_;
    }
    /**
     * <code>uint32 start_hour = 2;</code>
     * @param value The startHour to set.
     */
    public void setStartHour(int value) {

      startHour_ = value;
    }
    /**
     * <code>uint32 start_hour = 2;</code>
     */
    public void clearStartHour() {

      startHour_ = 0;
    }

    public static final int START_MINUTE_FIELD_NUMBER = 3;
    public int startMinute_;
    /**
     * <code>uint32 start_minute = 3;</code>
     * @return The startMinute.
     */
    @Override
    public int getStartMinute() {
      return startMinute_;
    }
    /**
     * <code>uint32 start_minute = 3;</code>
     * @param value The startMinute to set.
     */
    public void setStartMinute(int value) {

      startMinute_ = value;
    }
    /**
     * <code>uint32 start_minute = 3;</code>
     */
    public void clearStartMinute() {

      startMinute_ = 0;
    }

    public static final int END_HOUR_FIELD_NUMBER = 4;
    public int endHour_;
    /**
     * <code>uint32 end_hour = 4;</code>
     * @return The endHour.
     */
    @Override
    public int getEndHour() {
      return endHour_;
    }
    /**
     * <code>uint32 end_hour = 4;</code>
     * @param value The endHour to set.
     */
    public void setEndHour(int value) {

      endHour_ = value;
    }
    /**
     * <code>uint32 end_hour = 4;</code>
     */
    public void clearEndHour() {

      endHour_ = 0;
    }

    public static final int END_MINUTE_FIELD_NUMBER = 5;
    public int endMinute_;
    /**
     * <code>uint32 end_minute = 5;</code>
     * @return The endMinute.
     */
    @Override
    public int getEndMinute() {
      return endMinute_;
    }
    /**
     * <code>uint32 end_minute = 5;</code>
     * @param value The endMinute to set.
     */
    public void setEndMinute(int value) {

      endMinute_ = value;
    }
    /**
     * <code>uint32 end_minute = 5;</code>
     */
    public void clearEndMinute() {

      endMinute_ = 0;
    }

    public static Focus.protocol_focus_sleep_mode parseFrom(
        CodedInputStream data)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_sleep_mode parseFrom(
        CodedInputStream data,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Focus.protocol_focus_sleep_mode parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_sleep_mode parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Focus.protocol_focus_sleep_mode parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Focus.protocol_focus_sleep_mode parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Focus.protocol_focus_sleep_mode parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Focus.protocol_focus_sleep_mode parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Focus.protocol_focus_sleep_mode parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_sleep_mode parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Focus.protocol_focus_sleep_mode parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Focus.protocol_focus_sleep_mode parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Focus.protocol_focus_sleep_mode prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_focus_sleep_mode}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Focus.protocol_focus_sleep_mode, Builder> implements
        Focus.protocol_focus_sleep_modeOrBuilder {
      // Construct using Focus.protocol_focus_sleep_mode.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool switch_flag = 1;</code>
       * @return The switchFlag.
       */
      @Override
      public boolean getSwitchFlag() {
        return instance.getSwitchFlag();
      }
      /**
       * <code>bool switch_flag = 1;</code>
       * @param value The switchFlag to set.
       * @return This builder for chaining.
       */
      public Builder setSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setSwitchFlag(value);
        return this;
      }
      /**
       * <code>bool switch_flag = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSwitchFlag() {
        copyOnWrite();
        instance.clearSwitchFlag();
        return this;
      }

      /**
       * <code>uint32 start_hour = 2;</code>
       * @return The startHour.
       */
      @Override
      public int getStartHour() {
        return instance.getStartHour();
      }
      /**
       * <code>uint32 start_hour = 2;</code>
       * @param value The startHour to set.
       * @return This builder for chaining.
       */
      public Builder setStartHour(int value) {
        copyOnWrite();
        instance.setStartHour(value);
        return this;
      }
      /**
       * <code>uint32 start_hour = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStartHour() {
        copyOnWrite();
        instance.clearStartHour();
        return this;
      }

      /**
       * <code>uint32 start_minute = 3;</code>
       * @return The startMinute.
       */
      @Override
      public int getStartMinute() {
        return instance.getStartMinute();
      }
      /**
       * <code>uint32 start_minute = 3;</code>
       * @param value The startMinute to set.
       * @return This builder for chaining.
       */
      public Builder setStartMinute(int value) {
        copyOnWrite();
        instance.setStartMinute(value);
        return this;
      }
      /**
       * <code>uint32 start_minute = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearStartMinute() {
        copyOnWrite();
        instance.clearStartMinute();
        return this;
      }

      /**
       * <code>uint32 end_hour = 4;</code>
       * @return The endHour.
       */
      @Override
      public int getEndHour() {
        return instance.getEndHour();
      }
      /**
       * <code>uint32 end_hour = 4;</code>
       * @param value The endHour to set.
       * @return This builder for chaining.
       */
      public Builder setEndHour(int value) {
        copyOnWrite();
        instance.setEndHour(value);
        return this;
      }
      /**
       * <code>uint32 end_hour = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndHour() {
        copyOnWrite();
        instance.clearEndHour();
        return this;
      }

      /**
       * <code>uint32 end_minute = 5;</code>
       * @return The endMinute.
       */
      @Override
      public int getEndMinute() {
        return instance.getEndMinute();
      }
      /**
       * <code>uint32 end_minute = 5;</code>
       * @param value The endMinute to set.
       * @return This builder for chaining.
       */
      public Builder setEndMinute(int value) {
        copyOnWrite();
        instance.setEndMinute(value);
        return this;
      }
      /**
       * <code>uint32 end_minute = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndMinute() {
        copyOnWrite();
        instance.clearEndMinute();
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
          return new Focus.protocol_focus_sleep_mode();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "switchFlag_",
              "startHour_",
              "startMinute_",
              "endHour_",
              "endMinute_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002" +
                "\u000b\u0003\u000b\u0004\u000b\u0005\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Focus.protocol_focus_sleep_mode> parser = PARSER;
          if (parser == null) {
            synchronized (Focus.protocol_focus_sleep_mode.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Focus.protocol_focus_sleep_mode>(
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


    public static final Focus.protocol_focus_sleep_mode DEFAULT_INSTANCE;
    static {
      protocol_focus_sleep_mode defaultInstance = new protocol_focus_sleep_mode();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_focus_sleep_mode.class, defaultInstance);
    }

    public static Focus.protocol_focus_sleep_mode getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Focus.protocol_focus_sleep_mode> PARSER;

    public static Parser<Focus.protocol_focus_sleep_mode> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
