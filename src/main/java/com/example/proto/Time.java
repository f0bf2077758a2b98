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

public final class Time {

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class protocol_device_time_inquire_reply extends
      GeneratedMessageLite<
          protocol_device_time_inquire_reply, protocol_device_time_inquire_reply.Builder> implements
      protocol_device_time_inquire_replyOrBuilder {
    public static final int OPERATE_FIELD_NUMBER = 1;
    public static volatile Parser<protocol_device_time_inquire_reply> PARSER;
    public static final int TIME_FIELD_NUMBER = 2;
    public static final protocol_device_time_inquire_reply DEFAULT_INSTANCE = new protocol_device_time_inquire_reply();
    public int operate_;
    public protocol_time time_;

    static {
      GeneratedMessageLite.registerDefaultInstance(protocol_device_time_inquire_reply.class, DEFAULT_INSTANCE);
    }

    public static protocol_device_time_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static protocol_device_time_inquire_reply parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_device_time_inquire_reply parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<protocol_device_time_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public void clearOperate() {
      operate_ = 0;
    }

    public void clearTime() {
      time_ = null;
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_device_time_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "operate_",
              "time_",
          };
          // Lite runtime layout: operate_ as enum, time_ as message
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001" +
              "\f\u0002\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_device_time_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_device_time_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }

    @Override
    public int getOperateValue() {
      return operate_;
    }

    @Override
    public protocol_time getTime() {
      return time_ == null ? protocol_time.getDefaultInstance() : time_;
    }

    @Override
    public boolean hasTime() {
      return time_ != null;
    }

    public void mergeTime(protocol_time value) {
      value.getClass();
      if (time_ != null &&
          time_ != protocol_time.getDefaultInstance()) {
        time_ = protocol_time.newBuilder(time_).mergeFrom(value).buildPartial();
      } else {
        time_ = value;
      }
    }

    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }

    public void setOperateValue(int value) {
      operate_ = value;
    }

    public void setTime(protocol_time value) {
      value.getClass();
      time_ = value;
    }

