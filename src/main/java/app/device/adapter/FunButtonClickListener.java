/*
 * Click handler created each time a button row is bound. On each click it passes the bean's id to
 * the DeviceFunButtonProvider's listener, and it does nothing while that listener is null.
 */
package app.device.adapter;

import android.view.View;

import com.renlaren.devicemodule.bean.BaseDeviceFunBean;

public final class FunButtonClickListener implements View.OnClickListener {

    public final BaseDeviceFunBean funBean;
    public final DeviceFunButtonProvider parent;

    public FunButtonClickListener(DeviceFunButtonProvider parent, BaseDeviceFunBean funBean){
        this.parent = parent;
        this.funBean = funBean;
    }

    @Override
    public void onClick(View v) {
        if(parent.listener !=null){
            parent.listener.onButtonItemClick(funBean.getId());
        }
    }
}
