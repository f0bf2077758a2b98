package com.example.proto;

/**
 * <pre>
 * 屏幕模块
 * </pre>
 */
public final class Screen {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code Screen.protocol_screen_brightness_operate}
   */
  public  static final class protocol_screen_brightness_operate extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_screen_brightness_operate, protocol_screen_brightness_operate.Builder> implements
      protocol_screen_brightness_operateOrBuilder {
    public protocol_screen_brightness_operate() {
    }

    public static final int OPERATE_FIELD_NUMBER = 1;
    public int operate_;
    /**
     * <code>.Enums.operate_type operate = 1;</code>
     */
    @java.lang.Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <code>.Enums.operate_type operate = 1;</code>
     */
    @java.lang.Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.Enums.operate_type operate = 1;</code>
     */
    public void setOperateValue(int value) {
        operate_ = value;
    }
    /**
     * <code>.Enums.operate_type operate = 1;</code>
     */
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }
    /**
     * <code>.Enums.operate_type operate = 1;</code>
     */
    public void clearOperate() {
      operate_ = 0;
    }

    public static final int LEVEL_FIELD_NUMBER = 2;
    public int level_;
    /**
     * <code>int32 level = 2;</code>
     */
    @java.lang.Override
    public int getLevel() {
      return level_;
    }
    /**
     * <code>int32 level = 2;</code>
     */
    public void setLevel(int value) {
      
      level_ = value;
    }
    /**
     * <code>int32 level = 2;</code>
     */
    public void clearLevel() {
      
      level_ = 0;
    }

    public static final int SHOW_INTERVAL_FIELD_NUMBER = 3;
    public int showInterval_;
    /**
     * <code>int32 show_interval = 3;</code>
     */
    @java.lang.Override
    public int getShowInterval() {
      return showInterval_;
    }
    /**
     * <code>int32 show_interval = 3;</code>
     */
    public void setShowInterval(int value) {
      
      showInterval_ = value;
    }
    /**
     * <code>int32 show_interval = 3;</code>
     */
    public void clearShowInterval() {
      
      showInterval_ = 0;
    }

    public static final int NIGHT_AUTO_ADJUST_FIELD_NUMBER = 4;
    public Screen.protocol_screen_night_auto_adjust nightAutoAdjust_;
    /**
     * <pre>
     *夜间调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
     */
    @java.lang.Override
    public boolean hasNightAutoAdjust() {
      return this.nightAutoAdjust_ != null;
    }
    /**
     * <pre>
     *夜间调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
     */
    @java.lang.Override
    public Screen.protocol_screen_night_auto_adjust getNightAutoAdjust() {
      return nightAutoAdjust_ == null ? Screen.protocol_screen_night_auto_adjust.getDefaultInstance() : nightAutoAdjust_;
    }
    /**
     * <pre>
     *夜间调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
     */
    public void setNightAutoAdjust(Screen.protocol_screen_night_auto_adjust value) {
      value.getClass();
    this.nightAutoAdjust_ = value;
    }
    /**
     * <pre>
     *夜间调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
     */
    public void mergeNightAutoAdjust(Screen.protocol_screen_night_auto_adjust value) {
      value.getClass();
    if (nightAutoAdjust_ != null &&
        nightAutoAdjust_ != Screen.protocol_screen_night_auto_adjust.getDefaultInstance()) {
      nightAutoAdjust_ =
        Screen.protocol_screen_night_auto_adjust.newBuilder(nightAutoAdjust_).mergeFrom(value).buildPartial();
    } else {
      nightAutoAdjust_ = value;
    }
    }
    /**
     * <pre>
     *夜间调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
     */
    public void clearNightAutoAdjust() {  nightAutoAdjust_ = null;
    }

    public static final int AOD_SWITCH_FLAG_FIELD_NUMBER = 5;
    public boolean aodSwitchFlag_;
    /**
     * <pre>
     *AOD开关状态
     * </pre>
     *
     * <code>bool aod_switch_flag = 5;</code>
     */
    @java.lang.Override
    public boolean getAodSwitchFlag() {
      return aodSwitchFlag_;
    }
    /**
     * <pre>
     *AOD开关状态
     * </pre>
     *
     * <code>bool aod_switch_flag = 5;</code>
     */
    public void setAodSwitchFlag(boolean value) {
      
      aodSwitchFlag_ = value;
    }
    /**
     * <pre>
     *AOD开关状态
     * </pre>
     *
     * <code>bool aod_switch_flag = 5;</code>
     */
    public void clearAodSwitchFlag() {
      
      aodSwitchFlag_ = false;
    }

    public static final int RAISE_WRIST_SWITCH_FLAG_FIELD_NUMBER = 6;
    public boolean raiseWristSwitchFlag_;
    /**
     * <pre>
     *抬腕亮屏开关
     * </pre>
     *
     * <code>bool raise_wrist_switch_flag = 6;</code>
     */
    @java.lang.Override
    public boolean getRaiseWristSwitchFlag() {
      return raiseWristSwitchFlag_;
    }
    /**
     * <pre>
     *抬腕亮屏开关
     * </pre>
     *
     * <code>bool raise_wrist_switch_flag = 6;</code>
     */
    public void setRaiseWristSwitchFlag(boolean value) {
      
      raiseWristSwitchFlag_ = value;
    }
    /**
     * <pre>
     *抬腕亮屏开关
     * </pre>
     *
     * <code>bool raise_wrist_switch_flag = 6;</code>
     */
    public void clearRaiseWristSwitchFlag() {
      
      raiseWristSwitchFlag_ = false;
    }

    public static final int AOD_TIME_SETTING_FIELD_NUMBER = 7;
    public Screen.protocol_screen_aod_time_setting aodTimeSetting_;
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
     */
    @java.lang.Override
    public boolean hasAodTimeSetting() {
      return this.aodTimeSetting_ != null;
    }
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
     */
    @java.lang.Override
    public Screen.protocol_screen_aod_time_setting getAodTimeSetting() {
      return aodTimeSetting_ == null ? Screen.protocol_screen_aod_time_setting.getDefaultInstance() : aodTimeSetting_;
    }
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
     */
    public void setAodTimeSetting(Screen.protocol_screen_aod_time_setting value) {
      value.getClass();
    this.aodTimeSetting_ = value;
    }
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
     */
    public void mergeAodTimeSetting(Screen.protocol_screen_aod_time_setting value) {
      value.getClass();
    if (aodTimeSetting_ != null &&
        aodTimeSetting_ != Screen.protocol_screen_aod_time_setting.getDefaultInstance()) {
      aodTimeSetting_ =
        Screen.protocol_screen_aod_time_setting.newBuilder(aodTimeSetting_).mergeFrom(value).buildPartial();
    } else {
      aodTimeSetting_ = value;
    }
    }
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
     */
    public void clearAodTimeSetting() {  aodTimeSetting_ = null;
    }

    public static final int LEVEL_FLAG_FIELD_NUMBER = 8;
    public boolean levelFlag_;
    /**
     * <code>bool level_flag = 8;</code>
     */
    @java.lang.Override
    public boolean getLevelFlag() {
      return levelFlag_;
    }
    /**
     * <code>bool level_flag = 8;</code>
     */
    public void setLevelFlag(boolean value) {
      
      levelFlag_ = value;
    }
    /**
     * <code>bool level_flag = 8;</code>
     */
    public void clearLevelFlag() {
      
      levelFlag_ = false;
    }

    public static Screen.protocol_screen_brightness_operate parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_brightness_operate parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_brightness_operate parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_brightness_operate parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_brightness_operate parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_brightness_operate parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_brightness_operate parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_brightness_operate parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Screen.protocol_screen_brightness_operate parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_brightness_operate parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Screen.protocol_screen_brightness_operate parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_brightness_operate parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Screen.protocol_screen_brightness_operate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Screen.protocol_screen_brightness_operate}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Screen.protocol_screen_brightness_operate, Builder> implements
        Screen.protocol_screen_brightness_operateOrBuilder {
      // Construct using Screen.protocol_screen_brightness_operate.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.Enums.operate_type operate = 1;</code>
       */
      @java.lang.Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <code>.Enums.operate_type operate = 1;</code>
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <code>.Enums.operate_type operate = 1;</code>
       */
      @java.lang.Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <code>.Enums.operate_type operate = 1;</code>
       */
      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <code>.Enums.operate_type operate = 1;</code>
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <code>int32 level = 2;</code>
       */
      @java.lang.Override
      public int getLevel() {
        return instance.getLevel();
      }
      /**
       * <code>int32 level = 2;</code>
       */
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <code>int32 level = 2;</code>
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      /**
       * <code>int32 show_interval = 3;</code>
       */
      @java.lang.Override
      public int getShowInterval() {
        return instance.getShowInterval();
      }
      /**
       * <code>int32 show_interval = 3;</code>
       */
      public Builder setShowInterval(int value) {
        copyOnWrite();
        instance.setShowInterval(value);
        return this;
      }
      /**
       * <code>int32 show_interval = 3;</code>
       */
      public Builder clearShowInterval() {
        copyOnWrite();
        instance.clearShowInterval();
        return this;
      }

      /**
       * <pre>
       *夜间调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
       */
      @java.lang.Override
      public boolean hasNightAutoAdjust() {
        return instance.hasNightAutoAdjust();
      }
      /**
       * <pre>
       *夜间调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
       */
      @java.lang.Override
      public Screen.protocol_screen_night_auto_adjust getNightAutoAdjust() {
        return instance.getNightAutoAdjust();
      }
      /**
       * <pre>
       *夜间调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
       */
      public Builder setNightAutoAdjust(Screen.protocol_screen_night_auto_adjust value) {
        copyOnWrite();
        instance.setNightAutoAdjust(value);
        return this;
        }
      /**
       * <pre>
       *夜间调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
       */
      public Builder setNightAutoAdjust(
          Screen.protocol_screen_night_auto_adjust.Builder builderForValue) {
        copyOnWrite();
        instance.setNightAutoAdjust(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *夜间调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
       */
      public Builder mergeNightAutoAdjust(Screen.protocol_screen_night_auto_adjust value) {
        copyOnWrite();
        instance.mergeNightAutoAdjust(value);
        return this;
      }
      /**
       * <pre>
       *夜间调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
       */
      public Builder clearNightAutoAdjust() {  copyOnWrite();
        instance.clearNightAutoAdjust();
        return this;
      }

      /**
       * <pre>
       *AOD开关状态
       * </pre>
       *
       * <code>bool aod_switch_flag = 5;</code>
       */
      @java.lang.Override
      public boolean getAodSwitchFlag() {
        return instance.getAodSwitchFlag();
      }
      /**
       * <pre>
       *AOD开关状态
       * </pre>
       *
       * <code>bool aod_switch_flag = 5;</code>
       */
      public Builder setAodSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setAodSwitchFlag(value);
        return this;
      }
      /**
       * <pre>
       *AOD开关状态
       * </pre>
       *
       * <code>bool aod_switch_flag = 5;</code>
       */
      public Builder clearAodSwitchFlag() {
        copyOnWrite();
        instance.clearAodSwitchFlag();
        return this;
      }

      /**
       * <pre>
       *抬腕亮屏开关
       * </pre>
       *
       * <code>bool raise_wrist_switch_flag = 6;</code>
       */
      @java.lang.Override
      public boolean getRaiseWristSwitchFlag() {
        return instance.getRaiseWristSwitchFlag();
      }
      /**
       * <pre>
       *抬腕亮屏开关
       * </pre>
       *
       * <code>bool raise_wrist_switch_flag = 6;</code>
       */
      public Builder setRaiseWristSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setRaiseWristSwitchFlag(value);
        return this;
      }
      /**
       * <pre>
       *抬腕亮屏开关
       * </pre>
       *
       * <code>bool raise_wrist_switch_flag = 6;</code>
       */
      public Builder clearRaiseWristSwitchFlag() {
        copyOnWrite();
        instance.clearRaiseWristSwitchFlag();
        return this;
      }

      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
       */
      @java.lang.Override
      public boolean hasAodTimeSetting() {
        return instance.hasAodTimeSetting();
      }
      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
       */
      @java.lang.Override
      public Screen.protocol_screen_aod_time_setting getAodTimeSetting() {
        return instance.getAodTimeSetting();
      }
      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
       */
      public Builder setAodTimeSetting(Screen.protocol_screen_aod_time_setting value) {
        copyOnWrite();
        instance.setAodTimeSetting(value);
        return this;
        }
      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
       */
      public Builder setAodTimeSetting(
          Screen.protocol_screen_aod_time_setting.Builder builderForValue) {
        copyOnWrite();
        instance.setAodTimeSetting(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
       */
      public Builder mergeAodTimeSetting(Screen.protocol_screen_aod_time_setting value) {
        copyOnWrite();
        instance.mergeAodTimeSetting(value);
        return this;
      }
      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
       */
      public Builder clearAodTimeSetting() {  copyOnWrite();
        instance.clearAodTimeSetting();
        return this;
      }

      /**
       * <code>bool level_flag = 8;</code>
       */
      @java.lang.Override
      public boolean getLevelFlag() {
        return instance.getLevelFlag();
      }
      /**
       * <code>bool level_flag = 8;</code>
       */
      public Builder setLevelFlag(boolean value) {
        copyOnWrite();
        instance.setLevelFlag(value);
        return this;
      }
      /**
       * <code>bool level_flag = 8;</code>
       */
      public Builder clearLevelFlag() {
        copyOnWrite();
        instance.clearLevelFlag();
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
          return new Screen.protocol_screen_brightness_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "operate_",
            "level_",
            "showInterval_",
            "nightAutoAdjust_",
            "aodSwitchFlag_",
            "raiseWristSwitchFlag_",
            "aodTimeSetting_",
            "levelFlag_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004" +
              "\t\u0005\u0007\u0006\u0007\u0007\t\b\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Screen.protocol_screen_brightness_operate> parser = PARSER;
          if (parser == null) {
            synchronized (Screen.protocol_screen_brightness_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Screen.protocol_screen_brightness_operate>(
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


    public static final Screen.protocol_screen_brightness_operate DEFAULT_INSTANCE;
    static {
      protocol_screen_brightness_operate defaultInstance = new protocol_screen_brightness_operate();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_screen_brightness_operate.class, defaultInstance);
    }

    public static Screen.protocol_screen_brightness_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_screen_brightness_operate> PARSER;

    public static com.google.protobuf.Parser<protocol_screen_brightness_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface protocol_screen_brightness_operateOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.Enums.operate_type operate = 1;</code>
     */
    int getOperateValue();
    /**
     * <code>.Enums.operate_type operate = 1;</code>
     */
    Enums.operate_type getOperate();

    /**
     * <code>int32 level = 2;</code>
     */
    int getLevel();

    /**
     * <code>int32 show_interval = 3;</code>
     */
    int getShowInterval();

    /**
     * <pre>
     *夜间调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
     */
    boolean hasNightAutoAdjust();
    /**
     * <pre>
     *夜间调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 4;</code>
     */
    Screen.protocol_screen_night_auto_adjust getNightAutoAdjust();

    /**
     * <pre>
     *AOD开关状态
     * </pre>
     *
     * <code>bool aod_switch_flag = 5;</code>
     */
    boolean getAodSwitchFlag();

    /**
     * <pre>
     *抬腕亮屏开关
     * </pre>
     *
     * <code>bool raise_wrist_switch_flag = 6;</code>
     */
    boolean getRaiseWristSwitchFlag();

    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
     */
    boolean hasAodTimeSetting();
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 7;</code>
     */
    Screen.protocol_screen_aod_time_setting getAodTimeSetting();

    /**
     * <code>bool level_flag = 8;</code>
     */
    boolean getLevelFlag();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code Screen.protocol_screen_brightness_inquire_reply}
   */
  public  static final class protocol_screen_brightness_inquire_reply extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_screen_brightness_inquire_reply, protocol_screen_brightness_inquire_reply.Builder> implements
      protocol_screen_brightness_inquire_replyOrBuilder {
    public protocol_screen_brightness_inquire_reply() {
      showIntervalOptions_ = emptyIntList();
    }
    public static final int FUNC_TABLE_FIELD_NUMBER = 1;
    public int funcTable_;
    /**
     * <pre>
     *功能表
     * </pre>
     *
     * <code>int32 func_table = 1;</code>
     */
    @java.lang.Override
    public int getFuncTable() {
      return funcTable_;
    }
    /**
     * <pre>
     *功能表
     * </pre>
     *
     * <code>int32 func_table = 1;</code>
     */
    public void setFuncTable(int value) {
      
      funcTable_ = value;
    }
    /**
     * <pre>
     *功能表
     * </pre>
     *
     * <code>int32 func_table = 1;</code>
     */
    public void clearFuncTable() {
      
      funcTable_ = 0;
    }

    public static final int OPERATE_FIELD_NUMBER = 2;
    public int operate_;
    /**
     * <code>.Enums.operate_type operate = 2;</code>
     */
    @java.lang.Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <code>.Enums.operate_type operate = 2;</code>
     */
    @java.lang.Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.Enums.operate_type operate = 2;</code>
     */
    public void setOperateValue(int value) {
        operate_ = value;
    }
    /**
     * <code>.Enums.operate_type operate = 2;</code>
     */
    public void setOperate(Enums.operate_type value) {
      operate_ = value.getNumber();
    }
    /**
     * <code>.Enums.operate_type operate = 2;</code>
     */
    public void clearOperate() {
      operate_ = 0;
    }

    public static final int LEVEL_FIELD_NUMBER = 3;
    public int level_;
    /**
     * <pre>
     *用户自定义亮度
     * </pre>
     *
     * <code>int32 level = 3;</code>
     */
    @java.lang.Override
    public int getLevel() {
      return level_;
    }
    /**
     * <pre>
     *用户自定义亮度
     * </pre>
     *
     * <code>int32 level = 3;</code>
     */
    public void setLevel(int value) {
      
      level_ = value;
    }
    /**
     * <pre>
     *用户自定义亮度
     * </pre>
     *
     * <code>int32 level = 3;</code>
     */
    public void clearLevel() {
      
      level_ = 0;
    }

    public static final int SHOW_INTERVAL_FIELD_NUMBER = 4;
    public int showInterval_;
    /**
     * <pre>
     *息屏时间
     * </pre>
     *
     * <code>int32 show_interval = 4;</code>
     */
    @java.lang.Override
    public int getShowInterval() {
      return showInterval_;
    }
    /**
     * <pre>
     *息屏时间
     * </pre>
     *
     * <code>int32 show_interval = 4;</code>
     */
    public void setShowInterval(int value) {
      
      showInterval_ = value;
    }
    /**
     * <pre>
     *息屏时间
     * </pre>
     *
     * <code>int32 show_interval = 4;</code>
     */
    public void clearShowInterval() {
      
      showInterval_ = 0;
    }

    public static final int NIGHT_AUTO_ADJUST_FIELD_NUMBER = 5;
    public Screen.protocol_screen_night_auto_adjust nightAutoAdjust_;
    /**
     * <pre>
     *夜间模式自动调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
     */
    @java.lang.Override
    public boolean hasNightAutoAdjust() {
      return this.nightAutoAdjust_ != null;
    }
    /**
     * <pre>
     *夜间模式自动调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
     */
    @java.lang.Override
    public Screen.protocol_screen_night_auto_adjust getNightAutoAdjust() {
      return nightAutoAdjust_ == null ? Screen.protocol_screen_night_auto_adjust.getDefaultInstance() : nightAutoAdjust_;
    }
    /**
     * <pre>
     *夜间模式自动调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
     */
    public void setNightAutoAdjust(Screen.protocol_screen_night_auto_adjust value) {
      value.getClass();
    this.nightAutoAdjust_ = value;
    }
    /**
     * <pre>
     *夜间模式自动调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
     */
    public void mergeNightAutoAdjust(Screen.protocol_screen_night_auto_adjust value) {
      value.getClass();
    if (nightAutoAdjust_ != null &&
        nightAutoAdjust_ != Screen.protocol_screen_night_auto_adjust.getDefaultInstance()) {
      nightAutoAdjust_ =
        Screen.protocol_screen_night_auto_adjust.newBuilder(nightAutoAdjust_).mergeFrom(value).buildPartial();
    } else {
      nightAutoAdjust_ = value;
    }
    }
    /**
     * <pre>
     *夜间模式自动调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
     */
    public void clearNightAutoAdjust() {  nightAutoAdjust_ = null;
    }

    public static final int AOD_SWITCH_FLAG_FIELD_NUMBER = 6;
    public boolean aodSwitchFlag_;
    /**
     * <pre>
     *AOD开关状态
     * </pre>
     *
     * <code>bool aod_switch_flag = 6;</code>
     */
    @java.lang.Override
    public boolean getAodSwitchFlag() {
      return aodSwitchFlag_;
    }
    /**
     * <pre>
     *AOD开关状态
     * </pre>
     *
     * <code>bool aod_switch_flag = 6;</code>
     */
    public void setAodSwitchFlag(boolean value) {
      
      aodSwitchFlag_ = value;
    }
    /**
     * <pre>
     *AOD开关状态
     * </pre>
     *
     * <code>bool aod_switch_flag = 6;</code>
     */
    public void clearAodSwitchFlag() {
      
      aodSwitchFlag_ = false;
    }

    public static final int RAISE_WRIST_SWITCH_FLAG_FIELD_NUMBER = 7;
    public boolean raiseWristSwitchFlag_;
    /**
     * <pre>
     *抬腕亮屏开关
     * </pre>
     *
     * <code>bool raise_wrist_switch_flag = 7;</code>
     */
    @java.lang.Override
    public boolean getRaiseWristSwitchFlag() {
      return raiseWristSwitchFlag_;
    }
    /**
     * <pre>
     *抬腕亮屏开关
     * </pre>
     *
     * <code>bool raise_wrist_switch_flag = 7;</code>
     */
    public void setRaiseWristSwitchFlag(boolean value) {
      
      raiseWristSwitchFlag_ = value;
    }
    /**
     * <pre>
     *抬腕亮屏开关
     * </pre>
     *
     * <code>bool raise_wrist_switch_flag = 7;</code>
     */
    public void clearRaiseWristSwitchFlag() {
      
      raiseWristSwitchFlag_ = false;
    }

    public static final int AOD_TIME_SETTING_FIELD_NUMBER = 8;
    public Screen.protocol_screen_aod_time_setting aodTimeSetting_;
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
     */
    @java.lang.Override
    public boolean hasAodTimeSetting() {
      return this.aodTimeSetting_ != null;
    }
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
     */
    @java.lang.Override
    public Screen.protocol_screen_aod_time_setting getAodTimeSetting() {
      return aodTimeSetting_ == null ? Screen.protocol_screen_aod_time_setting.getDefaultInstance() : aodTimeSetting_;
    }
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
     */
    public void setAodTimeSetting(Screen.protocol_screen_aod_time_setting value) {
      value.getClass();
    this.aodTimeSetting_ = value;
    }
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
     */
    public void mergeAodTimeSetting(Screen.protocol_screen_aod_time_setting value) {
      value.getClass();
    if (aodTimeSetting_ != null &&
        aodTimeSetting_ != Screen.protocol_screen_aod_time_setting.getDefaultInstance()) {
      aodTimeSetting_ =
        Screen.protocol_screen_aod_time_setting.newBuilder(aodTimeSetting_).mergeFrom(value).buildPartial();
    } else {
      aodTimeSetting_ = value;
    }
    }
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
     */
    public void clearAodTimeSetting() {  aodTimeSetting_ = null;
    }

    public static final int SHOW_INTERVAL_OPTIONS_FIELD_NUMBER = 9;
    public com.google.protobuf.Internal.IntList showIntervalOptions_;
    /**
     * <pre>
     *息屏时间选项
     * </pre>
     *
     * <code>repeated int32 show_interval_options = 9;</code>
     * @return A list containing the showIntervalOptions.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getShowIntervalOptionsList() {
      return showIntervalOptions_;
    }
    /**
     * <pre>
     *息屏时间选项
     * </pre>
     *
     * <code>repeated int32 show_interval_options = 9;</code>
     * @return The count of showIntervalOptions.
     */
    @java.lang.Override
    public int getShowIntervalOptionsCount() {
      return showIntervalOptions_.size();
    }
    /**
     * <pre>
     *息屏时间选项
     * </pre>
     *
     * <code>repeated int32 show_interval_options = 9;</code>
     * @param index The index of the element to return.
     * @return The showIntervalOptions at the given index.
     */
    @java.lang.Override
    public int getShowIntervalOptions(int index) {
      return showIntervalOptions_.getInt(index);
    }
    public int showIntervalOptionsMemoizedSerializedSize = -1;
    /**
     * <pre>
     *息屏时间选项
     * </pre>
     *
     * <code>repeated int32 show_interval_options = 9;</code>
     * @param value The showIntervalOptions to set.
     */
    public void setShowIntervalOptions(
        int index, int value) {
      ensureShowIntervalOptionsIsMutable();
      showIntervalOptions_.setInt(index, value);
    }
    /**
     * <pre>
     *息屏时间选项
     * </pre>
     *
     * <code>repeated int32 show_interval_options = 9;</code>
     * @param value The showIntervalOptions to add.
     */
    public void addShowIntervalOptions(int value) {
      ensureShowIntervalOptionsIsMutable();
      showIntervalOptions_.addInt(value);
    }
    /**
     * <pre>
     *息屏时间选项
     * </pre>
     *
     * <code>repeated int32 show_interval_options = 9;</code>
     * @param values The showIntervalOptions to add.
     */
    public void addAllShowIntervalOptions(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureShowIntervalOptionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, showIntervalOptions_);
    }
    /**
     * <pre>
     *息屏时间选项
     * </pre>
     *
     * <code>repeated int32 show_interval_options = 9;</code>
     */
    public void clearShowIntervalOptions() {
      showIntervalOptions_ = emptyIntList();
    }
    // Swaps in a mutable copy before the first change to a shared list.
    public void ensureShowIntervalOptionsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = showIntervalOptions_;
      if (!tmp.isModifiable()) {
        showIntervalOptions_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    public static Screen.protocol_screen_brightness_inquire_reply parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_brightness_inquire_reply parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Screen.protocol_screen_brightness_inquire_reply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Screen.protocol_screen_brightness_inquire_reply}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Screen.protocol_screen_brightness_inquire_reply, Builder> implements
        Screen.protocol_screen_brightness_inquire_replyOrBuilder {
      // Construct using Screen.protocol_screen_brightness_inquire_reply.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *功能表
       * </pre>
       *
       * <code>int32 func_table = 1;</code>
       */
      @java.lang.Override
      public int getFuncTable() {
        return instance.getFuncTable();
      }
      /**
       * <pre>
       *功能表
       * </pre>
       *
       * <code>int32 func_table = 1;</code>
       */
      public Builder setFuncTable(int value) {
        copyOnWrite();
        instance.setFuncTable(value);
        return this;
      }
      /**
       * <pre>
       *功能表
       * </pre>
       *
       * <code>int32 func_table = 1;</code>
       */
      public Builder clearFuncTable() {
        copyOnWrite();
        instance.clearFuncTable();
        return this;
      }

      /**
       * <code>.Enums.operate_type operate = 2;</code>
       */
      @java.lang.Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <code>.Enums.operate_type operate = 2;</code>
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <code>.Enums.operate_type operate = 2;</code>
       */
      @java.lang.Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <code>.Enums.operate_type operate = 2;</code>
       */
      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <code>.Enums.operate_type operate = 2;</code>
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <pre>
       *用户自定义亮度
       * </pre>
       *
       * <code>int32 level = 3;</code>
       */
      @java.lang.Override
      public int getLevel() {
        return instance.getLevel();
      }
      /**
       * <pre>
       *用户自定义亮度
       * </pre>
       *
       * <code>int32 level = 3;</code>
       */
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <pre>
       *用户自定义亮度
       * </pre>
       *
       * <code>int32 level = 3;</code>
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      /**
       * <pre>
       *息屏时间
       * </pre>
       *
       * <code>int32 show_interval = 4;</code>
       */
      @java.lang.Override
      public int getShowInterval() {
        return instance.getShowInterval();
      }
      /**
       * <pre>
       *息屏时间
       * </pre>
       *
       * <code>int32 show_interval = 4;</code>
       */
      public Builder setShowInterval(int value) {
        copyOnWrite();
        instance.setShowInterval(value);
        return this;
      }
      /**
       * <pre>
       *息屏时间
       * </pre>
       *
       * <code>int32 show_interval = 4;</code>
       */
      public Builder clearShowInterval() {
        copyOnWrite();
        instance.clearShowInterval();
        return this;
      }

      /**
       * <pre>
       *夜间模式自动调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
       */
      @java.lang.Override
      public boolean hasNightAutoAdjust() {
        return instance.hasNightAutoAdjust();
      }
      /**
       * <pre>
       *夜间模式自动调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
       */
      @java.lang.Override
      public Screen.protocol_screen_night_auto_adjust getNightAutoAdjust() {
        return instance.getNightAutoAdjust();
      }
      /**
       * <pre>
       *夜间模式自动调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
       */
      public Builder setNightAutoAdjust(Screen.protocol_screen_night_auto_adjust value) {
        copyOnWrite();
        instance.setNightAutoAdjust(value);
        return this;
        }
      /**
       * <pre>
       *夜间模式自动调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
       */
      public Builder setNightAutoAdjust(
          Screen.protocol_screen_night_auto_adjust.Builder builderForValue) {
        copyOnWrite();
        instance.setNightAutoAdjust(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *夜间模式自动调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
       */
      public Builder mergeNightAutoAdjust(Screen.protocol_screen_night_auto_adjust value) {
        copyOnWrite();
        instance.mergeNightAutoAdjust(value);
        return this;
      }
      /**
       * <pre>
       *夜间模式自动调节
       * </pre>
       *
       * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
       */
      public Builder clearNightAutoAdjust() {  copyOnWrite();
        instance.clearNightAutoAdjust();
        return this;
      }

      /**
       * <pre>
       *AOD开关状态
       * </pre>
       *
       * <code>bool aod_switch_flag = 6;</code>
       */
      @java.lang.Override
      public boolean getAodSwitchFlag() {
        return instance.getAodSwitchFlag();
      }
      /**
       * <pre>
       *AOD开关状态
       * </pre>
       *
       * <code>bool aod_switch_flag = 6;</code>
       */
      public Builder setAodSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setAodSwitchFlag(value);
        return this;
      }
      /**
       * <pre>
       *AOD开关状态
       * </pre>
       *
       * <code>bool aod_switch_flag = 6;</code>
       */
      public Builder clearAodSwitchFlag() {
        copyOnWrite();
        instance.clearAodSwitchFlag();
        return this;
      }

      /**
       * <pre>
       *抬腕亮屏开关
       * </pre>
       *
       * <code>bool raise_wrist_switch_flag = 7;</code>
       */
      @java.lang.Override
      public boolean getRaiseWristSwitchFlag() {
        return instance.getRaiseWristSwitchFlag();
      }
      /**
       * <pre>
       *抬腕亮屏开关
       * </pre>
       *
       * <code>bool raise_wrist_switch_flag = 7;</code>
       */
      public Builder setRaiseWristSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setRaiseWristSwitchFlag(value);
        return this;
      }
      /**
       * <pre>
       *抬腕亮屏开关
       * </pre>
       *
       * <code>bool raise_wrist_switch_flag = 7;</code>
       */
      public Builder clearRaiseWristSwitchFlag() {
        copyOnWrite();
        instance.clearRaiseWristSwitchFlag();
        return this;
      }

      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
       */
      @java.lang.Override
      public boolean hasAodTimeSetting() {
        return instance.hasAodTimeSetting();
      }
      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
       */
      @java.lang.Override
      public Screen.protocol_screen_aod_time_setting getAodTimeSetting() {
        return instance.getAodTimeSetting();
      }
      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
       */
      public Builder setAodTimeSetting(Screen.protocol_screen_aod_time_setting value) {
        copyOnWrite();
        instance.setAodTimeSetting(value);
        return this;
        }
      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
       */
      public Builder setAodTimeSetting(
          Screen.protocol_screen_aod_time_setting.Builder builderForValue) {
        copyOnWrite();
        instance.setAodTimeSetting(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
       */
      public Builder mergeAodTimeSetting(Screen.protocol_screen_aod_time_setting value) {
        copyOnWrite();
        instance.mergeAodTimeSetting(value);
        return this;
      }
      /**
       * <pre>
       *AOD熄屏时间设置
       * </pre>
       *
       * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
       */
      public Builder clearAodTimeSetting() {  copyOnWrite();
        instance.clearAodTimeSetting();
        return this;
      }

      /**
       * <pre>
       *息屏时间选项
       * </pre>
       *
       * <code>repeated int32 show_interval_options = 9;</code>
       * @return A list containing the showIntervalOptions.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getShowIntervalOptionsList() {
        return java.util.Collections.unmodifiableList(
            instance.getShowIntervalOptionsList());
      }
      /**
       * <pre>
       *息屏时间选项
       * </pre>
       *
       * <code>repeated int32 show_interval_options = 9;</code>
       * @return The count of showIntervalOptions.
       */
      @java.lang.Override
      public int getShowIntervalOptionsCount() {
        return instance.getShowIntervalOptionsCount();
      }
      /**
       * <pre>
       *息屏时间选项
       * </pre>
       *
       * <code>repeated int32 show_interval_options = 9;</code>
       * @param index The index of the element to return.
       * @return The showIntervalOptions at the given index.
       */
      @java.lang.Override
      public int getShowIntervalOptions(int index) {
        return instance.getShowIntervalOptions(index);
      }
      /**
       * <pre>
       *息屏时间选项
       * </pre>
       *
       * <code>repeated int32 show_interval_options = 9;</code>
       * @param index The index to set the value at.
       * @param value The showIntervalOptions to set.
       */
      public Builder setShowIntervalOptions(
          int index, int value) {
        copyOnWrite();
        instance.setShowIntervalOptions(index, value);
        return this;
      }
      /**
       * <pre>
       *息屏时间选项
       * </pre>
       *
       * <code>repeated int32 show_interval_options = 9;</code>
       * @param value The showIntervalOptions to add.
       */
      public Builder addShowIntervalOptions(int value) {
        copyOnWrite();
        instance.addShowIntervalOptions(value);
        return this;
      }
      /**
       * <pre>
       *息屏时间选项
       * </pre>
       *
       * <code>repeated int32 show_interval_options = 9;</code>
       * @param values The showIntervalOptions to add.
       */
      public Builder addAllShowIntervalOptions(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllShowIntervalOptions(values);
        return this;
      }
      /**
       * <pre>
       *息屏时间选项
       * </pre>
       *
       * <code>repeated int32 show_interval_options = 9;</code>
       */
      public Builder clearShowIntervalOptions() {
        copyOnWrite();
        instance.clearShowIntervalOptions();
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
          return new Screen.protocol_screen_brightness_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "funcTable_",
            "operate_",
            "level_",
            "showInterval_",
            "nightAutoAdjust_",
            "aodSwitchFlag_",
            "raiseWristSwitchFlag_",
            "aodTimeSetting_",
            "showIntervalOptions_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0001\u0000\u0001\u000b\u0002\f\u0003\u000b\u0004" +
              "\u000b\u0005\t\u0006\u0007\u0007\u0007\b\t\t+";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Screen.protocol_screen_brightness_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (Screen.protocol_screen_brightness_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Screen.protocol_screen_brightness_inquire_reply>(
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


    public static final Screen.protocol_screen_brightness_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_screen_brightness_inquire_reply defaultInstance = new protocol_screen_brightness_inquire_reply();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_screen_brightness_inquire_reply.class, defaultInstance);
    }

    public static Screen.protocol_screen_brightness_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_screen_brightness_inquire_reply> PARSER;

    public static com.google.protobuf.Parser<protocol_screen_brightness_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface protocol_screen_brightness_inquire_replyOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *功能表
     * </pre>
     *
     * <code>int32 func_table = 1;</code>
     */
    int getFuncTable();

    /**
     * <code>.Enums.operate_type operate = 2;</code>
     */
    int getOperateValue();
    /**
     * <code>.Enums.operate_type operate = 2;</code>
     */
    Enums.operate_type getOperate();

    /**
     * <pre>
     *用户自定义亮度
     * </pre>
     *
     * <code>int32 level = 3;</code>
     */
    int getLevel();

    /**
     * <pre>
     *息屏时间
     * </pre>
     *
     * <code>int32 show_interval = 4;</code>
     */
    int getShowInterval();

    /**
     * <pre>
     *夜间模式自动调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
     */
    boolean hasNightAutoAdjust();
    /**
     * <pre>
     *夜间模式自动调节
     * </pre>
     *
     * <code>.Screen.protocol_screen_night_auto_adjust night_auto_adjust = 5;</code>
     */
    Screen.protocol_screen_night_auto_adjust getNightAutoAdjust();

    /**
     * <pre>
     *AOD开关状态
     * </pre>
     *
     * <code>bool aod_switch_flag = 6;</code>
     */
    boolean getAodSwitchFlag();

    /**
     * <pre>
     *抬腕亮屏开关
     * </pre>
     *
     * <code>bool raise_wrist_switch_flag = 7;</code>
     */
    boolean getRaiseWristSwitchFlag();

    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
     */
    boolean hasAodTimeSetting();
    /**
     * <pre>
     *AOD熄屏时间设置
     * </pre>
     *
     * <code>.Screen.protocol_screen_aod_time_setting aod_time_setting = 8;</code>
     */
    Screen.protocol_screen_aod_time_setting getAodTimeSetting();

    /**
     * <pre>
     *息屏时间选项
     * </pre>
     *
     * <code>repeated int32 show_interval_options = 9;</code>
     * @return A list containing the showIntervalOptions.
     */
    java.util.List<java.lang.Integer> getShowIntervalOptionsList();
    /**
     * <pre>
     *息屏时间选项
     * </pre>
     *
     * <code>repeated int32 show_interval_options = 9;</code>
     * @return The count of showIntervalOptions.
     */
    int getShowIntervalOptionsCount();
    /**
     * <pre>
     *息屏时间选项
     * </pre>
     *
     * <code>repeated int32 show_interval_options = 9;</code>
     * @param index The index of the element to return.
     * @return The showIntervalOptions at the given index.
     */
    int getShowIntervalOptions(int index);

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code Screen.protocol_screen_aod_time_setting}
   */
  public  static final class protocol_screen_aod_time_setting extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_screen_aod_time_setting, protocol_screen_aod_time_setting.Builder> implements
      protocol_screen_aod_time_settingOrBuilder {
    public protocol_screen_aod_time_setting() {
    }
    public static final int MODE_FIELD_NUMBER = 1;
    public int mode_;
    /**
     * <code>.Enums.aod_mode mode = 1;</code>
     */
    @java.lang.Override
    public int getModeValue() {
      return mode_;
    }
    /**
     * <code>.Enums.aod_mode mode = 1;</code>
     */
    @java.lang.Override
    public Enums.aod_mode getMode() {
      Enums.aod_mode result = Enums.aod_mode.forNumber(mode_);
      return result == null ? Enums.aod_mode.UNRECOGNIZED : result;
    }
    /**
     * <code>.Enums.aod_mode mode = 1;</code>
     */
    public void setModeValue(int value) {
        mode_ = value;
    }
    /**
     * <code>.Enums.aod_mode mode = 1;</code>
     */
    public void setMode(Enums.aod_mode value) {
      mode_ = value.getNumber();
    }
    /**
     * <code>.Enums.aod_mode mode = 1;</code>
     */
    public void clearMode() {
      mode_ = 0;
    }

    public static final int START_HOUR_FIELD_NUMBER = 2;
    public int startHour_;
    /**
     * <pre>
     *开始小时（0-23）
     * </pre>
     *
     * <code>int32 start_hour = 2;</code>
     */
    @java.lang.Override
    public int getStartHour() {
      return startHour_;
    }
    /**
     * <pre>
     *开始小时（0-23）
     * </pre>
     *
     * <code>int32 start_hour = 2;</code>
     */
    public void setStartHour(int value) {
      
      startHour_ = value;
    }
    /**
     * <pre>
     *开始小时（0-23）
     * </pre>
     *
     * <code>int32 start_hour = 2;</code>
     */
    public void clearStartHour() {
      
      startHour_ = 0;
    }

    public static final int START_MINUTE_FIELD_NUMBER = 3;
    public int startMinute_;
    /**
     * <pre>
     *开始分钟（0-59）
     * </pre>
     *
     * <code>int32 start_minute = 3;</code>
     */
    @java.lang.Override
    public int getStartMinute() {
      return startMinute_;
    }
    /**
     * <pre>
     *开始分钟（0-59）
     * </pre>
     *
     * <code>int32 start_minute = 3;</code>
     */
    public void setStartMinute(int value) {
      
      startMinute_ = value;
    }
    /**
     * <pre>
     *开始分钟（0-59）
     * </pre>
     *
     * <code>int32 start_minute = 3;</code>
     */
    public void clearStartMinute() {
      
      startMinute_ = 0;
    }

    public static final int END_HOUR_FIELD_NUMBER = 4;
    public int endHour_;
    /**
     * <pre>
     *结束小时（0-23）
     * </pre>
     *
     * <code>int32 end_hour = 4;</code>
     */
    @java.lang.Override
    public int getEndHour() {
      return endHour_;
    }
    /**
     * <pre>
     *结束小时（0-23）
     * </pre>
     *
     * <code>int32 end_hour = 4;</code>
     */
    public void setEndHour(int value) {
      
      endHour_ = value;
    }
    /**
     * <pre>
     *结束小时（0-23）
     * </pre>
     *
     * <code>int32 end_hour = 4;</code>
     */
    public void clearEndHour() {
      
      endHour_ = 0;
    }

    public static final int END_MINUTE_FIELD_NUMBER = 5;
    public int endMinute_;
    /**
     * <pre>
     *结束分钟（0-59）
     * </pre>
     *
     * <code>int32 end_minute = 5;</code>
     */
    @java.lang.Override
    public int getEndMinute() {
      return endMinute_;
    }
    /**
     * <pre>
     *结束分钟（0-59）
     * </pre>
     *
     * <code>int32 end_minute = 5;</code>
     */
    public void setEndMinute(int value) {
      
      endMinute_ = value;
    }
    /**
     * <pre>
     *结束分钟（0-59）
     * </pre>
     *
     * <code>int32 end_minute = 5;</code>
     */
    public void clearEndMinute() {
      
      endMinute_ = 0;
    }

    public static Screen.protocol_screen_aod_time_setting parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_aod_time_setting parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_aod_time_setting parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_aod_time_setting parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_aod_time_setting parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_aod_time_setting parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_aod_time_setting parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_aod_time_setting parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Screen.protocol_screen_aod_time_setting parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_aod_time_setting parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Screen.protocol_screen_aod_time_setting parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_aod_time_setting parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Screen.protocol_screen_aod_time_setting prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Screen.protocol_screen_aod_time_setting}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Screen.protocol_screen_aod_time_setting, Builder> implements
        Screen.protocol_screen_aod_time_settingOrBuilder {
      // Construct using Screen.protocol_screen_aod_time_setting.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.Enums.aod_mode mode = 1;</code>
       */
      @java.lang.Override
      public int getModeValue() {
        return instance.getModeValue();
      }
      /**
       * <code>.Enums.aod_mode mode = 1;</code>
       */
      public Builder setModeValue(int value) {
        copyOnWrite();
        instance.setModeValue(value);
        return this;
      }
      /**
       * <code>.Enums.aod_mode mode = 1;</code>
       */
      @java.lang.Override
      public Enums.aod_mode getMode() {
        return instance.getMode();
      }
      /**
       * <code>.Enums.aod_mode mode = 1;</code>
       */
      public Builder setMode(Enums.aod_mode value) {
        copyOnWrite();
        instance.setMode(value);
        return this;
      }
      /**
       * <code>.Enums.aod_mode mode = 1;</code>
       */
      public Builder clearMode() {
        copyOnWrite();
        instance.clearMode();
        return this;
      }

      /**
       * <pre>
       *开始小时（0-23）
       * </pre>
       *
       * <code>int32 start_hour = 2;</code>
       */
      @java.lang.Override
      public int getStartHour() {
        return instance.getStartHour();
      }
      /**
       * <pre>
       *开始小时（0-23）
       * </pre>
       *
       * <code>int32 start_hour = 2;</code>
       */
      public Builder setStartHour(int value) {
        copyOnWrite();
        instance.setStartHour(value);
        return this;
      }
      /**
       * <pre>
       *开始小时（0-23）
       * </pre>
       *
       * <code>int32 start_hour = 2;</code>
       */
      public Builder clearStartHour() {
        copyOnWrite();
        instance.clearStartHour();
        return this;
      }

      /**
       * <pre>
       *开始分钟（0-59）
       * </pre>
       *
       * <code>int32 start_minute = 3;</code>
       */
      @java.lang.Override
      public int getStartMinute() {
        return instance.getStartMinute();
      }
      /**
       * <pre>
       *开始分钟（0-59）
       * </pre>
       *
       * <code>int32 start_minute = 3;</code>
       */
      public Builder setStartMinute(int value) {
        copyOnWrite();
        instance.setStartMinute(value);
        return this;
      }
      /**
       * <pre>
       *开始分钟（0-59）
       * </pre>
       *
       * <code>int32 start_minute = 3;</code>
       */
      public Builder clearStartMinute() {
        copyOnWrite();
        instance.clearStartMinute();
        return this;
      }

      /**
       * <pre>
       *结束小时（0-23）
       * </pre>
       *
       * <code>int32 end_hour = 4;</code>
       */
      @java.lang.Override
      public int getEndHour() {
        return instance.getEndHour();
      }
      /**
       * <pre>
       *结束小时（0-23）
       * </pre>
       *
       * <code>int32 end_hour = 4;</code>
       */
      public Builder setEndHour(int value) {
        copyOnWrite();
        instance.setEndHour(value);
        return this;
      }
      /**
       * <pre>
       *结束小时（0-23）
       * </pre>
       *
       * <code>int32 end_hour = 4;</code>
       */
      public Builder clearEndHour() {
        copyOnWrite();
        instance.clearEndHour();
        return this;
      }

      /**
       * <pre>
       *结束分钟（0-59）
       * </pre>
       *
       * <code>int32 end_minute = 5;</code>
       */
      @java.lang.Override
      public int getEndMinute() {
        return instance.getEndMinute();
      }
      /**
       * <pre>
       *结束分钟（0-59）
       * </pre>
       *
       * <code>int32 end_minute = 5;</code>
       */
      public Builder setEndMinute(int value) {
        copyOnWrite();
        instance.setEndMinute(value);
        return this;
      }
      /**
       * <pre>
       *结束分钟（0-59）
       * </pre>
       *
       * <code>int32 end_minute = 5;</code>
       */
      public Builder clearEndMinute() {
        copyOnWrite();
        instance.clearEndMinute();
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
          return new Screen.protocol_screen_aod_time_setting();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "mode_",
            "startHour_",
            "startMinute_",
            "endHour_",
            "endMinute_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003" +
              "\u000b\u0004\u000b\u0005\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Screen.protocol_screen_aod_time_setting> parser = PARSER;
          if (parser == null) {
            synchronized (Screen.protocol_screen_aod_time_setting.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Screen.protocol_screen_aod_time_setting>(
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


    public static final Screen.protocol_screen_aod_time_setting DEFAULT_INSTANCE;
    static {
      protocol_screen_aod_time_setting defaultInstance = new protocol_screen_aod_time_setting();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_screen_aod_time_setting.class, defaultInstance);
    }

    public static Screen.protocol_screen_aod_time_setting getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_screen_aod_time_setting> PARSER;

    public static com.google.protobuf.Parser<protocol_screen_aod_time_setting> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface protocol_screen_aod_time_settingOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.Enums.aod_mode mode = 1;</code>
     */
    int getModeValue();
    /**
     * <code>.Enums.aod_mode mode = 1;</code>
     */
    Enums.aod_mode getMode();

    /**
     * <pre>
     *开始小时（0-23）
     * </pre>
     *
     * <code>int32 start_hour = 2;</code>
     */
    int getStartHour();

    /**
     * <pre>
     *开始分钟（0-59）
     * </pre>
     *
     * <code>int32 start_minute = 3;</code>
     */
    int getStartMinute();

    /**
     * <pre>
     *结束小时（0-23）
     * </pre>
     *
     * <code>int32 end_hour = 4;</code>
     */
    int getEndHour();

    /**
     * <pre>
     *结束分钟（0-59）
     * </pre>
     *
     * <code>int32 end_minute = 5;</code>
     */
    int getEndMinute();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code Screen.protocol_screen_night_auto_adjust}
   */
  public  static final class protocol_screen_night_auto_adjust extends
      com.google.protobuf.GeneratedMessageLite<
          protocol_screen_night_auto_adjust, protocol_screen_night_auto_adjust.Builder> implements
      protocol_screen_night_auto_adjustOrBuilder {
    public protocol_screen_night_auto_adjust() {
    }
    public static final int SWITCH_FLAG_FIELD_NUMBER = 1;
    public boolean switchFlag_;
    /**
     * <pre>
     *开关状态
     * </pre>
     *
     * <code>bool switch_flag = 1;</code>
     */
    @java.lang.Override
    public boolean getSwitchFlag() {
      return switchFlag_;
    }
    /**
     * <pre>
     *开关状态
     * </pre>
     *
     * <code>bool switch_flag = 1;</code>
     */
    public void setSwitchFlag(boolean value) {
      
      switchFlag_ = value;
    }
    /**
     * <pre>
     *开关状态
     * </pre>
     *
     * <code>bool switch_flag = 1;</code>
     */
    public void clearSwitchFlag() {
      
      switchFlag_ = false;
    }

    public static final int START_HOUR_FIELD_NUMBER = 2;
    public int startHour_;
    /**
     * <pre>
     *开始小时（0-23）
     * </pre>
     *
     * <code>int32 start_hour = 2;</code>
     */
    @java.lang.Override
    public int getStartHour() {
      return startHour_;
    }
    /**
     * <pre>
     *开始小时（0-23）
     * </pre>
     *
     * <code>int32 start_hour = 2;</code>
     */
    public void setStartHour(int value) {
      
      startHour_ = value;
    }
    /**
     * <pre>
     *开始小时（0-23）
     * </pre>
     *
     * <code>int32 start_hour = 2;</code>
     */
    public void clearStartHour() {
      
      startHour_ = 0;
    }

    public static final int START_MINUTE_FIELD_NUMBER = 3;
    public int startMinute_;
    /**
     * <pre>
     *开始分钟（0-59）
     * </pre>
     *
     * <code>int32 start_minute = 3;</code>
     */
    @java.lang.Override
    public int getStartMinute() {
      return startMinute_;
    }
    /**
     * <pre>
     *开始分钟（0-59）
     * </pre>
     *
     * <code>int32 start_minute = 3;</code>
     */
    public void setStartMinute(int value) {
      
      startMinute_ = value;
    }
    /**
     * <pre>
     *开始分钟（0-59）
     * </pre>
     *
     * <code>int32 start_minute = 3;</code>
     */
    public void clearStartMinute() {
      
      startMinute_ = 0;
    }

    public static final int END_HOUR_FIELD_NUMBER = 4;
    public int endHour_;
    /**
     * <pre>
     *结束小时（0-23）
     * </pre>
     *
     * <code>int32 end_hour = 4;</code>
     */
    @java.lang.Override
    public int getEndHour() {
      return endHour_;
    }
    /**
     * <pre>
     *结束小时（0-23）
     * </pre>
     *
     * <code>int32 end_hour = 4;</code>
     */
    public void setEndHour(int value) {
      
      endHour_ = value;
    }
    /**
     * <pre>
     *结束小时（0-23）
     * </pre>
     *
     * <code>int32 end_hour = 4;</code>
     */
    public void clearEndHour() {
      
      endHour_ = 0;
    }

    public static final int END_MINUTE_FIELD_NUMBER = 5;
    public int endMinute_;
    /**
     * <pre>
     *结束分钟（0-59）
     * </pre>
     *
     * <code>int32 end_minute = 5;</code>
     */
    @java.lang.Override
    public int getEndMinute() {
      return endMinute_;
    }
    /**
     * <pre>
     *结束分钟（0-59）
     * </pre>
     *
     * <code>int32 end_minute = 5;</code>
     */
    public void setEndMinute(int value) {
      
      endMinute_ = value;
    }
    /**
     * <pre>
     *结束分钟（0-59）
     * </pre>
     *
     * <code>int32 end_minute = 5;</code>
     */
    public void clearEndMinute() {
      
      endMinute_ = 0;
    }

    public static final int NIGHT_LEVEL_FIELD_NUMBER = 6;
    public int nightLevel_;
    /**
     * <pre>
     *夜间模式亮度
     * </pre>
     *
     * <code>int32 night_level = 6;</code>
     */
    @java.lang.Override
    public int getNightLevel() {
      return nightLevel_;
    }
    /**
     * <pre>
     *夜间模式亮度
     * </pre>
     *
     * <code>int32 night_level = 6;</code>
     */
    public void setNightLevel(int value) {
      
      nightLevel_ = value;
    }
    /**
     * <pre>
     *夜间模式亮度
     * </pre>
     *
     * <code>int32 night_level = 6;</code>
     */
    public void clearNightLevel() {
      
      nightLevel_ = 0;
    }

    public static Screen.protocol_screen_night_auto_adjust parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_night_auto_adjust parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_night_auto_adjust parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_night_auto_adjust parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_night_auto_adjust parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Screen.protocol_screen_night_auto_adjust parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Screen.protocol_screen_night_auto_adjust parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_night_auto_adjust parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Screen.protocol_screen_night_auto_adjust parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_night_auto_adjust parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Screen.protocol_screen_night_auto_adjust parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Screen.protocol_screen_night_auto_adjust parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Screen.protocol_screen_night_auto_adjust prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Screen.protocol_screen_night_auto_adjust}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Screen.protocol_screen_night_auto_adjust, Builder> implements
        Screen.protocol_screen_night_auto_adjustOrBuilder {
      // Construct using Screen.protocol_screen_night_auto_adjust.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *开关状态
       * </pre>
       *
       * <code>bool switch_flag = 1;</code>
       */
      @java.lang.Override
      public boolean getSwitchFlag() {
        return instance.getSwitchFlag();
      }
      /**
       * <pre>
       *开关状态
       * </pre>
       *
       * <code>bool switch_flag = 1;</code>
       */
      public Builder setSwitchFlag(boolean value) {
        copyOnWrite();
        instance.setSwitchFlag(value);
        return this;
      }
      /**
       * <pre>
       *开关状态
       * </pre>
       *
       * <code>bool switch_flag = 1;</code>
       */
      public Builder clearSwitchFlag() {
        copyOnWrite();
        instance.clearSwitchFlag();
        return this;
      }

      /**
       * <pre>
       *开始小时（0-23）
       * </pre>
       *
       * <code>int32 start_hour = 2;</code>
       */
      @java.lang.Override
      public int getStartHour() {
        return instance.getStartHour();
      }
      /**
       * <pre>
       *开始小时（0-23）
       * </pre>
       *
       * <code>int32 start_hour = 2;</code>
       */
      public Builder setStartHour(int value) {
        copyOnWrite();
        instance.setStartHour(value);
        return this;
      }
      /**
       * <pre>
       *开始小时（0-23）
       * </pre>
       *
       * <code>int32 start_hour = 2;</code>
       */
      public Builder clearStartHour() {
        copyOnWrite();
        instance.clearStartHour();
        return this;
      }

      /**
       * <pre>
       *开始分钟（0-59）
       * </pre>
       *
       * <code>int32 start_minute = 3;</code>
       */
      @java.lang.Override
      public int getStartMinute() {
        return instance.getStartMinute();
      }
      /**
       * <pre>
       *开始分钟（0-59）
       * </pre>
       *
       * <code>int32 start_minute = 3;</code>
       */
      public Builder setStartMinute(int value) {
        copyOnWrite();
        instance.setStartMinute(value);
        return this;
      }
      /**
       * <pre>
       *开始分钟（0-59）
       * </pre>
       *
       * <code>int32 start_minute = 3;</code>
       */
      public Builder clearStartMinute() {
        copyOnWrite();
        instance.clearStartMinute();
        return this;
      }

      /**
       * <pre>
       *结束小时（0-23）
       * </pre>
       *
       * <code>int32 end_hour = 4;</code>
       */
      @java.lang.Override
      public int getEndHour() {
        return instance.getEndHour();
      }
      /**
       * <pre>
       *结束小时（0-23）
       * </pre>
       *
       * <code>int32 end_hour = 4;</code>
       */
      public Builder setEndHour(int value) {
        copyOnWrite();
        instance.setEndHour(value);
        return this;
      }
      /**
       * <pre>
       *结束小时（0-23）
       * </pre>
       *
       * <code>int32 end_hour = 4;</code>
       */
      public Builder clearEndHour() {
        copyOnWrite();
        instance.clearEndHour();
        return this;
      }

      /**
       * <pre>
       *结束分钟（0-59）
       * </pre>
       *
       * <code>int32 end_minute = 5;</code>
       */
      @java.lang.Override
      public int getEndMinute() {
        return instance.getEndMinute();
      }
      /**
       * <pre>
       *结束分钟（0-59）
       * </pre>
       *
       * <code>int32 end_minute = 5;</code>
       */
      public Builder setEndMinute(int value) {
        copyOnWrite();
        instance.setEndMinute(value);
        return this;
      }
      /**
       * <pre>
       *结束分钟（0-59）
       * </pre>
       *
       * <code>int32 end_minute = 5;</code>
       */
      public Builder clearEndMinute() {
        copyOnWrite();
        instance.clearEndMinute();
        return this;
      }

      /**
       * <pre>
       *夜间模式亮度
       * </pre>
       *
       * <code>int32 night_level = 6;</code>
       */
      @java.lang.Override
      public int getNightLevel() {
        return instance.getNightLevel();
      }
      /**
       * <pre>
       *夜间模式亮度
       * </pre>
       *
       * <code>int32 night_level = 6;</code>
       */
      public Builder setNightLevel(int value) {
        copyOnWrite();
        instance.setNightLevel(value);
        return this;
      }
      /**
       * <pre>
       *夜间模式亮度
       * </pre>
       *
       * <code>int32 night_level = 6;</code>
       */
      public Builder clearNightLevel() {
        copyOnWrite();
        instance.clearNightLevel();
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
          return new Screen.protocol_screen_night_auto_adjust();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "switchFlag_",
            "startHour_",
            "startMinute_",
            "endHour_",
            "endMinute_",
            "nightLevel_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007\u0002\u000b" +
              "\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Screen.protocol_screen_night_auto_adjust> parser = PARSER;
          if (parser == null) {
            synchronized (Screen.protocol_screen_night_auto_adjust.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Screen.protocol_screen_night_auto_adjust>(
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


    public static final Screen.protocol_screen_night_auto_adjust DEFAULT_INSTANCE;
    static {
      protocol_screen_night_auto_adjust defaultInstance = new protocol_screen_night_auto_adjust();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_screen_night_auto_adjust.class, defaultInstance);
    }

    public static Screen.protocol_screen_night_auto_adjust getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_screen_night_auto_adjust> PARSER;

    public static com.google.protobuf.Parser<protocol_screen_night_auto_adjust> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface protocol_screen_night_auto_adjustOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *开关状态
     * </pre>
     *
     * <code>bool switch_flag = 1;</code>
     */
    boolean getSwitchFlag();

    /**
     * <pre>
     *开始小时（0-23）
     * </pre>
     *
     * <code>int32 start_hour = 2;</code>
     */
    int getStartHour();

    /**
     * <pre>
     *开始分钟（0-59）
     * </pre>
     *
     * <code>int32 start_minute = 3;</code>
     */
    int getStartMinute();

    /**
     * <pre>
     *结束小时（0-23）
     * </pre>
     *
     * <code>int32 end_hour = 4;</code>
     */
    int getEndHour();

    /**
     * <pre>
     *结束分钟（0-59）
     * </pre>
     *
     * <code>int32 end_minute = 5;</code>
     */
    int getEndMinute();

    /**
     * <pre>
     *夜间模式亮度
     * </pre>
     *
     * <code>int32 night_level = 6;</code>
     */
    int getNightLevel();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
}
