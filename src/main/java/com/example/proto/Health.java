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
import java.util.Collections;
import java.util.List;

public final class Health {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface protocol_health_get_data_size_operateOrBuilder extends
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
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    List<protocol_health_get_data_size_item> 
        getItemList();
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    protocol_health_get_data_size_item getItem(int index);
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    int getItemCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code protocol_health_get_data_size_operate}
   */
  public static final class protocol_health_get_data_size_operate extends
      GeneratedMessageLite<
          protocol_health_get_data_size_operate, protocol_health_get_data_size_operate.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol_health_get_data_size_operate)
      protocol_health_get_data_size_operateOrBuilder {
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

    public static final int ITEM_FIELD_NUMBER = 2;
    public Internal.ProtobufList<protocol_health_get_data_size_item> item_ = emptyProtobufList();
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    @Override
    public List<protocol_health_get_data_size_item> getItemList() {
      return item_;
    }
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    public List<? extends protocol_health_get_data_size_itemOrBuilder> 
        getItemOrBuilderList() {
      return item_;
    }
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    @Override
    public int getItemCount() {
      return item_.size();
    }
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    @Override
    public protocol_health_get_data_size_item getItem(int index) {
      return item_.get(index);
    }
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    public protocol_health_get_data_size_itemOrBuilder getItemOrBuilder(
        int index) {
      return item_.get(index);
    }
    public void ensureItemIsMutable() {
      Internal.ProtobufList<protocol_health_get_data_size_item> tmp = item_;
      if (!tmp.isModifiable()) {
        item_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    public void setItem(
        int index, protocol_health_get_data_size_item value) {
      value.getClass();
  ensureItemIsMutable();
      item_.set(index, value);
    }
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    public void addItem(protocol_health_get_data_size_item value) {
      value.getClass();
  ensureItemIsMutable();
      item_.add(value);
    }
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    public void addItem(
        int index, protocol_health_get_data_size_item value) {
      value.getClass();
  ensureItemIsMutable();
      item_.add(index, value);
    }
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    public void addAllItem(
        Iterable<? extends protocol_health_get_data_size_item> values) {
      ensureItemIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, item_);
    }
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    public void clearItem() {
      item_ = emptyProtobufList();
    }
    /**
     * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
     */
    public void removeItem(int index) {
      ensureItemIsMutable();
      item_.remove(index);
    }

    public static protocol_health_get_data_size_operate parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_operate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_operate parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_operate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_operate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_operate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_operate parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_operate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_get_data_size_operate parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_operate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_get_data_size_operate parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_operate parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_health_get_data_size_operate prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_health_get_data_size_operate}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_health_get_data_size_operate, Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_health_get_data_size_operate)
        protocol_health_get_data_size_operateOrBuilder {
      // Construct using Health.protocol_health_get_data_size_operate.newBuilder()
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
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      @Override
      public List<protocol_health_get_data_size_item> getItemList() {
        return Collections.unmodifiableList(
            instance.getItemList());
      }
      /**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      @Override
      public int getItemCount() {
        return instance.getItemCount();
      }/**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      @Override
      public protocol_health_get_data_size_item getItem(int index) {
        return instance.getItem(index);
      }
      /**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      public Builder setItem(
          int index, protocol_health_get_data_size_item value) {
        copyOnWrite();
        instance.setItem(index, value);
        return this;
      }
      /**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      public Builder setItem(
          int index, protocol_health_get_data_size_item.Builder builderForValue) {
        copyOnWrite();
        instance.setItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      public Builder addItem(protocol_health_get_data_size_item value) {
        copyOnWrite();
        instance.addItem(value);
        return this;
      }
      /**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      public Builder addItem(
          int index, protocol_health_get_data_size_item value) {
        copyOnWrite();
        instance.addItem(index, value);
        return this;
      }
      /**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      public Builder addItem(
          protocol_health_get_data_size_item.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      public Builder addItem(
          int index, protocol_health_get_data_size_item.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      public Builder addAllItem(
          Iterable<? extends protocol_health_get_data_size_item> values) {
        copyOnWrite();
        instance.addAllItem(values);
        return this;
      }
      /**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      public Builder clearItem() {
        copyOnWrite();
        instance.clearItem();
        return this;
      }
      /**
       * <code>repeated .protocol_health_get_data_size_item item = 2;</code>
       */
      public Builder removeItem(int index) {
        copyOnWrite();
        instance.removeItem(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_health_get_data_size_operate)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_health_get_data_size_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "operate_",
            "item_",
            protocol_health_get_data_size_item.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002"
                  + "\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_health_get_data_size_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_health_get_data_size_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_health_get_data_size_operate>(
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


    // @@protoc_insertion_point(class_scope:protocol_health_get_data_size_operate)
    public static final protocol_health_get_data_size_operate DEFAULT_INSTANCE;
    static {
      protocol_health_get_data_size_operate defaultInstance = new protocol_health_get_data_size_operate();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_health_get_data_size_operate.class, defaultInstance);
    }

    public static protocol_health_get_data_size_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_health_get_data_size_operate> PARSER;

    public static Parser<protocol_health_get_data_size_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code protocol_health_get_data_size_set_reply}
   */
  public static final class protocol_health_get_data_size_set_reply extends
      GeneratedMessageLite<
          protocol_health_get_data_size_set_reply, protocol_health_get_data_size_set_reply.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol_health_get_data_size_set_reply)
      protocol_health_get_data_size_set_replyOrBuilder {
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

    public static final int TOTAL_SIZE_FIELD_NUMBER = 2;
    public int totalSize_;
    /**
     * <code>uint32 total_size = 2;</code>
     * @return The totalSize.
     */
    @Override
    public int getTotalSize() {
      return totalSize_;
    }
    /**
     * <code>uint32 total_size = 2;</code>
     * @param value The totalSize to set.
     */
    public void setTotalSize(int value) {
      
      totalSize_ = value;
    }
    /**
     * <code>uint32 total_size = 2;</code>
     */
    public void clearTotalSize() {
      
      totalSize_ = 0;
    }

    public static final int ERROR_CODE_FIELD_NUMBER = 3;
    public int errorCode_;
    /**
     * <code>uint32 error_code = 3;</code>
     * @return The errorCode.
     */
    @Override
    public int getErrorCode() {
      return errorCode_;
    }
    /**
     * <code>uint32 error_code = 3;</code>
     * @param value The errorCode to set.
     */
    public void setErrorCode(int value) {
      
      errorCode_ = value;
    }
    /**
     * <code>uint32 error_code = 3;</code>
     */
    public void clearErrorCode() {
      
      errorCode_ = 0;
    }

    public static protocol_health_get_data_size_set_reply parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_set_reply parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_set_reply parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_set_reply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_set_reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_set_reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_set_reply parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_set_reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_get_data_size_set_reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_set_reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_get_data_size_set_reply parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_set_reply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_health_get_data_size_set_reply prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_health_get_data_size_set_reply}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_health_get_data_size_set_reply, Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_health_get_data_size_set_reply)
        protocol_health_get_data_size_set_replyOrBuilder {
      // Construct using Health.protocol_health_get_data_size_set_reply.newBuilder()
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
       * <code>uint32 total_size = 2;</code>
       * @return The totalSize.
       */
      @Override
      public int getTotalSize() {
        return instance.getTotalSize();
      }
      /**
       * <code>uint32 total_size = 2;</code>
       * @param value The totalSize to set.
       * @return This builder for chaining.
       */
      public Builder setTotalSize(int value) {
        copyOnWrite();
        instance.setTotalSize(value);
        return this;
      }
      /**
       * <code>uint32 total_size = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalSize() {
        copyOnWrite();
        instance.clearTotalSize();
        return this;
      }

      /**
       * <code>uint32 error_code = 3;</code>
       * @return The errorCode.
       */
      @Override
      public int getErrorCode() {
        return instance.getErrorCode();
      }
      /**
       * <code>uint32 error_code = 3;</code>
       * @param value The errorCode to set.
       * @return This builder for chaining.
       */
      public Builder setErrorCode(int value) {
        copyOnWrite();
        instance.setErrorCode(value);
        return this;
      }
      /**
       * <code>uint32 error_code = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearErrorCode() {
        copyOnWrite();
        instance.clearErrorCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_health_get_data_size_set_reply)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_health_get_data_size_set_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "operate_",
            "totalSize_",
            "errorCode_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b"
                  + "\u0003\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_health_get_data_size_set_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_health_get_data_size_set_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_health_get_data_size_set_reply>(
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


    // @@protoc_insertion_point(class_scope:protocol_health_get_data_size_set_reply)
    public static final protocol_health_get_data_size_set_reply DEFAULT_INSTANCE;
    static {
      protocol_health_get_data_size_set_reply defaultInstance = new protocol_health_get_data_size_set_reply();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_health_get_data_size_set_reply.class, defaultInstance);
    }

    public static protocol_health_get_data_size_set_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_health_get_data_size_set_reply> PARSER;

    public static Parser<protocol_health_get_data_size_set_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_health_get_data_size_set_replyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_health_get_data_size_set_reply)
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
     * <code>uint32 total_size = 2;</code>
     * @return The totalSize.
     */
    int getTotalSize();

    /**
     * <code>uint32 error_code = 3;</code>
     * @return The errorCode.
     */
    int getErrorCode();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

  }
  /**
   * Protobuf type {@code protocol_health_get_data_size_item}
   */
  public static final class protocol_health_get_data_size_item extends
      GeneratedMessageLite<
          protocol_health_get_data_size_item, protocol_health_get_data_size_item.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol_health_get_data_size_item)
      protocol_health_get_data_size_itemOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    public int type_;
    /**
     * <code>.sync_type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.sync_type type = 1;</code>
     * @return The type.
     */
    @Override
    public Enums.sync_type getType() {
      Enums.sync_type result = Enums.sync_type.forNumber(type_);
      return result == null ? Enums.sync_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.sync_type type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    public void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.sync_type type = 1;</code>
     * @param value The type to set.
     */
    public void setType(Enums.sync_type value) {
      type_ = value.getNumber();
    }
    /**
     * <code>.sync_type type = 1;</code>
     */
    public void clearType() {
      type_ = 0;
    }

    public static final int DATA_OFFSET_FIELD_NUMBER = 2;
    public int dataOffset_;
    /**
     * <code>uint32 data_offset = 2;</code>
     * @return The dataOffset.
     */
    @Override
    public int getDataOffset() {
      return dataOffset_;
    }
    /**
     * <code>uint32 data_offset = 2;</code>
     * @param value The dataOffset to set.
     */
    public void setDataOffset(int value) {
      
      dataOffset_ = value;
    }
    /**
     * <code>uint32 data_offset = 2;</code>
     */
    public void clearDataOffset() {
      
      dataOffset_ = 0;
    }

    public static protocol_health_get_data_size_item parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_item parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_item parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_item parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_item parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_item parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_item parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_item parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_get_data_size_item parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_item parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_get_data_size_item parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_item parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_health_get_data_size_item prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_health_get_data_size_item}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_health_get_data_size_item, Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_health_get_data_size_item)
        protocol_health_get_data_size_itemOrBuilder {
      // Construct using Health.protocol_health_get_data_size_item.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.sync_type type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>.sync_type type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>.sync_type type = 1;</code>
       * @return The type.
       */
      @Override
      public Enums.sync_type getType() {
        return instance.getType();
      }
      /**
       * <code>.sync_type type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(Enums.sync_type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.sync_type type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>uint32 data_offset = 2;</code>
       * @return The dataOffset.
       */
      @Override
      public int getDataOffset() {
        return instance.getDataOffset();
      }
      /**
       * <code>uint32 data_offset = 2;</code>
       * @param value The dataOffset to set.
       * @return This builder for chaining.
       */
      public Builder setDataOffset(int value) {
        copyOnWrite();
        instance.setDataOffset(value);
        return this;
      }
      /**
       * <code>uint32 data_offset = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDataOffset() {
        copyOnWrite();
        instance.clearDataOffset();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_health_get_data_size_item)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_health_get_data_size_item();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_",
            "dataOffset_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_health_get_data_size_item> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_health_get_data_size_item.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_health_get_data_size_item>(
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


    // @@protoc_insertion_point(class_scope:protocol_health_get_data_size_item)
    public static final protocol_health_get_data_size_item DEFAULT_INSTANCE;
    static {
      protocol_health_get_data_size_item defaultInstance = new protocol_health_get_data_size_item();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_health_get_data_size_item.class, defaultInstance);
    }

    public static protocol_health_get_data_size_item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_health_get_data_size_item> PARSER;

    public static Parser<protocol_health_get_data_size_item> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_health_get_data_size_itemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_health_get_data_size_item)
      MessageLiteOrBuilder {

    /**
     * <code>.sync_type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.sync_type type = 1;</code>
     * @return The type.
     */
    Enums.sync_type getType();

    /**
     * <code>uint32 data_offset = 2;</code>
     * @return The dataOffset.
     */
    int getDataOffset();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

  }
  public interface protocol_health_get_data_size_inquire_replyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_health_get_data_size_inquire_reply)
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
     * <code>bool hear_rate_support = 2;</code>
     * @return The hearRateSupport.
     */
    boolean getHearRateSupport();

    /**
     * <code>bool stress_support = 3;</code>
     * @return The stressSupport.
     */
    boolean getStressSupport();

    /**
     * <code>bool spo2_support = 4;</code>
     * @return The spo2Support.
     */
    boolean getSpo2Support();

    /**
     * <code>bool sleep_support = 5;</code>
     * @return The sleepSupport.
     */
    boolean getSleepSupport();

    /**
     * <code>bool exercise_support = 6;</code>
     * @return The exerciseSupport.
     */
    boolean getExerciseSupport();

    /**
     * <code>bool activity_support = 7;</code>
     * @return The activitySupport.
     */
    boolean getActivitySupport();

    /**
     * <code>bool swim_support = 8;</code>
     * @return The swimSupport.
     */
    boolean getSwimSupport();

    /**
     * <code>bool gps_support = 9;</code>
     * @return The gpsSupport.
     */
    boolean getGpsSupport();

    /**
     * <code>bool noise_support = 10;</code>
     * @return The noiseSupport.
     */
    boolean getNoiseSupport();

    /**
     * <code>bool body_energy_support = 11;</code>
     * @return The bodyEnergySupport.
     */
    boolean getBodyEnergySupport();

    /**
     * <code>bool respiratory_rate_support = 12;</code>
     * @return The respiratoryRateSupport.
     */
    boolean getRespiratoryRateSupport();

    /**
     * <code>bool skin_temperature_support = 13;</code>
     * @return The skinTemperatureSupport.
     */
    boolean getSkinTemperatureSupport();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

  }
  /**
   * Protobuf type {@code protocol_health_get_data_size_inquire_reply}
   */
  public static final class protocol_health_get_data_size_inquire_reply extends
      GeneratedMessageLite<
          protocol_health_get_data_size_inquire_reply, protocol_health_get_data_size_inquire_reply.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol_health_get_data_size_inquire_reply)
      protocol_health_get_data_size_inquire_replyOrBuilder {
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

    public static final int HEAR_RATE_SUPPORT_FIELD_NUMBER = 2;
    public boolean hearRateSupport_;
    /**
     * <code>bool hear_rate_support = 2;</code>
     * @return The hearRateSupport.
     */
    @Override
    public boolean getHearRateSupport() {
      return hearRateSupport_;
    }
    /**
     * <code>bool hear_rate_support = 2;</code>
     * @param value The hearRateSupport to set.
     */
    public void setHearRateSupport(boolean value) {
      
      hearRateSupport_ = value;
    }
    /**
     * <code>bool hear_rate_support = 2;</code>
     */
    public void clearHearRateSupport() {
      
      hearRateSupport_ = false;
    }

    public static final int STRESS_SUPPORT_FIELD_NUMBER = 3;
    public boolean stressSupport_;
    /**
     * <code>bool stress_support = 3;</code>
     * @return The stressSupport.
     */
    @Override
    public boolean getStressSupport() {
      return stressSupport_;
    }
    /**
     * <code>bool stress_support = 3;</code>
     * @param value The stressSupport to set.
     */
    public void setStressSupport(boolean value) {
      
      stressSupport_ = value;
    }
    /**
     * <code>bool stress_support = 3;</code>
     */
    public void clearStressSupport() {
      
      stressSupport_ = false;
    }

    public static final int SPO2_SUPPORT_FIELD_NUMBER = 4;
    public boolean spo2Support_;
    /**
     * <code>bool spo2_support = 4;</code>
     * @return The spo2Support.
     */
    @Override
    public boolean getSpo2Support() {
      return spo2Support_;
    }
    /**
     * <code>bool spo2_support = 4;</code>
     * @param value The spo2Support to set.
     */
    public void setSpo2Support(boolean value) {
      
      spo2Support_ = value;
    }
    /**
     * <code>bool spo2_support = 4;</code>
     */
    public void clearSpo2Support() {
      
      spo2Support_ = false;
    }

    public static final int SLEEP_SUPPORT_FIELD_NUMBER = 5;
    public boolean sleepSupport_;
    /**
     * <code>bool sleep_support = 5;</code>
     * @return The sleepSupport.
     */
    @Override
    public boolean getSleepSupport() {
      return sleepSupport_;
    }
    /**
     * <code>bool sleep_support = 5;</code>
     * @param value The sleepSupport to set.
     */
    public void setSleepSupport(boolean value) {
      
      sleepSupport_ = value;
    }
    /**
     * <code>bool sleep_support = 5;</code>
     */
    public void clearSleepSupport() {
      
      sleepSupport_ = false;
    }

    public static final int EXERCISE_SUPPORT_FIELD_NUMBER = 6;
    public boolean exerciseSupport_;
    /**
     * <code>bool exercise_support = 6;</code>
     * @return The exerciseSupport.
     */
    @Override
    public boolean getExerciseSupport() {
      return exerciseSupport_;
    }
    /**
     * <code>bool exercise_support = 6;</code>
     * @param value The exerciseSupport to set.
     */
    public void setExerciseSupport(boolean value) {
      
      exerciseSupport_ = value;
    }
    /**
     * <code>bool exercise_support = 6;</code>
     */
    public void clearExerciseSupport() {
      
      exerciseSupport_ = false;
    }

    public static final int ACTIVITY_SUPPORT_FIELD_NUMBER = 7;
    public boolean activitySupport_;
    /**
     * <code>bool activity_support = 7;</code>
     * @return The activitySupport.
     */
    @Override
    public boolean getActivitySupport() {
      return activitySupport_;
    }
    /**
     * <code>bool activity_support = 7;</code>
     * @param value The activitySupport to set.
     */
    public void setActivitySupport(boolean value) {
      
      activitySupport_ = value;
    }
    /**
     * <code>bool activity_support = 7;</code>
     */
    public void clearActivitySupport() {
      
      activitySupport_ = false;
    }

    public static final int SWIM_SUPPORT_FIELD_NUMBER = 8;
    public boolean swimSupport_;
    /**
     * <code>bool swim_support = 8;</code>
     * @return The swimSupport.
     */
    @Override
    public boolean getSwimSupport() {
      return swimSupport_;
    }
    /**
     * <code>bool swim_support = 8;</code>
     * @param value The swimSupport to set.
     */
    public void setSwimSupport(boolean value) {
      
      swimSupport_ = value;
    }
    /**
     * <code>bool swim_support = 8;</code>
     */
    public void clearSwimSupport() {
      
      swimSupport_ = false;
    }

    public static final int GPS_SUPPORT_FIELD_NUMBER = 9;
    public boolean gpsSupport_;
    /**
     * <code>bool gps_support = 9;</code>
     * @return The gpsSupport.
     */
    @Override
    public boolean getGpsSupport() {
      return gpsSupport_;
    }
    /**
     * <code>bool gps_support = 9;</code>
     * @param value The gpsSupport to set.
     */
    public void setGpsSupport(boolean value) {
      
      gpsSupport_ = value;
    }
    /**
     * <code>bool gps_support = 9;</code>
     */
    public void clearGpsSupport() {
      
      gpsSupport_ = false;
    }

    public static final int NOISE_SUPPORT_FIELD_NUMBER = 10;
    public boolean noiseSupport_;
    /**
     * <code>bool noise_support = 10;</code>
     * @return The noiseSupport.
     */
    @Override
    public boolean getNoiseSupport() {
      return noiseSupport_;
    }
    /**
     * <code>bool noise_support = 10;</code>
     * @param value The noiseSupport to set.
     */
    public void setNoiseSupport(boolean value) {
      
      noiseSupport_ = value;
    }
    /**
     * <code>bool noise_support = 10;</code>
     */
    public void clearNoiseSupport() {
      
      noiseSupport_ = false;
    }

    public static final int BODY_ENERGY_SUPPORT_FIELD_NUMBER = 11;
    public boolean bodyEnergySupport_;
    /**
     * <code>bool body_energy_support = 11;</code>
     * @return The bodyEnergySupport.
     */
    @Override
    public boolean getBodyEnergySupport() {
      return bodyEnergySupport_;
    }
    /**
     * <code>bool body_energy_support = 11;</code>
     * @param value The bodyEnergySupport to set.
     */
    public void setBodyEnergySupport(boolean value) {
      
      bodyEnergySupport_ = value;
    }
    /**
     * <code>bool body_energy_support = 11;</code>
     */
    public void clearBodyEnergySupport() {
      
      bodyEnergySupport_ = false;
    }

    public static final int RESPIRATORY_RATE_SUPPORT_FIELD_NUMBER = 12;
    public boolean respiratoryRateSupport_;
    /**
     * <code>bool respiratory_rate_support = 12;</code>
     * @return The respiratoryRateSupport.
     */
    @Override
    public boolean getRespiratoryRateSupport() {
      return respiratoryRateSupport_;
    }
    /**
     * <code>bool respiratory_rate_support = 12;</code>
     * @param value The respiratoryRateSupport to set.
     */
    public void setRespiratoryRateSupport(boolean value) {
      
      respiratoryRateSupport_ = value;
    }
    /**
     * <code>bool respiratory_rate_support = 12;</code>
     */
    public void clearRespiratoryRateSupport() {
      
      respiratoryRateSupport_ = false;
    }

    public static final int SKIN_TEMPERATURE_SUPPORT_FIELD_NUMBER = 13;
    public boolean skinTemperatureSupport_;
    /**
     * <code>bool skin_temperature_support = 13;</code>
     * @return The skinTemperatureSupport.
     */
    @Override
    public boolean getSkinTemperatureSupport() {
      return skinTemperatureSupport_;
    }
    /**
     * <code>bool skin_temperature_support = 13;</code>
     * @param value The skinTemperatureSupport to set.
     */
    public void setSkinTemperatureSupport(boolean value) {
      
      skinTemperatureSupport_ = value;
    }
    /**
     * <code>bool skin_temperature_support = 13;</code>
     */
    public void clearSkinTemperatureSupport() {
      
      skinTemperatureSupport_ = false;
    }

    public static protocol_health_get_data_size_inquire_reply parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_inquire_reply parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_inquire_reply parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_inquire_reply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_inquire_reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_health_get_data_size_inquire_reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_health_get_data_size_inquire_reply parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_inquire_reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_get_data_size_inquire_reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_inquire_reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_health_get_data_size_inquire_reply parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_health_get_data_size_inquire_reply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_health_get_data_size_inquire_reply prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code protocol_health_get_data_size_inquire_reply}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            protocol_health_get_data_size_inquire_reply, Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_health_get_data_size_inquire_reply)
        protocol_health_get_data_size_inquire_replyOrBuilder {
      // Construct using Health.protocol_health_get_data_size_inquire_reply.newBuilder()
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
       * <code>bool hear_rate_support = 2;</code>
       * @return The hearRateSupport.
       */
      @Override
      public boolean getHearRateSupport() {
        return instance.getHearRateSupport();
      }
      /**
       * <code>bool hear_rate_support = 2;</code>
       * @param value The hearRateSupport to set.
       * @return This builder for chaining.
       */
      public Builder setHearRateSupport(boolean value) {
        copyOnWrite();
        instance.setHearRateSupport(value);
        return this;
      }
      /**
       * <code>bool hear_rate_support = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearHearRateSupport() {
        copyOnWrite();
        instance.clearHearRateSupport();
        return this;
      }

      /**
       * <code>bool stress_support = 3;</code>
       * @return The stressSupport.
       */
      @Override
      public boolean getStressSupport() {
        return instance.getStressSupport();
      }
      /**
       * <code>bool stress_support = 3;</code>
       * @param value The stressSupport to set.
       * @return This builder for chaining.
       */
      public Builder setStressSupport(boolean value) {
        copyOnWrite();
        instance.setStressSupport(value);
        return this;
      }
      /**
       * <code>bool stress_support = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearStressSupport() {
        copyOnWrite();
        instance.clearStressSupport();
        return this;
      }

      /**
       * <code>bool spo2_support = 4;</code>
       * @return The spo2Support.
       */
      @Override
      public boolean getSpo2Support() {
        return instance.getSpo2Support();
      }
      /**
       * <code>bool spo2_support = 4;</code>
       * @param value The spo2Support to set.
       * @return This builder for chaining.
       */
      public Builder setSpo2Support(boolean value) {
        copyOnWrite();
        instance.setSpo2Support(value);
        return this;
      }
      /**
       * <code>bool spo2_support = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearSpo2Support() {
        copyOnWrite();
        instance.clearSpo2Support();
        return this;
      }

      /**
       * <code>bool sleep_support = 5;</code>
       * @return The sleepSupport.
       */
      @Override
      public boolean getSleepSupport() {
        return instance.getSleepSupport();
      }
      /**
       * <code>bool sleep_support = 5;</code>
       * @param value The sleepSupport to set.
       * @return This builder for chaining.
       */
      public Builder setSleepSupport(boolean value) {
        copyOnWrite();
        instance.setSleepSupport(value);
        return this;
      }
      /**
       * <code>bool sleep_support = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearSleepSupport() {
        copyOnWrite();
        instance.clearSleepSupport();
        return this;
      }

      /**
       * <code>bool exercise_support = 6;</code>
       * @return The exerciseSupport.
       */
      @Override
      public boolean getExerciseSupport() {
        return instance.getExerciseSupport();
      }
      /**
       * <code>bool exercise_support = 6;</code>
       * @param value The exerciseSupport to set.
       * @return This builder for chaining.
       */
      public Builder setExerciseSupport(boolean value) {
        copyOnWrite();
        instance.setExerciseSupport(value);
        return this;
      }
      /**
       * <code>bool exercise_support = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearExerciseSupport() {
        copyOnWrite();
        instance.clearExerciseSupport();
        return this;
      }

      /**
       * <code>bool activity_support = 7;</code>
       * @return The activitySupport.
       */
      @Override
      public boolean getActivitySupport() {
        return instance.getActivitySupport();
      }
      /**
       * <code>bool activity_support = 7;</code>
       * @param value The activitySupport to set.
       * @return This builder for chaining.
       */
      public Builder setActivitySupport(boolean value) {
        copyOnWrite();
        instance.setActivitySupport(value);
        return this;
      }
      /**
       * <code>bool activity_support = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearActivitySupport() {
        copyOnWrite();
        instance.clearActivitySupport();
        return this;
      }

      /**
       * <code>bool swim_support = 8;</code>
       * @return The swimSupport.
       */
      @Override
      public boolean getSwimSupport() {
        return instance.getSwimSupport();
      }
      /**
       * <code>bool swim_support = 8;</code>
       * @param value The swimSupport to set.
       * @return This builder for chaining.
       */
      public Builder setSwimSupport(boolean value) {
        copyOnWrite();
        instance.setSwimSupport(value);
        return this;
      }
      /**
       * <code>bool swim_support = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearSwimSupport() {
        copyOnWrite();
        instance.clearSwimSupport();
        return this;
      }

      /**
       * <code>bool gps_support = 9;</code>
       * @return The gpsSupport.
       */
      @Override
      public boolean getGpsSupport() {
        return instance.getGpsSupport();
      }
      /**
       * <code>bool gps_support = 9;</code>
       * @param value The gpsSupport to set.
       * @return This builder for chaining.
       */
      public Builder setGpsSupport(boolean value) {
        copyOnWrite();
        instance.setGpsSupport(value);
        return this;
      }
      /**
       * <code>bool gps_support = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearGpsSupport() {
        copyOnWrite();
        instance.clearGpsSupport();
        return this;
      }

      /**
       * <code>bool noise_support = 10;</code>
       * @return The noiseSupport.
       */
      @Override
      public boolean getNoiseSupport() {
        return instance.getNoiseSupport();
      }
      /**
       * <code>bool noise_support = 10;</code>
       * @param value The noiseSupport to set.
       * @return This builder for chaining.
       */
      public Builder setNoiseSupport(boolean value) {
        copyOnWrite();
        instance.setNoiseSupport(value);
        return this;
      }
      /**
       * <code>bool noise_support = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearNoiseSupport() {
        copyOnWrite();
        instance.clearNoiseSupport();
        return this;
      }

      /**
       * <code>bool body_energy_support = 11;</code>
       * @return The bodyEnergySupport.
       */
      @Override
      public boolean getBodyEnergySupport() {
        return instance.getBodyEnergySupport();
      }
      /**
       * <code>bool body_energy_support = 11;</code>
       * @param value The bodyEnergySupport to set.
       * @return This builder for chaining.
       */
      public Builder setBodyEnergySupport(boolean value) {
        copyOnWrite();
        instance.setBodyEnergySupport(value);
        return this;
      }
      /**
       * <code>bool body_energy_support = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearBodyEnergySupport() {
        copyOnWrite();
        instance.clearBodyEnergySupport();
        return this;
      }

      /**
       * <code>bool respiratory_rate_support = 12;</code>
       * @return The respiratoryRateSupport.
       */
      @Override
      public boolean getRespiratoryRateSupport() {
        return instance.getRespiratoryRateSupport();
      }
      /**
       * <code>bool respiratory_rate_support = 12;</code>
       * @param value The respiratoryRateSupport to set.
       * @return This builder for chaining.
       */
      public Builder setRespiratoryRateSupport(boolean value) {
        copyOnWrite();
        instance.setRespiratoryRateSupport(value);
        return this;
      }
      /**
       * <code>bool respiratory_rate_support = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearRespiratoryRateSupport() {
        copyOnWrite();
        instance.clearRespiratoryRateSupport();
        return this;
      }

      /**
       * <code>bool skin_temperature_support = 13;</code>
       * @return The skinTemperatureSupport.
       */
      @Override
      public boolean getSkinTemperatureSupport() {
        return instance.getSkinTemperatureSupport();
      }
      /**
       * <code>bool skin_temperature_support = 13;</code>
       * @param value The skinTemperatureSupport to set.
       * @return This builder for chaining.
       */
      public Builder setSkinTemperatureSupport(boolean value) {
        copyOnWrite();
        instance.setSkinTemperatureSupport(value);
        return this;
      }
      /**
       * <code>bool skin_temperature_support = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearSkinTemperatureSupport() {
        copyOnWrite();
        instance.clearSkinTemperatureSupport();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_health_get_data_size_inquire_reply)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_health_get_data_size_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "operate_",
            "hearRateSupport_",
            "stressSupport_",
            "spo2Support_",
            "sleepSupport_",
            "exerciseSupport_",
            "activitySupport_",
            "swimSupport_",
            "gpsSupport_",
            "noiseSupport_",
            "bodyEnergySupport_",
            "respiratoryRateSupport_",
            "skinTemperatureSupport_",
          };
          String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\f\u0002\u0007\u0003\u0007"
                  + "\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\u0007\u000b"
                  + "\u0007\f\u0007\r\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<protocol_health_get_data_size_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_health_get_data_size_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_health_get_data_size_inquire_reply>(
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


    // @@protoc_insertion_point(class_scope:protocol_health_get_data_size_inquire_reply)
    public static final protocol_health_get_data_size_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_health_get_data_size_inquire_reply defaultInstance = new protocol_health_get_data_size_inquire_reply();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        protocol_health_get_data_size_inquire_reply.class, defaultInstance);
    }

    public static protocol_health_get_data_size_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_health_get_data_size_inquire_reply> PARSER;

    public static Parser<protocol_health_get_data_size_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
