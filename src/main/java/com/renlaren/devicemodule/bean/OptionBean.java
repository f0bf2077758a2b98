/*
 * Wraps an int option value given at construction and a check flag. The flag starts false until
 * setCheck changes it.
 */
package com.renlaren.devicemodule.bean;

public class OptionBean {
    private int optionRes;
    private boolean isCheck;

    public OptionBean(int optionRes){
        this.optionRes = optionRes;
    }

    public int getOptionRes() {
        return optionRes;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setOptionRes(int optionRes) {
        this.optionRes = optionRes;
    }
}
