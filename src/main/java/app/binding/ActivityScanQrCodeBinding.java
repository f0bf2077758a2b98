/*
 * Holds the root RelativeLayout and seven child views: two ImageView, one TitleBarView, three
 * TextView and one ZXingView. All are final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.bingoogolapple.qrcode.zxing.ZXingView;
import com.renlaren.viewlib.layout.TitleBarView;

/**
 * Views of activity_scan_qr_code.xml (ScanQrCodeActivity.kt), looked up by its caller.
 */
public final class ActivityScanQrCodeBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView ivLight;
    public final ImageView ivLightOn;
    public final TitleBarView titleView;
    public final TextView tvBleScan;
    public final TextView tvBleScanText;
    public final TextView tvLight;
    public final ZXingView zxingView;

    /**
     * The two ImageView arguments and the three TextView arguments are interchangeable to the
     * compiler. Callers must keep exactly the declared order, or views land in the wrong fields
     * without any error.
     */
    public ActivityScanQrCodeBinding(RelativeLayout root, ImageView ivLight, ImageView ivLightOn, TitleBarView titleView, TextView tvBleScan, TextView tvBleScanText, TextView tvLight, ZXingView zxingView) {
        this.root = root;
        this.ivLight = ivLight;
        this.ivLightOn = ivLightOn;
        this.titleView = titleView;
        this.tvBleScan = tvBleScan;
        this.tvBleScanText = tvBleScanText;
        this.tvLight = tvLight;
        this.zxingView = zxingView;
    }

    /**
     * Returns the RelativeLayout given to the constructor, typed as a plain View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
