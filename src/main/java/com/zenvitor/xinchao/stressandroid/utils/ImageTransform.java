/*
 * A Glide transformation that resizes each bitmap to the display width read at construction,
 * keeping its aspect ratio and ignoring the outWidth and outHeight that Glide requests. Equality,
 * hash and disk cache key all derive from that width, so Glide caches results separately for each
 * width.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Scales an image to the screen's width, its height in proportion.
 */
public class ImageTransform extends BitmapTransformation {
    private static final String ID = "com.zenvitor.xinchao.stressandroid.utils.ImageTransform";
    private final int width;

    public ImageTransform(Activity activity) {
        width = activity.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Height follows the aspect ratio, so a 540x300 image on a 1080-pixel screen becomes
        // 1080x600; it is kept at least 1 so createScaledBitmap gets a valid size.
        int height = Math.max(1, Math.round(toTransform.getHeight() * (float) width / toTransform.getWidth()));
        return Bitmap.createScaledBitmap(toTransform, width, height, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransform && ((ImageTransform) o).width == width;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + width;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + width).getBytes(CHARSET));
    }
}
