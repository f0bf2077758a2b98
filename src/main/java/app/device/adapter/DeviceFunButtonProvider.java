/*
 * Shows a function row as a single button whose text comes from the bean's title, used as a string
 * resource id. Each bind attaches a FunButtonClickListener that sends the bean's id to this
 * provider's listener. That listener is read at click time, so it can be set after binding; while
 * it is unset, clicks do nothing.
 */
package app.device.adapter;

import android.widget.Button;

import com.renlaren.devicemodule.R;
import com.renlaren.devicemodule.bean.BaseDeviceFunBean;
import com.renlaren.devicemodule.listener.OnItemActionClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class DeviceFunButtonProvider extends BaseItemProvider<BaseDeviceFunBean> {

    public OnItemActionClickListener listener;

    @Override
    public int getItemViewType() {
        // Type 1 sets the button rows apart from the other function rows.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_btn;
    }

    public void setOnItemActionClickListener(OnItemActionClickListener listener){
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDeviceFunBean item) {
        Button button = helper.getView(R.id.btn_device_fun);
        button.setText(getContext().getResources().getString(item.getTitle()));
        button.setOnClickListener(new FunButtonClickListener(this,item));
    }
}
