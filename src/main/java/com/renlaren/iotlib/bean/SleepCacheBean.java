/*
 * Pairs a list of sleep data items with a long time value. Both setters store the given references
 * as they are, so the getter returns the caller's own list, and it is null until set.
 */
package com.renlaren.iotlib.bean;

import com.renlaren.databaselib.bean.SleepDataItem;

import java.util.List;

public class SleepCacheBean {

    private List<SleepDataItem> dataItems;
    private long time;

    public List<SleepDataItem> getDataItems() {
        return dataItems;
    }

    public long getTime() {
        return time;
    }

    public void setDataItems(List<SleepDataItem> dataItems) {
        this.dataItems = dataItems;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
