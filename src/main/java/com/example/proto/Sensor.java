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

public final class Sensor {

    public static void registerAllExtensions(
            ExtensionRegistryLite extensionRegistry) {
    }
    public interface protocol_sensor_rawdata_tran_operateOrBuilder extends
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
         * <code>.sensor_operate_type sensor_operate = 2;</code>
         * @return The enum numeric value on the wire for sensorOperate.
         */
        int getSensorOperateValue();
        /**
         * <code>.sensor_operate_type sensor_operate = 2;</code>
         * @return The sensorOperate.
         */
        Enums.sensor_operate_type getSensorOperate();

        /**
         * <code>bool ppg_g_data = 3;</code>
         * @return The ppgGData.
         */
        boolean getPpgGData();

        /**
         * <code>bool ppg_r_data = 4;</code>
         * @return The ppgRData.
         */
        boolean getPpgRData();

        /**
         * <code>bool ppg_ir_data = 5;</code>
         * @return The ppgIrData.
         */
        boolean getPpgIrData();

        /**
         * <code>bool acc_data = 6;</code>
         * @return The accData.
         */
        boolean getAccData();

        /**
         * <code>bool gyro_data = 7;</code>
         * @return The gyroData.
         */
        boolean getGyroData();

        /**
         * <code>bool geomagnetic_data = 8;</code>
         * @return The geomagneticData.
         */
        boolean getGeomagneticData();

        /**
         * <code>bool gnss_data = 9;</code>
         * @return The gnssData.
         */
        boolean getGnssData();

        /**
         * <code>bool audio_data = 10;</code>
         * @return The audioData.
         */
        boolean getAudioData();

        /**
         * <code>bool infrared_data = 11;</code>
         * @return The infraredData.
         */
        boolean getInfraredData();

