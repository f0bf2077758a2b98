/*
 * Defines two protobuf-lite message types, each holding an operate enum kept as a raw int plus two
 * boolean switch flags, and a read-only interface per type that both the message and its Builder
 * implement. Each message class creates one static default instance in its static initializer and
 * registers it. Every parse method, builder factory and parser of that class uses this instance as
 * its template. GeneratedMessageLite drives parsing and building by calling back into
 * dynamicMethod for the parser, the field layout and fresh instances. Builders change values only
 * by calling copyOnWrite first and then the message's own setters and clearers.
 */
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

public final class Voice {
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * Message with operate at field 1, stored as its raw number, and two boolean flags at fields 2
	 * and 3; a new instance holds 0, false and false.
	 */
	public static final class protocol_voice_assistant_inquire_reply
			extends GeneratedMessageLite<protocol_voice_assistant_inquire_reply, protocol_voice_assistant_inquire_reply.Builder>
			implements Voice.protocol_voice_assistant_inquire_replyOrBuilder {
		public static final int BUTTON_AWAKEN_SWITCH_FLAG_FIELD_NUMBER = 2;
		/**
		 * Shared template for parsing and building; changing its fields through the public setters
		 * would change the starting values of every later builder and parse.
		 */
		public static final protocol_voice_assistant_inquire_reply DEFAULT_INSTANCE;
		public static final int OPERATE_FIELD_NUMBER = 1;
		/**
		 * Filled lazily by dynamicMethod; volatile so a parser published by one thread is seen
		 * fully built by the others.
		 */
		public static volatile Parser<protocol_voice_assistant_inquire_reply> PARSER;
		public static final int RAISING_YOUR_WRIST_SWITCH_FLAG_FIELD_NUMBER = 3;
		public boolean buttonAwakenSwitchFlag_;
		/**
		 * Holds the number rather than the enum constant, so a number with no matching constant is
		 * kept as is and still comes back from getOperateValue.
		 */
		public int operate_;
		public boolean raisingYourWristSwitchFlag_;

		static {
			// Runs once at class load; registration lets GeneratedMessageLite look up the default
			// instance by class, and it has to be done before any parser or builder asks for it.
			protocol_voice_assistant_inquire_reply defaultInstance = new protocol_voice_assistant_inquire_reply();
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(protocol_voice_assistant_inquire_reply.class,
					defaultInstance);
		}

		public static protocol_voice_assistant_inquire_reply getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public void clearButtonAwakenSwitchFlag() {
			this.buttonAwakenSwitchFlag_ = false;
		}

		/**
		 * Resets to 0, the same value a freshly created instance holds.
		 */
		public void clearOperate() {
			this.operate_ = 0;
		}

		public void clearRaisingYourWristSwitchFlag() {
			this.raisingYourWristSwitchFlag_ = false;
		}

		/**
		 * The builder starts from the default instance, so any field left unset reads 0 or false.
		 */
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		/**
		 * The builder starts with the prototype's field values; later builder changes go to its
		 * own copy and leave the prototype as it was.
		 */
		public static Builder newBuilder(protocol_voice_assistant_inquire_reply prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		/**
		 * Reads a varint length prefix and then exactly that many bytes as one message, which lets
		 * several messages follow each other on one stream.
		 */
		public static protocol_voice_assistant_inquire_reply parseDelimitedFrom(
				InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
					input);
		}

		public static protocol_voice_assistant_inquire_reply parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite registry) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
					input, registry);
		}

		/**
		 * Each parseFrom overload delegates with DEFAULT_INSTANCE as the template and throws
		 * InvalidProtocolBufferException when the bytes do not form a valid message; the registry
		 * overloads only pass the registry through.
		 */
		public static protocol_voice_assistant_inquire_reply parseFrom(ByteBuffer buffer)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					buffer);
		}

		public static protocol_voice_assistant_inquire_reply parseFrom(ByteBuffer buffer,
				ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					buffer, registry);
		}

		public static protocol_voice_assistant_inquire_reply parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static protocol_voice_assistant_inquire_reply parseFrom(ByteString data,
				ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		public static protocol_voice_assistant_inquire_reply parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static protocol_voice_assistant_inquire_reply parseFrom(byte[] data,
				ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		/**
		 * Reads the stream to its end as one message, so it does not suit streams carrying several
		 * messages back to back; read errors surface as IOException.
		 */
		public static protocol_voice_assistant_inquire_reply parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static protocol_voice_assistant_inquire_reply parseFrom(InputStream input,
				ExtensionRegistryLite registry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static protocol_voice_assistant_inquire_reply parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static protocol_voice_assistant_inquire_reply parseFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		/**
		 * Returns the same lazily created parser that dynamicMethod hands out for GET_PARSER.
		 */
		public static Parser<protocol_voice_assistant_inquire_reply> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Single callback through which GeneratedMessageLite asks this class for its parser,
		 * default instance, layout, builders and new instances; any request not listed throws
		 * UnsupportedOperationException.
		 */
		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
										  Object arg0, Object arg1) {
			switch (method) {
				default:
					throw new UnsupportedOperationException();
				case SET_MEMOIZED_IS_INITIALIZED:
					// Nothing is stored, because the GET case below answers 1 for every instance
					// anyway.
					return null;
				case GET_MEMOIZED_IS_INITIALIZED:
					// A value of 1 means initialized, so isInitialized is true for every instance
					// of this type.
					return (byte) 1;
				case GET_PARSER:
					// Double-checked locking: the first read skips the lock once a parser exists,
					// and the second read under the lock stops two racing threads from each
					// creating one.
					Parser<protocol_voice_assistant_inquire_reply> parser = PARSER;
					if (parser == null) {
						synchronized (protocol_voice_assistant_inquire_reply.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
										DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				case GET_DEFAULT_INSTANCE:
					return DEFAULT_INSTANCE;
				case BUILD_MESSAGE_INFO:
					// Builds the field layout from an encoded info string and the field names; the
					// names must stay in this order, operate_ first, to line up with the string,
					// so change the two together.
					return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
							"\000\003\000\000\001\003\003\000\000\000\001\f\002\007\003\007",
							new Object[]{"operate_", "buttonAwakenSwitchFlag_",
									"raisingYourWristSwitchFlag_"});
				case NEW_BUILDER:
					return new Builder();
				// This case has no body and falls out of the switch to the return below, which
				// gives a fresh instance with default values.
				case NEW_MUTABLE_INSTANCE:
			}
			return new protocol_voice_assistant_inquire_reply();
		}

		@Override
		public boolean getButtonAwakenSwitchFlag() {
			return this.buttonAwakenSwitchFlag_;
		}

		@Override
		public Enums.operate_type getOperate() {
			// When forNumber returns null the stored number has no constant and UNRECOGNIZED is
			// returned. For example, if 999 has no constant, setOperateValue(999) makes this
			// return UNRECOGNIZED while getOperateValue still returns 999.
			Enums.operate_type operateType = Enums.operate_type.forNumber(this.operate_);
			if (operateType == null) {
				operateType = Enums.operate_type.UNRECOGNIZED;
			}
			return operateType;
		}

		@Override
		public int getOperateValue() {
			return this.operate_;
		}

		@Override
		public boolean getRaisingYourWristSwitchFlag() {
			return this.raisingYourWristSwitchFlag_;
		}

		public void setButtonAwakenSwitchFlag(boolean value) {
			this.buttonAwakenSwitchFlag_ = value;
		}

		public void setOperate(Enums.operate_type operateType) {
			// Stores the constant's number; a null argument throws NullPointerException at the
			// getNumber call.
			this.operate_ = operateType.getNumber();
		}

		public void setOperateValue(int value) {
			// Accepts any int without checking it against the enum; getOperate describes how an
			// unmatched value reads back.
			this.operate_ = value;
		}

		public void setRaisingYourWristSwitchFlag(boolean value) {
			this.raisingYourWristSwitchFlag_ = value;
		}

		/**
		 * Mutable front for the message; copyOnWrite runs before each change, so a message already
		 * returned by build is not altered by later builder calls.
		 */
		public static final class Builder
				extends GeneratedMessageLite.Builder<Voice.protocol_voice_assistant_inquire_reply, Builder>
				implements Voice.protocol_voice_assistant_inquire_replyOrBuilder {
			public Builder() {
				super(Voice.protocol_voice_assistant_inquire_reply.DEFAULT_INSTANCE);
			}

			public Builder clearButtonAwakenSwitchFlag() {
				// copyOnWrite has to come before the change to instance; the other order would let
				// the change reach a message already handed out.
				copyOnWrite();
				this.instance.clearButtonAwakenSwitchFlag();
				return this;
			}

			public Builder clearOperate() {
				copyOnWrite();
				this.instance.clearOperate();
				return this;
			}

			public Builder clearRaisingYourWristSwitchFlag() {
				copyOnWrite();
				this.instance.clearRaisingYourWristSwitchFlag();
				return this;
			}

			/**
			 * The getters read the builder's current instance directly, without copying it.
			 */
			@Override
			public boolean getButtonAwakenSwitchFlag() {
				return this.instance.getButtonAwakenSwitchFlag();
			}

			@Override
			public Enums.operate_type getOperate() {
				return this.instance.getOperate();
			}

			@Override
			public int getOperateValue() {
				return this.instance.getOperateValue();
			}

			@Override
			public boolean getRaisingYourWristSwitchFlag() {
				return this.instance
						.getRaisingYourWristSwitchFlag();
			}

			public Builder setButtonAwakenSwitchFlag(boolean value) {
				copyOnWrite();
				this.instance.setButtonAwakenSwitchFlag(value);
				return this;
			}

			public Builder setOperate(Enums.operate_type operateType) {
				copyOnWrite();
				this.instance.setOperate(operateType);
				return this;
			}

			public Builder setOperateValue(int value) {
				// Stores the raw number with no range check, like the message's own
				// setOperateValue.
				copyOnWrite();
				this.instance.setOperateValue(value);
				return this;
			}

			public Builder setRaisingYourWristSwitchFlag(boolean value) {
				copyOnWrite();
				this.instance
						.setRaisingYourWristSwitchFlag(value);
				return this;
			}
		}
	}

	/**
	 * Read-only view shared by the message and its Builder, so callers can accept either one.
	 */
	public static abstract interface protocol_voice_assistant_inquire_replyOrBuilder
			extends MessageLiteOrBuilder {
		public abstract boolean getButtonAwakenSwitchFlag();

		@Override
		public abstract MessageLite getDefaultInstanceForType();

		public abstract Enums.operate_type getOperate();

		public abstract int getOperateValue();

		public abstract boolean getRaisingYourWristSwitchFlag();

		@Override
		public abstract boolean isInitialized();
	}

	/**
	 * Has the same three fields, field numbers, defaults and layout string as
	 * protocol_voice_assistant_inquire_reply, but it is a separate Java type with its own default
	 * instance and parser, so neither can be passed where the other is expected.
	 */
	public static final class protocol_voice_assistant_operate
			extends GeneratedMessageLite<protocol_voice_assistant_operate, protocol_voice_assistant_operate.Builder>
			implements Voice.protocol_voice_assistant_operateOrBuilder {
		public static final int BUTTON_AWAKEN_SWITCH_FLAG_FIELD_NUMBER = 2;
		/**
		 * Template for this type only; the inquire reply type keeps its own default instance.
		 */
		public static final protocol_voice_assistant_operate DEFAULT_INSTANCE;
		public static final int OPERATE_FIELD_NUMBER = 1;
		/**
		 * Created on first GET_PARSER request and shared afterwards; volatile for safe publication
		 * across threads.
		 */
		public static volatile Parser<protocol_voice_assistant_operate> PARSER;
		public static final int RAISING_YOUR_WRIST_SWITCH_FLAG_FIELD_NUMBER = 3;
		public boolean buttonAwakenSwitchFlag_;
		public int operate_;
		public boolean raisingYourWristSwitchFlag_;

		static {
			// The default instance must be registered before any parse or newBuilder call on this
			// class, because all of them go through it.
			protocol_voice_assistant_operate defaultInstance = new protocol_voice_assistant_operate();
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(protocol_voice_assistant_operate.class,
					defaultInstance);
		}

		public static protocol_voice_assistant_operate getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public void clearButtonAwakenSwitchFlag() {
			this.buttonAwakenSwitchFlag_ = false;
		}

		public void clearOperate() {
			this.operate_ = 0;
		}

		public void clearRaisingYourWristSwitchFlag() {
			this.raisingYourWristSwitchFlag_ = false;
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		/**
		 * Copies the prototype's values into a new builder; building from it later does not change
		 * the prototype.
		 */
		public static Builder newBuilder(protocol_voice_assistant_operate prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		/**
		 * Expects a varint length before the message bytes, as written by a delimited write.
		 */
		public static protocol_voice_assistant_operate parseDelimitedFrom(
				InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
					input);
		}

		public static protocol_voice_assistant_operate parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite registry) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
					input, registry);
		}

		/**
		 * Like the other parseFrom overloads, this uses DEFAULT_INSTANCE as the template and
		 * rejects malformed input with InvalidProtocolBufferException.
		 */
		public static protocol_voice_assistant_operate parseFrom(ByteBuffer buffer)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					buffer);
		}

		public static protocol_voice_assistant_operate parseFrom(ByteBuffer buffer,
				ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					buffer, registry);
		}

		public static protocol_voice_assistant_operate parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static protocol_voice_assistant_operate parseFrom(ByteString data,
				ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		public static protocol_voice_assistant_operate parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static protocol_voice_assistant_operate parseFrom(byte[] data,
				ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		public static protocol_voice_assistant_operate parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static protocol_voice_assistant_operate parseFrom(InputStream input,
				ExtensionRegistryLite registry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static protocol_voice_assistant_operate parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static protocol_voice_assistant_operate parseFrom(CodedInputStream input,
				ExtensionRegistryLite registry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		/**
		 * Gives the parser cached in PARSER, creating it on first use.
		 */
		public static Parser<protocol_voice_assistant_operate> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
										  Object arg0, Object arg1) {
			switch (method) {
				default:
					throw new UnsupportedOperationException();
				case SET_MEMOIZED_IS_INITIALIZED:
					return null;
				case GET_MEMOIZED_IS_INITIALIZED:
					// Reports every instance as initialized, matching the ignored SET request
					// above.
					return (byte) 1;
				case GET_PARSER:
					// The check is repeated inside the class lock so only one parser is ever
					// stored, even if two threads ask at the same time.
					Parser<protocol_voice_assistant_operate> parser = PARSER;
					if (parser == null) {
						synchronized (protocol_voice_assistant_operate.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
										DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				case GET_DEFAULT_INSTANCE:
					return DEFAULT_INSTANCE;
				case BUILD_MESSAGE_INFO:
					// The names pair in order with the info string, so reordering them breaks
					// parsing and serialization.
					return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
							"\000\003\000\000\001\003\003\000\000\000\001\f\002\007\003\007",
							new Object[]{"operate_", "buttonAwakenSwitchFlag_",
									"raisingYourWristSwitchFlag_"});
				case NEW_BUILDER:
					return new Voice.protocol_voice_assistant_operate.Builder();
				// Falls through to the return below, which creates a new empty instance for the
				// library to fill.
				case NEW_MUTABLE_INSTANCE:
			}
			return new Voice.protocol_voice_assistant_operate();
		}

		@Override
		public boolean getButtonAwakenSwitchFlag() {
			return this.buttonAwakenSwitchFlag_;
		}

		@Override
		public Enums.operate_type getOperate() {
			// An unmatched number maps to UNRECOGNIZED here, while getOperateValue keeps returning
			// the raw number.
			Enums.operate_type operateType = Enums.operate_type.forNumber(this.operate_);
			if (operateType == null) {
				operateType = Enums.operate_type.UNRECOGNIZED;
			}
			return operateType;
		}

		@Override
		public int getOperateValue() {
			return this.operate_;
		}

		@Override
		public boolean getRaisingYourWristSwitchFlag() {
			return this.raisingYourWristSwitchFlag_;
		}

		public void setButtonAwakenSwitchFlag(boolean value) {
			this.buttonAwakenSwitchFlag_ = value;
		}

		public void setOperate(Enums.operate_type operateType) {
			// Throws NullPointerException for a null argument, because getNumber is called on it.
			this.operate_ = operateType.getNumber();
		}

		public void setOperateValue(int value) {
			this.operate_ = value;
		}

		public void setRaisingYourWristSwitchFlag(boolean value) {
			this.raisingYourWristSwitchFlag_ = value;
		}

		/**
		 * Builder for this type; every mutator calls copyOnWrite first so messages already built
		 * stay unchanged.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<Voice.protocol_voice_assistant_operate, protocol_voice_assistant_operate.Builder>
				implements Voice.protocol_voice_assistant_operateOrBuilder {
			public Builder() {
				super(protocol_voice_assistant_operate.DEFAULT_INSTANCE);
			}

			public Builder clearButtonAwakenSwitchFlag() {
				// Copy first, then mutate instance; this order keeps built messages from seeing
				// later changes.
				copyOnWrite();
				this.instance.clearButtonAwakenSwitchFlag();
				return this;
			}

			public Builder clearOperate() {
				copyOnWrite();
				this.instance.clearOperate();
				return this;
			}

			public Builder clearRaisingYourWristSwitchFlag() {
				copyOnWrite();
				this.instance.clearRaisingYourWristSwitchFlag();
				return this;
			}

			/**
			 * Read straight from the builder's current instance.
			 */
			@Override
			public boolean getButtonAwakenSwitchFlag() {
				return this.instance.getButtonAwakenSwitchFlag();
			}

			@Override
			public Enums.operate_type getOperate() {
				return this.instance.getOperate();
			}

			@Override
			public int getOperateValue() {
				return this.instance.getOperateValue();
			}

			@Override
			public boolean getRaisingYourWristSwitchFlag() {
				return this.instance.getRaisingYourWristSwitchFlag();
			}

			public Builder setButtonAwakenSwitchFlag(boolean value) {
				copyOnWrite();
				this.instance.setButtonAwakenSwitchFlag(value);
				return this;
			}

			public Builder setOperate(Enums.operate_type operateType) {
				copyOnWrite();
				this.instance.setOperate(operateType);
				return this;
			}

			public Builder setOperateValue(int value) {
				// Any int is stored; getOperate maps a number with no constant to UNRECOGNIZED.
				copyOnWrite();
				this.instance.setOperateValue(value);
				return this;
			}

			public Builder setRaisingYourWristSwitchFlag(boolean value) {
				copyOnWrite();
				this.instance
						.setRaisingYourWristSwitchFlag(value);
				return this;
			}
		}
	}

	/**
	 * Read-only contract implemented by both the operate message and its Builder.
	 */
	public static abstract interface protocol_voice_assistant_operateOrBuilder extends MessageLiteOrBuilder {
		public abstract boolean getButtonAwakenSwitchFlag();

		@Override
		public abstract MessageLite getDefaultInstanceForType();

		public abstract Enums.operate_type getOperate();

		public abstract int getOperateValue();

		public abstract boolean getRaisingYourWristSwitchFlag();

		@Override
		public abstract boolean isInitialized();
	}
}
