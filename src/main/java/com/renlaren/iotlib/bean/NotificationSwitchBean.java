/*
 * Stores one on/off flag per notification source. The flags cover general notice display, details,
 * calls, SMS, a catch-all for other apps and a long list of named apps. Each flag has one getter
 * that returns it and one setter that overwrites it, with no checks, no side effects and no links
 * between flags. A new instance has every flag false, so nothing is on until a setter runs.
 * PhoneSettingBean holds an instance of this class as its notification field.
 */
package com.renlaren.iotlib.bean;

/**
 * 应用开关
 */
public class NotificationSwitchBean {

    /**
     * 是否可以显示通知
     */
    private boolean isNotice;
    /**
     * 是否可以显示通知信息
     */
    private boolean isNoticeDetail;
    /**
     * 是否支持电话
     */
    private boolean isPhone;
    /**
     * 支持短信
     */
    private boolean isSms;
    /**
     * 其他应用
     */
    private boolean others;
    /**
     * 是否支持Facebook
     */
    private boolean isFacebook;
    /**
     * 是否支持Twitter
     */
    private boolean isTwitter;
    /**
     * 是否支持Whatsapp
     */
    private boolean isWhatsapp;
    /**
     * 是否支持Line
     */
    private boolean isLine;
    /**
     * 是否支持FacebookMessenger
     */
    private boolean isFacebookMessenger;
    /**
     * 是否支持Skype
     */
    private boolean isSkype;
    /**
     * 支持Instageam
     */
    private boolean isInstageam;
    /**
     * 支持Weixin
     */
    private boolean isWechat;
    /**
     * 支持Qq
     */
    private boolean isQq;
    /**
     * 支持Email
     */
    private boolean isEmail;

    /**
     * Viber电话
     */
    private boolean isViber;

    /**
     * LinkedIn 领英
     */
    private boolean isLinkedin;

    /**
     * Pinterest 潘趣
     */
    private boolean isPinterest;
    /**
     * KAKAO
     */
    private boolean isKaoKao;
    /**
     * Tele
     */
    private boolean isTele;
    /**
     * 日历
     */
    private boolean isCalender;
    /**
     * SnapChat
     */
    private boolean isSnapChat;
    /**
     * 微软团队
     */
    private boolean isMicrosoft;
    /**
     * Zoom
     */
    private boolean isZoom;
    /**
     * Tik Tok
     */
    private boolean isTikTok;
    /**
     * Gmail
     */
    private boolean isGmail;
    /**
     * YouTube
     */
    private boolean isYoutube;
    /**
     * Hike
     */
    private boolean isHike;
    /**
     * Outlook
     */
    private boolean isOutlook;
    /**
     * Google Chat
     */
    private boolean isGoogleChat;
    /**
     * Uber
     */
    private boolean isUber;
    /**
     * Uber Eats
     */
    private boolean isUberEats;
    /**
     * DoorDash
     */
    private boolean isDoorDash;
    /**
     * BACBank
     */
    private boolean isBACBank;
    /**
     * Banco General
     */
    private boolean isBancoGeneral;
    /**
     * Google Maps
     */
    private boolean isGoogleMaps;
    /**
     * Amazon
     */
    private boolean isAmazon;
    /**
     * Spotify
     */
    private boolean isSpotify;
    /**
     * Discord
     */
    private boolean isDiscord;
    /**
     * WhatsApp Business
     */
    private boolean isWhatsAppBusiness;


    /**
     * isNotice and isNoticeDetail are independent fields, so isNoticeDetail can be true while
     * isNotice is false. Any rule that makes details depend on the main switch has to be applied
     * by the caller, which must read both flags.
     */
    public boolean isNotice() {
        return isNotice;
    }

    public boolean isNoticeDetail() {
        return isNoticeDetail;
    }

    public boolean isPhone() {
        return isPhone;
    }

    public boolean isSms() {
        return isSms;
    }

    /**
     * The field behind this getter is named others, without the is prefix every other field
     * carries, though the accessor is still isOthers. Code that maps by field name therefore sees
     * others next to isPhone and isSms, while code that maps by accessor sees others, phone and
     * sms.
     */
    public boolean isOthers() {
        return others;
    }

    public boolean isFacebook() {
        return isFacebook;
    }

    public boolean isTwitter() {
        return isTwitter;
    }

    public boolean isWhatsapp() {
        return isWhatsapp;
    }

    public boolean isLine() {
        return isLine;
    }

    public boolean isFacebookMessenger() {
        return isFacebookMessenger;
    }

    public boolean isSkype() {
        return isSkype;
    }

    public boolean isInstageam() {
        return isInstageam;
    }

    public boolean isWechat() {
        return isWechat;
    }

    public boolean isQq() {
        return isQq;
    }

    public boolean isEmail() {
        return isEmail;
    }

    public boolean isViber() {
        return isViber;
    }

    public boolean isLinkedin() {
        return isLinkedin;
    }

    public boolean isPinterest() {
        return isPinterest;
    }

    public boolean isKaoKao() {
        return isKaoKao;
    }

    public boolean isTele() {
        return isTele;
    }

    public boolean isCalender() {
        return isCalender;
    }

    public boolean isSnapChat() {
        return isSnapChat;
    }


    public boolean isMicrosoft() {
        return isMicrosoft;
    }

    public boolean isZoom() {
        return isZoom;
    }

    public boolean isTikTok() {
        return isTikTok;
    }

