/*
 * Item provider for the add-device row: view type -1, the item_device_add layout and an empty
 * convert, so the row shows its layout unchanged and reads no bean data.
 */
package app.device.adapter;

import com.renlaren.devicemodule.R;
import com.renlaren.devicemodule.bean.BaseDeviceBindBean;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class DeviceAddProvider extends BaseItemProvider<BaseDeviceBindBean> {
    @Override
    public int getItemViewType() {
        // Must differ from the view types of the other providers that serve BaseDeviceBindBean;
        // DeviceBindProvider returns 0.
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_add;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDeviceBindBean data) {

    }
}
