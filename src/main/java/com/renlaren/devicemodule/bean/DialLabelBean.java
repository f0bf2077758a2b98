/*
 * A label with an optional id. The one-argument constructor sets only the text and leaves labelId
 * null until setLabelId is called.
 */
package com.renlaren.devicemodule.bean;

public class DialLabelBean {
    private String labelId;
    private String label;

    public DialLabelBean() {
    }

    public DialLabelBean(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
