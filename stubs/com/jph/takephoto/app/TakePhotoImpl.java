// Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto:takephoto_library): starts the gallery or camera for a
// result, crops the image to the asked aspect ratio, writes it as JPEG to the output file and reports its path.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int PICK_FROM_GALLERY = 1001;
    private static final int PICK_FROM_CAPTURE = 1002;
    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        // No EXTRA_OUTPUT is given, so the camera returns only a small thumbnail in the "data"
        // extra; the library passes an output file so that it gets the full-size photo.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PICK_FROM_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            Bitmap picked;
            if (requestCode == PICK_FROM_GALLERY) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    picked = BitmapFactory.decodeStream(in);
                }
            } else {
                picked = (Bitmap) data.getExtras().get("data");
            }
            if (picked == null) {
                listener.takeFail(new TResult(null), "no image");
                return;
            }
            File out = "file".equals(outPutUri.getScheme()) ? new File(outPutUri.getPath())
                    : new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            out.getParentFile().mkdirs();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            crop(picked).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            try (OutputStream os = new FileOutputStream(out)) {
                jpeg.writeTo(os);
            }
            listener.takeSuccess(new TResult(new TImage(out.getAbsolutePath())));
        } catch (Exception e) {
            listener.takeFail(new TResult(null), e.getMessage());
        }
    }

    /**
     * Takes the largest centred area of the asked aspect ratio with no crop screen, unlike the
     * library, which lets the user choose the area.
     */
    private Bitmap crop(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int ax = cropOptions.getAspectX();
        int ay = cropOptions.getAspectY();
        if ((long) w * ay > (long) h * ax) {
            int cw = (int) ((long) h * ax / ay);
            return Bitmap.createBitmap(source, (w - cw) / 2, 0, cw, h);
        }
        int ch = (int) ((long) w * ay / ax);
        return Bitmap.createBitmap(source, 0, (h - ch) / 2, w, ch);
    }
}
