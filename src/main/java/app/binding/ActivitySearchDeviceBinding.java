/*
 * Holds the root CoordinatorLayout and four child views, all final and set once in the
 * constructor. getRoot returns the root for the host.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_search_device.xml (SearchDeviceActivity.kt), looked up by its caller.
 */
public final class ActivitySearchDeviceBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final Button btnStartSearch;
    public final TextView deviceName;
    public final LottieAnimationView ivScanDevice;
    public final TextView tvDeviceStatus;

    /**
     * Only the two TextView parameters share a type. Swapping deviceName and tvDeviceStatus would
     * compile and show text in the wrong place.
     */
    public ActivitySearchDeviceBinding(CoordinatorLayout root, Button btnStartSearch, TextView deviceName, LottieAnimationView ivScanDevice, TextView tvDeviceStatus) {
        this.root = root;
        this.btnStartSearch = btnStartSearch;
        this.deviceName = deviceName;
        this.ivScanDevice = ivScanDevice;
        this.tvDeviceStatus = tvDeviceStatus;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
