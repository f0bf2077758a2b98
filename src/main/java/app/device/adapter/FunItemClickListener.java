/*
 * Handles a click on an entry of a nested list. It takes the entry at the clicked position from
 * the bean's own items and passes it to the parent's listener as a DeviceFunItemBean; nothing
 * happens while that listener is null.
 */
package app.device.adapter;

import android.view.View;

import com.renlaren.devicemodule.bean.BaseDeviceFunBean;
import com.renlaren.devicemodule.bean.DeviceFunItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class FunItemClickListener implements OnItemClickListener {

    public final BaseDeviceFunBean funBean;
    public final DeviceFunGroupProvider parent;

    public FunItemClickListener(DeviceFunGroupProvider parent, BaseDeviceFunBean funBean){
        this.parent = parent;
        this.funBean = funBean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(parent.listener !=null){
            // The position indexes funBean's items, not the adapter's data, so the two lists must
            // line up, and the cast requires those items to be DeviceFunItemBean.
            parent.listener.onItemClick((DeviceFunItemBean) funBean.getItems().get(position));
        }
    }
}
