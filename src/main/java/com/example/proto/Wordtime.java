package com.example.proto;

import java.io.IOException;
import java.io.InputStream;

public final class Wordtime {

  public static final class protocol_world_time_item extends
          com.google.protobuf.GeneratedMessageLite<
                  protocol_world_time_item, protocol_world_time_item.Builder> implements
          protocol_world_time_itemOrBuilder {
    public protocol_world_time_item() {
      offestMin_ = 0;
      cityName_ = com.google.protobuf.ByteString.EMPTY;
      customMin_ = 0;
    }
    public static final int OFFEST_MIN_FIELD_NUMBER = 1;
    public int offestMin_;
    @java.lang.Override
    public int getOffestMin() {
      return offestMin_;
    }
    public void setOffestMin(int value) {

      offestMin_ = value;
    }
    public void clearOffestMin() {

      offestMin_ = 0;
    }

    public static final int CITY_NAME_FIELD_NUMBER = 2;
    public com.google.protobuf.ByteString cityName_;
    @java.lang.Override
    public com.google.protobuf.ByteString getCityName() {
      return cityName_;
    }
    public void setCityName(com.google.protobuf.ByteString value) {
      value.getClass();

      cityName_ = value;
    }
    public void clearCityName() {

      cityName_ = getDefaultInstance().getCityName();
    }

    public static final int CUSTOM_MIN_FIELD_NUMBER = 3;
    public int customMin_;
    @java.lang.Override
    public int getCustomMin() {
      return customMin_;
    }
    public void setCustomMin(int value) {

      customMin_ = value;
    }
    public void clearCustomMin() {

      customMin_ = 0;
    }

    public static protocol_world_time_item parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static protocol_world_time_item parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_world_time_item parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static protocol_world_time_item parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_world_time_item parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static protocol_world_time_item parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_world_time_item parseFrom(InputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static protocol_world_time_item parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_world_time_item parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_world_time_item parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_world_time_item parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static protocol_world_time_item parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_world_time_item prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.google.protobuf.Parser<protocol_world_time_item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    protocol_world_time_item, Builder> implements
            protocol_world_time_itemOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getOffestMin() {
        return instance.getOffestMin();
      }
      public Builder setOffestMin(int value) {
        copyOnWrite();
        instance.setOffestMin(value);
        return this;
      }
      public Builder clearOffestMin() {
        copyOnWrite();
        instance.clearOffestMin();
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getCityName() {
        return instance.getCityName();
      }
      public Builder setCityName(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCityName(value);
        return this;
      }
      public Builder clearCityName() {
        copyOnWrite();
        instance.clearCityName();
        return this;
      }

      @java.lang.Override
      public int getCustomMin() {
        return instance.getCustomMin();
      }
      public Builder setCustomMin(int value) {
        copyOnWrite();
        instance.setCustomMin(value);
        return this;
      }
      public Builder clearCustomMin() {
        copyOnWrite();
        instance.clearCustomMin();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_world_time_item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
                  "offestMin_",
                  "cityName_",
                  "customMin_",
          };
          // Field layout descriptor read by the protobuf lite runtime
          java.lang.String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\n" +
                          "\u0003\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol_world_time_item> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_world_time_item.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<protocol_world_time_item>(DEFAULT_INSTANCE);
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


    public static final protocol_world_time_item DEFAULT_INSTANCE;
    static {
      protocol_world_time_item defaultInstance = new protocol_world_time_item();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              protocol_world_time_item.class, defaultInstance);
    }

    public static protocol_world_time_item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_world_time_item> PARSER;
  }

  public interface protocol_world_time_itemOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    int getOffestMin();

    com.google.protobuf.ByteString getCityName();

    int getCustomMin();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class protocol_world_time_operate extends
          com.google.protobuf.GeneratedMessageLite<
                  protocol_world_time_operate, protocol_world_time_operate.Builder> implements
          protocol_world_time_operateOrBuilder {
    public protocol_world_time_operate() {
      operate_ = 0;
      worldTimeItem_ = emptyProtobufList();
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    @java.lang.Override
    public int getOperateValue() {
      return operate_;
    }
    @java.lang.Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    public void setOperateValue(int value) {
      operate_ = value;
    }
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();

    }
    public void clearOperate() {

      operate_ = 0;
    }

    public static final int WORLD_TIME_ITEM_FIELD_NUMBER = 2;
    public com.google.protobuf.Internal.ProtobufList<protocol_world_time_item> worldTimeItem_;
    @java.lang.Override
    public java.util.List<protocol_world_time_item> getWorldTimeItemList() {
      return worldTimeItem_;
    }
    public java.util.List<? extends protocol_world_time_itemOrBuilder>
    getWorldTimeItemOrBuilderList() {
      return worldTimeItem_;
    }
    @java.lang.Override
    public int getWorldTimeItemCount() {
      return worldTimeItem_.size();
    }
    @java.lang.Override
    public protocol_world_time_item getWorldTimeItem(int index) {
      return worldTimeItem_.get(index);
    }
    public protocol_world_time_itemOrBuilder getWorldTimeItemOrBuilder(
            int index) {
      return worldTimeItem_.get(index);
    }
    // Replaces the shared immutable list with a mutable copy before writing
    public void ensureWorldTimeItemIsMutable() {
      com.google.protobuf.Internal.ProtobufList<protocol_world_time_item> tmp = worldTimeItem_;
      if (!tmp.isModifiable()) {
        worldTimeItem_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public void setWorldTimeItem(
            int index, protocol_world_time_item value) {
      value.getClass();
      ensureWorldTimeItemIsMutable();
      worldTimeItem_.set(index, value);
    }
    public void addWorldTimeItem(protocol_world_time_item value) {
      value.getClass();
      ensureWorldTimeItemIsMutable();
      worldTimeItem_.add(value);
    }
    public void addWorldTimeItem(
            int index, protocol_world_time_item value) {
      value.getClass();
      ensureWorldTimeItemIsMutable();
      worldTimeItem_.add(index, value);
    }
    public void addAllWorldTimeItem(
            java.lang.Iterable<? extends protocol_world_time_item> values) {
      ensureWorldTimeItemIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, worldTimeItem_);
    }
    public void clearWorldTimeItem() {
      worldTimeItem_ = emptyProtobufList();
    }
    public void removeWorldTimeItem(int index) {
      ensureWorldTimeItemIsMutable();
      worldTimeItem_.remove(index);
    }

    public static protocol_world_time_operate parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static protocol_world_time_operate parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_world_time_operate parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static protocol_world_time_operate parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_world_time_operate parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static protocol_world_time_operate parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_world_time_operate parseFrom(InputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static protocol_world_time_operate parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_world_time_operate parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_world_time_operate parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_world_time_operate parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static protocol_world_time_operate parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_world_time_operate prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.google.protobuf.Parser<protocol_world_time_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    protocol_world_time_operate, Builder> implements
            protocol_world_time_operateOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      @java.lang.Override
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

      @java.lang.Override
      public java.util.List<protocol_world_time_item> getWorldTimeItemList() {
        return java.util.Collections.unmodifiableList(
                instance.getWorldTimeItemList());
      }
      @java.lang.Override
      public int getWorldTimeItemCount() {
        return instance.getWorldTimeItemCount();
      }
      @java.lang.Override
      public protocol_world_time_item getWorldTimeItem(int index) {
        return instance.getWorldTimeItem(index);
      }
      public Builder setWorldTimeItem(
              int index, protocol_world_time_item value) {
        copyOnWrite();
        instance.setWorldTimeItem(index, value);
        return this;
      }
      public Builder setWorldTimeItem(
              int index, protocol_world_time_item.Builder builderForValue) {
        copyOnWrite();
        instance.setWorldTimeItem(index,
                builderForValue.build());
        return this;
      }
      public Builder addWorldTimeItem(protocol_world_time_item value) {
        copyOnWrite();
        instance.addWorldTimeItem(value);
        return this;
      }
      public Builder addWorldTimeItem(
              int index, protocol_world_time_item value) {
        copyOnWrite();
        instance.addWorldTimeItem(index, value);
        return this;
      }
      public Builder addWorldTimeItem(
              protocol_world_time_item.Builder builderForValue) {
        copyOnWrite();
        instance.addWorldTimeItem(builderForValue.build());
        return this;
      }
      public Builder addWorldTimeItem(
              int index, protocol_world_time_item.Builder builderForValue) {
        copyOnWrite();
        instance.addWorldTimeItem(index,
                builderForValue.build());
        return this;
      }
      public Builder addAllWorldTimeItem(
              java.lang.Iterable<? extends protocol_world_time_item> values) {
        copyOnWrite();
        instance.addAllWorldTimeItem(values);
        return this;
      }
      public Builder clearWorldTimeItem() {
        copyOnWrite();
        instance.clearWorldTimeItem();
        return this;
      }
      public Builder removeWorldTimeItem(int index) {
        copyOnWrite();
        instance.removeWorldTimeItem(index);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_world_time_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
                  "operate_",
                  "worldTimeItem_",
                  protocol_world_time_item.class,
          };
          // Field layout descriptor read by the protobuf lite runtime
          java.lang.String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol_world_time_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_world_time_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<protocol_world_time_operate>(DEFAULT_INSTANCE);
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


    public static final protocol_world_time_operate DEFAULT_INSTANCE;
    static {
      protocol_world_time_operate defaultInstance = new protocol_world_time_operate();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              protocol_world_time_operate.class, defaultInstance);
    }

    public static protocol_world_time_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_world_time_operate> PARSER;
  }

  public interface protocol_world_time_operateOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    int getOperateValue();
    Enums.operate_type getOperate();

    java.util.List<protocol_world_time_item>
    getWorldTimeItemList();
    protocol_world_time_item getWorldTimeItem(int index);
    int getWorldTimeItemCount();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class protocol_world_time_inquire_reply extends
          com.google.protobuf.GeneratedMessageLite<
                  protocol_world_time_inquire_reply, protocol_world_time_inquire_reply.Builder> implements
          protocol_world_time_inquire_replyOrBuilder {
    public protocol_world_time_inquire_reply() {
      operate_ = 0;
      worldTimeItem_ = emptyProtobufList();
      funcTable_ = 0;
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    @java.lang.Override
    public int getOperateValue() {
      return operate_;
    }
    @java.lang.Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    public void setOperateValue(int value) {
      operate_ = value;
    }
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();

    }
    public void clearOperate() {

      operate_ = 0;
    }

    public static final int WORD_TIME_SUPPORT_MAX_FIELD_NUMBER = 2;
    public int wordTimeSupportMax_;
    @java.lang.Override
    public int getWordTimeSupportMax() {
      return wordTimeSupportMax_;
    }
    public void setWordTimeSupportMax(int value) {

      wordTimeSupportMax_ = value;
    }
    public void clearWordTimeSupportMax() {

      wordTimeSupportMax_ = 0;
    }

    public static final int WORLD_TIME_ITEM_FIELD_NUMBER = 3;
    public com.google.protobuf.Internal.ProtobufList<protocol_world_time_item> worldTimeItem_;
    @java.lang.Override
    public java.util.List<protocol_world_time_item> getWorldTimeItemList() {
      return worldTimeItem_;
    }
    public java.util.List<? extends protocol_world_time_itemOrBuilder>
    getWorldTimeItemOrBuilderList() {
      return worldTimeItem_;
    }
    @java.lang.Override
    public int getWorldTimeItemCount() {
      return worldTimeItem_.size();
    }
    @java.lang.Override
    public protocol_world_time_item getWorldTimeItem(int index) {
      return worldTimeItem_.get(index);
    }
    public protocol_world_time_itemOrBuilder getWorldTimeItemOrBuilder(
            int index) {
      return worldTimeItem_.get(index);
    }
    // Replaces the shared immutable list with a mutable copy before writing
    public void ensureWorldTimeItemIsMutable() {
      com.google.protobuf.Internal.ProtobufList<protocol_world_time_item> tmp = worldTimeItem_;
      if (!tmp.isModifiable()) {
        worldTimeItem_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    public void setWorldTimeItem(
            int index, protocol_world_time_item value) {
      value.getClass();
      ensureWorldTimeItemIsMutable();
      worldTimeItem_.set(index, value);
    }
    public void addWorldTimeItem(protocol_world_time_item value) {
      value.getClass();
      ensureWorldTimeItemIsMutable();
      worldTimeItem_.add(value);
    }
    public void addWorldTimeItem(
            int index, protocol_world_time_item value) {
      value.getClass();
      ensureWorldTimeItemIsMutable();
      worldTimeItem_.add(index, value);
    }
    public void addAllWorldTimeItem(
            java.lang.Iterable<? extends protocol_world_time_item> values) {
      ensureWorldTimeItemIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, worldTimeItem_);
    }
    public void clearWorldTimeItem() {
      worldTimeItem_ = emptyProtobufList();
    }
    public void removeWorldTimeItem(int index) {
      ensureWorldTimeItemIsMutable();
      worldTimeItem_.remove(index);
    }

    public static final int FUNC_TABLE_FIELD_NUMBER = 4;
    public int funcTable_;
    @java.lang.Override
    public int getFuncTable() {
      return funcTable_;
    }
    public void setFuncTable(int value) {

      funcTable_ = value;
    }
    public void clearFuncTable() {

      funcTable_ = 0;
    }

    public static protocol_world_time_inquire_reply parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static protocol_world_time_inquire_reply parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static protocol_world_time_inquire_reply parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static protocol_world_time_inquire_reply parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_world_time_inquire_reply parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static protocol_world_time_inquire_reply parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_world_time_inquire_reply parseFrom(InputStream input) throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static protocol_world_time_inquire_reply parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_world_time_inquire_reply parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_world_time_inquire_reply parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_world_time_inquire_reply parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static protocol_world_time_inquire_reply parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_world_time_inquire_reply prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.google.protobuf.Parser<protocol_world_time_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    protocol_world_time_inquire_reply, Builder> implements
            protocol_world_time_inquire_replyOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      @java.lang.Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      @java.lang.Override
      public int getWordTimeSupportMax() {
        return instance.getWordTimeSupportMax();
      }
      public Builder setWordTimeSupportMax(int value) {
        copyOnWrite();
        instance.setWordTimeSupportMax(value);
        return this;
      }
      public Builder clearWordTimeSupportMax() {
        copyOnWrite();
        instance.clearWordTimeSupportMax();
        return this;
      }

      @java.lang.Override
      public java.util.List<protocol_world_time_item> getWorldTimeItemList() {
        return java.util.Collections.unmodifiableList(
                instance.getWorldTimeItemList());
      }
      @java.lang.Override
      public int getWorldTimeItemCount() {
        return instance.getWorldTimeItemCount();
      }
      @java.lang.Override
      public protocol_world_time_item getWorldTimeItem(int index) {
        return instance.getWorldTimeItem(index);
      }
      public Builder setWorldTimeItem(
              int index, protocol_world_time_item value) {
        copyOnWrite();
        instance.setWorldTimeItem(index, value);
        return this;
      }
      public Builder setWorldTimeItem(
              int index, protocol_world_time_item.Builder builderForValue) {
        copyOnWrite();
        instance.setWorldTimeItem(index,
                builderForValue.build());
        return this;
      }
      public Builder addWorldTimeItem(protocol_world_time_item value) {
        copyOnWrite();
        instance.addWorldTimeItem(value);
        return this;
      }
      public Builder addWorldTimeItem(
              int index, protocol_world_time_item value) {
        copyOnWrite();
        instance.addWorldTimeItem(index, value);
        return this;
      }
      public Builder addWorldTimeItem(
              protocol_world_time_item.Builder builderForValue) {
        copyOnWrite();
        instance.addWorldTimeItem(builderForValue.build());
        return this;
      }
      public Builder addWorldTimeItem(
              int index, protocol_world_time_item.Builder builderForValue) {
        copyOnWrite();
        instance.addWorldTimeItem(index,
                builderForValue.build());
        return this;
      }
      public Builder addAllWorldTimeItem(
              java.lang.Iterable<? extends protocol_world_time_item> values) {
        copyOnWrite();
        instance.addAllWorldTimeItem(values);
        return this;
      }
      public Builder clearWorldTimeItem() {
        copyOnWrite();
        instance.clearWorldTimeItem();
        return this;
      }
      public Builder removeWorldTimeItem(int index) {
        copyOnWrite();
        instance.removeWorldTimeItem(index);
        return this;
      }

      @java.lang.Override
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
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_world_time_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
                  "operate_",
                  "wordTimeSupportMax_",
                  "worldTimeItem_",
                  protocol_world_time_item.class,
                  "funcTable_",
          };
          // Field layout descriptor read by the protobuf lite runtime
          java.lang.String info =
                  "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f\u0002\u000b" +
                          "\u0003\u001b\u0004\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol_world_time_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_world_time_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<protocol_world_time_inquire_reply>(DEFAULT_INSTANCE);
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


    public static final protocol_world_time_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_world_time_inquire_reply defaultInstance = new protocol_world_time_inquire_reply();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              protocol_world_time_inquire_reply.class, defaultInstance);
    }

    public static protocol_world_time_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_world_time_inquire_reply> PARSER;
  }

  public interface protocol_world_time_inquire_replyOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    int getOperateValue();
    Enums.operate_type getOperate();

    int getWordTimeSupportMax();

    java.util.List<protocol_world_time_item>
    getWorldTimeItemList();
    protocol_world_time_item getWorldTimeItem(int index);
    int getWorldTimeItemCount();

    int getFuncTable();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }


  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
