/*
 * A serializable entry in a dial feature list. It holds an icon resource int, a name, an image URL
 * and a selected flag. It also holds two ints, itemType and itemContent, whose values are named by
 * the static constants.
 */
package com.renlaren.devicemodule.bean;

import java.io.Serializable;

public class DialFeatureBean implements Serializable {
    /**
     * Values repeat across the two constant groups: ITEM_TYPE_SPACE and ITEM_CONTENT_SPACE are
     * both 1. An int alone therefore does not show which group it belongs to.
     */
    public static int ITEM_TYPE_SPACE = 1;
    public static int ITEM_TYPE_LINE = 4;
    public static int ITEM_TYPE_EMPTY = 3;
    public static int ITEM_CONTENT_SPACE = 1;
    public static int ITEM_CONTENT_LINE = 2;
    public static int ITEM_CONTENT_FEATURE = 0;
    /**
     * Together the ITEM_TYPE values cover 0 through 5 with no repeats, and the ITEM_CONTENT values
     * cover 0 through 2.
     */
    public static int ITEM_TYPE_ROUND_RECT = 0;
    public static int ITEM_TYPE_TOP_ROUND_RECT = 2;
    public static int ITEM_TYPE_BOTTOM_ROUND_RECT = 5;
    private int featureRes;
    private String featureName;
    private String featureImageUrl;
    private boolean isSelected;
    /**
     * Defaults to 0, which equals ITEM_TYPE_ROUND_RECT.
     */
    private int itemType;
    /**
     * Defaults to 0, which equals ITEM_CONTENT_FEATURE, so an unset bean reads as a feature row.
     */
    private int itemContent;

    public String getFeatureImageUrl() {
        return this.featureImageUrl;
    }

    public String getFeatureName() {
        return this.featureName;
    }

    public int getFeatureRes() {
        return this.featureRes;
    }

    public int getItemContent() {
        return this.itemContent;
    }

    public int getItemType() {
        return this.itemType;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setFeatureImageUrl(String featureImageUrl) {
        this.featureImageUrl = featureImageUrl;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setFeatureRes(int featureRes) {
        this.featureRes = featureRes;
    }

    public void setItemContent(int itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
