package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renlaren.devicemodule.R;
import com.renlaren.devicemodule.bean.BaseDeviceBindBean;

/**
 * The card of a bound scale in the device list (deviceItemType 1): its name and connection state,
 * with the settings, weigh and baby weigh shortcuts (DeviceFragment handles their clicks).
 */
public final class DeviceItemProvider extends BaseItemProvider<BaseDeviceBindBean> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_scale;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDeviceBindBean item) {
        helper.setText(R.id.tv_device_name, item.getDeviceName());
        helper.setText(R.id.tv_content_status, item.getConnectStatus() == 1
                ? com.renlaren.reslib.R.string.str_connected : com.renlaren.reslib.R.string.str_disconnect);
    }
}
