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

public final class SleepMonitor {

  public interface protocol_sleep_monitor_inquire_replyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_sleep_monitor_inquire_reply)
      MessageLiteOrBuilder {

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
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @return The enum numeric value on the wire for sleepMode.
     */
    int getSleepModeValue();
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @return The sleepMode.
     */
    Enums.sleep_monitor_type getSleepMode();

    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool switch_flag = 3;</code>
     * @return The switchFlag.
     */
    boolean getSwitchFlag();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_sleep_monitor_inquire_reply}
   */
  public  static final class protocol_sleep_monitor_inquire_reply extends
      GeneratedMessageLite<
          protocol_sleep_monitor_inquire_reply, protocol_sleep_monitor_inquire_reply.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol_sleep_monitor_inquire_reply)
      protocol_sleep_monitor_inquire_replyOrBuilder {
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <code>.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public  int getOperateValue() {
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

    public static final int SLEEP_MODE_FIELD_NUMBER = 2;
    public int sleepMode_;
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @return The enum numeric value on the wire for sleepMode.
     */
    @Override
    public  int getSleepModeValue() {
      return sleepMode_;
    }
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @return The sleepMode.
     */
    @Override
    public Enums.sleep_monitor_type getSleepMode() {
      Enums.sleep_monitor_type result = Enums.sleep_monitor_type.forNumber(sleepMode_);
      return result == null ? Enums.sleep_monitor_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @param value The enum numeric value on the wire for sleepMode to set.
     */
    public void setSleepModeValue(int value) {
        sleepMode_ = value;
    }
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @param value The sleepMode to set.
     */
    public void setSleepMode(Enums.sleep_monitor_type value) {
      sleepMode_ = value.getNumber();
        }
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     */
    public void clearSleepMode() {
      sleepMode_ = 0;
    }

    public static final int SWITCH_FLAG_FIELD_NUMBER = 3;
    public boolean switchFlag_;
    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool switch_flag = 3;</code>
     * @return The switchFlag.
     */
    @Override
    public boolean getSwitchFlag() {
      return switchFlag_;
    }
    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool switch_flag = 3;</code>
     * @param value The switchFlag to set.
     */
    public void setSwitchFlag(boolean value) {
      
      switchFlag_ = value;
    }
    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool switch_flag = 3;</code>
     */
    public void clearSwitchFlag() {

      switchFlag_ = false;
    }

    public static protocol_sleep_monitor_inquire_reply parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_sleep_monitor_inquire_reply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_sleep_monitor_inquire_reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_sleep_monitor_inquire_reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_sleep_monitor_inquire_reply parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_sleep_monitor_inquire_reply parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_sleep_monitor_inquire_reply parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_sleep_monitor_inquire_reply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_sleep_monitor_inquire_reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_sleep_monitor_inquire_reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_sleep_monitor_inquire_reply parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_sleep_monitor_inquire_reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_sleep_monitor_inquire_reply prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_sleep_monitor_inquire_reply}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_sleep_monitor_inquire_reply, Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_sleep_monitor_inquire_reply)
        protocol_sleep_monitor_inquire_replyOrBuilder {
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
       * <pre>
       * 设置值
       * </pre>
       *
       * <code>.sleep_monitor_type sleep_mode = 2;</code>
       * @return The enum numeric value on the wire for sleepMode.
       */
      @Override
      public int getSleepModeValue() {
        return instance.getSleepModeValue();
      }
      /**
       * <pre>
       * 设置值
       * </pre>
       *
       * <code>.sleep_monitor_type sleep_mode = 2;</code>
       * @param value The enum numeric value on the wire for sleepMode to set.
       * @return This builder for chaining.
       */
      public Builder setSleepModeValue(int value) {
        copyOnWrite();
        instance.setSleepModeValue(value);
        return this;
      }
      /**
       * <pre>
       * 设置值
       * </pre>
       *
       * <code>.sleep_monitor_type sleep_mode = 2;</code>
       * @return The sleepMode.
       */
      @Override
      public Enums.sleep_monitor_type getSleepMode() {
        return instance.getSleepMode();
      }
      /**
       * <pre>
       * 设置值
       * </pre>
       *
       * <code>.sleep_monitor_type sleep_mode = 2;</code>
       * @param value The sleepMode to set.
       * @return This builder for chaining.
       */
      public Builder setSleepMode(Enums.sleep_monitor_type value) {
        copyOnWrite();
        instance.setSleepMode(value);
        return this;
      }
      /**
       * <pre>
       * 设置值
       * </pre>
       *
       * <code>.sleep_monitor_type sleep_mode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSleepMode() {
        copyOnWrite();
        instance.clearSleepMode();
        return this;
      }

      /**
       * <pre>
       * 开关
       * </pre>
       *
       * <code>bool switch_flag = 3;</code>
       * @return The switchFlag.
       */
      @Override
      public boolean getSwitchFlag() {
        return instance.getSwitchFlag();
      }
      /**
       * <pre>
       * 开关
       * </pre>
       *
       * <code>bool switch_flag = 3;</code>
       * @param value The switchFlag to set.
       * @return This builder for chaining.
       */
      public Builder setSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setSwitchFlag(value);
        return this;
      }
      /**
       * <pre>
       * 开关
       * </pre>
       *
       * <code>bool switch_flag = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSwitchFlag() {
        copyOnWrite();
        instance.clearSwitchFlag();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_sleep_monitor_inquire_reply)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_sleep_monitor_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "operate_",
            "sleepMode_",
            "switchFlag_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
              "\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_sleep_monitor_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_sleep_monitor_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_sleep_monitor_inquire_reply>(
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


    // @@protoc_insertion_point(class_scope:protocol_sleep_monitor_inquire_reply)
    public static final protocol_sleep_monitor_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_sleep_monitor_inquire_reply defaultInstance = new protocol_sleep_monitor_inquire_reply();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_sleep_monitor_inquire_reply.class, defaultInstance);
    }

    public static protocol_sleep_monitor_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_sleep_monitor_inquire_reply> PARSER;

    public static Parser<protocol_sleep_monitor_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_sleep_monitor_operateOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_sleep_monitor_operate)
      MessageLiteOrBuilder {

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
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @return The enum numeric value on the wire for sleepMode.
     */
    int getSleepModeValue();
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @return The sleepMode.
     */
    Enums.sleep_monitor_type getSleepMode();

    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool switch_flag = 3;</code>
     * @return The switchFlag.
     */
    boolean getSwitchFlag();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_sleep_monitor_operate}
   */
  public  static final class protocol_sleep_monitor_operate extends
      GeneratedMessageLite<
          protocol_sleep_monitor_operate, protocol_sleep_monitor_operate.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol_sleep_monitor_operate)
      protocol_sleep_monitor_operateOrBuilder {
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <code>.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public  int getOperateValue() {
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

    public static final int SLEEP_MODE_FIELD_NUMBER = 2;
    public int sleepMode_;
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @return The enum numeric value on the wire for sleepMode.
     */
    @Override
    public  int getSleepModeValue() {
      return sleepMode_;
    }
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @return The sleepMode.
     */
    @Override
    public Enums.sleep_monitor_type getSleepMode() {
      Enums.sleep_monitor_type result = Enums.sleep_monitor_type.forNumber(sleepMode_);
      return result == null ? Enums.sleep_monitor_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @param value The enum numeric value on the wire for sleepMode to set.
     */
    public void setSleepModeValue(int value) {
        sleepMode_ = value;
    }
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     * @param value The sleepMode to set.
     */
    public void setSleepMode(Enums.sleep_monitor_type value) {
      sleepMode_ = value.getNumber();
        }
    /**
     * <pre>
     * 设置值
     * </pre>
     *
     * <code>.sleep_monitor_type sleep_mode = 2;</code>
     */
    public void clearSleepMode() {
      sleepMode_ = 0;
    }

    public static final int SWITCH_FLAG_FIELD_NUMBER = 3;
    public boolean switchFlag_;
    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool switch_flag = 3;</code>
     * @return The switchFlag.
     */
    @Override
    public boolean getSwitchFlag() {
      return switchFlag_;
    }
    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool switch_flag = 3;</code>
     * @param value The switchFlag to set.
     */
    public void setSwitchFlag(boolean value) {
      
      switchFlag_ = value;
    }
    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool switch_flag = 3;</code>
     */
    public void clearSwitchFlag() {

      switchFlag_ = false;
    }

    public static protocol_sleep_monitor_operate parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_sleep_monitor_operate parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_sleep_monitor_operate parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_sleep_monitor_operate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_sleep_monitor_operate parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_sleep_monitor_operate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_sleep_monitor_operate parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_sleep_monitor_operate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_sleep_monitor_operate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_sleep_monitor_operate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_sleep_monitor_operate parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_sleep_monitor_operate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_sleep_monitor_operate prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_sleep_monitor_operate}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_sleep_monitor_operate, Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_sleep_monitor_operate)
        protocol_sleep_monitor_operateOrBuilder {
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
       * <pre>
       * 设置值
       * </pre>
       *
       * <code>.sleep_monitor_type sleep_mode = 2;</code>
       * @return The enum numeric value on the wire for sleepMode.
       */
      @Override
      public int getSleepModeValue() {
        return instance.getSleepModeValue();
      }
      /**
       * <pre>
       * 设置值
       * </pre>
       *
       * <code>.sleep_monitor_type sleep_mode = 2;</code>
       * @param value The enum numeric value on the wire for sleepMode to set.
       * @return This builder for chaining.
       */
      public Builder setSleepModeValue(int value) {
        copyOnWrite();
        instance.setSleepModeValue(value);
        return this;
      }
      /**
       * <pre>
       * 设置值
       * </pre>
       *
       * <code>.sleep_monitor_type sleep_mode = 2;</code>
       * @return The sleepMode.
       */
      @Override
      public Enums.sleep_monitor_type getSleepMode() {
        return instance.getSleepMode();
      }
      /**
       * <pre>
       * 设置值
       * </pre>
       *
       * <code>.sleep_monitor_type sleep_mode = 2;</code>
       * @param value The sleepMode to set.
       * @return This builder for chaining.
       */
      public Builder setSleepMode(Enums.sleep_monitor_type value) {
        copyOnWrite();
        instance.setSleepMode(value);
        return this;
      }
      /**
       * <pre>
       * 设置值
       * </pre>
       *
       * <code>.sleep_monitor_type sleep_mode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSleepMode() {
        copyOnWrite();
        instance.clearSleepMode();
        return this;
      }

      /**
       * <pre>
       * 开关
       * </pre>
       *
       * <code>bool switch_flag = 3;</code>
       * @return The switchFlag.
       */
      @Override
      public boolean getSwitchFlag() {
        return instance.getSwitchFlag();
      }
      /**
       * <pre>
       * 开关
       * </pre>
       *
       * <code>bool switch_flag = 3;</code>
       * @param value The switchFlag to set.
       * @return This builder for chaining.
       */
      public Builder setSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setSwitchFlag(value);
        return this;
      }
      /**
       * <pre>
       * 开关
       * </pre>
       *
       * <code>bool switch_flag = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSwitchFlag() {
        copyOnWrite();
        instance.clearSwitchFlag();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_sleep_monitor_operate)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_sleep_monitor_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "operate_",
            "sleepMode_",
            "switchFlag_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
              "\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_sleep_monitor_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_sleep_monitor_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_sleep_monitor_operate>(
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


    // @@protoc_insertion_point(class_scope:protocol_sleep_monitor_operate)
    public static final protocol_sleep_monitor_operate DEFAULT_INSTANCE;
    static {
      protocol_sleep_monitor_operate defaultInstance = new protocol_sleep_monitor_operate();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_sleep_monitor_operate.class, defaultInstance);
    }

    public static protocol_sleep_monitor_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_sleep_monitor_operate> PARSER;

    public static Parser<protocol_sleep_monitor_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
