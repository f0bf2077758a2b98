/*
 * Binds a bound-device row from a BaseDeviceBindBean: the name, connection text and color,
 * Bluetooth icon, reconnect and failure views, battery gauge and text, two action views and a
 * device picture. Most of it follows the connection status. Status 1 is treated as connected, 3
 * has its own connecting text, and every other value gets the disconnected text. The picture is
 * picked by a chain of string compares on the device model, with a default for any model not
 * listed.
 */
package app.device.adapter;

import com.renlaren.devicemodule.R;
import com.renlaren.devicemodule.bean.BaseDeviceBindBean;
import com.renlaren.viewlib.layout.ActionView;
import com.renlaren.viewlib.layout.PowerView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class DeviceBindProvider extends BaseItemProvider<BaseDeviceBindBean> {
    @Override
    public int getItemViewType() {
        // Type 0 picks this provider for bound-device beans, apart from the -1 that
        // DeviceAddProvider uses.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_bind;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDeviceBindBean item) {
        helper.setText(R.id.tv_device_name,item.getDeviceName());
        // Status 3 is tested first because the ternary below knows only 1 and everything else;
        // without this branch, a connecting device would read as disconnected.
        if(item.getConnectStatus() == 3){
            helper.setText(R.id.tv_content_status,com.renlaren.reslib.R.string.str_connecting);
        }else {
            helper.setText(R.id.tv_content_status,item.getConnectStatus() == 1?com.renlaren.reslib.R.string.str_connected:com.renlaren.reslib.R.string.str_disconnect);
        }
        // Color and icon have only two states. Status 1 gets color_001ca5 and ic_bt; every other
        // status, 3 included, gets color_a6a6a6 and ic_bt_unconnect.
        helper.setTextColor(R.id.tv_content_status,item.getConnectStatus() == 1?getContext().getResources().getColor(com.renlaren.reslib.R.color.color_001ca5):getContext().getResources().getColor(com.renlaren.reslib.R.color.color_a6a6a6));
        helper.setImageResource(R.id.iv_bt,item.getConnectStatus() == 1?com.renlaren.reslib.R.mipmap.ic_bt:com.renlaren.reslib.R.mipmap.ic_bt_unconnect);
        // setGone with true hides the view, so the reconnect text shows only for statuses other
        // than 1 and 3. For example, status 0 or 2 shows it.
        helper.setGone(R.id.tv_re_connect,item.getConnectStatus() == 1 || item.getConnectStatus() == 3);
        // The failure layout is shown only on the row at index 0 of the adapter's data, and only
        // when that row's status is not 1. For example, status 3 at index 0 shows it, while status
        // 0 at index 1 does not. setVisible with false leaves the view invisible but still taking
        // space, unlike setGone above.
        helper.setVisible(R.id.layout_connect_fail,item.getConnectStatus() != 1 && getAdapter().getItemPosition(item)==0);
        PowerView view_power = helper.getView(R.id.v_power);
        // One power value feeds both the gauge and the text, so 80 shows as a gauge at 80 and the
        // text "80%".
        view_power.setCurrentPower(item.getDevicePower());
        helper.setText(R.id.tv_power,item.getDevicePower() + "%");

        ActionView ac_dial_market= helper.getView(R.id.ac_dial_market);
        ActionView ac_msg = helper.getView(R.id.ac_msg);
        // Both action views are enabled only at status 1; a connecting device still counts as not
        // connected here.
        ac_dial_market.setActionEnable(item.getConnectStatus() == 1);
        ac_msg.setActionEnable(item.getConnectStatus() == 1);

        // The string literal is on the left of equals, so a null model does not throw and falls
        // through to the default image. Several models share a picture: for example 0B00, 1447 and
        // 1470 all use ic_device_demo_1_47. The strings are all distinct, so the order of the
        // branches does not change the result.
        if ("0B00".equals(item.getDeviceModel())) {
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_47);
        }else if ("1447".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_47);
        }else if ("1470".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_47);
        }else if ("1463".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_47_1463);
        }else if ("14E1".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_47_1463);
        }else if ("4308".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_83);
        }else if ("432C".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_83);
        }else if ("4453".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_85);
        }else if ("4454".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_47_4454);
        }else if ("1018".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo__creek1_85);
        }else if ("4004".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_creek1_85_4004);
        }else if ("14DE".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_69_14de);
        }
        else if ("9801".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_85_9801);
        }
        else if ("455A".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_47_4454);
        }
        else if ("4621".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_47_4454);
        }else if ("13F0".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo);
        }
        else if ("1450".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo);
        }else if ("1421".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_69_1421);
        }else if ("1461".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1_69_1421);
        }
        else if ("984B".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_round_984b);
        }
        else if ("1024".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1024);
        }else if ("2043".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_1024);
        }
        else if ("1038".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_round_1038);
        }else if ("2044".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_round_1038);
        }
        else if ("4024".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_round_4024);
        }else if ("4056".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_round_4024);
        }
        else if ("9852".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_round_9852);
        }
        else if ("1035".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_creek_1035);
        }
        else if ("2042".equals(item.getDeviceModel())){
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo_creek_1035);
        }
        else {
            helper.setImageResource(R.id.iv_device_img,com.renlaren.reslib.R.mipmap.ic_device_demo);
        }
    }
}
