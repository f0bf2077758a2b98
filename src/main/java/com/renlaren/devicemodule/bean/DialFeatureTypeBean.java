/*
 * A serializable group of dial features for one position. It holds a type int from the TYPE_
 * constants, an icon resource, a list of DialFeatureBean entries, a Base64 position image string,
 * and circle and selected flags.
 */
package com.renlaren.devicemodule.bean;

import java.io.Serializable;
import java.util.List;

public class DialFeatureTypeBean implements Serializable {
    /**
     * Seven position codes numbered 0 through 6 with no gaps. Like DialFeatureBean's constants,
     * they are static but not final.
     */
    public static int TYPE_LT = 0;
    public static int TYPE_RT = 1;
    public static int TYPE_LB = 2;
    public static int TYPE_RB = 3;
    public static int TYPE_L = 4;
    public static int TYPE_C = 5;
    public static int TYPE_R = 6;
    private boolean isSelected;
    /**
     * Defaults to 0, which is TYPE_LT, so an unset bean reads as that position.
     */
    private int type;
    private int typeRes;
    /**
     * The list is stored and returned by reference and is null until setFunTypes.
     */
    private List<DialFeatureBean> funTypes;
    /**
     * Kept as an encoded String; nothing in this class decodes it.
     */
    private String funPositionImageBase64;
    private boolean isCircle;

    public String getFunPositionImageBase64() {
        return this.funPositionImageBase64;
    }

    public List<DialFeatureBean> getFunTypes() {
        return this.funTypes;
    }

    public int getType() {
        return this.type;
    }

    public int getTypeRes() {
        return this.typeRes;
    }

    public boolean isCircle() {
        return this.isCircle;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setCircle(boolean isCircle) {
        this.isCircle = isCircle;
    }

    public void setFunPositionImageBase64(String funPositionImageBase64) {
        this.funPositionImageBase64 = funPositionImageBase64;
    }

    public void setFunTypes(List<DialFeatureBean> list) {
        this.funTypes = list;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeRes(int typeRes) {
        this.typeRes = typeRes;
    }
}
