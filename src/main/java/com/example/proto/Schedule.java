package com.example.proto;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class Schedule {

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface protocol_schedule_inquire_replyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_schedule_inquire_reply)
      MessageLiteOrBuilder {

    /**
     * <code>uint32 func_table = 1;</code>
     * @return The funcTable.
     */
    int getFuncTable();


    /**
     * <code>.operate_II_type operate = 2;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();

    /**
     * <code>.operate_II_type operate = 2;</code>
     * @return The operate.
     */
    Enums.operate_II_type getOperate();

    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 3;</code>
     * @return The enum numeric value on the wire for notifyFlag.
     */
    int getNotifyFlagValue();

    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 3;</code>
     * @return The notifyFlag.
     */
    Enums.notify_type getNotifyFlag();

    /**
     * <pre>
     *列表个数
     * </pre>
     *
     * <code>uint32 item_num = 4;</code>
     * @return The itemNum.
     */
    int getItemNum();

    /**
     * <pre>
     *闹钟内容数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 5;</code>
     * @return Whether the scheduleItem field is set.
     */
    boolean hasScheduleItem();
    /**
     * <pre>
     *闹钟内容数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 5;</code>
     * @return The scheduleItem.
     */
    protocol_schedule_item getScheduleItem();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   *协议操作包
   * </pre>
   *
   * Protobuf type {@code protocol_schedule_inquire_reply}
   */
  public  static final class protocol_schedule_inquire_reply extends
      GeneratedMessageLite<
          protocol_schedule_inquire_reply, protocol_schedule_inquire_reply.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol_schedule_inquire_reply)
      protocol_schedule_inquire_replyOrBuilder {
    public protocol_schedule_inquire_reply() {
    }
    public static final int FUNC_TABLE_FIELD_NUMBER = 1;
    public int funcTable_;
    /**
     * <code>uint32 func_table = 1;</code>
     * @return The funcTable.
     */
    @Override
    public int getFuncTable() {
      return funcTable_;
    }
    /**
     * <code>uint32 func_table = 1;</code>
     * @param value The funcTable to set.
     */
    public void setFuncTable(int value) {

      funcTable_ = value;
    }
    /**
     * <code>uint32 func_table = 1;</code>
     */
    public void clearFuncTable() {

      funcTable_ = 0;
    }

    public static final int OPERATE_FIELD_NUMBER = 2;
    public int operate_;
    /**
     * <code>.operate_II_type operate = 2;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <code>.operate_II_type operate = 2;</code>
     * @return The operate.
     */
    @Override
    public Enums.operate_II_type getOperate() {
      Enums.operate_II_type result = Enums.operate_II_type.forNumber(operate_);
      return result == null ? Enums.operate_II_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.operate_II_type operate = 2;</code>
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
        operate_ = value;
    }
    /**
     * <code>.operate_II_type operate = 2;</code>
     * @param value The operate to set.
     */
    public void setOperate(Enums.operate_II_type value) {
      operate_ = value.getNumber();

    }
    /**
     * <code>.operate_II_type operate = 2;</code>
     */
    public void clearOperate() {

      operate_ = 0;
    }

    public static final int NOTIFY_FLAG_FIELD_NUMBER = 3;
    public int notifyFlag_;
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 3;</code>
     * @return The enum numeric value on the wire for notifyFlag.
     */
    @Override
    public int getNotifyFlagValue() {
      return notifyFlag_;
    }
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 3;</code>
     * @return The notifyFlag.
     */
    @Override
    public Enums.notify_type getNotifyFlag() {
      Enums.notify_type result = Enums.notify_type.forNumber(notifyFlag_);
      return result == null ? Enums.notify_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 3;</code>
     * @param value The enum numeric value on the wire for notifyFlag to set.
     */
    public void setNotifyFlagValue(int value) {
        notifyFlag_ = value;
    }
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 3;</code>
     * @param value The notifyFlag to set.
     */
    public void setNotifyFlag(Enums.notify_type value) {
      notifyFlag_ = value.getNumber();

    }
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 3;</code>
     */
    public void clearNotifyFlag() {

      notifyFlag_ = 0;
    }

    public static final int ITEM_NUM_FIELD_NUMBER = 4;
    public int itemNum_;
    /**
     * <pre>
     *列表个数
     * </pre>
     *
     * <code>uint32 item_num = 4;</code>
     * @return The itemNum.
     */
    @Override
    public int getItemNum() {
      return itemNum_;
    }
    /**
     * <pre>
     *列表个数
     * </pre>
     *
     * <code>uint32 item_num = 4;</code>
     * @param value The itemNum to set.
     */
    public void setItemNum(int value) {

      itemNum_ = value;
    }
    /**
     * <pre>
     *列表个数
     * </pre>
     *
     * <code>uint32 item_num = 4;</code>
     */
    public void clearItemNum() {

      itemNum_ = 0;
    }

    public static final int SCHEDULE_ITEM_FIELD_NUMBER = 5;
    public protocol_schedule_item scheduleItem_;
    /**
     * <pre>
     *闹钟内容数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 5;</code>
     */
    @Override
    public boolean hasScheduleItem() {
      return scheduleItem_ != null;
    }
    /**
     * <pre>
     *闹钟内容数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 5;</code>
     * @return The scheduleItem.
     */
    @Override
    public protocol_schedule_item getScheduleItem() {
      return scheduleItem_ == null ? protocol_schedule_item.getDefaultInstance() : scheduleItem_;
    }
    /**
     * <pre>
     *闹钟内容数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 5;</code>
     * @param value The scheduleItem to set.
     */
    public void setScheduleItem(protocol_schedule_item value) {
      value.getClass();
    scheduleItem_ = value;

    }
    /**
     * <pre>
     *闹钟内容数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 5;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    public void mergeScheduleItem(protocol_schedule_item value) {
      value.getClass();
  if (scheduleItem_ != null &&
        scheduleItem_ != protocol_schedule_item.getDefaultInstance()) {
      scheduleItem_ =
        protocol_schedule_item.newBuilder(scheduleItem_).mergeFrom(value).buildPartial();
    } else {
      scheduleItem_ = value;
    }

    }
    /**
     * <pre>
     *闹钟内容数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 5;</code>
     */
    public void clearScheduleItem() {  scheduleItem_ = null;

    }

    public static protocol_schedule_inquire_reply parseFrom(
        CodedInputStream data)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_inquire_reply parseFrom(
        CodedInputStream data,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_schedule_inquire_reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_inquire_reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_schedule_inquire_reply parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_schedule_inquire_reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_schedule_inquire_reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_schedule_inquire_reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_schedule_inquire_reply parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_inquire_reply parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_schedule_inquire_reply parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_inquire_reply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_schedule_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *协议操作包
     * </pre>
     *
     * Protobuf type {@code protocol_schedule_inquire_reply}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_schedule_inquire_reply, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:protocol_schedule_inquire_reply)
        protocol_schedule_inquire_replyOrBuilder {
      // Construct using com.example.proto.Schedule.protocol_schedule_inquire_reply.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 func_table = 1;</code>
       * @return The funcTable.
       */
      @Override
      public int getFuncTable() {
        return instance.getFuncTable();
      }
      /**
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
       * <code>uint32 func_table = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFuncTable() {
        copyOnWrite();
        instance.clearFuncTable();
        return this;
      }

      /**
       * <code>.operate_II_type operate = 2;</code>
       * @return The enum numeric value on the wire for operate.
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <code>.operate_II_type operate = 2;</code>
       * @param value The enum numeric value on the wire for operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <code>.operate_II_type operate = 2;</code>
       * @return The operate.
       */
      @Override
      public Enums.operate_II_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <code>.operate_II_type operate = 2;</code>
       * @param value The operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperate(Enums.operate_II_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <code>.operate_II_type operate = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <pre>
       *是否提醒状态
       * </pre>
       *
       * <code>.notify_type notify_flag = 3;</code>
       * @return The enum numeric value on the wire for notifyFlag.
       */
      @Override
      public int getNotifyFlagValue() {
        return instance.getNotifyFlagValue();
      }
      /**
       * <pre>
       *是否提醒状态
       * </pre>
       *
       * <code>.notify_type notify_flag = 3;</code>
       * @param value The enum numeric value on the wire for notifyFlag to set.
       * @return This builder for chaining.
       */
      public Builder setNotifyFlagValue(int value) {
        copyOnWrite();
        instance.setNotifyFlagValue(value);
        return this;
      }
      /**
       * <pre>
       *是否提醒状态
       * </pre>
       *
       * <code>.notify_type notify_flag = 3;</code>
       * @return The notifyFlag.
       */
      @Override
      public Enums.notify_type getNotifyFlag() {
        return instance.getNotifyFlag();
      }
      /**
       * <pre>
       *是否提醒状态
       * </pre>
       *
       * <code>.notify_type notify_flag = 3;</code>
       * @param value The notifyFlag to set.
       * @return This builder for chaining.
       */
      public Builder setNotifyFlag(Enums.notify_type value) {
        copyOnWrite();
        instance.setNotifyFlag(value);
        return this;
      }
      /**
       * <pre>
       *是否提醒状态
       * </pre>
       *
       * <code>.notify_type notify_flag = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearNotifyFlag() {
        copyOnWrite();
        instance.clearNotifyFlag();
        return this;
      }

      /**
       * <pre>
       *列表个数
       * </pre>
       *
       * <code>uint32 item_num = 4;</code>
       * @return The itemNum.
       */
      @Override
      public int getItemNum() {
        return instance.getItemNum();
      }
      /**
       * <pre>
       *列表个数
       * </pre>
       *
       * <code>uint32 item_num = 4;</code>
       * @param value The itemNum to set.
       * @return This builder for chaining.
       */
      public Builder setItemNum(int value) {
        copyOnWrite();
        instance.setItemNum(value);
        return this;
      }
      /**
       * <pre>
       *列表个数
       * </pre>
       *
       * <code>uint32 item_num = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearItemNum() {
        copyOnWrite();
        instance.clearItemNum();
        return this;
      }

      /**
       * <pre>
       *闹钟内容数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 5;</code>
       */
      @Override
      public boolean hasScheduleItem() {
        return instance.hasScheduleItem();
      }
      /**
       * <pre>
       *闹钟内容数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 5;</code>
       * @return The scheduleItem.
       */
      @Override
      public protocol_schedule_item getScheduleItem() {
        return instance.getScheduleItem();
      }
      /**
       * <pre>
       *闹钟内容数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 5;</code>
       */
      public Builder setScheduleItem(protocol_schedule_item value) {
        copyOnWrite();
        instance.setScheduleItem(value);
        return this;
        }
      /**
       * <pre>
       *闹钟内容数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 5;</code>
       */
      public Builder setScheduleItem(
          protocol_schedule_item.Builder builderForValue) {
        copyOnWrite();
        instance.setScheduleItem(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *闹钟内容数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 5;</code>
       */
      public Builder mergeScheduleItem(protocol_schedule_item value) {
        copyOnWrite();
        instance.mergeScheduleItem(value);
        return this;
      }
      /**
       * <pre>
       *闹钟内容数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 5;</code>
       */
      public Builder clearScheduleItem() {  copyOnWrite();
        instance.clearScheduleItem();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_schedule_inquire_reply)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_schedule_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "funcTable_",
            "operate_",
            "notifyFlag_",
            "itemNum_",
            "scheduleItem_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\f\u0003\f\u0004\u000b\u0005\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_schedule_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_schedule_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_schedule_inquire_reply>(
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
      default: {
        throw new UnsupportedOperationException();
      }
      }
    }


    // @@protoc_insertion_point(class_scope:protocol_schedule_inquire_reply)
    public static final protocol_schedule_inquire_reply DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new protocol_schedule_inquire_reply();
      GeneratedMessageLite.registerDefaultInstance(
        protocol_schedule_inquire_reply.class, DEFAULT_INSTANCE);
    }

    public static protocol_schedule_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_schedule_inquire_reply> PARSER;

    public static Parser<protocol_schedule_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_schedule_operateOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_schedule_operate)
      MessageLiteOrBuilder {

    /**
     * <pre>
     *协议操作 enum(operate_II_type)
     * </pre>
     *
     * <code>.operate_II_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <pre>
     *协议操作 enum(operate_II_type)
     * </pre>
     *
     * <code>.operate_II_type operate = 1;</code>
     * @return The operate.
     */
    Enums.operate_II_type getOperate();

    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 2;</code>
     * @return The enum numeric value on the wire for notifyFlag.
     */
    int getNotifyFlagValue();
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 2;</code>
     * @return The notifyFlag.
     */
    Enums.notify_type getNotifyFlag();

    /**
     * <pre>
     *列表个数
     * </pre>
     *
     * <code>uint32 item_num = 3;</code>
     * @return The itemNum.
     */
    int getItemNum();

    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 4;</code>
     * @return Whether the scheduleItem field is set.
     */
    boolean hasScheduleItem();
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 4;</code>
     * @return The scheduleItem.
     */
    protocol_schedule_item getScheduleItem();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * 闹钟管理
   * </pre>
   *
   * Protobuf type {@code protocol_schedule_operate}
   */
  public  static final class protocol_schedule_operate extends
      GeneratedMessageLite<
          protocol_schedule_operate, protocol_schedule_operate.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol_schedule_operate)
      protocol_schedule_operateOrBuilder {
    public protocol_schedule_operate() {
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <pre>
     *协议操作 enum(operate_II_type)
     * </pre>
     *
     * <code>.operate_II_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <pre>
     *协议操作 enum(operate_II_type)
     * </pre>
     *
     * <code>.operate_II_type operate = 1;</code>
     * @return The operate.
     */
    @Override
    public Enums.operate_II_type getOperate() {
      Enums.operate_II_type result = Enums.operate_II_type.forNumber(operate_);
      return result == null ? Enums.operate_II_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *协议操作 enum(operate_II_type)
     * </pre>
     *
     * <code>.operate_II_type operate = 1;</code>
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
        operate_ = value;
    }
    /**
     * <pre>
     *协议操作 enum(operate_II_type)
     * </pre>
     *
     * <code>.operate_II_type operate = 1;</code>
     * @param value The operate to set.
     */
    public void setOperate(Enums.operate_II_type value) {
      operate_ = value.getNumber();

    }
    /**
     * <pre>
     *协议操作 enum(operate_II_type)
     * </pre>
     *
     * <code>.operate_II_type operate = 1;</code>
     */
    public void clearOperate() {

      operate_ = 0;
    }

    public static final int NOTIFY_FLAG_FIELD_NUMBER = 2;
    public int notifyFlag_;
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 2;</code>
     * @return The enum numeric value on the wire for notifyFlag.
     */
    @Override
    public int getNotifyFlagValue() {
      return notifyFlag_;
    }
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 2;</code>
     * @return The notifyFlag.
     */
    @Override
    public Enums.notify_type getNotifyFlag() {
      Enums.notify_type result = Enums.notify_type.forNumber(notifyFlag_);
      return result == null ? Enums.notify_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 2;</code>
     * @param value The enum numeric value on the wire for notifyFlag to set.
     */
    public void setNotifyFlagValue(int value) {
        notifyFlag_ = value;
    }
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 2;</code>
     * @param value The notifyFlag to set.
     */
    public void setNotifyFlag(Enums.notify_type value) {
      notifyFlag_ = value.getNumber();

    }
    /**
     * <pre>
     *是否提醒状态
     * </pre>
     *
     * <code>.notify_type notify_flag = 2;</code>
     */
    public void clearNotifyFlag() {

      notifyFlag_ = 0;
    }

    public static final int ITEM_NUM_FIELD_NUMBER = 3;
    public int itemNum_;
    /**
     * <pre>
     *列表个数
     * </pre>
     *
     * <code>uint32 item_num = 3;</code>
     * @return The itemNum.
     */
    @Override
    public int getItemNum() {
      return itemNum_;
    }
    /**
     * <pre>
     *列表个数
     * </pre>
     *
     * <code>uint32 item_num = 3;</code>
     * @param value The itemNum to set.
     */
    public void setItemNum(int value) {

      itemNum_ = value;
    }
    /**
     * <pre>
     *列表个数
     * </pre>
     *
     * <code>uint32 item_num = 3;</code>
     */
    public void clearItemNum() {

      itemNum_ = 0;
    }

    public static final int SCHEDULE_ITEM_FIELD_NUMBER = 4;
    public protocol_schedule_item scheduleItem_;
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 4;</code>
     */
    @Override
    public boolean hasScheduleItem() {
      return scheduleItem_ != null;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 4;</code>
     * @return The scheduleItem.
     */
    @Override
    public protocol_schedule_item getScheduleItem() {
      return scheduleItem_ == null ? protocol_schedule_item.getDefaultInstance() : scheduleItem_;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 4;</code>
     * @param value The scheduleItem to set.
     */
    public void setScheduleItem(protocol_schedule_item value) {
      value.getClass();
    scheduleItem_ = value;

    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    public void mergeScheduleItem(protocol_schedule_item value) {
      value.getClass();
  if (scheduleItem_ != null &&
        scheduleItem_ != protocol_schedule_item.getDefaultInstance()) {
      scheduleItem_ =
        protocol_schedule_item.newBuilder(scheduleItem_).mergeFrom(value).buildPartial();
    } else {
      scheduleItem_ = value;
    }

    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>.protocol_schedule_item schedule_item = 4;</code>
     */
    public void clearScheduleItem() {  scheduleItem_ = null;

    }

    public static protocol_schedule_operate parseFrom(
        CodedInputStream data)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_operate parseFrom(
        CodedInputStream data,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_schedule_operate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_operate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_schedule_operate parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_schedule_operate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_schedule_operate parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_schedule_operate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_schedule_operate parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_operate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_schedule_operate parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_operate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_schedule_operate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 闹钟管理
     * </pre>
     *
     * Protobuf type {@code protocol_schedule_operate}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_schedule_operate, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:protocol_schedule_operate)
        protocol_schedule_operateOrBuilder {
      // Construct using com.example.proto.Schedule.protocol_schedule_operate.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *协议操作 enum(operate_II_type)
       * </pre>
       *
       * <code>.operate_II_type operate = 1;</code>
       * @return The enum numeric value on the wire for operate.
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <pre>
       *协议操作 enum(operate_II_type)
       * </pre>
       *
       * <code>.operate_II_type operate = 1;</code>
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
       *协议操作 enum(operate_II_type)
       * </pre>
       *
       * <code>.operate_II_type operate = 1;</code>
       * @return The operate.
       */
      @Override
      public Enums.operate_II_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <pre>
       *协议操作 enum(operate_II_type)
       * </pre>
       *
       * <code>.operate_II_type operate = 1;</code>
       * @param value The operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperate(Enums.operate_II_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <pre>
       *协议操作 enum(operate_II_type)
       * </pre>
       *
       * <code>.operate_II_type operate = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <pre>
       *是否提醒状态
       * </pre>
       *
       * <code>.notify_type notify_flag = 2;</code>
       * @return The enum numeric value on the wire for notifyFlag.
       */
      @Override
      public int getNotifyFlagValue() {
        return instance.getNotifyFlagValue();
      }
      /**
       * <pre>
       *是否提醒状态
       * </pre>
       *
       * <code>.notify_type notify_flag = 2;</code>
       * @param value The enum numeric value on the wire for notifyFlag to set.
       * @return This builder for chaining.
       */
      public Builder setNotifyFlagValue(int value) {
        copyOnWrite();
        instance.setNotifyFlagValue(value);
        return this;
      }
      /**
       * <pre>
       *是否提醒状态
       * </pre>
       *
       * <code>.notify_type notify_flag = 2;</code>
       * @return The notifyFlag.
       */
      @Override
      public Enums.notify_type getNotifyFlag() {
        return instance.getNotifyFlag();
      }
      /**
       * <pre>
       *是否提醒状态
       * </pre>
       *
       * <code>.notify_type notify_flag = 2;</code>
       * @param value The notifyFlag to set.
       * @return This builder for chaining.
       */
      public Builder setNotifyFlag(Enums.notify_type value) {
        copyOnWrite();
        instance.setNotifyFlag(value);
        return this;
      }
      /**
       * <pre>
       *是否提醒状态
       * </pre>
       *
       * <code>.notify_type notify_flag = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearNotifyFlag() {
        copyOnWrite();
        instance.clearNotifyFlag();
        return this;
      }

      /**
       * <pre>
       *列表个数
       * </pre>
       *
       * <code>uint32 item_num = 3;</code>
       * @return The itemNum.
       */
      @Override
      public int getItemNum() {
        return instance.getItemNum();
      }
      /**
       * <pre>
       *列表个数
       * </pre>
       *
       * <code>uint32 item_num = 3;</code>
       * @param value The itemNum to set.
       * @return This builder for chaining.
       */
      public Builder setItemNum(int value) {
        copyOnWrite();
        instance.setItemNum(value);
        return this;
      }
      /**
       * <pre>
       *列表个数
       * </pre>
       *
       * <code>uint32 item_num = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearItemNum() {
        copyOnWrite();
        instance.clearItemNum();
        return this;
      }

      /**
       * <pre>
       *具体数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 4;</code>
       */
      @Override
      public boolean hasScheduleItem() {
        return instance.hasScheduleItem();
      }
      /**
       * <pre>
       *具体数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 4;</code>
       * @return The scheduleItem.
       */
      @Override
      public protocol_schedule_item getScheduleItem() {
        return instance.getScheduleItem();
      }
      /**
       * <pre>
       *具体数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 4;</code>
       */
      public Builder setScheduleItem(protocol_schedule_item value) {
        copyOnWrite();
        instance.setScheduleItem(value);
        return this;
        }
      /**
       * <pre>
       *具体数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 4;</code>
       */
      public Builder setScheduleItem(
          protocol_schedule_item.Builder builderForValue) {
        copyOnWrite();
        instance.setScheduleItem(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *具体数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 4;</code>
       */
      public Builder mergeScheduleItem(protocol_schedule_item value) {
        copyOnWrite();
        instance.mergeScheduleItem(value);
        return this;
      }
      /**
       * <pre>
       *具体数据
       * </pre>
       *
       * <code>.protocol_schedule_item schedule_item = 4;</code>
       */
      public Builder clearScheduleItem() {  copyOnWrite();
        instance.clearScheduleItem();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_schedule_operate)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_schedule_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "operate_",
            "notifyFlag_",
            "itemNum_",
            "scheduleItem_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
              "\u000b\u0004\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_schedule_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_schedule_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_schedule_operate>(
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
      default: {
        throw new UnsupportedOperationException();
      }
      }
    }


    // @@protoc_insertion_point(class_scope:protocol_schedule_operate)
    public static final protocol_schedule_operate DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new protocol_schedule_operate();
      GeneratedMessageLite.registerDefaultInstance(
        protocol_schedule_operate.class, DEFAULT_INSTANCE);
    }

    public static protocol_schedule_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_schedule_operate> PARSER;

    public static Parser<protocol_schedule_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_schedule_itemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_schedule_item)
      MessageLiteOrBuilder {

    /**
     * <pre>
     *闹钟id
     * </pre>
     *
     * <code>uint32 schedule_id = 1;</code>
     * @return The scheduleId.
     */
    int getScheduleId();

    /**
     * <pre>
     *闹钟操作
     * </pre>
     *
     * <code>.disp_status status = 2;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <pre>
     *闹钟操作
     * </pre>
     *
     * <code>.disp_status status = 2;</code>
     * @return The status.
     */
    Enums.disp_status getStatus();

    /**
     * <pre>
     *年月日
     * </pre>
     *
     * <code>uint32 year = 3;</code>
     * @return The year.
     */
    int getYear();

    /**
     * <code>uint32 mon = 4;</code>
     * @return The mon.
     */
    int getMon();

    /**
     * <code>uint32 day = 5;</code>
     * @return The day.
     */
    int getDay();

    /**
     * <code>uint32 hour = 6;</code>
     * @return The hour.
     */
    int getHour();

    /**
     * <code>uint32 minute = 7;</code>
     * @return The minute.
     */
    int getMinute();

    /**
     * <code>uint32 sec = 8;</code>
     * @return The sec.
     */
    int getSec();

    /**
     * <code>repeated bool repeat = 9;</code>
     * @return A list containing the repeat.
     */
    List<Boolean> getRepeatList();
    /**
     * <code>repeated bool repeat = 9;</code>
     * @return The count of repeat.
     */
    int getRepeatCount();
    /**
     * <code>repeated bool repeat = 9;</code>
     * @param index The index of the element to return.
     * @return The repeat at the given index.
     */
    boolean getRepeat(int index);

    /**
     * <code>uint32 title_len = 10;</code>
     * @return The titleLen.
     */
    int getTitleLen();

    /**
     * <code>uint32 content_len = 11;</code>
     * @return The contentLen.
     */
    int getContentLen();

    /**
     * <code>string title = 12;</code>
     * @return The title.
     */
    String getTitle();
    /**
     * <code>string title = 12;</code>
     * @return The bytes for title.
     */
    ByteString
        getTitleBytes();

    /**
     * <pre>
     *具体信息
     * </pre>
     *
     * <code>string content = 13;</code>
     * @return The content.
     */
    String getContent();
    /**
     * <pre>
     *具体信息
     * </pre>
     *
     * <code>string content = 13;</code>
     * @return The bytes for content.
     */
    ByteString
        getContentBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * 闹钟项目
   * </pre>
   *
   * Protobuf type {@code protocol_schedule_item}
   */
  public  static final class protocol_schedule_item extends
      GeneratedMessageLite<
          protocol_schedule_item, protocol_schedule_item.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol_schedule_item)
      protocol_schedule_itemOrBuilder {
    public protocol_schedule_item() {
      repeat_ = emptyBooleanList();
      title_ = "";
      content_ = "";
    }
    public static final int SCHEDULE_ID_FIELD_NUMBER = 1;
    public int scheduleId_;
    /**
     * <pre>
     *闹钟id
     * </pre>
     *
     * <code>uint32 schedule_id = 1;</code>
     * @return The scheduleId.
     */
    @Override
    public int getScheduleId() {
      return scheduleId_;
    }
    /**
     * <pre>
     *闹钟id
     * </pre>
     *
     * <code>uint32 schedule_id = 1;</code>
     * @param value The scheduleId to set.
     */
    public void setScheduleId(int value) {

      scheduleId_ = value;
    }
    /**
     * <pre>
     *闹钟id
     * </pre>
     *
     * <code>uint32 schedule_id = 1;</code>
     */
    public void clearScheduleId() {

      scheduleId_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    public int status_;
    /**
     * <pre>
     *闹钟操作
     * </pre>
     *
     * <code>.disp_status status = 2;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <pre>
     *闹钟操作
     * </pre>
     *
     * <code>.disp_status status = 2;</code>
     * @return The status.
     */
    @Override
    public Enums.disp_status getStatus() {
      Enums.disp_status result = Enums.disp_status.forNumber(status_);
      return result == null ? Enums.disp_status.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *闹钟操作
     * </pre>
     *
     * <code>.disp_status status = 2;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    public void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <pre>
     *闹钟操作
     * </pre>
     *
     * <code>.disp_status status = 2;</code>
     * @param value The status to set.
     */
    public void setStatus(Enums.disp_status value) {
      status_ = value.getNumber();

    }
    /**
     * <pre>
     *闹钟操作
     * </pre>
     *
     * <code>.disp_status status = 2;</code>
     */
    public void clearStatus() {

      status_ = 0;
    }

    public static final int YEAR_FIELD_NUMBER = 3;
    public int year_;
    /**
     * <pre>
     *年月日
     * </pre>
     *
     * <code>uint32 year = 3;</code>
     * @return The year.
     */
    @Override
    public int getYear() {
      return year_;
    }
    /**
     * <pre>
     *年月日
     * </pre>
     *
     * <code>uint32 year = 3;</code>
     * @param value The year to set.
     */
    public void setYear(int value) {

      year_ = value;
    }
    /**
     * <pre>
     *年月日
     * </pre>
     *
     * <code>uint32 year = 3;</code>
     */
    public void clearYear() {

      year_ = 0;
    }

    public static final int MON_FIELD_NUMBER = 4;
    public int mon_;
    /**
     * <code>uint32 mon = 4;</code>
     * @return The mon.
     */
    @Override
    public int getMon() {
      return mon_;
    }
    /**
     * <code>uint32 mon = 4;</code>
     * @param value The mon to set.
     */
    public void setMon(int value) {

      mon_ = value;
    }
    /**
     * <code>uint32 mon = 4;</code>
     */
    public void clearMon() {

      mon_ = 0;
    }

    public static final int DAY_FIELD_NUMBER = 5;
    public int day_;
    /**
     * <code>uint32 day = 5;</code>
     * @return The day.
     */
    @Override
    public int getDay() {
      return day_;
    }
    /**
     * <code>uint32 day = 5;</code>
     * @param value The day to set.
     */
    public void setDay(int value) {

      day_ = value;
    }
    /**
     * <code>uint32 day = 5;</code>
     */
    public void clearDay() {

      day_ = 0;
    }

    public static final int HOUR_FIELD_NUMBER = 6;
    public int hour_;
    /**
     * <code>uint32 hour = 6;</code>
     * @return The hour.
     */
    @Override
    public int getHour() {
      return hour_;
    }
    /**
     * <code>uint32 hour = 6;</code>
     * @param value The hour to set.
     */
    public void setHour(int value) {

      hour_ = value;
    }
    /**
     * <code>uint32 hour = 6;</code>
     */
    public void clearHour() {

      hour_ = 0;
    }

    public static final int MINUTE_FIELD_NUMBER = 7;
    public int minute_;
    /**
     * <code>uint32 minute = 7;</code>
     * @return The minute.
     */
    @Override
    public int getMinute() {
      return minute_;
    }
    /**
     * <code>uint32 minute = 7;</code>
     * @param value The minute to set.
     */
    public void setMinute(int value) {

      minute_ = value;
    }
    /**
     * <code>uint32 minute = 7;</code>
     */
    public void clearMinute() {

      minute_ = 0;
    }

    public static final int SEC_FIELD_NUMBER = 8;
    public int sec_;
    /**
     * <code>uint32 sec = 8;</code>
     * @return The sec.
     */
    @Override
    public int getSec() {
      return sec_;
    }
    /**
     * <code>uint32 sec = 8;</code>
     * @param value The sec to set.
     */
    public void setSec(int value) {

      sec_ = value;
    }
    /**
     * <code>uint32 sec = 8;</code>
     */
    public void clearSec() {

      sec_ = 0;
    }

    public static final int REPEAT_FIELD_NUMBER = 9;
    public Internal.BooleanList repeat_;
    /**
     * <code>repeated bool repeat = 9;</code>
     * @return A list containing the repeat.
     */
    @Override
    public List<Boolean>
        getRepeatList() {
      return repeat_;
    }
    /**
     * <code>repeated bool repeat = 9;</code>
     * @return The count of repeat.
     */
    @Override
    public int getRepeatCount() {
      return repeat_.size();
    }
    /**
     * <code>repeated bool repeat = 9;</code>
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
        repeat_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated bool repeat = 9;</code>
     * @param index The index to set the value at.
     * @param value The repeat to set.
     */
    public void setRepeat(
        int index, boolean value) {
      ensureRepeatIsMutable();
      repeat_.setBoolean(index, value);
    }
    /**
     * <code>repeated bool repeat = 9;</code>
     * @param value The repeat to add.
     */
    public void addRepeat(boolean value) {
      ensureRepeatIsMutable();
      repeat_.addBoolean(value);
    }
    /**
     * <code>repeated bool repeat = 9;</code>
     * @param values The repeat to add.
     */
    public void addAllRepeat(
        Iterable<? extends Boolean> values) {
      ensureRepeatIsMutable();
      AbstractMessageLite.addAll(
          values, repeat_);
    }
    /**
     * <code>repeated bool repeat = 9;</code>
     */
    public void clearRepeat() {  repeat_ = emptyBooleanList();
    }

    public static final int TITLE_LEN_FIELD_NUMBER = 10;
    public int titleLen_;
    /**
     * <code>uint32 title_len = 10;</code>
     * @return The titleLen.
     */
    @Override
    public int getTitleLen() {
      return titleLen_;
    }
    /**
     * <code>uint32 title_len = 10;</code>
     * @param value The titleLen to set.
     */
    public void setTitleLen(int value) {

      titleLen_ = value;
    }
    /**
     * <code>uint32 title_len = 10;</code>
     */
    public void clearTitleLen() {

      titleLen_ = 0;
    }

    public static final int CONTENT_LEN_FIELD_NUMBER = 11;
    public int contentLen_;
    /**
     * <code>uint32 content_len = 11;</code>
     * @return The contentLen.
     */
    @Override
    public int getContentLen() {
      return contentLen_;
    }
    /**
     * <code>uint32 content_len = 11;</code>
     * @param value The contentLen to set.
     */
    public void setContentLen(int value) {

      contentLen_ = value;
    }
    /**
     * <code>uint32 content_len = 11;</code>
     */
    public void clearContentLen() {

      contentLen_ = 0;
    }

    public static final int TITLE_FIELD_NUMBER = 12;
    public String title_;
    /**
     * <code>string title = 12;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
      return title_;
    }
    /**
     * <code>string title = 12;</code>
     * @return The bytes for title.
     */
    @Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 12;</code>
     * @param value The title to set.
     */
    public void setTitle(
        String value) {
      value.getClass();
    title_ = value;

    }
    /**
     * <code>string title = 12;</code>
     */
    public void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 12;</code>
     * @param value The bytes for title to set.
     */
    public void setTitleBytes(
        ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();

    }

    public static final int CONTENT_FIELD_NUMBER = 13;
    public String content_;
    /**
     * <pre>
     *具体信息
     * </pre>
     *
     * <code>string content = 13;</code>
     * @return The content.
     */
    @Override
    public String getContent() {
      return content_;
    }
    /**
     * <pre>
     *具体信息
     * </pre>
     *
     * <code>string content = 13;</code>
     * @return The bytes for content.
     */
    @Override
    public ByteString
        getContentBytes() {
      return ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     *具体信息
     * </pre>
     *
     * <code>string content = 13;</code>
     * @param value The content to set.
     */
    public void setContent(
        String value) {
      value.getClass();
    content_ = value;

    }
    /**
     * <pre>
     *具体信息
     * </pre>
     *
     * <code>string content = 13;</code>
     */
    public void clearContent() {

      content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     *具体信息
     * </pre>
     *
     * <code>string content = 13;</code>
     * @param value The bytes for content to set.
     */
    public void setContentBytes(
        ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();

    }

    public static protocol_schedule_item parseFrom(
        CodedInputStream data)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_item parseFrom(
        CodedInputStream data,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_schedule_item parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_item parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_schedule_item parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_schedule_item parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_schedule_item parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_schedule_item parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_schedule_item parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_item parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_schedule_item parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_schedule_item parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_schedule_item prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 闹钟项目
     * </pre>
     *
     * Protobuf type {@code protocol_schedule_item}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_schedule_item, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:protocol_schedule_item)
        protocol_schedule_itemOrBuilder {
      // Construct using com.example.proto.Schedule.protocol_schedule_item.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *闹钟id
       * </pre>
       *
       * <code>uint32 schedule_id = 1;</code>
       * @return The scheduleId.
       */
      @Override
      public int getScheduleId() {
        return instance.getScheduleId();
      }
      /**
       * <pre>
       *闹钟id
       * </pre>
       *
       * <code>uint32 schedule_id = 1;</code>
       * @param value The scheduleId to set.
       * @return This builder for chaining.
       */
      public Builder setScheduleId(int value) {
        copyOnWrite();
        instance.setScheduleId(value);
        return this;
      }
      /**
       * <pre>
       *闹钟id
       * </pre>
       *
       * <code>uint32 schedule_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearScheduleId() {
        copyOnWrite();
        instance.clearScheduleId();
        return this;
      }

      /**
       * <pre>
       *闹钟操作
       * </pre>
       *
       * <code>.disp_status status = 2;</code>
       * @return The enum numeric value on the wire for status.
       */
      @Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <pre>
       *闹钟操作
       * </pre>
       *
       * <code>.disp_status status = 2;</code>
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * <pre>
       *闹钟操作
       * </pre>
       *
       * <code>.disp_status status = 2;</code>
       * @return The status.
       */
      @Override
      public Enums.disp_status getStatus() {
        return instance.getStatus();
      }
      /**
       * <pre>
       *闹钟操作
       * </pre>
       *
       * <code>.disp_status status = 2;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(Enums.disp_status value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       *闹钟操作
       * </pre>
       *
       * <code>.disp_status status = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <pre>
       *年月日
       * </pre>
       *
       * <code>uint32 year = 3;</code>
       * @return The year.
       */
      @Override
      public int getYear() {
        return instance.getYear();
      }
      /**
       * <pre>
       *年月日
       * </pre>
       *
       * <code>uint32 year = 3;</code>
       * @param value The year to set.
       * @return This builder for chaining.
       */
      public Builder setYear(int value) {
        copyOnWrite();
        instance.setYear(value);
        return this;
      }
      /**
       * <pre>
       *年月日
       * </pre>
       *
       * <code>uint32 year = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearYear() {
        copyOnWrite();
        instance.clearYear();
        return this;
      }

      /**
       * <code>uint32 mon = 4;</code>
       * @return The mon.
       */
      @Override
      public int getMon() {
        return instance.getMon();
      }
      /**
       * <code>uint32 mon = 4;</code>
       * @param value The mon to set.
       * @return This builder for chaining.
       */
      public Builder setMon(int value) {
        copyOnWrite();
        instance.setMon(value);
        return this;
      }
      /**
       * <code>uint32 mon = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMon() {
        copyOnWrite();
        instance.clearMon();
        return this;
      }

      /**
       * <code>uint32 day = 5;</code>
       * @return The day.
       */
      @Override
      public int getDay() {
        return instance.getDay();
      }
      /**
       * <code>uint32 day = 5;</code>
       * @param value The day to set.
       * @return This builder for chaining.
       */
      public Builder setDay(int value) {
        copyOnWrite();
        instance.setDay(value);
        return this;
      }
      /**
       * <code>uint32 day = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearDay() {
        copyOnWrite();
        instance.clearDay();
        return this;
      }

      /**
       * <code>uint32 hour = 6;</code>
       * @return The hour.
       */
      @Override
      public int getHour() {
        return instance.getHour();
      }
      /**
       * <code>uint32 hour = 6;</code>
       * @param value The hour to set.
       * @return This builder for chaining.
       */
      public Builder setHour(int value) {
        copyOnWrite();
        instance.setHour(value);
        return this;
      }
      /**
       * <code>uint32 hour = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearHour() {
        copyOnWrite();
        instance.clearHour();
        return this;
      }

      /**
       * <code>uint32 minute = 7;</code>
       * @return The minute.
       */
      @Override
      public int getMinute() {
        return instance.getMinute();
      }
      /**
       * <code>uint32 minute = 7;</code>
       * @param value The minute to set.
       * @return This builder for chaining.
       */
      public Builder setMinute(int value) {
        copyOnWrite();
        instance.setMinute(value);
        return this;
      }
      /**
       * <code>uint32 minute = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearMinute() {
        copyOnWrite();
        instance.clearMinute();
        return this;
      }

      /**
       * <code>uint32 sec = 8;</code>
       * @return The sec.
       */
      @Override
      public int getSec() {
        return instance.getSec();
      }
      /**
       * <code>uint32 sec = 8;</code>
       * @param value The sec to set.
       * @return This builder for chaining.
       */
      public Builder setSec(int value) {
        copyOnWrite();
        instance.setSec(value);
        return this;
      }
      /**
       * <code>uint32 sec = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearSec() {
        copyOnWrite();
        instance.clearSec();
        return this;
      }

      /**
       * <code>repeated bool repeat = 9;</code>
       * @return A list containing the repeat.
       */
      @Override
      public List<Boolean>
          getRepeatList() {
        return Collections.unmodifiableList(
            instance.getRepeatList());
      }
      /**
       * <code>repeated bool repeat = 9;</code>
       * @return The count of repeat.
       */
      @Override
      public int getRepeatCount() {
        return instance.getRepeatCount();
      }
      /**
       * <code>repeated bool repeat = 9;</code>
       * @param index The index of the element to return.
       * @return The repeat at the given index.
       */
      @Override
      public boolean getRepeat(int index) {
        return instance.getRepeat(index);
      }
      /**
       * <code>repeated bool repeat = 9;</code>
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
       * <code>repeated bool repeat = 9;</code>
       * @param value The repeat to add.
       * @return This builder for chaining.
       */
      public Builder addRepeat(boolean value) {
        copyOnWrite();
        instance.addRepeat(value);
        return this;
      }
      /**
       * <code>repeated bool repeat = 9;</code>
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
       * <code>repeated bool repeat = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearRepeat() {
        copyOnWrite();
        instance.clearRepeat();
        return this;
      }

      /**
       * <code>uint32 title_len = 10;</code>
       * @return The titleLen.
       */
      @Override
      public int getTitleLen() {
        return instance.getTitleLen();
      }
      /**
       * <code>uint32 title_len = 10;</code>
       * @param value The titleLen to set.
       * @return This builder for chaining.
       */
      public Builder setTitleLen(int value) {
        copyOnWrite();
        instance.setTitleLen(value);
        return this;
      }
      /**
       * <code>uint32 title_len = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearTitleLen() {
        copyOnWrite();
        instance.clearTitleLen();
        return this;
      }

      /**
       * <code>uint32 content_len = 11;</code>
       * @return The contentLen.
       */
      @Override
      public int getContentLen() {
        return instance.getContentLen();
      }
      /**
       * <code>uint32 content_len = 11;</code>
       * @param value The contentLen to set.
       * @return This builder for chaining.
       */
      public Builder setContentLen(int value) {
        copyOnWrite();
        instance.setContentLen(value);
        return this;
      }
      /**
       * <code>uint32 content_len = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearContentLen() {
        copyOnWrite();
        instance.clearContentLen();
        return this;
      }

      /**
       * <code>string title = 12;</code>
       * @return The title.
       */
      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>string title = 12;</code>
       * @return The bytes for title.
       */
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>string title = 12;</code>
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>string title = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>string title = 12;</code>
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <pre>
       *具体信息
       * </pre>
       *
       * <code>string content = 13;</code>
       * @return The content.
       */
      @Override
      public String getContent() {
        return instance.getContent();
      }
      /**
       * <pre>
       *具体信息
       * </pre>
       *
       * <code>string content = 13;</code>
       * @return The bytes for content.
       */
      @Override
      public ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <pre>
       *具体信息
       * </pre>
       *
       * <code>string content = 13;</code>
       * @param value The content to set.
       * @return This builder for chaining.
       */
      public Builder setContent(
          String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <pre>
       *具体信息
       * </pre>
       *
       * <code>string content = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <pre>
       *具体信息
       * </pre>
       *
       * <code>string content = 13;</code>
       * @param value The bytes for content to set.
       * @return This builder for chaining.
       */
      public Builder setContentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_schedule_item)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_schedule_item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "scheduleId_",
            "status_",
            "year_",
            "mon_",
            "day_",
            "hour_",
            "minute_",
            "sec_",
            "repeat_",
            "titleLen_",
            "contentLen_",
            "title_",
            "content_",
          };
          String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0001\u0000\u0001\u000b\u0002\f\u0003\u000b\u0004" +
              "\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t*\n\u000b\u000b\u000b\f\u0208" +
              "\r\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_schedule_item> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_schedule_item.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_schedule_item>(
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
      default: {
        throw new UnsupportedOperationException();
      }
      }
    }


    // @@protoc_insertion_point(class_scope:protocol_schedule_item)
    public static final protocol_schedule_item DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new protocol_schedule_item();
      GeneratedMessageLite.registerDefaultInstance(
        protocol_schedule_item.class, DEFAULT_INSTANCE);
    }

    public static protocol_schedule_item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_schedule_item> PARSER;

    public static Parser<protocol_schedule_item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
