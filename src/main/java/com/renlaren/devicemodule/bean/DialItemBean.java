/*
 * A serializable description of one dial. It holds a string id and id tag, a name, an image path,
 * a Base64 preview, a bin URL, a file size, a download count, a dial type, a list of labels and a
 * flag marking it as current. DialCurrentInfoBean keeps one as its detail.
 */
package com.renlaren.devicemodule.bean;

import java.io.Serializable;
import java.util.List;

public class DialItemBean implements Serializable {
    /**
     * The id is a String, unlike the int ids of AlarmBean and ContactBean.
     */
    private String dialId;
    private int downloadCount;
    private String dialName;
    private String imgPath;
    /**
     * Stored as encoded text; nothing in this class decodes it.
     */
    private String previewBase64;
    private String binUrl;
    /**
     * An int, so the largest size it can hold is 2,147,483,647.
     */
    private int fileSize;
    private int dialType;
    /**
     * Defaults to false. Nothing here ensures that only one item at a time is marked current.
     */
    private boolean isCurrent;
    private String dialIdTag;
    /**
     * Labels are plain strings here, while DialLabelBean pairs a label with an id. The list is
     * kept by reference and is null until set.
     */
    private List<String> labels;

    public String getBinUrl() {
        return this.binUrl;
    }

    public String getDialId() {
        return this.dialId;
    }

    public String getDialIdTag() {
        return this.dialIdTag;
    }

    public String getDialName() {
        return this.dialName;
    }

    public int getDialType() {
        return this.dialType;
    }

    public int getDownloadCount() {
        return this.downloadCount;
    }

    public int getFileSize() {
        return this.fileSize;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public List<String> getLabels() {
        return this.labels;
    }

    public String getPreviewBase64() {
        return this.previewBase64;
    }

    public boolean isCurrent() {
        return this.isCurrent;
    }

    public void setBinUrl(String binUrl) {
        this.binUrl = binUrl;
    }

    public void setCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setDialId(String dialId) {
        this.dialId = dialId;
    }

    public void setDialIdTag(String dialIdTag) {
        this.dialIdTag = dialIdTag;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }

    public void setDialType(int dialType) {
        this.dialType = dialType;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setLabels(List<String> list) {
        this.labels = list;
    }

    public void setPreviewBase64(String previewBase64) {
        this.previewBase64 = previewBase64;
    }
}
