/*
 * Binds the photo screen's CameraView, the takePhoto LinearLayout and the toggleCamera ImageView
 * alongside the ConstraintLayout root, as plain stored references; the constructor does no lookup
 * and getRoot just returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.otaliastudios.cameraview.CameraView;

/**
 * Views of activity_take_photo.xml (TakePhotoActivity.kt), looked up by its caller.
 */
public final class TakePhotoBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CameraView camera;
    public final LinearLayout takePhoto;
    public final ImageView toggleCamera;

    /**
     * All four parameters differ in class, so an argument in the wrong place is a compile error,
     * not a silent swap.
     */
    public TakePhotoBinding(ConstraintLayout root, CameraView camera, LinearLayout takePhoto, ImageView toggleCamera) {
        this.root = root;
        this.camera = camera;
        this.takePhoto = takePhoto;
        this.toggleCamera = toggleCamera;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
