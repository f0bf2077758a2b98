/*
 * Describes one notification as a title, a content string and an int type code, with public int
 * constants that name the type codes. The constants are neither contiguous nor declared in numeric
 * order, and setNotifyType stores any int without checking it against them. A new instance has a
 * null title and content and type 0, which matches none of the constants.
 */
package com.renlaren.iotlib.bean;

/**
 * 通知信息
 */
public class NotificationInfoBean {
    private String notifyContent;
    private String notifyTitle;

    public static final int TYPE_TELEPHONE_COMING = 1;
    public static final int TYPE_TELEPHONE_LISTENED = 2;
    /**
     * TYPE_TELEPHONE_MISSED is 25, apart from the other telephone codes 1 to 3, so a range test
     * over 1 to 3 would not include it.
     */
    public static final int TYPE_TELEPHONE_MISSED = 25;
    public static final int TYPE_TELEPHONE_REJECT = 3;
    public static final int TYPE_SMS = 4;
    public static final int TYPE_QQ = 5;
    public static final int TYPE_WECHAT = 6;
    public static final int TYPE_FACEBOOK = 7;
    public static final int TYPE_TWITTER = 8;
    public static final int TYPE_LINKEDIN = 9;
    public static final int TYPE_INSTAGRAM = 10;
    public static final int TYPE_PINTEREST = 11;
    public static final int TYPE_WHATSAPP = 12;
    public static final int TYPE_LINE = 13;
    public static final int TYPE_FACEBOOK_MESSENGER = 14;
    public static final int TYPE_KAKAO = 15;
    public static final int TYPE_SKYPE = 16;
    public static final int TYPE_EMAIL = 17;
    public static final int TYPE_TELEGRAM = 18;
    public static final int TYPE_VIBER = 19;
    public static final int TYPE_CALENDAR = 20;
    public static final int TYPE_SNAPCHAT = 21;
    /**
     * From here the codes run down from 39 to 33 and then resume at 40. Codes 22 to 24 and 26 to
     * 32 have no constant.
     */
    public static final int TYPE_GMAIL = 39;
    public static final int TYPE_MICROSOFT_TEAMS = 38;
    public static final int TYPE_TIKTOK = 37;
    public static final int TYPE_ZOOM = 36;
    public static final int TYPE_APPLE_MUSIC = 35;
    public static final int TYPE_YOUTUBE = 34;
    public static final int TYPE_HIKE = 33;
    public static final int TYPE_OUTLOOK = 40;
    public static final int TYPE_GOOGLE_CHAT = 41;
    public static final int TYPE_UBER = 42;
    public static final int TYPE_UBER_EATS = 43;
    public static final int TYPE_DOORDASH = 44;
    public static final int TYPE_BANCO_GENERAL = 45;
    public static final int TYPE_BAC_BANK = 46;
    public static final int TYPE_GOOGLE_MAPS = 47;
    public static final int TYPE_AMAZON = 48;
    public static final int TYPE_SPOTIFY = 49;
    public static final int TYPE_DISCORD = 50;
    public static final int TYPE_WHATSAPP_BUSINESS = 51;

    /**
     * This is the only negative code, so a test for a code greater than 0 excludes it.
     */
    public static final int TYPE_OTHERS_APP = -1;

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    private int notifyType;

    public String getNotifyContent() {
        return notifyContent;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }
}
