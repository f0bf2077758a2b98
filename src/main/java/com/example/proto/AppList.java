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

public final class AppList {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface protocol_app_list_operateOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.proto.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <code>.proto.operate_type operate = 1;</code>
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @return A list containing the list.
     */
    java.util.List<Enums.app_list> getListList();
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @return The count of list.
     */
    int getListCount();
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @param index The index of the element to return.
     * @return The list at the given index.
     */
    Enums.app_list getList(int index);
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @return A list containing the enum numeric values on the wire for list.
     */
    java.util.List<Integer>
    getListValueList();
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of list at the given index.
     */
    int getListValue(int index);

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * APP单独操作协议
   * </pre>
   *
   * Protobuf type {@code proto.protocol_app_list_operate}
   */
  public  static final class protocol_app_list_operate extends
      GeneratedMessageLite<
          protocol_app_list_operate, protocol_app_list_operate.Builder> implements
      protocol_app_list_operateOrBuilder {
    public protocol_app_list_operate() {
      list_ = emptyIntList();
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <code>.proto.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override public int getOperateValue() {
      return operate_;
    }
    /**
     * <code>.proto.operate_type operate = 1;</code>
     * @return The operate.
     */
    @Override public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.proto.operate_type operate = 1;</code>
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
      operate_ = value;
    }
    /**
     * <code>.proto.operate_type operate = 1;</code>
     * @param value The operate to set.
     */
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();

    }
    /**
     * <code>.proto.operate_type operate = 1;</code>
     */
    public void clearOperate() {
      
      operate_ = 0;
    }

