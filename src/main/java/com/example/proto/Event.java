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

@SuppressWarnings("all")
public final class Event {
    

    // 注册 Java lite 的扩展
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        
    }

    public interface protocol_event_reportOrBuilder extends MessageLiteOrBuilder {

          @Override
          MessageLite getDefaultInstanceForType();

          /** string event_id = 1; */
          String getEventId();

          /** string event_id = 1; */
          ByteString getEventIdBytes();

          
          /** string event_sub_id = 2; */
          String getEventSubId();

          /** string event_sub_id = 2; */
          ByteString getEventSubIdBytes();

          
          /** string event_time = 3; */
          String getEventTime();

          /** string event_time = 3; */
          ByteString getEventTimeBytes();

          
          /** string event_message = 4; */
          String getEventMessage();

          /** string event_message = 4; */
          ByteString getEventMessageBytes();

          @Override
          boolean isInitialized();
                  }

    /**
     * <pre>
     * 上报事件
     * </pre>
     */
    public static final class protocol_event_report extends
            GeneratedMessageLite<
                    protocol_event_report, protocol_event_report.Builder> implements
            protocol_event_reportOrBuilder {
        public protocol_event_report() {
            eventId_ = "";
            eventSubId_ = "";
            eventTime_ = "";
            eventMessage_ = "";
          }public static final int EVENT_ID_FIELD_NUMBER = 1;
          public String eventId_;
          /** string event_id = 1; */
          @Override
          public String getEventId() {
            return eventId_;
          }
          /** string event_id = 1; */
          @Override
          public ByteString getEventIdBytes() {
            return ByteString.copyFromUtf8(eventId_);
          }
          /** string event_id = 1; */
          public void setEventId(String value) {
            value.getClass();
            eventId_ = value;
          }
          /** string event_id = 1; */
          public void clearEventId() {
            eventId_ = getDefaultInstance().getEventId();
          }
          /** string event_id = 1; */
          public void setEventIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            eventId_ =value.toStringUtf8();

          }
          
          public static final int EVENT_SUB_ID_FIELD_NUMBER = 2;
          public String eventSubId_;
          /** string event_sub_id = 2; */
          @Override
          public String getEventSubId() {
            return eventSubId_;
          }
          /** string event_sub_id = 2; */
          @Override
          public ByteString getEventSubIdBytes() {
            return ByteString.copyFromUtf8(eventSubId_);
          }
          /** string event_sub_id = 2; */
          public void setEventSubId(String value) {
            value.getClass();
            eventSubId_ = value;
          }
          /** string event_sub_id = 2; */
          public void clearEventSubId() {
            eventSubId_ = getDefaultInstance().getEventSubId();
          }
          /** string event_sub_id = 2; */
          public void setEventSubIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            eventSubId_ =value.toStringUtf8();

          }
          
          public static final int EVENT_TIME_FIELD_NUMBER = 3;
          public String eventTime_;
          /** string event_time = 3; */
          @Override
          public String getEventTime() {
            return eventTime_;
          }
          /** string event_time = 3; */
          @Override
          public ByteString getEventTimeBytes() {
            return ByteString.copyFromUtf8(eventTime_);
          }
          /** string event_time = 3; */
          public void setEventTime(String value) {
            value.getClass();
            eventTime_ = value;
          }
          /** string event_time = 3; */
          public void clearEventTime() {
            eventTime_ = getDefaultInstance().getEventTime();
          }
          /** string event_time = 3; */
          public void setEventTimeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            eventTime_ =value.toStringUtf8();

          }
          
          public static final int EVENT_MESSAGE_FIELD_NUMBER = 4;
          public String eventMessage_;
          /** string event_message = 4; */
          @Override
          public String getEventMessage() {
            return eventMessage_;
          }
          /** string event_message = 4; */
          @Override
          public ByteString getEventMessageBytes() {
            return ByteString.copyFromUtf8(eventMessage_);
          }
          /** string event_message = 4; */
          public void setEventMessage(String value) {
            value.getClass();
            eventMessage_ = value;
          }
          /** string event_message = 4; */
          public void clearEventMessage() {
            eventMessage_ = getDefaultInstance().getEventMessage();
          }
          /** string event_message = 4; */
          public void setEventMessageBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            eventMessage_ =value.toStringUtf8();

          }
          

        public static protocol_event_report parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
        }
        public static protocol_event_report parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_event_report parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
        }
        public static protocol_event_report parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_event_report parseFrom(InputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
        }
        public static protocol_event_report parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_event_report parseDelimitedFrom(InputStream input)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_event_report parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_event_report parseFrom(
                CodedInputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
        }
        public static protocol_event_report parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static protocol_event_report parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_event_report parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
        }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(protocol_event_report prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * <pre>
       * 上报事件
       * </pre>
       */
      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      protocol_event_report, Builder> implements
              protocol_event_reportOrBuilder {
        // Construct using com.example.proto.Event.protocol_event_report.newBuilder()
        public Builder() {
          super(DEFAULT_INSTANCE);
        }


        /** string event_id = 1; */
        @Override
        public String getEventId() {
          return instance.getEventId();
        }
        /** string event_id = 1; */
        @Override
        public ByteString
        getEventIdBytes() {
          return instance.getEventIdBytes();
        }
        /** string event_id = 1; */
        public Builder setEventId(
                String value) {
          copyOnWrite();
          instance.setEventId(value);
          return this;
        }
        /** string event_id = 1; */
        public Builder clearEventId() {
          copyOnWrite();
          instance.clearEventId();
          return this;
        }
        /** string event_id = 1; */
        public Builder setEventIdBytes(
                ByteString value) {
          copyOnWrite();
          instance.setEventIdBytes(value);
          return this;
        }

        /** string event_sub_id = 2; */
        @Override
        public String getEventSubId() {
          return instance.getEventSubId();
        }
        /** string event_sub_id = 2; */
        @Override
        public ByteString
        getEventSubIdBytes() {
          return instance.getEventSubIdBytes();
        }
        /** string event_sub_id = 2; */
        public Builder setEventSubId(
                String value) {
          copyOnWrite();
          instance.setEventSubId(value);
          return this;
        }
        /** string event_sub_id = 2; */
        public Builder clearEventSubId() {
          copyOnWrite();
          instance.clearEventSubId();
          return this;
        }
        /** string event_sub_id = 2; */
        public Builder setEventSubIdBytes(
                ByteString value) {
          copyOnWrite();
          instance.setEventSubIdBytes(value);
          return this;
        }

        /** string event_time = 3; */
        @Override
        public String getEventTime() {
          return instance.getEventTime();
        }
        /** string event_time = 3; */
        @Override
        public ByteString
        getEventTimeBytes() {
          return instance.getEventTimeBytes();
        }
        /** string event_time = 3; */
        public Builder setEventTime(
                String value) {
          copyOnWrite();
          instance.setEventTime(value);
          return this;
        }
        /** string event_time = 3; */
        public Builder clearEventTime() {
          copyOnWrite();
          instance.clearEventTime();
          return this;
        }
        /** string event_time = 3; */
        public Builder setEventTimeBytes(
                ByteString value) {
          copyOnWrite();
          instance.setEventTimeBytes(value);
          return this;
        }

        /** string event_message = 4; */
        @Override
        public String getEventMessage() {
          return instance.getEventMessage();
        }
        /** string event_message = 4; */
        @Override
        public ByteString
        getEventMessageBytes() {
          return instance.getEventMessageBytes();
        }
        /** string event_message = 4; */
        public Builder setEventMessage(
                String value) {
          copyOnWrite();
          instance.setEventMessage(value);
          return this;
        }
        /** string event_message = 4; */
        public Builder clearEventMessage() {
          copyOnWrite();
          instance.clearEventMessage();
          return this;
        }
        /** string event_message = 4; */
        public Builder setEventMessageBytes(
                ByteString value) {
          copyOnWrite();
          instance.setEventMessageBytes(value);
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
            return new protocol_event_report();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                      "eventId_",
                      "eventSubId_",
                      "eventTime_",
                      "eventMessage_",
              };
            String info =
                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002"+
                    "\u0208\u0003\u0208\u0004\u0208"
                    ;
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<protocol_event_report> parser = PARSER;
            if (parser == null) {
              synchronized (protocol_event_report.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
      public static final protocol_event_report DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new protocol_event_report();
        GeneratedMessageLite.registerDefaultInstance(
          protocol_event_report.class, DEFAULT_INSTANCE);
      }

    public static protocol_event_report getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<protocol_event_report> PARSER;
    public static Parser<protocol_event_report> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    }

}
