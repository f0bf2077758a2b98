/*
 * Handles view clicks for three screens, chosen by the selector: the scan screen's search button,
 * the family usage explanation's next button, and the image crop screen's cancel action.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renlaren.homemodule.home.family.FamilyUseExplainActivity;
import com.ralnorel.crop.ImageCropActivity;

public final class ImageCropClickListener implements View.OnClickListener {
    public final int selector;
    public final AppCompatActivity activity;

    public ImageCropClickListener(AppCompatActivity appCompatActivity, int i) {
        this.selector = i;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                ScanDeviceActivity.onSearchButtonClick((ScanDeviceActivity) appCompatActivity, view);
                return;
            case 1:
                FamilyUseExplainActivity.onNextClick((FamilyUseExplainActivity) appCompatActivity, view);
                return;
            // The crop screen finishes with result code 0, which is Activity.RESULT_CANCELED. A
            // caller that started it for a result therefore sees a cancellation and gets no
            // cropped image.
            default:
                ImageCropActivity imageCropActivity = (ImageCropActivity) appCompatActivity;
                int i2 = ImageCropActivity.i;
                imageCropActivity.setResult(0);
                imageCropActivity.finish();
                return;
        }
    }
}