    public static final int LIST_FIELD_NUMBER = 2;
    public Internal.IntList list_;
    public static final Internal.ListAdapter.Converter<
        Integer, Enums.app_list> list_converter_ =
            new Internal.ListAdapter.Converter<
            Integer, Enums.app_list>() {
          @Override
          public Enums.app_list convert(Integer from) {
            Enums.app_list result = Enums.app_list.forNumber(from);
            return result == null ? Enums.app_list.UNRECOGNIZED : result;
          }
        };
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @return A list containing the list.
     */
    @Override
    public java.util.List<Enums.app_list> getListList() {
      return new Internal.ListAdapter<
          Integer, Enums.app_list>(list_, list_converter_);
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @return The count of list.
     */
    @Override
    public int getListCount() {
      return list_.size();
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @param index The index of the element to return.
     * @return The list at the given index.
     */
    @Override
    public Enums.app_list getList(int index) {
      return list_converter_.convert(list_.getInt(index));
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @return A list containing the enum numeric values on the wire for list.
     */
    @Override
    public java.util.List<Integer>
    getListValueList() {
      return list_;
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of list at the given index.
     */
    @Override
    public int getListValue(int index) {
      return list_.getInt(index);
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @param index The index to set the value at.
     * @param value The list to set.
     */
    public void setList(
        int index, Enums.app_list value) {
      value.getClass();
  ensureListIsMutable();
      list_.setInt(index, value.getNumber());
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for list to set.
     */
    public void setListValue(
        int index, int value) {
      ensureListIsMutable();
      list_.setInt(index, value);
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @param value The list to add.
     */
    public void addList(Enums.app_list value) {
      value.getClass();
  ensureListIsMutable();
      list_.addInt(value.getNumber());
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @param value The enum numeric value on the wire for list to add.
     */
    public void addListValue(int value) {
      ensureListIsMutable();
      list_.addInt(value);
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @param values The list to add.
     */
    public void addAllList(
        Iterable<? extends Enums.app_list> values) {
      ensureListIsMutable();
      for (Enums.app_list value : values) {
        list_.addInt(value.getNumber());
      }
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     * @param values The enum numeric values on the wire for list to add.
     */
    public void addAllListValue(
        Iterable<Integer> values) {
      ensureListIsMutable();
      for (int value : values) {
        list_.addInt(value);
      }
    }
    /**
     * <pre>
     * 这个操作的APP们
     * </pre>
     *
     * <code>repeated .proto.app_list list = 2;</code>
     */
    public void clearList() {
      list_ = emptyIntList();
    }
    public void ensureListIsMutable() {
      Internal.IntList tmp = list_;
      if (!tmp.isModifiable()) {
        list_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    public int listMemoizedSerializedSize;

    public static protocol_app_list_operate parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static protocol_app_list_operate parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }

    public static protocol_app_list_operate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_app_list_operate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_app_list_operate parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static protocol_app_list_operate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_app_list_operate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static protocol_app_list_operate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_app_list_operate parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static protocol_app_list_operate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_app_list_operate parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static protocol_app_list_operate parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_app_list_operate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * APP单独操作协议
     * </pre>
     *
     * Protobuf type {@code proto.protocol_app_list_operate}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_app_list_operate, Builder> implements
        protocol_app_list_operateOrBuilder {
      // Construct using com.example.proto.AppList.protocol_app_list_operate.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.proto.operate_type operate = 1;</code>
       * @return The enum numeric value on the wire for operate.
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <code>.proto.operate_type operate = 1;</code>
       * @param value The enum numeric value on the wire for operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <code>.proto.operate_type operate = 1;</code>
       * @return The operate.
       */
      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <code>.proto.operate_type operate = 1;</code>
       * @param value The operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <code>.proto.operate_type operate = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @return A list containing the list.
       */
      @Override
      public java.util.List<Enums.app_list> getListList() {
        return instance.getListList();
      }
      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @return The count of list.
       */
      @Override
      public int getListCount() {
        return instance.getListCount();
      }/**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @param index The index of the element to return.
       * @return The list at the given index.
       */
      @Override
      public Enums.app_list getList(int index) {
        return instance.getList(index);
      }
      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @param index The index to set the value at.
       * @param value The list to set.
       * @return This builder for chaining.
       */
      public Builder setList(
          int index, Enums.app_list value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @param value The list to add.
       * @return This builder for chaining.
       */
      public Builder addList(Enums.app_list value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @param values The list to add.
       * @return This builder for chaining.
       */
      public Builder addAllList(
          Iterable<? extends Enums.app_list> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }

      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @return A list containing the enum numeric values on the wire for list.
       */
      @Override
      public java.util.List<Integer>
      getListValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getListValueList());
      }
      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of list at the given index.
       */
      @Override
      public int getListValue(int index) {
        return instance.getListValue(index);
      }
      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for list to set.
       * @return This builder for chaining.
       */
      public Builder setListValue(
          int index, int value) {
        copyOnWrite();
        instance.setListValue(index, value);
        return this;
      }
      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @param value The enum numeric value on the wire for list to add.
       * @return This builder for chaining.
       */
      public Builder addListValue(int value) {
        copyOnWrite();
        instance.addListValue(value);
        return this;
      }
      /**
       * <pre>
       * 这个操作的APP们
       * </pre>
       *
       * <code>repeated .proto.app_list list = 2;</code>
       * @param values The enum numeric values on the wire for list to add.
       * @return This builder for chaining.
       */
      public Builder addAllListValue(
          Iterable<Integer> values) {
        copyOnWrite();
        instance.addAllListValue(values);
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
          return new protocol_app_list_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "list_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002,";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_app_list_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_app_list_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<protocol_app_list_operate>(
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


    public static final protocol_app_list_operate DEFAULT_INSTANCE;
    static {
      protocol_app_list_operate defaultInstance = new protocol_app_list_operate();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_app_list_operate.class, defaultInstance);
    }

    public static protocol_app_list_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_app_list_operate> PARSER;

    public static Parser<protocol_app_list_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_app_list_inquire_replyOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.proto.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.proto.operate_type operate = 1;</code>
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * <pre>
     * 功能表牌位置
     * </pre>
     *
     * <code>uint32 func_table = 2;</code>
     * @return The funcTable.
     */
    int getFuncTable();

    /**
     * <pre>
     * WATCH支持几个块
     * </pre>
     *
     * <code>uint32 support_show_num = 3;</code>
     * @return The supportShowNum.
     */
    int getSupportShowNum();

    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @return A list containing the list.
     */
    java.util.List<Enums.app_list> getListList();
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @return The count of list.
     */
    int getListCount();
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @param index The index of the element to return.
     * @return The list at the given index.
     */
    Enums.app_list getList(int index);
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @return A list containing the enum numeric values on the wire for list.
     */
    java.util.List<Integer>
    getListValueList();
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of list at the given index.
     */
    int getListValue(int index);

    /**
     * <pre>
     * 功能支持
     * 运动
     * </pre>
     *
     * <code>bool app_list_activity_support = 5;</code>
     * @return The appListActivitySupport.
     */
    boolean getAppListActivitySupport();

    /**
     * <pre>
     * 运动列表
     * </pre>
     *
     * <code>bool app_list_workout_support = 6;</code>
     * @return The appListWorkoutSupport.
     */
    boolean getAppListWorkoutSupport();

    /**
     * <pre>
     * 跑步记录
     * </pre>
     *
     * <code>bool app_list_steps_support = 7;</code>
     * @return The appListStepsSupport.
     */
    boolean getAppListStepsSupport();

    /**
     * <pre>
     * 心率
     * </pre>
     *
     * <code>bool app_list_heartrate_support = 8;</code>
     * @return The appListHeartrateSupport.
     */
    boolean getAppListHeartrateSupport();

    /**
     * <pre>
     * 睡眠
     * </pre>
     *
     * <code>bool app_list_sleep_support = 9;</code>
     * @return The appListSleepSupport.
     */
    boolean getAppListSleepSupport();

    /**
     * <pre>
     * 压力
     * </pre>
     *
     * <code>bool app_list_stress_support = 10;</code>
     * @return The appListStressSupport.
     */
    boolean getAppListStressSupport();

    /**
     * <pre>
     * 危险周期
     * </pre>
     *
     * <code>bool app_list_menstruation_support = 11;</code>
     * @return The appListMenstruationSupport.
     */
    boolean getAppListMenstruationSupport();

    /**
     * <pre>
     * 呼吸
     * </pre>
     *
     * <code>bool app_list_breathe_support = 12;</code>
     * @return The appListBreatheSupport.
     */
    boolean getAppListBreatheSupport();

    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>bool app_list_alarms_support = 13;</code>
     * @return The appListAlarmsSupport.
     */
    boolean getAppListAlarmsSupport();

    /**
     * <pre>
     * 来电
     * </pre>
     *
     * <code>bool app_list_phone_support = 14;</code>
     * @return The appListPhoneSupport.
     */
    boolean getAppListPhoneSupport();

    /**
     * <pre>
     * 计时
     * </pre>
     *
     * <code>bool app_list_timers_support = 15;</code>
     * @return The appListTimersSupport.
     */
    boolean getAppListTimersSupport();

    /**
     * <pre>
     * 秒表
     * </pre>
     *
     * <code>bool app_list_stopwatch_support = 16;</code>
     * @return The appListStopwatchSupport.
     */
    boolean getAppListStopwatchSupport();

    /**
     * <pre>
     * 血氧
     * </pre>
     *
     * <code>bool app_list_spo2_support = 17;</code>
     * @return The appListSpo2Support.
     */
    boolean getAppListSpo2Support();

    /**
     * <pre>
     * 天气
     * </pre>
     *
     * <code>bool app_list_weather_support = 18;</code>
     * @return The appListWeatherSupport.
     */
    boolean getAppListWeatherSupport();

    /**
     * <pre>
     * 远程拍照
     * </pre>
     *
     * <code>bool app_list_camera_remote_support = 19;</code>
     * @return The appListCameraRemoteSupport.
     */
    boolean getAppListCameraRemoteSupport();

    /**
     * <pre>
     * 音乐
     * </pre>
     *
     * <code>bool app_list_music_support = 20;</code>
     * @return The appListMusicSupport.
     */
    boolean getAppListMusicSupport();

    /**
     * <pre>
     * 找手机
     * </pre>
     *
     * <code>bool app_list_find_phone_support = 21;</code>
     * @return The appListFindPhoneSupport.
     */
    boolean getAppListFindPhoneSupport();

    /**
     * <pre>
     * 世界时钟
     * </pre>
     *
     * <code>bool app_list_world_clock_support = 22;</code>
     * @return The appListWorldClockSupport.
     */
    boolean getAppListWorldClockSupport();

    /**
     * <pre>
     * 设置
     * </pre>
     *
     * <code>bool app_list_settings_support = 23;</code>
     * @return The appListSettingsSupport.
     */
    boolean getAppListSettingsSupport();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * APP单独查询回复协议
   * </pre>
   *
   * Protobuf type {@code proto.protocol_app_list_inquire_reply}
   */
  public  static final class protocol_app_list_inquire_reply extends
      GeneratedMessageLite<
          protocol_app_list_inquire_reply, protocol_app_list_inquire_reply.Builder> implements
      protocol_app_list_inquire_replyOrBuilder {
    public protocol_app_list_inquire_reply() {
      list_ = emptyIntList();
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.proto.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override public int getOperateValue() {
      return operate_;
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.proto.operate_type operate = 1;</code>
     * @return The operate.
     */
    @Override public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>.proto.operate_type operate = 1;</code>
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
     * <code>.proto.operate_type operate = 1;</code>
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
     * <code>.proto.operate_type operate = 1;</code>
     */
    public void clearOperate() {
      
      operate_ = 0;
    }

    public static final int FUNC_TABLE_FIELD_NUMBER = 2;
    public int funcTable_;
    /**
     * <pre>
     * 功能表牌位置
     * </pre>
     *
     * <code>uint32 func_table = 2;</code>
     * @return The funcTable.
     */
    @Override
    public int getFuncTable() {
      return funcTable_;
    }
    /**
     * <pre>
     * 功能表牌位置
     * </pre>
     *
     * <code>uint32 func_table = 2;</code>
     * @param value The funcTable to set.
     */
    public void setFuncTable(int value) {
      
      funcTable_ = value;
    }
    /**
     * <pre>
     * 功能表牌位置
     * </pre>
     *
     * <code>uint32 func_table = 2;</code>
     */
    public void clearFuncTable() {
      
      funcTable_ = 0;
    }

    public static final int SUPPORT_SHOW_NUM_FIELD_NUMBER = 3;
    public int supportShowNum_;
    /**
     * <pre>
     * WATCH支持几个块
     * </pre>
     *
     * <code>uint32 support_show_num = 3;</code>
     * @return The supportShowNum.
     */
    @Override
    public int getSupportShowNum() {
      return supportShowNum_;
    }
    /**
     * <pre>
     * WATCH支持几个块
     * </pre>
     *
     * <code>uint32 support_show_num = 3;</code>
     * @param value The supportShowNum to set.
     */
    public void setSupportShowNum(int value) {
      
      supportShowNum_ = value;
    }
    /**
     * <pre>
     * WATCH支持几个块
     * </pre>
     *
     * <code>uint32 support_show_num = 3;</code>
     */
    public void clearSupportShowNum() {
      
      supportShowNum_ = 0;
    }

    public static final int LIST_FIELD_NUMBER = 4;
    public Internal.IntList list_;
    public static final Internal.ListAdapter.Converter<
        Integer, Enums.app_list> list_converter_ =
            new Internal.ListAdapter.Converter<
            Integer, Enums.app_list>() {
          @Override
          public Enums.app_list convert(Integer from) {
            Enums.app_list result = Enums.app_list.forNumber(from);
            return result == null ? Enums.app_list.UNRECOGNIZED : result;
          }
        };
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @return A list containing the list.
     */
    @Override
    public java.util.List<Enums.app_list> getListList() {
      return new Internal.ListAdapter<
          Integer, Enums.app_list>(list_, list_converter_);
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @return The count of list.
     */
    @Override
    public int getListCount() {
      return list_.size();
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @param index The index of the element to return.
     * @return The list at the given index.
     */
    @Override
    public Enums.app_list getList(int index) {
      return list_converter_.convert(list_.getInt(index));
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @return A list containing the enum numeric values on the wire for list.
     */
    @Override
    public java.util.List<Integer>
    getListValueList() {
      return list_;
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of list at the given index.
     */
    @Override
    public int getListValue(int index) {
      return list_.getInt(index);
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @param index The index to set the value at.
     * @param value The list to set.
     */
    public void setList(
        int index, Enums.app_list value) {
      value.getClass();
  ensureListIsMutable();
      list_.setInt(index, value.getNumber());
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for list to set.
     */
    public void setListValue(
        int index, int value) {
      ensureListIsMutable();
      list_.setInt(index, value);
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @param value The list to add.
     */
    public void addList(Enums.app_list value) {
      value.getClass();
  ensureListIsMutable();
      list_.addInt(value.getNumber());
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @param value The enum numeric value on the wire for list to add.
     */
    public void addListValue(int value) {
      ensureListIsMutable();
      list_.addInt(value);
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @param values The list to add.
     */
    public void addAllList(
        Iterable<? extends Enums.app_list> values) {
      ensureListIsMutable();
      for (Enums.app_list value : values) {
        list_.addInt(value.getNumber());
      }
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     * @param values The enum numeric values on the wire for list to add.
     */
    public void addAllListValue(
        Iterable<Integer> values) {
      ensureListIsMutable();
      for (int value : values) {
        list_.addInt(value);
      }
    }
    /**
     * <pre>
     * 操作的列表
     * </pre>
     *
     * <code>repeated .proto.app_list list = 4;</code>
     */
    public void clearList() {
      list_ = emptyIntList();
    }
    public void ensureListIsMutable() {
      Internal.IntList tmp = list_;
      if (!tmp.isModifiable()) {
        list_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    public static final int APP_LIST_ACTIVITY_SUPPORT_FIELD_NUMBER = 5;
    public boolean appListActivitySupport_;
    /**
     * <pre>
     * 功能支持
     * 运动
     * </pre>
     *
     * <code>bool app_list_activity_support = 5;</code>
     * @return The appListActivitySupport.
     */
    @Override
    public boolean getAppListActivitySupport() {
      return appListActivitySupport_;
    }
    /**
     * <pre>
     * 功能支持
     * 运动
     * </pre>
     *
     * <code>bool app_list_activity_support = 5;</code>
     * @param value The appListActivitySupport to set.
     */
    public void setAppListActivitySupport(boolean value) {
      
      appListActivitySupport_ = value;
    }
    /**
     * <pre>
     * 功能支持
     * 运动
     * </pre>
     *
     * <code>bool app_list_activity_support = 5;</code>
     */
    public void clearAppListActivitySupport() {
      
      appListActivitySupport_ = false;
    }

    public static final int APP_LIST_WORKOUT_SUPPORT_FIELD_NUMBER = 6;
    public boolean appListWorkoutSupport_;
    /**
     * <pre>
     * 运动列表
     * </pre>
     *
     * <code>bool app_list_workout_support = 6;</code>
     * @return The appListWorkoutSupport.
     */
    @Override
    public boolean getAppListWorkoutSupport() {
      return appListWorkoutSupport_;
    }
    /**
     * <pre>
     * 运动列表
     * </pre>
     *
     * <code>bool app_list_workout_support = 6;</code>
     * @param value The appListWorkoutSupport to set.
     */
    public void setAppListWorkoutSupport(boolean value) {
      
      appListWorkoutSupport_ = value;
    }
    /**
     * <pre>
     * 运动列表
     * </pre>
     *
     * <code>bool app_list_workout_support = 6;</code>
     */
    public void clearAppListWorkoutSupport() {
      
      appListWorkoutSupport_ = false;
    }

    public static final int APP_LIST_STEPS_SUPPORT_FIELD_NUMBER = 7;
    public boolean appListStepsSupport_;
    /**
     * <pre>
     * 跑步记录
     * </pre>
     *
     * <code>bool app_list_steps_support = 7;</code>
     * @return The appListStepsSupport.
     */
    @Override
    public boolean getAppListStepsSupport() {
      return appListStepsSupport_;
    }
    /**
     * <pre>
     * 跑步记录
     * </pre>
     *
     * <code>bool app_list_steps_support = 7;</code>
     * @param value The appListStepsSupport to set.
     */
    public void setAppListStepsSupport(boolean value) {
      
      appListStepsSupport_ = value;
    }
    /**
     * <pre>
     * 跑步记录
     * </pre>
     *
     * <code>bool app_list_steps_support = 7;</code>
     */
    public void clearAppListStepsSupport() {
      
      appListStepsSupport_ = false;
    }

    public static final int APP_LIST_HEARTRATE_SUPPORT_FIELD_NUMBER = 8;
    public boolean appListHeartrateSupport_;
    /**
     * <pre>
     * 心率
     * </pre>
     *
     * <code>bool app_list_heartrate_support = 8;</code>
     * @return The appListHeartrateSupport.
     */
    @Override
    public boolean getAppListHeartrateSupport() {
      return appListHeartrateSupport_;
    }
    /**
     * <pre>
     * 心率
     * </pre>
     *
     * <code>bool app_list_heartrate_support = 8;</code>
     * @param value The appListHeartrateSupport to set.
     */
    public void setAppListHeartrateSupport(boolean value) {
      
      appListHeartrateSupport_ = value;
    }
    /**
     * <pre>
     * 心率
     * </pre>
     *
     * <code>bool app_list_heartrate_support = 8;</code>
     */
    public void clearAppListHeartrateSupport() {
      
      appListHeartrateSupport_ = false;
    }

    public static final int APP_LIST_SLEEP_SUPPORT_FIELD_NUMBER = 9;
    public boolean appListSleepSupport_;
    /**
     * <pre>
     * 睡眠
     * </pre>
     *
     * <code>bool app_list_sleep_support = 9;</code>
     * @return The appListSleepSupport.
     */
    @Override
    public boolean getAppListSleepSupport() {
      return appListSleepSupport_;
    }
    /**
     * <pre>
     * 睡眠
     * </pre>
     *
     * <code>bool app_list_sleep_support = 9;</code>
     * @param value The appListSleepSupport to set.
     */
    public void setAppListSleepSupport(boolean value) {
      
      appListSleepSupport_ = value;
    }
    /**
     * <pre>
     * 睡眠
     * </pre>
     *
     * <code>bool app_list_sleep_support = 9;</code>
     */
    public void clearAppListSleepSupport() {
      
      appListSleepSupport_ = false;
    }

    public static final int APP_LIST_STRESS_SUPPORT_FIELD_NUMBER = 10;
    public boolean appListStressSupport_;
    /**
     * <pre>
     * 压力
     * </pre>
     *
     * <code>bool app_list_stress_support = 10;</code>
     * @return The appListStressSupport.
     */
    @Override
    public boolean getAppListStressSupport() {
      return appListStressSupport_;
    }
    /**
     * <pre>
     * 压力
     * </pre>
     *
     * <code>bool app_list_stress_support = 10;</code>
     * @param value The appListStressSupport to set.
     */
    public void setAppListStressSupport(boolean value) {
      
      appListStressSupport_ = value;
    }
    /**
     * <pre>
     * 压力
     * </pre>
     *
     * <code>bool app_list_stress_support = 10;</code>
     */
    public void clearAppListStressSupport() {
      
      appListStressSupport_ = false;
    }

    public static final int APP_LIST_MENSTRUATION_SUPPORT_FIELD_NUMBER = 11;
    public boolean appListMenstruationSupport_;
    /**
     * <pre>
     * 危险周期
     * </pre>
     *
     * <code>bool app_list_menstruation_support = 11;</code>
     * @return The appListMenstruationSupport.
     */
    @Override
    public boolean getAppListMenstruationSupport() {
      return appListMenstruationSupport_;
    }
    /**
     * <pre>
     * 危险周期
     * </pre>
     *
     * <code>bool app_list_menstruation_support = 11;</code>
     * @param value The appListMenstruationSupport to set.
     */
    public void setAppListMenstruationSupport(boolean value) {
      
      appListMenstruationSupport_ = value;
    }
    /**
     * <pre>
     * 危险周期
     * </pre>
     *
     * <code>bool app_list_menstruation_support = 11;</code>
     */
    public void clearAppListMenstruationSupport() {
      
      appListMenstruationSupport_ = false;
    }

    public static final int APP_LIST_BREATHE_SUPPORT_FIELD_NUMBER = 12;
    public boolean appListBreatheSupport_;
    /**
     * <pre>
     * 呼吸
     * </pre>
     *
     * <code>bool app_list_breathe_support = 12;</code>
     * @return The appListBreatheSupport.
     */
    @Override
    public boolean getAppListBreatheSupport() {
      return appListBreatheSupport_;
    }
    /**
     * <pre>
     * 呼吸
     * </pre>
     *
     * <code>bool app_list_breathe_support = 12;</code>
     * @param value The appListBreatheSupport to set.
     */
    public void setAppListBreatheSupport(boolean value) {
      
      appListBreatheSupport_ = value;
    }
    /**
     * <pre>
     * 呼吸
     * </pre>
     *
     * <code>bool app_list_breathe_support = 12;</code>
     */
    public void clearAppListBreatheSupport() {
      
      appListBreatheSupport_ = false;
    }

    public static final int APP_LIST_ALARMS_SUPPORT_FIELD_NUMBER = 13;
    public boolean appListAlarmsSupport_;
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>bool app_list_alarms_support = 13;</code>
     * @return The appListAlarmsSupport.
     */
    @Override
    public boolean getAppListAlarmsSupport() {
      return appListAlarmsSupport_;
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>bool app_list_alarms_support = 13;</code>
     * @param value The appListAlarmsSupport to set.
     */
    public void setAppListAlarmsSupport(boolean value) {
      
      appListAlarmsSupport_ = value;
    }
    /**
     * <pre>
     * 闹钟
     * </pre>
     *
     * <code>bool app_list_alarms_support = 13;</code>
     */
    public void clearAppListAlarmsSupport() {
      
      appListAlarmsSupport_ = false;
    }

    public static final int APP_LIST_PHONE_SUPPORT_FIELD_NUMBER = 14;
    public boolean appListPhoneSupport_;
    /**
     * <pre>
     * 来电
     * </pre>
     *
     * <code>bool app_list_phone_support = 14;</code>
     * @return The appListPhoneSupport.
     */
    @Override
    public boolean getAppListPhoneSupport() {
      return appListPhoneSupport_;
    }
    /**
     * <pre>
     * 来电
     * </pre>
     *
     * <code>bool app_list_phone_support = 14;</code>
     * @param value The appListPhoneSupport to set.
     */
    public void setAppListPhoneSupport(boolean value) {
      
      appListPhoneSupport_ = value;
    }
    /**
     * <pre>
     * 来电
     * </pre>
     *
     * <code>bool app_list_phone_support = 14;</code>
     */
    public void clearAppListPhoneSupport() {
      
      appListPhoneSupport_ = false;
    }

    public static final int APP_LIST_TIMERS_SUPPORT_FIELD_NUMBER = 15;
    public boolean appListTimersSupport_;
    /**
     * <pre>
     * 计时
     * </pre>
     *
     * <code>bool app_list_timers_support = 15;</code>
     * @return The appListTimersSupport.
     */
    @Override
    public boolean getAppListTimersSupport() {
      return appListTimersSupport_;
    }
    /**
     * <pre>
     * 计时
     * </pre>
     *
     * <code>bool app_list_timers_support = 15;</code>
     * @param value The appListTimersSupport to set.
     */
    public void setAppListTimersSupport(boolean value) {
      
      appListTimersSupport_ = value;
    }
    /**
     * <pre>
     * 计时
     * </pre>
     *
     * <code>bool app_list_timers_support = 15;</code>
     */
    public void clearAppListTimersSupport() {
      
      appListTimersSupport_ = false;
    }

    public static final int APP_LIST_STOPWATCH_SUPPORT_FIELD_NUMBER = 16;
    public boolean appListStopwatchSupport_;
    /**
     * <pre>
     * 秒表
     * </pre>
     *
     * <code>bool app_list_stopwatch_support = 16;</code>
     * @return The appListStopwatchSupport.
     */
    @Override
    public boolean getAppListStopwatchSupport() {
      return appListStopwatchSupport_;
    }
    /**
     * <pre>
     * 秒表
     * </pre>
     *
     * <code>bool app_list_stopwatch_support = 16;</code>
     * @param value The appListStopwatchSupport to set.
     */
    public void setAppListStopwatchSupport(boolean value) {
      
      appListStopwatchSupport_ = value;
    }
    /**
     * <pre>
     * 秒表
     * </pre>
     *
     * <code>bool app_list_stopwatch_support = 16;</code>
     */
    public void clearAppListStopwatchSupport() {
      
      appListStopwatchSupport_ = false;
    }

    public static final int APP_LIST_SPO2_SUPPORT_FIELD_NUMBER = 17;
    public boolean appListSpo2Support_;
    /**
     * <pre>
     * 血氧
     * </pre>
     *
     * <code>bool app_list_spo2_support = 17;</code>
     * @return The appListSpo2Support.
     */
    @Override
    public boolean getAppListSpo2Support() {
      return appListSpo2Support_;
    }
    /**
     * <pre>
     * 血氧
     * </pre>
     *
     * <code>bool app_list_spo2_support = 17;</code>
     * @param value The appListSpo2Support to set.
     */
    public void setAppListSpo2Support(boolean value) {
      
      appListSpo2Support_ = value;
    }
    /**
     * <pre>
     * 血氧
     * </pre>
     *
     * <code>bool app_list_spo2_support = 17;</code>
     */
    public void clearAppListSpo2Support() {
      
      appListSpo2Support_ = false;
    }

    public static final int APP_LIST_WEATHER_SUPPORT_FIELD_NUMBER = 18;
    public boolean appListWeatherSupport_;
    /**
     * <pre>
     * 天气
     * </pre>
     *
     * <code>bool app_list_weather_support = 18;</code>
     * @return The appListWeatherSupport.
     */
    @Override
    public boolean getAppListWeatherSupport() {
      return appListWeatherSupport_;
    }
    /**
     * <pre>
     * 天气
     * </pre>
     *
     * <code>bool app_list_weather_support = 18;</code>
     * @param value The appListWeatherSupport to set.
     */
    public void setAppListWeatherSupport(boolean value) {
      
      appListWeatherSupport_ = value;
    }
    /**
     * <pre>
     * 天气
     * </pre>
     *
     * <code>bool app_list_weather_support = 18;</code>
     */
    public void clearAppListWeatherSupport() {
      
      appListWeatherSupport_ = false;
    }

    public static final int APP_LIST_CAMERA_REMOTE_SUPPORT_FIELD_NUMBER = 19;
    public boolean appListCameraRemoteSupport_;
    /**
     * <pre>
     * 远程拍照
     * </pre>
     *
     * <code>bool app_list_camera_remote_support = 19;</code>
     * @return The appListCameraRemoteSupport.
     */
    @Override
    public boolean getAppListCameraRemoteSupport() {
      return appListCameraRemoteSupport_;
    }
    /**
     * <pre>
     * 远程拍照
     * </pre>
     *
     * <code>bool app_list_camera_remote_support = 19;</code>
     * @param value The appListCameraRemoteSupport to set.
     */
    public void setAppListCameraRemoteSupport(boolean value) {
      
      appListCameraRemoteSupport_ = value;
    }
    /**
     * <pre>
     * 远程拍照
     * </pre>
     *
     * <code>bool app_list_camera_remote_support = 19;</code>
     */
    public void clearAppListCameraRemoteSupport() {
      
      appListCameraRemoteSupport_ = false;
    }

    public static final int APP_LIST_MUSIC_SUPPORT_FIELD_NUMBER = 20;
    public boolean appListMusicSupport_;
    /**
     * <pre>
     * 音乐
     * </pre>
     *
     * <code>bool app_list_music_support = 20;</code>
     * @return The appListMusicSupport.
     */
    @Override
    public boolean getAppListMusicSupport() {
      return appListMusicSupport_;
    }
    /**
     * <pre>
     * 音乐
     * </pre>
     *
     * <code>bool app_list_music_support = 20;</code>
     * @param value The appListMusicSupport to set.
     */
    public void setAppListMusicSupport(boolean value) {
      
      appListMusicSupport_ = value;
    }
    /**
     * <pre>
     * 音乐
     * </pre>
     *
     * <code>bool app_list_music_support = 20;</code>
     */
    public void clearAppListMusicSupport() {
      
      appListMusicSupport_ = false;
    }

    public static final int APP_LIST_FIND_PHONE_SUPPORT_FIELD_NUMBER = 21;
    public boolean appListFindPhoneSupport_;
    /**
     * <pre>
     * 找手机
     * </pre>
     *
     * <code>bool app_list_find_phone_support = 21;</code>
     * @return The appListFindPhoneSupport.
     */
    @Override
    public boolean getAppListFindPhoneSupport() {
      return appListFindPhoneSupport_;
    }
    /**
     * <pre>
     * 找手机
     * </pre>
     *
     * <code>bool app_list_find_phone_support = 21;</code>
     * @param value The appListFindPhoneSupport to set.
     */
    public void setAppListFindPhoneSupport(boolean value) {
      
      appListFindPhoneSupport_ = value;
    }
    /**
     * <pre>
     * 找手机
     * </pre>
     *
     * <code>bool app_list_find_phone_support = 21;</code>
     */
    public void clearAppListFindPhoneSupport() {
      
      appListFindPhoneSupport_ = false;
    }

    public static final int APP_LIST_WORLD_CLOCK_SUPPORT_FIELD_NUMBER = 22;
    public boolean appListWorldClockSupport_;
    /**
     * <pre>
     * 世界时钟
     * </pre>
     *
     * <code>bool app_list_world_clock_support = 22;</code>
     * @return The appListWorldClockSupport.
     */
    @Override
    public boolean getAppListWorldClockSupport() {
      return appListWorldClockSupport_;
    }
    /**
     * <pre>
     * 世界时钟
     * </pre>
     *
     * <code>bool app_list_world_clock_support = 22;</code>
     * @param value The appListWorldClockSupport to set.
     */
    public void setAppListWorldClockSupport(boolean value) {
      
      appListWorldClockSupport_ = value;
    }
    /**
     * <pre>
     * 世界时钟
     * </pre>
     *
     * <code>bool app_list_world_clock_support = 22;</code>
     */
    public void clearAppListWorldClockSupport() {
      
      appListWorldClockSupport_ = false;
    }

    public static final int APP_LIST_SETTINGS_SUPPORT_FIELD_NUMBER = 23;
    public boolean appListSettingsSupport_;
    /**
     * <pre>
     * 设置
     * </pre>
     *
     * <code>bool app_list_settings_support = 23;</code>
     * @return The appListSettingsSupport.
     */
    @Override
    public boolean getAppListSettingsSupport() {
      return appListSettingsSupport_;
    }
    /**
     * <pre>
     * 设置
     * </pre>
     *
     * <code>bool app_list_settings_support = 23;</code>
     * @param value The appListSettingsSupport to set.
     */
    public void setAppListSettingsSupport(boolean value) {
      
      appListSettingsSupport_ = value;
    }
    /**
     * <pre>
     * 设置
     * </pre>
     *
     * <code>bool app_list_settings_support = 23;</code>
     */
    public void clearAppListSettingsSupport() {
      
      appListSettingsSupport_ = false;
    }

    public int listMemoizedSerializedSize;

    public static protocol_app_list_inquire_reply parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static protocol_app_list_inquire_reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }

    public static protocol_app_list_inquire_reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_app_list_inquire_reply parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_app_list_inquire_reply parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static protocol_app_list_inquire_reply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_app_list_inquire_reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static protocol_app_list_inquire_reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_app_list_inquire_reply parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static protocol_app_list_inquire_reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_app_list_inquire_reply parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static protocol_app_list_inquire_reply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_app_list_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * APP单独查询回复协议
     * </pre>
     *
     * Protobuf type {@code proto.protocol_app_list_inquire_reply}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_app_list_inquire_reply, Builder> implements
        protocol_app_list_inquire_replyOrBuilder {
      // Construct using com.example.proto.AppList.protocol_app_list_inquire_reply.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 操作类型
       * </pre>
       *
       * <code>.proto.operate_type operate = 1;</code>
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
       * <code>.proto.operate_type operate = 1;</code>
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
       * <code>.proto.operate_type operate = 1;</code>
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
       * <code>.proto.operate_type operate = 1;</code>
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
       * <code>.proto.operate_type operate = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <pre>
       * 功能表牌位置
       * </pre>
       *
       * <code>uint32 func_table = 2;</code>
       * @return The funcTable.
       */
      @Override
      public int getFuncTable() {
        return instance.getFuncTable();
      }
      /**
       * <pre>
       * 功能表牌位置
       * </pre>
       *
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
       * <pre>
       * 功能表牌位置
       * </pre>
       *
       * <code>uint32 func_table = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFuncTable() {
        copyOnWrite();
        instance.clearFuncTable();
        return this;
      }

      /**
       * <pre>
       * WATCH支持几个块
       * </pre>
       *
       * <code>uint32 support_show_num = 3;</code>
       * @return The supportShowNum.
       */
      @Override
      public int getSupportShowNum() {
        return instance.getSupportShowNum();
      }
      /**
       * <pre>
       * WATCH支持几个块
       * </pre>
       *
       * <code>uint32 support_show_num = 3;</code>
       * @param value The supportShowNum to set.
       * @return This builder for chaining.
       */
      public Builder setSupportShowNum(int value) {
        copyOnWrite();
        instance.setSupportShowNum(value);
        return this;
      }
      /**
       * <pre>
       * WATCH支持几个块
       * </pre>
       *
       * <code>uint32 support_show_num = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSupportShowNum() {
        copyOnWrite();
        instance.clearSupportShowNum();
        return this;
      }

      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @return A list containing the list.
       */
      @Override
      public java.util.List<Enums.app_list> getListList() {
        return instance.getListList();
      }
      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @return The count of list.
       */
      @Override
      public int getListCount() {
        return instance.getListCount();
      }/**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @param index The index of the element to return.
       * @return The list at the given index.
       */
      @Override
      public Enums.app_list getList(int index) {
        return instance.getList(index);
      }
      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @param index The index to set the value at.
       * @param value The list to set.
       * @return This builder for chaining.
       */
      public Builder setList(
          int index, Enums.app_list value) {
        copyOnWrite();
        instance.setList(index, value);
        return this;
      }
      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @param value The list to add.
       * @return This builder for chaining.
       */
      public Builder addList(Enums.app_list value) {
        copyOnWrite();
        instance.addList(value);
        return this;
      }
      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @param values The list to add.
       * @return This builder for chaining.
       */
      public Builder addAllList(
          Iterable<? extends Enums.app_list> values) {
        copyOnWrite();
        instance.addAllList(values);
        return this;
      }
      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearList() {
        copyOnWrite();
        instance.clearList();
        return this;
      }

      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @return A list containing the enum numeric values on the wire for list.
       */
      @Override
      public java.util.List<Integer>
      getListValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getListValueList());
      }
      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of list at the given index.
       */
      @Override
      public int getListValue(int index) {
        return instance.getListValue(index);
      }
      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for list to set.
       * @return This builder for chaining.
       */
      public Builder setListValue(
          int index, int value) {
        copyOnWrite();
        instance.setListValue(index, value);
        return this;
      }
      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @param value The enum numeric value on the wire for list to add.
       * @return This builder for chaining.
       */
      public Builder addListValue(int value) {
        copyOnWrite();
        instance.addListValue(value);
        return this;
      }
      /**
       * <pre>
       * 操作的列表
       * </pre>
       *
       * <code>repeated .proto.app_list list = 4;</code>
       * @param values The enum numeric values on the wire for list to add.
       * @return This builder for chaining.
       */
      public Builder addAllListValue(
          Iterable<Integer> values) {
        copyOnWrite();
        instance.addAllListValue(values);
        return this;
      }

      /**
       * <pre>
       * 功能支持
       * 运动
       * </pre>
       *
       * <code>bool app_list_activity_support = 5;</code>
       * @return The appListActivitySupport.
       */
      @Override
      public boolean getAppListActivitySupport() {
        return instance.getAppListActivitySupport();
      }
      /**
       * <pre>
       * 功能支持
       * 运动
       * </pre>
       *
       * <code>bool app_list_activity_support = 5;</code>
       * @param value The appListActivitySupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListActivitySupport(boolean value) {
        copyOnWrite();
        instance.setAppListActivitySupport(value);
        return this;
      }
      /**
       * <pre>
       * 功能支持
       * 运动
       * </pre>
       *
       * <code>bool app_list_activity_support = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListActivitySupport() {
        copyOnWrite();
        instance.clearAppListActivitySupport();
        return this;
      }

      /**
       * <pre>
       * 运动列表
       * </pre>
       *
       * <code>bool app_list_workout_support = 6;</code>
       * @return The appListWorkoutSupport.
       */
      @Override
      public boolean getAppListWorkoutSupport() {
        return instance.getAppListWorkoutSupport();
      }
      /**
       * <pre>
       * 运动列表
       * </pre>
       *
       * <code>bool app_list_workout_support = 6;</code>
       * @param value The appListWorkoutSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListWorkoutSupport(boolean value) {
        copyOnWrite();
        instance.setAppListWorkoutSupport(value);
        return this;
      }
      /**
       * <pre>
       * 运动列表
       * </pre>
       *
       * <code>bool app_list_workout_support = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListWorkoutSupport() {
        copyOnWrite();
        instance.clearAppListWorkoutSupport();
        return this;
      }

      /**
       * <pre>
       * 跑步记录
       * </pre>
       *
       * <code>bool app_list_steps_support = 7;</code>
       * @return The appListStepsSupport.
       */
      @Override
      public boolean getAppListStepsSupport() {
        return instance.getAppListStepsSupport();
      }
      /**
       * <pre>
       * 跑步记录
       * </pre>
       *
       * <code>bool app_list_steps_support = 7;</code>
       * @param value The appListStepsSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListStepsSupport(boolean value) {
        copyOnWrite();
        instance.setAppListStepsSupport(value);
        return this;
      }
      /**
       * <pre>
       * 跑步记录
       * </pre>
       *
       * <code>bool app_list_steps_support = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListStepsSupport() {
        copyOnWrite();
        instance.clearAppListStepsSupport();
        return this;
      }

      /**
       * <pre>
       * 心率
       * </pre>
       *
       * <code>bool app_list_heartrate_support = 8;</code>
       * @return The appListHeartrateSupport.
       */
      @Override
      public boolean getAppListHeartrateSupport() {
        return instance.getAppListHeartrateSupport();
      }
      /**
       * <pre>
       * 心率
       * </pre>
       *
       * <code>bool app_list_heartrate_support = 8;</code>
       * @param value The appListHeartrateSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListHeartrateSupport(boolean value) {
        copyOnWrite();
        instance.setAppListHeartrateSupport(value);
        return this;
      }
      /**
       * <pre>
       * 心率
       * </pre>
       *
       * <code>bool app_list_heartrate_support = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListHeartrateSupport() {
        copyOnWrite();
        instance.clearAppListHeartrateSupport();
        return this;
      }

      /**
       * <pre>
       * 睡眠
       * </pre>
       *
       * <code>bool app_list_sleep_support = 9;</code>
       * @return The appListSleepSupport.
       */
      @Override
      public boolean getAppListSleepSupport() {
        return instance.getAppListSleepSupport();
      }
      /**
       * <pre>
       * 睡眠
       * </pre>
       *
       * <code>bool app_list_sleep_support = 9;</code>
       * @param value The appListSleepSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListSleepSupport(boolean value) {
        copyOnWrite();
        instance.setAppListSleepSupport(value);
        return this;
      }
      /**
       * <pre>
       * 睡眠
       * </pre>
       *
       * <code>bool app_list_sleep_support = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListSleepSupport() {
        copyOnWrite();
        instance.clearAppListSleepSupport();
        return this;
      }

      /**
       * <pre>
       * 压力
       * </pre>
       *
       * <code>bool app_list_stress_support = 10;</code>
       * @return The appListStressSupport.
       */
      @Override
      public boolean getAppListStressSupport() {
        return instance.getAppListStressSupport();
      }
      /**
       * <pre>
       * 压力
       * </pre>
       *
       * <code>bool app_list_stress_support = 10;</code>
       * @param value The appListStressSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListStressSupport(boolean value) {
        copyOnWrite();
        instance.setAppListStressSupport(value);
        return this;
      }
      /**
       * <pre>
       * 压力
       * </pre>
       *
       * <code>bool app_list_stress_support = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListStressSupport() {
        copyOnWrite();
        instance.clearAppListStressSupport();
        return this;
      }

      /**
       * <pre>
       * 危险周期
       * </pre>
       *
       * <code>bool app_list_menstruation_support = 11;</code>
       * @return The appListMenstruationSupport.
       */
      @Override
      public boolean getAppListMenstruationSupport() {
        return instance.getAppListMenstruationSupport();
      }
      /**
       * <pre>
       * 危险周期
       * </pre>
       *
       * <code>bool app_list_menstruation_support = 11;</code>
       * @param value The appListMenstruationSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListMenstruationSupport(boolean value) {
        copyOnWrite();
        instance.setAppListMenstruationSupport(value);
        return this;
      }
      /**
       * <pre>
       * 危险周期
       * </pre>
       *
       * <code>bool app_list_menstruation_support = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListMenstruationSupport() {
        copyOnWrite();
        instance.clearAppListMenstruationSupport();
        return this;
      }

      /**
       * <pre>
       * 呼吸
       * </pre>
       *
       * <code>bool app_list_breathe_support = 12;</code>
       * @return The appListBreatheSupport.
       */
      @Override
      public boolean getAppListBreatheSupport() {
        return instance.getAppListBreatheSupport();
      }
      /**
       * <pre>
       * 呼吸
       * </pre>
       *
       * <code>bool app_list_breathe_support = 12;</code>
       * @param value The appListBreatheSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListBreatheSupport(boolean value) {
        copyOnWrite();
        instance.setAppListBreatheSupport(value);
        return this;
      }
      /**
       * <pre>
       * 呼吸
       * </pre>
       *
       * <code>bool app_list_breathe_support = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListBreatheSupport() {
        copyOnWrite();
        instance.clearAppListBreatheSupport();
        return this;
      }

      /**
       * <pre>
       * 闹钟
       * </pre>
       *
       * <code>bool app_list_alarms_support = 13;</code>
       * @return The appListAlarmsSupport.
       */
      @Override
      public boolean getAppListAlarmsSupport() {
        return instance.getAppListAlarmsSupport();
      }
      /**
       * <pre>
       * 闹钟
       * </pre>
       *
       * <code>bool app_list_alarms_support = 13;</code>
       * @param value The appListAlarmsSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListAlarmsSupport(boolean value) {
        copyOnWrite();
        instance.setAppListAlarmsSupport(value);
        return this;
      }
      /**
       * <pre>
       * 闹钟
       * </pre>
       *
       * <code>bool app_list_alarms_support = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListAlarmsSupport() {
        copyOnWrite();
        instance.clearAppListAlarmsSupport();
        return this;
      }

      /**
       * <pre>
       * 来电
       * </pre>
       *
       * <code>bool app_list_phone_support = 14;</code>
       * @return The appListPhoneSupport.
       */
      @Override
      public boolean getAppListPhoneSupport() {
        return instance.getAppListPhoneSupport();
      }
      /**
       * <pre>
       * 来电
       * </pre>
       *
       * <code>bool app_list_phone_support = 14;</code>
       * @param value The appListPhoneSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListPhoneSupport(boolean value) {
        copyOnWrite();
        instance.setAppListPhoneSupport(value);
        return this;
      }
      /**
       * <pre>
       * 来电
       * </pre>
       *
       * <code>bool app_list_phone_support = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListPhoneSupport() {
        copyOnWrite();
        instance.clearAppListPhoneSupport();
        return this;
      }

      /**
       * <pre>
       * 计时
       * </pre>
       *
       * <code>bool app_list_timers_support = 15;</code>
       * @return The appListTimersSupport.
       */
      @Override
      public boolean getAppListTimersSupport() {
        return instance.getAppListTimersSupport();
      }
      /**
       * <pre>
       * 计时
       * </pre>
       *
       * <code>bool app_list_timers_support = 15;</code>
       * @param value The appListTimersSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListTimersSupport(boolean value) {
        copyOnWrite();
        instance.setAppListTimersSupport(value);
        return this;
      }
      /**
       * <pre>
       * 计时
       * </pre>
       *
       * <code>bool app_list_timers_support = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListTimersSupport() {
        copyOnWrite();
        instance.clearAppListTimersSupport();
        return this;
      }

      /**
       * <pre>
       * 秒表
       * </pre>
       *
       * <code>bool app_list_stopwatch_support = 16;</code>
       * @return The appListStopwatchSupport.
       */
      @Override
      public boolean getAppListStopwatchSupport() {
        return instance.getAppListStopwatchSupport();
      }
      /**
       * <pre>
       * 秒表
       * </pre>
       *
       * <code>bool app_list_stopwatch_support = 16;</code>
       * @param value The appListStopwatchSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListStopwatchSupport(boolean value) {
        copyOnWrite();
        instance.setAppListStopwatchSupport(value);
        return this;
      }
      /**
       * <pre>
       * 秒表
       * </pre>
       *
       * <code>bool app_list_stopwatch_support = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListStopwatchSupport() {
        copyOnWrite();
        instance.clearAppListStopwatchSupport();
        return this;
      }

      /**
       * <pre>
       * 血氧
       * </pre>
       *
       * <code>bool app_list_spo2_support = 17;</code>
       * @return The appListSpo2Support.
       */
      @Override
      public boolean getAppListSpo2Support() {
        return instance.getAppListSpo2Support();
      }
      /**
       * <pre>
       * 血氧
       * </pre>
       *
       * <code>bool app_list_spo2_support = 17;</code>
       * @param value The appListSpo2Support to set.
       * @return This builder for chaining.
       */
      public Builder setAppListSpo2Support(boolean value) {
        copyOnWrite();
        instance.setAppListSpo2Support(value);
        return this;
      }
      /**
       * <pre>
       * 血氧
       * </pre>
       *
       * <code>bool app_list_spo2_support = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListSpo2Support() {
        copyOnWrite();
        instance.clearAppListSpo2Support();
        return this;
      }

      /**
       * <pre>
       * 天气
       * </pre>
       *
       * <code>bool app_list_weather_support = 18;</code>
       * @return The appListWeatherSupport.
       */
      @Override
      public boolean getAppListWeatherSupport() {
        return instance.getAppListWeatherSupport();
      }
      /**
       * <pre>
       * 天气
       * </pre>
       *
       * <code>bool app_list_weather_support = 18;</code>
       * @param value The appListWeatherSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListWeatherSupport(boolean value) {
        copyOnWrite();
        instance.setAppListWeatherSupport(value);
        return this;
      }
      /**
       * <pre>
       * 天气
       * </pre>
       *
       * <code>bool app_list_weather_support = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListWeatherSupport() {
        copyOnWrite();
        instance.clearAppListWeatherSupport();
        return this;
      }

      /**
       * <pre>
       * 远程拍照
       * </pre>
       *
       * <code>bool app_list_camera_remote_support = 19;</code>
       * @return The appListCameraRemoteSupport.
       */
      @Override
      public boolean getAppListCameraRemoteSupport() {
        return instance.getAppListCameraRemoteSupport();
      }
      /**
       * <pre>
       * 远程拍照
       * </pre>
       *
       * <code>bool app_list_camera_remote_support = 19;</code>
       * @param value The appListCameraRemoteSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListCameraRemoteSupport(boolean value) {
        copyOnWrite();
        instance.setAppListCameraRemoteSupport(value);
        return this;
      }
      /**
       * <pre>
       * 远程拍照
       * </pre>
       *
       * <code>bool app_list_camera_remote_support = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListCameraRemoteSupport() {
        copyOnWrite();
        instance.clearAppListCameraRemoteSupport();
        return this;
      }

      /**
       * <pre>
       * 音乐
       * </pre>
       *
       * <code>bool app_list_music_support = 20;</code>
       * @return The appListMusicSupport.
       */
      @Override
      public boolean getAppListMusicSupport() {
        return instance.getAppListMusicSupport();
      }
      /**
       * <pre>
       * 音乐
       * </pre>
       *
       * <code>bool app_list_music_support = 20;</code>
       * @param value The appListMusicSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListMusicSupport(boolean value) {
        copyOnWrite();
        instance.setAppListMusicSupport(value);
        return this;
      }
      /**
       * <pre>
       * 音乐
       * </pre>
       *
       * <code>bool app_list_music_support = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListMusicSupport() {
        copyOnWrite();
        instance.clearAppListMusicSupport();
        return this;
      }

      /**
       * <pre>
       * 找手机
       * </pre>
       *
       * <code>bool app_list_find_phone_support = 21;</code>
       * @return The appListFindPhoneSupport.
       */
      @Override
      public boolean getAppListFindPhoneSupport() {
        return instance.getAppListFindPhoneSupport();
      }
      /**
       * <pre>
       * 找手机
       * </pre>
       *
       * <code>bool app_list_find_phone_support = 21;</code>
       * @param value The appListFindPhoneSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListFindPhoneSupport(boolean value) {
        copyOnWrite();
        instance.setAppListFindPhoneSupport(value);
        return this;
      }
      /**
       * <pre>
       * 找手机
       * </pre>
       *
       * <code>bool app_list_find_phone_support = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListFindPhoneSupport() {
        copyOnWrite();
        instance.clearAppListFindPhoneSupport();
        return this;
      }

      /**
       * <pre>
       * 世界时钟
       * </pre>
       *
       * <code>bool app_list_world_clock_support = 22;</code>
       * @return The appListWorldClockSupport.
       */
      @Override
      public boolean getAppListWorldClockSupport() {
        return instance.getAppListWorldClockSupport();
      }
      /**
       * <pre>
       * 世界时钟
       * </pre>
       *
       * <code>bool app_list_world_clock_support = 22;</code>
       * @param value The appListWorldClockSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListWorldClockSupport(boolean value) {
        copyOnWrite();
        instance.setAppListWorldClockSupport(value);
        return this;
      }
      /**
       * <pre>
       * 世界时钟
       * </pre>
       *
       * <code>bool app_list_world_clock_support = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListWorldClockSupport() {
        copyOnWrite();
        instance.clearAppListWorldClockSupport();
        return this;
      }

      /**
       * <pre>
       * 设置
       * </pre>
       *
       * <code>bool app_list_settings_support = 23;</code>
       * @return The appListSettingsSupport.
       */
      @Override
      public boolean getAppListSettingsSupport() {
        return instance.getAppListSettingsSupport();
      }
      /**
       * <pre>
       * 设置
       * </pre>
       *
       * <code>bool app_list_settings_support = 23;</code>
       * @param value The appListSettingsSupport to set.
       * @return This builder for chaining.
       */
      public Builder setAppListSettingsSupport(boolean value) {
        copyOnWrite();
        instance.setAppListSettingsSupport(value);
        return this;
      }
      /**
       * <pre>
       * 设置
       * </pre>
       *
       * <code>bool app_list_settings_support = 23;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppListSettingsSupport() {
        copyOnWrite();
        instance.clearAppListSettingsSupport();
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
          return new protocol_app_list_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "funcTable_",
              "supportShowNum_",
              "list_",
              "appListActivitySupport_",
              "appListWorkoutSupport_",
              "appListStepsSupport_",
              "appListHeartrateSupport_",
              "appListSleepSupport_",
              "appListStressSupport_",
              "appListMenstruationSupport_",
              "appListBreatheSupport_",
              "appListAlarmsSupport_",
              "appListPhoneSupport_",
              "appListTimersSupport_",
              "appListStopwatchSupport_",
              "appListSpo2Support_",
              "appListWeatherSupport_",
              "appListCameraRemoteSupport_",
              "appListMusicSupport_",
              "appListFindPhoneSupport_",
              "appListWorldClockSupport_",
              "appListSettingsSupport_",
            };
            String info =
                "\u0000\u0017\u0000\u0000\u0001\u0017\u0017\u0000\u0001\u0000\u0001\f\u0002\u000b" +
                "\u0003\u000b\u0004,\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\u0007" +
                "\u000b\u0007\f\u0007\r\u0007\u000e\u0007\u000f\u0007\u0010\u0007\u0011\u0007" +
                "\u0012\u0007\u0013\u0007\u0014\u0007\u0015\u0007\u0016\u0007\u0017\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_app_list_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_app_list_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<protocol_app_list_inquire_reply>(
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


    public static final protocol_app_list_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_app_list_inquire_reply defaultInstance = new protocol_app_list_inquire_reply();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_app_list_inquire_reply.class, defaultInstance);
    }

    public static protocol_app_list_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_app_list_inquire_reply> PARSER;

    public static Parser<protocol_app_list_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
