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

public final class Table {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class protocol_function_table extends
            GeneratedMessageLite<protocol_function_table, protocol_function_table.Builder> implements
            protocol_function_tableOrBuilder {
        public static volatile Parser<protocol_function_table> PARSER;

        public static final int DISTURB_FIELD_NUMBER = 1;
        public function_table disturb_;

        @Override
        public boolean hasDisturb() {
            return disturb_ != null;
        }

        @Override
        public function_table getDisturb() {
            return disturb_ == null ? function_table.getDefaultInstance() : disturb_;
        }

        public void setDisturb(function_table value) {
            value.getClass();
            disturb_ = value;
        }

        public void mergeDisturb(function_table value) {
            value.getClass();
            if (disturb_ != null &&
                    disturb_ != function_table.getDefaultInstance()) {
                disturb_ =
                        function_table.newBuilder(disturb_).mergeFrom(value).buildPartial();
            } else {
                disturb_ = value;
            }
        }

        public void clearDisturb() {
            disturb_ = null;
        }

        public static final int WATER_REMIND_FIELD_NUMBER = 2;
        public function_table waterRemind_;

        @Override
        public boolean hasWaterRemind() {
            return waterRemind_ != null;
        }

        @Override
        public function_table getWaterRemind() {
            return waterRemind_ == null ? function_table.getDefaultInstance() : waterRemind_;
        }

        public void setWaterRemind(function_table value) {
            value.getClass();
            waterRemind_ = value;
        }

        public void mergeWaterRemind(function_table value) {
            value.getClass();
            if (waterRemind_ != null &&
                    waterRemind_ != function_table.getDefaultInstance()) {
                waterRemind_ =
                        function_table.newBuilder(waterRemind_).mergeFrom(value).buildPartial();
            } else {
                waterRemind_ = value;
            }
        }

        public void clearWaterRemind() {
            waterRemind_ = null;
        }

        public static final int STANDING_REMIND_FIELD_NUMBER = 3;
        public function_table standingRemind_;

        @Override
        public boolean hasStandingRemind() {
            return standingRemind_ != null;
        }

        @Override
        public function_table getStandingRemind() {
            return standingRemind_ == null ? function_table.getDefaultInstance() : standingRemind_;
        }

        public void setStandingRemind(function_table value) {
            value.getClass();
            standingRemind_ = value;
        }

        public void mergeStandingRemind(function_table value) {
            value.getClass();
            if (standingRemind_ != null &&
                    standingRemind_ != function_table.getDefaultInstance()) {
                standingRemind_ =
                        function_table.newBuilder(standingRemind_).mergeFrom(value).buildPartial();
            } else {
                standingRemind_ = value;
            }
        }

        public void clearStandingRemind() {
            standingRemind_ = null;
        }

        public static final int FEMALE_HEALTH_FIELD_NUMBER = 4;
        public function_table femaleHealth_;

        @Override
        public boolean hasFemaleHealth() {
            return femaleHealth_ != null;
        }

        @Override
        public function_table getFemaleHealth() {
            return femaleHealth_ == null ? function_table.getDefaultInstance() : femaleHealth_;
        }

        public void setFemaleHealth(function_table value) {
            value.getClass();
            femaleHealth_ = value;
        }

        public void mergeFemaleHealth(function_table value) {
            value.getClass();
            if (femaleHealth_ != null &&
                    femaleHealth_ != function_table.getDefaultInstance()) {
                femaleHealth_ =
                        function_table.newBuilder(femaleHealth_).mergeFrom(value).buildPartial();
            } else {
                femaleHealth_ = value;
            }
        }

        public void clearFemaleHealth() {
            femaleHealth_ = null;
        }

        public static final int WEATHER_FIELD_NUMBER = 5;
        public function_table weather_;

        @Override
        public boolean hasWeather() {
            return weather_ != null;
        }

        @Override
        public function_table getWeather() {
            return weather_ == null ? function_table.getDefaultInstance() : weather_;
        }

        public void setWeather(function_table value) {
            value.getClass();
            weather_ = value;
        }

        public void mergeWeather(function_table value) {
            value.getClass();
            if (weather_ != null &&
                    weather_ != function_table.getDefaultInstance()) {
                weather_ =
                        function_table.newBuilder(weather_).mergeFrom(value).buildPartial();
            } else {
                weather_ = value;
            }
        }

        public void clearWeather() {
            weather_ = null;
        }

        public static final int MESSAGE_DATA_FIELD_NUMBER = 6;
        public function_table messageData_;

        @Override
        public boolean hasMessageData() {
            return messageData_ != null;
        }

        @Override
        public function_table getMessageData() {
            return messageData_ == null ? function_table.getDefaultInstance() : messageData_;
        }

        public void setMessageData(function_table value) {
            value.getClass();
            messageData_ = value;
        }

        public void mergeMessageData(function_table value) {
            value.getClass();
            if (messageData_ != null &&
                    messageData_ != function_table.getDefaultInstance()) {
                messageData_ =
                        function_table.newBuilder(messageData_).mergeFrom(value).buildPartial();
            } else {
                messageData_ = value;
            }
        }

        public void clearMessageData() {
            messageData_ = null;
        }

        public static final int BT_CALL_FIELD_NUMBER = 7;
        public function_table btCall_;

        @Override
        public boolean hasBtCall() {
            return btCall_ != null;
        }

        @Override
        public function_table getBtCall() {
            return btCall_ == null ? function_table.getDefaultInstance() : btCall_;
        }

        public void setBtCall(function_table value) {
            value.getClass();
            btCall_ = value;
        }

        public void mergeBtCall(function_table value) {
            value.getClass();
            if (btCall_ != null &&
                    btCall_ != function_table.getDefaultInstance()) {
                btCall_ =
                        function_table.newBuilder(btCall_).mergeFrom(value).buildPartial();
            } else {
                btCall_ = value;
            }
        }

        public void clearBtCall() {
            btCall_ = null;
        }

        public static final int BLE_CALL_FIELD_NUMBER = 8;
        public function_table bleCall_;

        @Override
        public boolean hasBleCall() {
            return bleCall_ != null;
        }

        @Override
        public function_table getBleCall() {
            return bleCall_ == null ? function_table.getDefaultInstance() : bleCall_;
        }

        public void setBleCall(function_table value) {
            value.getClass();
            bleCall_ = value;
        }

        public void mergeBleCall(function_table value) {
            value.getClass();
            if (bleCall_ != null &&
                    bleCall_ != function_table.getDefaultInstance()) {
                bleCall_ =
                        function_table.newBuilder(bleCall_).mergeFrom(value).buildPartial();
            } else {
                bleCall_ = value;
            }
        }

        public void clearBleCall() {
            bleCall_ = null;
        }

        public static final int SCHEDULE_REMIND_FIELD_NUMBER = 9;
        public function_table scheduleRemind_;

        @Override
        public boolean hasScheduleRemind() {
            return scheduleRemind_ != null;
        }

        @Override
        public function_table getScheduleRemind() {
            return scheduleRemind_ == null ? function_table.getDefaultInstance() : scheduleRemind_;
        }

        public void setScheduleRemind(function_table value) {
            value.getClass();
            scheduleRemind_ = value;
        }

        public void mergeScheduleRemind(function_table value) {
            value.getClass();
            if (scheduleRemind_ != null &&
                    scheduleRemind_ != function_table.getDefaultInstance()) {
                scheduleRemind_ =
                        function_table.newBuilder(scheduleRemind_).mergeFrom(value).buildPartial();
            } else {
                scheduleRemind_ = value;
            }
        }

        public void clearScheduleRemind() {
            scheduleRemind_ = null;
        }

        public static final int VOICE_ASSISTANT_FIELD_NUMBER = 10;
        public function_table voiceAssistant_;

        @Override
        public boolean hasVoiceAssistant() {
            return voiceAssistant_ != null;
        }

        @Override
        public function_table getVoiceAssistant() {
            return voiceAssistant_ == null ? function_table.getDefaultInstance() : voiceAssistant_;
        }

        public void setVoiceAssistant(function_table value) {
            value.getClass();
            voiceAssistant_ = value;
        }

        public void mergeVoiceAssistant(function_table value) {
            value.getClass();
            if (voiceAssistant_ != null &&
                    voiceAssistant_ != function_table.getDefaultInstance()) {
                voiceAssistant_ =
                        function_table.newBuilder(voiceAssistant_).mergeFrom(value).buildPartial();
            } else {
                voiceAssistant_ = value;
            }
        }

        public void clearVoiceAssistant() {
            voiceAssistant_ = null;
        }

        public static final int QUICK_CARD_FIELD_NUMBER = 11;
        public function_table quickCard_;

        @Override
        public boolean hasQuickCard() {
            return quickCard_ != null;
        }

        @Override
        public function_table getQuickCard() {
            return quickCard_ == null ? function_table.getDefaultInstance() : quickCard_;
        }

        public void setQuickCard(function_table value) {
            value.getClass();
            quickCard_ = value;
        }

        public void mergeQuickCard(function_table value) {
            value.getClass();
            if (quickCard_ != null &&
                    quickCard_ != function_table.getDefaultInstance()) {
                quickCard_ =
                        function_table.newBuilder(quickCard_).mergeFrom(value).buildPartial();
            } else {
                quickCard_ = value;
            }
        }

        public void clearQuickCard() {
            quickCard_ = null;
        }

        public static final int WORLD_TIME_FIELD_NUMBER = 12;
        public function_table worldTime_;

        @Override
        public boolean hasWorldTime() {
            return worldTime_ != null;
        }

        @Override
        public function_table getWorldTime() {
            return worldTime_ == null ? function_table.getDefaultInstance() : worldTime_;
        }

        public void setWorldTime(function_table value) {
            value.getClass();
            worldTime_ = value;
        }

        public void mergeWorldTime(function_table value) {
            value.getClass();
            if (worldTime_ != null &&
                    worldTime_ != function_table.getDefaultInstance()) {
                worldTime_ =
                        function_table.newBuilder(worldTime_).mergeFrom(value).buildPartial();
            } else {
                worldTime_ = value;
            }
        }

        public void clearWorldTime() {
            worldTime_ = null;
        }

        public static final int FREQUENT_CONTACTS_FIELD_NUMBER = 13;
        public function_table frequentContacts_;

        @Override
        public boolean hasFrequentContacts() {
            return frequentContacts_ != null;
        }

        @Override
        public function_table getFrequentContacts() {
            return frequentContacts_ == null ? function_table.getDefaultInstance() : frequentContacts_;
        }

        public void setFrequentContacts(function_table value) {
            value.getClass();
            frequentContacts_ = value;
        }

        public void mergeFrequentContacts(function_table value) {
            value.getClass();
            if (frequentContacts_ != null &&
                    frequentContacts_ != function_table.getDefaultInstance()) {
                frequentContacts_ =
                        function_table.newBuilder(frequentContacts_).mergeFrom(value).buildPartial();
            } else {
                frequentContacts_ = value;
            }
        }

        public void clearFrequentContacts() {
            frequentContacts_ = null;
        }

        public static final int GPS_FIELD_NUMBER = 14;
        public function_table gps_;

        @Override
        public boolean hasGps() {
            return gps_ != null;
        }

        @Override
        public function_table getGps() {
            return gps_ == null ? function_table.getDefaultInstance() : gps_;
        }

        public void setGps(function_table value) {
            value.getClass();
            gps_ = value;
        }

        public void mergeGps(function_table value) {
            value.getClass();
            if (gps_ != null &&
                    gps_ != function_table.getDefaultInstance()) {
                gps_ =
                        function_table.newBuilder(gps_).mergeFrom(value).buildPartial();
            } else {
                gps_ = value;
            }
        }

        public void clearGps() {
            gps_ = null;
        }

        public static final int ONLINE_GNSS_FIELD_NUMBER = 15;
        public function_table onlineGnss_;

        @Override
        public boolean hasOnlineGnss() {
            return onlineGnss_ != null;
        }

        @Override
        public function_table getOnlineGnss() {
            return onlineGnss_ == null ? function_table.getDefaultInstance() : onlineGnss_;
        }

        public void setOnlineGnss(function_table value) {
            value.getClass();
            onlineGnss_ = value;
        }

        public void mergeOnlineGnss(function_table value) {
            value.getClass();
            if (onlineGnss_ != null &&
                    onlineGnss_ != function_table.getDefaultInstance()) {
                onlineGnss_ =
                        function_table.newBuilder(onlineGnss_).mergeFrom(value).buildPartial();
            } else {
                onlineGnss_ = value;
            }
        }

        public void clearOnlineGnss() {
            onlineGnss_ = null;
        }

        public static final int OFFLINE_GNSS_FIELD_NUMBER = 16;
        public function_table offlineGnss_;

        @Override
        public boolean hasOfflineGnss() {
            return offlineGnss_ != null;
        }

        @Override
        public function_table getOfflineGnss() {
            return offlineGnss_ == null ? function_table.getDefaultInstance() : offlineGnss_;
        }

        public void setOfflineGnss(function_table value) {
            value.getClass();
            offlineGnss_ = value;
        }

        public void mergeOfflineGnss(function_table value) {
            value.getClass();
            if (offlineGnss_ != null &&
                    offlineGnss_ != function_table.getDefaultInstance()) {
                offlineGnss_ =
                        function_table.newBuilder(offlineGnss_).mergeFrom(value).buildPartial();
            } else {
                offlineGnss_ = value;
            }
        }

        public void clearOfflineGnss() {
            offlineGnss_ = null;
        }

        public static final int EMERGENCY_CONTACTS_FIELD_NUMBER = 17;
        public function_table emergencyContacts_;

        @Override
        public boolean hasEmergencyContacts() {
            return emergencyContacts_ != null;
        }

        @Override
        public function_table getEmergencyContacts() {
            return emergencyContacts_ == null ? function_table.getDefaultInstance() : emergencyContacts_;
        }

        public void setEmergencyContacts(function_table value) {
            value.getClass();
            emergencyContacts_ = value;
        }

        public void mergeEmergencyContacts(function_table value) {
            value.getClass();
            if (emergencyContacts_ != null &&
                    emergencyContacts_ != function_table.getDefaultInstance()) {
                emergencyContacts_ =
                        function_table.newBuilder(emergencyContacts_).mergeFrom(value).buildPartial();
            } else {
                emergencyContacts_ = value;
            }
        }

        public void clearEmergencyContacts() {
            emergencyContacts_ = null;
        }

        public static final int HRV_FIELD_NUMBER = 18;
        public function_table hrv_;

        @Override
        public boolean hasHrv() {
            return hrv_ != null;
        }

        @Override
        public function_table getHrv() {
            return hrv_ == null ? function_table.getDefaultInstance() : hrv_;
        }

        public void setHrv(function_table value) {
            value.getClass();
            hrv_ = value;
        }

        public void mergeHrv(function_table value) {
            value.getClass();
            if (hrv_ != null &&
                    hrv_ != function_table.getDefaultInstance()) {
                hrv_ =
                        function_table.newBuilder(hrv_).mergeFrom(value).buildPartial();
            } else {
                hrv_ = value;
            }
        }

        public void clearHrv() {
            hrv_ = null;
        }

        public static final int BUTTON_CROWN_FIELD_NUMBER = 19;
        public function_table buttonCrown_;

        @Override
        public boolean hasButtonCrown() {
            return buttonCrown_ != null;
        }

        @Override
        public function_table getButtonCrown() {
            return buttonCrown_ == null ? function_table.getDefaultInstance() : buttonCrown_;
        }

        public void setButtonCrown(function_table value) {
            value.getClass();
            buttonCrown_ = value;
        }

        public void mergeButtonCrown(function_table value) {
            value.getClass();
            if (buttonCrown_ != null &&
                    buttonCrown_ != function_table.getDefaultInstance()) {
                buttonCrown_ =
                        function_table.newBuilder(buttonCrown_).mergeFrom(value).buildPartial();
            } else {
                buttonCrown_ = value;
            }
        }

        public void clearButtonCrown() {
            buttonCrown_ = null;
        }

        public static final int FOCUS_MODE_FIELD_NUMBER = 20;
        public function_table focusMode_;

        @Override
        public boolean hasFocusMode() {
            return focusMode_ != null;
        }

        @Override
        public function_table getFocusMode() {
            return focusMode_ == null ? function_table.getDefaultInstance() : focusMode_;
        }

        public void setFocusMode(function_table value) {
            value.getClass();
            focusMode_ = value;
        }

        public void mergeFocusMode(function_table value) {
            value.getClass();
            if (focusMode_ != null &&
                    focusMode_ != function_table.getDefaultInstance()) {
                focusMode_ =
                        function_table.newBuilder(focusMode_).mergeFrom(value).buildPartial();
            } else {
                focusMode_ = value;
            }
        }

        public void clearFocusMode() {
            focusMode_ = null;
        }

        public static final int FIND_WATCH_FIELD_NUMBER = 21;
        public function_table findWatch_;

        @Override
        public boolean hasFindWatch() {
            return findWatch_ != null;
        }

        @Override
        public function_table getFindWatch() {
            return findWatch_ == null ? function_table.getDefaultInstance() : findWatch_;
        }

        public void setFindWatch(function_table value) {
            value.getClass();
            findWatch_ = value;
        }

        public void mergeFindWatch(function_table value) {
            value.getClass();
            if (findWatch_ != null &&
                    findWatch_ != function_table.getDefaultInstance()) {
                findWatch_ =
                        function_table.newBuilder(findWatch_).mergeFrom(value).buildPartial();
            } else {
                findWatch_ = value;
            }
        }

        public void clearFindWatch() {
            findWatch_ = null;
        }

        public static final int ALEXA_FIELD_NUMBER = 22;
        public function_table alexa_;

        @Override
        public boolean hasAlexa() {
            return alexa_ != null;
        }

        @Override
        public function_table getAlexa() {
            return alexa_ == null ? function_table.getDefaultInstance() : alexa_;
        }

        public void setAlexa(function_table value) {
            value.getClass();
            alexa_ = value;
        }

        public void mergeAlexa(function_table value) {
            value.getClass();
            if (alexa_ != null &&
                    alexa_ != function_table.getDefaultInstance()) {
                alexa_ =
                        function_table.newBuilder(alexa_).mergeFrom(value).buildPartial();
            } else {
                alexa_ = value;
            }
        }

        public void clearAlexa() {
            alexa_ = null;
        }

        public static final int APP_LIST_FIELD_NUMBER = 23;
        public function_table appList_;

        @Override
        public boolean hasAppList() {
            return appList_ != null;
        }

        @Override
        public function_table getAppList() {
            return appList_ == null ? function_table.getDefaultInstance() : appList_;
        }

        public void setAppList(function_table value) {
            value.getClass();
            appList_ = value;
        }

        public void mergeAppList(function_table value) {
            value.getClass();
            if (appList_ != null &&
                    appList_ != function_table.getDefaultInstance()) {
                appList_ =
                        function_table.newBuilder(appList_).mergeFrom(value).buildPartial();
            } else {
                appList_ = value;
            }
        }

        public void clearAppList() {
            appList_ = null;
        }

        public static final int EVENT_TRACKING_FIELD_NUMBER = 24;
        public function_table eventTracking_;

        @Override
        public boolean hasEventTracking() {
            return eventTracking_ != null;
        }

        @Override
        public function_table getEventTracking() {
            return eventTracking_ == null ? function_table.getDefaultInstance() : eventTracking_;
        }

        public void setEventTracking(function_table value) {
            value.getClass();
            eventTracking_ = value;
        }

        public void mergeEventTracking(function_table value) {
            value.getClass();
            if (eventTracking_ != null &&
                    eventTracking_ != function_table.getDefaultInstance()) {
                eventTracking_ =
                        function_table.newBuilder(eventTracking_).mergeFrom(value).buildPartial();
            } else {
                eventTracking_ = value;
            }
        }

        public void clearEventTracking() {
            eventTracking_ = null;
        }

        public static final int STRAVA_APP_FIELD_NUMBER = 25;
        public function_table stravaApp_;

        @Override
        public boolean hasStravaApp() {
            return stravaApp_ != null;
        }

        @Override
        public function_table getStravaApp() {
            return stravaApp_ == null ? function_table.getDefaultInstance() : stravaApp_;
        }

        public void setStravaApp(function_table value) {
            value.getClass();
            stravaApp_ = value;
        }

        public void mergeStravaApp(function_table value) {
            value.getClass();
            if (stravaApp_ != null &&
                    stravaApp_ != function_table.getDefaultInstance()) {
                stravaApp_ =
                        function_table.newBuilder(stravaApp_).mergeFrom(value).buildPartial();
            } else {
                stravaApp_ = value;
            }
        }

        public void clearStravaApp() {
            stravaApp_ = null;
        }

        public static final int SPORT_PRESCRIPTION_FIELD_NUMBER = 26;
        public function_table sportPrescription_;

        @Override
        public boolean hasSportPrescription() {
            return sportPrescription_ != null;
        }

        @Override
        public function_table getSportPrescription() {
            return sportPrescription_ == null ? function_table.getDefaultInstance() : sportPrescription_;
        }

        public void setSportPrescription(function_table value) {
            value.getClass();
            sportPrescription_ = value;
        }

        public void mergeSportPrescription(function_table value) {
            value.getClass();
            if (sportPrescription_ != null &&
                    sportPrescription_ != function_table.getDefaultInstance()) {
                sportPrescription_ =
                        function_table.newBuilder(sportPrescription_).mergeFrom(value).buildPartial();
            } else {
                sportPrescription_ = value;
            }
        }

        public void clearSportPrescription() {
            sportPrescription_ = null;
        }

        public static final int SPORT_RECOGNITION_FIELD_NUMBER = 27;
        public function_table sportRecognition_;

        @Override
        public boolean hasSportRecognition() {
            return sportRecognition_ != null;
        }

        @Override
        public function_table getSportRecognition() {
            return sportRecognition_ == null ? function_table.getDefaultInstance() : sportRecognition_;
        }

        public void setSportRecognition(function_table value) {
            value.getClass();
            sportRecognition_ = value;
        }

        public void mergeSportRecognition(function_table value) {
            value.getClass();
            if (sportRecognition_ != null &&
                    sportRecognition_ != function_table.getDefaultInstance()) {
                sportRecognition_ =
                        function_table.newBuilder(sportRecognition_).mergeFrom(value).buildPartial();
            } else {
                sportRecognition_ = value;
            }
        }

        public void clearSportRecognition() {
            sportRecognition_ = null;
        }

        public static final int MSG_REPLY_FIELD_NUMBER = 28;
        public function_table msgReply_;

        @Override
        public boolean hasMsgReply() {
            return msgReply_ != null;
        }

        @Override
        public function_table getMsgReply() {
            return msgReply_ == null ? function_table.getDefaultInstance() : msgReply_;
        }

        public void setMsgReply(function_table value) {
            value.getClass();
            msgReply_ = value;
        }

        public void mergeMsgReply(function_table value) {
            value.getClass();
            if (msgReply_ != null &&
                    msgReply_ != function_table.getDefaultInstance()) {
                msgReply_ =
                        function_table.newBuilder(msgReply_).mergeFrom(value).buildPartial();
            } else {
                msgReply_ = value;
            }
        }

        public void clearMsgReply() {
            msgReply_ = null;
        }

        public static final int MSG_APPID_DOWNLOAD_FIELD_NUMBER = 29;
        public function_table msgAppidDownload_;

        @Override
        public boolean hasMsgAppidDownload() {
            return msgAppidDownload_ != null;
        }

        @Override
        public function_table getMsgAppidDownload() {
            return msgAppidDownload_ == null ? function_table.getDefaultInstance() : msgAppidDownload_;
        }

        public void setMsgAppidDownload(function_table value) {
            value.getClass();
            msgAppidDownload_ = value;
        }

        public void mergeMsgAppidDownload(function_table value) {
            value.getClass();
            if (msgAppidDownload_ != null &&
                    msgAppidDownload_ != function_table.getDefaultInstance()) {
                msgAppidDownload_ =
                        function_table.newBuilder(msgAppidDownload_).mergeFrom(value).buildPartial();
            } else {
                msgAppidDownload_ = value;
            }
        }

        public void clearMsgAppidDownload() {
            msgAppidDownload_ = null;
        }

        public static protocol_function_table getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(protocol_function_table prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static com.google.protobuf.Parser<protocol_function_table> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        protocol_function_table, Builder> implements
                protocol_function_tableOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasDisturb() {
                return instance.hasDisturb();
            }

            @Override
            public function_table getDisturb() {
                return instance.getDisturb();
            }

            public Builder setDisturb(function_table value) {
                copyOnWrite();
                instance.setDisturb(value);
                return this;
            }

            public Builder setDisturb(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setDisturb(builderForValue.build());
                return this;
            }

            public Builder mergeDisturb(function_table value) {
                copyOnWrite();
                instance.mergeDisturb(value);
                return this;
            }

            public Builder clearDisturb() {
                copyOnWrite();
                instance.clearDisturb();
                return this;
            }

            @Override
            public boolean hasWaterRemind() {
                return instance.hasWaterRemind();
            }

            @Override
            public function_table getWaterRemind() {
                return instance.getWaterRemind();
            }

            public Builder setWaterRemind(function_table value) {
                copyOnWrite();
                instance.setWaterRemind(value);
                return this;
            }

            public Builder setWaterRemind(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setWaterRemind(builderForValue.build());
                return this;
            }

            public Builder mergeWaterRemind(function_table value) {
                copyOnWrite();
                instance.mergeWaterRemind(value);
                return this;
            }

            public Builder clearWaterRemind() {
                copyOnWrite();
                instance.clearWaterRemind();
                return this;
            }

            @Override
            public boolean hasStandingRemind() {
                return instance.hasStandingRemind();
            }

            @Override
            public function_table getStandingRemind() {
                return instance.getStandingRemind();
            }

            public Builder setStandingRemind(function_table value) {
                copyOnWrite();
                instance.setStandingRemind(value);
                return this;
            }

            public Builder setStandingRemind(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setStandingRemind(builderForValue.build());
                return this;
            }

            public Builder mergeStandingRemind(function_table value) {
                copyOnWrite();
                instance.mergeStandingRemind(value);
                return this;
            }

            public Builder clearStandingRemind() {
                copyOnWrite();
                instance.clearStandingRemind();
                return this;
            }

            @Override
            public boolean hasFemaleHealth() {
                return instance.hasFemaleHealth();
            }

            @Override
            public function_table getFemaleHealth() {
                return instance.getFemaleHealth();
            }

            public Builder setFemaleHealth(function_table value) {
                copyOnWrite();
                instance.setFemaleHealth(value);
                return this;
            }

            public Builder setFemaleHealth(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setFemaleHealth(builderForValue.build());
                return this;
            }

            public Builder mergeFemaleHealth(function_table value) {
                copyOnWrite();
                instance.mergeFemaleHealth(value);
                return this;
            }

            public Builder clearFemaleHealth() {
                copyOnWrite();
                instance.clearFemaleHealth();
                return this;
            }

            @Override
            public boolean hasWeather() {
                return instance.hasWeather();
            }

            @Override
            public function_table getWeather() {
                return instance.getWeather();
            }

            public Builder setWeather(function_table value) {
                copyOnWrite();
                instance.setWeather(value);
                return this;
            }

            public Builder setWeather(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setWeather(builderForValue.build());
                return this;
            }

            public Builder mergeWeather(function_table value) {
                copyOnWrite();
                instance.mergeWeather(value);
                return this;
            }

            public Builder clearWeather() {
                copyOnWrite();
                instance.clearWeather();
                return this;
            }

            @Override
            public boolean hasMessageData() {
                return instance.hasMessageData();
            }

            @Override
            public function_table getMessageData() {
                return instance.getMessageData();
            }

            public Builder setMessageData(function_table value) {
                copyOnWrite();
                instance.setMessageData(value);
                return this;
            }

            public Builder setMessageData(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setMessageData(builderForValue.build());
                return this;
            }

            public Builder mergeMessageData(function_table value) {
                copyOnWrite();
                instance.mergeMessageData(value);
                return this;
            }

            public Builder clearMessageData() {
                copyOnWrite();
                instance.clearMessageData();
                return this;
            }

            @Override
            public boolean hasBtCall() {
                return instance.hasBtCall();
            }

            @Override
            public function_table getBtCall() {
                return instance.getBtCall();
            }

            public Builder setBtCall(function_table value) {
                copyOnWrite();
                instance.setBtCall(value);
                return this;
            }

            public Builder setBtCall(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setBtCall(builderForValue.build());
                return this;
            }

            public Builder mergeBtCall(function_table value) {
                copyOnWrite();
                instance.mergeBtCall(value);
                return this;
            }

            public Builder clearBtCall() {
                copyOnWrite();
                instance.clearBtCall();
                return this;
            }

            @Override
            public boolean hasBleCall() {
                return instance.hasBleCall();
            }

            @Override
            public function_table getBleCall() {
                return instance.getBleCall();
            }

            public Builder setBleCall(function_table value) {
                copyOnWrite();
                instance.setBleCall(value);
                return this;
            }

            public Builder setBleCall(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setBleCall(builderForValue.build());
                return this;
            }

            public Builder mergeBleCall(function_table value) {
                copyOnWrite();
                instance.mergeBleCall(value);
                return this;
            }

            public Builder clearBleCall() {
                copyOnWrite();
                instance.clearBleCall();
                return this;
            }

            @Override
            public boolean hasScheduleRemind() {
                return instance.hasScheduleRemind();
            }

            @Override
            public function_table getScheduleRemind() {
                return instance.getScheduleRemind();
            }

            public Builder setScheduleRemind(function_table value) {
                copyOnWrite();
                instance.setScheduleRemind(value);
                return this;
            }

            public Builder setScheduleRemind(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setScheduleRemind(builderForValue.build());
                return this;
            }

            public Builder mergeScheduleRemind(function_table value) {
                copyOnWrite();
                instance.mergeScheduleRemind(value);
                return this;
            }

            public Builder clearScheduleRemind() {
                copyOnWrite();
                instance.clearScheduleRemind();
                return this;
            }

            @Override
            public boolean hasVoiceAssistant() {
                return instance.hasVoiceAssistant();
            }

            @Override
            public function_table getVoiceAssistant() {
                return instance.getVoiceAssistant();
            }

            public Builder setVoiceAssistant(function_table value) {
                copyOnWrite();
                instance.setVoiceAssistant(value);
                return this;
            }

            public Builder setVoiceAssistant(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setVoiceAssistant(builderForValue.build());
                return this;
            }

            public Builder mergeVoiceAssistant(function_table value) {
                copyOnWrite();
                instance.mergeVoiceAssistant(value);
                return this;
            }

            public Builder clearVoiceAssistant() {
                copyOnWrite();
                instance.clearVoiceAssistant();
                return this;
            }

            @Override
            public boolean hasQuickCard() {
                return instance.hasQuickCard();
            }

            @Override
            public function_table getQuickCard() {
                return instance.getQuickCard();
            }

            public Builder setQuickCard(function_table value) {
                copyOnWrite();
                instance.setQuickCard(value);
                return this;
            }

            public Builder setQuickCard(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setQuickCard(builderForValue.build());
                return this;
            }

            public Builder mergeQuickCard(function_table value) {
                copyOnWrite();
                instance.mergeQuickCard(value);
                return this;
            }

            public Builder clearQuickCard() {
                copyOnWrite();
                instance.clearQuickCard();
                return this;
            }

            @Override
            public boolean hasWorldTime() {
                return instance.hasWorldTime();
            }

            @Override
            public function_table getWorldTime() {
                return instance.getWorldTime();
            }

            public Builder setWorldTime(function_table value) {
                copyOnWrite();
                instance.setWorldTime(value);
                return this;
            }

            public Builder setWorldTime(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setWorldTime(builderForValue.build());
                return this;
            }

            public Builder mergeWorldTime(function_table value) {
                copyOnWrite();
                instance.mergeWorldTime(value);
                return this;
            }

            public Builder clearWorldTime() {
                copyOnWrite();
                instance.clearWorldTime();
                return this;
            }

            @Override
            public boolean hasFrequentContacts() {
                return instance.hasFrequentContacts();
            }

            @Override
            public function_table getFrequentContacts() {
                return instance.getFrequentContacts();
            }

            public Builder setFrequentContacts(function_table value) {
                copyOnWrite();
                instance.setFrequentContacts(value);
                return this;
            }

            public Builder setFrequentContacts(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setFrequentContacts(builderForValue.build());
                return this;
            }

            public Builder mergeFrequentContacts(function_table value) {
                copyOnWrite();
                instance.mergeFrequentContacts(value);
                return this;
            }

            public Builder clearFrequentContacts() {
                copyOnWrite();
                instance.clearFrequentContacts();
                return this;
            }

            @Override
            public boolean hasGps() {
                return instance.hasGps();
            }

            @Override
            public function_table getGps() {
                return instance.getGps();
            }

            public Builder setGps(function_table value) {
                copyOnWrite();
                instance.setGps(value);
                return this;
            }

            public Builder setGps(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setGps(builderForValue.build());
                return this;
            }

            public Builder mergeGps(function_table value) {
                copyOnWrite();
                instance.mergeGps(value);
                return this;
            }

            public Builder clearGps() {
                copyOnWrite();
                instance.clearGps();
                return this;
            }

            @Override
            public boolean hasOnlineGnss() {
                return instance.hasOnlineGnss();
            }

            @Override
            public function_table getOnlineGnss() {
                return instance.getOnlineGnss();
            }

            public Builder setOnlineGnss(function_table value) {
                copyOnWrite();
                instance.setOnlineGnss(value);
                return this;
            }

            public Builder setOnlineGnss(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setOnlineGnss(builderForValue.build());
                return this;
            }

            public Builder mergeOnlineGnss(function_table value) {
                copyOnWrite();
                instance.mergeOnlineGnss(value);
                return this;
            }

            public Builder clearOnlineGnss() {
                copyOnWrite();
                instance.clearOnlineGnss();
                return this;
            }

            @Override
            public boolean hasOfflineGnss() {
                return instance.hasOfflineGnss();
            }

            @Override
            public function_table getOfflineGnss() {
                return instance.getOfflineGnss();
            }

            public Builder setOfflineGnss(function_table value) {
                copyOnWrite();
                instance.setOfflineGnss(value);
                return this;
            }

            public Builder setOfflineGnss(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setOfflineGnss(builderForValue.build());
                return this;
            }

            public Builder mergeOfflineGnss(function_table value) {
                copyOnWrite();
                instance.mergeOfflineGnss(value);
                return this;
            }

            public Builder clearOfflineGnss() {
                copyOnWrite();
                instance.clearOfflineGnss();
                return this;
            }

            @Override
            public boolean hasEmergencyContacts() {
                return instance.hasEmergencyContacts();
            }

            @Override
            public function_table getEmergencyContacts() {
                return instance.getEmergencyContacts();
            }

            public Builder setEmergencyContacts(function_table value) {
                copyOnWrite();
                instance.setEmergencyContacts(value);
                return this;
            }

            public Builder setEmergencyContacts(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setEmergencyContacts(builderForValue.build());
                return this;
            }

            public Builder mergeEmergencyContacts(function_table value) {
                copyOnWrite();
                instance.mergeEmergencyContacts(value);
                return this;
            }

            public Builder clearEmergencyContacts() {
                copyOnWrite();
                instance.clearEmergencyContacts();
                return this;
            }

            @Override
            public boolean hasHrv() {
                return instance.hasHrv();
            }

            @Override
            public function_table getHrv() {
                return instance.getHrv();
            }

            public Builder setHrv(function_table value) {
                copyOnWrite();
                instance.setHrv(value);
                return this;
            }

            public Builder setHrv(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setHrv(builderForValue.build());
                return this;
            }

            public Builder mergeHrv(function_table value) {
                copyOnWrite();
                instance.mergeHrv(value);
                return this;
            }

            public Builder clearHrv() {
                copyOnWrite();
                instance.clearHrv();
                return this;
            }

            @Override
            public boolean hasButtonCrown() {
                return instance.hasButtonCrown();
            }

            @Override
            public function_table getButtonCrown() {
                return instance.getButtonCrown();
            }

            public Builder setButtonCrown(function_table value) {
                copyOnWrite();
                instance.setButtonCrown(value);
                return this;
            }

            public Builder setButtonCrown(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setButtonCrown(builderForValue.build());
                return this;
            }

            public Builder mergeButtonCrown(function_table value) {
                copyOnWrite();
                instance.mergeButtonCrown(value);
                return this;
            }

            public Builder clearButtonCrown() {
                copyOnWrite();
                instance.clearButtonCrown();
                return this;
            }

            @Override
            public boolean hasFocusMode() {
                return instance.hasFocusMode();
            }

            @Override
            public function_table getFocusMode() {
                return instance.getFocusMode();
            }

            public Builder setFocusMode(function_table value) {
                copyOnWrite();
                instance.setFocusMode(value);
                return this;
            }

            public Builder setFocusMode(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setFocusMode(builderForValue.build());
                return this;
            }

            public Builder mergeFocusMode(function_table value) {
                copyOnWrite();
                instance.mergeFocusMode(value);
                return this;
            }

            public Builder clearFocusMode() {
                copyOnWrite();
                instance.clearFocusMode();
                return this;
            }

            @Override
            public boolean hasFindWatch() {
                return instance.hasFindWatch();
            }

            @Override
            public function_table getFindWatch() {
                return instance.getFindWatch();
            }

            public Builder setFindWatch(function_table value) {
                copyOnWrite();
                instance.setFindWatch(value);
                return this;
            }

            public Builder setFindWatch(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setFindWatch(builderForValue.build());
                return this;
            }

            public Builder mergeFindWatch(function_table value) {
                copyOnWrite();
                instance.mergeFindWatch(value);
                return this;
            }

            public Builder clearFindWatch() {
                copyOnWrite();
                instance.clearFindWatch();
                return this;
            }

            @Override
            public boolean hasAlexa() {
                return instance.hasAlexa();
            }

            @Override
            public function_table getAlexa() {
                return instance.getAlexa();
            }

            public Builder setAlexa(function_table value) {
                copyOnWrite();
                instance.setAlexa(value);
                return this;
            }

            public Builder setAlexa(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setAlexa(builderForValue.build());
                return this;
            }

            public Builder mergeAlexa(function_table value) {
                copyOnWrite();
                instance.mergeAlexa(value);
                return this;
            }

            public Builder clearAlexa() {
                copyOnWrite();
                instance.clearAlexa();
                return this;
            }

            @Override
            public boolean hasAppList() {
                return instance.hasAppList();
            }

            @Override
            public function_table getAppList() {
                return instance.getAppList();
            }

            public Builder setAppList(function_table value) {
                copyOnWrite();
                instance.setAppList(value);
                return this;
            }

            public Builder setAppList(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setAppList(builderForValue.build());
                return this;
            }

            public Builder mergeAppList(function_table value) {
                copyOnWrite();
                instance.mergeAppList(value);
                return this;
            }

            public Builder clearAppList() {
                copyOnWrite();
                instance.clearAppList();
                return this;
            }

            @Override
            public boolean hasEventTracking() {
                return instance.hasEventTracking();
            }

            @Override
            public function_table getEventTracking() {
                return instance.getEventTracking();
            }

            public Builder setEventTracking(function_table value) {
                copyOnWrite();
                instance.setEventTracking(value);
                return this;
            }

            public Builder setEventTracking(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setEventTracking(builderForValue.build());
                return this;
            }

            public Builder mergeEventTracking(function_table value) {
                copyOnWrite();
                instance.mergeEventTracking(value);
                return this;
            }

            public Builder clearEventTracking() {
                copyOnWrite();
                instance.clearEventTracking();
                return this;
            }

            @Override
            public boolean hasStravaApp() {
                return instance.hasStravaApp();
            }

            @Override
            public function_table getStravaApp() {
                return instance.getStravaApp();
            }

            public Builder setStravaApp(function_table value) {
                copyOnWrite();
                instance.setStravaApp(value);
                return this;
            }

            public Builder setStravaApp(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setStravaApp(builderForValue.build());
                return this;
            }

            public Builder mergeStravaApp(function_table value) {
                copyOnWrite();
                instance.mergeStravaApp(value);
                return this;
            }

            public Builder clearStravaApp() {
                copyOnWrite();
                instance.clearStravaApp();
                return this;
            }

            @Override
            public boolean hasSportPrescription() {
                return instance.hasSportPrescription();
            }

            @Override
            public function_table getSportPrescription() {
                return instance.getSportPrescription();
            }

            public Builder setSportPrescription(function_table value) {
                copyOnWrite();
                instance.setSportPrescription(value);
                return this;
            }

            public Builder setSportPrescription(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setSportPrescription(builderForValue.build());
                return this;
            }

            public Builder mergeSportPrescription(function_table value) {
                copyOnWrite();
                instance.mergeSportPrescription(value);
                return this;
            }

            public Builder clearSportPrescription() {
                copyOnWrite();
                instance.clearSportPrescription();
                return this;
            }

            @Override
            public boolean hasSportRecognition() {
                return instance.hasSportRecognition();
            }

            @Override
            public function_table getSportRecognition() {
                return instance.getSportRecognition();
            }

            public Builder setSportRecognition(function_table value) {
                copyOnWrite();
                instance.setSportRecognition(value);
                return this;
            }

            public Builder setSportRecognition(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setSportRecognition(builderForValue.build());
                return this;
            }

            public Builder mergeSportRecognition(function_table value) {
                copyOnWrite();
                instance.mergeSportRecognition(value);
                return this;
            }

            public Builder clearSportRecognition() {
                copyOnWrite();
                instance.clearSportRecognition();
                return this;
            }

            @Override
            public boolean hasMsgReply() {
                return instance.hasMsgReply();
            }

            @Override
            public function_table getMsgReply() {
                return instance.getMsgReply();
            }

            public Builder setMsgReply(function_table value) {
                copyOnWrite();
                instance.setMsgReply(value);
                return this;
            }

            public Builder setMsgReply(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setMsgReply(builderForValue.build());
                return this;
            }

            public Builder mergeMsgReply(function_table value) {
                copyOnWrite();
                instance.mergeMsgReply(value);
                return this;
            }

            public Builder clearMsgReply() {
                copyOnWrite();
                instance.clearMsgReply();
                return this;
            }

            @Override
            public boolean hasMsgAppidDownload() {
                return instance.hasMsgAppidDownload();
            }

            @Override
            public function_table getMsgAppidDownload() {
                return instance.getMsgAppidDownload();
            }

            public Builder setMsgAppidDownload(function_table value) {
                copyOnWrite();
                instance.setMsgAppidDownload(value);
                return this;
            }

            public Builder setMsgAppidDownload(
                    function_table.Builder builderForValue) {
                copyOnWrite();
                instance.setMsgAppidDownload(builderForValue.build());
                return this;
            }

            public Builder mergeMsgAppidDownload(function_table value) {
                copyOnWrite();
                instance.mergeMsgAppidDownload(value);
                return this;
            }

            public Builder clearMsgAppidDownload() {
                copyOnWrite();
                instance.clearMsgAppidDownload();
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
                    return new protocol_function_table();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order the encoded layout below refers to them
                    Object[] objects = new Object[]{
                            "disturb_",
                            "waterRemind_",
                            "standingRemind_",
                            "femaleHealth_",
                            "weather_",
                            "messageData_",
                            "btCall_",
                            "bleCall_",
                            "scheduleRemind_",
                            "voiceAssistant_",
                            "quickCard_",
                            "worldTime_",
                            "frequentContacts_",
                            "gps_",
                            "onlineGnss_",
                            "offlineGnss_",
                            "emergencyContacts_",
                            "hrv_",
                            "buttonCrown_",
                            "focusMode_",
                            "findWatch_",
                            "alexa_",
                            "appList_",
                            "eventTracking_",
                            "stravaApp_",
                            "sportPrescription_",
                            "sportRecognition_",
                            "msgReply_",
                            "msgAppidDownload_",
                    };
                    String info =
                            "\u0000\u001d\u0000\u0000\u0001\u001d\u001d\u0000\u0000\u0000\u0001\t\u0002\t" +
                                    "\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t\b\t\t\t\n\t\u000b\t\f\t\r\t\u000e\t\u000f" +
                                    "\t\u0010\t\u0011\t\u0012\t\u0013\t\u0014\t\u0015\t\u0016\t\u0017\t\u0018\t\u0019" +
                                    "\t\u001a\t\u001b\t\u001c\t\u001d\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<protocol_function_table> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_function_table.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<protocol_function_table>(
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

        public static final protocol_function_table DEFAULT_INSTANCE;
        static {
            protocol_function_table defaultInstance = new protocol_function_table();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    protocol_function_table.class, defaultInstance);
        }

        public static protocol_function_table parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_function_table parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_function_table parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_function_table parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static protocol_function_table parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_function_table parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_function_table parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_function_table parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_function_table parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static protocol_function_table parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static protocol_function_table parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static protocol_function_table parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }

    public interface protocol_function_tableOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasDisturb();

        function_table getDisturb();

        boolean hasWaterRemind();

        function_table getWaterRemind();

        boolean hasStandingRemind();

        function_table getStandingRemind();

        boolean hasFemaleHealth();

        function_table getFemaleHealth();

        boolean hasWeather();

        function_table getWeather();

        boolean hasMessageData();

        function_table getMessageData();

        boolean hasBtCall();

        function_table getBtCall();

        boolean hasBleCall();

        function_table getBleCall();

        boolean hasScheduleRemind();

        function_table getScheduleRemind();

        boolean hasVoiceAssistant();

        function_table getVoiceAssistant();

        boolean hasQuickCard();

        function_table getQuickCard();

        boolean hasWorldTime();

        function_table getWorldTime();

        boolean hasFrequentContacts();

        function_table getFrequentContacts();

        boolean hasGps();

        function_table getGps();

        boolean hasOnlineGnss();

        function_table getOnlineGnss();

        boolean hasOfflineGnss();

        function_table getOfflineGnss();

        boolean hasEmergencyContacts();

        function_table getEmergencyContacts();

        boolean hasHrv();

        function_table getHrv();

        boolean hasButtonCrown();

        function_table getButtonCrown();

        boolean hasFocusMode();

        function_table getFocusMode();

        boolean hasFindWatch();

        function_table getFindWatch();

        boolean hasAlexa();

        function_table getAlexa();

        boolean hasAppList();

        function_table getAppList();

        boolean hasEventTracking();

        function_table getEventTracking();

        boolean hasStravaApp();

        function_table getStravaApp();

        boolean hasSportPrescription();

        function_table getSportPrescription();

        boolean hasSportRecognition();

        function_table getSportRecognition();

        boolean hasMsgReply();

        function_table getMsgReply();

        boolean hasMsgAppidDownload();

        function_table getMsgAppidDownload();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class function_table extends
            GeneratedMessageLite<
                    function_table, function_table.Builder> implements
            function_tableOrBuilder {
        public static volatile Parser<function_table> PARSER;

        public static final int IS_SUPPORT_FIELD_NUMBER = 1;
        public boolean isSupport_;

        @Override
        public boolean getIsSupport() {
            return isSupport_;
        }

        public void setIsSupport(boolean value) {

            isSupport_ = value;
        }

        public void clearIsSupport() {

            isSupport_ = false;
        }

        public static final int CMD_ID_FIELD_NUMBER = 2;
        public int cmdId_;

        @Override
        public int getCmdId() {
            return cmdId_;
        }

        public void setCmdId(int value) {

            cmdId_ = value;
        }

        public void clearCmdId() {

            cmdId_ = 0;
        }

        public static function_table getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(function_table prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static com.google.protobuf.Parser<function_table> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        function_table, Builder> implements
                function_tableOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean getIsSupport() {
                return instance.getIsSupport();
            }

            public Builder setIsSupport(boolean value) {
                copyOnWrite();
                instance.setIsSupport(value);
                return this;
            }

            public Builder clearIsSupport() {
                copyOnWrite();
                instance.clearIsSupport();
                return this;
            }

            @Override
            public int getCmdId() {
                return instance.getCmdId();
            }

            public Builder setCmdId(int value) {
                copyOnWrite();
                instance.setCmdId(value);
                return this;
            }

            public Builder clearCmdId() {
                copyOnWrite();
                instance.clearCmdId();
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
                    return new function_table();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order the encoded layout below refers to them
                    Object[] objects = new Object[]{
                            "isSupport_",
                            "cmdId_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<function_table> parser = PARSER;
                    if (parser == null) {
                        synchronized (function_table.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<function_table>(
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

        public static final function_table DEFAULT_INSTANCE;
        static {
            function_table defaultInstance = new function_table();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    function_table.class, defaultInstance);
        }

        public static function_table parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static function_table parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static function_table parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static function_table parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static function_table parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static function_table parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static function_table parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static function_table parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static function_table parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static function_table parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static function_table parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static function_table parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }

    public interface function_tableOrBuilder extends
            MessageLiteOrBuilder {

        boolean getIsSupport();

        int getCmdId();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
