/*
 * A multi-type list adapter for device-binding rows. The constructor registers three item
 * providers. getItemType tells the base adapter which provider renders each row.
 */
package com.renlaren.devicemodule.adapter;

import com.renlaren.devicemodule.bean.BaseDeviceBindBean;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import app.device.adapter.DeviceAddProvider;
import app.device.adapter.DeviceBindProvider;
import provider.DeviceItemProvider;

import java.util.List;

public class DeviceBindAdapter extends BaseProviderMultiAdapter<BaseDeviceBindBean> {
    public DeviceBindAdapter(List<BaseDeviceBindBean> list) {
        super(list);
        this.addItemProvider(new DeviceBindProvider());
        this.addItemProvider(new DeviceItemProvider());
        this.addItemProvider(new DeviceAddProvider());
    }

    /**
     * The value comes straight from the bean's deviceItemType. The base adapter matches it against
     * the item type each registered provider declares.
     */
    @Override
    public final int getItemType(List<? extends BaseDeviceBindBean> list, int position) {
        return list.get(position).getDeviceItemType();
    }
}
