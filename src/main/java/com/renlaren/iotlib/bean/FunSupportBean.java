/*
 * Holds a set of independent yes/no feature flags that other code fills through the setters and
 * reads through the getters. Each of the twenty-one boolean fields has one getter and one setter,
 * which read or overwrite that field with no checks and no side effects. A new instance reports
 * false for every flag, because the class has only the implicit constructor and no field
 * initializers. No flag depends on another, so the setters may be called in any order, and a later
 * call just replaces the earlier value.
 */
package com.renlaren.iotlib.bean;

/**
 * 应用支持
 */
public class FunSupportBean {

    /**
     * 是否为蓝牙通话
     */
    private boolean isBleCall;
    /**
     * 是否支持蓝牙通话
     */
    private boolean isBtCall;
    /**
     * 侧边按键
     */
    private boolean isButtonCrown;
    /**
     * 免扰
     */
    private boolean isDisturb;
    /**
     * 紧急联系人
     */
    private boolean isEmergencyContacts;
    /**
     * 女性健康
     */
    private boolean isFemaleHealth;
    /**
     * GPS定位
     */
    private boolean isGps;
    /**
     * 查找手表
     */
    private boolean isFindWatch;
    /**
     * 专注模式
     */
    private boolean isFocusMode;
    /**
     * 常用联系人
     */
    private boolean isFrequentContacts;
    /**
     * 心率变异性
     */
    private boolean isHrv;
    /**
     * 传输消息
     */
    private boolean isMessageData;
    /**
     * 离线星历
     */
    private boolean isOfflineGnss;
    /**
     * 在线星历
     */
    private boolean isOnlineGnss;
    /**
     * 快捷卡片
     */
    private boolean isQuickCard;
    /**
     * 日程提醒
     */
    private boolean isScheduleRemind;
    /**
     * 是否支持久坐提醒
     */
    private boolean isStandingRemind;
    /**
     * 语音助手
     */
    private boolean isVoiceAssistant;
    /**
     * 喝水提醒
     */
    private boolean isWaterRemind;
    /**
     * 天气
     */
    private boolean isWeather;
    /**
     * 世界时间
     */
    private boolean isWorldTime;

    /**
     * The getters are grouped here in alphabetical order, which differs from the order the fields
     * are declared in. Each getter returns its field unchanged, so reading a flag never alters
     * state.
     */
    public boolean isBleCall() {
        return isBleCall;

    }

    /**
     * isBtCall and isBleCall are separate fields. Setting one leaves the other untouched, so both,
     * either or neither can be true.
     */
    public boolean isBtCall() {
        return isBtCall;

    }

    public boolean isButtonCrown() {
        return isButtonCrown;

    }

    public boolean isDisturb() {
        return isDisturb;

    }

    public boolean isEmergencyContacts() {
        return isEmergencyContacts;

    }

    public boolean isFemaleHealth() {
        return isFemaleHealth;

    }

    public boolean isFindWatch() {
        return isFindWatch;

    }

    public boolean isFocusMode() {
        return isFocusMode;

    }

    public boolean isFrequentContacts() {
        return isFrequentContacts;

    }

    /**
     * isGps is stored apart from isOfflineGnss and isOnlineGnss, and nothing here ties them
     * together. A true isGps with both GNSS flags false is a state this class allows.
     */
    public boolean isGps() {
        return isGps;

    }

    public boolean isHrv() {
        return isHrv;

    }

    public boolean isMessageData() {
        return isMessageData;

    }

    public boolean isOfflineGnss() {
        return isOfflineGnss;

    }

    public boolean isOnlineGnss() {
        return isOnlineGnss;

    }

    public boolean isQuickCard() {
        return isQuickCard;

    }

    public boolean isScheduleRemind() {
        return isScheduleRemind;

    }

    public boolean isStandingRemind() {
        return isStandingRemind;

    }

    public boolean isVoiceAssistant() {
        return isVoiceAssistant;

    }

    public boolean isWaterRemind() {
        return isWaterRemind;

    }

    public boolean isWeather() {
        return isWeather;

    }

    public boolean isWorldTime() {
        return isWorldTime;
    }

    /**
     * Setters drop the is prefix while getters keep it. JavaBeans-style introspection therefore
     * sees a property named bleCall for the field isBleCall, so code that maps by field name and
     * code that maps by accessor will use different keys.
     */
    public void setBleCall(boolean bleCall) {
        isBleCall = bleCall;
    }

    public void setBtCall(boolean btCall) {
        isBtCall = btCall;
    }

    public void setButtonCrown(boolean buttonCrown) {
        isButtonCrown = buttonCrown;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    public void setEmergencyContacts(boolean emergencyContacts) {
        isEmergencyContacts = emergencyContacts;
    }

    public void setFemaleHealth(boolean femaleHealth) {
        isFemaleHealth = femaleHealth;
    }

    public void setFindWatch(boolean findWatch) {
        isFindWatch = findWatch;
    }

    public void setFocusMode(boolean focusMode) {
        isFocusMode = focusMode;
    }

    public void setFrequentContacts(boolean frequentContacts) {
        isFrequentContacts = frequentContacts;
    }

    public void setGps(boolean gps) {
        isGps = gps;
    }

    public void setHrv(boolean hrv) {
        isHrv = hrv;
    }

    public void setMessageData(boolean messageData) {
        isMessageData = messageData;
    }

    /**
     * setOfflineGnss and setOnlineGnss are independent. Calling setOfflineGnss(true) and then
     * setOnlineGnss(true) leaves both true, and neither call clears the other.
     */
    public void setOfflineGnss(boolean offlineGnss) {
        isOfflineGnss = offlineGnss;
    }

    public void setOnlineGnss(boolean onlineGnss) {
        isOnlineGnss = onlineGnss;
    }

    public void setQuickCard(boolean quickCard) {
        isQuickCard = quickCard;
    }

    public void setScheduleRemind(boolean scheduleRemind) {
        isScheduleRemind = scheduleRemind;
    }

    public void setStandingRemind(boolean standingRemind) {
        isStandingRemind = standingRemind;
    }

    public void setVoiceAssistant(boolean voiceAssistant) {
        isVoiceAssistant = voiceAssistant;
    }

    public void setWaterRemind(boolean waterRemind) {
        isWaterRemind = waterRemind;
    }

    public void setWeather(boolean weather) {
        isWeather = weather;
    }

    public void setWorldTime(boolean worldTime) {
        isWorldTime = worldTime;
    }
}
