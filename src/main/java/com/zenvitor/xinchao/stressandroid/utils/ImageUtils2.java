/*
 * Thin Glide wrappers. Each one starts a request with Glide.with(context), may add a placeholder
 * and a crop or corner transformation, and loads into an ImageView or a custom Target. No state is
 * kept between calls.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The old version's image helpers, on Glide 4: plain, round (circle-cropped) and round-cornered loads,
 * into a view or a target, with an optional placeholder.
 */
public class ImageUtils2 {

    public static void loadImage(Context context, String url, ImageView imageView, Integer placeholderId) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // With a null placeholderId the image loads with no placeholder.
        if (placeholderId != null) {
            request = request.placeholder(placeholderId);
        }
        request.into(imageView);
    }

    /**
     * The placeholder drawable is handed straight to Glide and shows until the URL finishes
     * loading.
     */
    public static void loadImage(Context context, String url, Drawable placeholder, Target<Drawable> target) {
        Glide.with(context).load(url).placeholder(placeholder).into(target);
    }

    public static void loadRoundImage(Context context, Uri uri, ImageView imageView, int placeholderId) {
        // CircleCrop crops the image to a circle; this Uri overload always takes a placeholder id.
        Glide.with(context).load(uri).placeholder(placeholderId).transform(new CircleCrop()).into(imageView);
    }

    public static void loadRoundImage(Context context, String url, Target<Drawable> target) {
        Glide.with(context).load(url).transform(new CircleCrop()).into(target);
    }

    /** radius in pixels; 0 leaves square corners. */
    public static void loadRoundCornerImage(Context context, String url, Drawable placeholder, int radius, Target<Drawable> target) {
        // The second argument of RoundedCornersTransformation is the margin, here 0, so the
        // corners are cut at the image's own edge.
        Glide.with(context).load(url).placeholder(placeholder)
                .transform(new RoundedCornersTransformation(radius, 0)).into(target);
    }
}
