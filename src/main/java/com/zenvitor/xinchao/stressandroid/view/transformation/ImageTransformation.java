/*
 * A Glide bitmap transformation that centre-crops to the target size, then rounds the corners by a
 * radius converted from dp, and skips rounding when the radius is 0. The cache key, equals and
 * hashCode all depend only on the pixel radius, so Glide reuses results across instances that
 * share a radius.
 */
package com.zenvitor.xinchao.stressandroid.view.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The card share image's transformation: the picture cropped to the target's size from its centre,
 * its corners rounded by the given radius in dp (0: square corners).
 */
public class ImageTransformation extends BitmapTransformation {
    private final int radiusPx;

    public ImageTransformation(Context context, int radiusDp) {
        // For example, 8dp at density 2.75 gives 22px.
        this.radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return radiusPx > 0 ? TransformationUtils.roundedCorners(pool, cropped, radiusPx) : cropped;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text includes the radius, so each radius gets its own disk cache entries.
        messageDigest.update(("ImageTransformation" + radiusPx).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ("ImageTransformation" + radiusPx).hashCode();
    }
}
