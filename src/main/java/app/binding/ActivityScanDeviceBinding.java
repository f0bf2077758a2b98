/*
 * Wraps activity_scan_device.xml and is the one shown binding that builds itself. inflate creates
 * the view tree, then looks up each required child by ID. It fails on the first missing one, and
 * otherwise casts each child into the constructor. getRoot then returns the inflated LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.renlaren.devicemodule.R;
import androidx.viewbinding.ViewBindings;

/**
 * Views of activity_scan_device.xml.
 */
public final class ActivityScanDeviceBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout contentParent;
    public final RecyclerView deviceList;
    public final LinearLayout emptyLayout;
    public final ImageView ivDeviceHelp;
    public final LottieAnimationView ivScanDevice;
    public final LottieAnimationView ivScanDeviceSmall;
    public final LinearLayout llScanResultTips;
    public final LinearLayout scanLayout;
    public final TextView tvRescan;
    public final TextView tvRescanTips;
    public final TextView tvScanResult;
    public final TextView tvScanTips;
    public final ImageView scanQrCode;

    public ActivityScanDeviceBinding(LinearLayout root, LinearLayout contentParent, RecyclerView deviceList, LinearLayout emptyLayout, ImageView ivDeviceHelp, LottieAnimationView ivScanDevice, LottieAnimationView ivScanDeviceSmall, LinearLayout llScanResultTips, LinearLayout scanLayout, TextView tvRescan, TextView tvRescanTips, TextView tvScanResult, TextView tvScanTips, ImageView scanQrCode) {
        this.root = root;
        this.contentParent = contentParent;
        this.deviceList = deviceList;
        this.emptyLayout = emptyLayout;
        this.ivDeviceHelp = ivDeviceHelp;
        this.ivScanDevice = ivScanDevice;
        this.ivScanDeviceSmall = ivScanDeviceSmall;
        this.llScanResultTips = llScanResultTips;
        this.scanLayout = scanLayout;
        this.tvRescan = tvRescan;
        this.tvRescanTips = tvRescanTips;
        this.tvScanResult = tvScanResult;
        this.tvScanTips = tvScanTips;
        this.scanQrCode = scanQrCode;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityScanDeviceBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root's layout params from the XML are
        // not resolved against any container. The caller must attach the returned root itself.
        View view = inflater.inflate(R.layout.activity_scan_device, null, false);
        // The position of each ID here must match its cast and constructor slot below. For
        // example, index 4 is iv_scan_device, cast to LottieAnimationView and passed as
        // ivScanDevice. Reordering one side alone binds views to the wrong fields or throws
        // ClassCastException.
        int[] ids = {R.id.content_parent, R.id.device_list, R.id.empty_layout, R.id.iv_device_help, R.id.iv_scan_device, R.id.iv_scan_device_small, R.id.ll_scan_result_tips, R.id.scan_layout, R.id.tv_rescan, R.id.tv_rescan_tips, R.id.tv_scan_result, R.id.tv_scan_tips, R.id.scan_qr_code};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the inflated tree for each of the 13 IDs in turn. The loop stops at the
            // first one that is absent.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message carries the resource name rather than the raw integer ID, so a
                // layout missing a view reports which one.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root itself is cast to LinearLayout. This requires activity_scan_device.xml to have
        // a LinearLayout as its top element.
        return new ActivityScanDeviceBinding((LinearLayout) view, (LinearLayout) views[0], (RecyclerView) views[1], (LinearLayout) views[2], (ImageView) views[3], (LottieAnimationView) views[4], (LottieAnimationView) views[5], (LinearLayout) views[6], (LinearLayout) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11], (ImageView) views[12]);
    }
}
