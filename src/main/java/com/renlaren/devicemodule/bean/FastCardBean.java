/*
 * Holds one card entry: int resource and name values, a type, and three flags. The flags are plain
 * fields with no rule linking them.
 */
package com.renlaren.devicemodule.bean;

public class FastCardBean {
    private int cardRes;
    /**
     * Stored as an int rather than text, so it holds a numeric value, not a display string.
     */
    private int cardName;
    private int cardType;
    /**
     * Defaults to true, unlike isMove and isDelAble, which start false; a new card counts as
     * editable until setEditAble(false) is called.
     */
    private boolean isEditAble= true;
    private boolean isMove;
    private boolean isDelAble;

    public int getCardRes() {
        return cardRes;
    }

    public void setCardRes(int cardRes) {
        this.cardRes = cardRes;
    }

    public int getCardName() {
        return cardName;
    }

    public void setCardName(int cardName) {
        this.cardName = cardName;
    }

    public boolean isEditAble() {
        return isEditAble;
    }
    public   void setEditAble(boolean editAble){
        isEditAble = editAble;
    }

    public boolean isMove() {
        return isMove;
    }

    public void setMove(boolean move) {
        isMove = move;
    }


    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public boolean isDelAble() {
        return isDelAble;
    }

    public void setDelAble(boolean delAble) {
        isDelAble = delAble;
    }
}
