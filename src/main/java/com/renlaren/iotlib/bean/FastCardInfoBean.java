package com.renlaren.iotlib.bean;

import java.util.List;

/**
 * Quick-card configuration: a list of cards with bounds on how many may be shown. The CARD_TYPE
 * constants give 17 distinct codes, 0 through 16.
 */
public class FastCardInfoBean {
    public static int CARD_TYPE_ACTIVITY = 4;
    public static int CARD_TYPE_ALEXA = 16;
    public static int CARD_TYPE_ASTRONOMY = 14;
    public static int CARD_TYPE_DIAL = 3;
    public static int CARD_TYPE_EXERCISE = 0;
    public static int CARD_TYPE_HEART_RATE = 5;
    public static int CARD_TYPE_HRV = 12;
    public static int CARD_TYPE_MEASUREMENT = 10;
    public static int CARD_TYPE_MENSTRUATION = 9;
    public static int CARD_TYPE_RECENT_WORKOUT = 11;
    public static int CARD_TYPE_SLEEP = 6;
    public static int CARD_TYPE_SPO2 = 8;
    public static int CARD_TYPE_STEPS = 7;
    public static int CARD_TYPE_SUGGEST = 2;
    public static int CARD_TYPE_UV = 13;
    public static int CARD_TYPE_WEATHER = 1;
    public static int CARD_TYPE_WORLD_CLOCK = 15;
    private List<FastCardItem> cards;
    /**
     * Defaults allow between 1 and 8 cards. Nothing here checks the cards list against these
     * bounds.
     */
    private int maxCardSupport = 8;
    private int minCardSupport = 1;

    /**
     * One card: an int type code, plus flags for whether it is shown and whether it may be
     * deleted. Both flags start false.
     */
    public static class FastCardItem {
        private int cardType;
        private boolean isDelEnable;
        private boolean isShow;

        public int getCardType() {
            return this.cardType;
        }

        public boolean isDelEnable() {
            return this.isDelEnable;
        }

        public boolean isShow() {
            return this.isShow;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setDelEnable(boolean isDelEnable) {
            this.isDelEnable = isDelEnable;
        }

        public void setShow(boolean isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * Null until setCards is called. The list is stored by reference.
     */
    public List<FastCardItem> getCards() {
        return this.cards;
    }

    public int getMaxCardSupport() {
        return this.maxCardSupport;
    }

    public int getMinCardSupport() {
        return this.minCardSupport;
    }

    public void setCards(List<FastCardItem> cards) {
        this.cards = cards;
    }

    public void setMaxCardSupport(int maxCardSupport) {
        this.maxCardSupport = maxCardSupport;
    }

    public void setMinCardSupport(int minCardSupport) {
        this.minCardSupport = minCardSupport;
    }
}
