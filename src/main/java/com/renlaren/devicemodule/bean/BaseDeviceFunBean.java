package com.renlaren.devicemodule.bean;

import java.util.List;

/**
 * One block of a settings list: type 0 is a titled group of rows (items), type 1 a single button
 * (such as unbind); id identifies the block for DeviceFunAdapter.getItemTypeId.
 */
public class BaseDeviceFunBean {
    private int type;
    private int id;
    private int title;
    private List<DeviceFunItemBean> items;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public List<DeviceFunItemBean> getItems() {
        return items;
    }

    public void setItems(List<DeviceFunItemBean> items) {
        this.items = items;
    }
}