    public static Builder newBuilder(protocol_device_time_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static protocol_device_time_inquire_reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_device_time_inquire_reply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_device_time_inquire_reply parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_device_time_inquire_reply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_device_time_inquire_reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_device_time_inquire_reply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_device_time_inquire_reply parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_device_time_inquire_reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_device_time_inquire_reply parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_device_time_inquire_reply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_device_time_inquire_reply, Builder> implements
        protocol_device_time_inquire_replyOrBuilder {
      public Builder() {
        super(protocol_device_time_inquire_reply.DEFAULT_INSTANCE);
      }

      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }

      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }

      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }

      @Override
      public protocol_time getTime() {
        return instance.getTime();
      }

      @Override
      public boolean hasTime() {
        return instance.hasTime();
      }

      public Builder mergeTime(protocol_time value) {
        copyOnWrite();
        instance.mergeTime(value);
        return this;
      }

      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }

      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }

      public Builder setTime(protocol_time value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }

      public Builder setTime(
          protocol_time.Builder builderForValue) {
        copyOnWrite();
        instance.setTime(builderForValue.build());
        return this;
      }
    }
  }

  public interface protocol_device_time_inquire_replyOrBuilder extends
      MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    Enums.operate_type getOperate();

    int getOperateValue();

    protocol_time getTime();

    boolean hasTime();

    @Override
    boolean isInitialized();
  }

  public static final class protocol_device_time_operate extends
      GeneratedMessageLite<
          protocol_device_time_operate, protocol_device_time_operate.Builder> implements
      protocol_device_time_operateOrBuilder {
    public static final int OPERATE_FIELD_NUMBER = 1;
    public static volatile Parser<protocol_device_time_operate> PARSER;
    public static final int TIME_FIELD_NUMBER = 2;
    public static final protocol_device_time_operate DEFAULT_INSTANCE = new protocol_device_time_operate();
    public int operate_;
    public protocol_time time_;

    static {
      GeneratedMessageLite.registerDefaultInstance(protocol_device_time_operate.class, DEFAULT_INSTANCE);
    }

    public static protocol_device_time_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static protocol_device_time_operate parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_device_time_operate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<protocol_device_time_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public void clearOperate() {
      operate_ = 0;
    }

    public void clearTime() {
      time_ = null;
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_device_time_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "operate_",
              "time_",
          };
          // Lite runtime layout: operate_ as enum, time_ as message
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001" +
              "\f\u0002\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_device_time_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_device_time_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }

    @Override
    public int getOperateValue() {
      return operate_;
    }

    @Override
    public protocol_time getTime() {
      return time_ == null ? protocol_time.getDefaultInstance() : time_;
    }

    @Override
    public boolean hasTime() {
      return time_ != null;
    }

    public void mergeTime(protocol_time value) {
      value.getClass();
      if (time_ != null &&
          time_ != protocol_time.getDefaultInstance()) {
        time_ = protocol_time.newBuilder(time_).mergeFrom(value).buildPartial();
      } else {
        time_ = value;
      }
    }

    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }

    public void setOperateValue(int value) {
      operate_ = value;
    }

    public void setTime(protocol_time value) {
      value.getClass();
      time_ = value;
    }

    public static Builder newBuilder(protocol_device_time_operate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static protocol_device_time_operate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_device_time_operate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_device_time_operate parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_device_time_operate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_device_time_operate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_device_time_operate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_device_time_operate parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_device_time_operate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_device_time_operate parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_device_time_operate parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_device_time_operate, Builder> implements
        protocol_device_time_operateOrBuilder {
      public Builder() {
        super(protocol_device_time_operate.DEFAULT_INSTANCE);
      }

      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }

      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }

      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }

      @Override
      public protocol_time getTime() {
        return instance.getTime();
      }

      @Override
      public boolean hasTime() {
        return instance.hasTime();
      }

      public Builder mergeTime(protocol_time value) {
        copyOnWrite();
        instance.mergeTime(value);
        return this;
      }

      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }

      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }

      public Builder setTime(protocol_time value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }

      public Builder setTime(
          protocol_time.Builder builderForValue) {
        copyOnWrite();
        instance.setTime(builderForValue.build());
        return this;
      }
    }
  }

  public interface protocol_device_time_operateOrBuilder extends
      MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    Enums.operate_type getOperate();

    int getOperateValue();

    protocol_time getTime();

    boolean hasTime();

    @Override
    boolean isInitialized();
  }

  public static final class protocol_time extends
      GeneratedMessageLite<
          protocol_time, protocol_time.Builder> implements
      protocol_timeOrBuilder {
    public static final int DAY_FIELD_NUMBER = 3;
    public static final int HOUR_FIELD_NUMBER = 4;
    public static final int MINUTE_FIELD_NUMBER = 5;
    public static final int MONTH_FIELD_NUMBER = 2;
    public static volatile Parser<protocol_time> PARSER;
    public static final int SECOND_FIELD_NUMBER = 6;
    public static final int TIME_ZONE_FIELD_NUMBER = 9;
    public static final int UTC_TIME_FIELD_NUMBER = 8;
    public static final int WEEK_FIELD_NUMBER = 7;
    public static final int YEAR_FIELD_NUMBER = 1;
    public static final protocol_time DEFAULT_INSTANCE = new protocol_time();
    public int day_;
    public int hour_;
    public int minute_;
    public int month_;
    public int second_;
    public int timeZone_;
    public int utcTime_;
    public int week_;
    public int year_;

    static {
      GeneratedMessageLite.registerDefaultInstance(protocol_time.class, DEFAULT_INSTANCE);
    }

    public static protocol_time getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static protocol_time parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_time parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<protocol_time> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public void clearDay() {
      day_ = 0;
    }

    public void clearHour() {
      hour_ = 0;
    }

    public void clearMinute() {
      minute_ = 0;
    }

    public void clearMonth() {
      month_ = 0;
    }

    public void clearSecond() {
      second_ = 0;
    }

    public void clearTimeZone() {
      timeZone_ = 0;
    }

    public void clearUtcTime() {
      utcTime_ = 0;
    }

    public void clearWeek() {
      week_ = 0;
    }

    public void clearYear() {
      year_ = 0;
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_time();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "year_",
              "month_",
              "day_",
              "hour_",
              "minute_",
              "second_",
              "week_",
              "utcTime_",
              "timeZone_",
          };
          // Lite runtime layout: nine uint32 fields numbered 1 to 9
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003" +
              "\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_time> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_time.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public int getDay() {
      return day_;
    }

    @Override
    public int getHour() {
      return hour_;
    }

    @Override
    public int getMinute() {
      return minute_;
    }

    @Override
    public int getMonth() {
      return month_;
    }

    @Override
    public int getSecond() {
      return second_;
    }

    @Override
    public int getTimeZone() {
      return timeZone_;
    }

    @Override
    public int getUtcTime() {
      return utcTime_;
    }

    @Override
    public int getWeek() {
      return week_;
    }

    @Override
    public int getYear() {
      return year_;
    }

    public void setDay(int value) {
      day_ = value;
    }

    public void setHour(int value) {
      hour_ = value;
    }

    public void setMinute(int value) {
      minute_ = value;
    }

    public void setMonth(int value) {
      month_ = value;
    }

    public void setSecond(int value) {
      second_ = value;
    }

    public void setTimeZone(int value) {
      timeZone_ = value;
    }

    public void setUtcTime(int value) {
      utcTime_ = value;
    }

    public void setWeek(int value) {
      week_ = value;
    }

    public void setYear(int value) {
      year_ = value;
    }

    public static Builder newBuilder(protocol_time prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static protocol_time parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_time parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_time parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_time parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_time parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static protocol_time parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_time parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_time parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_time parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static protocol_time parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_time, Builder> implements
        protocol_timeOrBuilder {
      public Builder() {
        super(protocol_time.DEFAULT_INSTANCE);
      }

      public Builder clearDay() {
        copyOnWrite();
        instance.clearDay();
        return this;
      }

      public Builder clearHour() {
        copyOnWrite();
        instance.clearHour();
        return this;
      }

      public Builder clearMinute() {
        copyOnWrite();
        instance.clearMinute();
        return this;
      }

      public Builder clearMonth() {
        copyOnWrite();
        instance.clearMonth();
        return this;
      }

      public Builder clearSecond() {
        copyOnWrite();
        instance.clearSecond();
        return this;
      }

      public Builder clearTimeZone() {
        copyOnWrite();
        instance.clearTimeZone();
        return this;
      }

      public Builder clearUtcTime() {
        copyOnWrite();
        instance.clearUtcTime();
        return this;
      }

      public Builder clearWeek() {
        copyOnWrite();
        instance.clearWeek();
        return this;
      }

      public Builder clearYear() {
        copyOnWrite();
        instance.clearYear();
        return this;
      }

      @Override
      public int getDay() {
        return instance.getDay();
      }

      @Override
      public int getHour() {
        return instance.getHour();
      }

      @Override
      public int getMinute() {
        return instance.getMinute();
      }

      @Override
      public int getMonth() {
        return instance.getMonth();
      }

      @Override
      public int getSecond() {
        return instance.getSecond();
      }

      @Override
      public int getTimeZone() {
        return instance.getTimeZone();
      }

      @Override
      public int getUtcTime() {
        return instance.getUtcTime();
      }

      @Override
      public int getWeek() {
        return instance.getWeek();
      }

      @Override
      public int getYear() {
        return instance.getYear();
      }

      public Builder setDay(int value) {
        copyOnWrite();
        instance.setDay(value);
        return this;
      }

      public Builder setHour(int value) {
        copyOnWrite();
        instance.setHour(value);
        return this;
      }

      public Builder setMinute(int value) {
        copyOnWrite();
        instance.setMinute(value);
        return this;
      }

      public Builder setMonth(int value) {
        copyOnWrite();
        instance.setMonth(value);
        return this;
      }

      public Builder setSecond(int value) {
        copyOnWrite();
        instance.setSecond(value);
        return this;
      }

      public Builder setTimeZone(int value) {
        copyOnWrite();
        instance.setTimeZone(value);
        return this;
      }

      public Builder setUtcTime(int value) {
        copyOnWrite();
        instance.setUtcTime(value);
        return this;
      }

      public Builder setWeek(int value) {
        copyOnWrite();
        instance.setWeek(value);
        return this;
      }

      public Builder setYear(int value) {
        copyOnWrite();
        instance.setYear(value);
        return this;
      }
    }
  }

  public interface protocol_timeOrBuilder extends
      MessageLiteOrBuilder {
    int getDay();

    @Override
    MessageLite getDefaultInstanceForType();

    int getHour();

    int getMinute();

    int getMonth();

    int getSecond();

    int getTimeZone();

    int getUtcTime();

    int getWeek();

    int getYear();

    @Override
    boolean isInitialized();
  }
}
