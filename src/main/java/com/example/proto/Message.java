package com.example.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message notifications of the Creek watch protocol: the per-app notification switches, the
 * notification content sent to the watch, and the quick-reply texts. javalite messages; the field
 * numbers are this app's own (the Dart side that carries them to the watch is a stand-in too).
 */
public final class Message {

    public static final class protocol_message_notify_switch_item extends GeneratedMessageLite<protocol_message_notify_switch_item, protocol_message_notify_switch_item.Builder> implements MessageLiteOrBuilder {
        public static final int REMIND_TYPE_FIELD_NUMBER = 1;
        public static final int NOTIFY_FLAG_FIELD_NUMBER = 2;
        public static final protocol_message_notify_switch_item DEFAULT_INSTANCE = new protocol_message_notify_switch_item();
        public static volatile Parser<protocol_message_notify_switch_item> PARSER;
        public int remindType_ = 0;
        public int notifyFlag_ = 0;

        public int getRemindType() {
            return remindType_;
        }

        public void setRemindType(int value) {
            remindType_ = value;
        }

        public int getNotifyFlag() {
            return notifyFlag_;
        }

        public void setNotifyFlag(int value) {
            notifyFlag_ = value;
        }

        public static protocol_message_notify_switch_item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_message_notify_switch_item();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"remindType_", "notifyFlag_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_message_notify_switch_item> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_message_notify_switch_item.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_message_notify_switch_item.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_message_notify_switch_item, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setRemindType(int value) {
                copyOnWrite();
                instance.setRemindType(value);
                return this;
            }

