/*
 * Groups SportPushBean entries under a named sport group with its own order number. The list
 * passed to setSportTypeList is kept by reference and returned as is, so it is null until set and
 * is shared with the caller.
 */
package com.renlaren.net.bean;

import java.util.List;

public class SportPushListBean {


    private String sportGroupName;

    private int sportGroupOrderNum;

    private List<SportPushBean> sportTypeList;


    public String getSportGroupName() {
        return sportGroupName;
    }

    public int getSportGroupOrderNum() {
        return sportGroupOrderNum;
    }

    public List<SportPushBean> getSportTypeList() {
        return sportTypeList;
    }


    public void setSportGroupName(String sportGroupName) {
        this.sportGroupName = sportGroupName;
    }

    public void setSportGroupOrderNum(int sportGroupOrderNum) {
        this.sportGroupOrderNum = sportGroupOrderNum;
    }

    public void setSportTypeList(List<SportPushBean> sportTypeList) {
        this.sportTypeList = sportTypeList;
    }
}
