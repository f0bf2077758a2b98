/*
 * Routes a view click to one of several screens' handlers, chosen by the action code fixed at
 * construction. The target is cast to the type that code expects. Codes 0 to 3 forward to static
 * click methods, and any other code saves the current crop of an ImageCropActivity.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.homemodule.home.family.MyFamilyMembersActivity;
import com.ralnorel.crop.CropImageView;
import com.ralnorel.crop.ImageCropActivity;
import com.ralnorel.crop.PickerConfig;
import fade.FadeViewHolder;

import java.io.File;

public final class ActivityClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every value outside 0 to 3 takes the crop-saving default.
     */
    public final int action;
    /**
     * Must be an instance of the type the action code casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ActivityClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                CustomDialActivity.onPickImageClick((CustomDialActivity) target, view);
                return;
            case 1:
                ScanDeviceActivity.onRescanTipsClick((ScanDeviceActivity) target, view);
                return;
            case 2:
                MyFamilyMembersActivity.onRetryClick((MyFamilyMembersActivity) target, view);
                return;
            case 3:
                FadeViewHolder.handleClick((FadeViewHolder) target, view);
                return;
            default:
                ImageCropActivity imageCropActivity = (ImageCropActivity) target;
                CropImageView cropImageView = imageCropActivity.cropImageView;
                PickerConfig pickerConfig = imageCropActivity.pickerConfig;
                // Lazily create the temporary folder for cropped images
                if (pickerConfig.cropCacheFolder == null) {
                    // Stored on the activity's pickerConfig, so later clicks reuse the same folder
                    // under the app cache directory.
                    pickerConfig.cropCacheFolder = new File(imageCropActivity.getCacheDir() + "/ImagePicker/cropTemp/");
                }
                // Output width, height and rectangle mode are read from the activity's fields at
                // click time, not at construction.
                cropImageView.saveBitmapToFile(pickerConfig.cropCacheFolder, imageCropActivity.outputX, imageCropActivity.outputY, imageCropActivity.saveRectangle);
                return;
        }
    }
}
