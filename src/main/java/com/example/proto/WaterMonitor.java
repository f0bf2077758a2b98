package com.example.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class WaterMonitor {

   public static void registerAllExtensions(
           ExtensionRegistryLite registry) {
   }

/**
 * Protobuf type {@code protocol_drink_water_inquire_reply}
 */
public  static final class protocol_drink_water_inquire_reply extends
            GeneratedMessageLite<protocol_drink_water_inquire_reply, protocol_drink_water_inquire_reply.Builder> implements
   protocol_drink_water_inquire_replyOrBuilder {
      public protocol_drink_water_inquire_reply() {
         repeat_ = emptyBooleanList();
      }
      public static final int FUNC_TABLE_FIELD_NUMBER = 1;
      public int funcTable_;
      @Override
      public  int getFuncTable() {
         return funcTable_;
      }
      public  void setFuncTable(int value) {
         funcTable_ = value;
      }
      public  void clearFuncTable() {
         funcTable_ = 0;
      }

      public static final int OPERATE_FIELD_NUMBER = 2;
      public int operate_;
      @Override
      public  int getOperateValue() {
         return operate_;
      }
      @Override
      public  Enums.operate_type getOperate() {
         Enums.operate_type result = Enums.operate_type.forNumber(operate_);
         return result == null ? Enums.operate_type.UNRECOGNIZED : result;
      }
      public  void setOperateValue(int value) {
         operate_ = value;
      }
      public  void setOperate(Enums.operate_type value) {
         operate_ = value.getNumber();
      }
      public  void clearOperate() {
         operate_ = 0;
      }

      public static final int SWITCH_FLAG_FIELD_NUMBER = 3;
      public boolean switchFlag_;
      @Override
      public  boolean getSwitchFlag() {
         return switchFlag_;
      }
      public  void setSwitchFlag(boolean value) {
         switchFlag_ = value;
      }
      public  void clearSwitchFlag() {
         switchFlag_ = false;
      }

      public static final int NOTIFY_FLAG_FIELD_NUMBER = 4;
      public int notifyFlag_;
      @Override
      public  int getNotifyFlagValue() {
         return notifyFlag_;
      }
      @Override
      public  Enums.notify_type getNotifyFlag() {
         Enums.notify_type result = Enums.notify_type.forNumber(notifyFlag_);
         return result == null ? Enums.notify_type.UNRECOGNIZED : result;
      }
      public  void setNotifyFlagValue(int value) {
         notifyFlag_ = value;
      }
      public  void setNotifyFlag(Enums.notify_type value) {
         notifyFlag_ = value.getNumber();
      }
      public  void clearNotifyFlag() {
         notifyFlag_ = 0;
      }

      public static final int START_HOUR_FIELD_NUMBER = 5;
      public int startHour_;
      @Override
      public  int getStartHour() {
         return startHour_;
      }
      public  void setStartHour(int value) {
         startHour_ = value;
      }
      public  void clearStartHour() {
         startHour_ = 0;
      }

      public static final int START_MINUTE_FIELD_NUMBER = 6;
      public int startMinute_;
      @Override
      public  int getStartMinute() {
         return startMinute_;
      }
      public  void setStartMinute(int value) {
         startMinute_ = value;
      }
      public  void clearStartMinute() {
         startMinute_ = 0;
      }

      public static final int END_HOUR_FIELD_NUMBER = 7;
      public int endHour_;
      @Override
      public  int getEndHour() {
         return endHour_;
      }
      public  void setEndHour(int value) {
         endHour_ = value;
      }
      public  void clearEndHour() {
         endHour_ = 0;
      }

      public static final int END_MINUTE_FIELD_NUMBER = 8;
      public int endMinute_;
      @Override
      public  int getEndMinute() {
         return endMinute_;
      }
      public  void setEndMinute(int value) {
         endMinute_ = value;
      }
      public  void clearEndMinute() {
         endMinute_ = 0;
      }

      public static final int REPEAT_FIELD_NUMBER = 9;
      public Internal.BooleanList repeat_;
      /**
       * <code>repeated bool repeat = 9;</code>
       */
      @Override
      public  List<Boolean>
          getRepeatList() {
         return repeat_;
      }
      /**
       * <code>repeated bool repeat = 9;</code>
       */
      @Override
      public  int getRepeatCount() {
         return repeat_.size();
      }
      /**
       * <code>repeated bool repeat = 9;</code>
       */
      @Override
      public  boolean getRepeat(int index) {
         return repeat_.getBoolean(index);
      }
      public void ensureRepeatIsMutable() {
         Internal.BooleanList tmp = repeat_;  if (!tmp.isModifiable()) {
            repeat_ = GeneratedMessageLite.mutableCopy(tmp);
         }
      }
      /**
       * <code>repeated bool repeat = 9;</code>
       */
      public void setRepeat(
          int index, boolean value) {
        ensureRepeatIsMutable();
        repeat_.setBoolean(index, value);
      }
      /**
       * <code>repeated bool repeat = 9;</code>
       */
      public void addRepeat(boolean value) {
        ensureRepeatIsMutable();
        repeat_.addBoolean(value);
      }
      /**
       * <code>repeated bool repeat = 9;</code>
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
      public void clearRepeat() {
        repeat_ = emptyBooleanList();
      }
      public int repeatMemoizedSerializedSize = -1;

      public static final int INTERVAL_FIELD_NUMBER = 10;
      public int interval_;
      @Override
      public  int getInterval() {
         return interval_;
      }
      public  void setInterval(int value) {
         interval_ = value;
      }
      public  void clearInterval() {
         interval_ = 0;
      }

      public static protocol_drink_water_inquire_reply parseFrom(
              CodedInputStream input)
              throws IOException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
      }
      public static protocol_drink_water_inquire_reply parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static protocol_drink_water_inquire_reply parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static protocol_drink_water_inquire_reply parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static protocol_drink_water_inquire_reply parseFrom(ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
      }
      public static protocol_drink_water_inquire_reply parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static protocol_drink_water_inquire_reply parseFrom(ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
      }
      public static protocol_drink_water_inquire_reply parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static protocol_drink_water_inquire_reply parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
      }
      public static protocol_drink_water_inquire_reply parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static protocol_drink_water_inquire_reply parseFrom(InputStream input)
              throws IOException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
      }
      public static protocol_drink_water_inquire_reply parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(protocol_drink_water_inquire_reply prototype) {
         return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @Override
      public  final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new protocol_drink_water_inquire_reply();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                  Object[] objects = new Object[] {
                     "funcTable_",
                     "operate_",
                     "switchFlag_",
                     "notifyFlag_",
                     "startHour_",
                     "startMinute_",
                     "endHour_",
                     "endMinute_",
                     "repeat_",
                     "interval_",
                  };
                  String info =
                      "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u000b\u0002\f\u0003\u0007" +
                      "\u0004\f\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t*\n\u000b";
                  return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               com.google.protobuf.Parser<protocol_drink_water_inquire_reply> parser = PARSER;
               if (parser == null) {
                  synchronized (protocol_drink_water_inquire_reply.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<protocol_drink_water_inquire_reply>(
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

      public static final protocol_drink_water_inquire_reply DEFAULT_INSTANCE = new protocol_drink_water_inquire_reply();
      static {
          GeneratedMessageLite.registerDefaultInstance(protocol_drink_water_inquire_reply.class, DEFAULT_INSTANCE);
      }

      public static protocol_drink_water_inquire_reply getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static volatile Parser<protocol_drink_water_inquire_reply> PARSER;

      public static Parser<protocol_drink_water_inquire_reply> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Protobuf type {@code protocol_drink_water_inquire_reply}
       */
      public static final class Builder extends
              GeneratedMessageLite.Builder<
                 protocol_drink_water_inquire_reply, Builder> implements
      protocol_drink_water_inquire_replyOrBuilder {
         // Construct using com.example.proto.WaterMonitor.protocol_drink_water_inquire_reply.newBuilder()
         public Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public  int getFuncTable() {
            return instance.getFuncTable();
         }
         public  Builder setFuncTable(int value) {
            copyOnWrite();
            instance.setFuncTable(value);
            return this;
         }
         public  Builder clearFuncTable() {
            copyOnWrite();
            instance.clearFuncTable();
            return this;
         }

         @Override
         public  int getOperateValue() {
            return instance.getOperateValue();
         }
         public  Builder setOperateValue(int value) {
            copyOnWrite();
            instance.setOperateValue(value);
            return this;
         }
         @Override
         public  Enums.operate_type getOperate() {
            return instance.getOperate();
         }
         public  Builder setOperate(Enums.operate_type value) {
            copyOnWrite();
            instance.setOperate(value);
            return this;
         }
         public  Builder clearOperate() {
            copyOnWrite();
            instance.clearOperate();
            return this;
         }

         @Override
         public  boolean getSwitchFlag() {
            return instance.getSwitchFlag();
         }
         public Builder setSwitchFlag(boolean value) {
            copyOnWrite();
            instance.setSwitchFlag(value);
            return this;
         }
         public Builder clearSwitchFlag() {
            copyOnWrite();
            instance.clearSwitchFlag();
            return this;
         }

         @Override
         public  int getNotifyFlagValue() {
            return instance.getNotifyFlagValue();
         }
         public  Builder setNotifyFlagValue(int value) {
            copyOnWrite();
            instance.setNotifyFlagValue(value);
            return this;
         }
         @Override
         public  Enums.notify_type getNotifyFlag() {
            return instance.getNotifyFlag();
         }
         public  Builder setNotifyFlag(Enums.notify_type value) {
            copyOnWrite();
            instance.setNotifyFlag(value);
            return this;
         }
         public  Builder clearNotifyFlag() {
            copyOnWrite();
            instance.clearNotifyFlag();
            return this;
         }

         @Override
         public  int getStartHour() {
            return instance.getStartHour();
         }
         public Builder setStartHour(int value) {
            copyOnWrite();
            instance.setStartHour(value);
            return this;
         }
         public Builder clearStartHour() {
            copyOnWrite();
            instance.clearStartHour();
            return this;
         }

         @Override
         public  int getStartMinute() {
            return instance.getStartMinute();
         }
         public Builder setStartMinute(int value) {
            copyOnWrite();
            instance.setStartMinute(value);
            return this;
         }
         public Builder clearStartMinute() {
            copyOnWrite();
            instance.clearStartMinute();
            return this;
         }

         @Override
         public  int getEndHour() {
            return instance.getEndHour();
         }
         public Builder setEndHour(int value) {
            copyOnWrite();
            instance.setEndHour(value);
            return this;
         }
         public Builder clearEndHour() {
            copyOnWrite();
            instance.clearEndHour();
            return this;
         }

         @Override
         public  int getEndMinute() {
            return instance.getEndMinute();
         }
         public Builder setEndMinute(int value) {
            copyOnWrite();
            instance.setEndMinute(value);
            return this;
         }
         public Builder clearEndMinute() {
            copyOnWrite();
            instance.clearEndMinute();
            return this;
         }

         /**
          * <code>repeated bool repeat = 9;</code>
          */
         @Override
         public  List<Boolean>
             getRepeatList() {
            return Collections.unmodifiableList(
                instance.getRepeatList());
         }
         /**
          * <code>repeated bool repeat = 9;</code>
          */
         @Override
         public  int getRepeatCount() {
            return instance.getRepeatCount();
         }
         /**
          * <code>repeated bool repeat = 9;</code>
          */
         @Override
         public  boolean getRepeat(int index) {
            return instance.getRepeat(index);
         }
         /**
          * <code>repeated bool repeat = 9;</code>
          */
         public Builder setRepeat(
                 int index, boolean value) {
            copyOnWrite();
            instance.setRepeat(index, value);
            return this;
         }
         /**
          * <code>repeated bool repeat = 9;</code>
          */
         public Builder addRepeat(boolean value) {
            copyOnWrite();
            instance.addRepeat(value);
            return this;
         }
         /**
          * <code>repeated bool repeat = 9;</code>
          */
         public Builder addAllRepeat(
                 Iterable<? extends Boolean> values) {
            copyOnWrite();
            instance.addAllRepeat(values);
            return this;
         }
         /**
          * <code>repeated bool repeat = 9;</code>
          */
         public Builder clearRepeat() {
            copyOnWrite();
            instance.clearRepeat();
            return this;
         }

         @Override
         public  int getInterval() {
            return instance.getInterval();
         }
         public  Builder setInterval(int value) {
            copyOnWrite();
            instance.setInterval(value);
            return this;
         }
         public  Builder clearInterval() {
            copyOnWrite();
            instance.clearInterval();
            return this;
         }
      }

   }

   public interface protocol_drink_water_inquire_replyOrBuilder extends MessageLiteOrBuilder {
      @Override
      MessageLite getDefaultInstanceForType();

      int getEndHour();

      int getEndMinute();

      int getFuncTable();

      int getInterval();

      Enums.notify_type getNotifyFlag();

      int getNotifyFlagValue();

      Enums.operate_type getOperate();

      int getOperateValue();

      boolean getRepeat(int index);

      int getRepeatCount();

      List<Boolean> getRepeatList();

      int getStartHour();

      int getStartMinute();

      boolean getSwitchFlag();

      @Override
      boolean isInitialized();
   }

   /**
    * Protobuf type {@code protocol_drink_water_operate}
    */
   public  static final class protocol_drink_water_operate extends
           GeneratedMessageLite<protocol_drink_water_operate, protocol_drink_water_operate.Builder> implements
   protocol_drink_water_operateOrBuilder {
      public protocol_drink_water_operate() {
         repeat_ = emptyBooleanList();
      }
      public static final int OPERATE_FIELD_NUMBER = 1;
      public int operate_;
      @Override
      public  int getOperateValue() {
         return operate_;
      }
      @Override
      public  Enums.operate_type getOperate() {
         Enums.operate_type result = Enums.operate_type.forNumber(operate_);
         return result == null ? Enums.operate_type.UNRECOGNIZED : result;
      }
      public  void setOperateValue(int value) {
         operate_ = value;
      }
      public  void setOperate(Enums.operate_type value) {
         operate_ = value.getNumber();
      }
      public  void clearOperate() {
         operate_ = 0;
      }

      public static final int SWITCH_FLAG_FIELD_NUMBER = 2;
      public boolean switchFlag_;
      @Override
      public  boolean getSwitchFlag() {
         return switchFlag_;
      }
      public  void setSwitchFlag(boolean value) {
         switchFlag_ = value;
      }
      public  void clearSwitchFlag() {
         switchFlag_ = false;
      }

      public static final int NOTIFY_FLAG_FIELD_NUMBER = 3;
      public int notifyFlag_;
      @Override
      public  int getNotifyFlagValue() {
         return notifyFlag_;
      }
      @Override
      public  Enums.notify_type getNotifyFlag() {
         Enums.notify_type result = Enums.notify_type.forNumber(notifyFlag_);
         return result == null ? Enums.notify_type.UNRECOGNIZED : result;
      }
      public  void setNotifyFlagValue(int value) {
         notifyFlag_ = value;
      }
      public  void setNotifyFlag(Enums.notify_type value) {
         notifyFlag_ = value.getNumber();
      }
      public  void clearNotifyFlag() {
         notifyFlag_ = 0;
      }

      public static final int START_HOUR_FIELD_NUMBER = 4;
      public int startHour_;
      @Override
      public  int getStartHour() {
         return startHour_;
      }
      public  void setStartHour(int value) {
         startHour_ = value;
      }
      public  void clearStartHour() {
         startHour_ = 0;
      }

      public static final int START_MINUTE_FIELD_NUMBER = 5;
      public int startMinute_;
      @Override
      public  int getStartMinute() {
         return startMinute_;
      }
      public  void setStartMinute(int value) {
         startMinute_ = value;
      }
      public  void clearStartMinute() {
         startMinute_ = 0;
      }

      public static final int END_HOUR_FIELD_NUMBER = 6;
      public int endHour_;
      @Override
      public  int getEndHour() {
         return endHour_;
      }
      public  void setEndHour(int value) {
         endHour_ = value;
      }
      public  void clearEndHour() {
         endHour_ = 0;
      }

      public static final int END_MINUTE_FIELD_NUMBER = 7;
      public int endMinute_;
      @Override
      public  int getEndMinute() {
         return endMinute_;
      }
      public  void setEndMinute(int value) {
         endMinute_ = value;
      }
      public  void clearEndMinute() {
         endMinute_ = 0;
      }

      public static final int REPEAT_FIELD_NUMBER = 8;
      public Internal.BooleanList repeat_;
      /**
       * <code>repeated bool repeat = 8;</code>
       */
      @Override
      public  List<Boolean>
          getRepeatList() {
         return repeat_;
      }
      /**
       * <code>repeated bool repeat = 8;</code>
       */
      @Override
      public  int getRepeatCount() {
         return repeat_.size();
      }
      /**
       * <code>repeated bool repeat = 8;</code>
       */
      @Override
      public  boolean getRepeat(int index) {
         return repeat_.getBoolean(index);
      }
      public void ensureRepeatIsMutable() {
         Internal.BooleanList tmp = repeat_;  if (!tmp.isModifiable()) {
            repeat_ = GeneratedMessageLite.mutableCopy(tmp);
         }
      }
      /**
       * <code>repeated bool repeat = 8;</code>
       */
      public void setRepeat(
          int index, boolean value) {
        ensureRepeatIsMutable();
        repeat_.setBoolean(index, value);
      }
      /**
       * <code>repeated bool repeat = 8;</code>
       */
      public void addRepeat(boolean value) {
        ensureRepeatIsMutable();
        repeat_.addBoolean(value);
      }
      /**
       * <code>repeated bool repeat = 8;</code>
       */
      public void addAllRepeat(
          Iterable<? extends Boolean> values) {
        ensureRepeatIsMutable();
        AbstractMessageLite.addAll(
            values, repeat_);
      }
      /**
       * <code>repeated bool repeat = 8;</code>
       */
      public void clearRepeat() {
        repeat_ = emptyBooleanList();
      }
      public int repeatMemoizedSerializedSize = -1;

      public static final int INTERVAL_FIELD_NUMBER = 9;
      public int interval_;
      @Override
      public  int getInterval() {
         return interval_;
      }
      public  void setInterval(int value) {
         interval_ = value;
      }
      public  void clearInterval() {
         interval_ = 0;
      }

      public static protocol_drink_water_operate parseFrom(
              CodedInputStream input)
              throws IOException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
      }
      public static protocol_drink_water_operate parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static protocol_drink_water_operate parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static protocol_drink_water_operate parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static protocol_drink_water_operate parseFrom(ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
      }
      public static protocol_drink_water_operate parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static protocol_drink_water_operate parseFrom(ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
      }
      public static protocol_drink_water_operate parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static protocol_drink_water_operate parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
      }
      public static protocol_drink_water_operate parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static protocol_drink_water_operate parseFrom(InputStream input)
              throws IOException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
      }
      public static protocol_drink_water_operate parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(protocol_drink_water_operate prototype) {
         return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @Override
      public  final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new protocol_drink_water_operate();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                  Object[] objects = new Object[] {
                     "operate_",
                     "switchFlag_",
                     "notifyFlag_",
                     "startHour_",
                     "startMinute_",
                     "endHour_",
                     "endMinute_",
                     "repeat_",
                     "interval_",
                  };
                  String info =
                      "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0001\u0000\u0001\f\u0002\u0007\u0003\f" +
                      "\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b*\t\u000b";
                  return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               com.google.protobuf.Parser<protocol_drink_water_operate> parser = PARSER;
               if (parser == null) {
                  synchronized (protocol_drink_water_operate.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<protocol_drink_water_operate>(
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

      public static final protocol_drink_water_operate DEFAULT_INSTANCE = new protocol_drink_water_operate();
      static {
          GeneratedMessageLite.registerDefaultInstance(protocol_drink_water_operate.class, DEFAULT_INSTANCE);
      }

      public static protocol_drink_water_operate getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static volatile Parser<protocol_drink_water_operate> PARSER;

      public static Parser<protocol_drink_water_operate> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Protobuf type {@code protocol_drink_water_operate}
       */
      public static final class Builder extends
              GeneratedMessageLite.Builder<
                 protocol_drink_water_operate, Builder> implements
      protocol_drink_water_operateOrBuilder {
         // Construct using com.example.proto.WaterMonitor.protocol_drink_water_operate.newBuilder()
         public Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public  int getOperateValue() {
            return instance.getOperateValue();
         }
         public  Builder setOperateValue(int value) {
            copyOnWrite();
            instance.setOperateValue(value);
            return this;
         }
         @Override
         public  Enums.operate_type getOperate() {
            return instance.getOperate();
         }
         public  Builder setOperate(Enums.operate_type value) {
            copyOnWrite();
            instance.setOperate(value);
            return this;
         }
         public  Builder clearOperate() {
            copyOnWrite();
            instance.clearOperate();
            return this;
         }

         @Override
         public  boolean getSwitchFlag() {
            return instance.getSwitchFlag();
         }
         public  Builder setSwitchFlag(boolean value) {
            copyOnWrite();
            instance.setSwitchFlag(value);
            return this;
         }
         public  Builder clearSwitchFlag() {
            copyOnWrite();
            instance.clearSwitchFlag();
            return this;
         }

         @Override
         public  int getNotifyFlagValue() {
            return instance.getNotifyFlagValue();
         }
         public  Builder setNotifyFlagValue(int value) {
            copyOnWrite();
            instance.setNotifyFlagValue(value);
            return this;
         }
         @Override
         public  Enums.notify_type getNotifyFlag() {
            return instance.getNotifyFlag();
         }
         public  Builder setNotifyFlag(Enums.notify_type value) {
            copyOnWrite();
            instance.setNotifyFlag(value);
            return this;
         }
         public  Builder clearNotifyFlag() {
            copyOnWrite();
            instance.clearNotifyFlag();
            return this;
         }

         @Override
         public  int getStartHour() {
            return instance.getStartHour();
         }
         public Builder setStartHour(int value) {
            copyOnWrite();
            instance.setStartHour(value);
            return this;
         }
         public Builder clearStartHour() {
            copyOnWrite();
            instance.clearStartHour();
            return this;
         }

         @Override
         public  int getStartMinute() {
            return instance.getStartMinute();
         }
         public Builder setStartMinute(int value) {
            copyOnWrite();
            instance.setStartMinute(value);
            return this;
         }
         public Builder clearStartMinute() {
            copyOnWrite();
            instance.clearStartMinute();
            return this;
         }

         @Override
         public  int getEndHour() {
            return instance.getEndHour();
         }
         public Builder setEndHour(int value) {
            copyOnWrite();
            instance.setEndHour(value);
            return this;
         }
         public Builder clearEndHour() {
            copyOnWrite();
            instance.clearEndHour();
            return this;
         }

         @Override
         public  int getEndMinute() {
            return instance.getEndMinute();
         }
         public Builder setEndMinute(int value) {
            copyOnWrite();
            instance.setEndMinute(value);
            return this;
         }
         public Builder clearEndMinute() {
            copyOnWrite();
            instance.clearEndMinute();
            return this;
         }

         /**
          * <code>repeated bool repeat = 8;</code>
          */
         @Override
         public  List<Boolean>
             getRepeatList() {
            return Collections.unmodifiableList(
                instance.getRepeatList());
         }
         /**
          * <code>repeated bool repeat = 8;</code>
          */
         @Override
         public  int getRepeatCount() {
            return instance.getRepeatCount();
         }
         /**
          * <code>repeated bool repeat = 8;</code>
          */
         @Override
         public  boolean getRepeat(int index) {
            return instance.getRepeat(index);
         }
         /**
          * <code>repeated bool repeat = 8;</code>
          */
         public Builder setRepeat(
                 int index, boolean value) {
            copyOnWrite();
            instance.setRepeat(index, value);
            return this;
         }
         /**
          * <code>repeated bool repeat = 8;</code>
          */
         public Builder addRepeat(boolean value) {
            copyOnWrite();
            instance.addRepeat(value);
            return this;
         }
         /**
          * <code>repeated bool repeat = 8;</code>
          */
         public Builder addAllRepeat(
                 Iterable<? extends Boolean> values) {
            copyOnWrite();
            instance.addAllRepeat(values);
            return this;
         }
         /**
          * <code>repeated bool repeat = 8;</code>
          */
         public Builder clearRepeat() {
            copyOnWrite();
            instance.clearRepeat();
            return this;
         }

         @Override
         public  int getInterval() {
            return instance.getInterval();
         }
         public  Builder setInterval(int value) {
            copyOnWrite();
            instance.setInterval(value);
            return this;
         }
         public  Builder clearInterval() {
            copyOnWrite();
            instance.clearInterval();
            return this;
         }
      }

   }

   public interface protocol_drink_water_operateOrBuilder extends MessageLiteOrBuilder {
      @Override
      MessageLite getDefaultInstanceForType();

      int getEndHour();

      int getEndMinute();

      int getInterval();

      Enums.notify_type getNotifyFlag();

      int getNotifyFlagValue();

      Enums.operate_type getOperate();

      int getOperateValue();

      boolean getRepeat(int index);

      int getRepeatCount();

      List<Boolean> getRepeatList();

      int getStartHour();

      int getStartMinute();

      boolean getSwitchFlag();

      @Override
      boolean isInitialized();
   }
}
