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

public final class Watchdial {
    public interface protocol_watch_dial_plate_inquire_replyOrBuilder extends MessageLiteOrBuilder {

        int getAllPlateSupportMax();

        int getCloudPlateNum();

        @Override
        MessageLite getDefaultInstanceForType();

        int getEnableCompress();

        int getFormulaMode();

        int getFuncTable();

        protocol_watch_dial_plate_list_item getListItem(int index);

        int getListItemCount();

        List<protocol_watch_dial_plate_list_item> getListItemList();

        ByteString getNowShowPlateName();

        Enums.dial_operate_type getOperate();

        int getOperateValue();

        int getPhotoPlateNum();

        int getPlatePhotoPicSupportNum();

        int getPlateVersion();

        int getTotalSize();

        int getUserCloudPlateNum();

        int getUserCloudSize();

        int getUserPhotoPlateNum();

        int getUserPhotoSize();

        int getUserWallpaperPlateNum();

        int getWallpaperPlateNum();

        @Override
        boolean isInitialized();
    }

    public interface protocol_watch_dial_plate_list_itemOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getDialName();

        int getDialSize();

        Enums.dial_type getDialType();

        int getDialTypeValue();

        int getVersion();

        @Override
        boolean isInitialized();
    }

    public interface protocol_watch_dial_plate_operateOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getDialListSort(int index);

        int getDialListSortCount();

        List<ByteString> getDialListSortList();

        ByteString getDialName(int index);

        int getDialNameCount();

        List<ByteString> getDialNameList();

        Enums.dial_operate_type getOperate();

        int getOperateValue();

        @Override
        boolean isInitialized();
    }

    public static final class protocol_watch_dial_plate_inquire_reply extends GeneratedMessageLite<protocol_watch_dial_plate_inquire_reply, protocol_watch_dial_plate_inquire_reply.Builder> implements protocol_watch_dial_plate_inquire_replyOrBuilder {
        public static final int ALL_PLATE_SUPPORT_MAX_FIELD_NUMBER = 18;
                public static final protocol_watch_dial_plate_inquire_reply DEFAULT_INSTANCE = new protocol_watch_dial_plate_inquire_reply();
        public static final int CLOUD_PLATE_NUM_FIELD_NUMBER = 4;
        public static final int ENABLE_COMPRESS_FIELD_NUMBER = 15;
        public static final int FORMULA_MODE_FIELD_NUMBER = 2;
        public static final int FUNC_TABLE_FIELD_NUMBER = 16;
        public static final int LIST_ITEM_FIELD_NUMBER = 10;
        public static final int NOW_SHOW_PLATE_NAME_FIELD_NUMBER = 14;
        public static final int OPERATE_FIELD_NUMBER = 1;
                public static volatile Parser<protocol_watch_dial_plate_inquire_reply> PARSER;
        public static final int PHOTO_PLATE_NUM_FIELD_NUMBER = 6;
        public static final int PLATE_PHOTO_PIC_SUPPORT_NUM_FIELD_NUMBER = 17;
        public static final int PLATE_VERSION_FIELD_NUMBER = 3;
        public static final int TOTAL_SIZE_FIELD_NUMBER = 11;
        public static final int USER_CLOUD_PLATE_NUM_FIELD_NUMBER = 5;
        public static final int USER_CLOUD_SIZE_FIELD_NUMBER = 12;
        public static final int USER_PHOTO_PLATE_NUM_FIELD_NUMBER = 7;
        public static final int USER_PHOTO_SIZE_FIELD_NUMBER = 13;
        public static final int USER_WALLPAPER_PLATE_NUM_FIELD_NUMBER = 9;
        public static final int WALLPAPER_PLATE_NUM_FIELD_NUMBER = 8;
                public int allPlateSupportMax_;
        public int cloudPlateNum_;
        public int enableCompress_;
        public int formulaMode_;
        public int funcTable_;
        public Internal.ProtobufList<protocol_watch_dial_plate_list_item> listItem_ = GeneratedMessageLite.emptyProtobufList();
        public int operate_;
        public int photoPlateNum_;
        public int platePhotoPicSupportNum_;
        public int plateVersion_;
        public int totalSize_;
        public int userCloudPlateNum_;
        public int userCloudSize_;
        public int userPhotoPlateNum_;
        public int userPhotoSize_;
        public int userWallpaperPlateNum_;
        public int wallpaperPlateNum_;
        public ByteString nowShowPlateName_ = ByteString.EMPTY;

        public void addAllListItem(Iterable<? extends protocol_watch_dial_plate_list_item> values) {
            ensureListItemIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.listItem_);
        }

        public void addListItem(protocol_watch_dial_plate_list_item value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureListItemIsMutable();
            this.listItem_.add(value);
        }

        public void addListItem(int i, protocol_watch_dial_plate_list_item value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureListItemIsMutable();
            this.listItem_.add(i, value);
        }

        public void clearAllPlateSupportMax() {
            this.allPlateSupportMax_ = 0;
        }

        public void clearCloudPlateNum() {
            this.cloudPlateNum_ = 0;
        }

        public void clearEnableCompress() {
            this.enableCompress_ = 0;
        }

        public void clearFormulaMode() {
            this.formulaMode_ = 0;
        }

        public void clearFuncTable() {
            this.funcTable_ = 0;
        }

        public void clearListItem() {
            this.listItem_ = GeneratedMessageLite.emptyProtobufList();
        }

        public void clearNowShowPlateName() {
            this.nowShowPlateName_ = getDefaultInstance().getNowShowPlateName();
        }

        public void clearOperate() {
            this.operate_ = 0;
        }

        public void clearPhotoPlateNum() {
            this.photoPlateNum_ = 0;
        }

        public void clearPlatePhotoPicSupportNum() {
            this.platePhotoPicSupportNum_ = 0;
        }

        public void clearPlateVersion() {
            this.plateVersion_ = 0;
        }

        public void clearTotalSize() {
            this.totalSize_ = 0;
        }

        public void clearUserCloudPlateNum() {
            this.userCloudPlateNum_ = 0;
        }

        public void clearUserCloudSize() {
            this.userCloudSize_ = 0;
        }

        public void clearUserPhotoPlateNum() {
            this.userPhotoPlateNum_ = 0;
        }

        public void clearUserPhotoSize() {
            this.userPhotoSize_ = 0;
        }

        public void clearUserWallpaperPlateNum() {
            this.userWallpaperPlateNum_ = 0;
        }

        public void clearWallpaperPlateNum() {
            this.wallpaperPlateNum_ = 0;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_watch_dial_plate_inquire_reply();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_watch_dial_plate_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0001\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u001b\u000b\u000b\f\u000b\r\u000b\u000e\n\u000f\u000b\u0010\u000b\u0011\u000b\u0012\u000b", new Object[]{"operate_", "formulaMode_", "plateVersion_", "cloudPlateNum_", "userCloudPlateNum_", "photoPlateNum_", "userPhotoPlateNum_", "wallpaperPlateNum_", "userWallpaperPlateNum_", "listItem_", protocol_watch_dial_plate_list_item.class, "totalSize_", "userCloudSize_", "userPhotoSize_", "nowShowPlateName_", "enableCompress_", "funcTable_", "platePhotoPicSupportNum_", "allPlateSupportMax_"});
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public void ensureListItemIsMutable() {
            Internal.ProtobufList<protocol_watch_dial_plate_list_item> tmp = this.listItem_;
            if (!tmp.isModifiable()) {
                this.listItem_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static protocol_watch_dial_plate_inquire_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public int getAllPlateSupportMax() {
            return this.allPlateSupportMax_;
        }

        public int getCloudPlateNum() {
            return this.cloudPlateNum_;
        }

        public int getEnableCompress() {
            return this.enableCompress_;
        }

        public int getFormulaMode() {
            return this.formulaMode_;
        }

        public int getFuncTable() {
            return this.funcTable_;
        }

        public protocol_watch_dial_plate_list_item getListItem(int index) {
            return (protocol_watch_dial_plate_list_item) this.listItem_.get(index);
        }

        public int getListItemCount() {
            return this.listItem_.size();
        }

        public List<protocol_watch_dial_plate_list_item> getListItemList() {
            return this.listItem_;
        }

        public protocol_watch_dial_plate_list_itemOrBuilder getListItemOrBuilder(int index) {
            return (protocol_watch_dial_plate_list_itemOrBuilder) this.listItem_.get(index);
        }

        public List<? extends protocol_watch_dial_plate_list_itemOrBuilder> getListItemOrBuilderList() {
            return this.listItem_;
        }

        public ByteString getNowShowPlateName() {
            return this.nowShowPlateName_;
        }

        public Enums.dial_operate_type getOperate() {
            Enums.dial_operate_type result = Enums.dial_operate_type.forNumber(this.operate_);
            return result == null ? Enums.dial_operate_type.UNRECOGNIZED : result;
        }

        public int getOperateValue() {
            return this.operate_;
        }

        public int getPhotoPlateNum() {
            return this.photoPlateNum_;
        }

        public int getPlatePhotoPicSupportNum() {
            return this.platePhotoPicSupportNum_;
        }

        public int getPlateVersion() {
            return this.plateVersion_;
        }

        public int getTotalSize() {
            return this.totalSize_;
        }

        public int getUserCloudPlateNum() {
            return this.userCloudPlateNum_;
        }

        public int getUserCloudSize() {
            return this.userCloudSize_;
        }

        public int getUserPhotoPlateNum() {
            return this.userPhotoPlateNum_;
        }

        public int getUserPhotoSize() {
            return this.userPhotoSize_;
        }

        public int getUserWallpaperPlateNum() {
            return this.userWallpaperPlateNum_;
        }

        public int getWallpaperPlateNum() {
            return this.wallpaperPlateNum_;
        }

        public void removeListItem(int index) {
            ensureListItemIsMutable();
            this.listItem_.remove(index);
        }

        public void setAllPlateSupportMax(int value) {
            this.allPlateSupportMax_ = value;
        }

        public void setCloudPlateNum(int value) {
            this.cloudPlateNum_ = value;
        }

        public void setEnableCompress(int value) {
            this.enableCompress_ = value;
        }

        public void setFormulaMode(int value) {
            this.formulaMode_ = value;
        }

        public void setFuncTable(int value) {
            this.funcTable_ = value;
        }

        public void setListItem(int index, protocol_watch_dial_plate_list_item value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureListItemIsMutable();
            this.listItem_.set(index, value);
        }

        public void setNowShowPlateName(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.nowShowPlateName_ = value;
        }

        public void setOperate(Enums.dial_operate_type value) {
            this.operate_ = value.getNumber();
        }

        public void setOperateValue(int value) {
            this.operate_ = value;
        }

        public void setPhotoPlateNum(int value) {
            this.photoPlateNum_ = value;
        }

        public void setPlatePhotoPicSupportNum(int value) {
            this.platePhotoPicSupportNum_ = value;
        }

        public void setPlateVersion(int value) {
            this.plateVersion_ = value;
        }

        public void setTotalSize(int value) {
            this.totalSize_ = value;
        }

        public void setUserCloudPlateNum(int value) {
            this.userCloudPlateNum_ = value;
        }

        public void setUserCloudSize(int value) {
            this.userCloudSize_ = value;
        }

        public void setUserPhotoPlateNum(int value) {
            this.userPhotoPlateNum_ = value;
        }

        public void setUserPhotoSize(int value) {
            this.userPhotoSize_ = value;
        }

        public void setUserWallpaperPlateNum(int value) {
            this.userWallpaperPlateNum_ = value;
        }

        public void setWallpaperPlateNum(int value) {
            this.wallpaperPlateNum_ = value;
        }

        public static protocol_watch_dial_plate_inquire_reply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_watch_dial_plate_inquire_reply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_watch_dial_plate_inquire_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_watch_dial_plate_inquire_reply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_watch_dial_plate_inquire_reply parseFrom(InputStream input) throws IOException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_watch_dial_plate_inquire_reply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_watch_dial_plate_inquire_reply parseDelimitedFrom(InputStream input) throws IOException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_watch_dial_plate_inquire_reply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_watch_dial_plate_inquire_reply parseFrom(CodedInputStream input) throws IOException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_watch_dial_plate_inquire_reply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_watch_dial_plate_inquire_reply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_watch_dial_plate_inquire_reply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
        }

        public static Builder newBuilder(protocol_watch_dial_plate_inquire_reply prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        public static Parser<protocol_watch_dial_plate_inquire_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_watch_dial_plate_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_watch_dial_plate_inquire_reply, Builder> implements protocol_watch_dial_plate_inquire_replyOrBuilder {
            public Builder addAllListItem(Iterable<? extends protocol_watch_dial_plate_list_item> values) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).addAllListItem(values);
                return this;
            }

            public Builder addListItem(protocol_watch_dial_plate_list_item value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).addListItem(value);
                return this;
            }

            public Builder addListItem(int index, protocol_watch_dial_plate_list_item value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).addListItem(index, value);
                return this;
            }

            public Builder setListItem(int index, protocol_watch_dial_plate_list_item value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setListItem(index, value);
                return this;
            }

            public Builder addListItem(protocol_watch_dial_plate_list_item.Builder builderForValue) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).addListItem((protocol_watch_dial_plate_list_item) builderForValue.build());
                return this;
            }

            public Builder addListItem(int index, protocol_watch_dial_plate_list_item.Builder builderForValue) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).addListItem(index, (protocol_watch_dial_plate_list_item) builderForValue.build());
                return this;
            }

            public Builder setListItem(int index, protocol_watch_dial_plate_list_item.Builder builderForValue) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setListItem(index, (protocol_watch_dial_plate_list_item) builderForValue.build());
                return this;
            }

            public Builder removeListItem(int index) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).removeListItem(index);
                return this;
            }

            public Builder clearListItem() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearListItem();
                return this;
            }

            public Builder() {
                super(protocol_watch_dial_plate_inquire_reply.DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.dial_operate_type value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setOperate(value);
                return this;
            }

            public Builder setOperateValue(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setOperateValue(value);
                return this;
            }

            public int getOperateValue() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getOperateValue();
            }

            public Enums.dial_operate_type getOperate() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getOperate();
            }

            public Builder clearOperate() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearOperate();
                return this;
            }

            public Builder setFormulaMode(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setFormulaMode(value);
                return this;
            }

            public int getFormulaMode() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getFormulaMode();
            }

            public Builder clearFormulaMode() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearFormulaMode();
                return this;
            }

            public Builder setPlateVersion(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setPlateVersion(value);
                return this;
            }

            public int getPlateVersion() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getPlateVersion();
            }

            public Builder clearPlateVersion() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearPlateVersion();
                return this;
            }

            public Builder setCloudPlateNum(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setCloudPlateNum(value);
                return this;
            }

            public int getCloudPlateNum() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getCloudPlateNum();
            }

            public Builder clearCloudPlateNum() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearCloudPlateNum();
                return this;
            }

            public Builder setUserCloudPlateNum(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setUserCloudPlateNum(value);
                return this;
            }

            public int getUserCloudPlateNum() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getUserCloudPlateNum();
            }

            public Builder clearUserCloudPlateNum() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearUserCloudPlateNum();
                return this;
            }

            public Builder setPhotoPlateNum(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setPhotoPlateNum(value);
                return this;
            }

            public int getPhotoPlateNum() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getPhotoPlateNum();
            }

            public Builder clearPhotoPlateNum() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearPhotoPlateNum();
                return this;
            }

            public Builder setUserPhotoPlateNum(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setUserPhotoPlateNum(value);
                return this;
            }

            public int getUserPhotoPlateNum() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getUserPhotoPlateNum();
            }

            public Builder clearUserPhotoPlateNum() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearUserPhotoPlateNum();
                return this;
            }

            public Builder setWallpaperPlateNum(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setWallpaperPlateNum(value);
                return this;
            }

            public int getWallpaperPlateNum() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getWallpaperPlateNum();
            }

            public Builder clearWallpaperPlateNum() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearWallpaperPlateNum();
                return this;
            }

            public Builder setUserWallpaperPlateNum(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setUserWallpaperPlateNum(value);
                return this;
            }

            public int getUserWallpaperPlateNum() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getUserWallpaperPlateNum();
            }

            public Builder clearUserWallpaperPlateNum() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearUserWallpaperPlateNum();
                return this;
            }

            public List<protocol_watch_dial_plate_list_item> getListItemList() {
                return Collections.unmodifiableList(((protocol_watch_dial_plate_inquire_reply) this.instance).getListItemList());
            }

            public int getListItemCount() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getListItemCount();
            }

            public protocol_watch_dial_plate_list_item getListItem(int index) {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getListItem(index);
            }

            public Builder setTotalSize(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setTotalSize(value);
                return this;
            }

            public int getTotalSize() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getTotalSize();
            }

            public Builder clearTotalSize() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearTotalSize();
                return this;
            }

            public Builder setUserCloudSize(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setUserCloudSize(value);
                return this;
            }

            public int getUserCloudSize() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getUserCloudSize();
            }

            public Builder clearUserCloudSize() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearUserCloudSize();
                return this;
            }

            public Builder setUserPhotoSize(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setUserPhotoSize(value);
                return this;
            }

            public int getUserPhotoSize() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getUserPhotoSize();
            }

            public Builder clearUserPhotoSize() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearUserPhotoSize();
                return this;
            }

            public Builder setNowShowPlateName(ByteString value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setNowShowPlateName(value);
                return this;
            }

            public ByteString getNowShowPlateName() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getNowShowPlateName();
            }

            public Builder clearNowShowPlateName() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearNowShowPlateName();
                return this;
            }

            public Builder setEnableCompress(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setEnableCompress(value);
                return this;
            }

            public int getEnableCompress() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getEnableCompress();
            }

            public Builder clearEnableCompress() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearEnableCompress();
                return this;
            }

            public Builder setFuncTable(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setFuncTable(value);
                return this;
            }

            public int getFuncTable() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getFuncTable();
            }

            public Builder clearFuncTable() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearFuncTable();
                return this;
            }

            public Builder setPlatePhotoPicSupportNum(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setPlatePhotoPicSupportNum(value);
                return this;
            }

            public int getPlatePhotoPicSupportNum() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getPlatePhotoPicSupportNum();
            }

            public Builder clearPlatePhotoPicSupportNum() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearPlatePhotoPicSupportNum();
                return this;
            }

            public Builder setAllPlateSupportMax(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).setAllPlateSupportMax(value);
                return this;
            }

            public int getAllPlateSupportMax() {
                return ((protocol_watch_dial_plate_inquire_reply) this.instance).getAllPlateSupportMax();
            }

            public Builder clearAllPlateSupportMax() {
                copyOnWrite();
                ((protocol_watch_dial_plate_inquire_reply) this.instance).clearAllPlateSupportMax();
                return this;
            }
        }
    }

    public static final class protocol_watch_dial_plate_list_item extends GeneratedMessageLite<protocol_watch_dial_plate_list_item, protocol_watch_dial_plate_list_item.Builder> implements protocol_watch_dial_plate_list_itemOrBuilder {
        public static final int DIAL_NAME_FIELD_NUMBER = 4;
        public static final int DIAL_SIZE_FIELD_NUMBER = 3;
                public static final protocol_watch_dial_plate_list_item DEFAULT_INSTANCE = new protocol_watch_dial_plate_list_item();
        public static final int DIAL_TYPE_FIELD_NUMBER = 1;
                public static volatile Parser<protocol_watch_dial_plate_list_item> PARSER;
        public static final int VERSION_FIELD_NUMBER = 2;
                public int dialSize_;
        public int dialType_;
        public int version_;
        public ByteString dialName_ = ByteString.EMPTY;

        public void clearDialName() {
            this.dialName_ = getDefaultInstance().getDialName();
        }

        public void clearDialSize() {
            this.dialSize_ = 0;
        }

        public void clearDialType() {
            this.dialType_ = 0;
        }

        public void clearVersion() {
            this.version_ = 0;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_watch_dial_plate_list_item();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_watch_dial_plate_list_item.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004\n", new Object[]{"dialType_", "version_", "dialSize_", "dialName_"});
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static protocol_watch_dial_plate_list_item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ByteString getDialName() {
            return this.dialName_;
        }

        public int getDialSize() {
            return this.dialSize_;
        }

        public Enums.dial_type getDialType() {
            Enums.dial_type result = Enums.dial_type.forNumber(this.dialType_);
            return result == null ? Enums.dial_type.UNRECOGNIZED : result;
        }

        public int getDialTypeValue() {
            return this.dialType_;
        }

        public int getVersion() {
            return this.version_;
        }

        public void setDialName(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.dialName_ = value;
        }

        public void setDialSize(int value) {
            this.dialSize_ = value;
        }

        public void setDialType(Enums.dial_type value) {
            this.dialType_ = value.getNumber();
        }

        public void setDialTypeValue(int value) {
            this.dialType_ = value;
        }

        public void setVersion(int value) {
            this.version_ = value;
        }

        public static protocol_watch_dial_plate_list_item parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_watch_dial_plate_list_item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_watch_dial_plate_list_item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_watch_dial_plate_list_item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_watch_dial_plate_list_item parseFrom(InputStream input) throws IOException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_watch_dial_plate_list_item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_watch_dial_plate_list_item parseDelimitedFrom(InputStream input) throws IOException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_watch_dial_plate_list_item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_watch_dial_plate_list_item parseFrom(CodedInputStream input) throws IOException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_watch_dial_plate_list_item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_watch_dial_plate_list_item parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_watch_dial_plate_list_item parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_list_item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
        }

        public static Builder newBuilder(protocol_watch_dial_plate_list_item prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        public static Parser<protocol_watch_dial_plate_list_item> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_watch_dial_plate_list_item.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_watch_dial_plate_list_item, Builder> implements protocol_watch_dial_plate_list_itemOrBuilder {
            public Builder setDialType(Enums.dial_type value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_list_item) this.instance).setDialType(value);
                return this;
            }

            public Builder setDialTypeValue(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_list_item) this.instance).setDialTypeValue(value);
                return this;
            }

            public int getDialTypeValue() {
                return ((protocol_watch_dial_plate_list_item) this.instance).getDialTypeValue();
            }

            public Enums.dial_type getDialType() {
                return ((protocol_watch_dial_plate_list_item) this.instance).getDialType();
            }

            public Builder clearDialType() {
                copyOnWrite();
                ((protocol_watch_dial_plate_list_item) this.instance).clearDialType();
                return this;
            }

            public Builder setVersion(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_list_item) this.instance).setVersion(value);
                return this;
            }

            public int getVersion() {
                return ((protocol_watch_dial_plate_list_item) this.instance).getVersion();
            }

            public Builder clearVersion() {
                copyOnWrite();
                ((protocol_watch_dial_plate_list_item) this.instance).clearVersion();
                return this;
            }

            public Builder setDialSize(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_list_item) this.instance).setDialSize(value);
                return this;
            }

            public int getDialSize() {
                return ((protocol_watch_dial_plate_list_item) this.instance).getDialSize();
            }

            public Builder clearDialSize() {
                copyOnWrite();
                ((protocol_watch_dial_plate_list_item) this.instance).clearDialSize();
                return this;
            }

            public Builder setDialName(ByteString value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_list_item) this.instance).setDialName(value);
                return this;
            }

            public ByteString getDialName() {
                return ((protocol_watch_dial_plate_list_item) this.instance).getDialName();
            }

            public Builder clearDialName() {
                copyOnWrite();
                ((protocol_watch_dial_plate_list_item) this.instance).clearDialName();
                return this;
            }

            public Builder() {
                super(protocol_watch_dial_plate_list_item.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class protocol_watch_dial_plate_operate extends GeneratedMessageLite<protocol_watch_dial_plate_operate, protocol_watch_dial_plate_operate.Builder> implements protocol_watch_dial_plate_operateOrBuilder {
        public static final int DIAL_LIST_SORT_FIELD_NUMBER = 3;
                public static final int DIAL_NAME_FIELD_NUMBER = 2;
        public static final protocol_watch_dial_plate_operate DEFAULT_INSTANCE = new protocol_watch_dial_plate_operate();
        public static final int OPERATE_FIELD_NUMBER = 1;
                public static volatile Parser<protocol_watch_dial_plate_operate> PARSER;
        public Internal.ProtobufList<ByteString> dialListSort_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<ByteString> dialName_ = GeneratedMessageLite.emptyProtobufList();
        public int operate_;

        public void addAllDialListSort(Iterable<? extends ByteString> values) {
            ensureDialListSortIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.dialListSort_);
        }

        public void addAllDialName(Iterable<? extends ByteString> values) {
            ensureDialNameIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.dialName_);
        }

        public void addDialListSort(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDialListSortIsMutable();
            this.dialListSort_.add(value);
        }

        public void addDialName(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDialNameIsMutable();
            this.dialName_.add(value);
        }

        public void clearDialListSort() {
            this.dialListSort_ = GeneratedMessageLite.emptyProtobufList();
        }

        public void clearDialName() {
            this.dialName_ = GeneratedMessageLite.emptyProtobufList();
        }

        public void clearOperate() {
            this.operate_ = 0;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_watch_dial_plate_operate();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_watch_dial_plate_operate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\f\u0002\u001c\u0003\u001c", new Object[]{"operate_", "dialName_", "dialListSort_"});
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public void ensureDialListSortIsMutable() {
            Internal.ProtobufList<ByteString> tmp = this.dialListSort_;
            if (!tmp.isModifiable()) {
                this.dialListSort_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public void ensureDialNameIsMutable() {
            Internal.ProtobufList<ByteString> tmp = this.dialName_;
            if (!tmp.isModifiable()) {
                this.dialName_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static protocol_watch_dial_plate_operate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ByteString getDialListSort(int index) {
            return (ByteString) this.dialListSort_.get(index);
        }

        public int getDialListSortCount() {
            return this.dialListSort_.size();
        }

        public List<ByteString> getDialListSortList() {
            return this.dialListSort_;
        }

        public ByteString getDialName(int index) {
            return (ByteString) this.dialName_.get(index);
        }

        public int getDialNameCount() {
            return this.dialName_.size();
        }

        public List<ByteString> getDialNameList() {
            return this.dialName_;
        }

        public Enums.dial_operate_type getOperate() {
            Enums.dial_operate_type result = Enums.dial_operate_type.forNumber(this.operate_);
            return result == null ? Enums.dial_operate_type.UNRECOGNIZED : result;
        }

        public int getOperateValue() {
            return this.operate_;
        }

        public void setDialListSort(int index, ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDialListSortIsMutable();
            this.dialListSort_.set(index, value);
        }

        public void setDialName(int index, ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDialNameIsMutable();
            this.dialName_.set(index, value);
        }

        public void setOperate(Enums.dial_operate_type value) {
            this.operate_ = value.getNumber();
        }

        public void setOperateValue(int value) {
            this.operate_ = value;
        }

        public static protocol_watch_dial_plate_operate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_watch_dial_plate_operate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_watch_dial_plate_operate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_watch_dial_plate_operate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_watch_dial_plate_operate parseFrom(InputStream input) throws IOException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_watch_dial_plate_operate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_watch_dial_plate_operate parseDelimitedFrom(InputStream input) throws IOException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_watch_dial_plate_operate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_watch_dial_plate_operate parseFrom(CodedInputStream input) throws IOException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_watch_dial_plate_operate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_watch_dial_plate_operate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_watch_dial_plate_operate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (protocol_watch_dial_plate_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
        }

        public static Builder newBuilder(protocol_watch_dial_plate_operate prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        public static Parser<protocol_watch_dial_plate_operate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_watch_dial_plate_operate.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_watch_dial_plate_operate, Builder> implements protocol_watch_dial_plate_operateOrBuilder {
            public Builder setOperate(Enums.dial_operate_type value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).setOperate(value);
                return this;
            }

            public Builder setOperateValue(int value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).setOperateValue(value);
                return this;
            }

            public int getOperateValue() {
                return ((protocol_watch_dial_plate_operate) this.instance).getOperateValue();
            }

            public Enums.dial_operate_type getOperate() {
                return ((protocol_watch_dial_plate_operate) this.instance).getOperate();
            }

            public Builder clearOperate() {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).clearOperate();
                return this;
            }

            public List<ByteString> getDialNameList() {
                return Collections.unmodifiableList(((protocol_watch_dial_plate_operate) this.instance).getDialNameList());
            }

            public int getDialNameCount() {
                return ((protocol_watch_dial_plate_operate) this.instance).getDialNameCount();
            }

            public ByteString getDialName(int index) {
                return ((protocol_watch_dial_plate_operate) this.instance).getDialName(index);
            }

            public Builder setDialName(int index, ByteString value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).setDialName(index, value);
                return this;
            }

            public Builder addDialName(ByteString value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).addDialName(value);
                return this;
            }

            public Builder addAllDialName(Iterable<? extends ByteString> values) {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).addAllDialName(values);
                return this;
            }

            public Builder clearDialName() {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).clearDialName();
                return this;
            }

            public List<ByteString> getDialListSortList() {
                return Collections.unmodifiableList(((protocol_watch_dial_plate_operate) this.instance).getDialListSortList());
            }

            public int getDialListSortCount() {
                return ((protocol_watch_dial_plate_operate) this.instance).getDialListSortCount();
            }

            public ByteString getDialListSort(int index) {
                return ((protocol_watch_dial_plate_operate) this.instance).getDialListSort(index);
            }

            public Builder setDialListSort(int index, ByteString value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).setDialListSort(index, value);
                return this;
            }

            public Builder addDialListSort(ByteString value) {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).addDialListSort(value);
                return this;
            }

            public Builder addAllDialListSort(Iterable<? extends ByteString> values) {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).addAllDialListSort(values);
                return this;
            }

            public Builder clearDialListSort() {
                copyOnWrite();
                ((protocol_watch_dial_plate_operate) this.instance).clearDialListSort();
                return this;
            }

            public Builder() {
                super(protocol_watch_dial_plate_operate.DEFAULT_INSTANCE);
            }
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
