package com.renlaren.iotlib.bean;

import com.example.model.DialTypeModel;

import java.util.List;

/**
 * One dial function slot. It holds a preview image path, an alternate Base64 preview, a list of
 * DialTypeModel choices, and selectIndex, the chosen entry's position in that list.
 */
public class DialFunBean {
    private String funPreViewImage;
    private List<DialTypeModel> funTypes;
    private String previewBase64;
    private int selectIndex;

    public String getFunPreViewImage() {
        return this.funPreViewImage;
    }

    public List<DialTypeModel> getFunTypes() {
        return this.funTypes;
    }

    public String getPreviewBase64() {
        return this.previewBase64;
    }

    /**
     * Starts at 0, which points at the first funTypes entry, though nothing checks the list is
     * non-empty.
     */
    public int getSelectIndex() {
        return this.selectIndex;
    }

    public void setFunPreViewImage(String funPreViewImage) {
        this.funPreViewImage = funPreViewImage;
    }

    public void setFunTypes(List<DialTypeModel> funTypes) {
        this.funTypes = funTypes;
    }

    public void setPreviewBase64(String previewBase64) {
        this.previewBase64 = previewBase64;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
