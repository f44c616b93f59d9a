package com.zenvitor.xinchao.stressandroid.base;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.zenvitor.xinchao.stressandroid.ui.crop.UriGenerator;

import java.io.File;

/**
 * Base of the screens that take a picture from the gallery or the camera. The picked image comes
 * back through the TakeResultListener methods; by default (the old version's openGallery/openCamera)
 * as the square-cropped file's Uri to omCameraBack, or null when nothing was taken.
 */
public abstract class BaseCameraActivity extends BaseHandlerFragmentActivity implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static CropOptions squareCrop() {
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
    }

    public void openGallery() {
        getTakePhoto().onPickFromGalleryWithCrop(UriGenerator.generateUri(this), squareCrop());
    }

    public void openCamera() {
        getTakePhoto().onPickFromCaptureWithCrop(UriGenerator.generateUri(this), squareCrop());
    }

    protected void omCameraBack(Uri uri) {
    }

    @Override
    public void takeSuccess(TResult result) {
        omCameraBack(Uri.fromFile(new File(result.getImage().getOriginalPath())));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        omCameraBack(null);
    }

    @Override
    public void takeCancel() {
        omCameraBack(null);
    }
}
