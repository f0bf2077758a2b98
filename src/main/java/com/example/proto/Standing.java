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
import java.util.List;

public final class Standing {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface protocol_standing_remind_setOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    int getEndHour();

    int getEndMinute();

    Enums.notify_type getNotifyFlag();

    int getNotifyFlagValue();

    boolean getRepeat(int index);

    int getRepeatCount();

    java.util.List<Boolean> getRepeatList();

    int getStartHour();

    int getStartMinute();

    boolean getSwitchFlag();

    @Override
    boolean isInitialized();
  }

  public static final class protocol_standing_remind_set extends
          GeneratedMessageLite<protocol_standing_remind_set, protocol_standing_remind_set.Builder>
          implements protocol_standing_remind_setOrBuilder {
    public static final int SWITCH_FLAG_FIELD_NUMBER = 1;
    public boolean switchFlag_;

    public boolean getSwitchFlag() {
      return switchFlag_;
    }

    public void setSwitchFlag(boolean value) {
      this.switchFlag_ = value;
    }

    public void clearSwitchFlag() {
      this.switchFlag_ = false;
    }

    public static final int NOTIFY_FLAG_FIELD_NUMBER = 2;
    public int notifyFlag_;

    public int getNotifyFlagValue() {
      return notifyFlag_;
    }

    public void setNotifyFlagValue(int value) {
      this.notifyFlag_ = value;
    }

    public Enums.notify_type getNotifyFlag() {
      Enums.notify_type result = Enums.notify_type.forNumber(notifyFlag_);
      return result == null ? Enums.notify_type.UNRECOGNIZED : result;
    }

    public void setNotifyFlag(Enums.notify_type value) {
      notifyFlag_ = value.getNumber();
    }

    public void clearNotifyFlag() {
      this.notifyFlag_ = 0;
    }

    public static final int START_HOUR_FIELD_NUMBER = 3;
    public int startHour_;

    public int getStartHour() {
      return startHour_;
    }

    public void setStartHour(int value) {
      this.startHour_ = value;
    }

    public void clearStartHour() {
      this.startHour_ = 0;
    }

    public static final int START_MINUTE_FIELD_NUMBER = 4;
    public int startMinute_;

    public int getStartMinute() {
      return startMinute_;
    }

    public void setStartMinute(int value) {
      this.startMinute_ = value;
    }

    public void clearStartMinute() {
      this.startMinute_ = 0;
    }

    public static final int END_HOUR_FIELD_NUMBER = 5;
    public int endHour_;

    public int getEndHour() {
      return endHour_;
    }

    public void setEndHour(int value) {
      this.endHour_ = value;
    }

    public void clearEndHour() {
      this.endHour_ = 0;
    }

    public static final int END_MINUTE_FIELD_NUMBER = 6;
    public int endMinute_;

    public int getEndMinute() {
      return endMinute_;
    }

    public void setEndMinute(int value) {
      this.endMinute_ = value;
    }

    public void clearEndMinute() {
      this.endMinute_ = 0;
    }

    public static final int REPEAT_FIELD_NUMBER = 7;
    public Internal.BooleanList repeat_ = GeneratedMessageLite.emptyBooleanList();

    public List<Boolean> getRepeatList() {
      return repeat_;
    }

    public int getRepeatCount() {
      return repeat_.size();
    }

    public boolean getRepeat(int index) {
      return repeat_.getBoolean(index);
    }

    public int repeatMemoizedSerializedSize = -1;

    // Replaces a shared immutable list with a private copy before the first change.
    public void ensureRepeatIsMutable() {
      Internal.BooleanList tmp = repeat_;
      if (!tmp.isModifiable()) {
        repeat_ =
                GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    public void setRepeat(
            int index, boolean value) {
      ensureRepeatIsMutable();
      repeat_.setBoolean(index, value);
    }

    public void addRepeat(boolean value) {
      ensureRepeatIsMutable();
      repeat_.addBoolean(value);
    }

    public void addAllRepeat(
            Iterable<? extends Boolean> values) {
      ensureRepeatIsMutable();
      AbstractMessageLite.addAll(
              values, repeat_);
    }

    public void clearRepeat() {
      repeat_ = GeneratedMessageLite.emptyBooleanList();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_standing_remind_set();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "switchFlag_",
                  "notifyFlag_",
                  "startHour_",
                  "startMinute_",
                  "endHour_",
                  "endMinute_",
                  "repeat_",
          };
          // Field layout read by the schema-based parser.
          String info =
                  "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0007\u0002" +
                          "\f\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007*";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_standing_remind_set> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_standing_remind_set.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                protocol_standing_remind_set>(DEFAULT_INSTANCE);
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

    public static protocol_standing_remind_set parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_standing_remind_set parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_standing_remind_set parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_standing_remind_set parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_standing_remind_set parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_standing_remind_set parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_standing_remind_set parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_standing_remind_set parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_standing_remind_set parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_standing_remind_set parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_standing_remind_set parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_standing_remind_set parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(protocol_standing_remind_set prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    protocol_standing_remind_set, Builder> implements
            protocol_standing_remind_setOrBuilder {
      public Builder() {
        super(protocol_standing_remind_set.DEFAULT_INSTANCE);
      }

      @Override
      public boolean getSwitchFlag() {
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
      public int getNotifyFlagValue() {
        return instance.getNotifyFlagValue();
      }

      public Builder setNotifyFlagValue(int value) {
        copyOnWrite();
        instance.setNotifyFlagValue(value);
        return this;
      }

      @Override
      public Enums.notify_type getNotifyFlag() {
        return instance.getNotifyFlag();
      }

      public Builder setNotifyFlag(Enums.notify_type value) {
        copyOnWrite();
        instance.setNotifyFlag(value);
        return this;
      }

      public Builder clearNotifyFlag() {
        copyOnWrite();
        instance.clearNotifyFlag();
        return this;
      }

      @Override
      public int getStartHour() {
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
      public int getStartMinute() {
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
      public int getEndHour() {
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
      public int getEndMinute() {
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

      @Override
      public List<Boolean>
      getRepeatList() {
        return java.util.Collections.unmodifiableList(
                instance.getRepeatList());
      }

      @Override
      public int getRepeatCount() {
        return instance.getRepeatCount();
      }

      @Override
      public boolean getRepeat(int index) {
        return instance.getRepeat(index);
      }

      public Builder setRepeat(
              int index, boolean value) {
        copyOnWrite();
        instance.setRepeat(index, value);
        return this;
      }

      public Builder addRepeat(boolean value) {
        copyOnWrite();
        instance.addRepeat(value);
        return this;
      }

      public Builder addAllRepeat(
              Iterable<? extends Boolean> values) {
        copyOnWrite();
        instance.addAllRepeat(values);
        return this;
      }

      public Builder clearRepeat() {
        copyOnWrite();
        instance.clearRepeat();
        return this;
      }
    }

    public static final protocol_standing_remind_set DEFAULT_INSTANCE;
    static {
      protocol_standing_remind_set defaultInstance = new protocol_standing_remind_set();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              protocol_standing_remind_set.class, defaultInstance);
    }

    public static protocol_standing_remind_set getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_standing_remind_set> PARSER;

    public static Parser<protocol_standing_remind_set> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_standing_remind_inquire_replyOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    int getFuncTable();

    Enums.operate_type getOperate();

    int getOperateValue();

    Standing.protocol_standing_remind_set getStandingRemind();

    boolean hasStandingRemind();

    @Override
    boolean isInitialized();
  }

  public static final class protocol_standing_remind_inquire_reply extends
          GeneratedMessageLite<protocol_standing_remind_inquire_reply, protocol_standing_remind_inquire_reply.Builder> implements
          protocol_standing_remind_inquire_replyOrBuilder {
    public static final int FUNC_TABLE_FIELD_NUMBER = 1;
    public int funcTable_;

    public int getFuncTable() {
      return funcTable_;
    }

    public void setFuncTable(int value) {
      this.funcTable_ = value;
    }

    public void clearFuncTable() {
      this.funcTable_ = 0;
    }

    public static final int OPERATE_FIELD_NUMBER = 2;
    public int operate_;

    public int getOperateValue() {
      return operate_;
    }

    public void setOperateValue(int value) {
      this.operate_ = value;
    }

    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }

    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }

    public void clearOperate() {
      this.operate_ = 0;
    }

    public static final int STANDING_REMIND_FIELD_NUMBER = 3;
    public Standing.protocol_standing_remind_set standingRemind_;
    public boolean hasStandingRemind() {
      return standingRemind_ != null;
    }
    public Standing.protocol_standing_remind_set getStandingRemind() {
      Standing.protocol_standing_remind_set th = standingRemind_;
      return th == null ? Standing.protocol_standing_remind_set.getDefaultInstance() : th;
    }

    public void setStandingRemind(Standing.protocol_standing_remind_set value) {
      value.getClass();  // minimal bytecode null check
      standingRemind_ = value;
    }
    public void mergeStandingRemind(Standing.protocol_standing_remind_set value) {
      value.getClass();  // minimal bytecode null check
      Standing.protocol_standing_remind_set th = standingRemind_;
      if (th != null && th != Standing.protocol_standing_remind_set.getDefaultInstance()) {
        standingRemind_ =
                Standing.protocol_standing_remind_set.newBuilder(standingRemind_).mergeFrom(value)
                        .buildPartial();
      } else {
        standingRemind_ = value;
      }
    }
    public void clearStandingRemind() {  standingRemind_ = null;
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_standing_remind_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "funcTable_",
                  "operate_",
                  "standingRemind_",
          };
          // Field layout read by the schema-based parser.
          String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b" +
                          "\u0002\f\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_standing_remind_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_standing_remind_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                protocol_standing_remind_inquire_reply>(DEFAULT_INSTANCE);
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

    public static protocol_standing_remind_inquire_reply parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_standing_remind_inquire_reply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_standing_remind_inquire_reply parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_standing_remind_inquire_reply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_standing_remind_inquire_reply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_standing_remind_inquire_reply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_standing_remind_inquire_reply parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_standing_remind_inquire_reply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_standing_remind_inquire_reply parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_standing_remind_inquire_reply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_standing_remind_inquire_reply parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_standing_remind_inquire_reply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(protocol_standing_remind_inquire_reply prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    protocol_standing_remind_inquire_reply, Builder> implements
            protocol_standing_remind_inquire_replyOrBuilder {
      public Builder() {
        super(protocol_standing_remind_inquire_reply.DEFAULT_INSTANCE);
      }

      @Override
      public int getFuncTable() {
        return instance.getFuncTable();
      }

      public Builder setFuncTable(int value) {
        copyOnWrite();
        instance.setFuncTable(value);
        return this;
      }

      public Builder clearFuncTable() {
        copyOnWrite();
        instance.clearFuncTable();
        return this;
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
      public boolean hasStandingRemind() {
        return instance.hasStandingRemind();
      }

      @Override
      public Standing.protocol_standing_remind_set getStandingRemind() {
        return instance.getStandingRemind();
      }

      public Builder setStandingRemind(Standing.protocol_standing_remind_set value) {
        copyOnWrite();
        instance.setStandingRemind(value);
        return this;
      }

      public Builder setStandingRemind(
              Standing.protocol_standing_remind_set.Builder builderForValue) {
        copyOnWrite();
        instance.setStandingRemind(builderForValue.build());
        return this;
      }

      public Builder mergeStandingRemind(Standing.protocol_standing_remind_set value) {
        copyOnWrite();
        instance.mergeStandingRemind(value);
        return this;
      }

      public Builder clearStandingRemind() {  copyOnWrite();
        instance.clearStandingRemind();
        return this;
      }
    }

    public static final protocol_standing_remind_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_standing_remind_inquire_reply defaultInstance = new protocol_standing_remind_inquire_reply();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              protocol_standing_remind_inquire_reply.class, defaultInstance);
    }

    public static protocol_standing_remind_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_standing_remind_inquire_reply> PARSER;

    public static Parser<protocol_standing_remind_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_standing_remind_operateOrBuilder extends
          MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    Enums.operate_type getOperate();

    int getOperateValue();

    Standing.protocol_standing_remind_set getStandingRemind();

    boolean hasStandingRemind();

    @Override
    boolean isInitialized();
  }

  public static final class protocol_standing_remind_operate extends
          GeneratedMessageLite<protocol_standing_remind_operate, protocol_standing_remind_operate.Builder> implements
          protocol_standing_remind_operateOrBuilder {
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;

    public int getOperateValue() {
      return operate_;
    }

    public void setOperateValue(int value) {
      this.operate_ = value;
    }

    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }

    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }

    public void clearOperate() {
      this.operate_ = 0;
    }

    public static final int STANDING_REMIND_FIELD_NUMBER = 2;
    public Standing.protocol_standing_remind_set standingRemind_;
    public boolean hasStandingRemind() {
      return standingRemind_ != null;
    }
    public Standing.protocol_standing_remind_set getStandingRemind() {
      Standing.protocol_standing_remind_set th = standingRemind_;
      return th == null ? Standing.protocol_standing_remind_set.getDefaultInstance() : th;
    }

    public void setStandingRemind(Standing.protocol_standing_remind_set value) {
      value.getClass();  // minimal bytecode null check
      standingRemind_ = value;
    }
    public void mergeStandingRemind(Standing.protocol_standing_remind_set value) {
      value.getClass();  // minimal bytecode null check
      Standing.protocol_standing_remind_set th = standingRemind_;
      if (th != null && th != Standing.protocol_standing_remind_set.getDefaultInstance()) {
        standingRemind_ =
                Standing.protocol_standing_remind_set.newBuilder(standingRemind_).mergeFrom(value)
                        .buildPartial();
      } else {
        standingRemind_ = value;
      }
    }
    public void clearStandingRemind() {  standingRemind_ = null;
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_standing_remind_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "operate_",
                  "standingRemind_",
          };
          // Field layout read by the schema-based parser.
          String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_standing_remind_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_standing_remind_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                protocol_standing_remind_operate>(DEFAULT_INSTANCE);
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

    public static protocol_standing_remind_operate parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_standing_remind_operate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_standing_remind_operate parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_standing_remind_operate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_standing_remind_operate parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_standing_remind_operate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_standing_remind_operate parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_standing_remind_operate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_standing_remind_operate parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_standing_remind_operate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_standing_remind_operate parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_standing_remind_operate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(protocol_standing_remind_operate prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    protocol_standing_remind_operate, protocol_standing_remind_operate.Builder> implements
            protocol_standing_remind_operateOrBuilder {
      public Builder() {
        super(protocol_standing_remind_operate.DEFAULT_INSTANCE);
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
      public boolean hasStandingRemind() {
        return instance.hasStandingRemind();
      }

      @Override
      public Standing.protocol_standing_remind_set getStandingRemind() {
        return instance.getStandingRemind();
      }

      public Builder setStandingRemind(Standing.protocol_standing_remind_set value) {
        copyOnWrite();
        instance.setStandingRemind(value);
        return this;
      }

      public Builder setStandingRemind(
              Standing.protocol_standing_remind_set.Builder builderForValue) {
        copyOnWrite();
        instance.setStandingRemind(builderForValue.build());
        return this;
      }

      public Builder mergeStandingRemind(Standing.protocol_standing_remind_set value) {
        copyOnWrite();
        instance.mergeStandingRemind(value);
        return this;
      }

      public Builder clearStandingRemind() {  copyOnWrite();
        instance.clearStandingRemind();
        return this;
      }
    }

    public static final protocol_standing_remind_operate DEFAULT_INSTANCE;
    static {
      protocol_standing_remind_operate defaultInstance = new protocol_standing_remind_operate();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              protocol_standing_remind_operate.class, defaultInstance);
    }

    public static protocol_standing_remind_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_standing_remind_operate> PARSER;

    public static Parser<protocol_standing_remind_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
