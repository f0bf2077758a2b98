/*
 * Pairs a flat list of all SportPushBean entries with the same kind of entries grouped into
 * SportPushListBean groups. Nothing here keeps the two views consistent.
 */
package com.renlaren.net.bean;

import java.util.List;

public class SportPushTypeBean {

    private List<SportPushBean> all;

    private List<SportPushListBean> sportGroupList;


    public List<SportPushBean> getAll() {
        return all;
    }

    public List<SportPushListBean> getSportGroupList() {
        return sportGroupList;
    }


    public void setAll(List<SportPushBean> all) {
        this.all = all;
    }

    public void setSportGroupList(List<SportPushListBean> sportGroupList) {
        this.sportGroupList = sportGroupList;
    }
}