            public Builder setNotifyFlag(int value) {
                copyOnWrite();
                instance.setNotifyFlag(value);
                return this;
            }
        }
    }

    public static final class protocol_message_notify_switch extends GeneratedMessageLite<protocol_message_notify_switch, protocol_message_notify_switch.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int NOTIFY_SWITCH_FIELD_NUMBER = 2;
        public static final int ACCESS_DETAILS_DIRECT_SWITCH_FIELD_NUMBER = 3;
        public static final int ITEMS_FIELD_NUMBER = 4;
        public static final protocol_message_notify_switch DEFAULT_INSTANCE = new protocol_message_notify_switch();
        public static volatile Parser<protocol_message_notify_switch> PARSER;
        public int operate_ = 0;
        public boolean notifySwitch_ = false;
        public boolean accessDetailsDirectSwitch_ = false;
        public Internal.ProtobufList<protocol_message_notify_switch_item> items_ = emptyProtobufList();

        public int getOperateValue() {
            return operate_;
        }

        public Enums.operate_type getOperate() {
            Enums.operate_type value = Enums.operate_type.forNumber(operate_);
            return value == null ? Enums.operate_type.UNRECOGNIZED : value;
        }

        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }

        public boolean getNotifySwitch() {
            return notifySwitch_;
        }

        public void setNotifySwitch(boolean value) {
            notifySwitch_ = value;
        }

        public boolean getAccessDetailsDirectSwitch() {
            return accessDetailsDirectSwitch_;
        }

        public void setAccessDetailsDirectSwitch(boolean value) {
            accessDetailsDirectSwitch_ = value;
        }

        public java.util.List<protocol_message_notify_switch_item> getItemsList() {
            return items_;
        }

        public int getItemsCount() {
            return items_.size();
        }

        public void addItems(protocol_message_notify_switch_item value) {
            value.getClass();
            if (!items_.isModifiable()) {
                items_ = GeneratedMessageLite.mutableCopy(items_);
            }
            items_.add(value);
        }

        public static protocol_message_notify_switch parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_message_notify_switch();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f\u0002\u0007\u0003\u0007\u0004\u001b", new Object[]{"operate_", "notifySwitch_", "accessDetailsDirectSwitch_", "items_", protocol_message_notify_switch_item.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_message_notify_switch> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_message_notify_switch.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_message_notify_switch.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_message_notify_switch, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder setNotifySwitch(boolean value) {
                copyOnWrite();
                instance.setNotifySwitch(value);
                return this;
            }

            public Builder setAccessDetailsDirectSwitch(boolean value) {
                copyOnWrite();
                instance.setAccessDetailsDirectSwitch(value);
                return this;
            }

            public Builder addItems(protocol_message_notify_switch_item value) {
                copyOnWrite();
                instance.addItems(value);
                return this;
            }
        }
    }

    public static final class protocol_message_notify_switch_inquire_reply extends GeneratedMessageLite<protocol_message_notify_switch_inquire_reply, protocol_message_notify_switch_inquire_reply.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int NOTIFY_SWITCH_FIELD_NUMBER = 2;
        public static final int ACCESS_DETAILS_DIRECT_SWITCH_FIELD_NUMBER = 3;
        public static final int ITEMS_FIELD_NUMBER = 4;
        public static final protocol_message_notify_switch_inquire_reply DEFAULT_INSTANCE = new protocol_message_notify_switch_inquire_reply();
        public static volatile Parser<protocol_message_notify_switch_inquire_reply> PARSER;
        public int operate_ = 0;
        public boolean notifySwitch_ = false;
        public boolean accessDetailsDirectSwitch_ = false;
        public Internal.ProtobufList<protocol_message_notify_switch_item> items_ = emptyProtobufList();

        public int getOperateValue() {
            return operate_;
        }

        public Enums.operate_type getOperate() {
            Enums.operate_type value = Enums.operate_type.forNumber(operate_);
            return value == null ? Enums.operate_type.UNRECOGNIZED : value;
        }

        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }

        public boolean getNotifySwitch() {
            return notifySwitch_;
        }

        public void setNotifySwitch(boolean value) {
            notifySwitch_ = value;
        }

        public boolean getAccessDetailsDirectSwitch() {
            return accessDetailsDirectSwitch_;
        }

        public void setAccessDetailsDirectSwitch(boolean value) {
            accessDetailsDirectSwitch_ = value;
        }

        public java.util.List<protocol_message_notify_switch_item> getItemsList() {
            return items_;
        }

        public int getItemsCount() {
            return items_.size();
        }

        public void addItems(protocol_message_notify_switch_item value) {
            value.getClass();
            if (!items_.isModifiable()) {
                items_ = GeneratedMessageLite.mutableCopy(items_);
            }
            items_.add(value);
        }

        public static protocol_message_notify_switch_inquire_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_message_notify_switch_inquire_reply();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f\u0002\u0007\u0003\u0007\u0004\u001b", new Object[]{"operate_", "notifySwitch_", "accessDetailsDirectSwitch_", "items_", protocol_message_notify_switch_item.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_message_notify_switch_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_message_notify_switch_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_message_notify_switch_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_message_notify_switch_inquire_reply, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder setNotifySwitch(boolean value) {
                copyOnWrite();
                instance.setNotifySwitch(value);
                return this;
            }

            public Builder setAccessDetailsDirectSwitch(boolean value) {
                copyOnWrite();
                instance.setAccessDetailsDirectSwitch(value);
                return this;
            }

            public Builder addItems(protocol_message_notify_switch_item value) {
                copyOnWrite();
                instance.addItems(value);
                return this;
            }
        }
    }

    public static final class protocol_message_notify_data extends GeneratedMessageLite<protocol_message_notify_data, protocol_message_notify_data.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int REMIND_TYPE_FIELD_NUMBER = 2;
        public static final int TITLE_FIELD_NUMBER = 3;
        public static final int CONTENT_FIELD_NUMBER = 4;
        public static final protocol_message_notify_data DEFAULT_INSTANCE = new protocol_message_notify_data();
        public static volatile Parser<protocol_message_notify_data> PARSER;
        public int operate_ = 0;
        public int remindType_ = 0;
        public String title_ = "";
        public String content_ = "";

        public int getOperateValue() {
            return operate_;
        }

        public Enums.operate_type getOperate() {
            Enums.operate_type value = Enums.operate_type.forNumber(operate_);
            return value == null ? Enums.operate_type.UNRECOGNIZED : value;
        }

        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }

        public int getRemindType() {
            return remindType_;
        }

        public void setRemindType(int value) {
            remindType_ = value;
        }

        public String getTitle() {
            return title_;
        }

        public void setTitle(String value) {
            value.getClass();
            title_ = value;
        }

        public String getContent() {
            return content_;
        }

        public void setContent(String value) {
            value.getClass();
            content_ = value;
        }

        public static protocol_message_notify_data parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_message_notify_data();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u0208\u0004\u0208", new Object[]{"operate_", "remindType_", "title_", "content_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_message_notify_data> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_message_notify_data.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_message_notify_data.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_message_notify_data, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder setRemindType(int value) {
                copyOnWrite();
                instance.setRemindType(value);
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            public Builder setContent(String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
        }
    }

    public static final class protocol_message_notify_data_inquire_reply extends GeneratedMessageLite<protocol_message_notify_data_inquire_reply, protocol_message_notify_data_inquire_reply.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;
        public static final protocol_message_notify_data_inquire_reply DEFAULT_INSTANCE = new protocol_message_notify_data_inquire_reply();
        public static volatile Parser<protocol_message_notify_data_inquire_reply> PARSER;
        public int operate_ = 0;
        public Internal.ProtobufList<protocol_message_notify_data> data_ = emptyProtobufList();

        public int getOperateValue() {
            return operate_;
        }

        public Enums.operate_type getOperate() {
            Enums.operate_type value = Enums.operate_type.forNumber(operate_);
            return value == null ? Enums.operate_type.UNRECOGNIZED : value;
        }

        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }

        public java.util.List<protocol_message_notify_data> getDataList() {
            return data_;
        }

        public int getDataCount() {
            return data_.size();
        }

        public void addData(protocol_message_notify_data value) {
            value.getClass();
            if (!data_.isModifiable()) {
                data_ = GeneratedMessageLite.mutableCopy(data_);
            }
            data_.add(value);
        }

        public static protocol_message_notify_data_inquire_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_message_notify_data_inquire_reply();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b", new Object[]{"operate_", "data_", protocol_message_notify_data.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_message_notify_data_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_message_notify_data_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_message_notify_data_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_message_notify_data_inquire_reply, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder addData(protocol_message_notify_data value) {
                copyOnWrite();
                instance.addData(value);
                return this;
            }
        }
    }

    public static final class protocol_message_notify_func_support_reply extends GeneratedMessageLite<protocol_message_notify_func_support_reply, protocol_message_notify_func_support_reply.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int FUNC_TABLE_FIELD_NUMBER = 2;
        public static final protocol_message_notify_func_support_reply DEFAULT_INSTANCE = new protocol_message_notify_func_support_reply();
        public static volatile Parser<protocol_message_notify_func_support_reply> PARSER;
        public int operate_ = 0;
        public int funcTable_ = 0;

        public int getOperateValue() {
            return operate_;
        }

        public Enums.operate_type getOperate() {
            Enums.operate_type value = Enums.operate_type.forNumber(operate_);
            return value == null ? Enums.operate_type.UNRECOGNIZED : value;
        }

        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }

        public int getFuncTable() {
            return funcTable_;
        }

        public void setFuncTable(int value) {
            funcTable_ = value;
        }

        public static protocol_message_notify_func_support_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_message_notify_func_support_reply();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b", new Object[]{"operate_", "funcTable_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_message_notify_func_support_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_message_notify_func_support_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_message_notify_func_support_reply.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_message_notify_func_support_reply, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder setFuncTable(int value) {
                copyOnWrite();
                instance.setFuncTable(value);
                return this;
            }
        }
    }

    public static final class protocol_message_reply_list_operate extends GeneratedMessageLite<protocol_message_reply_list_operate, protocol_message_reply_list_operate.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int REPLY_TEXT_FIELD_NUMBER = 2;
        public static final protocol_message_reply_list_operate DEFAULT_INSTANCE = new protocol_message_reply_list_operate();
        public static volatile Parser<protocol_message_reply_list_operate> PARSER;
        public int operate_ = 0;
        public Internal.ProtobufList<String> replyText_ = emptyProtobufList();

        public int getOperateValue() {
            return operate_;
        }

        public Enums.operate_type getOperate() {
            Enums.operate_type value = Enums.operate_type.forNumber(operate_);
            return value == null ? Enums.operate_type.UNRECOGNIZED : value;
        }

        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }

        public java.util.List<String> getReplyTextList() {
            return replyText_;
        }

        public int getReplyTextCount() {
            return replyText_.size();
        }

        public void addReplyText(String value) {
            value.getClass();
            if (!replyText_.isModifiable()) {
                replyText_ = GeneratedMessageLite.mutableCopy(replyText_);
            }
            replyText_.add(value);
        }

        public static protocol_message_reply_list_operate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_message_reply_list_operate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u021a", new Object[]{"operate_", "replyText_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_message_reply_list_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_message_reply_list_operate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_message_reply_list_operate.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_message_reply_list_operate, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder addReplyText(String value) {
                copyOnWrite();
                instance.addReplyText(value);
                return this;
            }
        }
    }

    public static final class protocol_message_reply_list_inquire_reply extends GeneratedMessageLite<protocol_message_reply_list_inquire_reply, protocol_message_reply_list_inquire_reply.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int REPLY_SUPPORT_MAX_FIELD_NUMBER = 2;
        public static final int REPLY_TEXT_FIELD_NUMBER = 3;
        public static final protocol_message_reply_list_inquire_reply DEFAULT_INSTANCE = new protocol_message_reply_list_inquire_reply();
        public static volatile Parser<protocol_message_reply_list_inquire_reply> PARSER;
        public int operate_ = 0;
        public int replySupportMax_ = 0;
        public Internal.ProtobufList<String> replyText_ = emptyProtobufList();

        public int getOperateValue() {
            return operate_;
        }

        public Enums.operate_type getOperate() {
            Enums.operate_type value = Enums.operate_type.forNumber(operate_);
            return value == null ? Enums.operate_type.UNRECOGNIZED : value;
        }

        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }

        public int getReplySupportMax() {
            return replySupportMax_;
        }

        public void setReplySupportMax(int value) {
            replySupportMax_ = value;
        }

        public java.util.List<String> getReplyTextList() {
            return replyText_;
        }

        public int getReplyTextCount() {
            return replyText_.size();
        }

        public void addReplyText(String value) {
            value.getClass();
            if (!replyText_.isModifiable()) {
                replyText_ = GeneratedMessageLite.mutableCopy(replyText_);
            }
            replyText_.add(value);
        }

        public static protocol_message_reply_list_inquire_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_message_reply_list_inquire_reply();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u000b\u0003\u021a", new Object[]{"operate_", "replySupportMax_", "replyText_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_message_reply_list_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_message_reply_list_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_message_reply_list_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_message_reply_list_inquire_reply, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder setReplySupportMax(int value) {
                copyOnWrite();
                instance.setReplySupportMax(value);
                return this;
            }

            public Builder addReplyText(String value) {
                copyOnWrite();
                instance.addReplyText(value);
                return this;
            }
        }
    }

    public static final class protocol_message_reply_send_operate extends GeneratedMessageLite<protocol_message_reply_send_operate, protocol_message_reply_send_operate.Builder> implements MessageLiteOrBuilder {
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static final int REMIND_TYPE_FIELD_NUMBER = 2;
        public static final int PHONE_NUMBER_FIELD_NUMBER = 3;
        public static final int REPLY_TEXT_FIELD_NUMBER = 4;
        public static final protocol_message_reply_send_operate DEFAULT_INSTANCE = new protocol_message_reply_send_operate();
        public static volatile Parser<protocol_message_reply_send_operate> PARSER;
        public int operate_ = 0;
        public int remindType_ = 0;
        public String phoneNumber_ = "";
        public String replyText_ = "";

        public int getOperateValue() {
            return operate_;
        }

        public Enums.operate_type getOperate() {
            Enums.operate_type value = Enums.operate_type.forNumber(operate_);
            return value == null ? Enums.operate_type.UNRECOGNIZED : value;
        }

        public void setOperate(Enums.operate_type value) {
            operate_ = value.getNumber();
        }

        public int getRemindType() {
            return remindType_;
        }

        public void setRemindType(int value) {
            remindType_ = value;
        }

        public String getPhoneNumber() {
            return phoneNumber_;
        }

        public void setPhoneNumber(String value) {
            value.getClass();
            phoneNumber_ = value;
        }

        public String getReplyText() {
            return replyText_;
        }

        public void setReplyText(String value) {
            value.getClass();
            replyText_ = value;
        }

        public static protocol_message_reply_send_operate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_message_reply_send_operate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u0208\u0004\u0208", new Object[]{"operate_", "remindType_", "phoneNumber_", "replyText_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_message_reply_send_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_message_reply_send_operate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_message_reply_send_operate.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_message_reply_send_operate, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOperate(Enums.operate_type value) {
                copyOnWrite();
                instance.setOperate(value);
                return this;
            }

            public Builder setRemindType(int value) {
                copyOnWrite();
                instance.setRemindType(value);
                return this;
            }

            public Builder setPhoneNumber(String value) {
                copyOnWrite();
                instance.setPhoneNumber(value);
                return this;
            }

            public Builder setReplyText(String value) {
                copyOnWrite();
                instance.setReplyText(value);
                return this;
            }
        }
    }
}
