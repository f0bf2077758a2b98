package com.example.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Language {

  public static void registerAllExtensions(
                                           com.google.protobuf.ExtensionRegistryLite registry) {}

  public interface protocol_language_operateOrBuilder
      extends
      MessageLiteOrBuilder {

    /**
     * <code>.operate_type operate = 1;</code>
     */
    int getOperateValue();
    /**
     * <code>.operate_type operate = 1;</code>
     */
    Enums.operate_type getOperate();

    /**
     * <code>.language cur_language = 2;</code>
     */
    int getCurLanguageValue();
    /**
     * <code>.language cur_language = 2;</code>
     */
    Enums.language getCurLanguage();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   *
   * 语种
   *
   * Protobuf type {@code protocol_language_operate}
   */
  public static final class protocol_language_operate
      extends com.google.protobuf.GeneratedMessageLite<
          protocol_language_operate, protocol_language_operate.Builder>
      implements
      protocol_language_operateOrBuilder {

    public static final int OPERATE_FIELD_NUMBER = 1;

    public int operate_;
    /**
     * <code>.operate_type operate = 1;</code>
     */
    @Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <code>.operate_type operate = 1;</code>
     */
    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.operate_type operate = 1;</code>
     */
    public void setOperateValue(int value) {
      operate_ = value;
    }
    /**
     * <code>.operate_type operate = 1;</code>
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

    public static final int CUR_LANGUAGE_FIELD_NUMBER = 2;

    public int curLanguage_;
    /**
     * <code>.language cur_language = 2;</code>
     */
    @Override
    public int getCurLanguageValue() {
      return curLanguage_;
    }
    /**
     * <code>.language cur_language = 2;</code>
     */
    @Override
    public Enums.language getCurLanguage() {
      Enums.language result = Enums.language.forNumber(curLanguage_);
      return result == null ? Enums.language.UNRECOGNIZED : result;
    }
    /**
     * <code>.language cur_language = 2;</code>
     */
    public void setCurLanguageValue(int value) {
      curLanguage_ = value;
    }
    /**
     * <code>.language cur_language = 2;</code>
     */
    public void setCurLanguage(Enums.language value) {
      curLanguage_ = value.getNumber();
    }
    /**
     * <code>.language cur_language = 2;</code>
     */
    public void clearCurLanguage() {
      curLanguage_ = 0;
    }

    public static protocol_language_operate parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_language_operate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_language_operate parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_language_operate parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_language_operate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_language_operate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_language_operate parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_language_operate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_language_operate parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_language_operate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_language_operate parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_language_operate parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_language_operate prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     *
     * 语种
     *
     * Protobuf type {@code protocol_language_operate}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          protocol_language_operate, Builder>
        implements
        protocol_language_operateOrBuilder {
      // Construct using Language.protocol_language_operate.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.operate_type operate = 1;</code>
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <code>.operate_type operate = 1;</code>
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <code>.operate_type operate = 1;</code>
       */
      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <code>.operate_type operate = 1;</code>
       */
      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <code>.operate_type operate = 1;</code>
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <code>.language cur_language = 2;</code>
       */
      @Override
      public int getCurLanguageValue() {
        return instance.getCurLanguageValue();
      }
      /**
       * <code>.language cur_language = 2;</code>
       */
      public Builder setCurLanguageValue(int value) {
        copyOnWrite();
        instance.setCurLanguageValue(value);
        return this;
      }
      /**
       * <code>.language cur_language = 2;</code>
       */
      @Override
      public Enums.language getCurLanguage() {
        return instance.getCurLanguage();
      }
      /**
       * <code>.language cur_language = 2;</code>
       */
      public Builder setCurLanguage(Enums.language value) {
        copyOnWrite();
        instance.setCurLanguage(value);
        return this;
      }
      /**
       * <code>.language cur_language = 2;</code>
       */
      public Builder clearCurLanguage() {
        copyOnWrite();
        instance.clearCurLanguage();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_language_operate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "curLanguage_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol_language_operate> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_language_operate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_language_operate>(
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


    public static final protocol_language_operate DEFAULT_INSTANCE;
    static {
      protocol_language_operate defaultInstance = new protocol_language_operate();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_language_operate.class, defaultInstance);
    }

    public static protocol_language_operate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_language_operate> PARSER;

    public static com.google.protobuf.Parser<protocol_language_operate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface protocol_language_inquire_replyOrBuilder
      extends
      MessageLiteOrBuilder {

    /**
     * <code>.operate_type operate = 1;</code>
     */
    int getOperateValue();
    /**
     * <code>.operate_type operate = 1;</code>
     */
    Enums.operate_type getOperate();

    /**
     * <code>.language cur_language = 2;</code>
     */
    int getCurLanguageValue();
    /**
     * <code>.language cur_language = 2;</code>
     */
    Enums.language getCurLanguage();

    /**
     * <code>bool chinese_support = 3;</code>
     */
    boolean getChineseSupport();

    /**
     * <code>bool english_support = 4;</code>
     */
    boolean getEnglishSupport();

    /**
     * <code>bool german_support = 5;</code>
     */
    boolean getGermanSupport();

    /**
     * <code>bool spanish_support = 6;</code>
     */
    boolean getSpanishSupport();

    /**
     * <code>bool italian_support = 7;</code>
     */
    boolean getItalianSupport();

    /**
     * <code>bool janpanese_support = 8;</code>
     */
    boolean getJanpaneseSupport();

    /**
     * <code>bool russian_support = 9;</code>
     */
    boolean getRussianSupport();

    /**
     * <code>bool portuguese_support = 10;</code>
     */
    boolean getPortugueseSupport();

    /**
     * <code>bool french_support = 11;</code>
     */
    boolean getFrenchSupport();

    /**
     * <code>bool korean_support = 12;</code>
     */
    boolean getKoreanSupport();

    /**
     * <code>bool polish_support = 13;</code>
     */
    boolean getPolishSupport();

    /**
     * <code>bool czech_support = 14;</code>
     */
    boolean getCzechSupport();

    /**
     * <code>bool slovak_support = 15;</code>
     */
    boolean getSlovakSupport();

    /**
     * <code>bool hungarian_support = 16;</code>
     */
    boolean getHungarianSupport();

    /**
     * <code>bool greek_support = 17;</code>
     */
    boolean getGreekSupport();

    /**
     * <code>bool lithuanian_support = 18;</code>
     */
    boolean getLithuanianSupport();

    /**
     * <code>bool latvian_support = 19;</code>
     */
    boolean getLatvianSupport();

    /**
     * <code>bool estonian_support = 20;</code>
     */
    boolean getEstonianSupport();

    /**
     * <code>bool bulgarian_support = 21;</code>
     */
    boolean getBulgarianSupport();

    /**
     * <code>bool malay_support = 22;</code>
     */
    boolean getMalaySupport();

    /**
     * <code>bool indonesian_support = 23;</code>
     */
    boolean getIndonesianSupport();

    /**
     * <code>bool thai_support = 24;</code>
     */
    boolean getThaiSupport();

    /**
     * <code>bool vietnamese_support = 25;</code>
     */
    boolean getVietnameseSupport();

    /**
     * <code>bool hebrew_support = 26;</code>
     */
    boolean getHebrewSupport();

    /**
     * <code>bool devanagari_support = 27;</code>
     */
    boolean getDevanagariSupport();

    /**
     * <code>bool turkey_support = 28;</code>
     */
    boolean getTurkeySupport();

    /**
     * <code>bool romanian_support = 29;</code>
     */
    boolean getRomanianSupport();

    /**
     * <code>bool dutch_support = 30;</code>
     */
    boolean getDutchSupport();

    /**
     * <code>bool ukrainian_support = 31;</code>
     */
    boolean getUkrainianSupport();

    /**
     * <code>bool arabic_support = 32;</code>
     */
    boolean getArabicSupport();

    /**
     * <code>bool farsi_support = 33;</code>
     */
    boolean getFarsiSupport();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   *
   * 语种查询返回
   *
   * Protobuf type {@code protocol_language_inquire_reply}
   */
  public static final class protocol_language_inquire_reply
      extends com.google.protobuf.GeneratedMessageLite<
          protocol_language_inquire_reply, protocol_language_inquire_reply.Builder>
      implements
      protocol_language_inquire_replyOrBuilder {

    public static final int OPERATE_FIELD_NUMBER = 1;

    public int operate_;
    /**
     * <code>.operate_type operate = 1;</code>
     */
    @Override
    public int getOperateValue() {
      return operate_;
    }
    /**
     * <code>.operate_type operate = 1;</code>
     */
    @Override
    public Enums.operate_type getOperate() {
      Enums.operate_type result = Enums.operate_type.forNumber(operate_);
      return result == null ? Enums.operate_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.operate_type operate = 1;</code>
     */
    public void setOperateValue(int value) {
      operate_ = value;
    }
    /**
     * <code>.operate_type operate = 1;</code>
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

    public static final int CUR_LANGUAGE_FIELD_NUMBER = 2;

    public int curLanguage_;
    /**
     * <code>.language cur_language = 2;</code>
     */
    @Override
    public int getCurLanguageValue() {
      return curLanguage_;
    }
    /**
     * <code>.language cur_language = 2;</code>
     */
    @Override
    public Enums.language getCurLanguage() {
      Enums.language result = Enums.language.forNumber(curLanguage_);
      return result == null ? Enums.language.UNRECOGNIZED : result;
    }
    /**
     * <code>.language cur_language = 2;</code>
     */
    public void setCurLanguageValue(int value) {
      curLanguage_ = value;
    }
    /**
     * <code>.language cur_language = 2;</code>
     */
    public void setCurLanguage(Enums.language value) {
      curLanguage_ = value.getNumber();
    }
    /**
     * <code>.language cur_language = 2;</code>
     */
    public void clearCurLanguage() {
      curLanguage_ = 0;
    }

    public static final int CHINESE_SUPPORT_FIELD_NUMBER = 3;

    public boolean chineseSupport_;
    /**
     * <code>bool chinese_support = 3;</code>
     */
    @Override
    public boolean getChineseSupport() {
      return chineseSupport_;
    }
    /**
     * <code>bool chinese_support = 3;</code>
     */
    public void setChineseSupport(boolean value) {

      chineseSupport_ = value;
    }
    /**
     * <code>bool chinese_support = 3;</code>
     */
    public void clearChineseSupport() {

      chineseSupport_ = false;
    }

    public static final int ENGLISH_SUPPORT_FIELD_NUMBER = 4;

    public boolean englishSupport_;
    /**
     * <code>bool english_support = 4;</code>
     */
    @Override
    public boolean getEnglishSupport() {
      return englishSupport_;
    }
    /**
     * <code>bool english_support = 4;</code>
     */
    public void setEnglishSupport(boolean value) {

      englishSupport_ = value;
    }
    /**
     * <code>bool english_support = 4;</code>
     */
    public void clearEnglishSupport() {

      englishSupport_ = false;
    }

    public static final int GERMAN_SUPPORT_FIELD_NUMBER = 5;

    public boolean germanSupport_;
    /**
     * <code>bool german_support = 5;</code>
     */
    @Override
    public boolean getGermanSupport() {
      return germanSupport_;
    }
    /**
     * <code>bool german_support = 5;</code>
     */
    public void setGermanSupport(boolean value) {

      germanSupport_ = value;
    }
    /**
     * <code>bool german_support = 5;</code>
     */
    public void clearGermanSupport() {

      germanSupport_ = false;
    }

    public static final int SPANISH_SUPPORT_FIELD_NUMBER = 6;

    public boolean spanishSupport_;
    /**
     * <code>bool spanish_support = 6;</code>
     */
    @Override
    public boolean getSpanishSupport() {
      return spanishSupport_;
    }
    /**
     * <code>bool spanish_support = 6;</code>
     */
    public void setSpanishSupport(boolean value) {

      spanishSupport_ = value;
    }
    /**
     * <code>bool spanish_support = 6;</code>
     */
    public void clearSpanishSupport() {

      spanishSupport_ = false;
    }

    public static final int ITALIAN_SUPPORT_FIELD_NUMBER = 7;

    public boolean italianSupport_;
    /**
     * <code>bool italian_support = 7;</code>
     */
    @Override
    public boolean getItalianSupport() {
      return italianSupport_;
    }
    /**
     * <code>bool italian_support = 7;</code>
     */
    public void setItalianSupport(boolean value) {

      italianSupport_ = value;
    }
    /**
     * <code>bool italian_support = 7;</code>
     */
    public void clearItalianSupport() {

      italianSupport_ = false;
    }

    public static final int JANPANESE_SUPPORT_FIELD_NUMBER = 8;

    public boolean janpaneseSupport_;
    /**
     * <code>bool janpanese_support = 8;</code>
     */
    @Override
    public boolean getJanpaneseSupport() {
      return janpaneseSupport_;
    }
    /**
     * <code>bool janpanese_support = 8;</code>
     */
    public void setJanpaneseSupport(boolean value) {

      janpaneseSupport_ = value;
    }
    /**
     * <code>bool janpanese_support = 8;</code>
     */
    public void clearJanpaneseSupport() {

      janpaneseSupport_ = false;
    }

    public static final int RUSSIAN_SUPPORT_FIELD_NUMBER = 9;

    public boolean russianSupport_;
    /**
     * <code>bool russian_support = 9;</code>
     */
    @Override
    public boolean getRussianSupport() {
      return russianSupport_;
    }
    /**
     * <code>bool russian_support = 9;</code>
     */
    public void setRussianSupport(boolean value) {

      russianSupport_ = value;
    }
    /**
     * <code>bool russian_support = 9;</code>
     */
    public void clearRussianSupport() {

      russianSupport_ = false;
    }

    public static final int PORTUGUESE_SUPPORT_FIELD_NUMBER = 10;

    public boolean portugueseSupport_;
    /**
     * <code>bool portuguese_support = 10;</code>
     */
    @Override
    public boolean getPortugueseSupport() {
      return portugueseSupport_;
    }
    /**
     * <code>bool portuguese_support = 10;</code>
     */
    public void setPortugueseSupport(boolean value) {

      portugueseSupport_ = value;
    }
    /**
     * <code>bool portuguese_support = 10;</code>
     */
    public void clearPortugueseSupport() {

      portugueseSupport_ = false;
    }

    public static final int FRENCH_SUPPORT_FIELD_NUMBER = 11;

    public boolean frenchSupport_;
    /**
     * <code>bool french_support = 11;</code>
     */
    @Override
    public boolean getFrenchSupport() {
      return frenchSupport_;
    }
    /**
     * <code>bool french_support = 11;</code>
     */
    public void setFrenchSupport(boolean value) {

      frenchSupport_ = value;
    }
    /**
     * <code>bool french_support = 11;</code>
     */
    public void clearFrenchSupport() {

      frenchSupport_ = false;
    }

    public static final int KOREAN_SUPPORT_FIELD_NUMBER = 12;

    public boolean koreanSupport_;
    /**
     * <code>bool korean_support = 12;</code>
     */
    @Override
    public boolean getKoreanSupport() {
      return koreanSupport_;
    }
    /**
     * <code>bool korean_support = 12;</code>
     */
    public void setKoreanSupport(boolean value) {

      koreanSupport_ = value;
    }
    /**
     * <code>bool korean_support = 12;</code>
     */
    public void clearKoreanSupport() {

      koreanSupport_ = false;
    }

    public static final int POLISH_SUPPORT_FIELD_NUMBER = 13;

    public boolean polishSupport_;
    /**
     * <code>bool polish_support = 13;</code>
     */
    @Override
    public boolean getPolishSupport() {
      return polishSupport_;
    }
    /**
     * <code>bool polish_support = 13;</code>
     */
    public void setPolishSupport(boolean value) {

      polishSupport_ = value;
    }
    /**
     * <code>bool polish_support = 13;</code>
     */
    public void clearPolishSupport() {

      polishSupport_ = false;
    }

    public static final int CZECH_SUPPORT_FIELD_NUMBER = 14;

    public boolean czechSupport_;
    /**
     * <code>bool czech_support = 14;</code>
     */
    @Override
    public boolean getCzechSupport() {
      return czechSupport_;
    }
    /**
     * <code>bool czech_support = 14;</code>
     */
    public void setCzechSupport(boolean value) {

      czechSupport_ = value;
    }
    /**
     * <code>bool czech_support = 14;</code>
     */
    public void clearCzechSupport() {

      czechSupport_ = false;
    }

    public static final int SLOVAK_SUPPORT_FIELD_NUMBER = 15;

    public boolean slovakSupport_;
    /**
     * <code>bool slovak_support = 15;</code>
     */
    @Override
    public boolean getSlovakSupport() {
      return slovakSupport_;
    }
    /**
     * <code>bool slovak_support = 15;</code>
     */
    public void setSlovakSupport(boolean value) {

      slovakSupport_ = value;
    }
    /**
     * <code>bool slovak_support = 15;</code>
     */
    public void clearSlovakSupport() {

      slovakSupport_ = false;
    }

    public static final int HUNGARIAN_SUPPORT_FIELD_NUMBER = 16;

    public boolean hungarianSupport_;
    /**
     * <code>bool hungarian_support = 16;</code>
     */
    @Override
    public boolean getHungarianSupport() {
      return hungarianSupport_;
    }
    /**
     * <code>bool hungarian_support = 16;</code>
     */
    public void setHungarianSupport(boolean value) {

      hungarianSupport_ = value;
    }
    /**
     * <code>bool hungarian_support = 16;</code>
     */
    public void clearHungarianSupport() {

      hungarianSupport_ = false;
    }

    public static final int GREEK_SUPPORT_FIELD_NUMBER = 17;

    public boolean greekSupport_;
    /**
     * <code>bool greek_support = 17;</code>
     */
    @Override
    public boolean getGreekSupport() {
      return greekSupport_;
    }
    /**
     * <code>bool greek_support = 17;</code>
     */
    public void setGreekSupport(boolean value) {

      greekSupport_ = value;
    }
    /**
     * <code>bool greek_support = 17;</code>
     */
    public void clearGreekSupport() {

      greekSupport_ = false;
    }

    public static final int LITHUANIAN_SUPPORT_FIELD_NUMBER = 18;

    public boolean lithuanianSupport_;
    /**
     * <code>bool lithuanian_support = 18;</code>
     */
    @Override
    public boolean getLithuanianSupport() {
      return lithuanianSupport_;
    }
    /**
     * <code>bool lithuanian_support = 18;</code>
     */
    public void setLithuanianSupport(boolean value) {

      lithuanianSupport_ = value;
    }
    /**
     * <code>bool lithuanian_support = 18;</code>
     */
    public void clearLithuanianSupport() {

      lithuanianSupport_ = false;
    }

    public static final int LATVIAN_SUPPORT_FIELD_NUMBER = 19;

    public boolean latvianSupport_;
    /**
     * <code>bool latvian_support = 19;</code>
     */
    @Override
    public boolean getLatvianSupport() {
      return latvianSupport_;
    }
    /**
     * <code>bool latvian_support = 19;</code>
     */
    public void setLatvianSupport(boolean value) {

      latvianSupport_ = value;
    }
    /**
     * <code>bool latvian_support = 19;</code>
     */
    public void clearLatvianSupport() {

      latvianSupport_ = false;
    }

    public static final int ESTONIAN_SUPPORT_FIELD_NUMBER = 20;

    public boolean estonianSupport_;
    /**
     * <code>bool estonian_support = 20;</code>
     */
    @Override
    public boolean getEstonianSupport() {
      return estonianSupport_;
    }
    /**
     * <code>bool estonian_support = 20;</code>
     */
    public void setEstonianSupport(boolean value) {

      estonianSupport_ = value;
    }
    /**
     * <code>bool estonian_support = 20;</code>
     */
    public void clearEstonianSupport() {

      estonianSupport_ = false;
    }

    public static final int BULGARIAN_SUPPORT_FIELD_NUMBER = 21;

    public boolean bulgarianSupport_;
    /**
     * <code>bool bulgarian_support = 21;</code>
     */
    @Override
    public boolean getBulgarianSupport() {
      return bulgarianSupport_;
    }
    /**
     * <code>bool bulgarian_support = 21;</code>
     */
    public void setBulgarianSupport(boolean value) {

      bulgarianSupport_ = value;
    }
    /**
     * <code>bool bulgarian_support = 21;</code>
     */
    public void clearBulgarianSupport() {

      bulgarianSupport_ = false;
    }

    public static final int MALAY_SUPPORT_FIELD_NUMBER = 22;

    public boolean malaySupport_;
    /**
     * <code>bool malay_support = 22;</code>
     */
    @Override
    public boolean getMalaySupport() {
      return malaySupport_;
    }
    /**
     * <code>bool malay_support = 22;</code>
     */
    public void setMalaySupport(boolean value) {

      malaySupport_ = value;
    }
    /**
     * <code>bool malay_support = 22;</code>
     */
    public void clearMalaySupport() {

      malaySupport_ = false;
    }

    public static final int INDONESIAN_SUPPORT_FIELD_NUMBER = 23;

    public boolean indonesianSupport_;
    /**
     * <code>bool indonesian_support = 23;</code>
     */
    @Override
    public boolean getIndonesianSupport() {
      return indonesianSupport_;
    }
    /**
     * <code>bool indonesian_support = 23;</code>
     */
    public void setIndonesianSupport(boolean value) {

      indonesianSupport_ = value;
    }
    /**
     * <code>bool indonesian_support = 23;</code>
     */
    public void clearIndonesianSupport() {

      indonesianSupport_ = false;
    }

    public static final int THAI_SUPPORT_FIELD_NUMBER = 24;

    public boolean thaiSupport_;
    /**
     * <code>bool thai_support = 24;</code>
     */
    @Override
    public boolean getThaiSupport() {
      return thaiSupport_;
    }
    /**
     * <code>bool thai_support = 24;</code>
     */
    public void setThaiSupport(boolean value) {

      thaiSupport_ = value;
    }
    /**
     * <code>bool thai_support = 24;</code>
     */
    public void clearThaiSupport() {

      thaiSupport_ = false;
    }

    public static final int VIETNAMESE_SUPPORT_FIELD_NUMBER = 25;

    public boolean vietnameseSupport_;
    /**
     * <code>bool vietnamese_support = 25;</code>
     */
    @Override
    public boolean getVietnameseSupport() {
      return vietnameseSupport_;
    }
    /**
     * <code>bool vietnamese_support = 25;</code>
     */
    public void setVietnameseSupport(boolean value) {

      vietnameseSupport_ = value;
    }
    /**
     * <code>bool vietnamese_support = 25;</code>
     */
    public void clearVietnameseSupport() {

      vietnameseSupport_ = false;
    }

    public static final int HEBREW_SUPPORT_FIELD_NUMBER = 26;

    public boolean hebrewSupport_;
    /**
     * <code>bool hebrew_support = 26;</code>
     */
    @Override
    public boolean getHebrewSupport() {
      return hebrewSupport_;
    }
    /**
     * <code>bool hebrew_support = 26;</code>
     */
    public void setHebrewSupport(boolean value) {

      hebrewSupport_ = value;
    }
    /**
     * <code>bool hebrew_support = 26;</code>
     */
    public void clearHebrewSupport() {

      hebrewSupport_ = false;
    }

    public static final int DEVANAGARI_SUPPORT_FIELD_NUMBER = 27;

    public boolean devanagariSupport_;
    /**
     * <code>bool devanagari_support = 27;</code>
     */
    @Override
    public boolean getDevanagariSupport() {
      return devanagariSupport_;
    }
    /**
     * <code>bool devanagari_support = 27;</code>
     */
    public void setDevanagariSupport(boolean value) {

      devanagariSupport_ = value;
    }
    /**
     * <code>bool devanagari_support = 27;</code>
     */
    public void clearDevanagariSupport() {

      devanagariSupport_ = false;
    }

    public static final int TURKEY_SUPPORT_FIELD_NUMBER = 28;

    public boolean turkeySupport_;
    /**
     * <code>bool turkey_support = 28;</code>
     */
    @Override
    public boolean getTurkeySupport() {
      return turkeySupport_;
    }
    /**
     * <code>bool turkey_support = 28;</code>
     */
    public void setTurkeySupport(boolean value) {

      turkeySupport_ = value;
    }
    /**
     * <code>bool turkey_support = 28;</code>
     */
    public void clearTurkeySupport() {

      turkeySupport_ = false;
    }

    public static final int ROMANIAN_SUPPORT_FIELD_NUMBER = 29;

    public boolean romanianSupport_;
    /**
     * <code>bool romanian_support = 29;</code>
     */
    @Override
    public boolean getRomanianSupport() {
      return romanianSupport_;
    }
    /**
     * <code>bool romanian_support = 29;</code>
     */
    public void setRomanianSupport(boolean value) {

      romanianSupport_ = value;
    }
    /**
     * <code>bool romanian_support = 29;</code>
     */
    public void clearRomanianSupport() {

      romanianSupport_ = false;
    }

    public static final int DUTCH_SUPPORT_FIELD_NUMBER = 30;

    public boolean dutchSupport_;
    /**
     * <code>bool dutch_support = 30;</code>
     */
    @Override
    public boolean getDutchSupport() {
      return dutchSupport_;
    }
    /**
     * <code>bool dutch_support = 30;</code>
     */
    public void setDutchSupport(boolean value) {

      dutchSupport_ = value;
    }
    /**
     * <code>bool dutch_support = 30;</code>
     */
    public void clearDutchSupport() {

      dutchSupport_ = false;
    }

    public static final int UKRAINIAN_SUPPORT_FIELD_NUMBER = 31;

    public boolean ukrainianSupport_;
    /**
     * <code>bool ukrainian_support = 31;</code>
     */
    @Override
    public boolean getUkrainianSupport() {
      return ukrainianSupport_;
    }
    /**
     * <code>bool ukrainian_support = 31;</code>
     */
    public void setUkrainianSupport(boolean value) {

      ukrainianSupport_ = value;
    }
    /**
     * <code>bool ukrainian_support = 31;</code>
     */
    public void clearUkrainianSupport() {

      ukrainianSupport_ = false;
    }

    public static final int ARABIC_SUPPORT_FIELD_NUMBER = 32;

    public boolean arabicSupport_;
    /**
     * <code>bool arabic_support = 32;</code>
     */
    @Override
    public boolean getArabicSupport() {
      return arabicSupport_;
    }
    /**
     * <code>bool arabic_support = 32;</code>
     */
    public void setArabicSupport(boolean value) {

      arabicSupport_ = value;
    }
    /**
     * <code>bool arabic_support = 32;</code>
     */
    public void clearArabicSupport() {

      arabicSupport_ = false;
    }

    public static final int FARSI_SUPPORT_FIELD_NUMBER = 33;

    public boolean farsiSupport_;
    /**
     * <code>bool farsi_support = 33;</code>
     */
    @Override
    public boolean getFarsiSupport() {
      return farsiSupport_;
    }
    /**
     * <code>bool farsi_support = 33;</code>
     */
    public void setFarsiSupport(boolean value) {

      farsiSupport_ = value;
    }
    /**
     * <code>bool farsi_support = 33;</code>
     */
    public void clearFarsiSupport() {

      farsiSupport_ = false;
    }

    public static protocol_language_inquire_reply parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_language_inquire_reply parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_language_inquire_reply parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_language_inquire_reply parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_language_inquire_reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static protocol_language_inquire_reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static protocol_language_inquire_reply parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_language_inquire_reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_language_inquire_reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static protocol_language_inquire_reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static protocol_language_inquire_reply parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static protocol_language_inquire_reply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(protocol_language_inquire_reply prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     *
     * 语种查询返回
     *
     * Protobuf type {@code protocol_language_inquire_reply}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          protocol_language_inquire_reply, Builder>
        implements
        protocol_language_inquire_replyOrBuilder {
      // Construct using Language.protocol_language_inquire_reply.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.operate_type operate = 1;</code>
       */
      @Override
      public int getOperateValue() {
        return instance.getOperateValue();
      }
      /**
       * <code>.operate_type operate = 1;</code>
       */
      public Builder setOperateValue(int value) {
        copyOnWrite();
        instance.setOperateValue(value);
        return this;
      }
      /**
       * <code>.operate_type operate = 1;</code>
       */
      @Override
      public Enums.operate_type getOperate() {
        return instance.getOperate();
      }
      /**
       * <code>.operate_type operate = 1;</code>
       */
      public Builder setOperate(Enums.operate_type value) {
        copyOnWrite();
        instance.setOperate(value);
        return this;
      }
      /**
       * <code>.operate_type operate = 1;</code>
       */
      public Builder clearOperate() {
        copyOnWrite();
        instance.clearOperate();
        return this;
      }

      /**
       * <code>.language cur_language = 2;</code>
       */
      @Override
      public int getCurLanguageValue() {
        return instance.getCurLanguageValue();
      }
      /**
       * <code>.language cur_language = 2;</code>
       */
      public Builder setCurLanguageValue(int value) {
        copyOnWrite();
        instance.setCurLanguageValue(value);
        return this;
      }
      /**
       * <code>.language cur_language = 2;</code>
       */
      @Override
      public Enums.language getCurLanguage() {
        return instance.getCurLanguage();
      }
      /**
       * <code>.language cur_language = 2;</code>
       */
      public Builder setCurLanguage(Enums.language value) {
        copyOnWrite();
        instance.setCurLanguage(value);
        return this;
      }
      /**
       * <code>.language cur_language = 2;</code>
       */
      public Builder clearCurLanguage() {
        copyOnWrite();
        instance.clearCurLanguage();
        return this;
      }

      /**
       * <code>bool chinese_support = 3;</code>
       */
      @Override
      public boolean getChineseSupport() {
        return instance.getChineseSupport();
      }
      /**
       * <code>bool chinese_support = 3;</code>
       */
      public Builder setChineseSupport(boolean value) {
        copyOnWrite();
        instance.setChineseSupport(value);
        return this;
      }
      /**
       * <code>bool chinese_support = 3;</code>
       */
      public Builder clearChineseSupport() {
        copyOnWrite();
        instance.clearChineseSupport();
        return this;
      }

      /**
       * <code>bool english_support = 4;</code>
       */
      @Override
      public boolean getEnglishSupport() {
        return instance.getEnglishSupport();
      }
      /**
       * <code>bool english_support = 4;</code>
       */
      public Builder setEnglishSupport(boolean value) {
        copyOnWrite();
        instance.setEnglishSupport(value);
        return this;
      }
      /**
       * <code>bool english_support = 4;</code>
       */
      public Builder clearEnglishSupport() {
        copyOnWrite();
        instance.clearEnglishSupport();
        return this;
      }

      /**
       * <code>bool german_support = 5;</code>
       */
      @Override
      public boolean getGermanSupport() {
        return instance.getGermanSupport();
      }
      /**
       * <code>bool german_support = 5;</code>
       */
      public Builder setGermanSupport(boolean value) {
        copyOnWrite();
        instance.setGermanSupport(value);
        return this;
      }
      /**
       * <code>bool german_support = 5;</code>
       */
      public Builder clearGermanSupport() {
        copyOnWrite();
        instance.clearGermanSupport();
        return this;
      }

      /**
       * <code>bool spanish_support = 6;</code>
       */
      @Override
      public boolean getSpanishSupport() {
        return instance.getSpanishSupport();
      }
      /**
       * <code>bool spanish_support = 6;</code>
       */
      public Builder setSpanishSupport(boolean value) {
        copyOnWrite();
        instance.setSpanishSupport(value);
        return this;
      }
      /**
       * <code>bool spanish_support = 6;</code>
       */
      public Builder clearSpanishSupport() {
        copyOnWrite();
        instance.clearSpanishSupport();
        return this;
      }

      /**
       * <code>bool italian_support = 7;</code>
       */
      @Override
      public boolean getItalianSupport() {
        return instance.getItalianSupport();
      }
      /**
       * <code>bool italian_support = 7;</code>
       */
      public Builder setItalianSupport(boolean value) {
        copyOnWrite();
        instance.setItalianSupport(value);
        return this;
      }
      /**
       * <code>bool italian_support = 7;</code>
       */
      public Builder clearItalianSupport() {
        copyOnWrite();
        instance.clearItalianSupport();
        return this;
      }

      /**
       * <code>bool janpanese_support = 8;</code>
       */
      @Override
      public boolean getJanpaneseSupport() {
        return instance.getJanpaneseSupport();
      }
      /**
       * <code>bool janpanese_support = 8;</code>
       */
      public Builder setJanpaneseSupport(boolean value) {
        copyOnWrite();
        instance.setJanpaneseSupport(value);
        return this;
      }
      /**
       * <code>bool janpanese_support = 8;</code>
       */
      public Builder clearJanpaneseSupport() {
        copyOnWrite();
        instance.clearJanpaneseSupport();
        return this;
      }

      /**
       * <code>bool russian_support = 9;</code>
       */
      @Override
      public boolean getRussianSupport() {
        return instance.getRussianSupport();
      }
      /**
       * <code>bool russian_support = 9;</code>
       */
      public Builder setRussianSupport(boolean value) {
        copyOnWrite();
        instance.setRussianSupport(value);
        return this;
      }
      /**
       * <code>bool russian_support = 9;</code>
       */
      public Builder clearRussianSupport() {
        copyOnWrite();
        instance.clearRussianSupport();
        return this;
      }

      /**
       * <code>bool portuguese_support = 10;</code>
       */
      @Override
      public boolean getPortugueseSupport() {
        return instance.getPortugueseSupport();
      }
      /**
       * <code>bool portuguese_support = 10;</code>
       */
      public Builder setPortugueseSupport(boolean value) {
        copyOnWrite();
        instance.setPortugueseSupport(value);
        return this;
      }
      /**
       * <code>bool portuguese_support = 10;</code>
       */
      public Builder clearPortugueseSupport() {
        copyOnWrite();
        instance.clearPortugueseSupport();
        return this;
      }

      /**
       * <code>bool french_support = 11;</code>
       */
      @Override
      public boolean getFrenchSupport() {
        return instance.getFrenchSupport();
      }
      /**
       * <code>bool french_support = 11;</code>
       */
      public Builder setFrenchSupport(boolean value) {
        copyOnWrite();
        instance.setFrenchSupport(value);
        return this;
      }
      /**
       * <code>bool french_support = 11;</code>
       */
      public Builder clearFrenchSupport() {
        copyOnWrite();
        instance.clearFrenchSupport();
        return this;
      }

      /**
       * <code>bool korean_support = 12;</code>
       */
      @Override
      public boolean getKoreanSupport() {
        return instance.getKoreanSupport();
      }
      /**
       * <code>bool korean_support = 12;</code>
       */
      public Builder setKoreanSupport(boolean value) {
        copyOnWrite();
        instance.setKoreanSupport(value);
        return this;
      }
      /**
       * <code>bool korean_support = 12;</code>
       */
      public Builder clearKoreanSupport() {
        copyOnWrite();
        instance.clearKoreanSupport();
        return this;
      }

      /**
       * <code>bool polish_support = 13;</code>
       */
      @Override
      public boolean getPolishSupport() {
        return instance.getPolishSupport();
      }
      /**
       * <code>bool polish_support = 13;</code>
       */
      public Builder setPolishSupport(boolean value) {
        copyOnWrite();
        instance.setPolishSupport(value);
        return this;
      }
      /**
       * <code>bool polish_support = 13;</code>
       */
      public Builder clearPolishSupport() {
        copyOnWrite();
        instance.clearPolishSupport();
        return this;
      }

      /**
       * <code>bool czech_support = 14;</code>
       */
      @Override
      public boolean getCzechSupport() {
        return instance.getCzechSupport();
      }
      /**
       * <code>bool czech_support = 14;</code>
       */
      public Builder setCzechSupport(boolean value) {
        copyOnWrite();
        instance.setCzechSupport(value);
        return this;
      }
      /**
       * <code>bool czech_support = 14;</code>
       */
      public Builder clearCzechSupport() {
        copyOnWrite();
        instance.clearCzechSupport();
        return this;
      }

      /**
       * <code>bool slovak_support = 15;</code>
       */
      @Override
      public boolean getSlovakSupport() {
        return instance.getSlovakSupport();
      }
      /**
       * <code>bool slovak_support = 15;</code>
       */
      public Builder setSlovakSupport(boolean value) {
        copyOnWrite();
        instance.setSlovakSupport(value);
        return this;
      }
      /**
       * <code>bool slovak_support = 15;</code>
       */
      public Builder clearSlovakSupport() {
        copyOnWrite();
        instance.clearSlovakSupport();
        return this;
      }

      /**
       * <code>bool hungarian_support = 16;</code>
       */
      @Override
      public boolean getHungarianSupport() {
        return instance.getHungarianSupport();
      }
      /**
       * <code>bool hungarian_support = 16;</code>
       */
      public Builder setHungarianSupport(boolean value) {
        copyOnWrite();
        instance.setHungarianSupport(value);
        return this;
      }
      /**
       * <code>bool hungarian_support = 16;</code>
       */
      public Builder clearHungarianSupport() {
        copyOnWrite();
        instance.clearHungarianSupport();
        return this;
      }

      /**
       * <code>bool greek_support = 17;</code>
       */
      @Override
      public boolean getGreekSupport() {
        return instance.getGreekSupport();
      }
      /**
       * <code>bool greek_support = 17;</code>
       */
      public Builder setGreekSupport(boolean value) {
        copyOnWrite();
        instance.setGreekSupport(value);
        return this;
      }
      /**
       * <code>bool greek_support = 17;</code>
       */
      public Builder clearGreekSupport() {
        copyOnWrite();
        instance.clearGreekSupport();
        return this;
      }

      /**
       * <code>bool lithuanian_support = 18;</code>
       */
      @Override
      public boolean getLithuanianSupport() {
        return instance.getLithuanianSupport();
      }
      /**
       * <code>bool lithuanian_support = 18;</code>
       */
      public Builder setLithuanianSupport(boolean value) {
        copyOnWrite();
        instance.setLithuanianSupport(value);
        return this;
      }
      /**
       * <code>bool lithuanian_support = 18;</code>
       */
      public Builder clearLithuanianSupport() {
        copyOnWrite();
        instance.clearLithuanianSupport();
        return this;
      }

      /**
       * <code>bool latvian_support = 19;</code>
       */
      @Override
      public boolean getLatvianSupport() {
        return instance.getLatvianSupport();
      }
      /**
       * <code>bool latvian_support = 19;</code>
       */
      public Builder setLatvianSupport(boolean value) {
        copyOnWrite();
        instance.setLatvianSupport(value);
        return this;
      }
      /**
       * <code>bool latvian_support = 19;</code>
       */
      public Builder clearLatvianSupport() {
        copyOnWrite();
        instance.clearLatvianSupport();
        return this;
      }

      /**
       * <code>bool estonian_support = 20;</code>
       */
      @Override
      public boolean getEstonianSupport() {
        return instance.getEstonianSupport();
      }
      /**
       * <code>bool estonian_support = 20;</code>
       */
      public Builder setEstonianSupport(boolean value) {
        copyOnWrite();
        instance.setEstonianSupport(value);
        return this;
      }
      /**
       * <code>bool estonian_support = 20;</code>
       */
      public Builder clearEstonianSupport() {
        copyOnWrite();
        instance.clearEstonianSupport();
        return this;
      }

      /**
       * <code>bool bulgarian_support = 21;</code>
       */
      @Override
      public boolean getBulgarianSupport() {
        return instance.getBulgarianSupport();
      }
      /**
       * <code>bool bulgarian_support = 21;</code>
       */
      public Builder setBulgarianSupport(boolean value) {
        copyOnWrite();
        instance.setBulgarianSupport(value);
        return this;
      }
      /**
       * <code>bool bulgarian_support = 21;</code>
       */
      public Builder clearBulgarianSupport() {
        copyOnWrite();
        instance.clearBulgarianSupport();
        return this;
      }

      /**
       * <code>bool malay_support = 22;</code>
       */
      @Override
      public boolean getMalaySupport() {
        return instance.getMalaySupport();
      }
      /**
       * <code>bool malay_support = 22;</code>
       */
      public Builder setMalaySupport(boolean value) {
        copyOnWrite();
        instance.setMalaySupport(value);
        return this;
      }
      /**
       * <code>bool malay_support = 22;</code>
       */
      public Builder clearMalaySupport() {
        copyOnWrite();
        instance.clearMalaySupport();
        return this;
      }

      /**
       * <code>bool indonesian_support = 23;</code>
       */
      @Override
      public boolean getIndonesianSupport() {
        return instance.getIndonesianSupport();
      }
      /**
       * <code>bool indonesian_support = 23;</code>
       */
      public Builder setIndonesianSupport(boolean value) {
        copyOnWrite();
        instance.setIndonesianSupport(value);
        return this;
      }
      /**
       * <code>bool indonesian_support = 23;</code>
       */
      public Builder clearIndonesianSupport() {
        copyOnWrite();
        instance.clearIndonesianSupport();
        return this;
      }

      /**
       * <code>bool thai_support = 24;</code>
       */
      @Override
      public boolean getThaiSupport() {
        return instance.getThaiSupport();
      }
      /**
       * <code>bool thai_support = 24;</code>
       */
      public Builder setThaiSupport(boolean value) {
        copyOnWrite();
        instance.setThaiSupport(value);
        return this;
      }
      /**
       * <code>bool thai_support = 24;</code>
       */
      public Builder clearThaiSupport() {
        copyOnWrite();
        instance.clearThaiSupport();
        return this;
      }

      /**
       * <code>bool vietnamese_support = 25;</code>
       */
      @Override
      public boolean getVietnameseSupport() {
        return instance.getVietnameseSupport();
      }
      /**
       * <code>bool vietnamese_support = 25;</code>
       */
      public Builder setVietnameseSupport(boolean value) {
        copyOnWrite();
        instance.setVietnameseSupport(value);
        return this;
      }
      /**
       * <code>bool vietnamese_support = 25;</code>
       */
      public Builder clearVietnameseSupport() {
        copyOnWrite();
        instance.clearVietnameseSupport();
        return this;
      }

      /**
       * <code>bool hebrew_support = 26;</code>
       */
      @Override
      public boolean getHebrewSupport() {
        return instance.getHebrewSupport();
      }
      /**
       * <code>bool hebrew_support = 26;</code>
       */
      public Builder setHebrewSupport(boolean value) {
        copyOnWrite();
        instance.setHebrewSupport(value);
        return this;
      }
      /**
       * <code>bool hebrew_support = 26;</code>
       */
      public Builder clearHebrewSupport() {
        copyOnWrite();
        instance.clearHebrewSupport();
        return this;
      }

      /**
       * <code>bool devanagari_support = 27;</code>
       */
      @Override
      public boolean getDevanagariSupport() {
        return instance.getDevanagariSupport();
      }
      /**
       * <code>bool devanagari_support = 27;</code>
       */
      public Builder setDevanagariSupport(boolean value) {
        copyOnWrite();
        instance.setDevanagariSupport(value);
        return this;
      }
      /**
       * <code>bool devanagari_support = 27;</code>
       */
      public Builder clearDevanagariSupport() {
        copyOnWrite();
        instance.clearDevanagariSupport();
        return this;
      }

      /**
       * <code>bool turkey_support = 28;</code>
       */
      @Override
      public boolean getTurkeySupport() {
        return instance.getTurkeySupport();
      }
      /**
       * <code>bool turkey_support = 28;</code>
       */
      public Builder setTurkeySupport(boolean value) {
        copyOnWrite();
        instance.setTurkeySupport(value);
        return this;
      }
      /**
       * <code>bool turkey_support = 28;</code>
       */
      public Builder clearTurkeySupport() {
        copyOnWrite();
        instance.clearTurkeySupport();
        return this;
      }

      /**
       * <code>bool romanian_support = 29;</code>
       */
      @Override
      public boolean getRomanianSupport() {
        return instance.getRomanianSupport();
      }
      /**
       * <code>bool romanian_support = 29;</code>
       */
      public Builder setRomanianSupport(boolean value) {
        copyOnWrite();
        instance.setRomanianSupport(value);
        return this;
      }
      /**
       * <code>bool romanian_support = 29;</code>
       */
      public Builder clearRomanianSupport() {
        copyOnWrite();
        instance.clearRomanianSupport();
        return this;
      }

      /**
       * <code>bool dutch_support = 30;</code>
       */
      @Override
      public boolean getDutchSupport() {
        return instance.getDutchSupport();
      }
      /**
       * <code>bool dutch_support = 30;</code>
       */
      public Builder setDutchSupport(boolean value) {
        copyOnWrite();
        instance.setDutchSupport(value);
        return this;
      }
      /**
       * <code>bool dutch_support = 30;</code>
       */
      public Builder clearDutchSupport() {
        copyOnWrite();
        instance.clearDutchSupport();
        return this;
      }

      /**
       * <code>bool ukrainian_support = 31;</code>
       */
      @Override
      public boolean getUkrainianSupport() {
        return instance.getUkrainianSupport();
      }
      /**
       * <code>bool ukrainian_support = 31;</code>
       */
      public Builder setUkrainianSupport(boolean value) {
        copyOnWrite();
        instance.setUkrainianSupport(value);
        return this;
      }
      /**
       * <code>bool ukrainian_support = 31;</code>
       */
      public Builder clearUkrainianSupport() {
        copyOnWrite();
        instance.clearUkrainianSupport();
        return this;
      }

      /**
       * <code>bool arabic_support = 32;</code>
       */
      @Override
      public boolean getArabicSupport() {
        return instance.getArabicSupport();
      }
      /**
       * <code>bool arabic_support = 32;</code>
       */
      public Builder setArabicSupport(boolean value) {
        copyOnWrite();
        instance.setArabicSupport(value);
        return this;
      }
      /**
       * <code>bool arabic_support = 32;</code>
       */
      public Builder clearArabicSupport() {
        copyOnWrite();
        instance.clearArabicSupport();
        return this;
      }

      /**
       * <code>bool farsi_support = 33;</code>
       */
      @Override
      public boolean getFarsiSupport() {
        return instance.getFarsiSupport();
      }
      /**
       * <code>bool farsi_support = 33;</code>
       */
      public Builder setFarsiSupport(boolean value) {
        copyOnWrite();
        instance.setFarsiSupport(value);
        return this;
      }
      /**
       * <code>bool farsi_support = 33;</code>
       */
      public Builder clearFarsiSupport() {
        copyOnWrite();
        instance.clearFarsiSupport();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new protocol_language_inquire_reply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operate_",
              "curLanguage_",
              "chineseSupport_",
              "englishSupport_",
              "germanSupport_",
              "spanishSupport_",
              "italianSupport_",
              "janpaneseSupport_",
              "russianSupport_",
              "portugueseSupport_",
              "frenchSupport_",
              "koreanSupport_",
              "polishSupport_",
              "czechSupport_",
              "slovakSupport_",
              "hungarianSupport_",
              "greekSupport_",
              "lithuanianSupport_",
              "latvianSupport_",
              "estonianSupport_",
              "bulgarianSupport_",
              "malaySupport_",
              "indonesianSupport_",
              "thaiSupport_",
              "vietnameseSupport_",
              "hebrewSupport_",
              "devanagariSupport_",
              "turkeySupport_",
              "romanianSupport_",
              "dutchSupport_",
              "ukrainianSupport_",
              "arabicSupport_",
              "farsiSupport_",
            };
            String info =
                "\u0000!\u0000\u0000\u0001!!\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u0007" +
                "\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\u0007\u000b\u0007" +
                "\f\u0007\r\u0007\u000e\u0007\u000f\u0007\u0010\u0007\u0011\u0007\u0012\u0007\u0013" +
                "\u0007\u0014\u0007\u0015\u0007\u0016\u0007\u0017\u0007\u0018\u0007\u0019\u0007\u001a" +
                "\u0007\u001b\u0007\u001c\u0007\u001d\u0007\u001e\u0007\u001f\u0007 \u0007!\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<protocol_language_inquire_reply> parser = PARSER;
          if (parser == null) {
            synchronized (protocol_language_inquire_reply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<protocol_language_inquire_reply>(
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


    public static final protocol_language_inquire_reply DEFAULT_INSTANCE;
    static {
      protocol_language_inquire_reply defaultInstance = new protocol_language_inquire_reply();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        protocol_language_inquire_reply.class, defaultInstance);
    }

    public static protocol_language_inquire_reply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<protocol_language_inquire_reply> PARSER;

    public static com.google.protobuf.Parser<protocol_language_inquire_reply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
