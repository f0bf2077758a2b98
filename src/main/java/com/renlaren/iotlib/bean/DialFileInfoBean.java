package com.renlaren.iotlib.bean;

import java.util.List;

/**
 * Dial customization state. It pairs each option list (colors, backgrounds, hand images, function
 * slots) with the selection index or indices into it, plus a Base64 preview image. No setter
 * checks that an index falls within its list.
 */
public class DialFileInfoBean {
    //多彩背景色
    private List<String> appColors;

    //背景图
    private List<String> backgroundPaths;
    //当前选中的背景索引
    private int backgroundSelectIndex;

    //指针图
    private List<String> clockImagePaths;

    //指针位置当前选中的索引
    private List<Integer> clockPositionSelectedIndex;

    /**
     * A single selected index, separate from the colorSelectedIndex list below. A setter changes
     * only one of the two, so they can disagree.
     */
    private int colorSelectIndex;

    //颜色
    private List<Integer> colorSelectedIndex;

    /**
     * Function slot entries. Each DialFunBean carries its own choices and selectIndex.
     */
    private List<DialFunBean> funs;

    //表盘预览图
    private String previewImageBase64;

    public List<String> getAppColors() {
        return appColors;
    }

    public List<String> getBackgroundPaths() {
        return backgroundPaths;
    }

    public int getBackgroundSelectIndex() {
        return backgroundSelectIndex;
    }

    public List<String> getClockImagePaths() {
        return clockImagePaths;
    }

    public List<Integer> getClockPositionSelectedIndex() {
        return clockPositionSelectedIndex;
    }

    /**
     * Reads the single int index, not the list returned by getColorSelectedIndex.
     */
    public int getColorSelectIndex() {
        return colorSelectIndex;
    }

    public List<Integer> getColorSelectedIndex() {
        return colorSelectedIndex;
    }

    public List<DialFunBean> getFuns() {
        return funs;
    }

    public String getPreviewImageBase64() {
        return previewImageBase64;
    }

    public void setAppColors(List<String> appColors) {
        this.appColors = appColors;
    }

    public void setBackgroundPaths(List<String> backgroundPaths) {
        this.backgroundPaths = backgroundPaths;
    }

    public void setBackgroundSelectIndex(int backgroundSelectIndex) {
        this.backgroundSelectIndex = backgroundSelectIndex;
    }

    public void setClockImagePaths(List<String> clockImagePaths) {
        this.clockImagePaths = clockImagePaths;
    }

    public void setClockPositionSelectedIndex(List<Integer> clockPositionSelectedIndex) {
        this.clockPositionSelectedIndex = clockPositionSelectedIndex;
    }

    public void setColorSelectIndex(int colorSelectIndex) {
        this.colorSelectIndex = colorSelectIndex;
    }

    public void setColorSelectedIndex(List<Integer> colorSelectedIndex) {
        this.colorSelectedIndex = colorSelectedIndex;
    }

    public void setFuns(List<DialFunBean> funs) {
        this.funs = funs;
    }

    public void setPreviewImageBase64(String previewImageBase64) {
        this.previewImageBase64 = previewImageBase64;
    }
}
