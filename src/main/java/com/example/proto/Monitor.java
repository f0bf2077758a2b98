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
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Monitor {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface protocol_health_monitor_inquire_replyOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The funcTable.
     */
    int getFuncTable();

    /**
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * @return The enum numeric value on the wire for healthType.
     */
    int getHealthTypeValue();
    /**
     * @return The healthType.
     */
    Enums.health_type getHealthType();

    /**
     * @return The enum numeric value on the wire for defaultMode.
     */
    int getDefaultModeValue();
    /**
     * @return The defaultMode.
     */
    Enums.health_monitor_mode getDefaultMode();

    /**
     * @return The measurementInterval.
     */
    int getMeasurementInterval();

    /**
     * @return Whether the modeAutoAdjust field is set.
     */
    boolean hasModeAutoAdjust();
    /**
     * @return The modeAutoAdjust.
     */
    protocol_health_monitor_auto_adjust getModeAutoAdjust();

    /**
     * @return Whether the notifySetting field is set.
     */
    boolean hasNotifySetting();
    /**
     * @return The notifySetting.
     */
    protocol_heart_monitor_notify getNotifySetting();

    @Override
    boolean isInitialized();
  }
  public  static final class protocol_health_monitor_inquire_reply extends
      GeneratedMessageLite<
          protocol_health_monitor_inquire_reply, protocol_health_monitor_inquire_reply.Builder> implements
      protocol_health_monitor_inquire_replyOrBuilder {
    public protocol_health_monitor_inquire_reply() {
    }
    public static final int FUNC_TABLE_FIELD_NUMBER = 1;
    public int funcTable_;
    /**
     * @return The funcTable.
     */
    @java.lang.Override
    public int getFuncTable() {
      return funcTable_;
    }
    /**
     * @param value The funcTable to set.
     */
    public void setFuncTable(int value) {
      
      funcTable_ = value;
    }
    public void clearFuncTable() {
      
      funcTable_ = 0;
    }

    public static final int OPERATE_FIELD_NUMBER = 2;
    public int operate_;
    /**
     * @return The enum numeric value on the wire for operate.
     */
    @java.lang.Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * @return The operate.
     */
    @java.lang.Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
        operate_ = value;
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

    public static final int HEALTH_TYPE_FIELD_NUMBER = 3;
    public int healthType_;
    /**
     * @return The enum numeric value on the wire for healthType.
     */
    @java.lang.Override
    public int getHealthTypeValue() {
      return healthType_;
    }
    /**
     * @return The healthType.
     */
    @java.lang.Override
    public Enums.health_type getHealthType() {
      Enums.health_type result = Enums.health_type.forNumber(healthType_);
      return result == null ? Enums.health_type.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for healthType to set.
     */
    public void setHealthTypeValue(int value) {
        healthType_ = value;
    }
    /**
     * @param value The healthType to set.
     */
    public void setHealthType(Enums.health_type value) {
      healthType_ = value.getNumber();
      
    }
    public void clearHealthType() {
      
      healthType_ = 0;
    }

    public static final int DEFAULT_MODE_FIELD_NUMBER = 4;
    public int defaultMode_;
    /**
     * @return The enum numeric value on the wire for defaultMode.
     */
    @java.lang.Override
    public int getDefaultModeValue() {
      return defaultMode_;
    }
    /**
     * @return The defaultMode.
     */
    @java.lang.Override
    public Enums.health_monitor_mode getDefaultMode() {
      Enums.health_monitor_mode result = Enums.health_monitor_mode.forNumber(defaultMode_);
      return result == null ? Enums.health_monitor_mode.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for defaultMode to set.
     */
    public void setDefaultModeValue(int value) {
        defaultMode_ = value;
    }
    /**
     * @param value The defaultMode to set.
     */
    public void setDefaultMode(Enums.health_monitor_mode value) {
      defaultMode_ = value.getNumber();
      
    }
    public void clearDefaultMode() {
      
      defaultMode_ = 0;
    }

    public static final int MEASUREMENT_INTERVAL_FIELD_NUMBER = 5;
    public int measurementInterval_;
    /**
     * @return The measurementInterval.
     */
    @java.lang.Override
    public int getMeasurementInterval() {
      return measurementInterval_;
    }
    /**
     * @param value The measurementInterval to set.
     */
    public void setMeasurementInterval(int value) {
      
      measurementInterval_ = value;
    }
    public void clearMeasurementInterval() {
      
      measurementInterval_ = 0;
    }

    public static final int MODE_AUTO_ADJUST_FIELD_NUMBER = 6;
    public protocol_health_monitor_auto_adjust modeAutoAdjust_;
    @java.lang.Override
    public boolean hasModeAutoAdjust() {
      return modeAutoAdjust_ != null;
    }
    @java.lang.Override
    public protocol_health_monitor_auto_adjust getModeAutoAdjust() {
      return modeAutoAdjust_ == null ? protocol_health_monitor_auto_adjust.getDefaultInstance() : modeAutoAdjust_;
    }
    public void setModeAutoAdjust(protocol_health_monitor_auto_adjust value) {
      value.getClass();
  modeAutoAdjust_ = value;
      
    }
    public void mergeModeAutoAdjust(protocol_health_monitor_auto_adjust value) {
      value.getClass();
  if (modeAutoAdjust_ != null &&
          modeAutoAdjust_ != protocol_health_monitor_auto_adjust.getDefaultInstance()) {
      modeAutoAdjust_ =
        protocol_health_monitor_auto_adjust.newBuilder(modeAutoAdjust_).mergeFrom(value).buildPartial();
    } else {
      modeAutoAdjust_ = value;
    }
      
    }
    public void clearModeAutoAdjust() {  modeAutoAdjust_ = null;
      
    }

    public static final int NOTIFY_SETTING_FIELD_NUMBER = 7;
    public protocol_heart_monitor_notify notifySetting_;
    @java.lang.Override
    public boolean hasNotifySetting() {
      return notifySetting_ != null;
    }
    @java.lang.Override
    public protocol_heart_monitor_notify getNotifySetting() {
      return notifySetting_ == null ? protocol_heart_monitor_notify.getDefaultInstance() : notifySetting_;
    }
    public void setNotifySetting(protocol_heart_monitor_notify value) {
      value.getClass();
  notifySetting_ = value;
      
    }
    public void mergeNotifySetting(protocol_heart_monitor_notify value) {
      value.getClass();
  if (notifySetting_ != null &&
          notifySetting_ != protocol_heart_monitor_notify.getDefaultInstance()) {
      notifySetting_ =
        protocol_heart_monitor_notify.newBuilder(notifySetting_).mergeFrom(value).buildPartial();
    } else {
      notifySetting_ = value;
    }
      
    }
    public void clearNotifySetting() {  notifySetting_ = null;
      
    }

    public static protocol_health_monitor_inquire_reply parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_health_monitor_inquire_reply parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_health_monitor_inquire_reply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_monitor_inquire_reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_monitor_inquire_reply parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_monitor_inquire_reply parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_health_monitor_inquire_reply parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_monitor_inquire_reply parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_monitor_inquire_reply parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_monitor_inquire_reply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_monitor_inquire_reply parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_health_monitor_inquire_reply parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_health_monitor_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_health_monitor_inquire_reply, Builder> implements
        protocol_health_monitor_inquire_replyOrBuilder {
      // Construct using com.example.proto.Monitor.protocol_health_monitor_inquire_reply.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The funcTable.
       */
      @java.lang.Override
      public int getFuncTable() {
        return instance.getFuncTable();
      }
      /**
       * @param value The funcTable to set.
       * @return This builder for chaining.
       */
      public Builder setFuncTable(int value) {
        copyOnWrite();
        instance.setFuncTable(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearFuncTable() {
        copyOnWrite();
        instance.clearFuncTable();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for operate.
       */
      @java.lang.Override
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
      @java.lang.Override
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
       * @return The enum numeric value on the wire for healthType.
       */
      @java.lang.Override
      public int getHealthTypeValue() {
        return instance.getHealthTypeValue();
      }
      /**
       * @param value The enum numeric value on the wire for healthType to set.
       * @return This builder for chaining.
       */
      public Builder setHealthTypeValue(int value) {
        copyOnWrite();
        instance.setHealthTypeValue(value);
        return this;
      }
      /**
       * @return The healthType.
       */
      @java.lang.Override
      public Enums.health_type getHealthType() {
        return instance.getHealthType();
      }
      /**
       * @param value The healthType to set.
       * @return This builder for chaining.
       */
      public Builder setHealthType(Enums.health_type value) {
        copyOnWrite();
        instance.setHealthType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearHealthType() {
        copyOnWrite();
        instance.clearHealthType();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for defaultMode.
       */
      @java.lang.Override
      public int getDefaultModeValue() {
        return instance.getDefaultModeValue();
      }
      /**
       * @param value The enum numeric value on the wire for defaultMode to set.
       * @return This builder for chaining.
       */
      public Builder setDefaultModeValue(int value) {
        copyOnWrite();
        instance.setDefaultModeValue(value);
        return this;
      }
      /**
       * @return The defaultMode.
       */
      @java.lang.Override
      public Enums.health_monitor_mode getDefaultMode() {
        return instance.getDefaultMode();
      }
      /**
       * @param value The defaultMode to set.
       * @return This builder for chaining.
       */
      public Builder setDefaultMode(Enums.health_monitor_mode value) {
        copyOnWrite();
        instance.setDefaultMode(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDefaultMode() {
        copyOnWrite();
        instance.clearDefaultMode();
        return this;
      }

      /**
       * @return The measurementInterval.
       */
      @java.lang.Override
      public int getMeasurementInterval() {
        return instance.getMeasurementInterval();
      }
      /**
       * @param value The measurementInterval to set.
       * @return This builder for chaining.
       */
      public Builder setMeasurementInterval(int value) {
        copyOnWrite();
        instance.setMeasurementInterval(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMeasurementInterval() {
        copyOnWrite();
        instance.clearMeasurementInterval();
        return this;
      }

      @java.lang.Override
      public boolean hasModeAutoAdjust() {
        return instance.hasModeAutoAdjust();
      }
      @java.lang.Override
      public protocol_health_monitor_auto_adjust getModeAutoAdjust() {
        return instance.getModeAutoAdjust();
      }
      public Builder setModeAutoAdjust(protocol_health_monitor_auto_adjust value) {
        copyOnWrite();
        instance.setModeAutoAdjust(value);
        return this;
        }
      public Builder setModeAutoAdjust(
          protocol_health_monitor_auto_adjust.Builder builderForValue) {
        copyOnWrite();
        instance.setModeAutoAdjust(builderForValue.build());
        return this;
      }
      public Builder mergeModeAutoAdjust(protocol_health_monitor_auto_adjust value) {
        copyOnWrite();
        instance.mergeModeAutoAdjust(value);
        return this;
      }
      public Builder clearModeAutoAdjust() {  copyOnWrite();
        instance.clearModeAutoAdjust();
        return this;
      }

      @java.lang.Override
      public boolean hasNotifySetting() {
        return instance.hasNotifySetting();
      }
      @java.lang.Override
      public protocol_heart_monitor_notify getNotifySetting() {
        return instance.getNotifySetting();
      }
      public Builder setNotifySetting(protocol_heart_monitor_notify value) {
        copyOnWrite();
        instance.setNotifySetting(value);
        return this;
        }
      public Builder setNotifySetting(
          protocol_heart_monitor_notify.Builder builderForValue) {
        copyOnWrite();
        instance.setNotifySetting(builderForValue.build());
        return this;
      }
      public Builder mergeNotifySetting(protocol_heart_monitor_notify value) {
        copyOnWrite();
        instance.mergeNotifySetting(value);
        return this;
      }
      public Builder clearNotifySetting() {  copyOnWrite();
        instance.clearNotifySetting();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_health_monitor_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "funcTable_",
            "operate_",
            "healthType_",
            "defaultMode_",
            "measurementInterval_",
            "modeAutoAdjust_",
            "notifySetting_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\f" +
              "\u0003\f\u0004\f\u0005\u000b\u0006\t\u0007\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_health_monitor_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_health_monitor_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_health_monitor_inquire_reply>(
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


    public static final protocol_health_monitor_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_health_monitor_inquire_reply defaultInstance = new protocol_health_monitor_inquire_reply();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_health_monitor_inquire_reply.class, defaultInstance);
    }

    public static protocol_health_monitor_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_health_monitor_inquire_reply> PARSER;

    public static Parser<protocol_health_monitor_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_health_monitor_operateOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * @return The enum numeric value on the wire for healthType.
     */
    int getHealthTypeValue();
    /**
     * @return The healthType.
     */
    Enums.health_type getHealthType();

    /**
     * @return The enum numeric value on the wire for defaultMode.
     */
    int getDefaultModeValue();
    /**
     * @return The defaultMode.
     */
    Enums.health_monitor_mode getDefaultMode();

    /**
     * @return The measurementInterval.
     */
    int getMeasurementInterval();

    /**
     * @return Whether the modeAutoAdjust field is set.
     */
    boolean hasModeAutoAdjust();
    /**
     * @return The modeAutoAdjust.
     */
    protocol_health_monitor_auto_adjust getModeAutoAdjust();

    /**
     * @return Whether the notifySetting field is set.
     */
    boolean hasNotifySetting();
    /**
     * @return The notifySetting.
     */
    protocol_heart_monitor_notify getNotifySetting();

    @Override
    boolean isInitialized();
  }
  public  static final class protocol_health_monitor_operate extends
      GeneratedMessageLite<
          protocol_health_monitor_operate, protocol_health_monitor_operate.Builder> implements
      protocol_health_monitor_operateOrBuilder {
    public protocol_health_monitor_operate() {
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * @return The enum numeric value on the wire for operate.
     */
    @java.lang.Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * @return The operate.
     */
    @java.lang.Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
        operate_ = value;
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

    public static final int HEALTH_TYPE_FIELD_NUMBER = 2;
    public int healthType_;
    /**
     * @return The enum numeric value on the wire for healthType.
     */
    @java.lang.Override
    public int getHealthTypeValue() {
      return healthType_;
    }
    /**
     * @return The healthType.
     */
    @java.lang.Override
    public Enums.health_type getHealthType() {
      Enums.health_type result = Enums.health_type.forNumber(healthType_);
      return result == null ? Enums.health_type.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for healthType to set.
     */
    public void setHealthTypeValue(int value) {
        healthType_ = value;
    }
    /**
     * @param value The healthType to set.
     */
    public void setHealthType(Enums.health_type value) {
      healthType_ = value.getNumber();
      
    }
    public void clearHealthType() {
      
      healthType_ = 0;
    }

    public static final int DEFAULT_MODE_FIELD_NUMBER = 3;
    public int defaultMode_;
    /**
     * @return The enum numeric value on the wire for defaultMode.
     */
    @java.lang.Override
    public int getDefaultModeValue() {
      return defaultMode_;
    }
    /**
     * @return The defaultMode.
     */
    @java.lang.Override
    public Enums.health_monitor_mode getDefaultMode() {
      Enums.health_monitor_mode result = Enums.health_monitor_mode.forNumber(defaultMode_);
      return result == null ? Enums.health_monitor_mode.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for defaultMode to set.
     */
    public void setDefaultModeValue(int value) {
        defaultMode_ = value;
    }
    /**
     * @param value The defaultMode to set.
     */
    public void setDefaultMode(Enums.health_monitor_mode value) {
      defaultMode_ = value.getNumber();
      
    }
    public void clearDefaultMode() {
      
      defaultMode_ = 0;
    }

    public static final int MEASUREMENT_INTERVAL_FIELD_NUMBER = 4;
    public int measurementInterval_;
    /**
     * @return The measurementInterval.
     */
    @java.lang.Override
    public int getMeasurementInterval() {
      return measurementInterval_;
    }
    /**
     * @param value The measurementInterval to set.
     */
    public void setMeasurementInterval(int value) {
      
      measurementInterval_ = value;
    }
    public void clearMeasurementInterval() {
      
      measurementInterval_ = 0;
    }

    public static final int MODE_AUTO_ADJUST_FIELD_NUMBER = 5;
    public protocol_health_monitor_auto_adjust modeAutoAdjust_;
    @java.lang.Override
    public boolean hasModeAutoAdjust() {
      return modeAutoAdjust_ != null;
    }
    @java.lang.Override
    public protocol_health_monitor_auto_adjust getModeAutoAdjust() {
      return modeAutoAdjust_ == null ? protocol_health_monitor_auto_adjust.getDefaultInstance() : modeAutoAdjust_;
    }
    public void setModeAutoAdjust(protocol_health_monitor_auto_adjust value) {
      value.getClass();
  modeAutoAdjust_ = value;
      
    }
    public void mergeModeAutoAdjust(protocol_health_monitor_auto_adjust value) {
      value.getClass();
  if (modeAutoAdjust_ != null &&
          modeAutoAdjust_ != protocol_health_monitor_auto_adjust.getDefaultInstance()) {
      modeAutoAdjust_ =
        protocol_health_monitor_auto_adjust.newBuilder(modeAutoAdjust_).mergeFrom(value).buildPartial();
    } else {
      modeAutoAdjust_ = value;
    }
      
    }
    public void clearModeAutoAdjust() {  modeAutoAdjust_ = null;
      
    }

    public static final int NOTIFY_SETTING_FIELD_NUMBER = 6;
    public protocol_heart_monitor_notify notifySetting_;
    @java.lang.Override
    public boolean hasNotifySetting() {
      return notifySetting_ != null;
    }
    @java.lang.Override
    public protocol_heart_monitor_notify getNotifySetting() {
      return notifySetting_ == null ? protocol_heart_monitor_notify.getDefaultInstance() : notifySetting_;
    }
    public void setNotifySetting(protocol_heart_monitor_notify value) {
      value.getClass();
  notifySetting_ = value;
      
    }
    public void mergeNotifySetting(protocol_heart_monitor_notify value) {
      value.getClass();
  if (notifySetting_ != null &&
          notifySetting_ != protocol_heart_monitor_notify.getDefaultInstance()) {
      notifySetting_ =
        protocol_heart_monitor_notify.newBuilder(notifySetting_).mergeFrom(value).buildPartial();
    } else {
      notifySetting_ = value;
    }
      
    }
    public void clearNotifySetting() {  notifySetting_ = null;
      
    }

    public static protocol_health_monitor_operate parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_health_monitor_operate parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_health_monitor_operate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_monitor_operate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_monitor_operate parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_monitor_operate parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_health_monitor_operate parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_monitor_operate parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_monitor_operate parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_monitor_operate parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_monitor_operate parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_health_monitor_operate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_health_monitor_operate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_health_monitor_operate, Builder> implements
        protocol_health_monitor_operateOrBuilder {
      // Construct using com.example.proto.Monitor.protocol_health_monitor_operate.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The enum numeric value on the wire for operate.
       */
      @java.lang.Override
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
      @java.lang.Override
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
       * @return The enum numeric value on the wire for healthType.
       */
      @java.lang.Override
      public int getHealthTypeValue() {
        return instance.getHealthTypeValue();
      }
      /**
       * @param value The enum numeric value on the wire for healthType to set.
       * @return This builder for chaining.
       */
      public Builder setHealthTypeValue(int value) {
        copyOnWrite();
        instance.setHealthTypeValue(value);
        return this;
      }
      /**
       * @return The healthType.
       */
      @java.lang.Override
      public Enums.health_type getHealthType() {
        return instance.getHealthType();
      }
      /**
       * @param value The healthType to set.
       * @return This builder for chaining.
       */
      public Builder setHealthType(Enums.health_type value) {
        copyOnWrite();
        instance.setHealthType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearHealthType() {
        copyOnWrite();
        instance.clearHealthType();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for defaultMode.
       */
      @java.lang.Override
      public int getDefaultModeValue() {
        return instance.getDefaultModeValue();
      }
      /**
       * @param value The enum numeric value on the wire for defaultMode to set.
       * @return This builder for chaining.
       */
      public Builder setDefaultModeValue(int value) {
        copyOnWrite();
        instance.setDefaultModeValue(value);
        return this;
      }
      /**
       * @return The defaultMode.
       */
      @java.lang.Override
      public Enums.health_monitor_mode getDefaultMode() {
        return instance.getDefaultMode();
      }
      /**
       * @param value The defaultMode to set.
       * @return This builder for chaining.
       */
      public Builder setDefaultMode(Enums.health_monitor_mode value) {
        copyOnWrite();
        instance.setDefaultMode(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDefaultMode() {
        copyOnWrite();
        instance.clearDefaultMode();
        return this;
      }

      /**
       * @return The measurementInterval.
       */
      @java.lang.Override
      public int getMeasurementInterval() {
        return instance.getMeasurementInterval();
      }
      /**
       * @param value The measurementInterval to set.
       * @return This builder for chaining.
       */
      public Builder setMeasurementInterval(int value) {
        copyOnWrite();
        instance.setMeasurementInterval(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMeasurementInterval() {
        copyOnWrite();
        instance.clearMeasurementInterval();
        return this;
      }

      @java.lang.Override
      public boolean hasModeAutoAdjust() {
        return instance.hasModeAutoAdjust();
      }
      @java.lang.Override
      public protocol_health_monitor_auto_adjust getModeAutoAdjust() {
        return instance.getModeAutoAdjust();
      }
      public Builder setModeAutoAdjust(protocol_health_monitor_auto_adjust value) {
        copyOnWrite();
        instance.setModeAutoAdjust(value);
        return this;
        }
      public Builder setModeAutoAdjust(
          protocol_health_monitor_auto_adjust.Builder builderForValue) {
        copyOnWrite();
        instance.setModeAutoAdjust(builderForValue.build());
        return this;
      }
      public Builder mergeModeAutoAdjust(protocol_health_monitor_auto_adjust value) {
        copyOnWrite();
        instance.mergeModeAutoAdjust(value);
        return this;
      }
      public Builder clearModeAutoAdjust() {  copyOnWrite();
        instance.clearModeAutoAdjust();
        return this;
      }

      @java.lang.Override
      public boolean hasNotifySetting() {
        return instance.hasNotifySetting();
      }
      @java.lang.Override
      public protocol_heart_monitor_notify getNotifySetting() {
        return instance.getNotifySetting();
      }
      public Builder setNotifySetting(protocol_heart_monitor_notify value) {
        copyOnWrite();
        instance.setNotifySetting(value);
        return this;
        }
      public Builder setNotifySetting(
          protocol_heart_monitor_notify.Builder builderForValue) {
        copyOnWrite();
        instance.setNotifySetting(builderForValue.build());
        return this;
      }
      public Builder mergeNotifySetting(protocol_heart_monitor_notify value) {
        copyOnWrite();
        instance.mergeNotifySetting(value);
        return this;
      }
      public Builder clearNotifySetting() {  copyOnWrite();
        instance.clearNotifySetting();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_health_monitor_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "operate_",
            "healthType_",
            "defaultMode_",
            "measurementInterval_",
            "modeAutoAdjust_",
            "notifySetting_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
              "\f\u0004\u000b\u0005\t\u0006\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_health_monitor_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_health_monitor_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_health_monitor_operate>(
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


    public static final protocol_health_monitor_operate DEFAULT_INSTANCE;
    static {
      protocol_health_monitor_operate defaultInstance = new protocol_health_monitor_operate();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_health_monitor_operate.class, defaultInstance);
    }

    public static protocol_health_monitor_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_health_monitor_operate> PARSER;

    public static Parser<protocol_health_monitor_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_health_monitor_auto_adjustOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The switchFlag.
     */
    boolean getSwitchFlag();

    /**
     * @return The enum numeric value on the wire for adjustMode.
     */
    int getAdjustModeValue();
    /**
     * @return The adjustMode.
     */
    Enums.health_monitor_mode getAdjustMode();

    /**
     * @return The startHour.
     */
    int getStartHour();

    /**
     * @return The startMinute.
     */
    int getStartMinute();

    /**
     * @return The endHour.
     */
    int getEndHour();

    /**
     * @return The endMinute.
     */
    int getEndMinute();

    @Override
    boolean isInitialized();
  }
  public  static final class protocol_health_monitor_auto_adjust extends
      GeneratedMessageLite<
          protocol_health_monitor_auto_adjust, protocol_health_monitor_auto_adjust.Builder> implements
      protocol_health_monitor_auto_adjustOrBuilder {
    public protocol_health_monitor_auto_adjust() {
    }
    public static final int SWITCH_FLAG_FIELD_NUMBER = 1;
    public boolean switchFlag_;
    /**
     * @return The switchFlag.
     */
    @java.lang.Override
    public boolean getSwitchFlag() {
      return switchFlag_;
    }
    /**
     * @param value The switchFlag to set.
     */
    public void setSwitchFlag(boolean value) {
      
      switchFlag_ = value;
    }
    public void clearSwitchFlag() {
      
      switchFlag_ = false;
    }

    public static final int ADJUST_MODE_FIELD_NUMBER = 2;
    public int adjustMode_;
    /**
     * @return The enum numeric value on the wire for adjustMode.
     */
    @java.lang.Override
    public int getAdjustModeValue() {
      return adjustMode_;
    }
    /**
     * @return The adjustMode.
     */
    @java.lang.Override
    public Enums.health_monitor_mode getAdjustMode() {
      Enums.health_monitor_mode result = Enums.health_monitor_mode.forNumber(adjustMode_);
      return result == null ? Enums.health_monitor_mode.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for adjustMode to set.
     */
    public void setAdjustModeValue(int value) {
        adjustMode_ = value;
    }
    /**
     * @param value The adjustMode to set.
     */
    public void setAdjustMode(Enums.health_monitor_mode value) {
      adjustMode_ = value.getNumber();
      
    }
    public void clearAdjustMode() {
      
      adjustMode_ = 0;
    }

    public static final int START_HOUR_FIELD_NUMBER = 3;
    public int startHour_;
    /**
     * @return The startHour.
     */
    @java.lang.Override
    public int getStartHour() {
      return startHour_;
    }
    /**
     * @param value The startHour to set.
     */
    public void setStartHour(int value) {
      
      startHour_ = value;
    }
    public void clearStartHour() {
      
      startHour_ = 0;
    }

    public static final int START_MINUTE_FIELD_NUMBER = 4;
    public int startMinute_;
    /**
     * @return The startMinute.
     */
    @java.lang.Override
    public int getStartMinute() {
      return startMinute_;
    }
    /**
     * @param value The startMinute to set.
     */
    public void setStartMinute(int value) {
      
      startMinute_ = value;
    }
    public void clearStartMinute() {
      
      startMinute_ = 0;
    }

    public static final int END_HOUR_FIELD_NUMBER = 5;
    public int endHour_;
    /**
     * @return The endHour.
     */
    @java.lang.Override
    public int getEndHour() {
      return endHour_;
    }
    /**
     * @param value The endHour to set.
     */
    public void setEndHour(int value) {
      
      endHour_ = value;
    }
    public void clearEndHour() {
      
      endHour_ = 0;
    }

    public static final int END_MINUTE_FIELD_NUMBER = 6;
    public int endMinute_;
    /**
     * @return The endMinute.
     */
    @java.lang.Override
    public int getEndMinute() {
      return endMinute_;
    }
    /**
     * @param value The endMinute to set.
     */
    public void setEndMinute(int value) {
      
      endMinute_ = value;
    }
    public void clearEndMinute() {
      
      endMinute_ = 0;
    }

    public static protocol_health_monitor_auto_adjust parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_health_monitor_auto_adjust parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_health_monitor_auto_adjust parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_monitor_auto_adjust parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_monitor_auto_adjust parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_monitor_auto_adjust parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_health_monitor_auto_adjust parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_monitor_auto_adjust parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_monitor_auto_adjust parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_monitor_auto_adjust parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_monitor_auto_adjust parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_health_monitor_auto_adjust parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_health_monitor_auto_adjust prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_health_monitor_auto_adjust, Builder> implements
        protocol_health_monitor_auto_adjustOrBuilder {
      // Construct using com.example.proto.Monitor.protocol_health_monitor_auto_adjust.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The switchFlag.
       */
      @java.lang.Override
      public boolean getSwitchFlag() {
        return instance.getSwitchFlag();
      }
      /**
       * @param value The switchFlag to set.
       * @return This builder for chaining.
       */
      public Builder setSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setSwitchFlag(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSwitchFlag() {
        copyOnWrite();
        instance.clearSwitchFlag();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for adjustMode.
       */
      @java.lang.Override
      public int getAdjustModeValue() {
        return instance.getAdjustModeValue();
      }
      /**
       * @param value The enum numeric value on the wire for adjustMode to set.
       * @return This builder for chaining.
       */
      public Builder setAdjustModeValue(int value) {
        copyOnWrite();
        instance.setAdjustModeValue(value);
        return this;
      }
      /**
       * @return The adjustMode.
       */
      @java.lang.Override
      public Enums.health_monitor_mode getAdjustMode() {
        return instance.getAdjustMode();
      }
      /**
       * @param value The adjustMode to set.
       * @return This builder for chaining.
       */
      public Builder setAdjustMode(Enums.health_monitor_mode value) {
        copyOnWrite();
        instance.setAdjustMode(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAdjustMode() {
        copyOnWrite();
        instance.clearAdjustMode();
        return this;
      }

      /**
       * @return The startHour.
       */
      @java.lang.Override
      public int getStartHour() {
        return instance.getStartHour();
      }
      /**
       * @param value The startHour to set.
       * @return This builder for chaining.
       */
      public Builder setStartHour(int value) {
        copyOnWrite();
        instance.setStartHour(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStartHour() {
        copyOnWrite();
        instance.clearStartHour();
        return this;
      }

      /**
       * @return The startMinute.
       */
      @java.lang.Override
      public int getStartMinute() {
        return instance.getStartMinute();
      }
      /**
       * @param value The startMinute to set.
       * @return This builder for chaining.
       */
      public Builder setStartMinute(int value) {
        copyOnWrite();
        instance.setStartMinute(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStartMinute() {
        copyOnWrite();
        instance.clearStartMinute();
        return this;
      }

      /**
       * @return The endHour.
       */
      @java.lang.Override
      public int getEndHour() {
        return instance.getEndHour();
      }
      /**
       * @param value The endHour to set.
       * @return This builder for chaining.
       */
      public Builder setEndHour(int value) {
        copyOnWrite();
        instance.setEndHour(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearEndHour() {
        copyOnWrite();
        instance.clearEndHour();
        return this;
      }

      /**
       * @return The endMinute.
       */
      @java.lang.Override
      public int getEndMinute() {
        return instance.getEndMinute();
      }
      /**
       * @param value The endMinute to set.
       * @return This builder for chaining.
       */
      public Builder setEndMinute(int value) {
        copyOnWrite();
        instance.setEndMinute(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearEndMinute() {
        copyOnWrite();
        instance.clearEndMinute();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_health_monitor_auto_adjust();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "switchFlag_",
            "adjustMode_",
            "startHour_",
            "startMinute_",
            "endHour_",
            "endMinute_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007\u0002\f" +
              "\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_health_monitor_auto_adjust> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_health_monitor_auto_adjust.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_health_monitor_auto_adjust>(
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


    public static final protocol_health_monitor_auto_adjust DEFAULT_INSTANCE;
    static {
      protocol_health_monitor_auto_adjust defaultInstance = new protocol_health_monitor_auto_adjust();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_health_monitor_auto_adjust.class, defaultInstance);
    }

    public static protocol_health_monitor_auto_adjust getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_health_monitor_auto_adjust> PARSER;

    public static Parser<protocol_health_monitor_auto_adjust> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_heart_monitor_notifyOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The enum numeric value on the wire for notifyFlag.
     */
    int getNotifyFlagValue();
    /**
     * @return The notifyFlag.
     */
    Enums.notify_type getNotifyFlag();

    /**
     * @return The highRemindSwitch.
     */
    boolean getHighRemindSwitch();

    /**
     * @return The lowRemindSwitch.
     */
    boolean getLowRemindSwitch();

    /**
     * @return The highThresholdValue.
     */
    int getHighThresholdValue();

    /**
     * @return The lowThresholdValue.
     */
    int getLowThresholdValue();

    /**
     * @return The interval.
     */
    int getInterval();

    /**
     * @return A list containing the repeat.
     */
    List<Boolean> getRepeatList();
    /**
     * @return The count of repeat.
     */
    int getRepeatCount();
    /**
     * @param index The index of the element to return.
     * @return The repeat at the given index.
     */
    boolean getRepeat(int index);

    /**
     * @return The startHour.
     */
    int getStartHour();

    /**
     * @return The startMinute.
     */
    int getStartMinute();

    /**
     * @return The endHour.
     */
    int getEndHour();

    /**
     * @return The endMinute.
     */
    int getEndMinute();

    @Override
    boolean isInitialized();
  }
  public  static final class protocol_heart_monitor_notify extends
      GeneratedMessageLite<
          protocol_heart_monitor_notify, protocol_heart_monitor_notify.Builder> implements
      protocol_heart_monitor_notifyOrBuilder {
    public protocol_heart_monitor_notify() {
      repeat_ = emptyBooleanList();
    }
    public static final int NOTIFY_FLAG_FIELD_NUMBER = 1;
    public int notifyFlag_;
    /**
     * @return The enum numeric value on the wire for notifyFlag.
     */
    @java.lang.Override
    public int getNotifyFlagValue() {
      return notifyFlag_;
    }
    /**
     * @return The notifyFlag.
     */
    @java.lang.Override
    public Enums.notify_type getNotifyFlag() {
      Enums.notify_type result = Enums.notify_type.forNumber(notifyFlag_);
      return result == null ? Enums.notify_type.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for notifyFlag to set.
     */
    public void setNotifyFlagValue(int value) {
        notifyFlag_ = value;
    }
    /**
     * @param value The notifyFlag to set.
     */
    public void setNotifyFlag(Enums.notify_type value) {
      notifyFlag_ = value.getNumber();
      
    }
    public void clearNotifyFlag() {
      
      notifyFlag_ = 0;
    }

    public static final int HIGH_REMIND_SWITCH_FIELD_NUMBER = 2;
    public boolean highRemindSwitch_;
    /**
     * @return The highRemindSwitch.
     */
    @java.lang.Override
    public boolean getHighRemindSwitch() {
      return highRemindSwitch_;
    }
    /**
     * @param value The highRemindSwitch to set.
     */
    public void setHighRemindSwitch(boolean value) {
      
      highRemindSwitch_ = value;
    }
    public void clearHighRemindSwitch() {
      
      highRemindSwitch_ = false;
    }

    public static final int LOW_REMIND_SWITCH_FIELD_NUMBER = 3;
    public boolean lowRemindSwitch_;
    /**
     * @return The lowRemindSwitch.
     */
    @java.lang.Override
    public boolean getLowRemindSwitch() {
      return lowRemindSwitch_;
    }
    /**
     * @param value The lowRemindSwitch to set.
     */
    public void setLowRemindSwitch(boolean value) {
      
      lowRemindSwitch_ = value;
    }
    public void clearLowRemindSwitch() {
      
      lowRemindSwitch_ = false;
    }

    public static final int HIGH_THRESHOLD_VALUE_FIELD_NUMBER = 4;
    public int highThresholdValue_;
    /**
     * @return The highThresholdValue.
     */
    @java.lang.Override
    public int getHighThresholdValue() {
      return highThresholdValue_;
    }
    /**
     * @param value The highThresholdValue to set.
     */
    public void setHighThresholdValue(int value) {
      
      highThresholdValue_ = value;
    }
    public void clearHighThresholdValue() {
      
      highThresholdValue_ = 0;
    }

    public static final int LOW_THRESHOLD_VALUE_FIELD_NUMBER = 5;
    public int lowThresholdValue_;
    /**
     * @return The lowThresholdValue.
     */
    @java.lang.Override
    public int getLowThresholdValue() {
      return lowThresholdValue_;
    }
    /**
     * @param value The lowThresholdValue to set.
     */
    public void setLowThresholdValue(int value) {
      
      lowThresholdValue_ = value;
    }
    public void clearLowThresholdValue() {
      
      lowThresholdValue_ = 0;
    }

    public static final int INTERVAL_FIELD_NUMBER = 6;
    public int interval_;
    /**
     * @return The interval.
     */
    @java.lang.Override
    public int getInterval() {
      return interval_;
    }
    /**
     * @param value The interval to set.
     */
    public void setInterval(int value) {
      
      interval_ = value;
    }
    public void clearInterval() {
      
      interval_ = 0;
    }

    public static final int REPEAT_FIELD_NUMBER = 7;
    public Internal.BooleanList repeat_;
    /**
     * @return A list containing the repeat.
     */
    @java.lang.Override
    public List<Boolean>
        getRepeatList() {
      return repeat_;
    }
    /**
     * @return The count of repeat.
     */
    @java.lang.Override
    public int getRepeatCount() {
      return repeat_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The repeat at the given index.
     */
    @java.lang.Override
    public boolean getRepeat(int index) {
      return repeat_.getBoolean(index);
    }
    public int repeatMemoizedSerializedSize = -1;
    // Replaces the shared immutable list with a writable copy before the first change.
    public void ensureRepeatIsMutable() {
      Internal.BooleanList tmp = repeat_;
      if (!tmp.isModifiable()) {
        repeat_ =
            mutableCopy(tmp);
      }
    }
    /**
     * @param index The index to set the value at.
     * @param value The repeat to set.
     */
    public void setRepeat(
        int index, boolean value) {
      ensureRepeatIsMutable();
      repeat_.setBoolean(index, value);
    }
    /**
     * @param value The repeat to add.
     */
    public void addRepeat(boolean value) {

      ensureRepeatIsMutable();
      repeat_.addBoolean(value);
    }
    /**
     * @param values The repeat to add.
     */
    public void addAllRepeat(
        Iterable<? extends Boolean> values) {
      ensureRepeatIsMutable();
      AbstractMessageLite.addAll(
          values, repeat_);
    }
    public void clearRepeat() {
      repeat_ = emptyBooleanList();
    }

    public static final int START_HOUR_FIELD_NUMBER = 8;
    public int startHour_;
    /**
     * @return The startHour.
     */
    @java.lang.Override
    public int getStartHour() {
      return startHour_;
    }
    /**
     * @param value The startHour to set.
     */
    public void setStartHour(int value) {
      
      startHour_ = value;
    }
    public void clearStartHour() {
      
      startHour_ = 0;
    }

    public static final int START_MINUTE_FIELD_NUMBER = 9;
    public int startMinute_;
    /**
     * @return The startMinute.
     */
    @java.lang.Override
    public int getStartMinute() {
      return startMinute_;
    }
    /**
     * @param value The startMinute to set.
     */
    public void setStartMinute(int value) {
      
      startMinute_ = value;
    }
    public void clearStartMinute() {
      
      startMinute_ = 0;
    }

    public static final int END_HOUR_FIELD_NUMBER = 10;
    public int endHour_;
    /**
     * @return The endHour.
     */
    @java.lang.Override
    public int getEndHour() {
      return endHour_;
    }
    /**
     * @param value The endHour to set.
     */
    public void setEndHour(int value) {
      
      endHour_ = value;
    }
    public void clearEndHour() {
      
      endHour_ = 0;
    }

    public static final int END_MINUTE_FIELD_NUMBER = 11;
    public int endMinute_;
    /**
     * @return The endMinute.
     */
    @java.lang.Override
    public int getEndMinute() {
      return endMinute_;
    }
    /**
     * @param value The endMinute to set.
     */
    public void setEndMinute(int value) {
      
      endMinute_ = value;
    }
    public void clearEndMinute() {
      
      endMinute_ = 0;
    }

    public static protocol_heart_monitor_notify parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_heart_monitor_notify parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_heart_monitor_notify parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_heart_monitor_notify parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_heart_monitor_notify parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_heart_monitor_notify parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static protocol_heart_monitor_notify parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_heart_monitor_notify parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_heart_monitor_notify parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_heart_monitor_notify parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_heart_monitor_notify parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_heart_monitor_notify parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_heart_monitor_notify prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_heart_monitor_notify, Builder> implements
        protocol_heart_monitor_notifyOrBuilder {
      // Construct using com.example.proto.Monitor.protocol_heart_monitor_notify.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The enum numeric value on the wire for notifyFlag.
       */
      @java.lang.Override
      public int getNotifyFlagValue() {
        return instance.getNotifyFlagValue();
      }
      /**
       * @param value The enum numeric value on the wire for notifyFlag to set.
       * @return This builder for chaining.
       */
      public Builder setNotifyFlagValue(int value) {
        copyOnWrite();
        instance.setNotifyFlagValue(value);
        return this;
      }
      /**
       * @return The notifyFlag.
       */
      @java.lang.Override
      public Enums.notify_type getNotifyFlag() {
        return instance.getNotifyFlag();
      }
      /**
       * @param value The notifyFlag to set.
       * @return This builder for chaining.
       */
      public Builder setNotifyFlag(Enums.notify_type value) {
        copyOnWrite();
        instance.setNotifyFlag(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearNotifyFlag() {
        copyOnWrite();
        instance.clearNotifyFlag();
        return this;
      }

      /**
       * @return The highRemindSwitch.
       */
      @java.lang.Override
      public boolean getHighRemindSwitch() {
        return instance.getHighRemindSwitch();
      }
      /**
       * @param value The highRemindSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setHighRemindSwitch(boolean value) {
        copyOnWrite();
        instance.setHighRemindSwitch(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearHighRemindSwitch() {
        copyOnWrite();
        instance.clearHighRemindSwitch();
        return this;
      }

      /**
       * @return The lowRemindSwitch.
       */
      @java.lang.Override
      public boolean getLowRemindSwitch() {
        return instance.getLowRemindSwitch();
      }
      /**
       * @param value The lowRemindSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setLowRemindSwitch(boolean value) {
        copyOnWrite();
        instance.setLowRemindSwitch(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLowRemindSwitch() {
        copyOnWrite();
        instance.clearLowRemindSwitch();
        return this;
      }

      /**
       * @return The highThresholdValue.
       */
      @java.lang.Override
      public int getHighThresholdValue() {
        return instance.getHighThresholdValue();
      }
      /**
       * @param value The highThresholdValue to set.
       * @return This builder for chaining.
       */
      public Builder setHighThresholdValue(int value) {
        copyOnWrite();
        instance.setHighThresholdValue(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearHighThresholdValue() {
        copyOnWrite();
        instance.clearHighThresholdValue();
        return this;
      }

      /**
       * @return The lowThresholdValue.
       */
      @java.lang.Override
      public int getLowThresholdValue() {
        return instance.getLowThresholdValue();
      }
      /**
       * @param value The lowThresholdValue to set.
       * @return This builder for chaining.
       */
      public Builder setLowThresholdValue(int value) {
        copyOnWrite();
        instance.setLowThresholdValue(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLowThresholdValue() {
        copyOnWrite();
        instance.clearLowThresholdValue();
        return this;
      }

      /**
       * @return The interval.
       */
      @java.lang.Override
      public int getInterval() {
        return instance.getInterval();
      }
      /**
       * @param value The interval to set.
       * @return This builder for chaining.
       */
      public Builder setInterval(int value) {
        copyOnWrite();
        instance.setInterval(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearInterval() {
        copyOnWrite();
        instance.clearInterval();
        return this;
      }

      /**
       * @return A list containing the repeat.
       */
      @java.lang.Override
      public List<Boolean>
          getRepeatList() {
        return Collections.unmodifiableList(
            instance.getRepeatList());
      }
      /**
       * @return The count of repeat.
       */
      @java.lang.Override
      public int getRepeatCount() {
        return instance.getRepeatCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The repeat at the given index.
       */
      @java.lang.Override
      public boolean getRepeat(int index) {
        return instance.getRepeat(index);
      }
      /**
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
       * @param value The repeat to add.
       * @return This builder for chaining.
       */
      public Builder addRepeat(boolean value) {
        copyOnWrite();
        instance.addRepeat(value);
        return this;
      }
      /**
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
       * @return This builder for chaining.
       */
      public Builder clearRepeat() {
        copyOnWrite();
        instance.clearRepeat();
        return this;
      }

      /**
       * @return The startHour.
       */
      @java.lang.Override
      public int getStartHour() {
        return instance.getStartHour();
      }
      /**
       * @param value The startHour to set.
       * @return This builder for chaining.
       */
      public Builder setStartHour(int value) {
        copyOnWrite();
        instance.setStartHour(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStartHour() {
        copyOnWrite();
        instance.clearStartHour();
        return this;
      }

      /**
       * @return The startMinute.
       */
      @java.lang.Override
      public int getStartMinute() {
        return instance.getStartMinute();
      }
      /**
       * @param value The startMinute to set.
       * @return This builder for chaining.
       */
      public Builder setStartMinute(int value) {
        copyOnWrite();
        instance.setStartMinute(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStartMinute() {
        copyOnWrite();
        instance.clearStartMinute();
        return this;
      }

      /**
       * @return The endHour.
       */
      @java.lang.Override
      public int getEndHour() {
        return instance.getEndHour();
      }
      /**
       * @param value The endHour to set.
       * @return This builder for chaining.
       */
      public Builder setEndHour(int value) {
        copyOnWrite();
        instance.setEndHour(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearEndHour() {
        copyOnWrite();
        instance.clearEndHour();
        return this;
      }

      /**
       * @return The endMinute.
       */
      @java.lang.Override
      public int getEndMinute() {
        return instance.getEndMinute();
      }
      /**
       * @param value The endMinute to set.
       * @return This builder for chaining.
       */
      public Builder setEndMinute(int value) {
        copyOnWrite();
        instance.setEndMinute(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearEndMinute() {
        copyOnWrite();
        instance.clearEndMinute();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_heart_monitor_notify();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "notifyFlag_",
            "highRemindSwitch_",
            "lowRemindSwitch_",
            "highThresholdValue_",
            "lowThresholdValue_",
            "interval_",
            "repeat_",
            "startHour_",
            "startMinute_",
            "endHour_",
            "endMinute_",
          };
          java.lang.String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0001\u0000\u0001\f\u0002\u0007" +
              "\u0003\u0007\u0004\u000b\u0005\u000b\u0006\u000b\u0007*\b\u000b\t\u000b\n\u000b" +
              "\u000b\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_heart_monitor_notify> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_heart_monitor_notify.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_heart_monitor_notify>(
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


    public static final protocol_heart_monitor_notify DEFAULT_INSTANCE;
    static {
      protocol_heart_monitor_notify defaultInstance = new protocol_heart_monitor_notify();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_heart_monitor_notify.class, defaultInstance);
    }

    public static protocol_heart_monitor_notify getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_heart_monitor_notify> PARSER;

    public static Parser<protocol_heart_monitor_notify> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