        /**
         * <code>bool sar_data = 12;</code>
         * @return The sarData.
         */
        boolean getSarData();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code protocol_sensor_rawdata_tran_operate}
     */
    public  static final class protocol_sensor_rawdata_tran_operate extends
            GeneratedMessageLite<
                    protocol_sensor_rawdata_tran_operate, protocol_sensor_rawdata_tran_operate.Builder> implements
            protocol_sensor_rawdata_tran_operateOrBuilder {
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
            @SuppressWarnings("deprecation")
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

        public static final int SENSOR_OPERATE_FIELD_NUMBER = 2;
        public int sensorOperate_;
        /**
         * <code>.sensor_operate_type sensor_operate = 2;</code>
         * @return The enum numeric value on the wire for sensorOperate.
         */
        @Override
        public int getSensorOperateValue() {
            return sensorOperate_;
        }
        /**
         * <code>.sensor_operate_type sensor_operate = 2;</code>
         * @return The sensorOperate.
         */
        @Override
        public Enums.sensor_operate_type getSensorOperate() {
            @SuppressWarnings("deprecation")
            Enums.sensor_operate_type result = Enums.sensor_operate_type.forNumber(sensorOperate_);
            return result == null ? Enums.sensor_operate_type.UNRECOGNIZED : result;
        }
        /**
         * <code>.sensor_operate_type sensor_operate = 2;</code>
         * @param value The enum numeric value on the wire for sensorOperate to set.
         */
        public void setSensorOperateValue(int value) {
            sensorOperate_ = value;
        }
        /**
         * <code>.sensor_operate_type sensor_operate = 2;</code>
         * @param value The sensorOperate to set.
         */
        public void setSensorOperate(Enums.sensor_operate_type value) {
            sensorOperate_ = value.getNumber();
        }
        /**
         * <code>.sensor_operate_type sensor_operate = 2;</code>
         */
        public void clearSensorOperate() {
            sensorOperate_ = 0;
        }

        public static final int PPG_G_DATA_FIELD_NUMBER = 3;
        public boolean ppgGData_;
        /**
         * <code>bool ppg_g_data = 3;</code>
         * @return The ppgGData.
         */
        @Override
        public boolean getPpgGData() {
            return ppgGData_;
        }
        /**
         * <code>bool ppg_g_data = 3;</code>
         * @param value The ppgGData to set.
         */
        public void setPpgGData(boolean value) {

            ppgGData_ = value;
        }
        /**
         * <code>bool ppg_g_data = 3;</code>
         */
        public void clearPpgGData() {

            ppgGData_ = false;
        }

        public static final int PPG_R_DATA_FIELD_NUMBER = 4;
        public boolean ppgRData_;
        /**
         * <code>bool ppg_r_data = 4;</code>
         * @return The ppgRData.
         */
        @Override
        public boolean getPpgRData() {
            return ppgRData_;
        }
        /**
         * <code>bool ppg_r_data = 4;</code>
         * @param value The ppgRData to set.
         */
        public void setPpgRData(boolean value) {

            ppgRData_ = value;
        }
        /**
         * <code>bool ppg_r_data = 4;</code>
         */
        public void clearPpgRData() {

            ppgRData_ = false;
        }

        public static final int PPG_IR_DATA_FIELD_NUMBER = 5;
        public boolean ppgIrData_;
        /**
         * <code>bool ppg_ir_data = 5;</code>
         * @return The ppgIrData.
         */
        @Override
        public boolean getPpgIrData() {
            return ppgIrData_;
        }
        /**
         * <code>bool ppg_ir_data = 5;</code>
         * @param value The ppgIrData to set.
         */
        public void setPpgIrData(boolean value) {

            ppgIrData_ = value;
        }
        /**
         * <code>bool ppg_ir_data = 5;</code>
         */
        public void clearPpgIrData() {

            ppgIrData_ = false;
        }

        public static final int ACC_DATA_FIELD_NUMBER = 6;
        public boolean accData_;
        /**
         * <code>bool acc_data = 6;</code>
         * @return The accData.
         */
        @Override
        public boolean getAccData() {
            return accData_;
        }
        /**
         * <code>bool acc_data = 6;</code>
         * @param value The accData to set.
         */
        public void setAccData(boolean value) {

            accData_ = value;
        }
        /**
         * <code>bool acc_data = 6;</code>
         */
        public void clearAccData() {

            accData_ = false;
        }

        public static final int GYRO_DATA_FIELD_NUMBER = 7;
        public boolean gyroData_;
        /**
         * <code>bool gyro_data = 7;</code>
         * @return The gyroData.
         */
        @Override
        public boolean getGyroData() {
            return gyroData_;
        }
        /**
         * <code>bool gyro_data = 7;</code>
         * @param value The gyroData to set.
         */
        public void setGyroData(boolean value) {

            gyroData_ = value;
        }
        /**
         * <code>bool gyro_data = 7;</code>
         */
        public void clearGyroData() {

            gyroData_ = false;
        }

        public static final int GEOMAGNETIC_DATA_FIELD_NUMBER = 8;
        public boolean geomagneticData_;
        /**
         * <code>bool geomagnetic_data = 8;</code>
         * @return The geomagneticData.
         */
        @Override
        public boolean getGeomagneticData() {
            return geomagneticData_;
        }
        /**
         * <code>bool geomagnetic_data = 8;</code>
         * @param value The geomagneticData to set.
         */
        public void setGeomagneticData(boolean value) {

            geomagneticData_ = value;
        }
        /**
         * <code>bool geomagnetic_data = 8;</code>
         */
        public void clearGeomagneticData() {

            geomagneticData_ = false;
        }

        public static final int GNSS_DATA_FIELD_NUMBER = 9;
        public boolean gnssData_;
        /**
         * <code>bool gnss_data = 9;</code>
         * @return The gnssData.
         */
        @Override
        public boolean getGnssData() {
            return gnssData_;
        }
        /**
         * <code>bool gnss_data = 9;</code>
         * @param value The gnssData to set.
         */
        public void setGnssData(boolean value) {

            gnssData_ = value;
        }
        /**
         * <code>bool gnss_data = 9;</code>
         */
        public void clearGnssData() {

            gnssData_ = false;
        }

        public static final int AUDIO_DATA_FIELD_NUMBER = 10;
        public boolean audioData_;
        /**
         * <code>bool audio_data = 10;</code>
         * @return The audioData.
         */
        @Override
        public boolean getAudioData() {
            return audioData_;
        }
        /**
         * <code>bool audio_data = 10;</code>
         * @param value The audioData to set.
         */
        public void setAudioData(boolean value) {

            audioData_ = value;
        }
        /**
         * <code>bool audio_data = 10;</code>
         */
        public void clearAudioData() {

            audioData_ = false;
        }

        public static final int INFRARED_DATA_FIELD_NUMBER = 11;
        public boolean infraredData_;
        /**
         * <code>bool infrared_data = 11;</code>
         * @return The infraredData.
         */
        @Override
        public boolean getInfraredData() {
            return infraredData_;
        }
        /**
         * <code>bool infrared_data = 11;</code>
         * @param value The infraredData to set.
         */
        public void setInfraredData(boolean value) {

            infraredData_ = value;
        }
        /**
         * <code>bool infrared_data = 11;</code>
         */
        public void clearInfraredData() {

            infraredData_ = false;
        }

        public static final int SAR_DATA_FIELD_NUMBER = 12;
        public boolean sarData_;
        /**
         * <code>bool sar_data = 12;</code>
         * @return The sarData.
         */
        @Override
        public boolean getSarData() {
            return sarData_;
        }
        /**
         * <code>bool sar_data = 12;</code>
         * @param value The sarData to set.
         */
        public void setSarData(boolean value) {

            sarData_ = value;
        }
        /**
         * <code>bool sar_data = 12;</code>
         */
        public void clearSarData() {

            sarData_ = false;
        }

        public static protocol_sensor_rawdata_tran_operate parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static protocol_sensor_rawdata_tran_operate parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static protocol_sensor_rawdata_tran_operate parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_sensor_rawdata_tran_operate parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_sensor_rawdata_tran_operate parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static protocol_sensor_rawdata_tran_operate parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_sensor_rawdata_tran_operate parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static protocol_sensor_rawdata_tran_operate parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_sensor_rawdata_tran_operate parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static protocol_sensor_rawdata_tran_operate parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_sensor_rawdata_tran_operate parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static protocol_sensor_rawdata_tran_operate parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(protocol_sensor_rawdata_tran_operate prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_sensor_rawdata_tran_operate();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "sensorOperate_",
                            "ppgGData_",
                            "ppgRData_",
                            "ppgIrData_",
                            "accData_",
                            "gyroData_",
                            "geomagneticData_",
                            "gnssData_",
                            "audioData_",
                            "infraredData_",
                            "sarData_",
                    };
                    String info =
                            "\0\f\0\0\u0001\f\f\0\0\0\u0001\f\u0002\f\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\u0007\u000b\u0007\f\u0007";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates the shared parser.
                    Parser<protocol_sensor_rawdata_tran_operate> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_sensor_rawdata_tran_operate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<protocol_sensor_rawdata_tran_operate>(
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Protobuf type {@code protocol_sensor_rawdata_tran_operate}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_sensor_rawdata_tran_operate, Builder> implements
                protocol_sensor_rawdata_tran_operateOrBuilder {
            // Construct using protocol_sensor_rawdata_tran_operate.newBuilder()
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
             * <code>.sensor_operate_type sensor_operate = 2;</code>
             * @return The enum numeric value on the wire for sensorOperate.
             */
            @Override
            public int getSensorOperateValue() {
                return instance.getSensorOperateValue();
            }
            /**
             * <code>.sensor_operate_type sensor_operate = 2;</code>
             * @param value The enum numeric value on the wire for sensorOperate to set.
             * @return This builder for chaining.
             */
            public Builder setSensorOperateValue(int value) {
                copyOnWrite();
                instance.setSensorOperateValue(value);
                return this;
            }
            /**
             * <code>.sensor_operate_type sensor_operate = 2;</code>
             * @return The sensorOperate.
             */
            @Override
            public Enums.sensor_operate_type getSensorOperate() {
                return instance.getSensorOperate();
            }
            /**
             * <code>.sensor_operate_type sensor_operate = 2;</code>
             * @param value The sensorOperate to set.
             * @return This builder for chaining.
             */
            public Builder setSensorOperate(Enums.sensor_operate_type value) {
                copyOnWrite();
                instance.setSensorOperate(value);
                return this;
            }
            /**
             * <code>.sensor_operate_type sensor_operate = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearSensorOperate() {
                copyOnWrite();
                instance.clearSensorOperate();
                return this;
            }

            /**
             * <code>bool ppg_g_data = 3;</code>
             * @return The ppgGData.
             */
            @Override
            public boolean getPpgGData() {
                return instance.getPpgGData();
            }
            /**
             * <code>bool ppg_g_data = 3;</code>
             * @param value The ppgGData to set.
             * @return This builder for chaining.
             */
            public Builder setPpgGData(boolean value) {
                copyOnWrite();
                instance.setPpgGData(value);
                return this;
            }
            /**
             * <code>bool ppg_g_data = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearPpgGData() {
                copyOnWrite();
                instance.clearPpgGData();
                return this;
            }

            /**
             * <code>bool ppg_r_data = 4;</code>
             * @return The ppgRData.
             */
            @Override
            public boolean getPpgRData() {
                return instance.getPpgRData();
            }
            /**
             * <code>bool ppg_r_data = 4;</code>
             * @param value The ppgRData to set.
             * @return This builder for chaining.
             */
            public Builder setPpgRData(boolean value) {
                copyOnWrite();
                instance.setPpgRData(value);
                return this;
            }
            /**
             * <code>bool ppg_r_data = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearPpgRData() {
                copyOnWrite();
                instance.clearPpgRData();
                return this;
            }

            /**
             * <code>bool ppg_ir_data = 5;</code>
             * @return The ppgIrData.
             */
            @Override
            public boolean getPpgIrData() {
                return instance.getPpgIrData();
            }
            /**
             * <code>bool ppg_ir_data = 5;</code>
             * @param value The ppgIrData to set.
             * @return This builder for chaining.
             */
            public Builder setPpgIrData(boolean value) {
                copyOnWrite();
                instance.setPpgIrData(value);
                return this;
            }
            /**
             * <code>bool ppg_ir_data = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearPpgIrData() {
                copyOnWrite();
                instance.clearPpgIrData();
                return this;
            }

            /**
             * <code>bool acc_data = 6;</code>
             * @return The accData.
             */
            @Override
            public boolean getAccData() {
                return instance.getAccData();
            }
            /**
             * <code>bool acc_data = 6;</code>
             * @param value The accData to set.
             * @return This builder for chaining.
             */
            public Builder setAccData(boolean value) {
                copyOnWrite();
                instance.setAccData(value);
                return this;
            }
            /**
             * <code>bool acc_data = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearAccData() {
                copyOnWrite();
                instance.clearAccData();
                return this;
            }

            /**
             * <code>bool gyro_data = 7;</code>
             * @return The gyroData.
             */
            @Override
            public boolean getGyroData() {
                return instance.getGyroData();
            }
            /**
             * <code>bool gyro_data = 7;</code>
             * @param value The gyroData to set.
             * @return This builder for chaining.
             */
            public Builder setGyroData(boolean value) {
                copyOnWrite();
                instance.setGyroData(value);
                return this;
            }
            /**
             * <code>bool gyro_data = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearGyroData() {
                copyOnWrite();
                instance.clearGyroData();
                return this;
            }

            /**
             * <code>bool geomagnetic_data = 8;</code>
             * @return The geomagneticData.
             */
            @Override
            public boolean getGeomagneticData() {
                return instance.getGeomagneticData();
            }
            /**
             * <code>bool geomagnetic_data = 8;</code>
             * @param value The geomagneticData to set.
             * @return This builder for chaining.
             */
            public Builder setGeomagneticData(boolean value) {
                copyOnWrite();
                instance.setGeomagneticData(value);
                return this;
            }
            /**
             * <code>bool geomagnetic_data = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearGeomagneticData() {
                copyOnWrite();
                instance.clearGeomagneticData();
                return this;
            }

            /**
             * <code>bool gnss_data = 9;</code>
             * @return The gnssData.
             */
            @Override
            public boolean getGnssData() {
                return instance.getGnssData();
            }
            /**
             * <code>bool gnss_data = 9;</code>
             * @param value The gnssData to set.
             * @return This builder for chaining.
             */
            public Builder setGnssData(boolean value) {
                copyOnWrite();
                instance.setGnssData(value);
                return this;
            }
            /**
             * <code>bool gnss_data = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearGnssData() {
                copyOnWrite();
                instance.clearGnssData();
                return this;
            }

            /**
             * <code>bool audio_data = 10;</code>
             * @return The audioData.
             */
            @Override
            public boolean getAudioData() {
                return instance.getAudioData();
            }
            /**
             * <code>bool audio_data = 10;</code>
             * @param value The audioData to set.
             * @return This builder for chaining.
             */
            public Builder setAudioData(boolean value) {
                copyOnWrite();
                instance.setAudioData(value);
                return this;
            }
            /**
             * <code>bool audio_data = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearAudioData() {
                copyOnWrite();
                instance.clearAudioData();
                return this;
            }

            /**
             * <code>bool infrared_data = 11;</code>
             * @return The infraredData.
             */
            @Override
            public boolean getInfraredData() {
                return instance.getInfraredData();
            }
            /**
             * <code>bool infrared_data = 11;</code>
             * @param value The infraredData to set.
             * @return This builder for chaining.
             */
            public Builder setInfraredData(boolean value) {
                copyOnWrite();
                instance.setInfraredData(value);
                return this;
            }
            /**
             * <code>bool infrared_data = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearInfraredData() {
                copyOnWrite();
                instance.clearInfraredData();
                return this;
            }

            /**
             * <code>bool sar_data = 12;</code>
             * @return The sarData.
             */
            @Override
            public boolean getSarData() {
                return instance.getSarData();
            }
            /**
             * <code>bool sar_data = 12;</code>
             * @param value The sarData to set.
             * @return This builder for chaining.
             */
            public Builder setSarData(boolean value) {
                copyOnWrite();
                instance.setSarData(value);
                return this;
            }
            /**
             * <code>bool sar_data = 12;</code>
             * @return This builder for chaining.
             */
            public Builder clearSarData() {
                copyOnWrite();
                instance.clearSarData();
                return this;
            }
        }

        public static final protocol_sensor_rawdata_tran_operate DEFAULT_INSTANCE = new protocol_sensor_rawdata_tran_operate();
        static {
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_sensor_rawdata_tran_operate.class, DEFAULT_INSTANCE);
        }

        public static protocol_sensor_rawdata_tran_operate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_sensor_rawdata_tran_operate> PARSER;

        public static Parser<protocol_sensor_rawdata_tran_operate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface protocol_sensor_rawdata_tran_inquire_replyOrBuilder extends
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
         * <code>uint32 hr_version = 2;</code>
         * @return The hrVersion.
         */
        int getHrVersion();

        /**
         * <code>uint32 spo2_version = 3;</code>
         * @return The spo2Version.
         */
        int getSpo2Version();

        /**
         * <code>uint32 stress_version = 4;</code>
         * @return The stressVersion.
         */
        int getStressVersion();

        /**
         * <code>uint32 hrv_version = 5;</code>
         * @return The hrvVersion.
         */
        int getHrvVersion();

        /**
         * <code>uint32 pedo_version = 6;</code>
         * @return The pedoVersion.
         */
        int getPedoVersion();

        /**
         * <code>uint32 calorie_version = 7;</code>
         * @return The calorieVersion.
         */
        int getCalorieVersion();

        /**
         * <code>uint32 distance_version = 8;</code>
         * @return The distanceVersion.
         */
        int getDistanceVersion();

        /**
         * <code>uint32 activity_level_version = 9;</code>
         * @return The activityLevelVersion.
         */
        int getActivityLevelVersion();

        /**
         * <code>uint32 gesture_version = 10;</code>
         * @return The gestureVersion.
         */
        int getGestureVersion();

        /**
         * <code>uint32 wear_version = 11;</code>
         * @return The wearVersion.
         */
        int getWearVersion();

        /**
         * <code>uint32 noise_version = 12;</code>
         * @return The noiseVersion.
         */
        int getNoiseVersion();

        /**
         * <code>uint32 exercise_duration_version = 13;</code>
         * @return The exerciseDurationVersion.
         */
        int getExerciseDurationVersion();

        /**
         * <code>uint32 sleep_version = 14;</code>
         * @return The sleepVersion.
         */
        int getSleepVersion();

        /**
         * <code>uint32 gnss_version = 15;</code>
         * @return The gnssVersion.
         */
        int getGnssVersion();

        /**
         * <code>uint32 motion_recognition_version = 16;</code>
         * @return The motionRecognitionVersion.
         */
        int getMotionRecognitionVersion();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code protocol_sensor_rawdata_tran_inquire_reply}
     */
    public  static final class protocol_sensor_rawdata_tran_inquire_reply extends
            GeneratedMessageLite<
                    protocol_sensor_rawdata_tran_inquire_reply, protocol_sensor_rawdata_tran_inquire_reply.Builder> implements
            protocol_sensor_rawdata_tran_inquire_replyOrBuilder {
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
            @SuppressWarnings("deprecation")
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

        public static final int HR_VERSION_FIELD_NUMBER = 2;
        public int hrVersion_;
        /**
         * <code>uint32 hr_version = 2;</code>
         * @return The hrVersion.
         */
        @Override
        public int getHrVersion() {
            return hrVersion_;
        }
        /**
         * <code>uint32 hr_version = 2;</code>
         * @param value The hrVersion to set.
         */
        public void setHrVersion(int value) {

            hrVersion_ = value;
        }
        /**
         * <code>uint32 hr_version = 2;</code>
         */
        public void clearHrVersion() {

            hrVersion_ = 0;
        }

        public static final int SPO2_VERSION_FIELD_NUMBER = 3;
        public int spo2Version_;
        /**
         * <code>uint32 spo2_version = 3;</code>
         * @return The spo2Version.
         */
        @Override
        public int getSpo2Version() {
            return spo2Version_;
        }
        /**
         * <code>uint32 spo2_version = 3;</code>
         * @param value The spo2Version to set.
         */
        public void setSpo2Version(int value) {

            spo2Version_ = value;
        }
        /**
         * <code>uint32 spo2_version = 3;</code>
         */
        public void clearSpo2Version() {

            spo2Version_ = 0;
        }

        public static final int STRESS_VERSION_FIELD_NUMBER = 4;
        public int stressVersion_;
        /**
         * <code>uint32 stress_version = 4;</code>
         * @return The stressVersion.
         */
        @Override
        public int getStressVersion() {
            return stressVersion_;
        }
        /**
         * <code>uint32 stress_version = 4;</code>
         * @param value The stressVersion to set.
         */
        public void setStressVersion(int value) {

            stressVersion_ = value;
        }
        /**
         * <code>uint32 stress_version = 4;</code>
         */
        public void clearStressVersion() {

            stressVersion_ = 0;
        }

        public static final int HRV_VERSION_FIELD_NUMBER = 5;
        public int hrvVersion_;
        /**
         * <code>uint32 hrv_version = 5;</code>
         * @return The hrvVersion.
         */
        @Override
        public int getHrvVersion() {
            return hrvVersion_;
        }
        /**
         * <code>uint32 hrv_version = 5;</code>
         * @param value The hrvVersion to set.
         */
        public void setHrvVersion(int value) {

            hrvVersion_ = value;
        }
        /**
         * <code>uint32 hrv_version = 5;</code>
         */
        public void clearHrvVersion() {

            hrvVersion_ = 0;
        }

        public static final int PEDO_VERSION_FIELD_NUMBER = 6;
        public int pedoVersion_;
        /**
         * <code>uint32 pedo_version = 6;</code>
         * @return The pedoVersion.
         */
        @Override
        public int getPedoVersion() {
            return pedoVersion_;
        }
        /**
         * <code>uint32 pedo_version = 6;</code>
         * @param value The pedoVersion to set.
         */
        public void setPedoVersion(int value) {

            pedoVersion_ = value;
        }
        /**
         * <code>uint32 pedo_version = 6;</code>
         */
        public void clearPedoVersion() {

            pedoVersion_ = 0;
        }

        public static final int CALORIE_VERSION_FIELD_NUMBER = 7;
        public int calorieVersion_;
        /**
         * <code>uint32 calorie_version = 7;</code>
         * @return The calorieVersion.
         */
        @Override
        public int getCalorieVersion() {
            return calorieVersion_;
        }
        /**
         * <code>uint32 calorie_version = 7;</code>
         * @param value The calorieVersion to set.
         */
        public void setCalorieVersion(int value) {

            calorieVersion_ = value;
        }
        /**
         * <code>uint32 calorie_version = 7;</code>
         */
        public void clearCalorieVersion() {

            calorieVersion_ = 0;
        }

        public static final int DISTANCE_VERSION_FIELD_NUMBER = 8;
        public int distanceVersion_;
        /**
         * <code>uint32 distance_version = 8;</code>
         * @return The distanceVersion.
         */
        @Override
        public int getDistanceVersion() {
            return distanceVersion_;
        }
        /**
         * <code>uint32 distance_version = 8;</code>
         * @param value The distanceVersion to set.
         */
        public void setDistanceVersion(int value) {

            distanceVersion_ = value;
        }
        /**
         * <code>uint32 distance_version = 8;</code>
         */
        public void clearDistanceVersion() {

            distanceVersion_ = 0;
        }

        public static final int ACTIVITY_LEVEL_VERSION_FIELD_NUMBER = 9;
        public int activityLevelVersion_;
        /**
         * <code>uint32 activity_level_version = 9;</code>
         * @return The activityLevelVersion.
         */
        @Override
        public int getActivityLevelVersion() {
            return activityLevelVersion_;
        }
        /**
         * <code>uint32 activity_level_version = 9;</code>
         * @param value The activityLevelVersion to set.
         */
        public void setActivityLevelVersion(int value) {

            activityLevelVersion_ = value;
        }
        /**
         * <code>uint32 activity_level_version = 9;</code>
         */
        public void clearActivityLevelVersion() {

            activityLevelVersion_ = 0;
        }

        public static final int GESTURE_VERSION_FIELD_NUMBER = 10;
        public int gestureVersion_;
        /**
         * <code>uint32 gesture_version = 10;</code>
         * @return The gestureVersion.
         */
        @Override
        public int getGestureVersion() {
            return gestureVersion_;
        }
        /**
         * <code>uint32 gesture_version = 10;</code>
         * @param value The gestureVersion to set.
         */
        public void setGestureVersion(int value) {

            gestureVersion_ = value;
        }
        /**
         * <code>uint32 gesture_version = 10;</code>
         */
        public void clearGestureVersion() {

            gestureVersion_ = 0;
        }

        public static final int WEAR_VERSION_FIELD_NUMBER = 11;
        public int wearVersion_;
        /**
         * <code>uint32 wear_version = 11;</code>
         * @return The wearVersion.
         */
        @Override
        public int getWearVersion() {
            return wearVersion_;
        }
        /**
         * <code>uint32 wear_version = 11;</code>
         * @param value The wearVersion to set.
         */
        public void setWearVersion(int value) {

            wearVersion_ = value;
        }
        /**
         * <code>uint32 wear_version = 11;</code>
         */
        public void clearWearVersion() {

            wearVersion_ = 0;
        }

        public static final int NOISE_VERSION_FIELD_NUMBER = 12;
        public int noiseVersion_;
        /**
         * <code>uint32 noise_version = 12;</code>
         * @return The noiseVersion.
         */
        @Override
        public int getNoiseVersion() {
            return noiseVersion_;
        }
        /**
         * <code>uint32 noise_version = 12;</code>
         * @param value The noiseVersion to set.
         */
        public void setNoiseVersion(int value) {

            noiseVersion_ = value;
        }
        /**
         * <code>uint32 noise_version = 12;</code>
         */
        public void clearNoiseVersion() {

            noiseVersion_ = 0;
        }

        public static final int EXERCISE_DURATION_VERSION_FIELD_NUMBER = 13;
        public int exerciseDurationVersion_;
        /**
         * <code>uint32 exercise_duration_version = 13;</code>
         * @return The exerciseDurationVersion.
         */
        @Override
        public int getExerciseDurationVersion() {
            return exerciseDurationVersion_;
        }
        /**
         * <code>uint32 exercise_duration_version = 13;</code>
         * @param value The exerciseDurationVersion to set.
         */
        public void setExerciseDurationVersion(int value) {

            exerciseDurationVersion_ = value;
        }
        /**
         * <code>uint32 exercise_duration_version = 13;</code>
         */
        public void clearExerciseDurationVersion() {

            exerciseDurationVersion_ = 0;
        }

        public static final int SLEEP_VERSION_FIELD_NUMBER = 14;
        public int sleepVersion_;
        /**
         * <code>uint32 sleep_version = 14;</code>
         * @return The sleepVersion.
         */
        @Override
        public int getSleepVersion() {
            return sleepVersion_;
        }
        /**
         * <code>uint32 sleep_version = 14;</code>
         * @param value The sleepVersion to set.
         */
        public void setSleepVersion(int value) {

            sleepVersion_ = value;
        }
        /**
         * <code>uint32 sleep_version = 14;</code>
         */
        public void clearSleepVersion() {

            sleepVersion_ = 0;
        }

        public static final int GNSS_VERSION_FIELD_NUMBER = 15;
        public int gnssVersion_;
        /**
         * <code>uint32 gnss_version = 15;</code>
         * @return The gnssVersion.
         */
        @Override
        public int getGnssVersion() {
            return gnssVersion_;
        }
        /**
         * <code>uint32 gnss_version = 15;</code>
         * @param value The gnssVersion to set.
         */
        public void setGnssVersion(int value) {

            gnssVersion_ = value;
        }
        /**
         * <code>uint32 gnss_version = 15;</code>
         */
        public void clearGnssVersion() {

            gnssVersion_ = 0;
        }

        public static final int MOTION_RECOGNITION_VERSION_FIELD_NUMBER = 16;
        public int motionRecognitionVersion_;
        /**
         * <code>uint32 motion_recognition_version = 16;</code>
         * @return The motionRecognitionVersion.
         */
        @Override
        public int getMotionRecognitionVersion() {
            return motionRecognitionVersion_;
        }
        /**
         * <code>uint32 motion_recognition_version = 16;</code>
         * @param value The motionRecognitionVersion to set.
         */
        public void setMotionRecognitionVersion(int value) {

            motionRecognitionVersion_ = value;
        }
        /**
         * <code>uint32 motion_recognition_version = 16;</code>
         */
        public void clearMotionRecognitionVersion() {

            motionRecognitionVersion_ = 0;
        }

        public static protocol_sensor_rawdata_tran_inquire_reply parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static protocol_sensor_rawdata_tran_inquire_reply parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static protocol_sensor_rawdata_tran_inquire_reply parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static protocol_sensor_rawdata_tran_inquire_reply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_sensor_rawdata_tran_inquire_reply parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static protocol_sensor_rawdata_tran_inquire_reply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static protocol_sensor_rawdata_tran_inquire_reply parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static protocol_sensor_rawdata_tran_inquire_reply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_sensor_rawdata_tran_inquire_reply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static protocol_sensor_rawdata_tran_inquire_reply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_sensor_rawdata_tran_inquire_reply parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static protocol_sensor_rawdata_tran_inquire_reply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(protocol_sensor_rawdata_tran_inquire_reply prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_sensor_rawdata_tran_inquire_reply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "operate_",
                            "hrVersion_",
                            "spo2Version_",
                            "stressVersion_",
                            "hrvVersion_",
                            "pedoVersion_",
                            "calorieVersion_",
                            "distanceVersion_",
                            "activityLevelVersion_",
                            "gestureVersion_",
                            "wearVersion_",
                            "noiseVersion_",
                            "exerciseDurationVersion_",
                            "sleepVersion_",
                            "gnssVersion_",
                            "motionRecognitionVersion_",
                    };
                    String info =
                            "\0\u0010\0\0\u0001\u0010\u0010\0\0\0\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u000b\u000f\u000b\u0010\u000b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates the shared parser.
                    Parser<protocol_sensor_rawdata_tran_inquire_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_sensor_rawdata_tran_inquire_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<protocol_sensor_rawdata_tran_inquire_reply>(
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Protobuf type {@code protocol_sensor_rawdata_tran_inquire_reply}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_sensor_rawdata_tran_inquire_reply, Builder> implements
                protocol_sensor_rawdata_tran_inquire_replyOrBuilder {
            // Construct using protocol_sensor_rawdata_tran_inquire_reply.newBuilder()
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
             * <code>uint32 hr_version = 2;</code>
             * @return The hrVersion.
             */
            @Override
            public int getHrVersion() {
                return instance.getHrVersion();
            }
            /**
             * <code>uint32 hr_version = 2;</code>
             * @param value The hrVersion to set.
             * @return This builder for chaining.
             */
            public Builder setHrVersion(int value) {
                copyOnWrite();
                instance.setHrVersion(value);
                return this;
            }
            /**
             * <code>uint32 hr_version = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearHrVersion() {
                copyOnWrite();
                instance.clearHrVersion();
                return this;
            }

            /**
             * <code>uint32 spo2_version = 3;</code>
             * @return The spo2Version.
             */
            @Override
            public int getSpo2Version() {
                return instance.getSpo2Version();
            }
            /**
             * <code>uint32 spo2_version = 3;</code>
             * @param value The spo2Version to set.
             * @return This builder for chaining.
             */
            public Builder setSpo2Version(int value) {
                copyOnWrite();
                instance.setSpo2Version(value);
                return this;
            }
            /**
             * <code>uint32 spo2_version = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearSpo2Version() {
                copyOnWrite();
                instance.clearSpo2Version();
                return this;
            }

            /**
             * <code>uint32 stress_version = 4;</code>
             * @return The stressVersion.
             */
            @Override
            public int getStressVersion() {
                return instance.getStressVersion();
            }
            /**
             * <code>uint32 stress_version = 4;</code>
             * @param value The stressVersion to set.
             * @return This builder for chaining.
             */
            public Builder setStressVersion(int value) {
                copyOnWrite();
                instance.setStressVersion(value);
                return this;
            }
            /**
             * <code>uint32 stress_version = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearStressVersion() {
                copyOnWrite();
                instance.clearStressVersion();
                return this;
            }

            /**
             * <code>uint32 hrv_version = 5;</code>
             * @return The hrvVersion.
             */
            @Override
            public int getHrvVersion() {
                return instance.getHrvVersion();
            }
            /**
             * <code>uint32 hrv_version = 5;</code>
             * @param value The hrvVersion to set.
             * @return This builder for chaining.
             */
            public Builder setHrvVersion(int value) {
                copyOnWrite();
                instance.setHrvVersion(value);
                return this;
            }
            /**
             * <code>uint32 hrv_version = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearHrvVersion() {
                copyOnWrite();
                instance.clearHrvVersion();
                return this;
            }

            /**
             * <code>uint32 pedo_version = 6;</code>
             * @return The pedoVersion.
             */
            @Override
            public int getPedoVersion() {
                return instance.getPedoVersion();
            }
            /**
             * <code>uint32 pedo_version = 6;</code>
             * @param value The pedoVersion to set.
             * @return This builder for chaining.
             */
            public Builder setPedoVersion(int value) {
                copyOnWrite();
                instance.setPedoVersion(value);
                return this;
            }
            /**
             * <code>uint32 pedo_version = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearPedoVersion() {
                copyOnWrite();
                instance.clearPedoVersion();
                return this;
            }

            /**
             * <code>uint32 calorie_version = 7;</code>
             * @return The calorieVersion.
             */
            @Override
            public int getCalorieVersion() {
                return instance.getCalorieVersion();
            }
            /**
             * <code>uint32 calorie_version = 7;</code>
             * @param value The calorieVersion to set.
             * @return This builder for chaining.
             */
            public Builder setCalorieVersion(int value) {
                copyOnWrite();
                instance.setCalorieVersion(value);
                return this;
            }
            /**
             * <code>uint32 calorie_version = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearCalorieVersion() {
                copyOnWrite();
                instance.clearCalorieVersion();
                return this;
            }

            /**
             * <code>uint32 distance_version = 8;</code>
             * @return The distanceVersion.
             */
            @Override
            public int getDistanceVersion() {
                return instance.getDistanceVersion();
            }
            /**
             * <code>uint32 distance_version = 8;</code>
             * @param value The distanceVersion to set.
             * @return This builder for chaining.
             */
            public Builder setDistanceVersion(int value) {
                copyOnWrite();
                instance.setDistanceVersion(value);
                return this;
            }
            /**
             * <code>uint32 distance_version = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearDistanceVersion() {
                copyOnWrite();
                instance.clearDistanceVersion();
                return this;
            }

            /**
             * <code>uint32 activity_level_version = 9;</code>
             * @return The activityLevelVersion.
             */
            @Override
            public int getActivityLevelVersion() {
                return instance.getActivityLevelVersion();
            }
            /**
             * <code>uint32 activity_level_version = 9;</code>
             * @param value The activityLevelVersion to set.
             * @return This builder for chaining.
             */
            public Builder setActivityLevelVersion(int value) {
                copyOnWrite();
                instance.setActivityLevelVersion(value);
                return this;
            }
            /**
             * <code>uint32 activity_level_version = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearActivityLevelVersion() {
                copyOnWrite();
                instance.clearActivityLevelVersion();
                return this;
            }

            /**
             * <code>uint32 gesture_version = 10;</code>
             * @return The gestureVersion.
             */
            @Override
            public int getGestureVersion() {
                return instance.getGestureVersion();
            }
            /**
             * <code>uint32 gesture_version = 10;</code>
             * @param value The gestureVersion to set.
             * @return This builder for chaining.
             */
            public Builder setGestureVersion(int value) {
                copyOnWrite();
                instance.setGestureVersion(value);
                return this;
            }
            /**
             * <code>uint32 gesture_version = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearGestureVersion() {
                copyOnWrite();
                instance.clearGestureVersion();
                return this;
            }

            /**
             * <code>uint32 wear_version = 11;</code>
             * @return The wearVersion.
             */
            @Override
            public int getWearVersion() {
                return instance.getWearVersion();
            }
            /**
             * <code>uint32 wear_version = 11;</code>
             * @param value The wearVersion to set.
             * @return This builder for chaining.
             */
            public Builder setWearVersion(int value) {
                copyOnWrite();
                instance.setWearVersion(value);
                return this;
            }
            /**
             * <code>uint32 wear_version = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearWearVersion() {
                copyOnWrite();
                instance.clearWearVersion();
                return this;
            }

            /**
             * <code>uint32 noise_version = 12;</code>
             * @return The noiseVersion.
             */
            @Override
            public int getNoiseVersion() {
                return instance.getNoiseVersion();
            }
            /**
             * <code>uint32 noise_version = 12;</code>
             * @param value The noiseVersion to set.
             * @return This builder for chaining.
             */
            public Builder setNoiseVersion(int value) {
                copyOnWrite();
                instance.setNoiseVersion(value);
                return this;
            }
            /**
             * <code>uint32 noise_version = 12;</code>
             * @return This builder for chaining.
             */
            public Builder clearNoiseVersion() {
                copyOnWrite();
                instance.clearNoiseVersion();
                return this;
            }

            /**
             * <code>uint32 exercise_duration_version = 13;</code>
             * @return The exerciseDurationVersion.
             */
            @Override
            public int getExerciseDurationVersion() {
                return instance.getExerciseDurationVersion();
            }
            /**
             * <code>uint32 exercise_duration_version = 13;</code>
             * @param value The exerciseDurationVersion to set.
             * @return This builder for chaining.
             */
            public Builder setExerciseDurationVersion(int value) {
                copyOnWrite();
                instance.setExerciseDurationVersion(value);
                return this;
            }
            /**
             * <code>uint32 exercise_duration_version = 13;</code>
             * @return This builder for chaining.
             */
            public Builder clearExerciseDurationVersion() {
                copyOnWrite();
                instance.clearExerciseDurationVersion();
                return this;
            }

            /**
             * <code>uint32 sleep_version = 14;</code>
             * @return The sleepVersion.
             */
            @Override
            public int getSleepVersion() {
                return instance.getSleepVersion();
            }
            /**
             * <code>uint32 sleep_version = 14;</code>
             * @param value The sleepVersion to set.
             * @return This builder for chaining.
             */
            public Builder setSleepVersion(int value) {
                copyOnWrite();
                instance.setSleepVersion(value);
                return this;
            }
            /**
             * <code>uint32 sleep_version = 14;</code>
             * @return This builder for chaining.
             */
            public Builder clearSleepVersion() {
                copyOnWrite();
                instance.clearSleepVersion();
                return this;
            }

            /**
             * <code>uint32 gnss_version = 15;</code>
             * @return The gnssVersion.
             */
            @Override
            public int getGnssVersion() {
                return instance.getGnssVersion();
            }
            /**
             * <code>uint32 gnss_version = 15;</code>
             * @param value The gnssVersion to set.
             * @return This builder for chaining.
             */
            public Builder setGnssVersion(int value) {
                copyOnWrite();
                instance.setGnssVersion(value);
                return this;
            }
            /**
             * <code>uint32 gnss_version = 15;</code>
             * @return This builder for chaining.
             */
            public Builder clearGnssVersion() {
                copyOnWrite();
                instance.clearGnssVersion();
                return this;
            }

            /**
             * <code>uint32 motion_recognition_version = 16;</code>
             * @return The motionRecognitionVersion.
             */
            @Override
            public int getMotionRecognitionVersion() {
                return instance.getMotionRecognitionVersion();
            }
            /**
             * <code>uint32 motion_recognition_version = 16;</code>
             * @param value The motionRecognitionVersion to set.
             * @return This builder for chaining.
             */
            public Builder setMotionRecognitionVersion(int value) {
                copyOnWrite();
                instance.setMotionRecognitionVersion(value);
                return this;
            }
            /**
             * <code>uint32 motion_recognition_version = 16;</code>
             * @return This builder for chaining.
             */
            public Builder clearMotionRecognitionVersion() {
                copyOnWrite();
                instance.clearMotionRecognitionVersion();
                return this;
            }
        }

        public static final protocol_sensor_rawdata_tran_inquire_reply DEFAULT_INSTANCE = new protocol_sensor_rawdata_tran_inquire_reply();
        static {
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_sensor_rawdata_tran_inquire_reply.class, DEFAULT_INSTANCE);
        }

        public static protocol_sensor_rawdata_tran_inquire_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<protocol_sensor_rawdata_tran_inquire_reply> PARSER;

        public static Parser<protocol_sensor_rawdata_tran_inquire_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
