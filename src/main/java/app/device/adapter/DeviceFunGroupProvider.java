package app.device.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renlaren.devicemodule.R;
import com.renlaren.devicemodule.adapter.DeviceFunItemAdapter;
import com.renlaren.devicemodule.bean.BaseDeviceFunBean;
import com.renlaren.devicemodule.bean.DeviceFunItemBean;
import com.renlaren.devicemodule.listener.OnItemActionClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of a device's settings rows (bean type 0): the title, then the group's items in a
 * nested list drawn by DeviceFunItemAdapter. Row clicks go to listener.onItemClick, switch and
 * disable events to onSwitch/onDisable with the row's id.
 */
public final class DeviceFunGroupProvider extends BaseItemProvider<BaseDeviceFunBean> {

    public OnItemActionClickListener listener;

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_title;
    }

    public void setOnItemActionClickListener(OnItemActionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDeviceFunBean item) {
        TextView title = helper.getView(R.id.fun_title);
        // Title 0 means a group without a heading.
        if (item.getTitle() != 0) {
            title.setText(item.getTitle());
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        RecyclerView list = helper.getView(R.id.device_item_list);
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        List<DeviceFunItemBean> items = item.getItems();
        if (items == null) {
            items = new ArrayList<>();
            item.setItems(items);
        }
        // The group's own list is handed over, so a row changed in the bean shows on the next bind.
        DeviceFunItemAdapter adapter = new DeviceFunItemAdapter(items);
        if (listener != null) {
            adapter.setOnItemActionClickListener(listener);
        }
        adapter.setOnItemClickListener(new FunItemClickListener(this, item));
        list.setAdapter(adapter);
    }
}
