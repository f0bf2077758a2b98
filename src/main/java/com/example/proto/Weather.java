package com.example.proto;

public final class Weather {
  /**
   * Protobuf type {@code com.example.proto.protocol_weather_inquire_reply}
   */
  public static final class protocol_weather_inquire_reply extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_weather_inquire_reply, protocol_weather_inquire_reply.Builder> implements
      // @@protoc_insertion_point(message_implements:com.example.proto.protocol_weather_inquire_reply)
      protocol_weather_inquire_replyOrBuilder {
    public protocol_weather_inquire_reply() {
      operate_ = 0;
    }
    public static final int FUNC_TABLE_FIELD_NUMBER = 1;
    public int funcTable_;
    /**
     * <code>uint32 func_table = 1;</code>
     * @return The funcTable.
     */
    @java.lang.Override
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

    public static final int WEATHER_SUPPORT_MAX_FIELD_NUMBER = 2;
    public int weatherSupportMax_;
    /**
     * <code>uint32 weather_support_max = 2;</code>
     * @return The weatherSupportMax.
     */
    @java.lang.Override
    public int getWeatherSupportMax() {
      return weatherSupportMax_;
    }
    /**
     * <code>uint32 weather_support_max = 2;</code>
     * @param value The weatherSupportMax to set.
     */
    public void setWeatherSupportMax(int value) {
      
      weatherSupportMax_ = value;
    }
    /**
     * <code>uint32 weather_support_max = 2;</code>
     */
    public void clearWeatherSupportMax() {
      
      weatherSupportMax_ = 0;
    }

    public static final int OPERATE_FIELD_NUMBER = 3;
    public int operate_;
    /**
     * <code>.com.example.proto.operate_type operate = 3;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @java.lang.Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <code>.com.example.proto.operate_type operate = 3;</code>
     * @return The operate.
     */
    @java.lang.Override
    public com.example.proto.Enums.operate_type getOperate() {
      com.example.proto.Enums.operate_type result = com.example.proto.Enums.operate_type.forNumber(operate_);
      return result == null ? com.example.proto.Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.example.proto.operate_type operate = 3;</code>
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
        operate_ = value;
    }
    /**
     * <code>.com.example.proto.operate_type operate = 3;</code>
     * @param value The operate to set.
     */
    public void setOperate(com.example.proto.Enums.operate_type value) {
      operate_ = value.getNumber();
      
    }
    /**
     * <code>.com.example.proto.operate_type operate = 3;</code>
     */
    public void clearOperate() {
      
      operate_ = 0;
    }

    public static com.example.proto.Weather.protocol_weather_inquire_reply parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_inquire_reply parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.proto.Weather.protocol_weather_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.example.proto.protocol_weather_inquire_reply}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.proto.Weather.protocol_weather_inquire_reply, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.example.proto.protocol_weather_inquire_reply)
        com.example.proto.Weather.protocol_weather_inquire_replyOrBuilder {
      // Construct using com.example.proto.Weather.protocol_weather_inquire_reply.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 func_table = 1;</code>
       * @return The funcTable.
       */
      @java.lang.Override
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
       * <code>uint32 weather_support_max = 2;</code>
       * @return The weatherSupportMax.
       */
      @java.lang.Override
      public int getWeatherSupportMax() {
        return instance.getWeatherSupportMax();
      }
      /**
       * <code>uint32 weather_support_max = 2;</code>
       * @param value The weatherSupportMax to set.
       * @return This builder for chaining.
       */
      public Builder setWeatherSupportMax(int value) {
        copyOnWrite();
        instance.setWeatherSupportMax(value);
        return this;
      }
      /**
       * <code>uint32 weather_support_max = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeatherSupportMax() {
        copyOnWrite();
        instance.clearWeatherSupportMax();
        return this;
      }

      /**
       * <code>.com.example.proto.operate_type operate = 3;</code>
       * @return The enum numeric value on the wire for operate.
       */
      @java.lang.Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <code>.com.example.proto.operate_type operate = 3;</code>
       * @param value The enum numeric value on the wire for operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <code>.com.example.proto.operate_type operate = 3;</code>
       * @return The operate.
       */
      @java.lang.Override
      public com.example.proto.Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <code>.com.example.proto.operate_type operate = 3;</code>
       * @param value The operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperate(com.example.proto.Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <code>.com.example.proto.operate_type operate = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.example.proto.protocol_weather_inquire_reply)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.proto.Weather.protocol_weather_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "funcTable_",
              "weatherSupportMax_",
              "operate_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u000b\u0003\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.proto.Weather.protocol_weather_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.proto.Weather.protocol_weather_inquire_reply>(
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


    // @@protoc_insertion_point(class_scope:com.example.proto.protocol_weather_inquire_reply)
    public static final com.example.proto.Weather.protocol_weather_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_weather_inquire_reply defaultInstance = new protocol_weather_inquire_reply();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_weather_inquire_reply.class, defaultInstance);
    }

    public static com.example.proto.Weather.protocol_weather_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_inquire_reply> PARSER;

    public static com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_weather_inquire_replyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.example.proto.protocol_weather_inquire_reply)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 func_table = 1;</code>
     * @return The funcTable.
     */
    int getFuncTable();

    /**
     * <code>uint32 weather_support_max = 2;</code>
     * @return The weatherSupportMax.
     */
    int getWeatherSupportMax();

    /**
     * <code>.com.example.proto.operate_type operate = 3;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <code>.com.example.proto.operate_type operate = 3;</code>
     * @return The operate.
     */
    com.example.proto.Enums.operate_type getOperate();
  }
  /**
   * Protobuf type {@code com.example.proto.protocol_weather_operate}
   */
  public static final class protocol_weather_operate extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_weather_operate, protocol_weather_operate.Builder> implements
      // @@protoc_insertion_point(message_implements:com.example.proto.protocol_weather_operate)
      protocol_weather_operateOrBuilder {
    public protocol_weather_operate() {
      operate_ = 0;
      detailDataItem_ = emptyProtobufList();
    }
    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <code>.com.example.proto.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    @java.lang.Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <code>.com.example.proto.operate_type operate = 1;</code>
     * @return The operate.
     */
    @java.lang.Override
    public com.example.proto.Enums.operate_type getOperate() {
      com.example.proto.Enums.operate_type result = com.example.proto.Enums.operate_type.forNumber(operate_);
      return result == null ? com.example.proto.Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.example.proto.operate_type operate = 1;</code>
     * @param value The enum numeric value on the wire for operate to set.
     */
    public void setOperateValue(int value) {
        operate_ = value;
    }
    /**
     * <code>.com.example.proto.operate_type operate = 1;</code>
     * @param value The operate to set.
     */
    public void setOperate(com.example.proto.Enums.operate_type value) {
      operate_ = value.getNumber();
      
    }
    /**
     * <code>.com.example.proto.operate_type operate = 1;</code>
     */
    public void clearOperate() {
      
      operate_ = 0;
    }

    public static final int SWITCH_FLAG_FIELD_NUMBER = 2;
    public boolean switchFlag_;
    /**
     * <code>bool switch_flag = 2;</code>
     * @return The switchFlag.
     */
    @java.lang.Override
    public boolean getSwitchFlag() {
      return switchFlag_;
    }
    /**
     * <code>bool switch_flag = 2;</code>
     * @param value The switchFlag to set.
     */
    public void setSwitchFlag(boolean value) {
      
      switchFlag_ = value;
    }
    /**
     * <code>bool switch_flag = 2;</code>
     */
    public void clearSwitchFlag() {
      
      switchFlag_ = false;
    }

    public static final int DETAIL_DATA_ITEM_FIELD_NUMBER = 3;
    public com.google.protobuf.Internal.ProtobufList<
        com.example.proto.Weather.protocol_weather_detail_data_item> detailDataItem_;
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    @java.lang.Override
    public java.util.List<com.example.proto.Weather.protocol_weather_detail_data_item> getDetailDataItemList() {
      return detailDataItem_;
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    public java.util.List<? extends com.example.proto.Weather.protocol_weather_detail_data_itemOrBuilder> 
        getDetailDataItemOrBuilderList() {
      return detailDataItem_;
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    @java.lang.Override
    public int getDetailDataItemCount() {
      return detailDataItem_.size();
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    @java.lang.Override
    public com.example.proto.Weather.protocol_weather_detail_data_item getDetailDataItem(int index) {
      return detailDataItem_.get(index);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    public com.example.proto.Weather.protocol_weather_detail_data_itemOrBuilder getDetailDataItemOrBuilder(
        int index) {
      return detailDataItem_.get(index);
    }
    public void ensureDetailDataItemIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.example.proto.Weather.protocol_weather_detail_data_item> tmp = detailDataItem_;
      if (!tmp.isModifiable()) {
        detailDataItem_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    public void setDetailDataItem(
        int index, com.example.proto.Weather.protocol_weather_detail_data_item value) {
      value.getClass();
  ensureDetailDataItemIsMutable();
      detailDataItem_.set(index, value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    public void addDetailDataItem(com.example.proto.Weather.protocol_weather_detail_data_item value) {
      value.getClass();
  ensureDetailDataItemIsMutable();
      detailDataItem_.add(value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    public void addDetailDataItem(
        int index, com.example.proto.Weather.protocol_weather_detail_data_item value) {
      value.getClass();
  ensureDetailDataItemIsMutable();
      detailDataItem_.add(index, value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    public void addAllDetailDataItem(
        java.lang.Iterable<? extends com.example.proto.Weather.protocol_weather_detail_data_item> values) {
      ensureDetailDataItemIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, detailDataItem_);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    public void clearDetailDataItem() {
      detailDataItem_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    public void removeDetailDataItem(int index) {
      ensureDetailDataItemIsMutable();
      detailDataItem_.remove(index);
    }

    public static com.example.proto.Weather.protocol_weather_operate parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_operate parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.proto.Weather.protocol_weather_operate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.example.proto.protocol_weather_operate}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.proto.Weather.protocol_weather_operate, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.example.proto.protocol_weather_operate)
        com.example.proto.Weather.protocol_weather_operateOrBuilder {
      // Construct using com.example.proto.Weather.protocol_weather_operate.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.com.example.proto.operate_type operate = 1;</code>
       * @return The enum numeric value on the wire for operate.
       */
      @java.lang.Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <code>.com.example.proto.operate_type operate = 1;</code>
       * @param value The enum numeric value on the wire for operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <code>.com.example.proto.operate_type operate = 1;</code>
       * @return The operate.
       */
      @java.lang.Override
      public com.example.proto.Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <code>.com.example.proto.operate_type operate = 1;</code>
       * @param value The operate to set.
       * @return This builder for chaining.
       */
      public Builder setOperate(com.example.proto.Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <code>.com.example.proto.operate_type operate = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <code>bool switch_flag = 2;</code>
       * @return The switchFlag.
       */
      @java.lang.Override
      public boolean getSwitchFlag() {
        return instance.getSwitchFlag();
      }
      /**
       * <code>bool switch_flag = 2;</code>
       * @param value The switchFlag to set.
       * @return This builder for chaining.
       */
      public Builder setSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setSwitchFlag(value);
        return this;
      }
      /**
       * <code>bool switch_flag = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSwitchFlag() {
        copyOnWrite();
        instance.clearSwitchFlag();
        return this;
      }

      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      @java.lang.Override
      public java.util.List<com.example.proto.Weather.protocol_weather_detail_data_item> getDetailDataItemList() {
        return java.util.Collections.unmodifiableList(
            instance.getDetailDataItemList());
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      @java.lang.Override
      public int getDetailDataItemCount() {
        return instance.getDetailDataItemCount();
      }/**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      @java.lang.Override
      public com.example.proto.Weather.protocol_weather_detail_data_item getDetailDataItem(int index) {
        return instance.getDetailDataItem(index);
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      public Builder setDetailDataItem(
          int index, com.example.proto.Weather.protocol_weather_detail_data_item value) {
        copyOnWrite();
        instance.setDetailDataItem(index, value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      public Builder setDetailDataItem(
          int index, com.example.proto.Weather.protocol_weather_detail_data_item.Builder builderForValue) {
        copyOnWrite();
        instance.setDetailDataItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      public Builder addDetailDataItem(com.example.proto.Weather.protocol_weather_detail_data_item value) {
        copyOnWrite();
        instance.addDetailDataItem(value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      public Builder addDetailDataItem(
          int index, com.example.proto.Weather.protocol_weather_detail_data_item value) {
        copyOnWrite();
        instance.addDetailDataItem(index, value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      public Builder addDetailDataItem(
          com.example.proto.Weather.protocol_weather_detail_data_item.Builder builderForValue) {
        copyOnWrite();
        instance.addDetailDataItem(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      public Builder addDetailDataItem(
          int index, com.example.proto.Weather.protocol_weather_detail_data_item.Builder builderForValue) {
        copyOnWrite();
        instance.addDetailDataItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      public Builder addAllDetailDataItem(
          java.lang.Iterable<? extends com.example.proto.Weather.protocol_weather_detail_data_item> values) {
        copyOnWrite();
        instance.addAllDetailDataItem(values);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      public Builder clearDetailDataItem() {
        copyOnWrite();
        instance.clearDetailDataItem();
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
       */
      public Builder removeDetailDataItem(int index) {
        copyOnWrite();
        instance.removeDetailDataItem(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.example.proto.protocol_weather_operate)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.proto.Weather.protocol_weather_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "operate_",
              "switchFlag_",
              "detailDataItem_",
              com.example.proto.Weather.protocol_weather_detail_data_item.class,
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0007" +
                "\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_operate> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.proto.Weather.protocol_weather_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.proto.Weather.protocol_weather_operate>(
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


    // @@protoc_insertion_point(class_scope:com.example.proto.protocol_weather_operate)
    public static final com.example.proto.Weather.protocol_weather_operate DEFAULT_INSTANCE;
    static {
      protocol_weather_operate defaultInstance = new protocol_weather_operate();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_weather_operate.class, defaultInstance);
    }

    public static com.example.proto.Weather.protocol_weather_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_operate> PARSER;

    public static com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_weather_operateOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.example.proto.protocol_weather_operate)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.com.example.proto.operate_type operate = 1;</code>
     * @return The enum numeric value on the wire for operate.
     */
    int getOperateValue();
    /**
     * <code>.com.example.proto.operate_type operate = 1;</code>
     * @return The operate.
     */
    com.example.proto.Enums.operate_type getOperate();

    /**
     * <code>bool switch_flag = 2;</code>
     * @return The switchFlag.
     */
    boolean getSwitchFlag();

    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    java.util.List<com.example.proto.Weather.protocol_weather_detail_data_item> 
        getDetailDataItemList();
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    com.example.proto.Weather.protocol_weather_detail_data_item getDetailDataItem(int index);
    /**
     * <code>repeated .com.example.proto.protocol_weather_detail_data_item detail_data_item = 3;</code>
     */
    int getDetailDataItemCount();
  }
  /**
   * Protobuf type {@code com.example.proto.protocol_weather_detail_data_item}
   */
  public static final class protocol_weather_detail_data_item extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_weather_detail_data_item, protocol_weather_detail_data_item.Builder> implements
      // @@protoc_insertion_point(message_implements:com.example.proto.protocol_weather_detail_data_item)
      protocol_weather_detail_data_itemOrBuilder {
    public protocol_weather_detail_data_item() {
      cityName_ = com.google.protobuf.ByteString.EMPTY;
      weatherType_ = 0;
      windDirection_ = 0;
      hoursWeatherItems_ = emptyProtobufList();
      futureItems_ = emptyProtobufList();
      uvItems_ = emptyIntList();
      moonItem_ = emptyProtobufList();
      sunriseItems_ = emptyProtobufList();
      atmosHpaItems_ = emptyIntList();
      visibilityLevel_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int MONTH_FIELD_NUMBER = 1;
    public int month_;
    /**
     * <code>uint32 month = 1;</code>
     * @return The month.
     */
    @java.lang.Override
    public int getMonth() {
      return month_;
    }
    /**
     * <code>uint32 month = 1;</code>
     * @param value The month to set.
     */
    public void setMonth(int value) {
      
      month_ = value;
    }
    /**
     * <code>uint32 month = 1;</code>
     */
    public void clearMonth() {
      
      month_ = 0;
    }

    public static final int DAY_FIELD_NUMBER = 2;
    public int day_;
    /**
     * <code>uint32 day = 2;</code>
     * @return The day.
     */
    @java.lang.Override
    public int getDay() {
      return day_;
    }
    /**
     * <code>uint32 day = 2;</code>
     * @param value The day to set.
     */
    public void setDay(int value) {
      
      day_ = value;
    }
    /**
     * <code>uint32 day = 2;</code>
     */
    public void clearDay() {
      
      day_ = 0;
    }

    public static final int HOUR_FIELD_NUMBER = 3;
    public int hour_;
    /**
     * <code>uint32 hour = 3;</code>
     * @return The hour.
     */
    @java.lang.Override
    public int getHour() {
      return hour_;
    }
    /**
     * <code>uint32 hour = 3;</code>
     * @param value The hour to set.
     */
    public void setHour(int value) {
      
      hour_ = value;
    }
    /**
     * <code>uint32 hour = 3;</code>
     */
    public void clearHour() {
      
      hour_ = 0;
    }

    public static final int MIN_FIELD_NUMBER = 4;
    public int min_;
    /**
     * <code>uint32 min = 4;</code>
     * @return The min.
     */
    @java.lang.Override
    public int getMin() {
      return min_;
    }
    /**
     * <code>uint32 min = 4;</code>
     * @param value The min to set.
     */
    public void setMin(int value) {
      
      min_ = value;
    }
    /**
     * <code>uint32 min = 4;</code>
     */
    public void clearMin() {
      
      min_ = 0;
    }

    public static final int WEEK_FIELD_NUMBER = 5;
    public int week_;
    /**
     * <code>uint32 week = 5;</code>
     * @return The week.
     */
    @java.lang.Override
    public int getWeek() {
      return week_;
    }
    /**
     * <code>uint32 week = 5;</code>
     * @param value The week to set.
     */
    public void setWeek(int value) {
      
      week_ = value;
    }
    /**
     * <code>uint32 week = 5;</code>
     */
    public void clearWeek() {
      
      week_ = 0;
    }

    public static final int WEATHER_TYPE_FIELD_NUMBER = 6;
    public int weatherType_;
    /**
     * <code>.com.example.proto.weather_type weather_type = 6;</code>
     * @return The enum numeric value on the wire for weatherType.
     */
    @java.lang.Override
    public int getWeatherTypeValue() {
      return weatherType_;
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 6;</code>
     * @return The weatherType.
     */
    @java.lang.Override
    public com.example.proto.Enums.weather_type getWeatherType() {
      com.example.proto.Enums.weather_type result = com.example.proto.Enums.weather_type.forNumber(weatherType_);
      return result == null ? com.example.proto.Enums.weather_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 6;</code>
     * @param value The enum numeric value on the wire for weatherType to set.
     */
    public void setWeatherTypeValue(int value) {
        weatherType_ = value;
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 6;</code>
     * @param value The weatherType to set.
     */
    public void setWeatherType(com.example.proto.Enums.weather_type value) {
      weatherType_ = value.getNumber();
      
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 6;</code>
     */
    public void clearWeatherType() {
      
      weatherType_ = 0;
    }

    public static final int CUR_TEMP_FIELD_NUMBER = 7;
    public int curTemp_;
    /**
     * <code>int32 cur_temp = 7;</code>
     * @return The curTemp.
     */
    @java.lang.Override
    public int getCurTemp() {
      return curTemp_;
    }
    /**
     * <code>int32 cur_temp = 7;</code>
     * @param value The curTemp to set.
     */
    public void setCurTemp(int value) {
      
      curTemp_ = value;
    }
    /**
     * <code>int32 cur_temp = 7;</code>
     */
    public void clearCurTemp() {
      
      curTemp_ = 0;
    }

    public static final int CUR_MAX_TEMP_FIELD_NUMBER = 8;
    public int curMaxTemp_;
    /**
     * <code>int32 cur_max_temp = 8;</code>
     * @return The curMaxTemp.
     */
    @java.lang.Override
    public int getCurMaxTemp() {
      return curMaxTemp_;
    }
    /**
     * <code>int32 cur_max_temp = 8;</code>
     * @param value The curMaxTemp to set.
     */
    public void setCurMaxTemp(int value) {
      
      curMaxTemp_ = value;
    }
    /**
     * <code>int32 cur_max_temp = 8;</code>
     */
    public void clearCurMaxTemp() {
      
      curMaxTemp_ = 0;
    }

    public static final int CUR_MIN_TEMP_FIELD_NUMBER = 9;
    public int curMinTemp_;
    /**
     * <code>int32 cur_min_temp = 9;</code>
     * @return The curMinTemp.
     */
    @java.lang.Override
    public int getCurMinTemp() {
      return curMinTemp_;
    }
    /**
     * <code>int32 cur_min_temp = 9;</code>
     * @param value The curMinTemp to set.
     */
    public void setCurMinTemp(int value) {
      
      curMinTemp_ = value;
    }
    /**
     * <code>int32 cur_min_temp = 9;</code>
     */
    public void clearCurMinTemp() {
      
      curMinTemp_ = 0;
    }

    public static final int CITY_NAME_FIELD_NUMBER = 10;
    public com.google.protobuf.ByteString cityName_;
    /**
     * <code>bytes city_name = 10;</code>
     * @return The cityName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getCityName() {
      return cityName_;
    }
    /**
     * <code>bytes city_name = 10;</code>
     * @param value The cityName to set.
     */
    public void setCityName(com.google.protobuf.ByteString value) {
        value.getClass();
  
      cityName_ = value;
    }
    /**
     * <code>bytes city_name = 10;</code>
     */
    public void clearCityName() {
      
      cityName_ = getDefaultInstance().getCityName();
    }

    public static final int HOURS_WEATHER_ITEMS_FIELD_NUMBER = 11;
    public com.google.protobuf.Internal.ProtobufList<
        com.example.proto.Weather.protocol_weather_hour_weather_item> hoursWeatherItems_;
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    @java.lang.Override
    public java.util.List<com.example.proto.Weather.protocol_weather_hour_weather_item> getHoursWeatherItemsList() {
      return hoursWeatherItems_;
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    public java.util.List<? extends com.example.proto.Weather.protocol_weather_hour_weather_itemOrBuilder> 
        getHoursWeatherItemsOrBuilderList() {
      return hoursWeatherItems_;
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    @java.lang.Override
    public int getHoursWeatherItemsCount() {
      return hoursWeatherItems_.size();
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    @java.lang.Override
    public com.example.proto.Weather.protocol_weather_hour_weather_item getHoursWeatherItems(int index) {
      return hoursWeatherItems_.get(index);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    public com.example.proto.Weather.protocol_weather_hour_weather_itemOrBuilder getHoursWeatherItemsOrBuilder(
        int index) {
      return hoursWeatherItems_.get(index);
    }
    public void ensureHoursWeatherItemsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.example.proto.Weather.protocol_weather_hour_weather_item> tmp = hoursWeatherItems_;
      if (!tmp.isModifiable()) {
        hoursWeatherItems_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    public void setHoursWeatherItems(
        int index, com.example.proto.Weather.protocol_weather_hour_weather_item value) {
      value.getClass();
  ensureHoursWeatherItemsIsMutable();
      hoursWeatherItems_.set(index, value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    public void addHoursWeatherItems(com.example.proto.Weather.protocol_weather_hour_weather_item value) {
      value.getClass();
  ensureHoursWeatherItemsIsMutable();
      hoursWeatherItems_.add(value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    public void addHoursWeatherItems(
        int index, com.example.proto.Weather.protocol_weather_hour_weather_item value) {
      value.getClass();
  ensureHoursWeatherItemsIsMutable();
      hoursWeatherItems_.add(index, value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    public void addAllHoursWeatherItems(
        java.lang.Iterable<? extends com.example.proto.Weather.protocol_weather_hour_weather_item> values) {
      ensureHoursWeatherItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, hoursWeatherItems_);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    public void clearHoursWeatherItems() {
      hoursWeatherItems_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    public void removeHoursWeatherItems(int index) {
      ensureHoursWeatherItemsIsMutable();
      hoursWeatherItems_.remove(index);
    }

    public static final int AIR_QUALITY_FIELD_NUMBER = 12;
    public int airQuality_;
    /**
     * <code>uint32 air_quality = 12;</code>
     * @return The airQuality.
     */
    @java.lang.Override
    public int getAirQuality() {
      return airQuality_;
    }
    /**
     * <code>uint32 air_quality = 12;</code>
     * @param value The airQuality to set.
     */
    public void setAirQuality(int value) {
      
      airQuality_ = value;
    }
    /**
     * <code>uint32 air_quality = 12;</code>
     */
    public void clearAirQuality() {
      
      airQuality_ = 0;
    }

    public static final int RAINFALL_PROBABILITY_FIELD_NUMBER = 13;
    public int rainfallProbability_;
    /**
     * <code>uint32 rainfall_probability = 13;</code>
     * @return The rainfallProbability.
     */
    @java.lang.Override
    public int getRainfallProbability() {
      return rainfallProbability_;
    }
    /**
     * <code>uint32 rainfall_probability = 13;</code>
     * @param value The rainfallProbability to set.
     */
    public void setRainfallProbability(int value) {
      
      rainfallProbability_ = value;
    }
    /**
     * <code>uint32 rainfall_probability = 13;</code>
     */
    public void clearRainfallProbability() {
      
      rainfallProbability_ = 0;
    }

    public static final int HUMIDITY_FIELD_NUMBER = 14;
    public int humidity_;
    /**
     * <code>uint32 humidity = 14;</code>
     * @return The humidity.
     */
    @java.lang.Override
    public int getHumidity() {
      return humidity_;
    }
    /**
     * <code>uint32 humidity = 14;</code>
     * @param value The humidity to set.
     */
    public void setHumidity(int value) {
      
      humidity_ = value;
    }
    /**
     * <code>uint32 humidity = 14;</code>
     */
    public void clearHumidity() {
      
      humidity_ = 0;
    }

    public static final int ULTRAVIOLET_INTENSITY_FIELD_NUMBER = 15;
    public int ultravioletIntensity_;
    /**
     * <code>uint32 ultraviolet_intensity = 15;</code>
     * @return The ultravioletIntensity.
     */
    @java.lang.Override
    public int getUltravioletIntensity() {
      return ultravioletIntensity_;
    }
    /**
     * <code>uint32 ultraviolet_intensity = 15;</code>
     * @param value The ultravioletIntensity to set.
     */
    public void setUltravioletIntensity(int value) {
      
      ultravioletIntensity_ = value;
    }
    /**
     * <code>uint32 ultraviolet_intensity = 15;</code>
     */
    public void clearUltravioletIntensity() {
      
      ultravioletIntensity_ = 0;
    }

    public static final int WIND_SPEED_FIELD_NUMBER = 16;
    public int windSpeed_;
    /**
     * <code>uint32 wind_speed = 16;</code>
     * @return The windSpeed.
     */
    @java.lang.Override
    public int getWindSpeed() {
      return windSpeed_;
    }
    /**
     * <code>uint32 wind_speed = 16;</code>
     * @param value The windSpeed to set.
     */
    public void setWindSpeed(int value) {
      
      windSpeed_ = value;
    }
    /**
     * <code>uint32 wind_speed = 16;</code>
     */
    public void clearWindSpeed() {
      
      windSpeed_ = 0;
    }

    public static final int WIND_LEVEL_FIELD_NUMBER = 17;
    public int windLevel_;
    /**
     * <code>uint32 wind_level = 17;</code>
     * @return The windLevel.
     */
    @java.lang.Override
    public int getWindLevel() {
      return windLevel_;
    }
    /**
     * <code>uint32 wind_level = 17;</code>
     * @param value The windLevel to set.
     */
    public void setWindLevel(int value) {
      
      windLevel_ = value;
    }
    /**
     * <code>uint32 wind_level = 17;</code>
     */
    public void clearWindLevel() {
      
      windLevel_ = 0;
    }

    public static final int WIND_DIRECTION_FIELD_NUMBER = 18;
    public int windDirection_;
    /**
     * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
     * @return The enum numeric value on the wire for windDirection.
     */
    @java.lang.Override
    public int getWindDirectionValue() {
      return windDirection_;
    }
    /**
     * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
     * @return The windDirection.
     */
    @java.lang.Override
    public com.example.proto.Enums.wind_direction_type getWindDirection() {
      com.example.proto.Enums.wind_direction_type result = com.example.proto.Enums.wind_direction_type.forNumber(windDirection_);
      return result == null ? com.example.proto.Enums.wind_direction_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
     * @param value The enum numeric value on the wire for windDirection to set.
     */
    public void setWindDirectionValue(int value) {
        windDirection_ = value;
    }
    /**
     * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
     * @param value The windDirection to set.
     */
    public void setWindDirection(com.example.proto.Enums.wind_direction_type value) {
      windDirection_ = value.getNumber();
      
    }
    /**
     * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
     */
    public void clearWindDirection() {
      
      windDirection_ = 0;
    }

    public static final int FUTURE_ITEMS_FIELD_NUMBER = 19;
    public com.google.protobuf.Internal.ProtobufList<
        com.example.proto.Weather.protocol_weather_future_item> futureItems_;
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    @java.lang.Override
    public java.util.List<com.example.proto.Weather.protocol_weather_future_item> getFutureItemsList() {
      return futureItems_;
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    public java.util.List<? extends com.example.proto.Weather.protocol_weather_future_itemOrBuilder> 
        getFutureItemsOrBuilderList() {
      return futureItems_;
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    @java.lang.Override
    public int getFutureItemsCount() {
      return futureItems_.size();
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    @java.lang.Override
    public com.example.proto.Weather.protocol_weather_future_item getFutureItems(int index) {
      return futureItems_.get(index);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    public com.example.proto.Weather.protocol_weather_future_itemOrBuilder getFutureItemsOrBuilder(
        int index) {
      return futureItems_.get(index);
    }
    public void ensureFutureItemsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.example.proto.Weather.protocol_weather_future_item> tmp = futureItems_;
      if (!tmp.isModifiable()) {
        futureItems_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    public void setFutureItems(
        int index, com.example.proto.Weather.protocol_weather_future_item value) {
      value.getClass();
  ensureFutureItemsIsMutable();
      futureItems_.set(index, value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    public void addFutureItems(com.example.proto.Weather.protocol_weather_future_item value) {
      value.getClass();
  ensureFutureItemsIsMutable();
      futureItems_.add(value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    public void addFutureItems(
        int index, com.example.proto.Weather.protocol_weather_future_item value) {
      value.getClass();
  ensureFutureItemsIsMutable();
      futureItems_.add(index, value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    public void addAllFutureItems(
        java.lang.Iterable<? extends com.example.proto.Weather.protocol_weather_future_item> values) {
      ensureFutureItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, futureItems_);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    public void clearFutureItems() {
      futureItems_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    public void removeFutureItems(int index) {
      ensureFutureItemsIsMutable();
      futureItems_.remove(index);
    }

    public static final int SUNRISE_ITEM_FIELD_NUMBER = 20;
    public com.example.proto.Weather.protocol_weather_sunrise_item sunriseItem_;
    /**
     * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
     */
    @java.lang.Override
    public boolean hasSunriseItem() {
      return sunriseItem_ != null;
    }
    /**
     * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
     */
    @java.lang.Override
    public com.example.proto.Weather.protocol_weather_sunrise_item getSunriseItem() {
      return sunriseItem_ == null ? com.example.proto.Weather.protocol_weather_sunrise_item.getDefaultInstance() : sunriseItem_;
    }
    /**
     * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
     */
    public void setSunriseItem(com.example.proto.Weather.protocol_weather_sunrise_item value) {
      value.getClass();
      sunriseItem_ = value;
      
    }
    /**
     * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
     */
    public void mergeSunriseItem(com.example.proto.Weather.protocol_weather_sunrise_item value) {
      value.getClass();
  if (sunriseItem_ != null &&
          sunriseItem_ != com.example.proto.Weather.protocol_weather_sunrise_item.getDefaultInstance()) {
        sunriseItem_ =
          com.example.proto.Weather.protocol_weather_sunrise_item.newBuilder(sunriseItem_).mergeFrom(value).buildPartial();
      } else {
        sunriseItem_ = value;
      }
      
    }
    /**
     * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
     */
    public void clearSunriseItem() {  sunriseItem_ = null;
      
    }

    public static final int LOCATION_FIELD_NUMBER = 21;
    public boolean location_;
    /**
     * <code>bool location = 21;</code>
     * @return The location.
     */
    @java.lang.Override
    public boolean getLocation() {
      return location_;
    }
    /**
     * <code>bool location = 21;</code>
     * @param value The location to set.
     */
    public void setLocation(boolean value) {
      
      location_ = value;
    }
    /**
     * <code>bool location = 21;</code>
     */
    public void clearLocation() {
      
      location_ = false;
    }

    public static final int ATMOS_HPA_FIELD_NUMBER = 22;
    public int atmosHpa_;
    /**
     * <code>uint32 atmos_hpa = 22;</code>
     * @return The atmosHpa.
     */
    @java.lang.Override
    public int getAtmosHpa() {
      return atmosHpa_;
    }
    /**
     * <code>uint32 atmos_hpa = 22;</code>
     * @param value The atmosHpa to set.
     */
    public void setAtmosHpa(int value) {
      
      atmosHpa_ = value;
    }
    /**
     * <code>uint32 atmos_hpa = 22;</code>
     */
    public void clearAtmosHpa() {
      
      atmosHpa_ = 0;
    }

    public static final int UV_ITEMS_FIELD_NUMBER = 23;
    public com.google.protobuf.Internal.IntList uvItems_;
    /**
     * <code>repeated uint32 uv_items = 23;</code>
     * @return A list containing the uvItems.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getUvItemsList() {
      return uvItems_;
    }
    /**
     * <code>repeated uint32 uv_items = 23;</code>
     * @return The count of uvItems.
     */
    @java.lang.Override
    public int getUvItemsCount() {
      return uvItems_.size();
    }
    /**
     * <code>repeated uint32 uv_items = 23;</code>
     * @param index The index of the element to return.
     * @return The uvItems at the given index.
     */
    @java.lang.Override
    public int getUvItems(int index) {
      return uvItems_.getInt(index);
    }
    public int uvItemsMemoizedSerializedSize = -1;
    /**
     * <code>repeated uint32 uv_items = 23;</code>
     * @param index The index to set the value at.
     * @param value The uvItems to set.
     */
    public void setUvItems(
        int index, int value) {
      ensureUvItemsIsMutable();
      uvItems_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 uv_items = 23;</code>
     * @param value The uvItems to add.
     */
    public void addUvItems(int value) {
      ensureUvItemsIsMutable();
      uvItems_.addInt(value);
    }
    /**
     * <code>repeated uint32 uv_items = 23;</code>
     * @param values The uvItems to add.
     */
    public void addAllUvItems(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureUvItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, uvItems_);
    }
    /**
     * <code>repeated uint32 uv_items = 23;</code>
     */
    public void clearUvItems() {
      uvItems_ = emptyIntList();
    }
    public void ensureUvItemsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = uvItems_;
      if (!tmp.isModifiable()) {
        uvItems_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public static final int MOON_ITEM_FIELD_NUMBER = 24;
    public com.google.protobuf.Internal.ProtobufList<
        com.example.proto.Weather.protocol_weather_moon_item> moonItem_;
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    @java.lang.Override
    public java.util.List<com.example.proto.Weather.protocol_weather_moon_item> getMoonItemList() {
      return moonItem_;
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    public java.util.List<? extends com.example.proto.Weather.protocol_weather_moon_itemOrBuilder> 
        getMoonItemOrBuilderList() {
      return moonItem_;
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    @java.lang.Override
    public int getMoonItemCount() {
      return moonItem_.size();
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    @java.lang.Override
    public com.example.proto.Weather.protocol_weather_moon_item getMoonItem(int index) {
      return moonItem_.get(index);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    public com.example.proto.Weather.protocol_weather_moon_itemOrBuilder getMoonItemOrBuilder(
        int index) {
      return moonItem_.get(index);
    }
    public void ensureMoonItemIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.example.proto.Weather.protocol_weather_moon_item> tmp = moonItem_;
      if (!tmp.isModifiable()) {
        moonItem_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    public void setMoonItem(
        int index, com.example.proto.Weather.protocol_weather_moon_item value) {
      value.getClass();
  ensureMoonItemIsMutable();
      moonItem_.set(index, value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    public void addMoonItem(com.example.proto.Weather.protocol_weather_moon_item value) {
      value.getClass();
  ensureMoonItemIsMutable();
      moonItem_.add(value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    public void addMoonItem(
        int index, com.example.proto.Weather.protocol_weather_moon_item value) {
      value.getClass();
  ensureMoonItemIsMutable();
      moonItem_.add(index, value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    public void addAllMoonItem(
        java.lang.Iterable<? extends com.example.proto.Weather.protocol_weather_moon_item> values) {
      ensureMoonItemIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, moonItem_);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    public void clearMoonItem() {
      moonItem_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    public void removeMoonItem(int index) {
      ensureMoonItemIsMutable();
      moonItem_.remove(index);
    }

    public static final int SUNRISE_ITEMS_FIELD_NUMBER = 25;
    public com.google.protobuf.Internal.ProtobufList<
        com.example.proto.Weather.protocol_weather_sunrise_item> sunriseItems_;
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    @java.lang.Override
    public java.util.List<com.example.proto.Weather.protocol_weather_sunrise_item> getSunriseItemsList() {
      return sunriseItems_;
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    public java.util.List<? extends com.example.proto.Weather.protocol_weather_sunrise_itemOrBuilder> 
        getSunriseItemsOrBuilderList() {
      return sunriseItems_;
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    @java.lang.Override
    public int getSunriseItemsCount() {
      return sunriseItems_.size();
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    @java.lang.Override
    public com.example.proto.Weather.protocol_weather_sunrise_item getSunriseItems(int index) {
      return sunriseItems_.get(index);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    public com.example.proto.Weather.protocol_weather_sunrise_itemOrBuilder getSunriseItemsOrBuilder(
        int index) {
      return sunriseItems_.get(index);
    }
    public void ensureSunriseItemsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.example.proto.Weather.protocol_weather_sunrise_item> tmp = sunriseItems_;
      if (!tmp.isModifiable()) {
        sunriseItems_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    public void setSunriseItems(
        int index, com.example.proto.Weather.protocol_weather_sunrise_item value) {
      value.getClass();
  ensureSunriseItemsIsMutable();
      sunriseItems_.set(index, value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    public void addSunriseItems(com.example.proto.Weather.protocol_weather_sunrise_item value) {
      value.getClass();
  ensureSunriseItemsIsMutable();
      sunriseItems_.add(value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    public void addSunriseItems(
        int index, com.example.proto.Weather.protocol_weather_sunrise_item value) {
      value.getClass();
  ensureSunriseItemsIsMutable();
      sunriseItems_.add(index, value);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    public void addAllSunriseItems(
        java.lang.Iterable<? extends com.example.proto.Weather.protocol_weather_sunrise_item> values) {
      ensureSunriseItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sunriseItems_);
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    public void clearSunriseItems() {
      sunriseItems_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    public void removeSunriseItems(int index) {
      ensureSunriseItemsIsMutable();
      sunriseItems_.remove(index);
    }

    public static final int ATMOS_HPA_ITEMS_FIELD_NUMBER = 26;
    public com.google.protobuf.Internal.IntList atmosHpaItems_;
    /**
     * <code>repeated uint32 atmos_hpa_items = 26;</code>
     * @return A list containing the atmosHpaItems.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getAtmosHpaItemsList() {
      return atmosHpaItems_;
    }
    /**
     * <code>repeated uint32 atmos_hpa_items = 26;</code>
     * @return The count of atmosHpaItems.
     */
    @java.lang.Override
    public int getAtmosHpaItemsCount() {
      return atmosHpaItems_.size();
    }
    /**
     * <code>repeated uint32 atmos_hpa_items = 26;</code>
     * @param index The index of the element to return.
     * @return The atmosHpaItems at the given index.
     */
    @java.lang.Override
    public int getAtmosHpaItems(int index) {
      return atmosHpaItems_.getInt(index);
    }
    public void ensureAtmosHpaItemsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = atmosHpaItems_;
      if (!tmp.isModifiable()) {
        atmosHpaItems_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated uint32 atmos_hpa_items = 26;</code>
     * @param index The index to set the value at.
     * @param value The atmosHpaItems to set.
     */
    public void setAtmosHpaItems(
        int index, int value) {
      ensureAtmosHpaItemsIsMutable();
      atmosHpaItems_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 atmos_hpa_items = 26;</code>
     * @param value The atmosHpaItems to add.
     */
    public void addAtmosHpaItems(int value) {
      ensureAtmosHpaItemsIsMutable();
      atmosHpaItems_.addInt(value);
    }
    /**
     * <code>repeated uint32 atmos_hpa_items = 26;</code>
     * @param values The atmosHpaItems to add.
     */
    public void addAllAtmosHpaItems(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureAtmosHpaItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, atmosHpaItems_);
    }
    /**
     * <code>repeated uint32 atmos_hpa_items = 26;</code>
     */
    public void clearAtmosHpaItems() {
      atmosHpaItems_ = emptyIntList();
    }
    public int atmosHpaItemsMemoizedSerializedSize = -1;

    public static final int VISIBILITY_FIELD_NUMBER = 27;
    public int visibility_;
    /**
     * <code>uint32 visibility = 27;</code>
     * @return The visibility.
     */
    @java.lang.Override
    public int getVisibility() {
      return visibility_;
    }
    /**
     * <code>uint32 visibility = 27;</code>
     * @param value The visibility to set.
     */
    public void setVisibility(int value) {
      
      visibility_ = value;
    }
    /**
     * <code>uint32 visibility = 27;</code>
     */
    public void clearVisibility() {
      
      visibility_ = 0;
    }

    public static final int VISIBILITY_LEVEL_FIELD_NUMBER = 28;
    public com.google.protobuf.ByteString visibilityLevel_;
    /**
     * <code>bytes visibility_level = 28;</code>
     * @return The visibilityLevel.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getVisibilityLevel() {
      return visibilityLevel_;
    }
    /**
     * <code>bytes visibility_level = 28;</code>
     * @param value The visibilityLevel to set.
     */
    public void setVisibilityLevel(com.google.protobuf.ByteString value) {
        value.getClass();
  
      visibilityLevel_ = value;
    }
    /**
     * <code>bytes visibility_level = 28;</code>
     */
    public void clearVisibilityLevel() {
      
      visibilityLevel_ = getDefaultInstance().getVisibilityLevel();
    }

    public static com.example.proto.Weather.protocol_weather_detail_data_item parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_detail_data_item parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.proto.Weather.protocol_weather_detail_data_item prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.example.proto.protocol_weather_detail_data_item}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.proto.Weather.protocol_weather_detail_data_item, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.example.proto.protocol_weather_detail_data_item)
        com.example.proto.Weather.protocol_weather_detail_data_itemOrBuilder {
      // Construct using com.example.proto.Weather.protocol_weather_detail_data_item.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 month = 1;</code>
       * @return The month.
       */
      @java.lang.Override
      public int getMonth() {
        return instance.getMonth();
      }
      /**
       * <code>uint32 month = 1;</code>
       * @param value The month to set.
       * @return This builder for chaining.
       */
      public Builder setMonth(int value) {
        copyOnWrite();
        instance.setMonth(value);
        return this;
      }
      /**
       * <code>uint32 month = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMonth() {
        copyOnWrite();
        instance.clearMonth();
        return this;
      }

      /**
       * <code>uint32 day = 2;</code>
       * @return The day.
       */
      @java.lang.Override
      public int getDay() {
        return instance.getDay();
      }
      /**
       * <code>uint32 day = 2;</code>
       * @param value The day to set.
       * @return This builder for chaining.
       */
      public Builder setDay(int value) {
        copyOnWrite();
        instance.setDay(value);
        return this;
      }
      /**
       * <code>uint32 day = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDay() {
        copyOnWrite();
        instance.clearDay();
        return this;
      }

      /**
       * <code>uint32 hour = 3;</code>
       * @return The hour.
       */
      @java.lang.Override
      public int getHour() {
        return instance.getHour();
      }
      /**
       * <code>uint32 hour = 3;</code>
       * @param value The hour to set.
       * @return This builder for chaining.
       */
      public Builder setHour(int value) {
        copyOnWrite();
        instance.setHour(value);
        return this;
      }
      /**
       * <code>uint32 hour = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearHour() {
        copyOnWrite();
        instance.clearHour();
        return this;
      }

      /**
       * <code>uint32 min = 4;</code>
       * @return The min.
       */
      @java.lang.Override
      public int getMin() {
        return instance.getMin();
      }
      /**
       * <code>uint32 min = 4;</code>
       * @param value The min to set.
       * @return This builder for chaining.
       */
      public Builder setMin(int value) {
        copyOnWrite();
        instance.setMin(value);
        return this;
      }
      /**
       * <code>uint32 min = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMin() {
        copyOnWrite();
        instance.clearMin();
        return this;
      }

      /**
       * <code>uint32 week = 5;</code>
       * @return The week.
       */
      @java.lang.Override
      public int getWeek() {
        return instance.getWeek();
      }
      /**
       * <code>uint32 week = 5;</code>
       * @param value The week to set.
       * @return This builder for chaining.
       */
      public Builder setWeek(int value) {
        copyOnWrite();
        instance.setWeek(value);
        return this;
      }
      /**
       * <code>uint32 week = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeek() {
        copyOnWrite();
        instance.clearWeek();
        return this;
      }

      /**
       * <code>.com.example.proto.weather_type weather_type = 6;</code>
       * @return The enum numeric value on the wire for weatherType.
       */
      @java.lang.Override
      public int getWeatherTypeValue() {
        return instance.getWeatherTypeValue();
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 6;</code>
       * @param value The enum numeric value on the wire for weatherType to set.
       * @return This builder for chaining.
       */
      public Builder setWeatherTypeValue(int value) {
        copyOnWrite();
        instance.setWeatherTypeValue(value);
        return this;
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 6;</code>
       * @return The weatherType.
       */
      @java.lang.Override
      public com.example.proto.Enums.weather_type getWeatherType() {
        return instance.getWeatherType();
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 6;</code>
       * @param value The weatherType to set.
       * @return This builder for chaining.
       */
      public Builder setWeatherType(com.example.proto.Enums.weather_type value) {
        copyOnWrite();
        instance.setWeatherType(value);
        return this;
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeatherType() {
        copyOnWrite();
        instance.clearWeatherType();
        return this;
      }

      /**
       * <code>int32 cur_temp = 7;</code>
       * @return The curTemp.
       */
      @java.lang.Override
      public int getCurTemp() {
        return instance.getCurTemp();
      }
      /**
       * <code>int32 cur_temp = 7;</code>
       * @param value The curTemp to set.
       * @return This builder for chaining.
       */
      public Builder setCurTemp(int value) {
        copyOnWrite();
        instance.setCurTemp(value);
        return this;
      }
      /**
       * <code>int32 cur_temp = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurTemp() {
        copyOnWrite();
        instance.clearCurTemp();
        return this;
      }

      /**
       * <code>int32 cur_max_temp = 8;</code>
       * @return The curMaxTemp.
       */
      @java.lang.Override
      public int getCurMaxTemp() {
        return instance.getCurMaxTemp();
      }
      /**
       * <code>int32 cur_max_temp = 8;</code>
       * @param value The curMaxTemp to set.
       * @return This builder for chaining.
       */
      public Builder setCurMaxTemp(int value) {
        copyOnWrite();
        instance.setCurMaxTemp(value);
        return this;
      }
      /**
       * <code>int32 cur_max_temp = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurMaxTemp() {
        copyOnWrite();
        instance.clearCurMaxTemp();
        return this;
      }

      /**
       * <code>int32 cur_min_temp = 9;</code>
       * @return The curMinTemp.
       */
      @java.lang.Override
      public int getCurMinTemp() {
        return instance.getCurMinTemp();
      }
      /**
       * <code>int32 cur_min_temp = 9;</code>
       * @param value The curMinTemp to set.
       * @return This builder for chaining.
       */
      public Builder setCurMinTemp(int value) {
        copyOnWrite();
        instance.setCurMinTemp(value);
        return this;
      }
      /**
       * <code>int32 cur_min_temp = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurMinTemp() {
        copyOnWrite();
        instance.clearCurMinTemp();
        return this;
      }

      /**
       * <code>bytes city_name = 10;</code>
       * @return The cityName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getCityName() {
        return instance.getCityName();
      }
      /**
       * <code>bytes city_name = 10;</code>
       * @param value The cityName to set.
       * @return This builder for chaining.
       */
      public Builder setCityName(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCityName(value);
        return this;
      }
      /**
       * <code>bytes city_name = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearCityName() {
        copyOnWrite();
        instance.clearCityName();
        return this;
      }

      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      @java.lang.Override
      public java.util.List<com.example.proto.Weather.protocol_weather_hour_weather_item> getHoursWeatherItemsList() {
        return java.util.Collections.unmodifiableList(
            instance.getHoursWeatherItemsList());
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      @java.lang.Override
      public int getHoursWeatherItemsCount() {
        return instance.getHoursWeatherItemsCount();
      }/**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      @java.lang.Override
      public com.example.proto.Weather.protocol_weather_hour_weather_item getHoursWeatherItems(int index) {
        return instance.getHoursWeatherItems(index);
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      public Builder setHoursWeatherItems(
          int index, com.example.proto.Weather.protocol_weather_hour_weather_item value) {
        copyOnWrite();
        instance.setHoursWeatherItems(index, value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      public Builder setHoursWeatherItems(
          int index, com.example.proto.Weather.protocol_weather_hour_weather_item.Builder builderForValue) {
        copyOnWrite();
        instance.setHoursWeatherItems(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      public Builder addHoursWeatherItems(com.example.proto.Weather.protocol_weather_hour_weather_item value) {
        copyOnWrite();
        instance.addHoursWeatherItems(value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      public Builder addHoursWeatherItems(
          int index, com.example.proto.Weather.protocol_weather_hour_weather_item value) {
        copyOnWrite();
        instance.addHoursWeatherItems(index, value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      public Builder addHoursWeatherItems(
          com.example.proto.Weather.protocol_weather_hour_weather_item.Builder builderForValue) {
        copyOnWrite();
        instance.addHoursWeatherItems(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      public Builder addHoursWeatherItems(
          int index, com.example.proto.Weather.protocol_weather_hour_weather_item.Builder builderForValue) {
        copyOnWrite();
        instance.addHoursWeatherItems(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      public Builder addAllHoursWeatherItems(
          java.lang.Iterable<? extends com.example.proto.Weather.protocol_weather_hour_weather_item> values) {
        copyOnWrite();
        instance.addAllHoursWeatherItems(values);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      public Builder clearHoursWeatherItems() {
        copyOnWrite();
        instance.clearHoursWeatherItems();
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
       */
      public Builder removeHoursWeatherItems(int index) {
        copyOnWrite();
        instance.removeHoursWeatherItems(index);
        return this;
      }

      /**
       * <code>uint32 air_quality = 12;</code>
       * @return The airQuality.
       */
      @java.lang.Override
      public int getAirQuality() {
        return instance.getAirQuality();
      }
      /**
       * <code>uint32 air_quality = 12;</code>
       * @param value The airQuality to set.
       * @return This builder for chaining.
       */
      public Builder setAirQuality(int value) {
        copyOnWrite();
        instance.setAirQuality(value);
        return this;
      }
      /**
       * <code>uint32 air_quality = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearAirQuality() {
        copyOnWrite();
        instance.clearAirQuality();
        return this;
      }

      /**
       * <code>uint32 rainfall_probability = 13;</code>
       * @return The rainfallProbability.
       */
      @java.lang.Override
      public int getRainfallProbability() {
        return instance.getRainfallProbability();
      }
      /**
       * <code>uint32 rainfall_probability = 13;</code>
       * @param value The rainfallProbability to set.
       * @return This builder for chaining.
       */
      public Builder setRainfallProbability(int value) {
        copyOnWrite();
        instance.setRainfallProbability(value);
        return this;
      }
      /**
       * <code>uint32 rainfall_probability = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearRainfallProbability() {
        copyOnWrite();
        instance.clearRainfallProbability();
        return this;
      }

      /**
       * <code>uint32 humidity = 14;</code>
       * @return The humidity.
       */
      @java.lang.Override
      public int getHumidity() {
        return instance.getHumidity();
      }
      /**
       * <code>uint32 humidity = 14;</code>
       * @param value The humidity to set.
       * @return This builder for chaining.
       */
      public Builder setHumidity(int value) {
        copyOnWrite();
        instance.setHumidity(value);
        return this;
      }
      /**
       * <code>uint32 humidity = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearHumidity() {
        copyOnWrite();
        instance.clearHumidity();
        return this;
      }

      /**
       * <code>uint32 ultraviolet_intensity = 15;</code>
       * @return The ultravioletIntensity.
       */
      @java.lang.Override
      public int getUltravioletIntensity() {
        return instance.getUltravioletIntensity();
      }
      /**
       * <code>uint32 ultraviolet_intensity = 15;</code>
       * @param value The ultravioletIntensity to set.
       * @return This builder for chaining.
       */
      public Builder setUltravioletIntensity(int value) {
        copyOnWrite();
        instance.setUltravioletIntensity(value);
        return this;
      }
      /**
       * <code>uint32 ultraviolet_intensity = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearUltravioletIntensity() {
        copyOnWrite();
        instance.clearUltravioletIntensity();
        return this;
      }

      /**
       * <code>uint32 wind_speed = 16;</code>
       * @return The windSpeed.
       */
      @java.lang.Override
      public int getWindSpeed() {
        return instance.getWindSpeed();
      }
      /**
       * <code>uint32 wind_speed = 16;</code>
       * @param value The windSpeed to set.
       * @return This builder for chaining.
       */
      public Builder setWindSpeed(int value) {
        copyOnWrite();
        instance.setWindSpeed(value);
        return this;
      }
      /**
       * <code>uint32 wind_speed = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearWindSpeed() {
        copyOnWrite();
        instance.clearWindSpeed();
        return this;
      }

      /**
       * <code>uint32 wind_level = 17;</code>
       * @return The windLevel.
       */
      @java.lang.Override
      public int getWindLevel() {
        return instance.getWindLevel();
      }
      /**
       * <code>uint32 wind_level = 17;</code>
       * @param value The windLevel to set.
       * @return This builder for chaining.
       */
      public Builder setWindLevel(int value) {
        copyOnWrite();
        instance.setWindLevel(value);
        return this;
      }
      /**
       * <code>uint32 wind_level = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearWindLevel() {
        copyOnWrite();
        instance.clearWindLevel();
        return this;
      }

      /**
       * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
       * @return The enum numeric value on the wire for windDirection.
       */
      @java.lang.Override
      public int getWindDirectionValue() {
        return instance.getWindDirectionValue();
      }
      /**
       * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
       * @param value The enum numeric value on the wire for windDirection to set.
       * @return This builder for chaining.
       */
      public Builder setWindDirectionValue(int value) {
        copyOnWrite();
        instance.setWindDirectionValue(value);
        return this;
      }
      /**
       * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
       * @return The windDirection.
       */
      @java.lang.Override
      public com.example.proto.Enums.wind_direction_type getWindDirection() {
        return instance.getWindDirection();
      }
      /**
       * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
       * @param value The windDirection to set.
       * @return This builder for chaining.
       */
      public Builder setWindDirection(com.example.proto.Enums.wind_direction_type value) {
        copyOnWrite();
        instance.setWindDirection(value);
        return this;
      }
      /**
       * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearWindDirection() {
        copyOnWrite();
        instance.clearWindDirection();
        return this;
      }

      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      @java.lang.Override
      public java.util.List<com.example.proto.Weather.protocol_weather_future_item> getFutureItemsList() {
        return java.util.Collections.unmodifiableList(
            instance.getFutureItemsList());
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      @java.lang.Override
      public int getFutureItemsCount() {
        return instance.getFutureItemsCount();
      }/**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      @java.lang.Override
      public com.example.proto.Weather.protocol_weather_future_item getFutureItems(int index) {
        return instance.getFutureItems(index);
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      public Builder setFutureItems(
          int index, com.example.proto.Weather.protocol_weather_future_item value) {
        copyOnWrite();
        instance.setFutureItems(index, value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      public Builder setFutureItems(
          int index, com.example.proto.Weather.protocol_weather_future_item.Builder builderForValue) {
        copyOnWrite();
        instance.setFutureItems(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      public Builder addFutureItems(com.example.proto.Weather.protocol_weather_future_item value) {
        copyOnWrite();
        instance.addFutureItems(value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      public Builder addFutureItems(
          int index, com.example.proto.Weather.protocol_weather_future_item value) {
        copyOnWrite();
        instance.addFutureItems(index, value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      public Builder addFutureItems(
          com.example.proto.Weather.protocol_weather_future_item.Builder builderForValue) {
        copyOnWrite();
        instance.addFutureItems(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      public Builder addFutureItems(
          int index, com.example.proto.Weather.protocol_weather_future_item.Builder builderForValue) {
        copyOnWrite();
        instance.addFutureItems(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      public Builder addAllFutureItems(
          java.lang.Iterable<? extends com.example.proto.Weather.protocol_weather_future_item> values) {
        copyOnWrite();
        instance.addAllFutureItems(values);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      public Builder clearFutureItems() {
        copyOnWrite();
        instance.clearFutureItems();
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
       */
      public Builder removeFutureItems(int index) {
        copyOnWrite();
        instance.removeFutureItems(index);
        return this;
      }

      /**
       * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
       */
      @java.lang.Override
      public boolean hasSunriseItem() {
        return instance.hasSunriseItem();
      }
      /**
       * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
       */
      @java.lang.Override
      public com.example.proto.Weather.protocol_weather_sunrise_item getSunriseItem() {
        return instance.getSunriseItem();
      }
      /**
       * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
       */
      public Builder setSunriseItem(com.example.proto.Weather.protocol_weather_sunrise_item value) {
        copyOnWrite();
        instance.setSunriseItem(value);
        return this;
        }

      /**
       * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
       */
      public Builder setSunriseItem(
          com.example.proto.Weather.protocol_weather_sunrise_item.Builder builderForValue) {
        copyOnWrite();
        instance.setSunriseItem(builderForValue.build());
        return this;
      }
      /**
       * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
       */
      public Builder mergeSunriseItem(com.example.proto.Weather.protocol_weather_sunrise_item value) {
        copyOnWrite();
        instance.mergeSunriseItem(value);
        return this;
      }
      /**
       * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
       */
      public Builder clearSunriseItem() {  copyOnWrite();
        instance.clearSunriseItem();
        return this;
      }

      /**
       * <code>bool location = 21;</code>
       * @return The location.
       */
      @java.lang.Override
      public boolean getLocation() {
        return instance.getLocation();
      }
      /**
       * <code>bool location = 21;</code>
       * @param value The location to set.
       * @return This builder for chaining.
       */
      public Builder setLocation(boolean value) {
        copyOnWrite();
        instance.setLocation(value);
        return this;
      }
      /**
       * <code>bool location = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearLocation() {
        copyOnWrite();
        instance.clearLocation();
        return this;
      }

      /**
       * <code>uint32 atmos_hpa = 22;</code>
       * @return The atmosHpa.
       */
      @java.lang.Override
      public int getAtmosHpa() {
        return instance.getAtmosHpa();
      }
      /**
       * <code>uint32 atmos_hpa = 22;</code>
       * @param value The atmosHpa to set.
       * @return This builder for chaining.
       */
      public Builder setAtmosHpa(int value) {
        copyOnWrite();
        instance.setAtmosHpa(value);
        return this;
      }
      /**
       * <code>uint32 atmos_hpa = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearAtmosHpa() {
        copyOnWrite();
        instance.clearAtmosHpa();
        return this;
      }

      /**
       * <code>repeated uint32 uv_items = 23;</code>
       * @return A list containing the uvItems.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getUvItemsList() {
        return java.util.Collections.unmodifiableList(
            instance.getUvItemsList());
      }
      /**
       * <code>repeated uint32 uv_items = 23;</code>
       * @return The count of uvItems.
       */
      @java.lang.Override
      public int getUvItemsCount() {
        return instance.getUvItemsCount();
      }
      /**
       * <code>repeated uint32 uv_items = 23;</code>
       * @param index The index of the element to return.
       * @return The uvItems at the given index.
       */
      @java.lang.Override
      public int getUvItems(int index) {
        return instance.getUvItems(index);
      }
      /**
       * <code>repeated uint32 uv_items = 23;</code>
       * @param index The index to set the value at.
       * @param value The uvItems to set.
       * @return This builder for chaining.
       */
      public Builder setUvItems(
          int index, int value) {
        copyOnWrite();
        instance.setUvItems(index, value);
        return this;
      }
      /**
       * <code>repeated uint32 uv_items = 23;</code>
       * @param value The uvItems to add.
       * @return This builder for chaining.
       */
      public Builder addUvItems(int value) {
        copyOnWrite();
        instance.addUvItems(value);
        return this;
      }
      /**
       * <code>repeated uint32 uv_items = 23;</code>
       * @param values The uvItems to add.
       * @return This builder for chaining.
       */
      public Builder addAllUvItems(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllUvItems(values);
        return this;
      }
      /**
       * <code>repeated uint32 uv_items = 23;</code>
       * @return This builder for chaining.
       */
      public Builder clearUvItems() {
        copyOnWrite();
        instance.clearUvItems();
        return this;
      }

      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      @java.lang.Override
      public java.util.List<com.example.proto.Weather.protocol_weather_moon_item> getMoonItemList() {
        return java.util.Collections.unmodifiableList(
            instance.getMoonItemList());
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      @java.lang.Override
      public int getMoonItemCount() {
        return instance.getMoonItemCount();
      }/**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      @java.lang.Override
      public com.example.proto.Weather.protocol_weather_moon_item getMoonItem(int index) {
        return instance.getMoonItem(index);
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      public Builder setMoonItem(
          int index, com.example.proto.Weather.protocol_weather_moon_item value) {
        copyOnWrite();
        instance.setMoonItem(index, value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      public Builder setMoonItem(
          int index, com.example.proto.Weather.protocol_weather_moon_item.Builder builderForValue) {
        copyOnWrite();
        instance.setMoonItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      public Builder addMoonItem(com.example.proto.Weather.protocol_weather_moon_item value) {
        copyOnWrite();
        instance.addMoonItem(value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      public Builder addMoonItem(
          int index, com.example.proto.Weather.protocol_weather_moon_item value) {
        copyOnWrite();
        instance.addMoonItem(index, value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      public Builder addMoonItem(
          com.example.proto.Weather.protocol_weather_moon_item.Builder builderForValue) {
        copyOnWrite();
        instance.addMoonItem(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      public Builder addMoonItem(
          int index, com.example.proto.Weather.protocol_weather_moon_item.Builder builderForValue) {
        copyOnWrite();
        instance.addMoonItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      public Builder addAllMoonItem(
          java.lang.Iterable<? extends com.example.proto.Weather.protocol_weather_moon_item> values) {
        copyOnWrite();
        instance.addAllMoonItem(values);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      public Builder clearMoonItem() {
        copyOnWrite();
        instance.clearMoonItem();
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
       */
      public Builder removeMoonItem(int index) {
        copyOnWrite();
        instance.removeMoonItem(index);
        return this;
      }

      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      @java.lang.Override
      public java.util.List<com.example.proto.Weather.protocol_weather_sunrise_item> getSunriseItemsList() {
        return java.util.Collections.unmodifiableList(
            instance.getSunriseItemsList());
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      @java.lang.Override
      public int getSunriseItemsCount() {
        return instance.getSunriseItemsCount();
      }/**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      @java.lang.Override
      public com.example.proto.Weather.protocol_weather_sunrise_item getSunriseItems(int index) {
        return instance.getSunriseItems(index);
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      public Builder setSunriseItems(
          int index, com.example.proto.Weather.protocol_weather_sunrise_item value) {
        copyOnWrite();
        instance.setSunriseItems(index, value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      public Builder setSunriseItems(
          int index, com.example.proto.Weather.protocol_weather_sunrise_item.Builder builderForValue) {
        copyOnWrite();
        instance.setSunriseItems(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      public Builder addSunriseItems(com.example.proto.Weather.protocol_weather_sunrise_item value) {
        copyOnWrite();
        instance.addSunriseItems(value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      public Builder addSunriseItems(
          int index, com.example.proto.Weather.protocol_weather_sunrise_item value) {
        copyOnWrite();
        instance.addSunriseItems(index, value);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      public Builder addSunriseItems(
          com.example.proto.Weather.protocol_weather_sunrise_item.Builder builderForValue) {
        copyOnWrite();
        instance.addSunriseItems(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      public Builder addSunriseItems(
          int index, com.example.proto.Weather.protocol_weather_sunrise_item.Builder builderForValue) {
        copyOnWrite();
        instance.addSunriseItems(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      public Builder addAllSunriseItems(
          java.lang.Iterable<? extends com.example.proto.Weather.protocol_weather_sunrise_item> values) {
        copyOnWrite();
        instance.addAllSunriseItems(values);
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      public Builder clearSunriseItems() {
        copyOnWrite();
        instance.clearSunriseItems();
        return this;
      }
      /**
       * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
       */
      public Builder removeSunriseItems(int index) {
        copyOnWrite();
        instance.removeSunriseItems(index);
        return this;
      }

      /**
       * <code>repeated uint32 atmos_hpa_items = 26;</code>
       * @return A list containing the atmosHpaItems.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getAtmosHpaItemsList() {
        return java.util.Collections.unmodifiableList(
            instance.getAtmosHpaItemsList());
      }
      /**
       * <code>repeated uint32 atmos_hpa_items = 26;</code>
       * @return The count of atmosHpaItems.
       */
      @java.lang.Override
      public int getAtmosHpaItemsCount() {
        return instance.getAtmosHpaItemsCount();
      }
      /**
       * <code>repeated uint32 atmos_hpa_items = 26;</code>
       * @param index The index of the element to return.
       * @return The atmosHpaItems at the given index.
       */
      @java.lang.Override
      public int getAtmosHpaItems(int index) {
        return instance.getAtmosHpaItems(index);
      }
      /**
       * <code>repeated uint32 atmos_hpa_items = 26;</code>
       * @param index The index to set the value at.
       * @param value The atmosHpaItems to set.
       * @return This builder for chaining.
       */
      public Builder setAtmosHpaItems(
          int index, int value) {
        copyOnWrite();
        instance.setAtmosHpaItems(index, value);
        return this;
      }
      /**
       * <code>repeated uint32 atmos_hpa_items = 26;</code>
       * @param value The atmosHpaItems to add.
       * @return This builder for chaining.
       */
      public Builder addAtmosHpaItems(int value) {
        copyOnWrite();
        instance.addAtmosHpaItems(value);
        return this;
      }
      /**
       * <code>repeated uint32 atmos_hpa_items = 26;</code>
       * @param values The atmosHpaItems to add.
       * @return This builder for chaining.
       */
      public Builder addAllAtmosHpaItems(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllAtmosHpaItems(values);
        return this;
      }
      /**
       * <code>repeated uint32 atmos_hpa_items = 26;</code>
       * @return This builder for chaining.
       */
      public Builder clearAtmosHpaItems() {
        copyOnWrite();
        instance.clearAtmosHpaItems();
        return this;
      }

      /**
       * <code>uint32 visibility = 27;</code>
       * @return The visibility.
       */
      @java.lang.Override
      public int getVisibility() {
        return instance.getVisibility();
      }
      /**
       * <code>uint32 visibility = 27;</code>
       * @param value The visibility to set.
       * @return This builder for chaining.
       */
      public Builder setVisibility(int value) {
        copyOnWrite();
        instance.setVisibility(value);
        return this;
      }
      /**
       * <code>uint32 visibility = 27;</code>
       * @return This builder for chaining.
       */
      public Builder clearVisibility() {
        copyOnWrite();
        instance.clearVisibility();
        return this;
      }

      /**
       * <code>bytes visibility_level = 28;</code>
       * @return The visibilityLevel.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getVisibilityLevel() {
        return instance.getVisibilityLevel();
      }
      /**
       * <code>bytes visibility_level = 28;</code>
       * @param value The visibilityLevel to set.
       * @return This builder for chaining.
       */
      public Builder setVisibilityLevel(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVisibilityLevel(value);
        return this;
      }
      /**
       * <code>bytes visibility_level = 28;</code>
       * @return This builder for chaining.
       */
      public Builder clearVisibilityLevel() {
        copyOnWrite();
        instance.clearVisibilityLevel();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.example.proto.protocol_weather_detail_data_item)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.proto.Weather.protocol_weather_detail_data_item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "month_",
              "day_",
              "hour_",
              "min_",
              "week_",
              "weatherType_",
              "curTemp_",
              "curMaxTemp_",
              "curMinTemp_",
              "cityName_",
              "hoursWeatherItems_",
              com.example.proto.Weather.protocol_weather_hour_weather_item.class,
              "airQuality_",
              "rainfallProbability_",
              "humidity_",
              "ultravioletIntensity_",
              "windSpeed_",
              "windLevel_",
              "windDirection_",
              "futureItems_",
              com.example.proto.Weather.protocol_weather_future_item.class,
              "sunriseItem_",
              "location_",
              "atmosHpa_",
              "uvItems_",
              "moonItem_",
              com.example.proto.Weather.protocol_weather_moon_item.class,
              "sunriseItems_",
              com.example.proto.Weather.protocol_weather_sunrise_item.class,
              "atmosHpaItems_",
              "visibility_",
              "visibilityLevel_",
            };
            java.lang.String info =
                "\u0000\u001c\u0000\u0000\u0001\u001c\u001c\u0000\u0006\u0000\u0001\u000b\u0002" +
                "\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\f\u0007\u0004\b\u0004\t\u0004" +
                "\n\n\u000b\u001b\f\u000b\r\u000b\u000e\u000b\u000f\u000b\u0010\u000b\u0011\u000b" +
                "\u0012\f\u0013\u001b\u0014\t\u0015\u0007\u0016\u000b\u0017+\u0018\u001b\u0019" +
                "\u001b\u001a+\u001b\u000b\u001c\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_detail_data_item> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.proto.Weather.protocol_weather_detail_data_item.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.proto.Weather.protocol_weather_detail_data_item>(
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


    // @@protoc_insertion_point(class_scope:com.example.proto.protocol_weather_detail_data_item)
    public static final com.example.proto.Weather.protocol_weather_detail_data_item DEFAULT_INSTANCE;
    static {
      protocol_weather_detail_data_item defaultInstance = new protocol_weather_detail_data_item();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_weather_detail_data_item.class, defaultInstance);
    }

    public static com.example.proto.Weather.protocol_weather_detail_data_item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_detail_data_item> PARSER;

    public static com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_detail_data_item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_weather_detail_data_itemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.example.proto.protocol_weather_detail_data_item)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 month = 1;</code>
     * @return The month.
     */
    int getMonth();

    /**
     * <code>uint32 day = 2;</code>
     * @return The day.
     */
    int getDay();

    /**
     * <code>uint32 hour = 3;</code>
     * @return The hour.
     */
    int getHour();

    /**
     * <code>uint32 min = 4;</code>
     * @return The min.
     */
    int getMin();

    /**
     * <code>uint32 week = 5;</code>
     * @return The week.
     */
    int getWeek();

    /**
     * <code>.com.example.proto.weather_type weather_type = 6;</code>
     * @return The enum numeric value on the wire for weatherType.
     */
    int getWeatherTypeValue();
    /**
     * <code>.com.example.proto.weather_type weather_type = 6;</code>
     * @return The weatherType.
     */
    com.example.proto.Enums.weather_type getWeatherType();

    /**
     * <code>int32 cur_temp = 7;</code>
     * @return The curTemp.
     */
    int getCurTemp();

    /**
     * <code>int32 cur_max_temp = 8;</code>
     * @return The curMaxTemp.
     */
    int getCurMaxTemp();

    /**
     * <code>int32 cur_min_temp = 9;</code>
     * @return The curMinTemp.
     */
    int getCurMinTemp();

    /**
     * <code>bytes city_name = 10;</code>
     * @return The cityName.
     */
    com.google.protobuf.ByteString getCityName();

    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    java.util.List<com.example.proto.Weather.protocol_weather_hour_weather_item> 
        getHoursWeatherItemsList();
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    com.example.proto.Weather.protocol_weather_hour_weather_item getHoursWeatherItems(int index);
    /**
     * <code>repeated .com.example.proto.protocol_weather_hour_weather_item hours_weather_items = 11;</code>
     */
    int getHoursWeatherItemsCount();

    /**
     * <code>uint32 air_quality = 12;</code>
     * @return The airQuality.
     */
    int getAirQuality();

    /**
     * <code>uint32 rainfall_probability = 13;</code>
     * @return The rainfallProbability.
     */
    int getRainfallProbability();

    /**
     * <code>uint32 humidity = 14;</code>
     * @return The humidity.
     */
    int getHumidity();

    /**
     * <code>uint32 ultraviolet_intensity = 15;</code>
     * @return The ultravioletIntensity.
     */
    int getUltravioletIntensity();

    /**
     * <code>uint32 wind_speed = 16;</code>
     * @return The windSpeed.
     */
    int getWindSpeed();

    /**
     * <code>uint32 wind_level = 17;</code>
     * @return The windLevel.
     */
    int getWindLevel();

    /**
     * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
     * @return The enum numeric value on the wire for windDirection.
     */
    int getWindDirectionValue();
    /**
     * <code>.com.example.proto.wind_direction_type wind_direction = 18;</code>
     * @return The windDirection.
     */
    com.example.proto.Enums.wind_direction_type getWindDirection();

    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    java.util.List<com.example.proto.Weather.protocol_weather_future_item> 
        getFutureItemsList();
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    com.example.proto.Weather.protocol_weather_future_item getFutureItems(int index);
    /**
     * <code>repeated .com.example.proto.protocol_weather_future_item future_items = 19;</code>
     */
    int getFutureItemsCount();

    /**
     * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
     */
    boolean hasSunriseItem();
    /**
     * <code>.com.example.proto.protocol_weather_sunrise_item sunrise_item = 20;</code>
     */
    com.example.proto.Weather.protocol_weather_sunrise_item getSunriseItem();

    /**
     * <code>bool location = 21;</code>
     * @return The location.
     */
    boolean getLocation();

    /**
     * <code>uint32 atmos_hpa = 22;</code>
     * @return The atmosHpa.
     */
    int getAtmosHpa();

    /**
     * <code>repeated uint32 uv_items = 23;</code>
     * @return A list containing the uvItems.
     */
    java.util.List<java.lang.Integer> getUvItemsList();
    /**
     * <code>repeated uint32 uv_items = 23;</code>
     * @return The count of uvItems.
     */
    int getUvItemsCount();
    /**
     * <code>repeated uint32 uv_items = 23;</code>
     * @param index The index of the element to return.
     * @return The uvItems at the given index.
     */
    int getUvItems(int index);

    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    java.util.List<com.example.proto.Weather.protocol_weather_moon_item> 
        getMoonItemList();
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    com.example.proto.Weather.protocol_weather_moon_item getMoonItem(int index);
    /**
     * <code>repeated .com.example.proto.protocol_weather_moon_item moon_item = 24;</code>
     */
    int getMoonItemCount();

    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    java.util.List<com.example.proto.Weather.protocol_weather_sunrise_item> 
        getSunriseItemsList();
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    com.example.proto.Weather.protocol_weather_sunrise_item getSunriseItems(int index);
    /**
     * <code>repeated .com.example.proto.protocol_weather_sunrise_item sunrise_items = 25;</code>
     */
    int getSunriseItemsCount();

    /**
     * <code>repeated uint32 atmos_hpa_items = 26;</code>
     * @return A list containing the atmosHpaItems.
     */
    java.util.List<java.lang.Integer> getAtmosHpaItemsList();
    /**
     * <code>repeated uint32 atmos_hpa_items = 26;</code>
     * @return The count of atmosHpaItems.
     */
    int getAtmosHpaItemsCount();
    /**
     * <code>repeated uint32 atmos_hpa_items = 26;</code>
     * @param index The index of the element to return.
     * @return The atmosHpaItems at the given index.
     */
    int getAtmosHpaItems(int index);

    /**
     * <code>uint32 visibility = 27;</code>
     * @return The visibility.
     */
    int getVisibility();

    /**
     * <code>bytes visibility_level = 28;</code>
     * @return The visibilityLevel.
     */
    com.google.protobuf.ByteString getVisibilityLevel();
  }
  /**
   * Protobuf type {@code com.example.proto.protocol_weather_future_item}
   */
  public static final class protocol_weather_future_item extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_weather_future_item, protocol_weather_future_item.Builder> implements
      // @@protoc_insertion_point(message_implements:com.example.proto.protocol_weather_future_item)
      protocol_weather_future_itemOrBuilder {
    public protocol_weather_future_item() {
      weatherType_ = 0;
    }
    public static final int WEATHER_TYPE_FIELD_NUMBER = 1;
    public int weatherType_;
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @return The enum numeric value on the wire for weatherType.
     */
    @java.lang.Override
    public int getWeatherTypeValue() {
      return weatherType_;
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @return The weatherType.
     */
    @java.lang.Override
    public com.example.proto.Enums.weather_type getWeatherType() {
      com.example.proto.Enums.weather_type result = com.example.proto.Enums.weather_type.forNumber(weatherType_);
      return result == null ? com.example.proto.Enums.weather_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @param value The enum numeric value on the wire for weatherType to set.
     */
    public void setWeatherTypeValue(int value) {
        weatherType_ = value;
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @param value The weatherType to set.
     */
    public void setWeatherType(com.example.proto.Enums.weather_type value) {
      weatherType_ = value.getNumber();
      
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     */
    public void clearWeatherType() {
      
      weatherType_ = 0;
    }

    public static final int MAX_TEMP_FIELD_NUMBER = 2;
    public int maxTemp_;
    /**
     * <code>int32 max_temp = 2;</code>
     * @return The maxTemp.
     */
    @java.lang.Override
    public int getMaxTemp() {
      return maxTemp_;
    }
    /**
     * <code>int32 max_temp = 2;</code>
     * @param value The maxTemp to set.
     */
    public void setMaxTemp(int value) {
      
      maxTemp_ = value;
    }
    /**
     * <code>int32 max_temp = 2;</code>
     */
    public void clearMaxTemp() {
      
      maxTemp_ = 0;
    }

    public static final int MIN_TEMP_FIELD_NUMBER = 3;
    public int minTemp_;
    /**
     * <code>int32 min_temp = 3;</code>
     * @return The minTemp.
     */
    @java.lang.Override
    public int getMinTemp() {
      return minTemp_;
    }
    /**
     * <code>int32 min_temp = 3;</code>
     * @param value The minTemp to set.
     */
    public void setMinTemp(int value) {
      
      minTemp_ = value;
    }
    /**
     * <code>int32 min_temp = 3;</code>
     */
    public void clearMinTemp() {
      
      minTemp_ = 0;
    }

    public static com.example.proto.Weather.protocol_weather_future_item parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_future_item parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.proto.Weather.protocol_weather_future_item prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.example.proto.protocol_weather_future_item}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.proto.Weather.protocol_weather_future_item, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.example.proto.protocol_weather_future_item)
        com.example.proto.Weather.protocol_weather_future_itemOrBuilder {
      // Construct using com.example.proto.Weather.protocol_weather_future_item.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.com.example.proto.weather_type weather_type = 1;</code>
       * @return The enum numeric value on the wire for weatherType.
       */
      @java.lang.Override
      public int getWeatherTypeValue() {
        return instance.getWeatherTypeValue();
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 1;</code>
       * @param value The enum numeric value on the wire for weatherType to set.
       * @return This builder for chaining.
       */
      public Builder setWeatherTypeValue(int value) {
        copyOnWrite();
        instance.setWeatherTypeValue(value);
        return this;
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 1;</code>
       * @return The weatherType.
       */
      @java.lang.Override
      public com.example.proto.Enums.weather_type getWeatherType() {
        return instance.getWeatherType();
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 1;</code>
       * @param value The weatherType to set.
       * @return This builder for chaining.
       */
      public Builder setWeatherType(com.example.proto.Enums.weather_type value) {
        copyOnWrite();
        instance.setWeatherType(value);
        return this;
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeatherType() {
        copyOnWrite();
        instance.clearWeatherType();
        return this;
      }

      /**
       * <code>int32 max_temp = 2;</code>
       * @return The maxTemp.
       */
      @java.lang.Override
      public int getMaxTemp() {
        return instance.getMaxTemp();
      }
      /**
       * <code>int32 max_temp = 2;</code>
       * @param value The maxTemp to set.
       * @return This builder for chaining.
       */
      public Builder setMaxTemp(int value) {
        copyOnWrite();
        instance.setMaxTemp(value);
        return this;
      }
      /**
       * <code>int32 max_temp = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxTemp() {
        copyOnWrite();
        instance.clearMaxTemp();
        return this;
      }

      /**
       * <code>int32 min_temp = 3;</code>
       * @return The minTemp.
       */
      @java.lang.Override
      public int getMinTemp() {
        return instance.getMinTemp();
      }
      /**
       * <code>int32 min_temp = 3;</code>
       * @param value The minTemp to set.
       * @return This builder for chaining.
       */
      public Builder setMinTemp(int value) {
        copyOnWrite();
        instance.setMinTemp(value);
        return this;
      }
      /**
       * <code>int32 min_temp = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMinTemp() {
        copyOnWrite();
        instance.clearMinTemp();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.example.proto.protocol_weather_future_item)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.proto.Weather.protocol_weather_future_item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "weatherType_",
              "maxTemp_",
              "minTemp_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0004" +
                "\u0003\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_future_item> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.proto.Weather.protocol_weather_future_item.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.proto.Weather.protocol_weather_future_item>(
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


    // @@protoc_insertion_point(class_scope:com.example.proto.protocol_weather_future_item)
    public static final com.example.proto.Weather.protocol_weather_future_item DEFAULT_INSTANCE;
    static {
      protocol_weather_future_item defaultInstance = new protocol_weather_future_item();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_weather_future_item.class, defaultInstance);
    }

    public static com.example.proto.Weather.protocol_weather_future_item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_future_item> PARSER;

    public static com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_future_item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_weather_future_itemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.example.proto.protocol_weather_future_item)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @return The enum numeric value on the wire for weatherType.
     */
    int getWeatherTypeValue();
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @return The weatherType.
     */
    com.example.proto.Enums.weather_type getWeatherType();

    /**
     * <code>int32 max_temp = 2;</code>
     * @return The maxTemp.
     */
    int getMaxTemp();

    /**
     * <code>int32 min_temp = 3;</code>
     * @return The minTemp.
     */
    int getMinTemp();
  }
  /**
   * Protobuf type {@code com.example.proto.protocol_weather_hour_weather_item}
   */
  public static final class protocol_weather_hour_weather_item extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_weather_hour_weather_item, protocol_weather_hour_weather_item.Builder> implements
      // @@protoc_insertion_point(message_implements:com.example.proto.protocol_weather_hour_weather_item)
      protocol_weather_hour_weather_itemOrBuilder {
    public protocol_weather_hour_weather_item() {
      weatherType_ = 0;
    }
    public static final int WEATHER_TYPE_FIELD_NUMBER = 1;
    public int weatherType_;
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @return The enum numeric value on the wire for weatherType.
     */
    @java.lang.Override
    public int getWeatherTypeValue() {
      return weatherType_;
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @return The weatherType.
     */
    @java.lang.Override
    public com.example.proto.Enums.weather_type getWeatherType() {
      com.example.proto.Enums.weather_type result = com.example.proto.Enums.weather_type.forNumber(weatherType_);
      return result == null ? com.example.proto.Enums.weather_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @param value The enum numeric value on the wire for weatherType to set.
     */
    public void setWeatherTypeValue(int value) {
        weatherType_ = value;
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @param value The weatherType to set.
     */
    public void setWeatherType(com.example.proto.Enums.weather_type value) {
      weatherType_ = value.getNumber();
      
    }
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     */
    public void clearWeatherType() {
      
      weatherType_ = 0;
    }

    public static final int TEMPERATURE_FIELD_NUMBER = 2;
    public int temperature_;
    /**
     * <code>int32 temperature = 2;</code>
     * @return The temperature.
     */
    @java.lang.Override
    public int getTemperature() {
      return temperature_;
    }
    /**
     * <code>int32 temperature = 2;</code>
     * @param value The temperature to set.
     */
    public void setTemperature(int value) {
      
      temperature_ = value;
    }
    /**
     * <code>int32 temperature = 2;</code>
     */
    public void clearTemperature() {
      
      temperature_ = 0;
    }

    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_hour_weather_item parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.proto.Weather.protocol_weather_hour_weather_item prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.example.proto.protocol_weather_hour_weather_item}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.proto.Weather.protocol_weather_hour_weather_item, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.example.proto.protocol_weather_hour_weather_item)
        com.example.proto.Weather.protocol_weather_hour_weather_itemOrBuilder {
      // Construct using com.example.proto.Weather.protocol_weather_hour_weather_item.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.com.example.proto.weather_type weather_type = 1;</code>
       * @return The enum numeric value on the wire for weatherType.
       */
      @java.lang.Override
      public int getWeatherTypeValue() {
        return instance.getWeatherTypeValue();
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 1;</code>
       * @param value The enum numeric value on the wire for weatherType to set.
       * @return This builder for chaining.
       */
      public Builder setWeatherTypeValue(int value) {
        copyOnWrite();
        instance.setWeatherTypeValue(value);
        return this;
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 1;</code>
       * @return The weatherType.
       */
      @java.lang.Override
      public com.example.proto.Enums.weather_type getWeatherType() {
        return instance.getWeatherType();
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 1;</code>
       * @param value The weatherType to set.
       * @return This builder for chaining.
       */
      public Builder setWeatherType(com.example.proto.Enums.weather_type value) {
        copyOnWrite();
        instance.setWeatherType(value);
        return this;
      }
      /**
       * <code>.com.example.proto.weather_type weather_type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeatherType() {
        copyOnWrite();
        instance.clearWeatherType();
        return this;
      }

      /**
       * <code>int32 temperature = 2;</code>
       * @return The temperature.
       */
      @java.lang.Override
      public int getTemperature() {
        return instance.getTemperature();
      }
      /**
       * <code>int32 temperature = 2;</code>
       * @param value The temperature to set.
       * @return This builder for chaining.
       */
      public Builder setTemperature(int value) {
        copyOnWrite();
        instance.setTemperature(value);
        return this;
      }
      /**
       * <code>int32 temperature = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTemperature() {
        copyOnWrite();
        instance.clearTemperature();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.example.proto.protocol_weather_hour_weather_item)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.proto.Weather.protocol_weather_hour_weather_item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "weatherType_",
              "temperature_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_hour_weather_item> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.proto.Weather.protocol_weather_hour_weather_item.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.proto.Weather.protocol_weather_hour_weather_item>(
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


    // @@protoc_insertion_point(class_scope:com.example.proto.protocol_weather_hour_weather_item)
    public static final com.example.proto.Weather.protocol_weather_hour_weather_item DEFAULT_INSTANCE;
    static {
      protocol_weather_hour_weather_item defaultInstance = new protocol_weather_hour_weather_item();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_weather_hour_weather_item.class, defaultInstance);
    }

    public static com.example.proto.Weather.protocol_weather_hour_weather_item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_hour_weather_item> PARSER;

    public static com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_hour_weather_item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_weather_hour_weather_itemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.example.proto.protocol_weather_hour_weather_item)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @return The enum numeric value on the wire for weatherType.
     */
    int getWeatherTypeValue();
    /**
     * <code>.com.example.proto.weather_type weather_type = 1;</code>
     * @return The weatherType.
     */
    com.example.proto.Enums.weather_type getWeatherType();

    /**
     * <code>int32 temperature = 2;</code>
     * @return The temperature.
     */
    int getTemperature();
  }
  /**
   * Protobuf type {@code com.example.proto.protocol_weather_sunrise_item}
   */
  public static final class protocol_weather_sunrise_item extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_weather_sunrise_item, protocol_weather_sunrise_item.Builder> implements
      // @@protoc_insertion_point(message_implements:com.example.proto.protocol_weather_sunrise_item)
      protocol_weather_sunrise_itemOrBuilder {
    public protocol_weather_sunrise_item() {
    }
    public static final int SUNRISE_HOUR_FIELD_NUMBER = 1;
    public int sunriseHour_;
    /**
     * <code>uint32 sunrise_hour = 1;</code>
     * @return The sunriseHour.
     */
    @java.lang.Override
    public int getSunriseHour() {
      return sunriseHour_;
    }
    /**
     * <code>uint32 sunrise_hour = 1;</code>
     * @param value The sunriseHour to set.
     */
    public void setSunriseHour(int value) {
      
      sunriseHour_ = value;
    }
    /**
     * <code>uint32 sunrise_hour = 1;</code>
     */
    public void clearSunriseHour() {
      
      sunriseHour_ = 0;
    }

    public static final int SUNRISE_MIN_FIELD_NUMBER = 2;
    public int sunriseMin_;
    /**
     * <code>uint32 sunrise_min = 2;</code>
     * @return The sunriseMin.
     */
    @java.lang.Override
    public int getSunriseMin() {
      return sunriseMin_;
    }
    /**
     * <code>uint32 sunrise_min = 2;</code>
     * @param value The sunriseMin to set.
     */
    public void setSunriseMin(int value) {
      
      sunriseMin_ = value;
    }
    /**
     * <code>uint32 sunrise_min = 2;</code>
     */
    public void clearSunriseMin() {
      
      sunriseMin_ = 0;
    }

    public static final int SUNSET_HOUR_FIELD_NUMBER = 3;
    public int sunsetHour_;
    /**
     * <code>uint32 sunset_hour = 3;</code>
     * @return The sunsetHour.
     */
    @java.lang.Override
    public int getSunsetHour() {
      return sunsetHour_;
    }
    /**
     * <code>uint32 sunset_hour = 3;</code>
     * @param value The sunsetHour to set.
     */
    public void setSunsetHour(int value) {
      
      sunsetHour_ = value;
    }
    /**
     * <code>uint32 sunset_hour = 3;</code>
     */
    public void clearSunsetHour() {
      
      sunsetHour_ = 0;
    }

    public static final int SUNSET_MIN_FIELD_NUMBER = 4;
    public int sunsetMin_;
    /**
     * <code>uint32 sunset_min = 4;</code>
     * @return The sunsetMin.
     */
    @java.lang.Override
    public int getSunsetMin() {
      return sunsetMin_;
    }
    /**
     * <code>uint32 sunset_min = 4;</code>
     * @param value The sunsetMin to set.
     */
    public void setSunsetMin(int value) {
      
      sunsetMin_ = value;
    }
    /**
     * <code>uint32 sunset_min = 4;</code>
     */
    public void clearSunsetMin() {
      
      sunsetMin_ = 0;
    }

    public static com.example.proto.Weather.protocol_weather_sunrise_item parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_sunrise_item parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.proto.Weather.protocol_weather_sunrise_item prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.example.proto.protocol_weather_sunrise_item}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.proto.Weather.protocol_weather_sunrise_item, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.example.proto.protocol_weather_sunrise_item)
        com.example.proto.Weather.protocol_weather_sunrise_itemOrBuilder {
      // Construct using com.example.proto.Weather.protocol_weather_sunrise_item.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 sunrise_hour = 1;</code>
       * @return The sunriseHour.
       */
      @java.lang.Override
      public int getSunriseHour() {
        return instance.getSunriseHour();
      }
      /**
       * <code>uint32 sunrise_hour = 1;</code>
       * @param value The sunriseHour to set.
       * @return This builder for chaining.
       */
      public Builder setSunriseHour(int value) {
        copyOnWrite();
        instance.setSunriseHour(value);
        return this;
      }
      /**
       * <code>uint32 sunrise_hour = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSunriseHour() {
        copyOnWrite();
        instance.clearSunriseHour();
        return this;
      }

      /**
       * <code>uint32 sunrise_min = 2;</code>
       * @return The sunriseMin.
       */
      @java.lang.Override
      public int getSunriseMin() {
        return instance.getSunriseMin();
      }
      /**
       * <code>uint32 sunrise_min = 2;</code>
       * @param value The sunriseMin to set.
       * @return This builder for chaining.
       */
      public Builder setSunriseMin(int value) {
        copyOnWrite();
        instance.setSunriseMin(value);
        return this;
      }
      /**
       * <code>uint32 sunrise_min = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSunriseMin() {
        copyOnWrite();
        instance.clearSunriseMin();
        return this;
      }

      /**
       * <code>uint32 sunset_hour = 3;</code>
       * @return The sunsetHour.
       */
      @java.lang.Override
      public int getSunsetHour() {
        return instance.getSunsetHour();
      }
      /**
       * <code>uint32 sunset_hour = 3;</code>
       * @param value The sunsetHour to set.
       * @return This builder for chaining.
       */
      public Builder setSunsetHour(int value) {
        copyOnWrite();
        instance.setSunsetHour(value);
        return this;
      }
      /**
       * <code>uint32 sunset_hour = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSunsetHour() {
        copyOnWrite();
        instance.clearSunsetHour();
        return this;
      }

      /**
       * <code>uint32 sunset_min = 4;</code>
       * @return The sunsetMin.
       */
      @java.lang.Override
      public int getSunsetMin() {
        return instance.getSunsetMin();
      }
      /**
       * <code>uint32 sunset_min = 4;</code>
       * @param value The sunsetMin to set.
       * @return This builder for chaining.
       */
      public Builder setSunsetMin(int value) {
        copyOnWrite();
        instance.setSunsetMin(value);
        return this;
      }
      /**
       * <code>uint32 sunset_min = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearSunsetMin() {
        copyOnWrite();
        instance.clearSunsetMin();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.example.proto.protocol_weather_sunrise_item)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.proto.Weather.protocol_weather_sunrise_item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "sunriseHour_",
              "sunriseMin_",
              "sunsetHour_",
              "sunsetMin_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u000b\u0003\u000b\u0004\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_sunrise_item> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.proto.Weather.protocol_weather_sunrise_item.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.proto.Weather.protocol_weather_sunrise_item>(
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


    // @@protoc_insertion_point(class_scope:com.example.proto.protocol_weather_sunrise_item)
    public static final com.example.proto.Weather.protocol_weather_sunrise_item DEFAULT_INSTANCE;
    static {
      protocol_weather_sunrise_item defaultInstance = new protocol_weather_sunrise_item();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_weather_sunrise_item.class, defaultInstance);
    }

    public static com.example.proto.Weather.protocol_weather_sunrise_item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_sunrise_item> PARSER;

    public static com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_sunrise_item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_weather_sunrise_itemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.example.proto.protocol_weather_sunrise_item)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 sunrise_hour = 1;</code>
     * @return The sunriseHour.
     */
    int getSunriseHour();

    /**
     * <code>uint32 sunrise_min = 2;</code>
     * @return The sunriseMin.
     */
    int getSunriseMin();

    /**
     * <code>uint32 sunset_hour = 3;</code>
     * @return The sunsetHour.
     */
    int getSunsetHour();

    /**
     * <code>uint32 sunset_min = 4;</code>
     * @return The sunsetMin.
     */
    int getSunsetMin();
  }
  /**
   * Protobuf type {@code com.example.proto.protocol_weather_moon_item}
   */
  public static final class protocol_weather_moon_item extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_weather_moon_item, protocol_weather_moon_item.Builder> implements
      // @@protoc_insertion_point(message_implements:com.example.proto.protocol_weather_moon_item)
      protocol_weather_moon_itemOrBuilder {
    public protocol_weather_moon_item() {
      phase_ = 0;
    }
    public static final int MOONRISE_HOUR_FIELD_NUMBER = 1;
    public int moonriseHour_;
    /**
     * <code>uint32 moonrise_hour = 1;</code>
     * @return The moonriseHour.
     */
    @java.lang.Override
    public int getMoonriseHour() {
      return moonriseHour_;
    }
    /**
     * <code>uint32 moonrise_hour = 1;</code>
     * @param value The moonriseHour to set.
     */
    public void setMoonriseHour(int value) {
      
      moonriseHour_ = value;
    }
    /**
     * <code>uint32 moonrise_hour = 1;</code>
     */
    public void clearMoonriseHour() {
      
      moonriseHour_ = 0;
    }

    public static final int MOONRISE_MIN_FIELD_NUMBER = 2;
    public int moonriseMin_;
    /**
     * <code>uint32 moonrise_min = 2;</code>
     * @return The moonriseMin.
     */
    @java.lang.Override
    public int getMoonriseMin() {
      return moonriseMin_;
    }
    /**
     * <code>uint32 moonrise_min = 2;</code>
     * @param value The moonriseMin to set.
     */
    public void setMoonriseMin(int value) {
      
      moonriseMin_ = value;
    }
    /**
     * <code>uint32 moonrise_min = 2;</code>
     */
    public void clearMoonriseMin() {
      
      moonriseMin_ = 0;
    }

    public static final int MOONSET_HOUR_FIELD_NUMBER = 3;
    public int moonsetHour_;
    /**
     * <code>uint32 moonset_hour = 3;</code>
     * @return The moonsetHour.
     */
    @java.lang.Override
    public int getMoonsetHour() {
      return moonsetHour_;
    }
    /**
     * <code>uint32 moonset_hour = 3;</code>
     * @param value The moonsetHour to set.
     */
    public void setMoonsetHour(int value) {
      
      moonsetHour_ = value;
    }
    /**
     * <code>uint32 moonset_hour = 3;</code>
     */
    public void clearMoonsetHour() {
      
      moonsetHour_ = 0;
    }

    public static final int MOONSET_MIN_FIELD_NUMBER = 4;
    public int moonsetMin_;
    /**
     * <code>uint32 moonset_min = 4;</code>
     * @return The moonsetMin.
     */
    @java.lang.Override
    public int getMoonsetMin() {
      return moonsetMin_;
    }
    /**
     * <code>uint32 moonset_min = 4;</code>
     * @param value The moonsetMin to set.
     */
    public void setMoonsetMin(int value) {
      
      moonsetMin_ = value;
    }
    /**
     * <code>uint32 moonset_min = 4;</code>
     */
    public void clearMoonsetMin() {
      
      moonsetMin_ = 0;
    }

    public static final int PHASE_FIELD_NUMBER = 5;
    public int phase_;
    /**
     * <code>.com.example.proto.moon_phase phase = 5;</code>
     * @return The enum numeric value on the wire for phase.
     */
    @java.lang.Override
    public int getPhaseValue() {
      return phase_;
    }
    /**
     * <code>.com.example.proto.moon_phase phase = 5;</code>
     * @return The phase.
     */
    @java.lang.Override
    public com.example.proto.Enums.moon_phase getPhase() {
      com.example.proto.Enums.moon_phase result = com.example.proto.Enums.moon_phase.forNumber(phase_);
      return result == null ? com.example.proto.Enums.moon_phase.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.example.proto.moon_phase phase = 5;</code>
     * @param value The enum numeric value on the wire for phase to set.
     */
    public void setPhaseValue(int value) {
        phase_ = value;
    }
    /**
     * <code>.com.example.proto.moon_phase phase = 5;</code>
     * @param value The phase to set.
     */
    public void setPhase(com.example.proto.Enums.moon_phase value) {
      phase_ = value.getNumber();
      
    }
    /**
     * <code>.com.example.proto.moon_phase phase = 5;</code>
     */
    public void clearPhase() {
      
      phase_ = 0;
    }

    public static com.example.proto.Weather.protocol_weather_moon_item parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.proto.Weather.protocol_weather_moon_item parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.proto.Weather.protocol_weather_moon_item prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.example.proto.protocol_weather_moon_item}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.proto.Weather.protocol_weather_moon_item, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.example.proto.protocol_weather_moon_item)
        com.example.proto.Weather.protocol_weather_moon_itemOrBuilder {
      // Construct using com.example.proto.Weather.protocol_weather_moon_item.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 moonrise_hour = 1;</code>
       * @return The moonriseHour.
       */
      @java.lang.Override
      public int getMoonriseHour() {
        return instance.getMoonriseHour();
      }
      /**
       * <code>uint32 moonrise_hour = 1;</code>
       * @param value The moonriseHour to set.
       * @return This builder for chaining.
       */
      public Builder setMoonriseHour(int value) {
        copyOnWrite();
        instance.setMoonriseHour(value);
        return this;
      }
      /**
       * <code>uint32 moonrise_hour = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMoonriseHour() {
        copyOnWrite();
        instance.clearMoonriseHour();
        return this;
      }

      /**
       * <code>uint32 moonrise_min = 2;</code>
       * @return The moonriseMin.
       */
      @java.lang.Override
      public int getMoonriseMin() {
        return instance.getMoonriseMin();
      }
      /**
       * <code>uint32 moonrise_min = 2;</code>
       * @param value The moonriseMin to set.
       * @return This builder for chaining.
       */
      public Builder setMoonriseMin(int value) {
        copyOnWrite();
        instance.setMoonriseMin(value);
        return this;
      }
      /**
       * <code>uint32 moonrise_min = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMoonriseMin() {
        copyOnWrite();
        instance.clearMoonriseMin();
        return this;
      }

      /**
       * <code>uint32 moonset_hour = 3;</code>
       * @return The moonsetHour.
       */
      @java.lang.Override
      public int getMoonsetHour() {
        return instance.getMoonsetHour();
      }
      /**
       * <code>uint32 moonset_hour = 3;</code>
       * @param value The moonsetHour to set.
       * @return This builder for chaining.
       */
      public Builder setMoonsetHour(int value) {
        copyOnWrite();
        instance.setMoonsetHour(value);
        return this;
      }
      /**
       * <code>uint32 moonset_hour = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMoonsetHour() {
        copyOnWrite();
        instance.clearMoonsetHour();
        return this;
      }

      /**
       * <code>uint32 moonset_min = 4;</code>
       * @return The moonsetMin.
       */
      @java.lang.Override
      public int getMoonsetMin() {
        return instance.getMoonsetMin();
      }
      /**
       * <code>uint32 moonset_min = 4;</code>
       * @param value The moonsetMin to set.
       * @return This builder for chaining.
       */
      public Builder setMoonsetMin(int value) {
        copyOnWrite();
        instance.setMoonsetMin(value);
        return this;
      }
      /**
       * <code>uint32 moonset_min = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMoonsetMin() {
        copyOnWrite();
        instance.clearMoonsetMin();
        return this;
      }

      /**
       * <code>.com.example.proto.moon_phase phase = 5;</code>
       * @return The enum numeric value on the wire for phase.
       */
      @java.lang.Override
      public int getPhaseValue() {
        return instance.getPhaseValue();
      }
      /**
       * <code>.com.example.proto.moon_phase phase = 5;</code>
       * @param value The enum numeric value on the wire for phase to set.
       * @return This builder for chaining.
       */
      public Builder setPhaseValue(int value) {
        copyOnWrite();
        instance.setPhaseValue(value);
        return this;
      }
      /**
       * <code>.com.example.proto.moon_phase phase = 5;</code>
       * @return The phase.
       */
      @java.lang.Override
      public com.example.proto.Enums.moon_phase getPhase() {
        return instance.getPhase();
      }
      /**
       * <code>.com.example.proto.moon_phase phase = 5;</code>
       * @param value The phase to set.
       * @return This builder for chaining.
       */
      public Builder setPhase(com.example.proto.Enums.moon_phase value) {
        copyOnWrite();
        instance.setPhase(value);
        return this;
      }
      /**
       * <code>.com.example.proto.moon_phase phase = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhase() {
        copyOnWrite();
        instance.clearPhase();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.example.proto.protocol_weather_moon_item)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.proto.Weather.protocol_weather_moon_item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "moonriseHour_",
              "moonriseMin_",
              "moonsetHour_",
              "moonsetMin_",
              "phase_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u000b\u0003\u000b\u0004\u000b\u0005\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_moon_item> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.proto.Weather.protocol_weather_moon_item.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.proto.Weather.protocol_weather_moon_item>(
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


    // @@protoc_insertion_point(class_scope:com.example.proto.protocol_weather_moon_item)
    public static final com.example.proto.Weather.protocol_weather_moon_item DEFAULT_INSTANCE;
    static {
      protocol_weather_moon_item defaultInstance = new protocol_weather_moon_item();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_weather_moon_item.class, defaultInstance);
    }

    public static com.example.proto.Weather.protocol_weather_moon_item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_moon_item> PARSER;

    public static com.google.protobuf.Parser<com.example.proto.Weather.protocol_weather_moon_item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_weather_moon_itemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.example.proto.protocol_weather_moon_item)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 moonrise_hour = 1;</code>
     * @return The moonriseHour.
     */
    int getMoonriseHour();

    /**
     * <code>uint32 moonrise_min = 2;</code>
     * @return The moonriseMin.
     */
    int getMoonriseMin();

    /**
     * <code>uint32 moonset_hour = 3;</code>
     * @return The moonsetHour.
     */
    int getMoonsetHour();

    /**
     * <code>uint32 moonset_min = 4;</code>
     * @return The moonsetMin.
     */
    int getMoonsetMin();

    /**
     * <code>.com.example.proto.moon_phase phase = 5;</code>
     * @return The enum numeric value on the wire for phase.
     */
    int getPhaseValue();
    /**
     * <code>.com.example.proto.moon_phase phase = 5;</code>
     * @return The phase.
     */
    com.example.proto.Enums.moon_phase getPhase();
  }


  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