    public boolean isGmail() {
        return isGmail;
    }

    public boolean isYoutube() {
        return isYoutube;
    }

    public boolean isHike() {
        return isHike;
    }


    /**
     * The first block of accessors lists every getter and then every setter in field order. From
     * Outlook onward, each getter and its setter sit together instead. A new flag needs only a
     * field, a getter and a setter, because nothing else in the class lists the flags.
     */
    public void setNotice(boolean notice) {
        isNotice = notice;
    }

    public void setNoticeDetail(boolean noticeDetail) {
        isNoticeDetail = noticeDetail;
    }

    public void setPhone(boolean phone) {
        isPhone = phone;
    }

    public void setSms(boolean sms) {
        isSms = sms;
    }

    /**
     * setOthers needs this. because its parameter has the same name as the field; without it the
     * assignment would only change the parameter.
     */
    public void setOthers(boolean others) {
        this.others = others;
    }

    public void setFacebook(boolean facebook) {
        isFacebook = facebook;
    }

    public void setTwitter(boolean twitter) {
        isTwitter = twitter;
    }

    public void setWhatsapp(boolean whatsapp) {
        isWhatsapp = whatsapp;
    }

    public void setLine(boolean line) {
        isLine = line;
    }

    public void setFacebookMessenger(boolean facebookMessenger) {
        isFacebookMessenger = facebookMessenger;
    }

    public void setSkype(boolean skype) {
        isSkype = skype;
    }

    public void setInstageam(boolean instageam) {
        isInstageam = instageam;
    }

    public void setWechat(boolean wechat) {
        isWechat = wechat;
    }

    public void setQq(boolean qq) {
        isQq = qq;
    }

    public void setEmail(boolean email) {
        isEmail = email;
    }

    public void setViber(boolean viber) {
        isViber = viber;
    }

    public void setLinkedin(boolean linkedin) {
        isLinkedin = linkedin;
    }

    public void setPinterest(boolean pinterest) {
        isPinterest = pinterest;
    }

    public void setKaoKao(boolean kaoKao) {
        isKaoKao = kaoKao;
    }

    public void setTele(boolean tele) {
        isTele = tele;
    }

    public void setCalender(boolean calender) {
        isCalender = calender;
    }

    public void setSnapChat(boolean snapChat) {
        isSnapChat = snapChat;
    }

    public void setMicrosoft(boolean microsoft) {
        isMicrosoft = microsoft;
    }

    public void setZoom(boolean zoom) {
        isZoom = zoom;
    }

    public void setTikTok(boolean tikTok) {
        isTikTok = tikTok;
    }

    public void setGmail(boolean gmail) {
        isGmail = gmail;
    }

    public void setYoutube(boolean youtube) {
        isYoutube = youtube;
    }

    public void setHike(boolean hike) {
        isHike = hike;
    }

    /**
     * No flag is tied to a NotificationInfoBean type code in this class. For example,
     * TYPE_APPLE_MUSIC has no flag here and isTele has no constant of the same name, so matching a
     * notification type to its switch is left to the caller.
     */
    public boolean isOutlook() {
        return isOutlook;
    }

    public void setOutlook(boolean outlook) {
        isOutlook = outlook;
    }

    public boolean isGoogleChat() {
        return isGoogleChat;
    }

    public void setGoogleChat(boolean googleChat) {
        isGoogleChat = googleChat;
    }

    public boolean isUber() {
        return isUber;
    }

    public void setUber(boolean uber) {
        isUber = uber;
    }

    public boolean isUberEats() {
        return isUberEats;
    }

    public void setUberEats(boolean uberEats) {
        isUberEats = uberEats;
    }

    public boolean isDoorDash() {
        return isDoorDash;
    }

    public void setDoorDash(boolean doorDash) {
        isDoorDash = doorDash;
    }

    public boolean isBACBank() {
        return isBACBank;
    }

    /**
     * With the getter isBACBank and this setter, JavaBeans introspection derives the property name
     * BACBank rather than bACBank. java.beans.Introspector leaves a name unchanged when its first
     * two letters are both capitals, whereas setDoorDash yields doorDash.
     */
    public void setBACBank(boolean BACBank) {
        isBACBank = BACBank;
    }

    public boolean isBancoGeneral() {
        return isBancoGeneral;
    }

    public void setBancoGeneral(boolean bancoGeneral) {
        isBancoGeneral = bancoGeneral;
    }

    public boolean isGoogleMaps() {
        return isGoogleMaps;
    }

    public void setGoogleMaps(boolean googleMaps) {
        isGoogleMaps = googleMaps;
    }

    public boolean isAmazon() {
        return isAmazon;
    }

    public void setAmazon(boolean amazon) {
        isAmazon = amazon;
    }

    public boolean isSpotify() {
        return isSpotify;
    }

    public void setSpotify(boolean spotify) {
        isSpotify = spotify;
    }

    public boolean isDiscord() {
        return isDiscord;
    }

    public void setDiscord(boolean discord) {
        isDiscord = discord;
    }

    public boolean isWhatsAppBusiness() {
        return isWhatsAppBusiness;
    }

    /**
     * This setter only assigns its own field. isWhatsapp is a separate flag, so turning on
     * isWhatsAppBusiness leaves isWhatsapp as it was.
     */
    public void setWhatsAppBusiness(boolean whatsAppBusiness) {
        isWhatsAppBusiness = whatsAppBusiness;
    }
}
