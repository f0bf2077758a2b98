/*
 * Forwards an ActionTipsView's switch change and disabled tap to the owning DeviceTipsProvider's
 * listener, with the bean's id. The listener is read on each event, so one set after binding still
 * receives it; while it is null, the event is dropped.
 */
package app.device.adapter;

import com.renlaren.devicemodule.bean.DeviceFunItemBean;
import com.renlaren.viewlib.listener.OnActionSwitchListener;

public final class DeviceTipsSwitchListener implements OnActionSwitchListener {

    public final DeviceFunItemBean bean;
    public final DeviceTipsProvider parent;

    public DeviceTipsSwitchListener(DeviceTipsProvider parent,DeviceFunItemBean bean){
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onSwitch(boolean close) {

        if(parent.listener !=null){
            parent.listener.onSwitch(bean.getId(),close);
        }
    }

    @Override
    public void onDisable() {
        if(parent.listener !=null){
            parent.listener.onDisable(bean.getId());
        }
    }
}
