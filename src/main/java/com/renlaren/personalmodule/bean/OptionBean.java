package com.renlaren.personalmodule.bean;

/**
 * Pairs an int option value, given at construction, with a checked flag that starts false. Both
 * can change later, so list code can toggle selection in place.
 */
public class OptionBean {
    private int optionRes;
    private boolean isCheck;

    public OptionBean(int optionRes) {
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
