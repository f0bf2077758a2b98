package com.example.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Music {
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public  static final class protocol_music_control_operate extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_music_control_operate, protocol_music_control_operate.Builder> implements
      protocol_music_control_operateOrBuilder {
    public protocol_music_control_operate() {
      musicName_ = com.google.protobuf.ByteString.EMPTY;
      singerName_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int SWITCH_FLAG_FIELD_NUMBER = 1;
    public boolean switchFlag_;
    /**
     * <pre>
     * 开/关
     * </pre>
     *
     * <code>bool switch_flag = 1;</code>
     * @return The switchFlag.
     */
    @Override
    public boolean getSwitchFlag() {
      return switchFlag_;
    }
    /**
     * <pre>
     * 开/关
     * </pre>
     *
     * <code>bool switch_flag = 1;</code>
     * @param value The switchFlag to set.
     */
    public void setSwitchFlag(boolean value) {

      switchFlag_ = value;
    }
    /**
     * <pre>
     * 开/关
     * </pre>
     *
     * <code>bool switch_flag = 1;</code>
     */
    public void clearSwitchFlag() {

      switchFlag_ = false;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    public int status_;
    /**
     * <pre>
     * 播放、暂停、停止
     * </pre>
     *
     * <code>music_status status = 2;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <pre>
     * 播放、暂停、停止
     * </pre>
     *
     * <code>music_status status = 2;</code>
     * @return The status.
     */
    @Override
    public Enums.music_status getStatus() {
      Enums.music_status result = Enums.music_status.forNumber(status_);
      return result == null ? Enums.music_status.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 播放、暂停、停止
     * </pre>
     *
     * <code>music_status status = 2;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    public void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <pre>
     * 播放、暂停、停止
     * </pre>
     *
     * <code>music_status status = 2;</code>
     * @param value The status to set.
     */
    public void setStatus(Enums.music_status value) {
      status_ = value.getNumber();

    }
    /**
     * <pre>
     * 播放、暂停、停止
     * </pre>
     *
     * <code>music_status status = 2;</code>
     */
    public void clearStatus() {

      status_ = 0;
    }

    public static final int CUR_TIME_FIELD_NUMBER = 3;
    public int curTime_;
    /**
     * <pre>
     * 当前播放时间
     * </pre>
     *
     * <code>uint32 cur_time = 3;</code>
     * @return The curTime.
     */
    @Override
    public int getCurTime() {
      return curTime_;
    }
    /**
     * <pre>
     * 当前播放时间
     * </pre>
     *
     * <code>uint32 cur_time = 3;</code>
     * @param value The curTime to set.
     */
    public void setCurTime(int value) {

      curTime_ = value;
    }
    /**
     * <pre>
     * 当前播放时间
     * </pre>
     *
     * <code>uint32 cur_time = 3;</code>
     */
    public void clearCurTime() {

      curTime_ = 0;
    }

    public static final int TOTAL_TIME_FIELD_NUMBER = 4;
    public int totalTime_;
    /**
     * <pre>
     * 总时间
     * </pre>
     *
     * <code>uint32 total_time = 4;</code>
     * @return The totalTime.
     */
    @Override
    public int getTotalTime() {
      return totalTime_;
    }
    /**
     * <pre>
     * 总时间
     * </pre>
     *
     * <code>uint32 total_time = 4;</code>
     * @param value The totalTime to set.
     */
    public void setTotalTime(int value) {

      totalTime_ = value;
    }
    /**
     * <pre>
     * 总时间
     * </pre>
     *
     * <code>uint32 total_time = 4;</code>
     */
    public void clearTotalTime() {

      totalTime_ = 0;
    }

    public static final int VOLUME_FIELD_NUMBER = 5;
    public int volume_;
    /**
     * <pre>
     *音量调节
     * </pre>
     *
     * <code>uint32 volume = 5;</code>
     * @return The volume.
     */
    @Override
    public int getVolume() {
      return volume_;
    }
    /**
     * <pre>
     *音量调节
     * </pre>
     *
     * <code>uint32 volume = 5;</code>
     * @param value The volume to set.
     */
    public void setVolume(int value) {

      volume_ = value;
    }
    /**
     * <pre>
     *音量调节
     * </pre>
     *
     * <code>uint32 volume = 5;</code>
     */
    public void clearVolume() {

      volume_ = 0;
    }

    public static final int MUSIC_NAME_FIELD_NUMBER = 6;
    public com.google.protobuf.ByteString musicName_;
    /**
     * <pre>
     * 歌曲名
     * </pre>
     *
     * <code>bytes music_name = 6;</code>
     * @return The musicName.
     */
    @Override
    public com.google.protobuf.ByteString getMusicName() {
      return musicName_;
    }
    /**
     * <pre>
     * 歌曲名
     * </pre>
     *
     * <code>bytes music_name = 6;</code>
     * @param value The musicName to set.
     */
    public void setMusicName(com.google.protobuf.ByteString value) {
      value.getClass();

      musicName_ = value;
    }
    /**
     * <pre>
     * 歌曲名
     * </pre>
     *
     * <code>bytes music_name = 6;</code>
     */
    public void clearMusicName() {

      musicName_ = getDefaultInstance().getMusicName();
    }

    public static final int SINGER_NAME_FIELD_NUMBER = 7;
    public com.google.protobuf.ByteString singerName_;
    /**
     * <pre>
     * 歌手名
     * </pre>
     *
     * <code>bytes singer_name = 7;</code>
     * @return The singerName.
     */
    @Override
    public com.google.protobuf.ByteString getSingerName() {
      return singerName_;
    }
    /**
     * <pre>
     * 歌手名
     * </pre>
     *
     * <code>bytes singer_name = 7;</code>
     * @param value The singerName to set.
     */
    public void setSingerName(com.google.protobuf.ByteString value) {
      value.getClass();

      singerName_ = value;
    }
    /**
     * <pre>
     * 歌手名
     * </pre>
     *
     * <code>bytes singer_name = 7;</code>
     */
    public void clearSingerName() {

      singerName_ = getDefaultInstance().getSingerName();
    }

    public static com.example.proto.Music.protocol_music_control_operate parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_music_control_operate parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_music_control_operate parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_music_control_operate parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_music_control_operate parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_music_control_operate parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_music_control_operate parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_music_control_operate parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_music_control_operate parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_music_control_operate parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_music_control_operate parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_music_control_operate parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.proto.Music.protocol_music_control_operate prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.proto.Music.protocol_music_control_operate, Builder> implements
        com.example.proto.Music.protocol_music_control_operateOrBuilder {
      // Construct using com.example.proto.Music.protocol_music_control_operate.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 开/关
       * </pre>
       *
       * <code>bool switch_flag = 1;</code>
       * @return The switchFlag.
       */
      @Override
      public boolean getSwitchFlag() {
        return instance.getSwitchFlag();
      }
      /**
       * <pre>
       * 开/关
       * </pre>
       *
       * <code>bool switch_flag = 1;</code>
       * @param value The switchFlag to set.
       * @return This builder for chaining.
       */
      public Builder setSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setSwitchFlag(value);
        return this;
      }
      /**
       * <pre>
       * 开/关
       * </pre>
       *
       * <code>bool switch_flag = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSwitchFlag() {
        copyOnWrite();
        instance.clearSwitchFlag();
        return this;
      }

      /**
       * <pre>
       * 播放、暂停、停止
       * </pre>
       *
       * <code>music_status status = 2;</code>
       * @return The enum numeric value on the wire for status.
       */
      @Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <pre>
       * 播放、暂停、停止
       * </pre>
       *
       * <code>music_status status = 2;</code>
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * <pre>
       * 播放、暂停、停止
       * </pre>
       *
       * <code>music_status status = 2;</code>
       * @return The status.
       */
      @Override
      public Enums.music_status getStatus() {
        return instance.getStatus();
      }
      /**
       * <pre>
       * 播放、暂停、停止
       * </pre>
       *
       * <code>music_status status = 2;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(Enums.music_status value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       * 播放、暂停、停止
       * </pre>
       *
       * <code>music_status status = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <pre>
       * 当前播放时间
       * </pre>
       *
       * <code>uint32 cur_time = 3;</code>
       * @return The curTime.
       */
      @Override
      public int getCurTime() {
        return instance.getCurTime();
      }
      /**
       * <pre>
       * 当前播放时间
       * </pre>
       *
       * <code>uint32 cur_time = 3;</code>
       * @param value The curTime to set.
       * @return This builder for chaining.
       */
      public Builder setCurTime(int value) {
        copyOnWrite();
        instance.setCurTime(value);
        return this;
      }
      /**
       * <pre>
       * 当前播放时间
       * </pre>
       *
       * <code>uint32 cur_time = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurTime() {
        copyOnWrite();
        instance.clearCurTime();
        return this;
      }

      /**
       * <pre>
       * 总时间
       * </pre>
       *
       * <code>uint32 total_time = 4;</code>
       * @return The totalTime.
       */
      @Override
      public int getTotalTime() {
        return instance.getTotalTime();
      }
      /**
       * <pre>
       * 总时间
       * </pre>
       *
       * <code>uint32 total_time = 4;</code>
       * @param value The totalTime to set.
       * @return This builder for chaining.
       */
      public Builder setTotalTime(int value) {
        copyOnWrite();
        instance.setTotalTime(value);
        return this;
      }
      /**
       * <pre>
       * 总时间
       * </pre>
       *
       * <code>uint32 total_time = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalTime() {
        copyOnWrite();
        instance.clearTotalTime();
        return this;
      }

      /**
       * <pre>
       *音量调节
       * </pre>
       *
       * <code>uint32 volume = 5;</code>
       * @return The volume.
       */
      @Override
      public int getVolume() {
        return instance.getVolume();
      }
      /**
       * <pre>
       *音量调节
       * </pre>
       *
       * <code>uint32 volume = 5;</code>
       * @param value The volume to set.
       * @return This builder for chaining.
       */
      public Builder setVolume(int value) {
        copyOnWrite();
        instance.setVolume(value);
        return this;
      }
      /**
       * <pre>
       *音量调节
       * </pre>
       *
       * <code>uint32 volume = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearVolume() {
        copyOnWrite();
        instance.clearVolume();
        return this;
      }

      /**
       * <pre>
       * 歌曲名
       * </pre>
       *
       * <code>bytes music_name = 6;</code>
       * @return The musicName.
       */
      @Override
      public com.google.protobuf.ByteString getMusicName() {
        return instance.getMusicName();
      }
      /**
       * <pre>
       * 歌曲名
       * </pre>
       *
       * <code>bytes music_name = 6;</code>
       * @param value The musicName to set.
       * @return This builder for chaining.
       */
      public Builder setMusicName(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMusicName(value);
        return this;
      }
      /**
       * <pre>
       * 歌曲名
       * </pre>
       *
       * <code>bytes music_name = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearMusicName() {
        copyOnWrite();
        instance.clearMusicName();
        return this;
      }

      /**
       * <pre>
       * 歌手名
       * </pre>
       *
       * <code>bytes singer_name = 7;</code>
       * @return The singerName.
       */
      @Override
      public com.google.protobuf.ByteString getSingerName() {
        return instance.getSingerName();
      }
      /**
       * <pre>
       * 歌手名
       * </pre>
       *
       * <code>bytes singer_name = 7;</code>
       * @param value The singerName to set.
       * @return This builder for chaining.
       */
      public Builder setSingerName(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSingerName(value);
        return this;
      }
      /**
       * <pre>
       * 歌手名
       * </pre>
       *
       * <code>bytes singer_name = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearSingerName() {
        copyOnWrite();
        instance.clearSingerName();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.proto.Music.protocol_music_control_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "switchFlag_",
              "status_",
              "curTime_",
              "totalTime_",
              "volume_",
              "musicName_",
              "singerName_",
            };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002\f" +
              "\u0003\u000b\u0004\u000b\u0005\u000b\u0006\n\u0007\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.proto.Music.protocol_music_control_operate> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.proto.Music.protocol_music_control_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.proto.Music.protocol_music_control_operate>(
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


    public static final com.example.proto.Music.protocol_music_control_operate DEFAULT_INSTANCE;
    static {
      protocol_music_control_operate defaultInstance = new protocol_music_control_operate();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_music_control_operate.class, defaultInstance);
    }

    public static com.example.proto.Music.protocol_music_control_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_music_control_operate> PARSER;

    public static com.google.protobuf.Parser<protocol_music_control_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_music_control_operateOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <pre>
     * 开/关
     * </pre>
     *
     * <code>bool switch_flag = 1;</code>
     * @return The switchFlag.
     */
    boolean getSwitchFlag();

    /**
     * <pre>
     * 播放、暂停、停止
     * </pre>
     *
     * <code>music_status status = 2;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <pre>
     * 播放、暂停、停止
     * </pre>
     *
     * <code>music_status status = 2;</code>
     * @return The status.
     */
    Enums.music_status getStatus();

    /**
     * <pre>
     * 当前播放时间
     * </pre>
     *
     * <code>uint32 cur_time = 3;</code>
     * @return The curTime.
     */
    int getCurTime();

    /**
     * <pre>
     * 总时间
     * </pre>
     *
     * <code>uint32 total_time = 4;</code>
     * @return The totalTime.
     */
    int getTotalTime();

    /**
     * <pre>
     *音量调节
     * </pre>
     *
     * <code>uint32 volume = 5;</code>
     * @return The volume.
     */
    int getVolume();

    /**
     * <pre>
     * 歌曲名
     * </pre>
     *
     * <code>bytes music_name = 6;</code>
     * @return The musicName.
     */
    com.google.protobuf.ByteString getMusicName();

    /**
     * <pre>
     * 歌手名
     * </pre>
     *
     * <code>bytes singer_name = 7;</code>
     * @return The singerName.
     */
    com.google.protobuf.ByteString getSingerName();
  }

}
