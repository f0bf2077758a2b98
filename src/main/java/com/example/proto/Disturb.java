package com.example.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Disturb {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface protocol_set_disturb_itemOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 disturb_id = 1;</code>
     * @return The disturbId.
     */
    int getDisturbId();

    /**
     * <pre>
     * 起始小时
     * </pre>
     *
     * <code>uint32 start_hour = 2;</code>
     * @return The startHour.
     */
    int getStartHour();

    /**
     * <pre>
     * 起始分钟
     * </pre>
     *
     * <code>uint32 start_minute = 3;</code>
     * @return The startMinute.
     */
    int getStartMinute();

    /**
     * <pre>
     * 结束小时
     * </pre>
     *
     * <code>uint32 end_hour = 4;</code>
     * @return The endHour.
     */
    int getEndHour();

    /**
     * <pre>
     * 结束分钟
     * </pre>
     *
     * <code>uint32 end_minute = 5;</code>
     * @return The endMinute.
     */
    int getEndMinute();

    /**
     * <pre>
     * 重复
     * </pre>
     *
     * <code>repeated bool repeat = 6;</code>
     * @return A list containing the repeat.
     */
    java.util.List<Boolean> getRepeatList();
    /**
     * <pre>
     * 重复
     * </pre>
     *
     * <code>repeated bool repeat = 6;</code>
     * @return The count of repeat.
     */
    int getRepeatCount();
    /**
     * <pre>
     * 重复
     * </pre>
     *
     * <code>repeated bool repeat = 6;</code>
     * @param index The index of the element to return.
     * @return The repeat at the given index.
     */
    boolean getRepeat(int index);

    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool switch_flag = 7;</code>
     * @return The switchFlag.
     */
    boolean getSwitchFlag();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_set_disturb_item}
   */
  public  static final class protocol_set_disturb_item extends
      GeneratedMessageLite<
          protocol_set_disturb_item, protocol_set_disturb_item.Builder> implements
      protocol_set_disturb_itemOrBuilder {
    public protocol_set_disturb_item() {
      repeat_ = emptyBooleanList();
    }
    public static final int DISTURB_ID_FIELD_NUMBER = 1;
    public int disturbId_;
    /**
     * <code>uint32 disturb_id = 1;</code>
     * @return The disturbId.
     */
    @Override
    public int getDisturbId() {
      return disturbId_;
    }
    /**
     * <code>uint32 disturb_id = 1;</code>
     * @param value The disturbId to set.
     */
    public void setDisturbId(int value) {

      disturbId_ = value;
    }
    /**
     * <code>uint32 disturb_id = 1;</code>
     */
    public void clearDisturbId() {

      disturbId_ = 0;
    }

    public static final int START_HOUR_FIELD_NUMBER = 2;
    public int startHour_;
    /**
     * <pre>
     * 起始小时
     * </pre>
     *
     * <code>uint32 start_hour = 2;</code>
     * @return The startHour.
     */
    @Override
    public int getStartHour() {
      return startHour_;
    }
    /**
     * <pre>
     * 起始小时
     * </pre>
     *
     * <code>uint32 start_hour = 2;</code>
     * @param value The startHour to set.
     */
    public void setStartHour(int value) {

      startHour_ = value;
    }
    /**
     * <pre>
     * 起始小时
     * </pre>
     *
     * <code>uint32 start_hour = 2;</code>
     */
    public void clearStartHour() {

      startHour_ = 0;
    }

    public static final int START_MINUTE_FIELD_NUMBER = 3;
    public int startMinute_;
    /**
     * <pre>
     * 起始分钟
     * </pre>
     *
     * <code>uint32 start_minute = 3;</code>
     * @return The startMinute.
     */
    @Override
    public int getStartMinute() {
      return startMinute_;
    }
    /**
     * <pre>
     * 起始分钟
     * </pre>
     *
     * <code>uint32 start_minute = 3;</code>
     * @param value The startMinute to set.
     */
    public void setStartMinute(int value) {

      startMinute_ = value;
    }
    /**
     * <pre>
     * 起始分钟
     * </pre>
     *
     * <code>uint32 start_minute = 3;</code>
     */
    public void clearStartMinute() {

      startMinute_ = 0;
    }

    public static final int END_HOUR_FIELD_NUMBER = 4;
    public int endHour_;
    /**
     * <pre>
     * 结束小时
     * </pre>
     *
     * <code>uint32 end_hour = 4;</code>
     * @return The endHour.
     */
    @Override
    public int getEndHour() {
      return endHour_;
    }
    /**
     * <pre>
     * 结束小时
     * </pre>
     *
     * <code>uint32 end_hour = 4;</code>
     * @param value The endHour to set.
     */
    public void setEndHour(int value) {

      endHour_ = value;
    }
    /**
     * <pre>
     * 结束小时
     * </pre>
     *
     * <code>uint32 end_hour = 4;</code>
     */
    public void clearEndHour() {

      endHour_ = 0;
    }

    public static final int END_MINUTE_FIELD_NUMBER = 5;
    public int endMinute_;
    /**
     * <pre>
     * 结束分钟
     * </pre>
     *
     * <code>uint32 end_minute = 5;</code>
     * @return The endMinute.
     */
    @Override
    public int getEndMinute() {
      return endMinute_;
    }
    /**
     * <pre>
     * 结束分钟
     * </pre>
     *
     * <code>uint32 end_minute = 5;</code>
     * @param value The endMinute to set.
     */
    public void setEndMinute(int value) {

      endMinute_ = value;
    }
    /**
     * <pre>
     * 结束分钟
     * </pre>
     *
     * <code>uint32 end_minute = 5;</code>
     */
    public void clearEndMinute() {

      endMinute_ = 0;
    }

    public static final int REPEAT_FIELD_NUMBER = 6;
    public Internal.BooleanList repeat_;
    /**
     * <pre>
     * 重复
     * </pre>
     *
     * <code>repeated bool repeat = 6;</code>
     * @return A list containing the repeat.
     */
    @Override
    public java.util.List<Boolean>
        getRepeatList() {
      return repeat_;
    }
    /**
     * <pre>
     * 重复
     * </pre>
     *
     * <code>repeated bool repeat = 6;</code>
     * @return The count of repeat.
     */
    @Override
    public int getRepeatCount() {
      return repeat_.size();
    }
    /**
     * <pre>
     * 重复
     * </pre>
     *
     * <code>repeated bool repeat = 6;</code>
     * @param index The index of the element to return.
     * @return The repeat at the given index.
     */
    @Override
    public boolean getRepeat(int index) {
      return repeat_.getBoolean(index);
    }
    public int repeatMemoizedSerializedSize = -1;
    public void ensureRepeatIsMutable() {
      Internal.BooleanList tmp = repeat_;
      if (!tmp.isModifiable()) {
        repeat_ =
            GeneratedMessageLite.mutableCopy(tmp);
         }
    }
    /**
     * <pre>
     * 重复
     * </pre>
     *
     * <code>repeated bool repeat = 6;</code>
     * @param index The index to set the value at.
     * @param value The repeat to set.
     */
    public void setRepeat(
        int index, boolean value) {
      ensureRepeatIsMutable();
      repeat_.setBoolean(index, value);
    }
    /**
     * <pre>
     * 重复
     * </pre>
     *
     * <code>repeated bool repeat = 6;</code>
     * @param value The repeat to add.
     */
    public void addRepeat(boolean value) {
      ensureRepeatIsMutable();
      repeat_.addBoolean(value);
    }
    /**
     * <pre>
     * 重复
     * </pre>
     *
     * <code>repeated bool repeat = 6;</code>
     * @param values The repeat to add.
     */
    public void addAllRepeat(
        Iterable<? extends Boolean> values) {
      ensureRepeatIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, repeat_);
    }
    /**
     * <pre>
     * 重复
     * </pre>
     *
     * <code>repeated bool repeat = 6;</code>
     */
    public void clearRepeat() {
      repeat_ = emptyBooleanList();
    }

    public static final int SWITCH_FLAG_FIELD_NUMBER = 7;
    public boolean switchFlag_;
    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool switch_flag = 7;</code>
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
     * <code>bool switch_flag = 7;</code>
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
     * <code>bool switch_flag = 7;</code>
     */
    public void clearSwitchFlag() {

      switchFlag_ = false;
    }

    public static protocol_set_disturb_item parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
    }

    public static protocol_set_disturb_item parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
               DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_set_disturb_item parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
    }

    public static protocol_set_disturb_item parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_set_disturb_item parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
    }

    public static protocol_set_disturb_item parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_set_disturb_item parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
    }
    public static protocol_set_disturb_item parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_set_disturb_item parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_set_disturb_item parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_set_disturb_item parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
    }
    public static protocol_set_disturb_item parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_set_disturb_item prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_set_disturb_item}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          protocol_set_disturb_item, Builder> implements
        protocol_set_disturb_itemOrBuilder {
      // Construct using Disturb.protocol_set_disturb_item.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 disturb_id = 1;</code>
       * @return The disturbId.
       */
      @Override
      public int getDisturbId() {
        return instance.getDisturbId();
      }
      /**
       * <code>uint32 disturb_id = 1;</code>
       * @param value The disturbId to set.
       * @return This builder for chaining.
       */
      public Builder setDisturbId(int value) {
        copyOnWrite();
        instance.setDisturbId(value);
        return this;
      }
      /**
       * <code>uint32 disturb_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisturbId() {
        copyOnWrite();
        instance.clearDisturbId();
        return this;
      }

      /**
       * <pre>
       * 起始小时
       * </pre>
       *
       * <code>uint32 start_hour = 2;</code>
       * @return The startHour.
       */
      @Override
      public int getStartHour() {
        return instance.getStartHour();
      }
      /**
       * <pre>
       * 起始小时
       * </pre>
       *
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
       * <pre>
       * 起始小时
       * </pre>
       *
       * <code>uint32 start_hour = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStartHour() {
        copyOnWrite();
        instance.clearStartHour();
        return this;
      }

      /**
       * <pre>
       * 起始分钟
       * </pre>
       *
       * <code>uint32 start_minute = 3;</code>
       * @return The startMinute.
       */
      @Override
      public int getStartMinute() {
        return instance.getStartMinute();
      }
      /**
       * <pre>
       * 起始分钟
       * </pre>
       *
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
       * <pre>
       * 起始分钟
       * </pre>
       *
       * <code>uint32 start_minute = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearStartMinute() {
        copyOnWrite();
        instance.clearStartMinute();
        return this;
      }

      /**
       * <pre>
       * 结束小时
       * </pre>
       *
       * <code>uint32 end_hour = 4;</code>
       * @return The endHour.
       */
      @Override
      public int getEndHour() {
        return instance.getEndHour();
      }
      /**
       * <pre>
       * 结束小时
       * </pre>
       *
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
       * <pre>
       * 结束小时
       * </pre>
       *
       * <code>uint32 end_hour = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndHour() {
        copyOnWrite();
        instance.clearEndHour();
        return this;
      }

      /**
       * <pre>
       * 结束分钟
       * </pre>
       *
       * <code>uint32 end_minute = 5;</code>
       * @return The endMinute.
       */
      @Override
      public int getEndMinute() {
        return instance.getEndMinute();
      }
      /**
       * <pre>
       * 结束分钟
       * </pre>
       *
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
       * <pre>
       * 结束分钟
       * </pre>
       *
       * <code>uint32 end_minute = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndMinute() {
        copyOnWrite();
        instance.clearEndMinute();
        return this;
      }

      /**
       * <pre>
       * 重复
       * </pre>
       *
       * <code>repeated bool repeat = 6;</code>
       * @return A list containing the repeat.
       */
      @Override
      public java.util.List<Boolean>
          getRepeatList() {
        return java.util.Collections.unmodifiableList(instance.getRepeatList());
      }
      /**
       * <pre>
       * 重复
       * </pre>
       *
       * <code>repeated bool repeat = 6;</code>
       * @return The count of repeat.
       */
      @Override
      public int getRepeatCount() {
        return instance.getRepeatCount();
      }/**
       * <pre>
       * 重复
       * </pre>
       *
       * <code>repeated bool repeat = 6;</code>
       * @param index The index of the element to return.
       * @return The repeat at the given index.
       */
      @Override
      public boolean getRepeat(int index) {
        return instance.getRepeat(index);
      }
      /**
       * <pre>
       * 重复
       * </pre>
       *
       * <code>repeated bool repeat = 6;</code>
       * @param index The index to set the value at.
       * @param value The repeat to set.
       * @return This builder for chaining.
       */
      public Builder setRepeat(
          int index, boolean value) {
        copyOnWrite();
        instance.setRepeat(index, value);
        return this;
      }
      /**
       * <pre>
       * 重复
       * </pre>
       *
       * <code>repeated bool repeat = 6;</code>
       * @param value The repeat to add.
       * @return This builder for chaining.
       */
      public Builder addRepeat(boolean value) {
        copyOnWrite();
        instance.addRepeat(value);
        return this;
      }
      /**
       * <pre>
       * 重复
       * </pre>
       *
       * <code>repeated bool repeat = 6;</code>
       * @param values The repeat to add.
       * @return This builder for chaining.
       */
      public Builder addAllRepeat(
          Iterable<? extends Boolean> values) {
        copyOnWrite();
        instance.addAllRepeat(values);
        return this;
      }
      /**
       * <pre>
       * 重复
       * </pre>
       *
       * <code>repeated bool repeat = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearRepeat() {
        copyOnWrite();
        instance.clearRepeat();
        return this;
      }

      /**
       * <pre>
       * 开关
       * </pre>
       *
       * <code>bool switch_flag = 7;</code>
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
       * <code>bool switch_flag = 7;</code>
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
       * <code>bool switch_flag = 7;</code>
       * @return This builder for chaining.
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
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_set_disturb_item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "disturbId_",
              "startHour_",
              "startMinute_",
              "endHour_",
              "endMinute_",
              "repeat_",
              "switchFlag_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u000b" +
                "\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006*\u0007\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol_set_disturb_item> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_set_disturb_item.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_set_disturb_item>(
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


    public static final protocol_set_disturb_item DEFAULT_INSTANCE;
    static {
      protocol_set_disturb_item defaultInstance = new protocol_set_disturb_item();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_set_disturb_item.class, defaultInstance);
    }

    public static protocol_set_disturb_item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_set_disturb_item> PARSER;

    public static com.google.protobuf.Parser<protocol_set_disturb_item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_disturb_operateOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 1;</code>
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * <pre>
     * 数量
     * </pre>
     *
     * <code>uint32 num = 2;</code>
     * @return The num.
     */
    int getNum();

    /**
     * <pre>
     * 能否打开disturb
     * </pre>
     *
     * <code>bool disturb_on_off = 3;</code>
     * @return The disturbOnOff.
     */
    boolean getDisturbOnOff();

    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    java.util.List<protocol_set_disturb_item>
        getDisturbItemList();
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    protocol_set_disturb_item getDisturbItem(int index);
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    int getDisturbItemCount();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_disturb_operate}
   */
  public  static final class protocol_disturb_operate extends
      GeneratedMessageLite<
          protocol_disturb_operate, protocol_disturb_operate.Builder> implements
      protocol_disturb_operateOrBuilder {
    public protocol_disturb_operate() {
      disturbItem_ = emptyProtobufList();
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 1;</code>
     * @return The operate.
     */
    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 1;</code>
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
      operate_ = value;
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 1;</code>
     * @param value The operate to set.
     */
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 1;</code>
     */
    public void clearOperate() {
      operate_ = 0;
    }

    public static final int NUM_FIELD_NUMBER = 2;
    public int num_;
    /**
     * <pre>
     * 数量
     * </pre>
     *
     * <code>uint32 num = 2;</code>
     * @return The num.
     */
    @Override
    public int getNum() {
      return num_;
    }
    /**
     * <pre>
     * 数量
     * </pre>
     *
     * <code>uint32 num = 2;</code>
     * @param value The num to set.
     */
    public void setNum(int value) {

      num_ = value;
    }
    /**
     * <pre>
     * 数量
     * </pre>
     *
     * <code>uint32 num = 2;</code>
     */
    public void clearNum() {

      num_ = 0;
    }

    public static final int DISTURB_ON_OFF_FIELD_NUMBER = 3;
    public boolean disturbOnOff_;
    /**
     * <pre>
     * 能否打开disturb
     * </pre>
     *
     * <code>bool disturb_on_off = 3;</code>
     * @return The disturbOnOff.
     */
    @Override
    public boolean getDisturbOnOff() {
      return disturbOnOff_;
    }
    /**
     * <pre>
     * 能否打开disturb
     * </pre>
     *
     * <code>bool disturb_on_off = 3;</code>
     * @param value The disturbOnOff to set.
     */
    public void setDisturbOnOff(boolean value) {

      disturbOnOff_ = value;
    }
    /**
     * <pre>
     * 能否打开disturb
     * </pre>
     *
     * <code>bool disturb_on_off = 3;</code>
     */
    public void clearDisturbOnOff() {

      disturbOnOff_ = false;
    }

    public static final int DISTURB_ITEM_FIELD_NUMBER = 4;
    public Internal.ProtobufList<protocol_set_disturb_item> disturbItem_;
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    @Override
    public java.util.List<protocol_set_disturb_item> getDisturbItemList() {
      return disturbItem_;
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    public java.util.List<? extends protocol_set_disturb_itemOrBuilder>
    getDisturbItemOrBuilderList() {
      return disturbItem_;
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    @Override
    public int getDisturbItemCount() {
      return disturbItem_.size();
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    @Override
    public protocol_set_disturb_item getDisturbItem(int index) {
      return disturbItem_.get(index);
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    public protocol_set_disturb_itemOrBuilder getDisturbItemOrBuilder(
        int index) {
      return disturbItem_.get(index);
    }
    public void ensureDisturbItemIsMutable() {
      Internal.ProtobufList<protocol_set_disturb_item> tmp = disturbItem_;
      if (!tmp.isModifiable()) {
        disturbItem_ =
            GeneratedMessageLite.mutableCopy(tmp);
         }
    }

    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    public void setDisturbItem(
        int index, protocol_set_disturb_item value) {
      value.getClass();  // null check
      ensureDisturbItemIsMutable();
      disturbItem_.set(index, value);
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    public void addDisturbItem(protocol_set_disturb_item value) {
      value.getClass();  // null check
      ensureDisturbItemIsMutable();
      disturbItem_.add(value);
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    public void addDisturbItem(
        int index, protocol_set_disturb_item value) {
      value.getClass();  // null check
      ensureDisturbItemIsMutable();
      disturbItem_.add(index, value);
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    public void addAllDisturbItem(
        Iterable<? extends protocol_set_disturb_item> values) {
      ensureDisturbItemIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, disturbItem_);
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    public void clearDisturbItem() {
      disturbItem_ = emptyProtobufList();
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
     */
    public void removeDisturbItem(int index) {
      ensureDisturbItemIsMutable();
      disturbItem_.remove(index);
    }

    public static protocol_disturb_operate parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
    }

    public static protocol_disturb_operate parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
               DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_disturb_operate parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
    }

    public static protocol_disturb_operate parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_disturb_operate parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
    }

    public static protocol_disturb_operate parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_disturb_operate parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
    }
    public static protocol_disturb_operate parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_disturb_operate parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_disturb_operate parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_disturb_operate parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
    }
    public static protocol_disturb_operate parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_disturb_operate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_disturb_operate}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          protocol_disturb_operate, Builder> implements
        protocol_disturb_operateOrBuilder {
      // Construct using Disturb.protocol_disturb_operate.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 操作类型
       * </pre>
       *
       * <code>.operate_type operate = 1;</code>
       * @return The enum numeric value on the wire for operate.
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <pre>
       * 操作类型
       * </pre>
       *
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
       * <pre>
       * 操作类型
       * </pre>
       *
       * <code>.operate_type operate = 1;</code>
       * @return The operate.
       */
      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <pre>
       * 操作类型
       * </pre>
       *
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
       * <pre>
       * 操作类型
       * </pre>
       *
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
       * 数量
       * </pre>
       *
       * <code>uint32 num = 2;</code>
       * @return The num.
       */
      @Override
      public int getNum() {
        return instance.getNum();
      }
      /**
       * <pre>
       * 数量
       * </pre>
       *
       * <code>uint32 num = 2;</code>
       * @param value The num to set.
       * @return This builder for chaining.
       */
      public Builder setNum(int value) {
        copyOnWrite();
        instance.setNum(value);
        return this;
      }
      /**
       * <pre>
       * 数量
       * </pre>
       *
       * <code>uint32 num = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearNum() {
        copyOnWrite();
        instance.clearNum();
        return this;
      }

      /**
       * <pre>
       * 能否打开disturb
       * </pre>
       *
       * <code>bool disturb_on_off = 3;</code>
       * @return The disturbOnOff.
       */
      @Override
      public boolean getDisturbOnOff() {
        return instance.getDisturbOnOff();
      }
      /**
       * <pre>
       * 能否打开disturb
       * </pre>
       *
       * <code>bool disturb_on_off = 3;</code>
       * @param value The disturbOnOff to set.
       * @return This builder for chaining.
       */
      public Builder setDisturbOnOff(boolean value) {
        copyOnWrite();
        instance.setDisturbOnOff(value);
        return this;
      }
      /**
       * <pre>
       * 能否打开disturb
       * </pre>
       *
       * <code>bool disturb_on_off = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisturbOnOff() {
        copyOnWrite();
        instance.clearDisturbOnOff();
        return this;
      }

      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      @Override
      public java.util.List<protocol_set_disturb_item> getDisturbItemList() {
        return java.util.Collections.unmodifiableList(
            instance.getDisturbItemList());
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      @Override
      public int getDisturbItemCount() {
        return instance.getDisturbItemCount();
      }/**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      @Override
      public protocol_set_disturb_item getDisturbItem(int index) {
        return instance.getDisturbItem(index);
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      public Builder setDisturbItem(
          int index, protocol_set_disturb_item value) {
        copyOnWrite();
        instance.setDisturbItem(index, value);
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      public Builder setDisturbItem(
          int index, protocol_set_disturb_item.Builder builderForValue) {
        copyOnWrite();
        instance.setDisturbItem(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      public Builder addDisturbItem(protocol_set_disturb_item value) {
        copyOnWrite();
        instance.addDisturbItem(value);
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      public Builder addDisturbItem(
          int index, protocol_set_disturb_item value) {
        copyOnWrite();
        instance.addDisturbItem(index, value);
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      public Builder addDisturbItem(
          protocol_set_disturb_item.Builder builderForValue) {
        copyOnWrite();
        instance.addDisturbItem(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      public Builder addDisturbItem(
          int index, protocol_set_disturb_item.Builder builderForValue) {
        copyOnWrite();
        instance.addDisturbItem(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      public Builder addAllDisturbItem(
          Iterable<? extends protocol_set_disturb_item> values) {
        copyOnWrite();
        instance.addAllDisturbItem(values);
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      public Builder clearDisturbItem() {
        copyOnWrite();
        instance.clearDisturbItem();
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 4;</code>
       */
      public Builder removeDisturbItem(int index) {
        copyOnWrite();
        instance.removeDisturbItem(index);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_disturb_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "num_",
              "disturbOnOff_",
              "disturbItem_",
              protocol_set_disturb_item.class,
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f" +
                "\u0002\u000b\u0003\u0007\u0004\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol_disturb_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_disturb_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_disturb_operate>(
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


    public static final protocol_disturb_operate DEFAULT_INSTANCE;
    static {
      protocol_disturb_operate defaultInstance = new protocol_disturb_operate();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_disturb_operate.class, defaultInstance);
    }

    public static protocol_disturb_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_disturb_operate> PARSER;

    public static com.google.protobuf.Parser<protocol_disturb_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_disturb_inquire_replyOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * disturb功能表
     * </pre>
     *
     * <code>uint32 func_table = 1;</code>
     * @return The funcTable.
     */
    int getFuncTable();

    /**
     * <pre>
     * 最大disturb数量
     * </pre>
     *
     * <code>uint32 disturb_max = 2;</code>
     * @return The disturbMax.
     */
    int getDisturbMax();

    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 3;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 3;</code>
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * <pre>
     * disturb数量
     * </pre>
     *
     * <code>uint32 num = 4;</code>
     * @return The num.
     */
    int getNum();

    /**
     * <pre>
     * 免打扰开关
     * </pre>
     *
     * <code>bool disturb_on_off = 5;</code>
     * @return The disturbOnOff.
     */
    boolean getDisturbOnOff();

    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    java.util.List<protocol_set_disturb_item>
        getDisturbItemList();
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    protocol_set_disturb_item getDisturbItem(int index);
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    int getDisturbItemCount();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_disturb_inquire_reply}
   */
  public  static final class protocol_disturb_inquire_reply extends
      GeneratedMessageLite<
          protocol_disturb_inquire_reply, protocol_disturb_inquire_reply.Builder> implements
      protocol_disturb_inquire_replyOrBuilder {
    public protocol_disturb_inquire_reply() {
      disturbItem_ = emptyProtobufList();
    }
    public static final int FUNC_TABLE_FIELD_NUMBER = 1;
    public int funcTable_;
    /**
     * <pre>
     * disturb功能表
     * </pre>
     *
     * <code>uint32 func_table = 1;</code>
     * @return The funcTable.
     */
    @Override
    public int getFuncTable() {
      return funcTable_;
    }
    /**
     * <pre>
     * disturb功能表
     * </pre>
     *
     * <code>uint32 func_table = 1;</code>
     * @param value The funcTable to set.
     */
    public void setFuncTable(int value) {

      funcTable_ = value;
    }
    /**
     * <pre>
     * disturb功能表
     * </pre>
     *
     * <code>uint32 func_table = 1;</code>
     */
    public void clearFuncTable() {

      funcTable_ = 0;
    }

    public static final int DISTURB_MAX_FIELD_NUMBER = 2;
    public int disturbMax_;
    /**
     * <pre>
     * 最大disturb数量
     * </pre>
     *
     * <code>uint32 disturb_max = 2;</code>
     * @return The disturbMax.
     */
    @Override
    public int getDisturbMax() {
      return disturbMax_;
    }
    /**
     * <pre>
     * 最大disturb数量
     * </pre>
     *
     * <code>uint32 disturb_max = 2;</code>
     * @param value The disturbMax to set.
     */
    public void setDisturbMax(int value) {

      disturbMax_ = value;
    }
    /**
     * <pre>
     * 最大disturb数量
     * </pre>
     *
     * <code>uint32 disturb_max = 2;</code>
     */
    public void clearDisturbMax() {

      disturbMax_ = 0;
    }

    public static final int OPERATE_FIELD_NUMBER = 3;
    public int operate_;
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 3;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 3;</code>
     * @return The operate.
     */
    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 3;</code>
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
      operate_ = value;
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 3;</code>
     * @param value The operate to set.
     */
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.operate_type operate = 3;</code>
     */
    public void clearOperate() {
      operate_ = 0;
    }

    public static final int NUM_FIELD_NUMBER = 4;
    public int num_;
    /**
     * <pre>
     * disturb数量
     * </pre>
     *
     * <code>uint32 num = 4;</code>
     * @return The num.
     */
    @Override
    public int getNum() {
      return num_;
    }
    /**
     * <pre>
     * disturb数量
     * </pre>
     *
     * <code>uint32 num = 4;</code>
     * @param value The num to set.
     */
    public void setNum(int value) {

      num_ = value;
    }
    /**
     * <pre>
     * disturb数量
     * </pre>
     *
     * <code>uint32 num = 4;</code>
     */
    public void clearNum() {

      num_ = 0;
    }

    public static final int DISTURB_ON_OFF_FIELD_NUMBER = 5;
    public boolean disturbOnOff_;
    /**
     * <pre>
     * 免打扰开关
     * </pre>
     *
     * <code>bool disturb_on_off = 5;</code>
     * @return The disturbOnOff.
     */
    @Override
    public boolean getDisturbOnOff() {
      return disturbOnOff_;
    }
    /**
     * <pre>
     * 免打扰开关
     * </pre>
     *
     * <code>bool disturb_on_off = 5;</code>
     * @param value The disturbOnOff to set.
     */
    public void setDisturbOnOff(boolean value) {

      disturbOnOff_ = value;
    }
    /**
     * <pre>
     * 免打扰开关
     * </pre>
     *
     * <code>bool disturb_on_off = 5;</code>
     */
    public void clearDisturbOnOff() {

      disturbOnOff_ = false;
    }

    public static final int DISTURB_ITEM_FIELD_NUMBER = 6;
    public Internal.ProtobufList<protocol_set_disturb_item> disturbItem_;
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    @Override
    public java.util.List<protocol_set_disturb_item> getDisturbItemList() {
      return disturbItem_;
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    public java.util.List<? extends protocol_set_disturb_itemOrBuilder>
    getDisturbItemOrBuilderList() {
      return disturbItem_;
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    @Override
    public int getDisturbItemCount() {
      return disturbItem_.size();
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    @Override
    public protocol_set_disturb_item getDisturbItem(int index) {
      return disturbItem_.get(index);
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    public protocol_set_disturb_itemOrBuilder getDisturbItemOrBuilder(
        int index) {
      return disturbItem_.get(index);
    }
    public void ensureDisturbItemIsMutable() {
      Internal.ProtobufList<protocol_set_disturb_item> tmp = disturbItem_;
      if (!tmp.isModifiable()) {
        disturbItem_ =
            GeneratedMessageLite.mutableCopy(tmp);
         }
    }

    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    public void setDisturbItem(
        int index, protocol_set_disturb_item value) {
      value.getClass();  // null check
      ensureDisturbItemIsMutable();
      disturbItem_.set(index, value);
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    public void addDisturbItem(protocol_set_disturb_item value) {
      value.getClass();  // null check
      ensureDisturbItemIsMutable();
      disturbItem_.add(value);
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    public void addDisturbItem(
        int index, protocol_set_disturb_item value) {
      value.getClass();  // null check
      ensureDisturbItemIsMutable();
      disturbItem_.add(index, value);
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    public void addAllDisturbItem(
        Iterable<? extends protocol_set_disturb_item> values) {
      ensureDisturbItemIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, disturbItem_);
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    public void clearDisturbItem() {
      disturbItem_ = emptyProtobufList();
    }
    /**
     * <pre>
     * disturb列表
     * </pre>
     *
     * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
     */
    public void removeDisturbItem(int index) {
      ensureDisturbItemIsMutable();
      disturbItem_.remove(index);
    }

    public static protocol_disturb_inquire_reply parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
    }

    public static protocol_disturb_inquire_reply parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
               DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_disturb_inquire_reply parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
    }

    public static protocol_disturb_inquire_reply parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_disturb_inquire_reply parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
    }

    public static protocol_disturb_inquire_reply parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_disturb_inquire_reply parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
    }
    public static protocol_disturb_inquire_reply parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_disturb_inquire_reply parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_disturb_inquire_reply parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_disturb_inquire_reply parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
    }
    public static protocol_disturb_inquire_reply parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_disturb_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_disturb_inquire_reply}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          protocol_disturb_inquire_reply, Builder> implements
        protocol_disturb_inquire_replyOrBuilder {
      // Construct using Disturb.protocol_disturb_inquire_reply.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * disturb功能表
       * </pre>
       *
       * <code>uint32 func_table = 1;</code>
       * @return The funcTable.
       */
      @Override
      public int getFuncTable() {
        return instance.getFuncTable();
      }
      /**
       * <pre>
       * disturb功能表
       * </pre>
       *
       * <code>uint32 func_table = 1;</code>
       * @param value The funcTable to set.
       * @return This builder for chaining.
       */
      public Builder setFuncTable(int value) {
        copyOnWrite();
        instance.setFuncTable(value);
        return this;
      }
      /**
       * <pre>
       * disturb功能表
       * </pre>
       *
       * <code>uint32 func_table = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFuncTable() {
        copyOnWrite();
        instance.clearFuncTable();
        return this;
      }

      /**
       * <pre>
       * 最大disturb数量
       * </pre>
       *
       * <code>uint32 disturb_max = 2;</code>
       * @return The disturbMax.
       */
      @Override
      public int getDisturbMax() {
        return instance.getDisturbMax();
      }
      /**
       * <pre>
       * 最大disturb数量
       * </pre>
       *
       * <code>uint32 disturb_max = 2;</code>
       * @param value The disturbMax to set.
       * @return This builder for chaining.
       */
      public Builder setDisturbMax(int value) {
        copyOnWrite();
        instance.setDisturbMax(value);
        return this;
      }
      /**
       * <pre>
       * 最大disturb数量
       * </pre>
       *
       * <code>uint32 disturb_max = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisturbMax() {
        copyOnWrite();
        instance.clearDisturbMax();
        return this;
      }

      /**
       * <pre>
       * 操作类型
       * </pre>
       *
       * <code>.operate_type operate = 3;</code>
       * @return The enum numeric value on the wire for operate.
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <pre>
       * 操作类型
       * </pre>
       *
       * <code>.operate_type operate = 3;</code>
       * @param value The enum numeric value on the wire for operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <pre>
       * 操作类型
       * </pre>
       *
       * <code>.operate_type operate = 3;</code>
       * @return The operate.
       */
      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <pre>
       * 操作类型
       * </pre>
       *
       * <code>.operate_type operate = 3;</code>
       * @param value The operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <pre>
       * 操作类型
       * </pre>
       *
       * <code>.operate_type operate = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <pre>
       * disturb数量
       * </pre>
       *
       * <code>uint32 num = 4;</code>
       * @return The num.
       */
      @Override
      public int getNum() {
        return instance.getNum();
      }
      /**
       * <pre>
       * disturb数量
       * </pre>
       *
       * <code>uint32 num = 4;</code>
       * @param value The num to set.
       * @return This builder for chaining.
       */
      public Builder setNum(int value) {
        copyOnWrite();
        instance.setNum(value);
        return this;
      }
      /**
       * <pre>
       * disturb数量
       * </pre>
       *
       * <code>uint32 num = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearNum() {
        copyOnWrite();
        instance.clearNum();
        return this;
      }

      /**
       * <pre>
       * 免打扰开关
       * </pre>
       *
       * <code>bool disturb_on_off = 5;</code>
       * @return The disturbOnOff.
       */
      @Override
      public boolean getDisturbOnOff() {
        return instance.getDisturbOnOff();
      }
      /**
       * <pre>
       * 免打扰开关
       * </pre>
       *
       * <code>bool disturb_on_off = 5;</code>
       * @param value The disturbOnOff to set.
       * @return This builder for chaining.
       */
      public Builder setDisturbOnOff(boolean value) {
        copyOnWrite();
        instance.setDisturbOnOff(value);
        return this;
      }
      /**
       * <pre>
       * 免打扰开关
       * </pre>
       *
       * <code>bool disturb_on_off = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisturbOnOff() {
        copyOnWrite();
        instance.clearDisturbOnOff();
        return this;
      }

      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      @Override
      public java.util.List<protocol_set_disturb_item> getDisturbItemList() {
        return java.util.Collections.unmodifiableList(
            instance.getDisturbItemList());
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      @Override
      public int getDisturbItemCount() {
        return instance.getDisturbItemCount();
      }/**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      @Override
      public protocol_set_disturb_item getDisturbItem(int index) {
        return instance.getDisturbItem(index);
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      public Builder setDisturbItem(
          int index, protocol_set_disturb_item value) {
        copyOnWrite();
        instance.setDisturbItem(index, value);
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      public Builder setDisturbItem(
          int index, protocol_set_disturb_item.Builder builderForValue) {
        copyOnWrite();
        instance.setDisturbItem(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      public Builder addDisturbItem(protocol_set_disturb_item value) {
        copyOnWrite();
        instance.addDisturbItem(value);
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      public Builder addDisturbItem(
          int index, protocol_set_disturb_item value) {
        copyOnWrite();
        instance.addDisturbItem(index, value);
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      public Builder addDisturbItem(
          protocol_set_disturb_item.Builder builderForValue) {
        copyOnWrite();
        instance.addDisturbItem(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      public Builder addDisturbItem(
          int index, protocol_set_disturb_item.Builder builderForValue) {
        copyOnWrite();
        instance.addDisturbItem(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      public Builder addAllDisturbItem(
          Iterable<? extends protocol_set_disturb_item> values) {
        copyOnWrite();
        instance.addAllDisturbItem(values);
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      public Builder clearDisturbItem() {
        copyOnWrite();
        instance.clearDisturbItem();
        return this;
      }
      /**
       * <pre>
       * disturb列表
       * </pre>
       *
       * <code>repeated .protocol_set_disturb_item disturb_item = 6;</code>
       */
      public Builder removeDisturbItem(int index) {
        copyOnWrite();
        instance.removeDisturbItem(index);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_disturb_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "funcTable_",
              "disturbMax_",
              "operate_",
              "num_",
              "disturbOnOff_",
              "disturbItem_",
              protocol_set_disturb_item.class,
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b" +
                "\u0002\u000b\u0003\f\u0004\u000b\u0005\u0007\u0006\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol_disturb_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_disturb_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_disturb_inquire_reply>(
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


    public static final protocol_disturb_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_disturb_inquire_reply defaultInstance = new protocol_disturb_inquire_reply();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_disturb_inquire_reply.class, defaultInstance);
    }

    public static protocol_disturb_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_disturb_inquire_reply> PARSER;

    public static com.google.protobuf.Parser<protocol_disturb_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
