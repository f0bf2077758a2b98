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

/**
 * <pre>
 *----------------呼叫相关----------------
 * </pre>
 */
public final class Call {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface protocol_call_remindOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *联系人
     * </pre>
     *
     * @return The contactName.
     */
    ByteString getContactName();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     *来电号码
     * </pre>
     *
     * @return The phoneNumber.
     */
    ByteString getPhoneNumber();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   *呼叫提醒
   * </pre>
   */
  public static final class protocol_call_remind extends
      GeneratedMessageLite<
          protocol_call_remind, protocol_call_remind.Builder> implements
      protocol_call_remindOrBuilder {
    public protocol_call_remind() {
      contactName_ =  ByteString.EMPTY;
      phoneNumber_ =  ByteString.EMPTY;
    }
    public static final int CONTACT_NAME_FIELD_NUMBER = 1;
    public ByteString contactName_;
    /**
     * <pre>
     *联系人
     * </pre>
     *
     * @return The contactName.
     */
    @Override
    public ByteString getContactName() {
      return contactName_;
    }
    /**
     * <pre>
     *联系人
     * </pre>
     *
     * @param value The contactName to set.
     */
    public void setContactName(ByteString value) {
      value.getClass();
      contactName_ = value;
    }
    /**
     * <pre>
     *联系人
     * </pre>
     */
    public void clearContactName() {

      contactName_ = getDefaultInstance().getContactName();
    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
    public ByteString phoneNumber_;
    /**
     * <pre>
     *来电号码
     * </pre>
     *
     * @return The phoneNumber.
     */
    @Override
    public ByteString getPhoneNumber() {
      return phoneNumber_;
    }
    /**
     * <pre>
     *来电号码
     * </pre>
     *
     * @param value The phoneNumber to set.
     */
    public void setPhoneNumber(ByteString value) {
      value.getClass();
      phoneNumber_ = value;
    }
    /**
     * <pre>
     *来电号码
     * </pre>
     */
    public void clearPhoneNumber() {

      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    public static protocol_call_remind parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_remind parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_remind parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_remind parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_remind parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_remind parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_remind parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_remind parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_call_remind parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_remind parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_call_remind parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_remind parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_call_remind prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *呼叫提醒
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_call_remind, Builder> implements
        protocol_call_remindOrBuilder {
      // Construct using com.example.proto.Call.protocol_call_remind.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *联系人
       * </pre>
       *
       * @return The contactName.
       */
      @Override
      public ByteString getContactName() {
        return instance.getContactName();
      }
      /**
       * <pre>
       *联系人
       * </pre>
       *
       * @param value The contactName to set.
       * @return This builder for chaining.
       */
      public Builder setContactName(ByteString value) {
        copyOnWrite();
        instance.setContactName(value);
        return this;
      }
      /**
       * <pre>
       *联系人
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearContactName() {
        copyOnWrite();
        instance.clearContactName();
        return this;
      }

      /**
       * <pre>
       *来电号码
       * </pre>
       *
       * @return The phoneNumber.
       */
      @Override
      public ByteString getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      /**
       * <pre>
       *来电号码
       * </pre>
       *
       * @param value The phoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneNumber(ByteString value) {
        copyOnWrite();
        instance.setPhoneNumber(value);
        return this;
      }
      /**
       * <pre>
       *来电号码
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearPhoneNumber() {
        copyOnWrite();
        instance.clearPhoneNumber();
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
          return new Call.protocol_call_remind();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "contactName_",
              "phoneNumber_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Call.protocol_call_remind> parser = PARSER;
          if (parser == null) {
            synchronized (Call.protocol_call_remind.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Call.protocol_call_remind>(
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


    public static final Call.protocol_call_remind DEFAULT_INSTANCE;
    static {
      protocol_call_remind defaultInstance = new protocol_call_remind();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_call_remind.class, defaultInstance);
    }

    public static Call.protocol_call_remind getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Call.protocol_call_remind> PARSER;

    public static Parser<Call.protocol_call_remind> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_call_remind_statusOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     *通话方向
     * </pre>
     *
     * @return The enum numeric value on the wire for tranType.
     */
    int getTranTypeValue();
    /**
     * <pre>
     *通话方向
     * </pre>
     *
     * @return The tranType.
     */
    Enums.tran_direction_type getTranType();

    /**
     * <pre>
     *呼叫状态
     * </pre>
     *
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <pre>
     *呼叫状态
     * </pre>
     *
     * @return The status.
     */
    Enums.call_status getStatus();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   *呼叫提醒状态
   * </pre>
   */
  public static final class protocol_call_remind_status extends
      GeneratedMessageLite<
          protocol_call_remind_status, protocol_call_remind_status.Builder> implements
      protocol_call_remind_statusOrBuilder {
    public protocol_call_remind_status() {
    }
    public static final int TRAN_TYPE_FIELD_NUMBER = 1;
    public int tranType_;
    /**
     * <pre>
     *通话方向
     * </pre>
     *
     * @return The enum numeric value on the wire for tranType.
     */
    @Override
    public int getTranTypeValue() {
      return tranType_;
    }
    /**
     * <pre>
     *通话方向
     * </pre>
     *
     * @return The tranType.
     */
    @Override
    public Enums.tran_direction_type getTranType() {
      Enums.tran_direction_type result = Enums.tran_direction_type.forNumber(tranType_);
      return result == null ? Enums.tran_direction_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *通话方向
     * </pre>
     *
     * @param value The enum numeric value on the wire for tranType to set.
     */
    public void setTranTypeValue(int value) {
        tranType_ = value;
    }
    /**
     * <pre>
     *通话方向
     * </pre>
     *
     * @param value The tranType to set.
     */
    public void setTranType(Enums.tran_direction_type value) {
      tranType_ = value.getNumber();
    }
    /**
     * <pre>
     *通话方向
     * </pre>
     */
    public void clearTranType() {
      tranType_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    public int status_;
    /**
     * <pre>
     *呼叫状态
     * </pre>
     *
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <pre>
     *呼叫状态
     * </pre>
     *
     * @return The status.
     */
    @Override
    public Enums.call_status getStatus() {
      Enums.call_status result = Enums.call_status.forNumber(status_);
      return result == null ? Enums.call_status.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *呼叫状态
     * </pre>
     *
     * @param value The enum numeric value on the wire for status to set.
     */
    public void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <pre>
     *呼叫状态
     * </pre>
     *
     * @param value The status to set.
     */
    public void setStatus(Enums.call_status value) {
      status_ = value.getNumber();
    }
    /**
     * <pre>
     *呼叫状态
     * </pre>
     */
    public void clearStatus() {
      status_ = 0;
    }

    public static protocol_call_remind_status parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_remind_status parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_remind_status parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_remind_status parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_remind_status parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_remind_status parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_remind_status parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_remind_status parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_call_remind_status parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_remind_status parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_call_remind_status parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_remind_status parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_call_remind_status prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *呼叫提醒状态
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_call_remind_status, Builder> implements
        protocol_call_remind_statusOrBuilder {
      // Construct using com.example.proto.Call.protocol_call_remind_status.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *通话方向
       * </pre>
       *
       * @return The enum numeric value on the wire for tranType.
       */
      @Override
      public int getTranTypeValue() {
        return instance.getTranTypeValue();
      }
      /**
       * <pre>
       *通话方向
       * </pre>
       *
       * @param value The enum numeric value on the wire for tranType to set.
       * @return This builder for chaining.
       */
      public Builder setTranTypeValue(int value) {
        copyOnWrite();
        instance.setTranTypeValue(value);
        return this;
      }
      /**
       * <pre>
       *通话方向
       * </pre>
       *
       * @return The tranType.
       */
      @Override
      public Enums.tran_direction_type getTranType() {
        return instance.getTranType();
      }
      /**
       * <pre>
       *通话方向
       * </pre>
       *
       * @param value The tranType to set.
       * @return This builder for chaining.
       */
      public Builder setTranType(Enums.tran_direction_type value) {
        copyOnWrite();
        instance.setTranType(value);
        return this;
      }
      /**
       * <pre>
       *通话方向
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearTranType() {
        copyOnWrite();
        instance.clearTranType();
        return this;
      }

      /**
       * <pre>
       *呼叫状态
       * </pre>
       *
       * @return The enum numeric value on the wire for status.
       */
      @Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <pre>
       *呼叫状态
       * </pre>
       *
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
       *呼叫状态
       * </pre>
       *
       * @return The status.
       */
      @Override
      public Enums.call_status getStatus() {
        return instance.getStatus();
      }
      /**
       * <pre>
       *呼叫状态
       * </pre>
       *
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(Enums.call_status value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       *呼叫状态
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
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
          return new Call.protocol_call_remind_status();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "tranType_",
              "status_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Call.protocol_call_remind_status> parser = PARSER;
          if (parser == null) {
            synchronized (Call.protocol_call_remind_status.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Call.protocol_call_remind_status>(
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


    public static final Call.protocol_call_remind_status DEFAULT_INSTANCE;
    static {
      protocol_call_remind_status defaultInstance = new protocol_call_remind_status();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_call_remind_status.class, defaultInstance);
    }

    public static Call.protocol_call_remind_status getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Call.protocol_call_remind_status> PARSER;

    public static Parser<Call.protocol_call_remind_status> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_call_switchOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * <pre>
     *开关
     * </pre>
     *
     * @return The callSwitch.
     */
    boolean getCallSwitch();

    /**
     * <pre>
     *延迟时间
     * </pre>
     *
     * @return The callDelay.
     */
    int getCallDelay();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   *来电提醒功能设置
   * </pre>
   */
  public static final class protocol_call_switch extends
      GeneratedMessageLite<
          protocol_call_switch, protocol_call_switch.Builder> implements
      protocol_call_switchOrBuilder {
    public protocol_call_switch() {
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @return The operate.
     */
    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
        operate_ = value;
    }
    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @param value The operate to set.
     */
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }
    /**
     * <pre>
     *操作码
     * </pre>
     */
    public void clearOperate() {
      operate_ = 0;
    }

    public static final int CALL_SWITCH_FIELD_NUMBER = 2;
    public boolean callSwitch_;
    /**
     * <pre>
     *开关
     * </pre>
     *
     * @return The callSwitch.
     */
    @Override
    public boolean getCallSwitch() {
      return callSwitch_;
    }
    /**
     * <pre>
     *开关
     * </pre>
     *
     * @param value The callSwitch to set.
     */
    public void setCallSwitch(boolean value) {

      callSwitch_ = value;
    }
    /**
     * <pre>
     *开关
     * </pre>
     */
    public void clearCallSwitch() {

      callSwitch_ = false;
    }

    public static final int CALL_DELAY_FIELD_NUMBER = 3;
    public int callDelay_;
    /**
     * <pre>
     *延迟时间
     * </pre>
     *
     * @return The callDelay.
     */
    @Override
    public int getCallDelay() {
      return callDelay_;
    }
    /**
     * <pre>
     *延迟时间
     * </pre>
     *
     * @param value The callDelay to set.
     */
    public void setCallDelay(int value) {

      callDelay_ = value;
    }
    /**
     * <pre>
     *延迟时间
     * </pre>
     */
    public void clearCallDelay() {

      callDelay_ = 0;
    }

    public static protocol_call_switch parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_switch parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_switch parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_switch parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_switch parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_switch parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_switch parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_switch parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_call_switch parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_switch parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_call_switch parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_switch parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_call_switch prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *来电提醒功能设置
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_call_switch, Builder> implements
        protocol_call_switchOrBuilder {
      // Construct using com.example.proto.Call.protocol_call_switch.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *操作码
       * </pre>
       *
       * @return The enum numeric value on the wire for operate.
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <pre>
       *操作码
       * </pre>
       *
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
       *操作码
       * </pre>
       *
       * @return The operate.
       */
      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <pre>
       *操作码
       * </pre>
       *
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
       *操作码
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <pre>
       *开关
       * </pre>
       *
       * @return The callSwitch.
       */
      @Override
      public boolean getCallSwitch() {
        return instance.getCallSwitch();
      }
      /**
       * <pre>
       *开关
       * </pre>
       *
       * @param value The callSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setCallSwitch(boolean value) {
        copyOnWrite();
        instance.setCallSwitch(value);
        return this;
      }
      /**
       * <pre>
       *开关
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearCallSwitch() {
        copyOnWrite();
        instance.clearCallSwitch();
        return this;
      }

      /**
       * <pre>
       *延迟时间
       * </pre>
       *
       * @return The callDelay.
       */
      @Override
      public int getCallDelay() {
        return instance.getCallDelay();
      }
      /**
       * <pre>
       *延迟时间
       * </pre>
       *
       * @param value The callDelay to set.
       * @return This builder for chaining.
       */
      public Builder setCallDelay(int value) {
        copyOnWrite();
        instance.setCallDelay(value);
        return this;
      }
      /**
       * <pre>
       *延迟时间
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearCallDelay() {
        copyOnWrite();
        instance.clearCallDelay();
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
          return new Call.protocol_call_switch();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "callSwitch_",
              "callDelay_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0007"
                + "\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Call.protocol_call_switch> parser = PARSER;
          if (parser == null) {
            synchronized (Call.protocol_call_switch.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Call.protocol_call_switch>(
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


    public static final Call.protocol_call_switch DEFAULT_INSTANCE;
    static {
      protocol_call_switch defaultInstance = new protocol_call_switch();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_call_switch.class, defaultInstance);
    }

    public static Call.protocol_call_switch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Call.protocol_call_switch> PARSER;

    public static Parser<Call.protocol_call_switch> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_call_switch_inquire_replyOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @return The operate.
     */
    Enums.operate_type getOperate();

    /**
     * <pre>
     *开关
     * </pre>
     *
     * @return The callSwitch.
     */
    boolean getCallSwitch();

    /**
     * <pre>
     *延迟时间
     * </pre>
     *
     * @return The callDelay.
     */
    int getCallDelay();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   *来电提醒功能查询回复
   * </pre>
   */
  public static final class protocol_call_switch_inquire_reply extends
      GeneratedMessageLite<
          protocol_call_switch_inquire_reply, protocol_call_switch_inquire_reply.Builder> implements
      protocol_call_switch_inquire_replyOrBuilder {
    public protocol_call_switch_inquire_reply() {
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @return The operate.
     */
    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
        operate_ = value;
    }
    /**
     * <pre>
     *操作码
     * </pre>
     *
     * @param value The operate to set.
     */
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }
    /**
     * <pre>
     *操作码
     * </pre>
     */
    public void clearOperate() {
      operate_ = 0;
    }

    public static final int CALL_SWITCH_FIELD_NUMBER = 2;
    public boolean callSwitch_;
    /**
     * <pre>
     *开关
     * </pre>
     *
     * @return The callSwitch.
     */
    @Override
    public boolean getCallSwitch() {
      return callSwitch_;
    }
    /**
     * <pre>
     *开关
     * </pre>
     *
     * @param value The callSwitch to set.
     */
    public void setCallSwitch(boolean value) {

      callSwitch_ = value;
    }
    /**
     * <pre>
     *开关
     * </pre>
     */
    public void clearCallSwitch() {

      callSwitch_ = false;
    }

    public static final int CALL_DELAY_FIELD_NUMBER = 3;
    public int callDelay_;
    /**
     * <pre>
     *延迟时间
     * </pre>
     *
     * @return The callDelay.
     */
    @Override
    public int getCallDelay() {
      return callDelay_;
    }
    /**
     * <pre>
     *延迟时间
     * </pre>
     *
     * @param value The callDelay to set.
     */
    public void setCallDelay(int value) {

      callDelay_ = value;
    }
    /**
     * <pre>
     *延迟时间
     * </pre>
     */
    public void clearCallDelay() {

      callDelay_ = 0;
    }

    public static protocol_call_switch_inquire_reply parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_switch_inquire_reply parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_switch_inquire_reply parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_switch_inquire_reply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_switch_inquire_reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static protocol_call_switch_inquire_reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_call_switch_inquire_reply parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_switch_inquire_reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_call_switch_inquire_reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_switch_inquire_reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_call_switch_inquire_reply parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_call_switch_inquire_reply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_call_switch_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *来电提醒功能查询回复
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_call_switch_inquire_reply, Builder> implements
        protocol_call_switch_inquire_replyOrBuilder {
      // Construct using com.example.proto.Call.protocol_call_switch_inquire_reply.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *操作码
       * </pre>
       *
       * @return The enum numeric value on the wire for operate.
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <pre>
       *操作码
       * </pre>
       *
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
       *操作码
       * </pre>
       *
       * @return The operate.
       */
      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <pre>
       *操作码
       * </pre>
       *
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
       *操作码
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <pre>
       *开关
       * </pre>
       *
       * @return The callSwitch.
       */
      @Override
      public boolean getCallSwitch() {
        return instance.getCallSwitch();
      }
      /**
       * <pre>
       *开关
       * </pre>
       *
       * @param value The callSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setCallSwitch(boolean value) {
        copyOnWrite();
        instance.setCallSwitch(value);
        return this;
      }
      /**
       * <pre>
       *开关
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearCallSwitch() {
        copyOnWrite();
        instance.clearCallSwitch();
        return this;
      }

      /**
       * <pre>
       *延迟时间
       * </pre>
       *
       * @return The callDelay.
       */
      @Override
      public int getCallDelay() {
        return instance.getCallDelay();
      }
      /**
       * <pre>
       *延迟时间
       * </pre>
       *
       * @param value The callDelay to set.
       * @return This builder for chaining.
       */
      public Builder setCallDelay(int value) {
        copyOnWrite();
        instance.setCallDelay(value);
        return this;
      }
      /**
       * <pre>
       *延迟时间
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearCallDelay() {
        copyOnWrite();
        instance.clearCallDelay();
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
          return new Call.protocol_call_switch_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "callSwitch_",
              "callDelay_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0007"
                + "\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Call.protocol_call_switch_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (Call.protocol_call_switch_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Call.protocol_call_switch_inquire_reply>(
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


    public static final Call.protocol_call_switch_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_call_switch_inquire_reply defaultInstance = new protocol_call_switch_inquire_reply();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_call_switch_inquire_reply.class, defaultInstance);
    }

    public static Call.protocol_call_switch_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Call.protocol_call_switch_inquire_reply> PARSER;

    public static Parser<Call.protocol_call_switch_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
