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

public final class Contacts {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface protocol_frequent_contacts_itemOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>bytes phone_number = 1;</code>
     * @return The phoneNumber.
     */
    ByteString getPhoneNumber();

    /**
     * <code>bytes contact_name = 2;</code>
     * @return The contactName.
     */
    ByteString getContactName();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_frequent_contacts_item}
   */
  public  static final class protocol_frequent_contacts_item extends
      GeneratedMessageLite<
          protocol_frequent_contacts_item, protocol_frequent_contacts_item.Builder> implements
      protocol_frequent_contacts_itemOrBuilder {
    public protocol_frequent_contacts_item() {
      phoneNumber_ = ByteString.EMPTY;
      contactName_ = ByteString.EMPTY;
    }
    public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
    public ByteString phoneNumber_;
    /**
     * <code>bytes phone_number = 1;</code>
     * @return The phoneNumber.
     */
    @Override
    public ByteString getPhoneNumber() {
      return phoneNumber_;
    }
    /**
     * <code>bytes phone_number = 1;</code>
     * @param value The phoneNumber to set.
     */
    public void setPhoneNumber(ByteString value) {
      value.getClass();

      phoneNumber_ = value;
    }
    /**
     * <code>bytes phone_number = 1;</code>
     */
    public void clearPhoneNumber() {

      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    public static final int CONTACT_NAME_FIELD_NUMBER = 2;
    public ByteString contactName_;
    /**
     * <code>bytes contact_name = 2;</code>
     * @return The contactName.
     */
    @Override
    public ByteString getContactName() {
      return contactName_;
    }
    /**
     * <code>bytes contact_name = 2;</code>
     * @param value The contactName to set.
     */
    public void setContactName(ByteString value) {
      value.getClass();

      contactName_ = value;
    }
    /**
     * <code>bytes contact_name = 2;</code>
     */
    public void clearContactName() {

      contactName_ = getDefaultInstance().getContactName();
    }

    public static protocol_frequent_contacts_item parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static protocol_frequent_contacts_item parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_frequent_contacts_item parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static protocol_frequent_contacts_item parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_frequent_contacts_item parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static protocol_frequent_contacts_item parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_frequent_contacts_item parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_frequent_contacts_item parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_frequent_contacts_item parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_frequent_contacts_item parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_frequent_contacts_item parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_frequent_contacts_item parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_frequent_contacts_item prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_frequent_contacts_item}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_frequent_contacts_item, Builder> implements
        protocol_frequent_contacts_itemOrBuilder {
      // Construct using protocol_frequent_contacts_item.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bytes phone_number = 1;</code>
       * @return The phoneNumber.
       */
      @Override
      public ByteString getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      /**
       * <code>bytes phone_number = 1;</code>
       * @param value The phoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneNumber(ByteString value) {
        copyOnWrite();
        instance.setPhoneNumber(value);
        return this;
      }
      /**
       * <code>bytes phone_number = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhoneNumber() {
        copyOnWrite();
        instance.clearPhoneNumber();
        return this;
      }

      /**
       * <code>bytes contact_name = 2;</code>
       * @return The contactName.
       */
      @Override
      public ByteString getContactName() {
        return instance.getContactName();
      }
      /**
       * <code>bytes contact_name = 2;</code>
       * @param value The contactName to set.
       * @return This builder for chaining.
       */
      public Builder setContactName(ByteString value) {
        copyOnWrite();
        instance.setContactName(value);
        return this;
      }
      /**
       * <code>bytes contact_name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearContactName() {
        copyOnWrite();
        instance.clearContactName();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_frequent_contacts_item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "phoneNumber_",
              "contactName_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_frequent_contacts_item> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_frequent_contacts_item.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    public static final protocol_frequent_contacts_item DEFAULT_INSTANCE;
    static {
      protocol_frequent_contacts_item defaultInstance = new protocol_frequent_contacts_item();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_frequent_contacts_item.class, defaultInstance);
    }

    public static protocol_frequent_contacts_item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_frequent_contacts_item> PARSER;

    public static Parser<protocol_frequent_contacts_item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_frequent_contacts_operateOrBuilder extends
      MessageLiteOrBuilder {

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
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    List<protocol_frequent_contacts_item>
        getContactsItemList();
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    protocol_frequent_contacts_item getContactsItem(int index);
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    int getContactsItemCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_frequent_contacts_operate}
   */
  public  static final class protocol_frequent_contacts_operate extends
      GeneratedMessageLite<
          protocol_frequent_contacts_operate, protocol_frequent_contacts_operate.Builder> implements
      protocol_frequent_contacts_operateOrBuilder {
    public protocol_frequent_contacts_operate() {
      contactsItem_ = emptyProtobufList();
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <code>.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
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

    public static final int CONTACTS_ITEM_FIELD_NUMBER = 2;
    public Internal.ProtobufList<protocol_frequent_contacts_item> contactsItem_;
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    @Override
    public List<protocol_frequent_contacts_item> getContactsItemList() {
      return contactsItem_;
    }
    public List<? extends protocol_frequent_contacts_itemOrBuilder>
        getContactsItemOrBuilderList() {
      return contactsItem_;
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    @Override
    public int getContactsItemCount() {
      return contactsItem_.size();
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    @Override
    public protocol_frequent_contacts_item getContactsItem(int index) {
      return contactsItem_.get(index);
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    public protocol_frequent_contacts_itemOrBuilder getContactsItemOrBuilder(
        int index) {
      return contactsItem_.get(index);
    }
    public void ensureContactsItemIsMutable() {
      Internal.ProtobufList<protocol_frequent_contacts_item> tmp = contactsItem_;
      if (!tmp.isModifiable()) {
        tmp = GeneratedMessageLite.mutableCopy(tmp);
        contactsItem_ = tmp;
       }
    }

    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    public void setContactsItem(
        int index, protocol_frequent_contacts_item value) {
      value.getClass();
  ensureContactsItemIsMutable();
      contactsItem_.set(index, value);
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    public void addContactsItem(protocol_frequent_contacts_item value) {
      value.getClass();
  ensureContactsItemIsMutable();
      contactsItem_.add(value);
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    public void addContactsItem(
        int index, protocol_frequent_contacts_item value) {
      value.getClass();
  ensureContactsItemIsMutable();
      contactsItem_.add(index, value);
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    public void addAllContactsItem(
        Iterable<? extends protocol_frequent_contacts_item> values) {
      ensureContactsItemIsMutable();
      AbstractMessageLite.addAll(
          values, contactsItem_);
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    public void clearContactsItem() {
      contactsItem_ = emptyProtobufList();
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
     */
    public void removeContactsItem(int index) {
      ensureContactsItemIsMutable();
      contactsItem_.remove(index);
    }

    public static protocol_frequent_contacts_operate parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static protocol_frequent_contacts_operate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_frequent_contacts_operate parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static protocol_frequent_contacts_operate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_frequent_contacts_operate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static protocol_frequent_contacts_operate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_frequent_contacts_operate parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_frequent_contacts_operate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_frequent_contacts_operate parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_frequent_contacts_operate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_frequent_contacts_operate parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_frequent_contacts_operate parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_frequent_contacts_operate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_frequent_contacts_operate}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_frequent_contacts_operate, Builder> implements
        protocol_frequent_contacts_operateOrBuilder {
      // Construct using protocol_frequent_contacts_operate.newBuilder()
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
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      @Override
      public List<protocol_frequent_contacts_item> getContactsItemList() {
        return Collections.unmodifiableList(
            instance.getContactsItemList());
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      @Override
      public int getContactsItemCount() {
        return instance.getContactsItemCount();
      }/**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      @Override
      public protocol_frequent_contacts_item getContactsItem(int index) {
        return instance.getContactsItem(index);
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      public Builder setContactsItem(
          int index, protocol_frequent_contacts_item value) {
        copyOnWrite();
        instance.setContactsItem(index, value);
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      public Builder setContactsItem(
          int index, protocol_frequent_contacts_item.Builder builderForValue) {
        copyOnWrite();
        instance.setContactsItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      public Builder addContactsItem(protocol_frequent_contacts_item value) {
        copyOnWrite();
        instance.addContactsItem(value);
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      public Builder addContactsItem(
          int index, protocol_frequent_contacts_item value) {
        copyOnWrite();
        instance.addContactsItem(index, value);
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      public Builder addContactsItem(
          protocol_frequent_contacts_item.Builder builderForValue) {
        copyOnWrite();
        instance.addContactsItem(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      public Builder addContactsItem(
          int index, protocol_frequent_contacts_item.Builder builderForValue) {
        copyOnWrite();
        instance.addContactsItem(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      public Builder addAllContactsItem(
          Iterable<? extends protocol_frequent_contacts_item> values) {
        copyOnWrite();
        instance.addAllContactsItem(values);
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      public Builder clearContactsItem() {
        copyOnWrite();
        instance.clearContactsItem();
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 2;</code>
       */
      public Builder removeContactsItem(int index) {
        copyOnWrite();
        instance.removeContactsItem(index);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_frequent_contacts_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "contactsItem_",
              protocol_frequent_contacts_item.class,
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_frequent_contacts_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_frequent_contacts_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    public static final protocol_frequent_contacts_operate DEFAULT_INSTANCE;
    static {
      protocol_frequent_contacts_operate defaultInstance = new protocol_frequent_contacts_operate();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_frequent_contacts_operate.class, defaultInstance);
    }

    public static protocol_frequent_contacts_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_frequent_contacts_operate> PARSER;

    public static Parser<protocol_frequent_contacts_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_frequent_contacts_inquire_replyOrBuilder extends
      MessageLiteOrBuilder {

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
     * <code>int32 frequent_contacts_support_max = 2;</code>
     * @return The frequentContactsSupportMax.
     */
    int getFrequentContactsSupportMax();

    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    List<protocol_frequent_contacts_item>
        getContactsItemList();
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    protocol_frequent_contacts_item getContactsItem(int index);
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    int getContactsItemCount();

    /**
     * <code>int32 func_table = 4;</code>
     * @return The funcTable.
     */
    int getFuncTable();

    /**
     * <code>int32 contact_icon_width = 5;</code>
     * @return The contactIconWidth.
     */
    int getContactIconWidth();

    /**
     * <code>int32 contact_icon_height = 6;</code>
     * @return The contactIconHeight.
     */
    int getContactIconHeight();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_frequent_contacts_inquire_reply}
   */
  public  static final class protocol_frequent_contacts_inquire_reply extends
      GeneratedMessageLite<
          protocol_frequent_contacts_inquire_reply, protocol_frequent_contacts_inquire_reply.Builder> implements
      protocol_frequent_contacts_inquire_replyOrBuilder {
    public protocol_frequent_contacts_inquire_reply() {
      contactsItem_ = emptyProtobufList();
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <code>.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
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

    public static final int FREQUENT_CONTACTS_SUPPORT_MAX_FIELD_NUMBER = 2;
    public int frequentContactsSupportMax_;
    /**
     * <code>int32 frequent_contacts_support_max = 2;</code>
     * @return The frequentContactsSupportMax.
     */
    @Override
    public int getFrequentContactsSupportMax() {
      return frequentContactsSupportMax_;
    }
    /**
     * <code>int32 frequent_contacts_support_max = 2;</code>
     * @param value The frequentContactsSupportMax to set.
     */
    public void setFrequentContactsSupportMax(int value) {

      frequentContactsSupportMax_ = value;
    }
    /**
     * <code>int32 frequent_contacts_support_max = 2;</code>
     */
    public void clearFrequentContactsSupportMax() {

      frequentContactsSupportMax_ = 0;
    }

    public static final int CONTACTS_ITEM_FIELD_NUMBER = 3;
    public Internal.ProtobufList<protocol_frequent_contacts_item> contactsItem_;
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    @Override
    public List<protocol_frequent_contacts_item> getContactsItemList() {
      return contactsItem_;
    }
    public List<? extends protocol_frequent_contacts_itemOrBuilder>
        getContactsItemOrBuilderList() {
      return contactsItem_;
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    @Override
    public int getContactsItemCount() {
      return contactsItem_.size();
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    @Override
    public protocol_frequent_contacts_item getContactsItem(int index) {
      return contactsItem_.get(index);
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    public protocol_frequent_contacts_itemOrBuilder getContactsItemOrBuilder(
        int index) {
      return contactsItem_.get(index);
    }
    public void ensureContactsItemIsMutable() {
      Internal.ProtobufList<protocol_frequent_contacts_item> tmp = contactsItem_;
      if (!tmp.isModifiable()) {
        tmp = GeneratedMessageLite.mutableCopy(tmp);
        contactsItem_ = tmp;
       }
    }

    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    public void setContactsItem(
        int index, protocol_frequent_contacts_item value) {
      value.getClass();
  ensureContactsItemIsMutable();
      contactsItem_.set(index, value);
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    public void addContactsItem(protocol_frequent_contacts_item value) {
      value.getClass();
  ensureContactsItemIsMutable();
      contactsItem_.add(value);
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    public void addContactsItem(
        int index, protocol_frequent_contacts_item value) {
      value.getClass();
  ensureContactsItemIsMutable();
      contactsItem_.add(index, value);
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    public void addAllContactsItem(
        Iterable<? extends protocol_frequent_contacts_item> values) {
      ensureContactsItemIsMutable();
      AbstractMessageLite.addAll(
          values, contactsItem_);
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    public void clearContactsItem() {
      contactsItem_ = emptyProtobufList();
    }
    /**
     * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
     */
    public void removeContactsItem(int index) {
      ensureContactsItemIsMutable();
      contactsItem_.remove(index);
    }

    public static final int FUNC_TABLE_FIELD_NUMBER = 4;
    public int funcTable_;
    /**
     * <code>int32 func_table = 4;</code>
     * @return The funcTable.
     */
    @Override
    public int getFuncTable() {
      return funcTable_;
    }
    /**
     * <code>int32 func_table = 4;</code>
     * @param value The funcTable to set.
     */
    public void setFuncTable(int value) {

      funcTable_ = value;
    }
    /**
     * <code>int32 func_table = 4;</code>
     */
    public void clearFuncTable() {

      funcTable_ = 0;
    }

    public static final int CONTACT_ICON_WIDTH_FIELD_NUMBER = 5;
    public int contactIconWidth_;
    /**
     * <code>int32 contact_icon_width = 5;</code>
     * @return The contactIconWidth.
     */
    @Override
    public int getContactIconWidth() {
      return contactIconWidth_;
    }
    /**
     * <code>int32 contact_icon_width = 5;</code>
     * @param value The contactIconWidth to set.
     */
    public void setContactIconWidth(int value) {

      contactIconWidth_ = value;
    }
    /**
     * <code>int32 contact_icon_width = 5;</code>
     */
    public void clearContactIconWidth() {

      contactIconWidth_ = 0;
    }

    public static final int CONTACT_ICON_HEIGHT_FIELD_NUMBER = 6;
    public int contactIconHeight_;
    /**
     * <code>int32 contact_icon_height = 6;</code>
     * @return The contactIconHeight.
     */
    @Override
    public int getContactIconHeight() {
      return contactIconHeight_;
    }
    /**
     * <code>int32 contact_icon_height = 6;</code>
     * @param value The contactIconHeight to set.
     */
    public void setContactIconHeight(int value) {

      contactIconHeight_ = value;
    }
    /**
     * <code>int32 contact_icon_height = 6;</code>
     */
    public void clearContactIconHeight() {

      contactIconHeight_ = 0;
    }

    public static protocol_frequent_contacts_inquire_reply parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static protocol_frequent_contacts_inquire_reply parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_frequent_contacts_inquire_reply parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static protocol_frequent_contacts_inquire_reply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_frequent_contacts_inquire_reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
    }
    public static protocol_frequent_contacts_inquire_reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_frequent_contacts_inquire_reply parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_frequent_contacts_inquire_reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_frequent_contacts_inquire_reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_frequent_contacts_inquire_reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_frequent_contacts_inquire_reply parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_frequent_contacts_inquire_reply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_frequent_contacts_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_frequent_contacts_inquire_reply}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          protocol_frequent_contacts_inquire_reply, Builder> implements
        protocol_frequent_contacts_inquire_replyOrBuilder {
      // Construct using protocol_frequent_contacts_inquire_reply.newBuilder()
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
       * <code>int32 frequent_contacts_support_max = 2;</code>
       * @return The frequentContactsSupportMax.
       */
      @Override
      public int getFrequentContactsSupportMax() {
        return instance.getFrequentContactsSupportMax();
      }
      /**
       * <code>int32 frequent_contacts_support_max = 2;</code>
       * @param value The frequentContactsSupportMax to set.
       * @return This builder for chaining.
       */
      public Builder setFrequentContactsSupportMax(int value) {
        copyOnWrite();
        instance.setFrequentContactsSupportMax(value);
        return this;
      }
      /**
       * <code>int32 frequent_contacts_support_max = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFrequentContactsSupportMax() {
        copyOnWrite();
        instance.clearFrequentContactsSupportMax();
        return this;
      }

      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      @Override
      public List<protocol_frequent_contacts_item> getContactsItemList() {
        return Collections.unmodifiableList(
            instance.getContactsItemList());
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      @Override
      public int getContactsItemCount() {
        return instance.getContactsItemCount();
      }/**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      @Override
      public protocol_frequent_contacts_item getContactsItem(int index) {
        return instance.getContactsItem(index);
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      public Builder setContactsItem(
          int index, protocol_frequent_contacts_item value) {
        copyOnWrite();
        instance.setContactsItem(index, value);
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      public Builder setContactsItem(
          int index, protocol_frequent_contacts_item.Builder builderForValue) {
        copyOnWrite();
        instance.setContactsItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      public Builder addContactsItem(protocol_frequent_contacts_item value) {
        copyOnWrite();
        instance.addContactsItem(value);
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      public Builder addContactsItem(
          int index, protocol_frequent_contacts_item value) {
        copyOnWrite();
        instance.addContactsItem(index, value);
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      public Builder addContactsItem(
          protocol_frequent_contacts_item.Builder builderForValue) {
        copyOnWrite();
        instance.addContactsItem(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      public Builder addContactsItem(
          int index, protocol_frequent_contacts_item.Builder builderForValue) {
        copyOnWrite();
        instance.addContactsItem(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      public Builder addAllContactsItem(
          Iterable<? extends protocol_frequent_contacts_item> values) {
        copyOnWrite();
        instance.addAllContactsItem(values);
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      public Builder clearContactsItem() {
        copyOnWrite();
        instance.clearContactsItem();
        return this;
      }
      /**
       * <code>repeated .protocol_frequent_contacts_item contacts_item = 3;</code>
       */
      public Builder removeContactsItem(int index) {
        copyOnWrite();
        instance.removeContactsItem(index);
        return this;
      }

      /**
       * <code>int32 func_table = 4;</code>
       * @return The funcTable.
       */
      @Override
      public int getFuncTable() {
        return instance.getFuncTable();
      }
      /**
       * <code>int32 func_table = 4;</code>
       * @param value The funcTable to set.
       * @return This builder for chaining.
       */
      public Builder setFuncTable(int value) {
        copyOnWrite();
        instance.setFuncTable(value);
        return this;
      }
      /**
       * <code>int32 func_table = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearFuncTable() {
        copyOnWrite();
        instance.clearFuncTable();
        return this;
      }

      /**
       * <code>int32 contact_icon_width = 5;</code>
       * @return The contactIconWidth.
       */
      @Override
      public int getContactIconWidth() {
        return instance.getContactIconWidth();
      }
      /**
       * <code>int32 contact_icon_width = 5;</code>
       * @param value The contactIconWidth to set.
       * @return This builder for chaining.
       */
      public Builder setContactIconWidth(int value) {
        copyOnWrite();
        instance.setContactIconWidth(value);
        return this;
      }
      /**
       * <code>int32 contact_icon_width = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearContactIconWidth() {
        copyOnWrite();
        instance.clearContactIconWidth();
        return this;
      }

      /**
       * <code>int32 contact_icon_height = 6;</code>
       * @return The contactIconHeight.
       */
      @Override
      public int getContactIconHeight() {
        return instance.getContactIconHeight();
      }
      /**
       * <code>int32 contact_icon_height = 6;</code>
       * @param value The contactIconHeight to set.
       * @return This builder for chaining.
       */
      public Builder setContactIconHeight(int value) {
        copyOnWrite();
        instance.setContactIconHeight(value);
        return this;
      }
      /**
       * <code>int32 contact_icon_height = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearContactIconHeight() {
        copyOnWrite();
        instance.clearContactIconHeight();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_frequent_contacts_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "frequentContactsSupportMax_",
              "contactsItem_",
              protocol_frequent_contacts_item.class,
              "funcTable_",
              "contactIconWidth_",
              "contactIconHeight_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\f\u0002\u000b" +
                "\u0003\u001b\u0004\u000b\u0005\u000b\u0006\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_frequent_contacts_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_frequent_contacts_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    public static final protocol_frequent_contacts_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_frequent_contacts_inquire_reply defaultInstance = new protocol_frequent_contacts_inquire_reply();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_frequent_contacts_inquire_reply.class, defaultInstance);
    }

    public static protocol_frequent_contacts_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_frequent_contacts_inquire_reply> PARSER;

    public static Parser<protocol_frequent_contacts_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
