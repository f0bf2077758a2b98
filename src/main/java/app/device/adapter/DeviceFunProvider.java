/*
 * Binds a function row into an ActionView from a DeviceFunItemBean: title, action type, info, tips
 * with their color, and switch state. Each bind creates a DeviceFunSwitchListener for that bean,
 * which sends switch changes and disabled taps, tagged with the bean's id, to this provider's
 * listener field.
 */
package app.device.adapter;

import com.renlaren.devicemodule.R;
import com.renlaren.devicemodule.bean.DeviceFunItemBean;
import com.renlaren.devicemodule.listener.OnItemActionClickListener;
import com.renlaren.viewlib.layout.ActionView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class DeviceFunProvider extends BaseItemProvider<DeviceFunItemBean> {
    public OnItemActionClickListener listener;

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_fun;
    }

    public void setOnItemActionClickListener(OnItemActionClickListener listener){
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceFunItemBean item) {

        ActionView va_v = helper.getView(R.id.view_ac);
        va_v.setAcTitle(item.getTitle());
        va_v.setAcType(item.getActionType());
        va_v.setAcInfo(item.getInfo());
        va_v.setAcTips(item.getTips(),item.getTipsColor());
        va_v.setSwitchStatus(item.isOpen());
        // The cover is switched on exactly when the item is not enabled.
        va_v.setSwCoverEnable(!item.isEnable());
        // Items that need a connection follow isConnect; every other item is always actionable,
        // whatever the connection state.
        if(item.isNeedConnect()){
            va_v.setActionEnable(item.isConnect());
        }else {
            va_v.setActionEnable(true);
        }
        va_v.setSwitchListener(new DeviceFunSwitchListener(this,item));
    }
}
