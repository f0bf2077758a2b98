package com.example.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class EventTracking {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class protocol_event_tracking_inquire_reply extends GeneratedMessageLite<protocol_event_tracking_inquire_reply, protocol_event_tracking_inquire_reply.Builder> implements protocol_event_tracking_inquire_replyOrBuilder {
        public static final int CLICK_ANSWER_FIELD_NUMBER = 4;
        public static final int CLICK_DIAL_FIELD_NUMBER = 3;
        public static final protocol_event_tracking_inquire_reply DEFAULT_INSTANCE = new protocol_event_tracking_inquire_reply();
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static volatile Parser<protocol_event_tracking_inquire_reply> PARSER;
        public static final int PHONE_FUNC_FIELD_NUMBER = 2;
        public static final int SPORT_BT_CONN_FIELD_NUMBER = 5;
        public Internal.IntList clickAnswer_ = GeneratedMessageLite.emptyIntList();
        public int clickAnswerMemoizedSerializedSize = -1;
        public Internal.IntList clickDial_ = GeneratedMessageLite.emptyIntList();
        public int clickDialMemoizedSerializedSize = -1;
        public int operate_;
        public Internal.IntList phoneFunc_ = GeneratedMessageLite.emptyIntList();
        public int phoneFuncMemoizedSerializedSize = -1;
        public Internal.ProtobufList<sport_bt_conn> sportBtConn_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_event_tracking_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static protocol_event_tracking_inquire_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static protocol_event_tracking_inquire_reply parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static protocol_event_tracking_inquire_reply parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<protocol_event_tracking_inquire_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_event_tracking_inquire_reply, Builder> implements protocol_event_tracking_inquire_replyOrBuilder {
            public Builder() {
                super(protocol_event_tracking_inquire_reply.DEFAULT_INSTANCE);
            }

            @Override
            public Enums.operate_type getOperate() {
                return ((protocol_event_tracking_inquire_reply) this.instance).getOperate();
            }

            @Override
            public int getOperateValue() {
                return ((protocol_event_tracking_inquire_reply) this.instance).getOperateValue();
            }

            public Builder setOperate(Enums.operate_type operate_type) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).setOperate(operate_type);
                return this;
            }

            public Builder setOperateValue(int i) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).setOperateValue(i);
                return this;
            }

            public Builder clearOperate() {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).clearOperate();
                return this;
            }

            @Override
            public List<Integer> getPhoneFuncList() {
                return Collections.unmodifiableList(((protocol_event_tracking_inquire_reply) this.instance).getPhoneFuncList());
            }

            @Override
            public int getPhoneFuncCount() {
                return ((protocol_event_tracking_inquire_reply) this.instance).getPhoneFuncCount();
            }

            @Override
            public int getPhoneFunc(int i) {
                return ((protocol_event_tracking_inquire_reply) this.instance).getPhoneFunc(i);
            }

            public Builder setPhoneFunc(int i, int i2) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).setPhoneFunc(i, i2);
                return this;
            }

            public Builder addPhoneFunc(int i) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addPhoneFunc(i);
                return this;
            }

            public Builder addAllPhoneFunc(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addAllPhoneFunc(iterable);
                return this;
            }

            public Builder clearPhoneFunc() {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).clearPhoneFunc();
                return this;
            }

            @Override
            public List<Integer> getClickDialList() {
                return Collections.unmodifiableList(((protocol_event_tracking_inquire_reply) this.instance).getClickDialList());
            }

            @Override
            public int getClickDialCount() {
                return ((protocol_event_tracking_inquire_reply) this.instance).getClickDialCount();
            }

            @Override
            public int getClickDial(int i) {
                return ((protocol_event_tracking_inquire_reply) this.instance).getClickDial(i);
            }

            public Builder setClickDial(int i, int i2) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).setClickDial(i, i2);
                return this;
            }

            public Builder addClickDial(int i) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addClickDial(i);
                return this;
            }

            public Builder addAllClickDial(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addAllClickDial(iterable);
                return this;
            }

            public Builder clearClickDial() {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).clearClickDial();
                return this;
            }

            @Override
            public List<Integer> getClickAnswerList() {
                return Collections.unmodifiableList(((protocol_event_tracking_inquire_reply) this.instance).getClickAnswerList());
            }

            @Override
            public int getClickAnswerCount() {
                return ((protocol_event_tracking_inquire_reply) this.instance).getClickAnswerCount();
            }

            @Override
            public int getClickAnswer(int i) {
                return ((protocol_event_tracking_inquire_reply) this.instance).getClickAnswer(i);
            }

            public Builder setClickAnswer(int i, int i2) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).setClickAnswer(i, i2);
                return this;
            }

            public Builder addClickAnswer(int i) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addClickAnswer(i);
                return this;
            }

            public Builder addAllClickAnswer(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addAllClickAnswer(iterable);
                return this;
            }

            public Builder clearClickAnswer() {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).clearClickAnswer();
                return this;
            }

            @Override
            public List<sport_bt_conn> getSportBtConnList() {
                return Collections.unmodifiableList(((protocol_event_tracking_inquire_reply) this.instance).getSportBtConnList());
            }

            @Override
            public int getSportBtConnCount() {
                return ((protocol_event_tracking_inquire_reply) this.instance).getSportBtConnCount();
            }

            @Override
            public sport_bt_conn getSportBtConn(int i) {
                return ((protocol_event_tracking_inquire_reply) this.instance).getSportBtConn(i);
            }

            public Builder setSportBtConn(int i, sport_bt_conn sport_bt_conn) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).setSportBtConn(i, sport_bt_conn);
                return this;
            }

            public Builder setSportBtConn(int i, sport_bt_conn.Builder builder) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).setSportBtConn(i, builder.build());
                return this;
            }

            public Builder addSportBtConn(sport_bt_conn sport_bt_conn) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addSportBtConn(sport_bt_conn);
                return this;
            }

            public Builder addSportBtConn(int i, sport_bt_conn sport_bt_conn) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addSportBtConn(i, sport_bt_conn);
                return this;
            }

            public Builder addSportBtConn(sport_bt_conn.Builder builder) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addSportBtConn(builder.build());
                return this;
            }

            public Builder addSportBtConn(int i, sport_bt_conn.Builder builder) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addSportBtConn(i, builder.build());
                return this;
            }

            public Builder addAllSportBtConn(Iterable<? extends sport_bt_conn> iterable) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).addAllSportBtConn(iterable);
                return this;
            }

            public Builder clearSportBtConn() {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).clearSportBtConn();
                return this;
            }

            public Builder removeSportBtConn(int i) {
                copyOnWrite();
                ((protocol_event_tracking_inquire_reply) this.instance).removeSportBtConn(i);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_event_tracking_inquire_reply();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0004\u0000\u0001\f\u0002+\u0003+\u0004+\u0005\u001b", new Object[]{"operate_", "phoneFunc_", "clickDial_", "clickAnswer_", "sportBtConn_", sport_bt_conn.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_event_tracking_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_event_tracking_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override
        public int getOperateValue() {
            return this.operate_;
        }

        @Override
        public Enums.operate_type getOperate() {
            Enums.operate_type forNumber = Enums.operate_type.forNumber(this.operate_);
            return forNumber == null ? Enums.operate_type.UNRECOGNIZED : forNumber;
        }

        public void setOperateValue(int i) {
            this.operate_ = i;
        }

        public void setOperate(Enums.operate_type operate_type) {
            this.operate_ = operate_type.getNumber();
        }

        public void clearOperate() {
            this.operate_ = 0;
        }

        @Override
        public List<Integer> getPhoneFuncList() {
            return this.phoneFunc_;
        }

        @Override
        public int getPhoneFuncCount() {
            return this.phoneFunc_.size();
        }

        @Override
        public int getPhoneFunc(int i) {
            return this.phoneFunc_.getInt(i);
        }

        public void ensurePhoneFuncIsMutable() {
            Internal.IntList intList = this.phoneFunc_;
            if (!intList.isModifiable()) {
                this.phoneFunc_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        public void setPhoneFunc(int i, int i2) {
            ensurePhoneFuncIsMutable();
            this.phoneFunc_.setInt(i, i2);
        }

        public void addPhoneFunc(int i) {
            ensurePhoneFuncIsMutable();
            this.phoneFunc_.addInt(i);
        }

        public void addAllPhoneFunc(Iterable<? extends Integer> iterable) {
            ensurePhoneFuncIsMutable();
            AbstractMessageLite.addAll(iterable, this.phoneFunc_);
        }

        public void clearPhoneFunc() {
            this.phoneFunc_ = GeneratedMessageLite.emptyIntList();
        }

        @Override
        public List<Integer> getClickDialList() {
            return this.clickDial_;
        }

        @Override
        public int getClickDialCount() {
            return this.clickDial_.size();
        }

        @Override
        public int getClickDial(int i) {
            return this.clickDial_.getInt(i);
        }

        public void ensureClickDialIsMutable() {
            Internal.IntList intList = this.clickDial_;
            if (!intList.isModifiable()) {
                this.clickDial_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        public void setClickDial(int i, int i2) {
            ensureClickDialIsMutable();
            this.clickDial_.setInt(i, i2);
        }

        public void addClickDial(int i) {
            ensureClickDialIsMutable();
            this.clickDial_.addInt(i);
        }

        public void addAllClickDial(Iterable<? extends Integer> iterable) {
            ensureClickDialIsMutable();
            AbstractMessageLite.addAll(iterable, this.clickDial_);
        }

        public void clearClickDial() {
            this.clickDial_ = GeneratedMessageLite.emptyIntList();
        }

        @Override
        public List<Integer> getClickAnswerList() {
            return this.clickAnswer_;
        }

        @Override
        public int getClickAnswerCount() {
            return this.clickAnswer_.size();
        }

        @Override
        public int getClickAnswer(int i) {
            return this.clickAnswer_.getInt(i);
        }

        public void ensureClickAnswerIsMutable() {
            Internal.IntList intList = this.clickAnswer_;
            if (!intList.isModifiable()) {
                this.clickAnswer_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        public void setClickAnswer(int i, int i2) {
            ensureClickAnswerIsMutable();
            this.clickAnswer_.setInt(i, i2);
        }

        public void addClickAnswer(int i) {
            ensureClickAnswerIsMutable();
            this.clickAnswer_.addInt(i);
        }

        public void addAllClickAnswer(Iterable<? extends Integer> iterable) {
            ensureClickAnswerIsMutable();
            AbstractMessageLite.addAll(iterable, this.clickAnswer_);
        }

        public void clearClickAnswer() {
            this.clickAnswer_ = GeneratedMessageLite.emptyIntList();
        }

        @Override
        public List<sport_bt_conn> getSportBtConnList() {
            return this.sportBtConn_;
        }

        public List<? extends sport_bt_connOrBuilder> getSportBtConnOrBuilderList() {
            return this.sportBtConn_;
        }

        @Override
        public int getSportBtConnCount() {
            return this.sportBtConn_.size();
        }

        @Override
        public sport_bt_conn getSportBtConn(int i) {
            return this.sportBtConn_.get(i);
        }

        public sport_bt_connOrBuilder getSportBtConnOrBuilder(int i) {
            return this.sportBtConn_.get(i);
        }

        public void ensureSportBtConnIsMutable() {
            Internal.ProtobufList<sport_bt_conn> protobufList = this.sportBtConn_;
            if (!protobufList.isModifiable()) {
                this.sportBtConn_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public void setSportBtConn(int i, sport_bt_conn sport_bt_conn) {
            sport_bt_conn.getClass();
            ensureSportBtConnIsMutable();
            this.sportBtConn_.set(i, sport_bt_conn);
        }

        public void addSportBtConn(sport_bt_conn sport_bt_conn) {
            sport_bt_conn.getClass();
            ensureSportBtConnIsMutable();
            this.sportBtConn_.add(sport_bt_conn);
        }

        public void addSportBtConn(int i, sport_bt_conn sport_bt_conn) {
            sport_bt_conn.getClass();
            ensureSportBtConnIsMutable();
            this.sportBtConn_.add(i, sport_bt_conn);
        }

        public void addAllSportBtConn(Iterable<? extends sport_bt_conn> iterable) {
            ensureSportBtConnIsMutable();
            AbstractMessageLite.addAll(iterable, this.sportBtConn_);
        }

        public void clearSportBtConn() {
            this.sportBtConn_ = GeneratedMessageLite.emptyProtobufList();
        }

        public void removeSportBtConn(int i) {
            ensureSportBtConnIsMutable();
            this.sportBtConn_.remove(i);
        }

        public static protocol_event_tracking_inquire_reply parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static protocol_event_tracking_inquire_reply parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static protocol_event_tracking_inquire_reply parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static protocol_event_tracking_inquire_reply parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static protocol_event_tracking_inquire_reply parseFrom(InputStream inputStream) throws IOException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static protocol_event_tracking_inquire_reply parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static protocol_event_tracking_inquire_reply parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static protocol_event_tracking_inquire_reply parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder(protocol_event_tracking_inquire_reply protocol_event_tracking_inquire_reply) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(protocol_event_tracking_inquire_reply);
        }

        public static protocol_event_tracking_inquire_reply parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static protocol_event_tracking_inquire_reply parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_inquire_reply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }
    }

    public interface protocol_event_tracking_inquire_replyOrBuilder extends MessageLiteOrBuilder {
        int getClickAnswer(int i);

        int getClickAnswerCount();

        List<Integer> getClickAnswerList();

        int getClickDial(int i);

        int getClickDialCount();

        List<Integer> getClickDialList();

        @Override
        MessageLite getDefaultInstanceForType();

        Enums.operate_type getOperate();

        int getOperateValue();

        int getPhoneFunc(int i);

        int getPhoneFuncCount();

        List<Integer> getPhoneFuncList();

        sport_bt_conn getSportBtConn(int i);

        int getSportBtConnCount();

        List<sport_bt_conn> getSportBtConnList();

        @Override
        boolean isInitialized();
    }

    public static final class sport_bt_conn extends GeneratedMessageLite<sport_bt_conn, sport_bt_conn.Builder> implements sport_bt_connOrBuilder {
        public static final int BT_DURATIONS_FIELD_NUMBER = 2;
        public static final sport_bt_conn DEFAULT_INSTANCE = new sport_bt_conn();
        public static volatile Parser<sport_bt_conn> PARSER;
        public static final int SPORT_DURATIONS_FIELD_NUMBER = 1;
        public int btDurations_;
        public int sportDurations_;

        static {
            GeneratedMessageLite.registerDefaultInstance(sport_bt_conn.class, DEFAULT_INSTANCE);
        }

        public static sport_bt_conn getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static sport_bt_conn parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (sport_bt_conn) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static sport_bt_conn parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (sport_bt_conn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<sport_bt_conn> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<sport_bt_conn, Builder> implements sport_bt_connOrBuilder {
            public Builder() {
                super(sport_bt_conn.DEFAULT_INSTANCE);
            }

            @Override
            public int getSportDurations() {
                return ((sport_bt_conn) this.instance).getSportDurations();
            }

            public Builder setSportDurations(int i) {
                copyOnWrite();
                ((sport_bt_conn) this.instance).setSportDurations(i);
                return this;
            }

            public Builder clearSportDurations() {
                copyOnWrite();
                ((sport_bt_conn) this.instance).clearSportDurations();
                return this;
            }

            @Override
            public int getBtDurations() {
                return ((sport_bt_conn) this.instance).getBtDurations();
            }

            public Builder setBtDurations(int i) {
                copyOnWrite();
                ((sport_bt_conn) this.instance).setBtDurations(i);
                return this;
            }

            public Builder clearBtDurations() {
                copyOnWrite();
                ((sport_bt_conn) this.instance).clearBtDurations();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new sport_bt_conn();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"sportDurations_", "btDurations_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<sport_bt_conn> parser = PARSER;
                    if (parser == null) {
                        synchronized (sport_bt_conn.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override
        public int getSportDurations() {
            return this.sportDurations_;
        }

        public void setSportDurations(int i) {
            this.sportDurations_ = i;
        }

        public void clearSportDurations() {
            this.sportDurations_ = 0;
        }

        @Override
        public int getBtDurations() {
            return this.btDurations_;
        }

        public void setBtDurations(int i) {
            this.btDurations_ = i;
        }

        public void clearBtDurations() {
            this.btDurations_ = 0;
        }

        public static sport_bt_conn parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (sport_bt_conn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static sport_bt_conn parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (sport_bt_conn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static sport_bt_conn parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (sport_bt_conn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static sport_bt_conn parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (sport_bt_conn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static sport_bt_conn parseFrom(InputStream inputStream) throws IOException {
            return (sport_bt_conn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static sport_bt_conn parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (sport_bt_conn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static sport_bt_conn parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (sport_bt_conn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static sport_bt_conn parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (sport_bt_conn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder(sport_bt_conn sport_bt_conn) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(sport_bt_conn);
        }

        public static sport_bt_conn parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (sport_bt_conn) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static sport_bt_conn parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (sport_bt_conn) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }
    }

    public interface sport_bt_connOrBuilder extends MessageLiteOrBuilder {
        int getBtDurations();

        @Override
        MessageLite getDefaultInstanceForType();

        int getSportDurations();

        @Override
        boolean isInitialized();
    }

    public static final class protocol_event_tracking_operate extends GeneratedMessageLite<protocol_event_tracking_operate, protocol_event_tracking_operate.Builder> implements protocol_event_tracking_operateOrBuilder {
        public static final protocol_event_tracking_operate DEFAULT_INSTANCE = new protocol_event_tracking_operate();
        public static final int OPERATE_FIELD_NUMBER = 1;
        public static volatile Parser<protocol_event_tracking_operate> PARSER;
        public int operate_;

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_event_tracking_operate.class, DEFAULT_INSTANCE);
        }

        public static protocol_event_tracking_operate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static protocol_event_tracking_operate parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static protocol_event_tracking_operate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<protocol_event_tracking_operate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<protocol_event_tracking_operate, Builder> implements protocol_event_tracking_operateOrBuilder {
            public Builder() {
                super(protocol_event_tracking_operate.DEFAULT_INSTANCE);
            }

            @Override
            public Enums.operate_type getOperate() {
                return ((protocol_event_tracking_operate) this.instance).getOperate();
            }

            @Override
            public int getOperateValue() {
                return ((protocol_event_tracking_operate) this.instance).getOperateValue();
            }

            public Builder setOperate(Enums.operate_type operate_type) {
                copyOnWrite();
                ((protocol_event_tracking_operate) this.instance).setOperate(operate_type);
                return this;
            }

            public Builder setOperateValue(int i) {
                copyOnWrite();
                ((protocol_event_tracking_operate) this.instance).setOperateValue(i);
                return this;
            }

            public Builder clearOperate() {
                copyOnWrite();
                ((protocol_event_tracking_operate) this.instance).clearOperate();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new protocol_event_tracking_operate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"operate_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<protocol_event_tracking_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_event_tracking_operate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override
        public int getOperateValue() {
            return this.operate_;
        }

        @Override
        public Enums.operate_type getOperate() {
            Enums.operate_type forNumber = Enums.operate_type.forNumber(this.operate_);
            return forNumber == null ? Enums.operate_type.UNRECOGNIZED : forNumber;
        }

        public void setOperateValue(int i) {
            this.operate_ = i;
        }

        public void setOperate(Enums.operate_type operate_type) {
            this.operate_ = operate_type.getNumber();
        }

        public void clearOperate() {
            this.operate_ = 0;
        }

        public static protocol_event_tracking_operate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static protocol_event_tracking_operate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static protocol_event_tracking_operate parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static protocol_event_tracking_operate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static protocol_event_tracking_operate parseFrom(InputStream inputStream) throws IOException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static protocol_event_tracking_operate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static protocol_event_tracking_operate parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static protocol_event_tracking_operate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder(protocol_event_tracking_operate protocol_event_tracking_operate) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(protocol_event_tracking_operate);
        }

        public static protocol_event_tracking_operate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static protocol_event_tracking_operate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (protocol_event_tracking_operate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }
    }

    public interface protocol_event_tracking_operateOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        Enums.operate_type getOperate();

        int getOperateValue();

        @Override
        boolean isInitialized();
    }
}
