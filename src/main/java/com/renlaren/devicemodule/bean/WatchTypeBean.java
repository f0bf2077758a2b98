/*
 * Holds a watch entry made of a type string, an int resource id and a name. It has three
 * constructors that fill different subsets of these fields.
 */
package com.renlaren.devicemodule.bean;

public class WatchTypeBean {

    private String watchType;
    private int watchResId;
    private String watchName;

    /**
     * Leaves watchType and watchName null and watchResId 0.
     */
    public WatchTypeBean() {
    }

    public WatchTypeBean(String watchType, int watchResId, String watchName) {
        this.watchType = watchType;
        this.watchResId = watchResId;
        this.watchName = watchName;
    }

    /**
     * Leaves watchType null, so callers that read getWatchType after using this constructor must
     * handle null.
     */
    public WatchTypeBean(int watchResId, String watchName) {
        this.watchResId = watchResId;
        this.watchName = watchName;
    }

    public String getWatchType() {
        return watchType;
    }

    public void setWatchType(String watchType) {
        this.watchType = watchType;
    }

    public String getWatchName() {
        return watchName;
    }

    public void setWatchName(String watchName) {
        this.watchName = watchName;
    }

    public int getWatchResId() {
        return watchResId;
    }

    public void setWatchResId(int watchResId) {
        this.watchResId = watchResId;
    }
}
