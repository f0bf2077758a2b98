package com.example.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Sport {

    public interface protocol_exercise_sport_mode_sort_inquire_replyOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * @return The enum numeric value on the wire for operate.
       */
      int getOperateValue();
      /**
       * @return The operate.
       */
      Enums.operate_type getOperate();

      /**
       * <code>uint32 min_show_num = 2;</code>
       * @return The minShowNum.
       */
      int getMinShowNum();

      /**
       * <code>uint32 max_show_num = 3;</code>
       * @return The maxShowNum.
       */
      int getMaxShowNum();

      /**
       * <code>uint32 all_num = 4;</code>
       * @return The allNum.
       */
      int getAllNum();

      /**
       * <code>uint32 items_len = 5;</code>
       * @return The itemsLen.
       */
      int getItemsLen();

      /**
       * @return A list containing the enum numeric values on the wire for sportItems.
       */
      java.util.List<Integer> getSportItemsValueList();
      /**
       * @return The count of sportItems.
       */
      int getSportItemsCount();
      /**
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of sportItems at the given index.
       */
      int getSportItemsValue(int index);
      /**
       * @param index The index of the value to return.
       * @return The sportItems at the given index.
       */
      Enums.sport_type getSportItems(int index);

      /**
       * @return A list containing the sportItems.
       */
      java.util.List<Enums.sport_type> getSportItemsList();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }

    public static final class protocol_exercise_sport_mode_sort_inquire_reply extends
            GeneratedMessageLite<
            protocol_exercise_sport_mode_sort_inquire_reply,
                    protocol_exercise_sport_mode_sort_inquire_reply.Builder> implements
            protocol_exercise_sport_mode_sort_inquire_replyOrBuilder {

        public static final int OPERATE_FIELD_NUMBER = 1;
        public int operate_;
        /**
         * @return The enum numeric value on the wire for operate.
         */
        @Override
        public int getOperateValue() {
            return operate_;
        }
        /**
         * @return The operate.
         */
        @Override
        public Enums.operate_type getOperate() {
            Enums.operate_type result = Enums.operate_type.forNumber(operate_);
            return result == null ? Enums.operate_type.UNRECOGNIZED : result;
        }
        /**
         * @param value The enum numeric value on the wire for operate to set.
         */
        public void setOperateValue(int value) {
            this.operate_ = value;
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

        public static final int MIN_SHOW_NUM_FIELD_NUMBER = 2;
        public int minShowNum_;
        /**
         * <code>uint32 min_show_num = 2;</code>
         * @return The minShowNum.
         */
        @Override
        public int getMinShowNum() {
            return minShowNum_;
        }
        /**
         * <code>uint32 min_show_num = 2;</code>
         * @param value The minShowNum to set.
         */
        public void setMinShowNum(int value) {

            minShowNum_ = value;
        }
        /**
         * <code>uint32 min_show_num = 2;</code>
         */
        public void clearMinShowNum() {

            minShowNum_ = 0;
        }

        public static final int MAX_SHOW_NUM_FIELD_NUMBER = 3;
        public int maxShowNum_;
        /**
         * <code>uint32 max_show_num = 3;</code>
         * @return The maxShowNum.
         */
        @Override
        public int getMaxShowNum() {
            return maxShowNum_;
        }
        /**
         * <code>uint32 max_show_num = 3;</code>
         * @param value The maxShowNum to set.
         */
        public void setMaxShowNum(int value) {

            maxShowNum_ = value;
        }
        /**
         * <code>uint32 max_show_num = 3;</code>
         */
        public void clearMaxShowNum() {

            maxShowNum_ = 0;
        }

        public static final int ALL_NUM_FIELD_NUMBER = 4;
        public int allNum_;
        /**
         * <code>uint32 all_num = 4;</code>
         * @return The allNum.
         */
        @Override
        public int getAllNum() {
            return allNum_;
        }
        /**
         * <code>uint32 all_num = 4;</code>
         * @param value The allNum to set.
         */
        public void setAllNum(int value) {

            allNum_ = value;
        }
        /**
         * <code>uint32 all_num = 4;</code>
         */
        public void clearAllNum() {

            allNum_ = 0;
        }

        public static final int ITEMS_LEN_FIELD_NUMBER = 5;
        public int itemsLen_;
        /**
         * <code>uint32 items_len = 5;</code>
         * @return The itemsLen.
         */
        @Override
        public int getItemsLen() {
            return itemsLen_;
        }
        /**
         * <code>uint32 items_len = 5;</code>
         * @param value The itemsLen to set.
         */
        public void setItemsLen(int value) {

            itemsLen_ = value;
        }
        /**
         * <code>uint32 items_len = 5;</code>
         */
        public void clearItemsLen() {

            itemsLen_ = 0;
        }

        public static final int SPORT_ITEMS_FIELD_NUMBER = 6;
        public Internal.IntList sportItems_ = GeneratedMessageLite.emptyIntList();
        // Memoized byte size of the packed sport items
        public int sportItemsMemoizedSerializedSize;
        public static final Internal.ListAdapter.Converter<
                Integer, Enums.sport_type> sportItems_converter_ =
                new Internal.ListAdapter.Converter<
                        Integer, Enums.sport_type>() {
                    @Override
                    public Enums.sport_type convert(Integer from) {
                        Enums.sport_type result = Enums.sport_type.forNumber(from);
                        return result == null ? Enums.sport_type.UNRECOGNIZED : result;
                    }
                };
        /**
         * @return A list containing the enum numeric values on the wire for sportItems.
         */
        @Override
        public java.util.List<Integer> getSportItemsValueList() {
            return sportItems_;
        }
        /**
         * @return The count of sportItems.
         */
        @Override
        public int getSportItemsCount() {
            return sportItems_.size();
        }
        /**
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of sportItems at the given index.
         */
        @Override
        public int getSportItemsValue(int index) {
            return sportItems_.getInt(index);
        }
        /**
         * @return A list containing the sportItems.
         */
        @Override
        public java.util.List<Enums.sport_type> getSportItemsList() {
            return new Internal.ListAdapter<
                    Integer, Enums.sport_type>(sportItems_, sportItems_converter_);
        }
        /**
         * @param index The index of the value to return.
         * @return The sportItems at the given index.
         */
        @Override
        public Enums.sport_type getSportItems(int index) {
            return sportItems_converter_.convert(sportItems_.getInt(index));
        }
        // Replaces a frozen list with a mutable copy before it is changed.
        public void ensureSportItemsIsMutable() {
            Internal.IntList tmp = sportItems_;
            if (!tmp.isModifiable()) {
                sportItems_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        public void setSportItems(
                int index, Enums.sport_type value) {
            value.getClass();
            ensureSportItemsIsMutable();
            sportItems_.setInt(index, value.getNumber());
        }
        /**
         * @param index The index to set the value at.
         * @param value The enum numeric value on the wire for sportItems to set.
         */
        public void setSportItemsValue(
                int index, int value) {
            ensureSportItemsIsMutable();
            sportItems_.setInt(index, value);
        }
        /**
         * @param value The sportItems to add.
         */
        public void addSportItems(Enums.sport_type value) {
            value.getClass();
            ensureSportItemsIsMutable();
            sportItems_.addInt(value.getNumber());
        }
        /**
         * @param value The enum numeric value on the wire for sportItems to add.
         */
        public void addSportItemsValue(int value) {
            ensureSportItemsIsMutable();
            sportItems_.addInt(value);
        }
        /**
         * @param values The sportItems to add.
         */
        public void addAllSportItems(
                Iterable<? extends Enums.sport_type> values) {
            ensureSportItemsIsMutable();
            for (Enums.sport_type value : values) {
                sportItems_.addInt(value.getNumber());
            }
        }
        /**
         * @param values The enum numeric values on the wire for sportItems to add.
         */
        public void addAllSportItemsValue(
                Iterable<Integer> values) {
            ensureSportItemsIsMutable();
            for (Integer value : values) {
                sportItems_.addInt(value);
            }
        }
        public void clearSportItems() {
            sportItems_ = emptyIntList();
        }

        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_exercise_sport_mode_sort_inquire_reply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(protocol_exercise_sport_mode_sort_inquire_reply prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_exercise_sport_mode_sort_inquire_reply, Builder>
                implements
                protocol_exercise_sport_mode_sort_inquire_replyOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The enum numeric value on the wire for operate.
             */
            @Override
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
            @Override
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
             * <code>uint32 min_show_num = 2;</code>
             * @return The minShowNum.
             */
            @Override
            public int getMinShowNum() {
                return instance.getMinShowNum();
            }
            /**
             * <code>uint32 min_show_num = 2;</code>
             * @param value The minShowNum to set.
             * @return This builder for chaining.
             */
            public Builder setMinShowNum(int value) {
                copyOnWrite();
                instance.setMinShowNum(value);
                return this;
            }
            /**
             * <code>uint32 min_show_num = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearMinShowNum() {
                copyOnWrite();
                instance.clearMinShowNum();
                return this;
            }

            /**
             * <code>uint32 max_show_num = 3;</code>
             * @return The maxShowNum.
             */
            @Override
            public int getMaxShowNum() {
                return instance.getMaxShowNum();
            }
            /**
             * <code>uint32 max_show_num = 3;</code>
             * @param value The maxShowNum to set.
             * @return This builder for chaining.
             */
            public Builder setMaxShowNum(int value) {
                copyOnWrite();
                instance.setMaxShowNum(value);
                return this;
            }
            /**
             * <code>uint32 max_show_num = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearMaxShowNum() {
                copyOnWrite();
                instance.clearMaxShowNum();
                return this;
            }

            /**
             * <code>uint32 all_num = 4;</code>
             * @return The allNum.
             */
            @Override
            public int getAllNum() {
                return instance.getAllNum();
            }
            /**
             * <code>uint32 all_num = 4;</code>
             * @param value The allNum to set.
             * @return This builder for chaining.
             */
            public Builder setAllNum(int value) {
                copyOnWrite();
                instance.setAllNum(value);
                return this;
            }
            /**
             * <code>uint32 all_num = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearAllNum() {
                copyOnWrite();
                instance.clearAllNum();
                return this;
            }

            /**
             * <code>uint32 items_len = 5;</code>
             * @return The itemsLen.
             */
            @Override
            public int getItemsLen() {
                return instance.getItemsLen();
            }
            /**
             * <code>uint32 items_len = 5;</code>
             * @param value The itemsLen to set.
             * @return This builder for chaining.
             */
            public Builder setItemsLen(int value) {
                copyOnWrite();
                instance.setItemsLen(value);
                return this;
            }
            /**
             * <code>uint32 items_len = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearItemsLen() {
                copyOnWrite();
                instance.clearItemsLen();
                return this;
            }

            /**
             * @return A list containing the enum numeric values on the wire for sportItems.
             */
            @Override
            public java.util.List<Integer> getSportItemsValueList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSportItemsValueList());
            }
            /**
             * @return The count of sportItems.
             */
            @Override
            public int getSportItemsCount() {
                return instance.getSportItemsCount();
            }
            /**
             * @param index The index of the value to return.
             * @return The enum numeric value on the wire of sportItems at the given index.
             */
            @Override
            public int getSportItemsValue(int index) {
                return instance.getSportItemsValue(index);
            }
            /**
             * @param index The index to set the value at.
             * @param value The enum numeric value on the wire for sportItems to set.
             * @return This builder for chaining.
             */
            public Builder setSportItemsValue(
                    int index, int value) {
                copyOnWrite();
                instance.setSportItemsValue(index, value);
                return this;
            }
            /**
             * @return A list containing the sportItems.
             */
            @Override
            public java.util.List<Enums.sport_type> getSportItemsList() {
                return ((protocol_exercise_sport_mode_sort_inquire_reply)instance).getSportItemsList();
            }
            /**
             * @param index The index of the value to return.
             * @return The sportItems at the given index.
             */
            @Override
            public Enums.sport_type getSportItems(int index) {
                return instance.getSportItems(index);
            }
            /**
             * @param index The index to set the value at.
             * @param value The sportItems to set.
             * @return This builder for chaining.
             */
            public Builder setSportItems(
                    int index, Enums.sport_type value) {
                copyOnWrite();
                instance.setSportItems(index, value);
                return this;
            }
            /**
             * @param value The sportItems to add.
             * @return This builder for chaining.
             */
            public Builder addSportItems(Enums.sport_type value) {
                copyOnWrite();
                instance.addSportItems(value);
                return this;
            }
            /**
             * @param value The enum numeric value on the wire for sportItems to add.
             * @return This builder for chaining.
             */
            public Builder addSportItemsValue(int value) {
                copyOnWrite();
                instance.addSportItemsValue(value);
                return this;
            }
            /**
             * @param values The sportItems to add.
             * @return This builder for chaining.
             */
            public Builder addAllSportItems(
                    Iterable<? extends Enums.sport_type> values) {
                copyOnWrite();
                ((protocol_exercise_sport_mode_sort_inquire_reply) instance).addAllSportItems(values);
                return this;
            }
            /**
             * @param values The enum numeric values on the wire for sportItems to add.
             * @return This builder for chaining.
             */
            public Builder addAllSportItemsValue(
                    Iterable<Integer> values) {
                copyOnWrite();
                ((protocol_exercise_sport_mode_sort_inquire_reply) instance).addAllSportItemsValue(values);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearSportItems() {
                copyOnWrite();
                instance.clearSportItems();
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
                    return new protocol_exercise_sport_mode_sort_inquire_reply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "minShowNum_",
                            "maxShowNum_",
                            "allNum_",
                            "itemsLen_",
                            "sportItems_",
                    };
                    String info =
                            "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006,";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_exercise_sport_mode_sort_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_exercise_sport_mode_sort_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<protocol_exercise_sport_mode_sort_inquire_reply>(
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


        public static final protocol_exercise_sport_mode_sort_inquire_reply DEFAULT_INSTANCE;
        static {
            protocol_exercise_sport_mode_sort_inquire_reply defaultInstance = new protocol_exercise_sport_mode_sort_inquire_reply();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_exercise_sport_mode_sort_inquire_reply.class, defaultInstance);
        }

        public static protocol_exercise_sport_mode_sort_inquire_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_exercise_sport_mode_sort_inquire_reply> PARSER;

        public static Parser<protocol_exercise_sport_mode_sort_inquire_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
