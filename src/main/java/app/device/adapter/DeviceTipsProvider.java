/*
 * Binds a tips row into an ActionTipsView from a DeviceFunItemBean. It works like
 * DeviceFunProvider but sets plain tips, with no info text and no tips color. View type 1 sets it
 * apart from DeviceFunProvider, which returns 0 for the same bean class. Events go through a
 * DeviceTipsSwitchListener made on each bind.
 */
package app.device.adapter;

import com.renlaren.devicemodule.R;
import com.renlaren.devicemodule.bean.DeviceFunItemBean;
import com.renlaren.devicemodule.listener.OnItemActionClickListener;
import com.renlaren.viewlib.layout.ActionTipsView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class DeviceTipsProvider extends BaseItemProvider<DeviceFunItemBean> {
    public OnItemActionClickListener listener;
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_tips;
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceFunItemBean item) {
        ActionTipsView view_act = helper.getView(R.id.view_act);
        view_act.setTitle(item.getTitle());
        view_act.setActionType(item.getActionType());
        view_act.setTips(item.getTips());
        view_act.setSwitchStatus(item.isOpen());
        // Same gating as DeviceFunProvider: an item that is not enabled turns the cover on, and
        // items that need a connection are actionable only while connected.
        view_act.setSwCoverEnable(!item.isEnable());
        if(item.isNeedConnect()){
            view_act.setActionEnable(item.isConnect());
        }else {
            view_act.setActionEnable(true);
        }
        view_act.setSwitchListener(new DeviceTipsSwitchListener(this,item));
    }

    public void setOnItemActionClickListener(OnItemActionClickListener listener){
        this.listener = listener;
    }
}
