/*
 * Holds the root ConstraintLayout and seven children, all final and assigned once in the
 * constructor. getRoot returns the root for the host to attach.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.TitleView;

/**
 * Views of fragment_device.xml (DeviceFragment.kt), looked up by its caller.
 */
public final class DeviceFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView appName;
    /**
     * Typed as a plain View, so any view class in the layout can be passed here.
     */
    public final View barStatus;
    public final Button btnAddDevice;
    public final RecyclerView deviceList;
    public final ImageView empty;
    public final RelativeLayout familyEmptyLayout;
    public final TitleView title;

    /**
     * appName and empty are both ImageView and can be swapped without a compile error. The
     * remaining parameters differ in type.
     */
    public DeviceFragmentBinding(ConstraintLayout root, ImageView appName, View barStatus, Button btnAddDevice, RecyclerView deviceList, ImageView empty, RelativeLayout familyEmptyLayout, TitleView title) {
        this.root = root;
        this.appName = appName;
        this.barStatus = barStatus;
        this.btnAddDevice = btnAddDevice;
        this.deviceList = deviceList;
        this.empty = empty;
        this.familyEmptyLayout = familyEmptyLayout;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
