/*
 * Collects the options of a customizable dial: lists of colors, pictures, position types and
 * feature types, the current color and clock selections as lists of indices, and a preview string.
 * Each list is stored and returned by reference. Every field is null until its setter runs, so
 * readers must handle null lists.
 */
package com.renlaren.devicemodule.bean;

import java.util.List;

public class CreekDialInfoBean {
    private List<ColorBean> dialColors;
    private List<PicBean> dialPics;
    private List<DialPositionBean> dialTypes;
    /**
     * Holds Integer indices rather than beans. Nothing here checks them against the size of any
     * list, so keeping them in range is up to the callers that set them.
     */
    private List<Integer> currentColorSelectedIndex;
    /**
     * Works the same way as the color selection list: plain indices with no bounds check.
     */
    private List<Integer> currentClockSelectedIndex;
    private String dialPreview;
    private List<DialFeatureTypeBean> features;

    public List<ColorBean> getDialColors() {
        return dialColors;
    }

    public List<PicBean> getDialPics() {
        return dialPics;
    }

    public List<DialPositionBean> getDialTypes() {
        return dialTypes;
    }

    public List<Integer> getCurrentColorSelectedIndex() {
        return currentColorSelectedIndex;
    }

    public List<Integer> getCurrentClockSelectedIndex() {
        return currentClockSelectedIndex;
    }

    public String getDialPreview() {
        return dialPreview;
    }

    public List<DialFeatureTypeBean> getFeatures() {
        return features;
    }

    public void setCurrentClockSelectedIndex(List<Integer> currentClockSelectedIndex) {
        this.currentClockSelectedIndex = currentClockSelectedIndex;
    }

    public void setCurrentColorSelectedIndex(List<Integer> currentColorSelectedIndex) {
        this.currentColorSelectedIndex = currentColorSelectedIndex;
    }

    public void setDialColors(List<ColorBean> dialColors) {
        this.dialColors = dialColors;
    }

    public void setDialPics(List<PicBean> dialPics) {
        this.dialPics = dialPics;
    }

    public void setDialPreview(String dialPreview) {
        this.dialPreview = dialPreview;
    }

    public void setDialTypes(List<DialPositionBean> dialTypes) {
        this.dialTypes = dialTypes;
    }

    public void setFeatures(List<DialFeatureTypeBean> features) {
        this.features = features;
    }
}
