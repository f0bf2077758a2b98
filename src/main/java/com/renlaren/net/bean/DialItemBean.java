/*
 * Carries one watch face entry with its ids, name, preview link, file link, size, labels and
 * download count, and every accessor just stores or returns its field, with no checks.
 */
package com.renlaren.net.bean;

import java.util.List;

/**
 * A watch face as the server lists it: preview picture and the file to install.
 */
public class DialItemBean {
    /**
     * The numeric id is separate from the string code below, and both are kept exactly as given.
     */
    private int id;
    private String code;
    private String name;
    private String picUrl;
    private String resourceUrl;
    private int fileSize;
    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getLabels, and it reads as null until set.
     */
    private List<String> labels;
    /**
     * This reads as 0 until set, like the other int fields.
     */
    private int downloadCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }
}
